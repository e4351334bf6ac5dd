/*
 * Launches the rune's last executor along their view direction, with yFactor replacing the
 * vertical component.
 */
package de.BellaTia.runeEffects;

import de.BellaTia.runesAPI.Rune;

import org.bukkit.entity.Player;

public class RuneEffectLaunch extends RuneEffect {
	private static final long serialVersionUID = 7886469357275130769L;
	private double yFactor = 1.5;
	
	public RuneEffectLaunch() {
		
	}
	
	public RuneEffectLaunch(double yFactor) {
		this.yFactor = yFactor;
	}
	
	@Override
	public void execute(Rune rune) {
		Player p = rune.getLastExecutor();
		// The unit look vector keeps its horizontal parts, while its y is overwritten in place.
		p.setVelocity(p.getLocation().getDirection().setY(yFactor));
	}
}
