/*
 * run() does nothing once the host fragment has no activity. Otherwise it focuses the field first,
 * so the keyboard request has a focused view to open for.
 */
package app.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

// Posted after the reject-comment dialog opens: focuses its text field and brings up the keyboard.
public class EditTextUpdater implements Runnable {
    public final MailViewFragment2 host;
    public final EditText editText;

    public EditTextUpdater(MailViewFragment2 host, EditText editText) {
        this.host = host;
        this.editText = editText;
    }

    @Override
    public void run() {
        // getActivity() is null after the fragment is detached, for example if the dialog closed
        // before this ran.
        Context context = host.getActivity();
        if (context == null) {
            return;
        }
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // SHOW_IMPLICIT marks the request as not made explicitly by the user, so the system
            // may decide not to show the keyboard.
            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
