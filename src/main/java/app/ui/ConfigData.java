/*
 * Holds one connection profile as serializable string fields, each paired with a boolean flag that
 * records a write. Reads and writes go only through dispatch, which picks a case from the
 * selector's remainder. Remainders 1 to 7 return a field, and 8 to 14 store objArr[0] into the
 * matching field and raise its flag.
 */
package app.ui;

import java.io.Serializable;

public class ConfigData implements Serializable {
    /**
     * Strings start non-null, so reads made before any write need no null check.
     */
    public String name = "";
    public String host = "";
    public String port = "";
    public String user = "";
    public String password = "";
    public String token = "";
    public String path = "";
    /**
     * Each flag is only ever set to true, by the write case of its field, and nothing clears it. A
     * flag therefore marks that its field was stored at least once.
     */
    public boolean enabled = false;
    public boolean secure = false;
    public boolean verbose = false;
    public boolean debug = false;
    public boolean cached = false;
    public boolean syncing = false;
    public boolean ready = false;

    private Object dispatchImpl(int selector, Object... objArr) {
        // Example: a remainder of 10 stores objArr[0] as host and sets secure, and a remainder of
        // 3 returns host. Writes cast objArr[0] to String, so a non-String argument throws
        // ClassCastException and an empty array throws ArrayIndexOutOfBoundsException.
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return this.path;
            case 2:
                return this.port;
            case 3:
                return this.host;
            case 4:
                return this.token;
            case 5:
                return this.password;
            case 6:
                return this.user;
            case 7:
                return this.name;
            case 8:
                this.ready = true;
                this.path = (String) objArr[0];
                return null;
            case 9:
                this.verbose = true;
                this.port = (String) objArr[0];
                return null;
            case 10:
                this.secure = true;
                this.host = (String) objArr[0];
                return null;
            case 11:
                this.syncing = true;
                this.token = (String) objArr[0];
                return null;
            case 12:
                this.cached = true;
                this.password = (String) objArr[0];
                return null;
            case 13:
                this.debug = true;
                this.user = (String) objArr[0];
                return null;
            case 14:
                this.enabled = true;
                this.name = (String) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... objArr) {
        return dispatchImpl(selector, objArr);
    }
}
