/*
 * Checks shape lookup by name and how the executor list of a rune handles duplicates and players
 * who have left.
 */
package de.BellaTia.runesAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import de.BellaTia.PluginTestBase;
import de.BellaTia.runeEffects.RuneEffect;

import java.util.Arrays;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.junit.Test;

public class RuneTest extends PluginTestBase {
	
	@Test
	public void fromNameIsExactAndCaseSensitive() {
		assertEquals(RuneShape.FILLED_CIRCLE, RuneShape.fromName("FILLED_CIRCLE"));
		assertNull(RuneShape.fromName("filled_circle"));
		assertNull(RuneShape.fromName("HEXAGON"));
	}
	
	@Test
	public void removeExecutorTakesTheFirstMatchAndOfflinePlayersAreLeftOut() {
		Player other = server.addPlayer("Sam", UUID.randomUUID(), new Location(world, 9, 64, 9), 20, 20);
		Player gone = server.addPlayer("Kim", UUID.randomUUID(), new Location(world, 9, 64, 9), 20, 20);
		Rune rune = new Rune(new Location(world, 0.5, 64, 0.5), RuneShape.POINT, null, new RuneEffect(), false);
		rune.addExecutor(player);
		rune.addExecutor(other);
		rune.addExecutor(gone);
		// The executor list is now player, Sam, Kim, player. Removing the first player leaves Sam,
		// Kim, player, and Kim, now offline, is left out of getExecutors.
		rune.addExecutor(player);
		server.quit(gone);
		rune.removeExecutor(player);
		assertEquals(Arrays.asList(other, player), rune.getExecutors());
	}
}
