/*
 * Resolves a name for a Context by handing the context to AppListBuilder's static dispatch and
 * returning the result as a String; keys with no case give null.
 */
package app.ui;

import android.content.Context;

public final class NameResolver implements ContextCallback {
    @Override
    public final String resolveName(Context context) {
        return (String) dispatch(560744, context);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 638:
                return (String) AppListBuilder.dispatchStatic(212475, (Context) args[0]);
            default:
                return null;
        }
    }
}
