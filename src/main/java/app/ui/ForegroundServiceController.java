package app.ui;

import android.content.Context;
import android.content.Intent;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;

// Stops the push service's foreground run when the app is not set to keep it (MainActivity calls it then).
public final class ForegroundServiceController {
    private ForegroundServiceController() {
    }

    public static Object dispatch(int code, Object... args) {
        Context context = MDApp.getAppContext();
        if (IDevice.isMyServiceRunning(context, PushService.class)) {
            context.stopService(new Intent(context, PushService.class));
        }
        return null;
    }
}
