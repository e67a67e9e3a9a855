/*
 * Click listener for a ScheduleSearchFragment. It tells the fragment's parent that its state
 * changed to false, but only when that parent is a CommonFragment.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansabex.mms.ui.component.CommonFragment;

public class FragmentClickListener2 implements View.OnClickListener {
	public final ScheduleSearchFragment
		fragment;
	public FragmentClickListener2(ScheduleSearchFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		handleClick(435237, v);
	}

	private Object handleClick(int methodId, Object... args) {
		switch (switcher(methodId)) {
			case 3891:
				View v = (View) args[0];
				Fragment p = fragment.getParentFragment();
				// instanceof is false for null, so a fragment without a parent, or with a parent
				// of another type, ignores the click.
				if (p instanceof CommonFragment)
					((CommonFragment) p).onStateChanged(false);
				return null;
		}
		return null;
	}
	
	public Object dispatch(int methodId, Object... args) {
		return handleClick(methodId, args);
	}
	private static int switcher(final int methodId) {
		return methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue());
	}
}
