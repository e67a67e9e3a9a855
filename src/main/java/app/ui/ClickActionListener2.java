/*
 * Forwards a view click to the fragment's goBack through one code-based handler that both onClick
 * and dispatch call.
 */
package app.ui;

import android.view.View;

public class ClickActionListener2 implements View.OnClickListener {
    public final ParallelRouteFragment fragment;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handleClickAction(74709, view);
    }

    public Object dispatch(int n, Object... objArray) {
        return handleClickAction(n, objArray);
    }

    private Object handleClickAction(int n, Object... objArray) {
        // The code is reduced modulo 0x2d86ed1b XOR RuntimeState.initCachedValue(). Only remainder
        // 3891 calls goBack, every other remainder does nothing, and both paths return null.
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) objArray[0];
                this.fragment.goBack();
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public ClickActionListener2(ParallelRouteFragment parallelRouteFragment) {
        this.fragment = parallelRouteFragment;
    }
}
