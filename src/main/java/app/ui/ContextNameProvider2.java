/*
 * ContextCallback whose resolveName returns the String that AppListBuilder.dispatch gives for the
 * Context. A selector that doesn't reduce to 638 yields null instead.
 */
package app.ui;

import android.content.Context;

public final class ContextNameProvider2 implements ContextCallback {
    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }

    @Override
    public final String resolveName(Context context) {
        return (String) dispatchLocal(502802, context);
    }

    private Object dispatchLocal(int i, Object... objArr) {
        int i2 = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        return i2 != 638 ? null : (String) AppListBuilder.dispatch(424925, (Context) objArr[0]);
    }
}
