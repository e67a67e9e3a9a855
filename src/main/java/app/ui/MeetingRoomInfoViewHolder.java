/*
 * Holds the title and content text views of one meeting-room info row, and attaches a click
 * listener that receives both this holder and its adapter.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class MeetingRoomInfoViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView contentView;
    public final MeetingRoomAdapter adapter;

    public MeetingRoomInfoViewHolder(MeetingRoomAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
        // The listener is set once per holder, so it stays with the holder while RecyclerView
        // rebinds the row view to other items.
        itemView.setOnClickListener(
                new OptionalItemClickListener(this, adapter));

        this.titleView = itemView.findViewById(R.id.meeting_room_info_title);
        this.contentView = itemView.findViewById(R.id.meeting_room_info_content);
    }
}
