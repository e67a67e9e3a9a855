/*
 * Gives focus to an AddTaskView input and then hands that same EditText back to AddTaskView. The
 * view is reached through the listener's owner, so the owner must be set before the runnable
 * executes.
 */
package app.ui;

import android.widget.EditText;

public class FocusRunnable2
implements Runnable {
    public final ClearSearchClickListener target;

    public FocusRunnable2(ClearSearchClickListener clearSearchClickListener) {
        this.target = clearSearchClickListener;
    }

    @Override
    public void run() {
        this.focusInput(404411);
    }

    private Object focusInput(int n, Object ... objectArray) {
        switch (n %= RuntimeState.initCachedValue() ^ 0x2D86ED1B) {
            case 5255: {
                ((EditText)AddTaskView.dispatchStatic(186710, this.target.owner)).requestFocus();
                // The EditText is fetched a second time with the same selector and passed, now
                // focused, to the 360547 action.
                AddTaskView.dispatchStatic(360547, this.target.owner, (EditText)AddTaskView.dispatchStatic(186710, this.target.owner));
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.focusInput(n, objectArray);
    }
}
