/*
 * Encrypts and decrypts strings with a symmetric cipher and hex-encodes the results. An instance
 * builds its IV source text and a cipher in the constructor and gets its key and IV from
 * setKeyAndIv; after that, encrypt and decrypt reuse the shared static cipher with those values.
 * encryptBytes is a standalone path that builds its own cipher and takes its IV from the digest of
 * the plain text. Hex output comes either from encodeHex through the byteToHex digit table or from
 * bytesToHex through Integer.toHexString, and decodeHex turns two-digit pairs back into bytes.
 * invoke and invokeStatic route numeric codes to these methods.
 */
package app.ui;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PasswordHasher {

    /**
     * The cipher is static, so each new instance replaces the cipher every instance uses; encrypt
     * and decrypt re-initialise it on each call with the calling instance's key and IV.
     */
    public static Cipher cipher;
    /**
     * Source text for the IV, fixed in the constructor; setKeyAndIv turns its bytes into ivSpec.
     */
    public String text;
    public IvParameterSpec ivSpec;
    /**
     * keySpec and ivSpec stay null until setKeyAndIv runs, so it must be called before encrypt or
     * decrypt.
     */
    public SecretKeySpec keySpec = null;

    public PasswordHasher() throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        // Each character of the source string is mapped through CharCodec, shifted by a value
        // mixing BufferAndMathUtils.mask at its position with position times ivStep plus ivKey,
        // and mapped back; ivCount ends as the number of characters produced.
        short ivKey = (short) (RandomSource2.nextInt2() ^ 0xffff96b9);
        short ivStep = (short) (RandomSource2.nextInt2() ^ 0xffffe358);
        int[] ivCodes = new int["".length()];
        CharCursor ivCursor = new CharCursor("");
        int ivCount = 0;
        while (ivCursor.hasNext()) {
            int unit = ivCursor.next();
            CharCodec codec = CharCodec.forChar(unit);
            ivCodes[ivCount] = codec.fromCode(codec.toCode(unit) - (BufferAndMathUtils.mask[ivCount % BufferAndMathUtils.mask.length] ^ ivCount * ivStep + ivKey));
            ivCount++;
        }
        text = new String(ivCodes, 0, ivCount);

        ivSpec = null;

        // The cipher below is requested from this provider by a name rebuilt character by
        // character, so an unavailable algorithm fails the constructor with
        // NoSuchAlgorithmException.
        Provider provider = Security.getProvider(ReflectionStrings.decodeShiftSum("", (short) (RandomSource2.nextInt2() ^ 0xffffaded), (short) (RandomSource2.nextInt2() ^ 0xffffb89d)));
        short nameKey = (short) (SlotStore.loadSeed32() ^ 0x53d6);
        short nameOffset = (short) (SlotStore.loadSeed32() ^ 0x1d8c);
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameCount = 0;
        while (nameCursor.hasNext()) {
            int unit = nameCursor.next();
            CharCodec codec = CharCodec.forChar(unit);
            nameCodes[nameCount] = codec.fromCode(nameKey + nameCount + codec.toCode(unit) - nameOffset);
            nameCount++;
        }
        cipher = Cipher.getInstance(new String(nameCodes, 0, nameCount), provider);
    }

    /**
     * Dispatches an instance method by code. The remainder of i modulo a divisor built from
     * RuntimeState.initCachedValue selects decrypt, encrypt, generateKeyBytes or setKeyAndIv, with
     * arguments cast from os in order; other remainders return null.
     */
    public Object invoke(int i, Object... os) {
        try {
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1:
                    return decrypt((String) os[0]);
                case 2:
                    return encrypt((String) os[0]);
                case 3:
                    return generateKeyBytes();
                case 4:
                    setKeyAndIv((byte[]) os[0]);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the crypto calls leave through rethrow unchanged, not
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Forwards to invokeStatic with the same code and arguments.
     */
    public static Object dispatchStatic2(int i, Object... os) {
        return invokeStatic(i, os);
    }

    /**
     * Same dispatch for the static helpers, cases 7 to 13; an argument of the wrong type in os
     * fails with ClassCastException, which rethrow passes on.
     */
    public static Object invokeStatic(int i, Object... os) {
        try {
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 7:
                    return byteToHex((Byte) os[0]);
                case 8:
                    return encodeHex((byte[]) os[0]);
                case 9:
                    return encryptBytes((byte[]) os[0], (String) os[1]);
                case 10:
                    return digestHex((String) os[0]);
                case 11:
                    return decodeHex((String) os[0]);
                case 12:
                    return fillToDigits((String) os[0], (Integer) os[1]);
                case 13:
                    return bytesToHex((byte[]) os[0]);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the encoded bytes of a freshly generated key, so each call gives a new random key;
     * init(128) fixes the size at 128 bits, which is 16 bytes.
     */
    public byte[] generateKeyBytes() throws NoSuchAlgorithmException{
        short nameKey = (short) (RandomSource.probeIntSize() ^ 0xffff9544);
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameCount = 0;
        while (nameCursor.hasNext()) {
            int unit = nameCursor.next();
            CharCodec codec = CharCodec.forChar(unit);
            nameCodes[nameCount] = codec.fromCode((nameKey ^ nameCount) + codec.toCode(unit));
            nameCount++;
        }
        String algorithmName = new String(nameCodes, 0, nameCount);
        KeyGenerator generator = KeyGenerator.getInstance(algorithmName);
        generator.init(128);
        SecretKey key = generator.generateKey();
        return key.getEncoded();
    }

    /**
     * Sets the instance key from raw, which may come from generateKeyBytes, and the IV from the
     * bytes of text.
     */
    public void setKeyAndIv(byte[] raw) throws InvalidKeyException, InvalidKeySpecException{

        // 키 생성
        keySpec = new SecretKeySpec(raw, IoUtils.unscrambleText("", (short) (RandomSource.probeIntSize() ^ 0xffff9fa1)));

        // The IV is the same for every call on this instance, since text does not change after
        // construction.
        ivSpec = new IvParameterSpec(text.getBytes());
    }

    /**
     * The text parameter shadows the field of the same name; the field only feeds the IV. The
     * default-charset bytes of the parameter are encrypted and returned as hex through encodeHex,
     * one byteToHex result per byte.
     */
    public String encrypt(String text) throws InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        byte[] encrypted = cipher.doFinal(text.getBytes());

        return encodeHex(encrypted);
    }

    /**
     * Encrypts plainText with buf as the raw key, using a cipher built locally, so the static
     * cipher and the instance key stay untouched. Because the IV comes from the digest of
     * plainText, the same key and text always give the same hex output.
     */
    public static String encryptBytes(final byte[] buf, String plainText) throws InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException {
        short providerKey = (short) (SplitMixGenerator.nextInt() ^ 0xfffff42b);
        short providerOffset = (short) (SplitMixGenerator.nextInt() ^ 0xfffffed2);
        int[] providerCodes = new int["".length()];
        CharCursor providerCursor = new CharCursor("");
        int providerCount = 0;
        while (providerCursor.hasNext()) {
            int unit = providerCursor.next();
            CharCodec codec = CharCodec.forChar(unit);
            providerCodes[providerCount] = codec.fromCode(codec.toCode(unit) - (providerKey + providerCount) + providerOffset);
            providerCount++;
        }
        Provider cryptoProvider = Security.getProvider(new String(providerCodes, 0, providerCount));
        short nameKey = (short) (RandomSource.probeIntSize() ^ 0xffff94ca);
        short nameOffset = (short) (RandomSource.probeIntSize() ^ 0xffffaa38);
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameCount = 0;
        while (nameCursor.hasNext()) {
            int unit = nameCursor.next();
            CharCodec codec = CharCodec.forChar(unit);
            nameCodes[nameCount] = codec.fromCode(nameKey + nameCount + codec.toCode(unit) - nameOffset);
            nameCount++;
        }
        // A new Cipher is created on every call, so calls to this method share no cipher state
        // with each other.
        Cipher localCipher = Cipher.getInstance(new String(nameCodes, 0, nameCount), cryptoProvider);

        SecretKeySpec localSecretKeySpec = new SecretKeySpec(buf, HashUtil.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffffcc19), (short) (SplitMixGenerator.nextInt() ^ 0xffffcac1)));
        // the IV is derived from the digest of the plain text
        IvParameterSpec localIvParameterSpec = new IvParameterSpec(decodeHex(digestHex(plainText)));
        // Mode 1 is Cipher.ENCRYPT_MODE.
        localCipher.init(1, localSecretKeySpec, localIvParameterSpec);

        // digestHex trims plainText before hashing but the cipher encrypts the untrimmed bytes, so
        // texts that differ only in outer whitespace share an IV.
        return encodeHex(localCipher.doFinal(plainText.getBytes()));
    }

    /**
     * Reverses encrypt: the hex is decoded to bytes, decrypted with this instance's key and IV,
     * and turned into a String in the platform default charset. It round-trips only text encrypted
     * under the same key, IV and charset.
     */
    public String decrypt(String encrypted) throws InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException{
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

        byte[] decodedBytes = PasswordHasher.decodeHex(encrypted);
        byte[] original = cipher.doFinal(decodedBytes);

        return new String(original);
    }

    /**
     * Hashes the trimmed text, so leading or trailing whitespace does not change the result, and
     * returns the digest as two hex digits per byte through bytesToHex.
     */
    public static String digestHex(String text) {
        String algorithmName = IoUtils.unscrambleText("", (short) (SeedGenerator.nextInt() ^ 0x19f3));
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance(algorithmName);
        } catch (NoSuchAlgorithmException e) {
            // digest stays null when the algorithm is unavailable
        }
        digest.update(text.trim().getBytes());
        return bytesToHex(digest.digest());
    }

    /**
     * Appends the byteToHex result for each byte in order; an empty array gives an empty string.
     */
    private static String encodeHex(byte[] bytes) {
        StringBuffer result = new StringBuffer(bytes.length * 2);
        for (int index = 0; index < bytes.length; index++) {
            result.append(byteToHex(bytes[index]));
        }
        return result.toString();
    }

    private static String bytesToHex(byte[] bytes){
        StringBuffer result = new StringBuffer(64);
        for (int index = 0; index < bytes.length; index++) {
            // Masking with 0xFF turns the signed byte into 0 to 255 before Integer.toHexString,
            // and fillToDigits pads it to two digits: byte -1 gives 255, "ff"; byte 5 gives "5",
            // padded to "05". The capacity of 64 only sizes the buffer at the start, and longer
            // input grows it.
            result.append(fillToDigits(Integer.toHexString(bytes[index] & 0xFF), 2));
        }

        return result.toString();
    }

    // left-pads the text with '0' up to the given length
    private static String fillToDigits(String value, int digits) {
        // For value "5" and digits 2, padding is 1, giving "05"; a value already at the length
        // gets no zeros.
        int padding = digits - value.length();
        char[] zeros = new char[padding];
        for (int index = 0; index < padding; index++) {
            zeros[index] = '0';
        }
        return new String(zeros) + value;
    }

    /**
     * Turns each pair of hex digits into one byte. Null or odd-length input returns null, and a
     * non-hex pair throws NumberFormatException from Integer.parseInt.
     */
    private static byte[] decodeHex(String inputString) {
        if (inputString == null) {
            return null;
        }

        int length = inputString.length();
        if ((length % 2) == 1) {
            return null;
        }

        byte[] bytes = new byte[length / 2];

        for (int index = 0; index < bytes.length; index++) {
            // "ff" parses to 255, and the byte cast wraps it to -1.
            bytes[index] = (byte) Integer.parseInt(inputString.substring(index * 2, (index * 2) + 2), 16);
        }

        return bytes;
    }

    // maps each nibble of the byte to an entry of a 16-entry digit table
    private static String byteToHex(byte value) {
        // Builds the 16 digit strings of the table, one per nibble value, each rebuilt from its
        // own keys; they are recomputed on every call.
        String digit14 = HashUtil.decodeString("\r", (short) (SlotStore.loadSeed32() ^ 0x27ba), (short) (SlotStore.loadSeed32() ^ 0x7c55));
        short key15 = (short) (SeedGenerator.nextInt() ^ 0x2529);
        int[] codes15 = new int["".length()];
        CharCursor cursor15 = new CharCursor("");
        int count15 = 0;
        while (cursor15.hasNext()) {
            int unit = cursor15.next();
            CharCodec codec = CharCodec.forChar(unit);
            codes15[count15] = codec.fromCode(codec.toCode(unit) - (key15 ^ count15));
            count15++;
        }
        String digit15 = new String(codes15, 0, count15);
        short key0 = (short) (MersenneRandom.nextInt() ^ 0x53c7);
        int[] codes0 = new int["".length()];
        CharCursor cursor0 = new CharCursor("");
        int count0 = 0;
        while (cursor0.hasNext()) {
            int unit = cursor0.next();
            CharCodec codec = CharCodec.forChar(unit);
            codes0[count0] = codec.fromCode((key0 ^ count0) + codec.toCode(unit));
            count0++;
        }
        String digit0 = new String(codes0, 0, count0);
        String digit1 = IoUtils.unscrambleText("", (short) (RuntimeState.initCachedValue() ^ 0xfffff81f));
        String digit2 = StringMasks.unmask("", (short) (RandomSource.probeIntSize() ^ 0xffff8493));
        String digit3 = StringShifts.unshift("", (short) (RandomSource.probeIntSize() ^ 0xffffbf43), (short) (RandomSource.probeIntSize() ^ 0xffffbf90));
        String digit4 = StringRotations.unrotate("", (short) (SeedGenerator.nextInt() ^ 0x3587));
        short key5 = (short) (RandomSource3.nextInt3() ^ 0x1faf);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int count5 = 0;
        while (cursor5.hasNext()) {
            int unit = cursor5.next();
            CharCodec codec = CharCodec.forChar(unit);
            codes5[count5] = codec.fromCode(codec.toCode(unit) - (BufferAndMathUtils.mask[count5 % BufferAndMathUtils.mask.length] ^ key5 + count5));
            count5++;
        }
        String digit5 = new String(codes5, 0, count5);
        short key6 = (short) (SlotStore.loadSeed32() ^ 0xa1e);
        int[] codes6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int count6 = 0;
        while (cursor6.hasNext()) {
            int unit = cursor6.next();
            CharCodec codec = CharCodec.forChar(unit);
            int code = codec.toCode(unit);
            codes6[count6] = codec.fromCode((BufferAndMathUtils.mask[count6 % BufferAndMathUtils.mask.length] ^ key6 + key6 + count6) + code);
            count6++;
        }
        String digit6 = new String(codes6, 0, count6);
        short key7 = (short) (RandomSource2.nextInt2() ^ 0xffffd5a4);
        int[] codes7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int count7 = 0;
        while (cursor7.hasNext()) {
            int unit = cursor7.next();
            CharCodec codec = CharCodec.forChar(unit);
            codes7[count7] = codec.fromCode(key7 + count7 + codec.toCode(unit));
            count7++;
        }
        String digit7 = new String(codes7, 0, count7);
        String digit8 = StringMixer.unmix("", (short) (RandomSource2.nextInt2() ^ 0xffff9c3e), (short) (RandomSource2.nextInt2() ^ 0xfffff132));
        String digit9 = StringOffsets.restore("", (short) (SeedGenerator.nextInt() ^ 0x7a00), (short) (SeedGenerator.nextInt() ^ 0x12bd));
        short key10 = (short) (RandomSource3.nextInt3() ^ 0x6b7c);
        short step10 = (short) (RandomSource3.nextInt3() ^ 0x59c8);
        int[] codes10 = new int["".length()];
        CharCursor cursor10 = new CharCursor("");
        int count10 = 0;
        while (cursor10.hasNext()) {
            int unit = cursor10.next();
            CharCodec codec = CharCodec.forChar(unit);
            int code = codec.toCode(unit);
            codes10[count10] = codec.fromCode((BufferAndMathUtils.mask[count10 % BufferAndMathUtils.mask.length] ^ key10 + key10 + count10 * step10) + code);
            count10++;
        }
        String digit10 = new String(codes10, 0, count10);
        short key11 = (short) (RandomSource.probeIntSize() ^ 0xffffc970);
        int[] codes11 = new int["".length()];
        CharCursor cursor11 = new CharCursor("");
        int count11 = 0;
        while (cursor11.hasNext()) {
            int unit = cursor11.next();
            CharCodec codec = CharCodec.forChar(unit);
            codes11[count11] = codec.fromCode(key11 + key11 + count11 + codec.toCode(unit));
            count11++;
        }
        String digit11 = new String(codes11, 0, count11);
        short key12 = (short) (RandomSource2.nextInt2() ^ 0xffffec86);
        int[] codes12 = new int["".length()];
        CharCursor cursor12 = new CharCursor("");
        int count12 = 0;
        while (cursor12.hasNext()) {
            int unit = cursor12.next();
            CharCodec codec = CharCodec.forChar(unit);
            codes12[count12] = codec.fromCode(codec.toCode(unit) - (key12 + key12 + key12 + count12));
            count12++;
        }
        String digit12 = new String(codes12, 0, count12);
        short key13 = (short) (SplitMixGenerator.nextInt() ^ 0xffff8ac7);
        short step13 = (short) (SplitMixGenerator.nextInt() ^ 0xfffffbc9);
        int[] codes13 = new int["".length()];
        CharCursor cursor13 = new CharCursor("");
        int count13 = 0;
        while (cursor13.hasNext()) {
            int unit = cursor13.next();
            CharCodec codec = CharCodec.forChar(unit);
            codes13[count13] = codec.fromCode(codec.toCode(unit) - (BufferAndMathUtils.mask[count13 % BufferAndMathUtils.mask.length] ^ count13 * step13 + key13));
            count13++;
        }
        // code[n] holds the digit string for nibble value n, so the order of the assignments below
        // decides the output.
        String[] code = new String[16];
        String digit13 = new String(codes13, 0, count13);
        code[0] = digit0;
        code[1] = digit1;
        code[2] = digit2;
        code[3] = digit3;
        code[4] = digit4;
        code[5] = digit5;
        code[6] = digit6;
        code[7] = digit7;
        code[8] = digit8;
        code[9] = digit9;
        code[10] = digit10;
        code[11] = digit11;
        code[12] = digit12;
        code[13] = digit13;
        code[14] = digit14;
        code[15] = digit15;

        // For value 0xA7 (byte -89), (value & 0xff) >> 4 is 10 and value & 0xF is 7, so the result
        // is code[10] + code[7]; the masks keep both indices within 0 to 15.
        return code[(value & 0xff) >> 4 & 0xF] + code[value & 0xF];
    }

    /**
     * Throws thrown as is: the generic cast is erased at run time, so a checked exception passes
     * out undeclared. The RuntimeException return type lets callers write throw rethrow(...) so
     * their method still ends in a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
