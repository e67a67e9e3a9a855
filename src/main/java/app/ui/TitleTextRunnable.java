/*
 * Holds a title and the listener whose fragment shows it. Both run and dispatch go through
 * handleEvent, where the key's remainder after the shared-key modulus picks the case that sets the
 * toolbar title.
 */
package app.ui;

// Sets the pager screen's toolbar title on the UI thread.
public class TitleTextRunnable implements Runnable {
    public final CharSequence text;
    public final TitleChangeListener owner;

    public TitleTextRunnable(TitleChangeListener listener, CharSequence charSequence) {
        owner = listener;
        text = charSequence;
    }

    public Object dispatch(int selector, Object... args) {
        return handleEvent(selector, args);
    }

    public void run() {
        // The fixed key sets the title only when its remainder is 5255. Any other remainder falls
        // to the default case and does nothing.
        handleEvent(449477);
    }

    private Object handleEvent(int dispatchKey, Object... args) {
        switch (dispatchKey % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                owner.fragment.setToolbarTitle(text);
                return null;
            default:
                return null;
        }
    }
}
