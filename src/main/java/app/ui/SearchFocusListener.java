package app.ui;

import android.view.View;

/**
 * Focus of the approver search input of an approval route row: the row shows its clear, remove and drag icons by
 * whether the input has the focus, so it lays them out again.
 */
public class SearchFocusListener implements View.OnFocusChangeListener {
    public final ApprovalRouteRow row;

    public SearchFocusListener(ApprovalRouteRow row) {
        this.row = row;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ApprovalRouteRow.dispatchStatic(457137, row);
    }
}
