/*
 * FrameLayout that acts as a nested-scrolling parent and passes vertical drag distance to a header
 * drag callback. Touch events go to a VerticalDragTracker built from the callback. Nested
 * pre-scroll and unconsumed scroll amounts are offered to the callback's resolveHeight, and its
 * result is reported back as consumed. Every override boxes its arguments and routes through one
 * private switch, and the older overloads forward with type 0.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;

import com.lansabex.mms.ui.view.htmlviewer.header.VerticalDragTracker;

public class NestedScrollLayout extends FrameLayout implements NestedScrollingParent3 {
    /**
     * Scratch array handed to the seven-argument onNestedScroll by the six-argument overload. Its
     * contents are never read afterwards.
     */
    public final int[] consumed = new int[2];
    /**
     * Non-null exactly while a callback is set, because both are assigned together in setListener.
     */
    public VerticalDragTracker dragTracker;
    public final NestedScrollingParentHelper scrollHelper = new NestedScrollingParentHelper(this);
    public HeaderDragCallback listener;

    /**
     * Going through the switch rebuilds or clears the tracker in the same step as the callback.
     */
    public void setListener(HeaderDragCallback callback) {
        handleEvent(206017, callback);
    }

    // Routes a call code to the matching nested-scroll handler.
    private Object handleEvent(int code, Object... args) {
        Object result = null;
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                this.listener = (HeaderDragCallback) args[0];
                // Clearing the callback drops the tracker, so touch handling falls back to
                // FrameLayout.
                this.dragTracker = this.listener == null ? null : new VerticalDragTracker(this, this.listener);
                break;
            }
            case 5: {
                // The tracker, when present, alone decides whether the touch is consumed.
                result = Boolean.valueOf(this.dragTracker != null ? this.dragTracker.onTouchEvent((MotionEvent) args[0]) : super.onTouchEvent((MotionEvent) args[0]));
                break;
            }
            case 2489: {
                result = Integer.valueOf(this.scrollHelper.getNestedScrollAxes());
                break;
            }
            // Pre-fling and fling both return false, so flings are never consumed here and stay
            // with the child.
            case 4208:
                result = Boolean.valueOf(false);
                break;
            case 4209:
                result = Boolean.valueOf(false);
                break;
            case 4211:
                // The legacy pre-scroll forwards as type 0, ViewCompat.TYPE_TOUCH.
                onNestedPreScroll((View) args[0], ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue(), (int[]) args[3], 0);
                break;
            case 4212: {
                int dy = ((Integer) args[2]).intValue();
                int[] consumed = (int[]) args[3];
                // Only positive dy, scrolling toward the content end, is offered to the callback.
                // Under the nested-scrolling contract, the child scrolls only what remains, so if
                // dy is 30 and resolveHeight returns 12, the child scrolls 18.
                if (dy > 0 && this.listener != null) {
                    consumed[1] = this.listener.resolveHeight(dy);
                }
                break;
            }
            case 4213:
                onNestedScroll((View) args[0], ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue(), ((Integer) args[3]).intValue(), ((Integer) args[4]).intValue(), 0);
                break;
            case 4214:
                // The six-argument form forwards to the seven-argument one with the shared scratch
                // array, so any consumption it records is discarded.
                onNestedScroll((View) args[0], ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue(), ((Integer) args[3]).intValue(), ((Integer) args[4]).intValue(), ((Integer) args[5]).intValue(), this.consumed);
                break;
            case 4215: {
                int dyUnconsumed = ((Integer) args[4]).intValue();
                int[] consumed2 = (int[]) args[6];
                // Negative leftover dy, when the child could not scroll further back, goes to the
                // callback. The result is added because the child may already have recorded
                // consumption: if consumed[1] is 5 and resolveHeight returns -8, it becomes -3.
                if (dyUnconsumed < 0 && this.listener != null) {
                    consumed2[1] = consumed2[1] + this.listener.resolveHeight(dyUnconsumed);
                }
                break;
            }
            case 4216:
                onNestedScrollAccepted((View) args[0], (View) args[1], ((Integer) args[2]).intValue(), 0);
                break;
            case 4217: {
                int type = ((Integer) args[3]).intValue();
                this.scrollHelper.onNestedScrollAccepted((View) args[0], (View) args[1], ((Integer) args[2]).intValue(), type);
                // The helper records the axes first. Only a touch-type (type 0) nested scroll, not
                // a fling, triggers onDragEnd2 on the callback as it begins.
                if (!(this.listener == null || type != 0)) {
                    this.listener.onDragEnd2();
                }
                break;
            }
            case 4431:
                result = Boolean.valueOf(onStartNestedScroll((View) args[0], (View) args[1], ((Integer) args[2]).intValue(), 0));
                break;
            // Axis bit 2 is ViewCompat.SCROLL_AXIS_VERTICAL. The type argument is ignored, so
            // touch and non-touch nested scrolls are judged alike.
            case 4432:
                // Only vertical scrolls are accepted, and only while a callback is set
                result = Boolean.valueOf(this.listener != null && (((Integer) args[2]).intValue() & 2) != 0);
                break;
            case 4444:
                onStopNestedScroll((View) args[0], 0);
                break;
            case 4445:
                // The helper clears the recorded axes for the given type, which
                // getNestedScrollAxes then reflects.
                this.scrollHelper.onStopNestedScroll((View) args[0], ((Integer) args[1]).intValue());
                break;
        }
        return result;
    }

    public NestedScrollLayout(Context context) {
        super(context);
    }

    public NestedScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return ((Boolean) handleEvent(173831, event)).booleanValue();
    }

    @Override
    public int getNestedScrollAxes() {
        // getNestedScrollAxes reports whatever the helper last recorded through
        // onNestedScrollAccepted.
        return ((Integer) handleEvent(214943, new Object[0])).intValue();
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {
        handleEvent(551446, child, target, Integer.valueOf(axes));
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        return ((Boolean) handleEvent(564537, child, target, Integer.valueOf(axes))).booleanValue();
    }

    @Override
    public void onStopNestedScroll(@NonNull View target) {
        handleEvent(81700, target);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        handleEvent(506375, target, Integer.valueOf(dx), Integer.valueOf(dy), consumed);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        handleEvent(242419, target, Integer.valueOf(dxConsumed), Integer.valueOf(dyConsumed), Integer.valueOf(dxUnconsumed), Integer.valueOf(dyUnconsumed));
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        handleEvent(371180, target, Integer.valueOf(dxConsumed), Integer.valueOf(dyConsumed), Integer.valueOf(dxUnconsumed), Integer.valueOf(dyUnconsumed), Integer.valueOf(type));
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        handleEvent(132977, child, target, Integer.valueOf(axes), Integer.valueOf(type));
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        handleEvent(248859, target, Integer.valueOf(dxConsumed), Integer.valueOf(dyConsumed), Integer.valueOf(dxUnconsumed), Integer.valueOf(dyUnconsumed), Integer.valueOf(type), consumed);
    }

    @Override
    public void onStopNestedScroll(@NonNull View child, int type) {
        handleEvent(500171, child, Integer.valueOf(type));
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        handleEvent(190914, target, Integer.valueOf(dx), Integer.valueOf(dy), consumed, Integer.valueOf(type));
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return ((Boolean) handleEvent(197572, child, target, Integer.valueOf(axes), Integer.valueOf(type))).booleanValue();
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        return ((Boolean) handleEvent(165159, target, Float.valueOf(velocityX), Float.valueOf(velocityY))).booleanValue();
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        return ((Boolean) handleEvent(622256, target, Float.valueOf(velocityX), Float.valueOf(velocityY), Boolean.valueOf(consumed))).booleanValue();
    }

    /**
     * Lets other classes reach any handler by its code, resolved through the same remainder as the
     * overrides.
     */
    public Object dispatch(int code, Object... args) {
        return handleEvent(code, args);
    }
}
