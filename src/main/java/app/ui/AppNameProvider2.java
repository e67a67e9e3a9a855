/*
 * Implements ContextCallback by sending resolveName through a private op-code switch, whose one
 * branch passes the Context to AppListBuilder.dispatch and returns that result as the name.
 */
package app.ui;

import android.content.Context;

public final class AppNameProvider2 implements ContextCallback {
    @Override
    public final String resolveName(Context context) {
        return (String) dispatchImpl(560744, context);
    }

    private Object dispatchImpl(int op, Object... args) {
        // The op code is reduced modulo a value derived from RuntimeState; codes that match no
        // case return null.
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 638:
                Context context = (Context) args[0];
                return (String) AppListBuilder.dispatch(128792, context);
        }
        return null;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return AppNameProvider2.this.dispatchImpl(op, args);
    }
}
