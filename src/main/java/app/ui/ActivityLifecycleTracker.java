/*
 * Counts the app's resumed activities through the application's lifecycle callbacks. isResumed
 * reports whether that count is above zero. initApplication has to be called once the Application
 * exists, and until then isResumed returns false.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Follows the app's activities from the application's start, so that callers know whether one is in front. */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private static ActivityLifecycleTracker tracker;
    /**
     * Resumes minus pauses, read and written only under the class lock.
     */
    private int resumed;

    private ActivityLifecycleTracker() {
    }

    public static synchronized void initApplication(Application application) {
        // Later calls register nothing more, so each resume is never counted twice.
        if (tracker == null) {
            tracker = new ActivityLifecycleTracker();
            application.registerActivityLifecycleCallbacks(tracker);
        }
    }

    /** Whether an activity of the app is resumed now. */
    public static synchronized boolean isResumed() {
        return tracker != null && tracker.resumed > 0;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // This takes the same class lock as the static methods, so isResumed never reads a count
        // in mid-update.
        synchronized (ActivityLifecycleTracker.class) {
            resumed++;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        synchronized (ActivityLifecycleTracker.class) {
            // The count is held at zero, so a pause without a matching resume cannot make it
            // negative.
            resumed = Math.max(0, resumed - 1);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
