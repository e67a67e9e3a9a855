package app.ui;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.lansabex.common.config.IConfigApp;

/**
 * OK on the call notice of the lookup card: with "do not show again" checked the notice is turned off
 * (the setting the card reads before showing it), then the number is called.
 */
public class CheckBoxDialogListener3 implements DialogInterface.OnClickListener {
    public final LookupFragment fragment;
    public final CheckBox checkBox;
    public final String number;

    public CheckBoxDialogListener3(LookupFragment fragment, CheckBox checkBox, String number) {
        this.fragment = fragment;
        this.checkBox = checkBox;
        this.number = number;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (checkBox != null && checkBox.isChecked()) {
            IConfigApp.getInstance().setBooleanAsync(CipherTable.decode("", (short) (SaltKey.value() ^ 0x505d)), true);
        }
        LookupFragment.access(193390, fragment, number);
    }
}
