package app.ui;

import android.view.View;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.component.ExternalInterfaceFragment;

// Click on the empty chat-bookmark card: records the button event and opens the default mail app, as
// ExternalInterfaceClickListener does for the person bookmarks.
public class CxEventClickListener2 implements View.OnClickListener {
    public final BookmarkChatAdapter owner;

    public CxEventClickListener2(BookmarkChatAdapter owner) {
        this.owner = owner;
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void onClick(View view) {
        handle(409485, view);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                IMDLog.push_cxevent(MDLogConstants.CxEventType.BUTTON_CLICK, "", "", "");
                ((ExternalInterfaceFragment) BookmarkChatAdapter.dispatchStatic(637404, owner)).openDefaultMailApp();
                return null;
            }
            default:
                return null;
        }
    }
}
