package app.ui;

// One recipient of a RecipientGroup with the flags the recipient list shows it with.
public class RecipientEntry {
    public String mailAddress;
    public String kind = "";
    public String path;
    public boolean selected;
    public boolean enabled;
    public boolean readOnly;
    public boolean hidden;

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4: // address that identifies the recipient
                return mailAddress;
            default:
                return null;
        }
    }
}
