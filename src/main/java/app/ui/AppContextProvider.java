package app.ui;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Keeps an Android Context in a static field that is reached by reflection, with every class,
 * field and method name built at runtime from a stream of characters shifted by keys drawn from
 * random sources and constants. On class load the static initializer clears one static field.
 * fetchContext reads a field, runs a no-argument static method if that field is null, then returns
 * whatever a holder field contains. storeContext writes a context only while its checked field is
 * null. initialize returns early when a context is present; otherwise it chains a static accessor,
 * a getter and a value method, and passes the result to a one-argument static method. Reflective
 * lookup failures are caught and ignored, which leaves results null.
 */
public class AppContextProvider {
    public static String cachedKey;
    public static Object cachedValue;
    public static Context appContext;

    // Clears a static field that is looked up by reflection.
    static {
        int seed = SeedGenerator.nextInt();
        int mask = (0x3513e41a | 0x81b45312) & (~890496026 | ~-2118888686);
        // The key is the random value XORed with seed and mask: & binds tighter than ^, and (seed
        // | mask) & (~seed | ~mask) equals seed ^ mask.
        String className = TextDecoder.decode("", (short) (MersenneRandom.nextInt() ^ (seed | mask) & (~seed | ~mask)));
        int keyMask = SplitMixGenerator.nextInt() ^ (~-1112145166 & 0x53043f85 | ~1392787333 & 0xbdb602f2);
        int keySeed = RandomSource.nextInt();
        // Equals keySeed ^ keyMask. For example, 6 and 3 give (7) & (~6 | ~3) = 7 & ~2 = 5, which
        // is 6 ^ 3.
        short key = (short) ((keySeed | keyMask) & (~keySeed | ~keyMask));
        // One slot per input character; the loop writes one decoded code point per character, so
        // the slots fill in order.
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int pos = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            // + binds tighter than ^, so the table entry is XORed with key + pos and the result is
            // subtracted from the character's offset. The table index wraps with %, so names
            // longer than the table reuse its entries; with a table of length 2, pos 2 reads entry
            // 0.
            chars[pos] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[pos % DecodeTable.table.length] ^ key + pos));
            // Equals pos + 1: pos 2 gives 0 + 3 = 3, and pos 3 gives 1 + 3 = 4. pos therefore ends
            // as the number of decoded characters, and the next line uses it as the length.
            pos = (pos & 1) + (pos | 1);
        }
        String fieldName = new String(chars, 0, pos);
        try {
            Class<?> cls = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = cls.getField(fieldName);
            } else {
                // getDeclaredField matches fields of any access declared on this class itself, but
                // not inherited ones; setAccessible then allows access to a private field.
                field = cls.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // A null receiver works only for a static field, and a null value only for a
            // non-primitive one. The empty catch swallows any failure, from class loading to
            // access, so a lookup or write problem does not abort class initialization.
            field.set(null, null);
        } catch (Throwable th) {
        }
    }

    // Reads a context from a static field; if it is missing, a static initializer is called first.
    public static Context fetchContext() throws Throwable {
        int seed = RandomSource2.nextInt();
        int mask = ~1952613203 & 0x351ab159 | ~890941785 & 0x74628353;
        String className = CharDecoder.decode("", (short) (RandomSource3.nextInt() ^ (seed | mask) & (~seed | ~mask)));
        // A per-call key: the random value XORed with a constant built from fixed masks.
        short key = (short) (SeedGenerator.nextInt() ^ (0x61766769 | 0x9e89c945) & (~1635149673 | ~-1635137211));
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int pos = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            int shift = key + pos;
            // (shift & offset) + (shift | offset) equals shift + offset. With 5 and 3 it is 1 + 7
            // = 8. The key plus position is therefore added to the offset here, unlike the
            // subtraction in the static initializer.
            chars[pos] = codec.decode((shift & offset) + (shift | offset));
            pos = (pos & 1) + (pos | 1);
        }
        String fieldName = new String(chars, 0, pos);
        // obj stays null if class loading, field lookup or access fails, and that null sends
        // control into the initialization branch below.
        Object obj = null;
        try {
            Class<?> cls = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = cls.getField(fieldName);
            } else {
                field = cls.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            obj = field.get(null);
        } catch (Throwable th) {
        }
        // The cast sits outside any try, so a non-Context value in the field throws
        // ClassCastException to the caller.
        if ((Context) obj == null) {
            int firstMask = (~1925459029 & 0xdfcbd4c | ~234667340 & 0x72c42c55) ^ 0x7f38de75;
            int secondMask = (0x918f6bd | 0x918cdd9) & (~152630973 | ~152620505);
            int firstSeed = RandomSource.nextInt();
            int secondSeed = RandomSource.nextInt();
            Class<?> initClass = Class.forName(PairDecoder.decode("", (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)),
                    (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask))));
            // Empty type and argument arrays select the no-argument overload and call it with no
            // arguments.
            Class[] paramTypes = new Class[0];
            Object[] invokeArgs = new Object[0];
            int saltMask = 0x7dd67a94 ^ 0x7dd677de;
            short baseKey = (short) (RandomSource.nextInt() ^ (~2100813986 & 0x7d37fa25 | ~2100820517 & 0x7d37e0a2));
            int saltSeed = RandomSource.nextInt();
            // ~a & b | ~b & a is a ^ b, so salt is saltSeed ^ saltMask.
            short salt = (short) (~saltMask & saltSeed | ~saltSeed & saltMask);
            int[] methodChars = new int["".length()];
            CharStream methodStream = new CharStream("");
            int index = 0;
            while (methodStream.hasNext()) {
                int ch = methodStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                int offset = codec.offsetOf(ch);
                int sum = baseKey;
                int carry = index;
                // Adds index to baseKey using XOR and carry. With 5 and 3 it steps (6,2), (4,4),
                // (0,8), (8,0), so the sum is 8.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Each character code is the offset minus (baseKey + index) minus salt.
                methodChars[index] = codec.decode(offset - sum - salt);
                index++;
            }
            // getDeclaredMethod can return a private method, and invoking it with a null receiver
            // requires the method to be static.
            Method method = initClass.getDeclaredMethod(new String(methodChars, 0, index), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, invokeArgs);
            } catch (InvocationTargetException e) {
                // The reflective wrapper is unwrapped, so the caller sees the initializer's own
                // exception. It propagates because this method declares throws Throwable.
                throw e.getCause();
            }
        }
        int holderMask = (0x4786ec05 | 0xb8796fc1) & (~1200024581 | ~-1200001087);
        int holderSaltMask = (0x7e52cf09 | 0x101d37c5) & (~2119356169 | ~270350277) ^ 0x91b06322;
        short holderKey = (short) (RandomSource2.nextInt() ^ holderMask);
        int holderSeed = RandomSource2.nextInt();
        // Both key and salt come from XOR forms: a random value with holderMask, and holderSeed
        // with holderSaltMask.
        String holderClassName = TextDecoder.decodeWithSalt("", holderKey, (short) (~holderSaltMask & holderSeed | ~holderSeed & holderSaltMask));
        int holderFieldMaskBase = 0x16188d67 ^ 0x138a75de;
        int holderFieldMask = ~93494949 & holderFieldMaskBase | ~holderFieldMaskBase & 0x5929ea5;
        int holderFieldSeed = RandomSource.nextInt();
        String holderFieldName = CharDecoder.decodeAlternate("", (short) (~holderFieldMask & holderFieldSeed | ~holderFieldSeed & holderFieldMask));
        Object context = null;
        try {
            Class<?> cls = Class.forName(holderClassName);
            Field field;
            if (0 != 0) {
                field = cls.getField(holderFieldName);
            } else {
                field = cls.getDeclaredField(holderFieldName);
            }
            field.setAccessible(true);
            // The returned value comes from this read, never from obj, so the first field only
            // decides whether the init method runs. A failed lookup here returns null.
            context = field.get(null);
        } catch (Throwable th) {
        }
        // Throws ClassCastException if the holder field holds something other than a Context.
        return (Context) context;
    }

    // Stores the given context in a static field unless one is already held.
    public static synchronized void storeContext(Object obj) {
        int firstMask = (0x15a416ba | 0xea5b854f) & (~363075258 | ~-363100849);
        int secondMask = ~-1299929581 & 0x4d7b09c9 | ~1299909065 & 0xb284a613;
        int firstSeed = SeedGenerator.nextInt();
        int secondSeed = SeedGenerator.nextInt();
        // Both keys equal seed XOR mask, written in two different but equivalent bitwise forms.
        String className = KeyedDecoder.decode("", (short) (~firstMask & firstSeed | ~firstSeed & firstMask),
                (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask)));
        int fieldMaskBase = ~665280155 & 0x10b726e6 | ~280438502 & 0x27a75e9b;
        int fieldMask = (fieldMaskBase | 0x37101465) & (~fieldMaskBase | ~923800677);
        int fieldSeed = XorShiftRandom.nextInt();
        String fieldName = TextDecoder.decode("", (short) (~fieldMask & fieldSeed | ~fieldSeed & fieldMask));
        Object current = null;
        try {
            Class<?> cls = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = cls.getField(fieldName);
            } else {
                field = cls.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            current = field.get(null);
        } catch (Throwable th) {
        }
        // Writes only when the checked field reads null, which includes a failed lookup, and the
        // argument is non-null, so an existing value is never replaced. Because the method is
        // synchronized, this check and the write don't interleave with initialize, but
        // fetchContext is not synchronized.
        if ((Context) current == null && obj != null) {
            // A non-Context argument throws ClassCastException here, before anything is written.
            Context context = (Context) obj;
            int targetMaskBase = 0x45c4fb33 ^ 0x5bc04542;
            int targetMask = ~503615787 & targetMaskBase | ~targetMaskBase & 0x1e04912b;
            int targetSeed = RandomSource.nextInt();
            String targetClassName = StreamDecoder.decode("", (short) ((targetSeed | targetMask) & (~targetSeed | ~targetMask)));
            short key = (short) (SplitMixGenerator.nextInt() ^ (~1030653990 & 0x3d6ed4a3 | ~1030673571 & 0x3d6e8826));
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int pos = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                int offset = codec.offsetOf(ch);
                // The table entry is XORed with 2 * key + pos, because + binds tighter than ^, and
                // the result is added to the offset.
                chars[pos] = codec.decode((DecodeTable.table[pos % DecodeTable.table.length] ^ key + key + pos) + offset);
                pos = (pos & 1) + (pos | 1);
            }
            String targetFieldName = new String(chars, 0, pos);
            try {
                Class<?> cls = Class.forName(targetClassName);
                Field field;
                if (0 != 0) {
                    field = cls.getField(targetFieldName);
                } else {
                    field = cls.getDeclaredField(targetFieldName);
                }
                field.setAccessible(true);
                // Failures are swallowed, so callers cannot tell whether the context was stored.
                field.set(null, context);
            } catch (Throwable th) {
            }
        }
    }

    // If no context is held yet, obtains one through a chain of reflective calls and passes it to a static method.
    public static synchronized void initialize() throws Throwable {
        int mask = (0x5b564082 | 0xa4a99cde) & (~1532379266 | ~-1532388130);
        int seed = RandomSource3.nextInt();
        String className = TableDecoder.decode("", (short) (~mask & seed | ~seed & mask));
        int keyMaskBase = ~416155415 & 0x461acbb1 | ~1176161201 & 0x18ce0717;
        int keyMask = ~-1590997154 & keyMaskBase | ~keyMaskBase & 0xa12b4f5e;
        int stepMask = (0x21923ba6 | 0xde6df02a) & (~563231654 | ~-563220438);
        int keySeed = SeedGenerator.nextInt();
        short key = (short) ((keySeed | keyMask) & (~keySeed | ~keyMask));
        int stepSeed = SeedGenerator.nextInt();
        // key and step are each a random seed XORed with its mask.
        short step = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int pos = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            short tableValue = DecodeTable.table[pos % DecodeTable.table.length];
            int scaled = pos * step;
            // (scaled & key) + (scaled | key) equals scaled + key. With pos 2, step 3 and key 1
            // that is 6 + 1 = 7; the table entry XOR 7 is subtracted from the offset.
            chars[pos] = codec.decode(offset - (tableValue ^ (scaled & key) + (scaled | key)));
            int carry = 1;
            // Increments pos without +. From 3 it steps (2,2), (0,4), (4,0), so pos becomes 4.
            while (carry != 0) {
                int partial = pos ^ carry;
                carry = (pos & carry) << 1;
                pos = partial;
            }
        }
        String fieldName = new String(chars, 0, pos);
        Object obj = null;
        try {
            Class<?> cls = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = cls.getField(fieldName);
            } else {
                field = cls.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            obj = field.get(null);
        } catch (Throwable th) {
        }
        // Nothing is done when a context is already present. A non-Context value would throw
        // ClassCastException here, outside the try.
        if ((Context) obj != null) {
            return;
        }
        // The catch handles only Exception, so reflective failures and any Exception rethrown by
        // the setter are silently dropped. Errors still propagate.
        try {
            int ownerMask = ~-1613977789 & 0x60334cf4 | ~1613974772 & 0x9fcca743;
            int ownerSeed = SeedGenerator.nextInt();
            Class<?> ownerClass = Class.forName(StreamDecoder.decodeWithSalt("",
                    (short) ((ownerSeed | ownerMask) & (~ownerSeed | ~ownerMask)),
                    (short) (SeedGenerator.nextInt() ^ ((~925329468 & 0x5238fa67 | ~1379465831 & 0x3727683c) ^ 0x9ae06a12))));
            int instanceMask = 0x1794ba5b ^ 0xe86b0148;
            int instanceSeed = RuntimeState.initCachedValue();
            short instanceKey = (short) (~instanceMask & instanceSeed | ~instanceSeed & instanceMask);
            // These keys come from RuntimeState.initCachedValue rather than from a random source,
            // so the decoded name depends on that runtime value.
            short instanceSalt = (short) (RuntimeState.initCachedValue() ^ (0x51b2f66b | 0xae4d73e3) & (~1370682987 | ~-1370655773));
            int[] instanceChars = new int["".length()];
            CharStream instanceStream = new CharStream("");
            int instanceIndex = 0;
            while (instanceStream.hasNext()) {
                int ch = instanceStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                int offset = codec.offsetOf(ch);
                int sum = instanceKey;
                int carry = instanceIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Each code is (instanceKey + index) + offset - instanceSalt, with the first sum
                // built by the carry loop above.
                instanceChars[instanceIndex] = codec.decode(sum + offset - instanceSalt);
                int increment = 1;
                while (increment != 0) {
                    int partial = instanceIndex ^ increment;
                    increment = (instanceIndex & increment) << 1;
                    instanceIndex = partial;
                }
            }
            // getMethod matches only public methods, including inherited ones. Invoking with a
            // null receiver calls a static no-argument method, and its result becomes the receiver
            // for the getter.
            Object instance = ownerClass.getMethod(new String(instanceChars, 0, instanceIndex)).invoke(null);
            int getterMaskBase = ~1210702903 & 0x5cedfbbb | ~1559100347 & 0x4829dc37;
            int getterMask = ~-348398159 & getterMaskBase | ~getterMaskBase & 0xeb3bddb1;
            int getterSaltMask = ~-893158541 & 0x353c80c4 | ~893157572 & 0xcac37b73;
            int getterSeed = RandomSource2.nextInt();
            short getterKey = (short) (~getterMask & getterSeed | ~getterSeed & getterMask);
            int getterSaltSeed = RandomSource2.nextInt();
            short getterSalt = (short) (~getterSaltMask & getterSaltSeed | ~getterSaltSeed & getterSaltMask);
            int[] getterChars = new int["".length()];
            CharStream getterStream = new CharStream("");
            int getterIndex = 0;
            while (getterStream.hasNext()) {
                int ch = getterStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                int offset = codec.offsetOf(ch);
                int shift = getterKey + getterIndex;
                // Equals shift + offset + getterSalt, where shift is getterKey + index.
                getterChars[getterIndex] = codec.decode((shift & offset) + (shift | offset) + getterSalt);
                getterIndex = (getterIndex & 1) + (getterIndex | 1);
            }
            // A null result skips the rest, so no value is passed on.
            Object child = ownerClass.getMethod(new String(getterChars, 0, getterIndex)).invoke(instance);
            if (child != null) {
                // getClass gives the runtime class, so the value method is resolved on the
                // concrete type, not the declared one.
                Class childClass = child.getClass();
                int valueMaskBase = ~1342352615 & 0x34d6b95c | ~886487388 & 0x5002ace7;
                short valueKey = (short) (SplitMixGenerator.nextInt() ^ (~1691625507 & valueMaskBase | ~valueMaskBase & 0x64d42823));
                int[] valueChars = new int["".length()];
                CharStream valueStream = new CharStream("");
                int valueIndex = 0;
                while (valueStream.hasNext()) {
                    int ch = valueStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // The expression equals valueIndex ^ valueKey, and it is subtracted from the
                    // offset.
                    valueChars[valueIndex] = codec.decode(codec.offsetOf(ch) - (~valueIndex & valueKey | ~valueKey & valueIndex));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = valueIndex ^ increment;
                        increment = (valueIndex & increment) << 1;
                        valueIndex = partial;
                    }
                }
                Object value = childClass.getMethod(new String(valueChars, 0, valueIndex)).invoke(child);
                int targetMask = (0x404e1507 | 0xbfb19f86) & (~1078859015 | ~-1078878330);
                int targetSeed = SeedGenerator.nextInt();
                Class<?> targetClass = Class.forName(TableDecoder.decodeAlternate("", (short) (~targetMask & targetSeed | ~targetSeed & targetMask)));
                Class[] paramTypes = new Class[1];
                int paramMaskBase = 0x21985ea1 ^ 0x6d9f04;
                int paramMask = ~569743293 & paramMaskBase | ~paramMaskBase & 0x21f597bd;
                int paramSeed = XorShiftRandom.nextInt();
                // getDeclaredMethod needs this parameter type to match exactly, so the decoded
                // class must be the parameter's declared type.
                paramTypes[0] = Class.forName(DecodeTable.decode("", (short) ((paramSeed | paramMask) & (~paramSeed | ~paramMask))));
                Object[] invokeArgs = {value};
                int setterMask = (0x5612a537 | 0x456da51a) & (~1444062519 | ~1164813594) ^ 0x137f5c03;
                int setterSeed = SplitMixGenerator.nextInt();
                short setterKey = (short) (~setterMask & setterSeed | ~setterSeed & setterMask);
                int[] setterChars = new int["".length()];
                CharStream setterStream = new CharStream("");
                int setterIndex = 0;
                while (setterStream.hasNext()) {
                    int ch = setterStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    int sum = setterKey;
                    // Starting sum and carry at the same key doubles it. Key 3 gives 6, so the
                    // code is offset - (6 + index).
                    int carry = setterKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    setterChars[setterIndex] = codec.decode(offset - (sum + setterIndex));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = setterIndex ^ increment;
                        increment = (setterIndex & increment) << 1;
                        setterIndex = partial;
                    }
                }
                Method method = targetClass.getDeclaredMethod(new String(setterChars, 0, setterIndex), paramTypes);
                try {
                    method.setAccessible(true);
                    // Passes the value from the child's method as the single argument to a static
                    // call; a null value is passed through as null.
                    method.invoke(null, invokeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Exception e) {
        }
    }
}
