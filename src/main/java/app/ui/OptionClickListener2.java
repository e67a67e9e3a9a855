/*
 * Click listener for the meeting room list. It gets the host's MeetingListFragment through the
 * host's static accessor and, if one exists, dispatches a fixed code to it with argument 1. The
 * clicked view is not used.
 */
package app.ui;

import android.view.View;

public class OptionClickListener2 implements View.OnClickListener {
    public final MeetingRoomListFragment host;

    public Object dispatch(int ipc, Object... args) {
        return handle(ipc, args);
    }

    @Override
    public void onClick(View v) {
        handle(94023, v);
    }

    public OptionClickListener2(MeetingRoomListFragment meetingRoomListFragment) {
        this.host = meetingRoomListFragment;
    }

    private Object handle(int ipc, Object... args) {
        switch (ipc % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                MeetingListFragment meetingListFragment = (MeetingListFragment) MeetingRoomListFragment.dispatchAccessor(495899, host);
                // A null result from the accessor makes the click do nothing.
                if (meetingListFragment != null) {
                    meetingListFragment.dispatch(560283, 1);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
