/*
 * Runnable that, on the captured AccountRemoveActivity, removes dialog 1, logs a line under
 * MDApp.GLOBAL_TAG at level 4, and then shows dialog 4.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class RetryDialogRunnable implements Runnable {

    public Object invoke(int op, Object... operands) {
        return dispatch(op, operands);
    }

    private Object dispatch(int op, Object... operands) {
        return switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255 -> {
                // removeDialog drops the activity's managed instance of dialog 1, so a later
                // showDialog(1) creates it anew.
                this.host.removeDialog(1);
                IMDLog.push(MDApp.GLOBAL_TAG, DocFileUtils.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0xFFFF95B0)), 4);
                this.host.showDialog(4);
                yield null;
            }
            default -> null;
        };
    }

    public final AccountRemoveActivity host;

    public RetryDialogRunnable(AccountRemoveActivity accountRemoveActivity) {
        this.host = accountRemoveActivity;
    }

    @Override
    public void run() {
        this.dispatch(101825, new Object[0]);
    }
}
