/*
 * Supplies a name for a Context by passing the Context to Contexts2.dispatch and casting the
 * result to String. resolveName and dispatch share handleLabel, which returns null unless the id's
 * remainder is 638.
 */
package app.ui;

import android.content.Context;

/**
 * Supplies a string for a given context
 *
 */
public final class ContextStringProvider implements ContextCallback {
    @Override
    public final String resolveName(Context context) {
        return (String) handleLabel(245282, context);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handleLabel(methodId, args);
    }

    private Object handleLabel(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
        case 638:
            Context context = (Context) args[0];
            return (String) Contexts2.dispatch(289729, context);
        }
        return null;
    }
}
