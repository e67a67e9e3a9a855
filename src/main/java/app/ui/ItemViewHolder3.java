/*
 * RecyclerView view holder whose constructor does not set textView or imageView, so the caller
 * must assign them before use.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder3 extends RecyclerView.ViewHolder {
    public TextView textView;
    public ImageView imageView;

    public ItemViewHolder3(View itemView) {
        super(itemView);
    }
}
