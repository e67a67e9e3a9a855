/*
 * Holds one Toast made at construction with its context; dispatch may move it up from the bottom
 * edge, and nothing is displayed until show is called.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * A plain text toast for short messages: made from a text or a string resource, optionally
 * lifted from the bottom edge (call case 32 takes the offset in dp), then shown.
 */
public class MessageToast {
    public final Toast toast;
    public final Context context;

    public MessageToast(Context context, CharSequence text, int duration) {
        this.context = context;
        // Any duration other than LENGTH_LONG, such as a raw millisecond count, becomes
        // LENGTH_SHORT.
        this.toast = Toast.makeText(context, text, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static Object dispatchStatic(int code, Object... args) {
        // Only the remainder modulo a divisor derived from RuntimeState picks the case; every
        // other code returns null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 76:
                return new MessageToast((Context) args[0], (CharSequence) args[1], (Integer) args[2]);
            default:
                return null;
        }
    }

    public static MessageToast makeTextFromResource(Context context, int resId, int duration) {
        return new MessageToast(context, context.getResources().getText(resId), duration);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 32: {
                int offsetDp = (Integer) args[0];
                float density = context.getResources().getDisplayMetrics().density;
                // The dp offset is scaled by screen density and rounded, so 16 dp at density 2.0
                // lifts the toast 32 px.
                toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, Math.round(offsetDp * density));
                return null;
            }
            default:
                return null;
        }
    }

    public void show() {
        toast.show();
    }
}
