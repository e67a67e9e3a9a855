/*
 * Answers a set of locale getters from one private resolver, resolve, that maps an integer id to a
 * slot and returns what that slot yields. Each getter passes a fixed id. The resolver reduces it
 * with a modulus built from DispatchSeed. Slots it knows return a constant, one of the two array
 * fields, a decoded string, or a freshly built string array. Every other slot goes to the parent's
 * dispatch. Slot 18 gets one string per language by calling a method found through reflection on
 * the application context, and slot 19 decodes a list of plain strings. Any failure inside resolve
 * escapes unwrapped through rethrow.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.core.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Each of the six overrides just forwards a fixed id to resolve, so what a getter returns depends
 * on which slot that id lands in under the current DispatchSeed value.
 */
public class ChineseTraditionalEngine extends LocaleLanguages {
    /**
     * Field initializers run in textual order, so while this value is computed both array fields
     * are still null, and slots 7 and 10 would return null. The cast throws ClassCastException if
     * the slot yields anything but a String[] or null.
     */
    public String[] languageNames = (String[]) resolve(495745);
    /**
     * Computed after languageNames, so at this point slot 7 returns the array just assigned while
     * slot 10 still returns null.
     */
    public String[] languageTags = (String[]) resolve(386298);

    /**
     * Resolved afresh on every call; nothing is cached, so a decoding slot reruns its decoding
     * each time.
     */
    @Override
    public String getDefaultLanguage() {
        // The cast lets null through but throws ClassCastException if the slot yields an array or
        // the Integer of slot 4.
        return (String) resolve(366967);
    }

    @Override
    public String getFallbackLanguage() {
        // Same rules as getDefaultLanguage; only the id differs, and with it the slot under the
        // current seed.
        return (String) resolve(135201);
    }

    /**
     * Public entry for arbitrary ids; an id whose slot is not handled below reaches the parent's
     * dispatch with the reduced slot, not with the original id.
     */
    @Override
    public Object dispatch(int id, Object... args) {
        return resolve(id, args);
    }

    @Override
    public int getLanguageIndex() {
        // Unboxing follows the cast, so a null result throws NullPointerException; slot 4 yields
        // the boxed 3 that this cast expects.
        return (Integer) resolve(476416);
    }

    @Override
    public String[] getLanguageCodes() {
        // When the id lands on slot 7 or 10 the caller receives the field itself, so writes into
        // the returned array show up in later results.
        return (String[]) resolve(553675);
    }

    @Override
    public String[] getLanguageNames() {
        // When the id lands on slot 18 or 19 a new array is built on each call, so repeated calls
        // return distinct arrays with equal contents only if the sources behave the same.
        return (String[]) resolve(399166);
    }

    // Reduces the request id to a slot; unknown slots go to the parent class.
    private Object resolve(int id, Object... args) {
        // Every exception from the switch, including checked ones from reflection, falls to the
        // single catch at the end.
        try {
            // The divisor is the constant XORed with the seed, so a different DispatchSeed value
            // remaps every id. Java's % keeps the dividend's sign, so positive ids give slots from
            // zero up to one less than the divisor's magnitude; with a divisor of 100, for
            // example, id 1207 gives slot 7. A zero divisor throws ArithmeticException, which the
            // catch rethrows.
            int slot = id % (0x2d86ed1b ^ DispatchSeed.value());
            // Assigned by every case that breaks; only the default branch returns without it.
            Object result;
            switch (slot) {
                case 1:
                    // The cast to short keeps only the low 16 bits of the XOR, so the 0xffff
                    // prefix of the constant never reaches the key, and a low half of 0x8000 or
                    // more gives a negative key.
                    result = StringDecoder.decode("", (short) (StringSeed.value() ^ 0xffffd919));
                    break;
                case 3:
                    // Same pattern as slot 1, but with TextDecoder and a CharSeed-based key.
                    result = TextDecoder.decode("", (short) (CharSeed.value() ^ 0xf0d));
                    break;
                case 4:
                    // Autoboxed to Integer, matching the Integer cast in getLanguageIndex.
                    result = 3;
                    break;
                case 7:
                    // Returns the field itself, not a copy.
                    result = languageNames;
                    break;
                case 10:
                    result = languageTags;
                    break;
                case 18:
                    {
                        // Entries are appended in a fixed order, and the final array keeps it.
                        // Under the same IS_EXTERNAL_APP value this list has the same length as
                        // slot 19's, thirteen or fourteen.
                        ArrayList<String> list = new ArrayList<>();
                        // Fetched again for each entry; it becomes the receiver of that entry's
                        // reflective call.
                        Context koreanContext = MDApp.getAppContext();
                        // Boxed into the one-element argument array below and passed as the
                        // looked-up method's single int parameter.
                        int korean = R.string.korean;
                        short koreanClassKey = (short) (ShiftSeed.value() ^ 0xffffce8b);
                        // Sized at one int per char of the source; the length counter records how
                        // many slots the loop fills, and only that many reach the String
                        // constructor.
                        int[] koreanClassChars = new int["".length()];
                        CodePointReader koreanClassReader = new CodePointReader("");
                        int koreanClassLength = 0;
                        // Each code point is turned into a number by the Glyph chosen for it,
                        // shifted by a key and its position, and turned back through the same
                        // Glyph.
                        while (koreanClassReader.hasNext()) {
                            int codePoint = koreanClassReader.next();
                            Glyph glyph = Glyph.of(codePoint);
                            // Adds key ^ index to each value; with key 0x20 at index 3, for
                            // example, it adds 0x23, which is 35.
                            koreanClassChars[koreanClassLength] = glyph.encode((koreanClassKey ^ koreanClassLength) + glyph.decode(codePoint));
                            koreanClassLength++;
                        }
                        // new String(int[], int, int) treats the ints as code points and throws
                        // IllegalArgumentException on an invalid one, and Class.forName throws
                        // ClassNotFoundException for an unknown name; both leave through the outer
                        // catch.
                        Class<?> koreanClass = Class.forName(new String(koreanClassChars, 0, koreanClassLength));
                        // With one int parameter type, getMethod matches only a public method,
                        // declared or inherited, that takes exactly one int, and throws
                        // NoSuchMethodException otherwise.
                        Class[] koreanParams = {int.class};
                        Object[] koreanArgs = {korean};
                        Method koreanMethod = koreanClass.getMethod(KeyedDecoder.decode("", (short) (CharSeed.value() ^ 0x2f69)), koreanParams);
                        Object koreanName;
                        try {
                            // Called before every invoke in this slot; getMethod has already
                            // limited the match to public methods.
                            koreanMethod.setAccessible(true);
                            // invoke throws IllegalArgumentException unless the context is an
                            // instance of the looked-up class.
                            koreanName = koreanMethod.invoke(koreanContext, koreanArgs);
                        } catch (InvocationTargetException e) {
                            // Unwraps the exception thrown inside the invoked method, so callers
                            // see that exception rather than the reflection wrapper; the outer
                            // catch then passes it on unchanged.
                            throw e.getCause();
                        }
                        // The cast lets null through as a null element; any other non-String
                        // return throws ClassCastException.
                        list.add((String) koreanName);
                        Context englishContext = MDApp.getAppContext();
                        int english = R.string.english;
                        // Class name comes from TextDecoder.unshift with a MaskSeed-based key, not
                        // from an inline loop.
                        Class<?> englishClass = Class.forName(TextDecoder.unshift("",
                                (short) (MaskSeed.value() ^ 0x6223)));
                        Class[] englishParams = {int.class};
                        Object[] englishArgs = {english};
                        // Key and step both derive from DispatchSeed, the seed that also sets the
                        // slot divisor, so changing it alters this name as well.
                        short englishMethodKey = (short) (DispatchSeed.value() ^ 0xffffac89);
                        short englishMethodStep = (short) (DispatchSeed.value() ^ 0xffff82ae);
                        int[] englishMethodChars = new int["".length()];
                        CodePointReader englishMethodReader = new CodePointReader("");
                        int englishMethodLength = 0;
                        while (englishMethodReader.hasNext()) {
                            int codePoint = englishMethodReader.next();
                            Glyph glyph = Glyph.of(codePoint);
                            // Multiplication binds tighter than ^, so index times step is XORed
                            // with the key and then subtracted; with step 2 and key 1 at index 3
                            // the loop subtracts 6 ^ 1, which is 7.
                            englishMethodChars[englishMethodLength] = glyph.encode(glyph.decode(codePoint) - (englishMethodLength * englishMethodStep ^ englishMethodKey));
                            englishMethodLength++;
                        }
                        Method englishMethod = englishClass.getMethod(new String(englishMethodChars, 0, englishMethodLength), englishParams);
                        Object englishName;
                        try {
                            englishMethod.setAccessible(true);
                            englishName = englishMethod.invoke(englishContext, englishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        list.add((String) englishName);
                        Context japaneseContext = MDApp.getAppContext();
                        int japanese = R.string.japanese;
                        // Only this key drives the loop below; there is no step.
                        short japaneseClassKey = (short) (MaskSeed.value() ^ 0x203);
                        int[] japaneseClassChars = new int[""
                                .length()];
                        CodePointReader japaneseClassReader = new CodePointReader("");
                        int japaneseClassLength = 0;
                        while (japaneseClassReader.hasNext()) {
                            int codePoint = japaneseClassReader.next();
                            Glyph glyph = Glyph.of(codePoint);
                            // Adds three times the key plus the index; with key 4 at index 2 the
                            // loop adds 14.
                            japaneseClassChars[japaneseClassLength] = glyph.encode(japaneseClassKey + japaneseClassKey + japaneseClassKey + japaneseClassLength + glyph.decode(codePoint));
                            japaneseClassLength++;
                        }
                        Class<?> japaneseClass = Class.forName(new String(japaneseClassChars, 0, japaneseClassLength));
                        Class[] japaneseParams = {int.class};
                        Object[] japaneseArgs = {japanese};
                        short japaneseMethodKey = (short) (OffsetSeed.value() ^ 0x6749);
                        int[] japaneseMethodChars = new int["".length()];
                        CodePointReader japaneseMethodReader = new CodePointReader("");
                        int japaneseMethodLength = 0;
                        while (japaneseMethodReader.hasNext()) {
                            int codePoint = japaneseMethodReader.next();
                            Glyph glyph = Glyph.of(codePoint);
                            // Here + binds tighter than ^, so the KEY entry is XORed with key plus
                            // index, not with key alone. KEY is cycled by index % length: with
                            // four entries, index 5 reuses KEY[1], and an empty KEY would throw
                            // ArithmeticException.
                            japaneseMethodChars[japaneseMethodLength] = glyph.encode(glyph.decode(codePoint) - (KeyedDecoder.KEY[japaneseMethodLength % KeyedDecoder.KEY.length] ^ japaneseMethodKey + japaneseMethodLength));
                            japaneseMethodLength++;
                        }
                        Method japaneseMethod = japaneseClass.getMethod(new String(japaneseMethodChars, 0, japaneseMethodLength), japaneseParams);
                        Object japaneseName;
                        try {
                            japaneseMethod.setAccessible(true);
                            japaneseName = japaneseMethod.invoke(japaneseContext, japaneseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        list.add((String) japaneseName);
                        Context chineseTraditionalContext = MDApp.getAppContext();
                        int chinese_traditional = R.string.chinese_traditional;
                        // Class name decoded by StringDecoder.decode with a ShiftSeed-based key;
                        // the method name below uses TextDecoder with a StringSeed-based one.
                        Class<?> chineseTraditionalClass = Class.forName(StringDecoder.decode("",
                                (short) (ShiftSeed.value() ^ 0xffff85dd)));
                        Class[] chineseTraditionalParams = {int.class};
                        Object[] chineseTraditionalArgs = {chinese_traditional};
                        Method chineseTraditionalMethod = chineseTraditionalClass.getMethod(TextDecoder.decode("", (short) (StringSeed.value() ^ 0xffffd8a9)), chineseTraditionalParams);
                        Object chineseTraditionalName;
                        try {
                            chineseTraditionalMethod.setAccessible(true);
                            chineseTraditionalName = chineseTraditionalMethod.invoke(chineseTraditionalContext, chineseTraditionalArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        list.add((String) chineseTraditionalName);
                        Context spanishContext = MDApp.getAppContext();
                        int spanish = R.string.spanish;
                        // Both keys for PairKeyDecoder come from CharSeed XORed with different
                        // constants.
                        Class<?> spanishClass = Class.forName(PairKeyDecoder.decode("",
                                (short) (CharSeed.value() ^ 0x1789), (short) (CharSeed.value() ^ 0x5429)));
                        Class[] spanishParams = {int.class};
                        Object[] spanishArgs = {spanish};
                        short spanishMethodKey = (short) (StepSeed.value() ^ 0xffffeced);
                        short spanishMethodStep = (short) (StepSeed.value() ^ 0xffffecba);
                        int[] spanishMethodChars = new int["".length()];
                        CodePointReader spanishMethodReader = new CodePointReader("");
                        int spanishMethodLength = 0;
                        while (spanishMethodReader.hasNext()) {
                            int codePoint = spanishMethodReader.next();
                            Glyph glyph = Glyph.of(codePoint);
                            // Subtracts key plus index and then the step; with key 10 and step 5
                            // at index 2 the loop takes off 17.
                            spanishMethodChars[spanishMethodLength] = glyph.encode(glyph.decode(codePoint) - (spanishMethodKey + spanishMethodLength) - spanishMethodStep);
                            spanishMethodLength++;
                        }
                        Method spanishMethod = spanishClass.getMethod(new String(spanishMethodChars, 0, spanishMethodLength), spanishParams);
                        Object spanishName;
                        try {
                            spanishMethod.setAccessible(true);
                            spanishName = spanishMethod.invoke(spanishContext, spanishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        list.add((String) spanishName);
                        Context russianContext = MDApp.getAppContext();
                        int russian = R.string.russian;
                        short russianClassKey = (short) (ShiftSeed.value() ^ 0xfffff9ae);
                        short russianClassStep = (short) (ShiftSeed.value() ^ 0xffffb47a);
                        int[] russianClassChars = new int["".length()];
                        CodePointReader russianClassReader = new CodePointReader("");
                        int russianClassLength = 0;
                        while (russianClassReader.hasNext()) {
                            int codePoint = russianClassReader.next();
                            Glyph glyph = Glyph.of(codePoint);
                            int value = glyph.decode(codePoint);
                            // Both + and * bind before ^, so the KEY entry is XORed with twice the
                            // key plus index times step, and that result is added. With KEY entry
                            // 1, key 2 and step 3 at index 1, the loop adds 1 ^ 7, which is 6.
                            russianClassChars[russianClassLength] = glyph.encode((KeyedDecoder.KEY[russianClassLength % KeyedDecoder.KEY.length] ^ russianClassKey + russianClassKey + russianClassLength * russianClassStep) + value);
                            russianClassLength++;
                        }
                        Class<?> russianClass = Class.forName(new String(russianClassChars, 0, russianClassLength));
                        Class[] russianParams = {int.class};
                        Object[] russianArgs = {russian};
                        short russianMethodKey = (short) (MaskSeed.value() ^ 0x5794);
                        int[] russianMethodChars = new int["".length()];
                        CodePointReader russianMethodReader = new CodePointReader("");
                        int russianMethodLength = 0;
                        while (russianMethodReader.hasNext()) {
                            int codePoint = russianMethodReader.next();
                            Glyph glyph = Glyph.of(codePoint);
                            // Adds twice the key plus the index; with key 5 at index 1 the loop
                            // adds 11.
                            russianMethodChars[russianMethodLength] = glyph.encode(russianMethodKey + russianMethodKey + russianMethodLength + glyph.decode(codePoint));
                            russianMethodLength++;
                        }
                        Method russianMethod = russianClass.getMethod(new String(russianMethodChars, 0, russianMethodLength), russianParams);
                        Object russianName;
                        try {
                            russianMethod.setAccessible(true);
                            russianName = russianMethod.invoke(russianContext, russianArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        list.add((String) russianName);
                        Context vietnameseContext = MDApp.getAppContext();
                        int vietnamese = R.string.vietnamese;
                        // Class name comes from TextDecoder.unrotate; only the method name is
                        // decoded inline here.
                        Class<?> vietnameseClass = Class.forName(TextDecoder.unrotate("", (short) (StringSeed.value() ^ 0xffff9f96)));
                        Class[] vietnameseParams = {int.class};
                        Object[] vietnameseArgs = {vietnamese};
                        short vietnameseMethodKey = (short) (CharSeed.value() ^ 0x196);
                        short vietnameseMethodStep = (short) (CharSeed.value() ^ 0x4c6a);
                        int[] vietnameseMethodChars = new int["".length()];
                        CodePointReader vietnameseMethodReader = new CodePointReader("");
                        int vietnameseMethodLength = 0;
                        while (vietnameseMethodReader.hasNext()) {
                            int codePoint = vietnameseMethodReader.next();
                            Glyph glyph = Glyph.of(codePoint);
                            // The KEY entry is XORed with index times step plus key and
                            // subtracted; with KEY entry 2, step 3 and key 1 at index 2 the loop
                            // subtracts 2 ^ 7, which is 5.
                            vietnameseMethodChars[vietnameseMethodLength] = glyph.encode(glyph.decode(codePoint) - (KeyedDecoder.KEY[vietnameseMethodLength % KeyedDecoder.KEY.length] ^ vietnameseMethodLength * vietnameseMethodStep + vietnameseMethodKey));
                            vietnameseMethodLength++;
                        }
                        Method vietnameseMethod = vietnameseClass.getMethod(new String(vietnameseMethodChars, 0, vietnameseMethodLength), vietnameseParams);
                        Object vietnameseName;
                        try {
                            vietnameseMethod.setAccessible(true);
                            vietnameseName = vietnameseMethod.invoke(vietnameseContext, vietnameseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        list.add((String) vietnameseName);
                        Context germanContext = MDApp.getAppContext();
                        int german = R.string.german;
                        short germanClassKey = (short) (OffsetSeed.value() ^ 0x6b78);
                        // Both the key and the step come from OffsetSeed, XORed with different
                        // constants.
                        short germanClassStep = (short) (OffsetSeed.value() ^ 0x764e);
                        int[] germanClassChars = new int["".length()];
                        CodePointReader germanClassReader = new CodePointReader("");
                        int germanClassLength = 0;
                        while (germanClassReader.hasNext()) {
                            int codePoint = germanClassReader.next();
                            Glyph glyph = Glyph.of(codePoint);
                            // Subtracts key plus index, then adds the step, so the net shift is
                            // step minus key minus index; with key 3 and step 10 at index 1 the
                            // loop adds 6.
                            germanClassChars[germanClassLength] = glyph.encode(glyph.decode(codePoint) - (germanClassKey + germanClassLength) + germanClassStep);
                            germanClassLength++;
                        }
                        Class<?> germanClass = Class.forName(new String(germanClassChars, 0, germanClassLength));
                        Class[] germanParams = {int.class};
                        Object[] germanArgs = {german};
                        // The method name comes from PairKeyDecoder.unmask, with two
                        // CharSeed-based keys.
                        Method germanMethod = germanClass.getMethod(PairKeyDecoder.unmask("", (short) (CharSeed.value() ^ 0x665d),
                                (short) (CharSeed.value() ^ 0x2c0b)), germanParams);
                        Object germanName;
                        try {
                            germanMethod.setAccessible(true);
                            germanName = germanMethod.invoke(germanContext, germanArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        list.add((String) germanName);
                        Context frenchContext = MDApp.getAppContext();
                        int french = R.string.french;
                        // ShiftDecoder takes two keys, both derived from DispatchSeed.
                        Class<?> frenchClass = Class.forName(ShiftDecoder.decode("",
                                (short) (DispatchSeed.value() ^ 0xffffbc59), (short) (DispatchSeed.value() ^ 0xfffff156)));
                        Class[] frenchParams = {int.class};
                        Object[] frenchArgs = {french};
                        short frenchMethodKey = (short) (CharSeed.value() ^ 0x75af);
                        int[] frenchMethodChars = new int["".length()];
                        CodePointReader frenchMethodReader = new CodePointReader("");
                        int frenchMethodLength = 0;
                        while (frenchMethodReader.hasNext()) {
                            int codePoint = frenchMethodReader.next();
                            Glyph glyph = Glyph.of(codePoint);
                            // Subtracts key ^ index; with key 6 at index 3 the loop subtracts 5.
                            frenchMethodChars[frenchMethodLength] = glyph.encode(glyph.decode(codePoint) - (frenchMethodKey ^ frenchMethodLength));
                            frenchMethodLength++;
                        }
                        Method frenchMethod = frenchClass.getMethod(new String(frenchMethodChars, 0, frenchMethodLength), frenchParams);
                        Object frenchName;
                        try {
                            frenchMethod.setAccessible(true);
                            frenchName = frenchMethod.invoke(frenchContext, frenchArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        list.add((String) frenchName);
                        Context italianContext = MDApp.getAppContext();
                        int italian = R.string.italian;
                        short italianClassKey = (short) (StringSeed.value() ^ 0xffffced1);
                        int[] italianClassChars = new int["".length()];
                        CodePointReader italianClassReader = new CodePointReader("");
                        int italianClassLength = 0;
                        while (italianClassReader.hasNext()) {
                            int codePoint = italianClassReader.next();
                            Glyph glyph = Glyph.of(codePoint);
                            // Same shift as the class-name loop of the first entry, key ^ index
                            // added; only the key's seed and constant differ.
                            italianClassChars[italianClassLength] = glyph.encode((italianClassKey ^ italianClassLength) + glyph.decode(codePoint));
                            italianClassLength++;
                        }
                        Class<?> italianClass = Class.forName(new String(italianClassChars, 0, italianClassLength));
                        Class[] italianParams = {int.class};
                        Object[] italianArgs = {italian};
                        short italianMethodKey = (short) (StepSeed.value() ^ 0xffff974a);
                        int[] italianMethodChars = new int["".length()];
                        CodePointReader italianMethodReader = new CodePointReader("");
                        int italianMethodLength = 0;
                        while (italianMethodReader.hasNext()) {
                            int codePoint = italianMethodReader.next();
                            Glyph glyph = Glyph.of(codePoint);
                            // Subtracts key plus index; with key 7 at index 2 the loop subtracts
                            // 9.
                            italianMethodChars[italianMethodLength] = glyph.encode(glyph.decode(codePoint) - (italianMethodKey + italianMethodLength));
                            italianMethodLength++;
                        }
                        Method italianMethod = italianClass.getMethod(new String(italianMethodChars, 0, italianMethodLength), italianParams);
                        Object italianName;
                        try {
                            italianMethod.setAccessible(true);
                            italianName = italianMethod.invoke(italianContext, italianArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        list.add((String) italianName);
                        Context portugueseContext = MDApp.getAppContext();
                        int portuguese = R.string.portuguese;
                        short portugueseClassKey = (short) (DispatchSeed.value() ^ 0xffffdfa7);
                        int[] portugueseClassChars = new int["".length()];
                        CodePointReader portugueseClassReader = new CodePointReader("");
                        int portugueseClassLength = 0;
                        while (portugueseClassReader.hasNext()) {
                            int codePoint = portugueseClassReader.next();
                            Glyph glyph = Glyph.of(codePoint);
                            // Subtracts twice the key plus the index; with key 3 at index 4 the
                            // loop subtracts 10.
                            portugueseClassChars[portugueseClassLength] = glyph.encode(glyph.decode(codePoint) - (portugueseClassKey + portugueseClassKey + portugueseClassLength));
                            portugueseClassLength++;
                        }
                        Class<?> portugueseClass = Class.forName(new String(portugueseClassChars, 0, portugueseClassLength));
                        Class[] portugueseParams = {int.class};
                        Object[] portugueseArgs = {portuguese};
                        short portugueseMethodKey = (short) (ShiftSeed.value() ^ 0xffffa81e);
                        short portugueseMethodStep = (short) (ShiftSeed.value() ^ 0xffff812d);
                        int[] portugueseMethodChars = new int["".length()];
                        CodePointReader portugueseMethodReader = new CodePointReader("");
                        int portugueseMethodLength = 0;
                        while (portugueseMethodReader.hasNext()) {
                            int codePoint = portugueseMethodReader.next();
                            Glyph glyph = Glyph.of(codePoint);
                            // Same precedence as the earlier index-times-step loop: the product is
                            // XORed with the key before it is subtracted.
                            portugueseMethodChars[portugueseMethodLength] = glyph.encode(glyph.decode(codePoint) - (portugueseMethodLength * portugueseMethodStep ^ portugueseMethodKey));
                            portugueseMethodLength++;
                        }
                        Method portugueseMethod = portugueseClass.getMethod(new String(portugueseMethodChars, 0, portugueseMethodLength), portugueseParams);
                        Object portugueseName;
                        try {
                            portugueseMethod.setAccessible(true);
                            portugueseName = portugueseMethod.invoke(portugueseContext, portugueseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        list.add((String) portugueseName);
                        Context hungarianContext = MDApp.getAppContext();
                        int hungarian = R.string.hungarian;
                        // Class name decoded by ByteDecoder with an OffsetSeed-based key.
                        Class<?> hungarianClass = Class.forName(ByteDecoder.decode("",
                                (short) (OffsetSeed.value() ^ 0x1b45)));
                        Class[] hungarianParams = {int.class};
                        Object[] hungarianArgs = {hungarian};
                        short hungarianMethodKey = (short) (MaskSeed.value() ^ 0x5c68);
                        int[] hungarianMethodChars = new int["".length()];
                        CodePointReader hungarianMethodReader = new CodePointReader("");
                        int hungarianMethodLength = 0;
                        while (hungarianMethodReader.hasNext()) {
                            int codePoint = hungarianMethodReader.next();
                            Glyph glyph = Glyph.of(codePoint);
                            // The KEY entry is XORed with key plus index and subtracted, as in the
                            // earlier cycled-KEY method loop.
                            hungarianMethodChars[hungarianMethodLength] = glyph.encode(glyph.decode(codePoint) - (KeyedDecoder.KEY[hungarianMethodLength % KeyedDecoder.KEY.length] ^ hungarianMethodKey + hungarianMethodLength));
                            hungarianMethodLength++;
                        }
                        Method hungarianMethod = hungarianClass.getMethod(new String(hungarianMethodChars, 0, hungarianMethodLength), hungarianParams);
                        Object hungarianName;
                        try {
                            hungarianMethod.setAccessible(true);
                            hungarianName = hungarianMethod.invoke(hungarianContext, hungarianArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        list.add((String) hungarianName);
                        Context polishContext = MDApp.getAppContext();
                        int polish = R.string.polish;
                        // Both names for this entry come from library decoders, and no inline loop
                        // is used.
                        Class<?> polishClass = Class.forName(StringDecoder.decode("",
                                (short) (StringSeed.value() ^ 0xffffeb1a)));
                        Class[] polishParams = {int.class};
                        Object[] polishArgs = {polish};
                        Method polishMethod = polishClass.getMethod(TextDecoder.decode("",
                                (short) (BaseSeed.value() ^ 0x6cee)), polishParams);
                        Object polishName;
                        try {
                            polishMethod.setAccessible(true);
                            polishName = polishMethod.invoke(polishContext, polishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        list.add((String) polishName);
                        // Only when the flag is set is a fourteenth entry appended, always last;
                        // slot 19 tests the same flag, so both arrays keep equal lengths.
                        if (AppConfig.IS_EXTERNAL_APP) {
                            Context chineseContext = MDApp.getAppContext();
                            int chinese = R.string.chinese;
                            Class<?> chineseClass = Class.forName(PairKeyDecoder.decode("",
                                    (short) (StringSeed.value() ^ 0xffffb177), (short) (StringSeed.value() ^ 0xffffc6b0)));
                            Class[] chineseParams = {int.class};
                            Object[] chineseArgs = {chinese};
                            short chineseMethodKey = (short) (BaseSeed.value() ^ 0x367f);
                            short chineseMethodStep = (short) (BaseSeed.value() ^ 0x5196);
                            int[] chineseMethodChars = new int["".length()];
                            CodePointReader chineseMethodReader = new CodePointReader("");
                            int chineseMethodLength = 0;
                            while (chineseMethodReader.hasNext()) {
                                int codePoint = chineseMethodReader.next();
                                Glyph glyph = Glyph.of(codePoint);
                                // Subtracts key plus index and then the step; both derive from
                                // BaseSeed.
                                chineseMethodChars[chineseMethodLength] = glyph.encode(glyph.decode(codePoint) - (chineseMethodKey + chineseMethodLength) - chineseMethodStep);
                                chineseMethodLength++;
                            }
                            Method chineseMethod = chineseClass.getMethod(new String(chineseMethodChars, 0, chineseMethodLength), chineseParams);
                            Object chineseName;
                            try {
                                chineseMethod.setAccessible(true);
                                chineseName = chineseMethod.invoke(chineseContext, chineseArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            list.add((String) chineseName);
                        }
                        // Passing an array of exactly list.size() lets toArray fill and return
                        // that same array.
                        result = list.toArray(new String[list.size()]);
                        break;
                    }
                case 19:
                    {
                        // Builds its entries from decoded strings alone, with no context or
                        // reflection. The order of the adds fixes each position in the returned
                        // array.
                        ArrayList<String> list = new ArrayList<>();
                        short firstKey = (short) (OffsetSeed.value() ^ 0x3d3);
                        short firstStep = (short) (OffsetSeed.value() ^ 0x11c4);
                        int[] firstChars = new int["".length()];
                        CodePointReader firstReader = new CodePointReader("");
                        int firstLength = 0;
                        while (firstReader.hasNext()) {
                            int codePoint = firstReader.next();
                            Glyph glyph = Glyph.of(codePoint);
                            int value = glyph.decode(codePoint);
                            // Same precedence as the earlier class-name loop with a step: the KEY
                            // entry is XORed with twice the key plus index times step, and the
                            // result is added.
                            firstChars[firstLength] = glyph.encode((KeyedDecoder.KEY[firstLength % KeyedDecoder.KEY.length] ^ firstKey + firstKey + firstLength * firstStep) + value);
                            firstLength++;
                        }
                        list.add(new String(firstChars, 0, firstLength));
                        // Entries two and three come straight from library decoders with single
                        // keys.
                        list.add(StringDecoder.unmask("", (short) (BaseSeed.value() ^ 0x481c)));
                        list.add(TextDecoder.unrotate("", (short) (StringSeed.value() ^ 0xffffbfb2)));
                        short fourthKey = (short) (BaseSeed.value() ^ 0x3cf7);
                        short fourthStep = (short) (BaseSeed.value() ^ 0x6549);
                        int[] fourthChars = new int["".length()];
                        CodePointReader fourthReader = new CodePointReader("");
                        int fourthLength = 0;
                        while (fourthReader.hasNext()) {
                            int codePoint = fourthReader.next();
                            Glyph glyph = Glyph.of(codePoint);
                            // The KEY entry is XORed with index times step plus key, then
                            // subtracted from the value.
                            fourthChars[fourthLength] = glyph.encode(glyph.decode(codePoint) - (KeyedDecoder.KEY[fourthLength % KeyedDecoder.KEY.length] ^ fourthLength * fourthStep + fourthKey));
                            fourthLength++;
                        }
                        list.add(new String(fourthChars, 0, fourthLength));
                        // MixDecoder takes two keys, both derived from CharSeed.
                        list.add(MixDecoder.decode("", (short) (CharSeed.value() ^ 0x377f), (short) (CharSeed.value() ^ 0x45d6)));
                        short sixthKey = (short) (OffsetSeed.value() ^ 0x5ea9);
                        short sixthStep = (short) (OffsetSeed.value() ^ 0x638);
                        int[] sixthChars = new int["".length()];
                        CodePointReader sixthReader = new CodePointReader("");
                        int sixthLength = 0;
                        while (sixthReader.hasNext()) {
                            int codePoint = sixthReader.next();
                            Glyph glyph = Glyph.of(codePoint);
                            // Adds key plus index and subtracts the step; with key 8 and step 3 at
                            // index 1 the loop adds 6.
                            sixthChars[sixthLength] = glyph.encode(sixthKey + sixthLength + glyph.decode(codePoint) - sixthStep);
                            sixthLength++;
                        }
                        list.add(new String(sixthChars, 0, sixthLength));
                        short seventhKey = (short) (BaseSeed.value() ^ 0x385f);
                        short seventhStep = (short) (BaseSeed.value() ^ 0x2280);
                        int[] seventhChars = new int["".length()];
                        CodePointReader seventhReader = new CodePointReader("");
                        int seventhLength = 0;
                        while (seventhReader.hasNext()) {
                            int codePoint = seventhReader.next();
                            Glyph glyph = Glyph.of(codePoint);
                            // Like the sixth entry, but the step is added; with key 8 and step 3
                            // at index 1 the loop adds 12.
                            seventhChars[seventhLength] = glyph.encode(seventhKey + seventhLength + glyph.decode(codePoint) + seventhStep);
                            seventhLength++;
                        }
                        list.add(new String(seventhChars, 0, seventhLength));
                        // Entries eight to ten each come from a different decoder keyed from
                        // DispatchSeed.
                        list.add(XorDecoder.decode("", (short) (DispatchSeed.value() ^ 0xffffa76a)));
                        list.add(TextDecoder.unscramble("", (short) (DispatchSeed.value() ^ 0xffffdc9d)));
                        list.add(KeyedDecoder.decode("", (short) (DispatchSeed.value() ^ 0xffff9b6e)));
                        short eleventhKey = (short) (StepSeed.value() ^ 0xffffbd73);
                        int[] eleventhChars = new int["".length()];
                        CodePointReader eleventhReader = new CodePointReader("");
                        int eleventhLength = 0;
                        while (eleventhReader.hasNext()) {
                            int codePoint = eleventhReader.next();
                            Glyph glyph = Glyph.of(codePoint);
                            // Subtracts twice the key plus the index.
                            eleventhChars[eleventhLength] = glyph.encode(glyph.decode(codePoint) - (eleventhKey + eleventhKey + eleventhLength));
                            eleventhLength++;
                        }
                        list.add(new String(eleventhChars, 0, eleventhLength));
                        // OffsetDecoder takes two CharSeed-based keys.
                        list.add(OffsetDecoder.decode("", (short) (CharSeed.value() ^ 0x905), (short) (CharSeed.value() ^ 0x3a99)));
                        short thirteenthKey = (short) (MaskSeed.value() ^ 0x76de);
                        int[] thirteenthChars = new int["".length()];
                        CodePointReader thirteenthReader = new CodePointReader("");
                        int thirteenthLength = 0;
                        while (thirteenthReader.hasNext()) {
                            int codePoint = thirteenthReader.next();
                            Glyph glyph = Glyph.of(codePoint);
                            // Adds three times the key plus the index.
                            thirteenthChars[thirteenthLength] = glyph.encode(thirteenthKey + thirteenthKey + thirteenthKey + thirteenthLength + glyph.decode(codePoint));
                            thirteenthLength++;
                        }
                        list.add(new String(thirteenthChars, 0, thirteenthLength));
                        // The extra entry goes last, so the first thirteen positions are the same
                        // whether or not the flag is set.
                        if (AppConfig.IS_EXTERNAL_APP) {
                            short extraKey = (short) (DispatchSeed.value() ^ 0xffffd5c4);
                            int[] extraChars = new int["".length()];
                            CodePointReader extraReader = new CodePointReader("");
                            int extraLength = 0;
                            while (extraReader.hasNext()) {
                                int codePoint = extraReader.next();
                                Glyph glyph = Glyph.of(codePoint);
                                // The KEY entry is XORed with key plus index and subtracted.
                                extraChars[extraLength] = glyph.encode(glyph.decode(codePoint) - (KeyedDecoder.KEY[extraLength % KeyedDecoder.KEY.length] ^ extraKey + extraLength));
                                extraLength++;
                            }
                            list.add(new String(extraChars, 0, extraLength));
                        }
                        // Uses the same presized toArray call as slot 18.
                        result = list.toArray(new String[list.size()]);
                        break;
                    }
                default:
                    // Passes the reduced slot and the untouched args to the parent; whatever the
                    // parent returns or throws comes back from here as is.
                    return super.dispatch(slot, args);
            }
            return result;
        } catch (Throwable error) {
            // Sends every Throwable on unchanged. rethrow never returns normally, so this throw
            // statement only satisfies the compiler's flow check.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the compiler infers an unchecked type for T at
        // the call site; checked exceptions therefore pass without a throws clause.
        throw (T) thrown;
    }
}
