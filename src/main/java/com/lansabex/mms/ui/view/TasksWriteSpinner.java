/*
 * A Spinner that first hides the soft keyboard when an EditText holds focus, then opens its
 * dropdown after a short delay. It can also report a reselection of the current item. setSelection
 * compares the requested position with the current one before delegating, and calls the listener
 * again only when the position is unchanged and blockSameSelect is false. Any background passed in
 * is wrapped in a one-layer LayerDrawable that tints itself with a color filter chosen from the
 * enabled and pressed states.
 */
package com.lansabex.mms.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Spinner;

import com.lansabex.mms.ui.R;

import app.ui.ThemeResources;

public class TasksWriteSpinner extends Spinner {
	public static final int HIDE_KEYBOARD = 1;
	/**
	 * When true, the default, selecting the position that is already selected does not notify the
	 * listener a second time; setBlockSameSelect switches this off.
	 */
	public boolean blockSameSelect = true;
	public Activity mActivity = null;
	public Context mContext = null;
	public GestureDetector mGestureDetector;

	public TasksWriteSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		// Only this constructor fills mActivity, which performClick and hideActivityKeyBoard read;
		// the context-only constructor leaves it null.
		mActivity = (Activity)context;
		blockSameSelect = true;
		setLongClickable(false);
	}

	public TasksWriteSpinner(Context context) {
		super(context);
		mContext = context;
		blockSameSelect = true;
		setLongClickable(false);
	}

	public void hideActivityKeyBoard(View view) {
		InputMethodManager inputManager = (InputMethodManager)mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	@Override
	public void setBackground(Drawable drawable) {
		// Wraps whatever drawable is given so that state changes go through the tinting
		// onStateChange below.
		TasksWriteSpinnerBackgroundDrawable background = new TasksWriteSpinnerBackgroundDrawable(
				drawable);
		super.setBackground(background);
	}

	@Override
	public void setSelection(int position, boolean animate) {
		// Read before super.setSelection, because afterwards the selected position already equals
		// position and the test would always pass.
		boolean isSame = (position == getSelectedItemPosition());
		super.setSelection(position, animate);
		// Calls the listener directly for a repeated position; e.g. calling setSelection(2) while
		// 2 is selected fires onItemSelected with position 2 once blocking is off.
		if ((isSame) && (!this.blockSameSelect) && (getOnItemSelectedListener() != null)) {
			getOnItemSelectedListener().onItemSelected(this, getSelectedView(),
					position, getSelectedItemId());
		}
	}

	@Override
	public void setSelection(int position) {
		boolean isSame = (position == getSelectedItemPosition());
		super.setSelection(position);
		if ((isSame) && (!this.blockSameSelect) && (getOnItemSelectedListener() != null)) {
			getOnItemSelectedListener().onItemSelected(this, getSelectedView(),
					position, getSelectedItemId());
		}
	}

	public void setBlockSameSelect(boolean block) {
		blockSameSelect = block;
	}

	@Override
	public boolean performClick() {
		View local = mActivity.getCurrentFocus();
		// With an EditText focused, the keyboard is hidden and the click is put off for 100 ms, so
		// the dropdown opens only after the keyboard is gone.
		if (local instanceof EditText) {
			hideActivityKeyBoard(local);

			// open the dropdown once the keyboard has gone
			postDelayed(new Runnable() {
				@Override
				public void run() {
					doClick();
				}
			}, 100);

			// Returns false because nothing was handled yet; the dropdown opens from the posted
			// runnable.
			return false;
		}
		return super.performClick();
	}

	/**
	 * Goes straight to the base performClick and skips the keyboard check above, so the delayed
	 * runnable does not post itself again.
	 */
	public void doClick() {
		super.performClick();
	}

	public void doLongClick() {
		super.performLongClick();
	}

	public Handler touchHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case HIDE_KEYBOARD:
							mActivity.getCurrentFocus();
						break;
					default:
						break;
				}
			}
		};

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			// Queues HIDE_KEYBOARD 150 ms after a press, and a release removes it, so the message
			// arrives only for touches held at least that long.
			touchHandler.sendEmptyMessageDelayed(HIDE_KEYBOARD, 150);
		} else if (e.getAction() == MotionEvent.ACTION_UP) {
			touchHandler.removeMessages(HIDE_KEYBOARD);
		}
		return super.onTouchEvent(e);
	}

	public class TasksWriteSpinnerBackgroundDrawable extends LayerDrawable {
		public TasksWriteSpinnerBackgroundDrawable(Drawable localDrawable) {
			super(new Drawable[] { localDrawable });
		}
		
		/**
		 * The filter colors are read from ThemeResources each time a background drawable is built.
		 */
		public ColorFilter _defaultFilter = new PorterDuffColorFilter(
			ThemeResources.getInstance().getIntValue(R.color.printer_spinner_arrow_color),
			PorterDuff.Mode.SRC_ATOP);
		
		public ColorFilter _disabledFilter = new PorterDuffColorFilter(
			ThemeResources.getInstance().getIntValue(R.color.printer_spinner_arrow_color_disable),
			PorterDuff.Mode.SRC_ATOP);
		
		public ColorFilter _pressedFilter = new PorterDuffColorFilter(
			ThemeResources.getInstance().getIntValue(R.color.black_opacity_40),
			PorterDuff.Mode.SRC_OVER);
		
		@Override
		public boolean onStateChange(int[] states) {
			
			if (states != null) {
				
				boolean hasEnable = false;
				boolean hasPress = false;
				
				for (int state : states) {
					if (state == android.R.attr.state_enabled) {
						hasEnable = true;
					} else if (state == android.R.attr.state_pressed) {
						hasPress = true;
					}
				}
				
				// mutate() comes before setColorFilter so the filter change does not spread
				// through constant state shared with other drawables.
				mutate();
				
				// Any state without enabled gets _disabledFilter; every enabled state, pressed or
				// not, gets _defaultFilter.
				if (hasEnable && hasPress) {
					setColorFilter(_defaultFilter);
				} else if (!hasEnable) {
						setColorFilter(_disabledFilter);
				} else {
					setColorFilter(_defaultFilter);
				}
				
				invalidateSelf();
			}

			return super.onStateChange(states);
		}
	}

}
