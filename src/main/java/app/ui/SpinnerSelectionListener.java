/*
 * Copies the chosen spinner entry of a Q&A write screen into the owner's classification item. On
 * each selection it takes the entry at the selected position from the owner's model list and
 * copies its icon name and subtitle. When the selection is cleared, the classification item stays
 * unchanged.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final QnaWriteFragment owner;

    public SpinnerSelectionListener(QnaWriteFragment owner) {
        this.owner = owner;
    }

    public Object invoke(int i, Object... os) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4125:
                onItemSelected((AdapterView<?>) os[0], (View) os[1], (Integer) os[2], (Long) os[3]);
                break;
            case 4220:
                onNothingSelected((AdapterView<?>) os[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The classification item is created lazily, so it stays null until the first selection
        // event.
        if (owner.classificationItem == null) {
            owner.classificationItem = new ItemInfo5();
        }

        // position indexes owner.model.items directly, so the spinner's entries must follow that
        // list's order; position 2, for example, copies items.get(2). Only the two fields are
        // overwritten, and any other fields of the classification item keep their values.
        final ItemInfo5 item5 = owner.model.items.get(position);
        owner.classificationItem.iconName = item5.iconName;
        owner.classificationItem.subtitle = item5.subtitle;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
