/*
 * WebView ValueCallback for a MessageBodyController. Each received value goes to a code
 * dispatcher, which compares it with a string decoded at run time. When the two differ, the
 * dispatcher makes an accessor call on the controller.
 */
package app.ui;

import android.webkit.ValueCallback;

public class ResultCallback6 implements ValueCallback {
    public final MessageBodyController owner;

    public ResultCallback6(MessageBodyController entryB) {
        this.owner = entryB;
    }

    @Override
    public void onReceiveValue(Object value) {
        rcbRun(332653, value);
    }

    public Object dispatch(int call, Object... args) {
        return rcbRun(call,args);
    }

    private Object rcbRun(int code, Object... args) {
        switch(code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 1: {
            // The value is cast to String, so a non-string result would throw ClassCastException.
            String val = ((String)args[0]);
            short mask = (short) (OffsetSeed.get() ^ 0xffffcd4d);
            short shift = (short) (OffsetSeed.get() ^ 0xffffcb96);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int len = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CharCodec codec = CharCodec.of(cp);
                // Each code point of the source is shifted by the mask plus its position, minus
                // the shift.
                codes[len] = codec.fromValue(mask + len + codec.toValue(cp) - shift);
                len++;
            }
            // A value equal to the decoded string does nothing. Any other value, null included,
            // makes the controller act.
            if (!new String(codes, 0, len).equals(val)) {
                MessageBodyController.dispatchAccessor(431404, this.owner);
            }
            break;
        }
        case 4315: {
            // Re-enters dispatch with a different code, passing the same string.
            this.dispatch(193141, (String) args[0]);
            break;
        }
        default:
            return null;
        }
        return null;
    }
}
