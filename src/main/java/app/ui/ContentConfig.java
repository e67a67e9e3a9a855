/*
 * Holds application-wide constants: nine numeric codes, text constants and labels built when the
 * class loads, calendar provider table and column names, and a content URI built from
 * ProviderSettings. The static initializer runs once, before any static member is used. It fills
 * every final text field, then labels, then mediaUri, and finally fills the six mutable labels in
 * one of two ways chosen by ProviderSettings.visibleFlag. queryCount reads one integer from
 * mediaUri through a ContentResolver that it gets by reflection on the application context from
 * MDApp, so the URI is always set before any query can run.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.lansabex.common.app.MDApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ContentConfig {
    /**
     * The codes run from 0 to 800 in steps of 100, and each hex literal equals the decimal in its
     * name; for example 0x12C is 300 and 0x320 is 800.
     */
    public static final int CODE_0 = 0x0;
    public static final int CODE_100 = 0x64;
    public static final int CODE_200 = 0xC8;
    public static final int CODE_300 = 0x12C;
    public static final int CODE_400 = 0x190;
    public static final int CODE_500 = 0x1F4;
    public static final int CODE_600 = 0x258;
    public static final int CODE_700 = 0x2BC;
    public static final int CODE_800 = 0x320;
    /**
     * Each final text constant is assigned exactly once in the static block; Java requires that,
     * so dropping or doubling an assignment there is a compile error.
     */
    public static final String FIRST_TEXT;
    public static final String SECOND_TEXT;
    public static final String THIRD_TEXT;
    public static final String FOURTH_TEXT;
    public static final String FIFTH_TEXT;
    public static final String SIXTH_TEXT;
    public static final String SEVENTH_TEXT;
    public static final String EIGHTH_TEXT;
    public static final String NINTH_TEXT;
    public static final String TENTH_TEXT;
    public static final String ELEVENTH_TEXT;
    public static final String TWELFTH_TEXT;
    public static final String THIRTEENTH_TEXT;
    public static final String FOURTEENTH_TEXT;
    public static final String FIFTEENTH_TEXT;
    public static final String SIXTEENTH_TEXT;
    public static final String SEVENTEENTH_TEXT;
    public static final String EIGHTEENTH_TEXT;
    public static final String NINETEENTH_TEXT;
    public static final String TWENTIETH_TEXT;
    public static final String TWENTY_FIRST_TEXT;
    public static final String TWENTY_SECOND_TEXT;
    public static final String TWENTY_THIRD_TEXT;
    public static final String TWENTY_FOURTH_TEXT;
    public static final String TWENTY_FIFTH_TEXT;
    public static final String TWENTY_SIXTH_TEXT;
    public static final String TWENTY_SEVENTH_TEXT;
    public static final String TWENTY_EIGHTH_TEXT;
    public static final String TWENTY_NINTH_TEXT;
    /**
     * Five entries. The last three are copied from firstLabel, secondLabel and thirdLabel at the
     * moment the array is built, so the array does not follow later assignments to those fields.
     */
    public static final String[] labels;
    /**
     * Built once from ProviderSettings.urlText followed by a suffix produced in the static block;
     * queryCount runs its query against this URI.
     */
    public static final Uri mediaUri;
    // Calendar provider table and columns used by the calendar sync.
    public static final Uri uriCalendars = CalendarContract.Calendars.CONTENT_URI;
    /**
     * Same value as uriCalendars; the column names below likewise appear under two names that hold
     * the identical constant, so either name can be used.
     */
    public static final Uri contentUri = CalendarContract.Calendars.CONTENT_URI;
    public static final String accountName = CalendarContract.Calendars.ACCOUNT_NAME;
    public static final String accountNameColumn = CalendarContract.Calendars.ACCOUNT_NAME;
    public static final String accountType = CalendarContract.Calendars.ACCOUNT_TYPE;
    public static final String accountTypeColumn = CalendarContract.Calendars.ACCOUNT_TYPE;
    public static final String calendarDisplayName = CalendarContract.Calendars.CALENDAR_DISPLAY_NAME;
    public static final String displayNameColumn = CalendarContract.Calendars.CALENDAR_DISPLAY_NAME;
    public static final String accessLevel = CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL;
    public static final String accessLevelColumn = CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL;
    /**
     * Unlike its neighbours, this column has only the one name.
     */
    public static final String visible = CalendarContract.Calendars.VISIBLE;
    public static final String timeZone = CalendarContract.Calendars.CALENDAR_TIME_ZONE;
    public static final String timeZoneColumn = CalendarContract.Calendars.CALENDAR_TIME_ZONE;
    /**
     * Not final: the static block sets all six through one of two branches, and other code may
     * reassign them afterwards.
     */
    public static String firstLabel;
    public static String secondLabel;
    public static String thirdLabel;
    public static String fourthLabel;
    public static String fifthLabel;
    public static String sixthLabel;

    // Reads the first integer column of the row matching the given value; -1 when there is none.
    public static Object queryCount(int i, Object... objArr) throws Throwable {
        // The selector is reduced modulo a value derived from RuntimeState; only remainder 3 runs
        // the query, and every other remainder returns null without side effects.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3: {
                Context context = (Context) objArr[0];
                String selectionValue = (String) objArr[1];
                Context appContext = MDApp.getAppContext();
                // The class is looked up by a name that the helper produces from two short keys; a
                // missing class raises ClassNotFoundException, which the throws clause lets
                // through unchanged.
                Class<?> contextClass = Class.forName(ReflectionStrings.decodeShiftSum("", (short) (RandomSource3.nextInt3() ^ 28752), (short) (RandomSource3.nextInt3() ^ 1753)));
                // Empty type and argument arrays mean a method that takes no parameters is looked
                // up and invoked.
                Class[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                // Two 16-bit keys for building the method name; the short cast keeps only the low
                // 16 bits, so an int such as 0x12345 becomes 0x2345.
                short nameSeed = (short) (SlotStore.loadSeed32() ^ 14363);
                short nameSeed2 = (short) (SlotStore.loadSeed32() ^ 15357);
                // The buffer is sized to the input length because each input character yields
                // exactly one output character; nameLength counts how many were written.
                int[] nameChars = new int["".length()];
                CharStream nameStream = new CharStream("");
                int nameLength = 0;
                while (nameStream.hasNext()) {
                    int nextChar = nameStream.nextChar();
                    Codec codecFor = Codec.codecFor(nextChar);
                    // Key per character is nameSeed plus the position plus the codec offset minus
                    // nameSeed2, computed in int, so the sum is never truncated back to 16 bits.
                    nameChars[nameLength] = codecFor.decode(nameSeed + nameLength + codecFor.offsetOf(nextChar) - nameSeed2);
                    nameLength++;
                }
                // getMethod finds only public methods, inherited ones included; if none matches,
                // NoSuchMethodException propagates to the caller.
                Method method = contextClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                Object result;
                try {
                    // Allows the call even when the method's declaring class would not otherwise
                    // be accessible from here.
                    method.setAccessible(true);
                    // Invoked on the application context from MDApp rather than on the context
                    // passed in.
                    result = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so callers see the exception the invoked
                    // method actually threw.
                    throw e.getCause();
                }
                // The reflective result must be a ContentResolver; any other type fails here with
                // ClassCastException.
                ContentResolver resolver = (ContentResolver) result;
                // Queries a single projected column with a selection that has one placeholder;
                // String.valueOf turns a null selection value into the text "null" instead of
                // failing.
                Cursor cursor = resolver.query(mediaUri, new String[]{HashUtil.decodeString("", (short) (SlotStore.loadSeed32() ^ 8986), (short) (SlotStore.loadSeed32() ^ 30521))}, TextDecoder.decodeKeyed("", (short) (MersenneRandom.nextInt() ^ 19464)), new String[]{String.valueOf(selectionValue)}, null);
                // Only the first row is read. A null cursor or an empty result both give -1, so
                // callers cannot tell those two cases apart.
                int value = cursor != null && cursor.moveToFirst() ? cursor.getInt(0) : -1;
                // The cursor is closed only on the normal path; an exception from getInt leaves it
                // open.
                if (cursor != null) {
                    cursor.close();
                }
                // The int is autoboxed, so callers receive an Integer through the Object return
                // type.
                return value;
            }
            default:
                // Unknown selectors produce null, so callers must check before unboxing.
                return null;
        }
    }

    // Decodes the string constants when the class is loaded.
    static {
        // Each key below comes from a seed source XORed with a constant and cut to 16 bits; the
        // keys are fetched in the order written.
        short nextInt = (short) (RandomSource2.nextInt2() ^ -21004);
        int[] iArr = new int["".length()];
        CharStream charStream = new CharStream("");
        int i = 0;
        while (charStream.hasNext()) {
            int nextChar = charStream.nextChar();
            Codec codecFor = Codec.codecFor(nextChar);
            int offset = codecFor.offsetOf(nextChar);
            // Key mixes a table entry, twice the seed and the position; position i uses table
            // entry i % length, so with a table of 4 entries position 5 reuses entry 1.
            iArr[i] = codecFor.decode((DecodeTable.table[i % DecodeTable.table.length] ^ (nextInt + nextInt + i)) + offset);
            i++;
        }
        // Only the first i slots are used, matching the number of characters actually produced.
        FIRST_TEXT = new String(iArr, 0, i);
        // These helpers each take the encoded text plus one or two short keys and return the
        // finished string.
        SECOND_TEXT = ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 30803));
        THIRD_TEXT = BundleParser.decodeChars("", (short) (SeedGenerator.nextInt() ^ 30971), (short) (SeedGenerator.nextInt() ^ 8017));
        FOURTH_TEXT = BufferAndMathUtils.transformText("", (short) (RandomSource.probeIntSize() ^ -15923), (short) (RandomSource.probeIntSize() ^ -3814));
        short nextInt2 = (short) (MersenneRandom.nextInt() ^ 28796);
        short nextInt3 = (short) (MersenneRandom.nextInt() ^ 10894);
        int[] iArr2 = new int["".length()];
        CharStream charStream2 = new CharStream("");
        int i2 = 0;
        while (charStream2.hasNext()) {
            int nextChar2 = charStream2.nextChar();
            Codec codecFor2 = Codec.codecFor(nextChar2);
            int offset2 = codecFor2.offsetOf(nextChar2);
            // The key grows by nextInt3 per position, so characters at equal offsets still get
            // different keys.
            iArr2[i2] = codecFor2.decode((DecodeTable.table[i2 % DecodeTable.table.length] ^ (nextInt2 + nextInt2 + (i2 * nextInt3))) + offset2);
            i2++;
        }
        FIFTH_TEXT = new String(iArr2, 0, i2);
        SIXTH_TEXT = DocFileUtils.decodeLabel("", (short) (RandomSource2.nextInt2() ^ -31101));
        SEVENTH_TEXT = ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ -16845));
        EIGHTH_TEXT = ReflectionStrings.decodeXorSum("", (short) (SlotStore.loadSeed32() ^ 727), (short) (SlotStore.loadSeed32() ^ 27499));
        // Same 16-bit truncation as above; seedA and seedB are fetched in this order.
        short seedA = (short) (SeedGenerator.nextInt() ^ 1044);
        short seedB = (short) (SeedGenerator.nextInt() ^ 20706);
        int[] iArr3 = new int["".length()];
        CharStream charStream3 = new CharStream("");
        int i3 = 0;
        while (charStream3.hasNext()) {
            int nextChar16 = charStream3.nextChar();
            Codec codecFor3 = Codec.codecFor(nextChar16);
            // Subtracts seedA plus the position from the codec offset, then adds seedB.
            iArr3[i3] = codecFor3.decode(codecFor3.offsetOf(nextChar16) - (seedA + i3) + seedB);
            i3++;
        }
        NINTH_TEXT = new String(iArr3, 0, i3);
        TENTH_TEXT = BundleParser.decodeCharsMixed("", (short) (SeedSource.nextSeed() ^ -23470), (short) (SeedSource.nextSeed() ^ -8601));
        ELEVENTH_TEXT = HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 22460), (short) (SeedGenerator.nextInt() ^ 13947));
        TWELFTH_TEXT = TextDecoder.decodeKeyed("", (short) (SeedGenerator.nextInt() ^ 28115));
        short nextInt4 = (short) (RandomSource2.nextInt2() ^ -14489);
        int[] iArr4 = new int["".length()];
        CharStream charStream4 = new CharStream("");
        int i4 = 0;
        while (charStream4.hasNext()) {
            int nextChar3 = charStream4.nextChar();
            Codec codecFor4 = Codec.codecFor(nextChar3);
            int offset3 = codecFor4.offsetOf(nextChar3);
            // XORs the seed with the position instead of adding it, so neighbouring positions
            // differ in low bits only.
            iArr4[i4] = codecFor4.decode(offset3 + (nextInt4 ^ i4));
            i4++;
        }
        THIRTEENTH_TEXT = new String(iArr4, 0, i4);
        short nextInt5 = (short) (SeedGenerator.nextInt() ^ 11459);
        int[] iArr5 = new int["".length()];
        CharStream charStream5 = new CharStream("");
        int i5 = 0;
        while (charStream5.hasNext()) {
            int nextChar4 = charStream5.nextChar();
            Codec codecFor5 = Codec.codecFor(nextChar4);
            // Plain subtraction of seed plus position; with a seed of 10 the key at position 3 is
            // offset minus 13.
            iArr5[i5] = codecFor5.decode(codecFor5.offsetOf(nextChar4) - (nextInt5 + i5));
            i5++;
        }
        FOURTEENTH_TEXT = new String(iArr5, 0, i5);
        FIFTEENTH_TEXT = ObfuscatedStrings3.decodeWithAdjust("", (short) (MersenneRandom.nextInt() ^ 32182));
        SIXTEENTH_TEXT = DualKeyDecoder.decodeText("", (short) (SlotStore.loadSeed32() ^ 9042), (short) (SlotStore.loadSeed32() ^ 7971));
        short nextInt6 = (short) (MersenneRandom.nextInt() ^ 26489);
        int[] iArr6 = new int["".length()];
        CharStream charStream6 = new CharStream("");
        int i6 = 0;
        while (charStream6.hasNext()) {
            int nextChar5 = charStream6.nextChar();
            Codec codecFor6 = Codec.codecFor(nextChar5);
            int offset4 = codecFor6.offsetOf(nextChar5);
            // Three copies of the seed are summed in int; a seed of 30000 gives 90000 plus the
            // position, well past the short range and not wrapped.
            iArr6[i6] = codecFor6.decode(offset4 + (nextInt6 + nextInt6 + nextInt6 + i6));
            i6++;
        }
        SEVENTEENTH_TEXT = new String(iArr6, 0, i6);
        short nextInt7 = (short) (RuntimeState.initCachedValue() ^ -4543);
        int[] iArr7 = new int["".length()];
        CharStream charStream7 = new CharStream("");
        int i7 = 0;
        while (charStream7.hasNext()) {
            int nextChar6 = charStream7.nextChar();
            Codec codecFor7 = Codec.codecFor(nextChar6);
            int offset5 = codecFor7.offsetOf(nextChar6);
            // Subtracts the table-mixed value from the offset, the reverse direction of the first
            // loop.
            iArr7[i7] = codecFor7.decode(offset5 - (DecodeTable.table[i7 % DecodeTable.table.length] ^ (nextInt7 + i7)));
            i7++;
        }
        EIGHTEENTH_TEXT = new String(iArr7, 0, i7);
        short nextInt8 = (short) (SeedGenerator.nextInt() ^ 15223);
        int[] iArr8 = new int["".length()];
        CharStream charStream8 = new CharStream("");
        int i8 = 0;
        while (charStream8.hasNext()) {
            int nextChar7 = charStream8.nextChar();
            Codec codecFor8 = Codec.codecFor(nextChar7);
            int offset6 = codecFor8.offsetOf(nextChar7);
            // Same formula as the first loop, but driven by a different seed.
            iArr8[i8] = codecFor8.decode((DecodeTable.table[i8 % DecodeTable.table.length] ^ (nextInt8 + nextInt8 + i8)) + offset6);
            i8++;
        }
        NINETEENTH_TEXT = new String(iArr8, 0, i8);
        TWENTIETH_TEXT = ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 9670));
        short nextInt9 = (short) (RuntimeState.initCachedValue() ^ -30936);
        short nextInt10 = (short) (RuntimeState.initCachedValue() ^ -2018);
        int[] iArr9 = new int["".length()];
        CharStream charStream9 = new CharStream("");
        int i9 = 0;
        while (charStream9.hasNext()) {
            int nextChar8 = charStream9.nextChar();
            Codec codecFor9 = Codec.codecFor(nextChar8);
            int offset7 = codecFor9.offsetOf(nextChar8);
            // Multiplies the position by nextInt10 before XORing with nextInt9.
            iArr9[i9] = codecFor9.decode(offset7 + ((i9 * nextInt10) ^ nextInt9));
            i9++;
        }
        TWENTY_FIRST_TEXT = new String(iArr9, 0, i9);
        TWENTY_SECOND_TEXT = BufferAndMathUtils.transformText("", (short) (SlotStore.loadSeed32() ^ 4294), (short) (SlotStore.loadSeed32() ^ 5842));
        TWENTY_THIRD_TEXT = CryptoUtils.decodeStringB("", (short) (RuntimeState.initCachedValue() ^ -28767), (short) (RuntimeState.initCachedValue() ^ -1332));
        TWENTY_FOURTH_TEXT = DocFileUtils.decodeLabel("", (short) (RandomSource.probeIntSize() ^ -30616));
        short nextInt11 = (short) (SeedSource.nextSeed() ^ -1855);
        int[] iArr10 = new int["".length()];
        CharStream charStream10 = new CharStream("");
        int i10 = 0;
        while (charStream10.hasNext()) {
            int nextChar9 = charStream10.nextChar();
            Codec codecFor10 = Codec.codecFor(nextChar9);
            int offset8 = codecFor10.offsetOf(nextChar9);
            // Subtracts three times the seed plus the position.
            iArr10[i10] = codecFor10.decode(offset8 - ((nextInt11 + nextInt11 + nextInt11) + i10));
            i10++;
        }
        TWENTY_FIFTH_TEXT = new String(iArr10, 0, i10);
        short nextInt12 = (short) (SlotStore.loadSeed32() ^ 22093);
        short nextInt13 = (short) (SlotStore.loadSeed32() ^ 6975);
        int[] iArr11 = new int["".length()];
        CharStream charStream11 = new CharStream("");
        int i11 = 0;
        while (charStream11.hasNext()) {
            int nextChar10 = charStream11.nextChar();
            Codec codecFor11 = Codec.codecFor(nextChar10);
            int offset9 = codecFor11.offsetOf(nextChar10);
            // Table entry XORed with position times nextInt13 plus nextInt12, then subtracted from
            // the offset.
            iArr11[i11] = codecFor11.decode(offset9 - (DecodeTable.table[i11 % DecodeTable.table.length] ^ ((i11 * nextInt13) + nextInt12)));
            i11++;
        }
        TWENTY_SIXTH_TEXT = new String(iArr11, 0, i11);
        TWENTY_SEVENTH_TEXT = ReflectionStrings.decodeShiftSum("", (short) (SeedSource.nextSeed() ^ -30393), (short) (SeedSource.nextSeed() ^ -2123));
        short nextInt14 = (short) (SlotStore.loadSeed32() ^ 1708);
        short nextInt15 = (short) (SlotStore.loadSeed32() ^ 15244);
        int[] iArr12 = new int["".length()];
        CharStream charStream12 = new CharStream("");
        int i12 = 0;
        while (charStream12.hasNext()) {
            int nextChar11 = charStream12.nextChar();
            Codec codecFor12 = Codec.codecFor(nextChar11);
            int offset10 = codecFor12.offsetOf(nextChar11);
            // Adds nextInt14 and the position and subtracts nextInt15, all in int arithmetic.
            iArr12[i12] = codecFor12.decode(nextInt14 + i12 + offset10 - nextInt15);
            i12++;
        }
        TWENTY_EIGHTH_TEXT = new String(iArr12, 0, i12);
        short nextInt16 = (short) (RandomSource3.nextInt3() ^ 23869);
        short nextInt17 = (short) (RandomSource3.nextInt3() ^ 13665);
        int[] iArr13 = new int["".length()];
        CharStream charStream13 = new CharStream("");
        int i13 = 0;
        while (charStream13.hasNext()) {
            int nextChar12 = charStream13.nextChar();
            Codec codecFor13 = Codec.codecFor(nextChar12);
            int offset11 = codecFor13.offsetOf(nextChar12);
            // Both seeds are added here, unlike the loop above, which subtracts one of them.
            iArr13[i13] = codecFor13.decode(nextInt16 + i13 + offset11 + nextInt17);
            i13++;
        }
        TWENTY_NINTH_TEXT = new String(iArr13, 0, i13);
        // Built before the branch that assigns firstLabel to thirdLabel, so those three slots hold
        // whatever the fields contain at this point.
        labels = new String[]{TextDecoder.decodeKeyed("", (short) (RandomSource2.nextInt2() ^ -26177)), ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 21206)), firstLabel, secondLabel, thirdLabel};
        short nextInt18 = (short) (SeedGenerator.nextInt() ^ 22888);
        int[] iArr14 = new int["".length()];
        CharStream charStream14 = new CharStream("");
        int i14 = 0;
        while (charStream14.hasNext()) {
            int nextChar13 = charStream14.nextChar();
            Codec codecFor14 = Codec.codecFor(nextChar13);
            int offset12 = codecFor14.offsetOf(nextChar13);
            iArr14[i14] = codecFor14.decode(offset12 - (nextInt18 + i14));
            i14++;
        }
        // Concatenates ProviderSettings.urlText with the produced suffix; Uri.parse does not
        // validate, so a malformed result surfaces only when queried.
        mediaUri = Uri.parse(new StringBuilder().append(ProviderSettings.urlText).append(new String(iArr14, 0, i14)).toString());
        // Chooses between two separate sets of keys and formulas for the six labels; each branch
        // assigns all six fields.
        if (ProviderSettings.visibleFlag) {
            // In this branch, four labels come from helper decoders and two from inline loops.
            firstLabel = ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ -10003));
            short nextInt19 = (short) (SeedSource.nextSeed() ^ -2212);
            short nextInt20 = (short) (SeedSource.nextSeed() ^ -14731);
            int[] iArr15 = new int["".length()];
            CharStream charStream15 = new CharStream("");
            int i15 = 0;
            while (charStream15.hasNext()) {
                int nextChar14 = charStream15.nextChar();
                Codec codecFor15 = Codec.codecFor(nextChar14);
                int offset13 = codecFor15.offsetOf(nextChar14);
                // XORs nextInt19 with position times nextInt20 and subtracts that from the offset.
                iArr15[i15] = codecFor15.decode(offset13 - (nextInt19 ^ (i15 * nextInt20)));
                i15++;
            }
            secondLabel = new String(iArr15, 0, i15);
            thirdLabel = CryptoUtils.decodeStringA("", (short) (SeedSource.nextSeed() ^ -15754));
            fourthLabel = ReflectionStrings.decodeXor("", (short) (RandomSource2.nextInt2() ^ -10872));
            fifthLabel = DocFileUtils.decodeEntry("", (short) (RandomSource2.nextInt2() ^ -22757));
            short nextInt21 = (short) (RandomSource.probeIntSize() ^ -22224);
            int[] iArr16 = new int["".length()];
            CharStream charStream16 = new CharStream("");
            int i16 = 0;
            while (charStream16.hasNext()) {
                int nextChar15 = charStream16.nextChar();
                Codec codecFor16 = Codec.codecFor(nextChar15);
                iArr16[i16] = codecFor16.decode(nextInt21 + i16 + codecFor16.offsetOf(nextChar15));
                i16++;
            }
            // Last assignment of this branch; all six labels are now set.
            sixthLabel = new String(iArr16, 0, i16);
        } else {
            // In this branch, five labels come from inline loops and only fifthLabel from a
            // helper.
            short loadSeed3 = (short) (SlotStore.loadSeed32() ^ 32393);
            short loadSeed4 = (short) (SlotStore.loadSeed32() ^ 28187);
            int[] iArr17 = new int["".length()];
            CharStream charStream17 = new CharStream("");
            int i17 = 0;
            while (charStream17.hasNext()) {
                int nextChar15 = charStream17.nextChar();
                Codec codecFor17 = Codec.codecFor(nextChar15);
                // Adds position times loadSeed4, XORed with loadSeed3, to the codec offset.
                iArr17[i17] = codecFor17.decode(codecFor17.offsetOf(nextChar15) + ((i17 * loadSeed4) ^ loadSeed3));
                i17++;
            }
            firstLabel = new String(iArr17, 0, i17);
            short nextInt22 = (short) (SeedSource.nextSeed() ^ -9873);
            short nextInt23 = (short) (SeedSource.nextSeed() ^ -9756);
            int[] iArr18 = new int["".length()];
            CharStream charStream18 = new CharStream("");
            int i18 = 0;
            while (charStream18.hasNext()) {
                int nextChar16 = charStream18.nextChar();
                Codec codecFor18 = Codec.codecFor(nextChar16);
                // Subtracts nextInt22 plus the position, then nextInt23, from the offset.
                iArr18[i18] = codecFor18.decode(codecFor18.offsetOf(nextChar16) - (nextInt22 + i18) - nextInt23);
                i18++;
            }
            secondLabel = new String(iArr18, 0, i18);
            short nextInt24 = (short) (RandomSource.probeIntSize() ^ -2907);
            short nextInt25 = (short) (RandomSource.probeIntSize() ^ -9756);
            int[] iArr19 = new int["".length()];
            CharStream charStream19 = new CharStream("");
            int i19 = 0;
            while (charStream19.hasNext()) {
                int nextChar17 = charStream19.nextChar();
                Codec codecFor19 = Codec.codecFor(nextChar17);
                int offset14 = codecFor19.offsetOf(nextChar17);
                // Same table-mixed formula as the fifth text constant, with its own seeds.
                iArr19[i19] = codecFor19.decode((DecodeTable.table[i19 % DecodeTable.table.length] ^ (nextInt24 + nextInt24 + (i19 * nextInt25))) + offset14);
                i19++;
            }
            thirdLabel = new String(iArr19, 0, i19);
            short nextInt26 = (short) (RandomSource.probeIntSize() ^ -22286);
            int[] iArr20 = new int["".length()];
            CharStream charStream20 = new CharStream("");
            int i20 = 0;
            while (charStream20.hasNext()) {
                int nextChar18 = charStream20.nextChar();
                Codec codecFor20 = Codec.codecFor(nextChar18);
                int offset15 = codecFor20.offsetOf(nextChar18);
                // Twice the seed plus the position is added to the offset.
                iArr20[i20] = codecFor20.decode(nextInt26 + nextInt26 + i20 + offset15);
                i20++;
            }
            fourthLabel = new String(iArr20, 0, i20);
            // Only helper call in this branch.
            fifthLabel = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ -17089));
            short nextInt27 = (short) (RandomSource2.nextInt2() ^ -11646);
            short nextInt28 = (short) (RandomSource2.nextInt2() ^ -5033);
            int[] iArr21 = new int["".length()];
            CharStream charStream21 = new CharStream("");
            int i21 = 0;
            while (charStream21.hasNext()) {
                int nextChar19 = charStream21.nextChar();
                Codec codecFor21 = Codec.codecFor(nextChar19);
                int offset16 = codecFor21.offsetOf(nextChar19);
                // Table entry XORed with position times nextInt28 plus nextInt27, subtracted from
                // the offset.
                iArr21[i21] = codecFor21.decode(offset16 - (DecodeTable.table[i21 % DecodeTable.table.length] ^ ((i21 * nextInt28) + nextInt27)));
                i21++;
            }
            // Completes the branch, leaving all six labels assigned.
            sixthLabel = new String(iArr21, 0, i21);
        }
    }
}
