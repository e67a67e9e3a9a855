/*
 * Stores a string setting each time a CompoundButton is toggled. onCheckedChanged passes a fixed
 * code, the button and its new state to saveConfig. saveConfig does its work only when that code,
 * taken modulo a constant XOR RuntimeState.initCachedValue(), selects its single case. That case
 * derives a key string and one of two value strings from encoded text, then writes them with
 * IConfigApp.getInstance().setString. Which value is stored therefore depends on whether the
 * button is now checked.
 */
package app.ui;

import android.widget.CompoundButton;

import com.lansabex.common.config.IConfigApp;

public class ConfigCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final DebugSettingAdapter owner;

    /**
     * Runs the same handler as the toggle callback with any code and arguments. It returns null
     * for every code, because both the case and the default return null.
     */
    public Object dispatch(int code, Object... args) {
        return saveConfig(code, args);
    }

    public ConfigCheckListener(DebugSettingAdapter ownerRef) {
        owner = ownerRef;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        saveConfig(403036, view, isChecked);
    }

    private Object saveConfig(int code, Object... args) {
        // The case is chosen by the code modulo a divisor built from a fixed constant and
        // RuntimeState.initCachedValue(). Any other result falls to default and changes nothing. A
        // zero divisor makes % throw ArithmeticException.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3880: {
                CompoundButton v = (CompoundButton) args[0];
                boolean isChecked = (boolean) args[1];
                int decodeArgP = 0x4bd4;
                // This is the 16-bit base key for the key string: RandomSource3 output XOR a
                // constant, cut to its low 16 bits by the short cast.
                short decodeArgQ = (short) (RandomSource3.nextInt3() ^ decodeArgP);
                String encodedC = "";
                int[] decodeArgP2 = new int[encodedC.length()];
                int decodeArgO2 = 0;
                CharStream charStream = new CharStream(encodedC);
                while (charStream.hasNext()) {
                    int codePoint = charStream.nextChar();
                    Codec codec = Codec.codecFor(codePoint);
                    int decodeArgM3 = codec.offsetOf(codePoint);
                    // The shift for index i is (base + i) ^ table[i % table.length], and it is
                    // subtracted from the Codec offset. For example, base 4, index 1 and table
                    // entry 2 give 5 ^ 2 = 7.
                    short decodeArgL3 = DecodeTable.table[decodeArgO2
                            % DecodeTable.table.length];

                    int decodeArgN = decodeArgO2;
                    int decodeArgQ2 = decodeArgQ + decodeArgN;
                    int decodeArgK3 = decodeArgQ2 ^ decodeArgL3;
                    int decodeArgJ3 = decodeArgM3 - decodeArgK3;
                    int decodedChar = codec.decode(decodeArgJ3);
                    decodeArgP2[decodeArgO2] = decodedChar;
                    decodeArgO2++;
                }
                // Only the first decodeArgO2 slots, one for each character read, form the key.
                String key = new String(decodeArgP2, 0, decodeArgO2);
                // The key is the same in both branches; only the stored value depends on the new
                // check state.
                if (isChecked) {
                    IConfigApp instance = IConfigApp.getInstance();
                    short decodeArgS2 = (short) (RuntimeState.initCachedValue() ^ 0xffffaf31);
                    String encodedE = "";
                    int[] valueCodes = new int[encodedE.length()];
                    int valueIndex = 0;
                    CharStream valueStream = new CharStream(encodedE);
                    while (valueStream.hasNext()) {
                        int codePoint = valueStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        int offset = codec.offsetOf(codePoint);
                        valueCodes[valueIndex] = codec.decode(
                                (DecodeTable.table[valueIndex % DecodeTable.table.length] ^ decodeArgS2 + decodeArgS2 + valueIndex) + offset);
                        valueIndex++;
                    }
                    instance.setString(key, new String(valueCodes, 0, valueIndex));
                } else {
                    // The value for the unchecked state comes from the index-based helper decoder.
                    // Its key is MersenneRandom output XOR a constant.
                    short decodeArgQ3 = (short) (MersenneRandom.nextInt() ^ 0x6c21);
                    String encodedD = "";
                    String decodedValue = ObfuscatedStrings3.decodeWithIndex(encodedD, decodeArgQ3);
                    IConfigApp.getInstance().setString(key, decodedValue);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
