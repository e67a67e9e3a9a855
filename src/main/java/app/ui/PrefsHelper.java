/*
 * Static front that hands preference requests to ContextHelper. initPrefs sends a fixed op code
 * into dispatchPrefs. Its cases unpack a Context and, in most cases, a name, then call
 * ContextHelper.dispatch with a case-specific code.
 */
package app.ui;

import android.content.Context;

public class PrefsHelper {
    public static void initPrefs(Context context) { dispatchPrefs(572986, context); }

    /**
     * The authority string comes straight from IntentHelper with no changes.
     */
    public static String getAuthority(Context context) { return IntentHelper.getAuthority(context); }

    public static Object dispatchPrefs(int op, Object... params) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Context context = (Context) params[0];
                String name = (String) params[1];
                // Only this case yields a value, the Boolean from ContextHelper, unboxed and then
                // boxed again as Object; every other case and any unmatched code return null.
                return ((Boolean) ContextHelper.dispatch(624488, context, name)).booleanValue();
            case 4:
                context = (Context) params[0];
                ContextHelper.dispatch(25756, context);
                break;
            case 3:
                context = (Context) params[0];
                name = (String) params[1];
                ContextHelper.dispatch(598737, context, name);
                break;
            case 5:
                context = (Context) params[0];
                name = (String) params[1];
                ContextHelper.dispatch(328343, context, name);
                break;
        }
        return null;
    }

}
