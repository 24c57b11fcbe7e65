/*
 * Click listener that first hides the game panel and then restarts the current level.
 */
package net.jalrevo.water;

import android.view.View;

class GameClickHideRestart implements View.OnClickListener {
	
	final GameActivity ga;
	
	GameClickHideRestart(GameActivity ga) {
		this.ga=ga;
	}
	
	@Override
	public void onClick(View v) {
		ga.hidePanel();
		ga.restartLevel();
	}

}
