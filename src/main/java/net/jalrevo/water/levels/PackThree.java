/*
 * Pack 3, whose number BoardLevels uses as its source count and in its seed.
 */
package net.jalrevo.water.levels;

public class PackThree extends LevelPack {
	
	public PackThree() {
		super(3);
	}

}
