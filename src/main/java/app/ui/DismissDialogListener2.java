/*
 * On a dialog button press, picks a mode for the app settings, clears one stored boolean flag and
 * closes the activity. Knox devices, and devices the pass policy check accepts, get
 * applyKnoxMode(1); all others get applyStandardMode(1).
 */
package app.ui;

import android.content.DialogInterface;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;

public class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public final PasskeyFidoSwitchActivity activity;

    public DismissDialogListener2(PasskeyFidoSwitchActivity passkeyFidoSwitchActivity) {
        this.activity = passkeyFidoSwitchActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        handleAction(531806, dialogInterface, i);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleAction(i, objArr);
    }

    private Object handleAction(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                // The Knox check runs first and short-circuits, so PassPolicyManager is consulted
                // only on non-Knox devices. Its result must be a Boolean or the cast fails.
                if (IDevice.isKnox2Device(MDApp.getAppContext()) || ((Boolean) PassPolicyManager.dispatch(418509, IntentHelper.getLabel(MDApp.getAppContext()))).booleanValue()) {
                    AppSettings.getInstance().applyKnoxMode(1);
                } else {
                    AppSettings.getInstance().applyStandardMode(1);
                }
                // The config key is stored encoded
                short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffc58b);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Here key XOR the index is added to each mapped index, not subtracted.
                    codePoints[count] = mapper.fromIndex((key ^ count) + mapper.toIndex(codePoint));
                    count++;
                }
                // The flag is written as false after the mode is applied. finish() comes last, so
                // both settings are made before the activity closes.
                IConfigApp.getInstance().setBoolean(new String(codePoints, 0, count), false);
                this.activity.finish();
                return null;
            }
            default:
                return null;
        }
    }
}
