/*
 * Shows the list dialog. show() creates the fragment, sets its title, menu resource and callback,
 * and shows it. onCreateDialog then inflates the menu into a detached Menu and uses the item
 * titles, in menu order, as the dialog rows.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * The "more" menu of a screen: lists the items of a menu resource under the document title and hands
 * the chosen item to the callback.
 */
public class MoreMenuDialog extends DialogFragment {

    public String title;
    public int menuRes;
    public MenuItem.OnMenuItemClickListener callback;

    /**
     * The fields are set before show() is called, so onCreateDialog sees them the first time it
     * runs.
     */
    public static MoreMenuDialog show(FragmentActivity activity, FragmentManager fragmentManager, String title, int menuRes,
            Bundle extras, MenuItem.OnMenuItemClickListener callback) {
        MoreMenuDialog dialog = new MoreMenuDialog();
        dialog.title = title;
        dialog.menuRes = menuRes;
        dialog.callback = callback;
        if (extras != null) {
            // The extras only become the fragment arguments. Nothing in this class reads them.
            dialog.setArguments(extras);
        }
        dialog.show(fragmentManager, MoreMenuDialog.class.getSimpleName());
        return dialog;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // MenuBuilder acts as a standalone Menu so that MenuInflater has something to fill. Its
        // API is restricted in the library, which is why the lint warning is suppressed.
        final Menu menu = new MenuBuilder(requireContext());
        // A menuRes of 0 leaves the menu empty, so the dialog shows a title with zero rows.
        if (menuRes != 0) {
            new MenuInflater(requireContext()).inflate(menuRes, menu);
        }
        CharSequence[] labels = new CharSequence[menu.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = menu.getItem(i).getTitle();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (title != null) {
            builder.setTitle(title);
        }
        // which is the row index. The labels were copied from the menu in the same order, so
        // menu.getItem(which) is the item that was tapped. The callback's boolean result is
        // ignored.
        builder.setItems(labels, (dialogInterface, which) -> {
            if (callback != null) {
                callback.onMenuItemClick(menu.getItem(which));
            }
        });
        return builder.create();
    }
}
