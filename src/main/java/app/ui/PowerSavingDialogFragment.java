/*
 * Shows a power-saving warning: an alert with no icon, a fixed message and a single OK button.
 * createInstance acts as a factory, and onCreateDialog and dispatch both build the dialog through
 * buildDialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lansabex.mms.ui.R;

public class PowerSavingDialogFragment
extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return (Dialog)this.buildDialog(527924, bundle);
    }

    public static Object createInstance(int n, Object ... objectArray) {
        switch (n %= RuntimeState.initCachedValue() ^ 0x2D86ED1B) {
            // A new fragment is returned only for remainder 172; any other remainder returns null.
            case 172: {
                return new PowerSavingDialogFragment();
            }
        }
        return null;
    }

    private Object buildDialog(int n, Object ... objectArray) {
        switch (n %= RuntimeState.initCachedValue() ^ 0x2D86ED1B) {
            case 8: {
                Bundle bundle = (Bundle)objectArray[0];
                AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
                // In the Android API, icon id 0 means no icon is shown.
                builder.setIcon(0);
                builder.setMessage(R.string.msg_dialog_check_power_saving_mode);
                // OK is the only button; DialogNoOpClickListener receives this fragment.
                builder.setPositiveButton(R.string.softkey_ok, new DialogNoOpClickListener(this));
                return builder.create();
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.buildDialog(n, objectArray);
    }
}
