package app.ui;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Sync state kept for each owner of a sync result handler: the count query (QueryParams) and the
 * count it last returned. dispatchStatic reads and writes it under the codes SyncRunnable2 uses.
 */
public class SyncController {
    private static final Map<Object, SyncController> controllers = new WeakHashMap<>();

    public QueryParams queryParams = new QueryParams();
    public int count;

    public static synchronized SyncController of(Object owner) {
        SyncController controller = controllers.get(owner);
        if (controller == null) {
            controller = new SyncController();
            controllers.put(owner, controller);
        }
        return controller;
    }

    public static Object dispatchStatic(int code, Object... args) {
        SyncController controller = of(args[0]);
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 38:
                return Integer.valueOf(controller.count);
            case 39:
                return controller.queryParams;
            case 41:
                controller.count = ((Integer) args[1]).intValue();
                return null;
            default:
                return null;
        }
    }
}
