/*
 * Click listener that opens the tutorial game activity's panel by calling showPanel.
 */
package net.jalrevo.water;

import android.view.View;

class TutorialClickShow implements View.OnClickListener {
	
	final TutorialGameActivity tga;
	
	TutorialClickShow(TutorialGameActivity tga) {
		this.tga=tga;
	}
	
	@Override
	public void onClick(View v) {
		tga.showPanel();
	}

}
