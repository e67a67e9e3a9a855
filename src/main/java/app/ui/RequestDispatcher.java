package app.ui;

import android.content.Context;
import android.os.Handler;

public abstract class RequestDispatcher {
    public static RequestSender DEFAULT_SERVICE = new RequestSender();

    public static Object dispatchStatic(int what, Object... args) {
        switch (what % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            default:
                break;
            case 7:
                return DEFAULT_SERVICE;

        }
        return null;

    }

    public abstract void sendTertiary(Context ctx, ResponseParser owner, Handler handler);

    public abstract void sendSecondary(Context ctx, ResponseParser owner, int messageType, Handler targetHandler);

    public abstract Object dispatch(int what, Object... args);

    public abstract void sendQuaternary(Context ctx, ResponseParser owner, Handler handler);

    public abstract void sendPrimary(Context ctx, ResponseParser owner, int messageType, Handler targetHandler);

}
