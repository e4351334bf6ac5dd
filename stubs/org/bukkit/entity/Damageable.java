// Stand-in for the Bukkit API, not the real one: an entity with health.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;

public class Damageable extends Entity {
	private double health;
	private final double maxHealth;
	
	public Damageable(EntityType type, UUID id, Location loc, double health, double maxHealth) {
		super(type, id, loc);
		this.health = health;
		this.maxHealth = maxHealth;
	}
	
	public double getHealth() {
		return health;
	}
	
	public double getMaxHealth() {
		return maxHealth;
	}
	
	public void setHealth(double health) {
		this.health = health;
	}
}
