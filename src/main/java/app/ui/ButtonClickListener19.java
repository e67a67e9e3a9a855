/*
 * Click listener that, on any click, takes a String from its ServiceItem's dispatcher and passes
 * it, with true, to onItemSelected on the listener that ServiceDeskAdapter.getListener returns for
 * the host adapter.
 */
package app.ui;

import android.view.View;

public class ButtonClickListener19 implements View.OnClickListener {

    private Object handleClick(int sel, Object... args) {
        // The selector is reduced modulo a value computed at run time from RuntimeState. The
        // remainder picks the case, and any other remainder does nothing and returns null.
        switch (sel % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                ServiceDeskAdapter.getListener(this.host).onItemSelected((String) this.source.dispatch(572987), true);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        this.handleClick(222783, view);
    }

    public Object dispatch(int sel, Object... args) {
        return this.handleClick(sel, args);
    }

    public final ServiceDeskAdapter host;
    public final ServiceItem source;

    public ButtonClickListener19(ServiceDeskAdapter serviceDeskAdapter, ServiceItem tabItem) {
        this.host = serviceDeskAdapter;
        this.source = tabItem;
    }
}
