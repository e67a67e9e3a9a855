/*
 * Handles a click in a dialog owned by an SsoAgentHandler. Both onClick and dispatch go into one
 * opcode-switched method. On external-app builds that method starts an Intent and registers a
 * receiver on the host activity; on other builds it hands the activity to LoginFlowDispatcher.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lansabex.common.app.AppConfig;

public class ClickDialogListener implements DialogInterface.OnClickListener {

    /**
     * The handler's own host field is the SsoLoginActivity used below to start the Intent and to
     * register the receiver.
     */
    public final SsoAgentHandler host;

    /**
     * The opcode is taken modulo a value built from RuntimeState when the call runs. Only a
     * remainder of 3890 does any work; any other remainder returns null. Every Throwable is passed
     * on unchecked through sneakyThrow.
     */
    private Object handleDialogClick(int opcode, Object... args){try {switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];
                // A build flag picks the branch: external builds start an Intent made from an
                // assembled action and URI, and other builds go to the login flow.
                if (AppConfig.IS_EXTERNAL_APP) {
                    SsoLoginActivity activity = this.host.host;
                    Uri uri = Uri.parse(DocFileUtils.decodeLabel("", (short) (RandomSource3.nextInt3() ^ 0x3ee6)));
                    String action = ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffff85eb));
                    Intent intent = new Intent(action, uri);
                    PayloadLoader.reviveStaleWorkers();
                    activity.startActivity(intent);
                    // The receiver is registered only after startActivity returns, on the same
                    // activity that started the Intent.
                    this.host.host.registerReceiver2(this.host.host);
                    return null;
                } else {
                    LoginFlowDispatcher.execute(379845, host.host);
                    return null;
                }
        }
        return null;
    }catch (Throwable t){throw sneakyThrow(t);}}

    public ClickDialogListener(SsoAgentHandler host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and the clicked button index travel as args[0] and args[1], and the case
        // casts them back in that order.
        this.handleDialogClick(164840, dialog, which);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleDialogClick(opcode, args);
    }

    /**
     * The cast to T is unchecked because of erasure, so any Throwable, checked or not, leaves the
     * method without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
