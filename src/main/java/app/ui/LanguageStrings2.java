/*
 * Supplies the language settings that LocaleLanguages expects: a default and a fallback language,
 * a language index, a list of codes and a list of display names. Each of the five getters passes
 * one fixed integer id to handleOption. handleOption reduces that id modulo a divisor derived from
 * RuntimeState.initCachedValue() and switches on the remainder, and any remainder with no case
 * here goes to the superclass's invokeOption. String values are rebuilt at run time, either by
 * per-code-point arithmetic loops or by helper decoders, with 16-bit keys taken from several seed
 * sources. The display names come from Android string resources, read through methods found by
 * reflection and invoked on the application context from MDApp, and every exception leaves through
 * sneakyThrow unchanged.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.core.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The class holds no fields, so every value is computed anew on each call and nothing is cached
 * between calls.
 */
public class LanguageStrings2 extends LocaleLanguages {

    @Override
    public String getDefaultLanguage() {
        // The id is not itself a case label, because handleOption first reduces it modulo a
        // runtime divisor, so which case answers depends on that divisor. The cast fails with
        // ClassCastException if the chosen branch yields something other than a String.
        return (String) handleOption(637363);
    }


    @Override
    public String getFallbackLanguage() {
        // This resolves the same way as the default language, only with another id. Both ids land
        // on the same case whenever their remainders agree.
        return (String) handleOption(598737);
    }


    @Override
    public Object invokeOption(int i, Object... args) {
        // External option ids go through this class's cases first. handleOption's default branch
        // calls super.invokeOption directly rather than this method, which keeps unmatched ids
        // from looping back here.
        return handleOption(i, args);
    }


    @Override
    public int getLanguageIndex() {
        // The cast to int unboxes the result, so the chosen branch must produce an Integer: null
        // raises NullPointerException and any other type raises ClassCastException. Case 4 is the
        // only case in this class that yields an Integer.
        return (int) handleOption(57946);
    }


    @Override
    public String[] getLanguageCodes() {
        // A String[] is expected here. Cases 7 and 10 both produce fourteen-element arrays, the
        // first from rebuilt strings and the second from string resources.
        return (String[]) handleOption(109453);
    }


    @Override
    public String[] getLanguageNames() {
        // Case 10 fills its array in a fixed language order, Korean at index 0 through Polish at
        // index 13. Any list paired with it by index must keep that order.
        return (String[]) handleOption(572992);
    }


    /**
     * This is the dispatcher shared by every getter. The args array is only forwarded to the
     * superclass in the default branch, and none of the cases here read it.
     */
    private Object handleOption(int i, Object... args) {
        // One catch around the whole switch sends reflection failures, unwrapped target exceptions
        // and arithmetic errors through sneakyThrow, so callers see the original exception type.
        try {
            // Option ids are reduced by a runtime key before dispatch
            int option = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            // Every case that breaks out of the switch sets this; the default branch returns
            // directly and never touches it.
            Object result;
            // The remainder keeps the sign of i, and a zero divisor would make the modulo throw
            // ArithmeticException, which the outer catch rethrows. With a divisor of 10, for
            // example, id 637363 would select case 3 and id 57946 would fall to the default
            // branch, since there is no case 6. RuntimeState.initCachedValue() is read again
            // inside several cases, so the same source feeds both the divisor and some of the
            // keys.
            switch (option) {
                // Produces one String, whose rebuilding rule depends on the AppSettings mode.
                case 1:
                    {
                        // Mode 0 takes its keys from RuntimeState and subtracts the step. Any
                        // other mode uses SeedGenerator and adds the step, so the two branches
                        // yield different strings from the same input.
                        if (AppSettings.getInstance().getMode() == 0) {
                            // XOR with a 32-bit constant, and the cast keeps only the low 16 bits
                            // as a signed short. The value is sign-extended again when it is added
                            // to int values in the loop.
                            short key = (short) (RuntimeState.initCachedValue() ^ 0xffffbbcb);
                            short step = (short) (RuntimeState.initCachedValue() ^ 0xffffbb96);
                            // The array is sized by the input's char count. A surrogate pair reads
                            // as a single code point, so length can end below the array size, and
                            // new String uses only the filled prefix.
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Each output code is the input code shifted by key plus position
                                // minus step. With key 5 and step 2, a code of 100 becomes 103 at
                                // index 0 and 104 at index 1, so equal inputs at different
                                // positions give different outputs.
                                chars[length] = codec.fromCode(key + length + codec.toCode(codePoint) - step);
                                length++;
                            }
                            result = new String(chars, 0, length);
                            break;
                        }
                        // Reached only when the mode is not 0, because the mode-0 branch ends with
                        // break.
                        short key = (short) (SeedGenerator.nextInt() ^ 0x7c67);
                        short step = (short) (SeedGenerator.nextInt() ^ 0x1d69);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // This uses the same positional shift as the mode-0 branch, but the
                            // step is added instead. With key 5 and step 2, a code of 100 at index
                            // 0 becomes 107.
                            chars[length] = codec.fromCode(key + length + codec.toCode(codePoint) + step);
                            length++;
                        }
                        result = new String(chars, 0, length);
                        break;
                    }
                case 3:
                    // TextShifter does the rebuild here, with a 16-bit key derived from
                    // SeedGenerator.
                    result = TextShifter.unshift("", (short) (SeedGenerator.nextInt() ^ 0x7157));
                    break;
                case 4:
                    // Autoboxed to Integer, which is the type getLanguageIndex unboxes.
                    result = 8;
                    break;
                // Builds fourteen strings, each with its own helper or inline loop and a key from
                // one of the seed sources, then stores them by slot. The build order differs from
                // the slot order: entry12 and entry13 are computed first, and entry11 is finished
                // after the array is allocated. Only the assignments at the end decide where each
                // string lands.
                case 7:
                    {
                        // This string is built first but is stored last, in slot 12.
                        String entry12 = StringDecoder.decode("", (short) (MaskSeed.value() ^ 0x69f7));
                        short entry13Key = (short) (ShiftSeed.value() ^ 0xfffff307);
                        int[] entry13Chars = new int["".length()];
                        CodePointReader entry13Reader = new CodePointReader("");
                        int entry13Length = 0;
                        while (entry13Reader.hasNext()) {
                            int codePoint = entry13Reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Subtracts key plus position, the opposite direction of the additive
                            // loops. With key 4, a code of 100 at index 2 becomes 94.
                            entry13Chars[entry13Length] = codec.fromCode(codec.toCode(codePoint) - (entry13Key + entry13Length));
                            entry13Length++;
                        }
                        String entry13 = new String(entry13Chars, 0, entry13Length);
                        String entry0 = StringDecoder.decodeReversed("", (short) (SaltSeed.value() ^ 0x4722));
                        String entry1 = PairKeyDecoder.decode("", (short) (PadSeed.value() ^ 0x262b), (short) (PadSeed.value() ^ 0x3d7b));
                        short entry2Key = (short) (PadSeed.value() ^ 0x7b51);
                        int[] entry2Chars = new int["".length()];
                        CodePointReader entry2Reader = new CodePointReader("");
                        int entry2Length = 0;
                        while (entry2Reader.hasNext()) {
                            int codePoint = entry2Reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Adds three times the key plus the position, with no step. A key of 3
                            // gives an offset of 9 at index 0 and 10 at index 1.
                            entry2Chars[entry2Length] = codec.fromCode(entry2Key + entry2Key + entry2Key + entry2Length + codec.toCode(codePoint));
                            entry2Length++;
                        }
                        String entry2 = new String(entry2Chars, 0, entry2Length);
                        short entry3Key = (short) (ShiftSeed.value() ^ 0xffff9ce3);
                        int[] entry3Chars = new int["".length()];
                        CodePointReader entry3Reader = new CodePointReader("");
                        int entry3Length = 0;
                        while (entry3Reader.hasNext()) {
                            int codePoint = entry3Reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Because + binds tighter than ^, the subtracted amount is KEY[i %
                            // KEY.length] XOR (key + i). The modulo wraps the table index, so a
                            // string longer than KeyTable.KEY reuses the table from its start.
                            entry3Chars[entry3Length] = codec.fromCode(codec.toCode(codePoint) - (KeyTable.KEY[entry3Length % KeyTable.KEY.length] ^ entry3Key + entry3Length));
                            entry3Length++;
                        }
                        String entry3 = new String(entry3Chars, 0, entry3Length);
                        String entry4 = KeyedDecoder.decode("", (short) (SaltSeed.value() ^ 0x3b4b));
                        String entry5 = StringDecoder.decodeIndexed("", (short) (PadSeed.value() ^ 0x4d74));
                        String entry6 = DualKeyDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffffd7f3), (short) (ShiftSeed.value() ^ 0xfffff330));
                        short entry7Key = (short) (RuntimeState.initCachedValue() ^ 0xffffbd39);
                        short entry7Step = (short) (RuntimeState.initCachedValue() ^ 0xffffa6b6);
                        int[] entry7Chars = new int["".length()];
                        CodePointReader entry7Reader = new CodePointReader("");
                        int entry7Length = 0;
                        while (entry7Reader.hasNext()) {
                            int codePoint = entry7Reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // The offset is key plus position plus step, and all of it is
                            // subtracted.
                            entry7Chars[entry7Length] = codec.fromCode(codec.toCode(codePoint) - (entry7Key + entry7Length) - entry7Step);
                            entry7Length++;
                        }
                        String entry7 = new String(entry7Chars, 0, entry7Length);
                        short entry8Key = (short) (SeedGenerator.nextInt() ^ 0x3205);
                        short entry8Step = (short) (SeedGenerator.nextInt() ^ 0x32aa);
                        int[] entry8Chars = new int["".length()];
                        CodePointReader entry8Reader = new CodePointReader("");
                        int entry8Length = 0;
                        while (entry8Reader.hasNext()) {
                            int codePoint = entry8Reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            // The added offset is KEY[i % KEY.length] XOR (2*key + i*step), since
                            // * and + are evaluated before ^.
                            entry8Chars[entry8Length] = codec.fromCode((KeyTable.KEY[entry8Length % KeyTable.KEY.length] ^ entry8Key + entry8Key + entry8Length * entry8Step) + code);
                            entry8Length++;
                        }
                        String entry8 = new String(entry8Chars, 0, entry8Length);
                        // Slot 9 uses the shifted KeyedDecoder variant with a RuntimeState-based
                        // key, unlike slot 4, which uses the plain variant with a SaltSeed key.
                        String entry9 = KeyedDecoder.decodeShifted("", (short) (RuntimeState.initCachedValue() ^ 0xffffbbc4));
                        short entry10Key = (short) (OffsetSeed.value() ^ 0xffffa0d8);
                        int[] entry10Chars = new int["".length()];
                        CodePointReader entry10Reader = new CodePointReader("");
                        int entry10Length = 0;
                        while (entry10Reader.hasNext()) {
                            int codePoint = entry10Reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Subtracts three times the key plus the position, mirroring the
                            // additive triple-key loop used for entry2.
                            entry10Chars[entry10Length] = codec.fromCode(codec.toCode(codePoint) - (entry10Key + entry10Key + entry10Key + entry10Length));
                            entry10Length++;
                        }
                        String entry10 = new String(entry10Chars, 0, entry10Length);
                        short entry11Key = (short) (OffsetSeed.value() ^ 0xffffff63);
                        short entry11Step = (short) (OffsetSeed.value() ^ 0xffffd5c0);
                        int[] entry11Chars = new int["".length()];
                        CodePointReader entry11Reader = new CodePointReader("");
                        int entry11Length = 0;
                        while (entry11Reader.hasNext()) {
                            int codePoint = entry11Reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // The subtracted amount is KEY[i % KEY.length] XOR (i*step + key). The
                            // step scales with position, so before the XOR the term grows by step
                            // at each index.
                            entry11Chars[entry11Length] = codec.fromCode(codec.toCode(codePoint) - (KeyTable.KEY[entry11Length % KeyTable.KEY.length] ^ entry11Length * entry11Step + entry11Key));
                            entry11Length++;
                        }
                        // The fixed length of 14 matches the fourteen strings built in this case,
                        // and slots 0 to 13 take entry0 to entry13 in index order.
                        String[] entries = new String[14];
                        entries[0] = entry0;
                        entries[1] = entry1;
                        // Built after the array exists but before slot 11 is assigned, which is
                        // the only order this variable needs.
                        String entry11 = new String(entry11Chars, 0, entry11Length);
                        entries[2] = entry2;
                        entries[3] = entry3;
                        entries[4] = entry4;
                        entries[5] = entry5;
                        entries[6] = entry6;
                        entries[7] = entry7;
                        entries[8] = entry8;
                        entries[9] = entry9;
                        entries[10] = entry10;
                        entries[11] = entry11;
                        entries[12] = entry12;
                        entries[13] = entry13;
                        // A new array is built on every call, so a caller that edits the returned
                        // array changes only its own instance.
                        result = entries;
                        break;
                    }
                // Reads fourteen localized names from string resources, repeating one pattern per
                // language. Each pass takes the application context, rebuilds a class name and a
                // method name, and finds that method with a single int parameter. It then makes
                // the method accessible, invokes it on the context with the R.string id, and casts
                // the result to String.
                case 10:
                    {
                        // Each language fetches the context again, and MDApp.getAppContext() is
                        // the receiver of every reflective call in this case.
                        Context koreanContext = MDApp.getAppContext();
                        int korean = R.string.korean;
                        short koreanClassKey = (short) (ShiftSeed.value() ^ 0xffff9400);
                        short koreanClassStep = (short) (ShiftSeed.value() ^ 0xffffa4f0);
                        int[] koreanClassChars = new int[""
                                .length()];
                        CodePointReader koreanClassReader = new CodePointReader("");
                        int koreanClassLength = 0;
                        while (koreanClassReader.hasNext()) {
                            int codePoint = koreanClassReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // The net offset is step minus key minus position: key plus index is
                            // subtracted, then step is added.
                            koreanClassChars[koreanClassLength] = codec.fromCode(codec.toCode(codePoint) - (koreanClassKey + koreanClassLength) + koreanClassStep);
                            koreanClassLength++;
                        }
                        // Class.forName throws ClassNotFoundException if the rebuilt name does not
                        // resolve, and the outer catch passes that on unchanged.
                        Class<?> koreanClass = Class.forName(new String(koreanClassChars, 0, koreanClassLength));
                        // getMethod searches public methods, inherited ones included, for exactly
                        // one int parameter. A mismatch raises NoSuchMethodException.
                        Class[] koreanParams = {int.class};
                        // The R.string id is autoboxed into an Integer, and Method.invoke unboxes
                        // it for the int parameter.
                        Object[] koreanArgs = {korean};
                        Method koreanGetter = koreanClass.getMethod(DualKeyDecoder.decodeAlternate("",
                                (short) (PadSeed.value() ^ 0x4b61), (short) (PadSeed.value() ^ 0x25df)), koreanParams);
                        Object koreanResult;
                        try {
                            koreanGetter.setAccessible(true);
                            koreanResult = koreanGetter.invoke(koreanContext, koreanArgs);
                        } catch (InvocationTargetException e) {
                            // Method.invoke wraps anything the target throws. Rethrowing the cause
                            // lets the original exception reach the caller through sneakyThrow.
                            throw e.getCause();
                        }
                        // The cast requires the reflective call to return a String or null.
                        String koreanName = (String) koreanResult;
                        Context englishContext = MDApp.getAppContext();
                        int english = R.string.english;
                        // English uses a two-key helper for the class name and an inline loop for
                        // the method name.
                        Class<?> englishClass = Class.forName(SplitKeyDecoder.decode("",
                                (short) (MaskSeed.value() ^ 0x606d), (short) (MaskSeed.value() ^ 0x43fc)));
                        Class[] englishParams = {int.class};
                        Object[] englishArgs = {english};
                        short englishMethodKey = (short) (NoiseSeed.value() ^ 0xfffff9d8);
                        int[] englishMethodChars = new int["".length()];
                        CodePointReader englishMethodReader = new CodePointReader("");
                        int englishMethodLength = 0;
                        while (englishMethodReader.hasNext()) {
                            int codePoint = englishMethodReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // The subtracted offset is key XOR position, so it changes bit by bit
                            // with the index rather than growing by one each step.
                            englishMethodChars[englishMethodLength] = codec.fromCode(codec.toCode(codePoint) - (englishMethodKey ^ englishMethodLength));
                            englishMethodLength++;
                        }
                        Method englishGetter = englishClass.getMethod(new String(englishMethodChars, 0, englishMethodLength), englishParams);
                        Object englishResult;
                        try {
                            englishGetter.setAccessible(true);
                            englishResult = englishGetter.invoke(englishContext, englishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String englishName = (String) englishResult;
                        Context japaneseContext = MDApp.getAppContext();
                        int japanese = R.string.japanese;
                        // Japanese rebuilds both names with helpers: StringDecoder for the class
                        // and KeyTable.decode for the method.
                        Class<?> japaneseClass = Class.forName(StringDecoder.decode("",
                                (short) (MaskSeed.value() ^ 0x79bf)));
                        Class[] japaneseParams = {int.class};
                        Object[] japaneseArgs = {japanese};
                        Method japaneseGetter = japaneseClass.getMethod(KeyTable.decode("", (short) (PadSeed.value() ^ 0x7132)), japaneseParams);
                        Object japaneseResult;
                        try {
                            japaneseGetter.setAccessible(true);
                            japaneseResult = japaneseGetter.invoke(japaneseContext, japaneseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String japaneseName = (String) japaneseResult;
                        Context chineseContext = MDApp.getAppContext();
                        int chinese = R.string.chinese;
                        short chineseClassKey = (short) (ShiftSeed.value() ^ 0xffffe956);
                        int[] chineseClassChars = new int["".length()];
                        CodePointReader chineseClassReader = new CodePointReader("");
                        int chineseClassLength = 0;
                        while (chineseClassReader.hasNext()) {
                            int codePoint = chineseClassReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Subtracts twice the key plus the position.
                            chineseClassChars[chineseClassLength] = codec.fromCode(codec.toCode(codePoint) - (chineseClassKey + chineseClassKey + chineseClassLength));
                            chineseClassLength++;
                        }
                        Class<?> chineseClass = Class.forName(new String(chineseClassChars, 0, chineseClassLength));
                        Class[] chineseParams = {int.class};
                        Object[] chineseArgs = {chinese};
                        short chineseMethodKey = (short) (NoiseSeed.value() ^ 0xffffea48);
                        short chineseMethodStep = (short) (NoiseSeed.value() ^ 0xffffde7b);
                        int[] chineseMethodChars = new int["".length()];
                        CodePointReader chineseMethodReader = new CodePointReader("");
                        int chineseMethodLength = 0;
                        while (chineseMethodReader.hasNext()) {
                            int codePoint = chineseMethodReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // The subtracted offset is (i*step) XOR key, because * binds before ^.
                            chineseMethodChars[chineseMethodLength] = codec.fromCode(codec.toCode(codePoint) - (chineseMethodLength * chineseMethodStep ^ chineseMethodKey));
                            chineseMethodLength++;
                        }
                        Method chineseGetter = chineseClass.getMethod(new String(chineseMethodChars, 0, chineseMethodLength), chineseParams);
                        Object chineseResult;
                        try {
                            chineseGetter.setAccessible(true);
                            chineseResult = chineseGetter.invoke(chineseContext, chineseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String chineseName = (String) chineseResult;
                        Context chineseTraditionalContext = MDApp.getAppContext();
                        // Traditional Chinese has its own resource id, separate from the Chinese
                        // one, and ends up at index 4.
                        int chinese_traditional = R.string.chinese_traditional;
                        short chineseTraditionalClassKey = (short) (NoiseSeed.value() ^ 0xffffd45d);
                        int[] chineseTraditionalClassChars = new int[""
                                .length()];
                        CodePointReader chineseTraditionalClassReader = new CodePointReader("");
                        int chineseTraditionalClassLength = 0;
                        while (chineseTraditionalClassReader.hasNext()) {
                            int codePoint = chineseTraditionalClassReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Adds three times the key plus the position, the same shape as entry2
                            // in case 7 but with a NoiseSeed key.
                            chineseTraditionalClassChars[chineseTraditionalClassLength] = codec.fromCode(chineseTraditionalClassKey + chineseTraditionalClassKey + chineseTraditionalClassKey + chineseTraditionalClassLength + codec.toCode(codePoint));
                            chineseTraditionalClassLength++;
                        }
                        Class<?> chineseTraditionalClass = Class.forName(new String(chineseTraditionalClassChars, 0, chineseTraditionalClassLength));
                        Class[] chineseTraditionalParams = {int.class};
                        Object[] chineseTraditionalArgs = {chinese_traditional};
                        short chineseTraditionalMethodKey = (short) (ShiftSeed.value() ^ 0xffffb2ad);
                        int[] chineseTraditionalMethodChars = new int["".length()];
                        CodePointReader chineseTraditionalMethodReader = new CodePointReader("");
                        int chineseTraditionalMethodLength = 0;
                        while (chineseTraditionalMethodReader.hasNext()) {
                            int codePoint = chineseTraditionalMethodReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // The subtracted amount is KEY[i % KEY.length] XOR (key + i), with the
                            // table index wrapping as in case 7.
                            chineseTraditionalMethodChars[chineseTraditionalMethodLength] = codec.fromCode(codec.toCode(codePoint) - (KeyTable.KEY[chineseTraditionalMethodLength % KeyTable.KEY.length] ^ chineseTraditionalMethodKey + chineseTraditionalMethodLength));
                            chineseTraditionalMethodLength++;
                        }
                        Method chineseTraditionalGetter = chineseTraditionalClass.getMethod(new String(chineseTraditionalMethodChars, 0, chineseTraditionalMethodLength), chineseTraditionalParams);
                        Object chineseTraditionalResult;
                        try {
                            chineseTraditionalGetter.setAccessible(true);
                            chineseTraditionalResult = chineseTraditionalGetter.invoke(chineseTraditionalContext, chineseTraditionalArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String chineseTraditionalName = (String) chineseTraditionalResult;
                        Context spanishContext = MDApp.getAppContext();
                        int spanish = R.string.spanish;
                        // Spanish uses KeyedDecoder for the class name and the indexed
                        // StringDecoder variant for the method name.
                        Class<?> spanishClass = Class.forName(KeyedDecoder.decode("",
                                (short) (MaskSeed.value() ^ 0x19aa)));
                        Class[] spanishParams = {int.class};
                        Object[] spanishArgs = {spanish};
                        Method spanishGetter = spanishClass.getMethod(StringDecoder.decodeIndexed("",
                                (short) (ShiftSeed.value() ^ 0xffff85c0)), spanishParams);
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
                        // Russian builds its class name with DualKeyDecoder, using two keys from
                        // ShiftSeed.
                        Class<?> russianClass = Class.forName(DualKeyDecoder.decode("",
                                (short) (ShiftSeed.value() ^ 0xffffdf9a), (short) (ShiftSeed.value() ^ 0xffffac55)));
                        Class[] russianParams = {int.class};
                        Object[] russianArgs = {russian};
                        short russianMethodKey = (short) (RuntimeState.initCachedValue() ^ 0xffff8111);
                        short russianMethodStep = (short) (RuntimeState.initCachedValue() ^ 0xffffa1db);
                        int[] russianMethodChars = new int["".length()];
                        CodePointReader russianMethodReader = new CodePointReader("");
                        int russianMethodLength = 0;
                        while (russianMethodReader.hasNext()) {
                            int codePoint = russianMethodReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Subtracts key plus position plus step, the same rule as entry7 in
                            // case 7.
                            russianMethodChars[russianMethodLength] = codec.fromCode(codec.toCode(codePoint) - (russianMethodKey + russianMethodLength) - russianMethodStep);
                            russianMethodLength++;
                        }
                        Method russianGetter = russianClass.getMethod(new String(russianMethodChars, 0, russianMethodLength), russianParams);
                        Object russianResult;
                        try {
                            russianGetter.setAccessible(true);
                            russianResult = russianGetter.invoke(russianContext, russianArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String russianName = (String) russianResult;
                        Context vietnameseContext = MDApp.getAppContext();
                        int vietnamese = R.string.vietnamese;
                        short vietnameseClassKey = (short) (MaskSeed.value() ^ 0x43a7);
                        short vietnameseClassStep = (short) (MaskSeed.value() ^ 0x316b);
                        int[] vietnameseClassChars = new int["".length()];
                        CodePointReader vietnameseClassReader = new CodePointReader("");
                        int vietnameseClassLength = 0;
                        while (vietnameseClassReader.hasNext()) {
                            int codePoint = vietnameseClassReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            // Adds KEY[i % KEY.length] XOR (2*key + i*step) to each code, the same
                            // rule as entry8 in case 7.
                            vietnameseClassChars[vietnameseClassLength] = codec.fromCode((KeyTable.KEY[vietnameseClassLength % KeyTable.KEY.length] ^ vietnameseClassKey + vietnameseClassKey + vietnameseClassLength * vietnameseClassStep) + code);
                            vietnameseClassLength++;
                        }
                        Class<?> vietnameseClass = Class.forName(new String(vietnameseClassChars, 0, vietnameseClassLength));
                        Class[] vietnameseParams = {int.class};
                        Object[] vietnameseArgs = {vietnamese};
                        short vietnameseMethodKey = (short) (NoiseSeed.value() ^ 0xffff960c);
                        int[] vietnameseMethodChars = new int["".length()];
                        CodePointReader vietnameseMethodReader = new CodePointReader("");
                        int vietnameseMethodLength = 0;
                        while (vietnameseMethodReader.hasNext()) {
                            int codePoint = vietnameseMethodReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Adds twice the key plus the position.
                            vietnameseMethodChars[vietnameseMethodLength] = codec.fromCode(vietnameseMethodKey + vietnameseMethodKey + vietnameseMethodLength + codec.toCode(codePoint));
                            vietnameseMethodLength++;
                        }
                        Method vietnameseGetter = vietnameseClass.getMethod(new String(vietnameseMethodChars, 0, vietnameseMethodLength), vietnameseParams);
                        Object vietnameseResult;
                        try {
                            vietnameseGetter.setAccessible(true);
                            vietnameseResult = vietnameseGetter.invoke(vietnameseContext, vietnameseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String vietnameseName = (String) vietnameseResult;
                        Context germanContext = MDApp.getAppContext();
                        int german = R.string.german;
                        // German rebuilds both names with helpers, the masked StringDecoder
                        // variant and MixedKeyDecoder, so it has no inline loop.
                        Class<?> germanClass = Class.forName(StringDecoder.decodeMasked("",
                                (short) (PadSeed.value() ^ 0x1a88)));
                        Class[] germanParams = {int.class};
                        Object[] germanArgs = {german};
                        Method germanGetter = germanClass.getMethod(MixedKeyDecoder.decode("",
                                (short) (ShiftSeed.value() ^ 0xffffd0c5), (short) (ShiftSeed.value() ^ 0xffff8a91)), germanParams);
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
                        // French pairs a PadSeed-keyed stepped decoder for the class with
                        // SeedGenerator keys for the method name.
                        Class<?> frenchClass = Class.forName(MixedKeyDecoder.decodeStepped("",
                                (short) (PadSeed.value() ^ 0x63c8), (short) (PadSeed.value() ^ 0x4317)));
                        Class[] frenchParams = {int.class};
                        Object[] frenchArgs = {french};
                        Method frenchGetter = frenchClass.getMethod(DualKeyDecoder.decodeAlternate("",
                                (short) (SeedGenerator.nextInt() ^ 0x2b73), (short) (SeedGenerator.nextInt() ^ 0x1f80)), frenchParams);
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
                        short italianClassKey = (short) (ShiftSeed.value() ^ 0xffffe585);
                        short italianClassStep = (short) (ShiftSeed.value() ^ 0xffffb55a);
                        int[] italianClassChars = new int[""
                                .length()];
                        CodePointReader italianClassReader = new CodePointReader("");
                        int italianClassLength = 0;
                        while (italianClassReader.hasNext()) {
                            int codePoint = italianClassReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Adds key, position and step, the same rule as the non-zero mode in
                            // case 1.
                            italianClassChars[italianClassLength] = codec.fromCode(italianClassKey + italianClassLength + codec.toCode(codePoint) + italianClassStep);
                            italianClassLength++;
                        }
                        Class<?> italianClass = Class.forName(new String(italianClassChars, 0, italianClassLength));
                        Class[] italianParams = {int.class};
                        Object[] italianArgs = {italian};
                        // The method name comes from TextShifter with an OffsetSeed key.
                        Method italianGetter = italianClass.getMethod(TextShifter.unshift("", (short) (OffsetSeed.value() ^ 0xffffc1cf)),
                                italianParams);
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
                        short portugueseClassKey = (short) (ShiftSeed.value() ^ 0xffff9a48);
                        int[] portugueseClassChars = new int[""
                                .length()];
                        CodePointReader portugueseClassReader = new CodePointReader("");
                        int portugueseClassLength = 0;
                        while (portugueseClassReader.hasNext()) {
                            int codePoint = portugueseClassReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Adds key XOR position to each code.
                            portugueseClassChars[portugueseClassLength] = codec.fromCode((portugueseClassKey ^ portugueseClassLength) + codec.toCode(codePoint));
                            portugueseClassLength++;
                        }
                        Class<?> portugueseClass = Class.forName(new String(portugueseClassChars, 0, portugueseClassLength));
                        Class[] portugueseParams = {int.class};
                        Object[] portugueseArgs = {portuguese};
                        Method portugueseGetter = portugueseClass.getMethod(KeyTable.decode("",
                                (short) (SaltSeed.value() ^ 0x28af)), portugueseParams);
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
                        // Hungarian uses the reversed StringDecoder variant for the class name.
                        Class<?> hungarianClass = Class.forName(StringDecoder.decodeReversed("",
                                (short) (MaskSeed.value() ^ 0x7035)));
                        Class[] hungarianParams = {int.class};
                        Object[] hungarianArgs = {hungarian};
                        short hungarianMethodKey = (short) (ShiftSeed.value() ^ 0xffffa0ff);
                        short hungarianMethodStep = (short) (ShiftSeed.value() ^ 0xffffdd44);
                        int[] hungarianMethodChars = new int["".length()];
                        CodePointReader hungarianMethodReader = new CodePointReader("");
                        int hungarianMethodLength = 0;
                        while (hungarianMethodReader.hasNext()) {
                            int codePoint = hungarianMethodReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // The subtracted amount is (i*step) XOR key.
                            hungarianMethodChars[hungarianMethodLength] = codec.fromCode(codec.toCode(codePoint) - (hungarianMethodLength * hungarianMethodStep ^ hungarianMethodKey));
                            hungarianMethodLength++;
                        }
                        Method hungarianGetter = hungarianClass.getMethod(new String(hungarianMethodChars, 0, hungarianMethodLength), hungarianParams);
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
                        // Polish uses SimpleDecoder with an OffsetSeed key for the class name.
                        Class<?> polishClass = Class.forName(SimpleDecoder.decode("",
                                (short) (OffsetSeed.value() ^ 0xffffcc2a)));
                        Class[] polishParams = {int.class};
                        Object[] polishArgs = {polish};
                        short polishMethodKey = (short) (ShiftSeed.value() ^ 0xffff863a);
                        int[] polishMethodChars = new int["".length()];
                        CodePointReader polishMethodReader = new CodePointReader("");
                        int polishMethodLength = 0;
                        while (polishMethodReader.hasNext()) {
                            int codePoint = polishMethodReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            polishMethodChars[polishMethodLength] = codec.fromCode(codec.toCode(codePoint) - (KeyTable.KEY[polishMethodLength % KeyTable.KEY.length] ^ polishMethodKey + polishMethodLength));
                            polishMethodLength++;
                        }
                        // The array is allocated before the Polish lookup finishes. If that lookup
                        // throws, the partly built result is dropped along with the exception.
                        String[] names = new String[14];
                        Method polishGetter = polishClass.getMethod(new String(polishMethodChars, 0, polishMethodLength), polishParams);
                        Object polishResult;
                        try {
                            polishGetter.setAccessible(true);
                            polishResult = polishGetter.invoke(polishContext, polishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String polishName = (String) polishResult;
                        // The slot order fixes the returned language order: Korean, English,
                        // Japanese, Chinese, Traditional Chinese, Spanish, Russian, Vietnamese,
                        // German, French, Italian, Portuguese, Hungarian, Polish.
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
                        result = names;
                        break;
                    }
                default:
                    // Calls the superclass directly with the reduced option rather than the
                    // original id, so LocaleLanguages receives the remainder. Calling
                    // this.invokeOption here would re-enter handleOption.
                    return super.invokeOption(option, args);
            }
            // Reached from every case that breaks out of the switch.
            return result;
        } catch (Throwable t) {
            // Writing throw here satisfies the compiler that the method ends, although sneakyThrow
            // throws t before anything is returned.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions pass through
        // without a throws clause. The generic cast is erased, and the original object is thrown
        // as it is.
        throw (T) thrown;
    }
}
