/*
 * Abstract sender with named request methods for list screens. Each named method maps onto one of
 * four abstract send methods that subclasses implement. A shared RequestSender sits in
 * DEFAULT_SERVICE and is returned by dispatchStatic when the code's remainder against the
 * RuntimeState divisor matches.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

public abstract class RequestDispatcher {
    /**
     * Public, static and not final, so it can be replaced. dispatchStatic returns whatever it
     * holds at call time.
     */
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

    // The names the list screens call: contacts (405) and groups (406), favorite persons (369) and chats (370).
    public void requestContacts(Context ctx, ResponseParser owner, Handler handler) {
        // Contacts use the quaternary sender and groups the tertiary one. The two favorites calls
        // also carry a message type and a target handler.
        sendQuaternary(ctx, owner, handler);
    }

    public void requestGroups(Context ctx, ResponseParser owner, Handler handler) {
        sendTertiary(ctx, owner, handler);
    }

    public void requestFavoritePersons(Context ctx, ResponseParser owner, int messageType, Handler targetHandler) {
        sendSecondary(ctx, owner, messageType, targetHandler);
    }

    public void requestFavoriteChats(Context ctx, ResponseParser owner, int messageType, Handler targetHandler) {
        sendPrimary(ctx, owner, messageType, targetHandler);
    }

    /**
     * sendRequest and requestFavoriteChats both reach sendPrimary, so a subclass change there
     * affects both.
     */
    public void sendRequest(Context ctx, ResponseParser owner, int messageType, Handler targetHandler) {
        sendPrimary(ctx, owner, messageType, targetHandler);
    }
}
