/*
 * Holds one content item's settings and meeting room data on top of ContentModel, and answers
 * queries about it through an integer-keyed dispatch. Every entry point (dispatch, call,
 * invokeMethod and reset) ends in dispatchInternal, which reduces the id modulo a value from
 * RuntimeState and picks a case from the remainder. Ids that match no case go to ContentModel's
 * dispatch with the reduced number. The cases read instance fields such as durationText, itemType,
 * expiryDays and childItems, and compare them with class-wide strings that the static initializer
 * builds once when the class loads. Several cases call dispatch again, so their answers depend on
 * other cases.
 */
package app.ui;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

public class AppConfig2 extends ContentModel {
    /**
     * Class-wide type strings shared by every instance. Cases 14, 15 and 19 compare itemType
     * against typeSingle and typeMulti, and the static initializer assigns them before any
     * instance can be built.
     */
    public static String typeSingle;
    public static String typeMulti;
    public static String typeOther;
    /**
     * Pair list that case 10 splits into entries and then into key and value; null or empty makes
     * every lookup answer the empty string.
     */
    public String pairsText;
    public String nameText;
    public String titleText;
    public static String headerText;
    /**
     * Key that case 11 passes to dispatch id 444232 when durationText gives no positive number.
     */
    public static String separatorText;
    public static String defaultValue;
    public static String prefixName;
    public static String suffixName;
    public String labelAlt;
    /**
     * Case 16 compares this; null always answers false there.
     */
    public String currentName;
    public String valueText;
    public static String labelText;
    public String extraText;
    /**
     * Alternative name that case 9 returns for locales other than Locale.KOREA, but only when it
     * is not empty.
     */
    public String localeName;
    /**
     * Decimal text read by case 11. When it is not empty it must parse with Float.parseFloat, or
     * the NumberFormatException leaves dispatch.
     */
    public String durationText;
    /**
     * Integer text used as the threshold in case 18. Empty text, one special text built in that
     * case, or text that does not parse all make that check false.
     */
    public String expiryDays;
    public static String keyPrimary;
    /**
     * Case 13 is true only when this is non-empty and equals a text built in that case.
     */
    public String flagText;
    /**
     * Matched against typeSingle and typeMulti; null matches neither, because equals is called on
     * the class-wide string.
     */
    public String itemType;
    public String stateText;
    public String expiryText;
    public String urlText;
    public ContentModel parentItem;
    /**
     * After a case 8 copy, these collections and parentItem are the same objects as the source
     * item's, so a change made through either item is seen by both.
     */
    public ArrayList<ContentModel> childItems;
    public ArrayList<TextStateHolder> settingItems;
    // Meeting room fields the schedule and meeting room screens read.
    public String source;
    public String roomId;
    public String roomName;
    public String prePeriod;
    public String restrictCode;
    public String capacityText;
    public String capacityAltText;
    public String emailText;
    public boolean bookmarked;
    public String photoUrl;
    public Manager manager;
    // Item fields the copy (call case 8) carries over from another item.
    public String iconUrl;
    public String imageUrl;
    public String linkUrl;
    public String version;
    public int sortOrder;
    public String recipient;
    public String description;
    public boolean hasBadge;
    public String createdAt;
    public String updatedAt;
    public String ownerName;
    public boolean hasNew;

    /** The person in charge of a meeting room. */
    public static class Manager {
        public String name;
        public String department;
        public String team;
        public String phone;
        public String extension;
    }

    // String-hiding helper under this class's name: the text stays as given (not decoded).
    public static String decodeWithFallback(String text, short key, short fallbackKey) {
        return text;
    }

    @Override
    public void reset() {
        // Reset goes through dispatchInternal rather than straight to ContentModel, so it follows
        // the same id reduction as every other call.
        dispatchInternal(141638);
    }

    public AppConfig2() {
    }

    /**
     * Builds an item from an address entry. Only three fields are taken (sender becomes name, plus
     * recipient and email); every other field keeps its default value.
     */
    public AppConfig2(AddressEntry address){
        this();
        this.name = address.sender;
        this.recipient = address.recipient;
        this.email = address.email;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Overriding ContentModel's dispatch means calls made through a ContentModel reference
        // also reach this class's cases.
        return dispatchInternal(i, objArr);
    }

    // The names its callers also use for dispatch.
    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public Object invokeMethod(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    private Object dispatchInternal(int i, Object... objArr) {
        // Many different ids reduce to the same case; only the remainder decides the branch.
        int action = i % (RuntimeState.initCachedValue() ^ 763817243);
        switch (action) {
            case 2:
                // Calls ContentModel's reset directly, because calling this class's reset would
                // enter this switch again.
                super.reset();
                return null;
            default:
                // Unmatched ids are handed to ContentModel with the reduced number, not the
                // original id.
                return super.dispatch(action, objArr);
            case 8: {
                // Copies another AppConfig2 into this one. objArr[0] must be an AppConfig2 or the
                // cast throws ClassCastException. ContentModel's own step (id 366969) runs first,
                // and then this class's fields are assigned one by one.
                AppConfig2 appConfig = (AppConfig2) objArr[0];
                super.dispatch(366969, appConfig);
                this.nameText = appConfig.nameText;
                this.name = appConfig.name;
                this.title = appConfig.title;
                this.subtitle = appConfig.subtitle;
                this.category = appConfig.category;
                this.groupId = appConfig.groupId;
                this.iconUrl = appConfig.iconUrl;
                this.imageUrl = appConfig.imageUrl;
                this.linkUrl = appConfig.linkUrl;
                this.version = appConfig.version;
                this.sortOrder = appConfig.sortOrder;
                this.status = appConfig.status;
                this.recipient = appConfig.recipient;
                this.description = appConfig.description;
                this.type = appConfig.type;
                this.detail = appConfig.detail;
                this.hasBadge = appConfig.hasBadge;
                this.createdAt = appConfig.createdAt;
                this.updatedAt = appConfig.updatedAt;
                this.ownerId = appConfig.ownerId;
                this.ownerName = appConfig.ownerName;
                this.hasNew = appConfig.hasNew;
                this.memo = appConfig.memo;
                this.enabled = appConfig.enabled;
                this.email = appConfig.email;
                this.valueText = appConfig.valueText;
                this.labelAlt = appConfig.labelAlt;
                this.titleText = appConfig.titleText;
                this.currentName = appConfig.currentName;
                this.urlText = appConfig.urlText;
                // References are assigned, not duplicated.
                this.parentItem = appConfig.parentItem;
                this.settingItems = appConfig.settingItems;
                this.stateText = appConfig.stateText;
                this.durationText = appConfig.durationText;
                this.itemType = appConfig.itemType;
                this.flagText = appConfig.flagText;
                this.expiryText = appConfig.expiryText;
                this.childItems = appConfig.childItems;
                this.expiryDays = appConfig.expiryDays;
                // pairsText, localeName, extraText and the meeting room fields are not assigned
                // here, so they keep this item's earlier values.
                return null;
            }
            case 9: {
                // Non-Korean locales use the localized name when one is set.
                Locale locale = (Locale) objArr[0];
                // For example, Locale.US with localeName set returns localeName, while
                // Locale.KOREA returns name even when localeName is set.
                return (locale.equals(Locale.KOREA) || TextUtils.isEmpty(this.localeName)) ? this.name : this.localeName;
            }
            case 10: {
                // Looks up the value stored for a key in the encoded pair list.
                String str2 = (String) objArr[0];
                // An empty or null pair list answers every key with the empty string, without
                // splitting anything.
                if (TextUtils.isEmpty(this.pairsText)) {
                    return "";
                }
                // Entries are split on a separator from DocFileUtils, and each entry is then split
                // again on a second separator. String.split treats both separators as regular
                // expressions.
                for (String str3 : this.pairsText.split(DocFileUtils.decodeText("", (short) (SlotStore.loadSeed32() ^ 6830)))) {
                    // Builds the key/value separator one code point at a time through Codec, with
                    // a key taken from SlotStore's seed. It is rebuilt for each entry.
                    short shortValue2 = (short) (SlotStore.loadSeed32() ^ 11525);
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i4 = 0;
                    while (charStream.hasNext()) {
                        int nextChar = charStream.nextChar();
                        Codec codecFor = Codec.codecFor(nextChar);
                        iArr[i4] = codecFor.decode(shortValue2 + i4 + codecFor.offsetOf(nextChar));
                        i4++;
                    }
                    String[] strArrSplit2 = str3.split(new String(iArr, 0, i4));
                    // The first entry whose key part matches wins. An entry with no value part
                    // gives the empty string, and a key found in no entry gives the empty string
                    // after the loop.
                    if (strArrSplit2[0].equals(str2)) {
                        return strArrSplit2.length > 1 ? strArrSplit2[1] : "";
                    }
                }
                return "";
            }
            case 11: {
                // Uses durationText when it parses to a positive number; for example, "1.5" gives
                // 1.5. Empty, zero or negative text falls through to the lookup below.
                float fFloatValue = (TextUtils.isEmpty(this.durationText) || Float.parseFloat(this.durationText) <= 0.0f) ? 0.0f : Float.parseFloat(this.durationText);
                if (fFloatValue > 0.0f) {
                    return Float.valueOf(fFloatValue);
                }
                // Falls back to the string that dispatch id 444232 returns for separatorText. An
                // empty or non-positive result gives -1, so callers test for a value above zero to
                // know a duration exists.
                String str4 = (String) dispatch(444232, separatorText);
                if (TextUtils.isEmpty(str4) || Float.parseFloat(str4) <= 0.0f) {
                    return Float.valueOf(-1.0f);
                }
                return Float.valueOf(Float.parseFloat(str4));
            }
            case 12: {
                // Turns the duration from dispatch id 12887 into text. A whole number such as 2.0,
                // or the -1 fallback, goes through String.format with a pattern built below; 2.5
                // becomes "2.5" through String.valueOf.
                float fFloatValue2 = ((Float) dispatch(12887)).floatValue();
                if (fFloatValue2 % 1.0f == 0.0f) {
                    Object[] objArr2 = {Float.valueOf(fFloatValue2)};
                    short shortValue3 = (short) (SlotStore.loadSeed32() ^ 19046);
                    short shortValue4 = (short) (SlotStore.loadSeed32() ^ 24659);
                    int[] iArr2 = new int["".length()];
                    CharStream charStream2 = new CharStream("");
                    int i5 = 0;
                    while (charStream2.hasNext()) {
                        int nextChar2 = charStream2.nextChar();
                        Codec codecFor2 = Codec.codecFor(nextChar2);
                        iArr2[i5] = codecFor2.decode((i5 * shortValue4 ^ shortValue3) + codecFor2.offsetOf(nextChar2));
                        i5++;
                    }
                    return String.format(new String(iArr2, 0, i5), objArr2);
                }
                return String.valueOf(fFloatValue2);
            }
            case 13: {
                boolean z;
                // An empty flagText gives false without building the comparison text.
                if (!TextUtils.isEmpty(this.flagText)) {
                    // The comparison text is built through Codec with two keys from
                    // SplitMixGenerator, and it must equal flagText exactly.
                    short shortValue = (short) (SplitMixGenerator.nextInt() ^ (-13817));
                    short shortValue1 = (short) (SplitMixGenerator.nextInt() ^ (-10288));
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i2 = 0;
                    while (charStream.hasNext()) {
                        int nextChar = charStream.nextChar();
                        Codec codecFor = Codec.codecFor(nextChar);
                        iArr[i2] = codecFor.decode(codecFor.offsetOf(nextChar) - (shortValue + i2) - shortValue1);
                        i2++;
                    }
                    z = new String(iArr, 0, i2).equals(this.flagText);
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            case 14:
                // True only for typeSingle items whose duration from id 515051 is above zero; a -1
                // fallback therefore gives false.
                return Boolean.valueOf(typeSingle.equals(this.itemType) && ((Float) dispatch(515051)).floatValue() > 0.0f);
            case 15:
                // True only for typeMulti items with a positive duration from id 347663 and a
                // false answer from id 592312.
                return Boolean.valueOf(typeMulti.equals(this.itemType) && ((Float) dispatch(347663)).floatValue() > 0.0f && !((Boolean) dispatch(592312)).booleanValue());
            case 16:
                // Null currentName gives false before the comparison text from CryptoUtils is
                // built.
                return Boolean.valueOf(this.currentName != null && this.currentName.equals(CryptoUtils.decodeStringB("", (short) (RandomSource.probeIntSize() ^ (-17329)), (short) (RandomSource.probeIntSize() ^ (-25536)))));
            case 17: {
                // Searches childItems for an item whose email equals the given text and stops at
                // the first match. Null or empty childItems gives false. The argument must not be
                // null, because equals is called on it.
                String str6 = (String) objArr[0];
                boolean found = false;
                if (this.childItems != null && this.childItems.size() > 0) {
                    Iterator<ContentModel> it = this.childItems.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (str6.equals(it.next().email)) {
                            found = true;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(found);
            }
            case 18: {
                // Takes a reference Calendar and a time zone ID. Empty expiryDays answers false at
                // once.
                Calendar calendar = (Calendar) objArr[0];
                String str7 = (String) objArr[1];
                if (TextUtils.isEmpty(this.expiryDays)) {
                    return Boolean.valueOf(false);
                }
                short shortValue5 = (short) (RandomSource.probeIntSize() ^ (-27417));
                int[] iArr3 = new int["".length()];
                CharStream charStream3 = new CharStream("");
                int i6 = 0;
                while (charStream3.hasNext()) {
                    int nextChar3 = charStream3.nextChar();
                    Codec codecFor3 = Codec.codecFor(nextChar3);
                    iArr3[i6] = codecFor3.decode(shortValue5 + shortValue5 + i6 + codecFor3.offsetOf(nextChar3));
                    i6++;
                }
                String str8 = new String(iArr3, 0, i6);
                try {
                    // This comparison comes before parseInt, so that one value is rejected without
                    // parsing.
                    if (str8.equals(this.expiryDays)) {
                        return Boolean.valueOf(false);
                    }
                    // parseInt and every later step sit inside the try, so non-numeric expiryDays
                    // or any exception from DateUtils2 gives false instead of an error.
                    int i7 = Integer.parseInt(this.expiryDays);
                    // Start of the current day in the given zone: fields 11 to 14 are
                    // Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. An unknown zone ID
                    // makes TimeZone.getTimeZone return GMT.
                    Calendar gregorianCalendar = new GregorianCalendar(TimeZone.getTimeZone(str7));
                    gregorianCalendar.set(11, 0);
                    gregorianCalendar.set(12, 0);
                    gregorianCalendar.set(13, 0);
                    gregorianCalendar.set(14, 0);
                    // True when the integer that DateUtils2 returns for today's midnight and the
                    // given calendar is greater than expiryDays. With expiryDays "30", a result of
                    // 31 gives true and 30 gives false.
                    return Boolean.valueOf(((Integer) DateUtils2.dispatch(618059, gregorianCalendar, calendar)).intValue() > i7);
                } catch (Exception e) {
                    return Boolean.valueOf(false);
                }
            }
            case 19:
                // True for either known type; typeOther and null both give false.
                return Boolean.valueOf(typeMulti.equals(this.itemType) || typeSingle.equals(this.itemType));
            case 20:
                // True when a URL text is present; null counts as empty.
                return Boolean.valueOf(!TextUtils.isEmpty(this.urlText));
        }
    }

    static {
        // Each class-wide string gets the empty string first, so each one has a value before the
        // builders below overwrite it.
        separatorText = "";
        defaultValue = "";
        prefixName = "";
        headerText = "";
        suffixName = "";
        typeMulti = "";
        typeOther = "";
        labelText = "";
        typeSingle = "";
        keyPrimary = "";
        // The builders run once, at class load. Their keys come from the seed sources
        // (RandomSource3, SlotStore, RuntimeState, RandomSource2, MersenneRandom,
        // SplitMixGenerator), so the resulting strings depend on what those return at that moment.
        short shortValue = (short) (RandomSource3.nextInt3() ^ 29029);
        int[] iArr = new int["".length()];
        CharStream charStream = new CharStream("");
        int i = 0;
        while (charStream.hasNext()) {
            int nextChar = charStream.nextChar();
            Codec codecFor = Codec.codecFor(nextChar);
            // Each code point is passed through the Codec chosen for it, with the running index
            // mixed into the key. The same pattern, with different arithmetic, builds typeMulti,
            // typeOther, labelText and headerText below.
            iArr[i] = codecFor.decode((shortValue ^ i) + codecFor.offsetOf(nextChar));
            i++;
        }
        keyPrimary = new String(iArr, 0, i);
        // typeSingle and typeMulti are assigned one after the other and must both be set before
        // cases 14, 15 and 19 run.
        typeSingle = TextDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 11344));
        short initCachedValue = (short) (RuntimeState.initCachedValue() ^ (-11379));
        short initCachedValue2 = (short) (RuntimeState.initCachedValue() ^ (-16777));
        int[] iArr2 = new int["".length()];
        CharStream charStream2 = new CharStream("");
        int i2 = 0;
        while (charStream2.hasNext()) {
            int nextChar2 = charStream2.nextChar();
            Codec codecFor2 = Codec.codecFor(nextChar2);
            iArr2[i2] = codecFor2.decode(initCachedValue + i2 + codecFor2.offsetOf(nextChar2) + initCachedValue2);
            i2++;
        }
        typeMulti = new String(iArr2, 0, i2);
        short initCachedValue3 = (short) (RuntimeState.initCachedValue() ^ (-15834));
        short initCachedValue4 = (short) (RuntimeState.initCachedValue() ^ (-29228));
        int[] iArr3 = new int["".length()];
        CharStream charStream3 = new CharStream("");
        int i3 = 0;
        while (charStream3.hasNext()) {
            int nextChar3 = charStream3.nextChar();
            Codec codecFor3 = Codec.codecFor(nextChar3);
            iArr3[i3] = codecFor3.decode(initCachedValue3 + i3 + codecFor3.offsetOf(nextChar3) - initCachedValue4);
            i3++;
        }
        typeOther = new String(iArr3, 0, i3);
        // prefixName, suffixName, separatorText and defaultValue come from helper classes, each
        // taking one or two seed-derived keys.
        prefixName = ReflectionStrings.decodeShiftSum("", (short) (SlotStore.loadSeed32() ^ 22885), (short) (SlotStore.loadSeed32() ^ 6077));
        suffixName = ReflectionStrings.decodeXorSum("", (short) (RandomSource2.nextInt2() ^ (-7567)), (short) (RandomSource2.nextInt2() ^ (-15661)));
        separatorText = ObfuscatedStrings3.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 2943));
        defaultValue = DocFileUtils.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ (-30078)));
        short nextInt = (short) (RandomSource2.nextInt2() ^ (-32565));
        short nextInt2 = (short) (RandomSource2.nextInt2() ^ (-861));
        int[] iArr4 = new int["".length()];
        CharStream charStream4 = new CharStream("");
        int i4 = 0;
        while (charStream4.hasNext()) {
            int nextChar4 = charStream4.nextChar();
            Codec codecFor4 = Codec.codecFor(nextChar4);
            int offset = codecFor4.offsetOf(nextChar4);
            // Here the key also cycles through XorTable.values, using the index modulo the table
            // length, so the table must not be empty.
            iArr4[i4] = codecFor4.decode((XorTable.values[i4 % XorTable.values.length] ^ (nextInt + nextInt + i4 * nextInt2)) + offset);
            i4++;
        }
        labelText = new String(iArr4, 0, i4);
        short shortValue5 = (short) (SlotStore.loadSeed32() ^ 30619);
        short shortValue6 = (short) (SlotStore.loadSeed32() ^ 21005);
        int[] iArr5 = new int["".length()];
        CharStream charStream5 = new CharStream("");
        int i5 = 0;
        while (charStream5.hasNext()) {
            int nextChar5 = charStream5.nextChar();
            Codec codecFor5 = Codec.codecFor(nextChar5);
            iArr5[i5] = codecFor5.decode(codecFor5.offsetOf(nextChar5) - (shortValue5 + i5) - shortValue6);
            i5++;
        }
        headerText = new String(iArr5, 0, i5);
    }
}
