/*
 * Pack 2, whose number BoardLevels uses as its source count and in its seed.
 */
package net.jalrevo.water.levels;

public class PackTwo extends LevelPack {
	
	public PackTwo() {
		super(2);
	}

}
