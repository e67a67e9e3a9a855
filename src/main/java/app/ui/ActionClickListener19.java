/*
 * Forwards a view click to its approval tab fragment through a coded dispatch. onClick passes a
 * fixed code, and the fragment is invoked only when that code's remainder under the
 * runtime-derived modulus is 0xf33.
 */
package app.ui;

import android.view.View;

public class ActionClickListener19 implements View.OnClickListener {
    public final ApprovalTabFragment ApprovalTabsFragment6;

    public ActionClickListener19(ApprovalTabFragment fragment) {
        this.ApprovalTabsFragment6 = fragment;
    }

    @Override
    public void onClick(View v) {
        dispatch(441675, v);
    }

    public Object dispatch(int c, Object... vargs) {

        switch (c % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 0xf33:
                View v = (View) vargs[0];
                this.ApprovalTabsFragment6.invoke(502432);
                return null;
        }
        return null;
    }
}
