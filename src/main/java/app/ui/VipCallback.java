/*
 * Receives the outcome of a request and updates LookupFragment. Both outcomes first hide the
 * fragment's loading view when present, then stop if the fragment has no context. Success shows a
 * message, sets isVip and refreshes the fragment's state. Failure maps the status and error codes
 * to a message, a call on the fragment, or MDAppEX.handleError, logging the error code first when
 * the status is neither -1 nor -6.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

/**
 * VIP 등록 요청 결과 콜백
 */
public class VipCallback implements ResultCallback8 {

    public final LookupFragment owner;

    public VipCallback(LookupFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onSuccess(boolean success) {
        // The flag is boxed into args so both callbacks can share the single dispatch switch.
        dispatch(358544, success);
    }

    @Override
    public void onFail(int statusCode, int errorCode) {
        dispatch(448278, statusCode, errorCode);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ DispatchKey.value())) {
            case 4454:
                boolean success = (boolean) args[0];

                if (owner.loadingView5 != null)
                    owner.loadingView5.hide();

                // getContext() is null once the fragment is detached. getString would then throw,
                // so the UI updates below are skipped.
                if (owner.getContext() == null)
                    break;

                LookupFragment.dispatchStatic(122578, owner, owner.getString(R.string.setting_vip_add_success));
                owner.isVip = true;
                owner.updateState();
                break;

            case 4056:
                int statusCode = (int) args[0];
                int errorCode = (int) args[1];

                if (owner.loadingView5 != null)
                    owner.loadingView5.hide();

                if (owner.getContext() == null)
                    break;

                // Status -1 only shows the network error message, with no logging and no
                // error-code handling.
                if (statusCode == -1) {
                    LookupFragment.dispatchStatic(611867, owner, owner.getString(R.string.network_error_message));
                    break;
                }

                // Under status -6, error 3024 calls the fragment with 1003 and error 1003 goes to
                // the generic handler. Any other error code does nothing.
                if (statusCode == -6) {
                    if (errorCode == 3024)
                        LookupFragment.dispatchStatic(232028, owner, 1003);
                    else if (errorCode == 1003)
                        MDAppEX.handleError(0, statusCode, errorCode);
                    break;
                }

                // Logged at level 4 with the error code appended, only for statuses other than -1
                // and -6.
                IMDLog.push(MDApp.GLOBAL_TAG, TextCipher.decrypt("", (short) (MaskKey.value() ^ 0x446b)) + errorCode, 4);

                // Example: status 500 with error 8000 logs, then shows the already-exists message.
                // Error 3024 calls the fragment with 1003, and any other code goes to the generic
                // handler.
                switch (errorCode) {
                    case 8000:
                        LookupFragment.dispatchStatic(315720, owner, owner.getString(R.string.setting_vip_already_exist));
                        break;

                    case 3024:
                        LookupFragment.dispatchStatic(225589, owner, 1003);
                        break;

                    default:
                        MDAppEX.handleError(0, statusCode, errorCode);
                        break;
                }
                break;

            default:
                return null;
        }
        return null;
    }
}
