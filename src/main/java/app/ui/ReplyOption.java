/*
 * Holds the state of one mail list row as plain fields, which are set and read through int-coded
 * calls. dispatchStatic takes the target row as its first argument and forwards the remaining
 * arguments to dispatch. There, the chosen case either stores an argument or returns a field.
 * Setter cases return null, and getter cases box their primitive values.
 */
package app.ui;

// The display options of one row of a mail list: the row's text and the marks drawn beside it. The list
// adapters set them through int-coded calls, and MailListItemText reads them to build the row's spans.
public class ReplyOption {
    public String text;
    public String kind;
    public String extra;
    public Object fontSize;
    public String snippet;
    public String toList;
    public String ccList;
    public String multiValueId;
    public String sharedMailboxEmail;
    public String classification;
    public String fullTime;
    public String normalizedType;
    public String inviteType;
    public String noteType;
    public String taskType;
    public String approvalType;
    public boolean replied;
    public boolean forwarded;
    public boolean visibleShare;
    public boolean attachment;
    public boolean important;
    public boolean scheduled;
    public boolean note;
    public boolean newStyle;
    public boolean marked;
    public boolean snoozed;
    public boolean largeAttachment;
    public boolean forwardProhibited;
    public boolean pinned;
    public boolean mentioned;
    public int reduction;
    public int iconRes;

    /**
     * args must hold at least one element, the row itself, or the array access throws; a first
     * argument that is not a ReplyOption fails the cast. For example, (row, true) reaches dispatch
     * with a rest array of length one.
     */
    public static Object dispatchStatic(int code, Object... args) {
        ReplyOption option = (ReplyOption) args[0];
        Object[] rest = new Object[args.length - 1];
        System.arraycopy(args, 1, rest, 0, rest.length);
        return option.dispatch(code, rest);
    }

    /**
     * Turns any argument into its toString form, so callers can pass values that are not Strings;
     * null stays null, which clears the field.
     */
    private static String text(Object value) {
        return value == null ? null : value.toString();
    }

    /**
     * Only a Boolean true yields true. Null, Boolean false or any other type, such as the string
     * "true", yields false, so an argument of the wrong kind clears the mark instead of throwing.
     */
    private static boolean flag(Object value) {
        return value instanceof Boolean && (Boolean) value;
    }

    public Object dispatch(int code, Object... args) {
        // The case is chosen by the remainder of code divided by a value built from RuntimeState's
        // shared value. A negative code gives a negative remainder in Java, so it falls to default
        // and returns null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                return kind;
            case 4:
                return extra;
            // Cases 3 and 38 both return kind, and cases 6 and 45 both return text, so either code
            // of each pair reads the same field.
            case 6:
            case 45:
                return text;
            case 12:
                ccList = text(args[0]);
                return null;
            case 13:
                important = flag(args[0]);
                return null;
            case 14:
                visibleShare = flag(args[0]);
                return null;
            case 15:
                sharedMailboxEmail = text(args[0]);
                return null;
            case 16:
                newStyle = flag(args[0]);
                return null;
            case 17:
                note = flag(args[0]);
                return null;
            case 18:
                fullTime = text(args[0]);
                return null;
            case 19:
                largeAttachment = flag(args[0]);
                return null;
            case 20:
                snippet = text(args[0]);
                return null;
            case 21:
                scheduled = flag(args[0]);
                return null;
            case 22:
                attachment = flag(args[0]);
                return null;
            case 23:
                toList = text(args[0]);
                return null;
            case 24:
                multiValueId = text(args[0]);
                return null;
            case 25:
                replied = flag(args[0]);
                // Needs two arguments, the replied mark and then the forwarded mark; a single
                // argument throws ArrayIndexOutOfBoundsException.
                forwarded = flag(args[1]);
                return null;
            case 26:
                text = text(args[0]);
                return null;
            case 27:
                // Kept as the raw object, unlike the text setters, so its type is whatever the
                // caller passed.
                fontSize = args[0];
                return null;
            case 28:
                classification = text(args[0]);
                return null;
            case 29:
                marked = flag(args[0]);
                return null;
            case 30:
                return approvalType;
            case 31:
                return Boolean.valueOf(forwarded);
            case 32:
                return Boolean.valueOf(mentioned);
            case 33:
                return Boolean.valueOf(largeAttachment);
            case 34:
                return Boolean.valueOf(pinned);
            case 35:
                return Boolean.valueOf(important);
            case 36:
                return noteType;
            case 37:
                return Boolean.valueOf(marked);
            case 38:
                return kind;
            case 39:
                return Boolean.valueOf(forwardProhibited);
            case 40:
                return Boolean.valueOf(replied);
            case 41:
                // Prefers the value set through case 48, and falls back to the classification set
                // through case 28 only while that value is null.
                return normalizedType != null ? normalizedType : classification;
            case 42:
                return inviteType;
            case 43:
                return Integer.valueOf(iconRes);
            case 44:
                return Boolean.valueOf(snoozed);
            case 46:
                return Integer.valueOf(reduction);
            case 47:
                return taskType;
            case 48:
                normalizedType = text(args[0]);
                return null;
            case 49:
                inviteType = text(args[0]);
                return null;
            default:
                return null;
        }
    }
}
