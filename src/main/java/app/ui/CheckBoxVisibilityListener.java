/*
 * Keeps a date-time view's calendar and a listener's enabled state in step with a checkbox. On
 * every click it reads the box's checked state through the host's static accessor and applies it
 * to both.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckBoxVisibilityListener implements View.OnClickListener {
    public final DateTimeSelectView host;

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    @Override
    public void onClick(View view) {
        handleClick(596187, view);
    }

    public CheckBoxVisibilityListener(DateTimeSelectView dateTimeSelectView) {
        this.host = dateTimeSelectView;
    }

    private Object handleClick(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ JniBridgePart2.initCachedValue())) {
            case 3891: {
                View view = (View) objArr[0];
                // Visibility 0 is VISIBLE and 8 is GONE. An unchecked box therefore removes the
                // calendar from layout instead of leaving blank space.
                if (((CheckBox) DateTimeSelectView.invokeStatic(437809, this.host)).isChecked()) {
                    ((CalendarView) DateTimeSelectView.invokeStatic(637384, this.host)).setVisibility(0);
                } else {
                    ((CalendarView) DateTimeSelectView.invokeStatic(637384, this.host)).setVisibility(8);
                }
                // The checked state is read a second time, after the visibility change, and the
                // same value sets whether checkListener is enabled.
                this.host.checkListener.setEnabled(((CheckBox) DateTimeSelectView.invokeStatic(437809, this.host)).isChecked());
                return null;
            }
            default:
                return null;
        }
    }
}
