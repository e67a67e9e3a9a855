/*
 * RecyclerView view holder that looks up a text view and an image view once from the item layout
 * and keeps a reference to its MoreItemsAdapter.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class MoreItemViewHolder extends RecyclerView.ViewHolder {
    public final MoreItemsAdapter adapter;
    public TextView itemText;
    public ImageView itemImage;

    public MoreItemViewHolder(MoreItemsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // findViewById returns null if the item layout lacks these ids.
        this.itemText = itemView.findViewById(R.id.more_item_text);
        this.itemImage = itemView.findViewById(R.id.more_item_image);
    }
}
