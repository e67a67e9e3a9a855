/*
 * A lazily created singleton that reads stored session text from the private "session" preference
 * file.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/** The session data kept for the signed-in user, stored per sign-in state. */
public class Session {
    private static final String PREFS = "session";
    private static Session instance;

    public static synchronized Session getInstance() {
        if (instance == null) {
            instance = new Session();
        }
        return instance;
    }

    public String loadSessionData(Context context, int state) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // The state number becomes the key as a decimal string, so state 3 reads key "3". The
        // result is null if that state was never stored.
        return prefs.getString(String.valueOf(state), null);
    }
}
