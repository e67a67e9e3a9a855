/*
 * Dialog button listener that records a button-click event through IMDLog and then changes the
 * shared AppSettings instance. The pressed button index is unboxed but does not change the
 * outcome, and the handling case always returns null.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;

public class ButtonClickListener15 implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        processClick(29642, dialog, which);
    }

    public Object dispatch(int i, Object... args) {
        return processClick(i, args);
    }

    private Object processClick(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ KeyProvider.key())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                MDLogConstants.CxEventType type = MDLogConstants.CxEventType.BUTTON_CLICK;
                String label = EventDecoder.decode("", (short) (KeySource.key() ^ 0xfffff454));
                short seed = (short) (OffsetSource.key() ^ 0x3b5d);
                // Each character from the stream has its codec offset added to the seed XOR its
                // index, and then it is decoded. n counts the characters kept for the String that
                // becomes the event's second argument.
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;

                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    chars[n] = codec.decode((seed ^ n) + codec.offsetOf(ch));
                    n++;
                }

                IMDLog.push_cxevent(type, new String(chars, 0, n), label, "");
                // The settings change only after the event has been pushed. The level and the
                // enabled flag are written as two separate calls on the singleton.
                AppSettings.getInstance().setLevel(10);
                AppSettings.getInstance().setEnabled(false);

                return null;
            default:
                return null;
        }
    }
}
