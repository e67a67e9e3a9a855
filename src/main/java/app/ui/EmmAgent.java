/*
 * Abstract contract for an EMM agent held as a process-wide singleton. It exposes checks taking a
 * context and an index, lifecycle controls, registration and status reporting that may throw
 * RemoteException, listener and callback setters, and push handling. getInstance goes through
 * dispatchStatic, which creates an EmmPushAgent with the application context on first use and
 * returns that same object afterwards. A code whose remainder matches no case makes getInstance
 * return null.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.ipc.agent.EmmPushObject;

public abstract class EmmAgent {
    /**
     * Holds the agent returned by getInstance; it is created on the first call and reused
     * afterwards.
     */
    public static EmmAgent instance;

    static public EmmAgent getInstance() {
        return (EmmAgent)dispatchStatic(0x2d97f, new Object[]{});
    }
    public abstract boolean verifyPackage(Context context, String packageName);

    public abstract void resetState();

    public abstract boolean isEnabled(Context context);

    public abstract void enable(Context context);

    public abstract void disable(Context context);

    public abstract void setListener(Restorable listener);

    public abstract void setMode(int mode);

    public abstract boolean isAllowed(Context context, int permIndex);

    public abstract void startSync();

    public abstract void applyConfig(Bundle config);

    public abstract void stopSync();

    public abstract void clearAll();

    /**
     * The delay is a long, and the call can fail with RemoteException, which callers must handle.
     */
    public abstract void scheduleWipe(long delay)
            throws RemoteException;

    public abstract void flush();

    public abstract boolean isRegistered(Context context);

    /**
     * Host and port are passed as strings, and a failure surfaces as RemoteException.
     */
    public abstract void register(String userId,
                                  String deviceId, String host, String port, String presenceId)
            throws RemoteException;

    public abstract boolean isBlocked(Context context, int opIndex);

    public abstract boolean isSuspended(Context context, int serviceIndex);

    public abstract boolean isExpired(Context context, long now);

    public abstract boolean isLocked(Context context, int lockOp);

    public abstract void lock();

    public abstract boolean isManaged(Context context);

    public abstract void refresh();

    public abstract void reportStatus(int code, int category, String index,
                                      String detail)
            throws RemoteException;

    public abstract boolean canWipe(Context context);

    public abstract boolean canSync(Context context, int mask);

    /**
     * Like the other classes here, subclasses route operations through an integer code and a
     * varargs argument list, returning Object.
     */
    public abstract Object dispatch(int code, Object... args);

    public abstract void unlock();

    public abstract void reset();

    public abstract boolean matchesPackage(Context context, String packageName);

    public abstract boolean shouldNotify(Context context, int notifyMask);

    public abstract void restoreState2(Bundle state);

    public abstract boolean isPermitted(Context context, int featureIndex);

    public abstract void pause();

    public abstract void attach(Context context);

    public abstract void saveState(Bundle outState);

    public abstract boolean isActive();

    public abstract void removeListener(Restorable listener);

    public abstract void resume();

    public abstract void stop();

    public abstract boolean isQuarantined(Context context, int serviceIndex);

    /**
     * Setting the policy can fail with RemoteException, just as registration and status reporting
     * can.
     */
    public abstract void setPolicy(int policy) throws RemoteException;

    public abstract boolean hasFeature(Context context, String packageName);

    public abstract void setCallback(Dispatchable11 cb);

    public abstract boolean isReady(Context context);

    public abstract boolean handlePush(EmmPushObject pushObj);

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 49 /* u0031 */: {

                // The null check makes the agent be built once and then reused by every later
                // call.
                if (instance == null) {
                // It is built with the app context from MDApp, so the agent is tied to the
                // application rather than to any screen.
                instance = new EmmPushAgent(MDApp.getAppContext());
            }
                return instance;
            }
        }
        return null;
    }

}
