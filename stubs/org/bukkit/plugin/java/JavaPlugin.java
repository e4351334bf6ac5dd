// Stand-in for the Bukkit API, not the real one: the base of a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	// Set before a subclass's field initialisers run, as the server's loader does.
	private final File dataFolder = new File("plugins", describe().getProperty("name"));
	
	public void onEnable() {
		
	}
	
	public void onDisable() {
		
	}
	
	public File getDataFolder() {
		return dataFolder;
	}
	
	/**
	 * Reads plugin.yml from the class path; its plain "key: value" lines read as properties.
	 */
	public static Properties describe() {
		Properties description = new Properties();
		try(InputStream in = JavaPlugin.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description.load(in);
		} catch(IOException e) {
			throw new IllegalStateException(e);
		}
		return description;
	}
}
