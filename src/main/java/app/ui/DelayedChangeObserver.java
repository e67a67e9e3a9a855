/*
 * Content observer that routes each change notification through handleCommand. There, one branch
 * passes the owner fragment and the long value 500 to the fragment's static dispatch, and other
 * command values do nothing. The selfChange flag is unboxed and dropped, so self-caused and
 * external changes are handled alike.
 */
package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

public class DelayedChangeObserver extends ContentObserver {

    public final LookupCardMailFragment owner;

    public Object invoke(int cmd, Object... args) {
        return handleCommand(cmd, args);
    }

    private Object handleCommand(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                ((Boolean) objArr[0]).booleanValue();
                LookupCardMailFragment.dispatchStatic(540801, this.owner, Long.valueOf(500));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        handleCommand(457100, Boolean.valueOf(selfChange));
    }

    public DelayedChangeObserver(LookupCardMailFragment owner, Handler handler) {
        // The handler given to ContentObserver decides which thread onChange is delivered on.
        super(handler);
        this.owner = owner;
    }
}
