/*
 * Click handler for a HomeWidgetOrderFragment view: it runs a static dispatch on the fragment,
 * then tells the hosting OnboardingActivity to move to its next step.
 */
package app.ui;

import android.view.View;

public class ActivityActionListener implements View.OnClickListener {
    public final HomeWidgetOrderFragment owner;

    public ActivityActionListener(HomeWidgetOrderFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        HomeWidgetOrderFragment.dispatchStatic(560111, owner);
        ((OnboardingActivity)owner.getActivity()).advanceStep();
    }
}
