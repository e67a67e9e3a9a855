/*
 * Hides a FrameLayout owned by a MonthScheduleFragment on click. The frame is fetched through the
 * fragment's static dispatch and set to GONE, so it also gives up its layout space.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

public class HideFrameClickListener implements View.OnClickListener {

    public final MonthScheduleFragment owner;

    public Object dispatch(int i, Object... args) { return handleHideFrame(i, args); }

    public HideFrameClickListener(MonthScheduleFragment owner) {
        this.owner = owner;
    }

    /**
     * Only a reduced id of 3891 acts. The view that is hidden is the one the fragment returns, not
     * the clicked view in args[0].
     */
    private Object handleHideFrame(int i, Object... args) {
            int chk = i % (0x2d86ed1b ^ DispatchSeed.get());
            switch (chk) {
                case 3891:
                    View v = (View) args[0];
                    ((FrameLayout) MonthScheduleFragment.dispatchStatic(225568, owner)).setVisibility(View.GONE);
                    break;
            }
            return null;
        }

    @Override
    public void onClick(View v) {
            handleHideFrame(370857, v);
        }
    }
