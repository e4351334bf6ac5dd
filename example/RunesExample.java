// Does a server's part through the Bukkit stand-in in stubs/: loads and enables Runes, makes a
// rune through its API and lets a player step into it.
import de.BellaTia.runeEffects.RuneEffectLaunch;
import de.BellaTia.runesAPI.ParticleEffect;
import de.BellaTia.runesAPI.Rune;
import de.BellaTia.runesAPI.RuneShape;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.StandInServer;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

/**
 * Builds a runnable demo in one main method and prints three numbers: the particles drawn, the
 * launch velocity and the count of saved runes.
 */
public class RunesExample {
	
	public static void main(String[] args) throws Exception {
		// Must come first, because Bukkit's static calls answer from the server started last, and
		// before this there is none.
		StandInServer server = StandInServer.start();
		World world = server.createWorld("world");
		JavaPlugin plugin = server.loadPlugin();
		Bukkit.getPluginManager().enablePlugin(plugin);
		Player player = server.addPlayer("Steve", UUID.randomUUID(), new Location(world, 5.5, 64, 0.5, -90, 0), 20, 20);
		// The rune is kept in no variable. The tests expect the constructor alone to register it.
		new Rune(new Location(world, 0.5, 64, 0.5), RuneShape.CIRCLE, ParticleEffect.CLOUD, new RuneEffectLaunch(), false);
		// Twenty ticks reach the first drawing, which RunesMainTest expects at tick 20.
		server.tick(20);
		System.out.println("Particles shown to " + player.getName() + " in 20 ticks: " + player.getShownParticles().size());
		// The x of 0.8 and z of 0.3 floor to block 0, 64, 0, the rune's block, so this move enters
		// it.
		server.movePlayer(player, new Location(world, 0.8, 64, 0.3, -90, 0));
		Vector v = player.getVelocity();
		System.out.printf("Velocity after stepping into the rune: %.2f, %.2f, %.2f%n", v.getX(), v.getY(), v.getZ());
		// Disabling is expected to write the registered runes to runes.dat, which is read back
		// below.
		Bukkit.getPluginManager().disablePlugin(plugin);
		File file = new File(plugin.getDataFolder(), "runes.dat");
		ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
		System.out.println("Runes saved in " + file.getPath() + ": " + ((List<?>) in.readObject()).size());
		in.close();
	}
}
