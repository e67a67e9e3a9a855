package app.ui;

import android.util.Log;

/** Reports a failure thrown by a reflectively invoked action: it is logged and the caller goes on. */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.w(TAG, error);
    }
}
