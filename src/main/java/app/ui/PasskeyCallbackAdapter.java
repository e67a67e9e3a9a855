/*
 * Routes passkey authentication callbacks back to an AuthPromptBase, carrying the drawer item and
 * retry flag fixed at construction. Each of the three callbacks passes its own op code and
 * arguments into handleCallback. Its cases forward host, target and allowRetry either to the
 * static AuthPromptBase.dispatchAccess or to the host's own dispatch, together with the extra
 * value 85.
 */
package app.ui;

import com.lansabex.mms.ui.component.AbstractMDActivityEX;

public class PasskeyCallbackAdapter implements AbstractMDActivityEX.PasskeyAuthCallback {
    public PasskeyCallbackAdapter(AuthPromptBase host, DrawerItemData target, boolean allowRetry) {
        this.host = host;
        this.target = target;
        this.allowRetry = allowRetry;
    }

    public Object dispatch(int op, Object... params) {
        return handleCallback(op, params);
    }

    private Object handleCallback(int op, Object... params) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4829:
                // The received token string is unpacked but not forwarded; only the stored host,
                // target and retry flag reach dispatchAccess.
                String token = (String) params[0];
                AuthPromptBase.dispatchAccess(218934, host, target, allowRetry);
                break;
            case 3864:
                host.dispatch(45086, 85, target, allowRetry);
                break;
            case 792:
                // Both strings are read here, yet the call below passes the same stored values as
                // the argument-less case and differs from it only in its op code.
                String first = (String) params[0];
                String second = (String) params[1];
                host.dispatch(515060, 85, target, allowRetry);
                break;
        }
        return null;
    }

    public final AuthPromptBase host;
    public final DrawerItemData target;
    public final boolean allowRetry;

    @Override
    public void onTokenReceived(String token) {
        handleCallback(577811, token);
    }

    @Override
    public void onCanceled() {
        handleCallback(383706);
    }

    @Override
    public void onAuthResult(String first, String second) {
        handleCallback(367758, first, second);
    }
}
