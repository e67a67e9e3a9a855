/*
 * A view holder for one schedule option row. It looks up the title, subtitle and arrow views once
 * at construction, so binding code can reuse them without calling findViewById again.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class ScheduleOptionViewHolder extends ClickableViewHolder {
    public final ScheduleOptionAdapter adapter2;
    public TextView titleText, subText;
    public ImageView arrowView;
    public ScheduleOptionViewHolder(ScheduleOptionAdapter outerInstance, View v){
        super(outerInstance,v);
        // Keeps the adapter under its concrete ScheduleOptionAdapter type, alongside whatever
        // reference the superclass stores.
        adapter2 = outerInstance;
        titleText = v.findViewById(R.id.schedule_option_title_text);
        subText = v.findViewById(R.id.schedule_option_title_sub);
        arrowView = v.findViewById(R.id.schedule_option_title_arrow);
    }
}
