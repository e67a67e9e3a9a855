/*
 * Resolves a name for a Context by delegating to AppListBuilder through a numbered dispatcher.
 */
package app.ui;

import android.content.Context;

public final class ContextNameProvider implements ContextCallback {
    @Override
    public final String resolveName(Context context) {
        return (String) lookupName(155150, context);
    }

    @Override
    public Object dispatch(int mode, Object... params) {
        return lookupName(mode, params);
    }

    private Object lookupName(int mode, Object... params) {
        switch (mode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 638:
                // params[0] must be a Context. A remainder with no case gives null, which
                // resolveName returns unchanged.
                return (String) AppListBuilder.dispatch(122333, (Context) params[0]);
            default:
                return null;
        }
    }
}
