/*
 * Mutable record for one mail list item, holding an id, a title, a subtitle, two icon keys and
 * enabled and checked flags. accessField reads or writes one field per remainder of the id.
 * Remainders 1 to 7 return a field, boxing ints and booleans. Remainders 8 to 14 set the same
 * fields in the same order from args[1] and return null.
 */
package app.ui;

public final class MailItemInfo {
    public int id;
    public boolean checked;
    public boolean enabled;
    public ScheduleKey leftIcon;
    public ScheduleKey rightIcon;
    public String subtitle;
    public String title;

    /**
     * args[0] must be the MailItemInfo, and setters also need args[1] of the matching boxed type
     * or the cast throws ClassCastException; for example remainder 11 with Boolean.TRUE sets
     * enabled, and a later remainder 4 returns Boolean.TRUE.
     */
    public static Object accessField(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return Integer.valueOf(((MailItemInfo) args[0]).id);
            case 2:
                return ((MailItemInfo) args[0]).title;
            case 3:
                return ((MailItemInfo) args[0]).leftIcon;
            case 4:
                return Boolean.valueOf(((MailItemInfo) args[0]).enabled);
            case 5:
                return Boolean.valueOf(((MailItemInfo) args[0]).checked);
            case 6:
                return ((MailItemInfo) args[0]).rightIcon;
            case 7:
                return ((MailItemInfo) args[0]).subtitle;
            case 8:
                MailItemInfo mailItemInfo = (MailItemInfo) args[0];
                mailItemInfo.id = ((Integer) args[1]).intValue();
                return null;
            case 9:
                MailItemInfo mailItemInfo2 = (MailItemInfo) args[0];
                mailItemInfo2.title = (String) args[1];
                return null;
            case 10:
                MailItemInfo mailItemInfo3 = (MailItemInfo) args[0];
                mailItemInfo3.leftIcon = (ScheduleKey) args[1];
                return null;
            case 11:
                MailItemInfo mailItemInfo4 = (MailItemInfo) args[0];
                mailItemInfo4.enabled = ((Boolean) args[1]).booleanValue();
                return null;
            case 12:
                MailItemInfo mailItemInfo5 = (MailItemInfo) args[0];
                mailItemInfo5.checked = ((Boolean) args[1]).booleanValue();
                return null;
            case 13:
                MailItemInfo mailItemInfo6 = (MailItemInfo) args[0];
                mailItemInfo6.rightIcon = (ScheduleKey) args[1];
                return null;
            case 14:
                MailItemInfo mailItemInfo7 = (MailItemInfo) args[0];
                mailItemInfo7.subtitle = (String) args[1];
                return null;
            // Unmatched remainders, including 0, change nothing and return null.
            default:
                return null;
        }
    }

    /**
     * Fields start at Java defaults: 0, false and null.
     */
    public MailItemInfo() {
    }
}
