/*
 * Backs the overridden getters of LocaleLanguages by sending every call through one private
 * dispatcher keyed by an integer id. Each getter passes a fixed id to handle. handle reduces the
 * id modulo a value mixed with RuntimeState.initCachedValue() and switches on the remainder;
 * remainders it does not match go to the superclass dispatch. Text is rebuilt at call time, code
 * point by code point, through CharCodec, using keys drawn from several generator classes. The
 * display-name case reads fourteen string resources by calling, through reflection, a one-int
 * method on the application context; nothing is cached, so every getter call repeats the whole
 * computation.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.core.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Declares no fields of its own. Every value it produces comes from RuntimeState, AppSettings, the
 * generator classes, KeyTable and the app context, read at the moment of the call.
 */
public class LocaleStrings3 extends LocaleLanguages {
    @Override
    public String[] getLanguageCodes() {
        // The id is not a case number. handle reduces it first, and this cast assumes the branch
        // reached yields a String[], such as the fourteen-entry arrays built in cases 7 and 10;
        // anything else throws ClassCastException here.
        return (String[]) handle(154519);
    }

    @Override
    public String[] getLanguageNames() {
        // Same path as the other array getter. Only the reduced remainder of this id decides
        // whether the result is one of the two fourteen-entry arrays or whatever the superclass
        // returns.
        return (String[]) handle(251092);
    }

    @Override
    public String getDefaultLanguage() {
        // Cases 1 and 3 are the branches in this class that return a single String, so a cast to
        // String holds only if the reduced id lands on one of them or the superclass supplies a
        // String.
        return (String) handle(231769);
    }

    @Override
    public String getFallbackLanguage() {
        // Cast to String in the same way as getDefaultLanguage. A different id can still reach the
        // same case after reduction, because many ids share each remainder.
        return (String) handle(515043);
    }

    @Override
    public int getLanguageIndex() {
        // The result is unboxed from the Integer that handle returns; case 4 yields 7. A null
        // result would throw NullPointerException while unboxing.
        return (Integer) handle(32194);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Public route for callers that hold only an id. It applies the same reduction as the
        // getters, so the id passed in, not a case label, picks the branch, and args reach the
        // superclass only through the default case.
        return handle(id, args);
    }

    /**
     * All work runs inside one try block, so every failure, checked or not, leaves through
     * sneakyThrow unchanged. That includes a missing class or method, a failed cast, or an
     * exception thrown by a reflected method.
     */
    private Object handle(int id, Object... args) {
        try {
            // The divisor is recomputed on every call, so the case that a given id reaches depends
            // on RuntimeState.initCachedValue() at that moment. With a divisor of 100, id 154519
            // would leave 19 and fall to default. A negative id gives a remainder of zero or less,
            // which no case matches. A zero divisor raises ArithmeticException, which the outer
            // catch rethrows.
            int index = id % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            Object result;
            // The matched labels are 1, 3, 4, 7 and 10. Every other remainder, including zero and
            // negatives, is handed to the superclass.
            switch (index) {
                case 1:
                    {
                        // The mode is read fresh on each call. A mode of exactly 0 takes this
                        // branch with its position-dependent key table; any other mode falls
                        // through to the simpler formula below.
                        if (AppSettings.getInstance().getMode() == 0) {
                            // Casting to short keeps only the low 16 bits of the XOR,
                            // sign-extended, so the key and step are bounded to the short range
                            // before they enter int arithmetic in the loop.
                            short key = (short) (RuntimeState.initCachedValue() ^ 0xffffd4eb);
                            short step = (short) (RuntimeState.initCachedValue() ^ 0xfffff765);
                            // The buffer is sized by the UTF-16 length of the source text. The
                            // loop counts code points, which can never exceed that length, so the
                            // buffer cannot overflow, and new String below reads only the first
                            // length entries.
                            int[] chars = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int length = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Java precedence evaluates this as KEYS[i] ^ ((i * step) + key),
                                // with i being the position. For example, position 1, step 3 and
                                // key 4 give KEYS[1] ^ 7, and that amount is subtracted from the
                                // codec value before charOf maps it back.
                                chars[length] = codec.charOf(codec.codeOf(codePoint) - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ length * step + key));
                                length++;
                            }
                            // The int array is read as Unicode code points. If charOf produced a
                            // value outside the valid range, this constructor would throw
                            // IllegalArgumentException, which the outer catch passes on.
                            result = new String(chars, 0, length);
                            break;
                        }
                        // This branch runs only when the mode is not 0. Both of its keys come from
                        // two consecutive SeedGenerator.nextInt() calls, made in this order.
                        short key = (short) (SeedGenerator.nextInt() ^ 0xffff8a13);
                        short offset = (short) (SeedGenerator.nextInt() ^ 0xffffb6af);
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Each value shifts back by the key plus the position, then forward by
                            // the offset. With codec value 100, key 5, position 2 and offset 3,
                            // the result is 100 - 7 + 3 = 96.
                            chars[length] = codec.charOf(codec.codeOf(codePoint) - (key + length) + offset);
                            length++;
                        }
                        result = new String(chars, 0, length);
                        break;
                    }
                case 3:
                    {
                        // Case 3 uses the same shape as the non-zero-mode path but draws its keys
                        // from SplitMixGenerator. The two nextInt() calls are made in this order,
                        // the first for key and the second for offset.
                        short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffd3ea);
                        short offset = (short) (SplitMixGenerator.nextInt() ^ 0xffffa2dd);
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // The operation mirrors case 1's fallback: it adds key plus position
                            // and subtracts offset. With value 100, key 5, position 2 and offset
                            // 3, the result is 100 + 7 - 3 = 104.
                            chars[length] = codec.charOf(key + length + codec.codeOf(codePoint) - offset);
                            length++;
                        }
                        result = new String(chars, 0, length);
                        break;
                    }
                case 4:
                    // The only branch that needs no decoding: it returns a boxed Integer constant,
                    // which getLanguageIndex unboxes.
                    result = 7;
                    break;
                case 7:
                    {
                        // code12 and code13 are computed first but stored at the end of the array.
                        // The slot assignments below, not the order of evaluation, fix each
                        // string's position in the result.
                        String code12 = StringCodec.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffa825), (short) (RuntimeState.initCachedValue() ^ 0xffffec8f));
                        String code13 = CharShiftDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffcbd4));
                        String code0 = ScrambledText.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffae3f));
                        short key1 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff19a);
                        // Each inline loop below follows the same pattern as cases 1 and 3. Each
                        // one sizes its buffer by the source length, maps every code point through
                        // its CharCodec, applies a per-position shift and builds the string from
                        // the code points it produced.
                        int[] chars1 = new int["".length()];
                        CodePointIterator iterator1 = new CodePointIterator("");
                        int length1 = 0;
                        while (iterator1.hasNext()) {
                            int codePoint = iterator1.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Subtracts the key plus the position. With key 9 at position 0, a
                            // codec value of 50 becomes 41.
                            chars1[length1] = codec.charOf(codec.codeOf(codePoint) - (key1 + length1));
                            length1++;
                        }
                        String code1 = new String(chars1, 0, length1);
                        short key2 = (short) (RandomSource.nextInt() ^ 0x46ae);
                        int[] chars2 = new int["".length()];
                        CodePointIterator iterator2 = new CodePointIterator("");
                        int length2 = 0;
                        while (iterator2.hasNext()) {
                            int codePoint = iterator2.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Subtracts twice the key plus the position. With key 4 at position 1
                            // and value 60, the result is 60 - 9 = 51.
                            chars2[length2] = codec.charOf(codec.codeOf(codePoint) - (key2 + key2 + length2));
                            length2++;
                        }
                        String code2 = new String(chars2, 0, length2);
                        String code3 = PairKeyDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc125), (short) (SplitMixGenerator.nextInt() ^ 0xffffd536));
                        short key4 = (short) (RandomSource.nextInt() ^ 0x53f7);
                        int[] chars4 = new int["".length()];
                        CodePointIterator iterator4 = new CodePointIterator("");
                        int length4 = 0;
                        while (iterator4.hasNext()) {
                            int codePoint = iterator4.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Adds three times the key plus the position. With key 2 at position 3
                            // and value 40, the result is 40 + 9 = 49.
                            chars4[length4] = codec.charOf(key4 + key4 + key4 + length4 + codec.codeOf(codePoint));
                            length4++;
                        }
                        String code4 = new String(chars4, 0, length4);
                        String code5 = TextUnmasker.unmask("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb74c));
                        String code6 = KeyedText.decode("", (short) (KeySchedule.nextInt() ^ 0x3933));
                        short key7 = (short) (NoiseSource.nextInt() ^ 0xffffd450);
                        int[] chars7 = new int["".length()];
                        CodePointIterator iterator7 = new CodePointIterator("");
                        int length7 = 0;
                        while (iterator7.hasNext()) {
                            int codePoint = iterator7.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // The simplest added shift here: key plus position. It is the reverse
                            // of code1's subtraction, though it uses a different generator for the
                            // key.
                            chars7[length7] = codec.charOf(key7 + length7 + codec.codeOf(codePoint));
                            length7++;
                        }
                        String code7 = new String(chars7, 0, length7);
                        String code8 = StringObfuscation.decode("", (short) (SequentialRandom.nextInt() ^ 0x2496), (short) (SequentialRandom.nextInt() ^ 0x3bdf));
                        String code9 = OffsetDecoder.decode("", (short) (SeedSource.nextInt() ^ 0x70d9), (short) (SeedSource.nextInt() ^ 0x3ca6));
                        short key10 = (short) (NoiseSource.nextInt() ^ 0xffffef66);
                        short step10 = (short) (NoiseSource.nextInt() ^ 0xffff8464);
                        int[] chars10 = new int["".length()];
                        CodePointIterator iterator10 = new CodePointIterator("");
                        int length10 = 0;
                        while (iterator10.hasNext()) {
                            int codePoint = iterator10.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.codeOf(codePoint);
                            // Precedence groups this as KEYS[i] ^ (2 * key10 + i * step10), with
                            // the codec value added after the XOR, so each position depends on the
                            // table entry, the doubled key and the step.
                            chars10[length10] = codec.charOf((KeyTable.KEYS[length10 % KeyTable.KEYS.length] ^ key10 + key10 + length10 * step10) + value);
                            length10++;
                        }
                        String code10 = new String(chars10, 0, length10);
                        short key11 = (short) (KeySchedule.nextInt() ^ 0x362a);
                        int[] chars11 = new int["".length()];
                        CodePointIterator iterator11 = new CodePointIterator("");
                        int length11 = 0;
                        while (iterator11.hasNext()) {
                            int codePoint = iterator11.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            chars11[length11] = codec.charOf(key11 + key11 + length11 + codec.codeOf(codePoint));
                            length11++;
                        }
                        // Fourteen slots, matching the fourteen entries of the name array in case
                        // 10, though the code itself does not tie the two arrays together.
                        String[] codes = new String[14];
                        codes[0] = code0;
                        codes[1] = code1;
                        codes[2] = code2;
                        codes[3] = code3;
                        codes[4] = code4;
                        codes[5] = code5;
                        codes[6] = code6;
                        // code11 is built after slots 0 to 6 are filled but before slot 11 is
                        // assigned, so its late construction does not change its position.
                        String code11 = new String(chars11, 0, length11);
                        codes[7] = code7;
                        codes[8] = code8;
                        codes[9] = code9;
                        codes[10] = code10;
                        codes[11] = code11;
                        codes[12] = code12;
                        codes[13] = code13;
                        // A fresh array is built on each call, so a caller that changes it does
                        // not affect later results.
                        result = codes;
                        break;
                    }
                case 10:
                    {
                        // For each of fourteen languages, this case loads a class by decoded name,
                        // looks up a public method of that class taking one int, invokes it on the
                        // application context with a string resource id, and casts the value to
                        // String.
                        Context koreanContext = MDApp.getAppContext();
                        // Resource ids come from the core library's R class and are passed
                        // unchanged as the method's single int argument.
                        int korean = R.string.korean;
                        short koreanKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff9398);
                        int[] koreanChars = new int["".length()];
                        CodePointIterator koreanIterator = new CodePointIterator("");
                        int koreanLength = 0;
                        while (koreanIterator.hasNext()) {
                            int codePoint = koreanIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            koreanChars[koreanLength] = codec.charOf(codec.codeOf(codePoint) - (koreanKey + koreanKey + koreanKey + koreanLength));
                            koreanLength++;
                        }
                        // Class.forName resolves the name with this class's loader. A name that
                        // does not resolve throws ClassNotFoundException, which aborts the whole
                        // case.
                        Class<?> koreanClass = Class.forName(new String(koreanChars, 0, koreanLength));
                        // The parameter type must be the primitive int.class. getMethod matches
                        // exact parameter types, so Integer.class would find a different method or
                        // none.
                        Class[] koreanTypes = {int.class};
                        // The int is autoboxed here, and Method.invoke unboxes it to match the int
                        // parameter.
                        Object[] koreanArgs = {korean};
                        // getMethod finds only public methods, including inherited ones. If no
                        // match exists, NoSuchMethodException leaves through the outer catch.
                        Method koreanLookup = koreanClass.getMethod(TextUnmasker.unmaskPair("", (short) (RandomSource.nextInt() ^ 0x3609),
                                (short) (RandomSource.nextInt() ^ 0x79fc)), koreanTypes);
                        Object koreanValue;
                        try {
                            // Marks the method accessible before the call so that invoke does not
                            // fail on an access check.
                            koreanLookup.setAccessible(true);
                            koreanValue = koreanLookup.invoke(koreanContext, koreanArgs);
                        } catch (InvocationTargetException e) {
                            // Rethrows the exception raised inside the invoked method itself
                            // rather than the reflection wrapper, so callers see the real cause.
                            throw e.getCause();
                        }
                        // The cast throws ClassCastException for any non-String value; a null
                        // value passes the cast and ends up in the array as null.
                        String koreanName = (String) koreanValue;
                        Context englishContext = MDApp.getAppContext();
                        int english = R.string.english;
                        short englishKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff8796);
                        short englishOffset = (short) (SplitMixGenerator.nextInt() ^ 0xffff96fb);
                        int[] englishChars = new int[""
                                .length()];
                        CodePointIterator englishIterator = new CodePointIterator("");
                        int englishLength = 0;
                        while (englishIterator.hasNext()) {
                            int codePoint = englishIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Subtracts the key plus the position and adds the offset, the same
                            // shape as case 1's fallback. The two keys come from consecutive
                            // SplitMixGenerator calls.
                            englishChars[englishLength] = codec.charOf(codec.codeOf(codePoint) - (englishKey + englishLength) + englishOffset);
                            englishLength++;
                        }
                        Class<?> englishClass = Class.forName(new String(englishChars, 0, englishLength));
                        Class[] englishTypes = {int.class};
                        Object[] englishArgs = {english};
                        // The method name comes from a two-key decoder, both keys derived from
                        // RuntimeState.initCachedValue() with different constants.
                        Method englishLookup = englishClass.getMethod(StringObfuscation.decodeMixed("", (short) (RuntimeState.initCachedValue() ^ 0xffff8816),
                                (short) (RuntimeState.initCachedValue() ^ 0xffffe8ee)), englishTypes);
                        Object englishValue;
                        try {
                            englishLookup.setAccessible(true);
                            englishValue = englishLookup.invoke(englishContext, englishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String englishName = (String) englishValue;
                        Context japaneseContext = MDApp.getAppContext();
                        int japanese = R.string.japanese;
                        short japaneseKey = (short) (SeedSource.nextInt() ^ 0x2bbb);
                        short japaneseOffset = (short) (SeedSource.nextInt() ^ 0x62e3);
                        int[] japaneseChars = new int["".length()];
                        CodePointIterator japaneseIterator = new CodePointIterator("");
                        int japaneseLength = 0;
                        while (japaneseIterator.hasNext()) {
                            int codePoint = japaneseIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Both the key and the offset are added along with the position, so
                            // with key 3, offset 2, position 1 and value 70, the result is 76.
                            japaneseChars[japaneseLength] = codec.charOf(japaneseKey + japaneseLength + codec.codeOf(codePoint) + japaneseOffset);
                            japaneseLength++;
                        }
                        Class<?> japaneseClass = Class.forName(new String(japaneseChars, 0, japaneseLength));
                        Class[] japaneseTypes = {int.class};
                        Object[] japaneseArgs = {japanese};
                        Method japaneseLookup = japaneseClass.getMethod(CharShiftDecoder.decode("",
                                (short) (NoiseSource.nextInt() ^ 0xffff977e)), japaneseTypes);
                        Object japaneseValue;
                        try {
                            japaneseLookup.setAccessible(true);
                            japaneseValue = japaneseLookup.invoke(japaneseContext, japaneseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String japaneseName = (String) japaneseValue;
                        Context chineseContext = MDApp.getAppContext();
                        int chinese = R.string.chinese;
                        short chineseKey = (short) (RuntimeState.initCachedValue() ^ 0xffffebd6);
                        int[] chineseChars = new int["".length()];
                        CodePointIterator chineseIterator = new CodePointIterator("");
                        int chineseLength = 0;
                        while (chineseIterator.hasNext()) {
                            int codePoint = chineseIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // The XOR is parenthesized before the addition. Key 6 at position 3
                            // gives 6 ^ 3 = 5, so a value of 80 becomes 85.
                            chineseChars[chineseLength] = codec.charOf((chineseKey ^ chineseLength) + codec.codeOf(codePoint));
                            chineseLength++;
                        }
                        Class<?> chineseClass = Class.forName(new String(chineseChars, 0, chineseLength));
                        Class[] chineseTypes = {int.class};
                        Object[] chineseArgs = {chinese};
                        // Unlike the previous blocks, the method name here is rebuilt inline
                        // rather than through a decoder class, and it subtracts the key plus the
                        // position.
                        short chineseMethodKey = (short) (RuntimeState.initCachedValue() ^ 0xffffdb7c);
                        int[] chineseMethodChars = new int["".length()];
                        CodePointIterator chineseMethodIterator = new CodePointIterator("");
                        int chineseMethodLength = 0;
                        while (chineseMethodIterator.hasNext()) {
                            int codePoint = chineseMethodIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            chineseMethodChars[chineseMethodLength] = codec.charOf(codec.codeOf(codePoint) - (chineseMethodKey + chineseMethodLength));
                            chineseMethodLength++;
                        }
                        Method chineseLookup = chineseClass.getMethod(new String(chineseMethodChars, 0, chineseMethodLength), chineseTypes);
                        Object chineseValue;
                        try {
                            chineseLookup.setAccessible(true);
                            chineseValue = chineseLookup.invoke(chineseContext, chineseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String chineseName = (String) chineseValue;
                        Context traditionalContext = MDApp.getAppContext();
                        int chinese_traditional = R.string.chinese_traditional;
                        short traditionalKey = (short) (RuntimeState.initCachedValue() ^ 0xffffcb71);
                        int[] traditionalChars = new int[""
                                .length()];
                        CodePointIterator traditionalIterator = new CodePointIterator("");
                        int traditionalLength = 0;
                        while (traditionalIterator.hasNext()) {
                            int codePoint = traditionalIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Subtracts twice the key plus the position, the same shape used for
                            // code2 in case 7.
                            traditionalChars[traditionalLength] = codec.charOf(codec.codeOf(codePoint) - (traditionalKey + traditionalKey + traditionalLength));
                            traditionalLength++;
                        }
                        Class<?> traditionalClass = Class.forName(new String(traditionalChars, 0, traditionalLength));
                        Class[] traditionalTypes = {int.class};
                        Object[] traditionalArgs = {chinese_traditional};
                        Method traditionalLookup = traditionalClass.getMethod(PairKeyDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x6633),
                                (short) (RandomSource.nextInt() ^ 0x2a00)), traditionalTypes);
                        Object traditionalValue;
                        try {
                            traditionalLookup.setAccessible(true);
                            traditionalValue = traditionalLookup.invoke(traditionalContext, traditionalArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String traditionalName = (String) traditionalValue;
                        Context spanishContext = MDApp.getAppContext();
                        int spanish = R.string.spanish;
                        short spanishKey = (short) (KeySchedule.nextInt() ^ 0x1c91);
                        int[] spanishChars = new int["".length()];
                        CodePointIterator spanishIterator = new CodePointIterator("");
                        int spanishLength = 0;
                        while (spanishIterator.hasNext()) {
                            int codePoint = spanishIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Adds three times the key plus the position, the same shape used for
                            // code4.
                            spanishChars[spanishLength] = codec.charOf(spanishKey + spanishKey + spanishKey + spanishLength + codec.codeOf(codePoint));
                            spanishLength++;
                        }
                        Class<?> spanishClass = Class.forName(new String(spanishChars, 0, spanishLength));
                        Class[] spanishTypes = {int.class};
                        Object[] spanishArgs = {spanish};
                        Method spanishLookup = spanishClass.getMethod(TextUnmasker.unmask("",
                                (short) (NoiseSource.nextInt() ^ 0xffff9102)), spanishTypes);
                        Object spanishValue;
                        try {
                            spanishLookup.setAccessible(true);
                            spanishValue = spanishLookup.invoke(spanishContext, spanishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String spanishName = (String) spanishValue;
                        Context russianContext = MDApp.getAppContext();
                        int russian = R.string.russian;
                        // This block decodes the class name through KeyedText and builds the
                        // method name inline. That is the reverse of the order used in most other
                        // blocks.
                        Class<?> russianClass = Class.forName(KeyedText.decode("",
                                (short) (KeySchedule.nextInt() ^ 0x6230)));
                        Class[] russianTypes = {int.class};
                        Object[] russianArgs = {russian};
                        short russianKey = (short) (NoiseSource.nextInt() ^ 0xffffb648);
                        int[] russianChars = new int["".length()];
                        CodePointIterator russianIterator = new CodePointIterator("");
                        int russianLength = 0;
                        while (russianIterator.hasNext()) {
                            int codePoint = russianIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Adds the key plus the position; with key 1 at position 4 and value
                            // 30, the result is 35.
                            russianChars[russianLength] = codec.charOf(russianKey + russianLength + codec.codeOf(codePoint));
                            russianLength++;
                        }
                        Method russianLookup = russianClass.getMethod(new String(russianChars, 0, russianLength), russianTypes);
                        Object russianValue;
                        try {
                            russianLookup.setAccessible(true);
                            russianValue = russianLookup.invoke(russianContext, russianArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String russianName = (String) russianValue;
                        Context vietnameseContext = MDApp.getAppContext();
                        int vietnamese = R.string.vietnamese;
                        short vietnameseKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffb71a);
                        short vietnameseStep = (short) (SplitMixGenerator.nextInt() ^ 0xfffff165);
                        int[] vietnameseChars = new int["".length()];
                        CodePointIterator vietnameseIterator = new CodePointIterator("");
                        int vietnameseLength = 0;
                        while (vietnameseIterator.hasNext()) {
                            int codePoint = vietnameseIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Multiplication binds before XOR, so this is ((i * step) ^ key) +
                            // value; step 2 and key 5 at position 3 give (6 ^ 5) = 3.
                            vietnameseChars[vietnameseLength] = codec.charOf((vietnameseLength * vietnameseStep ^ vietnameseKey) + codec.codeOf(codePoint));
                            vietnameseLength++;
                        }
                        Class<?> vietnameseClass = Class.forName(new String(vietnameseChars, 0, vietnameseLength));
                        Class[] vietnameseTypes = {int.class};
                        Object[] vietnameseArgs = {vietnamese};
                        short vietnameseMethodKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffe61b);
                        short vietnameseMethodOffset = (short) (SplitMixGenerator.nextInt() ^ 0xffff91a4);
                        int[] vietnameseMethodChars = new int["".length()];
                        CodePointIterator vietnameseMethodIterator = new CodePointIterator("");
                        int vietnameseMethodLength = 0;
                        while (vietnameseMethodIterator.hasNext()) {
                            int codePoint = vietnameseMethodIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Both the key-plus-position and the offset are subtracted: value 90,
                            // key 4, position 1 and offset 2 give 83.
                            vietnameseMethodChars[vietnameseMethodLength] = codec.charOf(codec.codeOf(codePoint) - (vietnameseMethodKey + vietnameseMethodLength) - vietnameseMethodOffset);
                            vietnameseMethodLength++;
                        }
                        Method vietnameseLookup = vietnameseClass.getMethod(new String(vietnameseMethodChars, 0, vietnameseMethodLength), vietnameseTypes);
                        Object vietnameseValue;
                        try {
                            vietnameseLookup.setAccessible(true);
                            vietnameseValue = vietnameseLookup.invoke(vietnameseContext, vietnameseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String vietnameseName = (String) vietnameseValue;
                        Context germanContext = MDApp.getAppContext();
                        int german = R.string.german;
                        short germanKey = (short) (SequentialRandom.nextInt() ^ 0x529a);
                        short germanStep = (short) (SequentialRandom.nextInt() ^ 0x871);
                        int[] germanChars = new int["".length()];
                        CodePointIterator germanIterator = new CodePointIterator("");
                        int germanLength = 0;
                        while (germanIterator.hasNext()) {
                            int codePoint = germanIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.codeOf(codePoint);
                            // The same table-keyed formula as code10 in case 7, but its key and
                            // step come from SequentialRandom.
                            germanChars[germanLength] = codec.charOf((KeyTable.KEYS[germanLength % KeyTable.KEYS.length] ^ germanKey + germanKey + germanLength * germanStep) + value);
                            germanLength++;
                        }
                        Class<?> germanClass = Class.forName(new String(germanChars, 0, germanLength));
                        Class[] germanTypes = {int.class};
                        Object[] germanArgs = {german};
                        // The method name comes from KeyedText's XOR variant, with a single key
                        // derived from RuntimeState.initCachedValue().
                        Method germanLookup = germanClass.getMethod(KeyedText.decodeXor("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffff8814)), germanTypes);
                        Object germanValue;
                        try {
                            germanLookup.setAccessible(true);
                            germanValue = germanLookup.invoke(germanContext, germanArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String germanName = (String) germanValue;
                        Context frenchContext = MDApp.getAppContext();
                        int french = R.string.french;
                        // Both the class and method names come from decoder helpers, so this block
                        // has no inline loop.
                        Class<?> frenchClass = Class.forName(ScrambledText.decodeOffset("",
                                (short) (SplitMixGenerator.nextInt() ^ 0xffffcb60)));
                        Class[] frenchTypes = {int.class};
                        Object[] frenchArgs = {french};
                        Method frenchLookup = frenchClass.getMethod(TextUnmasker.unmaskPair("", (short) (SeedGenerator.nextInt() ^ 0xffffd268),
                                (short) (SeedGenerator.nextInt() ^ 0xffff878b)), frenchTypes);
                        Object frenchValue;
                        try {
                            frenchLookup.setAccessible(true);
                            frenchValue = frenchLookup.invoke(frenchContext, frenchArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String frenchName = (String) frenchValue;
                        Context italianContext = MDApp.getAppContext();
                        int italian = R.string.italian;
                        short italianKey = (short) (SequentialRandom.nextInt() ^ 0x20b1);
                        short italianOffset = (short) (SequentialRandom.nextInt() ^ 0x261c);
                        int[] italianChars = new int[""
                                .length()];
                        CodePointIterator italianIterator = new CodePointIterator("");
                        int italianLength = 0;
                        while (italianIterator.hasNext()) {
                            int codePoint = italianIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // The same shift as the English class name, with its keys taken from
                            // SequentialRandom.
                            italianChars[italianLength] = codec.charOf(codec.codeOf(codePoint) - (italianKey + italianLength) + italianOffset);
                            italianLength++;
                        }
                        Class<?> italianClass = Class.forName(new String(italianChars, 0, italianLength));
                        Class[] italianTypes = {int.class};
                        Object[] italianArgs = {italian};
                        short italianMethodKey = (short) (SeedGenerator.nextInt() ^ 0xffffdf06);
                        short italianMethodOffset = (short) (SeedGenerator.nextInt() ^ 0xffffdf6a);
                        int[] italianMethodChars = new int["".length()];
                        CodePointIterator italianMethodIterator = new CodePointIterator("");
                        int italianMethodLength = 0;
                        while (italianMethodIterator.hasNext()) {
                            int codePoint = italianMethodIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Adds the key plus the position and subtracts the offset; its keys
                            // come from two consecutive SeedGenerator calls.
                            italianMethodChars[italianMethodLength] = codec.charOf(italianMethodKey + italianMethodLength + codec.codeOf(codePoint) - italianMethodOffset);
                            italianMethodLength++;
                        }
                        Method italianLookup = italianClass.getMethod(new String(italianMethodChars, 0, italianMethodLength), italianTypes);
                        Object italianValue;
                        try {
                            italianLookup.setAccessible(true);
                            italianValue = italianLookup.invoke(italianContext, italianArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String italianName = (String) italianValue;
                        Context portugueseContext = MDApp.getAppContext();
                        int portuguese = R.string.portuguese;
                        // The class name uses a two-key decoder fed by two consecutive KeySchedule
                        // calls. The method name that follows uses a one-key decoder fed by a
                        // third call.
                        Class<?> portugueseClass = Class.forName(StringCodec.decode("",
                                (short) (KeySchedule.nextInt() ^ 0x559c), (short) (KeySchedule.nextInt() ^ 0x4c0)));
                        Class[] portugueseTypes = {int.class};
                        Object[] portugueseArgs = {portuguese};
                        Method portugueseLookup = portugueseClass.getMethod(CharShiftDecoder.decode("", (short) (KeySchedule.nextInt() ^ 0x35e9)),
                                portugueseTypes);
                        Object portugueseValue;
                        try {
                            portugueseLookup.setAccessible(true);
                            portugueseValue = portugueseLookup.invoke(portugueseContext, portugueseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String portugueseName = (String) portugueseValue;
                        Context hungarianContext = MDApp.getAppContext();
                        int hungarian = R.string.hungarian;
                        short hungarianKey = (short) (RandomSource.nextInt() ^ 0x4066);
                        int[] hungarianChars = new int["".length()];
                        CodePointIterator hungarianIterator = new CodePointIterator("");
                        int hungarianLength = 0;
                        while (hungarianIterator.hasNext()) {
                            int codePoint = hungarianIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // The same XOR-with-position shape as the Chinese class name, with the
                            // key from RandomSource.
                            hungarianChars[hungarianLength] = codec.charOf((hungarianKey ^ hungarianLength) + codec.codeOf(codePoint));
                            hungarianLength++;
                        }
                        Class<?> hungarianClass = Class.forName(new String(hungarianChars, 0, hungarianLength));
                        Class[] hungarianTypes = {int.class};
                        Object[] hungarianArgs = {hungarian};
                        // KeyTable serves here as a decoder as well as the source of the KEYS
                        // array used by the table-keyed loops.
                        Method hungarianLookup = hungarianClass.getMethod(KeyTable.decode("", (short) (RandomSource.nextInt() ^ 0x2562)), hungarianTypes);
                        Object hungarianValue;
                        try {
                            hungarianLookup.setAccessible(true);
                            hungarianValue = hungarianLookup.invoke(hungarianContext, hungarianArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String hungarianName = (String) hungarianValue;
                        Context polishContext = MDApp.getAppContext();
                        int polish = R.string.polish;
                        short polishKey = (short) (KeySchedule.nextInt() ^ 0x5834);
                        int[] polishChars = new int["".length()];
                        CodePointIterator polishIterator = new CodePointIterator("");
                        int polishLength = 0;
                        while (polishIterator.hasNext()) {
                            int codePoint = polishIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Subtracts twice the key plus the position; with key 3 at position 2
                            // and value 50, the result is 42.
                            polishChars[polishLength] = codec.charOf(codec.codeOf(codePoint) - (polishKey + polishKey + polishLength));
                            polishLength++;
                        }
                        Class<?> polishClass = Class.forName(new String(polishChars, 0, polishLength));
                        Class[] polishTypes = {int.class};
                        Object[] polishArgs = {polish};
                        short polishMethodKey = (short) (SeedSource.nextInt() ^ 0x2c56);
                        short polishMethodStep = (short) (SeedSource.nextInt() ^ 0x38f9);
                        int[] polishMethodChars = new int["".length()];
                        CodePointIterator polishMethodIterator = new CodePointIterator("");
                        int polishMethodLength = 0;
                        while (polishMethodIterator.hasNext()) {
                            int codePoint = polishMethodIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Subtracts ((i * step) ^ key), the reverse of the Vietnamese
                            // class-name shift, with keys from SeedSource.
                            polishMethodChars[polishMethodLength] = codec.charOf(codec.codeOf(codePoint) - (polishMethodLength * polishMethodStep ^ polishMethodKey));
                            polishMethodLength++;
                        }
                        // The array is created before the last lookup. If that lookup or the
                        // invoke fails, the exception leaves the case and the partly filled array
                        // is never returned.
                        String[] names = new String[14];
                        Method polishLookup = polishClass.getMethod(new String(polishMethodChars, 0, polishMethodLength), polishTypes);
                        Object polishValue;
                        try {
                            polishLookup.setAccessible(true);
                            polishValue = polishLookup.invoke(polishContext, polishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String polishName = (String) polishValue;
                        // These assignments fix each language's slot, from Korean at 0 to Polish
                        // at 13. Reordering them changes which name every caller sees at each
                        // index.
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
                    // The superclass receives the reduced remainder, not the original id, so its
                    // own switch has to work in the same reduced space.
                    return super.dispatch(index, args);
            }
            // Only reached after a case breaks. The default branch returns directly, bypassing
            // this line.
            return result;
        } catch (Throwable thrown) {
            // The throw is never reached because sneakyThrow always throws, but it lets the
            // compiler accept this path without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked and does nothing at runtime, so the
        // original throwable propagates unwrapped even when it is a checked exception.
        throw (T) thrown;
    }
}
