/*
 * Contract for components set up from an Android Context; the default dispatch returns null for
 * every code.
 */
package app.ui;

import android.content.Context;

public interface ContextInitializer {
    default Object dispatch(int what, Object... args) {
        return null;
    }

    void initialize(Context context);
}
