// Stand-in for the Bukkit API, not the real one: a world of blocks, AIR until set, that keeps the
// explosions made in it instead of doing damage.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class World {
	private final String name;
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final List<Explosion> explosions = new ArrayList<Explosion>();
	
	World(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	public Block getBlockAt(int x, int y, int z) {
		List<Integer> key = Arrays.asList(x, y, z);
		Block block = blocks.get(key);
		if(block == null) {
			block = new Block(this, y);
			blocks.put(key, block);
		}
		return block;
	}
	
	/**
	 * As the 1.12 server does, the block just above the topmost block that isn't AIR.
	 */
	public Block getHighestBlockAt(int x, int z) {
		int top = -1;
		for(Map.Entry<List<Integer>, Block> e : blocks.entrySet()) {
			List<Integer> key = e.getKey();
			if(key.get(0) == x && key.get(2) == z && e.getValue().getType() != Material.AIR) {
				top = Math.max(top, key.get(1));
			}
		}
		return getBlockAt(x, top + 1, z);
	}
	
	public boolean createExplosion(double x, double y, double z, float power, boolean setFire, boolean breakBlocks) {
		explosions.add(new Explosion(x, y, z, power, setFire, breakBlocks));
		return true;
	}
	
	public List<Explosion> getExplosions() {
		return explosions;
	}
	
	public List<Entity> getEntities() {
		List<Entity> inWorld = new ArrayList<Entity>();
		for(Entity e : Bukkit.server.entities) {
			if(e.getLocation().getWorld() == this) {
				inWorld.add(e);
			}
		}
		return inWorld;
	}
	
	public List<Player> getPlayers() {
		List<Player> inWorld = new ArrayList<Player>();
		for(Entity e : getEntities()) {
			if(e instanceof Player) {
				inWorld.add((Player) e);
			}
		}
		return inWorld;
	}
	
	/**
	 * Where and how strong an explosion was.
	 */
	public static class Explosion {
		public final double x;
		public final double y;
		public final double z;
		public final float power;
		public final boolean setFire;
		public final boolean breakBlocks;
		
		Explosion(double x, double y, double z, float power, boolean setFire, boolean breakBlocks) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.power = power;
			this.setFire = setFire;
			this.breakBlocks = breakBlocks;
		}
	}
}
