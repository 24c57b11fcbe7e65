/*
 * Start screen whose play and tutorial buttons open the pack list and the tutorial; it also opens
 * the tutorial itself until the tutorial preference becomes true.
 */
package net.jalrevo.water;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MainActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		findViewById(R.id.play).setOnClickListener(new ClickOpen(this,new Intent(this,PacksActivity.class)));
		findViewById(R.id.tutorial).setOnClickListener(new ClickOpen(this,new Intent(this,TutorialActivity.class)));
		if(!new Prefs(this).getBoolean("tutorial",false))
			startActivity(new Intent(this,TutorialActivity.class));
	}

}
