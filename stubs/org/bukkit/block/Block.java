// Stand-in for the Bukkit API, not the real one: one block of a world, AIR until set. Its world
// keeps it by position.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final World world;
	private final int y;
	private Material type = Material.AIR;
	
	public Block(World world, int y) {
		this.world = world;
		this.y = y;
	}
	
	public World getWorld() {
		return world;
	}
	
	public int getY() {
		return y;
	}
	
	public Material getType() {
		return type;
	}
	
	public void setType(Material type) {
		this.type = type;
	}
}
