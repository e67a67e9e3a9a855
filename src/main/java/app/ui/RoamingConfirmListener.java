package app.ui;

import android.content.DialogInterface;

/**
 * OK of the roaming confirm dialog of SyncSettingFragment: applies the roaming change for roaming sync
 * that is off now (type 3, current state false), which turns it on.
 */
public class RoamingConfirmListener implements DialogInterface.OnClickListener {
    public final SyncSettingFragment owner;

    public RoamingConfirmListener(SyncSettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.dispatch(193373, 3, false);
    }
}
