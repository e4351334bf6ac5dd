/*
 * No-op base effect; subclasses override execute to act on the given rune.
 */
package de.BellaTia.runeEffects;

import de.BellaTia.runesAPI.Rune;

import java.io.Serializable;

public class RuneEffect implements Serializable {
	private static final long serialVersionUID = -8620320036670070719L;
	
	public void execute(Rune rune) {
		
	}
}
