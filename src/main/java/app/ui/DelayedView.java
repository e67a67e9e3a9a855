package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// A view that a DelayedRunnable refreshes every delayMillis with its pending flag: the view shows while
// the flag is set and hides otherwise.
public class DelayedView extends View {
    public long delayMillis = 500L;

    public DelayedView(Context context) {
        super(context);
    }

    public DelayedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                boolean pending = (Boolean) args[0];
                setVisibility(pending ? View.VISIBLE : View.INVISIBLE);
                invalidate();
                return null;
            }
            default:
                return null;
        }
    }
}
