/*
 * Answers the language queries of LocaleLanguages by sending every public getter through one
 * private resolve method, which reduces a fixed id to a remainder and picks a branch from it.
 * Depending on the branch, the result is a single decoded string, the number 11, an array of
 * fourteen decoded language codes, or an array of fourteen display labels. The labels are read by
 * invoking a reflectively found getter that takes one int on the application context. Each string
 * is rebuilt on every call from a literal and a 16-bit key taken from a seed() call, either by a
 * helper decoder or by an inline CharStream/Codec loop; no fields hold results, so nothing is
 * cached. Remainders that match no branch go to the superclass dispatch, and any throwable leaves
 * unchanged and undeclared.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.core.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds no state of its own, so every answer is recomputed per call and concurrent calls share
 * nothing here beyond whatever the seed sources and decoders keep.
 */
public class PortugueseEngine extends LocaleLanguages {
    /**
     * Passes a fixed id to resolve; the cast to String only holds if the branch that id reaches
     * returns a String or null, otherwise a ClassCastException is raised here, outside resolve's
     * catch.
     */
    @Override
    public String getDefaultLanguage() {
        return (String) resolve(64381);
    }

    /**
     * Same pattern as getDefaultLanguage with its own fixed id; which branch it reaches depends on
     * the modulus computed in resolve.
     */
    @Override
    public String getFallbackLanguage() {
        return (String) resolve(444225);
    }

    /**
     * Forwards the caller's id and extra arguments unchanged, so external callers get the same
     * branch selection as the typed getters; only the default branch uses the extra arguments.
     */
    @Override
    public Object dispatch(int caseId, Object... targetId) {
        return resolve(caseId, targetId);
    }

    /**
     * The Integer cast is unboxed to int on return, so the branch reached must yield a non-null
     * Integer; null would raise a NullPointerException and any other type a ClassCastException.
     */
    @Override
    public int getLanguageIndex() {
        return (Integer) resolve(199582);
    }

    /**
     * Expects an array result; the caller receives the array resolve built, with no copy made
     * here.
     */
    @Override
    public String[] getLanguageCodes() {
        return (String[]) resolve(244651);
    }

    /**
     * Expects an array result, fetched the same way as getLanguageCodes but with a different fixed
     * id.
     */
    @Override
    public String[] getLanguageNames() {
        return (String[]) resolve(206026);
    }

    /**
     * Central switch for every query: reduces caseId to a remainder, builds the value of the
     * matching branch, and otherwise delegates upward. The targetId varargs are read only by the
     * default branch. Every exception, checked or not, is caught at the bottom and rethrown as is.
     */
    private Object resolve(int caseId, Object... targetId) {
        try {
            Object value;
            // Java's % keeps the sign of the dividend, so a negative caseId gives a remainder of
            // zero or below, which matches no case label here and falls to default. If the modulus
            // works out to zero, this line throws ArithmeticException, which the outer catch
            // rethrows. Example: with caseId 17 and a modulus of 8 the remainder is 1, which
            // selects the first branch.
            int result = caseId % (0x2D86ED1B ^ RuntimeState.seed());
            int seed;
            // Only remainders 1, 3, 4, 7 and 10 are handled here; every other remainder, including
            // 0, reaches the default branch.
            switch (result) {
                case 1:
                    String languages;
                    // The mode value picks which of two decoders, each with its own key, builds
                    // the returned string, so the result can differ between modes.
                    if (AppSettings.getInstance().getMode() == 0) {
                        languages = KeyTable.decode("", (short) (RandomSource3.seed() ^ 0x3ec6));
                    } else
                        languages = StringDecoderA2.decode("", (short) (RandomSource2.seed() ^ 0xffff9f82));
                    return languages;
                // Rebuilds one string character by character and returns it directly, with no
                // further lookup.
                case 3: {
                    // Each key is the seed XORed with a constant and then cut to 16 bits by the
                    // short cast, so the upper half of the int is dropped and the key is signed,
                    // from -32768 to 32767, once widened back in the arithmetic below.
                    short nameKey = (short) (RandomSource2.seed() ^ 0xffffcc37);
                    short nameStep = (short) (RandomSource2.seed() ^ 0xffff8f1b);
                    // Sized to the literal's length, with one slot filled per character the stream
                    // yields; nameLen counts the slots actually used.
                    int[] nameChars = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLen = 0;
                    while (nameStream.hasNext()) {
                        // The stream reports each character, and Codec.codecFor picks the codec
                        // that maps it to and from an offset, so different characters can go
                        // through different codecs.
                        int ch = nameStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Multiplication binds tighter than ^, so the shift is (position * step)
                        // XOR key, subtracted from the character's offset. For example, at
                        // position 2 with step 3 and key 5, 6 ^ 5 = 3, so the decoded value is
                        // offset minus 3.
                        nameChars[nameLen] = codec.decode(codec.offsetOf(ch) - (nameLen * nameStep ^ nameKey));
                        nameLen++;
                    }
                    // The String(int[], int, int) constructor reads the ints as code points, so
                    // only the first nameLen entries are used; an invalid code point throws
                    // IllegalArgumentException, which the outer catch passes on.
                    value = new String(nameChars, 0, nameLen);
                    return value;
                }
                case 4:
                    // The int is autoboxed to Integer on return, which matches the Integer cast in
                    // getLanguageIndex.
                    seed = 11;
                    return seed;
                case 7: {
                    // Each code is decoded from an obfuscated literal, in a fixed order
                    String hungarianCode = CryptoUtils.decodeStringA("", (short) (SplitMixGenerator.seed() ^ 0xffffcfa2));
                    // A helper decoder that takes one key; the string it returns goes straight
                    // into slot 13 of the array.
                    String polishCode = ReflectionStrings.decode("", (short) (SlotStore.seed() ^ 0x5078));
                    short koreanKey = (short) (SplitMixGenerator.seed() ^ 0xffffb060);
                    int[] koreanChars = new int["".length()];
                    CharStream koreanStream = new CharStream("");
                    int koreanLen = 0;
                    // Same loop shape as the first branch but with a different shift per
                    // character.
                    while (koreanStream.hasNext()) {
                        int ch = koreanStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        // Addition binds tighter than ^, so the shift is table[i % length] XOR (2
                        // * key + i), then the offset is added. The modulo makes the table index
                        // wrap, so literals longer than the table reuse its entries from the
                        // start; an empty table would throw ArithmeticException here.
                        koreanChars[koreanLen] = codec.decode((KeyTable.table[koreanLen % KeyTable.table.length] ^ koreanKey + koreanKey + koreanLen) + offset);
                        koreanLen++;
                    }
                    String koreanCode = new String(koreanChars, 0, koreanLen);
                    // Helper decoder call whose result lands in slot 1.
                    String englishCode = StringDecoderA2.unmask("", (short) (MersenneRandom.seed() ^ 0x2a51));
                    short japaneseKey = (short) (SplitMixGenerator.seed() ^ 0xffffa3bb);
                    short japaneseStep = (short) (SplitMixGenerator.seed() ^ 0xffffd9c1);
                    int[] japaneseChars = new int["".length()];
                    CharStream japaneseStream = new CharStream("");
                    int japaneseLen = 0;
                    while (japaneseStream.hasNext()) {
                        int ch = japaneseStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Here the shift (position * step XOR key) is added to the offset instead
                        // of subtracted, unlike the first branch.
                        japaneseChars[japaneseLen] = codec.decode((japaneseLen * japaneseStep ^ japaneseKey) + codec.offsetOf(ch));
                        japaneseLen++;
                    }
                    String japaneseCode = new String(japaneseChars, 0, japaneseLen);
                    short chineseKey = (short) (RuntimeState.seed() ^ 0xffff9707);
                    short chineseOffset = (short) (RuntimeState.seed() ^ 0xffffae0c);
                    int[] chineseChars = new int["".length()];
                    CharStream chineseStream = new CharStream("");
                    int chineseLen = 0;
                    while (chineseStream.hasNext()) {
                        int ch = chineseStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Subtracts both the running term key + position and a fixed second
                        // offset. For example, with key 4, offset 1 and position 3, the value is
                        // the character offset minus 8.
                        chineseChars[chineseLen] = codec.decode(codec.offsetOf(ch) - (chineseKey + chineseLen) - chineseOffset);
                        chineseLen++;
                    }
                    String chineseCode = new String(chineseChars, 0, chineseLen);
                    short chineseTraditionalKey = (short) (MersenneRandom.seed() ^ 0x67b1);
                    short chineseTraditionalStep = (short) (MersenneRandom.seed() ^ 0x6d4d);
                    int[] chineseTraditionalChars = new int["".length()];
                    CharStream chineseTraditionalStream = new CharStream("");
                    int chineseTraditionalLen = 0;
                    while (chineseTraditionalStream.hasNext()) {
                        int ch = chineseTraditionalStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        // Precedence groups this as table[i % length] XOR (2 * key + i * step),
                        // added to the offset; the same wrap of the table index as the Korean loop
                        // applies.
                        chineseTraditionalChars[chineseTraditionalLen] = codec.decode((KeyTable.table[chineseTraditionalLen % KeyTable.table.length] ^ chineseTraditionalKey + chineseTraditionalKey + chineseTraditionalLen * chineseTraditionalStep) + offset);
                        chineseTraditionalLen++;
                    }
                    String chineseTraditionalCode = new String(chineseTraditionalChars, 0, chineseTraditionalLen);
                    short spanishKey = (short) (SlotStore.seed() ^ 0x455c);
                    int[] spanishChars = new int["".length()];
                    CharStream spanishStream = new CharStream("");
                    int spanishLen = 0;
                    while (spanishStream.hasNext()) {
                        int ch = spanishStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // No XOR and no table: the shift is simply 2 * key + position, added to
                        // the offset.
                        spanishChars[spanishLen] = codec.decode(spanishKey + spanishKey + spanishLen + codec.offsetOf(ch));
                        spanishLen++;
                    }
                    String spanishCode = new String(spanishChars, 0, spanishLen);
                    String russianCode = StringDecoderA2.unscramble("", (short) (SlotStore.seed() ^ 0x4214));
                    // Two-key helper decoders take a pair of shorts built from the same seed with
                    // different constants.
                    String vietnameseCode = ReflectionStrings.decodeWithKeys("", (short) (RandomSource2.seed() ^ 0xffffb422), (short) (RandomSource2.seed() ^ 0xffffa469));
                    short germanKey = (short) (SeedGenerator.seed() ^ 0x6935);
                    short germanOffset = (short) (SeedGenerator.seed() ^ 0x2802);
                    int[] germanChars = new int["".length()];
                    CharStream germanStream = new CharStream("");
                    int germanLen = 0;
                    while (germanStream.hasNext()) {
                        int ch = germanStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Subtracts key + position, then adds back a fixed offset; with key 10,
                        // offset 3 and position 1 the net change is minus 8.
                        germanChars[germanLen] = codec.decode(codec.offsetOf(ch) - (germanKey + germanLen) + germanOffset);
                        germanLen++;
                    }
                    String germanCode = new String(germanChars, 0, germanLen);
                    // A two-key helper fills slot 9.
                    String frenchCode = BundleParser.decodeWithKeys("", (short) (RuntimeState.seed() ^ 0xffffc1d5), (short) (RuntimeState.seed() ^ 0xffff808e));
                    short italianKey = (short) (SlotStore.seed() ^ 0x3e22);
                    short italianOffset = (short) (SlotStore.seed() ^ 0x3f);
                    int[] italianChars = new int["".length()];
                    CharStream italianStream = new CharStream("");
                    int italianLen = 0;
                    while (italianStream.hasNext()) {
                        int ch = italianStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Both the key, the position and a second fixed offset are added to the
                        // character offset, so the shift grows by one per position.
                        italianChars[italianLen] = codec.decode(italianKey + italianLen + codec.offsetOf(ch) + italianOffset);
                        italianLen++;
                    }
                    // The array is allocated before the Italian and Portuguese strings exist;
                    // slots 0 to 7 are filled first and the rest after those two strings are
                    // built.
                    String[] codes = new String[14];
                    codes[0] = koreanCode;
                    codes[1] = englishCode;
                    codes[2] = japaneseCode;
                    codes[3] = chineseCode;
                    codes[4] = chineseTraditionalCode;
                    codes[5] = spanishCode;
                    codes[6] = russianCode;
                    codes[7] = vietnameseCode;
                    // The Italian loop finished above, but its string is created only here, just
                    // before slot 10 is filled.
                    String italianCode = new String(italianChars, 0, italianLen);
                    String portugueseCode = TextDecoder.decode("", (short) (SplitMixGenerator.seed() ^ 0xffffbe02));
                    // The slot order, Korean through Polish, matches the order of the names array
                    // in the label branch, so index k in one lines up with index k in the other.
                    codes[8] = germanCode;
                    codes[9] = frenchCode;
                    codes[10] = italianCode;
                    codes[11] = portugueseCode;
                    codes[12] = hungarianCode;
                    codes[13] = polishCode;
                    // All fourteen slots are assigned before return, so no element is left at its
                    // default null by this branch.
                    value = codes;
                    return value;
                }
                case 10: {
                    // Each label is read from the string resources through a reflectively resolved getter
                    Context koreanContext = MDApp.getAppContext();
                    // The id is passed as the only argument to the getter found below.
                    int koreanRes = R.string.korean;
                    short koreanClassKey = (short) (RandomSource3.seed() ^ 0x2085);
                    int[] koreanClassChars = new int["".length()];
                    CharStream koreanClassStream = new CharStream("");
                    int koreanClassLen = 0;
                    while (koreanClassStream.hasNext()) {
                        int ch = koreanClassStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // The shift is key XOR position, added to the offset; at position 0 it
                        // equals the key alone.
                        koreanClassChars[koreanClassLen] = codec.decode((koreanClassKey ^ koreanClassLen) + codec.offsetOf(ch));
                        koreanClassLen++;
                    }
                    // Class.forName throws ClassNotFoundException if the decoded name matches no
                    // loadable class; it is not caught here and reaches the outer catch.
                    Class<?> koreanClass = Class.forName(new String(koreanClassChars, 0, koreanClassLen));
                    // Integer.TYPE is the primitive int class, so the lookup matches a method
                    // declared with an int parameter, not Integer.
                    Class<?>[] koreanParams = {Integer.TYPE};
                    Object[] koreanArgs = {koreanRes};
                    // getMethod finds public methods only, including inherited ones, and throws
                    // NoSuchMethodException when the decoded name and int parameter match none.
                    Method koreanGetter = koreanClass.getMethod(KeyTable.decode("", (short) (RandomSource3.seed() ^ 0x1bbb)), koreanParams);
                    Object koreanValue;
                    try {
                        // Making the method accessible comes before invoke so that access checks
                        // do not block the call.
                        koreanGetter.setAccessible(true);
                        // invoke runs the getter on the application context, unboxing the Integer
                        // argument to match the int parameter.
                        koreanValue = koreanGetter.invoke(koreanContext, koreanArgs);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the cause makes the caller see the getter's own exception
                        // rather than the reflection wrapper.
                        throw e.getCause();
                    }
                    // The cast requires the getter to return a String or null; any other type
                    // raises ClassCastException.
                    String koreanName = (String) koreanValue;

                    // Each label repeats the same four steps, always in this order: fetch the
                    // context, resolve the class, resolve the method, invoke it with the label's
                    // id. Only the decoding of the class and method names changes.
                    Context englishContext = MDApp.getAppContext();
                    int englishRes = R.string.english;
                    Class<?> englishClass = Class.forName(StringDecoderA2.decode("", (short) (SeedGenerator.seed() ^ 0x3a35)));
                    Class<?>[] englishParams = {Integer.TYPE};
                    Object[] englishArgs = {englishRes};
                    // Both names for this label come from helper decoders, with no inline loop.
                    Method englishGetter = englishClass.getMethod(SystemCheckUtils.decodeWithKeys("", (short) (MersenneRandom.seed() ^ 0x2488), (short) (MersenneRandom.seed() ^ 0x8ce)), englishParams);
                    Object englishValue;
                    try {
                        englishGetter.setAccessible(true);
                        englishValue = englishGetter.invoke(englishContext, englishArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String englishName = (String) englishValue;

                    Context japaneseContext = MDApp.getAppContext();
                    int japaneseRes = R.string.japanese;
                    Class<?> japaneseClass = Class.forName(CryptoUtils.decodeStringA("", (short) (MersenneRandom.seed() ^ 0x85d)));
                    Class<?>[] japaneseParams = {Integer.TYPE};
                    Object[] japaneseArgs = {japaneseRes};
                    short japaneseMethodKey = (short) (RandomSource3.seed() ^ 0x6e5c);
                    int[] japaneseMethodChars = new int["".length()];
                    CharStream japaneseMethodStream = new CharStream("");
                    int japaneseMethodLen = 0;
                    while (japaneseMethodStream.hasNext()) {
                        int ch = japaneseMethodStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // The shift is table[i % length] XOR (key + i), subtracted from the
                        // offset; precedence puts the addition inside the XOR.
                        japaneseMethodChars[japaneseMethodLen] = codec.decode(codec.offsetOf(ch) - (KeyTable.table[japaneseMethodLen % KeyTable.table.length] ^ japaneseMethodKey + japaneseMethodLen));
                        japaneseMethodLen++;
                    }
                    Method japaneseGetter = japaneseClass.getMethod(new String(japaneseMethodChars, 0, japaneseMethodLen), japaneseParams);
                    Object japaneseValue;
                    try {
                        japaneseGetter.setAccessible(true);
                        japaneseValue = japaneseGetter.invoke(japaneseContext, japaneseArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String japaneseName = (String) japaneseValue;

                    Context chineseContext = MDApp.getAppContext();
                    int chineseRes = R.string.chinese;
                    Class<?> chineseClass = Class.forName(DocFileUtils.decode("", (short) (RandomSource3.seed() ^ 0x63c8)));
                    Class<?>[] chineseParams = {Integer.TYPE};
                    Object[] chineseArgs = {chineseRes};
                    short chineseMethodKey = (short) (RandomSource2.seed() ^ 0xffffcbd3);
                    int[] chineseMethodChars = new int["".length()];
                    CharStream chineseMethodStream = new CharStream("");
                    int chineseMethodLen = 0;
                    while (chineseMethodStream.hasNext()) {
                        int ch = chineseMethodStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Adds key + position to the offset; at position 0 the shift is just the
                        // key.
                        chineseMethodChars[chineseMethodLen] = codec.decode(chineseMethodKey + chineseMethodLen + codec.offsetOf(ch));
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

                    Context chineseTraditionalContext = MDApp.getAppContext();
                    int chineseTraditionalRes = R.string.chinese_traditional;
                    // The class name uses a two-key helper built from one seed with two constants.
                    Class<?> chineseTraditionalClass = Class.forName(BundleParser.unscrambleWithKeys("", (short) (SlotStore.seed() ^ 0x39b4), (short) (SlotStore.seed() ^ 0x2b19)));
                    Class<?>[] chineseTraditionalParams = {Integer.TYPE};
                    Object[] chineseTraditionalArgs = {chineseTraditionalRes};
                    Method chineseTraditionalGetter = chineseTraditionalClass.getMethod(BufferAndMathUtils.decodeWithKeys("", (short) (SeedGenerator.seed() ^ 0x3a50), (short) (SeedGenerator.seed() ^ 0x78bf)), chineseTraditionalParams);
                    Object chineseTraditionalValue;
                    try {
                        chineseTraditionalGetter.setAccessible(true);
                        chineseTraditionalValue = chineseTraditionalGetter.invoke(chineseTraditionalContext, chineseTraditionalArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String chineseTraditionalName = (String) chineseTraditionalValue;

                    Context spanishContext = MDApp.getAppContext();
                    int spanishRes = R.string.spanish;
                    short spanishClassKey = (short) (SlotStore.seed() ^ 0x628b);
                    short spanishClassStep = (short) (SlotStore.seed() ^ 0x7abe);
                    int[] spanishClassChars = new int["".length()];
                    CharStream spanishClassStream = new CharStream("");
                    int spanishClassLen = 0;
                    while (spanishClassStream.hasNext()) {
                        int ch = spanishClassStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        // The class name uses the same formula as the Traditional Chinese code
                        // loop: table entry XOR (2 * key + i * step), added to the offset.
                        spanishClassChars[spanishClassLen] = codec.decode((KeyTable.table[spanishClassLen % KeyTable.table.length] ^ spanishClassKey + spanishClassKey + spanishClassLen * spanishClassStep) + offset);
                        spanishClassLen++;
                    }
                    Class<?> spanishClass = Class.forName(new String(spanishClassChars, 0, spanishClassLen));
                    Class<?>[] spanishParams = {Integer.TYPE};
                    Object[] spanishArgs = {spanishRes};
                    short spanishMethodKey = (short) (RuntimeState.seed() ^ 0xffffd349);
                    int[] spanishMethodChars = new int["".length()];
                    CharStream spanishMethodStream = new CharStream("");
                    int spanishMethodLen = 0;
                    while (spanishMethodStream.hasNext()) {
                        int ch = spanishMethodStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Shift is 2 * key + position, added, the same form as the Spanish code
                        // loop.
                        spanishMethodChars[spanishMethodLen] = codec.decode(spanishMethodKey + spanishMethodKey + spanishMethodLen + codec.offsetOf(ch));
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
                    int russianRes = R.string.russian;
                    short russianClassKey = (short) (SlotStore.seed() ^ 0x3afd);
                    int[] russianClassChars = new int["".length()];
                    CharStream russianClassStream = new CharStream("");
                    int russianClassLen = 0;
                    while (russianClassStream.hasNext()) {
                        int ch = russianClassStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Subtracts three times the key plus the position; with key 2 at position
                        // 1 that is offset minus 7.
                        russianClassChars[russianClassLen] = codec.decode(codec.offsetOf(ch) - (russianClassKey + russianClassKey + russianClassKey + russianClassLen));
                        russianClassLen++;
                    }
                    Class<?> russianClass = Class.forName(new String(russianClassChars, 0, russianClassLen));
                    Class<?>[] russianParams = {Integer.TYPE};
                    Object[] russianArgs = {russianRes};
                    short russianMethodKey = (short) (SlotStore.seed() ^ 0x2aa0);
                    short russianMethodStep = (short) (SlotStore.seed() ^ 0x2d23);
                    int[] russianMethodChars = new int["".length()];
                    CharStream russianMethodStream = new CharStream("");
                    int russianMethodLen = 0;
                    while (russianMethodStream.hasNext()) {
                        int ch = russianMethodStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Precedence makes this table[i % length] XOR (i * step + key), subtracted
                        // from the offset.
                        russianMethodChars[russianMethodLen] = codec.decode(codec.offsetOf(ch) - (KeyTable.table[russianMethodLen % KeyTable.table.length] ^ russianMethodLen * russianMethodStep + russianMethodKey));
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
                    int vietnameseRes = R.string.vietnamese;
                    short vietnameseClassKey = (short) (RandomSource2.seed() ^ 0xfffff93b);
                    short vietnameseClassOffset = (short) (RandomSource2.seed() ^ 0xffffc0a4);
                    int[] vietnameseClassChars = new int["".length()];
                    CharStream vietnameseClassStream = new CharStream("");
                    int vietnameseClassLen = 0;
                    while (vietnameseClassStream.hasNext()) {
                        int ch = vietnameseClassStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Subtracts key + position and adds a fixed second offset, the same form
                        // as the German code loop.
                        vietnameseClassChars[vietnameseClassLen] = codec.decode(codec.offsetOf(ch) - (vietnameseClassKey + vietnameseClassLen) + vietnameseClassOffset);
                        vietnameseClassLen++;
                    }
                    Class<?> vietnameseClass = Class.forName(new String(vietnameseClassChars, 0, vietnameseClassLen));
                    Class<?>[] vietnameseParams = {Integer.TYPE};
                    Object[] vietnameseArgs = {vietnameseRes};
                    short vietnameseMethodKey = (short) (RandomSource3.seed() ^ 0x1410);
                    short vietnameseMethodOffset = (short) (RandomSource3.seed() ^ 0x7e64);
                    int[] vietnameseMethodChars = new int["".length()];
                    CharStream vietnameseMethodStream = new CharStream("");
                    int vietnameseMethodLen = 0;
                    while (vietnameseMethodStream.hasNext()) {
                        int ch = vietnameseMethodStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Adds key + position and subtracts a fixed second offset; with key 6,
                        // offset 2 and position 0 the net shift is plus 4.
                        vietnameseMethodChars[vietnameseMethodLen] = codec.decode(vietnameseMethodKey + vietnameseMethodLen + codec.offsetOf(ch) - vietnameseMethodOffset);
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
                    int germanRes = R.string.german;
                    short germanClassKey = (short) (SeedSource.seed() ^ 0xffffa302);
                    short germanClassOffset = (short) (SeedSource.seed() ^ 0xffffe013);
                    int[] germanClassChars = new int["".length()];
                    CharStream germanClassStream = new CharStream("");
                    int germanClassLen = 0;
                    while (germanClassStream.hasNext()) {
                        int ch = germanClassStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Adds key, position and a second offset to the character offset.
                        germanClassChars[germanClassLen] = codec.decode(germanClassKey + germanClassLen + codec.offsetOf(ch) + germanClassOffset);
                        germanClassLen++;
                    }
                    Class<?> germanClass = Class.forName(new String(germanClassChars, 0, germanClassLen));
                    Class<?>[] germanParams = {Integer.TYPE};
                    Object[] germanArgs = {germanRes};
                    short germanMethodKey = (short) (RandomSource3.seed() ^ 0x7644);
                    int[] germanMethodChars = new int["".length()];
                    CharStream germanMethodStream = new CharStream("");
                    int germanMethodLen = 0;
                    while (germanMethodStream.hasNext()) {
                        int ch = germanMethodStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Subtracts key XOR position; at position 1 with key 6 that is offset
                        // minus 7.
                        germanMethodChars[germanMethodLen] = codec.decode(codec.offsetOf(ch) - (germanMethodKey ^ germanMethodLen));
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
                    int frenchRes = R.string.french;
                    Class<?> frenchClass = Class.forName(StringDecoderA2.reveal("", (short) (RandomSource3.seed() ^ 0x7ab3)));
                    Class<?>[] frenchParams = {Integer.TYPE};
                    Object[] frenchArgs = {frenchRes};
                    // Both names for the French label come from helper decoders, keyed from two
                    // different seed sources.
                    Method frenchGetter = frenchClass.getMethod(KeyTable.decode("", (short) (SeedGenerator.seed() ^ 0x4905)), frenchParams);
                    Object frenchValue;
                    try {
                        frenchGetter.setAccessible(true);
                        frenchValue = frenchGetter.invoke(frenchContext, frenchArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String frenchName = (String) frenchValue;

                    Context italianContext = MDApp.getAppContext();
                    int italianRes = R.string.italian;
                    short italianClassKey = (short) (SplitMixGenerator.seed() ^ 0xfffff15b);
                    int[] italianClassChars = new int["".length()];
                    CharStream italianClassStream = new CharStream("");
                    int italianClassLen = 0;
                    while (italianClassStream.hasNext()) {
                        int ch = italianClassStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Subtracts twice the key plus the position; with key 3 at position 2 that
                        // is offset minus 8.
                        italianClassChars[italianClassLen] = codec.decode(codec.offsetOf(ch) - (italianClassKey + italianClassKey + italianClassLen));
                        italianClassLen++;
                    }
                    Class<?> italianClass = Class.forName(new String(italianClassChars, 0, italianClassLen));
                    Class<?>[] italianParams = {Integer.TYPE};
                    Object[] italianArgs = {italianRes};
                    short italianMethodKey = (short) (SplitMixGenerator.seed() ^ 0xffff9279);
                    short italianMethodStep = (short) (SplitMixGenerator.seed() ^ 0xffffe215);
                    int[] italianMethodChars = new int["".length()];
                    CharStream italianMethodStream = new CharStream("");
                    int italianMethodLen = 0;
                    while (italianMethodStream.hasNext()) {
                        int ch = italianMethodStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Same shift as the first branch's loop, position * step XOR key,
                        // subtracted from the offset.
                        italianMethodChars[italianMethodLen] = codec.decode(codec.offsetOf(ch) - (italianMethodLen * italianMethodStep ^ italianMethodKey));
                        italianMethodLen++;
                    }
                    Method italianGetter = italianClass.getMethod(new String(italianMethodChars, 0, italianMethodLen), italianParams);
                    Object italianValue;
                    try {
                        italianGetter.setAccessible(true);
                        italianValue = italianGetter.invoke(italianContext, italianArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String italianName = (String) italianValue;

                    Context portugueseContext = MDApp.getAppContext();
                    int portugueseRes = R.string.portuguese;
                    short portugueseClassKey = (short) (SlotStore.seed() ^ 0x8a2);
                    int[] portugueseClassChars = new int["".length()];
                    CharStream portugueseClassStream = new CharStream("");
                    int portugueseClassLen = 0;
                    while (portugueseClassStream.hasNext()) {
                        int ch = portugueseClassStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Adds three times the key plus the position to the offset.
                        portugueseClassChars[portugueseClassLen] = codec.decode(portugueseClassKey + portugueseClassKey + portugueseClassKey + portugueseClassLen + codec.offsetOf(ch));
                        portugueseClassLen++;
                    }
                    Class<?> portugueseClass = Class.forName(new String(portugueseClassChars, 0, portugueseClassLen));
                    Class<?>[] portugueseParams = {Integer.TYPE};
                    Object[] portugueseArgs = {portugueseRes};
                    Method portugueseGetter = portugueseClass.getMethod(ReflectionStrings.decode("", (short) (RandomSource3.seed() ^ 0x46dd)), portugueseParams);
                    Object portugueseValue;
                    try {
                        portugueseGetter.setAccessible(true);
                        portugueseValue = portugueseGetter.invoke(portugueseContext, portugueseArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String portugueseName = (String) portugueseValue;

                    Context hungarianContext = MDApp.getAppContext();
                    int hungarianRes = R.string.hungarian;
                    short hungarianClassKey = (short) (SlotStore.seed() ^ 0x141c);
                    int[] hungarianClassChars = new int["".length()];
                    CharStream hungarianClassStream = new CharStream("");
                    int hungarianClassLen = 0;
                    while (hungarianClassStream.hasNext()) {
                        int ch = hungarianClassStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        // Shift is table[i % length] XOR (2 * key + i), added to the offset,
                        // matching the Korean code loop's formula.
                        hungarianClassChars[hungarianClassLen] = codec.decode((KeyTable.table[hungarianClassLen % KeyTable.table.length] ^ hungarianClassKey + hungarianClassKey + hungarianClassLen) + offset);
                        hungarianClassLen++;
                    }
                    // Allocated partway through; it is only written after all fourteen labels are
                    // read, so a failure in any lookup leaves no partial array to the caller.
                    String[] names = new String[14];
                    Class<?> hungarianClass = Class.forName(new String(hungarianClassChars, 0, hungarianClassLen));
                    Class<?>[] hungarianParams = {Integer.TYPE};
                    Object[] hungarianArgs = {hungarianRes};
                    Method hungarianGetter = hungarianClass.getMethod(StringDecoderA2.unmask("", (short) (MersenneRandom.seed() ^ 0x18d4)), hungarianParams);
                    Object hungarianValue;
                    try {
                        hungarianGetter.setAccessible(true);
                        hungarianValue = hungarianGetter.invoke(hungarianContext, hungarianArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String hungarianName = (String) hungarianValue;

                    Context polishContext = MDApp.getAppContext();
                    int polishRes = R.string.polish;
                    // The class and method names for the last label come from two-key helpers,
                    // each keyed from its own seed source.
                    Class<?> polishClass = Class.forName(BundleParser.unscrambleWithKeys("", (short) (SeedSource.seed() ^ 0xfffff31f), (short) (SeedSource.seed() ^ 0xffffd1fb)));
                    Class<?>[] polishParams = {Integer.TYPE};
                    Object[] polishArgs = {polishRes};
                    Method polishGetter = polishClass.getMethod(BufferAndMathUtils.decodeWithKeys("", (short) (RuntimeState.seed() ^ 0xffffd631), (short) (RuntimeState.seed() ^ 0xffffe95f)), polishParams);
                    Object polishValue;
                    try {
                        polishGetter.setAccessible(true);
                        polishValue = polishGetter.invoke(polishContext, polishArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String polishName = (String) polishValue;

                    // Slots mirror the codes array order, so a caller can pair a code and its
                    // label by index.
                    names[0] = koreanName;
                    names[1] = englishName;
                    names[2] = japaneseName;
                    names[3] = chineseName;
                    names[4] = chineseTraditionalName;
                    names[5] = spanishName;
                    names[6] = russianName;
                    names[7] = vietnameseName;
                    names[8] = germanName;
                    names[9] = frenchName;
                    names[10] = italianName;
                    names[11] = portugueseName;
                    names[12] = hungarianName;
                    names[13] = polishName;
                    // Fourteen labels are returned in one fresh array; every slot holds whatever
                    // its getter returned, which may be null.
                    value = names;
                    return value;
                }
                // Passes the remainder, not the original caseId, together with the caller's extra
                // arguments, so the superclass sees the reduced id.
                default:
                    return super.dispatch(result, targetId);
            }
        } catch (Throwable thrown) {
            // Every throwable from any branch, including reflection failures, unwrapped getter
            // exceptions and ArithmeticException from the modulo, leaves through rethrow
            // unchanged. The throw keyword here only satisfies the compiler, since rethrow itself
            // never returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic type erasure makes this cast unchecked at run time, so the original throwable
        // object is thrown as is. The compiler infers T as an unchecked type at the call site,
        // which lets checked exceptions escape without a throws clause. Declaring a
        // RuntimeException return type lets callers write throw rethrow(...) so their code paths
        // end there.
        throw (T) thrown;
    }
}
