/*
 * Click listener that hides the game activity's panel through hidePanel.
 */
package net.jalrevo.water;

import android.view.View;

class GameClickHide implements View.OnClickListener {
	
	final GameActivity ga;
	
	GameClickHide(GameActivity ga) {
		this.ga=ga;
	}
	
	@Override
	public void onClick(View v) {
		ga.hidePanel();
	}

}
