/*
 * Opens the SQLite database named "data" at schema version 2 and creates the levels table holding
 * pack, mode, lvl, moves and time.
 */
package net.jalrevo.water;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class LevelDbHelper extends SQLiteOpenHelper {
	
	LevelDbHelper(Context context) {
		super(context, "data", null, 2);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table levels (pack integer, mode integer, lvl integer, moves integer, time long);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drops the older table and creates it at this version.
		db.execSQL("drop table if exists levels;");
		// Recreating the table right after the drop means any version change discards all saved
		// results.
		onCreate(db);
	}
}
