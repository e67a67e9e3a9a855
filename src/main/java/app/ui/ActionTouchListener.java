/*
 * Touch listener for one TabOrderViewHolder inside a DrawerAdapter. On a press-down it fetches a
 * ViewHolderCallback from the adapter and calls onViewRecycled with the held view holder. The
 * touch branch returns false, so the event is not consumed.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public class ActionTouchListener implements View.OnTouchListener {
    public final DrawerAdapter host;
    public final TabOrderViewHolder action;

    public ActionTouchListener(DrawerAdapter host, TabOrderViewHolder action) {
        this.host = host;
        this.action = action;
    }

    public Object invoke(int fn, Object... args) {
        return handleTouch(fn, args);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return (Boolean) handleTouch(126809, view, event);
    }

    private Object handleTouch(int fn, Object... args) {
        // The code is reduced modulo a value derived from RuntimeState.initCachedValue(), and the
        // result picks the case; a result with no case returns null.
        switch (fn % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4487: {
                View view = (View) args[0];
                MotionEvent event = (MotionEvent) args[1];

                // The callback is looked up again for the call, and a null callback skips it.
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        && (ViewHolderCallback) DrawerAdapter.dispatchStatic(231807, host) != null) {
                    ((ViewHolderCallback) DrawerAdapter.dispatchStatic(231807, host)).onViewRecycled(action);
                }

                return false;
            }
        }
        return null;
    }
}
