/*
 * Click listener that expands a shortened text view in an approval row to show an item's full
 * content. onClick passes the view to handle. On case 3891, handle fetches the row's TextView
 * through ApprovalRouteViewHolder3.getViewField(257565, holder) and updates it; other cases return
 * null.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public class ExpandTextClickListener implements View.OnClickListener {
    public final ApprovalAdapter2 adapter;
    public final ApprovalRouteViewHolder3 holder;
    public final ProfileData2 item;

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handle(190593, view);
    }

    public ExpandTextClickListener(ApprovalAdapter2 approvalAdapter2, ApprovalRouteViewHolder3 approvalRouteViewHolder3, ProfileData2 profileData2) {
        this.adapter = approvalAdapter2;
        this.holder = approvalRouteViewHolder3;
        // The item is captured when the listener is built, so a holder rebound to another item
        // still shows this item's content on click.
        this.item = profileData2;
    }

    // Routes calls by code; the divisor depends on a runtime value.
    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    // After this case the view shows item.content with no ellipsis and at most 100
                    // lines, so longer content is still cut. The view is looked up again for each
                    // of the three calls.
                    View view = (View) args[0];
                    ((TextView) ApprovalRouteViewHolder3.getViewField(257565, this.holder)).setText(this.item.content);
                    ((TextView) ApprovalRouteViewHolder3.getViewField(257565, this.holder)).setEllipsize(null);
                    ((TextView) ApprovalRouteViewHolder3.getViewField(257565, this.holder)).setMaxLines(100);
                    return null;
                }
            default:
                return null;
        }
    }
}
