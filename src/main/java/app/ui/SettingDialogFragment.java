/*
 * A dialog fragment that copies its item id and name from a DialogHostActivity host in onCreate,
 * shows the name with OK and Cancel, and tracks whether it is on screen. The showing flag turns
 * true in onCreate and false in onDismiss, which is also where the registered DismissCallback2 is
 * told. Other code reads the flag, sets the callback and reads the item id through the two code
 * dispatchers.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The dialog the screen host activity shows over the lock screen for one item (id and name as the host got
 * them): OK starts the app screen for the item, the host closes once its last dialog is gone.
 */
public class SettingDialogFragment extends DialogFragment {
    public String itemId;
    public String itemName;
    public boolean showing = false;
    public DismissCallback2 dismissCallback;

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 171:
                return showing;
            case 172:
                // Replaces any earlier callback, so only one is kept.
                dismissCallback = (DismissCallback2) args[0];
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 174:
                // args[0] must be a SettingDialogFragment, or the cast throws ClassCastException.
                return ((SettingDialogFragment) args[0]).itemId;
            default:
                return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        // With any other host, itemId and itemName stay null and the dialog shows no name.
        if (activity instanceof DialogHostActivity) {
            itemId = ((DialogHostActivity) activity).itemId;
            itemName = ((DialogHostActivity) activity).itemName;
        }
        showing = true;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cancel has no listener of its own: it only closes the dialog, and onDismiss below still
        // runs.
        return new AlertDialog.Builder(getActivity())
                .setMessage(itemName)
                .setPositiveButton(android.R.string.ok, new LaunchIntentClickListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The flag is cleared before the callback runs, so a callback that reads showing already
        // sees false.
        showing = false;
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }
}
