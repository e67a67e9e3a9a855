package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the employee search history: the person's photo and name; the whole row is clickable. The row layout
 * has no child views of its own, so the photo and the name are added to it here.
 */
public class SearchHistoryViewHolder2 extends RecyclerView.ViewHolder {
    public View containerView;
    public ImageView photo;
    // the same photo view, under the name the thumbnail callback uses
    public ImageView imageView;
    public TextView nameView;

    public SearchHistoryViewHolder2(View v) {
        super(v);
        containerView = v;
        photo = new ImageView(v.getContext());
        nameView = new TextView(v.getContext());
        if (v instanceof ViewGroup) {
            ((ViewGroup) v).addView(photo);
            ((ViewGroup) v).addView(nameView);
        }
        imageView = photo;
    }
}
