package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

/** One row of the contact card's number list: the kind icon, the kind title and the number. */
public class LookupCardViewHolder extends RecyclerView.ViewHolder {
    public final NumberListAdapter adapter;
    public ImageView iconView;
    public TextView titleView;
    public TextView valueView;

    public LookupCardViewHolder(NumberListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        iconView = (ImageView) itemView.findViewById(R.id.icon_view);
        titleView = (TextView) itemView.findViewById(R.id.text1);
        valueView = (TextView) itemView.findViewById(R.id.text2);
    }
}
