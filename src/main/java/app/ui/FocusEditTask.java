/*
 * Moves focus to the given field, then asks the owning fragment's activity for the input method
 * service to show the keyboard on it.
 */
package app.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Posted after the delete-comment panel opens: focuses its text field and raises the keyboard.
 */
public class FocusEditTask implements Runnable {
    public final ScheduleDetailFragment owner;
    public final EditText editText;

    public FocusEditTask(ScheduleDetailFragment owner, EditText editText) {
        this.owner = owner;
        this.editText = editText;
    }

    @Override
    public void run() {
        editText.requestFocus();
        // A detached fragment has no activity, so the field still gets focus but no keyboard
        // opens.
        if (owner.getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) owner.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 0);
        }
    }
}
