/*
 * Click listener that hides the result view, then moves the game on to the next level.
 */
package net.jalrevo.water;

import android.view.View;

class GameClickNext implements View.OnClickListener {
	
	final GameActivity ga;
	
	GameClickNext(GameActivity ga) {
		this.ga=ga;
	}
	
	@Override
	public void onClick(View v) {
		ga.hideResult();
		ga.nextLevel();
	}

}
