/*
 * Shows the owner activity's clear button only while its paired text field has focus and holds at
 * least one character, and hides it otherwise. Both views are fetched from the owning
 * RegisterAccountActivity through its static dispatcher on every focus change; neither is stored
 * here.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

public class ClearButtonFocusListener implements View.OnFocusChangeListener {
    public final RegisterAccountActivity owner;

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    public ClearButtonFocusListener(RegisterAccountActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // An empty field keeps the button INVISIBLE even while focused. INVISIBLE still reserves
        // the button's layout space, so nothing around it shifts.
        if (hasFocus
                && ((EditText) RegisterAccountActivity.dispatchStatic3(379993, owner)).getText().length() > 0) {
            ((ImageButton) RegisterAccountActivity.dispatchStatic3(495873, owner)).setVisibility(View.VISIBLE);
        } else {
            ((ImageButton) RegisterAccountActivity.dispatchStatic3(495873, owner)).setVisibility(View.INVISIBLE);
        }
    }

    // Routes a numeric request id to the matching member.
    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeKey.value())) {
            case 4071:
                onFocusChange((View) args[0], (Boolean) args[1]);
                return null;
            default:
                return null;
        }
    }
}
