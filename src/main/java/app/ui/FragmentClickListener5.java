/*
 * View click listener for HomeAdapter. When the IndividualHomeFragment obtained from the adapter
 * is attached to a MainActivity, it triggers an action on that activity through the activity's
 * dispatch.
 */
package app.ui;

import android.view.View;

/**
 * HomeAdapter
 * 
 */
    public class FragmentClickListener5 implements View.OnClickListener {

        public final HomeAdapter fragment;

        public Object dispatch(int methodId, Object... parameters) {
            switch (methodId % (0x2d86ed1b ^ DispatchKey.value())) {
                case 3891: {
                    View view = (View) parameters[0];

                    // The instanceof check guards the cast below. A fragment with no activity, or
                    // one attached to another activity type, triggers nothing, since instanceof is
                    // false for null.
                    if (((IndividualHomeFragment) HomeAdapter.dispatchStatic(572987, fragment)).getActivity() instanceof MainActivity)
                        ((MainActivity) ((IndividualHomeFragment) HomeAdapter.dispatchStatic(572987, fragment)).getActivity()).dispatch(521608);
                }
                default:
                    return null;
            }
        }

        public FragmentClickListener5(HomeAdapter fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            dispatch(609063, view);
        }
    }
