/*
 * Static helpers that rebuild text from shifted code points, plus reflective calls that resolve a
 * class and a method by rebuilt names and invoke them statically. The three keyed decoders walk
 * the input with CodePointReader, let CodePointCodec turn each code point into a value, subtract a
 * position-dependent key and encode the result back. The long list of single-name forms returns
 * its text unchanged, except decodeSimple, decodeSingle and decodeXorPair, which delegate to the
 * keyed decoders. A few small utilities handle interning, int-to-byte conversion, a shared length
 * counter and a signature comparison.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public class ReflectionStrings {

    public static String decodeXor(String base64Encoded, short seedShort) {
        // The output array is sized by the char count; surrogate pairs yield a single entry, so
        // only the first i slots are used when building the result.
        int[] decoded = new int[base64Encoded.length()];
        CodePointReader reader = new CodePointReader(base64Encoded);
        int i = 0;
        while (reader.hasNext()) {
            int currentChar = reader.next();
            CodePointCodec codec = CodePointCodec.of(currentChar);
            int value = codec.decode(currentChar);
            // The key table repeats cyclically, so position i uses entry i mod table length.
            short keyChar = KeyTable.table[i % KeyTable.table.length];
            // For example, with a table entry of 5, seed 3 and position 0, the key is 5 ^ 3 = 6,
            // and a value of 70 becomes 64.
            decoded[i] = codec.encode(value - (keyChar ^ (seedShort + i)));
            i++;
        }
        return new String(decoded, 0, i);
    }

    public static String decodeXorSum(String base64Encoded, short seedShort, short seedShort2) {
        int[] decoded = new int[base64Encoded.length()];
        CodePointReader reader = new CodePointReader(base64Encoded);
        int i = 0;
        while (reader.hasNext()) {
            int currentChar = reader.next();
            CodePointCodec codec = CodePointCodec.of(currentChar);
            int value = codec.decode(currentChar);
            short keyChar = KeyTable.table[i % KeyTable.table.length];
            // The position times the second seed makes the key grow with the position.
            int sharedKey = i * seedShort2;
            // (a & b) + (a | b) equals a + b, so the table entry is XORed with i * seedShort2 +
            // seedShort. At i = 2 with seeds 1 and 3, the sum is 7, and a table entry of 4 gives 4
            // ^ 7 = 3.
            decoded[i] = codec.encode(value - (keyChar ^ (sharedKey & seedShort) + (sharedKey | seedShort)));
            i++;
        }
        return new String(decoded, 0, i);
    }

    public static String decodeShiftSum(String base64Encoded, short seedShort, short seedShort2) {
        int[] decoded = new int[base64Encoded.length()];
        CodePointReader reader = new CodePointReader(base64Encoded);
        int i = 0;
        while (reader.hasNext()) {
            int currentChar = reader.next();
            CodePointCodec codec = CodePointCodec.of(currentChar);
            // No table is used here: the sum (seed & i) + (seed | i) is seed + i, so seed 10,
            // seed2 4 and position 1 shift each value by -11 + 4 = -7.
            decoded[i] = codec.encode(codec.decode(currentChar) - ((seedShort & i) + (seedShort | i)) + seedShort2);
            i++;
        }
        return new String(decoded, 0, i);
    }


    public static String intern(String str) {
        // Null passes through unchanged instead of failing on intern().
        if (str != null) {
            str = str.intern();
        }
        return str;
    }

    public static byte[] toBytes(int i)
    {
        // ByteBuffer writes big-endian by default, so 258 becomes {0, 0, 1, 2}.
        byte[] result = ByteBuffer.allocate(4).putInt(i).array();
        return result;
    }

    public static void recordLength(String sourceText) {
        // 핵심 규칙:
        // - sourceText == null 또는 길이 0 이면 count를 갱신하지 않는다.
        // - 그 외에는 내부 count를 sourceText의 길이로 갱신한다.
        if (sourceText == null || sourceText.isEmpty()) return;
        // Counter2.count is static and shared, so the last non-empty text recorded wins.
        Counter2.count = sourceText.length();
    }

    public static boolean checkSignature(String userSignature) {
        // The expected value is Defaults4.tag followed by a rebuilt suffix.
        StringBuilder builder = new StringBuilder().append(Defaults4.tag);
        int mix = MixSeed.value();
        int mask = 0x6378829d ^ 0x2200934c;
        // (mix | mask) & (~mix | ~mask) is mix ^ mask, and & binds tighter than ^, so the key is
        // DispatchKey.value() ^ mix ^ mask truncated to a short.
        short key = (short) (DispatchKey.value() ^ (mix | mask) & (~mix | ~mask));
        int[] suffix = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // Each suffix character is the decoded value plus (key ^ position).
            suffix[length] = codec.encode((key ^ length) + codec.decode(codePoint));
            length++;
        }
        // The comparison is exact and case-sensitive, and a null userSignature throws
        // NullPointerException.
        return userSignature.equals(builder.append(new String(suffix, 0, length)).toString());
    }

    public static boolean invokeStaticBoolean(String callerPackage) throws Throwable {
        int classKey = MaskSeed.value() ^ 0x4b5872d4;
        int offset = OffsetSeed.value();
        int classMask = 0x1973c6a3 ^ 0x83e5410;
        // Both key expressions have the form ~a & b | ~b & a, which equals a ^ b.
        Class<?> instrumentationClass = Class.forName(BundleParser.decodeText("", (short) (MixSeed.value() ^ classKey), (short) (MixSeed.value() ^ (~classMask & offset | ~offset & classMask))));
        Class[] instrumentationMethodParams = new Class[1];
        int paramKey = (~1809329141 & 0x60d9aa55 | ~1624877653 & 0x6bd82bf5) ^ 0xf4fe5436;
        int salt = SaltSeed.value();
        int paramShift = ~759271591 & salt | ~salt & 0x2d4190a7;
        int dispatchKey = DispatchKey.value();
        // This again has the form a ^ b, computed from paramKey and a fresh DispatchKey reading.
        short firstKey = (short) (~paramKey & dispatchKey | ~dispatchKey & paramKey);
        int secondDispatchKey = DispatchKey.value();
        short secondKey = (short) (~paramShift & secondDispatchKey | ~secondDispatchKey & paramShift);
        int[] typeName = new int["".length()];
        CodePointReader typeReader = new CodePointReader("");
        int typeLength = 0;
        while (typeReader.hasNext()) {
            int codePoint = typeReader.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int sum = firstKey + typeLength;
            // (sum & value) + (sum | value) equals sum + value, so each character is value +
            // firstKey + position + secondKey by the same identity.
            int total = (sum & value) + (sum | value);
            typeName[typeLength] = codec.encode((total & secondKey) + (total | secondKey));
            typeLength++;
        }
        // The single parameter type is resolved by its rebuilt name, so the target method must
        // take exactly one argument of that type.
        instrumentationMethodParams[0] = Class.forName(new String(typeName, 0, typeLength));
        Object[] instrumentationParams = new Object[1];
        instrumentationParams[0] = callerPackage;
        // The chained XOR constants fold into one mask applied to MaskSeed.value().
        short nameKey = (short) (MaskSeed.value() ^ (0x2c985fb8 ^ 0x1ea221e0 ^ 0xcdc5aa28));
        int[] methodName = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // (nameKey | n) & (~nameKey | ~n) equals nameKey ^ n, which is subtracted from each
            // value.
            methodName[nameLength] = codec.encode(codec.decode(codePoint) - ((nameKey | nameLength) & (~nameKey | ~nameLength)));
            nameLength++;
        }
        // getDeclaredMethod finds only methods declared on that class itself, private ones
        // included, which is why setAccessible follows.
        Method instrumentationMethod = instrumentationClass.getDeclaredMethod(new String(methodName, 0, nameLength), instrumentationMethodParams);
        Object result;
        try {
            instrumentationMethod.setAccessible(true);
            // The null receiver requires the target method to be static.
            result = instrumentationMethod.invoke(null, instrumentationParams);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
        // A null or non-Boolean result fails here, on unboxing or on the cast.
        return (Boolean) result;
    }

    public static void invokeStaticVoid() throws Throwable {
        int shift = ShiftSeed.value();
        // Like the class key that follows, this uses the ~a & b | ~b & a pattern, an XOR of its
        // two operands.
        int classMask = ~-560524377 & shift | ~shift & 0xde9713a7;
        int offset = OffsetSeed.value();
        short classKey = (short) (~classMask & offset | ~offset & classMask);
        int[] className = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // Each character is the value minus (classKey + position), using the same sum
            // identity.
            className[length] = codec.encode(codec.decode(codePoint) - ((classKey & length) + (classKey | length)));
            length++;
        }
        Class<?> instrumentationClass = Class.forName(new String(className, 0, length));
        // Empty parameter and argument arrays select the static method that takes no arguments.
        Class[] instrumentationMethodParams = new Class[0];
        Object[] instrumentationParams = new Object[0];
        int nameMask = (0x5ede2dbf | 0x76526725) & (~1591619007 | ~1985111845);
        int nameShift = ~680283332 & nameMask | ~nameMask & 0x288c4cc4;
        int salt = SaltSeed.value();
        // The method name comes from a helper in another class, keyed with an XOR of a folded
        // constant and SaltSeed.value().
        Method instrumentationMethod = instrumentationClass.getDeclaredMethod(ObfuscatedStrings3.decodeWithAdjust("", (short) (~nameShift & salt | ~salt & nameShift)), instrumentationMethodParams);
        try {
            instrumentationMethod.setAccessible(true);
            instrumentationMethod.invoke(null, instrumentationParams);
            return;
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
    }

    // string-hiding helper forms its callers use (texts stay as given)
    public static String decode(String text, Object... keys) {
        // These forms return their first argument as given and ignore every key, so a null text
        // comes back as null.
        return text;
    }

    public static String decodeArg(String text, Object... keys) {
        return text;
    }

    public static String decodeWithAdjust(String text, short... keys) {
        return text;
    }

    public static String decodeIndexed(String text, Object... keys) {
        return text;
    }

    public static String decodeKey(String text, Object... keys) {
        return text;
    }

    public static String decodeMixed(String text, Object... keys) {
        return text;
    }

    public static String decodeName(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodeShift(String text, Object... keys) {
        return text;
    }

    public static String decodeShiftMix(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeStringB(String text, Object... keys) {
        return text;
    }

    public static String decodeText(String text, Object... keys) {
        return text;
    }

    public static String decodeValue(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKey(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, Object... keys) {
        return text;
    }

    public static String decodeWithSalt(String text, Object... keys) {
        return text;
    }

    public static String decodeWithSeed(String text, Object... keys) {
        return text;
    }

    public static String decodeWithShift(String text, Object... keys) {
        return text;
    }

    /**
     * A call with exactly one short key binds to the keyed decodeXor above, because Java prefers
     * non-varargs overloads; this form is reached only with other key types or counts.
     */
    public static String decodeXor(String text, Object... keys) {
        return text;
    }

    public static String decodeXorReverse(String text, Object... keys) {
        return text;
    }

    /**
     * A call with just a string binds to the one-argument intern above; this form, reached only
     * with extra keys, does not intern.
     */
    public static String intern(String text, Object... keys) {
        return text;
    }

    public static String transformKey(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }

    // Other names of the forms above, as callers use them (texts stay as given).
    public static String decodeSimple(String text, short k0) {
        // Runs the keyed XOR decoding with the single short seed.
        return decodeXor(text, k0);
    }

    public static String decodeSingle(String text, short k0) {
        // Same keyed XOR decoding as decodeSimple.
        return decodeXor(text, k0);
    }

    public static String decodeXorPair(String text, short k0, short k1) {
        // Delegates to decodeXorSum, whose key combines the table, the position times k1, and k0.
        return decodeXorSum(text, k0, k1);
    }

    public static String decodeClassName(String text, short... keys) {
        return text;
    }

    public static String decodeFieldName(String text, short... keys) {
        return text;
    }

    public static String decodeMixedSequence(String text, short... keys) {
        return text;
    }

    public static String decodeShiftDiff(String text, short... keys) {
        return text;
    }

    public static String decodeSub(String text, short... keys) {
        return text;
    }

    public static String decodeTwoKeys(String text, short... keys) {
        return text;
    }

    public static String decodeWithKeyPair(String text, short... keys) {
        return text;
    }

    public static String decodeWithOffset(String text, short... keys) {
        return text;
    }

    public static String decodeWithSteps(String text, short... keys) {
        return text;
    }

    public static String getString(String text, short... keys) {
        return text;
    }

    public static String decodeBase(String text, short... keys) {
        return text;
    }

    public static String decodeCharwise(String text, short... keys) {
        return text;
    }

    public static String decodeClass(String text, short... keys) {
        return text;
    }

    public static String decodeDual(String text, short... keys) {
        return text;
    }

    public static String decodeKeyed(String text, short... keys) {
        return text;
    }

    public static String decodeMasked(String text, short... keys) {
        return text;
    }

    public static String decodeMessage(String text, short... keys) {
        return text;
    }

    public static String decodeOffset(String text, short... keys) {
        return text;
    }

    public static String decodeOffsetPair(String text, short... keys) {
        return text;
    }

    public static String decodePadded(String text, short... keys) {
        return text;
    }

    public static String decodePrintable(String text, short... keys) {
        return text;
    }

    public static String decodeRange(String text, short... keys) {
        return text;
    }

    public static String decodeReflection(String text, short... keys) {
        return text;
    }

    public static String decodeShiftPair(String text, short... keys) {
        return text;
    }

    public static String decodeShiftXor(String text, short... keys) {
        return text;
    }

    public static String decodeString(String text, short... keys) {
        return text;
    }

    public static String decodeSubXor(String text, short... keys) {
        return text;
    }

    public static String decodeSum(String text, short... keys) {
        return text;
    }

    public static String decodeUtf8(String text, short... keys) {
        return text;
    }

    public static String decodeWithMask(String text, short... keys) {
        return text;
    }

    public static String decodeWithPair(String text, short... keys) {
        return text;
    }

    public static String decodeWithSeeds(String text, short... keys) {
        return text;
    }

    public static String decodeWithSum(String text, short... keys) {
        return text;
    }

    public static String decodeXor20(String text, short... keys) {
        return text;
    }

    public static String decodeXorAdd(String text, short... keys) {
        return text;
    }

    public static String decodeXorDiff(String text, short... keys) {
        return text;
    }

    public static String extractOffsetLabel(String text, short... keys) {
        return text;
    }

    public static String restore(String text, short... keys) {
        return text;
    }

    public static String unmaskPair(String text, short... keys) {
        return text;
    }

    public static String unscramble(String text, short... keys) {
        return text;
    }

    public static String unshift(String text, short... keys) {
        return text;
    }
}
