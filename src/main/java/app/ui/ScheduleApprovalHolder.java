/*
 * View holder for a schedule detail row with approve, refuse and "maybe" response buttons. The
 * constructor binds the three button layouts and their icons, and gives each layout its own click
 * listener. Each listener gets both this holder and the owning ScheduleDetailAdapter.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lansabex.mms.ui.R;

public class ScheduleApprovalHolder  extends ItemViewHolder10 {
    public LinearLayout approvalButtonLayout;
    public LinearLayout refuseButtonLayout;
    public LinearLayout maybeButtonLayout;
    public ImageView approveIconView;
    public ImageView refuseIconView;
    public ImageView maybeIconView;

    /**
     * The adapter is also kept here, as well as being passed to the superclass.
     */
    public final ScheduleDetailAdapter owner2;

    public ScheduleApprovalHolder(final ScheduleDetailAdapter owner, View view){
        super(owner, view);
        owner2 = owner;
        approvalButtonLayout = (LinearLayout)view.findViewById(R.id.schedule_approval_button_layout);
        refuseButtonLayout = (LinearLayout)view.findViewById(R.id.schedule_refuse_button_layout);
        maybeButtonLayout = (LinearLayout)view.findViewById(R.id.schedule_maybe_button_layout);
        approveIconView = (ImageView)view.findViewById(R.id.schedule_approve_iconview);
        refuseIconView = (ImageView)view.findViewById(R.id.schedule_refuse_iconview);
        maybeIconView = (ImageView)view.findViewById(R.id.schedule_maybe_iconview);
        // The layouts, not the icons, take the clicks, so a tap anywhere on a button area triggers
        // its action.
        approvalButtonLayout.setOnClickListener(new ItemClickListener38(this, owner));
        refuseButtonLayout.setOnClickListener(new DeleteClickListener(this, owner));
        maybeButtonLayout.setOnClickListener(new CommandClickListener(this, owner));
    }

}
