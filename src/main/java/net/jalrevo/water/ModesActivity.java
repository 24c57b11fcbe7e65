/*
 * Lets the player pick a board size, one pager page per mode, and a level within it, then starts
 * GameActivity with pack, mode and level. The page last used to open a level is kept in
 * preferences and shown again on every resume.
 */
package net.jalrevo.water;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ModesActivity extends Activity {
	
	private ViewPager pager;
	
	private Prefs prefs;
	
	private int pack;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modes);
		findViewById(R.id.back).setOnClickListener(new ModesBackListener(this));
		pager=findViewById(R.id.pager);
		prefs=new Prefs(this);
		pack=getIntent().getIntExtra("pack",1);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		pager.setAdapter(new LevelPagerAdapter(getFragmentManager(),pack,this));
		pager.setCurrentItem(prefs.getInt("mode"));
	}
	
	/**
	 * The onClick of the level buttons, whose tag is the level number.
	 */
	public void openLevel(View v) {
		prefs.setInt("mode",pager.getCurrentItem());
		// Pages are 0-based but modes 1-based, so page 1 opens mode 2.
		startActivity(new Intent(this,GameActivity.class).putExtra("pack",pack).putExtra("mode",pager.getCurrentItem()+1).putExtra("lvl",Integer.parseInt((String) v.getTag())));
	}

}
