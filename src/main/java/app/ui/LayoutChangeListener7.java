/*
 * Relays view layout changes to ViewerHost. onLayoutChange packs the view and its eight bounds
 * into handle, which passes them with the host to ViewerHost.dispatchStatic.
 */
package app.ui;

import android.view.View;

public final class LayoutChangeListener7 implements View.OnLayoutChangeListener {
    public final ViewerHost host;

    public LayoutChangeListener7(ViewerHost host) {
        this.host = host;
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        handle(538499, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

    private Object handle(int op, Object... args) {
        Object __result = null;
        switch (op % (0x2d86ed1b ^ SeedSource.nextInt())) {
            case 4145:
                // The int arguments are boxed to Integer by varargs and cast back to int in their
                // original order: new bounds first, then old bounds.
                ViewerHost.dispatchStatic(611754, host, (View) args[0], (int) args[1], (int) args[2], (int) args[3], (int) args[4], (int) args[5], (int) args[6], (int) args[7], (int) args[8]);
                break;
        }
        return __result;
    }
}
