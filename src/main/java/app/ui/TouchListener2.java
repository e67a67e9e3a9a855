/*
 * Forwards touch events to BoardCommentFragment: onTouch passes the view and event through
 * handleAction to the fragment's static dispatcher and returns the boolean it gives back.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener2 implements View.OnTouchListener
{
	public final BoardCommentFragment holder;

	public TouchListener2(BoardCommentFragment frm)
	{
		holder = frm;
	}

	public Object dispatch(int code, Object... args)
	{
		return handleAction(code, args);
	}

	@Override
	public final boolean onTouch(final View v, final MotionEvent me)
	{
		// If the code matches no case, handleAction returns null and unboxing that null throws
		// NullPointerException.
		return (Boolean) handleAction(448709, v, me);
	}

	private Object handleAction(int code, Object... args)
	{
		switch (code % (0x2d86ed1b ^ DispatchKey.value()))
		{
			case 4487:
				View layout = (View) args[0];
				MotionEvent evt = (MotionEvent) args[1];
				return ((Boolean) BoardCommentFragment.staticDispatch(450837, TouchListener2.this.holder, layout, evt)).booleanValue();
		}
		return null;
	}
}
