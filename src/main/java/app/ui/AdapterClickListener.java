/*
 * Handles a view click by reading the holder's adapter position at click time and passing the view
 * and that position to the click callback reached through the holder's owner. Both onClick and
 * dispatch go through one switch keyed by the id modulo a divisor computed at run time.
 */
package app.ui;

import android.view.View;

/**
 * Item click forwarding.
 */
public class AdapterClickListener implements View.OnClickListener {
    public final WriteItemHolder adapterHolder;
    public final CalendarAdapter2 clickListener;

    public Object dispatch(int fnId, Object... args) {
        return dispatchClick(fnId, args);
    }

    @Override
    public void onClick(View v) {
        dispatchClick(409485, v);
    }

    public AdapterClickListener(WriteItemHolder adapterHolder, CalendarAdapter2 clickListener) {
        this.adapterHolder = adapterHolder;
        this.clickListener = clickListener;
    }

    private Object dispatchClick(int fnId, Object... args) {
        // The divisor is derived at run time, so which case a numeric id reaches depends on that
        // value and not on the id alone.
        switch (fnId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: { // Forward click to adapter owner.
                View view = (View) args[0];
                // The position is read when the click happens rather than stored earlier, so it
                // reflects the holder's placement at that moment.
                this.adapterHolder.owner.clickListener.onClick(view, this.adapterHolder.getAdapterPosition());
            }
            return null;
        }
        return null;
    }
}
