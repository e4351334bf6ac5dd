// Stand-in for the Bukkit API, not the real one: the static entry point, answered by the
// StandInServer that was started last.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	static StandInServer server;
	
	private Bukkit() {
		
	}
	
	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}
	
	public static BukkitScheduler getScheduler() {
		return server.scheduler;
	}
	
	public static Collection<? extends Player> getOnlinePlayers() {
		return server.players;
	}
	
	public static World getWorld(String name) {
		return server.worlds.get(name);
	}
}
