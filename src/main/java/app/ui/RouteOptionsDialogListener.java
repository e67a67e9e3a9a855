/*
 * Turns a tap on a bottom sheet's list row into an action on IndividualHomeFragment and then
 * closes the sheet. Rows 0, 1 and 2 each send a different action code to the fragment. Any other
 * row only closes the sheet.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RouteOptionsDialogListener implements RecyclerItemClickListener4 {
    public final MessageBottomSheetFragment dialog;
    public final UiActionDispatcher presenter;
    public final IndividualHomeFragment dialogController;

    public RouteOptionsDialogListener(UiActionDispatcher presenter, IndividualHomeFragment dialogController, MessageBottomSheetFragment dialog) {
        this.presenter = presenter;
        this.dialogController = dialogController;
        this.dialog = dialog;
    }

    @Override
    public void onItemClicked(RecyclerView parent, int position, View view) {
        dispatch(409710, parent, position, view);
    }

    @Override
    public Object dispatch(int action, java.lang.Object... data) {
        // The case is reached through the same runtime-computed modulo as the other listeners, and
        // only remainder 4116 does any work.
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4116:
                RecyclerView parent = (RecyclerView) data[0];
                int position = (Integer) data[1];
                View view = (View) data[2];
                // The row index alone picks the action. The RecyclerView and the row view are read
                // from data but play no part in the choice.
                switch (position) {
                    case 0:
                        dialogController.dispatch(128993);
                        break;
                    case 1:
                        dialogController.dispatch(219135);
                        break;
                    case 2:
                        dialogController.dispatch(335018);
                        break;
                }
                // Dismissal comes after the fragment call, so the action starts while the sheet is
                // still showing.
                dialog.dismiss();
                return null;
            default:
                return null;
        }
    }
}
