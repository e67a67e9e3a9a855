/*
 * Answers language queries for a LocaleLanguages subclass through one integer-keyed dispatcher.
 * Every typed getter passes a fixed id to dispatch and casts the Object it gets back, so the cast
 * must match what the selected case produces or a ClassCastException follows. dispatch reduces the
 * id to a selector with a modulus computed at run time, runs the matching case, and forwards any
 * other selector to the superclass's invoke. One case fills a 14-entry array of display names by
 * calling a reflectively found method on the application Context with each language's string
 * resource id; another assembles a 14-entry array of decoded strings. Every throwable raised
 * inside dispatch leaves it unchecked through sneakyThrow.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.core.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Declares no fields of its own, so every value it returns is produced on demand by dispatch;
 * nothing is cached in this class and each getter call repeats the full computation for its case.
 */
public class JapaneseEngine extends LocaleLanguages {
    /**
     * The cast throws ClassCastException if whatever answers id 341215 returns a non-String; a
     * null result passes the cast unchanged and reaches the caller.
     */
    @Override
    public String getDefaultLanguage() {
        return (String) dispatch(341215);
    }

    /**
     * Follows the same pattern with id 141639; the id reaches a case only after the modulus in
     * dispatch, so a different divisor changes which case answers without any change here.
     */
    @Override
    public String getFallbackLanguage() {
        return (String) dispatch(141639);
    }

    /**
     * Lets callers that go through LocaleLanguages reach this class's cases first. dispatch falls
     * back to super.invoke rather than to this method, which keeps unknown ids from looping back
     * here.
     */
    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    /**
     * The Integer cast is auto-unboxed to int, so a null from dispatch throws NullPointerException
     * and a non-Integer throws ClassCastException; case 4 returns a boxed 1, which would satisfy
     * this cast.
     */
    @Override
    public int getLanguageIndex() {
        return (Integer) dispatch(6442);
    }

    /**
     * Returns whatever array dispatch yields without copying it; cases 7 and 10 allocate a fresh
     * array on every call, so a caller that edits the array cannot affect later results from those
     * cases.
     */
    @Override
    public String[] getLanguageCodes() {
        return (String[]) dispatch(482857);
    }

    /**
     * Like getLanguageCodes, casts to String[]; an array with another component type fails the
     * cast at run time.
     */
    @Override
    public String[] getLanguageNames() {
        return (String[]) dispatch(180274);
    }

    // Maps an id to its value; ids without a case here go to the superclass.
    public Object dispatch(int id, Object... args) {
        // The whole body sits in one try so that checked exceptions from Class.forName, getMethod
        // and the reflected calls, as well as runtime errors, all reach the single catch at the
        // end.
        try {
            // Java's % keeps the sign of the dividend, so a negative id gives a selector of zero
            // or below, which matches no case and goes to the default branch. If the XOR of the
            // constant with RuntimeState.initCachedValue() is zero, the modulus throws
            // ArithmeticException, which the catch rethrows. The divisor is recomputed on every
            // call, so the id-to-case mapping follows whatever initCachedValue returns at that
            // moment.
            int selector = id % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            // Assigned by every case that breaks out of the switch; the default branch returns
            // directly and never reaches the shared return below.
            Object result;
            switch (selector) {
                // Gets its value from a helper decoder; the key is the low 16 bits of
                // RandomSource.probeIntSize() XOR a constant, so the decoded text depends on what
                // that helper returns.
                case 1:
                    result = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 0xffff9171));
                    break;
                // Same shape as case 1 with a different decoder and key source; the short cast
                // keeps only the low 16 bits, so the key lies in -32768..32767.
                case 3:
                    result = DecodeTable.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x5312));
                    break;
                case 4:
                    // Autoboxed to Integer, which is the type getLanguageIndex casts to.
                    result = 1;
                    break;
                // Builds fourteen strings, one per block, each decoded with its own key scheme,
                // and stores them at the end in a fixed order; entries 12 and 13 are produced
                // first but placed last, so array order is set by the assignments, not by the
                // order of computation.
                case 7:
                    {
                        // Decoded by a helper rather than inline; it ends up at index 12 of the
                        // returned array.
                        String entry12 = ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xffff8476));
                        // Base and step come from two separate nextInt2() calls; whenever that
                        // helper returns different values on successive calls, swapping these two
                        // lines would swap the roles of the two keys.
                        short base13 = (short) (RandomSource2.nextInt2() ^ 0xffff97b9);
                        short step13 = (short) (RandomSource2.nextInt2() ^ 0xffffd028);
                        // One int slot per decoded character; new String(codes, 0, length) below
                        // uses only the filled prefix.
                        int[] codes13 = new int["".length()];
                        CharStream stream13 = new CharStream("");
                        int length13 = 0;
                        // Each pass maps one character from the stream to one output slot; the
                        // running position is both the write index and an input to the
                        // per-character key.
                        while (stream13.hasNext()) {
                            int ch = stream13.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // The subtracted key is (position * step) XOR base, since * binds
                            // tighter than ^; with step 3, base 5 and position 2 it is 6 ^ 5 = 3.
                            // Codec.codecFor picks a codec per character, so offsetOf and decode
                            // come from the same codec for each character.
                            codes13[length13] = codec.decode(codec.offsetOf(ch) - (length13 * step13 ^ base13));
                            length13++;
                        }
                        // new String(int[], int, int) throws IllegalArgumentException if any
                        // decoded value is not a valid Unicode code point; that failure goes to
                        // the final catch.
                        String entry13 = new String(codes13, 0, length13);
                        // One key only; the loop adds it three times plus the position, so with
                        // key 2 at position 1 the offset rises by 2+2+2+1 = 7.
                        short key0 = (short) (RandomSource3.nextInt3() ^ 0x20fc);
                        int[] codes0 = new int["".length()];
                        CharStream stream0 = new CharStream("");
                        int length0 = 0;
                        while (stream0.hasNext()) {
                            int ch = stream0.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes0[length0] = codec.decode(key0 + key0 + key0 + length0 + codec.offsetOf(ch));
                            length0++;
                        }
                        String entry0 = new String(codes0, 0, length0);
                        short key1 = (short) (SeedGenerator.nextInt() ^ 0xffffb1a3);
                        int[] codes1 = new int["".length()];
                        CharStream stream1 = new CharStream("");
                        int length1 = 0;
                        while (stream1.hasNext()) {
                            int ch = stream1.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Because + binds tighter than ^, this is table[i % len] XOR (key1 +
                            // i), not (table XOR key1) + i. The modulo wraps the index, so text
                            // longer than the table reuses its entries from the start; with a
                            // 4-entry table position 5 reads entry 1.
                            codes1[length1] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[length1 % DecodeTable.table.length] ^ key1 + length1));
                            length1++;
                        }
                        String entry1 = new String(codes1, 0, length1);
                        // Entries 2 and 3 come from helpers that take the source plus a 16-bit
                        // key.
                        String entry2 = DocFileUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x71af));
                        String entry3 = ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xffffa7e7));
                        // Both keys come from SlotStore.loadSeed32(); unlike entry 13, the keyed
                        // value is added to the offset rather than subtracted.
                        short base4 = (short) (SlotStore.loadSeed32() ^ 0x1305);
                        short step4 = (short) (SlotStore.loadSeed32() ^ 0x151d);
                        int[] codes4 = new int["".length()];
                        CharStream stream4 = new CharStream("");
                        int length4 = 0;
                        while (stream4.hasNext()) {
                            int ch = stream4.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Adds (position * step4) XOR base4; with step 1 and base 4 the
                            // additions run 4, 5, 6, 7 for positions 0 to 3.
                            codes4[length4] = codec.decode((length4 * step4 ^ base4) + codec.offsetOf(ch));
                            length4++;
                        }
                        String entry4 = new String(codes4, 0, length4);
                        short base5 = (short) (RandomSource2.nextInt2() ^ 0xffff9219);
                        short shift5 = (short) (RandomSource2.nextInt2() ^ 0xffff87af);
                        int[] codes5 = new int["".length()];
                        CharStream stream5 = new CharStream("");
                        int length5 = 0;
                        while (stream5.hasNext()) {
                            int ch = stream5.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Subtracting base5 + position and then shift5 equals subtracting
                            // base5 + shift5 + position; with base 10 and shift 3 at position 2
                            // the offset drops by 15.
                            codes5[length5] = codec.decode(codec.offsetOf(ch) - (base5 + length5) - shift5);
                            length5++;
                        }
                        String entry5 = new String(codes5, 0, length5);
                        short base6 = (short) (SlotStore.loadSeed32() ^ 0x54ea);
                        short step6 = (short) (SlotStore.loadSeed32() ^ 0x215b);
                        int[] codes6 = new int["".length()];
                        CharStream stream6 = new CharStream("");
                        int length6 = 0;
                        while (stream6.hasNext()) {
                            int ch = stream6.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            // Adds table[i % len] XOR (2*base6 + i*step6) to the offset; reading
                            // the offset into a local first changes nothing in the arithmetic.
                            codes6[length6] = codec.decode((DecodeTable.table[length6 % DecodeTable.table.length] ^ base6 + base6 + length6 * step6) + offset);
                            length6++;
                        }
                        String entry6 = new String(codes6, 0, length6);
                        short key7 = (short) (RandomSource2.nextInt2() ^ 0xffff82f0);
                        int[] codes7 = new int["".length()];
                        CharStream stream7 = new CharStream("");
                        int length7 = 0;
                        while (stream7.hasNext()) {
                            int ch = stream7.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Adds twice the key plus the position; with key 7 at position 0 that
                            // is 14.
                            codes7[length7] = codec.decode(key7 + key7 + length7 + codec.offsetOf(ch));
                            length7++;
                        }
                        String entry7 = new String(codes7, 0, length7);
                        short key8 = (short) (RandomSource3.nextInt3() ^ 0x3b31);
                        int[] codes8 = new int["".length()];
                        CharStream stream8 = new CharStream("");
                        int length8 = 0;
                        while (stream8.hasNext()) {
                            int ch = stream8.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Uses the entry 0 formula with the opposite sign: three times the key
                            // plus the position is subtracted.
                            codes8[length8] = codec.decode(codec.offsetOf(ch) - (key8 + key8 + key8 + length8));
                            length8++;
                        }
                        String entry8 = new String(codes8, 0, length8);
                        // Decoded by a helper taking two keys from successive
                        // RandomSource3.nextInt3() calls.
                        String entry9 = ReflectionStrings.decodeWithKeyPair("", (short) (RandomSource3.nextInt3() ^ 0x2bd6), (short) (RandomSource3.nextInt3() ^ 0x2e16));
                        short base10 = (short) (RandomSource.probeIntSize() ^ 0xffffc8ad);
                        short shift10 = (short) (RandomSource.probeIntSize() ^ 0xffffca70);
                        int[] codes10 = new int["".length()];
                        CharStream stream10 = new CharStream("");
                        int length10 = 0;
                        while (stream10.hasNext()) {
                            int ch = stream10.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Subtracts base10 + position but adds shift10, unlike entry 5, which
                            // subtracts both; with base 10 and shift 3 at position 2 the net
                            // change is -12 + 3 = -9.
                            codes10[length10] = codec.decode(codec.offsetOf(ch) - (base10 + length10) + shift10);
                            length10++;
                        }
                        String entry10 = new String(codes10, 0, length10);
                        short base11 = (short) (KeySource.nextInt() ^ 0x5a22);
                        short shift11 = (short) (KeySource.nextInt() ^ 0x5253);
                        int[] codes11 = new int["".length()];
                        CharStream stream11 = new CharStream("");
                        int length11 = 0;
                        while (stream11.hasNext()) {
                            int ch = stream11.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Adds base11 + position and subtracts shift11, the reverse signs of
                            // entry 10.
                            codes11[length11] = codec.decode(base11 + length11 + codec.offsetOf(ch) - shift11);
                            length11++;
                        }
                        // Allocated only after every decoding block has finished; a failure in any
                        // block leaves through the catch before the array exists, so a partly
                        // filled array never escapes.
                        String[] entries = new String[14];
                        String entry11 = new String(codes11, 0, length11);
                        // Fills indices 0 through 13 in index order; the two values computed first
                        // land in the last two slots.
                        entries[0] = entry0;
                        entries[1] = entry1;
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
                        // Returned without copying; a new array is built on every call.
                        result = entries;
                        break;
                    }
                // Builds fourteen display names in a fixed order: Korean, English, Japanese,
                // Chinese, traditional Chinese, Spanish, Russian, Vietnamese, German, French,
                // Italian, Portuguese, Hungarian, Polish. Each block loads a class by name, finds
                // a method on it taking one int, and calls it on the application Context with that
                // language's R.string id; any failure aborts the whole case.
                case 10:
                    {
                        // Each block fetches its own receiver from MDApp.getAppContext() rather
                        // than sharing one reference across blocks.
                        Context koreanContext = MDApp.getAppContext();
                        // The resource id is boxed into the argument array, and Method.invoke
                        // unboxes it to the declared int parameter.
                        int korean = R.string.korean;
                        // Class.forName throws ClassNotFoundException for an unknown name; the
                        // final catch passes it on to the caller as is.
                        Class<?> koreanClass = Class.forName(HashUtil.decodeString("",
                                (short) (MersenneRandom.nextInt() ^ 0x8f9), (short) (MersenneRandom.nextInt() ^ 0xdb8)));
                        // getMethod matches public methods, including inherited ones, by exact
                        // parameter types, so a target declared with Integer instead of int would
                        // not be found.
                        Class[] koreanParams = {int.class};
                        Object[] koreanArgs = {korean};
                        // The inline loop below subtracts key XOR position; with key 6 at position
                        // 3 the offset drops by 6 ^ 3 = 5.
                        short koreanKey = (short) (RandomSource2.nextInt2() ^ 0xffffafa4);
                        int[] koreanChars = new int["".length()];
                        CharStream koreanStream = new CharStream("");
                        int koreanLength = 0;
                        while (koreanStream.hasNext()) {
                            int ch = koreanStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            koreanChars[koreanLength] = codec.decode(codec.offsetOf(ch) - (koreanKey ^ koreanLength));
                            koreanLength++;
                        }
                        // getMethod throws NoSuchMethodException if no public method of that name
                        // takes a single int.
                        Method koreanMethod = koreanClass.getMethod(new String(koreanChars, 0, koreanLength), koreanParams);
                        Object koreanValue;
                        try {
                            // Called on every reflected method before invoking it, although
                            // getMethod only returns public members.
                            koreanMethod.setAccessible(true);
                            // The context is the receiver; if it is not an instance of the loaded
                            // class, invoke throws IllegalArgumentException.
                            koreanValue = koreanMethod.invoke(koreanContext, koreanArgs);
                        } catch (InvocationTargetException e) {
                            // Unwraps the exception the target itself threw so callers see that
                            // original exception rather than the reflection wrapper; throwing a
                            // raw Throwable compiles because the outer catch handles it.
                            throw e.getCause();
                        }
                        // Fails with ClassCastException if the target returns anything but a
                        // String; a null return passes through into the names array.
                        String koreanName = (String) koreanValue;
                        Context englishContext = MDApp.getAppContext();
                        int english = R.string.english;
                        Class<?> englishClass = Class.forName(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0x36c7)));
                        Class[] englishParams = {int.class};
                        Object[] englishArgs = {english};
                        short englishKey = (short) (RuntimeState.initCachedValue() ^ 0xffffe6cc);
                        int[] englishChars = new int["".length()];
                        CharStream englishStream = new CharStream("");
                        int englishLength = 0;
                        while (englishStream.hasNext()) {
                            int ch = englishStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Subtracts key + position, a shift that grows by one per character;
                            // with key 4 the first three offsets drop by 4, 5 and 6.
                            englishChars[englishLength] = codec.decode(codec.offsetOf(ch) - (englishKey + englishLength));
                            englishLength++;
                        }
                        Method englishMethod = englishClass.getMethod(new String(englishChars, 0, englishLength), englishParams);
                        Object englishValue;
                        try {
                            englishMethod.setAccessible(true);
                            englishValue = englishMethod.invoke(englishContext, englishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Each name is cast and held in its own local until the final fill, so no
                        // slot is written before every lookup has succeeded.
                        String englishName = (String) englishValue;
                        Context japaneseContext = MDApp.getAppContext();
                        int japanese = R.string.japanese;
                        Class<?> japaneseClass = Class.forName(ObfuscatedStrings3.decodeWithAdjust("",
                                (short) (SlotStore.loadSeed32() ^ 0x3b65)));
                        Class[] japaneseParams = {int.class};
                        Object[] japaneseArgs = {japanese};
                        short japaneseBase = (short) (MersenneRandom.nextInt() ^ 0x40b4);
                        short japaneseStep = (short) (MersenneRandom.nextInt() ^ 0x2c31);
                        int[] japaneseChars = new int["".length()];
                        CharStream japaneseStream = new CharStream("");
                        int japaneseLength = 0;
                        while (japaneseStream.hasNext()) {
                            int ch = japaneseStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Same (position * step) XOR base scheme as entry 13 in case 7, but
                            // subtracted from the offset.
                            japaneseChars[japaneseLength] = codec.decode(codec.offsetOf(ch) - (japaneseLength * japaneseStep ^ japaneseBase));
                            japaneseLength++;
                        }
                        Method japaneseMethod = japaneseClass.getMethod(new String(japaneseChars, 0, japaneseLength), japaneseParams);
                        Object japaneseValue;
                        try {
                            japaneseMethod.setAccessible(true);
                            japaneseValue = japaneseMethod.invoke(japaneseContext, japaneseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String japaneseName = (String) japaneseValue;
                        Context chineseContext = MDApp.getAppContext();
                        int chinese = R.string.chinese;
                        Class<?> chineseClass = Class.forName(StringCodec.decodeWithKey("", (short) (RandomSource2.nextInt2() ^ 0xffffd5bd)));
                        Class[] chineseParams = {int.class};
                        Object[] chineseArgs = {chinese};
                        short chineseKey = (short) (MersenneRandom.nextInt() ^ 0x25a6);
                        int[] chineseChars = new int["".length()];
                        CharStream chineseStream = new CharStream("");
                        int chineseLength = 0;
                        while (chineseStream.hasNext()) {
                            int ch = chineseStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Same key as entry 1 of case 7: table[i % len] XOR (key + i), since +
                            // binds tighter than ^.
                            chineseChars[chineseLength] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[chineseLength % DecodeTable.table.length] ^ chineseKey + chineseLength));
                            chineseLength++;
                        }
                        Method chineseMethod = chineseClass.getMethod(new String(chineseChars, 0, chineseLength), chineseParams);
                        Object chineseValue;
                        try {
                            chineseMethod.setAccessible(true);
                            chineseValue = chineseMethod.invoke(chineseContext, chineseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String chineseName = (String) chineseValue;
                        Context traditionalContext = MDApp.getAppContext();
                        int chinese_traditional = R.string.chinese_traditional;
                        Class<?> traditionalClass = Class.forName(DocFileUtils.decodeText("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffff9ded)));
                        Class[] traditionalParams = {int.class};
                        Object[] traditionalArgs = {chinese_traditional};
                        short traditionalKey = (short) (RandomSource.probeIntSize() ^ 0xfffff903);
                        int[] traditionalChars = new int["".length()];
                        CharStream traditionalStream = new CharStream("");
                        int traditionalLength = 0;
                        while (traditionalStream.hasNext()) {
                            int ch = traditionalStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Here key + position is added to the offset rather than subtracted.
                            traditionalChars[traditionalLength] = codec.decode(traditionalKey + traditionalLength + codec.offsetOf(ch));
                            traditionalLength++;
                        }
                        Method traditionalMethod = traditionalClass.getMethod(new String(traditionalChars, 0, traditionalLength), traditionalParams);
                        Object traditionalValue;
                        try {
                            traditionalMethod.setAccessible(true);
                            traditionalValue = traditionalMethod.invoke(traditionalContext, traditionalArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String traditionalName = (String) traditionalValue;
                        Context spanishContext = MDApp.getAppContext();
                        int spanish = R.string.spanish;
                        // Unlike the earlier blocks, the class name is decoded inline too, so this
                        // block runs two decoding loops before the reflected call.
                        short spanishClassBase = (short) (RandomSource.probeIntSize() ^ 0xffffeccd);
                        short spanishClassStep = (short) (RandomSource.probeIntSize() ^ 0xffffab3d);
                        int[] spanishClassChars = new int["".length()];
                        CharStream spanishClassStream = new CharStream("");
                        int spanishClassLength = 0;
                        while (spanishClassStream.hasNext()) {
                            int ch = spanishClassStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Adds (position * step) XOR base to build the class name; the method
                            // name below uses a different, subtractive scheme.
                            spanishClassChars[spanishClassLength] = codec.decode((spanishClassLength * spanishClassStep ^ spanishClassBase) + codec.offsetOf(ch));
                            spanishClassLength++;
                        }
                        Class<?> spanishClass = Class.forName(new String(spanishClassChars, 0, spanishClassLength));
                        Class[] spanishParams = {int.class};
                        Object[] spanishArgs = {spanish};
                        short spanishBase = (short) (MersenneRandom.nextInt() ^ 0x6536);
                        short spanishShift = (short) (MersenneRandom.nextInt() ^ 0x6f0b);
                        int[] spanishChars = new int["".length()];
                        CharStream spanishStream = new CharStream("");
                        int spanishLength = 0;
                        while (spanishStream.hasNext()) {
                            int ch = spanishStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Subtracts base + position, then shift, like entry 5 of case 7.
                            spanishChars[spanishLength] = codec.decode(codec.offsetOf(ch) - (spanishBase + spanishLength) - spanishShift);
                            spanishLength++;
                        }
                        Method spanishMethod = spanishClass.getMethod(new String(spanishChars, 0, spanishLength), spanishParams);
                        Object spanishValue;
                        try {
                            spanishMethod.setAccessible(true);
                            spanishValue = spanishMethod.invoke(spanishContext, spanishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String spanishName = (String) spanishValue;
                        Context russianContext = MDApp.getAppContext();
                        int russian = R.string.russian;
                        Class<?> russianClass = Class.forName(StringCodec.decodeWithKeys("",
                                (short) (RandomSource2.nextInt2() ^ 0xffff95a9), (short) (RandomSource2.nextInt2() ^ 0xffff820b)));
                        Class[] russianParams = {int.class};
                        Object[] russianArgs = {russian};
                        short russianKey = (short) (SlotStore.loadSeed32() ^ 0x6587);
                        int[] russianChars = new int["".length()];
                        CharStream russianStream = new CharStream("");
                        int russianLength = 0;
                        while (russianStream.hasNext()) {
                            int ch = russianStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Adds twice the key plus the position to each offset.
                            russianChars[russianLength] = codec.decode(russianKey + russianKey + russianLength + codec.offsetOf(ch));
                            russianLength++;
                        }
                        Method russianMethod = russianClass.getMethod(new String(russianChars, 0, russianLength), russianParams);
                        Object russianValue;
                        try {
                            russianMethod.setAccessible(true);
                            russianValue = russianMethod.invoke(russianContext, russianArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String russianName = (String) russianValue;
                        Context vietnameseContext = MDApp.getAppContext();
                        int vietnamese = R.string.vietnamese;
                        Class<?> vietnameseClass = Class.forName(ObfuscatedStrings3.decodeWithOffset("",
                                (short) (RandomSource3.nextInt3() ^ 0x6e7f)));
                        Class[] vietnameseParams = {int.class};
                        Object[] vietnameseArgs = {vietnamese};
                        short vietnameseBase = (short) (SeedGenerator.nextInt() ^ 0xfffffb98);
                        short vietnameseStep = (short) (SeedGenerator.nextInt() ^ 0xffffc44d);
                        int[] vietnameseChars = new int["".length()];
                        CharStream vietnameseStream = new CharStream("");
                        int vietnameseLength = 0;
                        while (vietnameseStream.hasNext()) {
                            int ch = vietnameseStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // * binds before + and + before ^, so the key is table[i % len] XOR
                            // (i*step + base); with step 2 and base 1 at position 3 the right side
                            // is 7.
                            vietnameseChars[vietnameseLength] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[vietnameseLength % DecodeTable.table.length] ^ vietnameseLength * vietnameseStep + vietnameseBase));
                            vietnameseLength++;
                        }
                        Method vietnameseMethod = vietnameseClass.getMethod(new String(vietnameseChars, 0, vietnameseLength), vietnameseParams);
                        Object vietnameseValue;
                        try {
                            vietnameseMethod.setAccessible(true);
                            vietnameseValue = vietnameseMethod.invoke(vietnameseContext, vietnameseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String vietnameseName = (String) vietnameseValue;
                        Context germanContext = MDApp.getAppContext();
                        int german = R.string.german;
                        Class<?> germanClass = Class.forName(ReflectionStrings.decodeShiftSum("",
                                (short) (RandomSource3.nextInt3() ^ 0x66b8), (short) (RandomSource3.nextInt3() ^ 0x6bf7)));
                        Class[] germanParams = {int.class};
                        Object[] germanArgs = {german};
                        // Both class and method names come from helper decoders here, so this
                        // block has no inline loop.
                        Method germanMethod = germanClass.getMethod(BundleParser.decodeText("",
                                (short) (MersenneRandom.nextInt() ^ 0x6667), (short) (MersenneRandom.nextInt() ^ 0x5cba)), germanParams);
                        Object germanValue;
                        try {
                            germanMethod.setAccessible(true);
                            germanValue = germanMethod.invoke(germanContext, germanArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String germanName = (String) germanValue;
                        Context frenchContext = MDApp.getAppContext();
                        int french = R.string.french;
                        Class<?> frenchClass = Class.forName(HashUtil.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffefa0),
                                (short) (RandomSource.probeIntSize() ^ 0xffffabd7)));
                        Class[] frenchParams = {int.class};
                        Object[] frenchArgs = {french};
                        // The method name comes from a single-key helper keyed by
                        // MersenneRandom.nextInt().
                        Method frenchMethod = frenchClass.getMethod(IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x39f2)), frenchParams);
                        Object frenchValue;
                        try {
                            frenchMethod.setAccessible(true);
                            frenchValue = frenchMethod.invoke(frenchContext, frenchArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String frenchName = (String) frenchValue;
                        Context italianContext = MDApp.getAppContext();
                        int italian = R.string.italian;
                        Class<?> italianClass = Class.forName(ObfuscatedStrings3.decodeWithMask("",
                                (short) (MersenneRandom.nextInt() ^ 0x3f3b)));
                        Class[] italianParams = {int.class};
                        Object[] italianArgs = {italian};
                        short italianKey = (short) (RandomSource2.nextInt2() ^ 0xffffe4e1);
                        int[] italianChars = new int["".length()];
                        CharStream italianStream = new CharStream("");
                        int italianLength = 0;
                        while (italianStream.hasNext()) {
                            int ch = italianStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Subtracts key + position, the same scheme as the English block.
                            italianChars[italianLength] = codec.decode(codec.offsetOf(ch) - (italianKey + italianLength));
                            italianLength++;
                        }
                        Method italianMethod = italianClass.getMethod(new String(italianChars, 0, italianLength), italianParams);
                        Object italianValue;
                        try {
                            italianMethod.setAccessible(true);
                            italianValue = italianMethod.invoke(italianContext, italianArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String italianName = (String) italianValue;
                        Context portugueseContext = MDApp.getAppContext();
                        int portuguese = R.string.portuguese;
                        short portugueseClassKey = (short) (RuntimeState.initCachedValue() ^ 0xffffc675);
                        int[] portugueseClassChars = new int["".length()];
                        CharStream portugueseClassStream = new CharStream("");
                        int portugueseClassLength = 0;
                        while (portugueseClassStream.hasNext()) {
                            int ch = portugueseClassStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // For the class name, subtracts twice the key plus the position.
                            portugueseClassChars[portugueseClassLength] = codec.decode(codec.offsetOf(ch) - (portugueseClassKey + portugueseClassKey + portugueseClassLength));
                            portugueseClassLength++;
                        }
                        Class<?> portugueseClass = Class.forName(new String(portugueseClassChars, 0, portugueseClassLength));
                        Class[] portugueseParams = {int.class};
                        Object[] portugueseArgs = {portuguese};
                        short portugueseBase = (short) (RandomSource2.nextInt2() ^ 0xffffabbf);
                        short portugueseStep = (short) (RandomSource2.nextInt2() ^ 0xffffcb1f);
                        int[] portugueseChars = new int["".length()];
                        CharStream portugueseStream = new CharStream("");
                        int portugueseLength = 0;
                        while (portugueseStream.hasNext()) {
                            int ch = portugueseStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Subtracts (position * step) XOR base, the same scheme as the
                            // Japanese block.
                            portugueseChars[portugueseLength] = codec.decode(codec.offsetOf(ch) - (portugueseLength * portugueseStep ^ portugueseBase));
                            portugueseLength++;
                        }
                        Method portugueseMethod = portugueseClass.getMethod(new String(portugueseChars, 0, portugueseLength), portugueseParams);
                        Object portugueseValue;
                        try {
                            portugueseMethod.setAccessible(true);
                            portugueseValue = portugueseMethod.invoke(portugueseContext, portugueseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String portugueseName = (String) portugueseValue;
                        Context hungarianContext = MDApp.getAppContext();
                        int hungarian = R.string.hungarian;
                        Class<?> hungarianClass = Class.forName(StringCodec.decodeWithKey("",
                                (short) (RandomSource.probeIntSize() ^ 0xffffc8d4)));
                        Class[] hungarianParams = {int.class};
                        Object[] hungarianArgs = {hungarian};
                        short hungarianKey = (short) (RuntimeState.initCachedValue() ^ 0xfffff6a2);
                        int[] hungarianChars = new int["".length()];
                        CharStream hungarianStream = new CharStream("");
                        int hungarianLength = 0;
                        while (hungarianStream.hasNext()) {
                            int ch = hungarianStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Same table-based key as the Chinese block, with the key taken from
                            // RuntimeState.initCachedValue().
                            hungarianChars[hungarianLength] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[hungarianLength % DecodeTable.table.length] ^ hungarianKey + hungarianLength));
                            hungarianLength++;
                        }
                        Method hungarianMethod = hungarianClass.getMethod(new String(hungarianChars, 0, hungarianLength), hungarianParams);
                        Object hungarianValue;
                        try {
                            hungarianMethod.setAccessible(true);
                            hungarianValue = hungarianMethod.invoke(hungarianContext, hungarianArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String hungarianName = (String) hungarianValue;
                        Context polishContext = MDApp.getAppContext();
                        int polish = R.string.polish;
                        short polishClassKey = (short) (RandomSource.probeIntSize() ^ 0xffff8666);
                        int[] polishClassChars = new int["".length()];
                        CharStream polishClassStream = new CharStream("");
                        int polishClassLength = 0;
                        while (polishClassStream.hasNext()) {
                            int ch = polishClassStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            // Adds table[i % len] XOR (2*key + i) to the offset to build the class
                            // name.
                            polishClassChars[polishClassLength] = codec.decode((DecodeTable.table[polishClassLength % DecodeTable.table.length] ^ polishClassKey + polishClassKey + polishClassLength) + offset);
                            polishClassLength++;
                        }
                        // Allocated before the Polish lookup but filled only after all fourteen
                        // names are known, so a failure in that lookup still leaves no partly
                        // filled array behind.
                        String[] names = new String[14];
                        Class<?> polishClass = Class.forName(new String(polishClassChars, 0, polishClassLength));
                        Class[] polishParams = {int.class};
                        Object[] polishArgs = {polish};
                        // The method name comes from a helper keyed by SeedGenerator.nextInt().
                        Method polishMethod = polishClass.getMethod(ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0xffffb7b4)), polishParams);
                        Object polishValue;
                        try {
                            polishMethod.setAccessible(true);
                            polishValue = polishMethod.invoke(polishContext, polishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String polishName = (String) polishValue;
                        // Fills indices 0 to 13 in the order the blocks above ran; any caller that
                        // reads names by position depends on this order.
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
                        // A new array on each call, returned without copying.
                        result = names;
                        break;
                    }
                // Forwards the reduced selector, not the original id, so the superclass receives
                // the remainder, whose magnitude is below the divisor, together with the unchanged
                // args; no case in this switch reads args.
                default:
                    return super.invoke(selector, args);
            }
            // Reached only by cases that break; the default branch has already returned.
            return result;
        } catch (Throwable thrown) {
            // Every Throwable, including Errors and causes unwrapped above, goes through
            // sneakyThrow; the throw keyword only satisfies the compiler, because sneakyThrow
            // never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown as it is; at the
        // call site T is inferred as RuntimeException, which lets checked exceptions leave
        // dispatch without a throws clause.
        throw (T) thrown;
    }
}
