/*
 * Declares an abstract set of context-based operations, most of which take a Handler for replies
 * and return an int, together with entry and slot storage calls. Alongside them it keeps one
 * static DeviceServiceClient, created on first request by getInstance and reached through sync, so
 * callers share one client instead of each building their own.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

public abstract class CacheAccess {
    /**
     * Shared client. It is null until the first call that reaches the creation case, then reused
     * by every later one.
     */
    public static DeviceServiceClient instance;

    public abstract int startBatch(Context context, String str, String str2, ServiceRequest serviceRequest, Handler handler);

    public abstract int startCompose(Context context, String str, String str2, String str3, String str4, String str5);

    public abstract int startCount(Context context, String str, ConfigPayload configPayload, Handler handler);

    public abstract int startFetch(Context context, String str, String str2, ConfigPayload configPayload, Handler handler);

    public abstract int startLoad(Context context, LoadRequest mailMessage2, Handler handler);

    public abstract int startQuery(Context context, String str, String str2, ConfigPayload configPayload, Handler handler);

    public abstract int startRemove(Context context, String str, ServiceRequest serviceRequest, Handler handler);

    public abstract int requestLogin(Context context, String str, String str2, ServiceRequest serviceRequest, Handler handler);

    public abstract int startSync(Context context, String str, String str2, ServiceRequest serviceRequest, Handler handler);

    public abstract void startToggle(Context context, String str, boolean z, ServiceRequest serviceRequest, Handler handler);

    public abstract void startTransfer(Context context, String str, SessionState sessionState, Handler handler, boolean z);

    public abstract void startUpdate(Context context, String str, ConfigPayload configPayload, Handler handler);

    // lazily creates the shared client
    public static Object sync(int code, Object... args) {
        // Passes the same code and arguments straight through. The result is null whenever the
        // code does not select the creation case.
        return getInstance(code, args);
    }

    public static Object getInstance(int code, Object... args) {
        // The code's remainder modulo a value mixed from RuntimeState.initCachedValue() picks the
        // case. Only case 23 returns the client; every other remainder gives null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 23:
                // Creates the client only on first use, so repeated calls return the same
                // instance.
                if (instance == null) {
                    instance = new DeviceServiceClient();
                }
                return instance;
            default:
                return null;
        }
    }

    public abstract void clearSlot(Context context, int i);

    public abstract void closeAll(Context context);

    public abstract Object dispatch(int code, Object... args);

    public abstract boolean hasSlot(Context context, int i);

    public abstract void putEntry(Context context, String str, BaseAttachment baseAttachment, Object obj);

    public abstract void removeGroup(Context context, String str);

    public abstract void replaceEntry(Context context, String str, BaseAttachment baseAttachment, Object obj);

    public abstract void storeEntry(Context context, String str, BaseAttachment baseAttachment, Object obj);
}
