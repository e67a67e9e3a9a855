/*
 * Turns a view click into a back press on the fragment's host activity, routed through the shared
 * dispatcher; nothing happens when the fragment is not attached to an activity, since
 * getActivity() then returns null.
 */
package app.ui;

import android.view.View;

public class FilterBackClickListener implements View.OnClickListener {
    public final SpamListFragment fragment;

    public FilterBackClickListener(SpamListFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatchPrivate(int hashParam, Object...args) {
        int hash = 0x2d86ed1b;
        // The case taken is the code modulo (hash XOR KeyProvider.getKey()), so which branch a
        // given code reaches depends on the key at run time.
        switch (hashParam % (hash ^ KeyProvider.getKey())) {
            case 3891:
                View v = (View)args[0];
                if ( fragment.getActivity() != null) {
                    fragment.getActivity().onBackPressed();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        // dispatch() takes the same route with caller-chosen codes.
        dispatchPrivate(390171, v);
    }

    public Object dispatch(int p1, Object...args) {
        return dispatchPrivate(p1, args);
    }
}
