/*
 * Click listener for a DateTimeSelectView that keeps a calendar's visibility in step with a check
 * box. On each click it reads the box through the owner's static accessor and shows or hides the
 * calendar to match.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckBoxClickListener20 implements View.OnClickListener { public final DateTimeSelectView owner;
public CheckBoxClickListener20(DateTimeSelectView owner) { this.owner = owner; }
public Object dispatch(int __cmd, Object... __args) { return dispatchClick(__cmd, __args); }
@Override
public void onClick(View v) { dispatchClick(641253, v); }
private Object dispatchClick(int seedCmd, Object... __args) {
    switch (seedCmd % (0x2d86ed1b ^ AppRuntime.runtimeKey())) {
        case 3891: // show the calendar only while the box is checked
        {
            View v = (View) __args[0];
            // GONE rather than INVISIBLE takes the calendar out of the layout, so the views around
            // it close the gap while the box is unchecked.
            if (((CheckBox) DateTimeSelectView.dispatchStatic(437809, owner)).isChecked()) {
                ((CalendarView) DateTimeSelectView.dispatchStatic(637384, owner)).setVisibility(View.VISIBLE);
            } else {
                ((CalendarView) DateTimeSelectView.dispatchStatic(637384, owner)).setVisibility(View.GONE);
            }
            return null;
        }
        default:
            return null;
    }
}
}
