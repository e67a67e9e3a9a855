/*
 * Click listener that closes its DailySchedulePagerDialog when the view is tapped.
 */
package app.ui;

import android.view.View;

public class DismissClickListener10  implements View.OnClickListener {
    public final DailySchedulePagerDialog dialog;

    public DismissClickListener10(DailySchedulePagerDialog dialog) {
        this.dialog = dialog;
    }


    private Object dispatchClick(int actionCode, Object... args){
        // Only the matching remainder dismisses the dialog. Other action codes return null and
        // leave it open.
        switch (actionCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                dialog.dismiss();
                return null;
            default:
                return null;
        }

    }

    public Object dispatch(int actionCode, Object... args) {
        return dispatchClick(actionCode, args);
    }

    @Override
    public void onClick(View view) {
        dispatchClick(248535, view);
    }
}
