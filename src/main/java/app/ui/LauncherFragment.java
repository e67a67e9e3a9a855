package app.ui;

import androidx.fragment.app.Fragment;

/** The launcher screen; its dialogs' cancel button (FragmentDialogCancelListener) just cancels them. */
public class LauncherFragment extends Fragment {
}
