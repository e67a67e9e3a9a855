/*
 * Picks the push manager: getPushManager sends an op code through the static switch, which returns
 * either the Migratory or the FCM manager singleton cast to PushInterface.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.push.PushInterface;
import com.lansabex.mms.push.fcm.manager.FCMPushManager;
import com.lansabex.mms.push.migratory.manager.MigratoryPushManager;

public class PushManagerProvider {

    public static Object resolve(int i, Object... args) {
        return resolvePushManager(i, args);
    }

    public static Object resolvePushManager(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                // The FCM singleton is fetched on both outcomes, but this branch returns only the
                // Migratory one, or null when MDApp.USE_MIGRATORY_PUSH is false.
                Object manager = MDApp.USE_MIGRATORY_PUSH ? MigratoryPushManager.getInstance() : null;
                FCMPushManager.getInstance();
                return manager;
            case 3:
                return FCMPushManager.getInstance();
        }
        return null;
    }

    public static PushInterface getPushManager() {
        return (PushInterface) resolvePushManager(585860);
    }
}
