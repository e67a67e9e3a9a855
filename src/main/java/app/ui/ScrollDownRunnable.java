package app.ui;

import android.view.View;

/** Scrolls the chip row of the lookup tabs to its right end, where the chip just added is. */
public class ScrollDownRunnable implements Runnable {
    public final LookupTabFragment owner;

    public ScrollDownRunnable(LookupTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.getHorizontalScrollView().fullScroll(View.FOCUS_RIGHT);
    }
}
