/*
 * Handler bound to a given Looper that turns a result message into a callback on the
 * TaskController's host. handleMessage passes the message to MDTask. The branch there reads an
 * integer result code from the message's data bundle and logs it. It then notifies the host with
 * the ProjectRequest's page list on success, or with null and the request's default value
 * otherwise.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ProgressHandler extends Handler {
    public final ProjectRequest helper;
    public final TaskController owner;

    public ProgressHandler(TaskController controller, Looper looper, ProjectRequest projectRequest) {
        super(looper);
        this.owner = controller;
        this.helper = projectRequest;
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        MDTask(405596, message);
    }

    private Object MDTask(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                int resultCode = ((Message) args[0]).getData().getInt(KeyStrings.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffa830)));
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffffe420))).append(resultCode).toString(), 3);
                // Zero means success; a missing key also reads as 0 through Bundle.getInt and so
                // counts as success.
                if (resultCode == 0) {
                    this.owner.controllerHost.notifyResult(this.helper.getPagesList(), resultCode, DeleteMode.DEFAULT);
                    return null;
                }
                this.owner.controllerHost.notifyResult(null, this.helper.defaultValue, DeleteMode.DEFAULT);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return MDTask(i, args);
    }
}
