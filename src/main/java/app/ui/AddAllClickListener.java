package app.ui;

import android.view.View;

/** The "add all" button of the lookup tab adds every picked row. */
public class AddAllClickListener implements View.OnClickListener {
    public final LookupTabFragment2 fragment;

    public AddAllClickListener(LookupTabFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.handleAddAll();
    }
}
