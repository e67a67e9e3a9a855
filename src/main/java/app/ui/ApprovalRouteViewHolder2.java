/*
 * Holds the views of one approval route row, found in the row layout when the holder is built,
 * along with the fragment that created it. Other classes reach those views through the public
 * fields or through dispatchStatic, which picks one by a code reduced modulo a runtime value.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

/** One approver row of the route permission screen: the approver, the step type, its state and the permission check. */
public class ApprovalRouteViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * The constructor only stores the owning fragment; nothing in this holder calls it.
     */
    public final EditRoutePermissionFragment fragment;
    public LinearLayout routeLayout;
    public LinearLayout checkLayout;
    public CheckBox checkBox;
    public TextView infoText;
    public TextView orderText;
    public TextView statusText;

    /**
     * findViewById returns null for an id that is not in the inflated row layout, so any view
     * field can be null.
     */
    public ApprovalRouteViewHolder2(EditRoutePermissionFragment fragment, View view) {
        super(view);
        this.fragment = fragment;
        this.routeLayout = (LinearLayout) view.findViewById(R.id.approval_route_layout);
        this.checkLayout = (LinearLayout) view.findViewById(R.id.layout_approval_edit_route_row_check);
        this.checkBox = (CheckBox) view.findViewById(R.id.route_checkbox);
        this.infoText = (TextView) view.findViewById(R.id.approval_edit_route_row_info_text);
        this.orderText = (TextView) view.findViewById(R.id.approval_edit_route_row_order_text);
        this.statusText = (TextView) view.findViewById(R.id.approval_edit_route_row_status_text);
    }

    /**
     * Forwards unchanged to dispatchStatic; both take the holder as args[0].
     */
    public static Object selectView(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    // Returns one of the holder's views, selected by the code.
    public static Object dispatchStatic(int code, Object... args) {
        // args[0] must be an ApprovalRouteViewHolder2. It is cast before the code is checked, so a
        // missing or wrong first argument throws even for an unknown code.
        ApprovalRouteViewHolder2 holder = (ApprovalRouteViewHolder2) args[0];
        // Any constant that reduces to a case label works; codes with no case return null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return holder.checkBox;
            case 44:
                return holder.checkLayout;
            case 45:
                return holder.routeLayout;
            case 46:
                return holder.infoText;
            case 47:
                return holder.statusText;
            case 48:
                return holder.orderText;
            default:
                return null;
        }
    }
}
