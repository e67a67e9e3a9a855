package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class BufferReflectUtil {
    public static int BLOCK_SIZE = 16;
    public static int SHIFT_THREE = 3;
    public static int SHIFT_TWO = 3;
    public static int BYTE_COUNT = 8;
    public static int WORD_SIZE = 16;
    // Value one
    public static int ONE = 1;
    // Value two
    public static int TWO = 2;
    // Value zero
    public static int ZERO = 0;

    // Returns a slice of the buffer between start and end indices
    public static ByteBuffer sliceRange(ByteBuffer buf, int start, int end) {
        if (start < 0) {
            // Throws exception with index if start < 0
            throw new IllegalArgumentException(BundleParser.decodeChars("", (short) (RandomSource3.nextInt3() ^ 0x943), (short) (RandomSource3.nextInt3() ^ 0x50b0)) + start);
        }
        if (end < start) {
            // Throws exception if end less than start
            int mask = RandomSource3.nextInt3() ^ 0xde972d75;
            String message = DocFileUtils.decodeText("", (short) (SlotStore.loadSeed32() ^ mask));
            throw new IllegalArgumentException(message + end + ObfuscatedStrings3.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe0cc)) + start);
        }
        if (buf.capacity() < end) {
            // Throws exception if end greater than buffer capacity
            String message = CryptoUtils.decodeStringA("", (short) (SeedGenerator.nextInt() ^ 0xd2be4ce4 ^ SeedGenerator.nextInt()));
            int mask = SlotStore.loadSeed32() ^ 0xc52a4936;
            throw new IllegalArgumentException(message + end + ReflectionStrings.decodeXor("", (short) (RandomSource3.nextInt3() ^ mask)) + buf.capacity());
        }
        // Save original limit and position of the buffer
        int saved = buf.limit();
        int savedPos = buf.position();
        try {
            // Set position to 0 and limit to end, then set position to start
            ((Buffer) buf).position(0);
            ((Buffer) buf).limit(end);
            ((Buffer) buf).position(start);
            // Slice the buffer
            ByteBuffer slice = buf.slice();
            // Set the byte order of the sliced buffer to match the original buffer
            slice.order(buf.order());
            return slice;
            // Set position to 0 and limit back to original limit, then set position back to original position
        } finally {
            ((Buffer) buf).position(0);
            ((Buffer) buf).limit(saved);
            ((Buffer) buf).position(savedPos);
        }
    }

    // Invokes a static integer method by reflection
    public static int invokeIntMethod(int value, long key) throws Throwable {
        // Mix the value with a runtime key, shift it left by 7 and XOR with 0x41
        int shifted = (value ^ SplitMixGenerator.nextInt() ^ 0xb54143c2) << 7;
        int xor1 = shifted ^ 0x41;
        // Low byte of the key
        int keyInt = (int) (key & 0xffL);
        short firstKey = (short) (SplitMixGenerator.nextInt() ^ 0x4b584bef ^ RandomSource2.nextInt2());
        short firstStep = (short) (RandomSource2.nextInt2() ^ 0xffffe3ca);
        // Decode the first number
        int[] firstChars = new int["".length()];
        CharStream firstStream = new CharStream("");
        int idx = 0;
        while (firstStream.hasNext()) {
            int ch = firstStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            firstChars[idx] = codec.decode(codec.offsetOf(ch) - (firstKey + idx) - firstStep);
            idx++;
        }
        String firstNumber = new String(firstChars, 0, idx);
        int radix = RandomSource3.nextInt3() ^ 0xde975a81;
        int parsed1 = Integer.parseInt(firstNumber, radix);
        int base = parsed1 ^ keyInt;
        // Keys for the second number
        int secondMask = SplitMixGenerator.nextInt() ^ 0x4b58705f;
        int secondStepMask = SlotStore.loadSeed32() ^ 0x3ad5bed3;
        short a = (short) (RuntimeState.initCachedValue() ^ secondMask);
        short b = (short) (secondStepMask ^ RuntimeState.initCachedValue());
        // Decode the second number using the table
        int[] secondChars = new int["".length()];
        CharStream secondStream = new CharStream("");
        int idx2 = 0;
        while (secondStream.hasNext()) {
            int ch = secondStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            short tableValue = DecodeTable.table[idx2 % DecodeTable.table.length];
            int mixed = tableValue ^ (a + a + idx2 * b);
            secondChars[idx2] = codec.decode(mixed + offset);
            idx2++;
        }
        int parsed2 = Integer.parseInt(new String(secondChars, 0, idx2), radix);
        // Combine shifted copies of the base value
        int product = ((base << (parsed2 - 650)) + base) * ((base << 2) + base);
        // Load the first class and method
        Class<?> cls = Class.forName(DocFileUtils.decodeName("", (short) (SlotStore.loadSeed32() ^ 0x292b)));
        Class[] params = {int.class};
        Object[] args = {base + product};
        Method m = cls.getDeclaredMethod(ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb1ab)), params);
        Object result;
        try {
            m.setAccessible(true);
            result = m.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int combined = xor1 ^ (Integer) result;
        // Low four bits of the key give the final shift
        byte shift = (byte) (key & 0xfL);
        short thirdKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffba07);
        short thirdStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffd92c);
        // Decode the third number using the table
        int[] thirdChars = new int["".length()];
        CharStream thirdStream = new CharStream("");
        int idx3 = 0;
        while (thirdStream.hasNext()) {
            int ch = thirdStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            short tableValue = DecodeTable.table[idx3 % DecodeTable.table.length];
            thirdChars[idx3] = codec.decode(offset - (tableValue ^ (idx3 * thirdStep + thirdKey)));
            idx3++;
        }
        int finalValue = combined ^ ((Integer.parseInt(new String(thirdChars, 0, idx3), radix) + 20) << shift);
        // Decode the name of the second class
        short classKey = (short) (RandomSource2.nextInt2() ^ 0xffffa518);
        short classStep = (short) (RandomSource2.nextInt2() ^ 0xfffff723);
        int[] classChars = new int["".length()];
        CharStream classStream = new CharStream("");
        int idx4 = 0;
        while (classStream.hasNext()) {
            int ch = classStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int val = codec.offsetOf(ch) - (classKey + idx4) + classStep;
            classChars[idx4] = codec.decode(val);
            idx4++;
        }
        Class<?> finalClass = Class.forName(new String(classChars, 0, idx4));
        Class[] finalParams = {int.class};
        Object[] finalArgs = {finalValue};
        // Decode the name of the second method
        short methodKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff92b6);
        short methodStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffa002);
        int[] methodChars = new int["".length()];
        CharStream methodStream = new CharStream("");
        int idx5 = 0;
        while (methodStream.hasNext()) {
            int ch = methodStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            methodChars[idx5] = codec.decode(methodKey + idx5 + codec.offsetOf(ch) - methodStep);
            idx5++;
        }
        Method finalMethod = finalClass.getDeclaredMethod(new String(methodChars, 0, idx5), finalParams);
        Object finalResult;
        try {
            finalMethod.setAccessible(true);
            finalResult = finalMethod.invoke(null, finalArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (Integer) finalResult;
    }

    // XORs five bytes of the array and masks the result with a byte from the lookup table
    public static int readIntBigEndian(byte[] value) {
        int mask = CryptoUtils.byteToInt(DocFileUtils.loadLookupTable()[SeedGenerator.nextInt() ^ 0xd2be75a3]);
        int mixed = value[SlotStore.loadSeed32() ^ 0xc52a31ef]
                ^ value[RandomSource3.nextInt3() ^ 0xde975a81]
                ^ value[17]
                ^ value[RandomSource2.nextInt2() ^ 0xbe87f0a5]
                ^ value[19];
        return mask & mixed;
    }

    // True only for a non-null empty string
    public static boolean isNullOrEmpty(String s) {
        return s != null && s.isEmpty();
    }

    public static boolean isDisabled() {
        return false;
    }

    // Reads the bytes at idx, idx+4, idx+8 and idx+12 of the lookup table as ints
    public static int[] readBytesAt(int idx) {
        byte[] encoded = DocFileUtils.loadLookupTable();
        int b1 = CryptoUtils.byteToInt(encoded[idx]);
        int b2 = CryptoUtils.byteToInt(encoded[idx + 4]);
        int b3 = CryptoUtils.byteToInt(encoded[idx + 8]);
        int b4 = CryptoUtils.byteToInt(encoded[idx + 12]);
        return new int[]{b1, b2, b3, b4};
    }

    // Invokes a static reflection method by obfuscated name
    public static void invokeStatic() throws Throwable {
        short key = (short) (RandomSource2.nextInt2() ^ 0xfffffc84);
        short step = (short) (RandomSource2.nextInt2() ^ 0xffffa080);
        int[] classChars = new int["".length()];
        CharStream stream = new CharStream("");
        int idx = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            classChars[idx] = codec.decode(key + idx + offset + step);
            idx++;
        }
        String className = new String(classChars, 0, idx);
        Class<?> cls = Class.forName(className);
        int methodMask = MersenneRandom.nextInt() ^ 0xb9e3fdbc;
        String methodName = IoUtils.unscrambleText("", (short) (RandomSource.compute() ^ methodMask));
        Method m = cls.getDeclaredMethod(methodName);
        try {
            m.setAccessible(true);
            m.invoke(null);
        } catch (InvocationTargetException invErr) {
            throw invErr.getCause();
        }
    }

    // Invokes a static boolean method via reflection with a long argument
    public static boolean invokeBooleanStatic(long arg) throws Throwable {
        int mask = SplitMixGenerator.nextInt() ^ 0xb4a7ab9f;
        short key = (short) (SeedGenerator.nextInt() ^ mask);
        int[] classChars = new int["".length()];
        CharStream stream = new CharStream("");
        int idx = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            classChars[idx] = codec.decode(key + key + key + idx + offset);
            idx++;
        }
        String className = new String(classChars, 0, idx);
        Class<?> cls = Class.forName(className);
        int methodMask = SlotStore.loadSeed32() ^ 0xc52a5afc;
        String methodName = ReflectionStrings.decodeXor("", (short) (methodMask ^ RandomSource3.nextInt3()));
        Method m = cls.getDeclaredMethod(methodName, long.class);
        try {
            m.setAccessible(true);
            return (boolean) m.invoke(null, arg);
        } catch (InvocationTargetException invErr) {
            throw invErr.getCause();
        }
    }

    public static void reportProgress(int i) {
        float f = SharedState3.ratio;
        IoUtils.repeatCall((int) (SharedConstants.counter - Counter3.count % 10));
    }
}
