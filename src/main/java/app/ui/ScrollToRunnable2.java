/*
 * Runnable that scrolls a ScheduleView to its selectedTopMargin offset at the left edge when it
 * runs.
 */
package app.ui;

public class ScrollToRunnable2 implements Runnable {
    public final ScheduleView scrollView;

    public ScrollToRunnable2(ScheduleView scrollView) {
        this.scrollView = scrollView;
    }

    private Object handleRun(int key, Object... args) {
        switch (key % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 5255:
                // The margin is read when run executes, not when the runnable is built, so later
                // changes to selectedTopMargin take effect.
                scrollView.scrollTo(0, scrollView.selectedTopMargin);
                break;
        }
        return null;
    }

    @Override
    public void run() {
        handleRun(436601);
    }

    public Object dispatch(int key, Object... args) {
        return handleRun(key, args);
    }
}
