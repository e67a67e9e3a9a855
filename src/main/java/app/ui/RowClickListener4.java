package app.ui;

import android.view.View;

/** Click on the icon of one information row of a card: the card's listener acts on that row. */
public class RowClickListener4 implements View.OnClickListener {
    public final LookupInformationAdapter owner;
    public final int position;

    public RowClickListener4(LookupInformationAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ListItemListener listener = (ListItemListener) LookupInformationAdapter.dispatchAccessor(270398, owner);
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }
}
