package app.ui;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

// The dialog that edits a task comment; opened by the comment list with the comment's id in its arguments.
public class CommentEditorDialog extends DialogFragment {
    public Fragment owner;

    public static Object dispatchStatic(int code, Object... args) {
        CommentEditorDialog dialog = new CommentEditorDialog();
        dialog.owner = (Fragment) args[0];
        return dialog;
    }

    public void show(FragmentManager manager, Bundle arguments, String tag, boolean allowStateLoss) {
        setArguments(arguments);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
