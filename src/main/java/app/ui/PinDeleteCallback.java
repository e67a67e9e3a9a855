/*
 * Reacts to the result of a pin delete operation for PinListFragment. The failure path only calls
 * the fragment's static dispatch with the fragment. The success path first calls it with false;
 * then, if the fragment is still attached to an activity, it runs two more fragment actions and
 * shows the localized delete-success text. onSuccess and onFail both go through handleResult,
 * which picks a case by a code reduced with a runtime divisor.
 */
package app.ui;

import com.lansabex.mms.ui.R;

public class PinDeleteCallback implements SyncCallback2 {
    public final PinListFragment owner;

    @Override
    public Object dispatch(int code, Object... args) {
        return handleResult(code, args);
    }

    /**
     * Called when the pin delete operation succeeded.
     */
    @Override
    public void onSuccess() {
        handleResult(416484);
    }

    /**
     * Called when the pin delete operation failed.
     *
     * @param resultCode result code
     * @param result     result value
     */
    @Override
    public void onFail(int resultCode, int result) {
        handleResult(242262, resultCode, result);
    }

    public PinDeleteCallback(PinListFragment fragment) {
        this.owner = fragment;
    }

    private Object handleResult(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4056: {
                int resultCode = (Integer) args[0];
                int result = (Integer) args[1];
                // The same action 64390 also runs on success, but there only when an activity is
                // attached.
                PinListFragment.dispatchStatic(64390, owner);
                return null;
            }
            case 4452: {
                // This call runs before the attachment check, so it happens even when the fragment
                // has left its activity.
                PinListFragment.dispatchStatic(431357, owner, false);
                // Fragment.getString throws IllegalStateException on a detached fragment, so this
                // check also guards the string lookup and the message display.
                if (owner.getActivity() != null) {
                    PinListFragment.dispatchStatic(392724, owner);
                    PinListFragment.dispatchStatic(64390, owner);
                    PinListFragment fragment = owner;
                    String msg = fragment.getString(R.string.setting_mypin_delete_success);
                    // The success text is resolved from resources through the fragment before it
                    // is handed to the display action.
                    PinListFragment.dispatchStatic(495897, fragment, msg);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
