/*
 * Holds the app bar views of the home screen's list row, so a RecyclerView adapter can set the
 * greeting and cover button without looking them up again.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class HomeAppBarViewHolder extends RecyclerView.ViewHolder {
	public TextView greetText;
	public LinearLayout coverBtnLayout;
	public TextView coverBtnText;

	/**
	 * Each view is found once by its id; if the inflated layout lacks one of these ids, that field
	 * stays null.
	 */
	public HomeAppBarViewHolder(View itemView) {
		super(itemView);
		greetText = itemView.findViewById(R.id.layout_fragment_individual_home_appbar_greet_text);
		coverBtnLayout = itemView.findViewById(R.id.layout_fragment_individual_home_appbar_home_cover_btn_layout);
		coverBtnText = itemView.findViewById(R.id.layout_fragment_individual_home_appbar_home_cover_btn_txt);
	}
}
