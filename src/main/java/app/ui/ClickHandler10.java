/*
 * Forwards a view click to ApprovalListFragment2.dispatchStatic with code 631183 and the stored
 * fragment, going through a switch keyed on the remainder of a numeric action code.
 */
package app.ui;

import android.view.View;

// class: ClickHandler10 implements View.OnClickListener
public class ClickHandler10 implements View.OnClickListener {
	public final ApprovalListFragment2 target;
	
	public ClickHandler10(ApprovalListFragment2 t) {
		target = t;
	}
	
	@Override
	public void onClick(View v) {
	    dispatchClick(377295, v);
	}
	
	private Object dispatchClick(int actionNum, Object... params)
	{
		// Only a remainder of 3891 reaches the fragment. Any other code falls through and returns
		// null without acting.
		switch (actionNum % (0x2d86ed1b ^ SystemUtils.initDiff())) {
			case 3891:
			{
				View paramVal1 = (View)params[0];
				ApprovalListFragment2.dispatchStatic(631183, target);
				return null;
			}
		}
		return null;
	}
	public Object dispatch(int actionNum, Object... params)
	{
		return dispatchClick(actionNum, params);
	}
}
