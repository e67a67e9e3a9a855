/*
 * Holds the helper references, a Bundle of extras, a Handler and counters for one session. It
 * exposes a code-selected dispatch that can release the status task and listener, return the
 * extras, or replace them. Every field is public, so other code can also read or write them
 * directly.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;

public class AuthSession {
    public ProviderSync fingerprintHelper;
    public ContactCalendarSync pinHelper;
    public SyncRecordLoader irisHelper;
    public PushSyncTask uiCallback;
    public AbstractPushItem statusTask;
    public MessageSyncTask resultHelper;
    public PushMessageParser authHelper;
    public AccountSyncHelper dialogHelper;
    public SavedState listener = null;
    public Bundle extras = new Bundle();
    public Handler uiHandler = null;
    public boolean finished = false;

    public int mode = 0;
    public int state = -1;
    public int retryCount = -1;
    public int errorCount = 0;

    public boolean cancelled = false;

    /**
     * The integer code, not a method name, selects the action; all work is done in the private
     * switch.
     */
    public Object dispatch(int i, Object... objects) {
        return dispatchInternal(i, objects);
    }

    private Object dispatchInternal(int i, Object... objects) {
        // The code's remainder under a runtime-derived divisor picks the case; any remainder
        // without a case falls through and returns null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                // Each reference is set to null after its release step, so a repeated call skips
                // it.
                if (this.statusTask != null) {
                    this.statusTask.reset();
                    this.statusTask = null;
                }
                if (this.listener != null) {
                    this.listener.dispatch(212455);
                    this.listener = null;
                }
                break;
            case 2:
                return this.extras;
            case 3:
                // The first argument replaces the bundle with no null check, so a later read of
                // the extras can return null.
                this.extras = (Bundle) objects[0];
                break;
        }
        return null;
    }
}
