/*
 * Routes every back press, while this callback is enabled, to the owning MemberSelectFragment's
 * dispatch method with fixed arguments.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

public class BackPressCallback4 extends OnBackPressedCallback {

    public final MemberSelectFragment owner;

    public BackPressCallback4(MemberSelectFragment owner, boolean activate) {
        super(activate);
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        owner.dispatch(103013, 30000);
    }
}
