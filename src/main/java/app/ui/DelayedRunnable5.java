/*
 * When run, hands the host held by the InsetsListener to a static NoteDetailFragment routine
 * chosen by an integer key. Both run and dispatch go through one private handler that acts on a
 * single reduced selector case.
 */
package app.ui;

public class DelayedRunnable5 implements Runnable {
    public final InsetsListener owner;

    private Object handle(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                NoteDetailFragment.callStatic(83697, this.owner.host);
                break;
        }
        return null;
    }

    public DelayedRunnable5(InsetsListener insetsListener) {
        this.owner = insetsListener;
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public void run() {
        handle(82511, new Object[0]);
    }
}
