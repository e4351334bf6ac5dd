// Stand-in for the Bukkit API, not the real one: runs repeating tasks as the server ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<Task> tasks = new ArrayList<Task>();
	private long currentTick;
	private int lastId;
	
	/**
	 * The task runs first delay ticks from now, then every period ticks.
	 */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(plugin, task, currentTick + delay, period));
		return ++lastId;
	}
	
	public void cancelTasks(Plugin plugin) {
		tasks.removeIf(t -> t.plugin == plugin);
	}
	
	/**
	 * The server's part: one tick, running each task that is due.
	 */
	public void tick() {
		currentTick++;
		for(Task t : new ArrayList<Task>(tasks)) {
			if(t.nextRun <= currentTick) {
				t.nextRun += t.period;
				t.runnable.run();
			}
		}
	}
	
	private static class Task {
		final Plugin plugin;
		final Runnable runnable;
		final long period;
		long nextRun;
		
		Task(Plugin plugin, Runnable runnable, long nextRun, long period) {
			this.plugin = plugin;
			this.runnable = runnable;
			this.nextRun = nextRun;
			this.period = period;
		}
	}
}
