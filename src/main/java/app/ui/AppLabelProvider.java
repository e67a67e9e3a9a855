/*
 * Supplies a name for a Context through ContextCallback by passing the context, with a key, to a
 * dispatcher that forwards it to AppListBuilder's static dispatcher.
 */
package app.ui;

import android.content.Context;

public final class AppLabelProvider implements ContextCallback {
    @Override
    public final String resolveName(Context context) {
        return (String) dispatchLabel(155150, context);
    }

    private Object dispatchLabel(int recordIndex, Object... recordData) {
        // The key is reduced modulo a value mixed from RuntimeState.initCachedValue(); any residue
        // other than 638 yields null.
        switch (recordIndex % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 638:
                Context context = (Context) recordData[0];
                return (String) AppListBuilder.dispatchStatic(257546, context);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int dispatchKey, Object... params) {
        return dispatchLabel(dispatchKey, params);
    }
}
