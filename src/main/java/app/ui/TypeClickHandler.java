/*
 * Reacts to an option click in a meeting-room list. When the clicked entry is of the first type,
 * its source is handed to the fragment, and the fragment's config is forwarded to its meeting
 * list.
 */
package app.ui;

import android.view.View;

public class TypeClickHandler implements ViewActionListener {
    public final MeetingRoomListFragment presenter;

    public TypeClickHandler(MeetingRoomListFragment fragment) {
        this.presenter = fragment;
    }

    // Routes a numeric operation id to the matching member.
    @Override
    public Object dispatch(int id, Object... args) {
        if (id % (0x2d86ed1b ^ RuntimeState.initCachedValue()) == 3603) {
            // The position cast unboxes the argument, so a null second argument throws.
            onOptionClick((View) args[0], (Integer) args[1]);
        }
        return null;
    }

    @Override
    public void onOptionClick(View v, int position) {
        Selector selector = (Selector) ((RoomListAdapter) MeetingRoomListFragment.dispatchAccessor(418474, presenter)).dispatch(77295, Integer.valueOf(position));
        if (selector.type == Selector.TYPE_FIRST) {
            MeetingRoomListFragment.dispatchAccessor(450832, presenter, ((Selector) ((RoomListAdapter) MeetingRoomListFragment.dispatchAccessor(418474, presenter)).dispatch(463575, position)).source);
            MeetingListFragment fragment = (MeetingListFragment) MeetingRoomListFragment.dispatchAccessor(495899, presenter);
            // Skips forwarding when the fragment's accessor returns no meeting list.
            if (fragment != null)
                fragment.dispatch(483074, (AppConfig2) MeetingRoomListFragment.dispatchAccessor(392734, presenter));
        }
    }
}
