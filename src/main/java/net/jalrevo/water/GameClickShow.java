/*
 * Click listener that opens the game activity's panel by calling showPanel.
 */
package net.jalrevo.water;

import android.view.View;

class GameClickShow implements View.OnClickListener {
	
	final GameActivity ga;
	
	GameClickShow(GameActivity ga) {
		this.ga=ga;
	}
	
	@Override
	public void onClick(View v) {
		ga.showPanel();
	}

}
