/*
 * Row click listener for ContactGroupAdapter. It reports the row's position, or -1, to the
 * adapter's IndexListener, depending on whether the row's inner layout already has a background.
 * The listener is fetched from the adapter by code through getFieldByIndex each time it is needed.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemClickListener30 implements View.OnClickListener {
    public final ContactGroupAdapter owner;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handleItemClick(364419, view);
    }

    public ItemClickListener30(ContactGroupAdapter contactGroupAdapter, RecyclerView.ViewHolder viewHolder, int i) {
        this.owner = contactGroupAdapter;
        this.holder = viewHolder;
        this.position = i;
    }

    private Object handleItemClick(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                // Nothing happens when the adapter holds no listener.
                if (((IndexListener) ContactGroupAdapter.getFieldByIndex(206056, this.owner)) != null) {
                    // The holder must be a ContactGroupViewHolder, or the cast throws. A null
                    // background sends this row's position; any background sends -1, so clicking
                    // row 4 with a background reports -1.
                    if (((ContactGroupViewHolder) this.holder).innerLayout.getBackground() == null) {
                        ((IndexListener) ContactGroupAdapter.getFieldByIndex(206056, this.owner)).onIndexSelected(this.position);
                        return null;
                    }
                    ((IndexListener) ContactGroupAdapter.getFieldByIndex(206056, this.owner)).onIndexSelected(-1);
                }
                break;
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return handleItemClick(i, objArr);
    }
}
