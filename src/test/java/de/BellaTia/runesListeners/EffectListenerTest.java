package de.BellaTia.runesListeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.BellaTia.PluginTestBase;
import de.BellaTia.runeEffects.RuneEffectExplode;
import de.BellaTia.runeEffects.RuneEffectLaunch;
import de.BellaTia.runesAPI.ParticleEffect;
import de.BellaTia.runesAPI.PlayerEnterRuneEvent;
import de.BellaTia.runesAPI.Rune;
import de.BellaTia.runesAPI.RuneShape;
import de.BellaTia.runesMain.RunesMain;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.Test;

public class EffectListenerTest extends PluginTestBase {
	
	@Test
	public void steppingIntoTheRunesBlockFiresTheEventAndRunsTheEffect() {
		final List<PlayerEnterRuneEvent> fired = new ArrayList<PlayerEnterRuneEvent>();
		// A listener local to the test collects every event fired, so the assertions can inspect
		// it.
		Bukkit.getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void onEnter(PlayerEnterRuneEvent ev) {
				fired.add(ev);
			}
		}, plugin);
		// True makes the rune disappear after use.
		Rune rune = new Rune(new Location(world, 0.5, 64, 0.5), RuneShape.CIRCLE, ParticleEffect.CLOUD, new RuneEffectLaunch(), true);
		
		// The position 1.5, 64, 0.5 floors to block 1, 64, 0, next to the rune's block. A CIRCLE
		// shape is not expected to widen what counts as entering.
		server.movePlayer(player, new Location(world, 1.5, 64, 0.5));
		assertTrue(fired.isEmpty());
		assertEquals(0, player.getVelocity().getY(), 0);
		assertTrue(RunesMain.registeredRunes.contains(rune));
		
		// The odd y and facing show that the event carries the exact target location.
		Location to = new Location(world, 0.9, 64.2, 0.1, 45, 10);
		server.movePlayer(player, to);
		assertEquals(1, fired.size());
		assertSame(player, fired.get(0).getPlayer());
		assertSame(rune, fired.get(0).getRune());
		assertEquals(to, fired.get(0).getLocation());
		assertSame(player, rune.getLastExecutor());
		assertEquals(1, rune.getExecutors().size());
		// 1.5 is the upward velocity expected from RuneEffectLaunch with no argument.
		assertEquals(1.5, player.getVelocity().getY(), 0);
		assertFalse(RunesMain.registeredRunes.contains(rune));
	}
	
	@Test
	public void movingOrTurningInsideTheRunesBlockDoesNotRunTheEffectAgain() {
		// The player starts in block 0, 64, 1, so the first move enters. The second only turns,
		// and the third stays inside the block.
		new Rune(new Location(world, 0.5, 64, 0.5), RuneShape.POINT, ParticleEffect.CLOUD, new RuneEffectExplode(), false);
		server.movePlayer(player, new Location(world, 0.5, 64, 0.5));
		server.movePlayer(player, new Location(world, 0.5, 64, 0.5, 90, 0));
		server.movePlayer(player, new Location(world, 0.8, 64, 0.2, 90, 0));
		assertEquals(1, world.getExplosions().size());
	}
}
