/*
 * Handler that runs the activity's tick for each message it receives.
 */
package net.jalrevo.water;

import android.os.Handler;
import android.os.Message;

class GameTickHandler extends Handler {
	
	final GameActivity ga;
	
	GameTickHandler(GameActivity ga) {
		this.ga=ga;
	}
	
	@Override
	public void handleMessage(Message m) {
		ga.tick();
	}
	
	public void scheduleTick(long delay) {
		// Dropping any pending message 0 first means repeated calls replace the waiting tick
		// instead of stacking several.
		removeMessages(0);
		sendMessageDelayed(obtainMessage(0),delay);
	}

}
