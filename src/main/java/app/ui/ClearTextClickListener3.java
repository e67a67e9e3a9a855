/*
 * Click handler that clears the text of an EditText held by an AddTaskView, then sends a false
 * flag and the clicked view to two more AddTaskView static commands, all routed through a numeric
 * dispatch switch.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

public class ClearTextClickListener3 implements View.OnClickListener {
    public final AddTaskView owner;

    public Object dispatch(int i, Object... args) {
        return dispatchClick(i, args);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dispatchClick(68271, view);
    }

    public ClearTextClickListener3(AddTaskView addTaskView) {
        this.owner = addTaskView;
    }

    private Object dispatchClick(int i, Object... args) {
        // The command code is reduced modulo a value mixed from DispatchSeed; only remainder 3891
        // does anything, and any other remainder returns null with no effect.
        switch (i % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 3891: {
                View view = (View) args[0];
                ((EditText) AddTaskView.dispatchStatic(186710, this.owner)).setText("");
                AddTaskView.dispatchStatic(521496, this.owner, false);
                AddTaskView.dispatchStatic(321917, this.owner, view);
                return null;
            }
            default:
                return null;
        }
    }
}
