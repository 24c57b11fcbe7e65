/*
 * Keeps finished level results in the SQLite levels table and turns them into star counts. open
 * must run before any other method, since it builds the helper and the writable database that they
 * all use; close releases the helper. Stars come from counting matching rows: any row gives the
 * completion star, and a row at or under the mode's GameBoard time or move limit gives that star.
 */
package net.jalrevo.water;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class LevelDatabase {

	private final Context context;

	private LevelDbHelper helper;
	
	private SQLiteDatabase db;
	
	public LevelDatabase(Context context) {
		this.context=context;
	}
	
	public LevelDatabase open() {
		helper = new LevelDbHelper(context);
		db = helper.getWritableDatabase();
		return this;
	}
	
	public void close() {
		helper.close();
	}
	
	public void insertLevel(Level l) {
		// Appends a row on every call without checking for an existing one; levelExists reports
		// whether the level already has a row.
		db.execSQL("INSERT INTO levels (pack,mode,lvl,time,moves) VALUES ("+l.pack+","+l.mode+","+l.lvl+","+l.elapsedTime+","+l.moves+")");
	}
	
	// three entries per level: time star, completed, moves star
	public float[] loadStars(int px,int mx) {
		// The 48 slots cover levels 1 to 16, and level i fills indices (i-1)*3 to (i-1)*3+2, so
		// level 2 lands at 3, 4 and 5.
		float[] starsarray=new float[48];
		Level l= new Level(px,mx,0);
		for(int i=1;i<=starsarray.length/3;i++) {
			l.lvl=i;
			int[] stars=getStars(l);
			starsarray[(i-1)*3]=stars[0];
			starsarray[(i-1)*3+1]=stars[1];
			starsarray[(i-1)*3+2]=stars[2];
		}
		return starsarray;
	}
	
	// one star per completed level, plus one each for meeting the time and move limits
	public int browsePackStarsMax(int px) {
		int stars=0;
		Cursor c=db.query("levels", new String[] {"pack"},"pack = "+px, null, null, null, null);
		stars+=c.getCount();
		c.close();
		for(int i=0;i<GameBoard.sizeNames.length;i++) {
			int mx=i+1;
			// Mode i+1 uses the limits at index i, so mode 1 counts rows with time at most 25999
			// and moves at most 25.
			Cursor c2=db.query("levels", new String[] {"pack","mode","time"}, "time <= "+GameBoard.timeLimits[i]+" AND pack = "+px+" AND mode = "+mx, null, null, null, null);
			stars+=c2.getCount();
			c2.close();
			Cursor c3=db.query("levels", new String[] {"pack","mode","moves"}, "moves <= "+GameBoard.moveLimits[i]+" AND pack = "+px+" AND mode = "+mx, null, null, null, null);
			stars+=c3.getCount();
			c3.close();
		}
		return stars;
	}
	
	public int[] getStars(Level l) {
		// Index 0 gets the time count, 1 the row count and 2 the moves count. Any exception, such
		// as a mode outside 1 to 4 indexing past the limit arrays, yields all zeros.
		try {
			int[] datas=new int[3];
			datas[0]=0;
			datas[1]=0;
			datas[2]=0;
			Cursor c0=db.query("levels", new String[] {"moves","time"}, "pack = "+l.pack+" and mode = "+l.mode+" and lvl = "+l.lvl, null, null, null, null,null);
			datas[1]=c0.getCount();
			c0.close();
			Cursor c1=db.query("levels", new String[] {"moves","time"}, "pack = "+l.pack+" and mode = "+l.mode+" and lvl = "+l.lvl+" and time <= "+GameBoard.timeLimits[l.mode-1], null, null, null, null,null);
			datas[0]=c1.getCount();
			c1.close();
			Cursor c2=db.query("levels", new String[] {"moves","time"}, "pack = "+l.pack+" and mode = "+l.mode+" and lvl = "+l.lvl+" and moves <= "+GameBoard.moveLimits[l.mode-1], null, null, null, null,null);
			datas[2]=c2.getCount();
			c2.close();
			return datas;
		} catch(Exception e) {
			int[] datas=new int[3];
			datas[0]=0;
			datas[1]=0;
			datas[2]=0;
			return datas;
		}
	}
	
	public long getBestTime(Level l) {
		Cursor c=db.query("levels", new String[] {"time"}, "pack = "+l.pack+" and mode = "+l.mode+" and lvl = "+l.lvl, null, null, null, null,null);
		// Reads the first matching row; with no row the read throws, so callers need an existing
		// row.
		c.moveToFirst();
		long datas=c.getLong(c.getColumnIndexOrThrow("time"));
		c.close();
		return datas;
	}
	
	public int getBestMoves(Level l) {
		Cursor c=db.query("levels", new String[] {"moves"}, "pack = "+l.pack+" and mode = "+l.mode+" and lvl = "+l.lvl, null, null, null, null,null);
		c.moveToFirst();
		int datas=c.getInt(c.getColumnIndexOrThrow("moves"));
		c.close();
		return datas;
	}
	
	public boolean updateBestTime(Level l) {
		// A tie counts as a new best, and the update rewrites every matching row: stored 30000
		// with elapsed 28000 updates and returns true, while 31000 returns false.
		if(l.elapsedTime<=getBestTime(l)) {
			ContentValues cv = new ContentValues();
	        cv.put("time", l.elapsedTime);
	        db.update("levels", cv, "pack = "+l.pack+" and mode = "+l.mode+" and lvl = "+l.lvl, null);
	        return true;
		} else {
			return false;
		}
	}
	
	public boolean updateBestMoves(Level l) {
		// Uses the same rule for moves: stored 40 against 40 moves rewrites the row and returns
		// true.
		if(l.moves<=getBestMoves(l)) {
			ContentValues cv = new ContentValues();
			cv.put("moves", l.moves);
	        db.update("levels", cv, "pack = "+l.pack+" and mode = "+l.mode+" and lvl = "+l.lvl, null);
	        return true;
		} else {
			return false;
		}
	}
	
	public boolean levelExists(Level l) {
		try {
			// With no row, getInt on the first row throws and the outer catch turns that into
			// false; the finally closes the cursor either way.
			Cursor c=db.query("levels", new String[] {"pack","mode","lvl"}, "pack = "+l.pack+" and mode = "+l.mode+" and lvl = "+l.lvl, null, null, null, null,null);
			try {
				c.moveToFirst();
				c.getInt(c.getColumnIndexOrThrow("lvl"));
			} finally {
				c.close();
			}
			return true;
		} catch(Exception e) {
			return false;
		}
	}

}
