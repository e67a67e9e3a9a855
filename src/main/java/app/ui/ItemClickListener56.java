/*
 * Click listener bound to one adapter row. It forwards the tap to the item-click listener stored
 * in CategoryListAdapter. onClick goes through process, whose handled branch reads that listener
 * and skips when it is null. Otherwise it calls onItemClick with a null parent, the clicked view,
 * the stored position and the adapter's id for that position.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

public class ItemClickListener56 implements View.OnClickListener {
    public final CategoryListAdapter owner;
    public final int position;
    public ItemClickListener56(CategoryListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public Object dispatch(int arg0, Object... args) {
        return process(arg0, args);
    }

    @Override
    public void onClick(View view) {
        process(435237, view);
    }

    private Object process(int arg0, Object... objects) {
        Object object = 0x2d86ed1b ^ KeyProvider.getKey();
        switch(arg0 % (object).hashCode()) {
            case 3891:
                View v = (View) objects[0];
                if (((AdapterView.OnItemClickListener) CategoryListAdapter.readField(173867, owner)) != null) {
                    ((AdapterView.OnItemClickListener) CategoryListAdapter.readField(173867, owner)).onItemClick(null, v, position, owner.getItemId(position));
                }
                break;
        }
        return null;
    }
}
