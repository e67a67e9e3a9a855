/*
 * Starts the worker's drawable when run, on whatever thread executes this Runnable. If dispatch
 * lands outside its single case, run does nothing.
 */
package app.ui;

public class ThreadStarter implements Runnable {
    public final AnimatedIconCallback3 worker;

    public ThreadStarter(AnimatedIconCallback3 worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        dispatch(571799);
    }

    public java.lang.Object dispatch(int action, java.lang.Object... data) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                worker.drawable.start();
                return null;
            default:
                return null;
        }
    }
}
