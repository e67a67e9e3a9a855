/*
 * Creates a detail screen whose view is an empty, focusable frame that passes its key events to
 * BackKeyListener.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * A detail information screen; the back key ({@link BackKeyListener}) closes it through its activity.
 */
public class DetailInfoFragment extends Fragment {

    /**
     * The arguments are set before the fragment is attached, so the fragment keeps them when it is
     * recreated.
     */
    public static DetailInfoFragment newInstance(Bundle args) {
        DetailInfoFragment fragment = new DetailInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = new FrameLayout(inflater.getContext());
        // The frame needs focus in touch mode to receive key events at all, including back.
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener(new BackKeyListener(this));
        return root;
    }
}
