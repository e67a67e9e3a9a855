/*
 * Back-navigation click handler: a matching id notifies BackStackMonitor and then pops the top
 * entry of the fragment activity's support FragmentManager.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public class PopBackStackClickListener2 implements View.OnClickListener {
    public final SupportUsageTipFragment fragment;

    public PopBackStackClickListener2(SupportUsageTipFragment fragment) {
        this.fragment = fragment;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x2D86ED1B ^ DispatchKey.initCachedValue())) {
            case 3891: {
                View v = (View) args[0];
                // getActivity() returns null when the fragment is not attached, which makes this
                // line throw NullPointerException.
                FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
                // The monitor is told before the pop is requested.
                BackStackMonitor.onPop();
                fragmentManager.popBackStack();
                return null;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        handle(158403, v);
    }

    public Object dispatch(int id, Object... args) { return handle(id, args); }
}
