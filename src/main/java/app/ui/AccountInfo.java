/*
 * A mutable record of one account's login details, such as the login id, password, server URL,
 * token and session key. dispatch reduces an opcode modulo a value from RuntimeState, and
 * remainder 5 looks up one String field by name.
 */
package app.ui;

public class AccountInfo {
    public String loginId;
    public String password;
    public String serverUrl;
    public String token;
    public String resultCode;
    public P2pSettings status;
    public String sessionKey;
    public String alias;
    public String id;
    public String userId;
    public String head;
    public boolean removable;

    public Object dispatch(int code, Object... args) {
        // Only remainder 5 is handled, and it needs args[0] to be a String field name; any other
        // remainder returns null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5:
                return valueOf((String) args[0]);
            default:
                return null;
        }
    }

    // The value of the field the key names.
    private String valueOf(String key) {
        // A switch on a null String throws NullPointerException, so null is answered first with
        // null.
        if (key == null) {
            return null;
        }
        switch (key) {
            case "loginId": return loginId;
            case "password": return password;
            case "serverUrl": return serverUrl;
            case "token": return token;
            case "resultCode": return resultCode;
            case "sessionKey": return sessionKey;
            case "alias": return alias;
            case "id": return id;
            case "userId": return userId;
            case "head": return head;
            // Unknown names return null, and so do status and removable, which this lookup does
            // not cover.
            default: return null;
        }
    }
}
