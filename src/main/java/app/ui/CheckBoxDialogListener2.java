/*
 * Dialog button handler that stores one of two string values under a setting key in IConfigApp,
 * depending on whether the check box is ticked. It then passes the fragment's current tab position
 * to the fragment's dispatcher. The key and both values come from separate string helpers, each
 * given a short key built from a seed source and a constant.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.lansabex.common.config.IConfigApp;

/**
 * Stores the check box state as a setting when the dialog button is tapped,
 * then refreshes the current tab.
 */
public class CheckBoxDialogListener2 implements DialogInterface.OnClickListener {

    public final ApprovalTabFragment settings;
    public final CheckBox checkBox;

    public CheckBoxDialogListener2(ApprovalTabFragment settings, CheckBox checkBox) {
        this.settings = settings;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatch(300038, dialog, which);
    }

    public Object dispatch(int jobKey, Object... args) {
        switch (jobKey % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                // The button index above is unboxed and dropped, so the stored value depends only
                // on the check box state read here.
                final boolean isChecked = checkBox.isChecked();

                String strSharedPref = StringShifter.shift("", (short) (EntropySource.nextInt() ^ 0xfffff040));

                if (isChecked) {
                    IConfigApp.getInstance().setString(strSharedPref, StringMixer.mix("", (short) (RandomSource3.nextInt3() ^ 0xa34)));
                } else {
                    IConfigApp.getInstance().setString(strSharedPref,
                            IntrasrchJSInterface.decodeEqualsPadSep("", (short) (CounterSeed.nextInt() ^ 0xffff9366)));
                }

                // This runs after the setting is written, so anything the fragment reads during
                // this call already sees the new value.
                settings.dispatch(367238, settings.getCurrentTabPosition());
                return null;
            }
            default:
                return null;
        }
    }
}
