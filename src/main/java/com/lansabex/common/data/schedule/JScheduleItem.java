/*
 * Holds one calendar schedule entry and moves it across Android Parcels. The entry covers start
 * and end times, title, place, owner, attendee and reminder lists, and many flags. A static
 * initializer builds the key and type constants when the class loads: it runs character streams
 * through Codec with keys drawn from runtime generators, and later constants reuse earlier ones.
 * Most instance behavior goes through dispatchInternal, which reduces an operation code by a
 * runtime modulus and switches on the remainder; copyFrom, writeToParcel and most getters and
 * setters just pass a fixed code and their arguments. The Parcel constructor reads fields back in
 * the order the Parcel-writing branch writes them.
 */
package com.lansabex.common.data.schedule;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import app.ui.AddressEntry;
import app.ui.AppConfig2;
import app.ui.BundleParser;
import app.ui.CharStream;
import app.ui.ContentModel;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.DateRecord;
import app.ui.DateUtils2;
import app.ui.DecodeTable;
import app.ui.DefaultsConfig;
import app.ui.DocFileUtils;
import app.ui.HashUtil;
import app.ui.IoUtils;
import app.ui.MailInfo;
import app.ui.MersenneRandom;
import app.ui.NearestDayDistance;
import app.ui.ObfuscatedStrings3;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.ReflectionStrings;
import app.ui.RuntimeState;
import app.ui.ScheduleItemCreator;
import app.ui.SeedGenerator;
import app.ui.Settings4;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.StringDecoder;
import app.ui.TextDecoder;
import app.ui.TransactionRecord;

/**
 * Extends TransactionRecord so that remainders no case here handles reach the parent's dispatch,
 * and implements Parcelable through describeContents, writeToParcel and the CREATOR field.
 */
public class JScheduleItem extends TransactionRecord implements Parcelable {

    /**
     * Filled once in the static block with seven decoded labels. The array order differs from the
     * decode order: the text-decoded label comes first and the shifted label last.
     */
    public static String[] labelKeys;

    /**
     * State values produced by the status-ranking branch. Primary, secondary and tertiary follow
     * the status icon name; other comes from a matching kind or id, or from a fourth icon name.
     * These fields are not final, so assigning to them changes what that branch reports.
     */
    public static int STATE_PRIMARY = 1;
    public static int STATE_SECONDARY = 2;
    public static int STATE_TERTIARY = 3;
    public static int STATE_OTHER = 4;

    /**
     * Null until the static block runs. That block finally points KEY_SECONDARY,
     * RECURRENCE_MODE_ALL, MODE_SERIES and REPEAT_ALL at this same string.
     */
    public static String KEY_PRIMARY;
    public static String KEY_START_TIME;
    public static String KEY_END_TIME;
    public static String KEY_TITLE;
    public static String KEY_LOCATION;
    public static String KEY_MEMO;
    public static String KEY_OWNER;
    public static String KEY_ALARM;
    public static String KEY_COLOR;
    public static String KEY_ZONE;
    public static String KEY_REPEAT;
    public static String KEY_DATE_FORMAT;
    public static String KEY_TIME_FORMAT;
    public static String KEY_DAY;
    public static String KEY_MONTH;
    public static String KEY_YEAR;
    public static String KEY_WEEK;
    public static String KEY_HOUR;
    public static String KEY_SECONDARY;
    public static String KEY_MINUTE;
    public static String KEY_SECOND;
    public static String KEY_ENTRY;

    /**
     * The case 19 branch counts an item as one of its two kinds when typeCode equals this value or
     * TYPE_RECURRING.
     */
    public static String TYPE_NORMAL;

    public static String TYPE_RECURRING;

    public static String KEY_PREFIX;
    public static String KEY_SUFFIX;
    public static String KEY_TAG;
    public static String KEY_GROUP;
    public static String KEY_USER;
    /**
     * The case 22 branch compares extraD against this value.
     */
    public static String KEY_CALENDAR;
    public static String KEY_SOURCE;
    public static String KEY_TYPE;
    public static String KEY_FLAG;
    public static String KEY_ID;
    public static String KEY_NAME;

    public static String KEY_LABEL;

    public static String KEY_EXTRA;

    /**
     * Both this and OPEN_TYPE_PRIVATE are assigned the KEY_TITLE string at the end of the static
     * block.
     */
    public static String PRIVATE_TYPE;
    public static String OPEN_TYPE_PRIVATE;
    public static String RECURRENCE_MODE_ONE;
    public static String RECURRENCE_MODE_ALL;
    public static String MODE_SERIES;
    public static String REPEAT_ALL;
    // Further kinds and options, given empty like the other hidden texts.
    public static String SCHEDULE_TYPE_SHARED = "";
    public static String SCHEDULE_TYPE_PUBLIC = "";
    public static String CATEGORY_DELEGATED = "";
    public static String CATEGORY_SHARED = "";
    public static String MEETING_TYPE_GOV = "";
    public static String MEETING_TYPE_NORMAL = "";
    public static String RECURRENCE_MODE_AFTER = "";
    public static String TYPE_EXCEPTION = "";
    public static String TYPE_EXCEPTION_MODIFIED = "";
    public static String TYPE_EXCEPTION_DELETED = "";
    public static String DEFAULT_OPTION = "";
    public static String ALARM_OPTION = "";
    public static String replyReason = "";
    /**
     * The two results getAccessLevel can return.
     */
    public static final int ACCESS_PUBLIC = 0;
    public static final int ACCESS_PRIVATE = 1;

    // Decodes the static keys when the class is loaded.
    static {
        // Each decoder call takes a source text and one or two short keys. A key is a generator
        // value XORed with a constant and cut to 16 bits by the short cast, so the decoded text
        // depends on what the generator returns while the class loads.
        String xorSumLabel = ReflectionStrings.decodeXorSum("", (short) (SlotStore.loadSeed32() ^ 0x67cd), (short) (SlotStore.loadSeed32() ^ 0x2450));
        String shiftedLabel;
        {
            // Shift that depends on position: each code point drops by key + n and rises by
            // offset. For key 10 and offset 3, the character at n = 2 moves by 3 - 12 = -9.
            short key = (short) (RuntimeState.initCachedValue() ^ 0xffff8d09);
            short offset = (short) (RuntimeState.initCachedValue() ^ 0xffff8bd6);
            // The buffer is sized by the source length in chars, while n counts code points
            // actually read. new String(codes, 0, n) therefore uses only the filled prefix.
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                // Codec.of picks a codec for each character; toCode and fromCode map between the
                // character and the numbers the shift is applied to.
                Codec codec = Codec.of(ch);
                codes[n] = codec.fromCode(codec.toCode(ch) - (key + n) + offset);
                n++;
            }
            shiftedLabel = new String(codes, 0, n);
        }
        String textLabel = BundleParser.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xfffff1a7), (short) (RandomSource.probeIntSize() ^ 0xffff9db6));
        String addedLabel;
        {
            // Same walk as above, but key + n and offset are both added to each code point.
            short key = (short) (RandomSource2.nextInt2() ^ 0xffffc2bf);
            short offset = (short) (RandomSource2.nextInt2() ^ 0xffff9829);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[n] = codec.fromCode(key + n + codec.toCode(ch) + offset);
                n++;
            }
            addedLabel = new String(codes, 0, n);
        }
        String unscrambledLabel = IoUtils.unscrambleText("", (short) (SlotStore.loadSeed32() ^ 0x4487));
        String maskedLabel = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0x7752));
        String offsetLabel;
        {
            // Single-key variant: each code point drops by key + n, so consecutive characters
            // shift by one more each time.
            short key = (short) (RandomSource3.nextInt3() ^ 0x2cf1);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[n] = codec.fromCode(codec.toCode(ch) - (key + n));
                n++;
            }
            offsetLabel = new String(codes, 0, n);
        }
        // Built only after all seven decodes above, since it needs the finished strings.
        labelKeys = new String[]{textLabel, addedLabel, unscrambledLabel, maskedLabel, offsetLabel, xorSumLabel, shiftedLabel};

        KEY_PRIMARY = ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0xffffcc60));
        {
            // step multiplies the position before the XOR with key, so the amount subtracted does
            // not grow evenly. With step 3 and key 5, position 2 subtracts 6 ^ 5 = 3.
            short key = (short) (RandomSource2.nextInt2() ^ 0xffffcdf1);
            short step = (short) (RandomSource2.nextInt2() ^ 0xffffc4b5);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[n] = codec.fromCode(codec.toCode(ch) - (n * step ^ key));
                n++;
            }
            KEY_START_TIME = new String(codes, 0, n);
        }
        KEY_END_TIME = CryptoUtils.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff245));
        {
            short key = (short) (RandomSource2.nextInt2() ^ 0xfffff55c);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                // DecodeTable.KEY is read in a cycle through n % length, so a stream of any length
                // works. Since ^ binds looser than +, each table entry is XORed with key + n, not
                // with key alone.
                codes[n] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEY[n % DecodeTable.KEY.length] ^ key + n));
                n++;
            }
            KEY_TITLE = new String(codes, 0, n);
        }
        {
            short key = (short) (RuntimeState.initCachedValue() ^ 0xffffcaba);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                int code = codec.toCode(ch);
                // By precedence the table entry is XORed with key + key + n, and the result is
                // then added to the character's code, the reverse direction of the previous block.
                codes[n] = codec.fromCode((DecodeTable.KEY[n % DecodeTable.KEY.length] ^ key + key + n) + code);
                n++;
            }
            KEY_LOCATION = new String(codes, 0, n);
        }
        {
            short key = (short) (RandomSource.probeIntSize() ^ 0xfffffb3f);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                // Adds key + n to each code point; for key 4 the first three characters move up by
                // 4, 5 and 6.
                codes[n] = codec.fromCode(key + n + codec.toCode(ch));
                n++;
            }
            KEY_MEMO = new String(codes, 0, n);
        }
        KEY_OWNER = BundleParser.decodeChars("", (short) (SeedGenerator.nextInt() ^ 0x7636), (short) (SeedGenerator.nextInt() ^ 0x58c7));
        KEY_ALARM = StringDecoder.decodeWithKeys("", (short) (RandomSource.probeIntSize() ^ 0xffffd377), (short) (RandomSource.probeIntSize() ^ 0xffffb644));
        {
            short key = (short) (MersenneRandom.nextInt() ^ 0x16ab);
            short step = (short) (MersenneRandom.nextInt() ^ 0x2130);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                int code = codec.toCode(ch);
                // Like the previous table walk, but the position is scaled by step inside the XOR
                // operand: entry ^ (2 * key + n * step).
                codes[n] = codec.fromCode((DecodeTable.KEY[n % DecodeTable.KEY.length] ^ key + key + n * step) + code);
                n++;
            }
            KEY_COLOR = new String(codes, 0, n);
        }
        KEY_ZONE = DocFileUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0x2612));
        KEY_REPEAT = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xffff84e8));
        KEY_DATE_FORMAT = ReflectionStrings.decodeXorSum("", (short) (RandomSource3.nextInt3() ^ 0x49d5), (short) (RandomSource3.nextInt3() ^ 0x2905));
        {
            short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffcb56);
            short offset = (short) (SplitMixGenerator.nextInt() ^ 0xffffbc9d);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[n] = codec.fromCode(codec.toCode(ch) - (key + n) + offset);
                n++;
            }
            KEY_TIME_FORMAT = new String(codes, 0, n);
        }
        {
            short key = (short) (SlotStore.loadSeed32() ^ 0x7394);
            short offset = (short) (SlotStore.loadSeed32() ^ 0x3a4c);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                // Adds key + n and subtracts offset, so offset moves every character by the same
                // amount.
                codes[n] = codec.fromCode(key + n + codec.toCode(ch) - offset);
                n++;
            }
            KEY_DAY = new String(codes, 0, n);
        }
        {
            short key = (short) (MersenneRandom.nextInt() ^ 0x56f6);
            short offset = (short) (MersenneRandom.nextInt() ^ 0x121d);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[n] = codec.fromCode(key + n + codec.toCode(ch) + offset);
                n++;
            }
            KEY_MONTH = new String(codes, 0, n);
        }
        {
            short key = (short) (MersenneRandom.nextInt() ^ 0x2370);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                // key ^ n changes with position: for key 8 at n = 3 the code drops by 11.
                codes[n] = codec.fromCode(codec.toCode(ch) - (key ^ n));
                n++;
            }
            KEY_YEAR = new String(codes, 0, n);
        }
        KEY_WEEK = ObfuscatedStrings3.decodeWithMask("", (short) (SlotStore.loadSeed32() ^ 0x2811));
        {
            short key = (short) (SlotStore.loadSeed32() ^ 0x448f);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[n] = codec.fromCode(codec.toCode(ch) - (key + n));
                n++;
            }
            KEY_HOUR = new String(codes, 0, n);
        }
        // An alias, not a separate decode: it holds the same string object as KEY_PRIMARY.
        KEY_SECONDARY = KEY_PRIMARY;
        {
            short key = (short) (MersenneRandom.nextInt() ^ 0x35a8);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                // Subtracts twice the key plus the position.
                codes[n] = codec.fromCode(codec.toCode(ch) - (key + key + n));
                n++;
            }
            KEY_MINUTE = new String(codes, 0, n);
        }
        {
            short key = (short) (SeedGenerator.nextInt() ^ 0x5228);
            short step = (short) (SeedGenerator.nextInt() ^ 0x1143);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[n] = codec.fromCode(codec.toCode(ch) - (n * step ^ key));
                n++;
            }
            KEY_SECOND = new String(codes, 0, n);
        }
        {
            short key = (short) (SeedGenerator.nextInt() ^ 0x1baa);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                // Adds three times the key plus the position, all before the code point is added.
                codes[n] = codec.fromCode(key + key + key + n + codec.toCode(ch));
                n++;
            }
            KEY_ENTRY = new String(codes, 0, n);
        }
        TYPE_NORMAL = ReflectionStrings.decodeXor("", (short) (SeedGenerator.nextInt() ^ 0x16d3));
        TYPE_RECURRING = DocFileUtils.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffff8f5f));
        {
            short key = (short) (RandomSource3.nextInt3() ^ 0x7b6d);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[n] = codec.fromCode(key + n + codec.toCode(ch));
                n++;
            }
            KEY_PREFIX = new String(codes, 0, n);
        }
        KEY_SUFFIX = BundleParser.decodeChars("", (short) (RandomSource2.nextInt2() ^ 0xffff950b), (short) (RandomSource2.nextInt2() ^ 0xffffd5fb));
        {
            short key = (short) (RandomSource.probeIntSize() ^ 0xffffecbe);
            short offset = (short) (RandomSource.probeIntSize() ^ 0xffffe51f);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[n] = codec.fromCode(codec.toCode(ch) - (key + n) - offset);
                n++;
            }
            KEY_TAG = new String(codes, 0, n);
        }
        KEY_GROUP = CryptoUtils.decodeStringB("", (short) (SlotStore.loadSeed32() ^ 0x566c), (short) (SlotStore.loadSeed32() ^ 0x313d));
        KEY_USER = DocFileUtils.decodeLabel("", (short) (SlotStore.loadSeed32() ^ 0x6715));
        {
            short key = (short) (SlotStore.loadSeed32() ^ 0x7baa);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                // Mirror of the KEY_ENTRY rule: subtracts three times the key plus the position.
                codes[n] = codec.fromCode(codec.toCode(ch) - (key + key + key + n));
                n++;
            }
            KEY_CALENDAR = new String(codes, 0, n);
        }
        KEY_SOURCE = ReflectionStrings.decodeXorSum("", (short) (SlotStore.loadSeed32() ^ 0x5b7c), (short) (SlotStore.loadSeed32() ^ 0x2db2));
        {
            short key = (short) (SplitMixGenerator.nextInt() ^ 0xffff8d76);
            short offset = (short) (SplitMixGenerator.nextInt() ^ 0xffffa540);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[n] = codec.fromCode(codec.toCode(ch) - (key + n) + offset);
                n++;
            }
            KEY_TYPE = new String(codes, 0, n);
        }
        KEY_FLAG = BundleParser.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe6ff), (short) (SplitMixGenerator.nextInt() ^ 0xfffff04c));
        {
            short key = (short) (SplitMixGenerator.nextInt() ^ 0xfffff863);
            short offset = (short) (SplitMixGenerator.nextInt() ^ 0xffffd368);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[n] = codec.fromCode(key + n + codec.toCode(ch) + offset);
                n++;
            }
            KEY_ID = new String(codes, 0, n);
        }
        {
            short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffb452);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[n] = codec.fromCode(codec.toCode(ch) - (key ^ n));
                n++;
            }
            KEY_NAME = new String(codes, 0, n);
        }
        KEY_LABEL = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 0xffffe8cd));
        KEY_EXTRA = DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffb57a));
        // These aliases are assigned last so that KEY_TITLE, KEY_START_TIME and KEY_PRIMARY
        // already hold their decoded values; moving these lines above the decode blocks would
        // leave the aliases null.
        PRIVATE_TYPE = KEY_TITLE;
        OPEN_TYPE_PRIVATE = KEY_TITLE;
        RECURRENCE_MODE_ONE = KEY_START_TIME;
        RECURRENCE_MODE_ALL = KEY_PRIMARY;
        MODE_SERIES = KEY_PRIMARY;
        REPEAT_ALL = KEY_PRIMARY;
    }

    /**
     * Both constructors create this list; the branches search it by email, folderId, rawText and
     * domain. Each of those fields must be non-null on every element that is tested, or the equals
     * call throws.
     */
    public ArrayList<AddressEntry> attendees;
    /**
     * Appended to by copyFrom's branch and written to the parcel with writeList, in that order
     * among the six lists.
     */
    public ArrayList<Settings4> reminders;
    public ArrayList<MailInfo> attachments;
    public ArrayList<AddressEntry> participants;
    public ArrayList<String> categories;
    public ArrayList<String> labels;

    public String title;
    public String description;
    public String note;
    public String startText;
    public String endText;
    public String ownerId;
    public String place;
    public String scheduleName;
    public String colorName;
    public String kindName;
    public String itemId;
    public String ownerName;
    public String typeCode;

    /**
     * Each DateRecord's path holds a time-zone id, while dateText and name hold formatted date
     * texts. The millis branch reads these; the two setter branches write them.
     */
    public DateRecord startTime;
    public DateRecord endTime;

    /**
     * Its iconName decides the ranking branch and the default-label check; a null status counts as
     * default.
     */
    public DefaultsConfig status;

    public boolean useLocalZone;
    public boolean hasAlarm;
    public boolean repeating;
    /**
     * Kept in step with recurrence by the case 26 branch; getRecurrenceTitle returns null whenever
     * this is false.
     */
    public boolean hasRecurrence;
    public NearestDayDistance recurrence;

    /**
     * Its m_sOwnerName is read by the owner-label, owner-match and attendee-change branches.
     */
    public JOwnerItem owner;

    public String sourceName;
    public boolean readOnly;

    public String subtitle;
    public String tag;

    public String rawTag;
    public String rawKey;
    public boolean completed = false;
    public String sortKey;
    public String extraA;
    public String extraB;
    public String extraC;
    /**
     * Compared against KEY_CALENDAR by the case 22 branch; an empty value gives false there.
     */
    public String extraD;
    public String extraE;
    public boolean allDay = false;
    public boolean hidden = false;
    public boolean editable = false;
    public ArrayList<AddressEntry> courses;
    public String calendarId;
    public String calendarCategory;
    public String meetingType;
    public String approvalMessage;
    public ArrayList<String> approverIds;
    public ArrayList<String> consenterIds;
    public String category;
    public String comment;
    public String openType;
    public String scheduleType;
    public String displayTitle;
    public String calendarName;
    public String statusText;
    public DateRecord displayDate;
    public ContentModel organizer;
    public String mode;
    public String option;
    public String text;
    public boolean editing;
    public boolean actionFlag;
    public boolean sendMailFlag;
    public boolean reflectProgress;
    public boolean approved;
    public boolean enabled;

    // Private when its open type is the private one.
    public int getAccessLevel() {
        // OPEN_TYPE_PRIVATE is the same string as KEY_TITLE, so the result follows that decode; a
        // null openType gives ACCESS_PUBLIC.
        return OPEN_TYPE_PRIVATE != null && OPEN_TYPE_PRIVATE.equals(openType) ? ACCESS_PRIVATE : ACCESS_PUBLIC;
    }

    // Hidden when the given setting names this item's calendar.
    public boolean isHiddenBy(String hiddenCalendarId) {
        // A null calendarId never matches, even when the argument is also null.
        return calendarId != null && calendarId.equals(hiddenCalendarId);
    }

    // The title shown for a repeating item: its own title.
    public String getRecurrenceTitle() {
        // Returns null when hasRecurrence is false, so callers must check for null before using
        // the result.
        return hasRecurrence ? title : null;
    }

    /**
     * Hands the source item to dispatchInternal. The copying branch adds the source's list entries
     * to this item's lists instead of replacing them.
     */
    public void copyFrom(JScheduleItem schedule) {
        dispatchInternal(392720, schedule);
    }

    // Operation codes are reduced by a runtime modulus before they are matched.
    private Object dispatchInternal(int op, Object... args) {
        Object result = null;
        // The divisor comes from XORing a constant with RuntimeState.initCachedValue(), so the
        // branch a public code reaches depends on that runtime value; only the remainder is
        // matched.
        int key = (op % (0x2d86ed1b ^ RuntimeState.initCachedValue()));
        switch (key) {
            case 2:
                // Lists are appended with addAll: copying a source with three attendees into an
                // item that already has two leaves five. Start, end and recurrence are merged
                // through their own dispatch calls, while status and owner become shared
                // references. The source must have non-null lists and nested objects, or the copy
                // throws partway through.
                JScheduleItem record = (JScheduleItem) args[0];
                this.attendees.addAll(record.attendees);
                this.reminders.addAll(record.reminders);
                this.attachments.addAll(record.attachments);
                this.participants.addAll(record.participants);
                this.categories.addAll(record.categories);
                this.labels.addAll(record.labels);
                this.title = record.title;
                this.description = record.description;
                this.note = record.note;
                this.startText = record.startText;
                this.endText = record.endText;
                this.ownerId = record.ownerId;
                this.place = record.place;
                this.scheduleName = record.scheduleName;
                this.colorName = record.colorName;
                this.kindName = record.kindName;
                this.itemId = record.itemId;
                this.ownerName = record.ownerName;
                this.subtitle = record.subtitle;
                this.startTime.dispatch(45068, record.startTime);
                this.endTime.dispatch(424910, record.endTime);
                this.status = record.status;
                this.useLocalZone = record.useLocalZone;
                this.hasAlarm = record.hasAlarm;
                this.repeating = record.repeating;
                this.hasRecurrence = record.hasRecurrence;
                this.endText = record.endText;
                this.recurrence.dispatch(270398, record.recurrence);
                this.owner = record.owner;
                this.sourceName = record.sourceName;
                this.readOnly = record.readOnly;
                this.rawTag = record.rawTag;
                this.rawKey = record.rawKey;
                this.typeCode = record.typeCode;
                this.completed = record.completed;
                this.sortKey = record.sortKey;
                this.extraA = record.extraA;
                this.extraB = record.extraB;
                this.extraC = record.extraC;
                this.extraD = record.extraD;
                this.extraE = record.extraE;
                this.allDay = record.allDay;
                this.hidden = record.hidden;
                this.editable = record.editable;
                break;
            case 3:
                // Returns the token of the last attendee whose email matches, because the loop
                // keeps going after a hit. With no attendees or no match the result stays null. An
                // attendee with a null email throws.
                String email = (String) args[0];
                if (this.attendees == null || this.attendees.size() <= 0) {
                    result = null;
                    break;
                } else {
                    result = null;
                    int i = 0;
                    while (i < this.attendees.size()) {
                        if (this.attendees.get(i).email.equals(email)) {
                            result = this.attendees.get(i).token;
                        }
                        i++;
                    }
                    break;
                }
            case 4:
                // A Calendar in the default zone at the getStartMillis instant. For an empty or
                // unparsable date that instant can be 0 or -1.
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(getStartMillis());
                result = cal;
                break;
            case 5:
                Calendar cal2 = Calendar.getInstance();
                cal2.setTimeInMillis(getEndMillis());
                result = cal2;
                break;
            case 6: {
                // Decodes a separator, then keeps only the part of a sender text before the first
                // separator match. String.split reads the separator as a regular expression.
                short separatorKey = (short) (SeedGenerator.nextInt() ^ 0x4805);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[n] = codec.fromCode(codec.toCode(ch) - (separatorKey + separatorKey + n));
                    n++;
                }
                String separator = new String(codes, 0, n);
                // The first participant takes priority; attendees are looked at only when the
                // participant list is empty.
                if (this.participants != null && this.participants.size() > 0) {
                    result = this.participants.get(0).sender.split(separator)[0];
                    break;
                } else if (this.attendees == null || this.attendees.size() <= 0) {
                    result = "";
                    break;
                } else {
                    int i2 = 0;
                    this.attendees.get(0);
                    // Looks for the first attendee whose rawText equals a decoded marker; the
                    // marker is decoded again on every loop test. If none matches, the result is
                    // an empty string.
                    while (i2 < this.attendees.size() && !this.attendees.get(i2).rawText.equals(TextDecoder.decodeWithKeys("", ((short) (SplitMixGenerator.nextInt() ^ 0xffffb35f)), ((short) (SplitMixGenerator.nextInt() ^ 0xffffc230))))) {
                        i2++;
                    }
                    if (i2 < this.attendees.size()) {
                        result = this.attendees.get(i2).sender.split(separator)[0];
                        break;
                    } else {
                        result = "";
                        break;
                    }
                }
            }
            case 7: {
                String content = "";
                // Builds text only when scheduleName is non-empty and hasRecurrence is true; in
                // every other case the result is an empty string.
                if (!(this.scheduleName == null || "".equals(this.scheduleName) || !this.hasRecurrence)) {
                    short formatKey = (short) (RuntimeState.initCachedValue() ^ 0xffff8173);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[n] = codec.fromCode(formatKey + formatKey + formatKey + n + codec.toCode(ch));
                        n++;
                    }
                    String formatString = new String(codes, 0, n);
                    SimpleDateFormat formatter = new SimpleDateFormat(formatString);
                    // When useLocalZone is false, the end time is printed in the zone named by
                    // endTime.path. TimeZone.getTimeZone falls back to GMT for an id it does not
                    // know.
                    if (!this.useLocalZone) {
                        formatter.setTimeZone(TimeZone.getTimeZone(this.endTime.path));
                    }
                    String timeText = formatter.format(Long.valueOf(getEndMillis()));
                    // The result is scheduleName, then a decoded joiner, then the formatted end
                    // time.
                    content = this.scheduleName + ReflectionStrings.decodeXor("", ((short) (SplitMixGenerator.nextInt() ^ 0xffffd7d4))) + timeText;
                }
                result = content;
                break;
            }
            case 8: {
                // Turns a DateRecord into epoch millis. It returns 0 when the relevant text is
                // empty and -1 when the date-only path cannot parse. On the timed path it returns
                // whatever DateUtils2 produces, logging negative values.
                DateRecord dateTime = (DateRecord) args[0];
                short tagKey = (short) (RandomSource3.nextInt3() ^ 0x22be);
                int[] tagCodes = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagLength = 0;
                while (tagStream.hasNext()) {
                    int ch = tagStream.next();
                    Codec codec = Codec.of(ch);
                    int code = codec.toCode(ch);
                    tagCodes[tagLength] = codec.fromCode((DecodeTable.KEY[tagLength % DecodeTable.KEY.length] ^ tagKey + tagKey + tagLength) + code);
                    tagLength++;
                }
                String tagText = new String(tagCodes, 0, tagLength);
                long millis = -1;
                // The local-zone flag is read from this item, not from the DateRecord passed in.
                boolean localZone = this.useLocalZone;
                short zoneKey = (short) (SlotStore.loadSeed32() ^ 0x1313);
                int[] zoneCodes = new int["".length()];
                CharStream zoneStream = new CharStream("");
                int zoneLength = 0;
                while (zoneStream.hasNext()) {
                    int ch = zoneStream.next();
                    Codec codec = Codec.of(ch);
                    zoneCodes[zoneLength] = codec.fromCode(zoneKey + zoneLength + codec.toCode(ch));
                    zoneLength++;
                }
                String zoneId = new String(zoneCodes, 0, zoneLength);
                // Local-zone or repeating items use only dateText, so any time of day is dropped.
                if (localZone || isRepeating()) {
                    if (TextUtils.isEmpty(dateTime.dateText)) {
                        millis = 0;
                    } else {
                        short formatKey = (short) (MersenneRandom.nextInt() ^ 0x44be);
                        int[] formatCodes = new int["".length()];
                        CharStream formatStream = new CharStream("");
                        int formatLength = 0;
                        while (formatStream.hasNext()) {
                            int ch = formatStream.next();
                            Codec codec = Codec.of(ch);
                            formatCodes[formatLength] = codec.fromCode(formatKey + formatKey + formatLength + codec.toCode(ch));
                            formatLength++;
                        }
                        String formatString2 = new String(formatCodes, 0, formatLength);
                        try {
                            SimpleDateFormat formatter2 = new SimpleDateFormat(formatString2);
                            formatter2.setTimeZone(TimeZone.getTimeZone(zoneId));
                            Calendar cal3 = Calendar.getInstance();
                            cal3.setTimeZone(TimeZone.getTimeZone(zoneId));
                            cal3.setTime(formatter2.parse(dateTime.dateText));
                            // Fields 11 to 14 are Calendar's HOUR_OF_DAY, MINUTE, SECOND and
                            // MILLISECOND. A parsed 14:35:20.500 therefore becomes 00:00:00.000 of
                            // the same day in zoneId.
                            cal3.set(11, 0);
                            cal3.set(12, 0);
                            cal3.set(13, 0);
                            cal3.set(14, 0);
                            millis = cal3.getTimeInMillis();
                        } catch (ParseException e) {
                            // an unparsable date leaves the result at -1
                        }
                    }
                } else if (TextUtils.isEmpty(dateTime.name)) {
                    millis = 0;
                } else {
                    // A non-empty path replaces the decoded default zone with the zone id
                    // DateUtils2 derives from that path; an empty path keeps the default.
                    if (!TextUtils.isEmpty(dateTime.path)) {
                        zoneId = (String) DateUtils2.dispatch(109468, dateTime.path);
                    }
                    String timeName = dateTime.name;
                    short suffixKey = (short) (RandomSource3.nextInt3() ^ 0x2832);
                    short suffixStep = (short) (RandomSource3.nextInt3() ^ 0x72c5);
                    int[] suffixCodes = new int["".length()];
                    CharStream suffixStream = new CharStream("");
                    int suffixLength = 0;
                    while (suffixStream.hasNext()) {
                        int ch = suffixStream.next();
                        Codec codec = Codec.of(ch);
                        suffixCodes[suffixLength] = codec.fromCode((suffixLength * suffixStep ^ suffixKey) + codec.toCode(ch));
                        suffixLength++;
                    }
                    String suffix = new String(suffixCodes, 0, suffixLength);
                    String dateFormatName;
                    // The format name passed to DateUtils2 depends on whether the time name ends
                    // with a decoded suffix.
                    if (timeName.endsWith(suffix)) {
                        short nameKey = (short) (RandomSource.probeIntSize() ^ 0xfffff0c5);
                        short nameOffset = (short) (RandomSource.probeIntSize() ^ 0xffffcc88);
                        int[] nameCodes = new int["".length()];
                        CharStream nameStream = new CharStream("");
                        int nameLength = 0;
                        while (nameStream.hasNext()) {
                            int ch = nameStream.next();
                            Codec codec = Codec.of(ch);
                            nameCodes[nameLength] = codec.fromCode(codec.toCode(ch) - (nameKey + nameLength) - nameOffset);
                            nameLength++;
                        }
                        dateFormatName = new String(nameCodes, 0, nameLength);
                    } else {
                        dateFormatName = CryptoUtils.decodeStringB("", ((short) (SplitMixGenerator.nextInt() ^ 0xffffc0b4)), ((short) (SplitMixGenerator.nextInt() ^ 0xffffdc4b)));
                    }
                    // The returned object is cast to Long and unboxed, so DateUtils2 must give
                    // back a Long for this to succeed.
                    millis = (Long) DateUtils2.dispatch(180274, dateFormatName, dateTime.name, zoneId);
                    // Only negative results are logged, at level 4 and tagged with the decoded
                    // text plus scheduleName; the negative value is still returned to the caller.
                    if (millis < (long) 0) {
                        IMDLog.push(MDApp.EMMPUSH_TAG, tagText + this.scheduleName, 4);
                    }
                }
                result = Long.valueOf(millis);
                break;
            }
            case 9:
                // Both this branch and the next run the DateRecord conversion through getMillisOf,
                // one on startTime and one on endTime.
                result = Long.valueOf(getMillisOf(this.startTime));
                break;
            case 10:
                result = Long.valueOf(getMillisOf(this.endTime));
                break;
            case 11:
                // Finds the index of the first attendee whose folderId equals
                // AppConfig2.keyPrimary. With attendees A, B and C where only B matches, the
                // result is 1; it is -1 when the list is empty or nothing matches.
                int selfIndex = -1;
                if (this.attendees != null && this.attendees.size() > 0) {
                    int i3 = 0;
                    while (true) {
                        if (i3 >= this.attendees.size()) {
                            break;
                        } else if (this.attendees.get(i3).folderId.equals(AppConfig2.keyPrimary)) {
                            selfIndex = i3;
                            break;
                        } else {
                            i3++;
                        }
                    }
                }
                result = Integer.valueOf(selfIndex);
                break;
            case 12:
                // Gives the owner's name, or an empty string when there is no owner.
                result = this.owner != null ? this.owner.m_sOwnerName : "";
                break;
            case 13: {
                // A kind or id equal to a decoded key gives STATE_OTHER before status is looked
                // at; kindName and itemId must be non-null for that test. Otherwise the status
                // icon name is compared with four decoded names in turn. The value stays -1 when
                // status is null or no name matches.
                int value = -1;
                String otherKey = ObfuscatedStrings3.decodeWithOffset("", ((short) (RuntimeState.initCachedValue() ^ 0xffff9322)));
                if (this.kindName.equals(otherKey) || this.itemId.equals(otherKey)) {
                    value = STATE_OTHER;
                } else if (this.status != null) {
                    if (this.status.iconName.equals(ReflectionStrings.decodeXorSum("", ((short) (RandomSource3.nextInt3() ^ 0x403b)), ((short) (RandomSource3.nextInt3() ^ 0xa4f))))) {
                        value = STATE_PRIMARY;
                    } else {
                        short secondKey = (short) (MersenneRandom.nextInt() ^ 0x1819);
                        short secondOffset = (short) (MersenneRandom.nextInt() ^ 0x4cb1);
                        int[] secondCodes = new int["".length()];
                        CharStream secondStream = new CharStream("");
                        int secondLength = 0;
                        while (secondStream.hasNext()) {
                            int ch = secondStream.next();
                            Codec codec = Codec.of(ch);
                            secondCodes[secondLength] = codec.fromCode(codec.toCode(ch) - (secondKey + secondLength) + secondOffset);
                            secondLength++;
                        }
                        if (this.status.iconName.equals(new String(secondCodes, 0, secondLength))) {
                            value = STATE_SECONDARY;
                        } else {
                            short thirdKey = (short) (RandomSource.probeIntSize() ^ 0xffffcde9);
                            short thirdOffset = (short) (RandomSource.probeIntSize() ^ 0xffffd697);
                            int[] thirdCodes = new int["".length()];
                            CharStream thirdStream = new CharStream("");
                            int thirdLength = 0;
                            while (thirdStream.hasNext()) {
                                int ch = thirdStream.next();
                                Codec codec = Codec.of(ch);
                                thirdCodes[thirdLength] = codec.fromCode(thirdKey + thirdLength + codec.toCode(ch) - thirdOffset);
                                thirdLength++;
                            }
                            if (this.status.iconName.equals(new String(thirdCodes, 0, thirdLength))) {
                                value = STATE_TERTIARY;
                            } else if (this.status.iconName.equals(HashUtil.decodeString("", ((short) (SplitMixGenerator.nextInt() ^ 0xffff88c3)), ((short) (SplitMixGenerator.nextInt() ^ 0xffffac0b))))) {
                                value = STATE_OTHER;
                            }
                        }
                    }
                }
                result = Integer.valueOf(value);
                break;
            }
            case 14:
                result = this.recurrence;
                break;
            case 15:
                // Becomes true at the first attendee whose folderId differs from a decoded value
                // and whose email differs from the owner's name. owner must be non-null once any
                // attendee gets past the first test.
                boolean changed = false;
                if (this.attendees != null && this.attendees.size() > 0) {
                    for (int i4 = 0; i4 < this.attendees.size(); i4++) {
                        String folderId = this.attendees.get(i4).folderId;
                        short folderKey = (short) (RandomSource.probeIntSize() ^ 0xffff8300);
                        int[] folderCodes = new int["".length()];
                        CharStream folderStream = new CharStream("");
                        int folderLength = 0;
                        while (folderStream.hasNext()) {
                            int ch = folderStream.next();
                            Codec codec = Codec.of(ch);
                            folderCodes[folderLength] = codec.fromCode(codec.toCode(ch) - (folderKey ^ folderLength));
                            folderLength++;
                        }
                        if (!new String(folderCodes, 0, folderLength).equals(folderId) && !this.attendees.get(i4).email.equals(this.owner.m_sOwnerName)) {
                            changed = true;
                            break;
                        }
                    }
                }
                result = Boolean.valueOf(changed);
                break;
            case 16:
                String emailValue = (String) args[0];
                // Stops at the first attendee whose email equals the argument; an empty list, or
                // no match, gives false.
                boolean found = false;
                if (this.attendees != null && this.attendees.size() > 0) {
                    int i5 = 0;
                    while (true) {
                        if (i5 >= this.attendees.size()) {
                            break;
                        } else if (this.attendees.get(i5).email.equals(emailValue)) {
                            found = true;
                            break;
                        } else {
                            i5++;
                        }
                    }
                }
                result = Boolean.valueOf(found);
                break;
            case 17:
                String nameValue = (String) args[0];
                // Needs both a matching email and a domain equal to a decoded value. A matching
                // email with another domain does not end the scan, so a later attendee with the
                // same email can still match.
                boolean found2 = false;
                if (this.attendees != null && this.attendees.size() > 0) {
                    int i6 = 0;
                    while (true) {
                        if (i6 >= this.attendees.size()) {
                            break;
                        } else if (this.attendees.get(i6).email.equals(nameValue)) {
                            String domainName = this.attendees.get(i6).domain;
                            short domainKey = (short) (MersenneRandom.nextInt() ^ 0x7142);
                            int[] domainCodes = new int["".length()];
                            CharStream domainStream = new CharStream("");
                            int domainLength = 0;
                            while (domainStream.hasNext()) {
                                int ch = domainStream.next();
                                Codec codec = Codec.of(ch);
                                domainCodes[domainLength] = codec.fromCode((domainKey ^ domainLength) + codec.toCode(ch));
                                domainLength++;
                            }
                            if (domainName.equals(new String(domainCodes, 0, domainLength))) {
                                found2 = true;
                                break;
                            }
                            i6++;
                        } else {
                            i6++;
                        }
                    }
                }
                result = Boolean.valueOf(found2);
                break;
            case 18:
                String nameValue2 = (String) args[0];
                // False whenever isReadOnlyFor is true; otherwise the answer of hasAttendee for
                // the same name. Both calls go back into dispatchInternal.
                result = !isReadOnlyFor(nameValue2) ? Boolean.valueOf(hasAttendee(nameValue2)) : false;
                break;
            case 19:
                // TextUtils.equals accepts nulls, so a null typeCode gives false instead of
                // throwing.
                result = Boolean.valueOf(TextUtils.equals(TYPE_NORMAL, this.typeCode) || TextUtils.equals(TYPE_RECURRING, this.typeCode));
                break;
            case 20:
                // A missing status counts the same as one carrying DefaultsConfig.defaultLabel.
                result = Boolean.valueOf(this.status == null || DefaultsConfig.defaultLabel.equals(this.status.iconName));
                break;
            case 21:
                String nameValue3 = (String) args[0];
                // False without an owner; an owner whose m_sOwnerName is null would throw here.
                result = this.owner != null ? Boolean.valueOf(this.owner.m_sOwnerName.equals(nameValue3)) : false;
                break;
            case 22:
                result = !TextUtils.isEmpty(this.extraD) ? Boolean.valueOf(KEY_CALENDAR.equals(this.extraD)) : false;
                break;
            case 23:
                String nameValue4 = (String) args[0];
                // True when any of three holds: the user is read-only, the editable flag is off,
                // or isEditableFor says so. The checks run in that order and stop at the first
                // true one.
                result = isReadOnlyFor(nameValue4) || !this.editable || isEditableFor(nameValue4);
                break;
            case 24:
                String emailValue2 = (String) args[0];
                String tokenValue = (String) args[1];
                // Sets the token on every attendee whose email matches, not only the first. With
                // no match nothing changes, and the result stays null.
                if (this.attendees != null && this.attendees.size() > 0) {
                    for (int i7 = 0; i7 < this.attendees.size(); i7++) {
                        if (this.attendees.get(i7).email.equals(emailValue2)) {
                            this.attendees.get(i7).token = tokenValue;
                        }
                    }
                }
                break;
            case 25: {
                // Writes both text forms of the start time from one instant. dateText uses a
                // decoded pattern in the zone startTime.path names; name uses another pattern in
                // the zone DateUtils2 derives from that path. When those zones differ, an instant
                // near midnight can give the two texts different days.
                long millisValue = ((Long) args[0]).longValue();
                SimpleDateFormat formatter3 = new SimpleDateFormat(DecodeTable.decodeString("", ((short) (SplitMixGenerator.nextInt() ^ 0xffffc1bd))));
                formatter3.setTimeZone(TimeZone.getTimeZone(this.startTime.path));
                this.startTime.dateText = formatter3.format(new Date(millisValue));
                short nameKey = (short) (RuntimeState.initCachedValue() ^ 0xffffea8a);
                int[] nameCodes = new int["".length()];
                CharStream nameStream = new CharStream("");
                int nameLength = 0;
                while (nameStream.hasNext()) {
                    int ch = nameStream.next();
                    Codec codec = Codec.of(ch);
                    nameCodes[nameLength] = codec.fromCode(codec.toCode(ch) - (nameKey + nameKey + nameLength));
                    nameLength++;
                }
                SimpleDateFormat formatter4 = new SimpleDateFormat(new String(nameCodes, 0, nameLength));
                formatter4.setTimeZone(TimeZone.getTimeZone((String) DateUtils2.dispatch(109468, this.startTime.path)));
                this.startTime.name = formatter4.format(new Date(millisValue));
                break;
            }
            case 26:
                // Keeps recurrence and hasRecurrence in step: null clears both, and any other
                // value sets both.
                NearestDayDistance distance = (NearestDayDistance) args[0];
                if (distance != null) {
                    this.recurrence = distance;
                    this.hasRecurrence = true;
                    break;
                } else {
                    this.recurrence = null;
                    this.hasRecurrence = false;
                    break;
                }
            case 27:
                // Does for endTime what the start-time setter branch does for startTime: two
                // patterns, two zones, one instant.
                long millisValue2 = ((Long) args[0]).longValue();
                SimpleDateFormat formatter5 = new SimpleDateFormat(TextDecoder.decodeWithKeys("", ((short) (SplitMixGenerator.nextInt() ^ 0xffff96b9)), ((short) (SplitMixGenerator.nextInt() ^ 0xffff8fd4))));
                formatter5.setTimeZone(TimeZone.getTimeZone(this.endTime.path));
                this.endTime.dateText = formatter5.format(new Date(millisValue2));
                SimpleDateFormat formatter6 = new SimpleDateFormat(CryptoUtils.decodeStringA("", ((short) (MersenneRandom.nextInt() ^ 0x2459))));
                formatter6.setTimeZone(TimeZone.getTimeZone((String) DateUtils2.dispatch(109468, this.endTime.path)));
                this.endTime.name = formatter6.format(new Date(millisValue2));
                break;
            case 6306:
                // The write order here is the wire format. The Parcel constructor reads the same
                // sequence, so adding or moving a field here needs the same change there. The
                // flags argument is only unboxed.
                Parcel dest = (Parcel) args[0];
                ((Integer) args[1]).intValue();
                dest.writeList(this.attendees);
                dest.writeList(this.reminders);
                dest.writeList(this.attachments);
                dest.writeList(this.participants);
                dest.writeList(this.categories);
                dest.writeList(this.labels);
                dest.writeString(this.title);
                dest.writeString(this.note);
                dest.writeString(this.startText);
                dest.writeString(this.endText);
                dest.writeString(this.scheduleName);
                dest.writeString(this.colorName);
                dest.writeString(this.kindName);
                dest.writeString(this.itemId);
                dest.writeString(this.sourceName);
                dest.writeString(this.subtitle);
                dest.writeString(this.ownerName);
                dest.writeString(this.typeCode);
                dest.writeString(this.description);
                dest.writeString(this.rawTag);
                dest.writeString(this.rawKey);
                dest.writeString(this.sortKey);
                // Booleans go out as 1 or 0 ints, and the constructor reads exactly 1 back as
                // true.
                dest.writeInt(this.useLocalZone ? 1 : 0);
                dest.writeInt(this.hasAlarm ? 1 : 0);
                dest.writeInt(this.repeating ? 1 : 0);
                dest.writeInt(this.hasRecurrence ? 1 : 0);
                dest.writeInt(this.readOnly ? 1 : 0);
                dest.writeInt(this.allDay ? 1 : 0);
                dest.writeInt(this.hidden ? 1 : 0);
                dest.writeInt(this.editable ? 1 : 0);
                // Nested objects go through writeValue, so each must be a type Parcel.writeValue
                // can write, such as a Parcelable; null is also accepted.
                dest.writeValue(this.startTime);
                dest.writeValue(this.endTime);
                dest.writeValue(this.status);
                dest.writeValue(this.recurrence);
                dest.writeValue(this.owner);
                dest.writeInt(this.completed ? 1 : 0);
                dest.writeString(this.extraA);
                dest.writeString(this.extraB);
                dest.writeString(this.extraD);
                dest.writeString(this.extraE);
                break;
            case 1520:
                // Supplies the zero that describeContents unboxes.
                result = 0;
                break;
            default:
                // Remainders that no case matches go to TransactionRecord with the reduced key,
                // not the original code.
                return super.dispatch(key, args);
        }
        return result;
    }

    public String getTextFor(String key) {
        // Casts the dispatch result to String; anything else would throw ClassCastException.
        return (String) dispatchInternal(115887, key);
    }

    public Calendar getStartCalendar() {
        return (Calendar) dispatchInternal(328342);
    }

    public Calendar getEndCalendar() {
        return (Calendar) dispatchInternal(347657);
    }

    public String getStartText() {
        return (String) dispatchInternal(128766);
    }

    public String getEndText() {
        return (String) dispatchInternal(592303);
    }

    public long getMillisOf(DateRecord dateTime) {
        // Unboxes the Long result, so a null result from dispatch would throw
        // NullPointerException.
        return ((Long) dispatchInternal(611618, dateTime)).longValue();
    }

    public long getStartMillis() {
        return ((Long) dispatchInternal(25761)).longValue();
    }

    public long getEndMillis() {
        return ((Long) dispatchInternal(167398)).longValue();
    }

    public int getSortIndex() {
        // Unboxes an Integer result; the attendee-index branch gives -1 when nothing matches.
        return ((Integer) dispatchInternal(502175)).intValue();
    }

    public String getOwnerLabel() {
        return (String) dispatchInternal(386292);
    }

    public int getState() {
        // Unboxes an Integer result; the ranking branch gives -1 when no state applies.
        return ((Integer) dispatchInternal(611623)).intValue();
    }

    public NearestDayDistance getRecurrence() {
        return (NearestDayDistance) dispatchInternal(547244);
    }

    public boolean isCompleted() {
        return ((Boolean) dispatchInternal(527931)).booleanValue();
    }
    public boolean hasAttendee(String name) {
        // Passes the name as the single dispatch argument and unboxes the Boolean result.
        return ((Boolean) dispatchInternal(482866, name)).booleanValue();
    }
    public boolean hasCategory(String name) {
        return ((Boolean) dispatchInternal(605189, name)).booleanValue();
    }
    public boolean isEditableFor(String userName) {
        return ((Boolean) dispatchInternal(263976, userName)).booleanValue();
    }
    public boolean isAllDay() {
        return ((Boolean) dispatchInternal(309043)).booleanValue();
    }
    public boolean isHidden() {
        return ((Boolean) dispatchInternal(592316)).booleanValue();
    }
    public boolean isReadOnlyFor(String userName) {
        return ((Boolean) dispatchInternal(148095, userName)).booleanValue();
    }
    public boolean isRepeating() {
        return ((Boolean) dispatchInternal(605194)).booleanValue();
    }
    public boolean hasLabel(String label) {
        return ((Boolean) dispatchInternal(579443, label)).booleanValue();
    }
    public boolean isMeetingItem() {
        // Passes the small code 19 instead of a large one; it still goes through the same modulus
        // as every other code.
        return ((Boolean) dispatchInternal(19)).booleanValue();
    }
    public boolean isPersonal() {
        // Forwards to isHidden, so both give the same answer.
        return isHidden();
    }
    public long getStartTime() {
        // Forwards to getStartMillis and returns the same epoch milliseconds.
        return getStartMillis();
    }
    public long getEndTime() {
        return getEndMillis();
    }
    public void applyReply(String email, String token) {
        // Forwards email and token unchanged to setFormattedText, which passes both to dispatch.
        setFormattedText(email, token);
    }

    public void setFormattedText(String format, String value) {
        // The explicit Object array is passed on as args itself, so args[0] and args[1] are the
        // two strings.
        dispatchInternal(489312, new Object[]{format, value});
    }

    public void setStartMillis(long millis) {
        // Boxes the instant so the setter branch can unbox it from args[0].
        dispatchInternal(51529, Long.valueOf(millis));
    }

    public void setRecurrence(NearestDayDistance distance) {
        // Passing null clears the recurrence and its flag together through the dispatch branch.
        dispatchInternal(495752, distance);
    }

    public void setEndMillis(long millis) {
        dispatchInternal(296175, Long.valueOf(millis));
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Public entry for callers holding only a TransactionRecord. The args array is passed on
        // unchanged, and the code is reduced like any other.
        return dispatchInternal(code, args);
    }

    @Override
    public int describeContents() {
        // Unboxes an Integer, so the branch reached must return a number.
        return ((Integer) dispatchInternal(626006)).intValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxes flags as the second argument after the destination parcel.
        dispatchInternal(637230, dest, Integer.valueOf(flags));
    }

    /**
     * Android uses this factory to rebuild items; it pairs with the Parcel constructor and its
     * read order.
     */
    public static final Parcelable.Creator CREATOR = new ScheduleItemCreator();

    /**
     * Starts every list, string and nested object non-null and empty, so the null checks and
     * equals calls in dispatchInternal work on a new item.
     */
    public JScheduleItem() {
        attendees = new ArrayList<>();
        reminders = new ArrayList<>();
        attachments = new ArrayList<>();
        participants = new ArrayList<>();
        categories = new ArrayList<>();
        labels = new ArrayList<>();
        title = "";
        description = "";
        note = "";
        startText = "";
        endText = "";
        ownerId = "";
        place = "";
        scheduleName = "";
        colorName = "";
        kindName = "";
        itemId = "";
        ownerName = "";
        typeCode = "";
        startTime = new DateRecord();
        endTime = new DateRecord();
        status = new DefaultsConfig();
        useLocalZone = false;
        hasAlarm = false;
        repeating = false;
        hasRecurrence = false;
        recurrence = new NearestDayDistance();
        owner = new JOwnerItem();
        sourceName = "";
        readOnly = false;
        subtitle = "";
        rawTag = "";
        rawKey = "";
        completed = false;
        sortKey = "";
        extraA = "";
        extraB = "";
        extraC = "";
        extraD = "";
        extraE = "";
        allDay = false;
        hidden = false;
        editable = false;
    }
    /**
     * Creates the six lists first, then fills them with readList in the order they were written.
     * Fields this constructor does not read keep Java defaults: null for references and false for
     * booleans.
     */
    public JScheduleItem(Parcel parcel) {
        this.attendees = new ArrayList<>();
        this.reminders = new ArrayList<>();
        this.attachments = new ArrayList<>();
        this.participants = new ArrayList<>();
        this.categories = new ArrayList<>();
        this.labels = new ArrayList<>();
        parcel.readList(this.attendees, AddressEntry.class.getClassLoader());
        parcel.readList(this.reminders, Settings4.class.getClassLoader());
        parcel.readList(this.attachments, MailInfo.class.getClassLoader());
        parcel.readList(this.participants, AddressEntry.class.getClassLoader());
        parcel.readList(this.categories, String.class.getClassLoader());
        parcel.readList(this.labels, String.class.getClassLoader());
        // readString can return null here, unlike the empty strings the default constructor sets,
        // so equals calls on these fields can then throw.
        this.title = parcel.readString();
        this.note = parcel.readString();
        this.startText = parcel.readString();
        this.endText = parcel.readString();
        this.scheduleName = parcel.readString();
        this.colorName = parcel.readString();
        this.kindName = parcel.readString();
        this.itemId = parcel.readString();
        this.sourceName = parcel.readString();
        this.subtitle = parcel.readString();
        this.ownerName = parcel.readString();
        this.typeCode = parcel.readString();
        this.description = parcel.readString();
        this.rawTag = parcel.readString();
        this.rawKey = parcel.readString();
        this.sortKey = parcel.readString();
        // Any value other than 1 reads as false.
        this.useLocalZone = parcel.readInt() == 1;
        this.hasAlarm = parcel.readInt() == 1;
        this.repeating = parcel.readInt() == 1;
        this.hasRecurrence = parcel.readInt() == 1;
        this.readOnly = parcel.readInt() == 1;
        this.allDay = parcel.readInt() == 1;
        this.hidden = parcel.readInt() == 1;
        this.editable = parcel.readInt() == 1;
        // Each nested value is read with the class loader of its expected type; a null written
        // earlier comes back null.
        this.startTime = (DateRecord) parcel.readValue(DateRecord.class.getClassLoader());
        this.endTime = (DateRecord) parcel.readValue(DateRecord.class.getClassLoader());
        this.status = (DefaultsConfig) parcel.readValue(DefaultsConfig.class.getClassLoader());
        this.recurrence = (NearestDayDistance) parcel.readValue(NearestDayDistance.class.getClassLoader());
        this.owner = (JOwnerItem) parcel.readValue(JOwnerItem.class.getClassLoader());
        // completed follows the five nested values, matching the write order.
        this.completed = parcel.readInt() == 1;
        this.extraA = parcel.readString();
        this.extraB = parcel.readString();
        this.extraD = parcel.readString();
        this.extraE = parcel.readString();
    }
}
