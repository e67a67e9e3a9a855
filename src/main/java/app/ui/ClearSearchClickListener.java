/*
 * Clicking clears the search box and resets the owning AddTaskView. onClick passes a fixed event
 * to handleClick, which empties the EditText, clears the view's worker list and runs several of
 * the view's static dispatch entries, one of them with a new StringPair2. It then posts a
 * FocusRunnable2 to run 50 ms later.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

public class ClearSearchClickListener implements View.OnClickListener {
    public final AddTaskView owner;
    private Object handleClick(int event, Object... args) {
        // The event is reduced modulo a value derived at run time. Only a remainder of 3891 runs
        // the reset; any other remainder returns null and changes nothing.
        int code = event % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (code) {
            case 3891:
                View v = (View) args[0];

                (((EditText) AddTaskView.dispatchStatic(186710, owner))).setText("");
                AddTaskView.dispatchStatic(521496, owner, true);
                AddTaskView.workersOf(owner).clear();
                AddTaskView.dispatchStatic(489303, owner, new StringPair2());
                AddTaskView.dispatchStatic(366986, owner);
                AddTaskView.dispatchStatic(128781, owner);
                (((EditText) AddTaskView.dispatchStatic(186710, owner))).postDelayed(new FocusRunnable2(this), 50);
                return null;
        }
        return null;
    }

    public Object dispatch(int event, Object... args) {
        return handleClick(event, args);
    }
    public ClearSearchClickListener(AddTaskView owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        handleClick(383733, v);
    }
}
