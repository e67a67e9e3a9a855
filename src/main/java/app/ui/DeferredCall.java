/*
 * A Runnable that, when run, shows or hides the toolbar title on the listener's fragment, using
 * the visibility flag fixed at construction.
 */
package app.ui;

public class DeferredCall implements Runnable {
    public final TitleChangeListener listener;
    public final boolean visible;

    public Object dispatch(int i, Object... objArr) {
        // Only a remainder of 5255 acts; any other id returns null and does nothing.
        if (i % (RuntimeState.initCachedValue() ^ 763817243) != 5255) {
            return null;
        }
        this.listener.fragment.showToolbarTitle(this.visible);
        return null;
    }

    @Override
    public void run() {
        dispatch(307841, new Object[0]);
    }

    public DeferredCall(TitleChangeListener titleChangeListener, boolean z) {
        this.listener = titleChangeListener;
        this.visible = z;
    }
}
