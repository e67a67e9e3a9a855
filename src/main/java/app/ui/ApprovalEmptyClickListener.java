package app.ui;

import android.view.View;

// Button of the empty pending-approval card: queries the home cards again.
public class ApprovalEmptyClickListener implements View.OnClickListener {
    public final HomeAdapter owner;

    public ApprovalEmptyClickListener(HomeAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ((IndividualHomeFragment) HomeAdapter.getHost(572987, owner)).onRefresh();
    }
}
