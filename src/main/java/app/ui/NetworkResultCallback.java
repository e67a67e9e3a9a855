/*
 * Handles the outcome of a request made by VersionInfoFragment. Both cases hide the fragment's
 * loading view and finish by passing a boolean to the fragment through dispatchStatic16. The
 * success case passes its own flag. The failure case logs the second code, then either shows the
 * network error string in a fragment view group when the first code is -1, or hands both codes to
 * MDAppEX.handleError, and then passes false.
 */
package app.ui;

import android.view.ViewGroup;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class NetworkResultCallback implements Callback5 {
    public final VersionInfoFragment owner;

    @Override
    public void onSuccess(boolean z) {
        handleResult(474428, z);
    }

    private Object handleResult(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4056: {
                int intValue = (Integer) args[0];
                int intValue2 = (Integer) args[1];
                this.owner.loadingView.hide();
                // Logs the second failure code appended to a fixed message text.
                IMDLog.push(MDApp.GLOBAL_TAG,
                        new StringBuilder(ShiftDecoder.decodeMessage("",
                        (short) (SplitMixGenerator.nextInt() ^ 0xffff8c14))).append(intValue2).toString(), 4);
                // For example, (-1, 500) shows the network error string, while (3, 500) calls
                // MDAppEX.handleError(0, 3, 500).
                if (intValue == -1) {
                    VersionInfoFragment versionInfoFragment = this.owner;
                    VersionInfoFragment.dispatchStatic16(212630, versionInfoFragment,
                            (ViewGroup) VersionInfoFragment.dispatchStatic16(444397, versionInfoFragment),
                            this.owner.getString(R.string.network_error_message));
                } else {
                    MDAppEX.handleError(0, intValue, intValue2);
                }
                // A failure reports false to the fragment after the error has been shown.
                VersionInfoFragment.dispatchStatic16(225339, this.owner, false);
                return null;
            }
            case 4454: {
                boolean booleanValue = (Boolean) args[0];
                this.owner.loadingView.hide();
                VersionInfoFragment.dispatchStatic16(225339, this.owner, booleanValue);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onFail(int i, int i2) {
        handleResult(165006, i, i2);
    }

    public NetworkResultCallback(VersionInfoFragment versionInfoFragment) {
        this.owner = versionInfoFragment;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleResult(i, objArr);
    }
}
