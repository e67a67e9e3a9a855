/*
 * Maps a click on a RecyclerView child to onItemClicked with the RecyclerView, the adapter
 * position and the clicked view. It reads both the RecyclerView and the callback from the host
 * AdapterAttachHelper through getField codes on every click, so values replaced on the host take
 * effect at once.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener3 implements View.OnClickListener {
    public final AdapterAttachHelper host;

    public RecyclerItemClickListener3(AdapterAttachHelper owner) {
        host = owner;
    }

    public Object dispatch(int what, Object... args) {
        return dispatchItemClick(what, args);
    }

    @Override
    public void onClick(View v) {
        dispatchItemClick(377295, v);
    }

    private Object dispatchItemClick(int what, Object... args) {
        switch (what % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            default:
                break;
            case 3891:
                View view = (View) args[0];

                // A null callback means the click is not passed on.
                if (AdapterAttachHelper.getField(540798, host) != null) {
                    // getChildViewHolder needs the view to be a direct child of that RecyclerView,
                    // and throws IllegalArgumentException otherwise.
                    RecyclerView.ViewHolder holder = ((RecyclerView) AdapterAttachHelper.getField(167397, host)).getChildViewHolder(view);
                    ((RecyclerItemClickListener4) AdapterAttachHelper.getField(540798, host)).onItemClicked((RecyclerView) AdapterAttachHelper.getField(167397, host), holder.getAdapterPosition(), view);
                }
                break;

        }
        return null;

    }

}
