package zi;

import app.ui.AppSettings;
import app.ui.RuntimeState;

/** Settings reached by numeric code, as the watermark service reads them (the app's {@link AppSettings}). */
public class Qn {
    private static final Qn INSTANCE = new Qn();

    public static Qn ke() {
        return INSTANCE;
    }

    public Object mvQ(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 809:
                // the display language: 0 for the local language
                return AppSettings.getInstance().getLanguage();
            default:
                return null;
        }
    }
}
