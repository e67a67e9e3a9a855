package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A list screen whose back button ({@link BackPressClickListener5}) closes it through its activity and
 * whose state events are forwarded by {@link ListenerForwarder}.
 */
public class ListController extends Fragment {

    public static ListController newInstance(Bundle args) {
        ListController fragment = new ListController();
        fragment.setArguments(args);
        return fragment;
    }
}
