/*
 * Immutable record of a mail id, label, subject, priority, detail string and unread flag. A static
 * accessor returns one field chosen by a member id.
 */
package app.ui;

public class ItemDescriptor {

    public final int mailId;

    public final String label;

    public final String subject;

    public final int priority;

    public final String detail;

    public final boolean unread;

    // Returns a field of the given descriptor selected by member id.
    public static Object getFieldValue(int m, Object... args) {
        // args[0] must be an ItemDescriptor. The int and boolean fields come back boxed, and an id
        // whose remainder matches no case yields null.
        switch (m % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return ((ItemDescriptor) args[0]).subject;
            case 2:
                return ((ItemDescriptor) args[0]).unread;
            case 3:
                return ((ItemDescriptor) args[0]).priority;
            case 4:
                return ((ItemDescriptor) args[0]).detail;
            case 5:
                return ((ItemDescriptor) args[0]).label;
            case 6:
                return ((ItemDescriptor) args[0]).mailId;
            default:
                return null;
        }
    }

    /**
     * Short form of the constructor: detail becomes null and unread becomes false.
     */
    public ItemDescriptor(int mailId, String f, String bName, int isReport) {
        this(mailId, f, bName, isReport, (String) null, false);
    }

    public ItemDescriptor(int mailId, String f, String bName, int isReport, String s, boolean z) {
        this.mailId = mailId;
        this.label = f;
        this.subject = bName;
        this.priority = isReport;
        this.detail = s;
        this.unread = z;
    }
}
