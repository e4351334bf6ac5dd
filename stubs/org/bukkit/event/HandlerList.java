// Stand-in for the Bukkit API, not the real one. The stand-in PluginManager finds handlers by
// their parameter type, so this list holds none.
package org.bukkit.event;

public class HandlerList {
	
}
