/*
 * Listener set on every board tile; it passes the tapped view, cast to Tile, to GameActivity.turn.
 */
package net.jalrevo.water;

import android.view.View;

/**
 * Turns the tapped tile.
 */
class GameClickTile implements View.OnClickListener {
	
	final GameActivity ga;
	
	GameClickTile(GameActivity ga) {
		this.ga=ga;
	}
	
	@Override
	public void onClick(View v) {
		ga.turn((Tile) v);
	}

}
