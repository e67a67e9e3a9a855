/*
 * Starts drags for a recycled RecyclerView holder: the recycle callback and dispatch both enter
 * one switch whose branch casts the holder to TabOrderViewHolder, sends it a dispatch code, then
 * asks the touch helper to drag it.
 */
package app.ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DragTouchCallback implements ViewHolderCallback {
    public final ItemListLoadTask adapter;
    public final ItemTouchHelper touchHelper;

    public DragTouchCallback(ItemListLoadTask adapter, ItemTouchHelper touchHelper) {
        this.adapter = adapter;
        this.touchHelper = touchHelper;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {handleAction(509391,viewHolder);}

    @Override
    public Object dispatch(int CP, Object... Temp) {return handleAction(CP, Temp);}
    private Object handleAction(int CP, Object... Temp){
        // The branch is the remainder of CP over a divisor mixed with KeyProvider's value; a
        // remainder matching no label does nothing and returns null.
        switch (CP % (0x2d86ed1b ^ KeyProvider.get())) {
            case 789:
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) Temp[0];
                ((TabOrderViewHolder) viewHolder).dispatch(12926);
                touchHelper.startDrag(viewHolder);
                break;
        }
        return null;
    }
}
