/*
 * Keeps a list of Restorable listeners and hands each pushed Bundle to them. One code delivers a
 * bundle to every listener, one adds a listener and one removes it, all guarded by the list's own
 * lock.
 */
package app.ui;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * The listeners of the device-management agent's pushes: EmmPushAgent adds and removes them and hands
 * each pushed bundle to all of them.
 */
public class PushDispatcher {
    public final ArrayList<Restorable> listeners = new ArrayList<>();

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                Bundle bundle = (Bundle) args[0];
                ArrayList<Restorable> current;
                synchronized (listeners) {
                    // Delivery loops over a copy taken under the lock, so a listener that adds or
                    // removes listeners inside restoreState does not disturb the loop, and no lock
                    // is held while listeners run.
                    current = new ArrayList<>(listeners);
                }
                for (Restorable listener : current) {
                    listener.restoreState(bundle);
                }
                return null;
            }
            case 3: {
                Restorable listener = (Restorable) args[0];
                synchronized (listeners) {
                    // Null and already registered listeners are skipped, so each listener receives
                    // a bundle once per delivery.
                    if (listener != null && !listeners.contains(listener)) {
                        listeners.add(listener);
                    }
                }
                return null;
            }
            case 4: {
                Restorable listener = (Restorable) args[0];
                synchronized (listeners) {
                    listeners.remove(listener);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
