/*
 * Supplies the parent LocaleLanguages with its language values (two single strings, a count, a
 * twelve-entry string list and twelve display names) by sending every getter through one dispatch
 * method keyed by an integer opcode. Each getter passes a fixed opcode and casts the returned
 * Object to its declared type, so the case an opcode reaches must produce that type. dispatch
 * reduces the opcode to a selector, handles five selectors itself and passes the rest to the
 * parent's invoke. Strings are rebuilt on each call by per-character shifts or helper decoders,
 * and display names come from Android string resources through reflection on the application
 * context. No state is kept, so every call recomputes its result.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.core.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Overrides the parent's getters and its generic invoke entry so that all of them funnel into
 * dispatch below; nothing is cached in fields.
 */
public class LocaleStrings extends LocaleLanguages {
    /**
     * Returns whatever the case reached by this fixed opcode builds, cast to String; a non-String
     * result fails here with ClassCastException.
     */
    @Override
    public String getDefaultLanguage() {
        return (String) dispatch(373405);
    }

    /**
     * Same pattern as getDefaultLanguage but with its own opcode, so it can land on a different
     * case.
     */
    @Override
    public String getFallbackLanguage() {
        return (String) dispatch(392721);
    }

    /**
     * Any caller using the parent's invoke entry on this instance reaches dispatch first, and only
     * selectors dispatch does not handle travel on to the parent implementation.
     */
    @Override
    public Object invoke(int opcode, Object... parameters) {
        return dispatch(opcode, parameters);
    }

    /**
     * The cast unboxes the result, so a null result throws NullPointerException and any
     * non-Integer result throws ClassCastException.
     */
    @Override
    public int getLanguageIndex() {
        return (Integer) dispatch(283276);
    }

    /**
     * The case reached must return a String array; arrays built by this class hold twelve entries.
     */
    @Override
    public String[] getLanguageCodes() {
        return (String[]) dispatch(115891);
    }

    /**
     * Expects a String array; the reflective case below fills twelve display names in a fixed
     * order.
     */
    @Override
    public String[] getLanguageNames() {
        return (String[]) dispatch(244654);
    }

    // Selects the requested value by the opcode's remainder; unknown selectors go to the parent.
    public Object dispatch(int opcode, Object... parameters) {
        // Everything, including reflective lookups and rethrown causes, sits inside one try so
        // that any failure leaves through sneakyThrow unchanged.
        try {
            // The divisor is computed at runtime. An opcode that is a multiple of it plus 7 gives
            // selector 7. Because Java's remainder keeps the dividend's sign, a negative opcode
            // yields a zero or negative selector, which matches no case here and goes to the
            // parent.
            int selector = opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            Object result;
            // Only selectors 1, 3, 4, 7 and 10 are answered here; each case assigns result and
            // breaks, and the value is returned after the switch.
            switch (selector) {
                case 1:
                    // A language setting of exactly 0 chooses the first decoder; any other value,
                    // negative ones included, chooses the second. Both decoders receive two 16-bit
                    // keys derived from runtime seed values.
                    result = AppSettings.getInstance().getLanguageSetting() == 0
                            ? BundleParser.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x5876), (short) (RandomSource3.nextInt3() ^ 0x2133))
                            : HashUtil.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffd33a), (short) (RuntimeState.initCachedValue() ^ 0xffff8c9b));
                    break;
                case 3:
                    {
                        // The seed is XORed with a constant and truncated to 16 bits; in the int
                        // arithmetic below the short is sign-extended, so a key whose top bit is
                        // set acts as a negative number.
                        short key = (short) (CharSeed.value() ^ 0x55f1);
                        // The buffer is sized by the source's char count, and the loop writes one
                        // entry per value the cursor yields.
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        // For each code point, CharCodec.forChar picks a codec, the point is
                        // mapped to a code, shifted by an amount that depends on its position, and
                        // mapped back.
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // The shift is key XOR position. For example, with key 5 at position 3
                            // the shift is 5 ^ 3 = 6, so the code is lowered by 6.
                            chars[length] = codec.fromCode(codec.toCode(codePoint) - (key ^ length));
                            length++;
                        }
                        // String(int[], int, int) treats entries as code points and throws
                        // IllegalArgumentException if any shifted value is not a valid code point.
                        result = new String(chars, 0, length);
                        break;
                    }
                case 4:
                    // Returns the count 12, which equals the length of both arrays built by cases
                    // 7 and 10.
                    result = 12;
                    break;
                case 7:
                    {
                        // Case 7 builds twelve independent strings, each with its own key and
                        // transform, then places them in a fixed order; evaluation order does not
                        // matter, only the index each lands at.
                        short key10 = (short) (RandomSource3.nextInt3() ^ 0x5dcf);
                        int[] chars10 = new int["".length()];
                        CharCursor cursor10 = new CharCursor("");
                        int length10 = 0;
                        while (cursor10.hasNext()) {
                            int codePoint = cursor10.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // Adds key XOR position. With key 9 at position 1 the addition is 9 ^
                            // 1 = 8.
                            chars10[length10] = codec.fromCode((key10 ^ length10) + codec.toCode(codePoint));
                            length10++;
                        }
                        // code10 and code11 are built first but stored at the last two indices of
                        // the array.
                        String code10 = new String(chars10, 0, length10);
                        // These helper decoders take the source and one or two seed-derived 16-bit
                        // keys and return the string directly.
                        String code11 = KeyTable.decode("", (short) (StringSalt.value() ^ 0xffffe5d9));
                        String code0 = TextDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffde95));
                        String code1 = PairDecoder.decode("", (short) (CharSeed.value() ^ 0x1773), (short) (CharSeed.value() ^ 0x72b2));
                        short key2 = (short) (CharSeed.value() ^ 0x58d6);
                        int[] chars2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int length2 = 0;
                        while (cursor2.hasNext()) {
                            int codePoint = cursor2.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // The shift is three times the key plus the position. With key 4 at
                            // position 2 the code rises by 4 + 4 + 4 + 2 = 14.
                            chars2[length2] = codec.fromCode(key2 + key2 + key2 + length2 + codec.toCode(codePoint));
                            length2++;
                        }
                        String code2 = new String(chars2, 0, length2);
                        short key3 = (short) (ShiftSeed.value() ^ 0x7a20);
                        int[] chars3 = new int["".length()];
                        CharCursor cursor3 = new CharCursor("");
                        int length3 = 0;
                        while (cursor3.hasNext()) {
                            int codePoint = cursor3.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // Because + binds tighter than ^, the shift is KEY[i] XOR (key3 + i).
                            // The table index wraps with %, so the key table repeats for sources
                            // longer than it.
                            chars3[length3] = codec.fromCode(codec.toCode(codePoint) - (KeyTable.KEY[length3 % KeyTable.KEY.length] ^ key3 + length3));
                            length3++;
                        }
                        String code3 = new String(chars3, 0, length3);
                        short key4 = (short) (RuntimeState.initCachedValue() ^ 0xffffbd9d);
                        int[] chars4 = new int["".length()];
                        CharCursor cursor4 = new CharCursor("");
                        int length4 = 0;
                        while (cursor4.hasNext()) {
                            int codePoint = cursor4.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int decoded = codec.toCode(codePoint);
                            // Again + binds before ^, so the added amount is KEY[i] XOR (2·key4 +
                            // i), followed by the code itself.
                            chars4[length4] = codec.fromCode((KeyTable.KEY[length4 % KeyTable.KEY.length] ^ key4 + key4 + length4) + decoded);
                            length4++;
                        }
                        String code4 = new String(chars4, 0, length4);
                        short key5 = (short) (RandomSource3.nextInt3() ^ 0x11ad);
                        int[] chars5 = new int["".length()];
                        CharCursor cursor5 = new CharCursor("");
                        int length5 = 0;
                        while (cursor5.hasNext()) {
                            int codePoint = cursor5.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // A simple linear shift: key5 + position. With key 7 the first three
                            // codes rise by 7, 8 and 9.
                            chars5[length5] = codec.fromCode(key5 + length5 + codec.toCode(codePoint));
                            length5++;
                        }
                        String code5 = new String(chars5, 0, length5);
                        short key6 = (short) (StringSalt.value() ^ 0xffffbffb);
                        short step6 = (short) (StringSalt.value() ^ 0xfffff1bf);
                        int[] chars6 = new int["".length()];
                        CharCursor cursor6 = new CharCursor("");
                        int length6 = 0;
                        while (cursor6.hasNext()) {
                            int codePoint = cursor6.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // * binds before ^, so the shift is (position × step6) XOR key6. With
                            // step 3 and key 1 at position 2 this gives 6 ^ 1 = 7.
                            chars6[length6] = codec.fromCode((length6 * step6 ^ key6) + codec.toCode(codePoint));
                            length6++;
                        }
                        String code6 = new String(chars6, 0, length6);
                        short key7 = (short) (StringSalt.value() ^ 0xffffb1fd);
                        short offset7 = (short) (StringSalt.value() ^ 0xfffff0b6);
                        int[] chars7 = new int["".length()];
                        CharCursor cursor7 = new CharCursor("");
                        int length7 = 0;
                        while (cursor7.hasNext()) {
                            int codePoint = cursor7.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // Subtracts key7 + position, then offset7. With key 2, offset 5 at
                            // position 1 the code drops by 3 + 5 = 8.
                            chars7[length7] = codec.fromCode(codec.toCode(codePoint) - (key7 + length7) - offset7);
                            length7++;
                        }
                        String code7 = new String(chars7, 0, length7);
                        short key8 = (short) (MaskSeed.value() ^ 0xffffe5a8);
                        short step8 = (short) (MaskSeed.value() ^ 0xffffdf01);
                        int[] chars8 = new int["".length()];
                        CharCursor cursor8 = new CharCursor("");
                        int length8 = 0;
                        while (cursor8.hasNext()) {
                            int codePoint = cursor8.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int decoded = codec.toCode(codePoint);
                            // The added amount is KEY[i] XOR (2·key8 + i·step8), so both the table
                            // entry and a stepped position vary per character.
                            chars8[length8] = codec.fromCode((KeyTable.KEY[length8 % KeyTable.KEY.length] ^ key8 + key8 + length8 * step8) + decoded);
                            length8++;
                        }
                        // Twelve slots, matching the count returned by case 4; every slot is
                        // filled below before the array is returned.
                        String[] codes = new String[12];
                        codes[0] = code0;
                        codes[1] = code1;
                        String code8 = new String(chars8, 0, length8);
                        // code9 is decoded by a helper after the array exists; its position in the
                        // array is still fixed by the index assignment.
                        String code9 = ShortDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffaff0));
                        codes[2] = code2;
                        codes[3] = code3;
                        codes[4] = code4;
                        codes[5] = code5;
                        codes[6] = code6;
                        codes[7] = code7;
                        codes[8] = code8;
                        codes[9] = code9;
                        // The last two slots receive the strings computed before the others,
                        // keeping the array order independent of build order.
                        codes[10] = code10;
                        codes[11] = code11;
                        // The whole array is built or none of it is returned: any exception above
                        // aborts the case before this assignment.
                        result = codes;
                        break;
                    }
                // Case 10 repeats one pattern for twelve string resources: resolve a class by
                // name, find a public method taking one int, call it on the application context
                // with the resource id, and cast the result to String.
                case 10:
                    {
                        // Language display names are read from string resources through reflection.
                        Context koreanContext = MDApp.getAppContext();
                        // The resource id is a compile-time constant from the core R class and is
                        // passed boxed as the sole argument.
                        int korean = R.string.korean;
                        // Class.forName throws ClassNotFoundException if the decoded name does not
                        // resolve; that exception leaves through the outer catch unchanged.
                        Class<?> koreanOwner = Class.forName(TextDecoder.decodeName("",
                                (short) (XorSeed.value() ^ 0x6835)));
                        // The parameter list must be exactly one primitive int; getMethod looks
                        // only at public methods and throws NoSuchMethodException when none
                        // matches.
                        Class[] koreanTypes = {int.class};
                        Object[] koreanArgs = {korean};
                        // The method name comes from a helper decoder fed two seed-derived keys.
                        Method koreanGetter = koreanOwner.getMethod(NameDecoder.decodePair("", (short) (OffsetSeed.value() ^ 0xffffd326),
                                (short) (OffsetSeed.value() ^ 0xffff89d6)), koreanTypes);
                        Object koreanResult;
                        try {
                            // Turns off Java access checks for this Method object so the following
                            // invoke is not refused for access reasons.
                            koreanGetter.setAccessible(true);
                            // The context is the receiver, so the resolved class must be one the
                            // context object is an instance of, or invoke throws
                            // IllegalArgumentException.
                            koreanResult = koreanGetter.invoke(koreanContext, koreanArgs);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so callers see the exception the
                            // getter itself raised; if the cause is null, throw raises
                            // NullPointerException instead.
                            throw e.getCause();
                        }
                        // A getter that returns something other than a String fails here with
                        // ClassCastException.
                        String koreanName = (String) koreanResult;
                        // Each of the remaining eleven languages follows the same steps, fetching
                        // the application context again; only the way the class and method names
                        // are rebuilt differs.
                        Context englishContext = MDApp.getAppContext();
                        int english = R.string.english;
                        short englishClassKey = (short) (MaskSeed.value() ^ 0xffffb873);
                        short englishClassShift = (short) (MaskSeed.value() ^ 0xffffc1f2);
                        int[] englishClassChars = new int["".length()];
                        CharCursor englishClassCursor = new CharCursor("");
                        int englishClassLength = 0;
                        while (englishClassCursor.hasNext()) {
                            int codePoint = englishClassCursor.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // Class name shift: subtract key + position, then add
                            // englishClassShift. With key 6, shift 2 at position 0 the code
                            // changes by −6 + 2 = −4.
                            englishClassChars[englishClassLength] = codec.fromCode(codec.toCode(codePoint) - (englishClassKey + englishClassLength) + englishClassShift);
                            englishClassLength++;
                        }
                        // The rebuilt name is used directly; no fallback exists if it names no
                        // loadable class.
                        Class<?> englishOwner = Class.forName(new String(englishClassChars, 0, englishClassLength));
                        Class[] englishTypes = {int.class};
                        Object[] englishArgs = {english};
                        short englishMethodKey = (short) (OffsetSeed.value() ^ 0xfffff7ce);
                        short englishMethodShift = (short) (OffsetSeed.value() ^ 0xffffff98);
                        int[] englishMethodChars = new int["".length()];
                        CharCursor englishMethodCursor = new CharCursor("");
                        int englishMethodLength = 0;
                        while (englishMethodCursor.hasNext()) {
                            int codePoint = englishMethodCursor.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // Method name shift: add key + position and subtract the shift value,
                            // the reverse order of the class-name step above.
                            englishMethodChars[englishMethodLength] = codec.fromCode(englishMethodKey + englishMethodLength + codec.toCode(codePoint) - englishMethodShift);
                            englishMethodLength++;
                        }
                        Method englishGetter = englishOwner.getMethod(new String(englishMethodChars, 0, englishMethodLength), englishTypes);
                        Object englishResult;
                        try {
                            englishGetter.setAccessible(true);
                            englishResult = englishGetter.invoke(englishContext, englishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String englishName = (String) englishResult;
                        Context chineseContext = MDApp.getAppContext();
                        int chinese = R.string.chinese;
                        // Here both class and method names come from helper decoders instead of an
                        // inline loop.
                        Class<?> chineseOwner = Class.forName(HashUtil.decodeString("",
                                (short) (ShiftSeed.value() ^ 0x2dbc), (short) (ShiftSeed.value() ^ 0x7ac3)));
                        Class[] chineseTypes = {int.class};
                        Object[] chineseArgs = {chinese};
                        Method chineseGetter = chineseOwner.getMethod(SimpleDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffff9f6d)), chineseTypes);
                        Object chineseResult;
                        try {
                            chineseGetter.setAccessible(true);
                            chineseResult = chineseGetter.invoke(chineseContext, chineseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String chineseName = (String) chineseResult;
                        Context traditionalContext = MDApp.getAppContext();
                        int chinese_traditional = R.string.chinese_traditional;
                        short traditionalClassKey = (short) (RandomSource3.nextInt3() ^ 0x59b7);
                        int[] traditionalClassChars = new int["".length()];
                        CharCursor traditionalClassCursor = new CharCursor("");
                        int traditionalClassLength = 0;
                        while (traditionalClassCursor.hasNext()) {
                            int codePoint = traditionalClassCursor.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // Adds key XOR position to each code, the same form used for code10 in
                            // case 7.
                            traditionalClassChars[traditionalClassLength] = codec.fromCode((traditionalClassKey ^ traditionalClassLength) + codec.toCode(codePoint));
                            traditionalClassLength++;
                        }
                        Class<?> traditionalOwner = Class.forName(new String(traditionalClassChars, 0, traditionalClassLength));
                        Class[] traditionalTypes = {int.class};
                        Object[] traditionalArgs = {chinese_traditional};
                        Method traditionalGetter = traditionalOwner.getMethod(KeyTable.decode("", (short) (OffsetSeed.value() ^ 0xffffe640)), traditionalTypes);
                        Object traditionalResult;
                        try {
                            traditionalGetter.setAccessible(true);
                            traditionalResult = traditionalGetter.invoke(traditionalContext, traditionalArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String traditionalName = (String) traditionalResult;
                        Context spanishContext = MDApp.getAppContext();
                        int spanish = R.string.spanish;
                        short spanishClassKey = (short) (ShiftSeed.value() ^ 0x29e);
                        int[] spanishClassChars = new int[""
                                .length()];
                        CharCursor spanishClassCursor = new CharCursor("");
                        int spanishClassLength = 0;
                        while (spanishClassCursor.hasNext()) {
                            int codePoint = spanishClassCursor.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // Subtracts twice the key plus the position. With key 3 at position 4
                            // the code drops by 3 + 3 + 4 = 10.
                            spanishClassChars[spanishClassLength] = codec.fromCode(codec.toCode(codePoint) - (spanishClassKey + spanishClassKey + spanishClassLength));
                            spanishClassLength++;
                        }
                        Class<?> spanishOwner = Class.forName(new String(spanishClassChars, 0, spanishClassLength));
                        Class[] spanishTypes = {int.class};
                        Object[] spanishArgs = {spanish};
                        short spanishMethodKey = (short) (OffsetSeed.value() ^ 0xffffada6);
                        short spanishMethodStep = (short) (OffsetSeed.value() ^ 0xffffc184);
                        int[] spanishMethodChars = new int["".length()];
                        CharCursor spanishMethodCursor = new CharCursor("");
                        int spanishMethodLength = 0;
                        while (spanishMethodCursor.hasNext()) {
                            int codePoint = spanishMethodCursor.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // Subtracts (position × step) XOR key; * binds before ^. With step 2,
                            // key 1 at position 3 this is 6 ^ 1 = 7.
                            spanishMethodChars[spanishMethodLength] = codec.fromCode(codec.toCode(codePoint) - (spanishMethodLength * spanishMethodStep ^ spanishMethodKey));
                            spanishMethodLength++;
                        }
                        Method spanishGetter = spanishOwner.getMethod(new String(spanishMethodChars, 0, spanishMethodLength), spanishTypes);
                        Object spanishResult;
                        try {
                            spanishGetter.setAccessible(true);
                            spanishResult = spanishGetter.invoke(spanishContext, spanishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String spanishName = (String) spanishResult;
                        Context russianContext = MDApp.getAppContext();
                        int russian = R.string.russian;
                        Class<?> russianOwner = Class.forName(ClassNameDecoder.decode("",
                                (short) (OffsetSeed.value() ^ 0xffffcbf9)));
                        Class[] russianTypes = {int.class};
                        Object[] russianArgs = {russian};
                        Method russianGetter = russianOwner.getMethod(NameDecoder.decodeSingle("", (short) (StringSalt.value() ^ 0xffffecb3)),
                                russianTypes);
                        Object russianResult;
                        try {
                            russianGetter.setAccessible(true);
                            russianResult = russianGetter.invoke(russianContext, russianArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String russianName = (String) russianResult;
                        Context germanContext = MDApp.getAppContext();
                        int german = R.string.german;
                        short germanClassKey = (short) (ShiftSeed.value() ^ 0xd98);
                        int[] germanClassChars = new int["".length()];
                        CharCursor germanClassCursor = new CharCursor("");
                        int germanClassLength = 0;
                        while (germanClassCursor.hasNext()) {
                            int codePoint = germanClassCursor.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int decoded = codec.toCode(codePoint);
                            // Adds KEY[i] XOR (2·key + i), with the table index wrapping by %,
                            // then the original code.
                            germanClassChars[germanClassLength] = codec.fromCode((KeyTable.KEY[germanClassLength % KeyTable.KEY.length] ^ germanClassKey + germanClassKey + germanClassLength) + decoded);
                            germanClassLength++;
                        }
                        Class<?> germanOwner = Class.forName(new String(germanClassChars, 0, germanClassLength));
                        Class[] germanTypes = {int.class};
                        Object[] germanArgs = {german};
                        Method germanGetter = germanOwner.getMethod(TextDecoder.decodeMember("",
                                (short) (RuntimeState.initCachedValue() ^ 0xfffff562)), germanTypes);
                        Object germanResult;
                        try {
                            germanGetter.setAccessible(true);
                            germanResult = germanGetter.invoke(germanContext, germanArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String germanName = (String) germanResult;
                        Context frenchContext = MDApp.getAppContext();
                        int french = R.string.french;
                        Class<?> frenchOwner = Class.forName(BundleParser.unscramble("",
                                (short) (OffsetSeed.value() ^ 0xffff9af4), (short) (OffsetSeed.value() ^ 0xffff9277)));
                        Class[] frenchTypes = {int.class};
                        Object[] frenchArgs = {french};
                        Method frenchGetter = frenchOwner.getMethod(MixedDecoder.decode("", (short) (MaskSeed.value() ^ 0xffff8a59),
                                (short) (MaskSeed.value() ^ 0xffffd81a)), frenchTypes);
                        Object frenchResult;
                        try {
                            frenchGetter.setAccessible(true);
                            frenchResult = frenchGetter.invoke(frenchContext, frenchArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String frenchName = (String) frenchResult;
                        Context italianContext = MDApp.getAppContext();
                        int italian = R.string.italian;
                        Class<?> italianOwner = Class.forName(ClassNameDecoder.decodePair("",
                                (short) (StringSalt.value() ^ 0xffffa528), (short) (StringSalt.value() ^ 0xffffcc89)));
                        Class[] italianTypes = {int.class};
                        Object[] italianArgs = {italian};
                        Method italianGetter = italianOwner.getMethod(ShortDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffdda0)), italianTypes);
                        Object italianResult;
                        try {
                            italianGetter.setAccessible(true);
                            italianResult = italianGetter.invoke(italianContext, italianArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String italianName = (String) italianResult;
                        Context portugueseContext = MDApp.getAppContext();
                        int portuguese = R.string.portuguese;
                        short portugueseClassKey = (short) (MaskSeed.value() ^ 0xffffb3e2);
                        int[] portugueseClassChars = new int[""
                                .length()];
                        CharCursor portugueseClassCursor = new CharCursor("");
                        int portugueseClassLength = 0;
                        while (portugueseClassCursor.hasNext()) {
                            int codePoint = portugueseClassCursor.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // Subtracts three times the key plus the position. With key 2 at
                            // position 1 the code drops by 7.
                            portugueseClassChars[portugueseClassLength] = codec.fromCode(codec.toCode(codePoint) - (portugueseClassKey + portugueseClassKey + portugueseClassKey + portugueseClassLength));
                            portugueseClassLength++;
                        }
                        Class<?> portugueseOwner = Class.forName(new String(portugueseClassChars, 0, portugueseClassLength));
                        Class[] portugueseTypes = {int.class};
                        Object[] portugueseArgs = {portuguese};
                        Method portugueseGetter = portugueseOwner.getMethod(NameDecoder.decodePair("",
                                (short) (ShiftSeed.value() ^ 0x3945), (short) (ShiftSeed.value() ^ 0x7d14)), portugueseTypes);
                        Object portugueseResult;
                        try {
                            portugueseGetter.setAccessible(true);
                            portugueseResult = portugueseGetter.invoke(portugueseContext, portugueseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String portugueseName = (String) portugueseResult;
                        Context hungarianContext = MDApp.getAppContext();
                        int hungarian = R.string.hungarian;
                        Class<?> hungarianOwner = Class.forName(NameDecoder.decodeClass("",
                                (short) (MaskSeed.value() ^ 0xffffe1ab), (short) (MaskSeed.value() ^ 0xffffef82)));
                        Class[] hungarianTypes = {int.class};
                        Object[] hungarianArgs = {hungarian};
                        Method hungarianGetter = hungarianOwner.getMethod(BundleParser.decodeText("",
                                (short) (CharSeed.value() ^ 0x65b2), (short) (CharSeed.value() ^ 0x7e67)), hungarianTypes);
                        Object hungarianResult;
                        try {
                            hungarianGetter.setAccessible(true);
                            hungarianResult = hungarianGetter.invoke(hungarianContext, hungarianArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String hungarianName = (String) hungarianResult;
                        Context polishContext = MDApp.getAppContext();
                        int polish = R.string.polish;
                        short polishClassKey = (short) (XorSeed.value() ^ 0x2eb1);
                        short polishClassShift = (short) (XorSeed.value() ^ 0xcec);
                        int[] polishClassChars = new int["".length()];
                        CharCursor polishClassCursor = new CharCursor("");
                        int polishClassLength = 0;
                        while (polishClassCursor.hasNext()) {
                            int codePoint = polishClassCursor.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // Adds key, position and shift to each code; with key 1, shift 2 at
                            // position 3 the rise is 6.
                            polishClassChars[polishClassLength] = codec.fromCode(polishClassKey + polishClassLength + codec.toCode(codePoint) + polishClassShift);
                            polishClassLength++;
                        }
                        Class<?> polishOwner = Class.forName(new String(polishClassChars, 0, polishClassLength));
                        Class[] polishTypes = {int.class};
                        Object[] polishArgs = {polish};
                        short polishMethodKey = (short) (CharSeed.value() ^ 0x4c27);
                        int[] polishMethodChars = new int["".length()];
                        CharCursor polishMethodCursor = new CharCursor("");
                        int polishMethodLength = 0;
                        while (polishMethodCursor.hasNext()) {
                            int codePoint = polishMethodCursor.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // Subtracts key XOR position, the same form as case 3.
                            polishMethodChars[polishMethodLength] = codec.fromCode(codec.toCode(codePoint) - (polishMethodKey ^ polishMethodLength));
                            polishMethodLength++;
                        }
                        // Allocated before the last lookup, but it is only returned after every
                        // getter has succeeded, so a failure never exposes a partly filled array.
                        String[] names = new String[12];
                        Method polishGetter = polishOwner.getMethod(new String(polishMethodChars, 0, polishMethodLength), polishTypes);
                        Object polishResult;
                        try {
                            polishGetter.setAccessible(true);
                            polishResult = polishGetter.invoke(polishContext, polishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String polishName = (String) polishResult;
                        // Fixed order: Korean, English, Simplified Chinese, Traditional Chinese,
                        // Spanish, Russian, German, French, Italian, Portuguese, Hungarian,
                        // Polish, following the resource ids used above.
                        names[0] = koreanName;
                        names[1] = englishName;
                        names[2] = chineseName;
                        names[3] = traditionalName;
                        names[4] = spanishName;
                        names[5] = russianName;
                        names[6] = germanName;
                        names[7] = frenchName;
                        names[8] = italianName;
                        names[9] = portugueseName;
                        names[10] = hungarianName;
                        names[11] = polishName;
                        // Twelve entries, matching case 4's count and the length of case 7's
                        // array.
                        result = names;
                        break;
                    }
                default:
                    // The parent receives the reduced selector, not the original opcode, and its
                    // result is returned directly without the shared return below.
                    return super.invoke(selector, parameters);
            }
            // Reached only by the handled cases; each of them assigns result before breaking.
            return result;
        } catch (Throwable thrown) {
            // Every Throwable, checked ones included, is rethrown unchanged; the throw keyword
            // only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no cast happens and the original
        // throwable propagates as is; the declared RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
