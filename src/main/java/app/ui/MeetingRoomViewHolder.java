/*
 * Row holder for AttendeeAdapter that looks up a photo ImageView and a name TextView once at
 * construction, so binding code can set them without repeated findViewById calls.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class MeetingRoomViewHolder extends RecyclerView.ViewHolder {
    public final AttendeeAdapter adapter;
    public ImageView photo;
    public TextView name;

    public MeetingRoomViewHolder(AttendeeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.photo = (ImageView) view.findViewById(R.id.meeting_room_item_photo);
        this.name = (TextView) view.findViewById(R.id.meeting_room_item_meeting_room_name);
    }
}
