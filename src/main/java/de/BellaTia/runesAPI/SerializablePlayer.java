/*
 * Holds a player only by UUID string, so it can be serialized and looked up again among online
 * players; equals and hashCode both use that string.
 */
package de.BellaTia.runesAPI;

import java.io.Serializable;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class SerializablePlayer implements Serializable{

	private static final long serialVersionUID = 356518894800273296L;
	
	private String UUID;
	
	public SerializablePlayer(Player p) {
		this.UUID = p.getUniqueId().toString();
	}
	
	/**
	 * Returns null when no online player matches.
	 */
	public Player getPlayer(){
		Player p = null;
		for(Player all : Bukkit.getOnlinePlayers()){
			if(all.getUniqueId().toString().equals(UUID)){
				p = all;
			}
		}
		return p;
	}
	
	/**
	 * Equal when the UUID is, so removeExecutor finds the entry of a player.
	 */
	@Override
	public boolean equals(Object o){
		return o instanceof SerializablePlayer && ((SerializablePlayer) o).UUID.equals(UUID);
	}
	
	@Override
	public int hashCode(){
		return UUID.hashCode();
	}
	
}
