/*
 * Shows a single-choice list of the theme names from a string array resource, with the row of the
 * stored theme mode checked. Tapping a row saves that row's index as the new theme mode and closes
 * the dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lansabex.mms.ui.R;

// The theme choice of the settings list: one row per theme name; the chosen theme is stored.
public class ThemeDialog extends DialogFragment {

    public void showDialog(FragmentManager fragmentManager, Bundle bundle, String tag, boolean cancelable) {
        // Arguments and cancelability are set before show, because the dialog reads them once the
        // fragment is added.
        setArguments(bundle);
        setCancelable(cancelable);
        show(fragmentManager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] names = getResources().getStringArray(R.array.setting_text_theme);
        return new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(names, AppSettings.getInstance().getThemeMode(), (dialog, which) -> {
                    AppSettings.getInstance().setThemeMode(which);
                    dialog.dismiss();
                })
                .create();
    }
}
