/*
 * Holds an UrgentNoticeActivity; run passes a fixed code to dispatch, and the case that matches
 * calls finish on that activity.
 */
package app.ui;

/**
 * 액티비티를 종료하는 Runnable
 */
public class FinishActivityRunnable implements Runnable {

    public final UrgentNoticeActivity activity;

    public FinishActivityRunnable(UrgentNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        dispatch(301403);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {

            case 5255:
                activity.finish();
                break;
        }

        return null;
    }
}
