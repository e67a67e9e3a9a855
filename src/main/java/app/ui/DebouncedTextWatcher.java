/*
 * Text watcher that coalesces edits into one deferred action. Every TextWatcher callback is
 * funnelled into handleTextEvent, and only the branch that takes a single Editable does any work.
 * That branch removes any pending post of the action from the EditText's message queue and posts
 * it again. A burst of edits handled before the queue runs therefore triggers the action once. The
 * four-argument branches only unbox their integers and return.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class DebouncedTextWatcher implements TextWatcher {
    public final EditText editText;
    public final Runnable action;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        handleTextEvent(20300, editable);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        handleTextEvent(271482, charSequence, i, i2, i3);
    }

    public Object dispatch(int i, Object... args) {
        return handleTextEvent(i, args);
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        handleTextEvent(500199, charSequence, i, i2, i3);
    }

    public DebouncedTextWatcher(EditText editText, Runnable runnable) {
        this.editText = editText;
        this.action = runnable;
    }

    private Object handleTextEvent(int i, Object... args) {
        // The case taken is the selector modulo a value derived from
        // RuntimeState.initCachedValue(), not the literal passed by each callback.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 986:
                {
                    Editable editable = (Editable) args[0];
                    // Removing before posting keeps at most one pending copy of this Runnable on
                    // the view, so the action runs once, after the last edit in the burst.
                    this.editText.removeCallbacks(this.action);
                    this.editText.post(this.action);
                    return null;
                }
            case 1086:
                {
                    // These branches read start, count and length only by unboxing them; any
                    // argument that is not an Integer makes the cast throw, and otherwise the
                    // branch returns null with no effect.
                    CharSequence charSequence = (CharSequence) args[0];
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    ((Integer) args[3]).intValue();
                    return null;
                }
            case 4473:
                {
                    CharSequence charSequence = (CharSequence) args[0];
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    ((Integer) args[3]).intValue();
                    return null;
                }
            default:
                return null;
        }
    }
}
