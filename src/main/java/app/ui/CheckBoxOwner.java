package app.ui;

import androidx.fragment.app.Fragment;

// Screen holding a "don't ask again" check box for a copy/move item; the dialog listener reports the
// answer to copyMoveView for the item at index.
public class CheckBoxOwner extends Fragment {
    public CopyMoveHolder copyMoveView;
    public int index;
}
