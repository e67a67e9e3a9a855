/*
 * Builds the language settings that LocaleLanguages asks for: a default and a fallback language
 * string, an index, an array of language codes and an array of display names. Each public getter
 * hands a fixed constant to one private dispatcher, which reduces it with a value read at call
 * time and switches on the result; values with no case go to the superclass's dispatch. The string
 * cases rebuild their text on every call from a literal, per-position arithmetic and 16-bit keys
 * taken from helper generators. The names case uses such strings as a class and method name,
 * invokes that one-int-argument method on the application Context with an R.string id, and any
 * failure leaves through rethrow unchanged.
 */
package app;

import app.ui.*;
import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.core.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Declares no fields, so nothing is cached between calls: every getter repeats the decode loops,
 * and for the names also the class loading, method lookup and fourteen reflective invocations,
 * each time it is called.
 */
public class HindiEngine extends LocaleLanguages{

    /**
     * The dispatcher returns Object, and the cast here needs whatever handler the constant reaches
     * to return a String or null; any other type surfaces as ClassCastException at this line
     * rather than inside the switch.
     */
    @Override
    public String getDefaultLanguage() {
        return (String)dispatchCall(457099);
    }

    /**
     * Works like getDefaultLanguage with its own constant; which case that constant reaches is
     * only known once the divisor inside dispatchCall is computed at call time, so the constant
     * alone does not fix the branch.
     */
    @Override
    public String getFallbackLanguage() {
        return (String)dispatchCall(360531);
    }

    /**
     * Public entry that shares the private dispatcher, so outside callers reach the same cases as
     * the typed getters; the raw opCode is reduced inside dispatchCall, not here, and args are
     * forwarded untouched.
     */
    @Override
    public Object dispatch(int opCode, Object... args) {
        return dispatchCall(opCode, args);
    }

    /**
     * Gets its result by reducing opCode to a selector, running the matching case, and otherwise
     * delegating to LocaleLanguages.dispatch; args are read only on that delegated path, since no
     * case below looks at them.
     */
    private Object dispatchCall(int opCode, Object... args) {
        // One try spans the whole switch, so arithmetic, reflective lookup, cast and invalid code
        // point failures all reach the single catch at the bottom and leave through rethrow.
        try {
            // Reduces the op code to the case handled below; anything else goes to the superclass.
            int selector = opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            // Java's % takes the sign of the dividend, so a negative result is possible only when
            // opCode itself is negative (for example -9 % 4 is -1) and would fall to default; a
            // divisor of zero throws ArithmeticException before any case runs.
            switch (selector) {
                // Both branches return a String, chosen by the settings flag read on this call, so
                // the result can change between calls if the flag changes while the app runs.
                case 1:
                    if (AppSettings.getInstance().getFlag() == 0) {
                        // The (short) cast keeps only the low 16 bits of the XOR and sign-extends
                        // when the key is widened back to int in the sum below; for example low
                        // bits 0x8001 become -32767.
                        short key = (short) (RandomSource2.nextInt2() ^ 0xffffc7a4);
                        // The buffer is sized by the literal's char count and each pass writes one
                        // entry, so new String(codes, 0, length) below reads only the entries the
                        // loop filled.
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        // Each code point of the literal is turned into an offset by the Codec
                        // chosen for it, shifted by a key-derived amount, and handed back to that
                        // same Codec's decode.
                        while (stream.hasNext()) {
                            int codePoint = stream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            // Because + binds tighter than ^, the amount is table[i] ^ (2*key +
                            // i), then the offset is added; for example key 3 at position 1 gives
                            // table[1] ^ 7. The index wraps with %, so an empty table would throw
                            // ArithmeticException.
                            codes[length] = codec.decode(
                                    (DecodeTable.table[length % DecodeTable.table.length] ^ key + key + length) + offset);
                            ++length;
                        }
                        // String(int[], int, int) throws IllegalArgumentException for any value
                        // that is not a valid code point, and that exception leaves through the
                        // outer catch unchanged.
                        return new String(codes, 0, length);
                    } else {
                        // This branch hands the whole decode to a helper method with a key from
                        // its own XOR mask, instead of running the loop inline.
                        final short key = (short) (RandomSource2.nextInt2() ^ 0xffff9dc4);
                        return ObfuscatedStrings3.decodeWithIndex("", key);
                    }
                // The position is multiplied by step before the XOR, since * binds tighter than ^:
                // the amount is (i * step) ^ key; for example step 4, key 1 at position 2 gives 8
                // ^ 1 = 9, added to the offset.
                case 3: {
                    final short key = (short) (RandomSource2.nextInt2() ^ 0xffffadf0);
                    final short step = (short) (RandomSource2.nextInt2() ^ 0xffffa596);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        codes[length] = codec.decode((length * step ^ key) + codec.offsetOf(codePoint));
                        ++length;
                    }
                    return new String(codes, 0, length);
                }
                // The only case that returns a number: the literal is boxed to Integer, so a
                // caller that casts the result to int gets 14.
                case 4:
                    return 14;
                // Decodes fourteen strings, each with its own formula and keys, and returns them
                // in one array; korean and english are decoded first but placed last in that
                // array.
                case 7: {
                    // These keys come from RuntimeState.initCachedValue, the same source the
                    // selector's divisor is built from.
                    final short koreanKey = (short) (RuntimeState.initCachedValue() ^ 0xffff8c78);
                    final short koreanShift = (short) (RuntimeState.initCachedValue() ^ 0xfffff61c);
                    int[] koreanCodes = new int["".length()];
                    CharStream koreanStream = new CharStream("");
                    int koreanLength = 0;
                    while (koreanStream.hasNext()) {
                        final int codePoint = koreanStream.nextChar();
                        final Codec codec = Codec.codecFor(codePoint);
                        // Subtraction form: the amount is offset - (key + i) - shift; for example
                        // offset 100, key 10, shift 5 at position 2 gives 100 - 12 - 5 = 83.
                        koreanCodes[koreanLength] = codec.decode(
                                codec.offsetOf(codePoint) - (koreanKey + koreanLength) - koreanShift);
                        ++koreanLength;
                    }
                    final String korean = new String(koreanCodes, 0, koreanLength);

                    // Same table form as case 1 but with a step on the position: table[i] ^ (2*key
                    // + i*step), then the offset is added.
                    final short englishKey = (short) (RandomSource2.nextInt2() ^ 0xffff9549);
                    final short englishStep = (short) (RandomSource2.nextInt2() ^ 0xffff9306);
                    int[] englishCodes = new int["".length()];
                    CharStream englishStream = new CharStream("");
                    int englishLength = 0;
                    while (englishStream.hasNext()) {
                        final int codePoint = englishStream.nextChar();
                        final Codec codec = Codec.codecFor(codePoint);
                        final int offset = codec.offsetOf(codePoint);
                        englishCodes[englishLength] = codec.decode(
                                (DecodeTable.table[englishLength % DecodeTable.table.length] ^ englishKey + englishKey + englishLength * englishStep) + offset);
                        ++englishLength;
                    }
                    final String english = new String(englishCodes, 0, englishLength);

                    // Additive form with no table: 2*key + i + offset, so each later position adds
                    // one more.
                    final short japaneseKey = (short) (RandomSource3.nextInt3() ^ 0x1a43);
                    int[] japaneseCodes = new int["".length()];
                    CharStream japaneseStream = new CharStream("");
                    int japaneseLength = 0;
                    while (japaneseStream.hasNext()) {
                        final int codePoint = japaneseStream.nextChar();
                        final Codec codec = Codec.codecFor(codePoint);
                        japaneseCodes[japaneseLength] = codec.decode(
                                japaneseKey + japaneseKey + japaneseLength + codec.offsetOf(codePoint));
                        ++japaneseLength;
                    }
                    final String japanese = new String(japaneseCodes, 0, japaneseLength);

                    // Subtracts three times the key plus the position, offset - (3*key + i); for
                    // example key 2 at position 1 gives offset - 7.
                    final short chineseKey = (short) (RandomSource2.nextInt2() ^ 0xffffe9f3);
                    int[] chineseCodes = new int["".length()];
                    CharStream chineseStream = new CharStream("");
                    int chineseLength = 0;
                    while (chineseStream.hasNext()) {
                        final int codePoint = chineseStream.nextChar();
                        final Codec codec = Codec.codecFor(codePoint);
                        chineseCodes[chineseLength] = codec.decode(
                                codec.offsetOf(codePoint) - (chineseKey + chineseKey + chineseKey + chineseLength));
                        ++chineseLength;
                    }
                    final String chinese = new String(chineseCodes, 0, chineseLength);

                    // Here the table term is subtracted: offset - (table[i] ^ (i*step + key)),
                    // with + evaluated before ^ as in the other table forms.
                    final short traditionalKey = (short) (RuntimeState.initCachedValue() ^ 0xffffff3c);
                    final short traditionalStep = (short) (RuntimeState.initCachedValue() ^ 0xffff8848);
                    int[] traditionalCodes = new int["".length()];
                    CharStream traditionalStream = new CharStream("");
                    int traditionalLength = 0;
                    while (traditionalStream.hasNext()) {
                        final int codePoint = traditionalStream.nextChar();
                        final Codec codec = Codec.codecFor(codePoint);
                        traditionalCodes[traditionalLength] = codec.decode(
                                codec.offsetOf(codePoint) - (DecodeTable.table[traditionalLength % DecodeTable.table.length] ^ traditionalLength * traditionalStep + traditionalKey));
                        ++traditionalLength;
                    }
                    final String chinese_traditional = new String(traditionalCodes, 0, traditionalLength);

                    // Spanish is handed to a two-key helper, and both keys come from
                    // SlotStore.loadSeed32 in left-to-right argument order.
                    final String spanish = ReflectionStrings.decodeWithKeys("",
                            (short) (SlotStore.loadSeed32() ^ 0x215c), (short) (SlotStore.loadSeed32() ^ 0x6911));

                    // Same shape as the Vietnamese block below but subtracting the shift: key + i
                    // + offset - shift.
                    final short russianKey = (short) (SeedGenerator.nextInt() ^ 0x2134);
                    final short russianShift = (short) (SeedGenerator.nextInt() ^ 0x4bfc);
                    int[] russianCodes = new int["".length()];
                    CharStream russianStream = new CharStream("");
                    int russianLength = 0;
                    while (russianStream.hasNext()) {
                        final int codePoint = russianStream.nextChar();
                        final Codec codec = Codec.codecFor(codePoint);
                        russianCodes[russianLength] = codec.decode(
                                russianKey + russianLength + codec.offsetOf(codePoint) - russianShift);
                        ++russianLength;
                    }
                    final String russian = new String(russianCodes, 0, russianLength);

                    // Adds the shift instead: key + i + offset + shift, so the two blocks differ
                    // only in that sign and in their masks.
                    final short vietnameseKey = (short) (SeedGenerator.nextInt() ^ 0x15e6);
                    final short vietnameseShift = (short) (SeedGenerator.nextInt() ^ 0x496f);
                    int[] vietnameseCodes = new int["".length()];
                    CharStream vietnameseStream = new CharStream("");
                    int vietnameseLength = 0;
                    while (vietnameseStream.hasNext()) {
                        final int codePoint = vietnameseStream.nextChar();
                        final Codec codec = Codec.codecFor(codePoint);
                        vietnameseCodes[vietnameseLength] = codec.decode(
                                vietnameseKey + vietnameseLength + codec.offsetOf(codePoint) + vietnameseShift);
                        ++vietnameseLength;
                    }
                    final String vietnamese = new String(vietnameseCodes, 0, vietnameseLength);

                    // These four languages each go through a one-key helper; their keys are taken
                    // in this statement order, from RandomSource and then SlotStore.
                    final String german = IoUtils.unscrambleText("", (short) (RandomSource.probeIntSize() ^ 0xffffe395));
                    final String french = ObfuscatedStrings3.decodeWithShift("", (short) (SlotStore.loadSeed32() ^ 0x1307));
                    final String italian = DecodeTable.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x3e1e));
                    final String portuguese = ObfuscatedStrings3.decodeWithStep("", (short) (SlotStore.loadSeed32() ^ 0x79a4));

                    // The amount is offset - ((i * step) ^ key); the inner product is taken before
                    // the XOR, as in case 3, and the whole result is then subtracted.
                    final short hungarianKey = (short) (RandomSource3.nextInt3() ^ 0x5c73);
                    final short hungarianStep = (short) (RandomSource3.nextInt3() ^ 0x575c);
                    int[] hungarianCodes = new int["".length()];
                    CharStream hungarianStream = new CharStream("");
                    int hungarianLength = 0;
                    while (hungarianStream.hasNext()) {
                        final int codePoint = hungarianStream.nextChar();
                        final Codec codec = Codec.codecFor(codePoint);
                        hungarianCodes[hungarianLength] = codec.decode(
                                codec.offsetOf(codePoint) - (hungarianLength * hungarianStep ^ hungarianKey));
                        ++hungarianLength;
                    }
                    final String hungarian = new String(hungarianCodes, 0, hungarianLength);

                    // Additive form with a tripled key: 3*key + i + offset.
                    final short polishKey = (short) (RandomSource.probeIntSize() ^ 0xffff97bf);
                    int[] polishCodes = new int["".length()];
                    CharStream polishStream = new CharStream("");
                    int polishLength = 0;
                    while (polishStream.hasNext()) {
                        final int codePoint = polishStream.nextChar();
                        final Codec codec = Codec.codecFor(codePoint);
                        polishCodes[polishLength] = codec.decode(
                                polishKey + polishKey + polishKey + polishLength + codec.offsetOf(codePoint));
                        ++polishLength;
                    }
                    final String polish = new String(polishCodes, 0, polishLength);
                    // Array order here is japanese, chinese, chinese_traditional, spanish,
                    // russian, vietnamese, german, french, italian, portuguese, hungarian, polish,
                    // korean, english, fourteen entries in all.
                    return new String[]{japanese, chinese, chinese_traditional, spanish, russian, vietnamese, german, french, italian, portuguese, hungarian, polish, korean, english};
                }
                // Every one of the fourteen blocks takes the same steps: fetch the Context, take
                // an R.string id, decode a class name and a method name, look up a public method
                // taking one int, invoke it on the Context, and cast the result to String.
                case 10: {
                    // Each label is read from the app context through a reflectively resolved getter.
                    final Context koreanContext = MDApp.getAppContext();
                    // The R.string value is a compile-time resource id, passed as the single int
                    // argument of the looked-up method.
                    final int korean = R.string.korean;
                    final short koreanKey = (short) (RandomSource.probeIntSize() ^ 0xfffff49a);
                    int[] koreanCodes = new int["".length()];
                    CharStream koreanStream = new CharStream("");
                    int koreanLength = 0;
                    while (koreanStream.hasNext()) {
                        final int codePoint = koreanStream.nextChar();
                        final Codec codec = Codec.codecFor(codePoint);
                        koreanCodes[koreanLength] = codec.decode(
                                codec.offsetOf(codePoint) - (DecodeTable.table[koreanLength % DecodeTable.table.length] ^ koreanKey + koreanLength));
                        ++koreanLength;
                    }
                    // Class.forName throws ClassNotFoundException and getMethod
                    // NoSuchMethodException when a decoded name does not match; getMethod sees
                    // only public methods, including inherited ones, and both errors leave through
                    // the outer catch.
                    final Method koreanGetter = Class.forName(new String(koreanCodes, 0, koreanLength)).getMethod(DocFileUtils.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffad3e)), Integer.TYPE);
                    String koreanName;
                    try {
                        // setAccessible(true) is called before each invoke, and a refusal to grant
                        // access would throw from here and reach the outer catch.
                        koreanGetter.setAccessible(true);
                        // The int id is boxed for invoke; a non-String return throws
                        // ClassCastException, while null passes through into the result array.
                        koreanName = (String) koreanGetter.invoke(koreanContext, korean);
                    } catch (InvocationTargetException ex) {
                        // Unwrapping the cause makes the caller see the getter's own exception
                        // instead of the reflection wrapper; if getCause were null, throw null
                        // would raise NullPointerException instead.
                        throw ex.getCause();
                    }

                    // Java evaluates the Class.forName receiver before getMethod's arguments, so
                    // the class-name key is drawn from RandomSource3 before the two method-name
                    // keys, and this order stays fixed for any generator whose values depend on
                    // how many calls came before.
                    final Context englishContext = MDApp.getAppContext();
                    final int english = R.string.english;
                    final Method englishGetter = Class.forName(ObfuscatedStrings3.decodeWithIndex(
                            "", (short) (RandomSource3.nextInt3() ^ 0x3e40))).getMethod(BundleParser.decodeChars("", (short) (RandomSource3.nextInt3() ^ 0x1995), (short) (RandomSource3.nextInt3() ^ 0x28c)), Integer.TYPE);
                    String englishName;
                    try {
                        englishGetter.setAccessible(true);
                        englishName = (String) englishGetter.invoke(englishContext, english);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }

                    // The class name is decoded inline with the subtraction form and the class is
                    // loaded before the method name is decoded.
                    final Context japaneseContext = MDApp.getAppContext();
                    final int japanese = R.string.japanese;
                    final short japaneseKey = (short) (SeedGenerator.nextInt() ^ 0x4342);
                    final short japaneseShift = (short) (SeedGenerator.nextInt() ^ 0x10ca);
                    int[] japaneseCodes = new int["".length()];
                    CharStream japaneseStream = new CharStream("");
                    int japaneseLength = 0;
                    while (japaneseStream.hasNext()) {
                        final int codePoint = japaneseStream.nextChar();
                        final Codec codec = Codec.codecFor(codePoint);
                        japaneseCodes[japaneseLength] = codec.decode(
                                codec.offsetOf(codePoint) - (japaneseKey + japaneseLength) - japaneseShift);
                        ++japaneseLength;
                    }
                    final Class<?> japaneseClass = Class.forName(new String(japaneseCodes, 0, japaneseLength));
                    // The method name uses the stepped table form, with both keys drawn from
                    // MersenneRandom.
                    final short japaneseNameKey = (short) (MersenneRandom.nextInt() ^ 0x4dfb);
                    final short japaneseNameStep = (short) (MersenneRandom.nextInt() ^ 0x8c0);
                    int[] japaneseNameCodes = new int["".length()];
                    CharStream japaneseNameStream = new CharStream("");
                    int japaneseNameLength = 0;
                    while (japaneseNameStream.hasNext()) {
                        final int codePoint = japaneseNameStream.nextChar();
                        final Codec codec = Codec.codecFor(codePoint);
                        final int offset = codec.offsetOf(codePoint);
                        japaneseNameCodes[japaneseNameLength] = codec.decode(
                                (DecodeTable.table[japaneseNameLength % DecodeTable.table.length] ^ japaneseNameKey + japaneseNameKey + japaneseNameLength * japaneseNameStep) + offset);
                        ++japaneseNameLength;
                    }
                    final Method japaneseGetter = japaneseClass.getMethod(new String(japaneseNameCodes, 0, japaneseNameLength), Integer.TYPE);
                    String japaneseName;
                    try {
                        japaneseGetter.setAccessible(true);
                        japaneseName = (String) japaneseGetter.invoke(japaneseContext, japanese);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }

                    // Class name through a helper, method name inline as offset - (3*key + i).
                    final Context chineseContext = MDApp.getAppContext();
                    final int chinese = R.string.chinese;
                    final Class<?> chineseClass = Class.forName(DocFileUtils.decodeLabel("", (short) (RandomSource.probeIntSize() ^ 0xffffe74e)));
                    final short chineseKey = (short) (RandomSource.probeIntSize() ^ 0xffff83f2);
                    int[] chineseCodes = new int["".length()];
                    CharStream chineseStream = new CharStream("");
                    int chineseLength = 0;
                    while (chineseStream.hasNext()) {
                        final int codePoint = chineseStream.nextChar();
                        final Codec codec = Codec.codecFor(codePoint);
                        chineseCodes[chineseLength] = codec.decode(
                                codec.offsetOf(codePoint) - (chineseKey + chineseKey + chineseKey + chineseLength));
                        ++chineseLength;
                    }
                    final Method chineseGetter = chineseClass.getMethod(new String(chineseCodes, 0, chineseLength), Integer.TYPE);
                    String chineseName;
                    try {
                        chineseGetter.setAccessible(true);
                        chineseName = (String) chineseGetter.invoke(chineseContext, chinese);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }

                    // Method name: offset - (key + i) + shift, so the shift is added back rather
                    // than subtracted as in the Japanese block.
                    final Context traditionalContext = MDApp.getAppContext();
                    final int chinese_traditional = R.string.chinese_traditional;
                    final Class<?> traditionalClass = Class.forName(ReflectionStrings.decodeXorSum("", (short) (SeedGenerator.nextInt() ^ 0x557e), (short) (SeedGenerator.nextInt() ^ 0x5020)));
                    final short traditionalKey = (short) (RandomSource.probeIntSize() ^ 0xffff8d2b);
                    final short traditionalShift = (short) (RandomSource.probeIntSize() ^ 0xffff8b74);
                    int[] traditionalCodes = new int["".length()];
                    CharStream traditionalStream = new CharStream("");
                    int traditionalLength = 0;
                    while (traditionalStream.hasNext()) {
                        final int codePoint = traditionalStream.nextChar();
                        final Codec codec = Codec.codecFor(codePoint);
                        traditionalCodes[traditionalLength] = codec.decode(
                                codec.offsetOf(codePoint) - (traditionalKey + traditionalLength) + traditionalShift);
                        ++traditionalLength;
                    }
                    final Method traditionalGetter = traditionalClass.getMethod(new String(traditionalCodes, 0, traditionalLength), Integer.TYPE);
                    String traditionalName;
                    try {
                        traditionalGetter.setAccessible(true);
                        traditionalName = (String) traditionalGetter.invoke(traditionalContext, chinese_traditional);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }

                    // SplitMixGenerator is called four times in this block: twice for the
                    // class-name keys, then for key and shift in that order.
                    final Context spanishContext = MDApp.getAppContext();
                    final int spanish = R.string.spanish;
                    final Class<?> spanishClass = Class.forName(BundleParser.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff2a8), (short) (SplitMixGenerator.nextInt() ^ 0xffffd105)));
                    final short spanishKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff8254);
                    final short spanishShift = (short) (SplitMixGenerator.nextInt() ^ 0xffff9bf6);
                    int[] spanishCodes = new int["".length()];
                    CharStream spanishStream = new CharStream("");
                    int spanishLength = 0;
                    while (spanishStream.hasNext()) {
                        final int codePoint = spanishStream.nextChar();
                        final Codec codec = Codec.codecFor(codePoint);
                        spanishCodes[spanishLength] = codec.decode(
                                spanishKey + spanishLength + codec.offsetOf(codePoint) + spanishShift);
                        ++spanishLength;
                    }
                    final Method spanishGetter = spanishClass.getMethod(new String(spanishCodes, 0, spanishLength), Integer.TYPE);
                    String spanishName;
                    try {
                        spanishGetter.setAccessible(true);
                        spanishName = (String) spanishGetter.invoke(spanishContext, spanish);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }

                    // The parentheses force the XOR first: (key ^ i) + offset; for example key 8
                    // at position 3 gives 11 + offset.
                    final Context russianContext = MDApp.getAppContext();
                    final int russian = R.string.russian;
                    final Class<?> russianClass = Class.forName(IoUtils.unscrambleText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc40a)));
                    final short russianKey = (short) (MersenneRandom.nextInt() ^ 0x957);
                    int[] russianCodes = new int["".length()];
                    CharStream russianStream = new CharStream("");
                    int russianLength = 0;
                    while (russianStream.hasNext()) {
                        final int codePoint = russianStream.nextChar();
                        final Codec codec = Codec.codecFor(codePoint);
                        russianCodes[russianLength] = codec.decode(
                                (russianKey ^ russianLength) + codec.offsetOf(codePoint));
                        ++russianLength;
                    }
                    final Method russianGetter = russianClass.getMethod(new String(russianCodes, 0, russianLength), Integer.TYPE);
                    String russianName;
                    try {
                        russianGetter.setAccessible(true);
                        russianName = (String) russianGetter.invoke(russianContext, russian);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }

                    // Method name as offset - (2*key + i), with the key from RandomSource2.
                    final Context vietnameseContext = MDApp.getAppContext();
                    final int vietnamese = R.string.vietnamese;
                    final Class<?> vietnameseClass = Class.forName(DecodeTable.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8e53)));
                    final short vietnameseKey = (short) (RandomSource2.nextInt2() ^ 0xffffce71);
                    int[] vietnameseCodes = new int["".length()];
                    CharStream vietnameseStream = new CharStream("");
                    int vietnameseLength = 0;
                    while (vietnameseStream.hasNext()) {
                        final int codePoint = vietnameseStream.nextChar();
                        final Codec codec = Codec.codecFor(codePoint);
                        vietnameseCodes[vietnameseLength] = codec.decode(
                                codec.offsetOf(codePoint) - (vietnameseKey + vietnameseKey + vietnameseLength));
                        ++vietnameseLength;
                    }
                    final Method vietnameseGetter = vietnameseClass.getMethod(new String(vietnameseCodes, 0, vietnameseLength), Integer.TYPE);
                    String vietnameseName;
                    try {
                        vietnameseGetter.setAccessible(true);
                        vietnameseName = (String) vietnameseGetter.invoke(vietnameseContext, vietnamese);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }

                    // The class name's two keys both come from RuntimeState.initCachedValue; the
                    // method name uses the tripled-key additive form.
                    final Context germanContext = MDApp.getAppContext();
                    final int german = R.string.german;
                    final Class<?> germanClass = Class.forName(SystemCheckUtils.decodeString("",
                            (short) (RuntimeState.initCachedValue() ^ 0xfffffa27),
                            (short) (RuntimeState.initCachedValue() ^ 0xffffb2f9)));
                    final short germanKey = (short) (RandomSource.probeIntSize() ^ 0xfffff7fb);
                    int[] germanCodes = new int["".length()];
                    CharStream germanStream = new CharStream("");
                    int germanLength = 0;
                    while (germanStream.hasNext()) {
                        final int codePoint = germanStream.nextChar();
                        final Codec codec = Codec.codecFor(codePoint);
                        germanCodes[germanLength] = codec.decode(
                                germanKey + germanKey + germanKey + germanLength + codec.offsetOf(codePoint));
                        ++germanLength;
                    }
                    final Method germanGetter = germanClass.getMethod(new String(germanCodes, 0, germanLength), Integer.TYPE);
                    String germanName;
                    try {
                        germanGetter.setAccessible(true);
                        germanName = (String) germanGetter.invoke(germanContext, german);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }

                    // Class and method names both come from helpers in one expression, the class
                    // name evaluated first.
                    final Context frenchContext = MDApp.getAppContext();
                    final int french = R.string.french;
                    final Method frenchGetter = Class.forName(ReflectionStrings.decodeXor("", (short) (RuntimeState.initCachedValue() ^ 0xffff8cd2))).getMethod(DocFileUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x4cba)), Integer.TYPE);
                    String frenchName;
                    try {
                        frenchGetter.setAccessible(true);
                        frenchName = (String) frenchGetter.invoke(frenchContext, french);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }

                    // Same single-expression pattern; the class name's key is drawn from
                    // SplitMixGenerator before the method name's two SlotStore keys.
                    final Context italianContext = MDApp.getAppContext();
                    final int italian = R.string.italian;
                    final Method italianGetter = Class.forName(ObfuscatedStrings3.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9fda))).getMethod(BundleParser.decodeChars("", (short) (SlotStore.loadSeed32() ^ 0x2dca), (short) (SlotStore.loadSeed32() ^ 0x435e)), Integer.TYPE);
                    String italianName;
                    try {
                        italianGetter.setAccessible(true);
                        italianName = (String) italianGetter.invoke(italianContext, italian);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }

                    // Class name decoded inline with the key-plus-position-minus-shift form; the
                    // method name goes through a two-key helper.
                    final Context portugueseContext = MDApp.getAppContext();
                    final int portuguese = R.string.portuguese;
                    final short portugueseKey = (short) (SeedGenerator.nextInt() ^ 0x1581);
                    final short portugueseShift = (short) (SeedGenerator.nextInt() ^ 0x15dc);
                    int[] portugueseCodes = new int["".length()];
                    CharStream portugueseStream = new CharStream("");
                    int portugueseLength = 0;
                    while (portugueseStream.hasNext()) {
                        final int codePoint = portugueseStream.nextChar();
                        final Codec codec = Codec.codecFor(codePoint);
                        portugueseCodes[portugueseLength] = codec.decode(
                                codec.offsetOf(codePoint) - (portugueseKey + portugueseLength) - portugueseShift);
                        ++portugueseLength;
                    }
                    final Method portugueseGetter = Class.forName(new String(portugueseCodes, 0, portugueseLength)).getMethod(CryptoUtils.decodeStringB("", (short) (RuntimeState.initCachedValue() ^ 0xfffff9d5), (short) (RuntimeState.initCachedValue() ^ 0xffffe676)), Integer.TYPE);
                    String portugueseName;
                    try {
                        portugueseGetter.setAccessible(true);
                        portugueseName = (String) portugueseGetter.invoke(portugueseContext, portuguese);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }

                    // The buffer is sized by the literal's length in the same way as the other
                    // blocks, even though the expression spans two lines.
                    final Context hungarianContext = MDApp.getAppContext();
                    final int hungarian = R.string.hungarian;
                    final short hungarianKey = (short) (SlotStore.loadSeed32() ^ 0x681a);
                    int[] hungarianCodes = new int[""
                            .length()];
                    CharStream hungarianStream = new CharStream("");
                    int hungarianLength = 0;
                    while (hungarianStream.hasNext()) {
                        final int codePoint = hungarianStream.nextChar();
                        final Codec codec = Codec.codecFor(codePoint);
                        hungarianCodes[hungarianLength] = codec.decode(
                                hungarianKey + hungarianKey + hungarianLength + codec.offsetOf(codePoint));
                        ++hungarianLength;
                    }
                    final Method hungarianGetter = Class.forName(new String(hungarianCodes, 0, hungarianLength)).getMethod(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xffff82c7)), Integer.TYPE);
                    String hungarianName;
                    try {
                        hungarianGetter.setAccessible(true);
                        hungarianName = (String) hungarianGetter.invoke(hungarianContext, hungarian);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }

                    // Class name in the subtracted table form, method name as offset - (key + i) +
                    // shift, each from its own key source.
                    final Context polishContext = MDApp.getAppContext();
                    final int polish = R.string.polish;
                    final short polishKey = (short) (SlotStore.loadSeed32() ^ 0x38c0);
                    final short polishStep = (short) (SlotStore.loadSeed32() ^ 0x3411);
                    int[] polishCodes = new int["".length()];
                    CharStream polishStream = new CharStream("");
                    int polishLength = 0;
                    while (polishStream.hasNext()) {
                        final int codePoint = polishStream.nextChar();
                        final Codec codec = Codec.codecFor(codePoint);
                        polishCodes[polishLength] = codec.decode(
                                codec.offsetOf(codePoint) - (DecodeTable.table[polishLength % DecodeTable.table.length] ^ polishLength * polishStep + polishKey));
                        ++polishLength;
                    }
                    final Class<?> polishClass = Class.forName(new String(polishCodes, 0, polishLength));
                    final short polishNameKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffe932);
                    final short polishNameShift = (short) (SplitMixGenerator.nextInt() ^ 0xffff937a);
                    int[] polishNameCodes = new int["".length()];
                    CharStream polishNameStream = new CharStream("");
                    int polishNameLength = 0;
                    while (polishNameStream.hasNext()) {
                        final int codePoint = polishNameStream.nextChar();
                        final Codec codec = Codec.codecFor(codePoint);
                        polishNameCodes[polishNameLength] = codec.decode(
                                codec.offsetOf(codePoint) - (polishNameKey + polishNameLength) + polishNameShift);
                        ++polishNameLength;
                    }
                    final Method polishGetter = polishClass.getMethod(new String(polishNameCodes, 0, polishNameLength), Integer.TYPE);
                    String polishName;
                    try {
                        polishGetter.setAccessible(true);
                        polishName = (String) polishGetter.invoke(polishContext, polish);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    // The order here starts korean, english, japanese, while case 7 starts
                    // japanese, chinese and ends korean, english, so the same index does not name
                    // the same language in the two arrays.
                    return new String[]{koreanName, englishName, japaneseName, chineseName, traditionalName, spanishName, russianName, vietnameseName, germanName, frenchName, italianName, portugueseName, hungarianName, polishName};
                }
                default:
                    // The superclass gets the reduced selector, not the original opCode, along
                    // with args unchanged.
                    return super.dispatch(selector, args);
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally; writing throw before it tells the compiler this path
            // ends, so no return statement is needed after the catch.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, and T is inferred as RuntimeException at
     * the call site, so a checked exception such as ClassNotFoundException leaves dispatchCall
     * unwrapped and undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable exception) throws T {
        throw (T) exception;
    }

    /**
     * The (int) cast on Object casts to Integer and unboxes: a null result throws
     * NullPointerException and a non-Integer result throws ClassCastException.
     */
    @Override
    public int getLanguageIndex() {
        return (int)dispatchCall(186706);
    }

    /**
     * The result is cast to String[]; an array of another element type, such as Object[], would
     * throw ClassCastException here.
     */
    @Override
    public String[] getLanguageCodes() {
        return (String[])dispatchCall(515047);
    }

    /**
     * Cast to String[] like getLanguageCodes; which array comes back, and in which language order,
     * depends on the case the constant reaches.
     */
    @Override
    public String[] getLanguageNames() {
        return (String[])dispatchCall(321910);
    }
}
