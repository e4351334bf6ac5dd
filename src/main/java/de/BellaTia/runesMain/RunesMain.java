/*
 * Holds the shared rune list that the move listener reads, loading it from a Java-serialized file
 * in the plugin data folder on enable and writing it back on disable. On enable it registers the
 * listener, loads the runes, then starts a repeating task that plays each rune's particle effect.
 * A missing file is created holding an empty list.
 */
package de.BellaTia.runesMain;

import de.BellaTia.runesAPI.Rune;
import de.BellaTia.runesListeners.EffectListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class RunesMain extends JavaPlugin{
	
	public static ArrayList<Rune> registeredRunes = new ArrayList<Rune>();
	private final File configFile = new File(this.getDataFolder(), "runes.dat");

	public void onEnable(){
		registerListeners();
		loadRunes();
		// Runs on the main thread after 20 ticks and then every 10 ticks, looping over
		// registeredRunes directly.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
			public void run(){
				for(Rune rune : registeredRunes){
					if(rune.getParticleEffect() != null)rune.playParticleEffect();
				}
			}
		}, 20, 10);
	}
	
	public void onDisable(){
		saveRunes();
	}
	
	private void registerListeners(){
		Bukkit.getPluginManager().registerEvents(new EffectListener(), this);
	}
	
	@SuppressWarnings("unchecked")
	private void loadRunes(){
		try{
			if(!configFile.exists() || !configFile.isFile()){
				if(!this.getDataFolder().exists() || !this.getDataFolder().isDirectory())this.getDataFolder().mkdirs();
				configFile.createNewFile();
				ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(configFile));
				ArrayList<Rune> runes = new ArrayList<>();
				oos.writeObject(runes);
				oos.close();
				registeredRunes = runes;
			}else{
				try(FileInputStream fis = new FileInputStream(configFile); ObjectInputStream ois = new ObjectInputStream(fis)){
					// Replaces the whole static list rather than merging into it.
					registeredRunes = (ArrayList<Rune>) ois.readObject();
				}
			}
		}catch(IOException | ClassNotFoundException e){
			e.printStackTrace();
			// Moved aside so saveRunes doesn't overwrite the runes it couldn't read.
			configFile.renameTo(new File(this.getDataFolder(), "runes.dat.unreadable"));
		}
	}
	
	private void saveRunes(){
		if(configFile.exists() && configFile.isFile()){
			configFile.delete();
		}else if(!this.getDataFolder().exists() || !this.getDataFolder().isDirectory())this.getDataFolder().mkdirs();
		try {
			configFile.createNewFile();
			ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(configFile));
			// Writes the whole list as one object, the same shape loadRunes reads back with its
			// cast to ArrayList<Rune>.
			oos.writeObject(registeredRunes);
			oos.close();
		}catch(IOException e) {
			e.printStackTrace();
		}
	}
}
