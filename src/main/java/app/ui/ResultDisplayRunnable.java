/*
 * Runnable that hands stored authentication results from InsertLockFidoActivity to UafHandler.
 * When run, it first writes true through the activity's member accessor. It then obtains a
 * UafHandler instance and calls onAuthFinished with the application context and with the response
 * info, Handler and Integer read back from the activity, in that order.
 */
package app.ui;

import android.os.Handler;

import com.lansabex.mms.ui.component.MDAppEX;

public class ResultDisplayRunnable implements Runnable {
    public final InsertLockFidoActivity owner;

    public Object dispatchCall(int op, Object... a) {
        return dispatch(op, a);
    }

    public ResultDisplayRunnable(InsertLockFidoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        dispatch(565361);
    }


    private Object dispatch(int op, Object... a) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                InsertLockFidoActivity.accessMember(399211, owner, true);
                ((UafHandler) UafHandler.dispatchStatic(547251)).onAuthFinished(MDAppEX.getAppContext(), (UafResponseInfo)InsertLockFidoActivity.accessMember(592347, owner), (Handler)InsertLockFidoActivity.accessMember(193183, owner), (Integer)InsertLockFidoActivity.accessMember(19358, owner));
                return null;
            default:
                return null;
        }
    }
}
