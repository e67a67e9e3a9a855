/*
 * Recycler view holder that looks up a row's title text view once, when the holder is created, so
 * later binding can reuse it.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class HomeWidgetOrderHolder extends RecyclerView.ViewHolder {

    public TextView titleText;

    public HomeWidgetOrderHolder(View view) {
        super(view);
        this.titleText = (TextView) view.findViewById(R.id.item_home_widget_order_title_text);
    }
}
