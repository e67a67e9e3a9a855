/*
 * Handler that, on any message that reaches its case, opens one of five main sections (home, mail,
 * schedule, approval, more) according to the id of the anchor view it was built with. The message
 * content is not used, and the choice rests only on anchor.getId(). MainActivityUtil's singleton
 * shows the chosen section, given the owner's own owner, and an anchor with any other id does
 * nothing.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;

public class TabClickHandler extends Handler {
    public final DebouncedClickListener4 owner;
    public final View anchor;

    public TabClickHandler(DebouncedClickListener4 owner, View anchor) {
        this.owner = owner;
        this.anchor = anchor;
    }

    public Object dispatch(int op, Object... a) {
        return handleTabClick(op, a);
    }

    @Override
    public void handleMessage(Message msg) {
        dispatch(199580, msg);
    }

    private Object handleTabClick(int op, Object... a) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message msg = (Message) a[0];
                switch (anchor.getId()) {
                    case R.id.action_home_parent:
                        // owner.owner, the object held by the DebouncedClickListener4, is what
                        // each show call receives.
                        MainActivityUtil.getInstance().showHomeFragment(owner.owner);
                        break;
                    case R.id.action_mail_parent:
                        MainActivityUtil.getInstance().showMailFragments(owner.owner);
                        break;
                    case R.id.action_schedule_parent:
                        MainActivityUtil.getInstance().showScheduleFragments(owner.owner);
                        break;
                    case R.id.action_approval_parent:
                        MainActivityUtil.getInstance().showApprovalFragments(owner.owner);
                        break;
                    case R.id.action_more_parent:
                        MainActivityUtil.getInstance().showMoreFragments(owner.owner);
                        break;
                }
                return null;
            }
        }
        return null;
    }
}
