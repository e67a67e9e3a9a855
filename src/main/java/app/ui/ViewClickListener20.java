/*
 * Passes a click, together with the owner and the clicked view, to ActionTarget's static
 * dispatcher through a switch keyed by a seed-derived modulus.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener20 implements View.OnClickListener {
    public final ActionTarget owner;

    public Object dispatch(int action, Object... args) {
        return this.handleClick(action, args);
    }


    @Override
    public final void onClick(final View view) {
        this.handleClick(525369, view);
    }

    public ViewClickListener20(final ActionTarget owner) {
        super();
        this.owner = owner;
    }

    private Object handleClick(int action, Object... args) {
        // Any remainder other than the matching case returns null with no effect.
        switch (action % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 3891: {
                View v = (View) args[0];
                ActionTarget.dispatchStatic(528041, this.owner, v);
                return null;
            }
            default:
                return null;
        }
    }
}
