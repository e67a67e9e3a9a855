/*
 * Toggles the host fragment's app bar search view and status bar style as its NestedScrollView
 * crosses host.coverOffset. Scrolling below the offset while the view is expanded collapses it and
 * sets a light status bar. Scrolling back above it while collapsed expands it, and AppSettings
 * decides the bar style. Each branch also checks the current expanded state, so each change
 * happens once per crossing.
 */
package app.ui;

import androidx.core.widget.NestedScrollView;

import com.lansabex.mms.ui.util.StatusBarUtil;

public class StatusBarScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final IndividualHomeFragment host;

    public Object dispatch(int code, Object... args) {
        return dispatchPrivate(code, args);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        dispatchPrivate(165316, v, Integer.valueOf(scrollX), Integer.valueOf(scrollY), Integer.valueOf(oldScrollX), Integer.valueOf(oldScrollY));
    }

    public StatusBarScrollListener(IndividualHomeFragment host) {
        this.host = host;
    }

    private Object dispatchPrivate(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ KeySource.get())) {
            case 4366:
                NestedScrollView v = (NestedScrollView) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                ((Integer) args[4]).intValue();
                // Reads v.getScrollY() rather than the passed scrollY. Both comparisons are
                // strict, so a position exactly at coverOffset changes nothing.
                if (v.getScrollY() > this.host.coverOffset && this.host.appBarSearchView.isExpanded()) {
                    this.host.appBarSearchView.collapse();
                    StatusBarUtil.setLightStatusBar(this.host.getActivity());
                    return null;
                } else if (v.getScrollY() < this.host.coverOffset && !this.host.appBarSearchView.isExpanded()) {
                    this.host.appBarSearchView.expand();
                    // When expanded, the light status bar is kept only if AppSettings asks for it.
                    // Otherwise it is cleared.
                    if (AppSettings.getInstance().isLightStatusBar()) {
                        StatusBarUtil.setLightStatusBar(this.host.getActivity());
                        return null;
                    }
                    StatusBarUtil.clearLightStatusBar(this.host.getActivity());
                    return null;
                } else {
                    return null;
                }
            default:
                return null;
        }
    }
}
