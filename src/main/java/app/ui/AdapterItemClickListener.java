/*
 * Turns a click on a list row into an item-click callback that carries the clicked view and the
 * row's adapter position. The position is read from the holder when the click happens, not when
 * the row is bound. onClick routes the view through dispatchClick, which chooses its case from the
 * code's remainder against a divisor from RuntimeState.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterItemClickListener implements View.OnClickListener {
    public final WidgetOrderViewHolder holder;
    public final ItemClickHandler6 listener;

    public AdapterItemClickListener(WidgetOrderViewHolder holder, ItemClickHandler6 listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public Object dispatch(int what, Object... args) {
        return dispatchClick(what, args);
    }

    @Override
    public void onClick(View v) {
        dispatchClick(222783, v);
    }

    private Object dispatchClick(int what, Object... args) {
        switch (what % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            default:
                break;
            case 3891:
                View view = (View) args[0];

                int pos = holder.getAdapterPosition();
                // getAdapterPosition gives NO_POSITION when the holder has no current adapter
                // position, for example after its item is removed. Such clicks are dropped, and so
                // is every click while listener is null.
                if (pos != RecyclerView.NO_POSITION && listener != null) {
                    listener.onItemClick(view, pos);
                }

                break;

        }
        return null;

    }

}
