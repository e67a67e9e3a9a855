/*
 * Runnable that hands the MainActivity to its presenter through presenter.dispatch(6446) on
 * whatever thread runs it.
 */
package app.ui;

public class NotifyRunnable implements Runnable {
    public final MainActivity activity;

    @Override
    public void run() {
        handle(359345);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // presenter is read when the runnable runs, not at construction, so a presenter
                // set later is the one called.
                this.activity.presenter.dispatch(6446, this.activity);
                return null;
            default:
                return null;
        }
    }

    public NotifyRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
