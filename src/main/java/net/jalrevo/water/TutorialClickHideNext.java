/*
 * Click listener that first hides the tutorial panel and then moves the tutorial on through
 * nextStep.
 */
package net.jalrevo.water;

import android.view.View;

class TutorialClickHideNext implements View.OnClickListener {
	
	final TutorialGameActivity tga;
	
	TutorialClickHideNext(TutorialGameActivity tga) {
		this.tga=tga;
	}
	
	@Override
	public void onClick(View v) {
		tga.hidePanel();
		tga.nextStep();
	}

}
