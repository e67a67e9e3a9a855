package app.ui;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The option dialog of the board list screen: shown with the screen's arguments under its tag.
 */
public class BoardOptionDialog extends DialogFragment {

    public void showDialog(FragmentManager fragmentManager, Bundle bundle, String tag, boolean cancelable) {
        setArguments(bundle);
        setCancelable(cancelable);
        show(fragmentManager, tag);
    }
}
