/*
 * When run, calls start() on the drawable held by the stored AnimatedIconCallback.
 */
package app.ui;

public class ThreadStarterTask implements Runnable {
    public final AnimatedIconCallback task;

    public ThreadStarterTask(AnimatedIconCallback r) { this.task = r; }

    public void run() {
        task.drawable.start();
    }
}
