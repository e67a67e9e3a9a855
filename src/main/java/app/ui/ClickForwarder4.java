/*
 * Click listener that captures a ViewActionListener5, a boolean and a SettingsData2 when built. On
 * each click it hands all three, plus the clicked view, to CommentAdapter's static dispatcher.
 */
package app.ui;

import android.view.View;

public final class ClickForwarder4 implements View.OnClickListener {
    public final ViewActionListener5 target;
    public final boolean flag;
    public final SettingsData2 listener;

    public Object dispatch(int action, Object... args) {
        return dispatchClick(action, args);
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(0x58F83, view);
    }

    public ClickForwarder4(ViewActionListener5 householdEdge, boolean useAlpha, SettingsData2 scopedItems) {
        super();
        this.target = householdEdge;
        this.flag = useAlpha;
        this.listener = scopedItems;
    }

    /**
     * The forwarded arguments go in constructor order followed by the clicked view; reordering
     * them changes which value each dispatcher parameter receives. A remainder with no case
     * returns null and nothing is forwarded.
     */
    private Object dispatchClick(int action, Object... args) {
        // select the action by its code
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View clicked = (View) args[0];
                ViewActionListener5 clickTarget = this.target;
                boolean clickFlag = this.flag;
                SettingsData2 clickListener = this.listener;
                CommentAdapter.dispatchStatic(0x16050, clickTarget, clickFlag, clickListener, clicked);
                return null;
            }
        }
        return null;
    }
}
