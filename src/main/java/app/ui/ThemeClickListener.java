/*
 * Handles a click in a SnoozeTimeFragment. It recolors two of the fragment's text views from theme
 * attributes, shows its CalendarView and hides another of its views. onClick and dispatch both go
 * through updateViews.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class ThemeClickListener implements View.OnClickListener {

    public final SnoozeTimeFragment panel;

    public ThemeClickListener(SnoozeTimeFragment panel) {
        this.panel = panel;
    }

    private Object updateViews(int j, Object... objArr) {
        switch (j % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    // Colors are resolved through the ThemeResources singleton with the fragment's
                    // context: the first text view gets primaryBlue and the second gets
                    // listItemMainTextColor.
                    View view = (View) objArr[0];
                    ((TextView) SnoozeTimeFragment.readField(534356, this.panel))
                            .setTextColor(((Integer) ThemeResources.getInstance()
                            .dispatch(6442, this.panel.getContext(), Integer.valueOf(R.attr.primaryBlue))).intValue());
                    ((TextView) SnoozeTimeFragment.readField(334780, this.panel))
                            .setTextColor(((Integer) ThemeResources.getInstance()
                            .dispatch(476416, this.panel.getContext(), Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                    ((CalendarView) SnoozeTimeFragment.readField(521479, this.panel)).setVisibility(0);
                    ((View) SnoozeTimeFragment.readField(64385, this.panel)).setVisibility(8);
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the calendar takes over
                    // the space the other view gives up.
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        // The clicked view is forwarded, although the color and visibility changes depend only on
        // the fragment.
        updateViews(467427, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return updateViews(i, objArr);
    }
}
