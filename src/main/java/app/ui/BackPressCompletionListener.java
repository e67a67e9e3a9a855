/*
 * Turns a completion callback into a back press on the activity that hosts the held
 * AttendeeFragment, routed through dispatch.
 */
package app.ui;

import com.lansabex.mms.ui.component.ExternalInterfaceFragment;

public class BackPressCompletionListener implements ExternalInterfaceFragment.OnCompletionListener {
    public final AttendeeFragment fragment;

    public BackPressCompletionListener(AttendeeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
        dispatch(158415);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {

            case 3903:
                // getActivity is null once the fragment is detached, so a completion arriving
                // after detach throws NullPointerException here.
                fragment.getActivity().onBackPressed();
                break;
        }

        return null;
    }
}
