/*
 * Click listener that sends the NightModeFragment's activity a back press when the click id
 * matches its case, so the click acts like the system Back button.
 */
package app.ui;

import android.view.View;

public class BackClickListener2 implements View.OnClickListener {
    public final NightModeFragment fragment;

    public BackClickListener2(NightModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        goBack(634815, v);
    }

    private Object goBack(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchSeed.get())) {

            case 3891:
                View v = (View) args[0];

                // getActivity() is used without a check, so the fragment must still be attached
                // when the click arrives.
                fragment.getActivity().onBackPressed();
                break;
        }
        return null;
    }

    public Object dispatch(int a, Object... var2) {
        return this.goBack(a, var2);
    }
}
