/*
 * Sends each click and its view to WholeSheetActivity.advanceMonthSelection for the activity given
 * at construction.
 */
package app.ui;

import android.view.View;

public final class OwnerClickListener2 implements View.OnClickListener {
    public final WholeSheetActivity owner;

    public OwnerClickListener2(WholeSheetActivity calendarActivity) {
        owner = calendarActivity;
    }

    @Override
    public final void onClick(View view) {
        WholeSheetActivity.advanceMonthSelection(owner, view);
    }
}
