/*
 * Routes a view click to the owning TranslateFragment. onClick sends a fixed action code into
 * handle, which switches on the code's remainder against a divisor computed at runtime. Its one
 * handled case asks the fragment's bodyController to run an action; every other path returns null.
 */
package app.ui;

import android.view.View;

public class ActionClickListener5 implements View.OnClickListener {
    public final TranslateFragment owner;

    public ActionClickListener5(TranslateFragment f) { this.owner = f; }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override
    public void onClick(View v) {
        handle(409485, v);
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                TranslateFragment f = this.owner;
                f.bodyController.dispatch(418520, 0);
                return null;
            }
            default:
                return null;
        }
    }
}
