/*
 * Caches the child views of one approval-route row for a RecyclerView list backed by
 * ApprovalAdapter2. The constructor looks up each child once by resource id from the row view it
 * is given. getViewField later returns one of those cached views, chosen by an action code reduced
 * modulo a value derived from RuntimeState.initCachedValue().
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class ApprovalRouteViewHolder3 extends RecyclerView.ViewHolder {
    /**
     * The adapter that created this holder, fixed for the holder's lifetime.
     */
    public final ApprovalAdapter2 adapter;
    public LinearLayout routeLayout;
    public TextView stateText;
    public LinearLayout commentLayout;
    public TextView commentText;
    public TextView stepNameText;
    public CheckBox routeCheckBox;
    public EmployeeItemView routeView;
    public TextView stepText;
    public LinearLayout statusSubtitleLayout;

    /**
     * args[0] must be an ApprovalRouteViewHolder3, otherwise the cast throws ClassCastException.
     * Remainders 1 and 44 to 52 map to the ten cached views. Any other remainder returns null
     * without reading args, and an empty args throws only when a matching case reads it.
     */
    public static Object getViewField(int action, Object... args) {
        View view;
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                view = ((ApprovalRouteViewHolder3) args[0]).stepBar;
                break;
            case 44:
                view = ((ApprovalRouteViewHolder3) args[0]).routeCheckBox;
                break;
            case 45:
                view = ((ApprovalRouteViewHolder3) args[0]).commentText;
                break;
            case 46:
                view = ((ApprovalRouteViewHolder3) args[0]).commentLayout;
                break;
            case 47:
                view = ((ApprovalRouteViewHolder3) args[0]).routeView;
                break;
            case 48:
                view = ((ApprovalRouteViewHolder3) args[0]).routeLayout;
                break;
            case 49:
                view = ((ApprovalRouteViewHolder3) args[0]).stateText;
                break;
            case 50:
                view = ((ApprovalRouteViewHolder3) args[0]).stepText;
                break;
            case 51:
                view = ((ApprovalRouteViewHolder3) args[0]).stepNameText;
                break;
            case 52:
                view = ((ApprovalRouteViewHolder3) args[0]).statusSubtitleLayout;
                break;
            default:
                return null;
        }
        return view;
    }

    /**
     * Typed as plain View because its lookup result is stored without a cast, unlike the widget
     * fields above.
     */
    public View stepBar;

    public ApprovalRouteViewHolder3(ApprovalAdapter2 adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Each result is cast to the widget type the row layout must supply. A view of another
        // type throws ClassCastException here, and an id missing from the layout leaves that field
        // null.
        this.routeLayout = (LinearLayout) view.findViewById(R.id.approval_route_layout);
        this.routeCheckBox = (CheckBox) view.findViewById(R.id.route_checkbox);
        this.statusSubtitleLayout = (LinearLayout) view.findViewById(R.id.approval_status_subtitle);
        this.stepText = (TextView) view.findViewById(R.id.approval_status_step);
        this.stepNameText = (TextView) view.findViewById(R.id.approval_status_step_name);
        this.stepBar = view.findViewById(R.id.approval_status_step_bar);
        // EmployeeItemView is a custom view, so the row layout must declare that class under this
        // id for the cast to succeed.
        this.routeView = (EmployeeItemView) view.findViewById(R.id.approval_status_route);
        this.commentLayout = (LinearLayout) view.findViewById(R.id.approval_status_route_comment_layout);
        this.commentText = (TextView) view.findViewById(R.id.approval_status_route_comment);
        // All lookups run once per holder, so later binds reuse these references instead of
        // searching the view tree again.
        this.stateText = (TextView) view.findViewById(R.id.approval_status_route_state);
    }
}
