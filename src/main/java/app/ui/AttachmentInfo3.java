/*
 * Holds one attachment-like record (value, label, subtitle, count) plus a ServerInfo, and exposes
 * every read and write through one integer-coded entry point. dispatch and handle both forward to
 * process, which reduces the code modulo a key obtained at runtime and picks a case. Some cases
 * return a field, some assign the first argument to a field, and cases 1, 2, 9 and 10 forward to
 * the extras object's own handle. Codes that match no case return null.
 */
package app.ui;

import android.text.TextUtils;

public class AttachmentInfo3 {
    public String value;
    public String label;
    public String subtitle;
    public int count;
    /**
     * Starts as a fresh ServerInfo, so the forwarding cases reach it until case 15 replaces it;
     * replacing it with null makes cases 1 and 2 return null and cases 9 and 10 do nothing.
     */
    public ServerInfo extras = new ServerInfo();

    public AttachmentInfo3() {
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    public Object handle(int what, Object... args) {
        return process(what, args);
    }

    private Object process(int what, Object... args) {
        Object result = null;
        // operation codes are reduced by a key supplied at runtime
        switch (what % (0x2d86ed1b ^ SwitchKey.value())) {
            case 1: {
                ServerInfo info = extras;
                result = info != null ? (String) info.handle(199579) : null;
                break;
            }
            case 2: {
                ServerInfo info = extras;
                result = info != null ? (String) info.handle(515042) : null;
                break;
            }
            case 3:
                result = label;
                break;
            case 4:
                result = count;
                break;
            case 5:
                result = subtitle;
                break;
            case 6:
                result = value;
                break;
            case 7:
                result = extras;
                break;
            case 8:
                // TextUtils.isEmpty treats null as empty, so an unset subtitle gives false here.
                result = !TextUtils.isEmpty(subtitle);
                break;
            case 9: {
                // Setter cases read args[0] with a cast, so a call with no arguments throws
                // ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException.
                String title = (String) args[0];
                ServerInfo info = extras;
                if (info != null) info.handle(572988, title);
                break;
            }
            case 10: {
                String val = (String) args[0];
                ServerInfo info = extras;
                if (info != null) info.handle(585865, val);
                break;
            }
            case 11:
                label = (String) args[0];
                break;
            case 12:
                // Unboxing means a null argument throws NullPointerException rather than storing a
                // default.
                count = (Integer) args[0];
                break;
            case 13:
                subtitle = (String) args[0];
                break;
            case 14:
                value = (String) args[0];
                break;
            case 15:
                extras = (ServerInfo) args[0];
                break;
            default:
                // Setter cases also end up returning null because result is never assigned for
                // them.
                return null;
        }
        return result;
    }
}
