/*
 * Back-press callback that, while enabled, forwards each back press to its DelegatorListFragment
 * owner through a fixed op code on the owner's dispatch.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

public class BackPressCallback3 extends OnBackPressedCallback {
    public final DelegatorListFragment owner;

    public BackPressCallback3(DelegatorListFragment owner, boolean enabled) {
        // The enabled flag decides whether the back dispatcher calls handleOnBackPressed at all.
        super(enabled);
        this.owner = owner;
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public void handleOnBackPressed() {
        handle(45068);
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState3.nextValue())) {
            case 2:
                // Exceptions from the owner are caught and printed, so a failing handler does not
                // propagate out of the back press.
                try {
                    owner.dispatch(347653);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            default:
                return null;
        }
    }
}
