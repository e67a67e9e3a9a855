/*
 * Holds the views of one route row, each found by id once in the constructor, and exposes them
 * through a static accessor that chooses a view by action code.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class RouteViewHolder2 extends RecyclerView.ViewHolder {

    public final ParallelRouteFragment fragment;

    public CheckBox checkBox;

    public TextView statusText;

    public TextView infoText;
    public LinearLayout checkLayout;
    /**
     * Holds the row's order text view, despite the field's name.
     */
    public TextView landIframeUrl;

    public RouteViewHolder2(ParallelRouteFragment parallelRouteFragment, View view) {
        super(view);
        this.fragment = parallelRouteFragment;
        // findViewById returns null when the inflated row has no view with that id, so every field
        // here can be null for a different layout.
        this.checkLayout = (LinearLayout) view.findViewById(R.id.layout_approval_edit_route_row_check);
        this.checkBox = (CheckBox) view.findViewById(R.id.route_additional_checkbox);
        this.infoText = (TextView) view.findViewById(R.id.approval_edit_route_row_info_text);
        this.statusText = (TextView) view.findViewById(R.id.approval_edit_route_row_status_text);
        this.landIframeUrl = (TextView) view.findViewById(R.id.approval_edit_route_row_order_text);
    }

    // Returns one of the holder's views, selected by the action code.
    public static Object getField(int i, Object... args) {
        return accessView(i, args);
    }

    public static Object accessView(int i, Object... objArr) {
        // The single argument must be a RouteViewHolder2; case 1 returns the check box and cases
        // 44 to 47 return the other views, while any other code gives null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return ((RouteViewHolder2) objArr[0]).checkBox;
            case 44:
                return ((RouteViewHolder2) objArr[0]).checkLayout;
            case 45:
                return ((RouteViewHolder2) objArr[0]).infoText;
            case 46:
                return ((RouteViewHolder2) objArr[0]).landIframeUrl;
            case 47:
                return ((RouteViewHolder2) objArr[0]).statusText;
            default:
                return null;
        }
    }
}
