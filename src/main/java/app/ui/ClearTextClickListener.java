/*
 * Clears an EditText when its click listener fires, keeping the AddLimitDialogSetup it belongs to
 * for reference.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

public class ClearTextClickListener implements View.OnClickListener {
    public final AddLimitDialogSetup parent;
    public final EditText input;
    public Object dispatch(int v, Object... g){
        return handle(v, g);
    }

    @Override
    public void onClick(View view) {
        handle(596187, view);
    }

    public ClearTextClickListener(AddLimitDialogSetup addLimitDialogSetup, EditText editText) {
        this.parent = addLimitDialogSetup;
        this.input = editText;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // The clicked view is unpacked but not used; the cleared field is always the one given
            // at construction.
            case 3891:
                View view = (View) objArr[0];
                // Setting an empty string rather than null keeps the field's text non-null for
                // later reads.
                this.input.setText("");
                return null;
            default:
                return null;
        }
    }
}
