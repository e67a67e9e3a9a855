/*
 * Click handler for a dialog shown by an InsertLockActivity. onClick boxes the dialog and the
 * button index and passes them to dispatch with a fixed key. The branch that key selects writes a
 * debug line under the app's global tag, then calls SettingsHelper.dispatch, then
 * MeetingNavigator.runAction with the owning activity, in that order.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final InsertLockActivity owner;

    public Object dispatch(int key, Object... paramValues) {
        // The key is reduced modulo a value mixed from DispatchKey.get(). Only remainder 3890 does
        // any work; every other remainder returns null.
        switch (key % (0x2d86ed1b ^ DispatchKey.get())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) paramValues[0];
                int id = (Integer) paramValues[1];

                String tag = MDApp.GLOBAL_TAG;
                short mask = (short) (XorKey.get() ^ 0x67a8);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Addition binds tighter than XOR here, so the table entry is XORed with mask
                    // + mask + length and the code point's value is then added to that.
                    chars[length] = codec.fromValue(
                            (CipherTable.KEYS[length % CipherTable.KEYS.length] ^ mask + mask + length) + value);
                    length++;
                }
                IMDLog.push(tag, new String(chars, 0, length), 3);
                SettingsHelper.dispatch(302610, 5);
                // The owning activity goes to the navigator only after the settings call has run.
                MeetingNavigator.runAction(315473, owner);
            }
        }
        return null;
    }

    @Override
    public void onClick(DialogInterface d, int i) {
        dispatch(602624, d, Integer.valueOf(i));
    }

    public DialogClickListener2(InsertLockActivity activity) {
        owner = activity;
    }
}
