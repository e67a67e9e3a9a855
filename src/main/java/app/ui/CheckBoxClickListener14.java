/*
 * Click listener that copies a checkbox's checked state into the shared AppSettings option when
 * its selector passes the key-derived modulus check.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckBoxClickListener14 implements View.OnClickListener {
    public final HomeActivityBase owner;

    public Object dispatch(int i, Object... args) {
        return continueLoop(i, args);
    }

    @Override
    public void onClick(View v) {
        continueLoop(197031, v);
    }

    public CheckBoxClickListener14(HomeActivityBase owner) {
        this.owner = owner;
    }

    private Object continueLoop(int i, Object... args) {
        if (i % (0x2d86ed1b ^ KeyProvider.key()) != 3891) {
            return null;
        }
        // The clicked view is cast to CheckBox, so this listener works only on a CheckBox; the
        // state read is the one after the click toggled it.
        boolean isChecked = ((CheckBox) ((View) args[0])).isChecked();
        AppSettings.getInstance().setOptionEnabled(isChecked);
        return null;
    }
}
