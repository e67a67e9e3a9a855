package app.ui;

/**
 * Left with the settings while the time zone list is open (TimeZoneFragment2): the result of the list is
 * passed on to the settings screen that opened it.
 */
public class ForwardingResultListener {
    public final TimeZoneFragment2 owner;

    public ForwardingResultListener(TimeZoneFragment2 owner) {
        this.owner = owner;
    }

    public Object dispatch(int code, Object... args) {
        return owner.dispatch(code, args);
    }
}
