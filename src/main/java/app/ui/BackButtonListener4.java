package app.ui;

import android.view.View;

// "Go back" button of the empty delegator list.
public class BackButtonListener4 implements View.OnClickListener {
    public final DelegatorListFragment owner;

    public BackButtonListener4(DelegatorListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.goBack();
    }
}
