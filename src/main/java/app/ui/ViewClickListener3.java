/*
 * On click, passes the anchor view, Callback3 state and SettingsData2 action fixed at
 * construction, plus the clicked view, to CommentAdapter.dispatchStatic. The anchor view need not
 * be the view that was clicked.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener3 implements View.OnClickListener  {

    public final View anchorView;
    public final Callback3 state;
    public final SettingsData2 action;
    public ViewClickListener3(View view, Callback3 commentViewState, SettingsData2 clickAction) {
        this.anchorView = view;
        this.state = commentViewState;
        this.action = clickAction;
    }

    @Override
    public final void onClick(final View view) {
        dispatch(512493, view);
    }

    public Object dispatch(int key, Object... args) {
        switch(key % (0x2d86ed1b ^ AppPulse.judgeMemory())) {
            case 3891 -> {
                View v = (View) args[0];
                CommentAdapter.dispatchStatic(193204, this.anchorView, this.state, this.action, v);
            }
        }
        return null;
    }
}
