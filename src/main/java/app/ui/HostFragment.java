package app.ui;

import androidx.fragment.app.Fragment;

/** A hosted screen whose back button (BackClickListener24) passes a back press to its activity. */
public class HostFragment extends Fragment {
}
