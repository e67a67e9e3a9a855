/*
 * Click listener that makes the host fragment's activity handle a back press, with onClick and
 * dispatch both going through one switch keyed on the action code's remainder.
 */
package app.ui;

import android.view.View;

/**
 * 클릭 시 뒤로 가기 동작 수행
 */
public class BackClickListener26 implements View.OnClickListener {

    public final ScheduleListFragment2 host;

    public BackClickListener26(ScheduleListFragment2 fragment) {
        this.host = fragment;
    }

    @Override
    public void onClick(View v) {
        handleBackClick(100461, v);
    }

    public Object dispatch(int action, Object... args) {
        return handleBackClick(action, args);
    }

    private Object handleBackClick(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3891:
                View v = (View) args[0];

                // Requires the fragment to be attached, because getActivity() returns null
                // otherwise.
                host.getActivity().onBackPressed();
                break;
        }
        return null;
    }
}
