package app.ui;

import android.view.View;

// Back icon of the delegator list toolbar.
public class ViewClickAdapter implements View.OnClickListener {
    public final DelegatorListFragment owner;

    public ViewClickAdapter(DelegatorListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.goBack();
    }
}
