/*
 * Turns a click into a back press on the activity hosting the stored SnoozeTimeFragment. onClick
 * and dispatch both go through one token-switched handler.
 */
package app.ui;

import android.view.View;

public class BackClickListener42 implements View.OnClickListener {
    public final SnoozeTimeFragment activityHost;

    private Object handleBack(int token, Object ... args) {
        // The case is picked by the token's remainder modulo a value mixed from
        // RuntimeState.initCachedValue(). Any remainder without a case does nothing and returns
        // null.
        switch (token % (763817243 ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View)args[0];
                // getActivity() returns null once the fragment is detached, so the back press is
                // skipped then.
                if (this.activityHost.getActivity() != null) {
                    this.activityHost.getActivity().onBackPressed();
                }
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int token, Object ... args) {
        return this.handleBack(token, args);
    }

    @Override
    public void onClick(View view) {
        this.handleBack(454551, view);
    }

    public BackClickListener42(SnoozeTimeFragment snoozeTimeFragment) {
        this.activityHost = snoozeTimeFragment;
    }
}
