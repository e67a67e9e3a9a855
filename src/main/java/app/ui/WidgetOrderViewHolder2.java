/*
 * RecyclerView row holder that looks up its title TextView once, when the row view is created.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class WidgetOrderViewHolder2 extends RecyclerView.ViewHolder {

    public TextView titleText;

    public WidgetOrderViewHolder2(View view) {

        super(view);

        titleText = (TextView) view.findViewById(R.id.item_home_widget_order_title_text);
    }
}
