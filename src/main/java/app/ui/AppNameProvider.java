/*
 * Supplies a name string for a Context. resolveName and the public dispatch entry both go through
 * one id-switched method. Its only handled case passes the context on to AppListBuilder.dispatch
 * and returns that result as a String.
 */
package app.ui;

import android.content.Context;

public final class AppNameProvider implements ContextCallback {

    @Override
    public final String resolveName(Context context) {
        return (String) resolveString(509240, context);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return resolveString(methodId, args);
    }

    private Object resolveString(int methodId, Object... args) {
        // The id is taken modulo a runtime-derived divisor, and any remainder other than the
        // handled case yields null, which resolveName then returns.
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 638: {
                Context context = (Context) args[0];
                return (String) AppListBuilder.dispatch(206046, context);
            }
            default:
                return null;
        }
    }
}
