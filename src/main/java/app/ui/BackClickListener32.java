/*
 * Triggers the hosting activity's back-press when clicked, on behalf of a TaskListFragment2.
 * onClick and dispatch share one handler, which picks its case from the code modulo a value
 * derived from RuntimeState.
 */
package app.ui;

import android.view.View;

public class BackClickListener32 implements View.OnClickListener {
    public final TaskListFragment2 fragment;

    public BackClickListener32(TaskListFragment2 fragment) {
        this.fragment = fragment;
    }

    public Object dispatch(int code, Object... control) {
        return handleBackClick(code, control);
    }

    @Override
    public void onClick(View banner) {
        handleBackClick(338667, banner);
    }

    private Object handleBackClick(int code, Object... chapter) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) chapter[0];
                // Back navigation is left entirely to the activity, so this click has whatever
                // effect its onBackPressed has.
                this.fragment.getActivity().onBackPressed();
                return null;
            default:
                return null;
        }
    }
}
