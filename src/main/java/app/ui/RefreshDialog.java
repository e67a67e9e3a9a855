/*
 * Built through the static dispatch, which stores one integer in the fragment's arguments.
 * Creating the dialog first stamps the current time into AppSettings and then builds an alert with
 * only an OK button.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lansabex.mms.ui.R;

/** Dialog shown when the last check is older than the given interval; records the time of this check. */
public class RefreshDialog extends DialogFragment {

    public static Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 172: {
                RefreshDialog dialog = new RefreshDialog();
                Bundle arguments = new Bundle();
                // args[0] must be an Integer: any other type fails the cast, and a null one throws
                // when it is unboxed. The key comes from CodeTable.unmask.
                arguments.putInt(CodeTable.unmask("", (short) (KeyNoise.value() ^ 0x258e)), (Integer) args[0]);
                dialog.setArguments(arguments);
                return dialog;
            }
            default:
                return null;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This runs on every creation of the dialog, including the re-creation after a
        // configuration change, so the stored time moves each time.
        AppSettings.getInstance().setCheckedTime(System.currentTimeMillis());
        return new AlertDialog.Builder(requireContext())
                .setPositiveButton(R.string.btn_ok, null)
                .create();
    }
}
