/*
 * Click listener holding one activity and one intent; every click starts that same intent from
 * that activity.
 */
package net.jalrevo.water;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Opens the given screen on click.
 */
class ClickOpen implements View.OnClickListener {
	
	final Activity a;
	
	final Intent i;
	
	ClickOpen(Activity a,Intent i) {
		this.a=a;
		this.i=i;
	}
	
	@Override
	public void onClick(View v) {
		a.startActivity(i);
	}

}
