/*
 * Maps a fixed set of integer keys to language data for the LocaleLanguages contract. Each public
 * getter passes one constant to the private resolve method and casts what comes back. resolve
 * reduces the key modulo a divisor mixed from RuntimeState.initCachedValue() and switches on the
 * remainder. Local cases yield a String, the boxed number 16, or one of two 14-slot String arrays;
 * the last array is filled by reflective calls made with the application context. Remainders with
 * no local case go to the superclass dispatch, and any Throwable leaves unwrapped through
 * sneakyThrow.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.core.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds no fields, so every answer is rebuilt on each call from helper classes, runtime seeds and
 * resources. Each getter's cast must match the type of the branch its key reaches. A mismatch
 * shows up as a ClassCastException in the getter itself, not inside resolve.
 */
public class LanguageTable2 extends LocaleLanguages {
    @Override
    public String getDefaultLanguage() {
        // The constant is not a case label. resolve reduces it first, so which branch answers
        // depends on the divisor that RuntimeState.initCachedValue() helps form at call time. The
        // cast requires that branch to produce a String.
        return (String) resolve(624487);
    }

    @Override
    public String getFallbackLanguage() {
        // Same route as getDefaultLanguage with a different key. The String cast means the
        // selected branch must be one of the string-producing ones. The Integer and array branches
        // would fail here with ClassCastException.
        return (String) resolve(283275);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Forwards the raw key and the arguments untouched. None of the local cases read objArr.
        // It only matters when the reduced key falls through to the default branch, which hands it
        // to super.dispatch.
        return resolve(i, objArr);
    }

    @Override
    public int getLanguageIndex() {
        // The Object is cast to Integer and then auto-unboxed to int. Case 4, which returns boxed
        // 16, is the only local branch that fits this cast. A null coming back from super.dispatch
        // would throw NullPointerException during unboxing.
        return (Integer) resolve(354094);
    }

    @Override
    public String[] getLanguageCodes() {
        // Expects a String array. Both local array branches, cases 7 and 10, allocate exactly 14
        // slots. Callers that pair codes with names by position therefore depend on both arrays
        // keeping that length and slot order.
        return (String[]) resolve(630931);
    }

    @Override
    public String[] getLanguageNames() {
        // The cast requires an array branch. Case 10 fills its array with results of
        // one-int-argument methods invoked on the application context for fourteen R.string ids,
        // so its contents come from app resources.
        return (String[]) resolve(502174);
    }

    // Keys not handled here are passed on to the superclass with the reduced key.
    private Object resolve(int i, Object... objArr) {
        // The whole dispatch sits in one try block, and every Throwable is caught. That includes
        // checked ones from Class.forName, getMethod and invoke, plus causes rethrown from
        // InvocationTargetException. All of them leave through sneakyThrow as their original type,
        // never wrapped.
        try {
            // Java's % takes the sign of the dividend, so the positive constants used by the
            // getters always give a non-negative index, whatever the divisor's sign. A divisor of
            // zero would raise ArithmeticException, which goes out through sneakyThrow. For
            // example, with a divisor of 100000, key 624487 reduces to 24487 and takes the default
            // branch.
            int index = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            // Every local case assigns result before its break. The default branch returns
            // directly, so the compiler's definite-assignment check is met without an initial
            // value.
            Object result;
            switch (index) {
                // Case 1 has two paths chosen by AppSettings.getInstance().getVariant(). Variant 0
                // uses a key from MersenneRandom and an additive shift. Every other variant falls
                // past that if block to a SlotStore-keyed path with a Codec.KEY mask.
                case 1:
                    {
                        // getVariant() is read on every call, so a variant change between calls
                        // switches which transform case 1 applies.
                        if (AppSettings.getInstance().getVariant() == 0) {
                            // The XOR result is cast to short, so only the low 16 bits survive,
                            // and in the later int arithmetic it is sign-extended. For example, a
                            // nextInt of 0x1234 gives 0x1234 ^ 0x3cf4 = 0x2ec0 as the key.
                            short key = (short) (MersenneRandom.nextInt() ^ 0x3cf4);
                            // Sized by the source's UTF-16 length. A string never holds more code
                            // points than UTF-16 units, so the array always has room. len counts
                            // how many slots were actually filled.
                            int[] chars = new int["".length()];
                            CodePointIterator iter = new CodePointIterator("");
                            int len = 0;
                            while (iter.hasNext()) {
                                int point = iter.next();
                                // A CharCodec is picked per code point, so toValue and fromValue
                                // stay paired for that point's kind. fromValue must accept
                                // whatever shifted value the arithmetic produces.
                                CharCodec codec = CharCodec.forChar(point);
                                // Adds three times the key plus the position to each value. With
                                // key 2 and value 100, position 0 gives 106 and position 1 gives
                                // 107 for the same input value.
                                chars[len] = codec.fromValue(key + key + key + len + codec.toValue(point));
                                len++;
                            }
                            // The String(int[], offset, count) constructor treats entries as code
                            // points and copies only the first len of them. Any unused tail of the
                            // array is ignored.
                            result = new String(chars, 0, len);
                            // This break ends case 1 for variant 0. Without it, control would run
                            // on and overwrite result with the second variant's output.
                            break;
                        }
                        // The non-zero variant takes its key from SlotStore.loadSeed32() with its
                        // own mask, independent of the MersenneRandom value used above.
                        short key = (short) (SlotStore.loadSeed32() ^ 0x1778);
                        int[] chars = new int["".length()];
                        CodePointIterator iter = new CodePointIterator("");
                        int len = 0;
                        while (iter.hasNext()) {
                            int point = iter.next();
                            CharCodec codec = CharCodec.forChar(point);
                            // Addition binds tighter than XOR, so the subtrahend is KEY[len %
                            // length] ^ (key + len). With a KEY entry of 5, key 3 and position 0,
                            // that is 5 ^ 3 = 6, so 6 is subtracted. The modulo cycles through
                            // Codec.KEY and needs it non-empty.
                            chars[len] = codec.fromValue(codec.toValue(point) - (Codec.KEY[len % Codec.KEY.length] ^ key + len));
                            len++;
                        }
                        result = new String(chars, 0, len);
                        break;
                    }
                case 3:
                    // Case 3 hands the whole transform to DocFileUtils.decodeText with a single
                    // short key drawn from MersenneRandom.
                    result = DocFileUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xe05));
                    break;
                case 4:
                    // Case 4 is the only local branch that yields a number. It autoboxes 16 to
                    // Integer, which getLanguageIndex then unboxes.
                    result = 16;
                    break;
                // Case 7 builds fourteen strings, some inline and some by helper classes, each
                // with keys taken from a separate seed source. It then stores them in an order
                // different from the order they were built.
                case 7:
                    {
                        // A mask such as 0xffff9336 sets high bits that the short cast drops right
                        // away. Only its low 16 bits affect the key.
                        short key1 = (short) (RandomSource2.nextInt2() ^ 0xffff9336);
                        int[] chars1 = new int["".length()];
                        CodePointIterator iter1 = new CodePointIterator("");
                        int len1 = 0;
                        while (iter1.hasNext()) {
                            int point = iter1.next();
                            CharCodec codec = CharCodec.forChar(point);
                            // The simplest inline shift: key1 plus the position is added to each
                            // code point value.
                            chars1[len1] = codec.fromValue(key1 + len1 + codec.toValue(point));
                            len1++;
                        }
                        String item1 = new String(chars1, 0, len1);
                        // RandomSource3.nextInt3() is called once for each of the two keys, so
                        // each key is XORed with the result of its own call.
                        String item2 = BundleParser.decodeChars("", (short) (RandomSource3.nextInt3() ^ 0x7c20), (short) (RandomSource3.nextInt3() ^ 0x556a));
                        String item3 = BufferAndMathUtils.transformText("", (short) (RandomSource.nextSeed() ^ 0xffffeb4a), (short) (RandomSource.nextSeed() ^ 0xffffb360));
                        short key2 = (short) (RandomSource3.nextInt3() ^ 0x2618);
                        // step2 is multiplied by the position, so the mask changes by step2 from
                        // one code point to the next instead of by one.
                        short step2 = (short) (RandomSource3.nextInt3() ^ 0x65c6);
                        int[] chars2 = new int["".length()];
                        CodePointIterator iter2 = new CodePointIterator("");
                        int len2 = 0;
                        while (iter2.hasNext()) {
                            int point = iter2.next();
                            CharCodec codec = CharCodec.forChar(point);
                            int value = codec.toValue(point);
                            // The mask is KEY[len2 % length] ^ (2·key2 + len2·step2), because +
                            // and * bind tighter than ^. The code point value is added after the
                            // XOR.
                            chars2[len2] = codec.fromValue((Codec.KEY[len2 % Codec.KEY.length] ^ key2 + key2 + len2 * step2) + value);
                            len2++;
                        }
                        String item4 = new String(chars2, 0, len2);
                        String item5 = DocFileUtils.decodeLabel("", (short) (SlotStore.loadSeed32() ^ 0x236e));
                        String item6 = ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0xffffc788));
                        short key3 = (short) (RandomSource2.nextInt2() ^ 0xffff81bf);
                        short step3 = (short) (RandomSource2.nextInt2() ^ 0xffff98ad);
                        int[] chars3 = new int["".length()];
                        CodePointIterator iter3 = new CodePointIterator("");
                        int len3 = 0;
                        while (iter3.hasNext()) {
                            int point = iter3.next();
                            CharCodec codec = CharCodec.forChar(point);
                            // Subtracts KEY[len3 % length] ^ (len3·step3 + key3). This mirrors the
                            // chars2 loop but subtracts instead of adds and uses a single key.
                            chars3[len3] = codec.fromValue(codec.toValue(point) - (Codec.KEY[len3 % Codec.KEY.length] ^ len3 * step3 + key3));
                            len3++;
                        }
                        String item7 = new String(chars3, 0, len3);
                        short key4 = (short) (SlotStore.loadSeed32() ^ 0x7b41);
                        short step4 = (short) (SlotStore.loadSeed32() ^ 0x7b6d);
                        int[] chars4 = new int["".length()];
                        CodePointIterator iter4 = new CodePointIterator("");
                        int len4 = 0;
                        while (iter4.hasNext()) {
                            int point = iter4.next();
                            CharCodec codec = CharCodec.forChar(point);
                            // Subtracts key4 plus the position, then adds step4 back. For example,
                            // with key4 10, step4 3 and position 2, the value drops by 9.
                            chars4[len4] = codec.fromValue(codec.toValue(point) - (key4 + len4) + step4);
                            len4++;
                        }
                        String item8 = new String(chars4, 0, len4);
                        String item9 = BundleParser.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x1af1), (short) (RandomSource3.nextInt3() ^ 0x3ec0));
                        // Both keys come from RuntimeState.initCachedValue(), the same source that
                        // feeds the divisor used for the case selection.
                        String item10 = SystemCheckUtils.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffdf0d), (short) (RuntimeState.initCachedValue() ^ 0xffffda97));
                        short key5 = (short) (RuntimeState.initCachedValue() ^ 0xffffd8be);
                        int[] chars5 = new int["".length()];
                        CodePointIterator iter5 = new CodePointIterator("");
                        int len5 = 0;
                        while (iter5.hasNext()) {
                            int point = iter5.next();
                            CharCodec codec = CharCodec.forChar(point);
                            // The position is XORed into key5 instead of added, so the shift does
                            // not grow steadily along the string.
                            chars5[len5] = codec.fromValue(codec.toValue(point) - (key5 ^ len5));
                            len5++;
                        }
                        String item11 = new String(chars5, 0, len5);
                        String item12 = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0x4ed5));
                        String item13 = Codec.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0x30ee));
                        short key6 = (short) (RandomSource2.nextInt2() ^ 0xffff91c3);
                        int[] chars6 = new int["".length()];
                        CodePointIterator iter6 = new CodePointIterator("");
                        int len6 = 0;
                        while (iter6.hasNext()) {
                            int point = iter6.next();
                            CharCodec codec = CharCodec.forChar(point);
                            // Subtracts twice key6 plus the position from each code point value.
                            chars6[len6] = codec.fromValue(codec.toValue(point) - (key6 + key6 + len6));
                            len6++;
                        }
                        // Fourteen slots, the same length as the array built in case 10.
                        String[] entries = new String[14];
                        entries[0] = item3;
                        entries[1] = item4;
                        entries[2] = item5;
                        entries[3] = item6;
                        entries[4] = item7;
                        // item14 is built between slot assignments but still lands in slot 11.
                        // item1 and item2, built first, fill slots 12 and 13. Reordering these
                        // lines must keep this slot mapping.
                        String item14 = new String(chars6, 0, len6);
                        entries[5] = item8;
                        entries[6] = item9;
                        entries[7] = item10;
                        entries[8] = item11;
                        entries[9] = item12;
                        entries[10] = item13;
                        entries[11] = item14;
                        entries[12] = item1;
                        entries[13] = item2;
                        // The array is returned as-is. Each call allocates new strings and a new
                        // array, so callers can modify it without affecting later calls.
                        result = entries;
                        break;
                    }
                case 10:
                    {
                        // Localized language names, read from string resources through reflection.
                        Context koreanContext = MDApp.getAppContext();
                        // Resource ids are ints, which matches the int.class parameter type. The
                        // id is boxed into koreanArgs for Method.invoke.
                        int korean = R.string.korean;
                        // Class.forName resolves the name at runtime. A ClassNotFoundException
                        // propagates through the outer catch unchanged.
                        Class<?> koreanClass = Class.forName(HashUtil.decodeString("",
                                (short) (SlotStore.loadSeed32() ^ 0xadb), (short) (SlotStore.loadSeed32() ^ 0x114b)));
                        // The parameter list must match exactly. getMethod finds only public
                        // methods, including inherited ones, so a name with no public one-int
                        // overload throws NoSuchMethodException.
                        Class[] koreanParams = {int.class};
                        Object[] koreanArgs = {korean};
                        short koreanMethodKey = (short) (SplitMixGenerator.nextInt() ^ 0x4c6a);
                        int[] koreanMethodChars = new int["".length()];
                        CodePointIterator koreanMethodIter = new CodePointIterator("");
                        int koreanMethodLen = 0;
                        while (koreanMethodIter.hasNext()) {
                            int point = koreanMethodIter.next();
                            CharCodec codec = CharCodec.forChar(point);
                            koreanMethodChars[koreanMethodLen] = codec.fromValue(koreanMethodKey + koreanMethodKey + koreanMethodKey + koreanMethodLen + codec.toValue(point));
                            koreanMethodLen++;
                        }
                        // The method name is built by the same three-times-key shift used in case
                        // 1's first path, seeded from SplitMixGenerator.
                        Method koreanGetter = koreanClass.getMethod(new String(koreanMethodChars, 0, koreanMethodLen), koreanParams);
                        Object koreanValue;
                        try {
                            // setAccessible(true) is applied before every invoke. Each block
                            // repeats it because each one looks up its own Method object.
                            koreanGetter.setAccessible(true);
                            // The receiver must be an instance of the looked-up class, or invoke
                            // throws IllegalArgumentException.
                            koreanValue = koreanGetter.invoke(koreanContext, koreanArgs);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so callers see the exception thrown
                            // by the invoked method itself. The outer catch then passes it on
                            // through sneakyThrow.
                            throw e.getCause();
                        }
                        // The cast assumes the invoked method returns a String. Any other return
                        // type fails here with ClassCastException before later languages are
                        // fetched.
                        String koreanName = (String) koreanValue;
                        Context englishContext = MDApp.getAppContext();
                        int english = R.string.english;
                        // Here both the class name and the method name come from helper classes
                        // instead of inline loops. Only the key masks and seed sources differ from
                        // the Korean block.
                        Class<?> englishClass = Class.forName(ReflectionStrings.decodeXor("",
                                (short) (RandomSource2.nextInt2() ^ 0xfffff2de)));
                        Class[] englishParams = {int.class};
                        Object[] englishArgs = {english};
                        Method englishGetter = englishClass.getMethod(DocFileUtils.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffff81e6)),
                                englishParams);
                        Object englishValue;
                        try {
                            englishGetter.setAccessible(true);
                            englishValue = englishGetter.invoke(englishContext, englishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String englishName = (String) englishValue;
                        Context japaneseContext = MDApp.getAppContext();
                        int japanese = R.string.japanese;
                        Class<?> japaneseClass = Class.forName(ObfuscatedStrings3.decodeWithIndex("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffa5b1)));
                        Class[] japaneseParams = {int.class};
                        Object[] japaneseArgs = {japanese};
                        // Two short keys, each taken from its own RandomSource2 call, feed the
                        // method-name helper for the Japanese lookup.
                        Method japaneseGetter = japaneseClass.getMethod(BundleParser.decodeChars("",
                                (short) (RandomSource2.nextInt2() ^ 0xffff9296), (short) (RandomSource2.nextInt2() ^ 0xffffa0f9)), japaneseParams);
                        Object japaneseValue;
                        try {
                            japaneseGetter.setAccessible(true);
                            japaneseValue = japaneseGetter.invoke(japaneseContext, japaneseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String japaneseName = (String) japaneseValue;
                        Context chineseContext = MDApp.getAppContext();
                        int chinese = R.string.chinese;
                        Class<?> chineseClass = Class.forName(BufferAndMathUtils.transformText("",
                                (short) (MersenneRandom.nextInt() ^ 0x4cb4), (short) (MersenneRandom.nextInt() ^ 0x7ce8)));
                        Class[] chineseParams = {int.class};
                        Object[] chineseArgs = {chinese};
                        short chineseMethodKey = (short) (SplitMixGenerator.nextInt() ^ 0x478e);
                        short chineseMethodStep = (short) (SplitMixGenerator.nextInt() ^ 0x849);
                        int[] chineseMethodChars = new int["".length()];
                        CodePointIterator chineseMethodIter = new CodePointIterator("");
                        int chineseMethodLen = 0;
                        while (chineseMethodIter.hasNext()) {
                            int point = chineseMethodIter.next();
                            CharCodec codec = CharCodec.forChar(point);
                            int value = codec.toValue(point);
                            // The same KEY-masked, step-scaled addition as chars2 in case 7, with
                            // SplitMixGenerator seeds for the Chinese method name.
                            chineseMethodChars[chineseMethodLen] = codec.fromValue((Codec.KEY[chineseMethodLen % Codec.KEY.length] ^ chineseMethodKey + chineseMethodKey + chineseMethodLen * chineseMethodStep) + value);
                            chineseMethodLen++;
                        }
                        Method chineseGetter = chineseClass.getMethod(new String(chineseMethodChars, 0, chineseMethodLen), chineseParams);
                        Object chineseValue;
                        try {
                            chineseGetter.setAccessible(true);
                            chineseValue = chineseGetter.invoke(chineseContext, chineseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String chineseName = (String) chineseValue;
                        Context traditionalContext = MDApp.getAppContext();
                        int chinese_traditional = R.string.chinese_traditional;
                        short traditionalClassKey = (short) (SplitMixGenerator.nextInt() ^ 0xb49);
                        int[] traditionalClassChars = new int["".length()];
                        CodePointIterator traditionalClassIter = new CodePointIterator("");
                        int traditionalClassLen = 0;
                        while (traditionalClassIter.hasNext()) {
                            int point = traditionalClassIter.next();
                            CharCodec codec = CharCodec.forChar(point);
                            // For the traditional Chinese class name, twice the key plus the
                            // position is added to each code point value.
                            traditionalClassChars[traditionalClassLen] = codec.fromValue(traditionalClassKey + traditionalClassKey + traditionalClassLen + codec.toValue(point));
                            traditionalClassLen++;
                        }
                        Class<?> traditionalClass = Class.forName(new String(traditionalClassChars, 0, traditionalClassLen));
                        Class[] traditionalParams = {int.class};
                        Object[] traditionalArgs = {chinese_traditional};
                        Method traditionalGetter = traditionalClass.getMethod(ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0x4b8)),
                                traditionalParams);
                        Object traditionalValue;
                        try {
                            traditionalGetter.setAccessible(true);
                            traditionalValue = traditionalGetter.invoke(traditionalContext, traditionalArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String traditionalName = (String) traditionalValue;
                        Context spanishContext = MDApp.getAppContext();
                        int spanish = R.string.spanish;
                        short spanishClassKey = (short) (RandomSource2.nextInt2() ^ 0xffff8a19);
                        short spanishClassStep = (short) (RandomSource2.nextInt2() ^ 0xfffff466);
                        int[] spanishClassChars = new int[""
                                .length()];
                        CodePointIterator spanishClassIter = new CodePointIterator("");
                        int spanishClassLen = 0;
                        while (spanishClassIter.hasNext()) {
                            int point = spanishClassIter.next();
                            CharCodec codec = CharCodec.forChar(point);
                            // The Spanish class name subtracts KEY[pos % length] ^ (pos·step +
                            // key), the same form as chars3 in case 7.
                            spanishClassChars[spanishClassLen] = codec.fromValue(codec.toValue(point) - (Codec.KEY[spanishClassLen % Codec.KEY.length] ^ spanishClassLen * spanishClassStep + spanishClassKey));
                            spanishClassLen++;
                        }
                        Class<?> spanishClass = Class.forName(new String(spanishClassChars, 0, spanishClassLen));
                        Class[] spanishParams = {int.class};
                        Object[] spanishArgs = {spanish};
                        short spanishMethodKey = (short) (RandomSource3.nextInt3() ^ 0x2ca1);
                        short spanishMethodStep = (short) (RandomSource3.nextInt3() ^ 0x5cb1);
                        int[] spanishMethodChars = new int["".length()];
                        CodePointIterator spanishMethodIter = new CodePointIterator("");
                        int spanishMethodLen = 0;
                        while (spanishMethodIter.hasNext()) {
                            int point = spanishMethodIter.next();
                            CharCodec codec = CharCodec.forChar(point);
                            spanishMethodChars[spanishMethodLen] = codec.fromValue(codec.toValue(point) - (spanishMethodKey + spanishMethodLen) + spanishMethodStep);
                            spanishMethodLen++;
                        }
                        Method spanishGetter = spanishClass.getMethod(new String(spanishMethodChars, 0, spanishMethodLen), spanishParams);
                        Object spanishValue;
                        try {
                            spanishGetter.setAccessible(true);
                            spanishValue = spanishGetter.invoke(spanishContext, spanishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String spanishName = (String) spanishValue;
                        Context russianContext = MDApp.getAppContext();
                        int russian = R.string.russian;
                        short russianClassKey = (short) (RandomSource2.nextInt2() ^ 0xffffcb46);
                        short russianClassStep = (short) (RandomSource2.nextInt2() ^ 0xffffdee6);
                        int[] russianClassChars = new int["".length()];
                        CodePointIterator russianClassIter = new CodePointIterator("");
                        int russianClassLen = 0;
                        while (russianClassIter.hasNext()) {
                            int point = russianClassIter.next();
                            CharCodec codec = CharCodec.forChar(point);
                            // For the Russian class name, the key and position are added and the
                            // step is subtracted. The method name below adds all three instead.
                            russianClassChars[russianClassLen] = codec.fromValue(russianClassKey + russianClassLen + codec.toValue(point) - russianClassStep);
                            russianClassLen++;
                        }
                        Class<?> russianClass = Class.forName(new String(russianClassChars, 0, russianClassLen));
                        Class[] russianParams = {int.class};
                        Object[] russianArgs = {russian};
                        short russianMethodKey = (short) (RandomSource2.nextInt2() ^ 0xffffd187);
                        short russianMethodStep = (short) (RandomSource2.nextInt2() ^ 0xffffa999);
                        int[] russianMethodChars = new int["".length()];
                        CodePointIterator russianMethodIter = new CodePointIterator("");
                        int russianMethodLen = 0;
                        while (russianMethodIter.hasNext()) {
                            int point = russianMethodIter.next();
                            CharCodec codec = CharCodec.forChar(point);
                            russianMethodChars[russianMethodLen] = codec.fromValue(russianMethodKey + russianMethodLen + codec.toValue(point) + russianMethodStep);
                            russianMethodLen++;
                        }
                        Method russianGetter = russianClass.getMethod(new String(russianMethodChars, 0, russianMethodLen), russianParams);
                        Object russianValue;
                        try {
                            russianGetter.setAccessible(true);
                            russianValue = russianGetter.invoke(russianContext, russianArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String russianName = (String) russianValue;
                        Context vietnameseContext = MDApp.getAppContext();
                        int vietnamese = R.string.vietnamese;
                        short vietnameseClassKey = (short) (RandomSource3.nextInt3() ^ 0xc87);
                        int[] vietnameseClassChars = new int["".length()];
                        CodePointIterator vietnameseClassIter = new CodePointIterator("");
                        int vietnameseClassLen = 0;
                        while (vietnameseClassIter.hasNext()) {
                            int point = vietnameseClassIter.next();
                            CharCodec codec = CharCodec.forChar(point);
                            // The Vietnamese class name subtracts key ^ position. The method name
                            // below adds the same form, each with its own key.
                            vietnameseClassChars[vietnameseClassLen] = codec.fromValue(codec.toValue(point) - (vietnameseClassKey ^ vietnameseClassLen));
                            vietnameseClassLen++;
                        }
                        Class<?> vietnameseClass = Class.forName(new String(vietnameseClassChars, 0, vietnameseClassLen));
                        Class[] vietnameseParams = {int.class};
                        Object[] vietnameseArgs = {vietnamese};
                        short vietnameseMethodKey = (short) (MersenneRandom.nextInt() ^ 0x5d1a);
                        int[] vietnameseMethodChars = new int["".length()];
                        CodePointIterator vietnameseMethodIter = new CodePointIterator("");
                        int vietnameseMethodLen = 0;
                        while (vietnameseMethodIter.hasNext()) {
                            int point = vietnameseMethodIter.next();
                            CharCodec codec = CharCodec.forChar(point);
                            vietnameseMethodChars[vietnameseMethodLen] = codec.fromValue((vietnameseMethodKey ^ vietnameseMethodLen) + codec.toValue(point));
                            vietnameseMethodLen++;
                        }
                        Method vietnameseGetter = vietnameseClass.getMethod(new String(vietnameseMethodChars, 0, vietnameseMethodLen), vietnameseParams);
                        Object vietnameseValue;
                        try {
                            vietnameseGetter.setAccessible(true);
                            vietnameseValue = vietnameseGetter.invoke(vietnameseContext, vietnameseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String vietnameseName = (String) vietnameseValue;
                        Context germanContext = MDApp.getAppContext();
                        int german = R.string.german;
                        short germanClassKey = (short) (SeedGenerator.nextInt() ^ 0xffff98bd);
                        int[] germanClassChars = new int[""
                                .length()];
                        CodePointIterator germanClassIter = new CodePointIterator("");
                        int germanClassLen = 0;
                        while (germanClassIter.hasNext()) {
                            int point = germanClassIter.next();
                            CharCodec codec = CharCodec.forChar(point);
                            // For the German class name, the key plus the position is subtracted.
                            // The method name below subtracts twice its key plus the position.
                            germanClassChars[germanClassLen] = codec.fromValue(codec.toValue(point) - (germanClassKey + germanClassLen));
                            germanClassLen++;
                        }
                        Class<?> germanClass = Class.forName(new String(germanClassChars, 0, germanClassLen));
                        Class[] germanParams = {int.class};
                        Object[] germanArgs = {german};
                        short germanMethodKey = (short) (RandomSource3.nextInt3() ^ 0x5f7);
                        int[] germanMethodChars = new int["".length()];
                        CodePointIterator germanMethodIter = new CodePointIterator("");
                        int germanMethodLen = 0;
                        while (germanMethodIter.hasNext()) {
                            int point = germanMethodIter.next();
                            CharCodec codec = CharCodec.forChar(point);
                            germanMethodChars[germanMethodLen] = codec.fromValue(codec.toValue(point) - (germanMethodKey + germanMethodKey + germanMethodLen));
                            germanMethodLen++;
                        }
                        Method germanGetter = germanClass.getMethod(new String(germanMethodChars, 0, germanMethodLen), germanParams);
                        Object germanValue;
                        try {
                            germanGetter.setAccessible(true);
                            germanValue = germanGetter.invoke(germanContext, germanArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String germanName = (String) germanValue;
                        Context frenchContext = MDApp.getAppContext();
                        int french = R.string.french;
                        short frenchClassKey = (short) (SeedGenerator.nextInt() ^ 0xffff9418);
                        short frenchClassStep = (short) (SeedGenerator.nextInt() ^ 0xffffcbf6);
                        int[] frenchClassChars = new int["".length()];
                        CodePointIterator frenchClassIter = new CodePointIterator("");
                        int frenchClassLen = 0;
                        while (frenchClassIter.hasNext()) {
                            int point = frenchClassIter.next();
                            CharCodec codec = CharCodec.forChar(point);
                            // Multiplication binds tighter than XOR, so the French class name
                            // subtracts (pos·step) ^ key.
                            frenchClassChars[frenchClassLen] = codec.fromValue(codec.toValue(point) - (frenchClassLen * frenchClassStep ^ frenchClassKey));
                            frenchClassLen++;
                        }
                        Class<?> frenchClass = Class.forName(new String(frenchClassChars, 0, frenchClassLen));
                        Class[] frenchParams = {int.class};
                        Object[] frenchArgs = {french};
                        short frenchMethodKey = (short) (SplitMixGenerator.nextInt() ^ 0x4018);
                        int[] frenchMethodChars = new int["".length()];
                        CodePointIterator frenchMethodIter = new CodePointIterator("");
                        int frenchMethodLen = 0;
                        while (frenchMethodIter.hasNext()) {
                            int point = frenchMethodIter.next();
                            CharCodec codec = CharCodec.forChar(point);
                            frenchMethodChars[frenchMethodLen] = codec.fromValue(frenchMethodKey + frenchMethodKey + frenchMethodKey + frenchMethodLen + codec.toValue(point));
                            frenchMethodLen++;
                        }
                        Method frenchGetter = frenchClass.getMethod(new String(frenchMethodChars, 0, frenchMethodLen), frenchParams);
                        Object frenchValue;
                        try {
                            frenchGetter.setAccessible(true);
                            frenchValue = frenchGetter.invoke(frenchContext, frenchArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String frenchName = (String) frenchValue;
                        Context italianContext = MDApp.getAppContext();
                        int italian = R.string.italian;
                        short italianClassKey = (short) (RandomSource2.nextInt2() ^ 0xffff8cfb);
                        int[] italianClassChars = new int["".length()];
                        CodePointIterator italianClassIter = new CodePointIterator("");
                        int italianClassLen = 0;
                        while (italianClassIter.hasNext()) {
                            int point = italianClassIter.next();
                            CharCodec codec = CharCodec.forChar(point);
                            // The Italian class name uses Codec.KEY cycled by position and XORed
                            // with key plus position, then subtracted. The method name comes from
                            // DocFileUtils.decodeText.
                            italianClassChars[italianClassLen] = codec.fromValue(codec.toValue(point) - (Codec.KEY[italianClassLen % Codec.KEY.length] ^ italianClassKey + italianClassLen));
                            italianClassLen++;
                        }
                        Class<?> italianClass = Class.forName(new String(italianClassChars, 0, italianClassLen));
                        Class[] italianParams = {int.class};
                        Object[] italianArgs = {italian};
                        Method italianGetter = italianClass.getMethod(DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xfffffc73)),
                                italianParams);
                        Object italianValue;
                        try {
                            italianGetter.setAccessible(true);
                            italianValue = italianGetter.invoke(italianContext, italianArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String italianName = (String) italianValue;
                        Context portugueseContext = MDApp.getAppContext();
                        int portuguese = R.string.portuguese;
                        short portugueseClassKey = (short) (SlotStore.loadSeed32() ^ 0x3eb7);
                        int[] portugueseClassChars = new int["".length()];
                        CodePointIterator portugueseClassIter = new CodePointIterator("");
                        int portugueseClassLen = 0;
                        while (portugueseClassIter.hasNext()) {
                            int point = portugueseClassIter.next();
                            CharCodec codec = CharCodec.forChar(point);
                            portugueseClassChars[portugueseClassLen] = codec.fromValue(portugueseClassKey + portugueseClassLen + codec.toValue(point));
                            portugueseClassLen++;
                        }
                        Class<?> portugueseClass = Class.forName(new String(portugueseClassChars, 0, portugueseClassLen));
                        Class[] portugueseParams = {int.class};
                        Object[] portugueseArgs = {portuguese};
                        short portugueseMethodKey = (short) (SplitMixGenerator.nextInt() ^ 0x130b);
                        short portugueseMethodStep = (short) (SplitMixGenerator.nextInt() ^ 0x760);
                        int[] portugueseMethodChars = new int["".length()];
                        CodePointIterator portugueseMethodIter = new CodePointIterator("");
                        int portugueseMethodLen = 0;
                        while (portugueseMethodIter.hasNext()) {
                            int point = portugueseMethodIter.next();
                            CharCodec codec = CharCodec.forChar(point);
                            // The Portuguese method name adds (pos·step) ^ key to each value, the
                            // additive counterpart of the French class transform.
                            portugueseMethodChars[portugueseMethodLen] = codec.fromValue((portugueseMethodLen * portugueseMethodStep ^ portugueseMethodKey) + codec.toValue(point));
                            portugueseMethodLen++;
                        }
                        Method portugueseGetter = portugueseClass.getMethod(new String(portugueseMethodChars, 0, portugueseMethodLen), portugueseParams);
                        Object portugueseValue;
                        try {
                            portugueseGetter.setAccessible(true);
                            portugueseValue = portugueseGetter.invoke(portugueseContext, portugueseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String portugueseName = (String) portugueseValue;
                        Context hungarianContext = MDApp.getAppContext();
                        int hungarian = R.string.hungarian;
                        short hungarianClassKey = (short) (RuntimeState.initCachedValue() ^ 0xffffcb1c);
                        short hungarianClassStep = (short) (RuntimeState.initCachedValue() ^ 0xffffa43f);
                        int[] hungarianClassChars = new int["".length()];
                        CodePointIterator hungarianClassIter = new CodePointIterator("");
                        int hungarianClassLen = 0;
                        while (hungarianClassIter.hasNext()) {
                            int point = hungarianClassIter.next();
                            CharCodec codec = CharCodec.forChar(point);
                            // For the Hungarian class name, the key plus the position and then the
                            // step are subtracted. Both seeds come from
                            // RuntimeState.initCachedValue().
                            hungarianClassChars[hungarianClassLen] = codec.fromValue(codec.toValue(point) - (hungarianClassKey + hungarianClassLen) - hungarianClassStep);
                            hungarianClassLen++;
                        }
                        Class<?> hungarianClass = Class.forName(new String(hungarianClassChars, 0, hungarianClassLen));
                        Class[] hungarianParams = {int.class};
                        Object[] hungarianArgs = {hungarian};
                        short hungarianMethodKey = (short) (MersenneRandom.nextInt() ^ 0xcc0);
                        short hungarianMethodStep = (short) (MersenneRandom.nextInt() ^ 0x15b4);
                        int[] hungarianMethodChars = new int["".length()];
                        CodePointIterator hungarianMethodIter = new CodePointIterator("");
                        int hungarianMethodLen = 0;
                        while (hungarianMethodIter.hasNext()) {
                            int point = hungarianMethodIter.next();
                            CharCodec codec = CharCodec.forChar(point);
                            int value = codec.toValue(point);
                            hungarianMethodChars[hungarianMethodLen] = codec.fromValue((Codec.KEY[hungarianMethodLen % Codec.KEY.length] ^ hungarianMethodKey + hungarianMethodKey + hungarianMethodLen * hungarianMethodStep) + value);
                            hungarianMethodLen++;
                        }
                        Method hungarianGetter = hungarianClass.getMethod(new String(hungarianMethodChars, 0, hungarianMethodLen), hungarianParams);
                        Object hungarianValue;
                        try {
                            hungarianGetter.setAccessible(true);
                            hungarianValue = hungarianGetter.invoke(hungarianContext, hungarianArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String hungarianName = (String) hungarianValue;
                        Context polishContext = MDApp.getAppContext();
                        int polish = R.string.polish;
                        short polishClassKey = (short) (RandomSource3.nextInt3() ^ 0x6d9d);
                        int[] polishClassChars = new int["".length()];
                        CodePointIterator polishClassIter = new CodePointIterator("");
                        int polishClassLen = 0;
                        while (polishClassIter.hasNext()) {
                            int point = polishClassIter.next();
                            CharCodec codec = CharCodec.forChar(point);
                            // The Polish class name adds twice the key plus the position. Its
                            // method name below subtracts three times its key plus the position.
                            polishClassChars[polishClassLen] = codec.fromValue(polishClassKey + polishClassKey + polishClassLen + codec.toValue(point));
                            polishClassLen++;
                        }
                        Class<?> polishClass = Class.forName(new String(polishClassChars, 0, polishClassLen));
                        Class[] polishParams = {int.class};
                        Object[] polishArgs = {polish};
                        short polishMethodKey = (short) (SlotStore.loadSeed32() ^ 0x3eea);
                        int[] polishMethodChars = new int["".length()];
                        CodePointIterator polishMethodIter = new CodePointIterator("");
                        int polishMethodLen = 0;
                        while (polishMethodIter.hasNext()) {
                            int point = polishMethodIter.next();
                            CharCodec codec = CharCodec.forChar(point);
                            polishMethodChars[polishMethodLen] = codec.fromValue(codec.toValue(point) - (polishMethodKey + polishMethodKey + polishMethodKey + polishMethodLen));
                            polishMethodLen++;
                        }
                        // Allocated before the last reflective call. If that call throws, the
                        // partly built array is simply dropped and nothing is returned.
                        String[] names = new String[14];
                        Method polishGetter = polishClass.getMethod(new String(polishMethodChars, 0, polishMethodLen), polishParams);
                        Object polishValue;
                        try {
                            polishGetter.setAccessible(true);
                            polishValue = polishGetter.invoke(polishContext, polishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String polishName = (String) polishValue;
                        // Slot order follows block order, from Korean at 0 to Polish at 13.
                        // Callers pairing this array with a same-length code array by index depend
                        // on this order.
                        names[0] = koreanName;
                        names[1] = englishName;
                        names[2] = japaneseName;
                        names[3] = chineseName;
                        names[4] = traditionalName;
                        names[5] = spanishName;
                        names[6] = russianName;
                        names[7] = vietnameseName;
                        names[8] = germanName;
                        names[9] = frenchName;
                        names[10] = italianName;
                        names[11] = portugueseName;
                        names[12] = hungarianName;
                        names[13] = polishName;
                        result = names;
                        break;
                    }
                default:
                    // The superclass receives the reduced index, not the original key. The default
                    // branch returns directly, skipping the shared return below.
                    return super.dispatch(index, objArr);
            }
            return result;
        } catch (Throwable t) {
            // sneakyThrow never returns normally. Writing throw in front of the call satisfies the
            // compiler's flow analysis, so the method needs no return after the catch.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it is unchecked and always succeeds. T is
        // inferred as RuntimeException at the call site, which lets checked exceptions pass
        // without a throws clause while the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
