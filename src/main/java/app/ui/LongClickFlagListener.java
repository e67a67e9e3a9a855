/*
 * Long-click listener whose result depends on a clipboard helper state and a flag read from
 * MessageBodyController. When both are true it returns false, so the view's normal long-press
 * handling continues. Otherwise it reads a config value, builds a decoded string, compares the
 * two, and returns true.
 */
package app.ui;

import android.view.View;

import com.lansabex.common.config.IConfigApp;

public class LongClickFlagListener implements View.OnLongClickListener {
    public final MessageBodyController settings;

    public Object dispatch(int methodId, Object... args) {
        return evaluateFlag(methodId, args);
    }

    @Override
    public boolean onLongClick(View view) {
        // The switch result is unboxed, so the branch reached must return a Boolean.
        return (Boolean) evaluateFlag(429086, view);
    }

    public LongClickFlagListener(MessageBodyController settings) {
        this.settings = settings;
    }

    private Object evaluateFlag(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4178:
                View view = (View) args[0];
                boolean handled;
                // Both checks must be true to return false. The controller flag is read only when
                // the clipboard check is true, because && short-circuits.
                if ((Boolean) ((ClipboardHelper) ClipboardHelper.dispatchStatic(225345)).invoke(624492) && (Boolean) MessageBodyController.dispatchAccessor(534409, this.settings)) {
                    handled = false;
                } else {
                    // The config value is looked up under a key that ConfigKeyDecoder builds from
                    // two masked shorts.
                    String value = IConfigApp.getInstance()
                            .getValue(ConfigKeyDecoder.decodeKey("", (short) (RandomSource2.nextInt2() ^ 0xffffb589), (short) (RandomSource2.nextInt2() ^ 0xffffc55c)));
                    short key = (short) (RuntimeState.initCachedValue() ^ 0xfffffa8b);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The shift is twice the key plus the position, added to each code. At
                        // position 3 it is 2*key+3.
                        codes[length] = codec.fromValue(key + key + length + codec.toValue(codePoint));
                        length++;
                    }
                    // The comparison result is not used; the long click is consumed either way.
                    new String(codes, 0, length).equals(value);
                    // Returning true tells Android that the long click was consumed, so no further
                    // long-press handling runs.
                    handled = true;
                }
                return handled;
            default:
                return null;
        }
    }
}
