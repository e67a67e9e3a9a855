/*
 * resolveName sends selector 39266 through dispatch, which takes it modulo a value built from
 * RuntimeState's key; remainder 638 returns AppListBuilder's string for the context, and any other
 * remainder returns null.
 */
package app.ui;

import android.content.Context;

public final class LabelProvider implements ContextCallback {
    @Override
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 638:
                return (String) AppListBuilder.dispatch(321914, (Context) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public final String resolveName(Context context) {
        return (String) dispatch(39266, context);
    }
}
