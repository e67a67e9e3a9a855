/*
 * View holder for a calendar list row with a title, a checkbox and a hidden layout. The whole row
 * takes clicks through an AdapterClickListener built from this holder and its adapter.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class WriteItemHolder extends RecyclerView.ViewHolder {

    public final CalendarAdapter2 owner;
    public TextView titleView;
    public CheckBox checkBox;
    public LinearLayout itemLayout;

    public WriteItemHolder(CalendarAdapter2 owner, View target) {
        super(target);

        this.owner = owner;
        titleView = target.findViewById(R.id.text1);
        checkBox = target.findViewById(R.id.checkbox1);
        itemLayout = target.findViewById(R.id.schedule_write_hidden_item_layout);
        // The checkbox is made non-clickable, so a tap on it goes to the row's click listener
        // instead.
        checkBox.setClickable(false);
        target.setClickable(true);
        target.setOnClickListener(new AdapterClickListener(this, owner));
    }
}
