/*
 * Supplies an externally set number of pages to a ViewPager2, asking subclasses for each page and
 * wiring it to a shared title listener. The count is zero until setPageCount is called, which also
 * notifies the whole data set.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lansabex.mms.ui.component.OnTitleChangedListener;
import com.lansabex.mms.ui.component.TabPagerFragment;

public abstract class TabPagerAdapter5 extends FragmentStateAdapter {
	public OnTitleChangedListener titleListener;
	public int pageCount;

	@Override
	public int getItemCount() {
		return pageCount;
	}

	public abstract TranslateFragment createTabPage(int position);

	public TabPagerAdapter5(TabPagerFragment fragment) {
		super(fragment);
		// One title listener, tied to the hosting tab fragment, is shared by every page created.
		titleListener = new TabTitleListener(this, fragment);
	}

	public void updateEnabled(boolean enabled) {
		((TabTitleListener) titleListener).fragment.setActionsEnabled(enabled);
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
		notifyDataSetChanged();
	}

	@Override
	public Fragment createFragment(int position) {
		TranslateFragment fragment = createTabPage(position);
		fragment.dispatch(232127, titleListener);

		return fragment;
	}

	public Object dispatch(int op, Object... params) {
		return invoke(op, params);
	}

	public Object invoke(int op, Object... params) {
		switch (op % (0x2d86ed1b ^ DispatchKey.value())) {
			case 3:
				return createFragment((Integer) params[0]);
			case 10:
				return getItemCount();
			case 46:
				setPageCount((Integer) params[0]);
				return null;
			default:
				return null;
		}
	}
}
