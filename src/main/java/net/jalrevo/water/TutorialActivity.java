/*
 * Tutorial intro screen whose start button opens TutorialGameActivity, the guided board, and whose
 * back button uses TutorialBackListener.
 */
package net.jalrevo.water;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class TutorialActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tutorial);
		findViewById(R.id.back).setOnClickListener(new TutorialBackListener(this));
		findViewById(R.id.start).setOnClickListener(new ClickOpen(this,new Intent(this,TutorialGameActivity.class)));
	}

}
