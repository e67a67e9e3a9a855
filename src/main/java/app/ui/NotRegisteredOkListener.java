/*
 * onClick and the public dispatch both pass a code and its arguments to handle, which reduces the
 * code modulo a value built from the shared RuntimeState key and, when the remainder is 3890, asks
 * the owner to dispatch its fingerprint action.
 */
package app.ui;

import oi.DiscoveryHost;

import android.content.DialogInterface;

// OK of the "no fingerprint registered" notice: opens the device's fingerprint enrollment.
public class NotRegisteredOkListener implements DialogInterface.OnClickListener {
    public final DiscoveryHost owner;

    public NotRegisteredOkListener(DiscoveryHost owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        handle(261410, dialogInterface, which);
    }

    private Object handle(int i, Object... objArr) {
        // Any other remainder does nothing; both paths return null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                ((Integer) objArr[1]).intValue();
                owner.dispatchAction(257640, DiscoveryHost.TYPE_FINGER);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
