/*
 * Holds the views of one meeting room row, looked up once by id in the constructor. It wires two
 * click listeners, one on the whole row and one on the photo. selectView lets other code fetch a
 * given child view by opcode, with the case chosen by the remainder against a runtime-derived
 * divisor. The adapter is passed to the superclass and also kept in adapter4.
 */
package app.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class RoomViewHolder extends ItemViewHolder8 {

    public final RoomListAdapter adapter4;
    public TextView titleView;
    public LinearLayout favoriteLayout;
    public ImageButton favoriteButton;
    public ImageView photoView;
    public TextView filterNameView;
    public LinearLayout typeLayout;
    public TextView approvalView;
    public TextView videoView;
    public TextView restrictTimeView;
    public TextView restrictFloorView;

    /**
     * findViewById returns null for an id missing from the layout, so such a field stays null, and
     * the photo lines at the end would then throw.
     */
    public RoomViewHolder(RoomListAdapter adapter, View itemView) {
        super(adapter, itemView);
        this.adapter4 = adapter;
        titleView = (TextView) itemView.findViewById(R.id.text1);
        favoriteLayout =
                (LinearLayout) itemView.findViewById(R.id.meeting_room_list_favorite_layout);
        favoriteButton =
                (ImageButton) itemView.findViewById(R.id.meeting_room_list_favorite_butoon);
        photoView = (ImageView) itemView.findViewById(R.id.meeting_room_list_photo);
        filterNameView = (TextView) itemView.findViewById(R.id.textview_filter_name);
        typeLayout = (LinearLayout) itemView.findViewById(R.id.layout_meeting_room_list_type);
        approvalView = (TextView) itemView.findViewById(R.id.text_meeting_room_list_type_approval);
        videoView = (TextView) itemView.findViewById(R.id.text_meeting_room_list_type_video);
        restrictTimeView =
                (TextView) itemView.findViewById(R.id.text_meeting_room_list_type_restrict_time);
        restrictFloorView =
                (TextView) itemView.findViewById(R.id.text_meeting_room_list_type_restrict_floor);
        // Two separate listener objects, each given this holder and the adapter.
        itemView.setOnClickListener(new RowClickListener3(this, adapter));
        photoView.setClickable(true);
        photoView.setOnClickListener(new ItemClickListener17(this, adapter));
    }

    // Returns one of the holder's views, chosen by opcode.
    public static Object callStatic(int i, Object... args) {
        return selectView(i, args);
    }

    /**
     * Cases 44 to 52 each return one field of the RoomViewHolder in args[0]: 44 favoriteButton, 45
     * favoriteLayout, 46 photoView, 47 titleView, 48 approvalView, 49 typeLayout, 50
     * restrictFloorView, 51 restrictTimeView, 52 videoView. filterNameView has no case, and a
     * non-holder args[0] makes the cast throw.
     */
    public static Object selectView(int idx, Object... args) {
        View view = null;
        switch (idx % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 44:
                RoomViewHolder holder0 = (RoomViewHolder) args[0];
                view = holder0.favoriteButton;
                break;
            case 45:
                RoomViewHolder holder2 = (RoomViewHolder) args[0];
                view = holder2.favoriteLayout;
                break;
            case 46:
                RoomViewHolder holder1 = (RoomViewHolder) args[0];
                view = holder1.photoView;
                break;
            case 47:
                RoomViewHolder holder3 = (RoomViewHolder) args[0];
                view = holder3.titleView;
                break;
            case 48:
                RoomViewHolder holder4 = (RoomViewHolder) args[0];
                view = holder4.approvalView;
                break;
            case 49:
                RoomViewHolder holder5 = (RoomViewHolder) args[0];
                view = holder5.typeLayout;
                break;
            case 50:
                RoomViewHolder holder6 = (RoomViewHolder) args[0];
                view = holder6.restrictFloorView;
                break;
            case 51:
                RoomViewHolder holder7 = (RoomViewHolder) args[0];
                view = holder7.restrictTimeView;
                break;
            case 52:
                RoomViewHolder holder8 = (RoomViewHolder) args[0];
                view = holder8.videoView;
                break;
        }
        // Null when no case matches, so callers must check before casting or using it.
        return view;
    }
}
