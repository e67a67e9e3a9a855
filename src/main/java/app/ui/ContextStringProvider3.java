/*
 * Implements ContextCallback by routing both resolveName and the generic dispatch entry through
 * one private switch, whose single case asks AppListBuilder for a name string built from the given
 * Context.
 */
package app.ui;

import android.content.Context;

/** Provider forwarder. */
public final class ContextStringProvider3 implements ContextCallback {
    @Override
    public final String resolveName(Context context) {
        return (String) dispatchString(290348, context);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return dispatchString(action, args);
    }

    private Object dispatchString(int action, Object... args) {
        // The action code is reduced modulo a value derived from RuntimeState.initCachedValue(),
        // and any action that does not land on case 638 returns null.
        switch (action % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 638:
                return (String) AppListBuilder.dispatch(560140, (Context) args[0]);
        }
        return null;
    }
}
