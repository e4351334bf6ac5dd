/*
 * Serializable rune holding its location, shape, particle effect, effect and players. Players are
 * stored as SerializablePlayer wrappers and resolved back to Player objects on each read.
 * Constructing a rune adds it to RunesMain.registeredRunes. executeEffect hands this rune to its
 * effect, and setLastExecutor must be called first for effects that read getLastExecutor.
 */
package de.BellaTia.runesAPI;

import de.BellaTia.runeEffects.RuneEffect;
import de.BellaTia.runesMain.RunesMain;

import java.io.Serializable;
import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Rune implements Serializable {
	private static final long serialVersionUID = 5644285162510225585L;
	private SerializableLocation loc;
	private RuneShape shape;
	private ParticleEffect PEffect;
	private RuneEffect REffect;
	private boolean disappearsAfterUsage;
	private SerializablePlayer lastExecutorS;
	private ArrayList<SerializablePlayer> executorsS = new ArrayList<SerializablePlayer>();
	
	/**
	 * 
	 * @param loc location of the rune
	 * @param shape shape of the rune
	 * @param PEffect particle effect of the rune
	 * @param REffect Rune Effect which will be executed when a player steps on
	 * @param disappearsAfterUsage whether the rune is removed after its effect was executed
	 */
	public Rune(Location loc, RuneShape shape, ParticleEffect PEffect, RuneEffect REffect, boolean disappearsAfterUsage) {
		this.loc = new SerializableLocation(loc);
		this.shape = shape;
		this.PEffect = PEffect;
		this.REffect = REffect;
		this.disappearsAfterUsage = disappearsAfterUsage;
		// Registration happens in the constructor, so every new rune joins the shared list at
		// once; remove takes it out again.
		register();
	}
	
	public Location getBlockLocation() {
		Location loc = this.loc.toLocation();
		// getBlockX floors, so x 10.7 becomes 10 and x -0.3 becomes -1.
		return new Location(loc.getWorld(), loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
	}
	
	public Location getLocation() {
		return loc.toLocation();
	}
	
	public void setLocation(Location loc) {
		this.loc = new SerializableLocation(loc);
	}
	
	public RuneShape getShape() {
		return shape;
	}
	
	public void setShape(RuneShape shape) {
		this.shape = shape;
	}
	
	public ParticleEffect getParticleEffect() {
		return PEffect;
	}
	
	public void setParticleEffect(ParticleEffect PEffect) {
		this.PEffect = PEffect;
	}
	
	public RuneEffect getRuneEffect() {
		return REffect;
	}
	
	public void setRuneEffect(RuneEffect REffect) {
		this.REffect = REffect;
	}
	
	public boolean isDisappearingAfterUsage() {
		return disappearsAfterUsage;
	}
	
	public void setDisappearingAfterUsage(boolean disappearsAfterUsage) {
		this.disappearsAfterUsage = disappearsAfterUsage;
	}
	
	public Player getLastExecutor() {
		return lastExecutorS.getPlayer();
	}
	
	public void setLastExecutor(Player executor) {
		lastExecutorS = new SerializablePlayer(executor);
	}
	
	/**
	 * Players whose wrapper resolves to null are skipped, so the result can be shorter than the
	 * stored list.
	 */
	public ArrayList<Player> getExecutors() {
		ArrayList<Player> executors = new ArrayList<Player>();
		for(SerializablePlayer sp : executorsS) {
			Player p = sp.getPlayer();
			if(p != null) {
				executors.add(p);
			}
		}
		return executors;
	}
	
	public void addExecutor(Player p) {
		executorsS.add(new SerializablePlayer(p));
	}
	
	public void removeExecutor(Player p) {
		// ArrayList.remove matches through SerializablePlayer.equals, since a fresh wrapper is
		// built here.
		executorsS.remove(new SerializablePlayer(p));
	}
	
	public void register() {
		RunesMain.registeredRunes.add(this);
	}
	
	public void remove() {
		RunesMain.registeredRunes.remove(this);
	}
	
	public void playParticleEffect() {
		shape.spawn(loc.toLocation(), PEffect, 0.3);
	}
	
	public void executeEffect() {
		// The effect runs before removal, so it still sees the rune in the registry.
		REffect.execute(this);
		if(disappearsAfterUsage) {
			remove();
		}
	}
}
