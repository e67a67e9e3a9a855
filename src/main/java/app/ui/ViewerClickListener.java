/*
 * Click listener that asks the held ActivityLauncher4 to launch with the VIEWER account event;
 * each click goes through dispatch, whose matching case makes that call.
 */
package app.ui;

import android.view.View;

public class ViewerClickListener implements View.OnClickListener {
    public final ActivityLauncher4 owner;

    public ViewerClickListener(ActivityLauncher4 launcher) {
        this.owner = launcher;
    }

    @Override
    public void onClick(View view) {
        dispatch(287163, view);
    }
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {

            case 3891:
                View v = (View) args[0];
                owner.launch(AccountEvent.VIEWER);
                break;
        }

        return null;
    }
}
