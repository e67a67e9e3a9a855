/*
 * Click listener that flips a check box owned by an ApprovalOptionView and keeps that view's
 * stored value in step with the box. onClick and dispatch both feed an id into handleToggle.
 * handleToggle reaches the presenter's check box, value and option list only through
 * ApprovalOptionView.accessField.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckBoxToggleListener4 implements View.OnClickListener {

    /**
     * Set once in the constructor; all reads and writes of its state go through accessField with
     * numeric ids.
     */
    public final ApprovalOptionView presenter;

    public CheckBoxToggleListener4(ApprovalOptionView presenter) {
        this.presenter = presenter;
    }


    private Object handleToggle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View)args[0];
                // toggles the check box and stores its first option, or clears the value
                ((CheckBox)ApprovalOptionView.accessField(122327, this.presenter)).toggle();
                // The state is read after toggle, so "checked" means the box was unchecked before
                // this click.
                if (((CheckBox)ApprovalOptionView.accessField(122327, this.presenter)).isChecked()) {
                    ApprovalOptionView target = this.presenter;
                    // The option array must have at least one entry, or indexing [0] throws
                    // ArrayIndexOutOfBoundsException.
                    ApprovalOptionView.accessField(270403, target, ((String[])ApprovalOptionView.accessField(560112, target))[0]);
                } else {
                    ApprovalOptionView.accessField(270403, this.presenter, "");
                }
            // The handled case falls through to here, so handleToggle returns null for every id.
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleToggle(473865, view);
    }

    public Object dispatch(int id, Object... args) {
        return this.handleToggle(id, args);
    }
}
