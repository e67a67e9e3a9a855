package app.ui;

import android.view.View;

/** Close button (and outside area) of a bottom sheet dialog built by BottomSheetDialogBuilder: cancels it. */
public class CloseClickListener implements View.OnClickListener {
    public final BottomSheetDialogBuilder owner;
    public final BottomSheetDialog2 dialog;

    public CloseClickListener(BottomSheetDialogBuilder owner, BottomSheetDialog2 dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.cancel();
    }
}
