package app.ui;

import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

// The one shared manager of the managed-device configuration sync (policy pages, PIN check, agent settings
// tables). Callers reach it through int-coded calls. On a device without the managed-device agent it answers
// as such a device does: no managed settings table (null), no agent, no PIN check to run; a request handed to
// it is kept as the current configuration and not sent anywhere.
public class ConfigSyncer {
    private static ConfigSyncer instance;
    // The configuration of the last policy answer, read by the reply handler.
    public static ConfigLoader current = new ConfigLoader();

    public boolean running;
    public int lastResult = -1;
    public int retryIndex;
    public int retryCount;

    public static synchronized ConfigSyncer getInstance() {
        if (instance == null) {
            instance = new ConfigSyncer();
        }
        return instance;
    }

    public static Object lookup(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 49:
                return getInstance();
            case 37:
                return current;
            case 34: // a sync is waiting for its answer
                return Boolean.valueOf(((ConfigSyncer) args[0]).running);
            case 35: { // marks the sync running or done
                ConfigSyncer syncer = (ConfigSyncer) args[0];
                syncer.running = (Boolean) args[1];
                return Boolean.valueOf(syncer.running);
            }
            case 36: { // the answer of a waiting sync
                ConfigSyncer syncer = (ConfigSyncer) args[0];
                Message message = (Message) args[1];
                syncer.lastResult = message.arg1;
                return null;
            }
            case 38: { // a sync finished with its result code
                ConfigSyncer syncer = (ConfigSyncer) args[0];
                syncer.lastResult = (Integer) args[1];
                syncer.running = false;
                return null;
            }
            case 39: { // a registration check gave up or finished a try
                ConfigSyncer syncer = (ConfigSyncer) args[0];
                syncer.retryIndex = (Integer) args[1];
                syncer.retryCount = (Integer) args[2];
                syncer.running = false;
                IMDLog.push(MDApp.GLOBAL_TAG, ConfigSyncer.class.getName() + syncer.retryIndex + syncer.retryCount, 4);
                return null;
            }
            case 40: // a PIN check is to run: only with the agent
                return Boolean.FALSE;
            case 41: // result of the PIN check: none without the agent
                return Boolean.FALSE;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3: // the managed settings table
            case 4:
                return null;
            case 5: // the agent is present
                return Boolean.FALSE;
            default: // a request with its configuration and reply handler
                for (Object arg : args) {
                    if (arg instanceof ConfigLoader) {
                        current = (ConfigLoader) arg;
                    }
                }
                return null;
        }
    }

    public Object dispatch2(int code, Object... args) {
        return dispatch(code, args);
    }
}
