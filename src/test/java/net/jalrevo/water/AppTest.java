/*
 * Robolectric tests that walk the screens: the first start opening the tutorial, pack and level
 * buttons building the game intent, a saved record showing its stars, and the tutorial running to
 * its end.
 */
package net.jalrevo.water;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	
	/**
	 * Short class name of the next activity the given one started; it throws if none was started.
	 */
	private static String opened(Activity a) {
		return shadowOf(a).getNextStartedActivity().getComponent().getShortClassName();
	}
	
	@Test
	public void startOpensTheTutorialUntilItIsDoneAndPlay() {
		assertEquals(".TutorialActivity",opened(Robolectric.setupActivity(MainActivity.class)));
		new Prefs(RuntimeEnvironment.getApplication()).setBoolean("tutorial",true);
		Activity main=Robolectric.setupActivity(MainActivity.class);
		assertNull(shadowOf(main).getNextStartedActivity());
		main.findViewById(R.id.play).performClick();
		assertEquals(".PacksActivity",opened(main));
	}
	
	@Test
	public void packAndLevelButtonsOpenTheGame() {
		Activity packs=Robolectric.setupActivity(PacksActivity.class);
		packs.findViewById(R.id.pack2).performClick();
		Intent i=shadowOf(packs).getNextStartedActivity();
		Activity modes=Robolectric.buildActivity(ModesActivity.class,i).setup().get();
		ViewPager pager=modes.findViewById(R.id.pager);
		// Page 1 is mode 2; idling the main looper lets the pager build its pages before the level
		// button is looked up.
		pager.setCurrentItem(1);
		shadowOf(Looper.getMainLooper()).idle();
		((View) pager.getChildAt(2).findViewById(R.id.lvl3)).performClick();
		Intent game=shadowOf(modes).getNextStartedActivity();
		assertEquals(".GameActivity",game.getComponent().getShortClassName());
		assertEquals(2,game.getIntExtra("pack",0));
		assertEquals(2,game.getIntExtra("mode",0));
		assertEquals(3,game.getIntExtra("lvl",0));
		// The remembered page is stored 0-based.
		assertEquals(1,new Prefs(modes).getInt("mode"));
	}
	
	@Test
	public void completedLevelShowsItsStars() {
		ActivityController<PacksActivity> packs=Robolectric.buildActivity(PacksActivity.class).setup();
		LevelDatabase ld=new LevelDatabase(packs.get()).open();
		Level l=new Level(1,1,2);
		l.elapsedTime=GameBoard.timeLimits[0];
		// Time exactly at the first mode's limit, moves one over it.
		l.moves=GameBoard.moveLimits[0]+1;
		ld.insertLevel(l);
		ld.close();
		// Pausing and resuming reruns onResume, which rereads the star count.
		packs.pause().resume();
		// 192 is 4 sizes times 16 levels times 3 stars.
		assertEquals("Pack 1: 2/192 stars",((TextView) packs.get().findViewById(R.id.pack1)).getText().toString());
		Activity modes=Robolectric.buildActivity(ModesActivity.class,new Intent().putExtra("pack",1)).setup().get();
		assertEquals(R.drawable.star10,shadowOf(modes.findViewById(R.id.lvl2).getBackground()).getCreatedFromResId());
	}
	
	@Test
	public void tutorialTurnsThePipesUntilTheGoalIsFilled() {
		TutorialGameActivity t=Robolectric.setupActivity(TutorialGameActivity.class);
		// Two presses turn the two targets and the third finishes; three idle seconds cover each
		// 400 ms animation and its listener.
		for(int step=0;step<3;step++) {
			t.findViewById(R.id.next).performClick();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		}
		assertTrue(t.isFinishing());
		assertTrue(new Prefs(t).getBoolean("tutorial",false));
		// On a two-wide board, child 2 in row-major order is tiles[1][0], the goal.
		Tile goal=(Tile) ((android.view.ViewGroup) t.findViewById(R.id.board)).getChildAt(2);
		assertTrue(goal.marked&&goal.filled);
	}

}
