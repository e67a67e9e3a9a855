/*
 * Forwards a click on a schedule row to the ViewActionCallback3 of the holder's owning
 * ScheduleListAdapter3, along with the holder's position. Nothing happens when no callback is set.
 */
package app.ui;

import android.view.View;

public class FilterClickListener5 implements View.OnClickListener {

    public final ItemViewHolder17 adapter;
    public final ScheduleListAdapter3 owner;

    public FilterClickListener5(ItemViewHolder17 adapterView, ScheduleListAdapter3 adapter) {
        this.adapter = adapterView;
        this.owner = adapter;
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void onClick(View view) {
        handle(441675, view);
    }

    private Object handle(int id, Object... args) {
        // Any remainder other than 3891 is ignored and returns null.
        switch (id % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3891:
                {
                    View view = (View) args[0];
                    // A position of -1 marks a holder with no position; such clicks are dropped,
                    // as are clicks when no callback is registered.
                    if (adapter.position != -1 && (ViewActionCallback3) ScheduleListAdapter3.dispatchStatic(412084, adapter.owner) != null) {
                        ViewActionCallback3 callback = (ViewActionCallback3) ScheduleListAdapter3.dispatchStatic(412084, adapter.owner);
                        callback.onItemEvent(view, adapter.position);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

}
