/*
 * Holds the photo, name and end-space views of one bookmark row, so an adapter can bind data
 * without repeated lookups.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class BookmarkViewHolder2 extends RecyclerView.ViewHolder
{
    public ImageView photoView;
    public TextView nameView;
    public View endSpace;

    public BookmarkViewHolder2(View view)
    {
        super(view);
        if (view == null) return;

        // findViewById returns null when the row layout lacks one of these ids, so a layout
        // without them leaves the matching field null.
        this.photoView = (ImageView) view.findViewById(R.id.layout_fragment_individual_home_pager_bookmark_person_photo);
        this.nameView = (TextView) view.findViewById(R.id.layout_fragment_individual_home_pager_bookmark_person_name);
        endSpace = view.findViewById(R.id.end_space);
    }
}
