package app.ui;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Dialog of the approval screens that shows the approval target passed in its arguments. */
public class ApprovalDialog extends DialogFragment {

    public void showWithArguments(FragmentManager manager, Bundle arguments, String tag, boolean allowStateLoss) {
        if (manager == null) {
            return;
        }
        setArguments(arguments);
        if (allowStateLoss) {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } else {
            show(manager, tag);
        }
    }
}
