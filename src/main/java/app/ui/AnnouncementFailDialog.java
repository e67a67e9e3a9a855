package app.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lansabex.mms.ui.R;

/**
 * The notice shown when the announcement check fails: confirming ends the app
 * ({@link ExitDialogListener3}), cancelling remembers the choice ({@link DialogClickListener39}).
 */
public class AnnouncementFailDialog extends DialogFragment {
    private static final String ARG_CODE = "code";

    public static Object newInstance(int code) {
        AnnouncementFailDialog dialog = new AnnouncementFailDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_CODE, code);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.notice)
                .setPositiveButton(R.string.softkey_ok, new ExitDialogListener3(this))
                .setNegativeButton(R.string.softkey_cancel, new DialogClickListener39(this))
                .create();
    }
}
