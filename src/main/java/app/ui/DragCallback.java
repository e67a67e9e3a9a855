/*
 * Begins dragging a row of a FavoriteOrderFragment list. When handed a view holder, it raises the
 * row with elevation, swaps in the drag background and the selected arrange icon, and then passes
 * the holder to the ItemTouchHelper. The fragment and the helper are both fixed at construction.
 */
package app.ui;

import android.util.TypedValue;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class DragCallback implements ViewHolderCallback {

    public final ItemTouchHelper touchHelper;
    public final FavoriteOrderFragment context;

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) { dispatchPrivate(445011, holder); }

    @Override
    public Object dispatch(int messageType, Object... args) {
        return dispatchPrivate(messageType, args);
    }

    public DragCallback(FavoriteOrderFragment context, final ItemTouchHelper touchHelper) {
        this.context = context;
        this.touchHelper = touchHelper;
    }

    private Object dispatchPrivate(int messageType, Object... args) {
        switch (messageType % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 789:
                // The 789 case needs args[0] to be an EmployeeViewHolder3; any other holder type
                // throws ClassCastException at the cast below.
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                EmployeeViewHolder3 holder = (EmployeeViewHolder3) viewHolder;

                // Converts 3dp to pixels with the fragment's display metrics, so the lift is the
                // same physical height on every screen density.
                holder.paddingLayout.setElevation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, context.getResources().getDisplayMetrics()));
                holder.paddingLayout.setBackgroundResource(R.drawable.schedule_tab_saved_drag_background);
                holder.moveIcon.setImageResource(R.drawable.ic_arrange_sel);
                // The styling is applied before startDrag, so the row already shows its dragged
                // look when the helper takes control.
                touchHelper.startDrag(viewHolder);
                break;
        }
        return null;
    }
}
