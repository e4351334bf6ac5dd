// Stand-in for the Bukkit API, not the real one: enables and disables plug-ins and calls their
// event handlers.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final List<Handler> handlers = new ArrayList<Handler>();
	
	public void enablePlugin(Plugin plugin) {
		plugin.onEnable();
	}
	
	/**
	 * As a server does, the plug-in's tasks and listeners stop with it.
	 */
	public void disablePlugin(Plugin plugin) {
		plugin.onDisable();
		Bukkit.getScheduler().cancelTasks(plugin);
		handlers.removeIf(h -> h.plugin == plugin);
	}
	
	public void registerEvents(Listener listener, Plugin plugin) {
		for(Method m : listener.getClass().getMethods()) {
			if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes().length == 1) {
				m.setAccessible(true);
				handlers.add(new Handler(plugin, listener, m));
			}
		}
	}
	
	/**
	 * Calls each handler whose parameter type the event is.
	 */
	public void callEvent(Event event) {
		for(Handler h : new ArrayList<Handler>(handlers)) {
			if(h.method.getParameterTypes()[0].isInstance(event)) {
				try {
					h.method.invoke(h.listener, event);
				} catch(ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
	
	private static class Handler {
		final Plugin plugin;
		final Listener listener;
		final Method method;
		
		Handler(Plugin plugin, Listener listener, Method method) {
			this.plugin = plugin;
			this.listener = listener;
			this.method = method;
		}
	}
}
