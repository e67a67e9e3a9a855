/*
 * Holds the data for a list row in five string fields and three int fields. dispatch gives
 * command-based access: handle reduces the command modulo a runtime-derived divisor. Remainders 1
 * to 8 read one field each, remainders 9 to 16 write the matching field from args[0], and any
 * other remainder returns null.
 */
package app.ui;

public class ListItemData2 {
    public String title;
    public String subtitle;
    public int count;
    public int id;
    public int status;
    public String label;
    public String url;
    public String body;

    /**
     * Fields start as empty strings or zero, so reads return non-null strings until a setter
     * stores null.
     */
    public ListItemData2() {
        title = "";
        subtitle = "";
        count = 0;
        id = 0;
        status = 0;
        label = "";
        url = "";
        body = "";
    }

    public Object dispatch(int command, Object... args) {
        return handle(command, args);
    }

    private Object handle(int command, Object[] args) {
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return this.title;
            case 2:
                return this.label;
            case 3:
                return this.body;
            case 4:
                return this.url;
            case 5:
                return this.subtitle;
            case 6:
                // Int fields come back boxed as Integer.
                return this.id;
            case 7:
                return this.count;
            case 8:
                return this.status;
            case 9:
                // Setters cast args[0] directly. A wrong type throws ClassCastException, and an
                // empty args array throws ArrayIndexOutOfBoundsException.
                this.title = (String) args[0];
                break;
            case 10:
                this.label = (String) args[0];
                break;
            case 11:
                this.body = (String) args[0];
                break;
            case 12:
                this.url = (String) args[0];
                break;
            case 13:
                this.subtitle = (String) args[0];
                break;
            case 14:
                // The Integer is unboxed, so a null args[0] throws NullPointerException.
                this.id = ((Integer) args[0]).intValue();
                break;
            case 15:
                this.count = ((Integer) args[0]).intValue();
                break;
            case 16:
                this.status = ((Integer) args[0]).intValue();
                break;
            default:
                return null;
        }
        // Setters return null, the same as unmatched remainders.
        return null;
    }
}
