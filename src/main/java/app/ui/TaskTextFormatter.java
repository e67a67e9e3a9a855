/*
 * Builds display text for tasks and searches: byte-budget truncation of names, assignee summaries,
 * relative and ranged due-date labels, day counts between dates, numeric suffixes, search-type
 * labels and a whole-text color span. Two public entry points pack their arguments into an Object
 * array and pass a numeric slot to dispatchInternal or dispatchStatic. Those pick a case from the
 * slot's remainder against a divisor derived from BiasSeed, and each case reads its payload by
 * position with casts. Several cases call dispatchStatic again for helper steps such as shifting,
 * parsing and coloring dates. Resource strings come from reflective calls on a context, with class
 * and method names built at run time by keyed code-point transforms, and the static initializer
 * fills the stringSlot fields the same way. Exceptions escaping a case, including checked
 * reflection failures, are rethrown unchecked through rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Holds no instance state. Instances exist only to route calls into dispatchInternal, and the
 * static fields are set once during class initialization.
 */
public class TaskTextFormatter {
    /**
     * Days added to the parsed second date by the end-date calculation when that string is
     * present.
     */
    public static final int SHORT_DAY_SPAN = 3;
    public static final int MILLIS_PER_DAY = 86400000;
    /**
     * Days added to the parsed first date instead, used only when the second date string is empty.
     */
    public static final int DAYS_PER_YEAR = 365;
    public static final int TEN_MINUTES_SECONDS = 600;
    /**
     * Each stringSlot field is final and assigned exactly once in the static block below, either
     * from a decoder call or from an inline code-point loop keyed by seed getters.
     */
    public static final String stringSlotA;
    public static final String stringSlotB;
    public static final String stringSlotC;
    public static final String stringSlotD;
    public static final String stringSlotE;
    public static final String stringSlotF;
    public static final String stringSlotG;
    public static final String stringSlotH;
    public static final String stringSlotI;
    public static final String stringSlotJ;
    public static final String stringSlotK;
    public static final String stringSlotL;
    public static final String stringSlotM;
    public static final String stringSlotN;
    public static final String stringSlotO;

    static {
        // Keys are formed by XORing a seed getter's value with a constant expression. The
        // (a|b)&(~a|~b) and ~a&b|~b&a shapes used throughout this block are both equivalent to
        // a^b, and the result is narrowed to 16 bits by the short cast.
        stringSlotA = CharDecoder.decode("",
                (short) (KeySeed.get() ^ ((0x43c63ae6 | 0x66eca4f5) & (~1137064678 | ~1726784757) ^ 0xdad562d5)),
                (short) (KeySeed.get() ^ (~-1230144827 & 0x4952c1b3 | ~1230160307 & 0xb6ad7ac5)));
        {
            // Inner braces scope the temporary key parts, so each block can reuse names such as
            // mask, base, mixed and seed without clashing.
            int mask = MaskSeed.get() ^ 0xbe878884;
            int shift = ShiftSeed.get();
            // (shift | mask) & (~shift | ~mask) is shift ^ mask, so the key is the two
            // seed-derived ints XORed together and truncated to a short.
            stringSlotB = NameDecoder.decode("", (short) ((shift | mask) & (~shift | ~mask)));
        }
        {
            int base = 0x5eaf4965 ^ 0xa9a4;
            // ~x & base | ~base & y is base XORed with a constant. That value is XORed with
            // SaltSeed in the next step to form the key.
            int mixed = ~1588577400 & base | ~base & 0x5eafc478;
            int seed = SaltSeed.get();
            stringSlotC = LabelDecoder.decode("", (short) ((seed | mixed) & (~seed | ~mixed)));
        }
        // The shift-and-carry loops below perform plain integer addition.
        {
            int base = ~1017360730 & 0x72ecf49e | ~1928131742 & 0x3ca3b15a;
            int mixed = (base | 0x4e4f3623) & (~base | ~1313814051);
            int seed = OffsetSeed.get();
            short key = (short) ((seed | mixed) & (~seed | ~mixed));
            // The array is sized by UTF-16 length, which is never smaller than the number of code
            // points, so it always has a slot for each code point. pos ends as the count of slots
            // written and bounds the String built afterwards.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int pos = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toIndex(codePoint);
                // The table entry cycles with position. For a table of length 4, positions 0 and 4
                // use the same entry.
                short tableKey = DecodeTable.TABLE[pos % DecodeTable.TABLE.length];
                // After the carry loop, offset is 2*key + pos. With key 5 and pos 3 that gives 13,
                // which is then XORed with the table entry.
                int offset = key + key;
                int carry = pos;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                int result = tableKey ^ offset;
                // Adds the code point's mapper index to the keyed value, so the output index is
                // (tableKey ^ (2*key + pos)) + value.
                while (value != 0) {
                    int sum = result ^ value;
                    value = (result & value) << 1;
                    result = sum;
                }
                // The same mapper that produced the index turns the shifted result back into a
                // code point.
                codes[pos] = mapper.fromIndex(result);
                // Increments pos by one through the carry loop. pos serves as both the output slot
                // and the position term of the next key.
                int step = 1;
                while (step != 0) {
                    int sum = pos ^ step;
                    step = (pos & step) << 1;
                    pos = sum;
                }
            }
            // Builds the string only from the pos code points actually written.
            stringSlotD = new String(codes, 0, pos);
        }
        {
            int mixed = (0x8464fe8 | 0xf7b9d52e) & (~138825704 | ~-138816210);
            int seed = XorSeed.get();
            short key = (short) ((seed | mixed) & (~seed | ~mixed));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int pos = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toIndex(codePoint);
                // Key plus position, with no table entry: at pos 2 with key 10 the added offset is
                // 12.
                int result = key + pos;
                while (value != 0) {
                    int sum = result ^ value;
                    value = (result & value) << 1;
                    result = sum;
                }
                codes[pos] = mapper.fromIndex(result);
                int step = 1;
                while (step != 0) {
                    int sum = pos ^ step;
                    step = (pos & step) << 1;
                    pos = sum;
                }
            }
            stringSlotE = new String(codes, 0, pos);
        }
        {
            int salted = SaltSeed.get() ^ 0xc52a49fc;
            int base = (0x2e49aae6 | 0x4d0ce1f7) & (~776579814 | ~1292689911);
            int mixed = ~1665480156 & base | ~base & 0x634535dc;
            int firstSeed = PadSeed.get();
            int secondSeed = PadSeed.get();
            // The two PadSeed reads each feed one of the two key parts, combined with salted and
            // mixed through the XOR identities.
            stringSlotF = FormatDecoder.decode("", (short) ((firstSeed | salted) & (~firstSeed | ~salted)),
                    (short) (~mixed & secondSeed | ~secondSeed & mixed));
        }
        {
            int maskSeed = MaskSeed.get();
            int base = ~298101560 & 0x50bcfceb | ~1354562795 & 0x11c4ab38;
            int masked = (maskSeed | base) & (~maskSeed | ~base);
            int other = 0xdce5a5e ^ 0x2d30c6d0;
            int mixed = ~-553564577 & other | ~other & 0xdf01465f;
            int firstSeed = KeySeed.get();
            // key and salt both come from KeySeed reads, XORed with different constants.
            short key = (short) (~masked & firstSeed | ~firstSeed & masked);
            int secondSeed = KeySeed.get();
            short salt = (short) ((secondSeed | mixed) & (~secondSeed | ~mixed));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int pos = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toIndex(codePoint);
                int offset = key;
                int carry = pos;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                // offset here is key + pos, so each output index is value - key - pos - salt. With
                // key 4, salt 1, pos 2 and value 20 the result is 13.
                codes[pos] = mapper.fromIndex(value - offset - salt);
                // (pos & 1) + (pos | 1) equals pos + 1, because (a&b)+(a|b) is a+b. For pos 2 that
                // is 0 + 3 = 3.
                pos = (pos & 1) + (pos | 1);
            }
            stringSlotG = new String(codes, 0, pos);
        }
        {
            int base = ~1795388911 & 0x7ad571da | ~2060808666 & 0x6b0375ef;
            int mixed = ~-299263302 & base | ~base & 0xee299aba;
            int padSeed = PadSeed.get();
            int biasSeed = BiasSeed.get();
            short key = (short) ((biasSeed | mixed) & (~biasSeed | ~mixed));
            // salt combines a second BiasSeed read with PadSeed, separately from the BiasSeed read
            // used for the key.
            short salt = (short) (BiasSeed.get() ^ (~560517482 & padSeed | ~padSeed & 0x2168d16a));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int pos = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toIndex(codePoint);
                short tableKey = DecodeTable.TABLE[pos % DecodeTable.TABLE.length];
                int offset = key;
                // Starting both offset and carry at key makes the loop compute key + key.
                int carry = key;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                int product = pos * salt;
                // (offset & product) + (offset | product) is offset + product, giving 2*key +
                // pos*salt.
                int result = (offset & product) + (offset | product);
                // (tableKey | result) & (~tableKey | ~result) is tableKey ^ result, and the input
                // index is added after the XOR.
                codes[pos] = mapper.fromIndex(((tableKey | result) & (~tableKey | ~result)) + value);
                pos++;
            }
            stringSlotH = new String(codes, 0, pos);
        }
        {
            int masked = MaskSeed.get() ^ 0x41780f72;
            // masked already contains one MaskSeed value, so the key XORs a second MaskSeed read
            // with it.
            stringSlotI = TextDecoder.decode("", (short) (MaskSeed.get() ^ masked));
        }
        stringSlotJ = ResourceDecoder.decode("", (short) (SaltSeed.get() ^ (0x332cec69 ^ 0x9f20e0b ^ 0x3aded4da)));
        {
            int xorSeed = XorSeed.get();
            int mixed = (xorSeed | 0xb9e388ed) & (~xorSeed | ~-1176270611);
            short key = (short) (OffsetSeed.get() ^ (0x360a65e5 | 0x360a65d6) & (~906651109 | ~906651094));
            int offsetSeed = OffsetSeed.get();
            // The second key part is OffsetSeed XORed with mixed, which itself is the XorSeed
            // value XORed with a constant.
            stringSlotK = LabelDecoder.decodeWithKey("", key, (short) (~mixed & offsetSeed | ~offsetSeed & mixed));
        }
        {
            int salted = SaltSeed.get() ^ 0x3ad5907a;
            int mixed = (0x681818f0 | 0x3d9e7ea9) & (~1746409712 | ~1033797289);
            stringSlotL = LabelDecoder.decodeWithSalt("", (short) (XorSeed.get() ^ salted),
                    (short) (XorSeed.get() ^ (~-1434849825 & mixed | ~mixed & 0xaa79eddf)));
        }
        {
            int first = 0x1b2545a6 ^ 0xe4daecae;
            int second = (0x6d2edf1f | 0x92d14607) & (~1831788319 | ~-1831778809);
            int firstSeed = KeySeed.get();
            short key = (short) (~first & firstSeed | ~firstSeed & first);
            int secondSeed = KeySeed.get();
            short salt = (short) (~second & secondSeed | ~secondSeed & second);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int pos = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toIndex(codePoint);
                // (key & pos) + (key | pos) is key + pos. The input index is then added, and salt
                // is subtracted when the slot is written.
                int result = (key & pos) + (key | pos);
                while (value != 0) {
                    int sum = result ^ value;
                    value = (result & value) << 1;
                    result = sum;
                }
                codes[pos] = mapper.fromIndex(result - salt);
                pos++;
            }
            stringSlotM = new String(codes, 0, pos);
        }
        {
            int first = 0x6317b198 ^ 0x9ce85445;
            int second = (~1987427334 & 0xe52f330 | ~240317232 & 0x7675bc06) ^ 0x87d8ead2;
            int firstSeed = XorSeed.get();
            short key = (short) ((firstSeed | first) & (~firstSeed | ~first));
            int secondSeed = XorSeed.get();
            short salt = (short) ((secondSeed | second) & (~secondSeed | ~second));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int pos = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // The same identity gives key + pos + index. Then (result & salt) + (result |
                // salt) adds salt, so the output index is index + key + pos + salt.
                int result = (key & pos) + (key | pos) + mapper.toIndex(codePoint);
                codes[pos] = mapper.fromIndex((result & salt) + (result | salt));
                int step = 1;
                while (step != 0) {
                    int sum = pos ^ step;
                    step = (pos & step) << 1;
                    pos = sum;
                }
            }
            stringSlotN = new String(codes, 0, pos);
        }
        {
            int mixed = (0xa192072 | 0x364af671) & (~169418866 | ~910882417);
            stringSlotO = KeyDecoder.decode("", (short) (OffsetSeed.get() ^ (mixed | 0x3c53bd1c) & (~mixed | ~1012120860)));
        }
    }

    /**
     * Kept for compatibility. It boxes length and forwards to dispatchInternal under slot 96571,
     * then casts the reply to String. If the slot lands on the default case, the result is null.
     */
    @Deprecated
    public String ellipsizeToWidth(String str, int length) {
        return (String) dispatchInternal(96571, str, Integer.valueOf(length));
    }

    /**
     * Instance-side switch. The case chosen is slot modulo a divisor derived from BiasSeed, so a
     * caller's slot number only has meaning together with that seed. The non-default case
     * truncates a string to a byte budget.
     */
    private Object dispatchInternal(int slot, Object... payload) {
        switch (slot % (0x2d86ed1b ^ BiasSeed.get())) {
            case 1: {
                String name = (String) payload[0];
                int length = (Integer) payload[1];
                // A null or empty name, or one equal to the decoded comparison string, is treated
                // as empty and yields an empty result.
                if (name != null && !"".equals(name)) {
                    short key = (short) (OffsetSeed.get() ^ 0x58d7);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[pos] = mapper.fromIndex(key + pos + mapper.toIndex(codePoint));
                        pos++;
                    }
                    if (new String(codes, 0, pos).equals(name)) {
                        name = "";
                    }
                } else {
                    name = "";
                }
                // byteCount is the running size estimate and charCount the number of leading chars
                // kept. The loop only ever keeps a prefix of the input.
                int byteCount = 0;
                int index = name.length();
                int charCount = 0;
                for (int i = 0; i < index; i++) {
                    char c = name.charAt(i);
                    // Non-ASCII characters count as three bytes.
                    if (c > 127) {
                        // A wide char that overflows the budget stops the scan, while one that
                        // fits exactly is kept. With length 4 and input a, b and one wide char,
                        // byteCount goes 1, 2, 5, so the result is the first two chars.
                        byteCount += 3;
                        if (length < byteCount) {
                            break;
                        }
                    } else if (length <= byteCount) {
                        continue;
                    } else {
                        byteCount++;
                    }
                    charCount++;
                }
                // charCount counts only the chars before the first rejected one, so the substring
                // is always a prefix of the input.
                return name.substring(0, charCount);
            }
            default:
                return null;
        }
    }

    public TaskTextFormatter() {
    }

    /**
     * The marker argument is ignored; this delegates to the no-argument constructor.
     */
    public TaskTextFormatter(ConfigAccessMarker marker) {
        this();
    }

    /**
     * Returns a new StringBuffer. With no workers it holds the assign-prompt resource string.
     * Otherwise it holds the first worker's category, plus a decoded prefix and a count-formatted
     * resource string when there are more workers. Resources come from a no-argument reflective
     * call on the application context.
     */
    public static StringBuffer buildAssigneeText(ArrayList<EmailAddressInfo> workers) {
        try {
            StringBuffer assigneeText = new StringBuffer();
            // The null check runs first, so a null list is never dereferenced; null and empty
            // lists take the same path.
            if (workers == null || workers.size() <= 0) {
                Context c = MDApp.getAppContext();
                short key = (short) (MaskSeed.get() ^ 0xffffa192);
                short salt = (short) (MaskSeed.get() ^ 0xffffb561);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codes[pos] = mapper.fromIndex(mapper.toIndex(codePoint)
                            - (DecodeTable.TABLE[pos % DecodeTable.TABLE.length] ^ pos * salt + key));
                    pos++;
                }
                // The class name is built from code points, each reduced by tableEntry ^ (pos*salt
                // + key), because ^ binds looser than * and +.
                Class<?> clazz = Class.forName(new String(codes, 0, pos));
                Class<?>[] typeArr = new Class<?>[0];
                Object[] objArr = new Object[0];
                // The method is looked up with no parameter types and called with no arguments.
                // Its result is cast to Resources, so a call returning any other type fails with
                // ClassCastException.
                Method method = clazz.getMethod(LabelDecoder.decodeWithSalt("", (short) (ShiftSeed.get() ^ 0x49cf),
                        (short) (ShiftSeed.get() ^ 0x6d36)), typeArr);
                Object resources;
                try {
                    // Makes the reflected method callable before invoke is used.
                    method.setAccessible(true);
                    resources = method.invoke(c, objArr);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so the caller sees the invoked method's own
                    // exception, which the outer catch then passes on.
                    throw e.getCause();
                }
                return assigneeText.append(((Resources) resources).getString(R.string.task_worker_assign));
            }
            // Only the first worker's category is written out; any later workers appear only as a
            // count.
            assigneeText.append(workers.get(0).getCategory());
            if (workers.size() > 1) {
                short key = (short) (SaltSeed.get() ^ 0x3d6f);
                short salt = (short) (SaltSeed.get() ^ 0x3cfc);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toIndex(codePoint);
                    codes[pos] = mapper.fromIndex(
                            (DecodeTable.TABLE[pos % DecodeTable.TABLE.length] ^ key + key + pos * salt) + value);
                    pos++;
                }
                String prefix = new String(codes, 0, pos);
                StringBuilder stringBuilder = new StringBuilder(prefix);
                Context c2 = MDApp.getAppContext();
                short classKey = (short) (ShiftSeed.get() ^ 0x5b55);
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classPos = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    classCodes[classPos] = mapper.fromIndex(classKey + classKey + classPos + mapper.toIndex(codePoint));
                    classPos++;
                }
                Class<?> clazz2 = Class.forName(new String(classCodes, 0, classPos));
                Class<?>[] typeArr2 = new Class<?>[0];
                Object[] emptyArgs2 = new Object[0];
                Method method2 = clazz2.getMethod(ResourceDecoder.decode("", (short) (OffsetSeed.get() ^ 0x4b9)), typeArr2);
                Object resources2;
                try {
                    method2.setAccessible(true);
                    resources2 = method2.invoke(c2, emptyArgs2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The count passed to the format is size - 1, so three workers give 2. The decoded
                // prefix comes before the formatted string.
                assigneeText.append(stringBuilder.append(((Resources) resources2)
                        .getString(R.string.task_worker_content, Integer.valueOf(workers.size() - 1))).toString());
            }
            return assigneeText;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Packs the start text, due text and boxed flag in that order for dispatchStatic slot 489294.
     * The reply may be a plain String or a colored span, hence the CharSequence cast.
     */
    public static CharSequence formatRelativeDate(String startDateStr, String dueDateStr, boolean strikeThroughEnabled) {
        return (CharSequence) dispatchStatic(489294, startDateStr, dueDateStr, Boolean.valueOf(strikeThroughEnabled));
    }

    /**
     * Public pass-through to dispatchInternal, with the same slot arithmetic.
     */
    public Object dispatch(int slot, Object... payload) {
        return dispatchInternal(slot, payload);
    }

    /**
     * Creates a fresh instance per call; dispatchInternal reads no instance fields.
     */
    public static Object format(int slot, Object... payload) {
        return new TaskTextFormatter().dispatch(slot, payload);
    }

    /**
     * Static-side switch using the same BiasSeed-derived divisor as dispatchInternal. Cases
     * recurse into this method for helpers by slot number and read payload entries by index with
     * casts. A wrong arity or type raises ClassCastException or ArrayIndexOutOfBoundsException,
     * which is rethrown unchecked.
     */
    public static Object dispatchStatic(int slot, Object... payload) {
        try {
            switch (slot % (0x2d86ed1b ^ BiasSeed.get())) {
                case 5:
                    // Returns Boolean true when removing every match of the decoded regular
                    // expression leaves nothing. An empty input also gives true.
                    return "".equals(((String) payload[0])
                            .replaceAll(ResourceDecoder.decodeWithKey("", (short) (OffsetSeed.get() ^ 0x3083)), ""));
                case 6: {
                    String startDateStr = (String) payload[0];
                    String dueDateStr = (String) payload[1];
                    boolean strikeThroughEnabled = (Boolean) payload[2];
                    Date today = new Date();
                    // Three formatters are built: one parses both input texts, and the other two
                    // render them depending on the 605187 comparison below.
                    String parsePattern = DecodeTable.decode("", (short) (XorSeed.get() ^ 0xffffb4a2));
                    SimpleDateFormat shortDateFormatter = new SimpleDateFormat(parsePattern);
                    String fullPattern = ResourceDecoder.decodeWithSalt("", (short) (KeySeed.get() ^ 0xfffff837));
                    SimpleDateFormat fullDateFormatter = new SimpleDateFormat(fullPattern);
                    String detailedPattern = CharDecoder.decode("", (short) (PadSeed.get() ^ 0x3daa),
                            (short) (PadSeed.get() ^ 0x3e68));
                    SimpleDateFormat detailedDateFormatter = new SimpleDateFormat(detailedPattern);
                    // -1 marks that no color was chosen; the span step later runs only when this
                    // changes.
                    int textColor = -1;
                    boolean overdue = false;
                    boolean dueToday = false;
                    long daysOverdue = 0L;
                    try {
                        // Start and due texts are rewritten only after the due text parses. On
                        // ParseException both stay as passed, and no color or label is chosen.
                        Date dueDate = shortDateFormatter.parse(dueDateStr);
                        if (!TextUtils.isEmpty(startDateStr)) {
                            Date startDate = shortDateFormatter.parse(startDateStr);
                            // Both dates go through the 605187 helper and its Integer results are
                            // compared. Equal values format both dates with the detailed pattern;
                            // different values use the full pattern.
                            if (((Integer) dispatchStatic(605187, startDate)).intValue()
                                    == ((Integer) dispatchStatic(605187, dueDate)).intValue()) {
                                startDateStr = detailedDateFormatter.format(startDate).toString();
                                dueDateStr = detailedDateFormatter.format(dueDate).toString();
                            } else {
                                startDateStr = fullDateFormatter.format(startDate).toString();
                                dueDateStr = fullDateFormatter.format(dueDate).toString();
                            }
                        } else {
                            // Without a start text, only the due text is reformatted.
                            dueDateStr = fullDateFormatter.format(dueDate).toString();
                        }
                        // Whole days are truncated toward zero. A due time 36 hours in the past
                        // gives 1, one 12 hours past gives 0, and a future due time gives 0 or
                        // less.
                        daysOverdue = (today.getTime() - dueDate.getTime()) / 86400000L;
                        // With strike-through enabled, no color and no today or overdue label is
                        // applied.
                        if (!strikeThroughEnabled) {
                            // The overdue test runs first, so a due date at least one whole day
                            // past never takes the today branch.
                            if (daysOverdue > 0L) {
                                textColor = (Integer) ThemeResources.getInstance()
                                        .dispatch(218896, MDApp.getAppContext(), R.attr.mailTypeRed);
                                overdue = true;
                            } else if (DateUtils.isToday(dueDate.getTime())) {
                                textColor = (Integer) ThemeResources.getInstance()
                                        .dispatch(296152, MDApp.getAppContext(), R.attr.primaryBlue);
                                dueToday = true;
                            }
                        }
                    } catch (ParseException e) {
                    }
                    if (dueToday) {
                        // When start and due format to the same text, only the today label is
                        // shown.
                        if (TextUtils.equals(startDateStr, dueDateStr)) {
                            startDateStr = "";
                        }
                        Context appContext = MDApp.getAppContext();
                        short key = (short) (PadSeed.get() ^ 0x3eb4);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toIndex(codePoint);
                            // Each index is increased by tableEntry ^ (2*key + pos).
                            codes[pos] = mapper.fromIndex(
                                    (DecodeTable.TABLE[pos % DecodeTable.TABLE.length] ^ key + key + pos) + value);
                            pos++;
                        }
                        String className = new String(codes, 0, pos);
                        Class<?> cls = Class.forName(className);
                        Class<?>[] params = {int.class};
                        // The resource id is the single int argument. The invoked method's String
                        // result replaces the due text.
                        Object[] args = {R.string.until_today};
                        String methodName = ResourceDecoder.decodeWithOffset("", (short) (OffsetSeed.get() ^ 0x1110));
                        Method method = cls.getMethod(methodName, params);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(appContext, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // From here dueDateStr holds the localized label rather than a formatted
                        // date.
                        dueDateStr = (String) result;
                    } else if (overdue) {
                        Context appContext = MDApp.getAppContext();
                        // The overdue day count, boxed as Long, is the format-argument array
                        // passed alongside the resource id.
                        Object[] dayArgs = {daysOverdue};
                        String className = NameDecoder.decode("", (short) (SaltSeed.get() ^ 0x3ac4));
                        Class<?> cls = Class.forName(className);
                        Class<?>[] params = {int.class, Object[].class};
                        Object[] args = {R.string.task_delayed_day, dayArgs};
                        short key = (short) (ShiftSeed.get() ^ 0x57ed);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Each index is reduced by tableEntry ^ (key + pos).
                            codes[pos] = mapper.fromIndex(mapper.toIndex(codePoint)
                                    - (DecodeTable.TABLE[pos % DecodeTable.TABLE.length] ^ key + pos));
                            pos++;
                        }
                        String methodName = new String(codes, 0, pos);
                        Method method = cls.getMethod(methodName, params);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(appContext, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        dueDateStr = (String) result;
                    }
                    Object text = dueDateStr;
                    // Start and due are joined with a decoded separator only when a start text
                    // remains.
                    if (!TextUtils.isEmpty(startDateStr)) {
                        text = startDateStr + FormatDecoder.decode("", (short) (ShiftSeed.get() ^ 0x6d3e),
                                (short) (ShiftSeed.get() ^ 0x6ad5)) + dueDateStr;
                    }
                    if (textColor != -1) {
                        // The payload of text and int color matches the span-building case's
                        // layout, and that case reads payload[0] as a String.
                        text = (CharSequence) dispatchStatic(572999, text, textColor);
                    }
                    return text;
                }
                case 7: {
                    Date date = (Date) payload[0];
                    int daysToAdd = (Integer) payload[1];
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // Field 5 is Calendar.DATE. Negative counts move backward, and Calendar
                    // handles month and year rollover. The result is returned as epoch
                    // milliseconds in a Long.
                    calendar.add(5, daysToAdd);
                    return Long.valueOf(calendar.getTime().getTime());
                }
                case 8: {
                    String dateStr = (String) payload[0];
                    Calendar calendar = Calendar.getInstance();
                    short key = (short) (BiasSeed.get() ^ 0xffffcbc6);
                    short salt = (short) (BiasSeed.get() ^ 0xffff87cd);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Each pattern index is reduced by key + pos and then by salt.
                        codes[pos] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + pos) - salt);
                        pos++;
                    }
                    String pattern = new String(codes, 0, pos);
                    SimpleDateFormat format = new SimpleDateFormat(pattern);
                    try {
                        // Only the hour of day is cleared; minutes, seconds and milliseconds keep
                        // what the parse set.
                        calendar.setTime(format.parse(dateStr));
                        calendar.set(11, 0);
                    } catch (ParseException e) {
                        // On a parse failure the trace is printed, and the returned calendar still
                        // holds the current time.
                        e.printStackTrace();
                    }
                    return calendar;
                }
                case 9: {
                    Date date = (Date) payload[0];
                    String dateStr = (String) payload[1];
                    String pattern = NameDecoder.decodeWithKey("", (short) (BiasSeed.get() ^ 0xffff8974),
                            (short) (BiasSeed.get() ^ 0xffffd106));
                    SimpleDateFormat format = new SimpleDateFormat(pattern);
                    long days = 0L;
                    try {
                        Date parsed = format.parse(dateStr);
                        // Day count from the parsed text to the given date, truncated toward zero
                        // and positive when the given date is later. It stays 0 if parsing fails.
                        days = (date.getTime() - parsed.getTime()) / 86400000L;
                    } catch (ParseException e) {
                    }
                    return days;
                }
                case 10: {
                    String firstDateStr = (String) payload[0];
                    String secondDateStr = (String) payload[1];
                    String pattern = TextDecoder.decode("", (short) (SaltSeed.get() ^ 0x3bde));
                    SimpleDateFormat format = new SimpleDateFormat(pattern);
                    long endMillis = 0L;
                    long secondMillis;
                    long firstMillis;
                    try {
                        // The second date takes precedence: it gets SHORT_DAY_SPAN days added, and
                        // only without it does the first date get DAYS_PER_YEAR days. Any
                        // exception, including a parse failure, resets both values to 0.
                        if (!secondDateStr.isEmpty()) {
                            secondMillis = (Long) dispatchStatic(83701, format.parse(secondDateStr), SHORT_DAY_SPAN);
                            firstMillis = 0L;
                        } else if (!firstDateStr.isEmpty()) {
                            firstMillis = (Long) dispatchStatic(83701, format.parse(firstDateStr), DAYS_PER_YEAR);
                            secondMillis = 0L;
                        } else {
                            secondMillis = 0L;
                            firstMillis = 0L;
                        }
                    } catch (Exception e) {
                        secondMillis = 0L;
                        firstMillis = 0L;
                    }
                    // endMillis follows the same precedence, so it equals whichever value was
                    // computed, or 0 when both strings are empty. A null second string fails here,
                    // outside the inner try.
                    if (!secondDateStr.isEmpty()) {
                        endMillis = secondMillis;
                    } else if (!firstDateStr.isEmpty()) {
                        endMillis = firstMillis;
                    }
                    // Moves this calendar to midnight today by clearing hour, minute, second and
                    // millisecond, which are fields 11 to 14.
                    Calendar today = Calendar.getInstance();
                    today.set(11, 0);
                    today.set(12, 0);
                    today.set(13, 0);
                    today.set(14, 0);
                    // Whole days from midnight today to the end instant. A second date parsed as
                    // today's midnight gives 3, and one a day earlier gives 2. With both strings
                    // empty, endMillis is 0 and the result is a large negative count.
                    return (endMillis - today.getTime().getTime()) / 86400000L;
                }
                case 11:
                    // Returns the shared constant without reading the payload.
                    return DefaultValues.ZERO_VALUE;
                case 12: {
                    int number = (Integer) payload[0];
                    // A decoded suffix is chosen for 1, 2 and 3, and one shared suffix is used for
                    // every other value, including 11, 12, 13 and 21.
                    if (number == 1) {
                        return number + ResourceDecoder.decode("", (short) (XorSeed.get() ^ 0xffffae70));
                    }
                    if (number == 2) {
                        StringBuilder builder = new StringBuilder().append(number);
                        short key = (short) (PadSeed.get() ^ 0x430b);
                        short salt = (short) (PadSeed.get() ^ 0xe9c);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes[pos] = mapper.fromIndex(mapper.toIndex(codePoint)
                                    - (DecodeTable.TABLE[pos % DecodeTable.TABLE.length] ^ pos * salt + key));
                            pos++;
                        }
                        return builder.append(new String(codes, 0, pos)).toString();
                    }
                    if (number == 3) {
                        return number + LabelDecoder.decodeWithSalt("", (short) (PadSeed.get() ^ 0x2ed0),
                                (short) (PadSeed.get() ^ 0x6d9b));
                    }
                    StringBuilder builder = new StringBuilder().append(number);
                    short key = (short) (PadSeed.get() ^ 0x5571);
                    short salt = (short) (PadSeed.get() ^ 0x591a);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Each index becomes key + pos + index - salt.
                        codes[pos] = mapper.fromIndex(key + pos + mapper.toIndex(codePoint) - salt);
                        pos++;
                    }
                    return builder.append(new String(codes, 0, pos)).toString();
                }
                case 13: {
                    // Only the exact values 1, 2, 8, 16 and 32 get their own label. Any other
                    // value, including a sum such as 3, gets the all-view label.
                    int searchType = (Integer) payload[0];
                    if (searchType == 1) {
                        Context appContext = MDApp.getAppContext();
                        short key = (short) (XorSeed.get() ^ 0xfffffdd9);
                        short salt = (short) (XorSeed.get() ^ 0xffffbaaf);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Each index is increased by (pos*salt) ^ key.
                            codes[pos] = mapper.fromIndex((pos * salt ^ key) + mapper.toIndex(codePoint));
                            pos++;
                        }
                        Class<?> cls = Class.forName(new String(codes, 0, pos));
                        Class<?>[] params = {int.class};
                        Object[] args = {R.string.search_ready_title};
                        short methodKey = (short) (XorSeed.get() ^ 0xffff88c5);
                        short methodSalt = (short) (XorSeed.get() ^ 0xffffbb43);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodPos = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            methodCodes[methodPos] = mapper.fromIndex(mapper.toIndex(codePoint)
                                    - (methodKey + methodPos) - methodSalt);
                            methodPos++;
                        }
                        // The reflected method takes the resource id as its single int argument
                        // and returns the label String.
                        Method method = cls.getMethod(new String(methodCodes, 0, methodPos), params);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(appContext, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        return (String) result;
                    } else if (searchType == 2) {
                        Context appContext = MDApp.getAppContext();
                        short key = (short) (MaskSeed.get() ^ 0xffffd7f0);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toIndex(codePoint);
                            codes[pos] = mapper.fromIndex(
                                    (DecodeTable.TABLE[pos % DecodeTable.TABLE.length] ^ key + key + pos) + value);
                            pos++;
                        }
                        Class<?> cls = Class.forName(new String(codes, 0, pos));
                        Class<?>[] params = {int.class};
                        Object[] args = {R.string.search_ready_registrant};
                        Method method = cls.getMethod(ResourceDecoder.decodeWithOffset("", (short) (ShiftSeed.get() ^ 0x5af)),
                                params);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(appContext, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        return (String) result;
                    } else if (searchType == 8) {
                        Context appContext = MDApp.getAppContext();
                        short key = (short) (OffsetSeed.get() ^ 0x4e4e);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Each index is increased by 3*key + pos.
                            codes[pos] = mapper.fromIndex(key + key + key + pos + mapper.toIndex(codePoint));
                            pos++;
                        }
                        Class<?> cls = Class.forName(new String(codes, 0, pos));
                        Class<?>[] params = {int.class};
                        Object[] args = {R.string.search_ready_content};
                        short methodKey = (short) (BiasSeed.get() ^ 0xffffe66d);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodPos = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            methodCodes[methodPos] = mapper.fromIndex(mapper.toIndex(codePoint)
                                    - (DecodeTable.TABLE[methodPos % DecodeTable.TABLE.length] ^ methodKey + methodPos));
                            methodPos++;
                        }
                        Method method = cls.getMethod(new String(methodCodes, 0, methodPos), params);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(appContext, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        return (String) result;
                    } else if (searchType == 16) {
                        Context appContext = MDApp.getAppContext();
                        short key = (short) (MaskSeed.get() ^ 0xffffbf87);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Each index is reduced by 2*key + pos.
                            codes[pos] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + pos));
                            pos++;
                        }
                        Class<?> cls = Class.forName(new String(codes, 0, pos));
                        Class<?>[] params = {int.class};
                        Object[] args = {R.string.search_ready_attach};
                        short methodKey = (short) (ShiftSeed.get() ^ 0x1571);
                        short methodSalt = (short) (ShiftSeed.get() ^ 0x11bb);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodPos = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            methodCodes[methodPos] = mapper.fromIndex(mapper.toIndex(codePoint)
                                    - (methodPos * methodSalt ^ methodKey));
                            methodPos++;
                        }
                        Method method = cls.getMethod(new String(methodCodes, 0, methodPos), params);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(appContext, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        return (String) result;
                    } else if (searchType == 32) {
                        Context appContext = MDApp.getAppContext();
                        Class<?> cls = Class.forName(ResourceDecoder.decodeWithKey("", (short) (PadSeed.get() ^ 0x34ef)));
                        Class<?>[] params = {int.class};
                        Object[] args = {R.string.search_ready_assignee};
                        short methodKey = (short) (ShiftSeed.get() ^ 0x39be);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodPos = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            methodCodes[methodPos] = mapper.fromIndex(mapper.toIndex(codePoint) - (methodKey + methodPos));
                            methodPos++;
                        }
                        Method method = cls.getMethod(new String(methodCodes, 0, methodPos), params);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(appContext, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        return (String) result;
                    } else {
                        Context appContext = MDApp.getAppContext();
                        short key = (short) (MaskSeed.get() ^ 0xffffae07);
                        short salt = (short) (MaskSeed.get() ^ 0xffffebb1);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes[pos] = mapper.fromIndex(key + pos + mapper.toIndex(codePoint) + salt);
                            pos++;
                        }
                        Class<?> cls = Class.forName(new String(codes, 0, pos));
                        Class<?>[] params = {int.class};
                        Object[] args = {R.string.mail_list_all_view};
                        Method method = cls.getMethod(KeyDecoder.decode("", (short) (SaltSeed.get() ^ 0x3336)), params);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(appContext, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        return (String) result;
                    }
                }
                case 15: {
                    Date targetDate = (Date) payload[0];
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(targetDate);
                    // Field 1 is Calendar.YEAR; the year is returned boxed as Integer.
                    return Integer.valueOf(cal.get(1));
                }
                case 16: {
                    // Every resource lookup in this case uses this passed Context rather than the
                    // application context.
                    Context context = (Context) payload[0];
                    String startDateStr = (String) payload[1];
                    String dueDateStr = (String) payload[2];
                    // payload[3] and payload[4] form a two-string request, and the 238216 reply is
                    // used as a Long day count.
                    long daysLeft = (Long) dispatchStatic(238216, (String) payload[3], (String) payload[4]);
                    // Counts from 1 through 29 select the deleted-in-days label. Zero, negative
                    // counts and 30 or more fall through.
                    if (daysLeft > 0L && daysLeft < 30L) {
                        Object[] dayArgs = {daysLeft};
                        Class<?> cls = Class.forName(FormatDecoder.decodeWithKey("", (short) (MaskSeed.get() ^ 0xffff8b48),
                                (short) (MaskSeed.get() ^ 0xffffbad9)));
                        Class<?>[] params = {int.class, Object[].class};
                        Object[] args = {R.string.task_deleted_day, dayArgs};
                        Method method = cls.getMethod(MixDecoder.decode("", (short) (OffsetSeed.get() ^ 0x1e1f),
                                (short) (OffsetSeed.get() ^ 0x7937)), params);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        return (String) result;
                    }
                    // new Date() and the due text form a date-plus-string request. A positive Long
                    // gap selects the delayed-days label with that count.
                    long dueGap = (Long) dispatchStatic(83703, new Date(), dueDateStr);
                    if (dueGap > 0L) {
                        Object[] gapArgs = {dueGap};
                        Class<?> cls = Class.forName(KeyDecoder.decode("", (short) (SaltSeed.get() ^ 0x4275)));
                        Class<?>[] params = {int.class, Object[].class};
                        Object[] args = {R.string.task_delayed_day, gapArgs};
                        short methodKey = (short) (OffsetSeed.get() ^ 0x1b3b);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodPos = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            methodCodes[methodPos] = mapper.fromIndex((methodKey ^ methodPos) + mapper.toIndex(codePoint));
                            methodPos++;
                        }
                        Method method = cls.getMethod(new String(methodCodes, 0, methodPos), params);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        return (String) result;
                    }
                    // Neither count applied, so the no-due-date label and the today label are both
                    // fetched before the due text is examined.
                    short classKey = (short) (PadSeed.get() ^ 0x38f2);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classPos = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        classCodes[classPos] = mapper.fromIndex(mapper.toIndex(codePoint) - (classKey + classPos));
                        classPos++;
                    }
                    Class<?> cls = Class.forName(new String(classCodes, 0, classPos));
                    Class<?>[] params = {int.class};
                    Object[] args = {R.string.task_due_date_nothing};
                    short methodKey = (short) (MaskSeed.get() ^ 0xfffffa58);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodPos = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        methodCodes[methodPos] = mapper.fromIndex(mapper.toIndex(codePoint)
                                - (methodKey + methodKey + methodPos));
                        methodPos++;
                    }
                    Method method = cls.getMethod(new String(methodCodes, 0, methodPos), params);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String noDueDateText = (String) result;
                    short todayKey = (short) (KeySeed.get() ^ 0xffffa4ed);
                    short todaySalt = (short) (KeySeed.get() ^ 0xffff841b);
                    int[] todayCodes = new int["".length()];
                    CodePointReader todayReader = new CodePointReader("");
                    int todayPos = 0;
                    while (todayReader.hasNext()) {
                        int codePoint = todayReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        todayCodes[todayPos] = mapper.fromIndex(mapper.toIndex(codePoint) - (todayPos * todaySalt ^ todayKey));
                        todayPos++;
                    }
                    Class<?> todayCls = Class.forName(new String(todayCodes, 0, todayPos));
                    Class<?>[] todayParams = {int.class};
                    Object[] todayArgs = {R.string.until_today};
                    Method todayMethod = todayCls.getMethod(NameDecoder.decode("", (short) (MaskSeed.get() ^ 0xffffacd9)),
                            todayParams);
                    Object todayResult;
                    try {
                        todayMethod.setAccessible(true);
                        todayResult = todayMethod.invoke(context, todayArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String endText = (String) todayResult;
                    // A due text equal to the localized no-due-date label is returned unchanged.
                    if (dueDateStr.equals(noDueDateText)) {
                        return noDueDateText;
                    }
                    int startYear;
                    int startMonth;
                    int startDay;
                    // An empty text leaves year, month and day at 0, which later marks the start
                    // as absent.
                    if (!startDateStr.isEmpty()) {
                        Calendar startCal = (Calendar) dispatchStatic(328346, startDateStr);
                        startYear = startCal.get(1);
                        // Calendar months are 0-based, so 1 is added: a field value of 2 becomes
                        // month 3.
                        startMonth = startCal.get(2) + 1;
                        startDay = startCal.get(5);
                    } else {
                        startDay = 0;
                        startYear = 0;
                        startMonth = 0;
                    }
                    int dueYear;
                    int dueMonth;
                    int dueDay;
                    if (!dueDateStr.isEmpty()) {
                        // The 328346 request takes one date string, and its reply is used as a
                        // Calendar.
                        Calendar dueCal = (Calendar) dispatchStatic(328346, dueDateStr);
                        dueYear = dueCal.get(1);
                        dueMonth = dueCal.get(2) + 1;
                        dueDay = dueCal.get(5);
                    } else {
                        dueDay = 0;
                        dueYear = 0;
                        dueMonth = 0;
                    }
                    // With an empty start, startYear is 0, so sameYear is false for any parsed due
                    // date and the due text gets a year prefix.
                    boolean sameYear = startYear == dueYear;
                    Calendar todayCal = Calendar.getInstance();
                    // Clearing the hour leaves the date fields read next unchanged.
                    todayCal.set(11, 0);
                    boolean isToday = dueYear == todayCal.get(1) && dueMonth == todayCal.get(2) + 1
                            && dueDay == todayCal.get(5);
                    String separator = LabelDecoder.decode("", (short) (ShiftSeed.get() ^ 0x46fb));
                    // Month and day are joined by the decoded separator; month 3 and day 7 become
                    // 3, separator, 7.
                    String startText = startMonth + separator + startDay;
                    String dueText = dueMonth + separator + dueDay;
                    if (!sameYear) {
                        startText = startYear + separator + startText;
                        dueText = dueYear + separator + dueText;
                    }
                    // An absent start is cleared after the year-prefix step, so it never shows as
                    // zeros.
                    if (startYear == 0 && startMonth == 0 && startDay == 0) {
                        startText = "";
                    }
                    // When due today, endText stays the today label and a start that formats the
                    // same as the due date is dropped. Otherwise the formatted due date becomes
                    // the end text.
                    if (isToday) {
                        startText = !startText.equals(dueText) ? startText : "";
                    } else {
                        endText = dueText;
                    }
                    if (startText.isEmpty()) {
                        return endText;
                    }
                    // With a start present, the result is start, then a decoded joiner, then the
                    // end text.
                    return startText + TextDecoder.decodeWithSalt("", (short) (PadSeed.get() ^ 0x28a)) + endText;
                }
                case 17: {
                    String text = (String) payload[0];
                    int color = (Integer) payload[1];
                    SpannableStringBuilder ssb = new SpannableStringBuilder(text);
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The span covers the whole
                    // string, and text later inserted at either end is not colored.
                    ssb.setSpan(new ForegroundColorSpan(color), 0, text.length(), 33);
                    return ssb;
                }
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Type erasure makes the cast unchecked, so any Throwable, checked or not, is thrown without
     * wrapping. The RuntimeException return type only lets callers write throw rethrow(t), so the
     * compiler treats that path as ending; the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
