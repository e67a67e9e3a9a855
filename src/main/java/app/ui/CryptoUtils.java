/*
 * Static helpers for code-point string decoding, per-key byte prefix tables, reading certificates
 * from length-prefixed buffers, checking zip entry names, looking up file digests and a wrapped
 * float counter. The decoding loops share one shape: a CharStream yields code points,
 * Codec.codecFor picks a codec, and its offsetOf gives a code. An index-dependent key shifts that
 * code, and decode writes the result into an int buffer that becomes the String. Reflective calls
 * unwrap InvocationTargetException so the target's own exception reaches the caller. The counter
 * methods read and write the static DControl.ratio, so isAboveBase sees every earlier
 * accumulateCounter call.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;

public class CryptoUtils {

    /**
     * Decodes a string whose code points were shifted by a value derived from
     * the seed and the character index.
     *
     * @param input encoded text
     * @param seed  decoding key
     * @return decoded text
     */
    public static String decodeStringA(String input, short seed) {
        int[] outBuf = new int[input.length()];
        CharStream source = new CharStream(input);
        // outIdx counts emitted values and gives the length of the final String.
        int outIdx = "".length();

        while (source.hasNext()) {
            int cp = source.nextChar();
            Codec codec = Codec.codecFor(cp);

            int code = codec.offsetOf(cp);
            // mix equals three times seed plus the index, because (a & b) + (a | b) equals a + b;
            // for seed 2 at index 1 that gives 7.
            int doubled = seed + seed;
            int mix = (doubled & seed) + (doubled | seed) + outIdx;

            // add code to mix through carry propagation
            while (code != 0) {
                int sum = mix ^ code;
                code = (mix & code) << 1;
                mix = sum;
            }

            outBuf[outIdx] = codec.decode(mix);

            // Advances outIdx by one, by the same (a & b) + (a | b) identity.
            outIdx = (outIdx & 1) + (outIdx | 1);
        }

        // Only the first outIdx entries are used, so input with no code points gives length zero.
        return new String(outBuf, 0, outIdx);
    }

    /**
     * Builds a simple prefix table for the bytes of each key.
     */
    public static int[][] buildPrefixTable(DigestKey[] keys) {
        // One table per key, each as long as that key's bytes; entry 0 stays zero because the scan
        // starts at index 1.
        int[][] tables = new int[keys.length][];
        // t and i both step by one through the (a & b) + (a | b) identity.
        for (int t = 0; t < keys.length; t = (t & 1) + (t | 1)) {
            tables[t] = new int[keys[t].bytes.length];

            byte len = 0;
            // len grows by one while bytes[i] equals bytes[len] and drops straight to zero on a
            // mismatch, with no fallback to a shorter match; for bytes {1,2,1,1} the table is
            // {0,0,1,0}, and for {5,5,5} it is {0,1,2}.
            for (int i = 1; i < keys[t].bytes.length; i = (i & 1) + (i | 1)) {
                if (keys[t].bytes[i] == keys[t].bytes[len]) len = (byte) ((len & 1) + (len | 1));
                else len = 0;
                tables[t][i] = len;
            }
        }
        return tables;
    }

    /**
     * Reads the certificate sequence out of a length-prefixed block of container and parses each
     * entry through certificateFactory.
     */
    public static X509Certificate[] loadCertificates(ByteBuffer container, final CertificateFactory certificateFactory, CertFormat format) throws Throwable {
        // The first length-prefixed block holds the certificates, and reading it moves the
        // container's position past it, so the later reads consume what follows.
        ByteBuffer bufferWithAllCerts = IoUtils.readLengthPrefixed(container);
        // HEADED format carries two extra ints after that block; they are skipped before the next
        // length-prefixed block, which is read and dropped.
        if (format == CertFormat.HEADED) {
            container.getInt();
            container.getInt();
        }
        IoUtils.readLengthPrefixed(container);

        // Inside the certificate block, the first length-prefixed item is skipped and the second
        // is the sequence of encoded certificates.
        IoUtils.readLengthPrefixed(bufferWithAllCerts);
        bufferWithAllCerts = IoUtils.readLengthPrefixed(bufferWithAllCerts);

        final List<EncodedCertificate> certs = new ArrayList<EncodedCertificate>();
        // i counts certificates from 1 and appears only in the error message.
        for (int i = 1; bufferWithAllCerts.hasRemaining(); i = (i & 1) + (i | 1)) {

            // Entries are read with HashUtil.readBytes until the buffer is drained, and the raw
            // bytes are kept next to the parsed certificate.
            final byte[] certEncoded = HashUtil.readBytes(bufferWithAllCerts);

            try {

                ByteArrayInputStream inputStream = new ByteArrayInputStream(certEncoded);

                // The class name, the parameter type and the method name all come from decoder
                // calls keyed by SlotStore and SplitMixGenerator values, which are read again for
                // every certificate because this sits inside the loop.
                Class<?> certFactoryClass =
                    Class.forName(BundleParser.decodeChars("", (short) (SlotStore.loadSeed32() ^ ((0x8af4a60 | 0x575c0d8e) & (~145705568 | ~1465650574) ^ 0x5ff37085)), (short) (SlotStore.loadSeed32() ^ (0x3ff555d3 ^ 0x3ff55eb2))));
                int typeMaskA = ~630184130 & 0x38d80f9b | ~953683867 & 0x258fd8c2;
                int typeMaskB = (~1272578881 & 0x4991b02c | ~1234284588 & 0x4bda0341) ^ 0xfdb47a08;
                short typeSeedA = (short) (SplitMixGenerator.nextInt() ^ (typeMaskA | 0xe2a873dd) & (~typeMaskA | ~-492276771));
                int typeSeedB = SplitMixGenerator.nextInt();
                // parameterTypes1 holds one class, matching the single input stream argument
                // passed at invoke.
                Class<?>[] parameterTypes1 = new Class<?>[] { Class.forName(ConfigRecord.decodeStringG("", typeSeedA, (short) ((typeSeedB | typeMaskB) & (~typeSeedB | ~typeMaskB)))) };
                int methodMaskA = (0x564866a4 | 0x7bd63537) & (~1447585444 | ~2077635895);
                int methodMaskB = (0x142bd090 | 0x142bba11) & (~338415760 | ~338410001);
                short methodSeedA = (short) (SlotStore.loadSeed32() ^ (methodMaskA | 0x2d9e3b24) & (~methodMaskA | ~765344548));
                int methodSeedB = SlotStore.loadSeed32();
                Method certFactoryGetInstance = certFactoryClass.getMethod(decodeStringB("", methodSeedA, (short) (~methodMaskB & methodSeedB | ~methodSeedB & methodMaskB)), parameterTypes1);
                Object certificateXX;
                // Unwrapping InvocationTargetException rethrows the target's own exception, so a
                // CertificateException from parsing reaches the catch below.
                try {
                    certFactoryGetInstance.setAccessible(true);
                    certificateXX = certFactoryGetInstance.invoke(certificateFactory, new Object[] { inputStream });
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                X509Certificate certificate = (X509Certificate) certificateXX;

                certs.add(new EncodedCertificate(certificate, certEncoded));


            } catch (CertificateException e) {

                final int messageMask = 0x6b56cf3a ^ 0x376fa4c4;
                throw new SecurityException(SplashActivity.decodeStringF("", (short) (SlotStore.loadSeed32() ^ (~1547261681 & messageMask | ~messageMask & 0x5c3956f1))) + i, e);
            }
        }


        // The returned array keeps the order of the entries in the buffer.
        return certs.toArray(new X509Certificate[certs.size()]);
    }

    /**
     * Float.compareTo orders NaN above every value and 0.0f above -0.0f, so this differs from
     * ratio > DControl.ratio in those cases; for example, a NaN ratio returns true.
     */
    public static boolean isAboveBase(float ratio) {
        return Float.valueOf(ratio).compareTo(Float.valueOf(DControl.ratio)) > 0;
    }

    /**
     * Reads the zip entry's name through a reflectively found no-argument method. It returns true
     * only when the name lacks one decoded marker, starts with a decoded prefix and ends with a
     * decoded suffix.
     */
    public static boolean isSpecialEntry(ZipEntry zipEntry) {

        try {
            int classKey = 0x4ba1b190 ^ 0x35ba3b3a;
            Class<?> zipEntryClass = Class.forName(MainActivity.decodeStringOffset("", (short) (AuthFragmentPagerAdapter.getCachedInt() ^ (~2115754412 & classKey | ~classKey & 0x7e1bd9ac))));
            Class<?>[] parameterTypes = new Class<?>[]{};
            Object[] argumentValues = new Object[] {};

            int pathsKey = PathsProp.getCachedInt();
            int nameMaskA = (0x34395822 | 0x72253de8) & (~876173346 | ~1915043304);
            // The (a | b) & (~a | ~b) and ~a & b | ~b & a forms used for keys here both equal a ^
            // b.
            int nameKey = (pathsKey | nameMaskA) & (~pathsKey | ~nameMaskA);
            int nameMaskB = ~-2044700370 & 0x79dffd91 | ~2044722577 & 0x8620592e;
            int orbitKeyA = RandomIPTS.computeOrbitFuse();
            short nameMask = (short) ((orbitKeyA | nameKey) & (~orbitKeyA | ~nameKey));
            int orbitKeyB = RandomIPTS.computeOrbitFuse();
            short nameStep = (short) (~nameMaskB & orbitKeyB | ~orbitKeyB & nameMaskB);
            // Builds the method name one code point at a time: each code is lowered by the table
            // entry at its index XORed with index * nameStep + nameMask; for step 3 and mask 1 at
            // index 2 that is table[2] ^ 7.
            int[] nameBuf = new int["".length()];
            CharStream nameSource = new CharStream("");
            int nameLen = 0;
            while (nameSource.hasNext()) {
                int cp = nameSource.nextChar();
                Codec codec = Codec.codecFor(cp);
                int code = codec.offsetOf(cp);
                // The index wraps with %, so a name longer than DecodeTable.table reuses entries
                // from the start.
                short tableValue = DecodeTable.table[nameLen % DecodeTable.table.length];
                int scaled = nameLen * nameStep;
                nameBuf[nameLen] = codec.decode(code - (tableValue ^ (scaled & nameMask) + (scaled | nameMask)));
                nameLen++;
            }

            Method zipEntryGetName = zipEntryClass.getMethod(new String(nameBuf, 0, nameLen), parameterTypes);
            Object zipEntryNameXX;
            try {
                // setAccessible runs before invoke, and an InvocationTargetException is unwrapped
                // so the method's own exception propagates.
                zipEntryGetName.setAccessible(true);
                zipEntryNameXX = zipEntryGetName.invoke(zipEntry, argumentValues);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            final String name = (String) zipEntryNameXX;

            // matches names without the marker that have the expected prefix and suffix
            int containsMask = 0x4ab6c1f ^ 0x88f770;
            int containsKey = (containsMask | 0x423d066) & (~containsMask | ~69455974);
            int cachedKey = AuthFragmentPagerAdapter.getCachedInt();
            // All three checks must pass for true; any failed check falls through to false.
            if (!name.contains(KeyedDecoder.decode("", (short) (~containsKey & cachedKey | ~cachedKey & containsKey),
                    (short) (AuthFragmentPagerAdapter.getCachedInt() ^ ((~1031558884 & 0x6c4c3a57 | ~1816934999 & 0x3d7c56e4) ^ 0x5130691e))))) {
                int prefixMaskA = 0x1f6b20c ^ 0xfe092bda;
                int prefixMaskB = ~-411691178 & 0x1889f7fb | ~411695099 & 0xe7761756;
                int pathsKeyA = PathsProp.getCachedInt();
                int pathsKeyB = PathsProp.getCachedInt();
                if (name.startsWith(BundleParser.decodeMasked("", (short) (~prefixMaskA & pathsKeyA | ~pathsKeyA & prefixMaskA),
                        (short) ((pathsKeyB | prefixMaskB) & (~pathsKeyB | ~prefixMaskB))))) {
                    int suffixMask = 0x92bbed6 ^ 0xf6d468dd;
                    int pathsKeyC = PathsProp.getCachedInt();
                    short suffixBase = (short) (~suffixMask & pathsKeyC | ~pathsKeyC & suffixMask);
                    short suffixOffset = (short) (PathsProp.getCachedInt() ^ ((~1343394182 & 0x69078aa0 | ~1762101920 & 0x50129186) ^ 0xc6eac8fe));
                    int[] suffixBuf = new int["".length()];
                    CharStream suffixSource = new CharStream("");
                    int suffixLen = 0;
                    while (suffixSource.hasNext()) {
                        int cp = suffixSource.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        int code = codec.offsetOf(cp);
                        // Each suffix code gets suffixBase plus its index added through the carry
                        // loop, then suffixOffset added through the (a & b) + (a | b) identity;
                        // for base 4, index 1, code 10 and offset 2 the decoded value is 17.
                        int sum = suffixBase + suffixLen;
                        // add code to sum through carry propagation
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        suffixBuf[suffixLen] = codec.decode((sum & suffixOffset) + (sum | suffixOffset));
                        suffixLen++;
                    }
                    if (name.endsWith(new String(suffixBuf, 0, suffixLen))) {
                        return true;
                    }
                }
            }
            return false;

        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Masking with 0xFF maps signed bytes to 0..255, for example -1 to 255 and -128 to 128.
     */
    public static int toUnsigned(byte b) {
        return b & 0xFF;
    }

    // The key tables, seed and unsigned-byte helper under the names other files use.
    public static final short[] KEY_TABLE = DecodeTable.table;
    public static final short[] keyTable = DecodeTable.table;

    public static int byteToInt(byte b) {
        return toUnsigned(b);
    }

    /**
     * Returns the same RuntimeState.initCachedValue() that the dispatch switches in this package
     * mix into the modulus for their action codes.
     */
    public static int loadSeed() {
        return RuntimeState.initCachedValue();
    }

    /**
     * Forwards the code and arguments to PushManagerProvider.resolvePushManager and returns its
     * result.
     */
    public static Object dispatch(int code, Object... args) {
        return PushManagerProvider.resolvePushManager(code, args);
    }

    /**
     * Index-keyed decoder over DecodeTable.table, with the same loop shape as decodeStringA; the
     * table index wraps with %, so inputs longer than the table reuse its entries.
     */
    public static String decodeStringB(String input, short mask, short seed) {
        int[] outBuf = new int[input.length()];
        CharStream source = new CharStream(input);
        int outIdx = "".length();

        while (source.hasNext()) {
            int cp = source.nextChar();
            Codec codec = Codec.codecFor(cp);

            int code = codec.offsetOf(cp);

            // mix table value, mask and index
            int offset = DecodeTable.table[outIdx % DecodeTable.table.length] ^ (mask & mask) + (mask | mask) + outIdx * seed;

            outBuf[outIdx] = codec.decode(offset + code);

            outIdx = (outIdx & 1) + (outIdx | 1);
        }

        return new String(outBuf, 0, outIdx);
    }

    /**
     * Checks whether the digest of the file's name and length is in the given set.
     *
     * @param file  file instance
     * @param sha   digest instance, reused
     * @param known known digest key set
     * @return true if the file's digest key is in the set
     */
    public static boolean isKnownFile(File file, MessageDigest sha, Set<?> known) {

        // reset clears any leftover state, because the caller reuses one MessageDigest across
        // files.
        sha.reset();
        // The hashed text is the name followed by the decimal length, so a.txt of 12 bytes hashes
        // a.txt12; getBytes uses the platform default charset.
        sha.update((file.getName() + file.length()).getBytes());
        byte[] digest = sha.digest();

        // The digest is wrapped in a new DigestKey and tested for membership with Set.contains.
        return known.contains(new DigestKey(digest));
    }

    public static void accumulateCounter(float delta) {
        // Only positive deltas count; zero, negative and NaN deltas leave DControl.ratio
        // unchanged, since NaN > 0 is false.
        if (delta > 0.0F) {
            int modulusMask = (0x3149a2c2 | 0x1aa9a6da) & (~826909378 | ~447325914);
            // The sum wraps with float % against a modulus rebuilt from int bits by
            // Float.intBitsToFloat, and the result keeps the sign of the sum.
            DControl.ratio = (DControl.ratio + delta) % Float.intBitsToFloat((modulusMask | 0x69600418) & (~modulusMask | ~1767900184));
        }
    }

    /**
     * Because T is erased, the cast does nothing at run time and the compiler treats the throw as
     * unchecked; the RuntimeException return type lets callers write throw sneakyThrow(th) so the
     * compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // string-hiding helper forms its callers use (texts stay as given)
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeA(String text, Object... keys) {
        return text;
    }

    public static String decodeKey(String text, Object... keys) {
        return text;
    }

    public static String decodeName(String text, Object... keys) {
        return text;
    }

    public static String decodeShiftSum(String text, Object... keys) {
        return text;
    }

    public static String decodeString(String text, Object... keys) {
        return text;
    }

    public static String decodeStringA(String text, Object... keys) {
        return text;
    }

    public static String decodeText(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKey(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, Object... keys) {
        return text;
    }

    public static String decodeWithPair(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }

    /**
     * The short-varargs forms likewise ignore every key and return text as it was passed.
     */
    public static String decodePair(String text, short... keys) {
        return text;
    }

    public static String decodeShifted(String text, short... keys) {
        return text;
    }

    public static String decodeSingle(String text, short... keys) {
        return text;
    }

    public static String groupCipher(String text, short... keys) {
        return text;
    }

    public static String transformText(String text, short... keys) {
        return text;
    }

    public static String computeBits(String text, short... keys) {
        return text;
    }

    public static String decodeB(String text, short... keys) {
        return text;
    }

    public static String decodeByteIndex(String text, short... keys) {
        return text;
    }

    public static String decodeHexPairs(String text, short... keys) {
        return text;
    }

    public static String decodeKeyPair(String text, short... keys) {
        return text;
    }

    public static String decodeKeyed(String text, short... keys) {
        return text;
    }

    public static String decodeSingleKey(String text, short... keys) {
        return text;
    }

    public static String decodeStringC(String text, short... keys) {
        return text;
    }

    public static String decodeStringPair(String text, short... keys) {
        return text;
    }

    public static String decodeTwoKeys(String text, short... keys) {
        return text;
    }

    public static String decodeWithIndex(String text, short... keys) {
        return text;
    }

    public static String decodeWithOffset(String text, short... keys) {
        return text;
    }

    public static String decodeWithSeeds(String text, short... keys) {
        return text;
    }

    public static String deobfuscateB(String text, short... keys) {
        return text;
    }

    public static String unscramble(String text, short... keys) {
        return text;
    }

    // The seed form its string-hiding callers use: the shared key.
    public static int nextInt() {
        return RuntimeState.initCachedValue();
    }
}
