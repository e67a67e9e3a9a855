/*
 * On click, hides the row view of the held ApprovalRouteRow. Then, if a static check on that row
 * is true, it passes the stored ProfileData2 to onSelect on the callbacks looked up from the row's
 * parentRow.
 */
package app.ui;

import android.view.View;

public class HideOnClickListener implements View.OnClickListener {
    public final ProfileData2 callback;
    public final ApprovalRouteRow holder;

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handleClick(576873, view);
    }

    public HideOnClickListener(ApprovalRouteRow approvalRouteRow, ProfileData2 profileData2) {
        this.holder = approvalRouteRow;
        this.callback = profileData2;
    }

    private Object handleClick(int i, Object... objArr) {
        switch (i % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 3891:
                View view = (View) objArr[0];
                // 8 is View.GONE, so the row is hidden and gives up its layout space before any
                // selection runs.
                this.holder.rowView.setVisibility(8);
                // When the check is false, the click only hides the row.
                if (((Boolean) ApprovalRouteRow.dispatchStatic(482885, this.holder)).booleanValue()) {
                    ((ScheduleItemCallbacks) ApprovalRouteRow.dispatchStatic(302610, this.holder.parentRow)).onSelect(this.callback);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }
}
