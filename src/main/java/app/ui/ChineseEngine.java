/*
 * Supplies language data to LocaleLanguages callers by routing fixed integer selectors through
 * resolveValue, which divides each selector by a divisor built from RuntimeState.initCachedValue()
 * and switches on the remainder. Some remainders return a constant or one of the two array fields.
 * One builds a list of strings by reflectively calling a one-int method on the application context
 * for each language string resource. Another builds a list of computed strings with the same
 * number of entries. Any remainder not handled here is passed to the superclass dispatch.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.core.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Every public member here delegates to resolveValue with a fixed selector, so what each getter
 * returns depends on the remainder that selector reduces to at run time.
 */
public class ChineseEngine extends LocaleLanguages {
    /**
     * Field initializers run after the superclass constructor, so this lookup already goes through
     * the runtime-keyed reduction during construction. The cast throws ClassCastException if the
     * resolved value is not a String array.
     */
    public String[] languageCodes = (String[]) resolveValue(38647);
    /**
     * Filled the same way as languageCodes, during construction and in declaration order, so it is
     * assigned after languageCodes.
     */
    public String[] languageNames = (String[]) resolveValue(360546);

    /**
     * Forwards the caller's selector and arguments unchanged into resolveValue, so external
     * dispatches get the same reduction and superclass fallback as the getters below.
     */
    @Override
    public Object dispatch(int selector, Object... values) {
        return resolveValue(selector, values);
    }

    /**
     * The (int) cast unboxes the resolved Object, so a non-Integer result throws
     * ClassCastException and a null result throws NullPointerException.
     */
    @Override
    public int getLanguageIndex() {
        return (int) resolveValue(128764);
    }

    /**
     * Casts the resolved value to String. The selector is reduced the same way as every other
     * lookup, so the cast holds only if it lands on a String-producing branch.
     */
    @Override
    public String getDefaultLanguage() {
        return (String) resolveValue(379843);
    }

    /**
     * Resolves its own selector on every call instead of reading the languageCodes field. A branch
     * that builds a new array therefore returns a fresh array each time.
     */
    @Override
    public String[] getLanguageCodes() {
        return (String[]) resolveValue(263965);
    }

    /**
     * Like getLanguageCodes, this re-runs resolveValue on each call, so reflective or computed
     * branches are repeated rather than cached.
     */
    @Override
    public String[] getLanguageNames() {
        return (String[]) resolveValue(405604);
    }

    /**
     * Same cast pattern as getDefaultLanguage, with a different fixed selector.
     */
    @Override
    public String getFallbackLanguage() {
        return (String) resolveValue(618051);
    }

    // The selector is reduced by a runtime-keyed modulus; selectors not handled here go to the superclass.
    private Object resolveValue(int seed, Object... args) {
        // Everything, including checked exceptions from reflection and from invoked methods, is
        // caught below and rethrown without wrapping.
        try {
            // Read again on every call, so the divisor and every branch chosen below follow
            // whatever this call currently returns.
            int baseSeed = RuntimeState.initCachedValue();
            // Fixed mask that is XORed with the runtime value to form the divisor.
            int variantBasis = 0x2d86ed1b;
            // Java's remainder takes the sign of the dividend, so the positive selectors used here
            // give non-negative indices. For instance, a seed of 25 with a divisor of 9 reduces to
            // 7. A divisor of zero throws ArithmeticException, which the catch rethrows.
            int decodedIndex = seed % (variantBasis ^ baseSeed);
            // The first switch handles the small indices that need no shared locals. Unmatched
            // indices drop through to the second switch.
            switch (decodedIndex) {
                case 1:
                    // Both key arguments are derived from separate SlotStore.loadSeed32() calls,
                    // each XORed with its own mask and truncated to a short. The helper's result
                    // is returned as-is.
                    return ReflectionStrings.decodeShiftSum("", (short) (SlotStore.loadSeed32() ^ 0x651c), (short) (SlotStore.loadSeed32() ^ 0x5743));
                case 3: {
                    // The (short) cast keeps the low 16 bits and sign-extends them. For example,
                    // 0x18000 becomes 0x8000, which is -32768.
                    int first = (short) (SeedGenerator.nextInt() ^ 0x2df9);
                    int second = (short) (SeedGenerator.nextInt() ^ 0x35fa);
                    // The output buffer is sized by the input's char count. That is enough because
                    // each loop iteration writes at most one code point.
                    int[] chars = new int["".length()];
                    // CharCursor walks the input one character at a time, and the loop stops when
                    // hasNext() reports no more characters.
                    CharCursor reader = new CharCursor("");
                    int position = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each character is mapped by the codec CharCodec.forChar picks for it.
                        // The decoded value is shifted by first minus second plus the position
                        // before re-encoding. With first 10, second 4, position 2 and a decoded
                        // value of 100, the encoded input is 108.
                        chars[position] = codec.encode(first + position + codec.decode(ch) - second);
                        position++;
                    }
                    // Only the first position entries are used, because position counts the code
                    // points actually written.
                    return new String(chars, 0, position);
                }
                // Returns an autoboxed Integer. A caller casting to int unboxes it.
                case 4:
                    return 2;
                // Returns the field as stored, so callers share and can modify the same array
                // instance.
                case 7:
                    return languageCodes;
                case 10:
                    return languageNames;
            }
            // These locals are declared once outside the switch so that the branches below can
            // reuse them across their repeated decode loops.
            int ks;
            int lv;
            int[] codePoints;
            CharCursor cursor;
            int index;

            // Class and method names below are decoded at runtime before the reflective lookups.
            switch (decodedIndex) {
                // The list is filled in a fixed order: Korean, English, Japanese, Chinese,
                // Spanish, Russian, Vietnamese, German, French, Italian, Portuguese, Hungarian,
                // Polish. Traditional Chinese is appended only when the external-app flag is set.
                case 18:
                    // A local declared in one case label is in scope for the whole switch block,
                    // so case 19 reassigns this same variable.
                    List<String> list = new ArrayList<>();
                    // The application context is re-read before each resource, and every
                    // invocation targets it with a single int argument.
                    Context context = MDApp.getAppContext();
                    int resId = R.string.korean;
                    // The class is looked up by name at run time. If the name does not resolve,
                    // ClassNotFoundException propagates unchecked through the outer catch.
                    Class<?> clazz = Class.forName(BundleParser.decodeChars("", (short) (SlotStore.loadSeed32() ^ 0x3374), (short) (SlotStore.loadSeed32() ^ 0x2448)));
                    Class<?>[] paramTypes = {int.class};
                    Object[] paramValues = {resId};
                    // getMethod finds only public methods, including inherited ones, whose single
                    // parameter is the primitive int. Any other signature throws
                    // NoSuchMethodException.
                    Method method = clazz.getMethod(BufferAndMathUtils.transformText("", (short) (RandomSource3.nextInt3() ^ 0x205e), (short) (RandomSource3.nextInt3() ^ 0x2a6f)), paramTypes);
                    try {
                        // setAccessible(true) is applied before every invoke so that access checks
                        // do not block the call.
                        method.setAccessible(true);
                        // The int resource id is boxed in paramValues and unboxed by reflection.
                        // The result is cast to String, so a non-String return throws
                        // ClassCastException.
                        Object result = method.invoke(context, paramValues);
                        list.add((String) result);
                    } catch (InvocationTargetException ite) {
                        // Unwraps the reflection wrapper so that the invoked method's own
                        // exception, not InvocationTargetException, reaches the caller.
                        throw ite.getCause();
                    }
                    // The English entry repeats the Korean pattern, but computes the method name
                    // inline instead of through a helper.
                    context = MDApp.getAppContext();
                    resId = R.string.english;
                    clazz = Class.forName(CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0xfffff06d), (short) (RandomSource2.nextInt2() ^ 0xffffc9c5)));
                    paramTypes = new Class<?>[]{int.class};
                    paramValues = new Object[]{resId};
                    // Because of operator precedence, the loop below adds twice this key plus the
                    // position to each decoded value. With a key of 3, position 1 and a decoded
                    // value of 100, the encoded input is 107.
                    ks = (short) (MersenneRandom.nextInt() ^ 0x7304);
                    codePoints = new int["".length()];
                    cursor = new CharCursor("");
                    index = 0;
                    // The loop runs once per input character. The resulting string is used
                    // directly as the method name for getMethod.
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codePoints[index] = codec.encode(ks + ks + index + codec.decode(ch));
                        index++;
                    }
                    // The computed name is looked up with the same single-int signature as every
                    // other entry.
                    method = clazz.getMethod(new String(codePoints, 0, index), paramTypes);
                    try {
                        method.setAccessible(true);
                        Object result = method.invoke(context, paramValues);
                        list.add((String) result);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    context = MDApp.getAppContext();
                    resId = R.string.japanese;
                    // This helper takes a single key argument rather than two.
                    String className = ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc6d8));
                    clazz = Class.forName(className);
                    paramTypes = new Class<?>[]{int.class};
                    paramValues = new Object[]{resId};
                    // Two keys are drawn from consecutive loadSeed32() calls with different masks,
                    // so the call order here determines which value each key gets.
                    ks = (short) (SlotStore.loadSeed32() ^ 0x58d4);
                    lv = (short) (SlotStore.loadSeed32() ^ 0x6609);
                    codePoints = new int["".length()];
                    cursor = new CharCursor("");
                    index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Precedence makes this decoded minus (table entry XOR (position times lv
                        // plus ks)). The table index wraps with the modulus, so position 5 with a
                        // 4-entry table reads entry 1.
                        codePoints[index] = codec.encode(codec.decode(ch) - (DecodeTable.table[index % DecodeTable.table.length] ^ index * lv + ks));
                        index++;
                    }
                    method = clazz.getMethod(new String(codePoints, 0, index), paramTypes);
                    try {
                        method.setAccessible(true);
                        Object result = method.invoke(context, paramValues);
                        list.add((String) result);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    context = MDApp.getAppContext();
                    resId = R.string.chinese;
                    // The class name comes from the same helper as index 1 above, with different
                    // masks.
                    className = ReflectionStrings.decodeShiftSum("", (short) (SlotStore.loadSeed32() ^ 0x7378), (short) (SlotStore.loadSeed32() ^ 0x45));
                    clazz = Class.forName(className);
                    paramTypes = new Class<?>[]{int.class};
                    paramValues = new Object[]{resId};
                    // Keys from RandomSource2.nextInt2() are XORed with negative masks before
                    // truncation. Only the low 16 bits survive the short cast.
                    ks = (short) (RandomSource2.nextInt2() ^ 0xffff9f9f);
                    lv = (short) (RandomSource2.nextInt2() ^ 0xffffde8e);
                    codePoints = new int["".length()];
                    cursor = new CharCursor("");
                    index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Adds ks plus the position and then subtracts lv. With ks 8, lv 3,
                        // position 2 and a decoded value of 50, the encoded input is 57.
                        codePoints[index] = codec.encode(ks + index + codec.decode(ch) - lv);
                        index++;
                    }
                    method = clazz.getMethod(new String(codePoints, 0, index), paramTypes);
                    try {
                        method.setAccessible(true);
                        Object result = method.invoke(context, paramValues);
                        list.add((String) result);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    context = MDApp.getAppContext();
                    resId = R.string.spanish;
                    className = HashUtil.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffac59), (short) (RandomSource2.nextInt2() ^ 0xffffb622));
                    clazz = Class.forName(className);
                    paramTypes = new Class<?>[]{int.class};
                    paramValues = new Object[]{resId};
                    // A single key is used. The next loop subtracts it after XOR with the
                    // position.
                    ks = (short) (RandomSource2.nextInt2() ^ 0xffff9a57);
                    codePoints = new int["".length()];
                    cursor = new CharCursor("");
                    index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Subtracts ks XOR position. With ks 5 and position 2 the offset is 7, so
                        // a decoded value of 100 becomes 93.
                        codePoints[index] = codec.encode(codec.decode(ch) - (ks ^ index));
                        index++;
                    }
                    method = clazz.getMethod(new String(codePoints, 0, index), paramTypes);
                    try {
                        method.setAccessible(true);
                        Object result = method.invoke(context, paramValues);
                        list.add((String) result);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    context = MDApp.getAppContext();
                    resId = R.string.russian;
                    // The class name for the Russian entry comes from a masking helper keyed from
                    // RuntimeState.
                    className = ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xfffff102));
                    clazz = Class.forName(className);
                    paramTypes = new Class<?>[]{int.class};
                    paramValues = new Object[]{resId};
                    // Both class and method names for this entry come from helpers, with no inline
                    // loop.
                    String methodName = DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffabcc));
                    method = clazz.getMethod(methodName, paramTypes);
                    try {
                        method.setAccessible(true);
                        Object result = method.invoke(context, paramValues);
                        list.add((String) result);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    context = MDApp.getAppContext();
                    resId = R.string.vietnamese;
                    // The Vietnamese entry follows the same helper-only pattern with different
                    // helpers and keys.
                    className = ObfuscatedStrings3.decodeWithAdjust("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd7b7));
                    clazz = Class.forName(className);
                    paramTypes = new Class<?>[]{int.class};
                    paramValues = new Object[]{resId};
                    // The two key arguments come from separate MersenneRandom.nextInt() calls, so
                    // their order matters.
                    methodName = SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x4e3b), (short) (MersenneRandom.nextInt() ^ 0x9cd));
                    method = clazz.getMethod(methodName, paramTypes);
                    try {
                        method.setAccessible(true);
                        Object result = method.invoke(context, paramValues);
                        list.add((String) result);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    context = MDApp.getAppContext();
                    resId = R.string.german;
                    // The German entry uses a single-key helper for the class name.
                    className = CryptoUtils.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ 0xffff928c));
                    clazz = Class.forName(className);
                    paramTypes = new Class<?>[]{int.class};
                    paramValues = new Object[]{resId};
                    // The method name comes from a single-key helper seeded from SeedGenerator.
                    methodName = ReflectionStrings.decodeWithKey("", (short) (SeedGenerator.nextInt() ^ 0x6ca5));
                    method = clazz.getMethod(methodName, paramTypes);
                    try {
                        method.setAccessible(true);
                        Object result = method.invoke(context, paramValues);
                        list.add((String) result);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    context = MDApp.getAppContext();
                    resId = R.string.french;
                    // For French the class name is computed inline while the method name comes
                    // from a helper, the reverse of the English entry.
                    ks = (short) (RandomSource.probeIntSize() ^ 0xffffaba8);
                    codePoints = new int["".length()];
                    cursor = new CharCursor("");
                    index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        // Precedence groups this as (table entry XOR (2·ks + position)) plus the
                        // decoded value. With a table entry of 1, ks 2 and position 0, the offset
                        // is 1 XOR 4 = 5.
                        codePoints[index] = codec.encode((DecodeTable.table[index % DecodeTable.table.length] ^ ks + ks + index) + decoded);
                        index++;
                    }
                    // The built string is passed straight to Class.forName, so it must be a fully
                    // qualified class name.
                    className = new String(codePoints, 0, index);
                    clazz = Class.forName(className);
                    paramTypes = new Class<?>[]{int.class};
                    paramValues = new Object[]{resId};
                    methodName = ObfuscatedStrings3.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb772));
                    method = clazz.getMethod(methodName, paramTypes);
                    try {
                        method.setAccessible(true);
                        Object result = method.invoke(context, paramValues);
                        list.add((String) result);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    context = MDApp.getAppContext();
                    resId = R.string.italian;
                    // The Italian entry takes both of its class-name keys from
                    // RandomSource.probeIntSize() with different masks.
                    className = BundleParser.decodeChars("", (short) (RandomSource.probeIntSize() ^ 0xffffae64), (short) (RandomSource.probeIntSize() ^ 0xffff8326));
                    clazz = Class.forName(className);
                    paramTypes = new Class<?>[]{int.class};
                    paramValues = new Object[]{resId};
                    // These keys feed a subtraction: decoded minus (ks plus position) minus lv.
                    ks = (short) (MersenneRandom.nextInt() ^ 0x9b4);
                    lv = (short) (MersenneRandom.nextInt() ^ 0x33e2);
                    codePoints = new int["".length()];
                    cursor = new CharCursor("");
                    index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // With ks 4, position 1, lv 2 and a decoded value of 60, the encoded input
                        // is 53.
                        codePoints[index] = codec.encode(codec.decode(ch) - (ks + index) - lv);
                        index++;
                    }
                    method = clazz.getMethod(new String(codePoints, 0, index), paramTypes);
                    try {
                        method.setAccessible(true);
                        Object result = method.invoke(context, paramValues);
                        list.add((String) result);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    context = MDApp.getAppContext();
                    resId = R.string.portuguese;
                    // For Portuguese, both the class name and the method name are computed inline,
                    // using two separate loops.
                    ks = (short) (MersenneRandom.nextInt() ^ 0x38ea);
                    lv = (short) (MersenneRandom.nextInt() ^ 0x6ccf);
                    codePoints = new int["".length()];
                    cursor = new CharCursor("");
                    index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        // Precedence makes this (table entry XOR (2·ks + position·lv)) plus the
                        // decoded value, so lv scales the position before the XOR.
                        codePoints[index] = codec.encode((DecodeTable.table[index % DecodeTable.table.length] ^ ks + ks + index * lv) + decoded);
                        index++;
                    }
                    className = new String(codePoints, 0, index);
                    clazz = Class.forName(className);
                    paramTypes = new Class<?>[]{int.class};
                    paramValues = new Object[]{resId};
                    // ks is reassigned for the method-name loop, and lv keeps its previous value
                    // because this loop does not use it.
                    ks = (short) (RandomSource2.nextInt2() ^ 0xffff8c1f);
                    codePoints = new int["".length()];
                    cursor = new CharCursor("");
                    index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Same transform as the English method name: twice ks plus the position
                        // added to the decoded value.
                        codePoints[index] = codec.encode(ks + ks + index + codec.decode(ch));
                        index++;
                    }
                    method = clazz.getMethod(new String(codePoints, 0, index), paramTypes);
                    try {
                        method.setAccessible(true);
                        Object result = method.invoke(context, paramValues);
                        list.add((String) result);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    context = MDApp.getAppContext();
                    resId = R.string.hungarian;
                    // The Hungarian entry repeats the Japanese method-name transform with
                    // different keys from RandomSource.probeIntSize().
                    className = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.nextInt3() ^ 0x4ed0));
                    clazz = Class.forName(className);
                    paramTypes = new Class<?>[]{int.class};
                    paramValues = new Object[]{resId};
                    ks = (short) (RandomSource.probeIntSize() ^ 0xfffffebe);
                    lv = (short) (RandomSource.probeIntSize() ^ 0xffffdf10);
                    codePoints = new int["".length()];
                    cursor = new CharCursor("");
                    index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Decoded minus (table entry XOR (position times lv plus ks)), with the
                        // same wrapping table index as above.
                        codePoints[index] = codec.encode(codec.decode(ch) - (DecodeTable.table[index % DecodeTable.table.length] ^ index * lv + ks));
                        index++;
                    }
                    method = clazz.getMethod(new String(codePoints, 0, index), paramTypes);
                    try {
                        method.setAccessible(true);
                        Object result = method.invoke(context, paramValues);
                        list.add((String) result);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    context = MDApp.getAppContext();
                    resId = R.string.polish;
                    // The Polish class-name keys come from two MersenneRandom.nextInt() calls.
                    className = ReflectionStrings.decodeShiftSum("", (short) (MersenneRandom.nextInt() ^ 0x73c5), (short) (MersenneRandom.nextInt() ^ 0xd8b));
                    clazz = Class.forName(className);
                    paramTypes = new Class<?>[]{int.class};
                    paramValues = new Object[]{resId};
                    ks = (short) (SeedGenerator.nextInt() ^ 0xfbc);
                    lv = (short) (SeedGenerator.nextInt() ^ 0x33f9);
                    codePoints = new int["".length()];
                    cursor = new CharCursor("");
                    index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Adds ks plus the position and subtracts lv, as in the Chinese entry.
                        codePoints[index] = codec.encode(ks + index + codec.decode(ch) - lv);
                        index++;
                    }
                    method = clazz.getMethod(new String(codePoints, 0, index), paramTypes);
                    try {
                        method.setAccessible(true);
                        Object result = method.invoke(context, paramValues);
                        list.add((String) result);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    // Traditional Chinese is added only when AppConfig.IS_EXTERNAL_APP is true, so
                    // the list has 13 or 14 entries.
                    if (AppConfig.IS_EXTERNAL_APP) {
                        context = MDApp.getAppContext();
                        resId = R.string.chinese_traditional;
                        className = HashUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x4d65), (short) (MersenneRandom.nextInt() ^ 0x3b65));
                        clazz = Class.forName(className);
                        paramTypes = new Class<?>[]{int.class};
                        paramValues = new Object[]{resId};
                        ks = (short) (SeedGenerator.nextInt() ^ 0x2942);
                        codePoints = new int["".length()];
                        cursor = new CharCursor("");
                        index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codePoints[index] = codec.encode(codec.decode(ch) - (ks ^ index));
                            index++;
                        }
                        method = clazz.getMethod(new String(codePoints, 0, index), paramTypes);
                        try {
                            method.setAccessible(true);
                            Object result = method.invoke(context, paramValues);
                            list.add((String) result);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                    }
                    // The exact-size array lets toArray fill and return it directly.
                    String[] languages = new String[list.size()];
                    // The cast is redundant at the type level, and the array is returned to the
                    // caller.
                    return ((String[]) list.toArray(languages));
                // Index 19 builds a list with the same count rule as index 18: thirteen fixed
                // entries plus one added under the same flag. Positions in the two lists therefore
                // correspond one-to-one.
                case 19:
                    // Reuses the list variable declared in case 18. It is assigned here because
                    // that declaration's initializer does not run on this path.
                    list = new ArrayList<>();
                    // Each entry here is a computed string added in order, with no reflective
                    // calls.
                    ks = (short) (RandomSource2.nextInt2() ^ 0xffffe355);
                    codePoints = new int["".length()];
                    cursor = new CharCursor("");
                    index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Adds ks XOR position to the decoded value. With ks 6 and position 3, the
                        // offset is 5.
                        codePoints[index] = codec.encode((ks ^ index) + codec.decode(ch));
                        index++;
                    }
                    list.add(new String(codePoints, 0, index));
                    // Entries two to four come from helpers, each with its own key source.
                    list.add(DecodeTable.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffe1fc)));
                    list.add(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.nextInt3() ^ 0x7656)));
                    list.add(SystemCheckUtils.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffab05), (short) (RuntimeState.initCachedValue() ^ 0xffffb725)));
                    ks = (short) (SeedGenerator.nextInt() ^ 0x36e6);
                    codePoints = new int["".length()];
                    cursor = new CharCursor("");
                    index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Adds three times ks plus the position. With ks 2 and position 1 the
                        // offset is 7.
                        codePoints[index] = codec.encode(ks + ks + ks + index + codec.decode(ch));
                        index++;
                    }
                    list.add(new String(codePoints, 0, index));
                    ks = (short) (MersenneRandom.nextInt() ^ 0x6e53);
                    codePoints = new int["".length()];
                    cursor = new CharCursor("");
                    index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Decoded minus (table entry XOR (ks plus position)), since + binds
                        // tighter than ^.
                        codePoints[index] = codec.encode(codec.decode(ch) - (DecodeTable.table[index % DecodeTable.table.length] ^ ks + index));
                        index++;
                    }
                    list.add(new String(codePoints, 0, index));
                    ks = (short) (MersenneRandom.nextInt() ^ 0x137f);
                    codePoints = new int["".length()];
                    cursor = new CharCursor("");
                    index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        // Same grouping as the French class-name loop: the table entry XOR (2·ks +
                        // position).
                        codePoints[index] = codec.encode((DecodeTable.table[index % DecodeTable.table.length] ^ ks + ks + index) + decoded);
                        index++;
                    }
                    list.add(new String(codePoints, 0, index));
                    // The ninth entry comes from a helper keyed from SeedGenerator.
                    list.add(ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x4657)));
                    ks = (short) (RandomSource2.nextInt2() ^ 0xffffa328);
                    lv = (short) (RandomSource2.nextInt2() ^ 0xffffc843);
                    codePoints = new int["".length()];
                    cursor = new CharCursor("");
                    index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // The explicit parentheses make this (position times lv) XOR ks, added to
                        // the decoded value.
                        codePoints[index] = codec.encode((index * lv ^ ks) + codec.decode(ch));
                        index++;
                    }
                    list.add(new String(codePoints, 0, index));
                    // The eleventh entry uses the same helper as the Korean method name, with
                    // different keys.
                    list.add(BufferAndMathUtils.transformText("", (short) (RandomSource2.nextInt2() ^ 0xffff9547), (short) (RandomSource2.nextInt2() ^ 0xffffe9d8)));
                    ks = (short) (SlotStore.loadSeed32() ^ 0x45ac);
                    lv = (short) (SlotStore.loadSeed32() ^ 0x6c30);
                    codePoints = new int["".length()];
                    cursor = new CharCursor("");
                    index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        // Table entry XOR (2·ks + position·lv), keyed from two loadSeed32() calls.
                        codePoints[index] = codec.encode((DecodeTable.table[index % DecodeTable.table.length] ^ ks + ks + index * lv) + decoded);
                        index++;
                    }
                    list.add(new String(codePoints, 0, index));
                    ks = (short) (MersenneRandom.nextInt() ^ 0x480b);
                    codePoints = new int["".length()];
                    cursor = new CharCursor("");
                    index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codePoints[index] = codec.encode(ks + ks + index + codec.decode(ch));
                        index++;
                    }
                    list.add(new String(codePoints, 0, index));
                    // The thirteenth fixed entry, which is the last one added before the flag
                    // check.
                    list.add(ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffff8ea0)));
                    // The same flag as in case 18 gates the fourteenth entry, keeping the two list
                    // lengths equal.
                    if (AppConfig.IS_EXTERNAL_APP) {
                        ks = (short) (RuntimeState.initCachedValue() ^ 0xffff9da4);
                        lv = (short) (RuntimeState.initCachedValue() ^ 0xffffcf00);
                        codePoints = new int["".length()];
                        cursor = new CharCursor("");
                        index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codePoints[index] = codec.encode(codec.decode(ch) - (DecodeTable.table[index % DecodeTable.table.length] ^ index * lv + ks));
                            index++;
                        }
                        list.add(new String(codePoints, 0, index));
                    }
                    // Reuses the array variable declared in case 18 with a fresh exact-size array.
                    languages = new String[list.size()];
                    // Returns the filled array. Each call builds a new list and a new array.
                    return ((String[]) list.toArray(languages));
            }

            // The superclass receives the reduced index, not the original selector, together with
            // the caller's arguments.
            return super.dispatch(decodedIndex, args);
        } catch (Throwable undeclared) {
            // The helper throws, so this throw statement never completes normally. It is written
            // this way so the compiler accepts the catch block without a return value.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the unchecked cast is erased. The
     * original Throwable, checked or not, is thrown unchanged without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The erased cast performs no run-time check, so the exact exception object passed in is
        // the one thrown.
        throw (T) throwable;
    }
}
