/*
 * Content observer that, on each change notification, discards the cached account collection held
 * by MailCountTracker, emptying it and then setting it to null.
 */
package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

public class ContentChangeObserver3 extends ContentObserver {

    public final MailCountTracker owner;

    public ContentChangeObserver3(MailCountTracker owner, Handler handler) {
        super(handler);
        this.owner = owner;
    }

    public Object invoke(int methodId, Object... args) {
        return clearCache(methodId, args);
    }

    @Override
    public void onChange(boolean selfChange) {
        clearCache(90134, selfChange);
    }

    private Object clearCache(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                boolean selfChange = (Boolean) args[0];
                // Locking this observer keeps the clear-then-null pair from interleaving with
                // another callback on the same observer; it does not lock the tracker.
                synchronized (this) {
                    if (MailCountTracker.getAccounts(owner) != null) {
                        MailCountTracker.getAccounts(owner).clear();
                    }
                    MailCountTracker.setAccounts(owner, null);
                }
                return null;
            }
        }
        return null;
    }
}
