package app.ui;

import android.content.Context;

/**
 * The app's first start (the splash screen runs it while the settings say "initializing"): the counters of the
 * settings start again. Operation code of {@link #dispatch(int, Object...)}: 6 runs it.
 */
public final class AppInitializer {
    private static AppInitializer instance;
    private final Context context;

    private AppInitializer(Context context) {
        this.context = context;
    }

    public static synchronized AppInitializer getInstance(Context context) {
        if (instance == null) {
            instance = new AppInitializer(context.getApplicationContext());
        }
        return instance;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 6:
                AppSettings.getInstance().initialize();
                return null;
            default:
                return null;
        }
    }
}
