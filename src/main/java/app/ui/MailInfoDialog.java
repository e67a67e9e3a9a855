/*
 * Shows a mail's details as a scrolling text dialog. show stores the given Bundle as the fragment
 * arguments and commits an add transaction under the tag. onCreateView then turns each argument
 * into a "key: value" line inside a padded TextView that is wrapped in a ScrollView.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

// The information dialog of a mail: the mail view opens it with the mail's account, id, folder and kind in
// its arguments and the dialog lists them.
public class MailInfoDialog extends DialogFragment {

    public void show(FragmentManager manager, Bundle arguments, String tag, boolean allowStateLoss) {
        setArguments(arguments);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // commitAllowingStateLoss lets the caller show the dialog after the activity has saved its
        // state, but the add can then be lost if the activity is restored.
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringBuilder text = new StringBuilder();
        Bundle arguments = getArguments();
        if (arguments != null) {
            for (String key : arguments.keySet()) {
                // A newline goes before every entry except the first, so keys a=1 and b=2 give "a:
                // 1\nb: 2" with no trailing break; the order follows the Bundle's key set.
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(key).append(": ").append(arguments.get(key));
            }
        }
        TextView textView = new TextView(inflater.getContext());
        // Converts 16 dp to pixels: at density 2.0 this is 32 px, and the cast drops any fraction.
        int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(text);
        ScrollView root = new ScrollView(inflater.getContext());
        root.addView(textView);
        return root;
    }
}
