package app.ui;

import android.content.DialogInterface;

// Confirm button of the "delete search history" dialog of LookupFragment4: removes the stored history.
public class SearchHistoryDeleteListener implements DialogInterface.OnClickListener {
    public final LookupFragment4 fragment;

    public SearchHistoryDeleteListener(LookupFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LookupFragment4.dispatchStatic9(64634, this.fragment);
    }
}
