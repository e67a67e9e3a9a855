package app.ui;

import com.lansabex.common.config.IConfigApp;

/**
 * The signed-in user's policy switches, read from the stored configuration.
 */
public class UserPolicy {
    private static final UserPolicy instance = new UserPolicy();

    public static UserPolicy getInstance() {
        return instance;
    }

    // Whether the shared (several users') schedule view is allowed
    public boolean isSharedViewEnabled() {
        return IConfigApp.getInstance().getBoolean(ObfuscatedStrings3.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffb2e4)), true);
    }
}
