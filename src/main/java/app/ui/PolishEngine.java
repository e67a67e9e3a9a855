/*
 * Supplies the language table that LocaleLanguages asks for. Each of the five getters, and the
 * public dispatch hook, hands a fixed or given code to handle, which reduces it modulo a
 * seed-derived divisor and switches on the remainder. Matching cases build their value on the
 * spot: a string assembled code point by code point from keyed arithmetic, a fixed number, or a
 * 12-entry array. Remainders with no case go to the parent's dispatch. One array is filled by
 * invoking, through reflection, an int-taking method on the app context with each language's
 * string resource id, and any throwable escaping handle leaves it unchanged and undeclared.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.core.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds no fields, so every call recomputes its answer; nothing is cached, and each result
 * reflects the seeds and the AppSettings mode at the moment of the call.
 */
public class PolishEngine extends LocaleLanguages {

    /**
     * The cast assumes the case reached by this code yields a String array; any other type fails
     * with ClassCastException here, after handle has already returned.
     */
    @Override
    public String[] getLanguageNames() { 
        return (String[]) this.handle(482860); 
    }
    
    /**
     * Unboxing follows the Integer cast, so a null result ends in NullPointerException and a
     * non-Integer result in ClassCastException; among the cases in handle, only case 4 produces an
     * Integer.
     */
    @Override
    public int getLanguageIndex() { 
        return (Integer) this.handle(135202); 
    }
    
    /**
     * Same cast rule as getLanguageNames. Cases 7 and 10 both return 12-slot arrays, each filled
     * at indexes 0 through 11 in a fixed order.
     */
    @Override
    public String[] getLanguageCodes() { 
        return (String[]) this.handle(618055); 
    }
    
    /**
     * Returns whatever the matched case yields, cast to String; a null coming back from the
     * parent's dispatch passes through the cast unchanged.
     */
    @Override
    public String getDefaultLanguage() { 
        return (String) this.handle(283273); 
    }
    
    /**
     * Follows the same path as getDefaultLanguage with a different code; the cast needs a case
     * that yields a String, as cases 1 and 3 do.
     */
    @Override
    public String getFallbackLanguage() { 
        return (String) this.handle(611613); 
    }
    
    /**
     * Lets any caller reach handle with an arbitrary code and arguments; the arguments are read
     * only on the default path, where they go on to the parent's dispatch.
     */
    @Override
    public Object dispatch(int code, Object... args) { 
        return this.handle(code, args); 
    }

    /**
     * Computes a result for one call code; handle stores nothing between calls, so the order in
     * which the getters are called does not matter.
     */
    private Object handle(int methodCode, Object... params) {
        // The try covers the whole switch, including the reflective lookups in case 10, so checked
        // exceptions such as ClassNotFoundException and NoSuchMethodException reach the catch
        // below instead of needing a throws clause.
        try {
            // Maps the call code to the case that serves it
            int slot = methodCode % (0x2d86ed1b ^ DispatchSeed.value());
            // Every case that breaks out assigns result, and the default returns directly without
            // reading it, which is what lets the compiler accept the return after the switch.
            Object result;
            // Java's % keeps the sign of the dividend, so a negative code gives a slot of zero or
            // below, and an XOR that yields zero would make % throw ArithmeticException before the
            // switch. Example: -7 % 5 is -2, which matches no case and falls to the default.
            switch (slot) {
                case 1:
                    {
                        // Case 1 has two outcomes, chosen at call time by the AppSettings mode:
                        // mode 0 returns a string from HashUtil, and any other mode builds one
                        // with the loop below.
                        if (AppSettings.getInstance().getMode() == 0) {
                            result = HashUtil.decodeString("\n\r", (short) (StringSeed.value() ^ 0x2b96), (short) (StringSeed.value() ^ 0x26e2));
                            break;
                        }
                        // Casting to short keeps only the low 16 bits of the XOR, so a value such
                        // as 0x12345 becomes 0x2345; the key is widened back to int inside the
                        // arithmetic.
                        short key = (short) (ProcessSeed.value() ^ 0x3a09);
                        // Sized by the source's char count, so the loop must yield no more values
                        // than that; length records how many it did yield, and the String is built
                        // from that filled prefix only.
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        // Each step maps the code point through its CharCodec to a plain number,
                        // applies a key that varies with the position, and maps back with the same
                        // codec, so each output stays in the codec chosen for its input.
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // The amount subtracted is key XOR position: with key 6, position 0
                            // subtracts 6 and position 1 subtracts 7, so equal input characters at
                            // different positions come out different.
                            chars[length] = codec.fromValue(codec.toValue(codePoint) - (key ^ length));
                            length++;
                        }
                        // Only the first length entries become the string; any unfilled slots are
                        // ignored.
                        result = new String(chars, 0, length);
                        break;
                    }
                case 3:
                    // Case 3 hands the whole decoding to one library call with a single key.
                    result = ObfuscatedStrings3.decodeWithMask("\f\t", (short) (StringSeed.value() ^ 0x54a4));
                    break;
                case 4:
                    // Case 4 returns a boxed Integer, the value getLanguageIndex unboxes if its
                    // code lands here.
                    result = 13;
                    break;
                case 7:
                    {
                        // Case 7 builds twelve strings with different keyed routines and stores
                        // them in a fixed order. code10 and code11 are computed first, but the
                        // slots they land in are set by the assignments below, not by the order of
                        // computation.
                        short code10Key = (short) (SeedGenerator.value() ^ 0xffffb6f8);
                        int[] code10Chars = new int["".length()];
                        CodePointIterator code10Iterator = new CodePointIterator("");
                        int code10Length = 0;
                        while (code10Iterator.hasNext()) {
                            int codePoint = code10Iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Subtracts key plus position, so with key 10 the first three code
                            // points lose 10, 11 and 12.
                            code10Chars[code10Length] = codec.fromValue(codec.toValue(codePoint) - (code10Key + code10Length));
                            code10Length++;
                        }
                        String code10 = new String(code10Chars, 0, code10Length);
                        String code11 = ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedGenerator.value() ^ 0xffff8d80));
                        // Each routine draws its key from one of several seed classes; changing
                        // which seed or constant feeds a key changes every character that routine
                        // produces.
                        short code0Key = (short) (NameSeed.value() ^ 0xffffcfc2);
                        short code0Step = (short) (NameSeed.value() ^ 0xffff863e);
                        int[] code0Chars = new int["".length()];
                        CodePointIterator code0Iterator = new CodePointIterator("");
                        int code0Length = 0;
                        while (code0Iterator.hasNext()) {
                            int codePoint = code0Iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Multiplication binds tighter than XOR, so this is (position * step)
                            // ^ key: with step 3 and key 5, position 2 subtracts 6 ^ 5 = 3.
                            code0Chars[code0Length] = codec.fromValue(codec.toValue(codePoint) - (code0Length * code0Step ^ code0Key));
                            code0Length++;
                        }
                        String code0 = new String(code0Chars, 0, code0Length);
                        String code1 = TextDecoder.decode("", (short) (StringSeed.value() ^ 0x6763));
                        short code2Key = (short) (LocaleSeed.value() ^ 0x95e);
                        int[] code2Chars = new int["".length()];
                        CodePointIterator code2Iterator = new CodePointIterator("");
                        int code2Length = 0;
                        while (code2Iterator.hasNext()) {
                            int codePoint = code2Iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Addition binds tighter than XOR, so the amount is table entry ^ (key
                            // + position), and the modulo repeats the table when the string is
                            // longer than it. With entry 5, key 3 and position 1 that is 5 ^ 4 =
                            // 1, not (5 ^ 3) + 1 = 7.
                            code2Chars[code2Length] = codec.fromValue(codec.toValue(codePoint) - (DecodeTable.table[code2Length % DecodeTable.table.length] ^ code2Key + code2Length));
                            code2Length++;
                        }
                        String code2 = new String(code2Chars, 0, code2Length);
                        short code3Key = (short) (NameSeed.value() ^ 0xffffa013);
                        int[] code3Chars = new int["".length()];
                        CodePointIterator code3Iterator = new CodePointIterator("");
                        int code3Length = 0;
                        while (code3Iterator.hasNext()) {
                            int codePoint = code3Iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            // Here the keyed term is added, not subtracted, and it reads entry ^
                            // (2 * key + position). With entry 9, key 2 and position 0 it is 9 ^ 4
                            // = 13.
                            code3Chars[code3Length] = codec.fromValue((DecodeTable.table[code3Length % DecodeTable.table.length] ^ code3Key + code3Key + code3Length) + value);
                            code3Length++;
                        }
                        String code3 = new String(code3Chars, 0, code3Length);
                        short code4Key = (short) (LocaleSeed.value() ^ 0x79cc);
                        int[] code4Chars = new int["".length()];
                        CodePointIterator code4Iterator = new CodePointIterator("");
                        int code4Length = 0;
                        while (code4Iterator.hasNext()) {
                            int codePoint = code4Iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Adds key plus position; with key 4 the first two code points gain 4
                            // and 5.
                            code4Chars[code4Length] = codec.fromValue(code4Key + code4Length + codec.toValue(codePoint));
                            code4Length++;
                        }
                        String code4 = new String(code4Chars, 0, code4Length);
                        // Two keys come from the same seed, each XORed with its own constant.
                        String code5 = StringDecoder.decodeSum("", (short) (ValueSeed.value() ^ 0xffffd5d5), (short) (ValueSeed.value() ^ 0xffffd565));
                        short code6Key = (short) (StringSeed.value() ^ 0x1fa);
                        short code6Offset = (short) (StringSeed.value() ^ 0x7999);
                        int[] code6Chars = new int["".length()];
                        CodePointIterator code6Iterator = new CodePointIterator("");
                        int code6Length = 0;
                        while (code6Iterator.hasNext()) {
                            int codePoint = code6Iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Subtracts key plus position, then a fixed offset: with key 2 and
                            // offset 5, position 1 loses 8.
                            code6Chars[code6Length] = codec.fromValue(codec.toValue(codePoint) - (code6Key + code6Length) - code6Offset);
                            code6Length++;
                        }
                        String code6 = new String(code6Chars, 0, code6Length);
                        String code7 = TextDecoder.decodePair("", (short) (ProcessSeed.value() ^ 0x6b5), (short) (ProcessSeed.value() ^ 0x54e5));
                        short code8Key = (short) (DispatchSeed.value() ^ 0xffffef7c);
                        int[] code8Chars = new int["".length()];
                        CodePointIterator code8Iterator = new CodePointIterator("");
                        int code8Length = 0;
                        while (code8Iterator.hasNext()) {
                            int codePoint = code8Iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Adds twice the key plus the position: with key 3, position 2 gains
                            // 8.
                            code8Chars[code8Length] = codec.fromValue(code8Key + code8Key + code8Length + codec.toValue(codePoint));
                            code8Length++;
                        }
                        String code8 = new String(code8Chars, 0, code8Length);
                        short code9Key = (short) (NameSeed.value() ^ 0xfffffa25);
                        int[] code9Chars = new int["".length()];
                        CodePointIterator code9Iterator = new CodePointIterator("");
                        int code9Length = 0;
                        while (code9Iterator.hasNext()) {
                            int codePoint = code9Iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Subtracts three times the key plus the position: key 2 at position 1
                            // loses 7.
                            code9Chars[code9Length] = codec.fromValue(codec.toValue(codePoint) - (code9Key + code9Key + code9Key + code9Length));
                            code9Length++;
                        }
                        // Slots 0 through 11 take code0 through code11 in index order; another
                        // entry needs a larger array, since writing index 12 throws
                        // ArrayIndexOutOfBoundsException.
                        String[] codes = new String[12];
                        codes[0] = code0;
                        codes[1] = code1;
                        codes[2] = code2;
                        codes[3] = code3;
                        codes[4] = code4;
                        codes[5] = code5;
                        codes[6] = code6;
                        codes[7] = code7;
                        // code9 is built here, after slots 0 to 7 are filled; nothing reads the
                        // array before it is returned, so this order has no effect on the result.
                        String code9 = new String(code9Chars, 0, code9Length);
                        codes[8] = code8;
                        codes[9] = code9;
                        codes[10] = code10;
                        codes[11] = code11;
                        result = codes;
                        break;
                    }
                case 10:
                    {
                        // Each name is read from the app context through reflection
                        Context koreanContext = MDApp.getAppContext();
                        // Case 10 repeats one pattern for twelve languages: take the app context
                        // and a string resource id, resolve a class and a method name, find the
                        // public method taking one int, call it on the context with the id, and
                        // keep the String it returns.
                        int korean = R.string.korean;
                        // The class name comes from a keyed loop; here the amount is entry ^
                        // ((position * step) + key), since both * and + bind tighter than ^.
                        short koreanClassKey = (short) (NameSeed.value() ^ 0xffffd6db);
                        short koreanClassStep = (short) (NameSeed.value() ^ 0xffff8925);
                        int[] koreanClassChars = new int["".length()];
                        CodePointIterator koreanClassIterator = new CodePointIterator("");
                        int koreanClassLength = 0;
                        while (koreanClassIterator.hasNext()) {
                            int codePoint = koreanClassIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            koreanClassChars[koreanClassLength] = codec.fromValue(codec.toValue(codePoint) - (DecodeTable.table[koreanClassLength % DecodeTable.table.length] ^ koreanClassLength * koreanClassStep + koreanClassKey));
                            koreanClassLength++;
                        }
                        // Class.forName throws ClassNotFoundException if the built name matches no
                        // loadable class; that checked exception reaches handle's catch and is
                        // rethrown as it is.
                        Class<?> koreanClass = Class.forName(new String(koreanClassChars, 0, koreanClassLength));
                        // getMethod with a single int.class parameter finds only a public method
                        // with exactly that signature, searching inherited members too.
                        Class[] koreanTypes = {int.class};
                        // The int resource id is autoboxed into the Object array that invoke
                        // takes, and invoke unboxes it again for the int parameter.
                        Object[] koreanArgs = {korean};
                        Method koreanMethod = koreanClass.getMethod(ReflectionStrings.decodeShiftSum("",
                                (short) (StringSeed.value() ^ 0x2cb2), (short) (StringSeed.value() ^ 0x71cc)), koreanTypes);
                        Object koreanResult;
                        try {
                            // setAccessible is called before each invoke; the context passed next
                            // must be an instance of the resolved class, or invoke throws
                            // IllegalArgumentException.
                            koreanMethod.setAccessible(true);
                            koreanResult = koreanMethod.invoke(koreanContext, koreanArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping InvocationTargetException means callers of handle see the
                            // exception the invoked method threw, not the reflective wrapper
                            // around it.
                            throw e.getCause();
                        }
                        // The cast needs the invoked method to return a String or null.
                        String koreanName = (String) koreanResult;
                        Context englishContext = MDApp.getAppContext();
                        int english = R.string.english;
                        // For english the class name comes from a library decoder and the method
                        // name from a keyed loop, the reverse of korean; each language mixes
                        // routines, but the call pattern is the same.
                        Class<?> englishClass = Class.forName(StringDecoder.decodeText("",
                                (short) (StringSeed.value() ^ 0x4df), (short) (StringSeed.value() ^ 0x1287)));
                        Class[] englishTypes = {int.class};
                        Object[] englishArgs = {english};
                        short englishMethodKey = (short) (SeedGenerator.value() ^ 0xffffbbef);
                        short englishMethodOffset = (short) (SeedGenerator.value() ^ 0xffff8482);
                        int[] englishMethodChars = new int["".length()];
                        CodePointIterator englishMethodIterator = new CodePointIterator("");
                        int englishMethodLength = 0;
                        while (englishMethodIterator.hasNext()) {
                            int codePoint = englishMethodIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Adds key, position and offset: with key 1 and offset 2, position 3
                            // gains 6.
                            englishMethodChars[englishMethodLength] = codec.fromValue(englishMethodKey + englishMethodLength + codec.toValue(codePoint) + englishMethodOffset);
                            englishMethodLength++;
                        }
                        Method englishMethod = englishClass.getMethod(new String(englishMethodChars, 0, englishMethodLength), englishTypes);
                        Object englishResult;
                        try {
                            englishMethod.setAccessible(true);
                            englishResult = englishMethod.invoke(englishContext, englishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String englishName = (String) englishResult;
                        Context chineseContext = MDApp.getAppContext();
                        int chinese = R.string.chinese;
                        short chineseClassKey = (short) (DispatchSeed.value() ^ 0xffff822d);
                        int[] chineseClassChars = new int["".length()];
                        CodePointIterator chineseClassIterator = new CodePointIterator("");
                        int chineseClassLength = 0;
                        while (chineseClassIterator.hasNext()) {
                            int codePoint = chineseClassIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Subtracts key XOR position, the same rule as the loop in case 1.
                            chineseClassChars[chineseClassLength] = codec.fromValue(codec.toValue(codePoint) - (chineseClassKey ^ chineseClassLength));
                            chineseClassLength++;
                        }
                        Class<?> chineseClass = Class.forName(new String(chineseClassChars, 0, chineseClassLength));
                        Class[] chineseTypes = {int.class};
                        Object[] chineseArgs = {chinese};
                        Method chineseMethod = chineseClass.getMethod(ObfuscatedStrings3.decodeWithMask("",
                                (short) (NameSeed.value() ^ 0xfffffbac)), chineseTypes);
                        Object chineseResult;
                        try {
                            chineseMethod.setAccessible(true);
                            chineseResult = chineseMethod.invoke(chineseContext, chineseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String chineseName = (String) chineseResult;
                        Context traditionalChineseContext = MDApp.getAppContext();
                        int chinese_traditional = R.string.chinese_traditional;
                        short traditionalChineseClassKey = (short) (ClassSeed.value() ^ 0xeb1);
                        int[] traditionalChineseClassChars = new int["".length()];
                        CodePointIterator traditionalChineseClassIterator = new CodePointIterator("");
                        int traditionalChineseClassLength = 0;
                        while (traditionalChineseClassIterator.hasNext()) {
                            int codePoint = traditionalChineseClassIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Subtracts key plus position, the same rule as code10 in case 7.
                            traditionalChineseClassChars[traditionalChineseClassLength] = codec.fromValue(codec.toValue(codePoint) - (traditionalChineseClassKey + traditionalChineseClassLength));
                            traditionalChineseClassLength++;
                        }
                        Class<?> traditionalChineseClass = Class.forName(new String(traditionalChineseClassChars, 0, traditionalChineseClassLength));
                        Class[] traditionalChineseTypes = {int.class};
                        Object[] traditionalChineseArgs = {chinese_traditional};
                        Method traditionalChineseMethod = traditionalChineseClass.getMethod(ObfuscatedStrings3.decodeWithAdjust("", (short) (ClassSeed.value() ^ 0x23e)), traditionalChineseTypes);
                        Object traditionalChineseResult;
                        try {
                            traditionalChineseMethod.setAccessible(true);
                            traditionalChineseResult = traditionalChineseMethod.invoke(traditionalChineseContext, traditionalChineseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String traditionalChineseName = (String) traditionalChineseResult;
                        Context spanishContext = MDApp.getAppContext();
                        int spanish = R.string.spanish;
                        short spanishClassKey = (short) (StringSeed.value() ^ 0x4d13);
                        short spanishClassStep = (short) (StringSeed.value() ^ 0x374d);
                        int[] spanishClassChars = new int["".length()];
                        CodePointIterator spanishClassIterator = new CodePointIterator("");
                        int spanishClassLength = 0;
                        while (spanishClassIterator.hasNext()) {
                            int codePoint = spanishClassIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Subtracts (position * step) ^ key, the same rule as code0 in case 7.
                            spanishClassChars[spanishClassLength] = codec.fromValue(codec.toValue(codePoint) - (spanishClassLength * spanishClassStep ^ spanishClassKey));
                            spanishClassLength++;
                        }
                        Class<?> spanishClass = Class.forName(new String(spanishClassChars, 0, spanishClassLength));
                        Class[] spanishTypes = {int.class};
                        Object[] spanishArgs = {spanish};
                        Method spanishMethod = spanishClass.getMethod(TextDecoder.decode("", (short) (SeedGenerator.value() ^ 0xffff8b3b)), spanishTypes);
                        Object spanishResult;
                        try {
                            spanishMethod.setAccessible(true);
                            spanishResult = spanishMethod.invoke(spanishContext, spanishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String spanishName = (String) spanishResult;
                        Context russianContext = MDApp.getAppContext();
                        int russian = R.string.russian;
                        short russianClassKey = (short) (DispatchSeed.value() ^ 0xfffff861);
                        int[] russianClassChars = new int["".length()];
                        CodePointIterator russianClassIterator = new CodePointIterator("");
                        int russianClassLength = 0;
                        while (russianClassIterator.hasNext()) {
                            int codePoint = russianClassIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Subtracts entry ^ (key + position), the same rule as code2 in case
                            // 7.
                            russianClassChars[russianClassLength] = codec.fromValue(codec.toValue(codePoint) - (DecodeTable.table[russianClassLength % DecodeTable.table.length] ^ russianClassKey + russianClassLength));
                            russianClassLength++;
                        }
                        Class<?> russianClass = Class.forName(new String(russianClassChars, 0, russianClassLength));
                        Class[] russianTypes = {int.class};
                        Object[] russianArgs = {russian};
                        short russianMethodKey = (short) (ClassSeed.value() ^ 0x3f15);
                        int[] russianMethodChars = new int["".length()];
                        CodePointIterator russianMethodIterator = new CodePointIterator("");
                        int russianMethodLength = 0;
                        while (russianMethodIterator.hasNext()) {
                            int codePoint = russianMethodIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            // Adds entry ^ (2 * key + position), the same rule as code3 in case 7.
                            russianMethodChars[russianMethodLength] = codec.fromValue((DecodeTable.table[russianMethodLength % DecodeTable.table.length] ^ russianMethodKey + russianMethodKey + russianMethodLength) + value);
                            russianMethodLength++;
                        }
                        Method russianMethod = russianClass.getMethod(new String(russianMethodChars, 0, russianMethodLength), russianTypes);
                        Object russianResult;
                        try {
                            russianMethod.setAccessible(true);
                            russianResult = russianMethod.invoke(russianContext, russianArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String russianName = (String) russianResult;
                        Context germanContext = MDApp.getAppContext();
                        int german = R.string.german;
                        Class<?> germanClass = Class.forName(ObfuscatedStrings3.decodeWithShift("",
                                (short) (LocaleSeed.value() ^ 0x3c1c)));
                        Class[] germanTypes = {int.class};
                        Object[] germanArgs = {german};
                        Method germanMethod = germanClass.getMethod(StringDecoder.decodeSum("", (short) (SeedGenerator.value() ^ 0xffffc61e),
                                (short) (SeedGenerator.value() ^ 0xffff9035)), germanTypes);
                        Object germanResult;
                        try {
                            germanMethod.setAccessible(true);
                            germanResult = germanMethod.invoke(germanContext, germanArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String germanName = (String) germanResult;
                        Context frenchContext = MDApp.getAppContext();
                        int french = R.string.french;
                        short frenchClassKey = (short) (DispatchSeed.value() ^ 0xffffb2a1);
                        short frenchClassOffset = (short) (DispatchSeed.value() ^ 0xffffb01c);
                        int[] frenchClassChars = new int["".length()];
                        CodePointIterator frenchClassIterator = new CodePointIterator("");
                        int frenchClassLength = 0;
                        while (frenchClassIterator.hasNext()) {
                            int codePoint = frenchClassIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Subtracts key plus position and then the offset, like code6 in case
                            // 7.
                            frenchClassChars[frenchClassLength] = codec.fromValue(codec.toValue(codePoint) - (frenchClassKey + frenchClassLength) - frenchClassOffset);
                            frenchClassLength++;
                        }
                        Class<?> frenchClass = Class.forName(new String(frenchClassChars, 0, frenchClassLength));
                        Class[] frenchTypes = {int.class};
                        Object[] frenchArgs = {french};
                        short frenchMethodKey = (short) (ClassSeed.value() ^ 0x64f0);
                        short frenchMethodStep = (short) (ClassSeed.value() ^ 0x69e3);
                        int[] frenchMethodChars = new int["".length()];
                        CodePointIterator frenchMethodIterator = new CodePointIterator("");
                        int frenchMethodLength = 0;
                        while (frenchMethodIterator.hasNext()) {
                            int codePoint = frenchMethodIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            // Adds entry ^ (2 * key + position * step); with entry 0, key 1, step
                            // 2 and position 3 that adds 8.
                            frenchMethodChars[frenchMethodLength] = codec.fromValue((DecodeTable.table[frenchMethodLength % DecodeTable.table.length] ^ frenchMethodKey + frenchMethodKey + frenchMethodLength * frenchMethodStep) + value);
                            frenchMethodLength++;
                        }
                        Method frenchMethod = frenchClass.getMethod(new String(frenchMethodChars, 0, frenchMethodLength), frenchTypes);
                        Object frenchResult;
                        try {
                            frenchMethod.setAccessible(true);
                            frenchResult = frenchMethod.invoke(frenchContext, frenchArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String frenchName = (String) frenchResult;
                        Context italianContext = MDApp.getAppContext();
                        int italian = R.string.italian;
                        Class<?> italianClass = Class.forName(NameDecoder.decode("",
                                (short) (SeedGenerator.value() ^ 0xffff8493)));
                        Class[] italianTypes = {int.class};
                        Object[] italianArgs = {italian};
                        Method italianMethod = italianClass.getMethod(ObfuscatedStrings3.decodeWithKey("", (short) (DispatchSeed.value() ^ 0xffffadf4)), italianTypes);
                        Object italianResult;
                        try {
                            italianMethod.setAccessible(true);
                            italianResult = italianMethod.invoke(italianContext, italianArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String italianName = (String) italianResult;
                        Context portugueseContext = MDApp.getAppContext();
                        int portuguese = R.string.portuguese;
                        // Both names for this language come from ReflectionStrings, each call
                        // taking two keys from the same seed.
                        Class<?> portugueseClass = Class.forName(ReflectionStrings.decodeXorAdd("",
                                (short) (SeedGenerator.value() ^ 0xffffc055), (short) (SeedGenerator.value() ^ 0xffff98f8)));
                        Class[] portugueseTypes = {int.class};
                        Object[] portugueseArgs = {portuguese};
                        Method portugueseMethod = portugueseClass.getMethod(ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.value() ^ 0xffff8cb9),
                                (short) (SeedGenerator.value() ^ 0xffffde2c)), portugueseTypes);
                        Object portugueseResult;
                        try {
                            portugueseMethod.setAccessible(true);
                            portugueseResult = portugueseMethod.invoke(portugueseContext, portugueseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String portugueseName = (String) portugueseResult;
                        Context hungarianContext = MDApp.getAppContext();
                        int hungarian = R.string.hungarian;
                        short hungarianClassKey = (short) (ClassSeed.value() ^ 0x3d74);
                        short hungarianClassOffset = (short) (ClassSeed.value() ^ 0x3010);
                        int[] hungarianClassChars = new int["".length()];
                        CodePointIterator hungarianClassIterator = new CodePointIterator("");
                        int hungarianClassLength = 0;
                        while (hungarianClassIterator.hasNext()) {
                            int codePoint = hungarianClassIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Adds key plus position, then subtracts the offset: with key 5 and
                            // offset 2, position 0 gains 3.
                            hungarianClassChars[hungarianClassLength] = codec.fromValue(hungarianClassKey + hungarianClassLength + codec.toValue(codePoint) - hungarianClassOffset);
                            hungarianClassLength++;
                        }
                        // Allocated before the last two lookups but written only after all twelve
                        // names are read, so a failure in any lookup throws before the array is
                        // filled or returned.
                        String[] arr = new String[12];
                        Class<?> hungarianClass = Class.forName(new String(hungarianClassChars, 0, hungarianClassLength));
                        Class[] hungarianTypes = {int.class};
                        Object[] hungarianArgs = {hungarian};
                        Method hungarianMethod = hungarianClass.getMethod(HashUtil.decodeString("", (short) (NameSeed.value() ^ 0xffffdbb3),
                                (short) (NameSeed.value() ^ 0xffffaddc)), hungarianTypes);
                        Object hungarianResult;
                        try {
                            hungarianMethod.setAccessible(true);
                            hungarianResult = hungarianMethod.invoke(hungarianContext, hungarianArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String hungarianName = (String) hungarianResult;
                        Context polishContext = MDApp.getAppContext();
                        int polish = R.string.polish;
                        Class<?> polishClass = Class.forName(ShiftDecoder.decode("", (short) (ProcessSeed.value() ^ 0x5df9)));
                        Class[] polishTypes = {int.class};
                        Object[] polishArgs = {polish};
                        Method polishMethod = polishClass.getMethod(ObfuscatedStrings3.decodeWithMask("",
                                (short) (NameSeed.value() ^ 0xffffe5df)), polishTypes);
                        Object polishResult;
                        try {
                            polishMethod.setAccessible(true);
                            polishResult = polishMethod.invoke(polishContext, polishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String polishName = (String) polishResult;
                        // Slots follow lookup order, korean at 0 and english at 1 through polish
                        // at 11; any index-based use of this array depends on that order.
                        arr[0] = koreanName;
                        arr[1] = englishName;
                        arr[2] = chineseName;
                        arr[3] = traditionalChineseName;
                        arr[4] = spanishName;
                        arr[5] = russianName;
                        arr[6] = germanName;
                        arr[7] = frenchName;
                        arr[8] = italianName;
                        arr[9] = portugueseName;
                        arr[10] = hungarianName;
                        arr[11] = polishName;
                        result = arr;
                        break;
                    }
                default:
                    // Unmatched slots go to the parent's dispatch with the reduced slot, not the
                    // original code, along with the arguments as received.
                    return super.dispatch(slot, params);
            }
            return result;
        } catch (Throwable error) {
            // Nothing is wrapped, so the original type survives: an unchecked exception stays
            // unchecked, and a checked one such as ClassNotFoundException from case 10 escapes
            // without being declared.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(e), and that return
        // never happens.
        throw (T) thrown;
    }
}
