/*
 * Adapts a Kotlin Function1 to MenuActionCallback. A selected menu item is routed through
 * handleDispatch and handed, with the stored callback, to ListDialogLauncher.dispatchStatic.
 */
package app.ui;

import android.view.MenuItem;

import kotlin.jvm.functions.Function1;

public final class MenuItemClickListener4 implements MenuActionCallback {
    /**
     * Only passed on to ListDialogLauncher with each item; this class never invokes it.
     */
    public final Function1 callback;

    public MenuItemClickListener4(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleDispatch(code, args);
    }

    @Override
    public final void onMenuItemSelected(MenuItem item) {
        handleDispatch(140470, item);
    }

    // Selects the action to run from the dispatch code
    private Object handleDispatch(int code, Object... args) {
        // The divisor is recomputed from RuntimeState on every call, and unmatched codes return
        // null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5272: {
                MenuItem item = (MenuItem) args[0];
                ListDialogLauncher.dispatchStatic(360530, callback, item);
                return null;
            }
        }
        return null;
    }
}
