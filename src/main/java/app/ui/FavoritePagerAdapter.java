/*
 * Serves ViewPager pages from a list of fragments held by this adapter. getCount and getItem
 * forward to handle, which reads the list; a third op appends a fragment, and pages appear in the
 * order they were added.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FavoritePagerAdapter extends FragmentPagerAdapter {

	public final LookupCardFragment2 host;
	/**
	 * Fragments must be added before the pager asks for them; the list never shrinks here.
	 */
	public final List<Fragment> mFragments = new ArrayList<Fragment>();

	public FavoritePagerAdapter(LookupCardFragment2 host, FragmentManager fm) {
		super(fm);
		this.host = host;
	}

	public Object dispatch(int op, Object... args) {
		return handle(op, args);
	}

	@Override
	public int getCount() {
		return (Integer) handle(148081);
	}

	@Override
	public Fragment getItem(int position) {
		return (Fragment) handle(251083, position);
	}

	private Object handle(int op, Object... args) {
		Object __result = null;
		switch (op % (0x2d86ed1b ^ SeedSource.nextInt())) {
			case 1:
				int position = (int) args[0];
				// An index outside the list makes ArrayList.get throw IndexOutOfBoundsException.
				__result = (Fragment) mFragments.get(position);
				break;
			case 7:
				__result = mFragments.size();
				break;
			case 24:
				Fragment fragment = (Fragment) args[0];
				mFragments.add(fragment);
				break;
		}
		return __result;
	}
}
