package app.ui;

import android.content.Context;
import android.util.TypedValue;

/**
 * Values of the current theme's attributes. Operation code of {@link #call(int, Object...)}: 4 the colour
 * (Integer) that the given context's theme sets for the given attribute, 0 when it sets none.
 */
public final class ThemeAttributes {
    private static final ThemeAttributes INSTANCE = new ThemeAttributes();

    private ThemeAttributes() {
    }

    public static ThemeAttributes getInstance() {
        return INSTANCE;
    }

    public Object call(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4: {
                Context context = (Context) args[0];
                int attr = (Integer) args[1];
                TypedValue value = new TypedValue();
                if (context == null || !context.getTheme().resolveAttribute(attr, value, true)) {
                    return 0;
                }
                return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
            }
            default:
                return null;
        }
    }
}
