/*
 * Click listener for a SnoozeTimeFragment: onClick sends the clicked view through applyHighlight,
 * which sets one of the fragment's TextViews to the main list text color and another to the
 * primary blue theme color, hides the fragment's CalendarView and shows another of its views.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class HighlightClickListener implements View.OnClickListener {

    public Object dispatch(int n, Object... args) {
    return applyHighlight(n, args);
}

    /**
     * The fragment whose views are fetched through SnoozeTimeFragment.readField by numeric id.
     */
    public final SnoozeTimeFragment owner;

    public HighlightClickListener(SnoozeTimeFragment owner) {
        this.owner = owner;
    }


    @Override
    public void onClick(View v) {
        applyHighlight(486741, v);
    }

    private Object applyHighlight(int id, Object... args) {
        // Only remainder 3891 changes the views; any other remainder returns null and leaves them
        // untouched.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View v = (View) args[0];
                ((TextView) SnoozeTimeFragment.readField(534356, owner)).setTextColor((Integer) ThemeResources.getInstance().dispatch(560110, owner.getContext(), R.attr.listItemMainTextColor));
                ((TextView) SnoozeTimeFragment.readField(334780, owner)).setTextColor((Integer) ThemeResources.getInstance().dispatch(386284, owner.getContext(), R.attr.primaryBlue));
                // 달력을 접는다.
                ((CalendarView) SnoozeTimeFragment.readField(521479, owner)).setVisibility(View.GONE);
                ((View) SnoozeTimeFragment.readField(64385, owner)).setVisibility(View.VISIBLE);
                return null;
        }
        return null;
    }
}
