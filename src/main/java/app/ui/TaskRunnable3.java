/*
 * Runnable that, when run, calls dispatch with one fixed key on the fragment held by its
 * PageListener; its own dispatch reaches run by key too.
 */
package app.ui;

public class TaskRunnable3 implements Runnable {
    public final PageListener controller;

    public Object dispatch(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 5255:
                run();
                return null;
            default:
                return null;
        }
    }

    public TaskRunnable3(PageListener controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        this.controller.fragment.dispatch(38864);
    }
}
