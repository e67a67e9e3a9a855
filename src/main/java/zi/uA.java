package zi;

import android.content.Context;

import app.ui.IntentHelper;
import app.ui.RuntimeState;

/** The signed-in user's ids as the watermark service shows them (from the stored account values, IntentHelper). */
public class uA {

    public static String Qa(Context context) {
        return IntentHelper.getUserId(context);
    }

    public static Object Xhu(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 744:
                return IntentHelper.getLoginId((Context) args[0]);
            default:
                return null;
        }
    }
}
