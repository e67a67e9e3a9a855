/*
 * On a click, asks the scheduling fragment to show its dialog for the search menu string. It
 * passes the string resource id, not resolved text.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class SearchMenuClickListener implements View.OnClickListener {
    public final ScheduleMeetingFragment callbacks;

    public Object dispatch(int i, Object... objArr) {
        return handleAction(i, objArr);
    }

    public SearchMenuClickListener(ScheduleMeetingFragment scheduleMeetingFragment) {
        this.callbacks = scheduleMeetingFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handleAction(145527, view);
    }

    /**
     * A code whose remainder misses the case returns null without calling the fragment.
     */
    private Object handleAction(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) objArr[0];
                this.callbacks.showDialog(R.string.lookup_schedule_menu_search);
                return null;
            }
            default:
                return null;
        }
    }
}
