/*
 * Bukkit event holding a player, a rune and a location, with one static handler list shared by
 * every instance.
 */
package de.BellaTia.runesAPI;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerEnterRuneEvent extends Event {
	private Player p;
	private Rune rune;
	private Location loc;
	public static HandlerList handlers = new HandlerList();
	
	public PlayerEnterRuneEvent(Player p, Rune rune, Location loc) {
		this.p = p;
		this.rune = rune;
		this.loc = loc;
	}
	
	public HandlerList getHandlers() {
		return handlers;
	}
	
	/**
	 * Bukkit finds handlers through this static method, so it must return the same list as
	 * getHandlers.
	 */
	public static HandlerList getHandlerList(){
		return handlers;
	}
	
	public Player getPlayer() {
		return p;
	}
	
	public Rune getRune() {
		return rune;
	}
	
	public Location getLocation() {
		return loc;
	}
}
