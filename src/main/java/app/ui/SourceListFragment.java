package app.ui;

import androidx.fragment.app.Fragment;

/** The list of sources; it opens an OptionsSheetDialog that DialogDismissListener2 closes. */
public class SourceListFragment extends Fragment {
}
