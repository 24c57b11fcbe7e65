/*
 * Click listener that hides the tutorial game activity's panel by calling hidePanel.
 */
package net.jalrevo.water;

import android.view.View;

class TutorialClickHide implements View.OnClickListener {
	
	final TutorialGameActivity tga;
	
	TutorialClickHide(TutorialGameActivity tga) {
		this.tga=tga;
	}
	
	@Override
	public void onClick(View v) {
		tga.hidePanel();
	}

}
