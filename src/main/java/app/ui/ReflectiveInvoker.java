/*
 * Five static entry points that each resolve a class with Class.forName, look up a no-argument
 * method declared on it, make it accessible and call it with no receiver. Class and method names
 * are decoded on every call from source strings. Each decoder uses short keys mixed from runtime
 * seed sources and constant masks, either inline via CodePointIterator and Codec or through
 * TextTransformer, TextDecoder, NameDecoder or LabelDecoder. An exception thrown inside the target
 * is unwrapped from InvocationTargetException and rethrown as is; failures from forName,
 * getDeclaredMethod or invoke itself propagate unchanged.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Invokes static no-argument methods looked up by decoded class and method names.
 */
public final class ReflectiveInvoker {

    public static void invokeDecodedMethodOne() throws Throwable {
        int mixed = 0x20a297aa ^ 0x4c238002;
        // 0x937eb7a7 is -1820411993 as an int, so classMask is mixed XOR 0x937eb7a7 and the class
        // key becomes seed XOR classMask.
        int classMask = ~-1820411993 & mixed | ~mixed & 0x937eb7a7;
        int stepMix = ~1113790998 & 0x1adbb86e | ~450607214 & 0x42631a16;
        // (a | b) & (~a | ~b) is a XOR b, and 0xa7477e71 equals -1488486799, so stepMask is
        // stepMix XOR 0xa7477e71.
        int stepMask = (stepMix | 0xa7477e71) & (~stepMix | ~-1488486799);
        int seed = RuntimeState.initCachedValue();
        int stepSeed = RuntimeState.initCachedValue();
        // TextTransformer receives the class-name source, a key and a step, each a RuntimeState
        // value XORed with its own mask.
        Class<?> target = Class.forName(TextTransformer.transformText("", (short) (~classMask & seed | ~seed & classMask),
                (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask))));
        // Empty parameter and argument arrays limit the lookup to a method with no parameters and
        // call it with none.
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        short key = (short) (RandomSource2.nextInt2() ^ ((~729269984 & 0x58925160 | ~1485984096 & 0x2b77c6e0) ^ 0x8c1a46c2));
        short step = (short) (RandomSource2.nextInt2() ^ (0x6f856e9a ^ 0x907aedb2));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            Codec codec = Codec.codecFor(codePoint);
            int value = codec.codepoint(codePoint);
            short tableKey = KeyTable.table[index % KeyTable.table.length];
            // (key & key) + (key | key) is key + key, so doubled is 2*key.
            int doubled = (key & key) + (key | key);
            int offset = index * step;
            // shift is 2*key + index*step; each value gains shift XOR the table entry. For
            // example, key 3, step 2, index 1 and table entry 0 give shift 8, so 8 is added.
            int shift = (doubled & offset) + (doubled | offset);
            codePoints[index] = codec.decodeUsingKey((~shift & tableKey | ~tableKey & shift) + value);
            // index + 1 via carry addition
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // getDeclaredMethod only sees methods declared on target itself, not inherited ones, and
        // throws NoSuchMethodException when the name matches none.
        Method method = target.getDeclaredMethod(new String(codePoints, 0, index), parameterTypes);
        try {
            // setAccessible(true) lets the call reach a non-public method; invoke with a null
            // receiver requires the method to be static.
            method.setAccessible(true);
            method.invoke(null, arguments);
        } catch (InvocationTargetException wrap) {
            // Rethrowing the cause lets callers see the target's own exception type instead of the
            // reflection wrapper.
            throw wrap.getCause();
        }
    }

    public static void invokeDecodedMethodTwo() throws Throwable {
        short key = (short) (RandomSource3.nextInt3() ^ (0x63f047e8 | 0x63f02643) & (~1676691432 | ~1676682819));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            Codec codec = Codec.codecFor(codePoint);
            int value = codec.codepoint(codePoint);
            // The carry loop adds key once more, so doubled is 2*key and each value becomes value
            // + 2*key + index.
            int doubled = key;
            int carry = key;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            codePoints[index] = codec.decodeUsingKey((doubled & index) + (doubled | index) + value);
            // This carry loop adds 1 to index.
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        Class<?> target = Class.forName(new String(codePoints, 0, index));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        int mask = 0x3bf79382 ^ 0x3bf79443;
        int seed = SeedGenerator.nextInt();
        short nameKey = (short) (~mask & seed | ~seed & mask);
        int[] nameCodePoints = new int["".length()];
        CodePointIterator nameIterator = new CodePointIterator("");
        int nameIndex = 0;
        while (nameIterator.hasNext()) {
            int codePoint = nameIterator.nextCodePoint();
            Codec codec = Codec.codecFor(codePoint);
            int value = codec.codepoint(codePoint);
            // Both loops add nameKey, so tripled is 3*nameKey and each value becomes value -
            // (3*nameKey + index); key 2 at index 1 subtracts 7.
            int tripled = nameKey;
            int carry = nameKey;
            while (carry != 0) {
                int sum = tripled ^ carry;
                carry = (tripled & carry) << 1;
                tripled = sum;
            }
            int secondCarry = nameKey;
            while (secondCarry != 0) {
                int sum = tripled ^ secondCarry;
                secondCarry = (tripled & secondCarry) << 1;
                tripled = sum;
            }
            nameCodePoints[nameIndex] = codec.decodeUsingKey(value - (tripled + nameIndex));
            // (i & 1) + (i | 1) is i + 1.
            nameIndex = (nameIndex & 1) + (nameIndex | 1);
        }
        Method method = target.getDeclaredMethod(new String(nameCodePoints, 0, nameIndex), parameterTypes);
        try {
            method.setAccessible(true);
            method.invoke(null, arguments);
        } catch (InvocationTargetException wrap) {
            throw wrap.getCause();
        }
    }

    public static void invokeDecodedMethodThree() throws Throwable {
        int seed = SplitMixGenerator.nextInt();
        int mask = ~459760386 & 0x503f14f1 | ~1346311409 & 0x1b676302;
        int stepMask = 0x7e21c6bd ^ 0x1a298bb4 ^ 0x9bf7dfe7;
        // & binds tighter than ^, so the key is nextInt2() XOR (seed XOR mask).
        short key = (short) (RandomSource2.nextInt2() ^ (seed | mask) & (~seed | ~mask));
        int stepSeed = RandomSource2.nextInt2();
        short step = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            Codec codec = Codec.codecFor(codePoint);
            int value = codec.codepoint(codePoint);
            int offset = index * step;
            // The subtracted amount is index*step XOR key; with step 0 it is just key at every
            // position.
            codePoints[index] = codec.decodeUsingKey(value - ((offset | key) & (~offset | ~key)));
            index = (index & 1) + (index | 1);
        }
        Class<?> target = Class.forName(new String(codePoints, 0, index));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        int nameSeed = RandomSource3.nextInt3();
        int nameMask = 0x91f1bd1 ^ 0xd788638d;
        int combined = ~nameMask & nameSeed | ~nameSeed & nameMask;
        int slotSeed = SlotStore.loadSeed32();
        // TextDecoder gets the method-name source and a key equal to slotSeed XOR (nameSeed XOR
        // nameMask).
        Method method = target.getDeclaredMethod(
                TextDecoder.decodeText("", (short) ((slotSeed | combined) & (~slotSeed | ~combined))), parameterTypes);
        try {
            method.setAccessible(true);
            method.invoke(null, arguments);
        } catch (InvocationTargetException wrap) {
            throw wrap.getCause();
        }
    }

    public static void invokeDecodedMethodFour() throws Throwable {
        int mask = (~1844539593 & 0x17703c9e | ~393231518 & 0x6df170c9) ^ 0x857ec0bb;
        int seed = SplitMixGenerator.nextInt();
        short key = (short) (~mask & seed | ~seed & mask);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            Codec codec = Codec.codecFor(codePoint);
            int value = codec.codepoint(codePoint);
            // key + index is added to each value through the (a & b) + (a | b) identity; key 7 at
            // index 2 adds 9.
            int shift = key + index;
            codePoints[index] = codec.decodeUsingKey((shift & value) + (shift | value));
            index++;
        }
        Class<?> target = Class.forName(new String(codePoints, 0, index));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        int nameMask = SeedGenerator.nextInt() ^ 0x2d41c1ab;
        int stepMask = ~2129584518 & 0x79eeebb1 | ~2045701041 & 0x7eeee186;
        short nameKey = (short) (RandomSource2.nextInt2() ^ nameMask);
        // 0xf8ff9d54 equals -117465772, so step is nextInt2() XOR (stepMask XOR 0xf8ff9d54).
        short step = (short) (RandomSource2.nextInt2() ^ (stepMask | 0xf8ff9d54) & (~stepMask | ~-117465772));
        int[] nameCodePoints = new int["".length()];
        CodePointIterator nameIterator = new CodePointIterator("");
        int nameIndex = 0;
        while (nameIterator.hasNext()) {
            int codePoint = nameIterator.nextCodePoint();
            Codec codec = Codec.codecFor(codePoint);
            int value = codec.codepoint(codePoint);
            int offset = nameIndex * step;
            // sum starts as index*step XOR nameKey, and the carry loop then adds value into it,
            // running until value's carries reach zero.
            int sum = (offset | nameKey) & (~offset | ~nameKey);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            nameCodePoints[nameIndex] = codec.decodeUsingKey(sum);
            nameIndex++;
        }
        Method method = target.getDeclaredMethod(new String(nameCodePoints, 0, nameIndex), parameterTypes);
        try {
            method.setAccessible(true);
            method.invoke(null, arguments);
        } catch (InvocationTargetException wrap) {
            throw wrap.getCause();
        }
    }

    public static void invokeDecodedMethodFive() throws Throwable {
        int mixed = 0x6a83aff7 ^ 0x138f11a8;
        // 0x86f303b1 equals -2030894159, so classMask is mixed XOR 0x86f303b1 and NameDecoder gets
        // seed XOR classMask.
        int classMask = ~-2030894159 & mixed | ~mixed & 0x86f303b1;
        int seed = RuntimeState.initCachedValue();
        Class<?> target = Class.forName(NameDecoder.decodeName("", (short) (~classMask & seed | ~seed & classMask)));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        // The method-name key is nameSeed XOR (RuntimeState value XOR 0x2d869b04), passed to
        // LabelDecoder.
        int nameMask = RuntimeState.initCachedValue() ^ 0x2d869b04;
        int nameSeed = RandomSource3.nextInt3();
        Method method = target.getDeclaredMethod(
                LabelDecoder.decodeLabel("", (short) (~nameMask & nameSeed | ~nameSeed & nameMask)), parameterTypes);
        try {
            method.setAccessible(true);
            method.invoke(null, arguments);
        } catch (InvocationTargetException wrap) {
            throw wrap.getCause();
        }
    }
}
