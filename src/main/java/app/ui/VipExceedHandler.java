/*
 * Handler that, for a message whose what is 0, passes the holder's page and the
 * setting_vip_exceed_maximum string resource to a static fragment dispatch.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.mms.ui.R;

public class VipExceedHandler extends Handler {

    public final VipCallback2 holder;

    @Override
    public void handleMessage(Message msg) {
        dispatchMessage(547232, msg);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchMessage(selector, args);
    }

    public VipExceedHandler(VipCallback2 holder) {
        this.holder = holder;
    }

    // selector 값에 따라 처리 분기
    private Object dispatchMessage(int selector, Object... args) {
        switch (selector % (0x2d86ed1b ^ KeyProvider.getId())) {
            case 2:
                Message msg = (Message) args[0];

                // The activity check skips a page that is no longer attached, since getActivity
                // returns null once the fragment is detached. Messages with any other what code
                // are ignored.
                if (msg.what == 0 && holder.page.getActivity() != null) {
                    MailViewFragment2.dispatchStatic(
                            232244,
                            holder.page,
                            R.string.setting_vip_exceed_maximum);
                }

                break;
        }

        return null;
    }
}
