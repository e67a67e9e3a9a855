/*
 * Wraps a row view for RecyclerView and adds nothing beyond the base ViewHolder.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder7 extends RecyclerView.ViewHolder {

    public ItemViewHolder7(View itemView) {
        super(itemView);
    }


}
