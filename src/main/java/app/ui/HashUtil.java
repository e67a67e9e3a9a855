/*
 * Gathers static helpers: a SHA-256 digest built from pmToInt's padding and Sha256Util's round
 * functions, a length-prefixed byte reader over a ByteBuffer, a reflective static-field
 * comparison, a hand-off that runs a Runnable on a Looper's Handler from an executor thread, and a
 * set of text helpers that return their input unchanged. sha256 calls pmToInt to get the padded
 * word array, then walks it block by block, expanding a message schedule and folding compression
 * rounds into an eight-word state. Many helpers draw keys from shared sources such as
 * RuntimeState, KeySource, MaskSource and the RandomSource classes, and rebuild texts one code
 * point at a time through CharStream and Codec.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.concurrent.ExecutorService;

public class HashUtil {
    // Key table for the hidden-string helpers, in the form its callers use.
    public static final short[] keyTable = {0};

    // Seed for the hidden-string keys; shares the runtime key.
    // The mailbox ids under the name the attachment viewer uses for them.
    public static SyncManager getInstance() {
        // Delegates to SyncManager.getInstance and returns its result; this class keeps no state
        // of its own for it.
        return SyncManager.getInstance();
    }

    public static int frnd() {
        // Reads the same RuntimeState.initCachedValue source as nextInt, value and nextKey.
        return RuntimeState.initCachedValue();
    }


    public static short swapBytes(short value) {
        // The short is sign-extended to int before shifting, so the & 255 keeps only the old high
        // byte. Example: 0x1234 gives 0x123400 | 0x12 = 0x123412, and the cast keeps 0x3412.
        return (short) (value << 8 | (value >>> 8) & 255);
    }

    // Pads the message into 32-bit words and appends its bit length at the end.
    public static int[] pmToInt(byte[] data) {
        // tail is the number of bytes in the final, partial block.
        int length = data.length;
        int blockBytes = ~554322054 & 0x210a48c6 | ~554322118 & 0x210a4886;
        int tail = length % blockBytes;
        int blocks = data.length / blockBytes;
        int extraBlocks;
        // (tail & 1) + (tail | 1) equals tail + 1, so this asks whether the leftover bytes, one
        // marker byte and the eight bytes of bit length still fit in one block; if they don't,
        // padding spills into a second extra block.
        if ((tail & 1) + (tail | 1) + 8 > blockBytes) {
            extraBlocks = 2;
        } else {
            extraBlocks = 1;
        }
        // (blocks & extra) + (blocks | extra) is blocks + extra, and each block holds 16 ints;
        // e.g. 2 full blocks with 1 extra gives 48 ints, all zero until written.
        IntBuffer words = IntBuffer.allocate(((blocks & extraBlocks) + (blocks | extraBlocks)) * 16);
        ByteBuffer input = ByteBuffer.wrap(data);
        int inputLength = data.length;
        // wordBytes comes from KeySource at run time; only whole words of that size are copied
        // here, read big-endian as ByteBuffer does by default.
        int wordBytes = KeySource.current() ^ 0xeeb260d1;
        int wordCount = inputLength / wordBytes;
        for (int n = 0; n < wordCount; n++) {
            words.put(input.getInt());
        }
        // The leftover bytes go into a word-sized buffer, then one byte equal to seed XOR mask is
        // appended; the rest of the buffer stays zero, and rewind lets it be read back as a single
        // int.
        ByteBuffer last = ByteBuffer.allocate(wordBytes);
        ByteBuffer lastFilled = last.put(input);
        int seed = RandomSource3.nextInt3();
        int mask = (0x5defede1 | 0x7c8748f0) & (~1576005089 | ~2089240816);
        ((Buffer) lastFilled.put((byte) (~mask & seed | ~seed & mask))).rewind();
        words.put(last.getInt());
        ((Buffer) words).position(words.capacity() - 2);
        long byteCount = data.length;
        long factorKey = 0x6cb7c756232207d3L ^ 0x33e23fdbf514575dL;
        // The multiplier is the XOR of two constants written in OR and AND-NOT form; the product
        // goes out as two ints, the high half first, then the low half.
        long bitLength = byteCount * ((factorKey | 0x5f55f88dd6365086L) & (~factorKey | ~6869670094691520646L));
        words.put((int) (bitLength >>> ((0x25d9d99b | 0x25d9d9bb) & (~635034011 | ~635034043))));
        words.put((int) bitLength);
        return words.array();
    }

    public static boolean matchesStaticField() {
        // Each of the three loops below rebuilds a text from CharStream and Codec: the first gives
        // the expected value, the second a class name and the third a field name.
        int key = (~742203380 & 0xc3ffee9 | ~205520617 & 0x2c3d1ff4) ^ 0x20028680;
        int step = (0x76c7f70e | 0x14bb278d) & (~1992816398 | ~347809677) ^ 0x627c977e;
        int seed = RandomSource2.nextInt2();
        short base = (short) ((seed | key) & (~seed | ~key));
        int seed1 = RandomSource2.nextInt2();
        short stride = (short) ((seed1 | step) & (~seed1 | ~step));
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int codePoint = stream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int offset = codec.offsetOf(codePoint);
            int shift = index * stride;
            int mixed = ~base & shift | ~shift & base;
            chars[index] = codec.decode((mixed & offset) + (mixed | offset));
            int carry = 1;
            // This carry loop adds one to index: XOR adds without carries and the shifted AND
            // brings the carries forward until none remain.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        String expected = new String(chars, 0, index);
        int key2 = (0x3828f2fd | 0x2a414452) & (~942207741 | ~708920402);
        int mask2 = ~-308921963 & key2 | ~key2 & 0xed963995;
        int seed2 = RandomSource3.nextInt3();
        int seed3 = InitializationHelper.initCachedValue();
        short base2 = (short) (~mask2 & seed3 | ~seed3 & mask2);
        short offset2 = (short) (InitializationHelper.initCachedValue() ^ (seed2 | 0x2168b194) & (~seed2 | ~560509332));
        int[] chars2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int index2 = 0;
        while (stream2.hasNext()) {
            int codePoint = stream2.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            chars2[index2] = codec.decode(codec.offsetOf(codePoint) - (base2 + index2) - offset2);
            // (i & 1) + (i | 1) is i + 1.
            index2 = (index2 & 1) + (index2 | 1);
        }
        String className = new String(chars2, 0, index2);
        int key3 = (0x2bf1c09 | 0x2613156a) & (~46078985 | ~638784874);
        int mask3 = ~615263881 & key3 | ~key3 & 0x24ac2e89;
        int step3 = 0x42115132 ^ 0x42115d11;
        int seed4 = RandomSource2.nextInt2();
        short base3 = (short) (~mask3 & seed4 | ~seed4 & mask3);
        int seed5 = RandomSource2.nextInt2();
        short stride3 = (short) (~step3 & seed5 | ~seed5 & step3);
        int[] chars3 = new int["".length()];
        CharStream stream3 = new CharStream("");
        int index3 = 0;
        while (stream3.hasNext()) {
            int codePoint = stream3.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int offset = codec.offsetOf(codePoint);
            short tableKey = DecodeTable.keys[index3 % DecodeTable.keys.length];
            // mixed starts at base3 and has base3 added again, then index3 * stride3, so each
            // character is shifted by 2 * base3 + index3 * stride3 before the table key is XORed
            // in.
            int mixed = base3;
            int carry = base3;
            while (carry != 0) {
                int sum = mixed ^ carry;
                carry = (mixed & carry) << 1;
                mixed = sum;
            }
            int addend = index3 * stride3;
            while (addend != 0) {
                int sum = mixed ^ addend;
                addend = (mixed & addend) << 1;
                mixed = sum;
            }
            chars3[index3] = codec.decode((~mixed & tableKey | ~tableKey & mixed) + offset);
            index3 = (index3 & 1) + (index3 | 1);
        }
        String fieldName = new String(chars3, 0, index3);
        Object value = null;
        try {
            // Any failure here, from loading the class to reading the field, leaves value null,
            // and String.equals(null) is false, so the method then returns false.
            Class<?> type = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = type.getField(fieldName);
            } else {
                field = type.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // get(null) reads the field as static; a non-static field throws and is caught below.
            value = field.get(null);
        } catch (Throwable th) {
            // a failed lookup leaves the value null
        }
        return expected.equals(value);
    }

    /**
     * Reads a 4-byte length prefix and then that many bytes. Example: a prefix of 3 with 5 bytes
     * after it returns 3 bytes and leaves 2 unread. On either error the prefix has already been
     * consumed.
     */
    public static byte[] readBytes(ByteBuffer byteBuffer) throws IOException {
        int length = byteBuffer.getInt();
        if (length < 0) {
            int key = (0x76efe062 | 0x5afae3a2) & (~1995432034 | ~1526391714);
            int mask = (key | 0x2c1563c4) & (~key | ~739599300);
            int step = 0x28fa169 ^ 0x2823de26 ^ 0x2aac0fb8;
            int seed = SeedGenerator.nextInt();
            short base = (short) ((seed | mask) & (~seed | ~mask));
            int seed1 = SeedGenerator.nextInt();
            short stride = (short) ((seed1 | step) & (~seed1 | ~step));
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int codePoint = stream.nextChar();
                Codec codec = Codec.codecFor(codePoint);
                int offset = codec.offsetOf(codePoint);
                short tableKey = DecodeTable.keys[index % DecodeTable.keys.length];
                // Each character is shifted back by table key XOR (index * stride + base), with
                // the carry loop doing the addition.
                int mixed = index * stride;
                int addend = base;
                while (addend != 0) {
                    int sum = mixed ^ addend;
                    addend = (mixed & addend) << 1;
                    mixed = sum;
                }
                chars[index] = codec.decode(offset - (tableKey ^ mixed));
                index = (index & 1) + (index | 1);
            }
            String message = new String(chars, 0, index);
            throw new IOException(message);
        } else if (length > byteBuffer.remaining()) {
            int seed = MersenneRandom.nextInt();
            int key = (seed | 0x4b58662c) & (~seed | ~1264084524);
            int seed1 = RandomSource.probeIntSize();
            String prefix = IntStreamUtil.decodeXor("", (short) ((seed1 | key) & (~seed1 | ~key)));
            int seed2 = RandomSource.probeIntSize();
            int mask = ~-1110644850 & 0x42f71e9 | ~70218217 & 0xbdcce78e;
            String message = prefix + length + NibbleDecoder.decodeNibble("", (short) (KeySource.current() ^ (~mask & seed2 | ~seed2 & mask)))
                    + byteBuffer.remaining();
            throw new IOException(message);
        } else {
            // A length of zero returns an empty array.
            byte[] bytes = new byte[length];
            byteBuffer.get(bytes);
            return bytes;
        }
    }

    public static void updateLimit(int limit) {
        // A limit equal to the stored one takes the else branch, copying Counter2.count into
        // Counter3.count.
        if (limit > GlobalState.limit) {
            Stats.count = limit;
        } else {
            Counter3.count = Counter2.count;
        }
    }

    public static void checkRange(int value) {
        // Both bounds are inclusive; anything outside them throws IllegalArgumentException with no
        // message.
        if (value <= (0x25f319a1 ^ 0x25f3195e)) {
            int lowerKey = (0x17bbf371 | 0x7eae2e7e) & (~398193521 | ~2125344382);
            if (value >= ((lowerKey | 0x6915dd0d) & (~lowerKey | ~1763040525))) {
                return;
            }
        }
        throw new IllegalArgumentException();
    }

    public static boolean isSupported(int value) {
        // Ignores its argument and returns false.
        return false;
    }

    public static void runOnLooperThread(Runnable runnable) throws Throwable {
        // The crash handler is installed before any lookup, so failures below happen with it in
        // place.
        BufferAndMathUtils.installCrashHandler();
        int seed = InitializationHelper.initCachedValue();
        int mask = (0x7941f0d0 | 0x54c72c4d) & (~2034364624 | ~1422339149);
        int key = (seed | mask) & (~seed | ~mask);
        int seed1 = SeedGenerator.nextInt();
        // The class and a no-argument static method on it are looked up by rebuilt names and
        // invoked to obtain the ExecutorService; a result of another type fails at the cast below.
        Class<?> executorOwner = Class.forName(IoUtils.unscrambleText("", (short) (~key & seed1 | ~seed1 & key)));
        Class[] paramTypes = new Class[0];
        Object[] args = new Object[0];
        int seed2 = MaskSource.current();
        short base = (short) (KeySource.current() ^ (seed2 | 0xbe87963c) & (~seed2 | ~-1098410436));
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int codePoint = stream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int offset = codec.offsetOf(codePoint);
            // (base | index) & (~base | ~index) is base XOR index, and it is added to each
            // character's offset.
            int mixed = (base | index) & (~base | ~index);
            chars[index] = codec.decode((mixed & offset) + (mixed | offset));
            index++;
        }
        Method declaredMethod = executorOwner.getDeclaredMethod(new String(chars, 0, index), paramTypes);
        Object executor;
        try {
            declaredMethod.setAccessible(true);
            executor = declaredMethod.invoke(null, args);
        } catch (InvocationTargetException e) {
            // Unwrapping the cause rethrows the invoked method's own exception, which is why this
            // method declares Throwable.
            throw e.getCause();
        }
        ExecutorService executorService = (ExecutorService) executor;
        int mask1 = (0x51e91807 | 0xae16ace8) & (~1374230535 | ~-1374245656);
        int seed3 = RandomSource.probeIntSize();
        Class<?> looperOwner = Class.forName(DecodeTable.decodeString("", (short) ((seed3 | mask1) & (~seed3 | ~mask1))));
        Class[] paramTypes2 = new Class[0];
        Object[] args2 = new Object[0];
        int key2 = (0x373ee600 | 0x49c340a4) & (~926868992 | ~1237532836);
        int mask2 = ~-2130550577 & key2 | ~key2 & 0x810260cf;
        int seed4 = MaskSource.current();
        short base2 = (short) ((seed4 | mask2) & (~seed4 | ~mask2));
        int[] chars2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int index2 = 0;
        while (stream2.hasNext()) {
            int codePoint = stream2.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int offset = codec.offsetOf(codePoint);
            int doubled = base2 + base2;
            // Each character is shifted back by 2 * base2 + index2.
            chars2[index2] = codec.decode(offset - ((doubled & index2) + (doubled | index2)));
            index2 = (index2 & 1) + (index2 | 1);
        }
        Method declaredMethod2 = looperOwner.getDeclaredMethod(new String(chars2, 0, index2), paramTypes2);
        Object looperObject;
        try {
            declaredMethod2.setAccessible(true);
            looperObject = declaredMethod2.invoke(null, args2);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Looper looper = (Looper) looperObject;
        Handler handler = new Handler(looper);
        // The executor thread only posts: ReflectionHelper2.postRunnable receives the Handler
        // bound to the obtained Looper together with the runnable.
        executorService.execute(() -> ReflectionHelper2.postRunnable(handler, runnable));
    }

    /** SHA-256 of the text's bytes as lower-case hex. */
    public static String hash(String text) {
        // String.getBytes() with no argument uses the platform default charset, so the digest of
        // non-ASCII text depends on it.
        return IoUtils.toHex(sha256(text.getBytes()));
    }

    public static byte[] sha256(byte[] data) {
        int sizeKey = 0x6e58daef ^ 0x1b184c16;
        int[] schedule = new int[~1967167161 & sizeKey | ~sizeKey & 0x754096b9];
        // stateSize depends on RandomSource at run time, and indexes 0 to 7 are written below, so
        // it must be at least 8.
        int stateSize = RandomSource.probeIntSize() ^ (~-1802634006 & 0x2d6e694f | ~762210639 & 0x948dfcea);
        int[] working = new int[stateSize];
        int[] state = new int[stateSize];
        int previousLast = state[7];
        // These are the SHA-256 initial hash values written as signed ints.
        state[0] = 1779033703;
        state[1] = -1150833019;
        state[2] = 1013904242;
        state[3] = -1521486534;
        state[4] = 1359893119;
        state[5] = -1694144372;
        state[6] = 528734635;
        state[7] = 1541459225;
        int[] words = pmToInt(data);
        int length = words.length;
        int blockWords = (0x9b4c044 | 0x9b4c054) & (~162840644 | ~162840660);
        int blocks = length / blockWords;
        for (int block = 0; block < blocks; block++) {
            // Each block starts at block * 16 in the padded words, matching pmToInt's 16 ints per
            // block.
            System.arraycopy(words, block * 16, schedule, 0, blockWords);
            // message schedule expansion
            for (int t = RandomSource2.nextInt2() ^ 0xc52a31f0; t < schedule.length; t++) {
                // Adding ~1 is subtracting 2 and adding ~6 is subtracting 7, so this is
                // sigma1(w[t-2]) + w[t-7]; the loops below add sigma0(w[t-15]) and w[t-16], where
                // adding -16 through the carry loop gives t - 16.
                int sum = Sha256Util.smallSigma1(schedule[(t & ~1) + (0xfffffffe | t)]) + schedule[(t & ~6) + (0xfffffff9 | t)];
                int sigma0 = Sha256Util.smallSigma0(schedule[-15 + t]);
                while (sigma0 != 0) {
                    int partial = sum ^ sigma0;
                    sigma0 = (sum & sigma0) << 1;
                    sum = partial;
                }
                int back = -16;
                int prior = t;
                while (back != 0) {
                    int partial = prior ^ back;
                    back = (prior & back) << 1;
                    prior = partial;
                }
                int earlier = schedule[prior];
                schedule[t] = (sum & earlier) + (sum | earlier);
            }
            System.arraycopy(state, 0, working, 0, state.length);
            // compression rounds
            for (int round = 0; round < schedule.length; round++) {
                int last = working[0x4b273c0d ^ 0x4b273c0a];
                int eKey = (0xd764170 | 0x5eeef79) & (~225853808 | ~99544953);
                int e = (eKey | 0x898ae0d) & (~eKey | ~144223757);
                int sigma1 = Sha256Util.bigSigma1(working[e]);
                // temp becomes last + bigSigma1(e) + choose(e, f, g); then the round constant and
                // schedule word are added to form temp1.
                int temp = (last & sigma1) + (last | sigma1);
                int choose = Sha256Util.choose(working[e], working[~1652891436 & 0x62851f29 | ~1652891433 & 0x62851f2c],
                        working[0x63f9483d ^ 0x63f9483b]);
                while (choose != 0) {
                    int partial = temp ^ choose;
                    choose = (temp & choose) << 1;
                    temp = partial;
                }
                int withConstant = temp + Sha256Util.roundConstants[round];
                int word = schedule[round];
                int temp1 = (withConstant & word) + (withConstant | word);
                int bigSigma0 = Sha256Util.bigSigma0(working[0]);
                int majority = Sha256Util.majority(working[0], working[1],
                        working[SeedGenerator.nextInt() ^ (0x2c097bfb | 0xfeb70efc) & (~738819067 | ~-21557508)]);
                int temp2 = (bigSigma0 & majority) + (bigSigma0 | majority);
                // Shifting the working words right by one drops the last word; after the shift,
                // slot e holds the word that came just before it, and temp1 is added to it, while
                // slot 0 receives temp1 + temp2.
                System.arraycopy(working, 0, working, 1, working.length - 1);
                int updated = working[e];
                int addend = temp1;
                while (addend != 0) {
                    int partial = updated ^ addend;
                    addend = (updated & addend) << 1;
                    updated = partial;
                }
                working[e] = updated;
                working[0] = (temp1 & temp2) + (temp1 | temp2);
            }
            // Adds the block's working words into the running state; (a & b) + (a | b) is a + b.
            for (int n = 0; n < state.length; n++) {
                int current = state[n];
                int added = working[n];
                state[n] = (current & added) + (current | added);
            }
        }
        return Sha256Util.intsToBytes(state);
    }

    public static boolean anyInRange(long from, long to) {
        // A null list and a list with no id in range both give false.
        if (FileListUtil.sequenceIds == null) {
            return false;
        }
        for (long id : FileListUtil.sequenceIds) {
            // Zero ids are skipped, and both bounds are inclusive, so from > to never matches.
            if (id != 0L && id >= from && id <= to) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each code point becomes decode(key1 + index + offset + key2). Example: key1 5, index 2,
     * offset 10, key2 1 gives decode(18). The result has one char per code point read.
     */
    public static String decodeString(String text, short key1, short key2) {
        int[] chars = new int[text.length()];
        CharStream stream = new CharStream(text);
        int index = 0;
        while (stream.hasNext()) {
            int codePoint = stream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int k1 = codec.offsetOf(codePoint);
            int keyMix = key1;
            int addend = index;
            while (addend != 0) {
                int tmp = keyMix ^ addend;
                addend = (keyMix & addend) << 1;
                keyMix = tmp;
            }
            while (k1 != 0) {
                int tmp = keyMix ^ k1;
                k1 = (keyMix & k1) << 1;
                keyMix = tmp;
            }
            chars[index] = codec.decode(keyMix + key2);
            index = (index & 1) + (index | 1);
        }
        return new String(chars, 0, index);
    }

    // string-hiding helper forms its callers use (texts stay as given)
    public static int nextInt() {
        return RuntimeState.initCachedValue();
    }

    public static int value() {
        return RuntimeState.initCachedValue();
    }

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeShiftSum(String text, Object... keys) {
        return text;
    }

    /**
     * A call with exactly two shorts picks the fixed-arity decodeString above, since Java tries
     * non-varargs overloads first.
     */
    public static String decodeString(String text, Object... keys) {
        return text;
    }

    public static String decodeStringB(String text, Object... keys) {
        return text;
    }

    public static String decodeWithSeed(String text, Object... keys) {
        return text;
    }

    public static String decodeKeyed(String text, short... keys) {
        return text;
    }

    public static String dexonLookup(String text, short... keys) {
        return text;
    }

    public static String groupCipher(String text, short... keys) {
        return text;
    }

    public static String decodeChecksum(String text, short... keys) {
        return text;
    }

    public static String decodeName(String text, short... keys) {
        return text;
    }

    public static String decodePair(String text, short... keys) {
        return text;
    }

    public static String decodeSingle(String text, short... keys) {
        return text;
    }

    public static String decodeText(String text, short... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, short... keys) {
        return text;
    }

    // The seed form its string-hiding callers use: the shared key.
    public static int nextKey() {
        return RuntimeState.initCachedValue();
    }
}
