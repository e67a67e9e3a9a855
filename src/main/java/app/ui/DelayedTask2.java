/*
 * Timer callback that calls the owner's dispatch with a fixed key each time it fires. The second
 * constructor ignores its marker argument and behaves like the first.
 */
package app.ui;

import java.util.TimerTask;

// Timer task that forwards to its owner
public class DelayedTask2 extends TimerTask {
    public final MobiledeskServiceHolder owner;

    public DelayedTask2(MobiledeskServiceHolder owner) {
        this.owner = owner;
    }

    public DelayedTask2(MobiledeskServiceHolder owner, Placeholder marker) {
        this(owner);
    }

    @Override
    public void run() {
        dispatch(526733);
    }

    public Object dispatch(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // This runs on the Timer's own thread, not the UI thread, so the owner's handler
                // is entered from that thread.
                owner.dispatch(257522);
                return null;
            default:
                return null;
        }
    }
}
