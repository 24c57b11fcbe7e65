/*
 * Animation listener that reports each finished animation to the tutorial activity through
 * onAnimationDone and ignores start and repeat events.
 */
package net.jalrevo.water;

import android.view.animation.Animation;

class TutorialAnimEndDone implements Animation.AnimationListener {
	
	final TutorialGameActivity tga;
	
	TutorialAnimEndDone(TutorialGameActivity tga) {
		this.tga=tga;
	}

	@Override
	public void onAnimationEnd(Animation arg0) {
		tga.onAnimationDone();
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {
	}

	@Override
	public void onAnimationStart(Animation arg0) {
	}

}
