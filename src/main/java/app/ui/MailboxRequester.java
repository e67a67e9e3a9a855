package app.ui;

import android.content.Context;
import android.os.Handler;

/**
 * Sends the mailbox requests (add, delete, empty, rename) the mailbox screen builds; like the copy and move
 * requests of {@link CacheStore}, each goes out through the store's request path and answers to the handler.
 */
public class MailboxRequester {
    private static final MailboxRequester instance = new MailboxRequester();

    public static MailboxRequester getInstance() {
        return instance;
    }

    public void requestAdd(Context context, JsonPayloadBuilder payload, Handler handler) {
        CacheStore.getInstance().sendPayload(context, payload, handler);
    }

    public void requestDelete(Context context, JsonPayloadBuilder payload, Handler handler) {
        CacheStore.getInstance().sendPayload(context, payload, handler);
    }

    public void requestEmpty(Context context, JsonPayloadBuilder payload, Handler handler) {
        CacheStore.getInstance().sendPayload(context, payload, handler);
    }

    public void requestRename(Context context, JsonPayloadBuilder payload, Handler handler) {
        CacheStore.getInstance().sendPayload(context, payload, handler);
    }
}
