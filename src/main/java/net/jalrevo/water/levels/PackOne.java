/*
 * Pack 1, whose number BoardLevels uses as its source count and in its seed.
 */
package net.jalrevo.water.levels;

public class PackOne extends LevelPack {
	
	public PackOne() {
		super(1);
	}

}
