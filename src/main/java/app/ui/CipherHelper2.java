/*
 * Encrypts and decrypts strings with a javax.crypto Cipher, carrying ciphertext as Base64 text and
 * deriving the key from a salt string. Both directions take a class-wide lock, get a SecretKey
 * through another dispatch code, create the Cipher from a transformation name rebuilt at call time
 * and initialise it with the bytes of the static iv field. Key derivation trims or pads the salt
 * to 16 or 32 characters, depending on a mode string, and one case sets iv from the first 16
 * characters of its argument. getInstance lazily creates one shared instance and passes the salt
 * to the instance dispatch, whose only case stores its argument into the static secretKey.
 */
package app.ui;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherHelper2 {

    /**
     * volatile so that the double-checked creation publishes a fully constructed instance to other
     * threads.
     */
    public static volatile CipherHelper2 instance = null;
    /**
     * Replaced in the static initialiser and by the instance dispatch case; the encrypt and
     * decrypt cases shadow it with their own secretKey argument.
     */
    public static String secretKey = "";
    /**
     * Starts empty, and both cipher cases take its bytes as the IvParameterSpec, so it needs a
     * length the cipher accepts before encrypt or decrypt is called.
     */
    public static String iv = "";

    static {
        secretKey = "";
        short key = (short) (SeedGenerator.nextInt() ^ 0x5b10);
        int[] table = new int["".length()];
        CharStream s = new CharStream("");
        int index = 0;
        while (s.hasNext()) {
            int code = s.nextChar();
            Codec codec = Codec.codecFor(code);
            int val = codec.offsetOf(code);
            table[index] = codec.decode(val - (key + key + key + index));
            index++;
        }
        secretKey = new String(table, 0, index);
    }

    /**
     * Public entry to the instance-level dispatcher.
     */
    public Object dispatch(int op, Object... args) {
        return dispatchInstance(op, args);
    }

    // Operation codes are reduced by a runtime modulus before being routed to a case.
    public static Object dispatchStatic(int op, Object... args) {
        try {
            // The modulus comes from RuntimeState, so which case a code reaches depends on that
            // runtime value.
            switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 4: {
                    // args[0] is Base64 ciphertext and args[1] is the key source; this local
                    // secretKey shadows the static field.
                    String savedTxt = (String) args[0];
                    String secretKey = (String) args[1];
                    String resultString = "";
                    // The lock spans key building, cipher setup and doFinal, so concurrent encrypt
                    // and decrypt calls run one at a time.
                    synchronized (CipherHelper2.class) {
                        // The key is derived from args[1] through another dispatch code, and the
                        // result must be a SecretKey or the cast throws.
                        SecretKey key = (SecretKey) dispatchStatic(450668, secretKey);
                        short key2 = (short) (MersenneRandom.nextInt() ^ 0x7194);
                        int[] table = new int["".length()];
                        CharStream s = new CharStream("");
                        int index = 0;
                        while (s.hasNext()) {
                            int code = s.nextChar();
                            Codec codec = Codec.codecFor(code);
                            int val = codec.offsetOf(code);
                            table[index] = codec.decode(key2 + key2 + index + val);
                            index++;
                        }
                        // An unknown transformation name throws NoSuchAlgorithmException, which
                        // leaves through sneakyThrow.
                        Cipher cipher = Cipher.getInstance(new String(table, 0, index));
                        try {
                            // Here iv is encoded with a named charset, while the encrypt case uses
                            // the platform default, so both must yield the same bytes for a value
                            // to round-trip.
                            byte[] iv = CipherHelper2.iv.getBytes(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.nextInt3() ^ 0x3c18)));
                            // Failures from init are only printed; a Cipher left uninitialised
                            // then throws IllegalStateException at doFinal.
                            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The text is Base64-decoded before doFinal; a wrong key or iv usually
                        // shows up as BadPaddingException.
                        byte[] bytes = cipher.doFinal((byte[]) Base64Codec.dispatch(630929, new Object[]{savedTxt.getBytes()}));
                        short key3 = (short) (SplitMixGenerator.nextInt() ^ 0xffffe382);
                        short key4 = (short) (SplitMixGenerator.nextInt() ^ 0xffffc121);
                        int[] table1 = new int["".length()];
                        CharStream s1 = new CharStream("");
                        int index1 = 0;
                        while (s1.hasNext()) {
                            int code = s1.nextChar();
                            Codec codec = Codec.codecFor(code);
                            int val = codec.offsetOf(code);
                            table1[index1] = codec.decode(val - (DecodeTable.table[index1 % DecodeTable.table.length] ^ index1 * key4 + key3));
                            index1++;
                        }
                        String s2 = new String(table1, 0, index1);
                        // The plaintext bytes become text using a charset name rebuilt at call
                        // time; an unknown name throws UnsupportedEncodingException.
                        resultString = new String(bytes, s2);
                    }
                    return resultString;
                }
                case 5: {
                    String savedTxt = (String) args[0];
                    String secretKey = (String) args[1];
                    String resultString = "";
                    synchronized (CipherHelper2.class) {
                        SecretKey key = (SecretKey) dispatchStatic(450668, secretKey);
                        Cipher cipher = Cipher.getInstance(ReflectionStrings.decodeShiftSum("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb26f), (short) (SplitMixGenerator.nextInt() ^ 0xffffe7c9)));
                        try {
                            // Uses the platform default charset, unlike the decrypt case.
                            byte[] iv = CipherHelper2.iv.getBytes();
                            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The plaintext is encoded with a charset name rebuilt at call time before
                        // encryption.
                        byte[] encrypted = cipher.doFinal((savedTxt.getBytes(BundleParser.decodeText("", (short) (SlotStore.loadSeed32() ^ 0xf4d), (short) (SlotStore.loadSeed32() ^ 0x58a5)))));
                        // The ciphertext is returned as Base64 text.
                        resultString = new String(Base64Codec.encode(encrypted));
                    }
                    return resultString;
                }
                case 6:
                    // Returns the current static secretKey, whichever of the initialiser or the
                    // instance dispatch last set it.
                    return secretKey;
                case 7: {
                    String salt = (String) args[0];
                    // Double-checked locking: the outer test skips the lock once an instance
                    // exists, and the inner test stops two threads from both constructing one.
                    // Only the first caller's salt is applied; later salts are ignored.
                    if (instance == null) {
                        synchronized (CipherHelper2.class) {
                            if (instance == null) {
                                instance = new CipherHelper2();
                                instance.dispatch(186703, salt);
                            }
                        }
                    }
                    return instance;
                }
                case 8: {
                    String salt = (String) args[0];

                    // The mode string comes from another dispatch code and is compared
                    // case-insensitively.
                    String ms = (String) dispatchStatic(96576);
                    short key2 = (short) (RandomSource2.nextInt2() ^ 0xffffcf33);
                    short key3 = (short) (RandomSource2.nextInt2() ^ 0xffff907b);
                    int[] table = new int["".length()];
                    CharStream s = new CharStream("");
                    int index = 0;
                    while (s.hasNext()) {
                        int code = s.nextChar();
                        Codec codec = Codec.codecFor(code);
                        int val = codec.offsetOf(code);
                        table[index] = codec.decode(key2 + index + val + key3);
                        index++;
                    }
                    boolean isRapi = ms.equalsIgnoreCase(new String(table, 0, index));
                    // max is the target key length in characters, and startIndex counts how many
                    // pad pieces are appended; for a 10-character salt with max 16, startIndex is
                    // 6, while a 20-character salt is cut to its first 16 characters.
                    short max = 32;
                    int startIndex = 0;
                    // Trim or pad the salt to the key length for the current mode
                    if (!isRapi) {
                        // The mode is fetched again and compared twice with the same string; if
                        // the second read differs, salt becomes empty and startIndex stays 0,
                        // leaving an empty key, which SecretKeySpec rejects with
                        // IllegalArgumentException.
                        String pm = (String) dispatchStatic(96576);
                        short key5 = (short) (SeedGenerator.nextInt() ^ 0x10cf);
                        int[] table1 = new int["".length()];
                        CharStream s1 = new CharStream("");
                        int index1 = 0;
                        while (s1.hasNext()) {
                            int code = s1.nextChar();
                            Codec codec = Codec.codecFor(code);
                            int val = codec.offsetOf(code);
                            table1[index1] = codec.decode(val - ((key5 ^ index1)));
                            index1++;
                        }
                        if (pm.equalsIgnoreCase(new String(table1, 0, index1))) {
                            if (((String) dispatchStatic(96576)).equalsIgnoreCase(new String(table1, 0, index1))) {
                                max = 32;
                                if (salt.length() > max) {
                                    salt = salt.substring(0, max);
                                } else if (salt.length() < max)
                                    startIndex = max - (salt.length());
                            } else
                                salt = "";
                        } else {
                            // Modes that match neither compared string get a 16-character key.
                            max = 16;
                            if (salt.length() > max)
                                salt = salt.substring(0, max);
                            else if (salt.length() < max)
                                startIndex = max - (salt.length());
                        }
                    } else {
                        max = 16;
                        if (salt.length() > max)
                            salt = salt.substring(0, max);
                        else if (salt.length() < max)
                            startIndex = max - (salt.length());
                    }
                    // The key length follows the characters, but keyBytes uses getBytes, so a salt
                    // with multi-byte characters yields more bytes than max.
                    StringBuffer sb = new StringBuffer(salt);
                    // Each pad piece is rebuilt on every pass of this loop.
                    for (int padCnt = 0; padCnt < startIndex; padCnt++) {
                        short key = (short) (RuntimeState.initCachedValue() ^ 0xffff9d80);
                        int[] padTable = new int["".length()];
                        CharStream s1 = new CharStream("");
                        int padIndex = 0;
                        while (s1.hasNext()) {
                            int code = s1.nextChar();
                            Codec codec = Codec.codecFor(code);
                            int val = codec.offsetOf(code);
                            padTable[padIndex] = codec.decode(((key ^ padIndex)) + val);
                            padIndex++;
                        }
                        sb.append(new String(padTable, 0, padIndex));
                    }
                    // The padded string is also passed to another dispatch code before the key
                    // bytes are taken.
                    dispatchStatic(540801, sb.toString());
                    byte[] keyBytes = sb.toString().getBytes();
                    // The algorithm name for the key spec is rebuilt at call time.
                    return new SecretKeySpec(keyBytes, DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffff942d)));
                }
                case 9:
                    // Takes the first 16 characters as the iv; shorter input throws
                    // StringIndexOutOfBoundsException, which passes on through sneakyThrow.
                    iv = ((String) args[0]).substring(0, 16);
                    break;
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves unchanged, which lets the public
            // wrappers declare checked exceptions that this method does not.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Expects Base64 text produced by encrypt with the same key source and the same iv.
     */
    public static String decrypt(String encrypted, String secretKey) throws UnsupportedEncodingException,
            NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return (String) dispatchStatic(321904, encrypted, secretKey);
    }

    public static String encrypt(String txt, String secretKey) throws UnsupportedEncodingException,
            NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return (String) dispatchStatic(12881, txt, secretKey);
    }

    public static CipherHelper2 getInstance(String salt) {
        return (CipherHelper2) dispatchStatic(90139, salt);
    }

    private Object dispatchInstance(int op, Object... args) {
        // The only case writes the static secretKey, so its effect is shared by every user of the
        // class.
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                CipherHelper2.secretKey = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return lets callers write throw sneakyThrow(...) so the
        // compiler sees the branch end; the method itself never returns normally.
        throw (T) thrown;
    }
}
