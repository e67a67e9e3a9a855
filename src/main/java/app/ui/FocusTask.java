/*
 * Runnable holding an adapter and a view. When run, or dispatched with a flag that reaches the
 * matching case, it asks the view to take focus.
 */
package app.ui;

import android.view.View;

public class FocusTask implements Runnable {
    public final LookupAdapter adapter;
    public final View view;

    public FocusTask(LookupAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void run() {
        this.requestViewFocus(340031);
    }

    public Object dispatch(int flag, Object... param) {
        return this.requestViewFocus(flag, param);
    }

    private Object requestViewFocus(int flag, Object... param) {
        switch (flag % (0x2d86ed1b ^ DispatchKey.get())) {
            default:
                return null;
            case 5255:
                // requestFocus returns whether focus was taken, and that result is ignored here.
                this.view.requestFocus();
                return null;
        }
    }
}
