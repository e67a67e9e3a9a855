/*
 * Sends the owning approval fragment's activity back when the view is clicked. onClick passes the
 * view to handleEvent under a fixed key, and the case 3891 branch calls the activity's
 * onBackPressed.
 */
package app.ui;

import android.view.View;

public class BackClickListener27 implements View.OnClickListener {
    public final MeetingApprovalFragment owner;

    public BackClickListener27(MeetingApprovalFragment approvalFragment) {
        owner = approvalFragment;
    }

    public Object dispatch(int selector, Object... args) {
        return handleEvent(selector, args);
    }

    public void onClick(View view) {
        handleEvent(261411, view);
    }

    private Object handleEvent(int dispatchKey, Object... args) {
        // The key is reduced modulo a value derived from RuntimeState.initCachedValue(). A
        // remainder that has no case returns null and does nothing.
        switch (dispatchKey % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            default: {
                return null;
            }

            case 3891: {
                View view = (View) args[0];

                owner.getActivity().onBackPressed();

                return null;
            }
        }
    }
}
