/*
 * Holds two static strings computed once during class initialization by StringCipher and
 * StringDecoder, with short keys mixed from StringKey, StringSeed and DispatchKey values, plus an
 * EncodedStrings owner reference.
 */
package app.ui;

public class SettingsHolder {
    public final EncodedStrings owner;
    public static final String primaryValue;
    public static final String secondaryValue;
    static {
        int mask = (0x232dd173 | 0x232d8b83) & (~590205299 | ~590187395);
        int key = StringKey.value();
        primaryValue = StringCipher.decode("", (short) (~mask & key | ~key & mask),
                (short) (StringKey.value() ^ (~893050380 & 0x353ac464 | ~893043812 & 0x353ade0c)));
        int seed = StringSeed.value();
        int seedMask = (seed | 0x114dbfd1) & (~seed | ~290308049);
        int dispatchKey = DispatchKey.value();
        // An exception thrown by either decode call fails class initialization, so SettingsHolder
        // cannot be used afterwards.
        secondaryValue = StringDecoder.decode("", (short) ((dispatchKey | seedMask) & (~dispatchKey | ~seedMask)));
    }

    public SettingsHolder(EncodedStrings owner) {
        this.owner = owner;
    }
}
