/*
 * Click listener that makes the activity hosting a LoginOtpFragment handle a back press. onClick
 * forwards the view to replay, whose matching case does the work.
 */
package app.ui;

import android.view.View;

public class BackPressClickListener8 implements View.OnClickListener {
    public final LoginOtpFragment fragment;

    public Object dispatch(int i, Object... objArr) {
        return replay(i, objArr);
    }

    @Override
    public void onClick(View view) {
        replay(229221, view);
    }

    public BackPressClickListener8(LoginOtpFragment fragment) {
        this.fragment = fragment;
    }

    private Object replay(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View view = (View) objArr[0];
                    // A detached fragment returns null from getActivity(), so the null check makes
                    // a late click do nothing rather than throw.
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().onBackPressed();
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
