/*
 * Test that launches the app's launcher activity the way Android would, from the package's launch
 * intent. It prints the text of every shown TextView and the activity it opened, if any.
 */
package net.jalrevo.water;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Starts the app in Robolectric: launches the launcher activity as Android would and prints what
 * its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	
	@Test
	public void start() throws Exception {
		Context c=RuntimeEnvironment.getApplication();
		Intent i=c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
		// The class is loaded by name from the intent's component, so whichever activity the
		// manifest marks as launcher is the one started.
		Activity a=Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class),i).setup().get();
		System.out.println(a.getClass().getSimpleName()+" shows:");
		print(a.getWindow().getDecorView());
		Intent next=Shadows.shadowOf(a).getNextStartedActivity();
		if(next!=null)
			System.out.println("and opens "+next.getComponent().getShortClassName());
	}
	
	/**
	 * Depth first over the view tree; only TextViews that are shown are printed, so hidden panels
	 * are left out.
	 */
	private static void print(View v) {
		if(v instanceof TextView&&v.isShown())
			System.out.println("  "+((TextView) v).getText());
		if(v instanceof ViewGroup)
			for(int i=0;i<((ViewGroup) v).getChildCount();i++)
				print(((ViewGroup) v).getChildAt(i));
	}

}
