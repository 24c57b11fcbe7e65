/*
 * Guided two-by-two board with a source, two pipes to turn and a goal. Each next press turns the
 * current target tile a quarter with a 400 ms animation and reflows. The end listener is chosen by
 * whether the tile has reached its solved rotation, and onAnimationDone moves on to the next
 * step's text. After the last target, next records the tutorial as done and closes.
 */
package net.jalrevo.water;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

public class TutorialGameActivity extends Activity {
	
	// the rotation at which each step's tile joins the water
	private static final int[] solved= {180,270};
	
	Tile animTarget;
	
	private Tile[][] tiles;
	
	private Tile[] targets;
	
	private String[] steps;
	
	private int step=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tutorial_game);
		findViewById(R.id.help).setOnClickListener(new TutorialClickShow(this));
		findViewById(R.id.next).setOnClickListener(new TutorialClickHideNext(this));
		findViewById(R.id.close).setOnClickListener(new TutorialClickHide(this));
		steps=getResources().getStringArray(R.array.steps);
		// a source opening right, two corners to turn and a goal opening right
		tiles=GameActivity.showBoard(this,2,null);
		tiles[0][0].setKindWithValues(51,1,0,0);
		tiles[0][0].rotation=90;
		tiles[0][1].setKind2();
		tiles[1][1].setKind2();
		tiles[1][1].rotation=180;
		tiles[1][0].setFlowValues(1,0,0);
		tiles[1][0].rotation=270;
		targets=new Tile[] {tiles[0][1],tiles[1][1]};
		GameActivity.flow(tiles);
		showPanel();
	}
	
	void showPanel() {
		((TextView) findViewById(R.id.step)).setText(steps[step]);
		findViewById(R.id.panel).setVisibility(View.VISIBLE);
	}
	
	void hidePanel() {
		findViewById(R.id.panel).setVisibility(View.GONE);
	}
	
	void nextStep() {
		// steps needs targets.length+1 texts, since the panel shows steps[step] once more after
		// the last target is done.
		if(step==targets.length) {
			new Prefs(this).setBoolean("tutorial",true);
			finish();
			return;
		}
		animTarget=targets[step];
		continueAnimation(animTarget);
	}
	
	void continueAnimation(Tile t) {
		// The rotation changes first and the animation plays from -90 to 0, so the tile seems to
		// turn into its new place; tiles[1][1] starts at 180 and one turn reaches its solved 270.
		t.rotation=(t.rotation+90)%360;
		GameActivity.flow(tiles);
		Animation a=new RotateAnimation(-90,0,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		a.setDuration(400);
		if(t.rotation!=solved[step])
			a.setAnimationListener(new TutorialAnimEndContinue(this));
		else
			a.setAnimationListener(new TutorialAnimEndDone(this));
		t.startAnimation(a);
	}
	
	void onAnimationDone() {
		step++;
		showPanel();
	}

}
