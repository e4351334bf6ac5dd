/*
 * Draws one of six flat particle patterns around a Location, and maps stored text back to the
 * matching shape. Each constant holds a name string equal to its constant name, which fromName
 * searches for. spawn switches on the constant to choose the offsets it passes to
 * ParticleEffect.display. spawn first raises the Location by the given height, and every point
 * then shares that Y, so each pattern lies in one horizontal layer.
 */
package de.BellaTia.runesAPI;

import org.bukkit.Location;
import org.bukkit.World;

public enum RuneShape {
	CIRCLE("CIRCLE"), FILLED_CIRCLE("FILLED_CIRCLE"), SQUARE("SQUARE"), FILLED_SQUARE("FILLED_SQUARE"), POINT("POINT"), STAR("STAR");
	
	/**
	 * Same text as the constant's own name (SQUARE holds "SQUARE"), so getName and name() agree
	 * for every constant.
	 */
	private String name; 
	
	RuneShape(String name){
		this.name = name;
	}
	
	/**
	 * Sends display calls for this shape centred on l after raising it by additionnalY, and
	 * returns nothing. The first three floats are 0.05 for POINT and STAR and 0.01 for the other
	 * four shapes; the remaining arguments are identical across all shapes.
	 */
	public void spawn(Location l, ParticleEffect e, double additionnalY){
		// add changes l in place, so the caller's own Location object ends up raised. Every point
		// below is built from a clone or a fresh Location, so the per-point offsets do not pile
		// onto l.
		l.add(0, additionnalY, 0);
		switch (this) {
			case POINT:
				// Four points 0.1 off in each diagonal direction plus the centre itself, five
				// particles in all.
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l.clone().add(0.1, 0, 0.1), 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l.clone().add(0.1, 0, -0.1), 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l.clone().add(-0.1, 0, 0.1), 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l.clone().add(-0.1, 0, -0.1), 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l, 32f);
				break;
			case CIRCLE:
				double i;
				double ccx;
				double ccz;
				// Y and world are read once because every ring point shares them.
				double y = l.getY();
				World w = l.getWorld();
			    // 36 steps of 10 degrees, from 0 to 350, so the ring never repeats its start
			    // point, and the radius is 0.5. For i=90 the angle is π/2, which gives x+0 and
			    // z+0.5.
			    for(i=0; i<360; i+=10) {
			        double angle = (i*Math.PI/180);
			        ccx = l.getX() + 0.5 * Math.cos(angle);
			        ccz = l.getZ() + 0.5 * Math.sin(angle);
			        e.display(0.01f, 0.01f, 0.01f, 0.005f, 1, new Location(w, ccx, y, ccz), 32f);
			    }
			    break;
			case FILLED_CIRCLE:
				// Grid with step 0.25 from -1 to 1 on both axes, 9 by 9 values; each step is exact
				// in binary, so 1 is reached. Only points with x²+z²≤1 are kept: x=0.75, z=0.75
				// gives 1.125 and is skipped, and 49 of the 81 points pass.
				for(double x=-1; x<=1; x+=0.25){
					for(double z=-1; z<=1; z+=0.25){
				        if((x*x)+(z*z) <=(1*1)){
				        	e.display(0.01f, 0.01f, 0.01f, 0.005f, 1, l.clone().add(x, 0, z), 32f);
				        }
				    }
				}
				break;
			case SQUARE:
				// Outline of a 1 by 1 square: this loop draws the edges at z=-0.5 and z=0.5, and
				// the next loop draws the edges at x=±0.5. Steps of 0.2 are summed in floating
				// point, so whether the last value lands on 0.5 or just past it depends on
				// rounding.
				for(double x= -0.5; x<=0.5; x+=0.2){
					e.display(0.01f, 0.01f, 0.01f, 0.005f, 1, l.clone().add(x, 0, -0.5), 32f);
					e.display(0.01f, 0.01f, 0.01f, 0.005f, 1, l.clone().add(x, 0, +0.5), 32f);
				}
				for(double z= -0.5; z<=0.5; z+=0.2){
					e.display(0.01f, 0.01f, 0.01f, 0.005f, 1, l.clone().add(0.5, 0, z), 32f);
					e.display(0.01f, 0.01f, 0.01f, 0.005f, 1, l.clone().add(-0.5, 0, z), 32f);
				}
				break;
			case FILLED_SQUARE:
				// Same 0.2 grid as SQUARE but over the whole area, one particle per (x,z) pair.
				for(double x= -0.5; x<=0.5; x+=0.2){
					for(double z= -0.5; z<=0.5; z+=0.2){
						e.display(0.01f, 0.01f, 0.01f, 0.005f, 1, l.clone().add(x, 0, z), 32f);
					}
				}
				break;
			case STAR:
				// Hard-coded outline points relative to l. Groups 1 and 2, 3 and 4, 5 and 6, and 7
				// and 8 mirror each other across x, and l01, l02 and l03 lie on the line with z
				// offset 0. All 47 are displayed once below.
				Location l01 = new Location(l.getWorld(), l.getX() + 1.5, l.getY(), l.getZ() + 0);
				Location l02 = new Location(l.getWorld(), l.getX() + 1.3, l.getY(), l.getZ() + 0);
				Location l11 = new Location(l.getWorld(), l.getX() - 0.4, l.getY(), l.getZ() + 0.5);
				Location l12 = new Location(l.getWorld(), l.getX() - 0.3, l.getY(), l.getZ() + 0.7);
				Location l13 = new Location(l.getWorld(), l.getX() - 0.2, l.getY(), l.getZ() + 0.9);
				Location l14 = new Location(l.getWorld(), l.getX() - 0.1, l.getY(), l.getZ() + 1.1);
				Location l21 = new Location(l.getWorld(), l.getX() + 0.4, l.getY(), l.getZ() + 0.5);
				Location l22 = new Location(l.getWorld(), l.getX() + 0.3, l.getY(), l.getZ() + 0.7);
				Location l23 = new Location(l.getWorld(), l.getX() + 0.2, l.getY(), l.getZ() + 0.9);
				Location l24 = new Location(l.getWorld(), l.getX() + 0.1, l.getY(), l.getZ() + 1.1);
				Location l31 = new Location(l.getWorld(), l.getX() - 0.6, l.getY(), l.getZ() + 0.4);
				Location l32 = new Location(l.getWorld(), l.getX() - 0.8, l.getY(), l.getZ() + 0.4);
				Location l33 = new Location(l.getWorld(), l.getX() - 1, l.getY(), l.getZ() + 0.4);
				Location l34 = new Location(l.getWorld(), l.getX() - 1.2, l.getY(), l.getZ() + 0.4);
				Location l35 = new Location(l.getWorld(), l.getX() - 1.4, l.getY(), l.getZ() + 0.4);
				Location l41 = new Location(l.getWorld(), l.getX() + 0.6, l.getY(), l.getZ() + 0.4);
				Location l42 = new Location(l.getWorld(), l.getX() + 0.8, l.getY(), l.getZ() + 0.4);
				Location l43 = new Location(l.getWorld(), l.getX() + 1, l.getY(), l.getZ() + 0.4);
				Location l44 = new Location(l.getWorld(), l.getX() + 1.2, l.getY(), l.getZ() + 0.4);
				Location l45 = new Location(l.getWorld(), l.getX() + 1.4, l.getY(), l.getZ() + 0.4);
				Location l51 = new Location(l.getWorld(), l.getX() - 1.2, l.getY(), l.getZ() + 0.2);
				Location l52 = new Location(l.getWorld(), l.getX() - 1, l.getY(), l.getZ() + 0);
				Location l53 = new Location(l.getWorld(), l.getX() - 0.8, l.getY(), l.getZ() - 0.1);
				Location l54 = new Location(l.getWorld(), l.getX() - 0.6, l.getY(), l.getZ() - 0.3);
				Location l55 = new Location(l.getWorld(), l.getX() - 0.6, l.getY(), l.getZ() - 0.5);
				Location l56 = new Location(l.getWorld(), l.getX() - 0.7, l.getY(), l.getZ() - 0.7);
				Location l57 = new Location(l.getWorld(), l.getX() - 0.8, l.getY(), l.getZ() - 0.9);
				Location l58 = new Location(l.getWorld(), l.getX() - 0.9, l.getY(), l.getZ() - 1.1);
				Location l59 = new Location(l.getWorld(), l.getX() - 1, l.getY(), l.getZ() - 1.4);
				Location l61 = new Location(l.getWorld(), l.getX() + 1.2, l.getY(), l.getZ() + 0.2);
				Location l62 = new Location(l.getWorld(), l.getX() + 1, l.getY(), l.getZ() + 0);
				Location l63 = new Location(l.getWorld(), l.getX() + 0.8, l.getY(), l.getZ() - 0.1);
				Location l64 = new Location(l.getWorld(), l.getX() + 0.6, l.getY(), l.getZ() - 0.3);
				Location l65 = new Location(l.getWorld(), l.getX() + 0.6, l.getY(), l.getZ() - 0.5);
				Location l66 = new Location(l.getWorld(), l.getX() + 0.7, l.getY(), l.getZ() - 0.7);
				Location l67 = new Location(l.getWorld(), l.getX() + 0.8, l.getY(), l.getZ() - 0.9);
				Location l68 = new Location(l.getWorld(), l.getX() + 0.9, l.getY(), l.getZ() - 1.1);
				Location l69 = new Location(l.getWorld(), l.getX() + 1, l.getY(), l.getZ() - 1.4);
				Location l71 = new Location(l.getWorld(), l.getX() - 0.8, l.getY(), l.getZ() - 1.3);
				Location l72 = new Location(l.getWorld(), l.getX() - 0.6, l.getY(), l.getZ() - 1.1);
				Location l73 = new Location(l.getWorld(), l.getX() - 0.4, l.getY(), l.getZ() - 1);
				Location l74 = new Location(l.getWorld(), l.getX() - 0.2, l.getY(), l.getZ() - 0.8);
				Location l81 = new Location(l.getWorld(), l.getX() + 0.8, l.getY(), l.getZ() - 1.3);
				Location l82 = new Location(l.getWorld(), l.getX() + 0.6, l.getY(), l.getZ() - 1.1);
				Location l83 = new Location(l.getWorld(), l.getX() + 0.4, l.getY(), l.getZ() - 1);
				Location l84 = new Location(l.getWorld(), l.getX() + 0.2, l.getY(), l.getZ() - 0.8);
				Location l03 = new Location(l.getWorld(), l.getX() - 0.7, l.getY(), l.getZ() + 0);
				// The display order follows the declarations and does not change the drawn
				// pattern, since every call differs only in its location.
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l01, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l02, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l11, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l12, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l13, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l14, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l21, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l22, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l23, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l24, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l31, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l32, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l33, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l34, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l35, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l41, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l42, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l43, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l44, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l45, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l51, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l52, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l53, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l54, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l55, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l56, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l57, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l58, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l59, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l61, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l62, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l63, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l64, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l65, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l66, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l67, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l68, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l69, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l71, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l72, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l73, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l74, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l81, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l82, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l83, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l84, 32f);
				e.display(0.05f, 0.05f, 0.05f, 0.005f, 1, l03, 32f);
				break;
			default:
				break;
		}
	}
	
	/**
	 * Linear search over values() that compares the stored name exactly and case-sensitively.
	 * "STAR" gives STAR, while "star", an unknown string or null gives null, because
	 * String.equals(null) is false; valueOf would throw instead.
	 */
	public static RuneShape fromName(String name){
		for(RuneShape shape : RuneShape.values()){
			if(shape.getName().equals(name)){
				return shape;
			}
		}
		return null;
	}
	
	public String getName() {
		return name;
	}
}
