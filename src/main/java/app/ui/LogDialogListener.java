/*
 * On a dialog click, decodes a log message and writes it under the global tag. It then calls
 * SettingsHelper.invoke(302610, 5) and MeetingNavigator.runAction(315473, owner), in that order,
 * passing the owning InsertLockPwdActivity to the second. The handler is chosen the same way as in
 * the other listeners, by reducing the click code with a divisor read from RuntimeState.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class LogDialogListener implements DialogInterface.OnClickListener {
    public final InsertLockPwdActivity owner;

    public Object dispatch(int code, Object... args) {
        return handleLogConfirm(code, args);
    }

    /**
     * Handle the dialog confirmation.
     *
     * @param dialog clicked dialog
     * @param which  button pressed
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleLogConfirm(287162, dialog, which);
    }

    public LogDialogListener(InsertLockPwdActivity owner) {
        this.owner = owner;
    }

    private Object handleLogConfirm(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];
                String tag = MDApp.GLOBAL_TAG;
                // Decodes the log message at runtime.
                short seed = (short) (SlotStore.loadSeed32() ^ 0xcdb);
                // A second seed, multiplied by the character index, makes the key offset vary per
                // position instead of rising by one per character.
                short step = (short) (SlotStore.loadSeed32() ^ 0x3a7f);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toCode(ch);
                    // By Java precedence, count * step and the sums are evaluated first, so each
                    // key is XORed with (2 * seed + count * step) before the character's code is
                    // added.
                    chars[count] = codec.fromCode((DecodeTable.KEYS[count % DecodeTable.KEYS.length] ^ seed + seed + count * step) + value);
                    count++;
                }
                // Only the first count decoded characters form the message, which is logged at
                // level 3.
                IMDLog.push(tag, new String(chars, 0, count), 3);
                // Logging is done before the settings call and the navigation, so the message is
                // written even if either of them fails.
                SettingsHelper.invoke(302610, 5);
                MeetingNavigator.runAction(315473, owner);
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
