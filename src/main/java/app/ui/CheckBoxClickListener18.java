/*
 * Click listener for one row of the route list. It toggles the row's CheckBox, writes the new
 * checked state into the adapter's boolean array at this row's position, passes the holder's
 * LinearLayout and position back to the adapter, then notifies the owning fragment. Both onClick
 * and dispatch forward an op code to handle, whose switch picks a case from the op's remainder.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

public class CheckBoxClickListener18 implements View.OnClickListener {
    public final RouteAdditionalAdapter adapter;
    public final RouteViewHolder2 holder;
    /**
     * Index into the adapter's checked-state array. It must lie within that array's bounds, or the
     * write throws ArrayIndexOutOfBoundsException.
     */
    public final int position;

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public void onClick(View view) {
        handle(61833, view);
    }

    public CheckBoxClickListener18(RouteAdditionalAdapter adapter
        , RouteViewHolder2 holder
        , int position) {
          
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 3891: {
                View view = (View) args[0];
                ((CheckBox) RouteViewHolder2.getField(212455, holder)).toggle();
                // The state is read after toggle(), so the array always stores the value the user
                // now sees.
                if (((CheckBox) RouteViewHolder2.getField(212455, holder)).isChecked()) {
                    ((boolean[]) RouteAdditionalAdapter.getCheckedState(592335, adapter))[position] = true;
                } else {
                    ((boolean[]) RouteAdditionalAdapter.getCheckedState(592335, adapter))[position] = false;
                }
                RouteAdditionalAdapter.getCheckedState(502205, adapter, (LinearLayout) RouteViewHolder2.getField(218936, holder), position);
                ParallelRouteFragment.dispatchStatic(296150, adapter.owner);
            }
            break;
        }
        return null;
    }
}
