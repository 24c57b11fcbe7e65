package android.support.v13.app;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in, written from LevelPagerAdapter alone, for the support library's pager adapter over
 * android.app.Fragment pages, which no registry serves: each page is the fragment getItem(position),
 * added to the pager and removed again through the FragmentManager.
 */
public abstract class FragmentStatePagerAdapter extends PagerAdapter {

	private final FragmentManager fm;

	private FragmentTransaction ft;

	public FragmentStatePagerAdapter(FragmentManager fm) {
		this.fm=fm;
	}

	public abstract Fragment getItem(int position);

	@Override
	public Object instantiateItem(ViewGroup container,int position) {
		if(ft==null)
			ft=fm.beginTransaction();
		// Always a fresh getItem fragment; the support class restores saved page state.
		Fragment f=getItem(position);
		ft.add(container.getId(),f);
		return f;
	}

	@Override
	public void destroyItem(ViewGroup container,int position,Object object) {
		if(ft==null)
			ft=fm.beginTransaction();
		ft.remove((Fragment) object);
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		if(ft!=null) {
			ft.commitAllowingStateLoss();
			ft=null;
			fm.executePendingTransactions();
		}
	}

	@Override
	public boolean isViewFromObject(View view,Object object) {
		return ((Fragment) object).getView()==view;
	}

}
