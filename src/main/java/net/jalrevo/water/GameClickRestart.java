/*
 * Click listener that hides the result view and then restarts the level on the game activity.
 */
package net.jalrevo.water;

import android.view.View;

class GameClickRestart implements View.OnClickListener {
	
	final GameActivity ga;
	
	GameClickRestart(GameActivity ga) {
		this.ga=ga;
	}
	
	@Override
	public void onClick(View v) {
		ga.hideResult();
		ga.restartLevel();
	}

}
