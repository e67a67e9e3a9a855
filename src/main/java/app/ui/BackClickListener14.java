/*
 * Handles a click on a dialog shown for a QuickResponseFragment. onClick and invoke both pass a
 * numeric selector to route, which switches on it reduced modulo a value from
 * RsaPadding.prepareIndex(). Case 3890 takes the same dialog and button index that onClick passes,
 * dismisses the dialog and requests a back press on the fragment's activity.
 */
package app.ui;

import android.content.DialogInterface;

public class BackClickListener14 implements DialogInterface.OnClickListener {

    public final QuickResponseFragment fragment;

    public BackClickListener14(QuickResponseFragment fragment) {
        this.fragment = fragment;
    }

    public Object invoke(int method, Object... args) {
        return route(method, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        route(512492, dialog, which);
    }

    private Object route(int method, Object... args) {
        switch (method % (0x2d86ed1b ^ RsaPadding.prepareIndex())) {
            case 3890:
                {
                    DialogInterface dialog = (DialogInterface) args[0];
                    ((Integer) args[1]).intValue();
                    // keyboardShown is set before the back press and dialogShown is cleared after
                    // it. When the fragment has no activity, the back press is skipped but both
                    // flags still change.
                    dialog.dismiss();
                    fragment.keyboardShown = true;
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().onBackPressed();
                    }

                    fragment.dialogShown = false;
                    return null;
                }
            default:
                return null;
        }
    }
}
