// Stand-in for the Bukkit API, not the real one: the particles that Runes shows.
package org.bukkit;

public enum Particle {
	DRIP_WATER, CLOUD
}
