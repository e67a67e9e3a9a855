/*
 * Keeps a ViewPager from paging while mIsSwipeLocked is set, by refusing touch, intercept,
 * hover-intercept, horizontal-scroll and key handling. Arrow-key paging is off in every case. For
 * 700 ms after a touch release, size changes are ignored. In a split layout, a width change
 * schedules a fake drag 300 ms later so the pager can settle on a page. Both timers use the
 * handler, which is bound to the looper of the thread that builds the view.
 */
package com.lansabex.mms.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.lansabex.common.app.MDApp;

public class LockableViewPager extends ViewPager {
	public boolean mIsSwipeLocked;
	public boolean mIsSizeChangeBlocked;

	public LockableViewPager(Context context) {
		super(context);
	}

	public LockableViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSwipeLocked(boolean locked) {
		mIsSwipeLocked = locked;
	}

	/*
	 * what 0: ends the size change block after a touch release.
	 * what 1: runs a fake drag so the pager settles after a width change.
	 */
	public Handler mSizeChangeBlockHandler = new Handler(Looper.myLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				mIsSizeChangeBlocked = false;
			} else if (msg.what == 1) {
				try {
					beginFakeDrag();
					endFakeDrag();
				} catch (Exception e) {

				}
			}
		}
	};

	@Override
	public void onSizeChanged(int width, int height, int oldw, int oldh) {
		// A blocked change skips super as well, so the ViewPager does not recompute its scroll for
		// that size.
		if (mIsSizeChangeBlocked) {
			Log.d(MDApp.GLOBAL_TAG, "onSizeChanged block");
			return;
		}
		super.onSizeChanged(width, height, oldw, oldh);
		// oldw ≥ 1 skips the first layout from zero width. Removing pending messages first means
		// several quick changes give one fake drag, 300 ms after the last.
		if (width != oldw && oldw >= 1 && SplitCoordinatorLayout.isSplitLayout()) {
			mSizeChangeBlockHandler.removeMessages(1);
			mSizeChangeBlockHandler.sendEmptyMessageDelayed(1, 300);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returns before the release is seen, so a locked pager never starts the size change
		// block.
		if (mIsSwipeLocked) {
			return false;
		}

		boolean result = super.onTouchEvent(event);

		// The block is set after super has handled the release. Each new release pushes the 700 ms
		// unblock further back.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			mIsSizeChangeBlocked = true;

			mSizeChangeBlockHandler.removeMessages(0);
			mSizeChangeBlockHandler.sendEmptyMessageDelayed(0, 700);
		}

		return result;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		boolean result;

		try {
			// Exceptions from ViewPager's intercept logic are printed and treated as "not
			// intercepted".
			result = !mIsSwipeLocked && super.onInterceptTouchEvent(event);
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}

		return result;
	}

	@Override
	public boolean onInterceptHoverEvent(MotionEvent event) {
		return !mIsSwipeLocked && super.onInterceptHoverEvent(event);
	}

	@Override
	public boolean canScrollHorizontally(int direction) {
		return !mIsSwipeLocked && super.canScrollHorizontally(direction);
	}

	@Override
	public boolean arrowScroll(int direction) {
		// disable pager change by arrow key
		return false;
	}

	@Override
	public boolean executeKeyEvent(KeyEvent event) {
		return !mIsSwipeLocked && super.executeKeyEvent(event);
	}

	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(x, y);
	}
}
