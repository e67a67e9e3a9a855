/*
 * ContextCallback whose resolveName passes the context through dispatchInternal to
 * MessageResolver.staticDispatch and returns that result as a String; remainders other than the
 * handled case return null.
 */
package app.ui;

import android.content.Context;

public final class PasskeyTextProvider implements ContextCallback {

    @Override
    public final String resolveName(Context context) {
        return (String) dispatchInternal(393356, context);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    private Object dispatchInternal(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeKey.get())) {
            case 638:
                return (String) MessageResolver.staticDispatch(25765, (Context) args[0]);
            default:
                return null;
        }
    }
}
