/*
 * Subclasses share the server, world, plug-in and player that startServer sets up before every
 * test, and the order matters. The static rune list is reset and the old runes.dat deleted before
 * the plug-in enables, so nothing carries over from an earlier test.
 */
package de.BellaTia;

import de.BellaTia.runesAPI.Rune;
import de.BellaTia.runesMain.RunesMain;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.StandInServer;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;

/**
 * Starts each test on a fresh stand-in server with Runes enabled from plugin.yml, no runes and one
 * player online.
 */
public abstract class PluginTestBase {
	protected StandInServer server;
	protected World world;
	protected JavaPlugin plugin;
	protected Player player;
	
	@Before
	public void startServer() throws Exception {
		server = StandInServer.start();
		// The static list outlives each server. Without this, runes from earlier tests would stay
		// registered.
		RunesMain.registeredRunes = new ArrayList<Rune>();
		world = server.createWorld("world");
		plugin = server.loadPlugin();
		new File(plugin.getDataFolder(), "runes.dat").delete();
		Bukkit.getPluginManager().enablePlugin(plugin);
		// Health 10 of 20 leaves room for the heal tests. The player's block, 0, 64, 1, lies next
		// to the block of a rune at 0.5, 64, 0.5.
		player = server.addPlayer("Alex", UUID.randomUUID(), new Location(world, 0.5, 64, 1.5), 10, 20);
	}
}
