/*
 * Click listener tied to one index of a FilterListAdapter6. A click forwards the clicked view and
 * that index to the adapter's static dispatcher under code 32235. dispatch maps remainder 3891 to
 * onClick; other codes return null.
 */
package app.ui;

import android.view.View;

public class ItemActionListener implements View.OnClickListener {
    public final FilterListAdapter6 host;
    public final int index;
    public ItemActionListener(FilterListAdapter6 host, int position) {
        this.host = host;
        this.index = position;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        FilterListAdapter6.dispatchStatic(32235, host, view, index);
    }
}
