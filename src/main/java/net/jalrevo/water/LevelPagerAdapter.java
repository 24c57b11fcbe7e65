/*
 * Pages through the board sizes of one pack, giving each page a LevelFragment with that size's
 * stars. getItem maps position i to mode i+1. For every page it builds, it opens a database, loads
 * the 48-value star array and closes the database again. Page count and titles both come from
 * GameBoard.sizeNames.
 */
package net.jalrevo.water;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;

 public class LevelPagerAdapter extends FragmentStatePagerAdapter {
	 
	 private int pack;
	 private Context context;
	    public LevelPagerAdapter(FragmentManager fm, int px, Context c) {
	        super(fm);
	        pack=px;
	        context=c;
	    }
	    @Override
	    public Fragment getItem(int i) {
	        Fragment f = new LevelFragment();
	        Bundle args = new Bundle();
         LevelDatabase ld=new LevelDatabase(context);
	        ld.open();
         float[] fl=ld.loadStars(pack, i+1);
         args.putFloatArray("starsarray", fl);
         ld.close();
	        f.setArguments(args);
	        return f;
	    }
	    @Override
	    public int getCount() {
	        return GameBoard.sizeNames.length;
	    }
	    @Override
	    public CharSequence getPageTitle(int position) {
	        return GameBoard.sizeNames[position];
	    }
	}
