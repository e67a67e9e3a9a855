/*
 * Click listener that flips a boolean flag on a date-time selection view and restyles the view to
 * match. It reads the flag through the view's static dispatchStatic accessor, writes back the
 * negated value and reads it again. It then hides the calendar, shows or hides a linear layout and
 * recolors two labels from theme attributes. Last, it notifies a selection listener, if one is
 * set, that the selection was cleared.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class ToggleExpandClickListener implements View.OnClickListener {
    public final DateTimeSelectView owner;

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onClick(View view) {
        handle(42519, view);
    }

    public ToggleExpandClickListener(DateTimeSelectView dateTimeSelectView) {
        this.owner = dateTimeSelectView;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) objArr[0];
                DateTimeSelectView dateTimeSelectView = this.owner;
                // Stores the negation of the current flag. The next line rereads it, so the branch
                // follows the stored value.
                DateTimeSelectView.dispatchStatic(379877, dateTimeSelectView, Boolean.valueOf(!((Boolean) DateTimeSelectView.dispatchStatic(579444, dateTimeSelectView)).booleanValue()));
                // When the flag is now true, the calendar is hidden (8 is View.GONE), the first
                // label takes the main list text color, the second takes the primary blue, and the
                // layout is shown (0 is View.VISIBLE). When it is false, the calendar and layout
                // are both hidden and both labels take the main text color.
                if (((Boolean) DateTimeSelectView.dispatchStatic(579444, this.owner)).booleanValue()) {
                    ((CalendarView) DateTimeSelectView.dispatchStatic(637384, this.owner)).setVisibility(8);
                    ((TextView) DateTimeSelectView.dispatchStatic(585889, this.owner)).setTextColor(((Integer) ThemeResources.getInstance().dispatch(630928, this.owner.getContext(), Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                    ((TextView) DateTimeSelectView.dispatchStatic(592329, this.owner)).setTextColor(((Integer) ThemeResources.getInstance().dispatch(173830, this.owner.getContext(), Integer.valueOf(R.attr.primaryBlue))).intValue());
                    ((LinearLayout) DateTimeSelectView.dispatchStatic(618078, this.owner)).setVisibility(0);
                } else {
                    ((CalendarView) DateTimeSelectView.dispatchStatic(637384, this.owner)).setVisibility(8);
                    ((TextView) DateTimeSelectView.dispatchStatic(585889, this.owner)).setTextColor(((Integer) ThemeResources.getInstance().dispatch(296152, this.owner.getContext(), Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                    ((TextView) DateTimeSelectView.dispatchStatic(592329, this.owner)).setTextColor(((Integer) ThemeResources.getInstance().dispatch(360532, this.owner.getContext(), Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                    ((LinearLayout) DateTimeSelectView.dispatchStatic(618078, this.owner)).setVisibility(8);
                }
                // The listener is fetched once for the null check and again for the call. If it is
                // null, no callback happens.
                if (((SelectionListener) DateTimeSelectView.dispatchStatic(579446, this.owner)) != null) {
                    ((SelectionListener) DateTimeSelectView.dispatchStatic(579446, this.owner)).onSelectionCleared();
                    return null;
                }
                return null;
            default:
                return null;
        }
    }
}
