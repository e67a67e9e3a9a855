/*
 * Touch listener tying a ScheduleOrderAdapter to one EmployeeViewHolder3. On a finger-down event,
 * it reads a Dispatchable4 from the adapter through a coded field read and, if one is set, calls
 * its onViewRecycled with this listener's view holder.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public class TouchDispatcher2 implements View.OnTouchListener {

    public final ScheduleOrderAdapter owner;
    public final EmployeeViewHolder3 target;

    public TouchDispatcher2(ScheduleOrderAdapter owner, EmployeeViewHolder3 target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent e) {
        return (Boolean) handleTouch(281321, view, e);
    }
    private Object handleTouch(int msg, Object... a) {
        switch (msg % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4487:
                View view = (View) a[0];
                MotionEvent e = (MotionEvent) a[1];

                // Only ACTION_DOWN is acted on; moves, ups and cancels pass through without any
                // effect.
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    // The field is read once for the null check and again for the call.
                    if ((Dispatchable4) ScheduleOrderAdapter.readField(444273, owner) != null) {
                        ((Dispatchable4) ScheduleOrderAdapter.readField(444273, owner)).onViewRecycled(target);
                    }
                }

                // Returning false leaves the touch unconsumed, so the view's own touch handling
                // still runs.
                return false;

        }
        return null;
    }

    public Object dispatch(int msg, Object... args) {
        return handleTouch(msg, args);
    }
}
