/*
 * Dialog button handler that dismisses the dialog and pops the top back stack entry, so the order
 * screen closes without its changes being kept.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

/** Leaves the home widget order screen without saving. */
public class PopBackStackClickListener3 implements DialogInterface.OnClickListener {

    public final HomeWidgetOrderFragment fragment;

    public PopBackStackClickListener3(HomeWidgetOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The fragment must still be attached when the button is pressed, because its activity
        // supplies the fragment manager.
        FragmentManager manager = fragment.getActivity().getSupportFragmentManager();
        manager.popBackStack();
    }
}
