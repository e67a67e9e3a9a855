/*
 * Decides what happens when a dialog shown by DialogHostActivity is dismissed. handle walks
 * activity.fragments in list order, and any fragment whose dispatch returns true stops the walk
 * with no further action. If none does, the window's screen flags are cleared and the activity
 * finishes.
 */
package app.ui;

public class DismissHandler implements DismissCallback2 {
    public final DialogHostActivity activity;

    public DismissHandler(DialogHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        handle(313003);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }

    private Object handle(int i, Object... os) {
        switch (i % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
            case 3979:
                for (int i2 = 0; i2 < activity.fragments.size(); i2++) {
                    // Each fragment's dispatch result is cast to Boolean and unboxed, so a null or
                    // non-Boolean result would throw here.
                    if (((Boolean) activity.fragments.get(i2).dispatch(193311)).booleanValue()) {
                        return null;
                    }
                }
                // FLAG_KEEP_SCREEN_ON | FLAG_SHOW_WHEN_LOCKED | FLAG_TURN_SCREEN_ON
                activity.getWindow().clearFlags(2621568);
                // Reached only when no fragment returned true, which includes an empty fragment
                // list.
                activity.finish();
                return null;
            default:
                return null;
        }
    }
}
