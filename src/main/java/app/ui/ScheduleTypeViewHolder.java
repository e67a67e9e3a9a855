/*
 * Holds the icon, text and divider views of one schedule-type row, looked up once at construction
 * so binding needs no further searches.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class ScheduleTypeViewHolder extends ClickableViewHolder { 
    public final ScheduleOptionAdapter owner;
    
    public ImageView typeIcon; 
    public TextView typeText; 
    public View typeDivider;

    public ScheduleTypeViewHolder(ScheduleOptionAdapter adapter, View view) {
        super(adapter, view); 
        this.owner = adapter;

        // Each lookup yields null if the inflated layout lacks that id.
        typeIcon = view.findViewById(R.id.schedule_view_type_icon); 
        typeText = view.findViewById(R.id.schedule_view_type_text); 
        typeDivider = view.findViewById(R.id.schedule_view_type_divider);
    }

}
