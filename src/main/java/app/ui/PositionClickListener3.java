/*
 * Forwards a click on a sub-task row to the adapter's item listener. The listener is fetched
 * through a coded static call, and the row position captured at construction is passed along.
 */
package app.ui;

import android.view.View;

public class PositionClickListener3 implements View.OnClickListener {
    public final SubTaskListAdapter adapter;
    /**
     * Fixed when the listener is built, so a view that is bound to another row needs a new
     * listener to report that row.
     */
    public final int position;

    @Override
    public void onClick(View view) {
        route(415923, view);
    }

    private Object route(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                ((ItemListener3) SubTaskListAdapter.call(186706, this.adapter)).onItemSelected(this.position);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    public PositionClickListener3(SubTaskListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
