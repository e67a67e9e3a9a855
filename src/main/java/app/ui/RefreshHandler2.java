package app.ui;

import android.os.Handler;
import android.os.Message;

public class RefreshHandler2 extends Handler {
    public final BackNavigator owner;
    public RefreshHandler2(BackNavigator owner) {
        super();
        this.owner = owner;
    }
    public Object dispatch(int fn, Object... args) {
        return handleRefreshMessage(fn, args);
    }
    @Override
    public void handleMessage(Message msg) {
        handleRefreshMessage(354092, msg);
    }
    private Object handleRefreshMessage(int fn, Object... args) {
        switch (fn % (0x2d86ed1b ^ DispatchKey.value())) {
        case 2: {
            Message msg = (Message) args[0];
            MailListFragment fragment = owner.fragment;
            if (fragment.getActivity() != null) {
                MailListFragment.dispatchStatic(186964, fragment,
                        0L);
                owner.fragment.clearData();
            }
            return null;
        }
        default:
            return null;
        }
    }
}
