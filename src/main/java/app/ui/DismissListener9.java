/*
 * When the dialog is dismissed, the host is asked to build a menu node from a decoded string, and
 * that node is passed to host.addItem.
 */
package app.ui;

import android.content.DialogInterface;

// Dismiss listener that passes an item back to the host
public class DismissListener9 implements DialogInterface.OnDismissListener {
    public final HomeScreenFragment host;

    public DismissListener9(HomeScreenFragment host) {
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dispatch(461078, dialog);
    }

    public Object dispatch(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3980:
                {
                    DialogInterface dialog = (DialogInterface) args[0];
                    // host.dispatch returns Object, so the cast throws ClassCastException if the
                    // result is not a MenuNode; a null result passes the cast and reaches addItem.
                    host.addItem((MenuNode) host.dispatch(19316,
                            ReflectionStrings.decodeShiftSum("", (short) (SeedProvider.seed() ^ 0x1f1f),
                            (short) (SeedProvider.seed() ^ 0x545d))));
                    return null;
                }
            default:
                return null;
        }
    }
}
