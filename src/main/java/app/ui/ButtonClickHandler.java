/*
 * Click listener that hands each click to the BoardCommentFragment it holds, passing the clicked
 * view through a static dispatcher on the fragment class.
 */
package app.ui;

import android.view.View;

public final class ButtonClickHandler implements View.OnClickListener {

	public final BoardCommentFragment dispatchInstance;

	private Object handleEvent(final int methodId, final Object... _args) {

		switch(methodId % (0x2d86ed1b ^ DispatchSeed.get())) {

			case 3891: {
				final View v = (View) _args[0];
				// Passes the stored fragment and the view to dispatchLayout under a fixed id. The
				// result of that call is dropped, and this case returns null.
				BoardCommentFragment.dispatchLayout(444396, dispatchInstance, v);
				break;
			}
			default:
				return null;
		}

		return null;
	}

	public ButtonClickHandler(final BoardCommentFragment fragment) {

		dispatchInstance = fragment;
	}

	public Object dispatch(final int methodId, final Object... _args) {

		return handleEvent(methodId, _args);
	}

	@Override
	public final void onClick(final View view) {

		handleEvent(641253, view);
	}
}
