/*
 * ContentObserver for a MailListFragment. Each change notification either makes the fragment act
 * at once or asks it to schedule a load, depending on the fragment's current mode.
 */
package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

public class SettingsObserver2 extends ContentObserver {

    public final MailListFragment owner;

    public SettingsObserver2(MailListFragment owner, Handler handler) {
        // The handler decides the thread on which onChange is delivered.
        super(handler);
        this.owner = owner;
    }

    @Override
    public void onChange(boolean selfChange) {
        handleChange(515042, selfChange);
    }
    private Object handleChange(int msg, Object... a) {
        switch (msg % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                boolean selfChange = (boolean) a[0];

                // Mode 1 triggers an immediate coded fragment call with true; any other mode
                // requests a load with argument 500.
                if (owner.mode == 1) {
                    MailListFragment.dispatchStatic(508863, owner, true);
                }
                else {
                    owner.scheduleLoad(500);
                }

                return null;

        }
        return null;
    }

    public Object dispatch(int msg, Object... args) {
        return handleChange(msg, args);
    }
}
