/*
 * Runnable that, when run, shows a snackbar with the home_cover_update text on a view it gets from
 * the home fragment's static dispatch. The snackbar is configured by two dispatch calls and then
 * shown.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class UpdateToastTask implements Runnable {

    public final IndividualHomeFragment host;

    public Object dispatch(int code, Object... args) {
        return handleCase(code, args);
    }

    @Override
    public void run() {
        handleCase(352907);
    }

    public UpdateToastTask(IndividualHomeFragment context) {
        host = context;
    }

    private Object handleCase(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255 -> {
                KnoxSnackbar snackbar = KnoxSnackbar.make((View) IndividualHomeFragment.dispatchStatic(270642, host), 0);

                // Each dispatch returns the snackbar, which is reassigned so the calls chain; the
                // second call passes 60.
                snackbar = (KnoxSnackbar) snackbar.dispatch(560139, R.string.home_cover_update);
                snackbar = (KnoxSnackbar) snackbar.dispatch(373436, 60);
                snackbar.show();
            }
        }

        return null;
    }
}
