/*
 * Handles a dialog button press for an ApprovalSelectHelper. It asks the DepartmentListAdapter2
 * callback for a position and reports the matching route entry to the helper's ListCallback, or
 * null when the position is out of range. It then dismisses the helper's bottom sheet.
 */
package app.ui;

import android.content.DialogInterface;

public class HomeCoverDialogClickListener implements DialogInterface.OnClickListener {
    public final ApprovalSelectHelper host;
    public final DepartmentListAdapter2 callback;
    private Object handleClick(int event, Object... args) {
        // The event is reduced modulo a runtime-derived value, and only a remainder of 3890
        // handles the press.
        int code = event % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (code) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = ((int) args[1]);
                // The ListCallback is read from the helper on each press. When it is null no item
                // is reported, but the sheet is still dismissed.
                if ((ListCallback) ApprovalSelectHelper.readField(19318, host) != null) {
                    int pos = (int) callback.dispatch(637363);
                    // With three routes, positions 0 to 2 report that route, while -1 or 3 report
                    // null.
                    if (pos >= 0 && pos < ApprovalSelectHelper.getRouteList(host).size()) {
                        ((ListCallback) ApprovalSelectHelper.readField(19318, host)).onItemClicked((LookupCard) ApprovalSelectHelper.getRouteList(host).get(pos));
                    } else {
                        ((ListCallback) ApprovalSelectHelper.readField(19318, host)).onItemClicked(null);
                    }
                }
                ((MessageBottomSheetFragment) ApprovalSelectHelper.readField(276840, host)).dismiss();
                return null;
            }
            default:{
                return null;
            }
        }
    }

    public Object dispatch(int event, Object... args) {
        return handleClick(event, args);
    }
    public HomeCoverDialogClickListener(ApprovalSelectHelper host, DepartmentListAdapter2 callback) {
        this.host = host;
        this.callback = callback;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleClick(332228, dialog, which);
    }
}
