/*
 * Holds one contact's display fields plus a selection flag and a position, and exposes every field
 * through one integer-coded entry point. put forwards to dispatch, which forwards to
 * dispatchLocal. dispatchLocal reduces the id modulo a value derived from
 * RuntimeState.initCachedValue() and switches on the remainder. Remainders 2 to 11 return a field,
 * and 12 to 21 assign args[0] to the same fields in the same order, so each setter is its getter
 * plus ten (5 reads jobTitle, 15 writes it). Any other remainder goes on to TransactionRecord's
 * dispatch.
 */
package app.ui;

public class ContactInfo extends TransactionRecord {

    //----------------------------------
    // Instance Field
    //----------------------------------
    public String displayName = "";
    public String department = "";
    public String phoneNumber = "";
    public String jobTitle = "";
    public String mailAddress = "";

    public String companyName = "";
    public String photoUri = "";
    public String accountId = "";
    public boolean selected = false;

    /**
     * Starts at -1 and is read or written only through cases 7 and 17, which use this.index
     * because the local in dispatchLocal shadows it.
     */
    public int index = -1;

    //----------------------------------
    // Override
    //----------------------------------

    public Object put(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchLocal(id, args);
    }

    private Object dispatchLocal(int id, Object... args) {
        // The local named index is the reduced id, not the field, which is why the field cases
        // qualify it with this.
        int index = id % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (index) {
        case 2:
            return mailAddress;
        case 3:
            return accountId;
        case 4:
            return selected;
        case 5:
            return jobTitle;
        case 6:
            return companyName;
        case 7:
            return this.index;
        case 8:
            return phoneNumber;
        case 9:
            return department;
        case 10:
            return photoUri;
        case 11:
            return displayName;
        // Setter cases cast args[0] without checking. A wrong type throws ClassCastException, an
        // empty args throws ArrayIndexOutOfBoundsException, and a null for the Boolean or Integer
        // cases throws NullPointerException on unboxing.
        case 12:
            mailAddress = (String) args[0];
            return null;
        case 13:
            accountId = (String) args[0];
            return null;
        case 14:
            selected = (Boolean) args[0];
            return null;
        case 15:
            jobTitle = (String) args[0];
            return null;
        case 16:
            companyName = (String) args[0];
            return null;
        case 17:
            this.index = (Integer) args[0];
            return null;
        case 18:
            phoneNumber = (String) args[0];
            return null;
        case 19:
            department = (String) args[0];
            return null;
        case 20:
            photoUri = (String) args[0];
            return null;
        case 21:
            displayName = (String) args[0];
            return null;
        // The already-reduced remainder is passed to the superclass, not the original id.
        default:
            return super.dispatch(index, args);
        }
    }

}
