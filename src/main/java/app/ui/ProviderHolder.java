/*
 * Holds one shared MDExtendProvider and returns its database for a given Context.
 */
package app.ui;

import android.content.Context;

import com.lansabex.mms.storage.MDExtendProvider;

public class ProviderHolder {
    /**
     * A single static instance, created when the class loads and shared by every caller.
     */
    public static MDExtendProvider provider = new MDExtendProvider();

    public static Object getProvider(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3: {
                Context context = (Context) args[0];
                // Only remainder 3 returns a database; args[0] must be a Context, and any other
                // remainder returns null.
                return provider.getDatabase(context);
            }
            default:
                return null;
        }
    }
}
