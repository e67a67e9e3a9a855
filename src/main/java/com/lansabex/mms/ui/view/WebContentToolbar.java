/*
 * A Toolbar whose title TextView can be hidden and shown with a slide-and-fade animation. Both
 * actions are gated by mHideEnabled and tracked in mIsTitleShown, so a repeated hide or show does
 * nothing. The title view is found lazily as the first TextView child and then cached, and a click
 * listener can be attached to it. While hiding is enabled, setting a new title hides the title at
 * once.
 */
package com.lansabex.mms.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class WebContentToolbar extends Toolbar {
	public boolean mHideEnabled;
	public boolean mIsTitleShown = true;
	public TextView mTitleView;
	public OnClickListener mTitleClickListener;

	public WebContentToolbar(Context context) {
		super(context);
	}

	public WebContentToolbar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WebContentToolbar(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Caches the first TextView child; until such a child exists it returns null and scans again
	 * on the next call.
	 */
	private TextView getTitleView() {
		if (mTitleView == null) {
			int childCount = getChildCount();
			for (int i = 0; i < childCount; i++) {
				View child = getChildAt(i);
				if (child instanceof TextView) {
					mTitleView = (TextView) child;
					break;
				}
			}
		}
		return mTitleView;
	}

	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(title);
		// hide title when set with new title
		if (mHideEnabled) {
			hideTitleView(false);
		}
	}

	public void setOnTitleClickListener(OnClickListener listener) {
		mTitleClickListener = listener;
		// Applied at once, so calling this before the title view exists attaches nothing to it.
		applyTitleClickListener();
	}

	private void applyTitleClickListener() {
		if (getTitleView() != null) {
			getTitleView().setOnClickListener(mTitleClickListener);
			getTitleView().setClickable(true);
		}
	}

	public void setHideEnabled(boolean enabled) {
		mHideEnabled = enabled;
	}

	public void hideTitleView(boolean smoothness) {
		if (mIsTitleShown && mHideEnabled) {
			mIsTitleShown = false;
			
			IMDLog.push(MDApp.GLOBAL_TAG, "hideTitleView " + smoothness, 3);

			View view = getTitleView();
			if (view != null) {
				if (!smoothness) {
					// Without smoothness the view turns invisible at once; the slide down by its
					// own height and the fade still run.
					view.setVisibility(View.INVISIBLE);
				}
				view.animate().translationY(view.getHeight()).alpha(0f).start();
			}
		}
	}

	public void showTitleView(boolean smoothness) {
		if (!mIsTitleShown && mHideEnabled) {
			mIsTitleShown = true;
			IMDLog.push(MDApp.GLOBAL_TAG, "showTitleView " + smoothness, 3);
			TextView textView = getTitleView();
			if (textView != null) {
				// Made visible before animating, since a non-smooth hide left it invisible.
				textView.setVisibility(View.VISIBLE);
				textView.setTypeface(Typeface.DEFAULT);
				ViewPropertyAnimator animator = textView.animate()
						.translationY(0f).alpha(1f);
				if (!smoothness) {
					// A zero duration makes a non-smooth show jump straight back to its place at
					// full opacity.
					animator.setDuration(0);
				}
				animator.start();
			}
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Both listeners are cleared on detach so the toolbar stops holding references to them.
		setOnMenuItemClickListener(null);
		setOnTitleClickListener(null);
	}
}
