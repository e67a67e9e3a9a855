/*
 * Resolves a name for an Android Context. resolveName sends a fixed code through dispatchImpl,
 * whose only case forwards the Context to ProcessUtils.dispatch and casts the answer to String.
 */
package app.ui;

import android.content.Context;

public final class ContextLabelProvider implements ContextCallback {
    @Override public final String resolveName(Context ctx) { return (String) dispatchImpl(122960, ctx); }
    @Override public Object dispatch(int code, Object... args) { return dispatchImpl(code, args); }

    private Object dispatchImpl(int code, Object... args) {
        // The code is reduced modulo a value computed at runtime; any result other than the
        // handled case yields null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 638:
                return (String) ProcessUtils.dispatch(167426, (Context) args[0]);
            default:
                return null;
        }
    }
}
