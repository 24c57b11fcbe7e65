/*
 * Picks a level pack and a board size, then loads numbered levels from that board into a grid of
 * tiles. The constructor must run first. It sets pack from px, then sets layout from that pack by
 * mx, and both getSize and applyPattern go through layout.
 */
package net.jalrevo.water;

import net.jalrevo.water.levels.BoardLevels;
import net.jalrevo.water.levels.LevelPack;
import net.jalrevo.water.levels.PackOne;
import net.jalrevo.water.levels.PackThree;
import net.jalrevo.water.levels.PackTwo;

public class GameBoard {
	
	/**
	 * Index mode-1 in these three arrays describes the same board size, so mode 1 is the 5x5 board
	 * with time limit 25999 and move limit 25.
	 */
	public static final String[] sizeNames=new String[] {"5x5","6x6","7x7","8x8"};
	
	/**
	 * Limits are in milliseconds and are compared with Level.elapsedTime; a time at or under the
	 * limit earns the time star.
	 */
	public static final int[] timeLimits=new int[] {25999,45999,60999,75999};
	
	public static final int[] moveLimits=new int[] {25,50,80,100};
	
	public LevelPack pack;
	
	public BoardLevels layout;
	
	public GameBoard(int px,int mx) {
		// A px of 1, 2 or 3 picks that pack; any other value falls back to PackOne.
		switch(px) {
		case 1:
			pack=new PackOne();
			break;
		case 2:
			pack=new PackTwo();
			break;
		case 3:
			pack=new PackThree();
			break;
		default:
			pack=new PackOne();
			break;
		}
		// Any mx outside 1 to 4 leaves layout null.
		switch(mx) {
		case 1:
			layout=pack.board5x5();
			break;
		case 2:
			layout=pack.board6x6();
			break;
		case 3:
			layout=pack.board7x7();
			break;
		case 4:
			layout=pack.board8x8();
			break;
		}
	}
	
	public int getSize() {
		return layout.getSize();
	}
	
	public void applyPattern(int x,Tile[][] g) {
		// An x from 1 to 16 fills g with that level; any other x leaves g untouched.
		switch(x) {
		case 1:
			layout.loadLevel1(g);
			break;
		case 2:
			layout.loadLevel2(g);
			break;
		case 3:
			layout.loadLevel3(g);
			break;
		case 4:
			layout.loadLevel4(g);
			break;
		case 5:
			layout.loadLevel5(g);
			break;
		case 6:
			layout.loadLevel6(g);
			break;
		case 7:
			layout.loadLevel7(g);
			break;
		case 8:
			layout.loadLevel8(g);
			break;
		case 9:
			layout.loadLevel9(g);
			break;
		case 10:
			layout.loadLevel10(g);
			break;
		case 11:
			layout.loadLevel11(g);
			break;
		case 12:
			layout.loadLevel12(g);
			break;
		case 13:
			layout.loadLevel13(g);
			break;
		case 14:
			layout.loadLevel14(g);
			break;
		case 15:
			layout.loadLevel15(g);
			break;
		case 16:
			layout.loadLevel16(g);
			break;
		}
	}

}
