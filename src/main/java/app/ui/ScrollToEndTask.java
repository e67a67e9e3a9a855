package app.ui;

import android.view.View;

/** Scrolls the department path of the organization screen to its right end, where the current department is. */
public class ScrollToEndTask implements Runnable {
    public final OrganizationFragment owner;

    public ScrollToEndTask(OrganizationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.upperScroll != null) {
            owner.upperScroll.fullScroll(View.FOCUS_RIGHT);
        }
    }
}
