/*
 * Back-stack listener for MainActivity that routes each back-stack change through dispatchImpl;
 * its one real branch logs a message and then asks the activity to run a numbered field operation
 * on itself.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;

import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

public class BackStackListener2 implements FragmentManager.OnBackStackChangedListener {
    public final MainActivity owner;

    public Object dispatch(int op, Object... args) {
        return dispatchImpl(op, args);
    }

    @Override
    public void onBackStackChanged() {
        dispatchImpl(171236);
    }

    public BackStackListener2(MainActivity activity) {
        this.owner = activity;
    }

    private Object dispatchImpl(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ KeyProvider.key())) {
            case 3848:
                // Priority 3 is the level passed to IMDLog; the message text is produced by
                // StringDecoderA2 at run time.
                IMDLog.push(MDAppEX.GLOBAL_TAG, StringDecoderA2.decodeWithOffset("", (short) (KeyProvider.key() ^ 0xffff943b)), 3);
                this.owner.dispatchFieldAccess(244825, this.owner);
                return null;
            default:
                return null;
        }
    }
}
