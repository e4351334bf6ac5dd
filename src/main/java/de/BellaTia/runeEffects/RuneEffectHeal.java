/*
 * Draws water-drip and cloud particles over a disc three blocks above the rune. It then heals
 * nearby damageable entities of the listed types and always the rune's last executor. Each
 * target's health is capped at its maximum.
 */
package de.BellaTia.runeEffects;

import de.BellaTia.runesAPI.ParticleEffect;
import de.BellaTia.runesAPI.Rune;

import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class RuneEffectHeal extends RuneEffect {
	private static final long serialVersionUID = 7425020811207083918L;
	private double radius = 1.2;
	private int healing = 5;
	private ArrayList<EntityType> healedEntities = new ArrayList<EntityType>();
	private boolean onlyHealExecutor = false;
	
	public RuneEffectHeal() {
		
	}
	
	/**
	 * The int radius is widened to double, so this constructor cannot set fractional radii like
	 * the default 1.2.
	 */
	public RuneEffectHeal(int radius, int healing, ArrayList<EntityType> healedEntities, boolean onlyHealExecutor) {
		this.radius = radius;
		this.healing = healing;
		this.healedEntities = healedEntities;
		this.onlyHealExecutor = onlyHealExecutor;
	}
	
	@Override
	public void execute(Rune rune) {
		Location loc = rune.getLocation();
		// Samples a 0.25 grid over the square and keeps only points inside the circle. With radius
		// 1.2 the coordinates run -1.2, -0.95, and so on up to about 1.05.
		for(double x = -radius; x <= radius; x += 0.25) {
			for(double z = -radius; z <= radius; z += 0.25) {
				if(x*x + z*z <= radius*radius) {
					ParticleEffect.DRIP_WATER.display(0.1f, 0.1f, 0.1f, 0f, 1, loc.clone().add(x, 3, z), 32);
					ParticleEffect.CLOUD.display(0.1f, 0.1f, 0.1f, 0f, 1, loc.clone().add(x, 3, z), 32);
				}
			}
		}
		Player p = rune.getLastExecutor();
		// With an empty list or onlyHealExecutor only the executor is healed.
		if(!onlyHealExecutor && !healedEntities.isEmpty()) {
			// Neighbours are searched around the executor, not the rune: within radius
			// horizontally and 2 vertically.
			for(Entity e : p.getNearbyEntities(radius, 2, radius)) {
				if(healedEntities.contains(e.getType()) && e instanceof Damageable) {
					double health = ((Damageable) e).getHealth();
					double maxHealth = ((Damageable) e).getMaxHealth();
					// With healing 5, health 17 and maximum 20, the result is 20 rather than 22.
					if(health + healing >= maxHealth) {
						((Damageable) e).setHealth(maxHealth);
					} else {
						((Damageable) e).setHealth(health + healing);
					}
				}
			}
		}
		double health = p.getHealth();
		double maxHealth = p.getMaxHealth();
		if(health + healing >= maxHealth) {
			p.setHealth(maxHealth);
		} else {
			p.setHealth(health + healing);
		}
	}
}
