package app.ui;

import android.content.Context;

/** The app's toasts (KnoxToast) under the name some screens use. */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static KnoxToast makeText(Context context, CharSequence text, int duration) {
        return KnoxToast.createToast(context, text, duration);
    }

    public static KnoxToast makeTextFromResource(Context context, int resId, int duration) {
        return KnoxToast.makeTextFromResource(context, resId, duration);
    }
}
