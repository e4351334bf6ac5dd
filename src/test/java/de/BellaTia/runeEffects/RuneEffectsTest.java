package de.BellaTia.runeEffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.BellaTia.PluginTestBase;
import de.BellaTia.runesAPI.Rune;
import de.BellaTia.runesAPI.RuneShape;

import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.EntityType;
import org.bukkit.util.Vector;
import org.junit.Test;

public class RuneEffectsTest extends PluginTestBase {
	
	/**
	 * POINT with no particle effect, and false keeps the rune after use.
	 */
	private void stepInto(Location loc, RuneEffect effect) {
		new Rune(loc, RuneShape.POINT, null, effect, false);
		server.movePlayer(player, loc);
	}
	
	@Test
	public void explodeUsesTheRunesExactCoordinatesAndTheConstructorsOrder() {
		// The arguments are expected in the order power, set fire, break blocks. The explosion is
		// expected at the rune's exact coordinates, not at its block's centre.
		stepInto(new Location(world, 1.25, 64, -3.75), new RuneEffectExplode(3f, true, false));
		World.Explosion explosion = world.getExplosions().get(0);
		assertEquals(1.25, explosion.x, 0);
		assertEquals(64, explosion.y, 0);
		assertEquals(-3.75, explosion.z, 0);
		assertEquals(3f, explosion.power, 0);
		assertTrue(explosion.setFire);
		assertFalse(explosion.breakBlocks);
	}
	
	@Test
	public void freezeTurnsWaterToIceLavaToObsidianAndCoversDryGroundWithSnow() {
		for(int y = 60; y <= 62; y++) {
			world.getBlockAt(0, y, 0).setType(Material.STATIONARY_WATER);
			world.getBlockAt(1, y, 0).setType(Material.LAVA);
		}
		world.getBlockAt(0, 59, 0).setType(Material.STONE);
		world.getBlockAt(0, 62, 1).setType(Material.STONE);
		world.getBlockAt(-20, 62, -20).setType(Material.WATER);
		// The water at -20, -20 lies about 28 blocks away horizontally and is expected to stay as
		// it is.
		stepInto(new Location(world, 0.5, 64, 0.5), new RuneEffectFreeze(20));
		for(int y = 60; y <= 62; y++) {
			assertEquals(Material.ICE, world.getBlockAt(0, y, 0).getType());
			assertEquals(Material.OBSIDIAN, world.getBlockAt(1, y, 0).getType());
		}
		assertEquals(Material.STONE, world.getBlockAt(0, 59, 0).getType());
		// The whole water column freezes, but no snow lands on it. Snow only covers the stone
		// column, on the block that getHighestBlockAt gives: 62 + 1 = 63.
		assertEquals(Material.AIR, world.getBlockAt(0, 63, 0).getType());
		assertEquals(Material.SNOW, world.getBlockAt(0, 63, 1).getType());
		assertEquals(Material.WATER, world.getBlockAt(-20, 62, -20).getType());
		assertEquals(Material.AIR, world.getBlockAt(-20, 63, -20).getType());
	}
	
	@Test
	public void healHealsTheExecutorAndNearbyListedTypesUpToMaxHealth() {
		Damageable cow = server.spawnEntity(new Location(world, 1.5, 64, 1.5), EntityType.COW, 2, 20);
		Damageable zombie = server.spawnEntity(new Location(world, 0.5, 64, 2.5), EntityType.ZOMBIE, 2, 20);
		Damageable farCow = server.spawnEntity(new Location(world, 0.5, 64, 4.5), EntityType.COW, 2, 20);
		// Expected results: the player goes from 10 + 15 = 25, capped at 20; the cow from 2 + 15 =
		// 17; the zombie stays, since it is not listed; the far cow stays, 4 blocks off.
		stepInto(new Location(world, 0.5, 64, 0.5), new RuneEffectHeal(2, 15, new ArrayList<EntityType>(Arrays.asList(EntityType.COW)), false));
		assertEquals(20, player.getHealth(), 0);
		assertEquals(17, cow.getHealth(), 0);
		assertEquals(2, zombie.getHealth(), 0);
		assertEquals(2, farCow.getHealth(), 0);
	}
	
	@Test
	public void launchKeepsTheHorizontalFacingAndSetsYFactorEvenLookingDown() {
		server.movePlayer(player, new Location(world, 0.5, 64, 1.5, 90, 60));
		stepInto(new Location(world, 0.5, 64, 0.5), new RuneEffectLaunch(2));
		Vector v = player.getVelocity();
		// Here x = -cos 60° · sin 90° = -0.5 and z = cos 60° · cos 90° = 0. The y is expected as
		// the factor 2, not -sin 60°.
		assertEquals(-0.5, v.getX(), 1e-9);
		assertEquals(2, v.getY(), 0);
		assertEquals(0, v.getZ(), 1e-9);
	}
}
