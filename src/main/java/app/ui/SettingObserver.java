/*
 * Content observer that toggles a flag in MailDetailFragment3 on each change notification, running
 * on the Handler given to the constructor. handleCall reads the fragment's flag. If the flag was
 * set it clears it and triggers a further fragment action; otherwise it sets it.
 */
package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

public class SettingObserver extends ContentObserver {
    public final MailDetailFragment3 fragment;

    public SettingObserver(MailDetailFragment3 fragment, Handler handler) {
        super(handler);
        this.fragment = fragment;
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override  // android.database.ContentObserver
    public void onChange(boolean selfChange) {
        handleCall(148076, selfChange);
    }

    // Routes a call id to its handler; the divisor is derived at runtime.
    private Object handleCall(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 2: {
                // If nothing else changes the flag, notifications alternate. The first change only
                // sets it, the second clears it and runs the action, and the third sets it again.
                if ((Boolean) MailDetailFragment3.dispatchStatic(586354, fragment)) {
                    MailDetailFragment3.dispatchStatic(277327, fragment, false);
                    MailDetailFragment3.dispatchStatic(618542, fragment);
                } else {
                    MailDetailFragment3.dispatchStatic(277327, fragment, true);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
