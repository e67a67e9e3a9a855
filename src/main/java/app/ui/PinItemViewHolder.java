/*
 * Holds one row of MeetingApprovalAdapter and, when built, sends taps anywhere on the row view to
 * an ItemClickListener48 made from this holder and the adapter.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PinItemViewHolder extends RecyclerView.ViewHolder {
    public final MeetingApprovalAdapter adapter;

    public PinItemViewHolder(MeetingApprovalAdapter approvalAdapter3, View view) {
        super(view);
        this.adapter = approvalAdapter3;
        view.setOnClickListener(new ItemClickListener48(this, approvalAdapter3));
    }
}
