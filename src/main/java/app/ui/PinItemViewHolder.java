package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PinItemViewHolder extends RecyclerView.ViewHolder {
    public final ApprovalAdapter3 adapter;

    public PinItemViewHolder(ApprovalAdapter3 approvalAdapter3, View view) {
        super(view);
        this.adapter = approvalAdapter3;
        view.setOnClickListener(new ItemClickListener48(this, approvalAdapter3));
    }
}
