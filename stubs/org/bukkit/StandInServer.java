// Stand-in for a Bukkit server, not a real one: it does the server's own part for the example and
// the tests. It loads the plug-in named by plugin.yml, runs ticks, keeps worlds, players and
// entities, and fires PlayerMoveEvent when a player moves.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class StandInServer {
	final PluginManager pluginManager = new PluginManager();
	final BukkitScheduler scheduler = new BukkitScheduler();
	final Map<String, World> worlds = new HashMap<String, World>();
	final List<Player> players = new ArrayList<Player>();
	final List<Entity> entities = new ArrayList<Entity>();
	
	/**
	 * Starts afresh: Bukkit answers from the new server from now on.
	 */
	public static StandInServer start() {
		Bukkit.server = new StandInServer();
		return Bukkit.server;
	}
	
	/**
	 * Creates the main class that plugin.yml names; enable it through the plugin manager.
	 */
	public JavaPlugin loadPlugin() throws ReflectiveOperationException {
		return (JavaPlugin) Class.forName(JavaPlugin.describe().getProperty("main")).getDeclaredConstructor().newInstance();
	}
	
	public void tick(int ticks) {
		for(int i = 0; i < ticks; i++) {
			scheduler.tick();
		}
	}
	
	public World createWorld(String name) {
		World world = new World(name);
		worlds.put(name, world);
		return world;
	}
	
	public Player addPlayer(String name, UUID id, Location loc, double health, double maxHealth) {
		Player p = new Player(name, id, loc, health, maxHealth);
		players.add(p);
		entities.add(p);
		return p;
	}
	
	public void quit(Player p) {
		players.remove(p);
		entities.remove(p);
	}
	
	public Damageable spawnEntity(Location loc, EntityType type, double health, double maxHealth) {
		Damageable e = new Damageable(type, UUID.randomUUID(), loc, health, maxHealth);
		entities.add(e);
		return e;
	}
	
	/**
	 * The listeners see the move before the player stands at to.
	 */
	public void movePlayer(Player p, Location to) {
		pluginManager.callEvent(new PlayerMoveEvent(p, p.getLocation(), to));
		p.teleport(to);
	}
}
