package app.ui;

import android.os.Handler;

/**
 * A status request about the contact a card shows: its target (company id or mail address) and the target's
 * type; the registry keeps the latest one, whose alert for an address the card switches on or off.
 */
public class StatusQuery {
    public String target;
    public String type;
    public Handler handler;
    public String address;
    public boolean enabled;

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 20:
                address = (String) args[0];
                enabled = (Boolean) args[1];
                return null;
            default:
                return null;
        }
    }
}
