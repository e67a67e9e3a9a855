/*
 * When run, passes the enabled flag captured at construction to updateState on the owner's
 * fragment.
 */
package app.ui;

public class DelayedToggleRunnable implements Runnable {

    public final TabTitleListener owner;
    public final boolean enabled;

    public DelayedToggleRunnable(TabTitleListener owner, boolean enabled) {
        super();

        this.owner = owner;
        // The flag is fixed when the runnable is created, so a delayed run applies the value from
        // posting time, not from run time.
        this.enabled = enabled;
    }

    @Override
    public void run() {
        dispatch(288527);
    }

    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255: {
                this.owner.fragment.updateState(this.enabled);
                return null;
            }
        }
        return null;
    }
}
