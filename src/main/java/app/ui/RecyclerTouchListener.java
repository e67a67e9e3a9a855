/*
 * On touch of a list item, binds that item's ViewHolder through a binder obtained from the owning
 * adapter, without consuming the touch.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements View.OnTouchListener
{
    /**
     * The owner and the holder are fixed per listener, so each listener instance serves one
     * ViewHolder.
     */
    public final AdapterOwner owner;
    public final RecyclerView.ViewHolder holder;

    public Object dispatch(int code, Object... args) {
        return handleTouch(code, args);
    }

    public RecyclerTouchListener(AdapterOwner owner, RecyclerView.ViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        return (Boolean) handleTouch(603221, v, event);
    }

    private Object handleTouch(int code, Object... args) {
        // the action is chosen by the code reduced modulo a runtime key
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4487: {
                View view = (View) args[0];
                // A masked action of 0 is ACTION_DOWN, so binding happens once at the start of a
                // gesture and not on moves or releases.
                if (MotionEventCompat.getActionMasked((MotionEvent) args[1]) == 0) {
                    ((ViewHolderBinder) AdapterOwner.dispatchStatic(354094, this.owner)).bindViewHolder(this.holder);
                }
                // Returning false leaves the event unconsumed, so the view's normal touch and
                // click handling still runs.
                return false;
            }
            default:
                return null;
        }
    }
}
