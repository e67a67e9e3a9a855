/*
 * Connects PasswordInputView password callbacks to an ApprovalProcessView. Each callback calls
 * handleEvent with a fixed code, and that code modulo a RuntimeState-derived value picks which
 * host action runs.
 */
package app.ui;

import android.widget.LinearLayout;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.PasswordInputView;

public class FidoPasswordListener implements PasswordInputView.PasswordListener {

    public final ApprovalProcessView host;

    /**
     * Returns the host's Boolean for case 4699 and null for every other case, so only that case
     * can supply a value for preWork.
     */
    private Object handleEvent(int code, Object... args) {
        Boolean result = null;
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4032:
                {
                    boolean enabled = (Boolean) args[0];
                    ApprovalProcessView.dispatchStatic(534572, host, 1007);
                    break;
                }
            case 4054:
                {
                    // Passes the approval_fido_pwd_input string resource id to the host's 270585
                    // action.
                    host.dispatch(270585, R.string.approval_fido_pwd_input);
                    break;
                }
            case 4452:
                {
                    // Resets authentication, hides the host's LinearLayout (visibility 8 is
                    // View.GONE), then runs the host's 579600 action, in that order.
                    host.resetAuth();
                    ((LinearLayout) ApprovalProcessView.dispatchStatic(135400, host)).setVisibility(8);
                    host.dispatch(579600);
                    break;
                }
            case 4699:
                result = ((Boolean) ApprovalProcessView.dispatchStatic(264170, host)).booleanValue();
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Handle password fail result.
     */
    @Override
    public void onFail() {
        handleEvent(467590);
    }

    /**
     * Handle password success result.
     */
    @Override
    public void onSuccess() {
        handleEvent(416484);
    }

    /**
     * Handle work before password process.
     */
    @Override
    public boolean preWork() {
        return (Boolean) handleEvent(159211);
    }

    @Override
    public void onEnabled(boolean enabled) {
        handleEvent(615642, enabled);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }

    public FidoPasswordListener(ApprovalProcessView approvalProcessView) {
        this.host = approvalProcessView;
    }
}
