/*
 * Click listener for a back control in PasskeyGuideFragment. When the fragment's activity is a
 * PasskeyFidoSwitchActivity, it pops that activity's fragment back stack and calls scheduleTimeout
 * with 3000. In any other activity, or with no activity, the click does nothing. Exceptions are
 * rethrown without wrapping.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public class BackClickListener33 implements View.OnClickListener {
    public final PasskeyGuideFragment fragment;

    public BackClickListener33(PasskeyGuideFragment passkeyGuideFragment) {
        this.fragment = passkeyGuideFragment;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }

    @Override
    public void onClick(View view) {
        dispatchLocal(254973, view);
    }

    private Object dispatchLocal(int i, Object... objArr) {
        try {
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3891: {
                    View view = (View) objArr[0];
                    // A detached fragment has a null activity, and instanceof is false for null,
                    // so a late click is ignored.
                    if (this.fragment.getActivity() instanceof PasskeyFidoSwitchActivity) {
                        FragmentManager supportFragmentManager = this.fragment.getActivity().getSupportFragmentManager();
                        PayloadLoader.reviveStaleWorkers();
                        supportFragmentManager.popBackStack();
                        ((PasskeyFidoSwitchActivity) this.fragment.getActivity()).scheduleTimeout(3000L);
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Lets checked exceptions escape unchecked and never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
