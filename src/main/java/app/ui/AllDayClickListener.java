package app.ui;

import android.view.View;

/** Click on the all-day switch of the delegate edit screen: the screen toggles the all-day period. */
public class AllDayClickListener implements View.OnClickListener {
    public final DelegateEditFragment owner;

    public AllDayClickListener(DelegateEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        dispatchClick(257755, view);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }

    private Object dispatchClick(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 235:
                owner.dispatch(257755);
                return null;
            default:
                return null;
        }
    }
}
