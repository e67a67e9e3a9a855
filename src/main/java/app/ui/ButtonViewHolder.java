/*
 * Holds the text and icon views of a button row in a RecyclerView, looked up once from the item
 * view when the holder is created.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class ButtonViewHolder extends RecyclerView.ViewHolder {
    public TextView buttonText;
    public ImageView buttonIcon;

    public ButtonViewHolder(View itemView) {
        super(itemView);
        buttonText = itemView.findViewById(R.id.layout_fragment_individual_recycler_button_btn);
        buttonIcon = itemView.findViewById(R.id.layout_fragment_individual_recycler_button_icon);
    }
}
