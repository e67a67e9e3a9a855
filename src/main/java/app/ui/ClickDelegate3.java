/*
 * Passes a view click on to the owning DailySchedulePagerDialog as one static call, and the
 * clicked view itself is not forwarded.
 */
package app.ui;

import android.view.View;

public class ClickDelegate3 implements View.OnClickListener {
    public final DailySchedulePagerDialog owner;

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handleClick(596187, view);
    }

    public ClickDelegate3(DailySchedulePagerDialog owner) {
        this.owner = owner;
    }

    private Object handleClick(int i, Object... objArr) {
        // A remainder of 3891 is the only case that acts, and every path returns null, so onClick
        // has no result to use.
        switch (i % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 3891:
                View view = (View) objArr[0];
                DailySchedulePagerDialog.dispatchStatic(540984, this.owner);
                return null;
            default:
                return null;
        }
    }
}
