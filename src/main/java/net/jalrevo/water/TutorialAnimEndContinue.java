/*
 * Animation listener that, when an animation ends, calls continueAnimation with the activity's
 * animTarget as read at that moment; start and repeat events are ignored.
 */
package net.jalrevo.water;

import android.view.animation.Animation;

class TutorialAnimEndContinue implements Animation.AnimationListener {
	
	final TutorialGameActivity tga;
	
	TutorialAnimEndContinue(TutorialGameActivity tga) {
		this.tga=tga;
	}

	@Override
	public void onAnimationEnd(Animation arg0) {
		tga.continueAnimation(tga.animTarget);
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {
	}

	@Override
	public void onAnimationStart(Animation arg0) {
	}

}
