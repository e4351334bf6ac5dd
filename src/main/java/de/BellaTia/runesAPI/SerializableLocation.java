package de.BellaTia.runesAPI;

import java.io.Serializable;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class SerializableLocation implements Serializable{

	private static final long serialVersionUID = -2791862401645398624L;
	
	/**
	 * The world is kept by name, so the object holds no live World reference.
	 */
	private String world;
	private double x;
	private double y;
	private double z;
	private float yaw;
	private float pitch;
	
	public SerializableLocation(Location loc) {
		this.world = loc.getWorld().getName();
		this.x = loc.getX();
		this.y = loc.getY();
		this.z = loc.getZ();
		this.yaw = loc.getYaw();
		this.pitch = loc.getPitch();
	}
	
	/**
	 * The world is looked up by name each time, so it must be loaded.
	 */
	public Location toLocation(){
		return new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch);
	}
	
}
