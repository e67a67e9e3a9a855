/*
 * Dialog button listener for InsertLockFidoActivity. On a click it logs a message, calls
 * SettingsHelper with the value 5 and then passes the host activity to MeetingNavigator. The click
 * arrives through dispatch, which selects a case from the operation number reduced modulo a
 * RuntimeState-derived value.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class DialogClickListener6 implements DialogInterface.OnClickListener {
    public final InsertLockFidoActivity host;

    public DialogClickListener6(InsertLockFidoActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatch(518930, dialog, which);
    }


    public Object dispatch(int n, Object... arr) {
        Object res = null;
        int index = n % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (index) {
            case 0xf32: {
                // arr must hold the DialogInterface at index 0 and a boxed Integer at index 1, or
                // these casts throw ClassCastException.
                DialogInterface dialogInterface = (DialogInterface) arr[0];
                ((Integer) arr[1]).intValue();
                String tag = MDApp.GLOBAL_TAG;

                // decode the log message
                short mask = (short) (SlotStore.loadSeed32() ^ 0x3f9f);
                // The log text is built one code point at a time. Each value is shifted by the
                // seed-derived mask XORed with its position and turned back into a character by
                // its CharCodec. The array is sized to the source's char count, which is enough
                // because each code point produces one output entry.
                int[] codes = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int length = 0;
                while (it.hasNext()) {
                    int codePoint = it.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[length] = codec.fromValue((mask ^ length) + codec.toValue(codePoint));
                    length++;
                }

                IMDLog.push(tag, new String(codes, 0, length), 3);
                SettingsHelper.invoke(302610, 5);
                MeetingNavigator.runAction(315473, host);
                break;
            }
        }
        return res;
    }
}
