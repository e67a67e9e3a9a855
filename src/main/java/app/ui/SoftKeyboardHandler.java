/*
 * Handler bound to the lock-password activity that drives its soft keyboard by message code. Code
 * 1 hides the keyboard from the password field and posts code 2 after 150 ms, code 2 forwards to
 * an activity step, and code 3 focuses the field and shows the keyboard. The service name is
 * decoded anew on every message. Built with the no-argument Handler constructor, it runs messages
 * on the looper of the thread that created it.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class SoftKeyboardHandler extends Handler {
    public final InsertLockPwdActivity owner;

    public SoftKeyboardHandler(InsertLockPwdActivity owner) {
        super();
        this.owner = owner;
    }

    public Object dispatch(int msgId, Object... args) {
        return handle(msgId, args);
    }

    @Override
    public void handleMessage(Message msg) {
        handle(12878, msg);
    }

    private Object handle(int msgId, Object... args) {
        switch (msgId % (0x2d86ed1b ^ DispatchKey.value())) {
            case 2: {
                Message msg = (Message) args[0];
                String input = TextDecoder.decodeText("", (short) (MaskSeed.value() ^ 0xffff8dd4));
                // Any other what value is ignored.
                switch (msg.what) {
                    case 1:
                        InputMethodManager imm = (InputMethodManager) owner.getSystemService(input);
                        // Hiding is skipped when the service or the field is missing, but code 2
                        // is still posted.
                        if (imm != null && (EditText) InsertLockPwdActivity.dispatchStatic(180389, owner) != null) {
                            imm.hideSoftInputFromWindow(
                                    ((EditText) InsertLockPwdActivity.dispatchStatic(180389, owner)).getWindowToken(), 0);
                        }
                        // The follow-up runs 150 ms after the hide request instead of at once.
                        sendEmptyMessageDelayed(2, 150);
                        break;
                    case 2:
                        InsertLockPwdActivity.dispatchStatic(77386, owner);
                        break;
                    case 3:
                        // A missing field, a null service or a bad window token are swallowed, so
                        // this message then quietly does nothing.
                        try {
                            if ((EditText) InsertLockPwdActivity.dispatchStatic(180389, owner) != null) {
                                ((EditText) InsertLockPwdActivity.dispatchStatic(180389, owner)).requestFocus();
                                InputMethodManager inputMethodManager = (InputMethodManager) owner.getSystemService(input);
                                inputMethodManager.showSoftInput((EditText) InsertLockPwdActivity.dispatchStatic(180389, owner), 0);
                            }
                        } catch (NullPointerException | WindowManager.BadTokenException ignored) {
                        }
                        break;
                }
                return null;
            }
            default:
                return null;
        }
    }
}
