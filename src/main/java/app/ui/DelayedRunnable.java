/*
 * Runnable that reports a stored flag to its DelayedView and reposts itself on that view after the
 * view's delayMillis. One dispatch case sets the flag from a Boolean argument. The case reached
 * from run sends the flag to the view and schedules the next run, so each run queues another.
 */
package app.ui;

public class DelayedRunnable implements Runnable {
    public final DelayedView host;
    /**
     * Starts false by Java default and holds the last value given through the flag-setting case.
     * It is read on every run.
     */
    public boolean pending;

    public DelayedRunnable(DelayedView delayedView) {
        this.host = delayedView;
    }

    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }

    @Override
    public void run() {
        invoke(404411, new Object[0]);
    }

    // Routes an operation code to its handler.
    private Object invoke(int i, Object... objArr) {
        int intValue = i % (0x2d86ed1b ^ DispatchKey.value());
        switch (intValue) {
            case 1:
                this.pending = ((Boolean) objArr[0]).booleanValue();
                break;
            case 5255:
                this.host.dispatch(141637, Boolean.valueOf(this.pending));
                // Reposting this same instance makes the callback periodic. The delay is read from
                // the view on each run, so a changed delayMillis applies from the next cycle.
                this.host.postDelayed(this, this.host.delayMillis);
                break;
        }
        return null;
    }
}
