package app.ui;

import android.content.DialogInterface;

/** Lets the home widget order screen ask again once its exit dialog is gone. */
public class DialogDismissListener10 implements DialogInterface.OnDismissListener {

    public final HomeWidgetOrderFragment fragment;

    public DialogDismissListener10(HomeWidgetOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.exitDialogShown = false;
    }
}
