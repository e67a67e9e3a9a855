/*
 * Handler that, for each message, routes a fixed id through handleCall. On the handled branch it
 * rebuilds a string at runtime from an encoded literal and two MixSeed-derived keys, then passes
 * it with the held SupportFragment to SupportFragment.dispatchStatic15. The message's own contents
 * are not read.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class MessageHandler7 extends Handler {
    public final SupportFragment fragment;

    public MessageHandler7(SupportFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override  // android.os.Handler
    public void handleMessage(Message msg) {
        handleCall(412034, msg);
    }

    // Routes a call id to its handler; the divisor is derived at runtime.
    private Object handleCall(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 2: {
                SupportFragment target = fragment;
                // Both keys come from MixSeed, so the rebuilt text depends on the value MixSeed
                // returns at this moment.
                short first = (short) (MixSeed.value() ^ 0xef4);
                short second = (short) (MixSeed.value() ^ 0x2ad2);
                int[] codes = new int["\u9660\u8dc5\u9582\u862b\u82e1\u72f5\u7312P".length()];
                CharCursor cursor = new CharCursor("\u9660\u8dc5\u9582\u862b\u82e1\u72f5\u7312P");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each entry is shifted down by first plus its index and then by second. For
                    // example, index 2 is lowered by first + 2 + second.
                    codes[index] = codec.encode(codec.decode(ch) - (first + index) - second);
                    index++;
                }
                // The String uses only the index entries actually written, not the full array
                // length.
                SupportFragment.dispatchStatic15(380016, target, new String(codes, 0, index));
                return null;
            }
            default:
                return null;
        }
    }
}
