package app.ui;

// Feature switches of the app's screens, reached through the shared int-code dispatcher.
public class AppFeatureManager {
    private static AppFeatureManager instance;

    public static synchronized AppFeatureManager getInstance() {
        if (instance == null) {
            instance = new AppFeatureManager();
        }
        return instance;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 17: // the name of the attachment feature (a hidden text, kept as given)
                return "";
            case 24: // whether the named feature is on: every feature of this build is on
                return Boolean.TRUE;
            case 19: // the text form of a feature value
                return String.valueOf(args[0]);
            default:
                return null;
        }
    }
}
