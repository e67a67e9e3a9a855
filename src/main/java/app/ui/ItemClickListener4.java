/*
 * Row click handler for MeetingRoomListFragment; it fetches the cell at the clicked position from
 * the room list adapter and stores that cell's source on the fragment. If a MeetingListFragment is
 * available, it then hides the keyboard and sends that fragment code 476591 with the fragment's
 * AppConfig2. Every read and write on the fragment goes through
 * MeetingRoomListFragment.dispatchAccessor with fixed codes.
 */
package app.ui;

import android.view.View;

public class ItemClickListener4 implements ItemClickListener13 {
    public final MeetingRoomListFragment owner;

    public ItemClickListener4(MeetingRoomListFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object dispatch(int type, Object... args) {
        switch (((type)) % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 4113: {
                View v = (View) args[0];
                int pos = (Integer) args[1];
                MeetingRoomListFragment host = this.owner;
                Selector cell = (Selector) ((RoomListAdapter) MeetingRoomListFragment.dispatchAccessor(418474, host))
                        .dispatch(70857, pos);
                MeetingRoomListFragment.dispatchAccessor(450832, host, cell.source);
                MeetingListFragment room = (MeetingListFragment) MeetingRoomListFragment.dispatchAccessor(495899, this.owner);
                // With no MeetingListFragment the selection is still stored, but the keyboard
                // stays open and nothing is forwarded.
                if (room == null)
                    return null;
                this.owner.hideKeyboardFromDecor();
                room.dispatch(476591, (AppConfig2) MeetingRoomListFragment.dispatchAccessor(392734, this.owner));
                return null;
            }
        }
        return null;
    }

    @Override
    public void onItemClick(View v, int pos) {
        this.dispatch(499839, v, pos);
    }

}
