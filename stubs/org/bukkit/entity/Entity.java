// Stand-in for the Bukkit API, not the real one: an entity with a type, a place and a velocity.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class Entity {
	private final EntityType type;
	private final UUID id;
	private Location loc;
	private Vector velocity = new Vector(0, 0, 0);
	
	public Entity(EntityType type, UUID id, Location loc) {
		this.type = type;
		this.id = id;
		this.loc = loc.clone();
	}
	
	public EntityType getType() {
		return type;
	}
	
	public UUID getUniqueId() {
		return id;
	}
	
	/**
	 * A copy, so moving it doesn't move the entity.
	 */
	public Location getLocation() {
		return loc.clone();
	}
	
	public void teleport(Location loc) {
		this.loc = loc.clone();
	}
	
	/**
	 * The other entities of this world within x, y and z of this one on each axis.
	 */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> nearby = new ArrayList<Entity>();
		for(Entity e : loc.getWorld().getEntities()) {
			if(e != this && Math.abs(e.loc.getX() - loc.getX()) <= x && Math.abs(e.loc.getY() - loc.getY()) <= y
					&& Math.abs(e.loc.getZ() - loc.getZ()) <= z) {
				nearby.add(e);
			}
		}
		return nearby;
	}
	
	public Vector getVelocity() {
		return velocity;
	}
	
	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}
}
