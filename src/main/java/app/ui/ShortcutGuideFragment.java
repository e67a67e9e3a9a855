package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The shortcut guide screen whose rows are {@link ListItem2}.
 */
public class ShortcutGuideFragment extends Fragment {

    public static ShortcutGuideFragment newInstance(Bundle args) {
        ShortcutGuideFragment fragment = new ShortcutGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
