/*
 * RecyclerView holder for the empty-state row of a home widget order list; it looks up the message
 * text view once, at construction.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
	public TextView emptyText;

	public EmptyViewHolder(View itemView) {
		super(itemView);
		emptyText = itemView.findViewById(R.id.item_home_widget_order_empty_text);
	}
}
