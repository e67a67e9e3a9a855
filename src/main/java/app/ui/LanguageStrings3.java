/*
 * Supplies the language settings that LocaleLanguages asks for: a default and a fallback language,
 * an index, and two 14-slot string arrays of language codes and display names. Every public getter
 * passes a fixed opcode into one private switch, and the result of that switch is cast to the type
 * the getter returns. The branch is picked by the remainder of the opcode against a divisor that
 * depends on RandomSource.value() at call time. Branches build strings by running encoded text
 * through decoder helpers or inline Codec loops, and the names branch also fetches values by
 * reflection on the application Context. Opcodes that hit no branch go to
 * LocaleLanguages.dispatch, and any throwable raised along the way reaches the caller unchanged.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.core.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Overrides five getters and dispatch from LocaleLanguages, and sends all of them through
 * invokeIndexed so that the branch logic lives in one switch.
 */
public class LanguageStrings3 extends LocaleLanguages {
    @Override
    public String getDefaultLanguage() {
        // The Object result is cast to String, so a branch that returns another type makes this
        // getter throw ClassCastException.
        return (String) invokeIndexed(360529);
    }

    @Override
    public String getFallbackLanguage() {
        // Works like getDefaultLanguage, with its own fixed opcode. The returned value must be a
        // String or null.
        return (String) invokeIndexed(218895);
    }

    @Override
    public int getLanguageIndex() {
        // Casting an Object to int means a cast to Integer followed by unboxing. A non-Integer
        // result throws ClassCastException, and a null result throws NullPointerException.
        return (int) invokeIndexed(450664);
    }

    @Override
    public String[] getLanguageCodes() {
        // The array cast succeeds only if the branch returns a real String[]. Both array branches
        // in invokeIndexed allocate new String[14].
        return (String[]) invokeIndexed(341221);
    }

    @Override
    public String[] getLanguageNames() {
        // Same array contract as getLanguageCodes. The caller gets whatever fresh array the chosen
        // branch builds.
        return (String[]) invokeIndexed(534364);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // Forwards the caller's opcode and arguments unchanged. Unmatched remainders are handed to
        // super.dispatch, so this override never calls itself.
        return invokeIndexed(opcode, args);
    }

    /**
     * Holds all branch logic. It reduces the opcode to a remainder, runs the matching case, and
     * wraps the whole switch in one catch so that checked reflection exceptions can leave a method
     * that declares none.
     */
    private Object invokeIndexed(int opcode, Object... args) {
        try {
            // Java's % keeps the sign of the dividend, so a negative opcode passed through
            // dispatch gives a negative remainder that reaches default; for example, -7 % 5 is -2.
            // A divisor of zero would throw ArithmeticException, which the outer catch rethrows.
            int remainder = opcode % (0x2d86ed1b ^ RandomSource.value());
            switch (remainder) {
                case 1: {
                    // The returned string depends on the current settings mode: mode 0 returns the
                    // helper's result at once, and any other mode builds the string with the
                    // inline loop below.
                    if (AppSettings.getInstance().getMode() == 0) {
                        return ObfuscatedStrings3.decode("", (short) (RandomSource.value() ^ 0xffffd2d9), (short) (RandomSource.value() ^ 0xffffc811));
                    }
                    // XOR results are cut to 16 bits and sign-extended again when they enter int
                    // arithmetic, so a key with its top bit set counts as negative in the sums
                    // below.
                    short key = (short) (RuntimeState.value() ^ 0x499f);
                    short step = (short) (RuntimeState.value() ^ 0x58f0);
                    // The buffer is sized to the input length, and length counts only the slots
                    // the loop fills. The String constructor then reads exactly that many code
                    // points.
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    // Each input character picks its own Codec. offsetOf gives the character's
                    // position in that codec, the position is shifted by a value built from the
                    // key, step and index, and decode maps the shifted position back to a code
                    // point.
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        // Because + binds tighter than ^, this reads table[i] ^ (2*key + i*step).
                        // With key 1 and step 2 at i = 3, the table entry is XORed with 8 before
                        // offset is added. The index wraps with length % table.length, so inputs
                        // longer than the table reuse its entries.
                        chars[length] = codec.decode((DecodeTable.table[length % DecodeTable.table.length] ^ key + key + length * step) + offset);
                        length++;
                    }
                    // String(int[], int, int) reads code points, so a decoded value outside the
                    // Unicode range throws IllegalArgumentException.
                    return new String(chars, 0, length);
                }
                case 3:
                    // Returns one string from a single decoder call with a short key derived from
                    // SlotStore.value().
                    return StringDecoder.decode("", (short) (SlotStore.value() ^ 0xffff83d6));
                case 4:
                    // Returns a constant that is boxed to Integer. This is the only branch whose
                    // result can pass the int cast in getLanguageIndex.
                    return 10;
                // Builds 14 strings one by one, each with its own decoder helper or inline loop
                // and its own key taken from one of the state sources, then stores them in one
                // array.
                case 7: {
                    String code12 = TextDecoder.decodeWithKey("", (short) (SyncState.value() ^ 0xffffca3c));
                    short key13 = (short) (CipherState.value() ^ 0x5b7b);
                    short step13 = (short) (CipherState.value() ^ 0x5169);
                    int[] chars13 = new int["".length()];
                    CharStream stream13 = new CharStream("");
                    int length13 = 0;
                    while (stream13.hasNext()) {
                        int ch = stream13.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Precedence makes this offset minus (table[i] ^ (i*step13 + key13)). The
                        // table term is subtracted here, while the first branch adds it.
                        chars13[length13] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[length13 % DecodeTable.table.length] ^ length13 * step13 + key13));
                        length13++;
                    }
                    String code13 = new String(chars13, 0, length13);
                    String code0 = PairDecoder.decode("", (short) (RandomSource.value() ^ 0xffffb656), (short) (RandomSource.value() ^ 0xfffff03f));
                    short key1 = (short) (CipherState.value() ^ 0x72a0);
                    short step1 = (short) (CipherState.value() ^ 0x6981);
                    int[] chars1 = new int["".length()];
                    CharStream stream1 = new CharStream("");
                    int length1 = 0;
                    while (stream1.hasNext()) {
                        int ch = stream1.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // No table entry takes part here. The shift is key1 + i - step1, which
                        // grows by one for each character, so the i = 2 character is shifted two
                        // more than the i = 0 character.
                        chars1[length1] = codec.decode(key1 + length1 + codec.offsetOf(ch) - step1);
                        length1++;
                    }
                    String code1 = new String(chars1, 0, length1);
                    short key2 = (short) (SyncState.value() ^ 0xffffd1ce);
                    short step2 = (short) (SyncState.value() ^ 0xffffe54b);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int length2 = 0;
                    while (stream2.hasNext()) {
                        int ch = stream2.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Same linear shift as code1 except that the step is added, not
                        // subtracted.
                        chars2[length2] = codec.decode(key2 + length2 + codec.offsetOf(ch) + step2);
                        length2++;
                    }
                    String code2 = new String(chars2, 0, length2);
                    String code3 = SingleDecoder.decode("", (short) (SlotStore.value() ^ 0xffffd317));
                    short key4 = (short) (SyncState.value() ^ 0xffff849b);
                    int[] chars4 = new int["".length()];
                    CharStream stream4 = new CharStream("");
                    int length4 = 0;
                    while (stream4.hasNext()) {
                        int ch = stream4.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // The key is XORed with the index before the offset is added, so the shift
                        // does not change in even steps. With key 6, i = 0 gives 6 and i = 1 gives
                        // 7.
                        chars4[length4] = codec.decode((key4 ^ length4) + codec.offsetOf(ch));
                        length4++;
                    }
                    String code4 = new String(chars4, 0, length4);
                    short key5 = (short) (CipherState.value() ^ 0x25a5);
                    int[] chars5 = new int["".length()];
                    CharStream stream5 = new CharStream("");
                    int length5 = 0;
                    while (stream5.hasNext()) {
                        int ch = stream5.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // The shift key5 + i is subtracted, so each character moves one position
                        // further back than the one before it.
                        chars5[length5] = codec.decode(codec.offsetOf(ch) - (key5 + length5));
                        length5++;
                    }
                    String code5 = new String(chars5, 0, length5);
                    String code6 = TextDecoder.decodeWithOffset("", (short) (SyncState.value() ^ 0xfffff147));
                    short key7 = (short) (SlotStore.value() ^ 0xffffbfe8);
                    short step7 = (short) (SlotStore.value() ^ 0xffff8d29);
                    int[] chars7 = new int["".length()];
                    CharStream stream7 = new CharStream("");
                    int length7 = 0;
                    while (stream7.hasNext()) {
                        int ch = stream7.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Multiplication binds tighter than ^, so the subtracted shift is
                        // (i*step7) ^ key7, not i*(step7 ^ key7).
                        chars7[length7] = codec.decode(codec.offsetOf(ch) - (length7 * step7 ^ key7));
                        length7++;
                    }
                    String code7 = new String(chars7, 0, length7);
                    short key8 = (short) (TableState.value() ^ 0xffffb538);
                    int[] chars8 = new int["".length()];
                    CharStream stream8 = new CharStream("");
                    int length8 = 0;
                    while (stream8.hasNext()) {
                        int ch = stream8.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // The key is counted three times plus the index, so the shift is 3*key8 +
                        // i added to the offset.
                        chars8[length8] = codec.decode(key8 + key8 + key8 + length8 + codec.offsetOf(ch));
                        length8++;
                    }
                    // Slot positions are fixed by the assignments, not by the order in which the
                    // strings were computed. code12 and code13 are built first yet stored last, so
                    // moving an assignment moves which value a caller sees at that index.
                    String[] codes = new String[14];
                    codes[0] = code0;
                    codes[1] = code1;
                    codes[2] = code2;
                    codes[3] = code3;
                    codes[4] = code4;
                    codes[5] = code5;
                    codes[6] = code6;
                    // code8 is finished here, after the array exists. It is correct because it is
                    // assigned to slot 8 only on a later line.
                    String code8 = new String(chars8, 0, length8);
                    String code9 = PairDecoder.decodeSingle("", (short) (SyncState.value() ^ 0xffffebe7));
                    String code10 = StringDecoder.decodeAlt("", (short) (SyncState.value() ^ 0xffff83d5));
                    String code11 = TextDecoder.decodeWithMask("", (short) (IndexState.value() ^ 0x62b7));
                    codes[7] = code7;
                    codes[8] = code8;
                    codes[9] = code9;
                    codes[10] = code10;
                    codes[11] = code11;
                    codes[12] = code12;
                    codes[13] = code13;
                    // A new array is allocated on each call, so changes a caller makes to it do
                    // not reach later calls.
                    return codes;
                }
                // Gathers 14 display strings with the same steps for each one: fetch the
                // application Context, take an R.string id, resolve a class and method by decoded
                // name, call that method on the Context with the id, and keep the String it
                // returns.
                case 10: {
                    // Each language label is read reflectively from the application context
                    Context koreanContext = MDApp.getAppContext();
                    // The resource id is the only argument given to the reflected method, so the
                    // method found below must take exactly one int.
                    int korean = R.string.korean;
                    // The class name comes from a decoder helper. If no class of that name loads,
                    // ClassNotFoundException goes to the outer catch.
                    Class<?> koreanClass = Class.forName(CipherDecoder.decode("",
                            (short) (RandomSource.value() ^ 0xffff9ef0), (short) (RandomSource.value() ^ 0xffffe927)));
                    // getMethod matches the parameter list exactly and finds only public methods,
                    // inherited ones included. A mismatch throws NoSuchMethodException.
                    Class<?>[] koreanTypes = {int.class};
                    Object[] koreanArgs = {korean};
                    short koreanKey = (short) (RuntimeState.value() ^ 0x5cfd);
                    short koreanStep = (short) (RuntimeState.value() ^ 0x3be);
                    int[] koreanChars = new int["".length()];
                    CharStream koreanStream = new CharStream("");
                    int koreanLength = 0;
                    while (koreanStream.hasNext()) {
                        int ch = koreanStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // The method name is rebuilt inline. The subtracted shift is (key + i) +
                        // step, which grows by one per character.
                        koreanChars[koreanLength] = codec.decode(codec.offsetOf(ch) - (koreanKey + koreanLength) - koreanStep);
                        koreanLength++;
                    }
                    Method koreanMethod = koreanClass.getMethod(new String(koreanChars, 0, koreanLength), koreanTypes);
                    Object koreanResult;
                    try {
                        // Runs inside the inner try, but a failure here is not an
                        // InvocationTargetException, so it goes past the inner catch to the outer
                        // one.
                        koreanMethod.setAccessible(true);
                        // The Context must be an instance of the resolved class, or invoke throws
                        // IllegalArgumentException. The int id is boxed into Object[] and unboxed
                        // again by reflection.
                        koreanResult = koreanMethod.invoke(koreanContext, koreanArgs);
                    } catch (InvocationTargetException e) {
                        // Throwing the cause lets callers see the invoked method's own exception
                        // instead of the reflection wrapper.
                        throw e.getCause();
                    }
                    // The cast requires the reflected method to return a String. Anything else
                    // throws ClassCastException.
                    String koreanName = (String) koreanResult;

                    // Same lookup as above with R.string.english. Here the class name is built
                    // inline and the method name comes from a helper, the reverse of the previous
                    // lookup.
                    Context englishContext = MDApp.getAppContext();
                    int english = R.string.english;
                    short englishKey = (short) (RandomSource.value() ^ 0xffffadb2);
                    short englishStep = (short) (RandomSource.value() ^ 0xffff93a2);
                    int[] englishChars = new int["".length()];
                    CharStream englishStream = new CharStream("");
                    int englishLength = 0;
                    while (englishStream.hasNext()) {
                        int ch = englishStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        // Same shape as the first branch's loop: table[i] ^ (2*key + i*step), then
                        // plus offset.
                        englishChars[englishLength] = codec.decode((DecodeTable.table[englishLength % DecodeTable.table.length] ^ englishKey + englishKey + englishLength * englishStep) + offset);
                        englishLength++;
                    }
                    // An empty or unknown name from the loop makes Class.forName throw, and the
                    // throw is handled by the outer catch.
                    Class<?> englishClass = Class.forName(new String(englishChars, 0, englishLength));
                    Class<?>[] englishTypes = {int.class};
                    Object[] englishArgs = {english};
                    Method englishMethod = englishClass.getMethod(StringDecoder.decode("",
                            (short) (RandomSource.value() ^ 0xffff9b37)), englishTypes);
                    Object englishResult;
                    try {
                        englishMethod.setAccessible(true);
                        englishResult = englishMethod.invoke(englishContext, englishArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String englishName = (String) englishResult;

                    // Both the class name and the method name for R.string.japanese are built with
                    // inline loops.
                    Context japaneseContext = MDApp.getAppContext();
                    int japanese = R.string.japanese;
                    short japaneseClassKey = (short) (CipherState.value() ^ 0x26b4);
                    int[] japaneseClassChars = new int["".length()];
                    CharStream japaneseClassStream = new CharStream("");
                    int japaneseClassLength = 0;
                    while (japaneseClassStream.hasNext()) {
                        int ch = japaneseClassStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // The subtracted shift is three times the key plus the index, so
                        // consecutive characters differ by one.
                        japaneseClassChars[japaneseClassLength] = codec.decode(codec.offsetOf(ch) - (japaneseClassKey + japaneseClassKey + japaneseClassKey + japaneseClassLength));
                        japaneseClassLength++;
                    }
                    Class<?> japaneseClass = Class.forName(new String(japaneseClassChars, 0, japaneseClassLength));
                    Class<?>[] japaneseTypes = {int.class};
                    Object[] japaneseArgs = {japanese};
                    short japaneseKey = (short) (RandomSource.value() ^ 0xffffd94f);
                    short japaneseStep = (short) (RandomSource.value() ^ 0xffffedf9);
                    int[] japaneseChars = new int["".length()];
                    CharStream japaneseStream = new CharStream("");
                    int japaneseLength = 0;
                    while (japaneseStream.hasNext()) {
                        int ch = japaneseStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Precedence makes this offset minus (table[i] ^ (i*step + key)), the same
                        // form as code13 in the codes branch.
                        japaneseChars[japaneseLength] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[japaneseLength % DecodeTable.table.length] ^ japaneseLength * japaneseStep + japaneseKey));
                        japaneseLength++;
                    }
                    Method japaneseMethod = japaneseClass.getMethod(new String(japaneseChars, 0, japaneseLength), japaneseTypes);
                    Object japaneseResult;
                    try {
                        japaneseMethod.setAccessible(true);
                        japaneseResult = japaneseMethod.invoke(japaneseContext, japaneseArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String japaneseName = (String) japaneseResult;

                    // Both names for R.string.chinese come from decoder helpers, so no inline loop
                    // runs in this lookup.
                    Context chineseContext = MDApp.getAppContext();
                    int chinese = R.string.chinese;
                    Class<?> chineseClass = Class.forName(PairDecoder.decode("", (short) (MatchState.value() ^ 0x474b),
                            (short) (MatchState.value() ^ 0x3a91)));
                    Class<?>[] chineseTypes = {int.class};
                    Object[] chineseArgs = {chinese};
                    Method chineseMethod = chineseClass.getMethod(CipherDecoder.decodeAlt("",
                            (short) (SyncState.value() ^ 0xffffbd45), (short) (SyncState.value() ^ 0xffffaa46)), chineseTypes);
                    Object chineseResult;
                    try {
                        chineseMethod.setAccessible(true);
                        chineseResult = chineseMethod.invoke(chineseContext, chineseArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String chineseName = (String) chineseResult;

                    // Uses R.string.chinese_traditional. Its result goes to slot 4, right after
                    // the R.string.chinese result.
                    Context traditionalContext = MDApp.getAppContext();
                    int chineseTraditional = R.string.chinese_traditional;
                    Class<?> traditionalClass = Class.forName(MixDecoder.decode("",
                            (short) (IndexState.value() ^ 0x3dfb), (short) (IndexState.value() ^ 0x70e9)));
                    Class<?>[] traditionalTypes = {int.class};
                    Object[] traditionalArgs = {chineseTraditional};
                    Method traditionalMethod = traditionalClass.getMethod(SingleDecoder.decode("", (short) (SlotStore.value() ^ 0xffff97cb)), traditionalTypes);
                    Object traditionalResult;
                    try {
                        traditionalMethod.setAccessible(true);
                        traditionalResult = traditionalMethod.invoke(traditionalContext, traditionalArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String traditionalName = (String) traditionalResult;

                    // The class name comes from one helper, and the method name comes from the
                    // inline loop that follows.
                    Context spanishContext = MDApp.getAppContext();
                    int spanish = R.string.spanish;
                    Class<?> spanishClass = Class.forName(TextDecoder.decodeWithShift("",
                            (short) (RuntimeState.value() ^ 0x7588)));
                    Class<?>[] spanishTypes = {int.class};
                    Object[] spanishArgs = {spanish};
                    short spanishKey = (short) (RandomSource.value() ^ 0xffff8a94);
                    int[] spanishChars = new int["".length()];
                    CharStream spanishStream = new CharStream("");
                    int spanishLength = 0;
                    while (spanishStream.hasNext()) {
                        int ch = spanishStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // The subtracted shift is key + i, growing by one per character.
                        spanishChars[spanishLength] = codec.decode(codec.offsetOf(ch) - (spanishKey + spanishLength));
                        spanishLength++;
                    }
                    Method spanishMethod = spanishClass.getMethod(new String(spanishChars, 0, spanishLength), spanishTypes);
                    Object spanishResult;
                    try {
                        spanishMethod.setAccessible(true);
                        spanishResult = spanishMethod.invoke(spanishContext, spanishArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String spanishName = (String) spanishResult;

                    // The class name is built inline with a shift of 2*key + i, and the method
                    // name comes from a helper.
                    Context russianContext = MDApp.getAppContext();
                    int russian = R.string.russian;
                    short russianKey = (short) (SlotStore.value() ^ 0xffffc980);
                    int[] russianChars = new int["".length()];
                    CharStream russianStream = new CharStream("");
                    int russianLength = 0;
                    while (russianStream.hasNext()) {
                        int ch = russianStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        russianChars[russianLength] = codec.decode(codec.offsetOf(ch) - (russianKey + russianKey + russianLength));
                        russianLength++;
                    }
                    Class<?> russianClass = Class.forName(new String(russianChars, 0, russianLength));
                    Class<?>[] russianTypes = {int.class};
                    Object[] russianArgs = {russian};
                    Method russianMethod = russianClass.getMethod(OffsetDecoder.decode("", (short) (MatchState.value() ^ 0x67bc),
                            (short) (MatchState.value() ^ 0x1981)), russianTypes);
                    Object russianResult;
                    try {
                        russianMethod.setAccessible(true);
                        russianResult = russianMethod.invoke(russianContext, russianArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String russianName = (String) russianResult;

                    // The class name comes from a helper, and the method name comes from a
                    // table-based inline loop.
                    Context vietnameseContext = MDApp.getAppContext();
                    int vietnamese = R.string.vietnamese;
                    Class<?> vietnameseClass = Class.forName(NameDecoder.decode("",
                            (short) (TableState.value() ^ 0xffffc66c)));
                    Class<?>[] vietnameseTypes = {int.class};
                    Object[] vietnameseArgs = {vietnamese};
                    short vietnameseKey = (short) (RuntimeState.value() ^ 0x1344);
                    int[] vietnameseChars = new int["".length()];
                    CharStream vietnameseStream = new CharStream("");
                    int vietnameseLength = 0;
                    while (vietnameseStream.hasNext()) {
                        int ch = vietnameseStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Precedence makes this offset minus (table[i] ^ (key + i)). No step
                        // factor is used.
                        vietnameseChars[vietnameseLength] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[vietnameseLength % DecodeTable.table.length] ^ vietnameseKey + vietnameseLength));
                        vietnameseLength++;
                    }
                    Method vietnameseMethod = vietnameseClass.getMethod(new String(vietnameseChars, 0, vietnameseLength), vietnameseTypes);
                    Object vietnameseResult;
                    try {
                        vietnameseMethod.setAccessible(true);
                        vietnameseResult = vietnameseMethod.invoke(vietnameseContext, vietnameseArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String vietnameseName = (String) vietnameseResult;

                    // Both names for R.string.german are built inline, with separate keys from
                    // MatchState and CipherState.
                    Context germanContext = MDApp.getAppContext();
                    int german = R.string.german;
                    short germanClassKey = (short) (MatchState.value() ^ 0x646a);
                    int[] germanClassChars = new int["".length()];
                    CharStream germanClassStream = new CharStream("");
                    int germanClassLength = 0;
                    while (germanClassStream.hasNext()) {
                        int ch = germanClassStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        // Reads table[i] ^ (2*key + i) before the offset is added. The index wraps
                        // on the table length.
                        germanClassChars[germanClassLength] = codec.decode((DecodeTable.table[germanClassLength % DecodeTable.table.length] ^ germanClassKey + germanClassKey + germanClassLength) + offset);
                        germanClassLength++;
                    }
                    Class<?> germanClass = Class.forName(new String(germanClassChars, 0, germanClassLength));
                    Class<?>[] germanTypes = {int.class};
                    Object[] germanArgs = {german};
                    short germanKey = (short) (CipherState.value() ^ 0x28c3);
                    int[] germanChars = new int["".length()];
                    CharStream germanStream = new CharStream("");
                    int germanLength = 0;
                    while (germanStream.hasNext()) {
                        int ch = germanStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // The method name shift is key + i added to the offset, so there is no
                        // table term.
                        germanChars[germanLength] = codec.decode(germanKey + germanLength + codec.offsetOf(ch));
                        germanLength++;
                    }
                    Method germanMethod = germanClass.getMethod(new String(germanChars, 0, germanLength), germanTypes);
                    Object germanResult;
                    try {
                        germanMethod.setAccessible(true);
                        germanResult = germanMethod.invoke(germanContext, germanArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String germanName = (String) germanResult;

                    // The class name is built inline with the shift (i*step) ^ key, and the method
                    // name comes from a helper.
                    Context frenchContext = MDApp.getAppContext();
                    int french = R.string.french;
                    short frenchKey = (short) (RuntimeState.value() ^ 0x701a);
                    short frenchStep = (short) (RuntimeState.value() ^ 0x6753);
                    int[] frenchChars = new int["".length()];
                    CharStream frenchStream = new CharStream("");
                    int frenchLength = 0;
                    while (frenchStream.hasNext()) {
                        int ch = frenchStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        frenchChars[frenchLength] = codec.decode((frenchLength * frenchStep ^ frenchKey) + codec.offsetOf(ch));
                        frenchLength++;
                    }
                    Class<?> frenchClass = Class.forName(new String(frenchChars, 0, frenchLength));
                    Class<?>[] frenchTypes = {int.class};
                    Object[] frenchArgs = {french};
                    Method frenchMethod = frenchClass.getMethod(ObfuscatedStrings3.decode("", (short) (CipherState.value() ^ 0x7eab),
                            (short) (CipherState.value() ^ 0x4c0e)), frenchTypes);
                    Object frenchResult;
                    try {
                        frenchMethod.setAccessible(true);
                        frenchResult = frenchMethod.invoke(frenchContext, frenchArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String frenchName = (String) frenchResult;

                    // Both names for R.string.italian come from helpers with keys from SlotStore
                    // and SyncState.
                    Context italianContext = MDApp.getAppContext();
                    int italian = R.string.italian;
                    Class<?> italianClass = Class.forName(NameDecoder.decodePair("",
                            (short) (SlotStore.value() ^ 0xffffc470), (short) (SlotStore.value() ^ 0xffffc858)));
                    Class<?>[] italianTypes = {int.class};
                    Object[] italianArgs = {italian};
                    Method italianMethod = italianClass.getMethod(StringDecoder.decode("", (short) (SyncState.value() ^ 0xfffffe99)), italianTypes);
                    Object italianResult;
                    try {
                        italianMethod.setAccessible(true);
                        italianResult = italianMethod.invoke(italianContext, italianArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String italianName = (String) italianResult;

                    // The class name is built inline with the shift 3*key + i subtracted, and the
                    // method name comes from a helper.
                    Context portugueseContext = MDApp.getAppContext();
                    int portuguese = R.string.portuguese;
                    short portugueseKey = (short) (MatchState.value() ^ 0x575a);
                    int[] portugueseChars = new int["".length()];
                    CharStream portugueseStream = new CharStream("");
                    int portugueseLength = 0;
                    while (portugueseStream.hasNext()) {
                        int ch = portugueseStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        portugueseChars[portugueseLength] = codec.decode(codec.offsetOf(ch) - (portugueseKey + portugueseKey + portugueseKey + portugueseLength));
                        portugueseLength++;
                    }
                    // The result array is allocated partway through the lookups, but nothing reads
                    // or writes it until the assignments at the end, so its position has no
                    // effect.
                    String[] names = new String[14];
                    Class<?> portugueseClass = Class.forName(new String(portugueseChars, 0, portugueseLength));
                    Class<?>[] portugueseTypes = {int.class};
                    Object[] portugueseArgs = {portuguese};
                    Method portugueseMethod = portugueseClass.getMethod(PairDecoder.decodeAlt("", (short) (CipherState.value() ^ 0x3346),
                            (short) (CipherState.value() ^ 0x4920)), portugueseTypes);
                    Object portugueseResult;
                    try {
                        portugueseMethod.setAccessible(true);
                        portugueseResult = portugueseMethod.invoke(portugueseContext, portugueseArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String portugueseName = (String) portugueseResult;

                    // Both names for R.string.hungarian come from helpers. An exception in this
                    // lookup drops every result gathered so far, because the method exits through
                    // the outer catch.
                    Context hungarianContext = MDApp.getAppContext();
                    int hungarian = R.string.hungarian;
                    Class<?> hungarianClass = Class.forName(PairDecoder.decode("",
                            (short) (IndexState.value() ^ 0x530a), (short) (IndexState.value() ^ 0x332f)));
                    Class<?>[] hungarianTypes = {int.class};
                    Object[] hungarianArgs = {hungarian};
                    Method hungarianMethod = hungarianClass.getMethod(CipherDecoder.decodeAlt("",
                            (short) (SyncState.value() ^ 0xffff8e91), (short) (SyncState.value() ^ 0xffffdb33)), hungarianTypes);
                    Object hungarianResult;
                    try {
                        hungarianMethod.setAccessible(true);
                        hungarianResult = hungarianMethod.invoke(hungarianContext, hungarianArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String hungarianName = (String) hungarianResult;

                    // Last of the 14 lookups. Its result fills slot 13.
                    Context polishContext = MDApp.getAppContext();
                    int polish = R.string.polish;
                    Class<?> polishClass = Class.forName(MixDecoder.decode("",
                            (short) (RandomSource.value() ^ 0xffffaf63), (short) (RandomSource.value() ^ 0xffff81bc)));
                    Class<?>[] polishTypes = {int.class};
                    Object[] polishArgs = {polish};
                    Method polishMethod = polishClass.getMethod(SingleDecoder.decode("", (short) (CipherState.value() ^ 0x2c2b)), polishTypes);
                    Object polishResult;
                    try {
                        polishMethod.setAccessible(true);
                        polishResult = polishMethod.invoke(polishContext, polishArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String polishName = (String) polishResult;

                    // Slots follow the order of the R.string ids above, from korean at 0 to polish
                    // at 13. Changing this order changes what a caller reads at each index.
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
                    // Returns a new array on each call, and an earlier failure leaves no partly
                    // filled array behind.
                    return names;
                }
                default:
                    // Passes the remainder rather than the original opcode, so the parent sees the
                    // already reduced value together with the caller's arguments.
                    return super.dispatch(remainder, args);
            }
        } catch (Throwable thrown) {
            // Catches every throwable, Errors included, and rethrows the same object. The throw
            // keyword is there only so the compiler accepts this as the end of the path, because
            // sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so no check takes place and the original
        // throwable propagates with its type and stack trace unchanged.
        throw (T) thrown;
    }
}
