/*
 * Records, per account type, whether that type is a shared mailbox. setShared adds the type to a
 * set on one lazily made instance or removes it, and dispatch answers membership questions.
 */
package app.ui;

import java.util.HashSet;

// The mailboxes known to the app: which account types are shared mailboxes.
public class MailboxRegistry {
    private static MailboxRegistry instance;
    private final HashSet<Integer> sharedTypes = new HashSet<>();

    public static synchronized MailboxRegistry getInstance() {
        if (instance == null) {
            instance = new MailboxRegistry();
        }
        return instance;
    }

    public void setShared(int accountType, boolean shared) {
        if (shared) {
            this.sharedTypes.add(accountType);
        } else {
            this.sharedTypes.remove(accountType);
        }
    }

    /**
     * Remainder 15 of the reduced code answers whether args[0] is a shared type, giving false for
     * unknown types; any other remainder gives null.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 15:
                return this.sharedTypes.contains((Integer) args[0]);
            default:
                return null;
        }
    }
}
