/*
 * Runnable that turns the stored view back on with setEnabled(true). run passes a fixed code to
 * dispatchRun, which chooses its case by remainder against a divisor from RuntimeState.
 */
package app.ui;

import android.view.View;

public class EnableViewRunnable implements Runnable {
    public final TaskListFragment3 owner;
    public final View view;

    public EnableViewRunnable(TaskListFragment3 owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    public Object dispatch(int what, Object... args) {
        return dispatchRun(what, args);
    }

    @Override
    public void run() {
        dispatchRun(359345);
    }

    private Object dispatchRun(int what, Object... args) {
        switch (what % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 5255:
                // With no break, this case falls through to default, which only breaks.
                view.setEnabled(true);
            default:
                break;

        }
        return null;

    }

}
