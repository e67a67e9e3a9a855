/*
 * Fails every CacheAccess request at once through the one helper reply, which sends at most one
 * message per call. Callers learn of the refusal from the returned -1 or from that message. The
 * holding methods keep nothing, so their clearing and removing counterparts have nothing to undo.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * Stand-in for the device service client behind CacheAccess, answering as a device without that
 * service: every request is refused at once. Requests that carry a handler get one reply with
 * "result" -1 (no service), so waiting screens move on; requests return -1; slots are never held.
 */
public class DeviceServiceClient extends CacheAccess {
    public static final int RESULT_NO_SERVICE = -1;

    /**
     * The message's what is the code the caller passes, which is 0 in every call here, and its
     * bundle carries only the "result" key. A null handler gets no message, but -1 is still
     * returned, so a caller without a handler sees the refusal only through the return value.
     */
    private static int reply(Handler handler, int what) {
        if (handler != null) {
            Message msg = handler.obtainMessage(what);
            Bundle data = new Bundle();
            data.putInt("result", RESULT_NO_SERVICE);
            msg.setData(data);
            handler.sendMessage(msg);
        }
        return RESULT_NO_SERVICE;
    }

    @Override
    public int startBatch(Context context, String str, String str2, ServiceRequest serviceRequest, Handler handler) {
        return reply(handler, 0);
    }

    @Override
    public int startCompose(Context context, String str, String str2, String str3, String str4, String str5) {
        // No handler is taken here, so the returned -1 is the only refusal the caller gets.
        return RESULT_NO_SERVICE;
    }

    @Override
    public int startCount(Context context, String str, ConfigPayload configPayload, Handler handler) {
        return reply(handler, 0);
    }

    @Override
    public int startFetch(Context context, String str, String str2, ConfigPayload configPayload, Handler handler) {
        return reply(handler, 0);
    }

    @Override
    public int startLoad(Context context, LoadRequest loadRequest, Handler handler) {
        return reply(handler, 0);
    }

    @Override
    public int startQuery(Context context, String str, String str2, ConfigPayload configPayload, Handler handler) {
        return reply(handler, 0);
    }

    @Override
    public int startRemove(Context context, String str, ServiceRequest serviceRequest, Handler handler) {
        return reply(handler, 0);
    }

    @Override
    public int requestLogin(Context context, String str, String str2, ServiceRequest serviceRequest, Handler handler) {
        return reply(handler, 0);
    }

    @Override
    public int startSync(Context context, String str, String str2, ServiceRequest serviceRequest, Handler handler) {
        return reply(handler, 0);
    }

    @Override
    public void startToggle(Context context, String str, boolean z, ServiceRequest serviceRequest, Handler handler) {
        // A void request has no return value, so the reply message is the only sign of refusal its
        // caller can see.
        reply(handler, 0);
    }

    @Override
    public void startTransfer(Context context, String str, SessionState sessionState, Handler handler, boolean z) {
        reply(handler, 0);
    }

    @Override
    public void startUpdate(Context context, String str, ConfigPayload configPayload, Handler handler) {
        reply(handler, 0);
    }

    /**
     * Nothing is ever stored in a slot, so there is nothing to clear.
     */
    @Override
    public void clearSlot(Context context, int i) {
    }

    @Override
    public void closeAll(Context context) {
    }

    /**
     * Every code returns null.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }

    @Override
    public boolean hasSlot(Context context, int i) {
        // This agrees with clearSlot doing nothing: no slot is ever occupied.
        return false;
    }

    @Override
    public void putEntry(Context context, String str, BaseAttachment baseAttachment, Object obj) {
        // The trailing object is answered only when it is a Handler. Any other object, null
        // included, is ignored and gets no reply.
        if (obj instanceof Handler) {
            reply((Handler) obj, 0);
        }
    }

    @Override
    public void removeGroup(Context context, String str) {
    }

    @Override
    public void replaceEntry(Context context, String str, BaseAttachment baseAttachment, Object obj) {
        if (obj instanceof Handler) {
            reply((Handler) obj, 0);
        }
    }

    @Override
    public void storeEntry(Context context, String str, BaseAttachment baseAttachment, Object obj) {
        if (obj instanceof Handler) {
            reply((Handler) obj, 0);
        }
    }
}
