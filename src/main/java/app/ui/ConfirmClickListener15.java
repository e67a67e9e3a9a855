/*
 * Dialog button listener that, when its reduced selector is 3890, stores the confirmed flag in
 * AppSettings and then asks the owning DiscoveryHost to show its fingerprint prompt with argument
 * 4; other remainders return null.
 */
package app.ui;

import oi.DiscoveryHost;
import android.content.DialogInterface;

public class ConfirmClickListener15 implements DialogInterface.OnClickListener {
    public final DiscoveryHost owner;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        handle(261410, dialogInterface, i);
    }

    public ConfirmClickListener15(DiscoveryHost discoveryHost) {
        this.owner = discoveryHost;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                ((Integer) objArr[1]).intValue();
                // The flag is written before the prompt is requested.
                AppSettings.getInstance().setConfirmed(true);
                this.owner.showFingerprintPrompt(4);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
