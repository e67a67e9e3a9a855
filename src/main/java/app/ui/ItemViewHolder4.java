/*
 * Caches the icon, title and checkbox views of one RecyclerView row; they are looked up once, in
 * the constructor.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class ItemViewHolder4 extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public TextView titleView;
    public CheckBox checkBox;

    public ItemViewHolder4(View view) {
        super(view);
        // findViewById returns null for an id that is missing from the inflated layout, so any of
        // these fields can be null.
        iconView = view.findViewById(R.id.icon_view);
        titleView = view.findViewById(R.id.title_view);
        // The checkbox id comes from com.lansabex.core.R, not from the app's own R.
        checkBox = view.findViewById(com.lansabex.core.R.id.checkbox);
    }
}
