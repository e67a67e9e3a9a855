/*
 * Keeps a list of Runnable observers and runs each of them, in the order they were added, whenever
 * it is run. Through the int-coded dispatch it can also run now or post itself to the main looper
 * after a delay.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

// A runnable that tells its observers when it runs, now or after a delay.
public class ObservableRunnableImpl implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<Runnable> observers = new ArrayList<>();

    public void addObserver(Runnable observer) {
        observers.add(observer);
    }

    @Override
    public void run() {
        // Iterating a copy lets an observer add another observer mid-run without a
        // ConcurrentModificationException; the added one runs only on the next call.
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 179:
                run();
                return null;
            case 183:
                // args[0] must be an Integer giving the delay in milliseconds. The run itself then
                // happens on the main thread.
                handler.postDelayed(this, ((Integer) args[0]).longValue());
                return null;
            default:
                return null;
        }
    }
}
