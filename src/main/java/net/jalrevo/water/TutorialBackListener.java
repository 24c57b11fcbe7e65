/*
 * Click listener that sends a view click to the tutorial activity's onBackPressed, acting like the
 * back key.
 */
package net.jalrevo.water;

import android.view.View;

class TutorialBackListener implements View.OnClickListener {
	
	final TutorialActivity ta;
	
	TutorialBackListener(TutorialActivity ta) {
		this.ta=ta;
	}
	
	@Override
	public void onClick(View v) {
		ta.onBackPressed();
	}

}
