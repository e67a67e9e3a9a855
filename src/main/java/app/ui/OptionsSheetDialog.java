package app.ui;

import androidx.fragment.app.DialogFragment;

/** The options sheet of the source list (SourceListFragment); its close button dismisses it. */
public class OptionsSheetDialog extends DialogFragment {
}
