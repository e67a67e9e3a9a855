package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public class BackClickListener17 implements View.OnClickListener {
    public final ApproverDepartmentFragment fragment;

    public BackClickListener17(ApproverDepartmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        dispatch(36081, v);
    }

    public Object dispatch(int commandId, Object... args) {
        try {
            switch (commandId % (0x2d86ed1b ^ RouteSeed.value())) {
                case 3891: {
                    View view = (View) args[0];
                    // Check if there are any fragments in the back stack
                    if (fragment.getFragmentManager().getBackStackEntryCount() > 0) {
                        // If yes, pop the back stack
                        FragmentManager fragmentManager = fragment.getFragmentManager();
                        BackStackHelper.beforePop();
                        fragmentManager.popBackStack();
                    } else {
                        // If no fragments in the back stack, handle back press as usual
                        fragment.getActivity().onBackPressed();
                    }
                    break;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
