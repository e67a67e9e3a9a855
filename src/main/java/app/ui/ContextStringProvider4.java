/*
 * Gives a name for a Context by passing the context through lookup to AppListBuilder.dispatch and
 * returning that result as a String.
 */
package app.ui;

import android.content.Context;

public final class ContextStringProvider4 implements ContextCallback {
    @Override
    public final String resolveName(Context context) {
        return (String) lookup(361166, context);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return lookup(op, args);
    }

    private Object lookup(int op, Object... args) {
        // Remainders other than the handled case return null, and resolveName then returns that
        // null.
        switch (op % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 638 /* 638 */:
                Context context = (Context) args[0];
                return (String) AppListBuilder.dispatch(257544, context);
            default:
                return null;
        }
    }
}
