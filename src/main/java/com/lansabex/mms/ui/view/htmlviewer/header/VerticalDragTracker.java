/*
 * Turns touch events on one view into vertical drag callbacks. A touch down reports
 * onDragTouchDown. Movement past the touch slop starts a drag and stops ancestors from
 * intercepting. Each further move reports the change in screen Y, and lifting the finger reports a
 * fling velocity. Intercept and touch paths share the active pointer, last Y, dragging flag and
 * velocity tracker, which onDown and reset clear.
 */
package com.lansabex.mms.ui.view.htmlviewer.header;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public class VerticalDragTracker {
    public static final int INVALID_POINTER = -1;

    public final View mView;
    /**
     * Distance in pixels the pointer must travel from the down point before a drag starts.
     */
    public final int mTouchSlop;
    public final int mMinFlingVelocity;
    public final int mMaxFlingVelocity;
    public final Callback mCallback;

    public int mActivePointerId = INVALID_POINTER;
    public float mDownScreenY;
    public float mLastScreenY;
    public boolean mDragging;
    public VelocityTracker mVelocityTracker;

    public interface Callback {
        void onDragTouchDown();
        void onDragBy(int deltaY);
        void onDragEnd(int flingVelocity);
    }

    public VerticalDragTracker(View view, Callback callback) {
        mView = view;
        mCallback = callback;
        final ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFlingVelocity = vc.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = vc.getScaledMaximumFlingVelocity();
    }

    public boolean hasCallback(Callback obj) {
        return mCallback == obj;
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();

        if (action == MotionEvent.ACTION_DOWN) {
            // Down is never intercepted, so children still receive it; the tracker only records
            // the start point.
            onDown(ev);
            return false;
        }
        addMovement(ev);

        switch (action) {
            case MotionEvent.ACTION_MOVE:
                return checkDragStart(ev);
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;
            case MotionEvent.ACTION_UP:
                reset();
                break;
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
        }
        // True once a drag has started, which takes the rest of the gesture away from the
        // children.
        return mDragging;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();

        if (action == MotionEvent.ACTION_DOWN) {
            onDown(ev);
            // Returning true on down keeps the rest of the gesture coming to this view.
            return true;
        }
        addMovement(ev);

        switch (action) {
            case  MotionEvent.ACTION_MOVE:
                if (mDragging || checkDragStart(ev)) {
                    dragTo(ev);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The new pointer becomes active, and last Y moves to it so the next delta does
                // not jump.
                int newPointerIndex = ev.getActionIndex();
                mActivePointerId = ev.getPointerId(newPointerIndex);
                mLastScreenY = getScreenY(ev, newPointerIndex);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    // Up passes the computed fling velocity, while cancel ends a drag with zero.
                    mCallback.onDragEnd(computeFlingVelocity());
                }
                reset();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mCallback.onDragEnd(0);
                }
                reset();
                break;
        }
        return true;
    }

    private void onDown(MotionEvent ev) {
        // Clears drag state left by a gesture that never delivered up or cancel.
        reset();

        mActivePointerId = ev.getPointerId(0);
        mDownScreenY = getScreenY(ev, 0);
        mLastScreenY = mDownScreenY;
        addMovement(ev);
        mCallback.onDragTouchDown();
    }

    private boolean checkDragStart(MotionEvent ev) {
        if (mDragging) return true;

        final int pointerIndex = ev.findPointerIndex(mActivePointerId);

        if (pointerIndex < 0) return false;

        final float screenY = getScreenY(ev, pointerIndex);

        // A drag starts only when the distance from the down Y exceeds the slop; with slop 24 and
        // down at 500, Y 524 does not start it and 525 does. Last Y moves to that point so the
        // first delta excludes the slop.
        if (Math.abs(screenY - mDownScreenY) > mTouchSlop) {
            mDragging = true;
            mLastScreenY = screenY;
            ViewParent parent = mView.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return mDragging;
    }

    private void dragTo(MotionEvent ev) {
        final int pointerIndex = ev.findPointerIndex(mActivePointerId);
        if (pointerIndex < 0) return;

        final float screenY = getScreenY(ev, pointerIndex);
        // Positive when the finger moves up. Only the integer part is taken from last Y, so
        // fractions carry over: last 600 and now 589.6 gives 10, leaving last at 590.
        final int scrollDelta = (int) (mLastScreenY - screenY);
        if (scrollDelta != 0) {
            mLastScreenY -= scrollDelta;
            mCallback.onDragBy(scrollDelta);
        }
    }

    private void onSecondaryPointerUp(MotionEvent ev) {
        int newPointerIndex = 0;
        // Only when the lifted pointer was the active one does the other of the first two pointers
        // take over. The velocity history is cleared because it belonged to the old pointer.
        int oldPointerIndex = ev.getActionIndex();
        if (ev.getPointerId(oldPointerIndex) == mActivePointerId) {
            newPointerIndex = oldPointerIndex == 0 ? 1 : 0;
            if (newPointerIndex < ev.getPointerCount()) {
                mActivePointerId = ev.getPointerId(newPointerIndex);
                mLastScreenY = getScreenY(ev, newPointerIndex);
            }
            if (mVelocityTracker != null) {
                mVelocityTracker.clear();
            }
        }
    }

    private int computeFlingVelocity() {
        if (mVelocityTracker == null) return 0;

        // Units of 1000 give pixels per second, capped at the maximum. The sign flip makes upward
        // flings positive like drag deltas, and speeds below the minimum become 0.
        mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
        final int verticalVelocity = (int) -mVelocityTracker.getYVelocity(mActivePointerId);
        return Math.abs(verticalVelocity) >= mMinFlingVelocity ? verticalVelocity : 0;
    }

    private void addMovement(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        // The tracker gets a copy shifted into screen coordinates and recycled right after, so the
        // caller's event is not changed.
        final MotionEvent event = MotionEvent.obtain(ev);
        event.offsetLocation(ev.getRawX() - ev.getX(), ev.getRawY() - ev.getY());
        mVelocityTracker.addMovement(event);
        event.recycle();
    }

    public static float getScreenY(MotionEvent ev, int pointerIndex) {
        // The raw-minus-local offset of the event is added to the chosen pointer's local Y.
        float screenOffset = ev.getRawY() - ev.getY();
        return screenOffset + ev.getY(pointerIndex);
    }

    private void reset() {
        mDragging = false;
        mActivePointerId = INVALID_POINTER;
        // Recycling the tracker makes addMovement obtain a fresh one on the next event.
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
