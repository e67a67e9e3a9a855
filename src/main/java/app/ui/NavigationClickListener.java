package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

// The navigation (back) button of a screen's toolbar: goes back from the screen.
public class NavigationClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public NavigationClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
