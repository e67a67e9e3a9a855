package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Click listener that AdapterAttachHelper sets on the child views of a row whose ids were registered
 * with a ViewHolderBinder2: it hands the click to the binder of the clicked view's id, with the row's
 * adapter position.
 */
public class ItemClickListener14 implements View.OnClickListener {
    public final AdapterAttachHelper helper;

    public ItemClickListener14(AdapterAttachHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        if (helper.listeners == null) {
            return;
        }
        ViewHolderBinder2 binder = helper.listeners.get(view.getId());
        if (binder == null) {
            return;
        }
        RecyclerView.ViewHolder holder = helper.recyclerView.findContainingViewHolder(view);
        if (holder != null) {
            binder.onItemClicked(helper.recyclerView, holder.getAdapterPosition(), view);
        }
    }
}
