/*
 * Holds the views of one bookmark row in a RecyclerView, found by id once in the constructor so
 * that binding does not search the layout again.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class BookmarkViewHolder extends RecyclerView.ViewHolder {
	public ImageView chatIcon;
	public TextView titleView;
	public TextView countView;
	public TextView attendantView;
	public ImageView personIcon;
	public View endSpace;

	public BookmarkViewHolder(View itemView) {
		super(itemView);
		if (itemView == null) return;

		// findViewById returns null for an id the layout lacks, which leaves that field null; code
		// that binds the row must expect this.
		this.chatIcon = ((ImageView) itemView.findViewById(R.id.layout_fragment_individual_home_pager_bookmark_chat_icon));
		this.titleView = ((TextView) itemView.findViewById(R.id.layout_fragment_individual_home_pager_bookmark_chat_title));
		this.attendantView = ((TextView) itemView.findViewById(R.id.layout_fragment_individual_home_pager_bookmark_chat_attendent));
		this.personIcon = ((ImageView) itemView.findViewById(R.id.layout_fragment_individual_home_pager_bookmark_person_icon));
		this.countView = ((TextView) itemView.findViewById(R.id.layout_fragment_individual_home_pager_bookmark_chat_count));
		this.endSpace = itemView.findViewById(R.id.end_space);
	}
}
