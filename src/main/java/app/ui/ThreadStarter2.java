/*
 * Runnable that starts the drawable held by its AnimationEndCallback owner. run passes a fixed id,
 * and start is called only when that id reduces to the handled case; otherwise nothing happens.
 */
package app.ui;

public class ThreadStarter2 implements Runnable {

    public final AnimationEndCallback owner;

    public ThreadStarter2(AnimationEndCallback cer) {
        owner = cer;
    }

    private Object runThread(int opId, Object... operands) {
        switch (opId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // Reads the owner's drawable at run time, so it uses whatever drawable the owner
                // holds when the Runnable executes.
                owner.drawable.start();
                return null;
            default:
                return null;
        }
    }

    public void run() {
        runThread(50321);
    }

    public Object dispatch(int opId, Object... operands) {
        return runThread(opId, operands);
    }
}
