/*
 * Handles clicks on a FavoriteDetailView: when the view has a SearchCallback, it sends that
 * callback a query built from a text view's current text, together with the view's entries.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class ScheduleWithClickListener implements View.OnClickListener {
    public final FavoriteDetailView host;
    public ScheduleWithClickListener(FavoriteDetailView favoriteDetailView) {
        this.host = favoriteDetailView;
    }

    @Override
    public void onClick(final View view) {
        dispatch(345105, view);
    }

    public Object dispatch(int key, Object... args) {
        switch(key % (0x2d86ed1b ^ AppPulse.judgeMemory())) {
            case 3891 -> {
                final View v = (View) args[0];
                // Without a callback the click has no effect.
                if (((SearchCallback) FavoriteDetailView.dispatchStatic(605179, this.host)) != null) {
                    String scheduleWith = ((TextView) FavoriteDetailView.dispatchStatic(547241, this.host)).getText().toString();
                    // With two or fewer entries, the text is wrapped in R.string.schedule_with.
                    // With more, it is sent as shown on screen.
                    if (FavoriteDetailView.getEntries(this.host).size() <= 2) {
                        scheduleWith = this.host.getResources().getString(R.string.schedule_with, scheduleWith);
                    }
                    ((SearchCallback) FavoriteDetailView.dispatchStatic(605179, this.host)).onQueryChanged(scheduleWith, FavoriteDetailView.getEntries(this.host));
                }
                return null;
            }
            default -> { return null; }
        }
    }
}
