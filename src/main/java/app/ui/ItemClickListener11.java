/*
 * Relays a click on a dropdown row to the adapter's item listener. onClick enters the private
 * switch, which fetches the listener from TimeDropdownAdapter through its static helper and, when
 * one is set, reports the holder's current adapter position.
 */
package app.ui;

import android.view.View;

public class ItemClickListener11 implements View.OnClickListener {

    public final TextItemViewHolder viewHolder;

    public final TimeDropdownAdapter adapter;

    public ItemClickListener11(TextItemViewHolder viewHolder, TimeDropdownAdapter timeDropdownAdapter) {
        this.viewHolder = viewHolder;
        this.adapter = timeDropdownAdapter;
    }
    private Object onItemClick(int event, Object... in) {
        switch (event % (0x2d86ed1b ^ DispatchKey.get())) {
            case 0xF33: {
                View view = (View)in[0];
                // The listener is fetched once for the null check and again for the call; when no
                // listener is set, the click is ignored.
                if( (ItemEventListener) TimeDropdownAdapter.getHelper(334780,this.viewHolder.adapter) != null ) {
                    ((ItemEventListener) TimeDropdownAdapter.getHelper(334780,viewHolder.adapter)).onItemClicked(this.viewHolder.getAdapterPosition());
                }
                break;
            }
        }
        return null;
    }


    @Override
    public void onClick(View view) {
        this.onItemClick(216345, view);
    }



    public Object dispatch(int event, Object... in) {
        return this.onItemClick(event, in);
    }
}
