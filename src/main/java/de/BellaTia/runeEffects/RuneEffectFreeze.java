/*
 * Freezes the surface of a square of side 2*range+1 centred on the rune's column. Each column
 * passes a random check weighted toward the centre. It then has its topmost water turned to ice,
 * its topmost lava to obsidian, or else its highest block set to snow.
 */
package de.BellaTia.runeEffects;

import de.BellaTia.runesAPI.Rune;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;

public class RuneEffectFreeze extends RuneEffect {
	private static final long serialVersionUID = 152720318674635892L;
	private int range = 20;
	
	public RuneEffectFreeze() {
		
	}
	
	public RuneEffectFreeze(int range) {
		this.range = range;
	}
	
	@Override
	public void execute(Rune rune) {
		Location loc = rune.getLocation();
		// freezeChance is a running counter that is never reset per row. The steps are symmetric
		// about the centre, so each full z sweep returns it to its previous value. With range 20
		// the centre column reaches -12+68+68=124 and the corner -12+2+2=-8.
		int freezeChance = -12;
		for(int x = loc.getBlockX() - range; x < loc.getBlockX() + (range + 1); x++) {
			if(x + 14 < loc.getBlockX()) {
				freezeChance += 2;
			} else if(x < loc.getBlockX()) {
				freezeChance += 4;
			} else if(x - 14 > loc.getBlockX()) {
				freezeChance -= 2;
			} else if(x > loc.getBlockX()) {
				freezeChance -= 4;
			}
			for(int z = loc.getBlockZ() - range; z < loc.getBlockZ() + (range + 1); z++) {
				if(z + 14 < loc.getBlockZ()) {
					freezeChance += 2;
				} else if(z < loc.getBlockZ()) {
					freezeChance += 4;
				} else if(z - 14 > loc.getBlockZ()) {
					freezeChance -= 2;
				} else if(z > loc.getBlockZ()) {
					freezeChance -= 4;
				}
				Random rdm = new Random();
				// nextInt(100) gives 0 to 99, so a chance of c passes c+1 times in 100: at -1 or
				// below it never passes, and at 99 or above it always does.
				if(rdm.nextInt(100) <= freezeChance) {
					Block highest = loc.getWorld().getHighestBlockAt(x, z);
					// The block one below the highest block is the one tested for water or lava.
					Block highestW = highest.getWorld().getBlockAt(x, highest.getY() - 1, z);
					if(highestW.getType().equals(Material.WATER) || highestW.getType().equals(Material.STATIONARY_WATER)) {
						// Walks downward, converting the whole contiguous run of water in this
						// column, not just the top block.
						while(highestW.getType().equals(Material.WATER) || highestW.getType().equals(Material.STATIONARY_WATER)) {
							highestW.setType(Material.ICE);
							highestW = highestW.getWorld().getBlockAt(x, highestW.getY() - 1, z);
						}
					} else if(highestW.getType().equals(Material.LAVA) || highestW.getType().equals(Material.STATIONARY_LAVA)) {
						while(highestW.getType().equals(Material.LAVA) || highestW.getType().equals(Material.STATIONARY_LAVA)) {
							highestW.setType(Material.OBSIDIAN);
							highestW = highestW.getWorld().getBlockAt(x, highestW.getY() - 1, z);
						}
					} else {
						highest.setType(Material.SNOW);
					}
				}
			}
		}
	}
}
