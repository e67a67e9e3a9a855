/*
 * Click listener that sends a tap to the back handling of the activity hosting the given
 * TaskDetailFragment. onClick passes a fixed action code to handleBackClick, and only the case
 * that its reduced value selects calls onBackPressed.
 */
package app.ui;

import android.view.View;

public class BackClickListener25 implements View.OnClickListener {

    public final TaskDetailFragment fragment;

    public BackClickListener25(TaskDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View view) { handleBackClick(216345, view); }

    private Object handleBackClick(int action, Object... extras) {
        // The action code is reduced modulo a divisor built from DispatchKey.value(). Any
        // remainder without a case falls through and returns null.
        final int version = action % (0x2d86ed1b ^ DispatchKey.value());
        switch (version) {
            case 3891:
                View v = (View) extras[0];
                fragment.getActivity().onBackPressed();

                return null;
        }
        return null;
    }

    public Object dispatch(int action,Object... extras){return handleBackClick(action,extras);}
}
