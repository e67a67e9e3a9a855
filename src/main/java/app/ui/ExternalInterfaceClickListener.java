/*
 * Click listener for a BookmarkPersonAdapter that logs a BUTTON_CLICK event through
 * IMDLog.push_cxevent. It then asks the adapter's ExternalInterfaceFragment, fetched through
 * BookmarkPersonAdapter.dispatchAccess, to open the default mail app.
 */
package app.ui;

import android.view.View;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.component.ExternalInterfaceFragment;

public class ExternalInterfaceClickListener implements View.OnClickListener {
    public final BookmarkPersonAdapter owner;

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    public ExternalInterfaceClickListener(BookmarkPersonAdapter p) {
        owner = p;
    }

    @Override
    public void onClick(View v) {
        // onClick passes 3891 directly. handle only runs the logging and the open when 3891's
        // remainder by the seed-derived divisor is itself 3891.
        handle(3891, v);
    }

    private Object handle(final int id, Object... args) {
        Object result = null;
        switch (id % (0x2d86ed1b ^ SeedSource.seed())) {
            case 3891:
                {
                    View arg0 = (View)args[0];
                    MDLogConstants.CxEventType type = MDLogConstants.CxEventType.BUTTON_CLICK;
                    String detail = MessageCipher.unfold("", (short) (OffsetSource.offset() ^ 0x24f2),
                            (short) (OffsetSource.offset() ^ 0x1c4c));
                    // The event is logged before the mail app is opened, so it is recorded even if
                    // the open throws.
                    IMDLog.push_cxevent(
                            type,
                            TokenCipher.untwist("", (short) (PadSource.pad() ^ 0x6293), (short) (PadSource.pad() ^ 0x7cb5)),
                            detail,
                            "");
                    ((ExternalInterfaceFragment) BookmarkPersonAdapter.dispatchAccess(521521, owner)).openDefaultMailApp();
                    break;
                }
            default:  break;
        }
        return result;
    }

}
