/*
 * A dialog button listener that marks the confirmation in AppSettings and then continues the
 * fingerprint setting held by the DiscoveryHost. When the host's lastSetting is 2 it turns on
 * fingerprint lock. When it is 3 it shows the fingerprint prompt with argument 3. Any other value
 * only records the confirmation.
 */
package app.ui;
import oi.DiscoveryHost;

import android.content.DialogInterface;

public class FingerprintDialogListener implements DialogInterface.OnClickListener {
    public final DiscoveryHost settings;

    public Object dispatch(int m, Object... objs) {
        return handleDialogClick(m, objs);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleDialogClick(42518, dialog, which);
    }

    public FingerprintDialogListener(DiscoveryHost activity) {
        this.settings = activity;
    }

    private Object handleDialogClick(int m, Object... objs) {
        switch (m % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) objs[0];
                ((Integer) objs[1]).intValue();
                AppSettings.getInstance().markConfirmed(true);
                // The confirmation is saved before this check, so it is recorded even when
                // lastSetting matches neither value; the pressed button index is ignored.
                if (this.settings.lastSetting == 2) {
                    this.settings.setFingerPrintLock();
                } else if (this.settings.lastSetting == 3) {
                    this.settings.showFingerprintPrompt(3);
                }
                return null;
            default:
                return null;
        }
    }
}
