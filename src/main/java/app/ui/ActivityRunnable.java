package app.ui;

/** Posted by the onboarding sync screen once the sync setting is saved: hides its loading view and goes to the next step. */
public class ActivityRunnable implements Runnable {
    public final SyncFragment fragment;

    public ActivityRunnable(SyncFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        SyncFragment.notifyStatic(128763, fragment);
    }
}
