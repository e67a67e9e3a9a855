/*
 * Caches a recycler row's subtitle, header message and index order text views. They are looked up
 * once when the holder is built, so binding can reuse them without repeated findViewById calls.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {
    public TextView subtitleView;
    public TextView headerMsgView;
    public TextView indexOrderView;

    public InfoViewHolder(View layout) {
        super(layout);
        this.subtitleView = (TextView)layout.findViewById(R.id.subtitle);
        this.headerMsgView = (TextView)layout.findViewById(R.id.header_msg);
        this.indexOrderView = (TextView)layout.findViewById(R.id.index_order);
    }
}
