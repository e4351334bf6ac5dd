/*
 * Watches player movement and, when a player steps into the block where a registered rune sits,
 * fires a PlayerEnterRuneEvent, records the player on that rune and runs the rune's effect.
 */
package de.BellaTia.runesListeners;

import de.BellaTia.runesAPI.PlayerEnterRuneEvent;
import de.BellaTia.runesAPI.Rune;
import de.BellaTia.runesMain.RunesMain;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class EffectListener implements Listener{
	
	@EventHandler
	public void onMoveIntoRune(PlayerMoveEvent ev){
		Location loc = new Location(ev.getTo().getWorld(),ev.getTo().getBlockX(),ev.getTo().getBlockY(),ev.getTo().getBlockZ());
		// Only a step into another block counts, not turning or moving inside the same one.
		if(loc.equals(new Location(ev.getFrom().getWorld(),ev.getFrom().getBlockX(),ev.getFrom().getBlockY(),ev.getFrom().getBlockZ())))return;
		// Iterates over a copy, so an effect that adds or removes entries in registeredRunes does
		// not disturb this loop.
		for(Rune rune : new ArrayList<Rune>(RunesMain.registeredRunes)){
			if(loc.equals(rune.getBlockLocation())){
				Bukkit.getPluginManager().callEvent(new PlayerEnterRuneEvent(ev.getPlayer(),rune,ev.getTo()));
				rune.setLastExecutor(ev.getPlayer());
				rune.addExecutor(ev.getPlayer());
				rune.executeEffect();
			}
		}
	}
	
}
