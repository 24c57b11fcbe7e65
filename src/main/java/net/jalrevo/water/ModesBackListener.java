/*
 * Click listener that sends a view click to the modes activity's onBackPressed, acting like the
 * back key.
 */
package net.jalrevo.water;

import android.view.View;

class ModesBackListener implements View.OnClickListener {
	
	final ModesActivity ma;
	
	ModesBackListener(ModesActivity ma) {
		this.ma=ma;
	}
	
	@Override
	public void onClick(View v) {
		ma.onBackPressed();
	}

}
