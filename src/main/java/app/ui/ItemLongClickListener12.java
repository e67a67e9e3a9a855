/*
 * Long-press handler for RecyclerView items. It reads the owner's item long-click listener and
 * RecyclerView through AdapterAttachHelper.getField, finds the ViewHolder of the pressed view,
 * passes its adapter position to the listener and returns the listener's answer.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemLongClickListener12 implements View.OnLongClickListener {
    public final AdapterAttachHelper owner;

    public ItemLongClickListener12(AdapterAttachHelper attachHelper) {
        owner = attachHelper;
    }

    @Override
    public boolean onLongClick(View v) {
        // The cast unboxes dispatch's result, so the matching case must return a Boolean; a null
        // result would throw NullPointerException.
        return (Boolean)dispatch(422648, v);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {

            case 4178:
                View v = (View) args[0];

                // The result stays false when no listener is set, so the long press is reported as
                // not consumed.
                boolean result = false;

                // check listener for itemlongclick handler
                if ((ItemLongClickListener11) AdapterAttachHelper.getField(444229, owner) != null) {

                    // get viewholder from recyclerview
                    RecyclerView.ViewHolder holder = ((RecyclerView) AdapterAttachHelper.getField(167397, owner)).getChildViewHolder(v);

                    // invoke listener with the adapter position of the viewholder
                    result = ((ItemLongClickListener11) AdapterAttachHelper.getField(444229, owner)).onItemLongClicked((RecyclerView) AdapterAttachHelper.getField(167397, owner), holder.getAdapterPosition(), v);
                }

                return result;
        }

        return null;
    }
}
