/*
 * Swaps the managed dialogs of InsertLockPwdActivity when run. Through case 5255 it removes dialog
 * 1, writes a level-4 log entry under the global tag and then shows dialog 4.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class DialogRefreshTask implements Runnable {
    public final InsertLockPwdActivity owner;

    public DialogRefreshTask(InsertLockPwdActivity insertLockPwdActivity) {
        owner = insertLockPwdActivity;
    }

    public Object dispatch(int selector, Object... args) {
        return handleEvent(selector, args);
    }

    public void run() {
        handleEvent(616865);
    }

    private Object handleEvent(int dispatchKey, Object... args) {
        switch (dispatchKey % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            default: {
                return null;
            }

            case 5255: {
                // removeDialog runs before showDialog, so dialog 1 leaves the activity's managed
                // set before dialog 4 appears.
                owner.removeDialog(1);
                IMDLog.push(MDApp.GLOBAL_TAG, BufferAndMathUtils.transformText("", (short) (MersenneRandom.nextInt() ^ 0xda7), (short) (MersenneRandom.nextInt() ^ 0x4ea1)), 4);
                owner.showDialog(4);
                return null;
            }
        }
    }
}
