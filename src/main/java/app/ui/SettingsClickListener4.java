/*
 * Handles a click by getting a Dispatchable5 from CalendarView.staticDispatch for the held view
 * and calling reset() on it. onClick and dispatch share one switch that picks its case from the
 * flag's remainder.
 */
package app.ui;

import android.view.View;

public class SettingsClickListener4 implements View.OnClickListener {

    public final CalendarView view;

    public SettingsClickListener4(CalendarView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        handleViewClick(242097, v);
    }

    public Object dispatch(int flag, Object... arg) {
        return handleViewClick(flag, arg);
    }

    private Object handleViewClick(int flag, Object... args) {
        switch (flag % (0x2d86ed1b ^ PrimarySeed.value()))
        {
            // Only a flag whose remainder is 3891 resets anything. Every other flag returns null.
            case 3891:
                View clicked = (View) args[0];

                ((Dispatchable5) CalendarView.staticDispatch(315493, view)).reset();
                return null;
        }
        return null;
    }
}
