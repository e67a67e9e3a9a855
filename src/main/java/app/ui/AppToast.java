/*
 * Wraps an Android Toast so callers can build one from a text or from a string resource id and
 * show it later. Every factory name here ends in one of the two Toast.makeText calls. The numeric
 * entry points all go through dispatch, which reaches the text form by way of a code reduced by
 * the shared runtime value.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

/** A short message on screen (a Toast), made from a text or a string resource. */
public class AppToast {
    private final Toast toast;

    private AppToast(Toast toast) {
        this.toast = toast;
    }

    public static AppToast makeText(Context context, CharSequence text, int duration) {
        return new AppToast(Toast.makeText(context, text, duration));
    }

    public static AppToast makeText(Context context, int resId, int duration) {
        return new AppToast(Toast.makeText(context, resId, duration));
    }

    public static AppToast makeTextFromResource(Context context, int resId, int duration) {
        return makeText(context, resId, duration);
    }

    public static AppToast createToast(Context context, CharSequence text, int duration) {
        return makeText(context, text, duration);
    }

    public static AppToast make(Context context, CharSequence text, int duration) {
        return makeText(context, text, duration);
    }

    // code 4 (reduced by the runtime key): context, text, duration
    public static AppToast dispatch(int code, Object... args) {
        // Java's % keeps the sign of the code. A negative code therefore gives a negative
        // remainder, which matches no case and returns null like any other unknown code.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                // The arguments must be a Context, a CharSequence and a Number, or the casts throw
                // ClassCastException. Any Number is accepted for the duration: intValue() drops a
                // fraction, so 1L and 1.0 both give 1.
                return makeText((Context) args[0], (CharSequence) args[1], ((Number) args[2]).intValue());
            default:
                return null;
        }
    }

    public static AppToast dispatchStatic(int code, Object... args) {
        return dispatch(code, args);
    }

    public static AppToast staticDispatch(int code, Object... args) {
        return dispatch(code, args);
    }

    public static AppToast call(int code, Object... args) {
        return dispatch(code, args);
    }

    public static AppToast invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public void show() {
        toast.show();
    }
}
