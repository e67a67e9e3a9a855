/*
 * When run, reports an authentication result to the UafHandler singleton, passing the owning
 * PasskeyFidoSwitchActivity's response info, its handler and the stored index.
 */
package app.ui;

import android.os.Handler;

import com.lansabex.mms.ui.component.MDAppEX;

public class DeferredUpdate implements Runnable {
    public final PasskeyFidoSwitchActivity owner;
    /**
     * Fixed when the runnable is created, and passed unchanged as the last argument of
     * onAuthFinished.
     */
    public final int index;
    public DeferredUpdate(PasskeyFidoSwitchActivity owner, int index) { this.owner = owner; this.index = index; }
    @Override
    public void run() { dispatch(0x36b93, new Object[]{}); }
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255: {
        // The response info and handler are read from the owner when the runnable executes, not
        // when it is built, so they reflect the activity's state at that moment.
        UafHandler.getInstance().onAuthFinished(
                                    MDAppEX.getAppContext(),
                                    (UafResponseInfo)PasskeyFidoSwitchActivity.dispatchStatic(0x49e6b, new Object[]{owner}),
                                    (Handler)PasskeyFidoSwitchActivity.dispatchStatic(0x4e9dc, new Object[]{owner}),
                                    index);
            }
        }
        return null;
    }

}
