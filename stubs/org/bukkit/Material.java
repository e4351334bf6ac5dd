// Stand-in for the Bukkit API, not the real one: the block types that Runes and its tests use.
package org.bukkit;

public enum Material {
	AIR, STONE, WATER, STATIONARY_WATER, LAVA, STATIONARY_LAVA, ICE, OBSIDIAN, SNOW
}
