/*
 * Refreshes the list shown by an attendee fragment: refresh() and dispatch() both route into
 * refreshEvent, which fetches the fragment's adapter and tells it that its data changed.
 */
package app.ui;

public class AdapterRefresher3 implements Dispatchable10 {
    public final AttendeeFragment fragment;

    public AdapterRefresher3(AttendeeFragment attendeeFragment) {
        this.fragment = attendeeFragment;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return refreshEvent(id, args);
    }

    @Override
    public void refresh() {
        this.refreshEvent(573539);
    }

    private Object refreshEvent(int id, Object... args) {
        // The id is reduced modulo a divisor built from RuntimeState.initCachedValue(); only a
        // remainder of 557 runs the refresh, and any other remainder returns null.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 557:
                // The adapter is fetched from the fragment and null-checked first, so a fragment
                // without an adapter is skipped.
                if ((AttendeeAdapter) AttendeeFragment.dispatchStatic(502340, this.fragment) != null) {
                    ((AttendeeAdapter) AttendeeFragment.dispatchStatic(502340, this.fragment)).notifyDataSetChanged();
                    return null;
                }
                return null;
            default:
                return null;
        }
    }
}
