/*
 * Closes the screen that hosts an ApprovalDetailFragment2 when its back control is clicked, and
 * routes the click through a numbered dispatcher.
 */
package app.ui;

import android.view.View;

public class BackClickListener16 implements View.OnClickListener {
    public final ApprovalDetailFragment2 owner;

    public BackClickListener16(ApprovalDetailFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        handleClick(197031, v);
    }

    public Object dispatch(int mode, Object... params) {
        return handleClick(mode, params);
    }

    /**
     * A WriterActivity host is finished outright. Any other host gets the standard back handling,
     * which may pop a fragment instead of closing the activity.
     */
    private Object handleClick(int mode, Object... params) {
        // The case is picked by the remainder of mode against a value mixed from RuntimeState. A
        // remainder with no case returns null and does nothing.
        switch (mode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View view = (View) params[0];

                    if (owner.getActivity() instanceof WriterActivity) {

                        owner.getActivity().finish();
                    } else {

                        owner.getActivity().onBackPressed();
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
