/*
 * Robolectric tests of level loading, play, records and water flow. solve() backtracks over tile
 * rotations in row-major order. It proves generated levels winnable and also finds the taps that
 * play() sends through the real click path. Other tests check the star limits of each mode and how
 * water keeps to the paths of a crossing tile.
 */
package net.jalrevo.water;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	
	/**
	 * Openings of both paths together: bit 1 top, 2 right, 4 bottom, 8 left.
	 */
	private static int open(Tile t) {
		return t.open(0)|t.open(1);
	}
	
	// turns the tiles, cell by cell, until their openings meet and the water wins
	private static boolean solve(Tile[][] g,int i) {
		int n=g.length,r=i/n,c=i%n;
		if(i==n*n)
			return GameActivity.flow(g);
		for(int q=0;q<4;q++) {
			g[r][c].rotation=q*90;
			int o=open(g[r][c]);
			if(((o&1)==1)==(r>0&&(open(g[r-1][c])&4)!=0)&&((o&8)!=0)==(c>0&&(open(g[r][c-1])&2)!=0)
					&&(r<n-1||(o&4)==0)&&(c<n-1||(o&2)==0)&&solve(g,i+1))
				return true;
		}
		return false;
	}
	
	private static Tile[][] board(int n) {
		Tile[][] g=new Tile[n][n];
		for(Tile[] row:g)
			for(int c=0;c<n;c++)
				row[c]=new Tile(RuntimeEnvironment.getApplication());
		return g;
	}
	
	@Test
	public void aLevelOfEachPackLoadsWholeAndCanBeWon() {
		for(int pack=1;pack<=3;pack++) {
			GameBoard gb=new GameBoard(pack,2);
			Tile[][] g=board(gb.getSize());
			gb.applyPattern(16,g);
			int[] sources=new int[3],goals=new int[3];
			for(Tile[] row:g) {
				for(Tile t:row) {
					assertTrue(Arrays.asList(0,1,2,3,4,6,7,50,51,52,53,54).contains(t.kind));
					for(int k=0;k<3;k++) {
						sources[k]+=t.startCounts[k];
						goals[k]+=t.flowCounts[k];
					}
				}
			}
			for(int k=0;k<3;k++) {
				// Exactly one source for each colour below the pack number and none beyond it, so
				// pack 2 has colours 0 and 1.
				assertEquals(k<pack?1:0,sources[k]);
				assertEquals(k<pack,goals[k]>0);
			}
			assertTrue(solve(g,0));
		}
	}
	
	// plays pack 1, 5x5, level 1 to its win by tapping each tile to its solved rotation, the first
	// tile extra times more
	private static int play(GameActivity ga,int extra) {
		Tile[][] g=ga.tiles;
		float[] start=new float[25];
		for(int i=0;i<25;i++)
			start[i]=g[i/5][i%5].rotation;
		solve(g,0);
		int[] turns=new int[25];
		int taps=extra;
		for(int i=0;i<25;i++) {
			// Quarter turns from start to solved, kept in 0..3: start 270 and solved 90 give
			// (90-270)/90+4 = 2.
			turns[i]=((int) (g[i/5][i%5].rotation-start[i])/90+4)%4;
			taps+=turns[i];
			// The board is put back, so the clicks and not solve reach the solution.
			g[i/5][i%5].rotation=start[i];
		}
		// Extra taps go to the first tile, which is clicked first, so its whole turns come before
		// any win can end play.
		turns[0]+=extra;
		for(int i=0;i<25;i++)
			for(int k=0;k<turns[i];k++)
				g[i/5][i%5].performClick();
		assertEquals(View.VISIBLE,ga.findViewById(R.id.result).getVisibility());
		assertEquals(taps,ga.level.moves);
		return taps;
	}
	
	@Test
	public void playingALevelToItsWinSavesTheBestRecord() {
		GameActivity ga=Robolectric.buildActivity(GameActivity.class,new Intent().putExtra("pack",1).putExtra("mode",1).putExtra("lvl",1)).setup().get();
		ga.findViewById(R.id.name).performClick();
		assertEquals(View.VISIBLE,ga.findViewById(R.id.panel).getVisibility());
		ga.findViewById(R.id.resume).performClick();
		assertEquals(View.GONE,ga.findViewById(R.id.panel).getVisibility());
		// Backdating the start makes the tick after one idle second show 30 s.
		ga.level.startTime=System.currentTimeMillis()-30000;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("Time 30 s",((TextView) ga.findViewById(R.id.time)).getText().toString());
		int moves=play(ga,0);
		ga.findViewById(R.id.again).performClick();
		assertEquals(View.GONE,ga.findViewById(R.id.result).getVisibility());
		// Four extra taps bring the first tile full circle, so this play takes more moves and the
		// best moves stays at the first count.
		play(ga,4);
		LevelDatabase ld=new LevelDatabase(ga).open();
		assertTrue(ld.getBestTime(ga.level)<GameBoard.timeLimits[0]);
		assertEquals(moves,ld.getBestMoves(ga.level));
		assertEquals(moves<=25?3:2,ld.browsePackStarsMax(1));
		ld.close();
		ga.findViewById(R.id.next).performClick();
		assertEquals("5x5 #2",((TextView) ga.findViewById(R.id.name)).getText().toString());
	}
	
	@Test
	public void starsAtTheLimitsOfEachMode() {
		// Creates the data file at version 1 with the helper's schema before LevelDatabase opens
		// it.
		SQLiteDatabase old=RuntimeEnvironment.getApplication().openOrCreateDatabase("data",0,null);
		new LevelDbHelper(RuntimeEnvironment.getApplication()).onCreate(old);
		old.setVersion(1);
		old.close();
		LevelDatabase ld=new LevelDatabase(RuntimeEnvironment.getApplication()).open();
		for(int mode=1;mode<=4;mode++) {
			Level in=new Level(1,mode,1),out=new Level(1,mode,2);
			in.elapsedTime=GameBoard.timeLimits[mode-1];
			in.moves=GameBoard.moveLimits[mode-1];
			out.elapsedTime=in.elapsedTime+1;
			out.moves=in.moves+1;
			ld.insertLevel(in);
			ld.insertLevel(out);
			assertArrayEquals(new int[] {1,1,1},ld.getStars(in));
			// One over both limits keeps only the middle star.
			assertArrayEquals(new int[] {0,1,0},ld.getStars(out));
		}
		ld.close();
	}
	
	@Test
	public void waterKeepsToItsPathAndColour() {
		// a source of colour 0 opening right, a crossing, a goal of colour 1 beyond it and a pipe above
		Tile[][] g=board(3);
		g[1][0].setKindWithValues(51,1,0,0);
		g[1][0].rotation=90;
		g[1][1].setKind6();
		g[1][2].setFlowValues(0,1,0);
		g[1][2].rotation=90;
		g[0][1].setKind1();
		// The goal wants colour 1 but gets 0; the crossing carries the water straight through, so
		// the pipe above stays dry.
		assertFalse(GameActivity.flow(g));
		assertArrayEquals(new int[] {1,0,0},g[1][2].endCounts);
		assertFalse(g[0][1].filled);
		g[1][2].flowCounts=new int[] {1,0,0};
		assertTrue(GameActivity.flow(g));
		// The turned kind 7 sends the water up into the pipe and away from the goal.
		g[1][1].setKind7();
		g[1][1].rotation=90;
		assertFalse(GameActivity.flow(g));
		assertTrue(g[0][1].filled);
		assertFalse(g[1][2].filled);
	}

}
