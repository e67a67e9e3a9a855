/*
 * Reports the outcome of an operation back to a LookupFragment: onSuccess, onFail and dispatch all
 * route into one private handle method with a numeric id. The chosen case hides the owner's
 * loading view, shows a message string and refreshes the owner's state.
 */
package app.ui;

import com.lansabex.mms.ui.R;

public class QuickReplyCallback implements SyncCallback2 {

    public final LookupFragment owner;

    public QuickReplyCallback(LookupFragment lookupFragment) {
        this.owner = lookupFragment;
    }

    @Override
    public void onSuccess() {
        handle(120336);
    }

    @Override
    public void onFail(int errorCode, int statusCode) {
        handle(197196, errorCode, statusCode);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        // The id is reduced modulo a value computed at runtime from RuntimeState, so a case
        // matches only when the remainder equals its label; any other id returns null.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4056:
                {
                    int errorCode = (Integer) args[0];
                    ((Integer) args[1]).intValue();
                    if (owner.loadingView5 != null) {
                        owner.loadingView5.hide();
                    }
                    // getString needs an attached fragment, so a null context skips the message
                    // and state refresh while the loading view is still hidden.
                    if (owner.getContext() != null) {
                        if (errorCode == -1) {
                            LookupFragment fragment = owner;
                            LookupFragment.dispatchAccessor(457361, fragment, fragment.getString(R.string.network_error_message));
                        } else {
                            LookupFragment fragment = owner;
                            LookupFragment.dispatchAccessor(32454, fragment, fragment.getString(R.string.setting_mypin_add_fail));
                        }
                        owner.updateState();
                    }
                    break;
                }
            case 4452:
                if (owner.loadingView5 != null) {
                    owner.loadingView5.hide();
                }
                if (owner.getContext() != null) {
                    LookupFragment fragment = owner;
                    LookupFragment.dispatchAccessor(135453, fragment, fragment.getString(R.string.setting_mypin_delete_success));
                    // Flips the flag instead of setting it, so running this case twice restores
                    // the earlier value.
                    owner.isRegistered ^= true;
                    owner.updateState();
                    LookupFragment.dispatchAccessor(212705, owner, false);
                }
                break;
            default:
                return null;
        }
        return null;
    }
}
