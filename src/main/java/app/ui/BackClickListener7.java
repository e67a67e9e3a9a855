/*
 * Click listener that makes the held DeviceRegisterFragment's activity handle a back press. It
 * uses the same id-to-case routing as the other listeners.
 */
package app.ui;

import android.view.View;

public class BackClickListener7 implements View.OnClickListener
{
    public final DeviceRegisterFragment
        fragment;

    public BackClickListener7(DeviceRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        handleClick(3891, v);
    }
  
    private Object handleClick(int methodId, Object... args) {
        switch (switcher(methodId)) {
  
            case 3891:

                final View target = (View) args[0];
                fragment.getActivity().onBackPressed();
                return null;
        }
        return null;
    }

    /**
     * Exposes handleClick by id, so other code can trigger the same back press without a view
     * click.
     */
    public Object dispatch(int methodId, Object... args) {
        return handleClick(methodId, args);
    }

    /**
     * Only an id whose remainder here equals 3891 reaches the back-press case.
     */
    private static int switcher(final int methodId) {
        return methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue());
    }
}
