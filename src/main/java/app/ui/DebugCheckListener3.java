/*
 * Writes a configuration string each time a debug toggle changes. onCheckedChanged forwards the
 * button and its state to dispatchPrivate. Its single handled case builds a key string and stores
 * one of two built values under that key through IConfigApp.getInstance().
 */
package app.ui;

import android.widget.CompoundButton;

import com.lansabex.common.config.IConfigApp;

public class DebugCheckListener3 implements CompoundButton.OnCheckedChangeListener {
    public final DebugSettingAdapter host;

    /**
     * Routes any code through the same selector as the listener callback.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchPrivate(code, args);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is autoboxed here and unboxed in the case. The case index therefore lines up
        // with this argument order.
        dispatchPrivate(415912, buttonView, isChecked);
    }

    public DebugCheckListener3(DebugSettingAdapter host) {
        this.host = host;
    }

    private Object dispatchPrivate(int code, Object... args) {
        // The divisor is 0x2d86ed1b XORed with KeySource.get(). Every selector except 3880 does
        // nothing and returns null.
        switch (code % (0x2d86ed1b ^ KeySource.get())) {
            case 3880:
                CompoundButton buttonView = (CompoundButton) args[0];
                boolean isChecked = ((Boolean) args[1]).booleanValue();
                short keyMask = (short) (MaskSource.get() ^ 0x7a67);
                int[] keyCodes = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyLength = 0;
                while (keyReader.hasNext()) {
                    int codePoint = keyReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // The key is built by lowering each code point's value by twice keyMask plus
                    // its index.
                    keyCodes[keyLength] = codec.fromValue(codec.toValue(codePoint) - (keyMask + keyMask + keyLength));
                    keyLength++;
                }
                String id = new String(keyCodes, 0, keyLength);
                // Both branches write under the same key, so the value left stored matches the
                // latest toggle state. Checked takes its value from SystemCheckUtils. Unchecked
                // takes it from the loop below.
                if (isChecked) {
                    IConfigApp.getInstance().setString(id, SystemCheckUtils.decodeString("", (short) (SaltSource.get() ^ 0xffffa305), (short) (SaltSource.get() ^ 0xfffff8fa)));
                } else {
                    IConfigApp config = IConfigApp.getInstance();
                    short valueMask = (short) (PadSource.get() ^ 0x3b5c);
                    int[] valueCodes = new int["".length()];
                    CodePointReader valueReader = new CodePointReader("");
                    int valueLength = 0;
                    while (valueReader.hasNext()) {
                        int codePoint = valueReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // This loop raises each value by three times valueMask plus its index.
                        valueCodes[valueLength] = codec.fromValue(valueMask + valueMask + valueMask + valueLength + codec.toValue(codePoint));
                        valueLength++;
                    }
                    config.setString(id, new String(valueCodes, 0, valueLength));
                }
                return null;
            default:
                return null;
        }
    }
}
