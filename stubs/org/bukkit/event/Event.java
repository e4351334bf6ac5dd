// Stand-in for the Bukkit API, not the real one: the base of all events.
package org.bukkit.event;

public abstract class Event {
	
	public abstract HandlerList getHandlers();
}
