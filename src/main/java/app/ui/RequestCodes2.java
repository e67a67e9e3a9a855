/*
 * Holds four consecutive request codes, 10001 through 10004, next to a reference to a
 * LookupConstants owner.
 */
package app.ui;

public final class RequestCodes2 {
    public static final int CODE_START = 10001;
    public static final int CODE_RETRY = 10002;
    public static final int CODE_CONFIRM = 10003;
    public static final int CODE_CANCEL = 10004;

    public final LookupConstants owner;

    public RequestCodes2(LookupConstants owner) {
        this.owner = owner;
    }
}
