package app.ui;

import android.content.Context;

// Looks up the app's resources by name.
public class ResourceLookup {

    public static Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4: {
                // id of the string resource with the given name, 0 when there is none
                String name = (String) args[0];
                Context context = (Context) args[1];
                return Integer.valueOf(context.getResources().getIdentifier(name, "string", context.getPackageName()));
            }
            default:
                return null;
        }
    }
}
