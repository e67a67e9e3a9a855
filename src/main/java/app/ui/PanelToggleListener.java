/*
 * Reports a state change to HomeSearchFragment when a view is clicked; the clicked view itself is
 * ignored.
 */
package app.ui;

import android.view.View;

public class PanelToggleListener implements View.OnClickListener {
    public final HomeSearchFragment host;

    public PanelToggleListener(HomeSearchFragment host) {
        this.host = host;
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public void onClick(View v) {
        handle(325791, v);
    }

    private Object handle(int op, Object... args) {
        Object __result = null;
        switch (op % (0x2d86ed1b ^ SeedSource.nextInt())) {
            case 3891:
                View v = (View) args[0];
                // The same true value is passed on every click, whatever its previous state.
                host.onStateChanged(true);
                break;
        }
        return __result;
    }
}
