/*
 * Cancel listener that chooses the next dialog the `DiscoveryHost` owner shows once a dialog is
 * cancelled. `onCancel` goes through `dispatch` into `handleCancel`, which reads the owner's
 * approval mode and last setting and two `AppSettings` flags.
 */
package app.ui;

import oi.DiscoveryHost;
import android.content.DialogInterface;

public class DialogCancelListener10 implements DialogInterface.OnCancelListener {
    public final DiscoveryHost owner;

    public DialogCancelListener10(final DiscoveryHost host) {
        this.owner = host;
    }

    public Object dispatch(int enterPairRequest, Object... liveStreamRequest) {
        return handleCancel(enterPairRequest, liveStreamRequest);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dispatch(544655, dialogInterface);
    }

    // The operation code is reduced by a runtime key to select the handler.
    private Object handleCancel(int enterPairRequest, Object... liveStreamRequest) {
        switch (enterPairRequest % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3863:
                DialogInterface dialogInterface = (DialogInterface) liveStreamRequest[0];
                // Outside approval mode, setting 3 with the first option unset shows dialog 2, and
                // setting 4 with the second option unset shows dialog 9. Every other case reopens
                // the register dialog for `lastSetting`; e.g. setting 4 with the second option
                // already set goes to `showRegisterDialog(4)`.
                if (!owner.approvalMode && owner.lastSetting == 3 && !AppSettings.getInstance().isFirstOptionSet()) {
                    owner.showDialogId(2);
                } else if (!owner.approvalMode && owner.lastSetting == 4 && !AppSettings.getInstance().isSecondOptionSet()) {
                    owner.showDialogId(9);
                } else {
                    owner.showRegisterDialog(owner.lastSetting);
                }
                return null;

        }
        return null;
    }
}
