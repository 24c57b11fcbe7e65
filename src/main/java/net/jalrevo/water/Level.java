/*
 * Records one attempt at a level keyed by pack, mode and lvl, counting its moves and timing it.
 */
package net.jalrevo.water;

public class Level {
	
	public int pack=0;
	public int mode=0;
	public int lvl=0;
	
	public int moves=0;
	public long startTime=0;
	public long elapsedTime=0;
	
	public Level(int px,int mx,int lx) {
		pack=px;
		mode=mx;
		lvl=lx;
	}
	
	public void start() {
		startTime=System.currentTimeMillis();
        moves=0;
	}
	
	public void stop() {
		// Valid only after start; the result is wall-clock milliseconds.
		elapsedTime=System.currentTimeMillis()-startTime;
	}

}
