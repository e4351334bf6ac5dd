// Stand-in for the Bukkit API, not the real one: a player, who keeps the particles shown to it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Particle;

public class Player extends Damageable {
	private final String name;
	private final List<ShownParticle> shown = new ArrayList<ShownParticle>();
	
	public Player(String name, UUID id, Location loc, double health, double maxHealth) {
		super(EntityType.PLAYER, id, loc, health, maxHealth);
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	/**
	 * This stub only records the particle, a copy of its location and the count, and ignores the
	 * offsets and extra value. Real Bukkit sends the particle to the player's client.
	 */
	public void spawnParticle(Particle particle, Location loc, int count, double offsetX, double offsetY, double offsetZ, double extra) {
		shown.add(new ShownParticle(particle, loc.clone(), count));
	}
	
	public List<ShownParticle> getShownParticles() {
		return shown;
	}
	
	public static class ShownParticle {
		public final Particle particle;
		public final Location location;
		public final int count;
		
		ShownParticle(Particle particle, Location location, int count) {
			this.particle = particle;
			this.location = location;
			this.count = count;
		}
	}
}
