/*
 * A ScrollView for the mail write screen that notifies listeners about where the scroll sits and
 * how the view's height changes. It records where the last touch landed, and blocks scrolling with
 * the down arrow. In portrait it stops automatic scroll-to-focus when focus moves to an
 * HtmlEditingView. To do this, requestChildFocus sets the shared bDoNotScroll flag, and
 * computeScrollDeltaToGetChildRectOnScreen reads that flag. computeScroll reports a direction code
 * on each call, and onSizeChanged turns each change in height into a status code.
 */
package com.lansabex.mms.ui.view.scrollview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

@SuppressLint("NewApi")
public class ExtendedScrollViewOfMailWriteView extends ScrollView {
    public static final int DIRECTION_UP = 1;
    public static final int DIRECTION_DOWN = 2;
    public static final int DIRECTION_NONE = 0;

    /**
     * Set by requestChildFocus when an HtmlEditingView takes focus in portrait. While it is set,
     * portrait scroll deltas are 0, so the focused editor is not scrolled into view. In landscape
     * the flag is read once and then cleared.
     */
    public boolean bDoNotScroll = false;
    public boolean isNeedIntercept = true;
    public boolean isBlockedScrollchanged = false;


    /**
     * Position of the latest event seen by onInterceptTouchEvent, cut down to int by the cast.
     */
    public int lastTouchX;
    public int lastTouchY;

    public ExtendedScrollViewOfMailWriteView(Context context) {
        super(context);
    }

    public ExtendedScrollViewOfMailWriteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedScrollViewOfMailWriteView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setBlockScrollchanged(boolean isBlocked) {
        isBlockedScrollchanged = isBlocked;
    }

    public boolean getBlockScrollchanged() {
        return isBlockedScrollchanged;
    }

    public OnScrollTouchListener onScrollTouchListener;

    public void setOnScrollTouchListener(OnScrollTouchListener onScrollTouchListener) {
        this.onScrollTouchListener = onScrollTouchListener;
    }

    public OnSizedChangedListener onSizedChangedListener;

    public void setOnSizedChangedListener(OnSizedChangedListener onSizedChangedListener) {
        this.onSizedChangedListener = onSizedChangedListener;
    }

    public onChangeKeyboardStatusListener mOnChangeKeyboardStatusListener;

    public void setOnChangeKeyboardStatusListener(onChangeKeyboardStatusListener listener) {
        this.mOnChangeKeyboardStatusListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Stored before delegating, so every intercepted event updates the position whether or not
        // the ScrollView takes over the gesture.
        lastTouchX = (int) ev.getX();
        lastTouchY = (int) ev.getY();

        return super.onInterceptTouchEvent(ev);
    }

    public boolean isNeedIntercept() {
        return isNeedIntercept;
    }

    public void setNeedIntercept(boolean isNeedIntercept) {
        this.isNeedIntercept = isNeedIntercept;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // ScrollView calls computeScroll while drawing, so the listener can fire many times during
        // one scroll and also when the view is still.
        if (onScrollTouchListener != null) {
            // Example: scrollY 100 with height 500 against a range of 1000 gives 600 < 1000, which
            // reports DIRECTION_UP because content remains below. Exactly 1000 reports NONE, and
            // anything over 1000 reports DOWN.
            if (getScrollY() + getHeight() < computeVerticalScrollRange()) {
                onScrollTouchListener.onScrollTouch(DIRECTION_UP);
            } else if (getScrollY() + getHeight() > computeVerticalScrollRange()) {
                onScrollTouchListener.onScrollTouch(DIRECTION_DOWN);
            } else {
                onScrollTouchListener.onScrollTouch(DIRECTION_NONE);
            }
        }
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        Configuration con = getContext().getResources().getConfiguration();
        if (con.orientation == Configuration.ORIENTATION_PORTRAIT) {
            try {
                // Leaving out the super call keeps ScrollView from scrolling the editor into view.
                // The flag also makes the delta calculation that follows return 0.
                if (focused instanceof HtmlEditingView) {
                    bDoNotScroll = true;
                } else {
                    super.requestChildFocus(child, focused);
                    bDoNotScroll = false;
                }
            } catch (Error|Exception e) {
                // If anything in the try throws, the super call is made again, and the flag keeps
                // whatever value it had.
                super.requestChildFocus(child, focused);
            }
        } else {
            // Landscape always clears the flag and uses normal ScrollView focus scrolling.
            bDoNotScroll = false;
            super.requestChildFocus(child, focused);
        }

    }

    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * ScrollView scrolls by this delta to bring a rectangle on screen, so returning 0 cancels that
     * scroll.
     */
    public int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        Configuration con = getContext().getResources().getConfiguration();
        if (con.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (bDoNotScroll == true) {
                return 0;
            } else {
                return super.computeScrollDeltaToGetChildRectOnScreen(rect);
            }
        } else {
            if (bDoNotScroll == true) {
                // In landscape a set flag is used up here. Both branches return the normal delta.
                bDoNotScroll = false;
                return super.computeScrollDeltaToGetChildRectOnScreen(rect);
            } else {
                return super.computeScrollDeltaToGetChildRectOnScreen(rect);
            }
        }
    }

    public boolean arrowScroll(int direction) {
        // The result of findFocus is thrown away. A FOCUS_DOWN request returns false without
        // scrolling, and every other direction goes to ScrollView.
        findFocus();
        if (direction == ListView.FOCUS_DOWN) {
            return false;
        }
        return super.arrowScroll(direction);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // With no listener set, the size change reaches ScrollView only.
        if (mOnChangeKeyboardStatusListener == null) {
            return;
        }

        // Codes are 0 when the height grew, 1 when it shrank and 2 when it stayed the same.
        // Example: 1200 to 700 sends 1.
        if (h > oldh) {
            mOnChangeKeyboardStatusListener.onChangeStatus(0);
        } else if (h < oldh) {
            mOnChangeKeyboardStatusListener.onChangeStatus(1);
        } else {
            mOnChangeKeyboardStatusListener.onChangeStatus(2);
        }
    }

    public int getLastTouchX() {
        return lastTouchX;
    }

    public int getLastTouchY() {
        return lastTouchY;
    }


    @SuppressLint("NewApi")
    @Override
    public synchronized void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        // The class is looked up by name on every scroll change. If the lookup throws any Error or
        // Exception, the flag is cleared. If the lookup succeeds, the flag keeps its value.
        try {
            Class.forName("android.webkit.HtmlComposerView");
        } catch (Error|Exception e) {
            isBlockedScrollchanged = false;
        }
    }

    /**
     * Receives the DIRECTION_* codes from computeScroll.
     */
    public interface OnScrollTouchListener {
        void onScrollTouch(int direction);
    }

    public interface OnSizedChangedListener {
        void onSizedChanged(int w, int h, int oldw, int oldh);
    }

    /**
     * Receives the 0/1/2 height codes from onSizeChanged.
     */
    public interface onChangeKeyboardStatusListener {
        void onChangeStatus(int status);
    }
}
