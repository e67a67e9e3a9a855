/*
 * Closes the screen when an ExternalInterfaceFragment finishes: onCompleted passes a call number
 * into handleAction, whose back-press case acts on the MailSelectFragment's activity.
 */
package app.ui;

import com.lansabex.mms.ui.component.ExternalInterfaceFragment;

public class FragmentCompletionListener implements ExternalInterfaceFragment.OnCompletionListener {
    public final MailSelectFragment fragment;

    public Object dispatchCall(int opcode, Object... args) {
        return handleAction(opcode, args);
    }

    public FragmentCompletionListener(MailSelectFragment fragment) {
        this.fragment = fragment;
    }

    private Object handleAction(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3903:
                // getActivity() returns null once the fragment is detached, so the back press is
                // skipped then instead of throwing.
                if (this.fragment.getActivity() != null) {
                    this.fragment.getActivity().onBackPressed();
                }

                return null;
            default:
                return null;
        }
    }

    @Override
    public void onCompleted() {
        handleAction(42531);
    }
}
