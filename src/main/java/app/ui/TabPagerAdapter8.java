/*
 * Pager adapter that serves fragments from a list in insertion order. getItem and getCount go
 * through dispatch, and a third case appends a fragment, so pages appear in the order they were
 * added.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter8 extends FragmentPagerAdapter {
  public final MeetingListFragment overview;
  /**
   * Positions index straight into this list; an out-of-range position throws
   * IndexOutOfBoundsException from get.
   */
  public final List<Fragment> fragments = new ArrayList<>();

  public TabPagerAdapter8(MeetingListFragment overview, FragmentManager fm) {
    super(fm);
    this.overview = overview;
  }

  public Fragment getItem(int position) {
    return (Fragment) this.dispatch(579421, position);
  }

  public int getCount() {
    return (int) this.dispatch(515047);
  }

  public Object dispatch(int op, Object... args) {
    switch (op % (0x2d86ed1b ^ DispatchKey.value())) {
      case 1: {
        int position = (int) args[0];
        return this.fragments.get(position);
      }
      case 7: {
        return this.fragments.size();
      }
      case 24: {
        Fragment fragment = (Fragment) args[0];
        this.fragments.add(fragment);
        return null;
      }
    }
    return null;
  }
}
