// Stand-in for the Bukkit API, not the real one: the entity types that the example and tests use.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, COW, ZOMBIE
}
