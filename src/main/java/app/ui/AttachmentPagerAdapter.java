/*
 * Serves fragments to a view pager from an in-memory list that grows through dispatch calls.
 * getItem and getCount route through the same dispatchEvent switch as external callers, so page
 * order is the order in which fragments were added.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AttachmentPagerAdapter extends FragmentPagerAdapter {
	public final MeetingRoomProfileFragment owner;
	/**
	 * Never cleared or reordered in the shown code, so a fragment's page index is its insertion
	 * position.
	 */
	public final List<Fragment> fragments = new ArrayList<>();

	public AttachmentPagerAdapter(MeetingRoomProfileFragment u, FragmentManager fm) {
		super(fm);
		owner = u;
	}

	private Object dispatchEvent(int message, Object... args) {
		Object result = null;
		switch(message % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 1:
				int position = (Integer) args[0];
				// List.get throws IndexOutOfBoundsException for a position outside 0 to size minus
				// one.
				result = this.fragments.get(position);
				break;
			case 7:
				result = this.fragments.size();
				break;
			case 24:
				Fragment fragment = (Fragment)args[0];
				this.fragments.add(fragment);
				break;
			default:
				return null;
		}
		return result;
	}

	@Override
	public Fragment getItem(int position) {
		return (Fragment) this.dispatchEvent(424909, position);
	}

	@Override
	public int getCount() {
		// The cast unboxes an Integer, so a null result from the default branch would throw
		// NullPointerException here.
		return (int) this.dispatchEvent(7);
	}

	public Object dispatch(int message, Object... args) {
		return this.dispatchEvent(message, args);
	}
}
