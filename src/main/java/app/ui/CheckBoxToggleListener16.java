/*
 * Click listener that flips a CheckBox given at construction, so a tap on another view changes
 * that box's state. Like the other listeners, onClick goes through handle, which picks a branch
 * from a seed-derived remainder.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

/**********
 * CheckBox 누를시 처리 루틴
 *
 **********/
public class CheckBoxToggleListener16 implements View.OnClickListener {
    public final ApprovalListHelper owner;
    public final CheckBox checkBox;

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    public CheckBoxToggleListener16(ApprovalListHelper p, CheckBox d) {
        owner = p;
        checkBox = d;
    }

    @Override
    public void onClick(View view) {
        handle(551121, view);
    }

    private Object handle(final int id, Object... arg) {
        Object result = null;
        switch (id % (0x2d86ed1b ^ SeedSource.seed())) {
            case 3891:
                {
                    View arg0 = (View)arg[0];
                    // toggle inverts the current checked state and fires the box's own change
                    // listener, if one is set.
                    checkBox.toggle();
                    break;
                }
            default:  break;
        }
        return result;
    }

}
