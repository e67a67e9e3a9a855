/*
 * Sets the owning tab-title listener's fragment toolbar title to the stored text when run. run
 * enters handleEvent with a fixed key, and case 5255 performs the update.
 */
package app.ui;

public class DelayedTextTask implements Runnable {
    public final CharSequence text;
    public final TabTitleListener owner;

    public DelayedTextTask(TabTitleListener listener, CharSequence charSequence) {
        owner = listener;
        text = charSequence;
    }

    public Object dispatch(int selector, Object... args) {
        return handleEvent(selector, args);
    }

    public void run() {
        handleEvent(449477);
    }

    private Object handleEvent(int dispatchKey, Object... args) {
        switch (dispatchKey % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            default: {
                return null;
            }

            case 5255: {
                // owner.fragment is read when the task runs, not when it is constructed.
                owner.fragment.setToolbarTitle(text);

                return null;
            }
        }
    }
}
