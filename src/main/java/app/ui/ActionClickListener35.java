package app.ui;

import android.view.View;

/** Click on the top department button of the organization screen: the screen moves to the top department. */
public class ActionClickListener35 implements View.OnClickListener {
    public final OrganizationFragment owner;

    public ActionClickListener35(OrganizationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dispatch(257811, owner.rootDeptCode);
    }
}
