/*
 * Handles a tap on a row of MeetingFilterFragment's room list. It stores the tapped item's source
 * in the fragment. If the fragment returns a MeetingListFragment, it hides the keyboard and hands
 * that list the fragment's current conditions.
 */
package app.ui;

import android.view.View;

public class ItemClickListener10 implements ItemClickListener13 {
    public final MeetingFilterFragment owner;

    @Override
    public void onItemClick(View view, int position) {
        dispatchInternal(16989, view, position);
    }

    public ItemClickListener10(MeetingFilterFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return dispatchInternal(action, args);
    }

    private Object dispatchInternal(final int actionCode, Object... args) {
        switch (actionCode % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 4113: {
                final View view = (View) args[0];
                int position = (Integer) args[1];
                RoomListAdapter groupList = (RoomListAdapter) MeetingFilterFragment.dispatchStatic(109449, owner);
                // The tapped position indexes the room list adapter directly, so it must be a
                // valid adapter position.
                Selector highlightedItem = (Selector) groupList.dispatch(470013, position);
                MeetingFilterFragment.dispatchStatic(116108, owner, highlightedItem.source);
                MeetingListFragment meetingListFragment = (MeetingListFragment) MeetingFilterFragment.dispatchStatic(322126, owner);
                // Without a list fragment the selection is still stored, but the keyboard is not
                // hidden and no conditions are sent.
                if(meetingListFragment != null) {
                    owner.hideKeyboardFromDecor();
                    AppConfig2 conditions = (AppConfig2) MeetingFilterFragment.dispatchStatic(412206, owner);
                    meetingListFragment.dispatch(19493, conditions);
                }
                return null;
            }
            default:
        }
        return null;
    }
}
