/*
 * Click listener that sends a view click to the packs activity's onBackPressed, acting like the
 * back key.
 */
package net.jalrevo.water;

import android.view.View;

class PacksBackListener implements View.OnClickListener {
	
	final PacksActivity packa;
	
	PacksBackListener(PacksActivity packa) {
		this.packa=packa;
	}
	
	@Override
	public void onClick(View v) {
		packa.onBackPressed();
	}

}
