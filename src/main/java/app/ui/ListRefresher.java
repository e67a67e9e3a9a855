package app.ui;

import android.content.Context;
import android.os.Handler;

/**
 * Refreshes the lists of the home screen: sends the inbox and schedule list requests through the
 * request service and passes other calls on to it.
 */
public class ListRefresher {
    private static final ListRefresher INSTANCE = new ListRefresher();

    public static Object provide(int code) {
        return INSTANCE;
    }

    public static Object dispatchStatic(int code, Object... args) {
        return INSTANCE.dispatch(code, args);
    }

    public Object dispatch(int code, Object... args) {
        return RequestDispatcher.DEFAULT_SERVICE.dispatch(code, args);
    }

    public void refreshInbox(Context context, ResponseParser request, int refreshType, Handler handler) {
        RequestDispatcher.DEFAULT_SERVICE.sendPrimary(context, request, refreshType, handler);
    }

    public void refreshSchedule(Context context, ResponseParser request, int refreshType, Handler handler) {
        RequestDispatcher.DEFAULT_SERVICE.sendSecondary(context, request, refreshType, handler);
    }
}
