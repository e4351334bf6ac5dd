package de.BellaTia.runesAPI;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

/**
 * An enum, so a Rune holding one stays serializable.
 */
public enum ParticleEffect {
	DRIP_WATER(Particle.DRIP_WATER), CLOUD(Particle.CLOUD);
	
	private Particle particle;
	
	ParticleEffect(Particle particle){
		this.particle = particle;
	}
	
	/**
	 * Shows the particle to every player in center's world within range blocks of center. The
	 * speed is passed on as the particle's extra value.
	 */
	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range){
		for(Player p : center.getWorld().getPlayers()){
			if(p.getLocation().distance(center) <= range){
				p.spawnParticle(particle, center, amount, offsetX, offsetY, offsetZ, speed);
			}
		}
	}
}
