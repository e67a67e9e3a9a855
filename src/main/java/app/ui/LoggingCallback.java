/*
 * Receives the success or failure of an operation and logs it at level 3, with a different decoded
 * message for each outcome. onSuccess and onFail both route through handleCallback, which picks
 * the branch from the id modulo a key-derived divisor.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class LoggingCallback implements ResultCallback4 {

    public final ApprovalDetailFragment host;

    public LoggingCallback(ApprovalDetailFragment host) {
        this.host = host;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleCallback(id, args);
    }

    @Override
    public void onSuccess() {
        handleCallback(158964);
    }

    @Override
    public void onFail(int status) {
        handleCallback(100625,
                status);
    }

    private Object handleCallback(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchKey.get())) {
            case 4055:
                {
                    ((Integer) args[0]).intValue();
                    // Logs a fixed decoded message; the status passed by onFail is not part of the
                    // text.
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            TextDecoder.decodeText("",
                            (short) (DispatchKey.get() ^ 0xffffeb6c)), 3);
                    // Both logging branches end by returning null, just like an id that matches no
                    // case.
                    break;
                }
            case 4452:
                IMDLog.push(MDApp.GLOBAL_TAG,
                        MessageDecoder.decode("",
                        (short) (LogKey.get() ^ 0x6a23)), 3);
                break;
            default:
                return null;
        }
        return null;
    }

}
