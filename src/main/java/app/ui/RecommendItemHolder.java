/*
 * A RecyclerView view holder that looks up the four child views of one recommend-item row once, at
 * construction. Binding code can then reuse them without calling findViewById again.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class RecommendItemHolder extends RecyclerView.ViewHolder {
	//썸네일.
	public ImageView coverImage;
	//선택표시용.
	public ImageView outlineImage;
	/**
	 * The image found under the item's check id. Like the other fields, it is null if the inflated
	 * layout lacks that id.
	 */
	public ImageView checkImage;
	//썸네일이름.
	public TextView nameText;

	public RecommendItemHolder(View itemView) {
		super(itemView);

		this.coverImage = (ImageView) itemView.findViewById(R.id.layout_fragment_home_cover_select_recommend_item_image);
		this.outlineImage = (ImageView) itemView.findViewById(R.id.layout_fragment_home_cover_select_recommend_item_outline);
		this.checkImage = (ImageView) itemView.findViewById(R.id.layout_fragment_home_cover_select_recommend_item_check);
		this.nameText = (TextView) itemView.findViewById(R.id.layout_fragment_home_cover_select_recommend_item_name);
	}
}
