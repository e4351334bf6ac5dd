/*
 * Covers the main class of the plug-in across its life: writing runes.dat, the repeating task that
 * draws every registered rune, saving on disable, restoring on enable, and the fall-back for a
 * file it cannot read. Each test starts right after an enable that found no runes.dat.
 */
package de.BellaTia.runesMain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.BellaTia.PluginTestBase;
import de.BellaTia.runeEffects.RuneEffectExplode;
import de.BellaTia.runeEffects.RuneEffectLaunch;
import de.BellaTia.runesAPI.ParticleEffect;
import de.BellaTia.runesAPI.Rune;
import de.BellaTia.runesAPI.RuneShape;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class RunesMainTest extends PluginTestBase {
	
	@Test
	public void firstStartWritesAnEmptyRuneList() throws Exception {
		// The test expects the data folder to be plugins/Runes under the working directory.
		ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File("plugins/Runes/runes.dat")));
		// List.equals lets an empty ArrayList match any empty list that was read back.
		assertEquals(new ArrayList<Rune>(), in.readObject());
		in.close();
	}
	
	@Test
	public void runesAreDrawnAfter20TicksThenEvery10ToPlayersInRange() {
		// Forty blocks away is expected to be outside the drawing range.
		Player farOff = server.addPlayer("Sam", UUID.randomUUID(), new Location(world, 40.5, 64, 0.5), 20, 20);
		new Rune(new Location(world, 0.5, 64, 0.5), RuneShape.POINT, ParticleEffect.CLOUD, new RuneEffectLaunch(), false);
		server.tick(19);
		assertEquals(0, player.getShownParticles().size());
		server.tick(1);
		// A POINT rune gives 5 particles per drawing. At tick 20 there are 5, and ten ticks later
		// 5 + 5 = 10.
		assertEquals(5, player.getShownParticles().size());
		server.tick(10);
		assertEquals(10, player.getShownParticles().size());
		assertEquals(0, farOff.getShownParticles().size());
	}
	
	@Test
	public void eachShapeDrawsItsPoints03AboveTheRune() {
		RuneShape[] shapes = {RuneShape.POINT, RuneShape.CIRCLE, RuneShape.FILLED_CIRCLE, RuneShape.SQUARE, RuneShape.FILLED_SQUARE, RuneShape.STAR};
		int[] counts = {5, 36, 49, 24, 36, 47};
		// Passing the first drawing at tick 20 makes each later tick(10) exactly one drawing.
		server.tick(20);
		for(int i = 0; i < shapes.length; i++) {
			RunesMain.registeredRunes.clear();
			player.getShownParticles().clear();
			new Rune(new Location(world, 0.5, 64, 0.5), shapes[i], ParticleEffect.DRIP_WATER, new RuneEffectLaunch(), false);
			server.tick(10);
			// The counts are spawnParticle calls, one per shown point, whatever amount each call
			// passes.
			assertEquals(shapes[i].name(), counts[i], player.getShownParticles().size());
			for(Player.ShownParticle shown : player.getShownParticles()) {
				assertEquals(64.3, shown.location.getY(), 1e-9);
			}
		}
		RunesMain.registeredRunes.clear();
		player.getShownParticles().clear();
		// With no particle effect, nothing is expected to be drawn, and no error is expected
		// either.
		new Rune(new Location(world, 0.5, 64, 0.5), RuneShape.CIRCLE, null, new RuneEffectLaunch(), false);
		server.tick(10);
		assertEquals(0, player.getShownParticles().size());
	}
	
	@Test
	public void disablingSavesTheRunesAndEnablingRestoresThem() throws Exception {
		// Location.equals compares worlds by identity. The restored location must therefore find
		// this same World by its name.
		Location loc = new Location(world, 1.25, 64, 2.75, 30, 10);
		new Rune(loc, RuneShape.STAR, ParticleEffect.DRIP_WATER, new RuneEffectExplode(4f, true, false), false);
		server.movePlayer(player, loc);
		Bukkit.getPluginManager().disablePlugin(plugin);
		RunesMain.registeredRunes = new ArrayList<Rune>();
		// A new plug-in instance, as after a restart. The list was emptied just before, so any
		// rune in it comes from runes.dat.
		Bukkit.getPluginManager().enablePlugin(server.loadPlugin());
		
		assertEquals(1, RunesMain.registeredRunes.size());
		Rune rune = RunesMain.registeredRunes.get(0);
		assertEquals(loc, rune.getLocation());
		assertEquals(RuneShape.STAR, rune.getShape());
		assertEquals(ParticleEffect.DRIP_WATER, rune.getParticleEffect());
		assertEquals(false, rune.isDisappearingAfterUsage());
		assertEquals(1, rune.getExecutors().size());
		// The restored executor is expected to be the online Player object itself.
		assertSame(player, rune.getExecutors().get(0));
		server.movePlayer(player, new Location(world, 5, 64, 5));
		// Stepping out and back in enters the block anew. The second explosion shows that power 4,
		// fire and no block breaking were saved too.
		server.movePlayer(player, loc);
		List<World.Explosion> explosions = world.getExplosions();
		assertEquals(2, explosions.size());
		assertEquals(4f, explosions.get(1).power, 0);
		assertTrue(explosions.get(1).setFire);
		assertEquals(false, explosions.get(1).breakBlocks);
	}
	
	@Test
	public void unreadableRunesDatKeepsTheRunesAndStillEnables() throws Exception {
		// Disabling writes runes.dat. It is then overwritten with bytes that do not form an object
		// stream.
		Bukkit.getPluginManager().disablePlugin(plugin);
		new File(plugin.getDataFolder(), "runes.dat.unreadable").delete();
		FileOutputStream out = new FileOutputStream(new File(plugin.getDataFolder(), "runes.dat"));
		out.write("not a rune list".getBytes("UTF-8"));
		out.close();
		Rune rune = new Rune(new Location(world, 0.5, 64, 0.5), RuneShape.POINT, ParticleEffect.CLOUD, new RuneEffectLaunch(), false);
		// The test expects a failed load to leave this very list object in place.
		List<Rune> before = RunesMain.registeredRunes;
		JavaPlugin restarted = server.loadPlugin();
		Bukkit.getPluginManager().enablePlugin(restarted);
		
		assertSame(before, RunesMain.registeredRunes);
		assertEquals(1, before.size());
		assertSame(rune, before.get(0));
		server.movePlayer(player, new Location(world, 0.5, 64, 0.5));
		assertEquals(1.5, player.getVelocity().getY(), 0);
		Bukkit.getPluginManager().disablePlugin(restarted);
		// After the restarted plug-in is disabled, the bad content is expected under
		// runes.dat.unreadable.
		assertEquals("not a rune list", new String(Files.readAllBytes(new File(plugin.getDataFolder(), "runes.dat.unreadable").toPath()), "UTF-8"));
	}
}
