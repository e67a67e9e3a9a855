/*
 * Handles tab clicks on a ScheduleListFragment. It fetches a map from the fragment through
 * dispatchStatic, looks up the TabPagerStateListener stored under the currently selected tab key,
 * and calls its onPageDestroyed. Nothing happens when the map is null.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.component.TabPagerStateListener;

import java.util.HashMap;

public class TabClickListener3 implements View.OnClickListener {

    public final ScheduleListFragment owner;

    public TabClickListener3(ScheduleListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Object[] callbackParams = new Object[]{view};
        handleClick(583311, callbackParams);
    }

    private Object handleClick(int cmd, Object... params) {
        int methodIdx = cmd % (0x2d86ed1b ^ RuntimeState.initCachedValue());

        switch (methodIdx) {
            case 3891: {
                View view = (View) params[0];
                // The map is fetched twice, once for the null check and once for the lookup. A tab
                // key with no listener is skipped.
                if ((HashMap) ScheduleListFragment.dispatchStatic(367304, owner) == null) return null;
                TabPagerStateListener stateListener = (TabPagerStateListener) ((HashMap) ScheduleListFragment.dispatchStatic(405933, owner)).get(owner.getSelectedTabKey());
                if (stateListener != null) stateListener.onPageDestroyed();
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int code, Object... body) {
        return handleClick(code, body);
    }
}
