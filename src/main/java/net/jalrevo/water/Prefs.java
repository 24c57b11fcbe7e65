/*
 * Wraps the app's private shared preferences under one fixed name. It reads ints with a default of
 * 0, and each write is committed at once.
 */
package net.jalrevo.water;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
	
	public final String prefsName="powerflowpreferences";
	
	private SharedPreferences p;
	
	private SharedPreferences.Editor pe;
	private boolean editing=false;
	
	public Prefs(Context c) {
		p=c.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}
	
	/**
	 * Creates the editor once and reuses it for all later writes, since editing is never reset.
	 */
	private void beginEdit() {
		if(!editing) {
			pe=p.edit();
			editing=true;
		}
	}
	
	public int getInt(String id) {
		return p.getInt(id, 0);
	}
	
	public void setInt(String id,int x) {
		beginEdit();
		pe.putInt(id, x);
		pe.commit();
	}
	
	public void setBoolean(String id,boolean v) {
		beginEdit();
		pe.putBoolean(id, v);
		pe.commit();
	}
	
	public boolean getBoolean(String id,boolean v) {
		return p.getBoolean(id,v);
	}

}
