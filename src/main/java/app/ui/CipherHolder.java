/*
 * Keeps one shared CipherHelper in a static field and hands it out through the selector-driven
 * handle method. One case creates the helper on demand and rebuilds it when its dispatch answers
 * null. Another case clears the field so the next request builds a new helper. getInstance and
 * getHelper both reach handle with one fixed selector.
 */
package app.ui;

import javax.crypto.Cipher;

public abstract class CipherHolder {
    public static CipherHelper helper;

    public static CipherHelper getInstance() {
        return (CipherHelper) handle(90136);
    }

    public static CipherHelper getHelper() {
        return getInstance();
    }

    public static Object dispatchStatic(int i, Object... args) {
        return handle(i, args);
    }

    public static Object handle(int qwe, Object... tyu) {
        CipherHelper instance = null;
        // The selector is reduced modulo a value built from RuntimeState.initCachedValue(), so
        // which case a number reaches depends on that value; any unmatched result returns null.
        switch (qwe % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                if (helper == null) {
                    helper = new CipherHelper();
                }
                // A helper without a cipher is replaced by a fresh one.
                if ((Cipher) helper.dispatch(173829) == null) {
                    helper = new CipherHelper();
                }
                instance = helper;
                break;
            case 5:
                helper = null;
                break;
            default:
                return null;
        }
        return instance;
    }

    public abstract Object dispatch(int control, Object... paramVarArgs);
}
