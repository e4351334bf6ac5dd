// Stand-in for the Bukkit API, not the real one: marks a class whose methods handle events.
package org.bukkit.event;

public interface Listener {
	
}
