/*
 * Forwards view clicks to an ActivityLauncher4. Both onClick and dispatch go through handleClick,
 * which picks a branch from the action id modulo a divisor taken from RuntimeState. The branch for
 * case 3891 launches AccountEvent.SELECTED.
 */
package app.ui;

import android.view.View;

/**
 * 클릭 시 actionHandler 로 이벤트를 전달하는 리스너.
 */
public class DocClickListener implements View.OnClickListener {

    public final ActivityLauncher4 actionHandler;

    public Object dispatch(int actionId, Object... args) {
        return handleClick(actionId, args);
    }

    public DocClickListener(ActivityLauncher4 actionHandler) {
        this.actionHandler = actionHandler;
    }

    @Override
    public void onClick(View view) {
        handleClick(10329, view);
    }

    private Object handleClick(int actionId, Object... args) {
        // Because the divisor depends on RuntimeState.initCachedValue(), the case that id 10329
        // reaches is fixed at run time; ids that match no case do nothing and return null.
        switch (actionId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) args[0];
                actionHandler.launch(AccountEvent.SELECTED);
                break;
            }
        }
        return null;
    }
}
