/*
 * Reacts to message code 431 by having ScheduleListFragment2 refresh its view, then reads an int
 * from the message data under a rebuilt key. Messages with any other code are ignored.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class MessageHandler24 extends Handler {

    /**
     * The fragment that is refreshed on each 431 message.
     */
    public final ScheduleListFragment2 callback;

    public MessageHandler24(ScheduleListFragment2 callback) {
        super();
        this.callback = callback;
    }

    public Object $m(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override
    public void handleMessage(Message message) {
        dispatch(45068, message);
    }

    private Object dispatch(int selector, Object... args) {
        switch (selector % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 2: {
                // void handleMessage(Message message) {
                Message message = (Message) args[0];
                // refreshView runs before the bundle is read, so the view updates even when the
                // data holds no entry.
                if (message.what == 431) {
                    callback.refreshView();
                    Bundle data = message.getData();
                    // Each key character gains (position times step) XOR mask, and both values are
                    // seeded from RandomSource. Position 0 adds mask itself.
                    short mask = (short) (RandomSource.probeIntSize() ^ 0xffffe9c0);
                    short step = (short) (RandomSource.probeIntSize() ^ 0xffffff68);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[length] = codec.encode((length * step ^ mask) + codec.decode(codePoint));
                        length++;
                    }
                    data.getInt(new String(codes, 0, length));
                }
                return null;
            } // end handleMessage
            default:
                return null;
        } // switch
    } // dispatch

} // end MessageHandler24
