/*
 * Switches a ChatOptionFragment into one mode when clicked. The listener checks one radio button,
 * unchecks the other and makes an EditText neither editable nor clickable. All three views are
 * fetched through ChatOptionFragment.getViewByIndex with fixed codes. The second button and the
 * text field are null-checked, so a click still works before they exist.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

public class RadioModeClickListener implements View.OnClickListener {
    public final ChatOptionFragment fragment;

    public RadioModeClickListener(ChatOptionFragment chatOptionFragment) {
        this.fragment = chatOptionFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handle(583311, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    // The action code is reduced modulo a runtime value before it selects a case
    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) objArr[0];
                ((RadioButton) ChatOptionFragment.getViewByIndex(579596, this.fragment)).setChecked(true);
                if (((RadioButton) ChatOptionFragment.getViewByIndex(277012, this.fragment)) != null) {
                    ((RadioButton) ChatOptionFragment.getViewByIndex(277012, this.fragment)).setChecked(false);
                }
                // The field is both disabled and made non-clickable, so it neither takes input nor
                // reacts to taps while this mode is selected.
                if (((EditText) ChatOptionFragment.getViewByIndex(502337, this.fragment)) != null) {
                    ((EditText) ChatOptionFragment.getViewByIndex(502337, this.fragment)).setEnabled(false);
                    ((EditText) ChatOptionFragment.getViewByIndex(502337, this.fragment)).setClickable(false);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
