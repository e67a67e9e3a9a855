/*
 * Holds one approver's three texts in public fields, which callers can read directly or through
 * dispatch.
 */
package app.ui;

import java.io.Serializable;

/** One entry of the approval comment list: its name, its pin mark and its key. */
public class RouteApproverInfo implements Serializable {
    public String name;
    public String mobile;
    public String displayName;

    public RouteApproverInfo(String name, String mobile, String displayName) {
        this.name = name;
        this.mobile = mobile;
        this.displayName = displayName;
    }

    /**
     * The code is reduced modulo a runtime key. Cases 2, 3 and 7 return name, mobile and
     * displayName, and case 9 replaces mobile with args[0] cast to String. Every other result is
     * null.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                return name;
            case 3:
                return mobile;
            case 7:
                return displayName;
            case 9:
                mobile = (String) args[0];
                return null;
            default:
                return null;
        }
    }
}
