/*
 * Builds a single-choice list with one label per value in the font size array and checks the
 * stored level. A tap saves that row's index as the new level, tells any registered listener, then
 * dismisses the dialog. showDialog sets the arguments and cancelability before showing.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lansabex.mms.ui.R;

// The display font size choice of the settings list: one row per size level; the chosen level is stored and
// the listener AppSettings holds is told.
public class FontSizeDialog extends DialogFragment {

    public void showDialog(FragmentManager fragmentManager, Bundle bundle, String tag, boolean cancelable) {
        setArguments(bundle);
        setCancelable(cancelable);
        show(fragmentManager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int[] sizes = getResources().getIntArray(R.array.richedit_font_size_value);
        String[] labels = new String[sizes.length];
        for (int i = 0; i < sizes.length; i++) {
            labels[i] = getString(R.string.setting_font_size, sizes[i]);
        }
        // Levels are row positions, not sizes: with sizes {12, 14, 16}, tapping the third row
        // saves 2, not 16.
        int checked = AppSettings.getInstance().getFontSizeLevel();
        return new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(labels, checked, (dialog, which) -> {
                    AppSettings.getInstance().saveFontSizeLevel(which);
                    FontDialogListener listener = AppSettings.getInstance().getFontDialogListener();
                    // With no listener registered, only the stored level changes.
                    if (listener != null) {
                        listener.onFontSizeChanged(which);
                    }
                    dialog.dismiss();
                })
                .create();
    }
}
