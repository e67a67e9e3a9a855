/*
 * Click listener that copies an EditText's contents into the presenter's schedule item. It then
 * runs one of two ScheduleDetailFragment actions depending on whether that item is in editing
 * mode.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

public class TextSubmitClickListener implements View.OnClickListener {
    public final ScheduleDetailFragment presenter;
    public final EditText input;

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public void onClick(View v) {
        handleCall(493179, v);
    }

    public TextSubmitClickListener(ScheduleDetailFragment presenter, EditText input) {
        this.presenter = presenter;
        this.input = input;
    }

    private Object handleCall(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View view = (View) args[0];
                    // The text is stored before either action runs, so both see the latest input.
                    this.presenter.scheduleItem.text = this.input.getText().toString();
                    // In editing mode the presenter's instance dispatch is used. Otherwise the
                    // static dispatch receives the presenter as its argument.
                    if (this.presenter.scheduleItem.editing) {
                        this.presenter.dispatch(482860);
                    } else {
                        ScheduleDetailFragment.dispatchStatic(553903, this.presenter);
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
