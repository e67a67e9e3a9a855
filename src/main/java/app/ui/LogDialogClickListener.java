/*
 * Writes a log entry when a button of UpdateCompleteDialog is pressed, and does nothing else.
 * onClick forwards the dialog and button index to handleEvent, and case 3890 writes a level-3
 * message under the global tag.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class LogDialogClickListener implements DialogInterface.OnClickListener {
    public final UpdateCompleteDialog owner;

    public LogDialogClickListener(UpdateCompleteDialog updateCompleteDialog) {
        owner = updateCompleteDialog;
    }

    public Object dispatch(int selector, Object... args) {
        return handleEvent(selector, args);
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        handleEvent(460988, dialogInterface, i);
    }

    private Object handleEvent(int dispatchKey, Object... args) {
        switch (dispatchKey % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            default: {
                return null;
            }

            case 3890: {
                // Neither the dialog nor the button index affects the result, so every button this
                // listener serves produces the same message.
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int i = ((Integer) args[1]).intValue();

                // The message comes from BufferAndMathUtils.transformText, seeded with two
                // MersenneRandom values XORed with constants.
                IMDLog.push (MDApp.GLOBAL_TAG, BufferAndMathUtils.transformText("", (short) (MersenneRandom.nextInt() ^ 0x3646), (short) (MersenneRandom.nextInt() ^ 0x672b)), 3);

                return null;
            }
        }
    }
}
