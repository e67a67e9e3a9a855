/*
 * Keeps the state of one text being read aloud and turns a JSON array of sentences into spoken
 * chunks. Every operation goes through one of two integer-coded dispatchers. `dispatchStatic`
 * handles class-wide work: language tables, lists of localized language names, and the shared name
 * cache. `dispatch` (through `dispatchInstance`) handles one reader's fields, sentence parsing,
 * chunk stepping and speech-state flags. The cache and the `isSpeaking` and `ttsEnabled` flags are
 * static, so all readers share them, and each constructor call clears both flags. The sentence
 * list must be built by the JSON-parsing branch before the stepping and split-applying branches
 * run, because both index into it.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.core.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONArray;

/**
 * One instance serves one text. Its public fields are read and written directly by the instance
 * dispatcher's getter and setter cases, while the static members are shared by every instance in
 * the process.
 */
public class SentenceReader {

    /**
     * Caps the merge loop in the stepping branch. Once the joined buffer passes 500 characters the
     * loop stops, and the sentence that pushed it over is left out. For example, three
     * 200-character sentences give 200, then 401 (kept), then 602 (rejected), so the chunk holds
     * two sentences and the third starts the next chunk.
     */
    public static final int MAX_CHUNK_LENGTH = 500;

    /**
     * Caps how far past the starting sentence the merge loop may reach. The check is `nextIndex -
     * sentenceIndex > 20`, so starting at sentence s the chunk can hold s through s+20, which is
     * 21 sentences. Sentence s+21 is appended to the buffer but rejected, and it becomes the next
     * starting point.
     */
    public static final int MAX_CHUNK_SENTENCES = 20;

    /**
     * Compiled once in the static initializer from characters built there. Case 18 runs a matcher
     * with it over each cleaned sentence.
     */
    public static final Pattern cleanupPattern;

    /**
     * Shared by every reader. Case 48 fills it lazily on its first call while it is still null and
     * then returns the same array each time. Case 53 replaces it with strings taken from a table
     * chosen by index. No branch shown here sets it back to null.
     */
    public static String[] cachedStrings;

    /**
     * Static, so one value covers all readers. Case 34 sets it to true and cases 30 and 31 set it
     * to false, but only while that reader's `enabled` is true. The constructor clears it, so
     * creating any reader resets it for the others too.
     */
    public static boolean isSpeaking;

    /**
     * Written together with the instance field `ready` by case 20 and read by case 52. Being
     * static, the last writer wins across all readers, and the constructor clears it.
     */
    public static boolean ttsEnabled;

    /**
     * Gates cases 30, 31 and 34. While it is false, those cases still write their log line but
     * leave `isSpeaking` and `finished` untouched. Case 32 sets it and case 16 reads it.
     */
    public boolean enabled;

    /**
     * Plain holder written by case 29 and returned by case 11. No shown branch derives it from
     * other fields.
     */
    public String language;

    /**
     * Written by case 26 and returned by case 8.
     */
    public String languageCode;

    /**
     * Written by case 24 and returned by case 6. It is separate from `sentences`, which is filled
     * from JSON in case 18.
     */
    public String text;

    /**
     * Written by case 23 and returned by case 5.
     */
    public String title;

    /**
     * Written by case 27 and returned by case 9.
     */
    public String voiceName;

    /**
     * Starts at 0. Case 21 overwrites it with an Integer from another static command, static case
     * 37 sets it on a reader passed as an argument, and case 4 returns it.
     */
    public int languageId = 0;

    /**
     * Written by case 25 and returned by case 7. Nothing here checks it against the sentence
     * count.
     */
    public int totalPages;

    /**
     * Null until case 18 first runs, so cases 22 and 33 must come after it. Each parse replaces
     * the list. Every JSON element adds exactly one entry, empty ones included, so list positions
     * match the array positions.
     */
    public ArrayList<ChunkedText> sentences;

    /**
     * Index of the first sentence of the chunk now being read. Case 22 moves it to `nextIndex`
     * when a new chunk starts, and case 33 writes split pieces starting at this position.
     */
    public int sentenceIndex;

    /**
     * Written by case 28 and returned by case 10.
     */
    public int mode;

    /**
     * Position where the next chunk will start. Case 22 sets it to one past the last sentence kept
     * in a merged chunk, or one past the current sentence while that sentence's parts are still
     * being read.
     */
    public int nextIndex;

    /**
     * Set by case 20 together with the static `ttsEnabled` and returned by case 13. Unlike that
     * flag, it belongs to this reader only.
     */
    public boolean ready = false;

    /**
     * Case 31 sets it to true and case 30 sets it to false, each only while `enabled` is true.
     * Case 15 logs it and returns it.
     */
    public boolean finished;

    /**
     * Case 1 adds one, case 3 returns it and case 12 sets it back to 0. No shown branch compares
     * it with a limit.
     */
    public int retryCount = 0;

    /**
     * Built once in the static initializer by the first character loop.
     */
    public static final String CLASS_PATH;

    /**
     * Built once in the static initializer by `BundleParser.decodeChars`, with two keys derived
     * from `RuntimeState.initCachedValue()`.
     */
    public static final String SPACE_TEXT;

    static {
        // Decode the string constants and the cleanup pattern.
        short key = (short) (RuntimeState.initCachedValue() ^ 0xffffc755);
        // Sized to the source length because each source character yields exactly one output
        // character. The write index therefore never passes the end of the array.
        int[] chars = new int["".length()];
        // Walks the source text one character at a time. Each `nextChar()` call advances the
        // stream, and `hasNext()` ends the loop.
        CharStream stream = new CharStream("");
        int pos = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            // A `Codec` is picked for each character, so characters in one string can go through
            // different codecs.
            Codec codec = Codec.codecFor(ch);
            // The value passed to `decode` adds the key, the position and the codec offset of the
            // character. Because the position is part of it, the same source character can give
            // different results at different positions.
            chars[pos] = codec.decode(key + pos + codec.offsetOf(ch));
            pos++;
        }
        // Only the first `pos` entries were written, so the String is built from that range alone.
        CLASS_PATH = new String(chars, 0, pos);
        SPACE_TEXT = BundleParser.decodeChars("", (short) (RuntimeState.initCachedValue() ^ 0xffffc45b), (short) (RuntimeState.initCachedValue() ^ 0xffff8811));
        // Key and shift for the pattern text come from `SeedGenerator`, not from the
        // `RuntimeState` value used for the two string constants above.
        short patternKey = (short) (SeedGenerator.nextInt() ^ 0x7bc);
        short patternShift = (short) (SeedGenerator.nextInt() ^ 0x19b6);
        int[] patternChars = new int["".length()];
        CharStream patternStream = new CharStream("");
        int patternPos = 0;
        while (patternStream.hasNext()) {
            int ch = patternStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            // Uses the opposite arrangement to the first loop: the codec offset minus
            // key-plus-position, minus a fixed shift.
            patternChars[patternPos] = codec.decode(codec.offsetOf(ch) - (patternKey + patternPos) - patternShift);
            patternPos++;
        }
        // `Pattern.compile` throws on bad regex syntax. Inside a static initializer that failure
        // surfaces as an `ExceptionInInitializerError`, which makes the whole class unusable.
        cleanupPattern = Pattern.compile(new String(patternChars, 0, patternPos));
    }

    /**
     * Instance entry point. It hands the code and arguments to `dispatchInstance`, which returns
     * null for any code whose remainder matches no case. Several instance branches call back into
     * this method with other codes, so they depend on this routing.
     */
    public Object dispatch(int commandCode, Object... args) {
        return dispatchInstance(commandCode, args);
    }

    /**
     * Resets the two shared static flags. Building a new reader therefore also clears the speaking
     * and text-to-speech state seen by any existing reader.
     */
    public SentenceReader() {
        isSpeaking = false;
        ttsEnabled = false;
    }

    // Static command dispatcher; the command code selects the operation.
    public static Object staticDispatch(int code, Object... args) {
        // Pure forwarder. All behaviour, including exception rethrowing, lives in
        // `dispatchStatic`.
        return dispatchStatic(code, args);
    }

    /**
     * Picks a branch from the remainder of the command code divided by `0x2d86ed1b ^
     * RuntimeState.initCachedValue()`. Cases run from 37 to 53, and any other remainder returns
     * null. Every Throwable raised inside, including checked exceptions from reflection, goes
     * through `rethrow` and reaches the caller unchanged and undeclared.
     */
    public static Object dispatchStatic(int commandCode, Object... args) {
        try {
            Object result = null;
            // Java's `%` takes the sign of the dividend, so a negative command code gives a
            // remainder of zero or less, which reaches `default`. If the divisor were zero, `%`
            // would throw `ArithmeticException`, and that is passed on through `rethrow`.
            switch (commandCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 37:
                    // Sets `languageId` on the reader in `args[0]`. The assigned value, boxed as
                    // an Integer, also becomes the result.
                    result = ((SentenceReader) args[0]).languageId = (Integer) args[1];
                    break;
                case 38:
                    // Looks up a language table by name through another static command. The cast
                    // fails with `ClassCastException` if that command returns something other than
                    // `LocaleLanguages`.
                    result = (LocaleLanguages) dispatchStatic(463586, (String) args[0]);
                    break;
                case 39:
                    // Maps the app's language mode to one of two values: 0 when the mode is 0, and
                    // 4 for any other mode.
                    result = AppSettings.getInstance().getLanguageMode() == 0 ? 0 : 4;
                    break;
                case 40:
                    {
                        // Case 40 starts from a language value obtained through another static
                        // command. If the name derived for that value equals `args[0]`, it
                        // switches between 0 and 4. For example, a current value of 0 with a
                        // matching name gives 4, and a non-matching name keeps 0.
                        String name = (String) args[0];
                        int language = (Integer) dispatchStatic(283311);
                        // `equals` is called on the looked-up string, so a null `args[0]` simply
                        // compares as different.
                        if (((String) dispatchStatic(373446, language)).equals(name)) {
                            // Only 0 switches to 4. Any other value, not just 4, switches to 0.
                            if (language == 0) {
                                language = 4;
                            } else {
                                language = 0;
                            }
                        }
                        result = language;
                        break;
                    }
                case 41:
                    {
                        // Case 41 builds 17 localized language names. For each one it resolves a
                        // class by a built name, finds a method on it taking a single int, and
                        // invokes that method on the application Context with a string resource
                        // id. The result is cast to String.
                        Context englishContext = MDApp.getAppContext();
                        int english = R.string.english;
                        short englishKey = (short) (SeedGenerator.nextInt() ^ 0x7cb7);
                        short englishStep = (short) (SeedGenerator.nextInt() ^ 0x3e4);
                        int[] englishChars = new int["".length()];
                        CharStream englishStream = new CharStream("");
                        int englishPos = 0;
                        // Each name is built character by character with its own key. Some also
                        // mix in a step times the position and an entry from `DecodeTable.TABLE`,
                        // chosen by the position modulo the table length so the index always stays
                        // in range.
                        while (englishStream.hasNext()) {
                            int ch = englishStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            englishChars[englishPos] = codec.decode((DecodeTable.TABLE[englishPos % DecodeTable.TABLE.length] ^ englishKey + englishKey + englishPos * englishStep) + offset);
                            englishPos++;
                        }
                        // `Class.forName` throws `ClassNotFoundException` if the built name does
                        // not resolve. That checked exception leaves the method through the outer
                        // catch.
                        Class<?> englishClass = Class.forName(new String(englishChars, 0, englishPos));
                        Class[] englishTypes = {int.class};
                        Object[] englishArgs = {english};
                        // `getMethod` only finds public methods, including inherited ones, whose
                        // parameter list is exactly one int, matching `englishTypes`.
                        Method englishMethod = englishClass.getMethod(StringCodec.decodeKeyed("", (short) (RuntimeState.initCachedValue() ^ 0xffffe049)), englishTypes);
                        Object englishResult;
                        try {
                            // `setAccessible` is called before each invoke so reflective access
                            // checks do not block the call.
                            englishMethod.setAccessible(true);
                            englishResult = englishMethod.invoke(englishContext, englishArgs);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so callers see the exception the
                            // invoked method itself threw, not `InvocationTargetException`.
                            throw e.getCause();
                        }
                        // The cast fails with `ClassCastException` if the invoked method returns
                        // something other than a String. A null return passes through as a null
                        // entry.
                        String englishName = (String) englishResult;
                        // The same resolve-find-invoke sequence repeats for each language below,
                        // with different key sources and string-building formulas but the same
                        // int-argument signature and exception unwrapping.
                        Context japaneseContext = MDApp.getAppContext();
                        int japanese = R.string.japanese;
                        short japaneseKey = (short) (ProbeSource.probeIntSize() ^ 0xfffff4e0);
                        int[] japaneseChars = new int["".length()];
                        CharStream japaneseStream = new CharStream("");
                        int japanesePos = 0;
                        while (japaneseStream.hasNext()) {
                            int ch = japaneseStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            japaneseChars[japanesePos] = codec.decode(codec.offsetOf(ch) - (japaneseKey + japaneseKey + japaneseKey + japanesePos));
                            japanesePos++;
                        }
                        Class<?> japaneseClass = Class.forName(new String(japaneseChars, 0, japanesePos));
                        Class[] japaneseTypes = {int.class};
                        Object[] japaneseArgs = {japanese};
                        short japaneseNameKey = (short) (SeedGenerator.nextInt() ^ 0x54da);
                        short japaneseNameStep = (short) (SeedGenerator.nextInt() ^ 0x211e);
                        int[] japaneseNameChars = new int["".length()];
                        CharStream japaneseNameStream = new CharStream("");
                        int japaneseNamePos = 0;
                        while (japaneseNameStream.hasNext()) {
                            int ch = japaneseNameStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            japaneseNameChars[japaneseNamePos] = codec.decode(codec.offsetOf(ch) - (DecodeTable.TABLE[japaneseNamePos % DecodeTable.TABLE.length] ^ japaneseNamePos * japaneseNameStep + japaneseNameKey));
                            japaneseNamePos++;
                        }
                        Method japaneseMethod = japaneseClass.getMethod(new String(japaneseNameChars, 0, japaneseNamePos), japaneseTypes);
                        Object japaneseResult;
                        try {
                            japaneseMethod.setAccessible(true);
                            japaneseResult = japaneseMethod.invoke(japaneseContext, japaneseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String japaneseName = (String) japaneseResult;
                        Context chineseContext = MDApp.getAppContext();
                        int chinese = R.string.chinese;
                        // Here the class name comes from a helper taking two keys rather than from
                        // an inline loop. The result is used the same way.
                        Class<?> chineseClass = Class.forName(ReflectionStrings.decodeWithSum("",
                                (short) (MaskSource.nextInt2() ^ 0xffffb296), (short) (MaskSource.nextInt2() ^ 0xffffbd93)));
                        Class[] chineseTypes = {int.class};
                        Object[] chineseArgs = {chinese};
                        short chineseNameKey = (short) (MaskSource.nextInt2() ^ 0xffffe768);
                        short chineseNameShift = (short) (MaskSource.nextInt2() ^ 0xffffd8fd);
                        int[] chineseNameChars = new int["".length()];
                        CharStream chineseNameStream = new CharStream("");
                        int chineseNamePos = 0;
                        while (chineseNameStream.hasNext()) {
                            int ch = chineseNameStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            chineseNameChars[chineseNamePos] = codec.decode(chineseNameKey + chineseNamePos + codec.offsetOf(ch) - chineseNameShift);
                            chineseNamePos++;
                        }
                        Method chineseMethod = chineseClass.getMethod(new String(chineseNameChars, 0, chineseNamePos), chineseTypes);
                        Object chineseResult;
                        try {
                            chineseMethod.setAccessible(true);
                            chineseResult = chineseMethod.invoke(chineseContext, chineseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String chineseName = (String) chineseResult;
                        Context traditionalContext = MDApp.getAppContext();
                        int chineseTraditional = R.string.chinese_traditional;
                        short traditionalKey = (short) (ProbeSource.probeIntSize() ^ 0xffff9d38);
                        short traditionalShift = (short) (ProbeSource.probeIntSize() ^ 0xffffa52f);
                        int[] traditionalChars = new int["".length()];
                        CharStream traditionalStream = new CharStream("");
                        int traditionalPos = 0;
                        while (traditionalStream.hasNext()) {
                            int ch = traditionalStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            traditionalChars[traditionalPos] = codec.decode(traditionalKey + traditionalPos + codec.offsetOf(ch) + traditionalShift);
                            traditionalPos++;
                        }
                        Class<?> traditionalClass = Class.forName(new String(traditionalChars, 0, traditionalPos));
                        Class[] traditionalTypes = {int.class};
                        Object[] traditionalArgs = {chineseTraditional};
                        Method traditionalMethod = traditionalClass.getMethod(IoUtils.unscrambleText("",
                                (short) (SeedGenerator.nextInt() ^ 0x831)), traditionalTypes);
                        Object traditionalResult;
                        try {
                            traditionalMethod.setAccessible(true);
                            traditionalResult = traditionalMethod.invoke(traditionalContext, traditionalArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String traditionalName = (String) traditionalResult;
                        Context koreanContext = MDApp.getAppContext();
                        int korean = R.string.korean;
                        // Several blocks build the class or method name through a helper with one
                        // key instead of a loop. Only how the name is built differs.
                        Class<?> koreanClass = Class.forName(ObfuscatedStrings3.decodeWithShift("",
                                (short) (SeedGenerator.nextInt() ^ 0xa76)));
                        Class[] koreanTypes = {int.class};
                        Object[] koreanArgs = {korean};
                        short koreanNameKey = (short) (KeySource.nextInt() ^ 0x5018);
                        int[] koreanNameChars = new int["".length()];
                        CharStream koreanNameStream = new CharStream("");
                        int koreanNamePos = 0;
                        while (koreanNameStream.hasNext()) {
                            int ch = koreanNameStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            koreanNameChars[koreanNamePos] = codec.decode(codec.offsetOf(ch) - (koreanNameKey + koreanNamePos));
                            koreanNamePos++;
                        }
                        Method koreanMethod = koreanClass.getMethod(new String(koreanNameChars, 0, koreanNamePos), koreanTypes);
                        Object koreanResult;
                        try {
                            koreanMethod.setAccessible(true);
                            koreanResult = koreanMethod.invoke(koreanContext, koreanArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String koreanName = (String) koreanResult;
                        Context spanishContext = MDApp.getAppContext();
                        int spanish = R.string.spanish;
                        Class<?> spanishClass = Class.forName(ObfuscatedStrings3.decodeWithAdjust("",
                                (short) (ProbeSource.probeIntSize() ^ 0xffff8217)));
                        Class[] spanishTypes = {int.class};
                        Object[] spanishArgs = {spanish};
                        Method spanishMethod = spanishClass.getMethod(TextDecoder.decodeSpread("", (short) (MaskSource.nextInt2() ^ 0xffffd8d1),
                                (short) (MaskSource.nextInt2() ^ 0xffff8c29)), spanishTypes);
                        Object spanishResult;
                        try {
                            spanishMethod.setAccessible(true);
                            spanishResult = spanishMethod.invoke(spanishContext, spanishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String spanishName = (String) spanishResult;
                        Context russianContext = MDApp.getAppContext();
                        int russian = R.string.russian;
                        short russianKey = (short) (MaskSource.nextInt2() ^ 0xffffade3);
                        int[] russianChars = new int["".length()];
                        CharStream russianStream = new CharStream("");
                        int russianPos = 0;
                        while (russianStream.hasNext()) {
                            int ch = russianStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            russianChars[russianPos] = codec.decode(russianKey + russianKey + russianKey + russianPos + codec.offsetOf(ch));
                            russianPos++;
                        }
                        Class<?> russianClass = Class.forName(new String(russianChars, 0, russianPos));
                        Class[] russianTypes = {int.class};
                        Object[] russianArgs = {russian};
                        short russianNameKey = (short) (KeySource.nextInt() ^ 0xbbe);
                        int[] russianNameChars = new int["".length()];
                        CharStream russianNameStream = new CharStream("");
                        int russianNamePos = 0;
                        while (russianNameStream.hasNext()) {
                            int ch = russianNameStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            russianNameChars[russianNamePos] = codec.decode(codec.offsetOf(ch) - (DecodeTable.TABLE[russianNamePos % DecodeTable.TABLE.length] ^ russianNameKey + russianNamePos));
                            russianNamePos++;
                        }
                        Method russianMethod = russianClass.getMethod(new String(russianNameChars, 0, russianNamePos), russianTypes);
                        Object russianResult;
                        try {
                            russianMethod.setAccessible(true);
                            russianResult = russianMethod.invoke(russianContext, russianArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String russianName = (String) russianResult;
                        Context vietnameseContext = MDApp.getAppContext();
                        int vietnamese = R.string.vietnamese;
                        short vietnameseKey = (short) (ProbeSource.probeIntSize() ^ 0xfffff3bf);
                        int[] vietnameseChars = new int["".length()];
                        CharStream vietnameseStream = new CharStream("");
                        int vietnamesePos = 0;
                        while (vietnameseStream.hasNext()) {
                            int ch = vietnameseStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            vietnameseChars[vietnamesePos] = codec.decode((DecodeTable.TABLE[vietnamesePos % DecodeTable.TABLE.length] ^ vietnameseKey + vietnameseKey + vietnamesePos) + offset);
                            vietnamesePos++;
                        }
                        Class<?> vietnameseClass = Class.forName(new String(vietnameseChars, 0, vietnamesePos));
                        Class[] vietnameseTypes = {int.class};
                        Object[] vietnameseArgs = {vietnamese};
                        Method vietnameseMethod = vietnameseClass.getMethod(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0x42fa)), vietnameseTypes);
                        Object vietnameseResult;
                        try {
                            vietnameseMethod.setAccessible(true);
                            vietnameseResult = vietnameseMethod.invoke(vietnameseContext, vietnameseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String vietnameseName = (String) vietnameseResult;
                        Context germanContext = MDApp.getAppContext();
                        int german = R.string.german;
                        short germanKey = (short) (OffsetSource.nextInt() ^ 0x7a92);
                        short germanStep = (short) (OffsetSource.nextInt() ^ 0x34a3);
                        int[] germanChars = new int["".length()];
                        CharStream germanStream = new CharStream("");
                        int germanPos = 0;
                        while (germanStream.hasNext()) {
                            int ch = germanStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            germanChars[germanPos] = codec.decode((germanPos * germanStep ^ germanKey) + codec.offsetOf(ch));
                            germanPos++;
                        }
                        Class<?> germanClass = Class.forName(new String(germanChars, 0, germanPos));
                        Class[] germanTypes = {int.class};
                        Object[] germanArgs = {german};
                        short germanNameKey = (short) (MaskSource.nextInt2() ^ 0xffffc26c);
                        short germanNameShift = (short) (MaskSource.nextInt2() ^ 0xffffbf40);
                        int[] germanNameChars = new int["".length()];
                        CharStream germanNameStream = new CharStream("");
                        int germanNamePos = 0;
                        while (germanNameStream.hasNext()) {
                            int ch = germanNameStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            germanNameChars[germanNamePos] = codec.decode(codec.offsetOf(ch) - (germanNameKey + germanNamePos) - germanNameShift);
                            germanNamePos++;
                        }
                        Method germanMethod = germanClass.getMethod(new String(germanNameChars, 0, germanNamePos), germanTypes);
                        Object germanResult;
                        try {
                            germanMethod.setAccessible(true);
                            germanResult = germanMethod.invoke(germanContext, germanArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String germanName = (String) germanResult;
                        Context frenchContext = MDApp.getAppContext();
                        int french = R.string.french;
                        Class<?> frenchClass = Class.forName(NameDecoder.decodeDual("",
                                (short) (RuntimeState.initCachedValue() ^ 0xfffff6ec), (short) (RuntimeState.initCachedValue() ^ 0xffffd206)));
                        Class[] frenchTypes = {int.class};
                        Object[] frenchArgs = {french};
                        Method frenchMethod = frenchClass.getMethod(StringCodec.decodeKeyed("",
                                (short) (KeySource.nextInt() ^ 0x1622)), frenchTypes);
                        Object frenchResult;
                        try {
                            frenchMethod.setAccessible(true);
                            frenchResult = frenchMethod.invoke(frenchContext, frenchArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String frenchName = (String) frenchResult;
                        Context italianContext = MDApp.getAppContext();
                        int italian = R.string.italian;
                        Class<?> italianClass = Class.forName(ObfuscatedStrings3.decodeWithOffset("",
                                (short) (SeedGenerator.nextInt() ^ 0x61de)));
                        Class[] italianTypes = {int.class};
                        Object[] italianArgs = {italian};
                        short italianNameKey = (short) (OffsetSource.nextInt() ^ 0x5b43);
                        short italianNameStep = (short) (OffsetSource.nextInt() ^ 0x4bc9);
                        int[] italianNameChars = new int["".length()];
                        CharStream italianNameStream = new CharStream("");
                        int italianNamePos = 0;
                        while (italianNameStream.hasNext()) {
                            int ch = italianNameStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            italianNameChars[italianNamePos] = codec.decode(codec.offsetOf(ch) - (DecodeTable.TABLE[italianNamePos % DecodeTable.TABLE.length] ^ italianNamePos * italianNameStep + italianNameKey));
                            italianNamePos++;
                        }
                        Method italianMethod = italianClass.getMethod(new String(italianNameChars, 0, italianNamePos), italianTypes);
                        Object italianResult;
                        try {
                            italianMethod.setAccessible(true);
                            italianResult = italianMethod.invoke(italianContext, italianArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String italianName = (String) italianResult;
                        Context portugueseContext = MDApp.getAppContext();
                        int portuguese = R.string.portuguese;
                        short portugueseKey = (short) (SeedGenerator.nextInt() ^ 0x7051);
                        short portugueseShift = (short) (SeedGenerator.nextInt() ^ 0x92c);
                        int[] portugueseChars = new int["".length()];
                        CharStream portugueseStream = new CharStream("");
                        int portuguesePos = 0;
                        while (portugueseStream.hasNext()) {
                            int ch = portugueseStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            portugueseChars[portuguesePos] = codec.decode(codec.offsetOf(ch) - (portugueseKey + portuguesePos) + portugueseShift);
                            portuguesePos++;
                        }
                        Class<?> portugueseClass = Class.forName(new String(portugueseChars, 0, portuguesePos));
                        Class[] portugueseTypes = {int.class};
                        Object[] portugueseArgs = {portuguese};
                        Method portugueseMethod = portugueseClass.getMethod(BundleParser.decodePair("", (short) (ProbeSource.probeIntSize() ^ 0xffffddb0),
                                (short) (ProbeSource.probeIntSize() ^ 0xffff8679)), portugueseTypes);
                        Object portugueseResult;
                        try {
                            portugueseMethod.setAccessible(true);
                            portugueseResult = portugueseMethod.invoke(portugueseContext, portugueseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String portugueseName = (String) portugueseResult;
                        Context hungarianContext = MDApp.getAppContext();
                        int hungarian = R.string.hungarian;
                        short hungarianKey = (short) (ShiftSource.nextInt() ^ 0xffffbd7e);
                        short hungarianShift = (short) (ShiftSource.nextInt() ^ 0xffffe916);
                        int[] hungarianChars = new int["".length()];
                        CharStream hungarianStream = new CharStream("");
                        int hungarianPos = 0;
                        while (hungarianStream.hasNext()) {
                            int ch = hungarianStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            hungarianChars[hungarianPos] = codec.decode(hungarianKey + hungarianPos + codec.offsetOf(ch) + hungarianShift);
                            hungarianPos++;
                        }
                        Class<?> hungarianClass = Class.forName(new String(hungarianChars, 0, hungarianPos));
                        Class[] hungarianTypes = {int.class};
                        Object[] hungarianArgs = {hungarian};
                        Method hungarianMethod = hungarianClass.getMethod(IoUtils.unscrambleText("",
                                (short) (ProbeSource.probeIntSize() ^ 0xffff902e)), hungarianTypes);
                        Object hungarianResult;
                        try {
                            hungarianMethod.setAccessible(true);
                            hungarianResult = hungarianMethod.invoke(hungarianContext, hungarianArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String hungarianName = (String) hungarianResult;
                        Context polishContext = MDApp.getAppContext();
                        int polish = R.string.polish;
                        Class<?> polishClass = Class.forName(ObfuscatedStrings3.decodeWithShift("", (short) (KeySource.nextInt() ^ 0x1e5c)));
                        Class[] polishTypes = {int.class};
                        Object[] polishArgs = {polish};
                        short polishNameKey = (short) (RandomSource3.nextInt3() ^ 0x54c3);
                        int[] polishNameChars = new int["".length()];
                        CharStream polishNameStream = new CharStream("");
                        int polishNamePos = 0;
                        while (polishNameStream.hasNext()) {
                            int ch = polishNameStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            polishNameChars[polishNamePos] = codec.decode(codec.offsetOf(ch) - (polishNameKey + polishNamePos));
                            polishNamePos++;
                        }
                        Method polishMethod = polishClass.getMethod(new String(polishNameChars, 0, polishNamePos), polishTypes);
                        Object polishResult;
                        try {
                            polishMethod.setAccessible(true);
                            polishResult = polishMethod.invoke(polishContext, polishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String polishName = (String) polishResult;
                        Context hindiContext = MDApp.getAppContext();
                        int hindi = R.string.hindi;
                        short hindiKey = (short) (ShiftSource.nextInt() ^ 0xffff99c1);
                        int[] hindiChars = new int["".length()];
                        CharStream hindiStream = new CharStream("");
                        int hindiPos = 0;
                        while (hindiStream.hasNext()) {
                            int ch = hindiStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            hindiChars[hindiPos] = codec.decode(codec.offsetOf(ch) - (hindiKey + hindiKey + hindiPos));
                            hindiPos++;
                        }
                        Class<?> hindiClass = Class.forName(new String(hindiChars, 0, hindiPos));
                        Class[] hindiTypes = {int.class};
                        Object[] hindiArgs = {hindi};
                        short hindiNameKey = (short) (KeySource.nextInt() ^ 0x2410);
                        short hindiNameStep = (short) (KeySource.nextInt() ^ 0x1695);
                        int[] hindiNameChars = new int["".length()];
                        CharStream hindiNameStream = new CharStream("");
                        int hindiNamePos = 0;
                        while (hindiNameStream.hasNext()) {
                            int ch = hindiNameStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            hindiNameChars[hindiNamePos] = codec.decode(codec.offsetOf(ch) - (hindiNamePos * hindiNameStep ^ hindiNameKey));
                            hindiNamePos++;
                        }
                        Method hindiMethod = hindiClass.getMethod(new String(hindiNameChars, 0, hindiNamePos), hindiTypes);
                        Object hindiResult;
                        try {
                            hindiMethod.setAccessible(true);
                            hindiResult = hindiMethod.invoke(hindiContext, hindiArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String hindiName = (String) hindiResult;
                        Context indonesianContext = MDApp.getAppContext();
                        int indonesian = R.string.indonesian;
                        Class<?> indonesianClass = Class.forName(NameDecoder.decodeSingle("",
                                (short) (MaskSource.nextInt2() ^ 0xffffdf0e)));
                        Class[] indonesianTypes = {int.class};
                        Object[] indonesianArgs = {indonesian};
                        short indonesianNameKey = (short) (SeedGenerator.nextInt() ^ 0x1281);
                        int[] indonesianNameChars = new int["".length()];
                        CharStream indonesianNameStream = new CharStream("");
                        int indonesianNamePos = 0;
                        while (indonesianNameStream.hasNext()) {
                            int ch = indonesianNameStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            indonesianNameChars[indonesianNamePos] = codec.decode(codec.offsetOf(ch) - (DecodeTable.TABLE[indonesianNamePos % DecodeTable.TABLE.length] ^ indonesianNameKey + indonesianNamePos));
                            indonesianNamePos++;
                        }
                        // One slot for each of the 17 names fetched in this case, filled in fixed
                        // order at the end.
                        String[] strArr = new String[17];
                        Method indonesianMethod = indonesianClass.getMethod(new String(indonesianNameChars, 0, indonesianNamePos), indonesianTypes);
                        Object indonesianResult;
                        try {
                            indonesianMethod.setAccessible(true);
                            indonesianResult = indonesianMethod.invoke(indonesianContext, indonesianArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String indonesianName = (String) indonesianResult;
                        Context thaiContext = MDApp.getAppContext();
                        int thai = R.string.thai;
                        Class<?> thaiClass = Class.forName(StringCodec.decodeMasked("",
                                (short) (MaskSource.nextInt2() ^ 0xffff9904)));
                        Class[] thaiTypes = {int.class};
                        Object[] thaiArgs = {thai};
                        Method thaiMethod = thaiClass.getMethod(ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x3fea)), thaiTypes);
                        Object thaiResult;
                        try {
                            thaiMethod.setAccessible(true);
                            thaiResult = thaiMethod.invoke(thaiContext, thaiArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String thaiName = (String) thaiResult;
                        // The order fixes each language's index: English at 0 through Thai at 16.
                        // Case 44 keeps only entries 0–13 unless the extended flag holds, so
                        // Hindi, Indonesian and Thai are the entries it drops.
                        strArr[0] = englishName;
                        strArr[1] = japaneseName;
                        strArr[2] = chineseName;
                        strArr[3] = traditionalName;
                        strArr[4] = koreanName;
                        strArr[5] = spanishName;
                        strArr[6] = russianName;
                        strArr[7] = vietnameseName;
                        strArr[8] = germanName;
                        strArr[9] = frenchName;
                        strArr[10] = italianName;
                        strArr[11] = portugueseName;
                        strArr[12] = hungarianName;
                        strArr[13] = polishName;
                        strArr[14] = hindiName;
                        strArr[15] = indonesianName;
                        strArr[16] = thaiName;
                        // A new array is built on every call to case 41. Caching is left to case
                        // 48.
                        result = strArr;
                        break;
                    }
                case 42:
                    // Looks up a table by integer index through another static command and returns
                    // its fallback language.
                    result = ((LocaleLanguages) dispatchStatic(341263, ((Integer) args[0]).intValue())).getFallbackLanguage();
                    break;
                case 43:
                    // Resolves a table by name and returns that table's own language index.
                    result = ((LocaleLanguages) dispatchStatic(463586, (String) args[0])).getLanguageIndex();
                    break;
                case 44:
                    {
                        // Case 44 starts from the full name list and returns it as is when the
                        // flag command yields true. Otherwise it returns a 14-entry copy. For
                        // example, a 17-entry list becomes entries 0–13.
                        result = (String[]) dispatchStatic(154553);
                        if ((Boolean) dispatchStatic(386332)) {
                            break;
                        }
                        String[] strArr3 = new String[14];
                        // `System.arraycopy` throws if the source holds fewer than 14 entries, and
                        // that exception is passed on through `rethrow`.
                        System.arraycopy(result, 0, strArr3, 0, 14);
                        result = strArr3;
                        break;
                    }
                case 45:
                    {
                        // Case 45 writes a log line built from a prefix, the language value, an
                        // infix and the index. It then asks the table for that language for the
                        // string at that index.
                        int language = (Integer) args[0];
                        int index = (Integer) args[1];
                        String tag = MDApp.GLOBAL_TAG;
                        short prefixKey = (short) (ProbeSource.probeIntSize() ^ 0xffffab4e);
                        short prefixStep = (short) (ProbeSource.probeIntSize() ^ 0xffffc788);
                        int[] prefixChars = new int["".length()];
                        CharStream prefixStream = new CharStream("");
                        int prefixPos = 0;
                        while (prefixStream.hasNext()) {
                            int ch = prefixStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            prefixChars[prefixPos] = codec.decode((prefixPos * prefixStep ^ prefixKey) + codec.offsetOf(ch));
                            prefixPos++;
                        }
                        String prefix = new String(prefixChars, 0, prefixPos);
                        // `StringBuilder.append(int)` writes the number in decimal, so language 4
                        // adds the character "4" after the prefix.
                        StringBuilder builder = new StringBuilder(prefix).append(language);
                        short infixKey = (short) (ProbeSource.probeIntSize() ^ 0xffffa9c4);
                        short infixShift = (short) (ProbeSource.probeIntSize() ^ 0xffff993f);
                        int[] infixChars = new int["".length()];
                        CharStream infixStream = new CharStream("");
                        int infixPos = 0;
                        while (infixStream.hasNext()) {
                            int ch = infixStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            infixChars[infixPos] = codec.decode(codec.offsetOf(ch) - (infixKey + infixPos) - infixShift);
                            infixPos++;
                        }
                        // Passes 3 to `IMDLog.push` along with the global tag. The log call
                        // happens before the lookup, so it is written even if the lookup then
                        // fails.
                        IMDLog.push(tag, builder.append(new String(infixChars, 0, infixPos)).append(index).toString(), 3);
                        // The table is chosen by language value and then asked for an entry by
                        // index. What that entry is depends on the table class.
                        result = (String) ((LocaleLanguages) dispatchStatic(341263, language)).dispatch(579426, index);
                        break;
                    }
                case 46:
                    {
                        String name = (String) args[0];
                        String value = (String) args[1];
                        // Resolves a table by name and asks it for an int derived from `args[1]`.
                        // Unboxing throws `NullPointerException` if the table returns null.
                        result = ((Integer) ((LocaleLanguages) dispatchStatic(463586, name)).dispatch(334784, value)).intValue();
                        break;
                    }
                case 47:
                    // Looks up a table by index and returns an int it produces with no argument.
                    result = ((Integer) ((LocaleLanguages) dispatchStatic(341263, ((Integer) args[0]).intValue())).dispatch(450669)).intValue();
                    break;
                case 48:
                    // Fills the shared cache on the first call only. Later calls return the same
                    // array object without copying, so a change made through one caller is seen by
                    // all.
                    if (cachedStrings == null) {
                        cachedStrings = (String[]) dispatchStatic(154553);
                    }
                    result = cachedStrings;
                    break;
                case 49:
                    {
                        // Case 49 maps values 0–13 straight to a table class. Values 14–16 map
                        // only while the extended-set flag is true. Anything else, including
                        // negatives, values above 16, and 14–16 without the flag, falls back to
                        // `LanguageTable`, the same as 0, so this case never returns null.
                        int intValue2 = (Integer) args[0];
                        if (intValue2 == 0) {
                            result = new LanguageTable();
                            break;
                        }
                        if (intValue2 == 4) {
                            result = new LanguageNameProvider();
                            break;
                        }
                        if (intValue2 == 1) {
                            result = new LocaleStrings5();
                            break;
                        }
                        if (intValue2 == 2) {
                            result = new LanguageCatalog();
                            break;
                        }
                        if (intValue2 == 5) {
                            result = new LanguageStrings();
                            break;
                        }
                        if (intValue2 == 6) {
                            result = new LanguageStrings4();
                            break;
                        }
                        if (intValue2 == 7) {
                            result = new LocaleStrings3();
                            break;
                        }
                        if (intValue2 == 12) {
                            result = new LocaleStrings();
                            break;
                        }
                        if (intValue2 == 13) {
                            result = new LocaleStrings4();
                            break;
                        }
                        if (intValue2 == 9) {
                            result = new LocaleStrings2();
                            break;
                        }
                        if (intValue2 == 10) {
                            result = new LanguageStrings3();
                            break;
                        }
                        if (intValue2 == 11) {
                            result = new LocaleStrings7();
                            break;
                        }
                        if (intValue2 == 8) {
                            result = new LanguageStrings2();
                            break;
                        }
                        if (intValue2 == 3) {
                            result = new LocaleStrings6();
                            break;
                        }
                        // The flag command runs only when the value matches, because `&&`
                        // evaluates the flag call only after the equality test passes.
                        if (intValue2 == 14 && (Boolean) dispatchStatic(386332)) {
                            result = new LocaleLookup();
                            break;
                        }
                        if (intValue2 == 15 && (Boolean) dispatchStatic(386332)) {
                            result = new LocaleNames();
                            break;
                        }
                        if (intValue2 == 16 && (Boolean) dispatchStatic(386332)) {
                            result = new LanguageTable2();
                            break;
                        }
                        // Default for unmatched values. For example, 15 with the flag false ends
                        // up here and yields `LanguageTable`.
                        result = new LanguageTable();
                        break;
                    }
                case 50:
                    // Looks up a table by name through another static command. If that lookup
                    // returns null, a `LanguageTable` is used instead, so callers of case 50
                    // always get a table.
                    result = (LocaleLanguages) dispatchStatic(566595, (String) args[0]);
                    if (result == null) {
                        result = new LanguageTable();
                    }
                    break;
                case 51:
                    {
                        // Case 51 compares the name with a series of built candidates, one after
                        // another. The first match creates and returns its table class. Calling
                        // `equals` on `args[0]` means a null name throws `NullPointerException`,
                        // which is passed on through `rethrow`.
                        String str32 = (String) args[0];
                        short key1 = (short) (RandomSource3.nextInt3() ^ 0x1291);
                        short step1 = (short) (RandomSource3.nextInt3() ^ 0x6b5d);
                        int[] chars1 = new int["".length()];
                        CharStream stream1 = new CharStream("");
                        int pos1 = 0;
                        while (stream1.hasNext()) {
                            int ch = stream1.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            chars1[pos1] = codec.decode((DecodeTable.TABLE[pos1 % DecodeTable.TABLE.length] ^ key1 + key1 + pos1 * step1) + offset);
                            pos1++;
                        }
                        // Each candidate is built fresh on every call just before its comparison.
                        // A match therefore skips building all the candidates after it.
                        if (str32.equals(new String(chars1, 0, pos1))) {
                            result = new LanguageTable();
                            break;
                        }
                        short key2 = (short) (ProbeSource.probeIntSize() ^ 0xffffdb85);
                        int[] chars2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int pos2 = 0;
                        while (stream2.hasNext()) {
                            int ch = stream2.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            chars2[pos2] = codec.decode(key2 + key2 + pos2 + codec.offsetOf(ch));
                            pos2++;
                        }
                        if (str32.equals(new String(chars2, 0, pos2))) {
                            result = new LanguageNameProvider();
                            break;
                        }
                        short key3 = (short) (KeySource.nextInt() ^ 0x6a43);
                        int[] chars3 = new int["".length()];
                        CharStream stream3 = new CharStream("");
                        int pos3 = 0;
                        while (stream3.hasNext()) {
                            int ch = stream3.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            chars3[pos3] = codec.decode(codec.offsetOf(ch) - (key3 + key3 + key3 + pos3));
                            pos3++;
                        }
                        if (str32.equals(new String(chars3, 0, pos3))) {
                            result = new LocaleStrings5();
                            break;
                        }
                        short key4 = (short) (RuntimeState.initCachedValue() ^ 0xfffffdb5);
                        short step4 = (short) (RuntimeState.initCachedValue() ^ 0xffffffef);
                        int[] chars4 = new int["".length()];
                        CharStream stream4 = new CharStream("");
                        int pos4 = 0;
                        while (stream4.hasNext()) {
                            int ch = stream4.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            chars4[pos4] = codec.decode(codec.offsetOf(ch) - (DecodeTable.TABLE[pos4 % DecodeTable.TABLE.length] ^ pos4 * step4 + key4));
                            pos4++;
                        }
                        if (str32.equals(new String(chars4, 0, pos4))) {
                            result = new LanguageCatalog();
                            break;
                        }
                        // Some candidates come from helper methods taking one or two keys rather
                        // than inline loops. The comparison is the same.
                        if (str32.equals(ReflectionStrings.decodeWithSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffb2be), (short) (RuntimeState.initCachedValue() ^ 0xffffdf4d)))) {
                            result = new LanguageStrings();
                            break;
                        }
                        if (str32.equals(BundleParser.decodePair("", (short) (ProbeSource.probeIntSize() ^ 0xffff83c3), (short) (ProbeSource.probeIntSize() ^ 0xffffcdc6)))) {
                            result = new LanguageStrings4();
                            break;
                        }
                        short key5 = (short) (ProbeSource.probeIntSize() ^ 0xffffb5f3);
                        short shift5 = (short) (ProbeSource.probeIntSize() ^ 0xffff9b51);
                        int[] chars5 = new int["".length()];
                        CharStream stream5 = new CharStream("");
                        int pos5 = 0;
                        while (stream5.hasNext()) {
                            int ch = stream5.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            chars5[pos5] = codec.decode(key5 + pos5 + codec.offsetOf(ch) + shift5);
                            pos5++;
                        }
                        if (str32.equals(new String(chars5, 0, pos5))) {
                            result = new LocaleStrings3();
                            break;
                        }
                        if (str32.equals(IoUtils.unscrambleText("", (short) (SeedGenerator.nextInt() ^ 0x26e5)))) {
                            result = new LocaleStrings();
                            break;
                        }
                        if (str32.equals(ObfuscatedStrings3.decodeWithShift("", (short) (RuntimeState.initCachedValue() ^ 0xffffa4c2)))) {
                            result = new LocaleStrings4();
                            break;
                        }
                        if (str32.equals(DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x10d9)))) {
                            result = new LocaleStrings2();
                            break;
                        }
                        short key6 = (short) (ProbeSource.probeIntSize() ^ 0xffff9d37);
                        int[] chars6 = new int["".length()];
                        CharStream stream6 = new CharStream("");
                        int pos6 = 0;
                        while (stream6.hasNext()) {
                            int ch = stream6.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            chars6[pos6] = codec.decode(codec.offsetOf(ch) - (key6 + key6 + pos6));
                            pos6++;
                        }
                        if (str32.equals(new String(chars6, 0, pos6))) {
                            result = new LanguageStrings3();
                            break;
                        }
                        short key7 = (short) (SeedGenerator.nextInt() ^ 0x3aa);
                        short step7 = (short) (SeedGenerator.nextInt() ^ 0x3d33);
                        int[] chars7 = new int["".length()];
                        CharStream stream7 = new CharStream("");
                        int pos7 = 0;
                        while (stream7.hasNext()) {
                            int ch = stream7.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            chars7[pos7] = codec.decode(codec.offsetOf(ch) - (pos7 * step7 ^ key7));
                            pos7++;
                        }
                        if (str32.equals(new String(chars7, 0, pos7))) {
                            result = new LocaleStrings7();
                            break;
                        }
                        short key8 = (short) (OffsetSource.nextInt() ^ 0x3d45);
                        int[] chars8 = new int["".length()];
                        CharStream stream8 = new CharStream("");
                        int pos8 = 0;
                        while (stream8.hasNext()) {
                            int ch = stream8.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            chars8[pos8] = codec.decode(key8 + key8 + key8 + pos8 + codec.offsetOf(ch));
                            pos8++;
                        }
                        if (str32.equals(new String(chars8, 0, pos8))) {
                            result = new LanguageStrings2();
                            break;
                        }
                        short key9 = (short) (KeySource.nextInt() ^ 0x5b03);
                        int[] chars9 = new int["".length()];
                        CharStream stream9 = new CharStream("");
                        int pos9 = 0;
                        while (stream9.hasNext()) {
                            int ch = stream9.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            chars9[pos9] = codec.decode(codec.offsetOf(ch) - (DecodeTable.TABLE[pos9 % DecodeTable.TABLE.length] ^ key9 + pos9));
                            pos9++;
                        }
                        if (str32.equals(new String(chars9, 0, pos9))) {
                            result = new LocaleStrings6();
                            break;
                        }
                        short key10 = (short) (KeySource.nextInt() ^ 0x6b0b);
                        int[] chars10 = new int["".length()];
                        CharStream stream10 = new CharStream("");
                        int pos10 = 0;
                        while (stream10.hasNext()) {
                            int ch = stream10.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            chars10[pos10] = codec.decode((DecodeTable.TABLE[pos10 % DecodeTable.TABLE.length] ^ key10 + key10 + pos10) + offset);
                            pos10++;
                        }
                        if (str32.equals(new String(chars10, 0, pos10))) {
                            // A second candidate also maps to `LocaleStrings6`, so two different
                            // names return the same table class.
                            result = new LocaleStrings6();
                            break;
                        }
                        // The remaining tables are only available when the extended set is enabled.
                        if ((Boolean) dispatchStatic(386332)) {
                            // These three tables are reachable by name only while the flag command
                            // yields true, matching the gating of values 14–16 in case 49.
                            if (str32.equals(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0x15f6)))) {
                                result = new LocaleLookup();
                                break;
                            }
                            short key11 = (short) (ProbeSource.probeIntSize() ^ 0xfffff2ac);
                            short step11 = (short) (ProbeSource.probeIntSize() ^ 0xffffeaf7);
                            int[] chars11 = new int["".length()];
                            CharStream stream11 = new CharStream("");
                            int pos11 = 0;
                            while (stream11.hasNext()) {
                                int ch = stream11.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                chars11[pos11] = codec.decode((pos11 * step11 ^ key11) + codec.offsetOf(ch));
                                pos11++;
                            }
                            if (str32.equals(new String(chars11, 0, pos11))) {
                                result = new LocaleNames();
                                break;
                            }
                            short key12 = (short) (SeedGenerator.nextInt() ^ 0x2d7c);
                            short shift12 = (short) (SeedGenerator.nextInt() ^ 0x1394);
                            int[] chars12 = new int["".length()];
                            CharStream stream12 = new CharStream("");
                            int pos12 = 0;
                            while (stream12.hasNext()) {
                                int ch = stream12.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                chars12[pos12] = codec.decode(codec.offsetOf(ch) - (key12 + pos12) - shift12);
                                pos12++;
                            }
                            if (str32.equals(new String(chars12, 0, pos12))) {
                                // A second candidate also maps to `LocaleNames`, so either name
                                // selects it.
                                result = new LocaleNames();
                                break;
                            }
                            short key13 = (short) (RuntimeState.initCachedValue() ^ 0xffff99d6);
                            short step13 = (short) (RuntimeState.initCachedValue() ^ 0xffffd65d);
                            int[] chars13 = new int["".length()];
                            CharStream stream13 = new CharStream("");
                            int pos13 = 0;
                            while (stream13.hasNext()) {
                                int ch = stream13.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                int offset = codec.offsetOf(ch);
                                chars13[pos13] = codec.decode((DecodeTable.TABLE[pos13 % DecodeTable.TABLE.length]
                                        ^ key13 + key13 + pos13 * step13) + offset);
                                pos13++;
                            }
                            if (str32.equals(new String(chars13, 0, pos13))) {
                                result = new LanguageTable2();
                                break;
                            }
                        }
                        // No candidate matched, so the result is null. Unlike case 49, this case
                        // has no default table.
                        result = null;
                        break;
                    }
                case 52:
                    // Returns the shared flag last written by case 20 on any reader.
                    result = ttsEnabled;
                    break;
                case 53:
                    // Replaces the shared name cache with the strings from the table at the given
                    // index. The result stays null because nothing is assigned to it.
                    cachedStrings = (String[]) ((LocaleLanguages) dispatchStatic(341263, ((Integer) args[0]).intValue())).dispatch(515045);
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // `rethrow` never returns normally. Writing `throw` in front only satisfies the
            // compiler's requirement that this path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Uses the same modulus as the static dispatcher, with cases 1 to 34. There is no outer try,
     * so only branches with their own catch handle failures. Elsewhere, an exception such as a
     * `ClassCastException` on a wrongly typed argument goes straight to the caller.
     */
    private Object dispatchInstance(int commandCode, Object... args) {
        Object result = null;
        // The remainder decides the case. A negative code, or one whose remainder is outside 1–34,
        // returns null.
        switch (commandCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                // Only counts. No shown branch stops or changes behaviour when the count grows.
                retryCount++;
                break;
            case 2:
                {
                    StatusSink statusSink = (StatusSink) args[0];
                    // Starts ML Kit language identification on text from another instance command.
                    // `identifyLanguage` returns a Task immediately, so this case finishes with a
                    // null result before detection completes. Success or failure is later reported
                    // to one of two listeners, each holding this reader and the given
                    // `StatusSink`.
                    LanguageIdentification.getClient().identifyLanguage((String) dispatch(424913))
                            .addOnSuccessListener(new TokenSuccessListener(this, statusSink)).addOnFailureListener(new TaskFailureListener(this, statusSink));
                    break;
                }
            case 3:
                // Returns the count as a boxed Integer. Case 12 is the only shown branch that sets
                // it back to 0.
                result = retryCount;
                break;
            case 4:
                result = languageId;
                break;
            case 5:
                result = title;
                break;
            case 6:
                result = text;
                break;
            case 7:
                result = totalPages;
                break;
            case 8:
                result = languageCode;
                break;
            case 9:
                result = voiceName;
                break;
            case 10:
                result = mode;
                break;
            case 11:
                result = language;
                break;
            case 12:
                retryCount = 0;
                break;
            case 13:
                result = ready;
                break;
            case 14:
                {
                    // Case 14 is true only when both strings are non-empty, a table exists for the
                    // name, and one of its entries at indices 0 through the returned last index
                    // equals the value. Null or empty inputs give false without any lookup.
                    String name = (String) args[0];
                    String value = (String) args[1];
                    boolean empty = TextUtils.isEmpty(name);
                    boolean found = false;
                    if (!empty && !TextUtils.isEmpty(value)) {
                        LocaleLanguages localeLanguages = (LocaleLanguages) dispatchStatic(566595, name);
                        if (localeLanguages != null) {
                            // The returned number is treated as the last valid index, not as a
                            // count, because the loop uses `<=`. For example, a value of 2 checks
                            // entries 0, 1 and 2.
                            int lastIndex = (Integer) localeLanguages.dispatch(334785);
                            for (int index = 0; index <= lastIndex; index++) {
                                // Calls `equals` on `value`, which is known to be non-empty, so a
                                // null entry from the table compares as false.
                                if (value.equals((String) localeLanguages.dispatch(476418, index))) {
                                    found = true;
                                    break;
                                }
                            }
                        }
                    }
                    result = found;
                    break;
                }
            case 15:
                {
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (ShiftSource.nextInt() ^ 0xffff8d41);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        chars[pos] = codec.decode(key + key + pos + codec.offsetOf(ch));
                        pos++;
                    }
                    String prefix = new String(chars, 0, pos);
                    // Writes the prefix followed by `"true"` or `"false"` before returning the
                    // flag. `StringBuilder.append(boolean)` writes those words.
                    IMDLog.push(tag, new StringBuilder(prefix).append(finished).toString(), 3);
                    result = finished;
                    break;
                }
            case 16:
                result = enabled;
                break;
            case 17:
                {
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (OffsetSource.nextInt() ^ 0x7eba);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        chars[pos] = codec.decode(codec.offsetOf(ch) - (key + key + key + pos));
                        pos++;
                    }
                    String prefix = new String(chars, 0, pos);
                    // Same log-then-return pattern as case 15, but for the shared speaking flag.
                    IMDLog.push(tag, new StringBuilder(prefix).append(isSpeaking).toString(), 3);
                    result = isSpeaking;
                    break;
                }
            case 18:
                {
                    // Case 18 parses a JSON array of strings into a fresh sentence list and resets
                    // both indices to 0. Each element is cleaned, passed through another instance
                    // command, given to a new `ChunkedText` and registered with its array index.
                    // Any exception is printed, and the list keeps the entries added before it.
                    String json = (String) args[0];
                    try {
                        // Runs another instance command with true before the old list is
                        // discarded. That command goes through the same dispatcher.
                        dispatch(540824, true);
                        // The list and both indices are reset before parsing. A failure partway
                        // through therefore leaves a shorter list with stepping ready to start at
                        // sentence 0, not a mix with the old list.
                        sentences = new ArrayList<>();
                        this.sentenceIndex = 0;
                        nextIndex = 0;
                        // The `JSONArray` constructor throws `JSONException` on text that is not a
                        // JSON array. The catch below prints it, and the list stays empty.
                        JSONArray array = new JSONArray(json);
                        for (int index = 0; index < array.length(); index++) {
                            String item = array.getString(index);
                            // Created even for empty elements, so every array index keeps a
                            // matching list slot. Empty ones receive no text and no index
                            // registration.
                            ChunkedText chunkedText = new ChunkedText(this, null);
                            if (!TextUtils.isEmpty(item)) {
                                // Strip surrounding quotes.
                                if (item.charAt(0) == '"') {
                                    item = item.substring(1);
                                }
                                if (item.charAt(item.length() - 1) == '"') {
                                    item = item.substring(0, item.length() - 1);
                                }
                                String search1 = ReflectionStrings.decodeXorSum("", (short) (MaskSource.nextInt2() ^ 0xffffa892), (short) (MaskSource.nextInt2() ^ 0xffffdf30));
                                short key1 = (short) (KeySource.nextInt() ^ 0x5d7f);
                                short shift1 = (short) (KeySource.nextInt() ^ 0x129);
                                int[] chars1 = new int["".length()];
                                CharStream stream1 = new CharStream("");
                                int pos1 = 0;
                                while (stream1.hasNext()) {
                                    int ch = stream1.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    chars1[pos1] = codec.decode(codec.offsetOf(ch) - (key1 + pos1) + shift1);
                                    pos1++;
                                }
                                String replacement1 = new String(chars1, 0, pos1);
                                // `String.replace` swaps every literal occurrence, with no regex
                                // meaning. The second replace below works on the result of this
                                // one, so the order of the two passes matters when their strings
                                // overlap.
                                String replaced = item.replace(search1, replacement1);
                                short key2 = (short) (ProbeSource.probeIntSize() ^ 0xffffe22e);
                                short shift2 = (short) (ProbeSource.probeIntSize() ^ 0xffff8eb7);
                                int[] chars2 = new int["".length()];
                                CharStream stream2 = new CharStream("");
                                int pos2 = 0;
                                while (stream2.hasNext()) {
                                    int ch = stream2.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    chars2[pos2] = codec.decode(key2 + pos2 + codec.offsetOf(ch) - shift2);
                                    pos2++;
                                }
                                String search2 = new String(chars2, 0, pos2);
                                short key3 = (short) (MaskSource.nextInt2() ^ 0xffffdf85);
                                short shift3 = (short) (MaskSource.nextInt2() ^ 0xffffd2f2);
                                int[] chars3 = new int["".length()];
                                CharStream stream3 = new CharStream("");
                                int pos3 = 0;
                                while (stream3.hasNext()) {
                                    int ch = stream3.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    chars3[pos3] = codec.decode(key3 + pos3 + codec.offsetOf(ch) + shift3);
                                    pos3++;
                                }
                                String replacement2 = new String(chars3, 0, pos3);
                                String cleaned = replaced.replace(search2, replacement2);
                                cleanupPattern.matcher(cleaned).replaceAll("");
                                // The cleaned text goes through another instance command first,
                                // and the result is then stored on the `ChunkedText`. The next
                                // static call registers the element's array index with it.
                                chunkedText.dispatch(32191, (String) dispatch(515059, cleaned));
                                ((Integer) ChunkedText.dispatchStatic(373414, chunkedText, index)).intValue();
                            }
                            // Added whether or not the element was empty, which keeps list indices
                            // equal to JSON indices for case 33's offset writes.
                            sentences.add(chunkedText);
                        }
                    } catch (Exception e) {
                        // Only prints the stack trace. Callers get no signal of failure other than
                        // a list shorter than the array.
                        e.printStackTrace();
                    }
                    break;
                }
            case 19:
                {
                    String input = (String) args[0];
                    // The result is set to the input first, so if the regex replacement throws,
                    // the text comes back unchanged.
                    result = input;
                    String pattern = IoUtils.unscrambleText("",
                            (short) (ProbeSource.probeIntSize() ^ 0xffffd444));
                    try {
                        // `replaceAll` treats its first argument as a regular expression, so a bad
                        // pattern throws `PatternSyntaxException`, which is caught below.
                        result = input.replaceAll(pattern, "");
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
            case 20:
                // The chained assignment gives the per-reader `ready` and the shared `ttsEnabled`
                // the same value. The cast unboxes `args[0]`, so a null argument throws.
                ttsEnabled = ready = (Boolean) args[0];
                break;
            case 21:
                // Overwrites any value set earlier through static case 37 with the result of
                // another static command.
                languageId = (Integer) dispatchStatic(283311);
                break;
            case 22:
                {
                    boolean hasNext;
                    try {
                        // Case 22 advances playback by one chunk and returns whether a chunk was
                        // handed on. It continues the parts of a multi-part sentence first, then
                        // starts at `nextIndex` and merges short sentences up to the limits. It
                        // returns false when there is no list, when the end is reached, or when
                        // anything throws.
                        ArrayList<ChunkedText> list = sentences;
                        if (list != null && !list.isEmpty()) {
                            // After the last chunk, `sentenceIndex` equals the list size. A later
                            // call then throws `IndexOutOfBoundsException` here, which the catch
                            // below turns into false.
                            ChunkedText chunkedText = sentences.get(this.sentenceIndex);
                            int parts = (Integer) chunkedText.dispatch(431350);
                            hasNext = true;
                            // Stays inside the current sentence only if it has more than one part
                            // and another part remains after the current one. `nextIndex` then
                            // points just past it, so leaving the sentence moves on to the
                            // following one.
                            if (parts > 1 && ((Integer) ChunkedText.dispatchStatic(412043, chunkedText)).intValue() + 1
                                    < ((Integer) chunkedText.dispatch(553672)).intValue()) {
                                // Continue with the next part of a long sentence.
                                ((Integer) ChunkedText.dispatchStatic(444235, chunkedText)).intValue();
                                // Set before the next part is delivered, so the next chunk resumes
                                // with the sentence after this one once its parts run out.
                                nextIndex = this.sentenceIndex + 1;
                                dispatch(630947, (String) chunkedText.dispatch(225332));
                            } else if ((this.sentenceIndex = nextIndex) < sentences.size()) {
                                ChunkedText chunkedText2 = sentences.get(this.sentenceIndex);
                                ((Integer) ChunkedText.dispatchStatic(148086, chunkedText2, 0)).intValue();
                                // The first piece of the new sentence becomes the initial chunk.
                                // Merging is tried only when the count checked on the next line
                                // equals 1.
                                String chunk = (String) chunkedText2.dispatch(341217, 0);
                                if (((Integer) chunkedText2.dispatch(38632)).intValue() == 1) {
                                    // Join following short sentences into one chunk within the limits.
                                    StringBuffer buffer = new StringBuffer(chunk);
                                    // `last` holds the final sentence accepted into the chunk.
                                    // When the loop exits, `nextIndex` is `last + 1`, or the first
                                    // rejected sentence, so that sentence starts the next chunk.
                                    int last = this.sentenceIndex;
                                    while (true) {
                                        // When no more sentences remain, the loop stops with
                                        // `nextIndex` at the list size, so the next call returns
                                        // false.
                                        nextIndex = last + 1;
                                        if (nextIndex >= sentences.size()) {
                                            break;
                                        }
                                        ChunkedText chunkedText3 = sentences.get(nextIndex);
                                        ((Integer) ChunkedText.dispatchStatic(148086, chunkedText3, 0)).intValue();
                                        // Each following sentence is joined with a newline. The
                                        // buffer grows before the limits are checked, which is why
                                        // `chunk` is updated only after they pass.
                                        buffer.append('\n').append((String) chunkedText3.dispatch(502167, Integer.valueOf(0)));
                                        // Any of three things stops the merge: the following
                                        // sentence has more than one part, the buffer exceeds 500
                                        // characters, or the reach passes 20 sentences. The
                                        // sentence that triggered the stop is excluded from
                                        // `chunk`.
                                        if (((Integer) chunkedText3.dispatch(463540)).intValue() > 1 || buffer.length() > MAX_CHUNK_LENGTH
                                                || nextIndex - this.sentenceIndex > MAX_CHUNK_SENTENCES) {
                                            break;
                                        }
                                        // Takes a snapshot of the accepted text. The rejected last
                                        // append stays only in the discarded buffer.
                                        chunk = buffer.toString();
                                        last = nextIndex;
                                    }
                                }
                                // Hands the finished chunk to another instance command. Only after
                                // that does the method report true.
                                dispatch(173849, chunk);
                            } else {
                                hasNext = false;
                            }
                        } else {
                            hasNext = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception while stepping, such as an out-of-range index, is printed
                        // and treated as having no next chunk.
                        hasNext = false;
                    }
                    result = hasNext;
                    break;
                }
            case 23:
                title = (String) args[0];
                break;
            case 24:
                text = (String) args[0];
                break;
            case 25:
                totalPages = (Integer) args[0];
                break;
            case 26:
                languageCode = (String) args[0];
                break;
            case 27:
                voiceName = (String) args[0];
                break;
            case 28:
                mode = (Integer) args[0];
                break;
            case 29:
                language = (String) args[0];
                break;
            case 30:
                {
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (ProbeSource.probeIntSize() ^ 0xffffb780);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        chars[pos] = codec.decode((key ^ pos) + codec.offsetOf(ch));
                        pos++;
                    }
                    IMDLog.push(tag, new String(chars, 0, pos), 3);
                    // The log line is written even when the reader is not enabled. Only the flag
                    // changes are gated.
                    if (enabled) {
                        isSpeaking = false;
                        finished = false;
                    }
                    break;
                }
            case 31:
                {
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (OffsetSource.nextInt() ^ 0x1a91);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        chars[pos] = codec.decode(codec.offsetOf(ch) - (key + pos));
                        pos++;
                    }
                    IMDLog.push(tag, new String(chars, 0, pos), 3);
                    // Same as case 30 except that `finished` becomes true. Case 15 reports that
                    // flag.
                    if (enabled) {
                        isSpeaking = false;
                        finished = true;
                    }
                    break;
                }
            case 32:
                // Unboxes `args[0]`, so a null argument throws `NullPointerException`. This flag
                // decides whether cases 30, 31 and 34 change the speech flags.
                enabled = (Boolean) args[0];
                break;
            case 33:
                {
                    String joined = (String) args[0];
                    ActionListener actionListener = (ActionListener) args[1];
                    try {
                        // An empty or null joined string leaves every sentence unchanged and never
                        // calls the listener.
                        if (TextUtils.isEmpty(joined)) {
                            break;
                        }
                        String separator = ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0x1188));
                        // `String.split` treats the separator as a regex and drops trailing empty
                        // strings. For example, with a separator of "x", the input "axbx" yields
                        // two pieces, not three.
                        String[] split = joined.split(separator);
                        for (int index = 0; index < split.length; index++) {
                            // Piece i goes to sentence `sentenceIndex + i`. If there are more
                            // pieces than sentences left, `get` throws, the catch prints it, and
                            // the pieces before that one stay applied.
                            ChunkedText chunkedText = sentences.get(this.sentenceIndex + index);
                            chunkedText.dispatch(328344, split[index]);
                            // The listener is called once per piece, right after the piece is
                            // stored. It receives an int from a static `ChunkedText` command and a
                            // string from the element, in piece order.
                            actionListener.onValue((Integer) ChunkedText.dispatchStatic(579429, chunkedText), (String) chunkedText.dispatch(315467));
                        }
                    } catch (Exception e) {
                        // Also catches the `NullPointerException` raised when case 18 has never
                        // built the sentence list.
                        e.printStackTrace();
                    }
                    break;
                }
            case 34:
                {
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (RuntimeState.initCachedValue() ^ 0xfffffa26);
                    short step = (short) (RuntimeState.initCachedValue() ^ 0xffffaa9a);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        chars[pos] = codec.decode(codec.offsetOf(ch) - (pos * step ^ key));
                        pos++;
                    }
                    IMDLog.push(tag, new String(chars, 0, pos), 3);
                    // Only sets the shared flag to true. Cases 30 and 31 are the only shown
                    // branches that clear it.
                    if (enabled) {
                        isSpeaking = true;
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased at run time, so the original
        // Throwable is thrown unchanged. At the call site T is inferred as an unchecked type, so
        // callers need no `throws` clause. The method never returns.
        throw (T) thrown;
    }
}
