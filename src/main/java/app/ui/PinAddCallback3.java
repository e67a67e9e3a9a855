/*
 * Handles the result of adding a pin for a LookupFragment: on success or failure it hides the
 * fragment's loading view, shows a message and refreshes the fragment's state. Both callbacks go
 * through a numeric dispatcher that picks a branch by remainder.
 */
package app.ui;

import com.lansabex.mms.ui.R;

public class PinAddCallback3 implements SyncCallback2 {
    public final LookupFragment fragment;

    public PinAddCallback3(LookupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.process(code, args);
    }

    @Override
    public void onSuccess() {
        this.dispatch(261972);
    }

    @Override
    public void onFail(int errorType, int serverErrorCode) {
        this.dispatch(615666, errorType, serverErrorCode);
    }

    private Object process(int code, Object... args) {
        // Remainders other than the two cases fall through and return null with no effect.
        switch(code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4056:
                // Only this branch reads two int arguments, matching the error type and server
                // code that onFail passes.
                int errorType = (int) args[0];
                int serverErrorCode = (int) args[1];
                if(fragment.loadingView5 != null) {
                    fragment.loadingView5.hide();
                }

                // Without a context getString would fail, so a detached fragment skips the message
                // and the state update, while the loading view is still hidden.
                if(this.fragment.getContext() != null) {
                    if(errorType == -1) {
                        LookupFragment.dispatchStatic(495992, fragment, this.fragment.getString(R.string.network_error_message));
                    } else if(serverErrorCode == 3024 || serverErrorCode == 6005) {
                        int maxLength = (Integer) ((TaskQueue) TaskQueue.dispatchStatic(412067)).dispatch(276840);
                        LookupFragment.dispatchStatic(476679, fragment, this.fragment.getString(R.string.setting_mypin_exceed_maximum, maxLength));
                    } else {
                        LookupFragment.dispatchStatic(508870, fragment, this.fragment.getString(R.string.setting_mypin_add_fail));
                    }

                    fragment.updateState();
                }
                break;
            case 4452:
                if(fragment.loadingView5 != null) {
                    fragment.loadingView5.hide();
                }

                if(this.fragment.getContext() != null) {
                    LookupFragment.dispatchStatic(637627, fragment, this.fragment.getString(R.string.setting_mypin_add_success));
                    // The registration flag is flipped rather than set, so this branch must run
                    // once per successful add to keep the flag in step.
                    fragment.isRegistered = !fragment.isRegistered;
                    fragment.updateState();
                    LookupFragment.dispatchStatic(212705, fragment, true);
                }

                return null;
        }

        return null;
    }
}
