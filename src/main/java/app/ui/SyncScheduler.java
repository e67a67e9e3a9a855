package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.workmanager.SyncScheduleWorker;

/**
 * Starts the signed-in account's sync: now, after a delay, or at the next sync time of the settings. It keeps
 * the task of the last request and when the last sync was started, so that callers skip a repeat within a few
 * seconds. Operation codes of {@link #dispatch(int, Object...)}: 10 the start time of the last sync (Long),
 * 14 a sync started now (the caller's listener is not called back).
 */
public final class SyncScheduler {
    private static SyncScheduler instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Object currentTask;
    private long lastStartTime;

    private SyncScheduler() {
    }

    public static synchronized SyncScheduler getInstance() {
        if (instance == null) {
            instance = new SyncScheduler();
        }
        return instance;
    }

    /** The task of the last scheduled sync, null before the first. */
    public synchronized Object currentTask() {
        return currentTask;
    }

    /** Starts a sync of the given type after the delay (ms), for the given task. */
    public synchronized void schedule(final int type, Object task, long delay) {
        currentTask = task;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                start(type);
            }
        }, Math.max(0L, delay));
    }

    /** Queues the sync at the given wall-clock time (ms). */
    public void scheduleAt(Context context, long timeMillis) {
        SyncScheduleWorker.request(timeMillis);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 10:
                synchronized (this) {
                    return lastStartTime;
                }
            case 14:
                start(0);
                return null;
            default:
                return null;
        }
    }

    private void start(int type) {
        synchronized (this) {
            lastStartTime = System.currentTimeMillis();
        }
        AppSettings.getInstance().requestSync(MDApp.getAppContext(), type);
    }
}
