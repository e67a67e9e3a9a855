/*
 * Serializable holder for one login's user name, id, email, token, phone, session key and remember
 * flag. All of its operations go through one code-based switch: clearing, equality with another
 * instance, copying from another instance, and a getter and a setter for each field. The code is
 * reduced modulo a DispatchKey-derived divisor. Remainders 1 to 17 select an operation, and any
 * other remainder changes nothing and returns null.
 */
package app.ui;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    public String userName;
    public String userId;
    public String email;

    public String token;
    public String phone;
    public String sessionKey;

    public boolean rememberMe;


    public void reset() {
        invoke(109447);
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    private Object invoke(int code, Object... args) {
        Object result = null;
        switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
            // Clears every string to null and the flag to false, so a reset instance compares
            // equal to a newly created one.
            case 1:
                this.userName = null;
                this.sessionKey = null;
                this.phone = null;
                this.userId = null;
                this.email = null;
                this.token = null;
                this.rememberMe = false;
                break;
            case 2: {
                LoginInfo info = (LoginInfo) args[0];
                boolean bRet = false;
                // A null argument compares as unequal. For each string, both null counts as a
                // match, and otherwise equals decides.
                if (info != null) {
                    bRet = ((userName == null) ? info.userName == null : userName.equals(info.userName)) &&
                            ((sessionKey == null) ? info.sessionKey == null : sessionKey.equals(info.sessionKey)) &&
                            ((phone == null) ? info.phone == null : phone.equals(info.phone)) &&
                            ((userId == null) ? info.userId == null : userId.equals(info.userId)) &&
                            ((email == null) ? info.email == null : email.equals(info.email)) &&
                            ((token == null) ? info.token == null : token.equals(info.token)) &&
                            (rememberMe == info.rememberMe);
                }
                // The boolean is returned boxed, so callers cast the Object result to Boolean.
                result = bRet;
                break;
            }
            case 3: {
                // References are copied rather than the strings, and a null argument throws
                // NullPointerException.
                LoginInfo info = (LoginInfo) args[0];
                this.userName = info.userName;
                this.sessionKey = info.sessionKey;
                this.phone = info.phone;
                this.userId = info.userId;
                this.email = info.email;
                this.token = info.token;
                this.rememberMe = info.rememberMe;
                break;
            }
            case 4:
                result = userId;
                break;
            case 5:
                result = sessionKey;
                break;
            case 6:
                result = phone;
                break;
            case 7:
                result = email;
                break;
            case 8:
                result = userName;
                break;
            case 9:
                result = token;
                break;
            case 10:
                // The flag is returned as a boxed Boolean.
                result = rememberMe;
                break;
            case 11:
                // Each setter casts its first argument, so a value of another type throws
                // ClassCastException; setters return null because result is never assigned.
                this.userId = (String) args[0];
                break;
            case 12:
                this.sessionKey = (String) args[0];
                break;
            case 13:
                // Passing null here throws NullPointerException on unboxing.
                this.rememberMe = (Boolean) args[0];
                break;
            case 14:
                this.phone = (String) args[0];
                break;
            case 15:
                this.email = (String) args[0];
                break;
            case 16:
                this.userName = (String) args[0];
                break;
            case 17:
                this.token = (String) args[0];
                break;
            default:
                // Codes outside the handled remainders return at once without touching any field.
                return null;
        }
        return result;
    }

}
