package app.ui;

import android.view.View;
import android.widget.AdapterView;

// Row click of the delegator list: rows are reordered by drag and removed by swipe, so a click only
// takes the focus off the keyboard.
public class ItemStartListener implements AdapterView.OnItemClickListener {
    public final DelegatorListFragment owner;

    public ItemStartListener(DelegatorListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.hideKeyboardFromDecor();
    }
}
