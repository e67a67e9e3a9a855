/*
 * Reports the result of a sync request back to a RoomListAdapter.
 */
package app.ui;

import com.lansabex.mms.ui.component.MDAppEX;

public class ResultNotifier implements SyncCallback2 {
    public final RoomListAdapter host;
    public final int requestCode;

    public ResultNotifier(RoomListAdapter host, int requestCode) {
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleResult(opcode, args);
    }

    @Override
    public void onSuccess() {
        // On success, the adapter gets one call, then a second call with the request code and
        // false.
        handleResult(429360);
    }

    @Override
    public void onFail(int exc, int code) {
        handleResult(325956, exc, code);
    }

    private Object handleResult(int opcode, Object... args) {
        switch (opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 4452:
                host.dispatch(270437);
                host.dispatch(508653, requestCode, false);
                break;
            case 4056:
                int exc = (int) args[0];
                int code = (int) args[1];
                host.dispatch(90173);
                // On failure, the adapter is always notified. A generic error is raised only when
                // exc is not -1 and code is neither of the two excluded values.
                if (exc != -1 && code != 3024 && code != 6005) {
                    MDAppEX.handleError(0, exc, code);
                }
                break;
        }
        return null;
    }
}
