/*
 * Handles a view click by passing a fixed action code through an integer-keyed switch whose
 * divisor is computed at runtime. Its single handled case reads the fragment's stored click time
 * and stores the current time through the fragment's static dispatcher. It then asks the host
 * activity to handle a back press. The read and the store happen only when the click passes the
 * one-second throttle.
 */
package app.ui;

import android.view.View;

public class BackPressClickListener3 implements View.OnClickListener {

    /**
     * The fragment that holds the throttle timestamp and whose activity receives the back press.
     */
    public final MailListFragment3 mailListFragment3;

    public BackPressClickListener3(MailListFragment3 mailListFragment3) {
        this.mailListFragment3 = mailListFragment3;
    }

    /**
     * Lets other code send an action code into the same switch that onClick uses.
     */
    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override
    public void onClick(View view) {
        handle(254973, view);
    }

    private Object handle(int action, Object... args) {
        // The case is chosen by the remainder, not by the raw code; any other remainder returns
        // null and does nothing.
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View view = (View) args[0];
                    // Wall-clock milliseconds. If the stored time is 5000, a click at 5600 gives a
                    // difference of 600 and is ignored, while a click at 6000 gives 1000 and is
                    // accepted.
                    long currentTime = System.currentTimeMillis();
                    // Ignore clicks that arrive within one second of the last handled one
                    if (currentTime - (Long) MailListFragment3.dispatchStatic(19594, mailListFragment3) >= 1000L) {
                        ((Long) MailListFragment3.dispatchStatic(470255, mailListFragment3, currentTime)).longValue();

                        // getActivity is null once the fragment is detached, so the back press is
                        // skipped even though the timestamp has already been updated.
                        if (mailListFragment3.getActivity() != null) {
                            mailListFragment3.getActivity().onBackPressed();
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

}
