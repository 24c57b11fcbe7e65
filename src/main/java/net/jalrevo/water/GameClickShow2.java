/*
 * Second click listener that also calls showPanel on the game activity, exactly as GameClickShow
 * does.
 */
package net.jalrevo.water;

import android.view.View;

class GameClickShow2 implements View.OnClickListener {
	
	final GameActivity ga;
	
	GameClickShow2(GameActivity ga) {
		this.ga=ga;
	}
	
	@Override
	public void onClick(View v) {
		ga.showPanel();
	}

}
