/*
 * Runs one level: it reads pack, mode and level from the intent and builds a board of tiles. Each
 * tap turns a tile, counts a move and recomputes the water. flow() empties every tile and lets
 * each source pour depth-first through openings that meet. It then paints the tiles and reports
 * whether every marked goal holds exactly its water. A win stops the ticker, saves or improves the
 * record in LevelDatabase and shows the result panel, while the playing flag gates both taps and
 * the once-a-second tick.
 */
package net.jalrevo.water;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.Arrays;

public class GameActivity extends Activity {
	
	// colours of the waters 0, 1 and 2
	private static final int[] colours= {0xFF3399FF,0xFFFF5544,0xFF44DD44};
	
	// directions top, right, bottom, left, as in the openings' bits
	private static final int[] dr= {-1,0,1,0};
	private static final int[] dc= {0,1,0,-1};
	
	Level level;
	
	Tile[][] tiles;
	
	private boolean playing=false;
	
	private GameTickHandler ticker;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game);
		ticker=new GameTickHandler(this);
		findViewById(R.id.menu).setOnClickListener(new GameClickShow(this));
		findViewById(R.id.name).setOnClickListener(new GameClickShow2(this));
		findViewById(R.id.resume).setOnClickListener(new GameClickHide(this));
		findViewById(R.id.restart).setOnClickListener(new GameClickHideRestart(this));
		findViewById(R.id.next).setOnClickListener(new GameClickNext(this));
		findViewById(R.id.again).setOnClickListener(new GameClickRestart(this));
		level=new Level(getIntent().getIntExtra("pack",1),getIntent().getIntExtra("mode",1),getIntent().getIntExtra("lvl",1));
		restartLevel();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ticker.removeMessages(0);
	}
	
	/**
	 * Builds fresh tiles, lays the level's pattern on them and flows once, so the board is painted
	 * before the clock and move count start; playing is set only after that.
	 */
	void restartLevel() {
		GameBoard gb=new GameBoard(level.pack,level.mode);
		tiles=showBoard(this,gb.getSize(),new GameClickTile(this));
		gb.applyPattern(level.lvl,tiles);
		flow(tiles);
		level.start();
		playing=true;
		((TextView) findViewById(R.id.name)).setText(getString(R.string.level,GameBoard.sizeNames[level.mode-1],level.lvl));
		showMoves();
		tick();
	}
	
	void nextLevel() {
		// Level 16 is the last: pressing next after winning it closes the screen instead of
		// loading a seventeenth.
		if(level.lvl==16) {
			finish();
		} else {
			level.lvl++;
			restartLevel();
		}
	}
	
	/**
	 * Shows whole seconds since level.startTime (30500 ms shows 30) and schedules the next tick in
	 * 1000 ms only while playing.
	 */
	void tick() {
		((TextView) findViewById(R.id.time)).setText(getString(R.string.time,(System.currentTimeMillis()-level.startTime)/1000));
		if(playing)
			ticker.scheduleTick(1000);
	}
	
	void turn(Tile t) {
		if(playing) {
			// A quarter turn that wraps 270 back to 0; taps after a win are ignored because
			// playing is then false.
			t.rotation=(t.rotation+90)%360;
			level.moves++;
			showMoves();
			if(flow(tiles))
				win();
		}
	}
	
	private void showMoves() {
		((TextView) findViewById(R.id.moves)).setText(getString(R.string.moves,level.moves));
	}
	
	private void win() {
		playing=false;
		ticker.removeMessages(0);
		level.stop();
		LevelDatabase ld=new LevelDatabase(this).open();
		// The first win inserts the record; later wins only update best time and best moves.
		if(!ld.levelExists(level)) {
			ld.insertLevel(level);
		} else {
			ld.updateBestTime(level);
			ld.updateBestMoves(level);
		}
		String stars="";
		// One filled star for each positive entry of getStars, an empty star otherwise.
		for(int s:ld.getStars(level))
			stars+=s>0?"\u2605":"\u2606";
		((TextView) findViewById(R.id.score)).setText(getString(R.string.result,level.elapsedTime/1000,level.moves,stars,ld.getBestTime(level)/1000,ld.getBestMoves(level)));
		ld.close();
		findViewById(R.id.result).setVisibility(View.VISIBLE);
	}
	
	void showPanel() {
		findViewById(R.id.panel).setVisibility(View.VISIBLE);
	}
	
	void hidePanel() {
		findViewById(R.id.panel).setVisibility(View.GONE);
	}
	
	void hideResult() {
		findViewById(R.id.result).setVisibility(View.GONE);
	}
	
	/**
	 * Fills the activity's board with n x n new tiles in square cells.
	 */
	static Tile[][] showBoard(Activity a,int n,View.OnClickListener l) {
		GridLayout board=a.findViewById(R.id.board);
		board.removeAllViews();
		board.setColumnCount(n);
		// Cells are square and share the screen width: 1080 px over 5 columns gives 216 px each.
		int cell=a.getResources().getDisplayMetrics().widthPixels/n;
		Tile[][] g=new Tile[n][n];
		for(int r=0;r<n;r++) {
			for(int c=0;c<n;c++) {
				g[r][c]=new Tile(a);
				g[r][c].setOnClickListener(l);
				board.addView(g[r][c],cell,cell);
			}
		}
		return g;
	}
	
	/**
	 * Recomputes the water of every source, shows every tile and tells whether each goal has the
	 * water it needs.
	 */
	static boolean flow(Tile[][] g) {
		for(Tile[] row:g) {
			for(Tile t:row) {
				// Tiles of kind 50 and up are sources and start filled; all others are emptied
				// before pouring.
				t.filled=t.kind>=50;
				t.endCounts=new int[3];
			}
		}
		for(int r=0;r<g.length;r++)
			for(int c=0;c<g.length;c++)
				if(g[r][c].kind>=50)
					pour(g,r,c,0,g[r][c].startCounts,new boolean[g.length][g.length][2]);
		boolean won=true;
		for(Tile[] row:g) {
			for(Tile t:row) {
				// Unmarked tiles never block a win. A marked goal needs endCounts equal to
				// flowCounts exactly, so a goal wanting {1,0,0} that also gets colour 1 holds
				// {1,1,0} and fails.
				won&=!t.marked||Arrays.equals(t.endCounts,t.flowCounts);
				t.setImageResource(t.getResources().getIdentifier("tile"+t.kind,"drawable",t.getContext().getPackageName()));
				t.setRotation(t.rotation);
				// Goals show the colour they need, other tiles the colour they received.
				t.setColorFilter(colour(t.marked?t.flowCounts:t.endCounts));
			}
		}
		return won;
	}
	
	private static int colour(int[] w) {
		// The lowest colour index present decides, so a tile holding waters 0 and 2 shows colour
		// 0; no water gives gray.
		for(int i=0;i<3;i++)
			if(w[i]>0)
				return colours[i];
		return Color.GRAY;
	}
	
	// water w enters path p of tile r,c and runs on through every opening that meets one facing back
	private static void pour(Tile[][] g,int r,int c,int p,int[] w,boolean[][][] seen) {
		Tile t=g[r][c];
		// Water is added only on the first entry into the tile during this pour, so entering its
		// second path does not count it twice.
		if(!seen[r][c][0]&&!seen[r][c][1]) {
			t.filled=true;
			for(int i=0;i<3;i++)
				t.endCounts[i]+=w[i];
		}
		seen[r][c][p]=true;
		int o=t.open(p);
		for(int d=0;d<4;d++) {
			int nr=r+dr[d],nc=c+dc[d];
			if((o>>d&1)==0||nr<0||nc<0||nr>=g.length||nc>=g.length)
				continue;
			Tile n=g[nr][nc];
			// d^2 is the opposite side (top 0 with bottom 2, right 1 with left 3). The neighbour's
			// path 0 is tried before path 1 for an opening facing back, and -1 means none.
			int np=(n.open(0)>>(d^2)&1)==1?0:(n.open(1)>>(d^2)&1)==1?1:-1;
			if(np>=0&&!seen[nr][nc][np])
				pour(g,nr,nc,np,w,seen);
		}
	}

}
