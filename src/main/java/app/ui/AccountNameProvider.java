/*
 * Resolves a name for a Context by handing it to AppListBuilder's integer-keyed dispatch;
 * resolveName and invoke both reach that call through one switch whose divisor comes from
 * DispatchKey at run time.
 */
package app.ui;

import android.content.Context;

public final class AccountNameProvider implements ContextCallback {
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 638:
                return (String) AppListBuilder.dispatch(592306, (Context) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public final String resolveName(Context context) {
        return (String) dispatch(39266, context);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
