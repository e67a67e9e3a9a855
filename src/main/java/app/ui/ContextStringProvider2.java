/*
 * ContextCallback that resolves a name for a Context by passing it to a static ContextStrings
 * dispatch under a fixed selector; it yields null when the selector fails the key-derived modulus
 * check.
 */
package app.ui;

import android.content.Context;

public final class ContextStringProvider2 implements ContextCallback {
    @Override
    public final String resolveName(Context context) {
        return (String) continueLoop(560744, context);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return continueLoop(i, args);
    }

    private Object continueLoop(int i, Object... args) {
        if (i % (0x2d86ed1b ^ KeyProvider.key()) != 638) {
            return null;
        }
        return (String) ContextStrings.dispatchStatic(489303, (Context) args[0]);
    }
}
