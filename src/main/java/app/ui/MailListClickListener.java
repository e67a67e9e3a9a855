/*
 * Passes a view click to AnimationHost's static dispatcher together with the owning AnimationHost
 * and the clicked view. dispatch gives callers with an argument array the same path.
 */
package app.ui;

import android.view.View;

public final class MailListClickListener implements View.OnClickListener {
    public final AnimationHost owner;

    public MailListClickListener(AnimationHost animationHost) {
        this.owner = animationHost;
    }

    @Override
    public final void onClick(View view) {
        Object[] params = new Object[] {view};
        dispatch(139089, params);
    }

    public Object dispatch(int opCode, Object... args) {
        return handleClick(opCode, args);
    }

    private Object handleClick(int opCode, Object... paramArgs) {
        // Only remainder 3891 does work, and it expects the clicked view at args[0]; every other
        // remainder returns null without reading the arguments.
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View view = (View) paramArgs[0];
                    AnimationHost.dispatchStatic(412145, this.owner, view);
                    return null;
                }
            default:
                return null;
        }
    }
}
