/*
 * Static dispatcher: when the code's remainder, modulo a key derived from
 * RuntimeState.initCachedValue(), is 2, it calls initialize on args[0] as a ContextInitializer
 * with args[1] as the Context; other codes return null.
 */
package app.ui;

import android.content.Context;

public class ContextInitializerHelper {
    public static Object dispatchStatic(int flags, Object... args) {
        switch (flags % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 2: {
                ContextInitializer contextInitializer = (ContextInitializer) args[0];
                Context context = (Context) args[1];
                contextInitializer.initialize(context);
                return null;
            }
            default:
                return null;
        }
    }
}
