/*
 * Relays a click, with the clicked view, to a ViewClickCallback that the host CalendarView returns
 * from its static dispatch.
 */
package app.ui;

import android.view.View;

public class ViewClickListener7 implements View.OnClickListener {
    public final CalendarView host;

    public ViewClickListener7(CalendarView host) {
        this.host = host;
    }

    public Object dispatch(int id, Object... args) {
        return handleClick(id, args);
    }

    @Override
    public void onClick(View v) {
        handleClick(551121, v);
    }

    private Object handleClick(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchKey.get())) {
            case 3891:
                {
                    // The callback is fetched again on each click, so whatever the host returns at
                    // that moment is the one that receives it.
                    View view = (View) args[0];
                    ((ViewClickCallback) CalendarView.dispatchStatic(225363, host)).onViewClicked(view);
                    return null;
                }
            default:
                return null;
        }
    }

}
