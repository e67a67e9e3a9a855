/*
 * Supplies the language data for the UI by sending every getter through one integer-selector
 * dispatcher. Each public accessor passes a fixed selector to dispatch31, which reduces it modulo
 * a divisor built from a constant and RuntimeState.initCachedValue() and then switches on the
 * remainder. One branch picks a string according to the AppSettings mode, one builds a single
 * string from a code-point loop, one returns the constant 15, one builds a 14-entry code array,
 * and one builds 14 display names by looking up string resources through reflection on the
 * application context. Remainders with no case go to LocaleLanguages.dispatch, and every throwable
 * leaves through rethrow unchanged.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.core.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Keeps no state of its own. Every answer is computed again on each call, so each getter repeats
 * its decoding and reflection work and can return a new array each time.
 */
public class LocaleNames extends LocaleLanguages {
    /**
     * The cast to String only succeeds if the switch branch reached by this selector returns a
     * String. If the selector lands on the constant branch or on an array branch, this throws
     * ClassCastException.
     */
    @Override
    public String getDefaultLanguage() {
        return (String) dispatch31(379843);
    }

    /**
     * Works like getDefaultLanguage with a different selector. Whichever case this selector
     * reduces to must return a String, or the cast fails.
     */
    @Override
    public String getFallbackLanguage() {
        return (String) dispatch31(193143);
    }

    /**
     * Overrides the superclass entry point so that generic dispatch calls also pass through this
     * class's switch first. Only selectors whose remainder misses every case here reach
     * LocaleLanguages.dispatch.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatch31(i, objArr);
    }

    /**
     * Unboxes the dispatcher's result with intValue. The branch reached must return an Integer: a
     * null result throws NullPointerException, and any other type throws ClassCastException.
     */
    @Override
    public int getLanguageIndex() {
        return ((Integer) dispatch31(482854)).intValue();
    }

    /**
     * The cast needs a String[] result. The code-array branch returns exactly 14 entries, with
     * code0 through code11 first and tail_a and tail_b last.
     */
    @Override
    public String[] getLanguageCodes() {
        return (String[]) dispatch31(392725);
    }

    /**
     * Expects a String[] such as the 14 resource-backed names. Their order is fixed: Korean,
     * English, Japanese, Chinese, Traditional Chinese, Spanish, Russian, Vietnamese, German,
     * French, Italian, Portuguese, Hungarian, Polish.
     */
    @Override
    public String[] getLanguageNames() {
        return (String[]) dispatch31(302596);
    }

    // Selectors this class does not handle are passed on to the superclass.
    private Object dispatch31(int dispatch_selector, Object... obfuscated_params) {
        // Wraps the whole switch so that checked exceptions from reflection, including a cause
        // unwrapped from InvocationTargetException, can leave a method that declares none.
        try {
            // The divisor is a runtime value, so the case a selector reaches depends on
            // RuntimeState.initCachedValue(). Java's % keeps the sign of the dividend, so a
            // positive selector with a positive divisor gives a remainder from 0 up to divisor
            // minus one. A negative divisor changes only the range, not the sign. A divisor of
            // zero throws ArithmeticException, which the outer catch passes through rethrow.
            int method_id = dispatch_selector % (0x2d86ed1b ^ RuntimeState.initCachedValue());

            switch (method_id) {
                case 1: return AppSettings.getInstance().getMode() == 0 ? ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xffffd5fa)) : DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffd743));
                case 3: {
                    // The XOR result is cut to 16 bits by the short cast. In the arithmetic below
                    // it is sign-extended back to int, so a key whose high bit is set takes part
                    // as a negative number.
                    short key = (short) (SeedGenerator.nextInt() ^ 0x598d);
                    // The output buffer is sized from the source string's length in chars. Each
                    // code point read takes at least one char, so len can never pass the array
                    // bounds.
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int len = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.forChar(cp);
                        // Each code is moved down by twice the key plus its position: position 0
                        // subtracts key+key, position 1 subtracts key+key+1, and so on. The codec
                        // chosen for the code point converts in both directions.
                        codes[len] = codec.charOf(codec.codeOf(cp) - (key + key + len));
                        len++;
                    }
                    // Builds the string only from the first len slots. The buffer may hold more
                    // slots than code points written, and those extra slots are left out.
                    return new String(codes, 0, len);
                }

                // Returns an autoboxed Integer. Callers that need a String or an array from this
                // remainder would fail at their casts.
                case 4: return 15;

                // Decodes 12 codes through a mix of helper decoders and local loops, plus two tail
                // strings. tail_a and tail_b are decoded first but placed at the end of the
                // returned array.
                case 7: {
                    String tail_a = SystemCheckUtils.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd51c), (short) (SplitMixGenerator.nextInt() ^ 0xffff88ec));
                    String tail_b = CryptoUtils.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0x5927));
                    String code0 = ReflectionStrings.decodeXor("", (short) (SeedGenerator.nextInt() ^ 0x7404));
                    String code1 = DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffe615));
                    short key2 = (short) (SeedGenerator.nextInt() ^ 0x639a);
                    int[] codes2 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int len2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.next();
                        CharCodec codec = CharCodec.forChar(cp);
                        // This loop adds rather than subtracts: each code becomes key2 plus its
                        // position plus the original code.
                        codes2[len2] = codec.charOf(key2 + len2 + codec.codeOf(cp));
                        len2++;
                    }
                    String code2 = new String(codes2, 0, len2);
                    String code3 = BundleParser.decodeChars("", (short) (MersenneRandom.nextInt() ^ 0x3834), (short) (MersenneRandom.nextInt() ^ 0x42e4));
                    short key4a = (short) (MersenneRandom.nextInt() ^ 0x5007);
                    short key4b = (short) (MersenneRandom.nextInt() ^ 0x773b);
                    int[] codes4 = new int["".length()];
                    CharReader reader4 = new CharReader("");
                    int len4 = 0;
                    while (reader4.hasNext()) {
                        int cp = reader4.next();
                        CharCodec codec = CharCodec.forChar(cp);
                        // Subtracts both keys plus the position: key4a+len4 first, then key4b.
                        // With key4a = 10 and key4b = 3, position 2 moves the code down by 15.
                        codes4[len4] = codec.charOf(codec.codeOf(cp) - (key4a + len4) - key4b);
                        len4++;
                    }
                    String code4 = new String(codes4, 0, len4);
                    String code5 = CryptoUtils.decodeStringB("", (short) (RandomSource3.nextInt3() ^ 0x1ff1), (short) (RandomSource3.nextInt3() ^ 0xecb));
                    String code6 = DocFileUtils.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0xffffe562));
                    String code7 = ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffffabaa));
                    String code8 = ReflectionStrings.decodeXorSum("", (short) (SlotStore.counter() ^ 0x4f1f), (short) (SlotStore.counter() ^ 0x6128));
                    short key9a = (short) (SeedGenerator.nextInt() ^ 0xc15);
                    short key9b = (short) (SeedGenerator.nextInt() ^ 0x51a8);
                    int[] codes9 = new int["".length()];
                    CharReader reader9 = new CharReader("");
                    int len9 = 0;
                    while (reader9.hasNext()) {
                        int cp = reader9.next();
                        CharCodec codec = CharCodec.forChar(cp);
                        // Mixes signs: subtracts key9a plus the position, then adds key9b back.
                        codes9[len9] = codec.charOf(codec.codeOf(cp) - (key9a + len9) + key9b);
                        len9++;
                    }
                    String code9 = new String(codes9, 0, len9);
                    String code10 = BundleParser.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x959), (short) (MersenneRandom.nextInt() ^ 0x11d2));
                    String code11 = HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x1479), (short) (SeedGenerator.nextInt() ^ 0x3d19));
                    // The array size and order are fixed here, giving 14 slots. Anything that
                    // indexes the result depends on code0..code11 sitting at 0 to 11 and the two
                    // tails at 12 and 13.
                    return new String[]{
                            code0,
                            code1,
                            code2,
                            code3,
                            code4,
                            code5,
                            code6,
                            code7,
                            code8,
                            code9,
                            code10,
                            code11,
                            tail_a,
                            tail_b};
                }

                // Resolves 14 display names, one per R.string resource id. For each, it decodes a
                // class name and a method name, looks the method up with a single int parameter,
                // and invokes it on the application context with the resource id. All 14 lookups
                // finish before any array slot is filled.
                case 10: {
                    // The context is fetched again for each language. If MDApp.getAppContext()
                    // returns null, invoke throws NullPointerException for an instance method, and
                    // that escapes through the outer catch.
                    Context app_context = MDApp.getAppContext();
                    int raw_lang_id = R.string.korean;
                    short slot_a = (short) (SplitMixGenerator.nextInt() ^ 0xffffda2d);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int len = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.forChar(cp);
                        // The subtracted amount is slot_a XOR the position, not a sum. With slot_a
                        // = 4, position 1 subtracts 5 and position 4 subtracts 0.
                        chars[len] = codec.charOf(codec.codeOf(cp) - (slot_a ^ len));
                        len++;
                    }
                    // Class.forName throws ClassNotFoundException if the decoded name does not
                    // resolve. The outer catch sends it on unchanged.
                    Class<?> cls = Class.forName(new String(chars, 0, len));
                    // getMethod only finds public methods, including inherited ones, whose single
                    // parameter is a primitive int. Integer.TYPE is required here, because asking
                    // for Integer.class would not match an int parameter.
                    Method lookup = cls.getMethod(ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xffffa4f7)), Integer.TYPE);
                    String korean;
                    try {
                        // Setting the method accessible before invoking lets the call go ahead
                        // even when the declaring class itself is not public.
                        lookup.setAccessible(true);
                        korean = (String) lookup.invoke(app_context, Integer.valueOf(raw_lang_id));
                    } catch (InvocationTargetException e) {
                        // Unwraps the exception thrown by the invoked method itself, so callers
                        // see the real failure rather than the reflection wrapper.
                        throw e.getCause();
                    }

                    Context app_context2 = MDApp.getAppContext();
                    int raw_lang_id2 = R.string.english;
                    short slot_b = (short) (RandomSource3.nextInt3() ^ 0x7d81);
                    int[] chars2 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int len2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.next();
                        CharCodec codec = CharCodec.forChar(cp);
                        // Subtracts slot_b plus the position, so consecutive codes are shifted by
                        // amounts that rise by one.
                        chars2[len2] = codec.charOf(codec.codeOf(cp) - (slot_b + len2));
                        len2++;
                    }
                    Class<?> cls2 = Class.forName(new String(chars2, 0, len2));
                    Method lookup2 = cls2.getMethod(ObfuscatedStrings3.decodeWithAdjust("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd02f)), Integer.TYPE);
                    String english;
                    try {
                        lookup2.setAccessible(true);
                        english = (String) lookup2.invoke(app_context2, Integer.valueOf(raw_lang_id2));
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    Context app_context3 = MDApp.getAppContext();
                    int raw_lang_id3 = R.string.japanese;
                    short slot_c1 = (short) (SlotStore.counter() ^ 0x1cb1);
                    short slot_c2 = (short) (SlotStore.counter() ^ 0x264f);
                    int[] chars3 = new int["".length()];
                    CharReader reader3 = new CharReader("");
                    int len3 = 0;
                    while (reader3.hasNext()) {
                        int cp = reader3.next();
                        CharCodec codec = CharCodec.forChar(cp);
                        // Java gives * higher precedence than ^, so this subtracts (position times
                        // slot_c2) XOR slot_c1. At position 0 that is just slot_c1.
                        chars3[len3] = codec.charOf(codec.codeOf(cp) - (len3 * slot_c2 ^ slot_c1));
                        len3++;
                    }
                    Class<?> cls3 = Class.forName(new String(chars3, 0, len3));
                    Method lookup3 = cls3.getMethod(CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0xe49)), Integer.TYPE);
                    String japanese;
                    try {
                        lookup3.setAccessible(true);
                        japanese = (String) lookup3.invoke(app_context3, Integer.valueOf(raw_lang_id3));
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    Context app_context4 = MDApp.getAppContext();
                    int raw_lang_id4 = R.string.chinese;
                    short slot_d = (short) (SplitMixGenerator.nextInt() ^ 0xfffffaff);
                    int[] chars4 = new int["".length()];
                    CharReader reader4 = new CharReader("");
                    int len4 = 0;
                    while (reader4.hasNext()) {
                        int cp = reader4.next();
                        CharCodec codec = CharCodec.forChar(cp);
                        // Because + binds tighter than ^, the offset is the table entry XOR
                        // (slot_d plus the position). The table index wraps with % so that
                        // positions past its length reuse earlier entries.
                        chars4[len4] = codec.charOf(codec.codeOf(cp) - (DecodeTable.table[len4 % DecodeTable.table.length] ^ slot_d + len4));
                        len4++;
                    }
                    Class<?> cls4 = Class.forName(new String(chars4, 0, len4));
                    Method lookup4 = cls4.getMethod(DocFileUtils.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffcab0)), Integer.TYPE);
                    String chinese;
                    try {
                        lookup4.setAccessible(true);
                        chinese = (String) lookup4.invoke(app_context4, Integer.valueOf(raw_lang_id4));
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    Context app_context5 = MDApp.getAppContext();
                    int raw_lang_id5 = R.string.chinese_traditional;
                    short slot_e = (short) (SplitMixGenerator.nextInt() ^ 0xffff85fb);
                    int[] chars5 = new int["".length()];
                    CharReader reader5 = new CharReader("");
                    int len5 = 0;
                    while (reader5.hasNext()) {
                        int cp = reader5.next();
                        CharCodec codec = CharCodec.forChar(cp);
                        // Adds slot_e plus the position to each code instead of subtracting.
                        chars5[len5] = codec.charOf(slot_e + len5 + codec.codeOf(cp));
                        len5++;
                    }
                    Class<?> cls5 = Class.forName(new String(chars5, 0, len5));
                    short slot_f1 = (short) (MersenneRandom.nextInt() ^ 0x6f21);
                    short slot_f2 = (short) (MersenneRandom.nextInt() ^ 0x2504);
                    int[] chars6 = new int["".length()];
                    CharReader reader6 = new CharReader("");
                    int len6 = 0;
                    while (reader6.hasNext()) {
                        int cp = reader6.next();
                        CharCodec codec = CharCodec.forChar(cp);
                        // Decodes the method name for this lookup. It adds (position times
                        // slot_f2) XOR slot_f1 to each code, with the multiplication done before
                        // the XOR.
                        chars6[len6] = codec.charOf((len6 * slot_f2 ^ slot_f1) + codec.codeOf(cp));
                        len6++;
                    }
                    Method lookup5 = cls5.getMethod(new String(chars6, 0, len6), Integer.TYPE);
                    String chinese_traditional;
                    try {
                        lookup5.setAccessible(true);
                        chinese_traditional = (String) lookup5.invoke(app_context5, Integer.valueOf(raw_lang_id5));
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    Context app_context6 = MDApp.getAppContext();
                    int raw_lang_id6 = R.string.spanish;
                    short slot_g1 = (short) (SeedGenerator.nextInt() ^ 0x36e9);
                    short slot_g2 = (short) (SeedGenerator.nextInt() ^ 0x6371);
                    int[] chars7 = new int["".length()];
                    CharReader reader7 = new CharReader("");
                    int len7 = 0;
                    while (reader7.hasNext()) {
                        int cp = reader7.next();
                        CharCodec codec = CharCodec.forChar(cp);
                        // Like the branch 7 loop with two keys: subtracts slot_g1 plus the
                        // position, then slot_g2.
                        chars7[len7] = codec.charOf(codec.codeOf(cp) - (slot_g1 + len7) - slot_g2);
                        len7++;
                    }
                    Class<?> cls6 = Class.forName(new String(chars7, 0, len7));
                    short slot_h1 = (short) (RandomSource3.nextInt3() ^ 0x7bb6);
                    short slot_h2 = (short) (RandomSource3.nextInt3() ^ 0x3d1c);
                    int[] chars8 = new int["".length()];
                    CharReader reader8 = new CharReader("");
                    int len8 = 0;
                    while (reader8.hasNext()) {
                        int cp = reader8.next();
                        CharCodec codec = CharCodec.forChar(cp);
                        int code = codec.codeOf(cp);
                        // By Java precedence the offset is the table entry XOR (slot_h1 + slot_h1
                        // + position times slot_h2), and it is added to the code.
                        chars8[len8] = codec.charOf((DecodeTable.table[len8 % DecodeTable.table.length] ^ slot_h1 + slot_h1 + len8 * slot_h2) + code);
                        len8++;
                    }
                    Method lookup6 = cls6.getMethod(new String(chars8, 0, len8), Integer.TYPE);
                    String spanish;
                    try {
                        lookup6.setAccessible(true);
                        spanish = (String) lookup6.invoke(app_context6, Integer.valueOf(raw_lang_id6));
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    Context app_context7 = MDApp.getAppContext();
                    int raw_lang_id7 = R.string.russian;
                    // Both the class name and the method name come straight from helper decoders
                    // here, with no local loop.
                    Class<?> cls7 = Class.forName(DocFileUtils.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0xffffca0f)));
                    Method lookup7 = cls7.getMethod(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xffff9fac)), Integer.TYPE);
                    String russian;
                    try {
                        lookup7.setAccessible(true);
                        russian = (String) lookup7.invoke(app_context7, Integer.valueOf(raw_lang_id7));
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    Context app_context8 = MDApp.getAppContext();
                    int raw_lang_id8 = R.string.vietnamese;
                    short slot_i1 = (short) (SlotStore.counter() ^ 0x4a9f);
                    short slot_i2 = (short) (SlotStore.counter() ^ 0x7b82);
                    int[] chars10 = new int["".length()];
                    CharReader reader10 = new CharReader("");
                    int len10 = 0;
                    while (reader10.hasNext()) {
                        int cp = reader10.next();
                        CharCodec codec = CharCodec.forChar(cp);
                        // Subtracts the table entry XOR (position times slot_i2 plus slot_i1),
                        // since * and + are both evaluated before ^.
                        chars10[len10] = codec.charOf(codec.codeOf(cp) - (DecodeTable.table[len10 % DecodeTable.table.length] ^ len10 * slot_i2 + slot_i1));
                        len10++;
                    }
                    Class<?> cls8 = Class.forName(new String(chars10, 0, len10));
                    Method lookup8 = cls8.getMethod(ReflectionStrings.decodeShiftSum("", (short) (RandomSource3.nextInt3() ^ 0x540f), (short) (RandomSource3.nextInt3() ^ 0x24d6)), Integer.TYPE);
                    String vietnamese;
                    try {
                        lookup8.setAccessible(true);
                        vietnamese = (String) lookup8.invoke(app_context8, Integer.valueOf(raw_lang_id8));
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    Context app_context9 = MDApp.getAppContext();
                    int raw_lang_id9 = R.string.german;
                    Class<?> cls9 = Class.forName(BundleParser.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x75e9), (short) (SeedGenerator.nextInt() ^ 0x7610)));
                    Method lookup9 = cls9.getMethod(HashUtil.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffff96ba), (short) (RuntimeState.initCachedValue() ^ 0xffffd259)), Integer.TYPE);
                    String german;
                    try {
                        lookup9.setAccessible(true);
                        german = (String) lookup9.invoke(app_context9, Integer.valueOf(raw_lang_id9));
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    Context app_context10 = MDApp.getAppContext();
                    int raw_lang_id10 = R.string.french;
                    Class<?> cls10 = Class.forName(IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x24de)));
                    short slot_j = (short) (SlotStore.counter() ^ 0x5278);
                    int[] chars11 = new int["".length()];
                    CharReader reader11 = new CharReader("");
                    int len11 = 0;
                    while (reader11.hasNext()) {
                        int cp = reader11.next();
                        CharCodec codec = CharCodec.forChar(cp);
                        // Adds slot_j XOR the position. The parentheses are needed, because
                        // without them + would bind before ^ and give a different offset.
                        chars11[len11] = codec.charOf((slot_j ^ len11) + codec.codeOf(cp));
                        len11++;
                    }
                    Method lookup10 = cls10.getMethod(new String(chars11, 0, len11), Integer.TYPE);
                    String french;
                    try {
                        lookup10.setAccessible(true);
                        french = (String) lookup10.invoke(app_context10, Integer.valueOf(raw_lang_id10));
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    Context app_context11 = MDApp.getAppContext();
                    int raw_lang_id11 = R.string.italian;
                    Class<?> cls11 = Class.forName(DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffdce6)));
                    short slot_k = (short) (RandomSource2.nextInt2() ^ 0xffffc4f9);
                    int[] chars12 = new int["".length()];
                    CharReader reader12 = new CharReader("");
                    int len12 = 0;
                    while (reader12.hasNext()) {
                        int cp = reader12.next();
                        CharCodec codec = CharCodec.forChar(cp);
                        // Subtracts twice slot_k plus the position, matching the step in the
                        // branch 3 loop.
                        chars12[len12] = codec.charOf(codec.codeOf(cp) - (slot_k + slot_k + len12));
                        len12++;
                    }
                    Method lookup11 = cls11.getMethod(new String(chars12, 0, len12), Integer.TYPE);
                    String italian;
                    try {
                        lookup11.setAccessible(true);
                        italian = (String) lookup11.invoke(app_context11, Integer.valueOf(raw_lang_id11));
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    Context app_context12 = MDApp.getAppContext();
                    int raw_lang_id12 = R.string.portuguese;
                    short slot_l1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffe41d);
                    short slot_l2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffb82b);
                    int[] chars13 = new int["".length()];
                    CharReader reader13 = new CharReader("");
                    int len13 = 0;
                    while (reader13.hasNext()) {
                        int cp = reader13.next();
                        CharCodec codec = CharCodec.forChar(cp);
                        chars13[len13] = codec.charOf(codec.codeOf(cp) - (len13 * slot_l2 ^ slot_l1));
                        len13++;
                    }
                    Class<?> cls12 = Class.forName(new String(chars13, 0, len13));
                    short slot_m = (short) (RandomSource2.nextInt2() ^ 0xffff8e99);
                    int[] chars14 = new int["".length()];
                    CharReader reader14 = new CharReader("");
                    int len14 = 0;
                    while (reader14.hasNext()) {
                        int cp = reader14.next();
                        CharCodec codec = CharCodec.forChar(cp);
                        // Adds three times slot_m plus the position to each code.
                        chars14[len14] = codec.charOf(slot_m + slot_m + slot_m + len14 + codec.codeOf(cp));
                        len14++;
                    }
                    Method lookup12 = cls12.getMethod(new String(chars14, 0, len14), Integer.TYPE);
                    String portuguese;
                    try {
                        lookup12.setAccessible(true);
                        portuguese = (String) lookup12.invoke(app_context12, Integer.valueOf(raw_lang_id12));
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    Context app_context13 = MDApp.getAppContext();
                    int raw_lang_id13 = R.string.hungarian;
                    Class<?> cls13 = Class.forName(ReflectionStrings.decodeXor("", (short) (SeedGenerator.nextInt() ^ 0x55d2)));
                    short slot_n = (short) (SplitMixGenerator.nextInt() ^ 0xfffffc72);
                    int[] chars15 = new int["".length()];
                    CharReader reader15 = new CharReader("");
                    int len15 = 0;
                    while (reader15.hasNext()) {
                        int cp = reader15.next();
                        CharCodec codec = CharCodec.forChar(cp);
                        int code = codec.codeOf(cp);
                        // Adds the table entry XOR (twice slot_n plus the position).
                        chars15[len15] = codec.charOf((DecodeTable.table[len15 % DecodeTable.table.length] ^ slot_n + slot_n + len15) + code);
                        len15++;
                    }
                    // The array is allocated here but written only after all 14 lookups succeed.
                    // Any failure before that point leaves it unreturned.
                    String[] strArr = new String[14];
                    Method lookup13 = cls13.getMethod(new String(chars15, 0, len15), Integer.TYPE);
                    String hungarian;
                    try {
                        lookup13.setAccessible(true);
                        hungarian = (String) lookup13.invoke(app_context13, Integer.valueOf(raw_lang_id13));
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    Context app_context14 = MDApp.getAppContext();
                    int raw_lang_id14 = R.string.polish;
                    Class<?> cls14 = Class.forName(ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x13f3)));
                    Method lookup14 = cls14.getMethod(BundleParser.decodeChars("", (short) (SeedGenerator.nextInt() ^ 0x34f2), (short) (SeedGenerator.nextInt() ^ 0x5fb0)), Integer.TYPE);
                    String polish;
                    try {
                        lookup14.setAccessible(true);
                        polish = (String) lookup14.invoke(app_context14, Integer.valueOf(raw_lang_id14));
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Fills the slots in a fixed order. Code that reads these names by index
                    // relies on Korean being at 0 and Polish at 13.
                    strArr[0] = korean;
                    strArr[1] = english;
                    strArr[2] = japanese;
                    strArr[3] = chinese;
                    strArr[4] = chinese_traditional;
                    strArr[5] = spanish;
                    strArr[6] = russian;
                    strArr[7] = vietnamese;
                    strArr[8] = german;
                    strArr[9] = french;
                    strArr[10] = italian;
                    strArr[11] = portuguese;
                    strArr[12] = hungarian;
                    strArr[13] = polish;
                    return strArr;
                }
                default:
                    // Forwards method_id, the reduced remainder, not the original
                    // dispatch_selector, together with the same parameters.
                    return super.dispatch(method_id, obfuscated_params);
            }
        } catch (Throwable thrown) {
            // Sends every throwable, checked or not, through rethrow. The throw keyword here only
            // satisfies the compiler, because rethrow never returns normally.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable T is unchecked and erased at runtime, so the original
        // throwable is thrown as-is, with its type and stack trace intact. The RuntimeException
        // return type lets callers write throw rethrow(...) to end a path.
        throw (T) thrown;
    }
}
