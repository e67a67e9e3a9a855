/*
 * A FragmentStatePagerAdapter that reports zero pages and returns null from getItem. It passes
 * restoreState on to the superclass only after getItem has been called at least once.
 */
package com.lansabex.mms.ui.component;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * getItem()이 한 번도 호출되지 않은 상태에서는 ViewPager의 상태 복원을 건너뛰는 Pager adapter.
 */
public class FragmentRestorePagerAdapter extends FragmentStatePagerAdapter {
    public boolean restorable = true;

    public FragmentRestorePagerAdapter(TabPagerFragment fragment, int behavior) {
        super(fragment.getChildFragmentManager(), behavior);
    }

    @Override
    public Fragment getItem(int position) {
        // Once set to false, this flag is never set back to true.
        restorable = false;
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (!restorable) {
            super.restoreState(state, loader);
        }
    }

    @Override
    public int getCount() {
        return 0;
    }
}
