/*
 * Captures a horizontal scroll view, its WholeSheetActivity and two float values, and hands all
 * four to WholeSheetActivity.route when run. run and dispatch both reach handle, which ignores
 * selectors it does not match.
 */
package app.ui;

import android.widget.HorizontalScrollView;

public final class ScrollRunnable7 implements Runnable {
    public final HorizontalScrollView scrollView;
    public final WholeSheetActivity activity;
    public final float firstValue;
    public final float secondValue;

    private Object handle(int i, Object... params) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // The floats are boxed so they fit the varargs call.
                WholeSheetActivity.route(225450, this.scrollView, this.activity, Float.valueOf(this.firstValue), Float.valueOf(this.secondValue));
                return null;
            default:
                return null;
        }
    }

    public ScrollRunnable7(HorizontalScrollView horizontalScrollView, WholeSheetActivity wholeSheetActivity, float f, float f2) {
        this.scrollView = horizontalScrollView;
        this.activity = wholeSheetActivity;
        this.firstValue = f;
        this.secondValue = f2;
    }

    @Override
    public final void run() {
        // run passes a fixed selector, so any thread that executes this runnable triggers the same
        // route call.
        handle(430163);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
