/*
 * Click listener whose only effect is to call the held ApprovalProcessView's own dispatch method
 * with a fixed id.
 */
package app.ui;

import android.view.View;

public class ClickHandler5 implements View.OnClickListener {

	public final ApprovalProcessView dispatchInstance;

	private Object handleEvent(final int methodId, final Object... _args) {

		switch(methodId % (0x2d86ed1b ^ DispatchSeed.get())) {

			case 3891: {
				final View v = (View) _args[0];
				// The clicked view is unpacked but plays no part here. The ApprovalProcessView
				// alone decides what the click does.
				dispatchInstance.dispatch(277005);
				break;
			}
			default:
				return null;
		}

		return null;
	}

	public ClickHandler5(final ApprovalProcessView view) {

		dispatchInstance = view;
	}

	public Object dispatch(final int methodId, final Object... _args) {

		return handleEvent(methodId, _args);
	}

	@Override
	public void onClick(final View view) {

		handleEvent(222783, view);
	}
}
