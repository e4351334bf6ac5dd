// Stand-in for the Bukkit API, not the real one: what the server knows of a plug-in.
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {
	
	void onEnable();
	
	void onDisable();
	
	File getDataFolder();
}
