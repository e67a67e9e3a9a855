/*
 * Routes a click to a static MailFilterFragment operation, passing along the fragment this
 * listener was built with.
 */
package app.ui;

import android.view.View;

public class RowClickListener2 implements View.OnClickListener {
    public final MailFilterFragment target;

    public RowClickListener2(MailFilterFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        dispatch(87585, view);
    }

    public Object dispatch(int opcode, Object... args) {
        switch(opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View)args[0];
                // The fragment goes in as the argument, so the static handler acts on the instance
                // held in target.
                MailFilterFragment.dispatchStatic(45312, target);
        }
        return null;
    }
}
