/*
 * Click handler that makes a view in any fragment act like the back button by passing the tap to
 * the hosting activity's back handling.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

public class BackPressListener5 implements View.OnClickListener {
    public final Fragment owner;

    public BackPressListener5(Fragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.getActivity().onBackPressed();
    }
}
