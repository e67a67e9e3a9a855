/*
 * Holds the image, title and checkbox of one row for AttachmentSelectActivity, each found once by
 * id, along with that activity.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class ItemViewHolder13 extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView titleText;
    public CheckBox checkBox;

    /**
     * The activity that built this holder, reachable from code that has only the row.
     */
    public final AttachmentSelectActivity owner;

    public ItemViewHolder13(AttachmentSelectActivity activity, View view) {
        super(view);
        owner = activity;
        imageView = view.findViewById(R.id.image1);
        titleText = view.findViewById(R.id.text1);
        checkBox = view.findViewById(R.id.checkbox1);
    }
}
