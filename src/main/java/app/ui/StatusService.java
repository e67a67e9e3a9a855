package app.ui;

import android.content.Context;
import android.os.Handler;

/**
 * Asks for the status of a contact. Stand-in answering as a device without the status service: the request is
 * kept in the registry (with the handler that waits for it) and no status arrives.
 */
public class StatusService {
    public static final StatusService instance = new StatusService();

    public static Object getInstance(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 29:
                return instance;
            default:
                return null;
        }
    }

    public void request(Context context, StatusQuery query, Handler handler) {
        query.handler = handler;
        StatusRegistry.instance.current = query;
    }
}
