// Stand-in for the outside library com.jmedeisis.draglinearlayout (no registry serves it): a vertical
// LinearLayout whose children the user reorders by dragging their handle. Only the members the app calls.
package com.jmedeisis.draglinearlayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class DragLinearLayout extends LinearLayout {

    public interface OnViewSwapListener {
        void onSwap(View firstView, int firstPosition, View secondView, int secondPosition);
    }

    private OnViewSwapListener swapListener;
    private float downY;

    public DragLinearLayout(Context context) {
        this(context, null);
    }

    public DragLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnViewSwapListener(OnViewSwapListener listener) {
        this.swapListener = listener;
    }

    /** Adds child at the end; dragging dragHandle moves child up or down among the other children. */
    @SuppressLint("ClickableViewAccessibility")
    public void addDragView(final View child, View dragHandle) {
        addView(child);
        dragHandle.setOnTouchListener((handle, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = event.getRawY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    child.bringToFront();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    drag(child, event.getRawY() - downY);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    child.setTranslationY(0);
                    getParent().requestDisallowInterceptTouchEvent(false);
                    requestLayout();
                    return true;
                default:
                    return false;
            }
        });
    }

    // Moves the dragged child with the finger and swaps it with a neighbour once it passes the
    // neighbour's middle. The neighbour is moved, never the dragged child, so the touch stream goes on.
    private void drag(View child, float offset) {
        int position = indexOfChild(child);
        if (offset > 0 && position < getChildCount() - 1) {
            View next = getChildAt(position + 1);
            if (child.getBottom() + offset > next.getTop() + next.getHeight() / 2f) {
                removeViewAt(position + 1);
                addView(next, position);
                downY += next.getHeight();
                offset -= next.getHeight();
                if (swapListener != null) swapListener.onSwap(child, position, next, position + 1);
            }
        } else if (offset < 0 && position > 0) {
            View previous = getChildAt(position - 1);
            if (child.getTop() + offset < previous.getTop() + previous.getHeight() / 2f) {
                removeViewAt(position - 1);
                addView(previous, position);
                downY -= previous.getHeight();
                offset += previous.getHeight();
                if (swapListener != null) swapListener.onSwap(child, position, previous, position - 1);
            }
        }
        child.setTranslationY(offset);
    }
}
