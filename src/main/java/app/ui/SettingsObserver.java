/*
 * Asks TaskListFragment to react when observed content changes.
 */
package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

public class SettingsObserver extends ContentObserver {
    public final TaskListFragment owner;

    public SettingsObserver(TaskListFragment owner, Handler handler) {
        super(handler);
        this.owner = owner;
    }

    public Object dispatch(int opcode, Object... args) {
        return handleChange(opcode, args);
    }

    @Override
    public void onChange(boolean selfChange) {
        // The selfChange flag is boxed and passed on, but it does not affect the outcome.
        handleChange(366968, selfChange);
    }

    private Object handleChange(int opcode, Object... args) {
        switch (opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 2:
                ((Boolean) args[0]).booleanValue();
                // The owner is passed explicitly, with 500L as an extra argument.
                TaskListFragment.dispatchStatic(637376, owner, 500L);
                break;
        }
        return null;
    }
}
