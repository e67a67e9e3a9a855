package app.ui;

import android.view.View;

/** Navigation icon of the approval box screen: opens the menu of approval boxes. */
public class ApprovalBoxClickListener implements View.OnClickListener {
    public final WebContentFragment owner;

    public ApprovalBoxClickListener(WebContentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dispatch(399425);
    }
}
