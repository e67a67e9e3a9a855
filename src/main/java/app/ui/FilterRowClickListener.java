/*
 * Handles a tap on a suggestion row in a schedule search popup. It copies the tapped item's value
 * into the dialog as its title and marks a searched title. It then either runs the empty-text path
 * or starts a new filtered search, and finally closes the popup.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

public class FilterRowClickListener implements ClickCallback {
    public final ScheduleSearchFragment dialog;
    public final CalendarItemAdapter itemSource;

    public FilterRowClickListener(ScheduleSearchFragment dialog, CalendarItemAdapter itemSource) {
        this.dialog = dialog;
        this.itemSource = itemSource;
    }

    @Override
    public void onClick(View view, int position) {
        // The row object is cast to ScheduleItem, so the adapter must hold ScheduleItem rows at
        // these positions.
        ScheduleItem clickedItem = (ScheduleItem) itemSource.getRowItem(position);
        dialog.setTitle(clickedItem.value);
        dialog.setSearchedTitle(1);
        // With an empty searched title, no filtered search runs and the text-change handler gets
        // the empty string with false.
        if (TextUtils.isEmpty(dialog.getSearchedTitleString())) {
            dialog.onSearchTextChanged(dialog.getSearchedTitleString(), false);
        } else {
            // listedItems gets a fresh list before getFilteredData runs, so earlier results are
            // not carried into the new search.
            dialog.listedItems = new ArrayList<>();
            dialog.getFilteredData(dialog.getSearchedTitleString(), dialog.getSearchType());
        }
        dialog.resultPopup.dismiss();
    }
}
