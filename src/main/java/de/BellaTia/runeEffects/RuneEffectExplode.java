/*
 * Creates an explosion at the rune's location, with strength, fire and block breaking set per
 * instance; the no-argument constructor keeps strength 2.5, breaking blocks and no fire.
 */
package de.BellaTia.runeEffects;

import de.BellaTia.runesAPI.Rune;

import org.bukkit.Location;

public class RuneEffectExplode extends RuneEffect {
	private static final long serialVersionUID = 1440859428525641802L;
	private float strength = 2.5f;
	private boolean breakBlocks = true;
	private boolean setFire = false;
	
	public RuneEffectExplode() {
		
	}
	
	public RuneEffectExplode(float strength, boolean setFire, boolean breakBlocks) {
		this.strength = strength;
		this.setFire = setFire;
		this.breakBlocks = breakBlocks;
	}
	
	@Override
	public void execute(Rune rune) {
		Location loc = rune.getLocation();
		// Passing the double coordinates centres the blast on the exact stored position rather
		// than the block corner.
		loc.getWorld().createExplosion(loc.getX(), loc.getY(), loc.getZ(), strength, setFire, breakBlocks);
	}
}
