/*
 * LinearLayoutManager for a LookupFragment4 whose supportsPredictiveItemAnimations answer comes
 * from the selector switch, which gives false for remainder 183, so RecyclerView skips predictive
 * item animations.
 */
package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NoPredictiveLayoutManager extends LinearLayoutManager {
    public final LookupFragment4 owner;

    public NoPredictiveLayoutManager(LookupFragment4 lookupFragment4, Context context) {
        super(context);
        this.owner = lookupFragment4;
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // The switch result is unboxed to the boolean the RecyclerView API expects.
        return (boolean) handle(618231, new Object[0]);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 183:
                return false;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
