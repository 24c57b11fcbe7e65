/*
 * Shows one page of level buttons, lvl1 to lvl16, each with a background chosen from the star
 * array passed in the fragment's arguments. onCreateView must read that array before painting the
 * buttons, because applyStarBackground indexes into it by level.
 */
package net.jalrevo.water;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

 public class LevelFragment extends Fragment {
	
	private float[] stars;

	public void applyStarBackground(View v,int px) {
		// Reads level px's triple at (px-1)*3 as time, completed and moves. Only a completed value
		// of exactly 1 changes the background. Time and moves both met gives star11, time only
		// gives star10, moves only gives star01, and neither gives staron. For level 3 with 1, 1,
		// 0 at indices 6, 7 and 8, the button gets star10.
		if(stars[(px-1)*3+1]==1) {
			if(stars[(px-1)*3]==1&&stars[(px-1)*3+2]==1)
				v.setBackgroundResource(R.drawable.star11);
			else if(stars[(px-1)*3]==1&&stars[(px-1)*3+2]==0)
				v.setBackgroundResource(R.drawable.star10);
			else if(stars[(px-1)*3]==0&&stars[(px-1)*3+2]==1)
				v.setBackgroundResource(R.drawable.star01);
			else
				v.setBackgroundResource(R.drawable.staron);
		}
	}

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_level, container, false);
        // Expects the 48-value array that LevelPagerAdapter stores under this key.
        stars=getArguments().getFloatArray("starsarray");
        applyStarBackground(rootView.findViewById(R.id.lvl1), 1);
        applyStarBackground(rootView.findViewById(R.id.lvl2), 2);
        applyStarBackground(rootView.findViewById(R.id.lvl3), 3);
        applyStarBackground(rootView.findViewById(R.id.lvl4), 4);
        applyStarBackground(rootView.findViewById(R.id.lvl5), 5);
        applyStarBackground(rootView.findViewById(R.id.lvl6), 6);
        applyStarBackground(rootView.findViewById(R.id.lvl7), 7);
        applyStarBackground(rootView.findViewById(R.id.lvl8), 8);
        applyStarBackground(rootView.findViewById(R.id.lvl9), 9);
        applyStarBackground(rootView.findViewById(R.id.lvl10), 10);
        applyStarBackground(rootView.findViewById(R.id.lvl11), 11);
        applyStarBackground(rootView.findViewById(R.id.lvl12), 12);
        applyStarBackground(rootView.findViewById(R.id.lvl13), 13);
        applyStarBackground(rootView.findViewById(R.id.lvl14), 14);
        applyStarBackground(rootView.findViewById(R.id.lvl15), 15);
        applyStarBackground(rootView.findViewById(R.id.lvl16), 16);
        return rootView;
    }

}
