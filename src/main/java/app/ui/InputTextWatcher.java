/*
 * TextWatcher that routes all three text callbacks through one switch, each callback with its own
 * fixed code, and acts on an EditorHost2 through that class's static accessor. Of the three
 * branches, one fetches a TextView from the host and hides it, one calls the accessor with a
 * separate code, and one only unpacks its arguments.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

public class InputTextWatcher implements TextWatcher {
    public final EditorHost2 owner;

    public Object dispatch(int code, Object... args) {
        return handleText(code, args);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        handleText(258606, s, start, count, after);
    }

    public InputTextWatcher(EditorHost2 owner) {
        this.owner = owner;
    }

    private Object handleText(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchSeed.value())) {
            // Reached with a single Editable, the shape afterTextChanged passes; the owner is told
            // of the finished edit through its accessor.
            case 986:
                {
                    Editable s = (Editable) args[0];

                    EditorHost2.dispatchAccessor(38750, owner);
                }

                break;
            case 1086:
                {
                    CharSequence s = (CharSequence) args[0];
                    int start = ((Integer) args[1]).intValue();
                    int before = ((Integer) args[2]).intValue();
                    int count = ((Integer) args[3]).intValue();
                }

                break;
            // GONE removes the view from layout as well as from sight, so neighbouring views
            // shift. Nothing in this watcher makes it visible again.
            case 4473:
                {
                    CharSequence s = (CharSequence) args[0];
                    int start = ((Integer) args[1]).intValue();
                    int before = ((Integer) args[2]).intValue();
                    int count = ((Integer) args[3]).intValue();

                    TextView linkTextBtn = (TextView) EditorHost2.dispatchAccessor(618163, owner);
                    linkTextBtn.setVisibility(View.GONE);
                }

                break;
            default:
                break;
        }

        return null;
    }

    @Override
    public void afterTextChanged(Editable s) {
        handleText(142622, s);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handleText(345687, s, start, before, count);
    }
}
