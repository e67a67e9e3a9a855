/*
 * Wraps one shared javax.crypto Cipher and Key behind a numeric dispatch to encrypt and decrypt
 * text. Setup goes through case 9, which picks a CipherBase store, builds the key from a string
 * and then takes the cipher from the store; case 7 reports whether store, cipher and key are all
 * present and setup ran. The encrypt and decrypt branches re-initialise the shared cipher in the
 * needed mode on every call. The retry branches chain two other dispatch calls and accept a result
 * only if the second call turns it back into the input. One instance is shared through
 * dispatchStatic.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.security.Key;

import javax.crypto.Cipher;

public class CryptoHelper2 {
    /**
     * Equal to Cipher.ENCRYPT_MODE and Cipher.DECRYPT_MODE, so they can be passed straight to
     * cipher.init.
     */
    public static final int ENCRYPT_MODE = 1;
    public static final int DECRYPT_MODE = 2;
    public static final int KEY_SIZE = 24;
    public static final String PRIMARY_TEXT;
    public static final String SECONDARY_TEXT;
    public static CryptoHelper2 instance;
    /**
     * Set by case 9 from the store and reused by every encrypt and decrypt branch; null until
     * then.
     */
    public Cipher cipher = null;
    /**
     * Built by case 12; stays null if all three attempts there return null or throw.
     */
    public Key key = null;
    /**
     * Set true at the end of case 9 even when key or cipher setup threw, so readiness checks must
     * also test cipher and key, as case 7 does.
     */
    public boolean initialized = false;

    /**
     * Source of the key and cipher; case 9 replaces it only when the type is 1, otherwise the
     * previous store, possibly null, is used.
     */
    public CipherBase store = null;

    // Both static texts are decoded once when the class is loaded.
    static {
        short primarySeed = (short) (StringKey.get() ^ 0xffffa144);
        int[] primaryCodes = new int["".length()];
        CodePointReader primaryReader = new CodePointReader("");
        int primaryIndex = 0;
        while (primaryReader.hasNext()) {
            int ch = primaryReader.next();
            CharMapper mapper = CharMapper.of(ch);
            primaryCodes[primaryIndex] = mapper.fromCode((primarySeed ^ primaryIndex) + mapper.toCode(ch));
            primaryIndex++;
        }
        PRIMARY_TEXT = new String(primaryCodes, 0, primaryIndex);
        short secondarySeed = (short) (TextKey.get() ^ 0x7b9c);
        int[] secondaryCodes = new int["".length()];
        CodePointReader secondaryReader = new CodePointReader("");
        int secondaryIndex = 0;
        while (secondaryReader.hasNext()) {
            int ch = secondaryReader.next();
            CharMapper mapper = CharMapper.of(ch);
            secondaryCodes[secondaryIndex] = mapper.fromCode(mapper.toCode(ch) - (secondarySeed + secondaryIndex));
            secondaryIndex++;
        }
        SECONDARY_TEXT = new String(secondaryCodes, 0, secondaryIndex);
    }

    /**
     * Returns the shared instance for remainder 13, creating it on the first such call and handing
     * back the same object after that; other remainders give null.
     */
    public static Object dispatchStatic(int action, Object... values) {
        switch (action % (0x2d86ed1b ^ RuntimeState
                .initCachedValue())) {
            case 13:
                if (instance == null) {
                    instance = new CryptoHelper2();
                }
                return instance;
            default:
                return null;
        }
    }

    public Object dispatch(int action, Object... values) {
        return process(action, values);
    }

    private Object process(int action, Object... values) {
        Object entity = null;

        switch (action % (0x2d86ed1b ^ RuntimeState
                .initCachedValue())) {
            // Decrypts raw bytes and turns the plain bytes into a String using a charset name
            // built by the loop below; any failure, such as a bad block or an unknown charset, is
            // logged at level 5 and null is returned.
            case 1: {
                byte[] input = (byte[]) values[0];

                try {
                    // The cipher is shared with the encrypt branches, so it is put back into
                    // decrypt mode with the current key before every use.
                    cipher.init(DECRYPT_MODE, key);
                    byte[] decodedBytes = cipher.doFinal(input);

                    short seed = (short) (TextKey.get() ^ 0x5a65);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharMapper mapper = CharMapper.of(ch);
                        codes[index] = mapper.fromCode(mapper.toCode(ch) - (seed + seed + index));
                        index++;
                    }
                    String charsetName = new String(codes, 0, index);

                    entity = new String(decodedBytes, charsetName);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                }
                break;
            }
            case 2: {
                String value = (String) values[0];

                // Null or empty input returns null at once without touching the cipher.
                if ((value == null) || (value.equals(""))) {
                    return null;
                } else {
                    String rst;
                    int i = 0;
                    // Retries until the round trip gives back the input, at most five times.
                    do {
                        i++;
                        rst = (String) dispatch(148077, value);
                        // A result counts only if it is non-null and the second call maps it back
                        // to exactly the input string; otherwise the attempt number is logged and
                        // the thread sleeps 300 ms.
                        if ((rst != null) && (value.equals((String) dispatch(534360, (Object) rst)))) {
                            return rst;
                        }

                        String prefix = SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x11c1), (short) (MersenneRandom.nextInt() ^ 0x5a08));
                        short suffixSeed = (short) (MersenneRandom.nextInt() ^ 0x141);
                        int[] suffixCodes = new int["".length()];
                        CodePointReader suffixReader = new CodePointReader("");
                        int suffixIndex = 0;
                        while (suffixReader.hasNext()) {
                            int ch = suffixReader.next();
                            CharMapper mapper = CharMapper.of(ch);
                            suffixCodes[suffixIndex] = mapper.fromCode(suffixSeed + suffixSeed + suffixSeed + suffixIndex + mapper.toCode(ch));
                            suffixIndex++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, prefix + i
                                + new String(suffixCodes, 0, suffixIndex), 4);
                        try {
                            // Interruption is swallowed. The sleep also runs after the fifth miss,
                            // so a value that never round-trips blocks the caller for 5 × 300 =
                            // 1500 ms and then returns the last failed result, which may be null.
                            Thread.sleep(300);
                        } catch (Exception e) {
                        }


                    } while (i < 5);
                    return rst;
                }
            }
            case 3: {
                String text = (String) values[0];

                try {
                    // Works like case 1, but the input is hex text that ByteUtil.parseHex converts
                    // to bytes before decryption.
                    byte[] encodedBytes = ByteUtil.parseHex(text);

                    cipher.init(DECRYPT_MODE, key);
                    byte[] decodedBytes = cipher.doFinal(encodedBytes);

                    short seed = (short) (MessageKey.get() ^ 0x3b84);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharMapper mapper = CharMapper.of(ch);
                        codes[index] = mapper.fromCode(mapper.toCode(ch) - (DecodeTable.table[index % DecodeTable.table.length] ^ seed + index));
                        index++;
                    }
                    String charsetName = new String(codes, 0, index);

                    entity = new String(decodedBytes, charsetName);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                }
                break;
            }
            // Encrypts a string to raw cipher bytes, encoding it with a charset name from
            // TextDecoder; on failure it logs and returns null.
            case 4: {
                String value = (String) values[0];
                String charsetName = TextDecoder.decode("", (short) (NameKey.get() ^ 0xffffcb80));

                try {
                    byte[] input = value.getBytes(charsetName);
                    cipher.init(ENCRYPT_MODE, key);
                    byte[] encodedBytes = cipher.doFinal(input);
                    entity = encodedBytes;
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                }
                break;
            }
            // Uses the same round-trip retry as case 2, but chains a different pair of action
            // codes and logs its own texts.
            case 5: {
                String value = (String) values[0];

                if ((value == null) || (value.equals(""))) {
                    return null;
                } else {
                    String rst;
                    int i = 0;
                    // Retries until the round trip gives back the input, at most five times.
                    do {
                        i++;
                        rst = (String) dispatch(424914, value);
                        if ((rst != null) && (value.equals((String) dispatch(354093, (Object) rst)))) {
                            return rst;
                        }

                        IMDLog.push(MDApp.GLOBAL_TAG, LabelDecoder.decode("", (short) (MessageKey.get() ^ 0x2447)) + i + PairDecoder.decode("", (short) (NameKey.get() ^ 0xffff8190), (short) (NameKey.get() ^ 0xfffff509)), 4);
                        try {
                            Thread.sleep(300);
                        } catch (Exception e) {
                        }


                    } while (i < 5);
                    return rst;
                }
            }
            // Encrypts like case 4, then passes the cipher bytes through ByteUtil.dispatch so a
            // String is returned instead of bytes.
            case 6: {
                String value = (String) values[0];

                short seed = (short) (StringKey.get() ^ 0xffff889c);
                short offset = (short) (StringKey.get() ^ 0xfffffb54);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharMapper mapper = CharMapper.of(ch);
                    codes[index] = mapper.fromCode(mapper.toCode(ch) - (seed + index) - offset);
                    index++;
                }
                String charsetName = new String(codes, 0, index);

                try {
                    byte[] input = value.getBytes(charsetName);
                    cipher.init(ENCRYPT_MODE, key);
                    byte[] encodedBytes = cipher.doFinal(input);
                    entity = (String) ByteUtil.dispatch(148087, (Object) encodedBytes);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                }
                break;
            }
            case 7:
                // True only when store, cipher and key are all non-null and initialized is set;
                // any missing piece gives false without reading the flag.
                entity = (store != null) && (cipher != null) && (key != null) ? initialized : false;

                break;
            case 8:
                // Asks the store for a string; the store must already be set by case 9, since a
                // null store throws NullPointerException here.
                entity = (String) store.dispatch(508607);
                break;
            // The values are the key text and an Integer type; the type is unboxed outside the
            // try, so a null type throws before any setup.
            case 9: {
                String value = (String) values[0];
                int type = ((Integer) values[1]).intValue();

                try {
                    if (type == 1) {
                        store = new TripleDesKeyHelper();
                    }
                    // The store and key text are passed back into process, matching the two
                    // arguments case 12 takes; this runs before the cipher is fetched from the
                    // store.
                    process(6450, store, value);
                    cipher = (Cipher) store.dispatch(115887);
                } catch (Exception e) {
                    e.printStackTrace();
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                }
                initialized = true;

                break;
            }
            case 12: {
                CipherBase store = (CipherBase) values[0];
                String key = (String) values[1];
                // The key text is decoded to bytes once, outside the retry loop, so a decoding
                // failure is neither retried nor caught here.
                byte[] keyBytes = store.decodeBytes(key);

                // Makes up to three createKey attempts; the first non-null key returns at once,
                // while null results and logged exceptions move on to the next try.
                for (int i = 0; i < 3; i++) {
                    try {
                        this.key = store.createKey(keyBytes);
                        if (this.key != null)
                            return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                        IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    }
                }
                break;
            }
            default:
                return null;
        }
        return entity;
    }
}
