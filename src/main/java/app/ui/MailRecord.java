/*
 * Mail message record that extends TransactionRecord with header, body, flag and date fields. A
 * static initializer builds four string constants at class load from seeds drawn from several
 * helper sources. Access goes through dispatch. handle reduces the call id modulo a
 * runtime-derived value and sends calls with no argument to dispatchField as getters. A
 * one-argument call either parses a date string into one of three date fields or falls through to
 * dispatchField. dispatchField reads or writes the string fields and passes unknown ids to the
 * superclass.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import android.text.TextUtils;

public class MailRecord extends TransactionRecord {
    public static final String PREF_KEY_MAIL;
    public static final String INTENT_EXTRA_MAILBOX;
    public static final String INTENT_EXTRA_ACCOUNT;
    public static final String BUNDLE_KEY_ARGS;
    public String address;
    public String id;
    public String subject;
    public String preview;
    public String folder;
    public boolean read;
    public Date sentDate;
    public int status;
    public boolean selected;
    public boolean starred;
    public boolean deleted;
    public boolean flagged;
    public boolean important;
    public String threadId;
    public Date modifiedDate;
    public String sender;
    public String messageId;
    public String mailboxName;
    public Date expiryDate;
    /**
     * Starts as an empty list for each record, so callers can add attachments without a null
     * check.
     */
    public ArrayList<SortableItem> attachments = new ArrayList<>();

    static {
        // Runs once at class load; an exception from any helper here makes class initialization
        // fail.
        int keyMask = ShiftSource.nextInt() ^ (0xbb520ce | 0x40ed322e) & (~196419790 | ~1089286702);
        int keySource = RandomSource.probeIntSize();
        // (a | b) & (~a | ~b) equals a ^ b, so the key is keySource XOR keyMask, cut to 16 bits.
        PREF_KEY_MAIL = ObfuscatedStrings3.decodeWithIndex("", (short) ((keySource | keyMask) & (~keySource | ~keyMask)));
        int mailboxSeed = (0x705bb010 | 0x4a026d95) & (~1885057040 | ~1241673109) ^ 0x3a59f8ca;
        int mailboxStep = 0x508e7d4a ^ 0x508e1ea6;
        int mixA = MixSource.nextInt3();
        // ~x & y | ~y & x is also XOR, so seed and step are each a MixSource value XORed with a
        // constant and truncated to short.
        short seed = (short) (~mailboxSeed & mixA | ~mixA & mailboxSeed);
        int mixB = MixSource.nextInt3();
        short step = (short) ((mixB | mailboxStep) & (~mixB | ~mailboxStep));
        // The buffer is sized by the source's char count; surrogate pairs yield fewer code points
        // than chars, so index, not the array length, bounds the final String.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            int product = index * step;
            // offset is the character's position times step, XORed with seed.
            int offset = ~seed & product | ~product & seed;
            // (a & b) + (a | b) equals a + b, so each code is raised by offset before it is mapped
            // back to a code point.
            codes[index] = mapper.fromCode((offset & code) + (offset | code));
            // Increments the index with bitwise carries.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // Only the first index entries are used, which are exactly the ones the loop filled.
        INTENT_EXTRA_MAILBOX = new String(codes, 0, index);
        int accountSeed = IntSource.nextInt2() ^ (0x23af3f60 | 0x62d768de) & (~598687584 | ~1658284254);
        int accountStep = ~-827145501 & 0x314d58bb | ~827152571 & 0xceb2c2e3;
        int shiftA = ShiftSource.nextInt();
        short accountFirst = (short) ((shiftA | accountSeed) & (~shiftA | ~accountSeed));
        int shiftB = ShiftSource.nextInt();
        short accountSecond = (short) ((shiftB | accountStep) & (~shiftB | ~accountStep));
        int[] accountCodes = new int["".length()];
        CodePointReader accountReader = new CodePointReader("");
        int accountIndex = 0;
        while (accountReader.hasNext()) {
            int ch = accountReader.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            int offset = accountFirst;
            int remaining = accountIndex;
            // This carry loop adds accountIndex to accountFirst, so each code is lowered by
            // accountFirst plus its position plus accountSecond.
            while (remaining != 0) {
                int sum = offset ^ remaining;
                remaining = (offset & remaining) << 1;
                offset = sum;
            }
            accountCodes[accountIndex] = mapper.fromCode(code - offset - accountSecond);
            int carry = 1;
            while (carry != 0) {
                int sum = accountIndex ^ carry;
                carry = (accountIndex & carry) << 1;
                accountIndex = sum;
            }
        }
        INTENT_EXTRA_ACCOUNT = new String(accountCodes, 0, accountIndex);
        int argsFirst = SlotStore.nextInt() ^ (~-1084463141 & 0x7a761879 | ~2054559865 & 0xbf5c67db);
        int argsSecond = SlotStore.nextInt() ^ 0xc52a1209;
        // Each short key is a MixSource value XORed with a SlotStore value and a constant, so the
        // helpers are called in this fixed order.
        BUNDLE_KEY_ARGS = CryptoUtils.decodeStringB("", (short) (MixSource.nextInt3() ^ argsFirst), (short) (MixSource.nextInt3() ^ argsSecond));
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        // Stays null unless the parse case sets it, so the three date-setter cases return null.
        Date localDate = null;
        // Every branch below compares this reduced value, never the raw id.
        int caseId = id % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        // the field getters take no argument; the date setters below take the text to parse
        if (args.length == 0) {
            return dispatchField(caseId, args);
        }
        switch (caseId) {
            case 2:
                // The nested handle call gets a fixed id that is reduced again; its result is cast
                // to Date, so it must be a Date or null, and null clears the field.
                sentDate = (Date) handle(148081, (String) args[0]);
                break;
            case 3:
                modifiedDate = (Date) handle(148081, (String) args[0]);
                break;
            case 4:
                expiryDate = (Date) handle(148081, (String) args[0]);
                break;
            case 7:
                {
                    // Parses a date string; returns null when it cannot be parsed.
                    String text = (String) args[0];
                    // The date pattern is rebuilt by raising each code point by twice the seed
                    // plus its position.
                    short seed = (short) (RuntimeState.initCachedValue() ^ 0xfffffb9c);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes[index] = mapper.fromCode(seed + seed + index + mapper.toCode(ch));
                        index++;
                    }
                    String pattern = new String(codes, 0, index);
                    SimpleDateFormat localSimpleDateFormat;
                    try {
                        // An invalid pattern is logged and ends this case with localDate still
                        // null.
                        localSimpleDateFormat = new SimpleDateFormat(pattern);
                    } catch (Exception localException) {
                        localException.printStackTrace();
                        break;
                    }
                    String zone = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xffffb424));
                    try {
                        // TimeZone.getTimeZone returns GMT for an id it does not recognize, so a
                        // bad zone id does not throw here.
                        localSimpleDateFormat.setTimeZone(TimeZone.getTimeZone(zone));
                        // parse throws on text it cannot read and on null text; both are logged
                        // below and give a null result.
                        localDate = localSimpleDateFormat.parse(text);
                    } catch (Exception localException) {
                        localException.printStackTrace();
                        localDate = null;
                    }
                    break;
                }
            default:
                // One-argument ids that are not date cases are handled as field setters.
                return dispatchField(caseId, args);
        }
        return localDate;
    }

    public MailRecord() {
        super();
        // bcc starts as an empty string while the other header strings start null, so its getter
        // gives "" until a setter stores something else.
        bcc = "";
    }

    public String signature;

    public String bcc;

    public String recipients;

    public String content;

    public String cc;

    public String replyTo;

    private Object dispatchField(int field, Object... args) {
        // Reducing again by the same modulus leaves an already reduced id unchanged, as long as
        // RuntimeState returns the same value both times.
        int key = field % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (key) {
            // A one-argument call whose reduced id is 2, 3 or 4 never gets here, because handle
            // treats it as a date setter. Here those ids act only as getters.
            case 2:
                return subject;
            case 3:
                return sender;
            case 4:
                return recipients;
            case 5:
                // address cut before the separator, if present
                if (!TextUtils.isEmpty(address)) {
                    // The separator is rebuilt by lowering each code point by twice s1 plus its
                    // position.
                    short s1 = (short) (MersenneRandom.nextInt() ^ 0x1923);
                    int[] k1 = new int["".length()];
                    CharStream cs1 = new CharStream("");
                    int index1 = 0;
                    while (cs1.hasNext()) {
                        int n = cs1.nextChar();
                        Codec codec = Codec.codecFor(n);
                        k1[index1] = codec.decode(codec.offsetOf(n) - (s1 + s1 + index1));
                        index1++;
                    }
                    String separator = new String(k1, 0, index1);
                    // Example: with the separator at index 4, the first four characters are
                    // returned; without it, the whole address is returned.
                    if (address.indexOf(separator) > -1) {
                        return address.substring(0, address.indexOf(separator));
                    }
                    return address;
                }
                // A null or empty address gives "" rather than null.
                return "";
            case 6:
                return content;
            case 7:
                return cc;
            case 8:
                return bcc;
            case 9:
                return replyTo;
            case 10:
                return address;
            case 11:
                return signature;
            case 12:
                // Setter ids 12 to 20 read args[0]; reached with no argument, they throw
                // ArrayIndexOutOfBoundsException.
                subject = (String) args[0];
                return null;
            case 13:
                sender = (String) args[0];
                return null;
            case 14:
                recipients = (String) args[0];
                return null;
            case 15:
                content = (String) args[0];
                return null;
            case 16:
                cc = (String) args[0];
                return null;
            case 17:
                bcc = (String) args[0];
                return null;
            case 18:
                replyTo = (String) args[0];
                return null;
            case 19:
                address = (String) args[0];
                return null;
            case 20:
                signature = (String) args[0];
                return null;
            default:
                // Ids outside 2 to 20 go to TransactionRecord's dispatch with the reduced key.
                return super.dispatch(key, args);
        }
    }
}
