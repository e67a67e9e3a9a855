/*
 * Supplies the language settings and tables that LocaleLanguages asks for by routing every getter
 * through one selector-driven lookup. Each getter passes a fixed selector to lookup, which reduces
 * it modulo a value mixed from a constant and Signal.value() and picks a case; unmatched
 * remainders go to the superclass dispatch. String constants are produced at call time, either by
 * decoder helpers or by inline loops that map each input element through a CipherFactory codec
 * chosen for that element. The largest case reads twelve display names from app string resources
 * by reflection on the application Context, and any failure is rethrown unchecked.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.core.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LanguageStrings4 extends LocaleLanguages {
    @Override
    public String getDefaultLanguage() {
        // The cast throws ClassCastException if the matched case yields something other than a
        // String.
        return (String)lookup(321901);
    }

    @Override
    public String getFallbackLanguage() {
        return (String)lookup(199581);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // Callers may pass any int, because lookup reduces the selector before matching it.
        return lookup(selector, args);
    }

    @Override
    public int getLanguageIndex() {
        // The cast unboxes an Integer, so a null result throws NullPointerException and a
        // non-Integer throws ClassCastException.
        return (int)lookup(199582);
    }

    @Override
    public String[] getLanguageCodes() {
        return (String[])lookup(450667);
    }

    @Override
    public String[] getLanguageNames() {
        return (String[])lookup(206026);
    }

    /**
     * Every case sits inside one try, so decoding and reflection failures all reach the catch at
     * the end and leave as unchecked throws.
     */
    private Object lookup(int selector, Object... args)
    {
        try{
            // selectors are reduced by a runtime key before they are matched
            int remainder = selector % (0x2d86ed1b ^ Signal.value());
            switch (remainder) {
                case 1: {
                    // Mode 0 uses the two-key TextDecoder helper, and any other mode decodes
                    // inline with a single key.
                    if (AppSettings.getInstance().getMode() == 0) {
                        return TextDecoder.decodePair("", (short) (CharSeed.value() ^ 0xffffbed6), (short) (CharSeed.value() ^ 0xffffda70));
                    }
                    else {
                        short key = (short) (ShiftSeed.value() ^ 0x7037);
                        // The buffer holds one code point per input element. index counts the
                        // slots written, and new String uses only that prefix.
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextElement();
                            CipherFactory codec = CipherFactory.codecFor(ch);
                            // The codec gets twice the key plus the position plus its own offset
                            // for the element. At index 2 that is 2·key + 2 + offset, so each
                            // position receives a different argument.
                            codes[index] = codec.decode(key + key + index + codec.offsetOf(ch));
                            index++;
                        }
                        return new String(codes, 0, index);
                    }
                }
                case 3:
                    return StringCodec.decode("", (short) (OffsetSeed.value() ^ 0xffffaa29));
                case 4:
                    // Returns a boxed Integer, so a caller that casts the result to String would
                    // get ClassCastException.
                    return 6;
                case 7: {
                    // item10 and item11 are decoded first, but they take the last two slots of the
                    // returned array.
                    String item10 = ShiftDecoder.decodePair("", (short) (ShiftSeed.value() ^ 0x3b44), (short) (ShiftSeed.value() ^ 0x2086));
                    short item11Key = (short) (Signal.value() ^ 0xffffce69);
                    short item11Shift = (short) (Signal.value() ^ 0xffff90ac);
                    int[] item11Codes = new int["".length()];
                    CharStream item11Stream = new CharStream("");
                    int item11Index = 0;
                    while (item11Stream.hasNext()) {
                        int ch = item11Stream.nextElement();
                        CipherFactory codec = CipherFactory.codecFor(ch);
                        // Subtracts key plus position from the offset and then adds the shift. At
                        // index 1 this is offset − key − 1 + shift.
                        item11Codes[item11Index] = codec.decode(codec.offsetOf(ch) - (item11Key + item11Index) + item11Shift);
                        item11Index++;
                    }
                    String item11 = new String(item11Codes, 0, item11Index);
                    short item0Key = (short) (MaskSeed.value() ^ 0x442b);
                    short item0Shift = (short) (MaskSeed.value() ^ 0x1cd2);
                    int[] item0Codes = new int["".length()];
                    CharStream item0Stream = new CharStream("");
                    int item0Index = 0;
                    while (item0Stream.hasNext()) {
                        int ch = item0Stream.nextElement();
                        CipherFactory codec = CipherFactory.codecFor(ch);
                        // Unlike the loop above, this adds key, position and offset and subtracts
                        // the shift: at index 1, key + 1 + offset − shift.
                        item0Codes[item0Index] = codec.decode(item0Key + item0Index + codec.offsetOf(ch) - item0Shift);
                        item0Index++;
                    }
                    String item0 = new String(item0Codes, 0, item0Index);
                    // These entries come from helper decoders, each keyed by a short mixed from a
                    // different seed source.
                    String item1 = PairDecoder.decode("", (short) (Signal.value() ^ 0xffff8c0a), (short) (Signal.value() ^ 0xffff9da9));
                    String item2 = SingleDecoder.decode("", (short) (ShiftSeed.value() ^ 0x6f4b));
                    String item3 = StringCodec.decodeShifted("", (short) (MaskSeed.value() ^ 0x61ba));
                    String item4 = KeyTable.decode("", (short) (Signal.value() ^ 0xffffaaa8));
                    short item5Key = (short) (PadSeed.value() ^ 0x5e37);
                    int[] item5Codes = new int["".length()];
                    CharStream item5Stream = new CharStream("");
                    int item5Index = 0;
                    while (item5Stream.hasNext()) {
                        int ch = item5Stream.nextElement();
                        CipherFactory codec = CipherFactory.codecFor(ch);
                        // Subtracts twice the key plus the position from the offset. At index 3
                        // this is offset − (2·key + 3).
                        item5Codes[item5Index] = codec.decode(codec.offsetOf(ch) - (item5Key + item5Key + item5Index));
                        item5Index++;
                    }
                    String item5 = new String(item5Codes, 0, item5Index);
                    String item6 = MixDecoder.decode("", (short) (MaskSeed.value() ^ 0x5029), (short) (MaskSeed.value() ^ 0x25e3));
                    String item7 = TextDecoder.decode("", (short) (XorSeed.value() ^ 0x159a));
                    String item8 = ShiftDecoder.decode("", (short) (XorSeed.value() ^ 0x1dc2));
                    short item9Key = (short) (XorSeed.value() ^ 0xb10);
                    int[] item9Codes = new int["".length()];
                    CharStream item9Stream = new CharStream("");
                    int item9Index = 0;
                    while (item9Stream.hasNext()) {
                        int ch = item9Stream.nextElement();
                        CipherFactory codec = CipherFactory.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        // In Java + binds tighter than ^, so the table entry is XORed with (2·key
                        // + index) and the offset is added afterwards. The modulo wraps the table
                        // index: with a 4-entry table, index 5 reads entry 1.
                        item9Codes[item9Index] = codec.decode((KeyTable.KEY[item9Index % KeyTable.KEY.length] ^ item9Key + item9Key + item9Index) + offset);
                        item9Index++;
                    }
                    // The order is fixed as item0 through item9, then item10 and item11, which
                    // gives twelve entries, the same count as the names array built in case 10.
                    return new String[]{item0, item1, item2, item3, item4, item5, item6, item7, item8, new String(item9Codes, 0, item9Index), item10, item11};
                }
                // Repeats one pattern for each of twelve languages. It takes a string resource id,
                // resolves a class from a decoded name, finds a method with a single int parameter
                // from a decoded name, and invokes it on the application Context with that id. The
                // result is cast to String.
                case 10: {
                    Context koreanContext = MDApp.getAppContext();
                    int korean = R.string.korean;
                    short koreanKey = (short) (XorSeed.value() ^ 0x530d);
                    int[] koreanCodes = new int["".length()];
                    CharStream koreanStream = new CharStream("");
                    int koreanIndex = 0;
                    while (koreanStream.hasNext()) {
                        int ch = koreanStream.nextElement();
                        CipherFactory codec = CipherFactory.codecFor(ch);
                        koreanCodes[koreanIndex] = codec.decode(koreanKey + koreanIndex + codec.offsetOf(ch));
                        koreanIndex++;
                    }
                    // A name that does not resolve throws ClassNotFoundException, which reaches
                    // the outer catch.
                    Class<?> koreanClass = Class.forName(new String(koreanCodes, 0, koreanIndex));
                    Class[] koreanTypes = {int.class};
                    Object[] koreanArgs = {korean};
                    // getMethod finds only public methods, inherited ones included; any other case
                    // throws NoSuchMethodException.
                    Method koreanGetter = koreanClass.getMethod(DualDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffc05a),
                            (short) (OffsetSeed.value() ^ 0xffffffac)), koreanTypes);
                    Object koreanValue;
                    try {
                        // Access is opened before every invoke, so a method on a non-public class
                        // can still be called.
                        koreanGetter.setAccessible(true);
                        koreanValue = koreanGetter.invoke(koreanContext, koreanArgs);
                    } catch (InvocationTargetException e) {
                        // Unwrapping means the caller sees the exception thrown by the invoked
                        // method itself rather than the reflection wrapper around it.
                        throw e.getCause();
                    }
                    // A null result passes through the cast, and any non-String throws
                    // ClassCastException.
                    String koreanName = (String) koreanValue;

                    Context englishContext = MDApp.getAppContext();
                    int english = R.string.english;
                    // Here the class name comes from a helper and the method name from the inline
                    // loop below, the reverse of the Korean block.
                    Class<?> englishClass = Class.forName(StepDecoder.decode("",
                            (short) (ShiftSeed.value() ^ 0x7516), (short) (ShiftSeed.value() ^ 0x386a)));
                    Class[] englishTypes = {int.class};
                    Object[] englishArgs = {english};
                    short englishKey = (short) (Signal.value() ^ 0xffffd0ed);
                    short englishStep = (short) (Signal.value() ^ 0xffff8f13);
                    int[] englishCodes = new int["".length()];
                    CharStream englishStream = new CharStream("");
                    int englishIndex = 0;
                    while (englishStream.hasNext()) {
                        int ch = englishStream.nextElement();
                        CipherFactory codec = CipherFactory.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        // XORs the table entry with 2·key + index·step and then adds the offset.
                        // The step scales with position: at index 3 the XOR operand is 2·key +
                        // 3·step.
                        englishCodes[englishIndex] = codec.decode((KeyTable.KEY[englishIndex % KeyTable.KEY.length] ^ englishKey + englishKey + englishIndex * englishStep) + offset);
                        englishIndex++;
                    }
                    Method englishGetter = englishClass.getMethod(new String(englishCodes, 0, englishIndex), englishTypes);
                    Object englishValue;
                    try {
                        englishGetter.setAccessible(true);
                        englishValue = englishGetter.invoke(englishContext, englishArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String englishName = (String) englishValue;

                    Context chineseContext = MDApp.getAppContext();
                    int chinese = R.string.chinese;
                    short chineseKey = (short) (Signal.value() ^ 0xffff93e5);
                    int[] chineseCodes = new int["".length()];
                    CharStream chineseStream = new CharStream("");
                    int chineseIndex = 0;
                    while (chineseStream.hasNext()) {
                        int ch = chineseStream.nextElement();
                        CipherFactory codec = CipherFactory.codecFor(ch);
                        // Adds twice the key, the position and the offset, the same form as the
                        // mode-not-0 branch of case 1.
                        chineseCodes[chineseIndex] = codec.decode(chineseKey + chineseKey + chineseIndex + codec.offsetOf(ch));
                        chineseIndex++;
                    }
                    Class<?> chineseClass = Class.forName(new String(chineseCodes, 0, chineseIndex));
                    Class[] chineseTypes = {int.class};
                    Object[] chineseArgs = {chinese};
                    Method chineseGetter = chineseClass.getMethod(StringCodec.decode("",
                            (short) (ShiftSeed.value() ^ 0x329d)), chineseTypes);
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
                    Class<?> traditionalClass = Class.forName(ShiftDecoder.decodePair("",
                            (short) (CharSeed.value() ^ 0xffff8781), (short) (CharSeed.value() ^ 0xfffff6f6)));
                    Class[] traditionalTypes = {int.class};
                    Object[] traditionalArgs = {chinese_traditional};
                    short traditionalKey = (short) (CharSeed.value() ^ 0xffff9a31);
                    short traditionalShift = (short) (CharSeed.value() ^ 0xffffbd06);
                    int[] traditionalCodes = new int["".length()];
                    CharStream traditionalStream = new CharStream("");
                    int traditionalIndex = 0;
                    while (traditionalStream.hasNext()) {
                        int ch = traditionalStream.nextElement();
                        CipherFactory codec = CipherFactory.codecFor(ch);
                        // Same form as item11: offset − (key + index) + shift.
                        traditionalCodes[traditionalIndex] = codec.decode(codec.offsetOf(ch) - (traditionalKey + traditionalIndex) + traditionalShift);
                        traditionalIndex++;
                    }
                    Method traditionalGetter = traditionalClass.getMethod(new String(traditionalCodes, 0, traditionalIndex), traditionalTypes);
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
                    Class<?> spanishClass = Class.forName(DualDecoder.decodeAlt("",
                            (short) (ShiftSeed.value() ^ 0x4146), (short) (ShiftSeed.value() ^ 0x3a70)));
                    Class[] spanishTypes = {int.class};
                    Object[] spanishArgs = {spanish};
                    Method spanishGetter = spanishClass.getMethod(PairDecoder.decode("", (short) (CharSeed.value() ^ 0xffff9d6d),
                            (short) (CharSeed.value() ^ 0xffff9444)), spanishTypes);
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
                    Class<?> russianClass = Class.forName(SingleDecoder.decode("",
                            (short) (ShiftSeed.value() ^ 0x7f7b)));
                    Class[] russianTypes = {int.class};
                    Object[] russianArgs = {russian};
                    Method russianGetter = russianClass.getMethod(StringCodec.decodeShifted("", (short) (XorSeed.value() ^ 0x16c0)), russianTypes);
                    Object russianValue;
                    try {
                        russianGetter.setAccessible(true);
                        russianValue = russianGetter.invoke(russianContext, russianArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String russianName = (String) russianValue;

                    Context germanContext = MDApp.getAppContext();
                    int german = R.string.german;
                    short germanKey = (short) (Signal.value() ^ 0xffffb759);
                    int[] germanCodes = new int["".length()];
                    CharStream germanStream = new CharStream("");
                    int germanIndex = 0;
                    while (germanStream.hasNext()) {
                        int ch = germanStream.nextElement();
                        CipherFactory codec = CipherFactory.codecFor(ch);
                        // Subtracts key plus position from the offset, with no shift. At index 2
                        // this is offset − key − 2.
                        germanCodes[germanIndex] = codec.decode(codec.offsetOf(ch) - (germanKey + germanIndex));
                        germanIndex++;
                    }
                    Class<?> germanClass = Class.forName(new String(germanCodes, 0, germanIndex));
                    Class[] germanTypes = {int.class};
                    Object[] germanArgs = {german};
                    Method germanGetter = germanClass.getMethod(StringCodec.decodeMasked("",
                            (short) (StepSeed.value() ^ 0xffffeaf5)), germanTypes);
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
                    short frenchKey = (short) (StepSeed.value() ^ 0xffffea91);
                    short frenchStep = (short) (StepSeed.value() ^ 0xffffcdaf);
                    int[] frenchCodes = new int["".length()];
                    CharStream frenchStream = new CharStream("");
                    int frenchIndex = 0;
                    while (frenchStream.hasNext()) {
                        int ch = frenchStream.nextElement();
                        CipherFactory codec = CipherFactory.codecFor(ch);
                        // * binds tighter than ^, so (index·step) XOR key is subtracted from the
                        // offset. At index 0 that leaves offset − key.
                        frenchCodes[frenchIndex] = codec.decode(codec.offsetOf(ch) - (frenchIndex * frenchStep ^ frenchKey));
                        frenchIndex++;
                    }
                    Class<?> frenchClass = Class.forName(new String(frenchCodes, 0, frenchIndex));
                    Class[] frenchTypes = {int.class};
                    Object[] frenchArgs = {french};
                    Method frenchGetter = frenchClass.getMethod(TextDecoder.decode("", (short) (PadSeed.value() ^ 0x125f)), frenchTypes);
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
                    Class<?> italianClass = Class.forName(ShiftDecoder.decode("",
                            (short) (OffsetSeed.value() ^ 0xffffe424)));
                    Class[] italianTypes = {int.class};
                    Object[] italianArgs = {italian};
                    Method italianGetter = italianClass.getMethod(MaskDecoder.decode("", (short) (CharSeed.value() ^ 0xfffffd54)),
                            italianTypes);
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
                    short portugueseKey = (short) (XorSeed.value() ^ 0x4113);
                    int[] portugueseCodes = new int["".length()];
                    CharStream portugueseStream = new CharStream("");
                    int portugueseIndex = 0;
                    while (portugueseStream.hasNext()) {
                        int ch = portugueseStream.nextElement();
                        CipherFactory codec = CipherFactory.codecFor(ch);
                        portugueseCodes[portugueseIndex] = codec.decode(portugueseKey + portugueseIndex + codec.offsetOf(ch));
                        portugueseIndex++;
                    }
                    Class<?> portugueseClass = Class.forName(new String(portugueseCodes, 0, portugueseIndex));
                    Class[] portugueseTypes = {int.class};
                    Object[] portugueseArgs = {portuguese};
                    Method portugueseGetter = portugueseClass.getMethod(DualDecoder.decode("", (short) (XorSeed.value() ^ 0x3fe9),
                            (short) (XorSeed.value() ^ 0x28b1)), portugueseTypes);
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
                    Class<?> hungarianClass = Class.forName(StepDecoder.decode("",
                            (short) (MaskSeed.value() ^ 0x65ae), (short) (MaskSeed.value() ^ 0x6875)));
                    Class[] hungarianTypes = {int.class};
                    Object[] hungarianArgs = {hungarian};
                    short hungarianKey = (short) (PadSeed.value() ^ 0x39b8);
                    short hungarianStep = (short) (PadSeed.value() ^ 0x7c21);
                    int[] hungarianCodes = new int["".length()];
                    CharStream hungarianStream = new CharStream("");
                    int hungarianIndex = 0;
                    while (hungarianStream.hasNext()) {
                        int ch = hungarianStream.nextElement();
                        CipherFactory codec = CipherFactory.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        hungarianCodes[hungarianIndex] = codec.decode((KeyTable.KEY[hungarianIndex % KeyTable.KEY.length] ^ hungarianKey + hungarianKey + hungarianIndex * hungarianStep) + offset);
                        hungarianIndex++;
                    }
                    // The array is allocated here but filled only after the Polish lookup. Until
                    // then each name waits in a local, so an exception in any lookup returns no
                    // partly filled array.
                    String[] names = new String[12];
                    Method hungarianGetter = hungarianClass.getMethod(new String(hungarianCodes, 0, hungarianIndex), hungarianTypes);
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
                    Class<?> polishClass = Class.forName(MaskDecoder.decodeAlt("",
                            (short) (StepSeed.value() ^ 0xffffcf72)));
                    Class[] polishTypes = {int.class};
                    Object[] polishArgs = {polish};
                    Method polishGetter = polishClass.getMethod(StringCodec.decode("", (short) (CharSeed.value() ^ 0xffffc790)), polishTypes);
                    Object polishValue;
                    try {
                        polishGetter.setAccessible(true);
                        polishValue = polishGetter.invoke(polishContext, polishArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String polishName = (String) polishValue;

                    // Slot order follows the blocks above, Korean at 0 through Polish at 11. A
                    // caller indexing by position depends on this order.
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
                    // A new array is built on every call, so each call repeats all twelve
                    // reflective lookups.
                    return names;
                }
                default:
                    // The reduced remainder is passed up, not the original selector.
                    return super.dispatch(remainder, args);
            }
        }catch(Throwable thrown){
            // Catching Throwable also takes in Errors, and sneakyThrow rethrows each one
            // unchanged, without wrapping.
            throw sneakyThrow(thrown);}
    }

    /**
     * The unchecked cast to T lets a checked exception leave without being declared. The
     * RuntimeException return type lets callers write throw, so no return is needed after the
     * call, but the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable T)throws T {
        throw (T)T;
    }
}
