/*
 * Clears the app's pending-refresh flag when a task ends, then logs at level 3 on success or level
 * 4 on failure. Both onSuccess and onFail route through one handler that switches on the remainder
 * of the code.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

/**
 * 任务执行结果回调
 * 处理任务成功或失败的逻辑，并更新相关状态
 */
public class TaskResultCallback implements ResultCallback4 {

    public final UpdateHandler owner;

    public TaskResultCallback(UpdateHandler holder) { this.owner = holder; }

    @Override
    public Object dispatch(int code, Object... args) { return handleResult(code, args); }

    @Override
    public void onSuccess() {
        handleResult(81708);
    }

    @Override
    public void onFail(int errorCode) {
        handleResult(145691, errorCode);
    }

    private Object handleResult(final int code, Object... args) {
        switch (code % (0x2d86ed1b ^ SwitchSeed.initCachedValue())) {
            // Failure path: this is the only case that unpacks an argument, the error code passed
            // by onFail.
            case 4055:
                int errorCode = (int) args[0];
                // Failure clears the same flag as success, so the flag alone does not show which
                // outcome occurred.
                MDAppEX.setPendingRefresh(false);
                IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decode("", (short) (MaskSeed.value() ^ 0x1bae)), 4);
                break;
            case 4452:
                // 任务执行成功的逻辑
                MDAppEX.setPendingRefresh(false);
                IMDLog.push(MDApp.GLOBAL_TAG, ShortDecoder.decode("", (short) (TextSeed.value() ^ 0x5d17)), 3);
                break;

        }
        return null;
    }
}
