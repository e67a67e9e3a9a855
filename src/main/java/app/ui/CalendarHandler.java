/*
 * A Handler that, on each message, asks its owning fragment for a Calendar and passes that
 * Calendar back into another fragment call. Any exception from those calls is logged instead of
 * being propagated, so the message loop keeps running.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.Calendar;

public class CalendarHandler extends Handler {
    public final ScheduleMeetingFragment owner;

    public CalendarHandler(ScheduleMeetingFragment fragment) {
        owner = fragment;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message msg = (Message) args[0];
                try {
                    ScheduleMeetingFragment fragment = owner;
                    // The inner call runs first, and its Calendar becomes the argument of the
                    // outer call.
                    fragment.dispatchStatic(141865, fragment, (Calendar) fragment.dispatchStatic(174000, fragment));
                } catch (Exception ex) {
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xffff8e2c);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int idx = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[idx] = codec.decode(codec.offsetOf(ch) - (key + key + key + idx));
                        idx++;
                    }
                    // The log prefix is built from a source string, one code point per character,
                    // with each one shifted by three times the key plus its index.
                    String prefix = new String(codes, 0, idx);
                    StringBuilder sb = new StringBuilder(prefix);
                    // A null exception message is appended as the text "null".
                    String msgText = sb.append(ex.getMessage()).toString();
                    IMDLog.push(tag, msgText, 5);
                }
                return null;
            }
            default:
        }
        return null;
    }

    @Override
    public void handleMessage(Message msg) {
        handle(6440, msg);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
