/*
 * Abstract base for a language catalogue. Subclasses supply the codes, the names and the default
 * and fallback codes, and this class adds optional extra languages, maps the device locale to an
 * index and looks codes up. The static initializer builds three extra codes into languages. The
 * static lookupLanguage joins arrays, reads three localized names from resources by reflection,
 * and tests a Locale against a language and several countries. languageOp serves the instance
 * operations, calling itself and lookupLanguage with fixed codes; dispatch, invoke and
 * invokeOption all forward to it unchanged.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.core.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public abstract class LocaleLanguages {
    /**
     * Extra codes joined to the subclass codes when the FeatureFlags value is true; the reference
     * is final and set once in the static block.
     */
    public static final String[] languages;

    static {
        short key = (short) (SlotStore.loadSeed32() ^ 0x4210);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point is raised by three times the key plus its index.
            codePoints[count] = codec.intToChar(key + key + key + count + codec.charToInt(ch));
            count++;
        }
        String[] codes = new String[3];
        String second = new String(codePoints, 0, count);
        String third = ReflectionStrings.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffdb0f));
        // The order is fixed: the first code comes from StringTable, the second from the loop
        // above, the third from ReflectionStrings.
        codes[0] = StringTable.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffdfa4));
        codes[1] = second;
        codes[2] = third;
        languages = codes;
    }

    public Object dispatch(int i, Object... objArr) {
        return languageOp(i, objArr);
    }

    public Object invoke(int i, Object... objArr) {
        return languageOp(i, objArr);
    }

    public Object invokeOption(int i, Object... objArr) {
        return languageOp(i, objArr);
    }

    public static Object lookupLanguage(int i, Object... obj) {
        try {
            Object result;
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                // Joins two arrays, first then second, into a new array of their combined length;
                // lengths 5 and 3 give 8 entries, with the second array starting at index 5. A
                // null array throws NullPointerException.
                case 13:
                    {
                        String[] stringArr = (String[]) obj[0];
                        String[] stringArr2 = (String[]) obj[1];
                        Object obj2 = new String[stringArr.length + stringArr2.length];
                        System.arraycopy(stringArr, 0, obj2, 0, stringArr.length);
                        System.arraycopy(stringArr2, 0, obj2, stringArr.length, stringArr2.length);
                        result = obj2;
                        break;
                    }
                case 14:
                    {
                        // Returns localized display names for Hindi, Indonesian and Thai, in that
                        // order. Each is fetched by calling a one-int method of a class resolved
                        // by name on the application Context, passing the string resource id.
                        Context appContext = MDApp.getAppContext();
                        int hindi = R.string.hindi;
                        short classKey = (short) (SeedGenerator.nextInt() ^ 0x1217);
                        int[] classChars = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            classChars[classLength] = codec.intToChar(classKey + classLength + codec.charToInt(ch));
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {hindi};
                        short methodBase = (short) (MersenneRandom.nextInt() ^ 0x1814);
                        short methodStep = (short) (MersenneRandom.nextInt() ^ 0x3ee);
                        int[] methodChars = new int["".length()];
                        CharCursor methodCursor = new CharCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            methodChars[methodLength] = codec.intToChar((methodLength * methodStep ^ methodBase) + codec.charToInt(ch));
                            methodLength++;
                        }
                        Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                        Object hindiName;
                        try {
                            method.setAccessible(true);
                            // Exceptions thrown by the invoked method are unwrapped, so the
                            // original cause propagates instead of InvocationTargetException.
                            hindiName = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String hindiText = (String) hindiName;
                        Context appContext1 = MDApp.getAppContext();
                        int indonesian = R.string.indonesian;
                        Class<?> contextClass1 = Class.forName(StringCodec.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffdffc),
                                (short) (RuntimeState.initCachedValue() ^ 0xffff8a6e)));
                        Class[] parameterTypes1 = {int.class};
                        Object[] arguments1 = {indonesian};
                        Method method1 = contextClass1.getMethod(StringMask.unmask("", (short) (RandomSource.probeIntSize() ^ 0xffffb07a),
                                (short) (RandomSource.probeIntSize() ^ 0xfffffeed)), parameterTypes1);
                        Object indonesianName;
                        try {
                            method1.setAccessible(true);
                            indonesianName = method1.invoke(appContext1, arguments1);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String indonesianText = (String) indonesianName;
                        Context appContext2 = MDApp.getAppContext();
                        int thai = R.string.thai;
                        short classKey2 = (short) (SplitMixGenerator.nextInt() ^ 0xffff9392);
                        int[] classChars2 = new int["".length()];
                        CharCursor classCursor2 = new CharCursor("");
                        int classLength2 = 0;
                        while (classCursor2.hasNext()) {
                            int ch = classCursor2.next();
                            CharCodec codec = CharCodec.of(ch);
                            classChars2[classLength2] = codec.intToChar(classKey2 + classKey2 + classLength2 + codec.charToInt(ch));
                            classLength2++;
                        }
                        // The array is filled in resource order; the third slot is set only after
                        // its own reflective lookup below.
                        String[] names = new String[3];
                        names[0] = hindiText;
                        names[1] = indonesianText;
                        Class<?> contextClass2 = Class.forName(new String(classChars2, 0, classLength2));
                        Class[] parameterTypes2 = {int.class};
                        Object[] arguments2 = {thai};
                        Method method2 = contextClass2.getMethod(ObfuscatedStrings3.decodeWithOffset("",
                                (short) (RandomSource2.nextInt2() ^ 0xffffcda4)), parameterTypes2);
                        Object thaiName;
                        try {
                            method2.setAccessible(true);
                            thaiName = method2.invoke(appContext2, arguments2);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        names[2] = (String) thaiName;
                        result = names;
                        break;
                    }
                case 16:
                    {
                        // Returns true only when the locale's language matches one built code and
                        // its country matches any of three built codes, all ignoring case; a
                        // language mismatch skips the country checks and gives false.
                        Locale locale = (Locale) obj[0];
                        short base = (short) (SplitMixGenerator.nextInt() ^ 0xffff814f);
                        short step = (short) (SplitMixGenerator.nextInt() ^ 0xffffe8fe);
                        int[] languageChars = new int["".length()];
                        CharCursor languageCursor = new CharCursor("");
                        int languageLength = 0;
                        while (languageCursor.hasNext()) {
                            int ch = languageCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // The shift mixes a repeating key from CipherKeys.keys, indexed by
                            // position modulo its length, with the index times step plus base.
                            languageChars[languageLength] = codec.intToChar(codec.charToInt(ch)
                                    - (CipherKeys.keys[languageLength % CipherKeys.keys.length] ^ languageLength * step + base));
                            languageLength++;
                        }
                        boolean z = false;
                        if (new String(languageChars, 0, languageLength).equalsIgnoreCase(locale.getLanguage())) {
                            short countryBase = (short) (MersenneRandom.nextInt() ^ 0x7c94);
                            short countryOffset = (short) (MersenneRandom.nextInt() ^ 0x7ddd);
                            int[] countryChars = new int["".length()];
                            CharCursor countryCursor = new CharCursor("");
                            int countryLength = 0;
                            while (countryCursor.hasNext()) {
                                int ch = countryCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                countryChars[countryLength] = codec.intToChar(codec.charToInt(ch) - (countryBase + countryLength) + countryOffset);
                                countryLength++;
                            }
                            // The three comparisons short-circuit, so later country strings are
                            // built only when the earlier ones fail to match.
                            if (new String(countryChars, 0, countryLength).equalsIgnoreCase(locale.getCountry())
                                    || TextCipher.decipher("", (short) (SplitMixGenerator.nextInt() ^ 0xffffdb5c), (short) (SplitMixGenerator.nextInt() ^ 0xffffa5b0)).equalsIgnoreCase(locale.getCountry())
                                    || TextDecoder.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x774c), (short) (MersenneRandom.nextInt() ^ 0x7433)).equalsIgnoreCase(locale.getCountry())) {
                                z = true;
                            }
                        }
                        result = Boolean.valueOf(z);
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable throwable) {
            // Reflection and lookup failures, checked or not, leave unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    private Object languageOp(int i, Object... objArr) {
        Object obj;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                {
                    // Finds the device language's index in the code array from the fixed
                    // self-call. If lookupLanguage matches the device locale, the language is
                    // first replaced by a fixed code built below.
                    String[] strArr = (String[]) languageOp(502179);
                    Locale deviceLocale = MDApp.getDeviceLocale();
                    String language = deviceLocale.getLanguage();
                    if ((Boolean) lookupLanguage(360544, deviceLocale)) {
                        short key = (short) (RuntimeState.initCachedValue() ^ 0xffffc9bc);
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            codePoints[count] = codec.intToChar(codec.charToInt(ch) - (key ^ count));
                            count++;
                        }
                        language = new String(codePoints, 0, count);
                    }
                    int index;
                    found: {
                        // The fallback language is looked up as the default language
                        if (!language.equals(getFallbackLanguage())) {
                            // On a hit, the labelled break leaves the block with index set and
                            // skips the default search below. With codes [en, fr, de] and language
                            // fr, the result is 1.
                            for (index = 0; index < strArr.length; index++) {
                                if (language.equals(strArr[index])) {
                                    break found;
                                }
                            }
                        }
                        // Reached on a fallback or a miss: gives the default code's index, or 0
                        // when that code is also absent. With codes [en, fr, de], default de and
                        // device language xx, the result is 2.
                        index = 0;
                        while (true) {
                            if (index >= strArr.length) {
                                index = 0;
                                break;
                            }
                            if (getDefaultLanguage().equals(strArr[index])) {
                                break;
                            }
                            index++;
                        }
                    }
                    obj = index;
                    break;
                }
            case 5:
                // Gives the subclass names alone when the FeatureFlags value is false; otherwise
                // those names with another lookupLanguage result appended by a second
                // lookupLanguage call that takes two arrays.
                obj = !((Boolean) FeatureFlags.dispatchStatic(386332)).booleanValue() ? getLanguageNames()
                        : (String[]) lookupLanguage(289723, getLanguageNames(), (String[]) lookupLanguage(334790));
                break;
            case 6:
                {
                    // Returns the code at the given index; an index outside the array throws
                    // ArrayIndexOutOfBoundsException.
                    int intValue = (Integer) objArr[0];
                    obj = ((String[]) languageOp(502179))[intValue];
                    break;
                }
            case 8:
                {
                    // Linear search for an exact, case-sensitive code. An unknown code gives 0
                    // rather than -1, the same as the first entry, and a null argument throws
                    // NullPointerException.
                    String str = (String) objArr[0];
                    String[] strArr = (String[]) languageOp(502179);
                    int i2 = 0;
                    while (true) {
                        if (i2 >= strArr.length) {
                            i2 = 0;
                            break;
                        }
                        if (str.equals(strArr[i2])) {
                            break;
                        }
                        i2++;
                    }
                    obj = i2;
                    break;
                }
            case 9:
                // Last valid index, which is the array length minus one; an empty array gives -1.
                obj = ((String[]) languageOp(502179)).length - 1;
                break;
            case 15:
                // Gives the subclass codes alone, or followed by languages when the flag is true,
                // so the extras sit at the end and the existing indices stay put.
                obj = !((Boolean) FeatureFlags.dispatchStatic(386332)).booleanValue() ? getLanguageCodes()
                        : (String[]) lookupLanguage(289723, getLanguageCodes(), languages);
                break;
            default:
                return null;
        }
        return obj;
    }

    /**
     * Code whose index is used when the device language is missing from the codes or equals the
     * fallback.
     */
    public abstract String getDefaultLanguage();

    /**
     * Code that the device-language search never matches directly and sends to the default search
     * instead.
     */
    public abstract String getFallbackLanguage();

    /**
     * Base codes; the extra languages are appended after these when the flag is on.
     */
    public abstract String[] getLanguageCodes();

    public abstract int getLanguageIndex();

    /**
     * Display names, returned alone or with the lookupLanguage names appended, depending on the
     * flag.
     */
    public abstract String[] getLanguageNames();

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
