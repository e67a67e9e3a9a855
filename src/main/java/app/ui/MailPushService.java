package app.ui;

import java.util.ArrayList;

public abstract class MailPushService {
    // Result container (a ConfigResponseParser) of the last mail push request; the result handler reads its items.
    public BaseAttachment container;

    public Object invoke(int code, Object... args) {
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    // Stores the accounts (or addresses) linked to a push token owner; update replaces the owner's rows.
    public abstract void updatePushTokens(ArrayList accounts, String route, boolean update) throws Throwable;

    public static Object dispatchAccessor(int code, MailPushService service) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 15:
                return service.container;
            default:
                return service.invoke(code);
        }
    }
}
