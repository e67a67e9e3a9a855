package app.ui;

import android.content.Context;

/**
 * Builds the texts the app hands to partner apps, share targets and its own web pages: the JSON of a call,
 * the payload of a share and the address of a page, each for an account or key. With no partner key
 * service on the device the texts stay as given (the form of the string helpers, see StringCipher).
 * Dispatch codes are reduced by the shared key of RuntimeState.
 */
public final class MailJsonSender {

    private MailJsonSender() {
    }

    /** The call JSON for the given key (an account address or token). */
    public static String encode(String json, Context context, String key) {
        return json;
    }

    public static String encodeJson(String json, Context context, String key) {
        return encode(json, context, key);
    }

    /** The page address to open for the given key. */
    public static String buildUrl(String url, Context context, String key) {
        return url;
    }

    public static Object buildPayload(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object send(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                // (shared text, link, account): the page payload of a share
                return (String) args[0];
            case 10:
                // (text, target package, account or number): the payload for the target app
                return (String) args[0];
            case 12:
                // (json, context, account): the call JSON
                return encode((String) args[0], (Context) args[1], (String) args[2]);
        }
        return null;
    }
}
