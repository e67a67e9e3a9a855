/*
 * Forwards a completion callback from ExternalInterfaceFragment to the host activity's back-press
 * handling, so finishing the external interface acts like pressing Back. The work happens in one
 * selector-routed method, and the public dispatch reaches it too.
 */
package app.ui;

import com.lansabex.mms.ui.component.ExternalInterfaceFragment;

public class BackPressListener2 implements ExternalInterfaceFragment.OnCompletionListener {
    public final SchedulerLauncher fragment;

    public BackPressListener2(SchedulerLauncher fragment) {
        this.fragment = fragment;
    }

    private Object onCompletedImpl(int selector, Object... objArr) {
        // The case comes from the selector's remainder against a divisor computed at run time from
        // RuntimeState. Only a remainder of 3903 does anything; every other remainder returns
        // null.
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3903:
                // getActivity() is null once the fragment is detached, so the back press is
                // skipped then instead of throwing.
                if (this.fragment.getActivity() != null) {
                    this.fragment.getActivity().onBackPressed();
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... objArr) {
        return onCompletedImpl(selector, objArr);
    }

    @Override // com.lansabex.mms.ui.component.ExternalInterfaceFragment.OnCompletionListener
    public void onCompleted() {
        onCompletedImpl(48969, new Object[0]);
    }
}
