/*
 * On each change notification delivered through the given Handler, the observer routes through an
 * opcode switch that asks the activity to schedule a refresh with the argument 500.
 */
package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

public class ContentChangeObserver5 extends ContentObserver {

    public final MainActivity activity;

    public ContentChangeObserver5(MainActivity paramCGE, Handler paramHandler) {
        super(paramHandler);
        this.activity = paramCGE;
    }

    public Object dispatch(int paramInt, Object... paramVarArgs) {
        return dispatchInternal(paramInt, paramVarArgs);
    }

    @Override
    public void onChange(boolean paramBoolean) {
        // The selfChange flag is boxed into the argument array because the switch takes only
        // Object varargs.
        dispatchInternal(328340, new Object[]{Boolean.valueOf(paramBoolean)});
    }

    // Selects the action from the remainder of the opcode.
    private Object dispatchInternal(int paramInt, Object... paramVarArgs) {
        switch (paramInt % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            default:
                return null;
            case 2:
                ((Boolean) paramVarArgs[0]).booleanValue();
                // Every change that reaches this case asks for a refresh with the same 500
                // argument.
                this.activity.scheduleRefresh(500);
        }
        return null;
    }
}
