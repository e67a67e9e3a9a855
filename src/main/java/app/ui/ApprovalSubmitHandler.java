/*
 * Acts as the item source for the approval edit screen. The item list holds the host fragment's
 * single draft, and title, summary, active flag and refresh all go through one coded handler. The
 * refresh path blocks taps on the host's scroll view and a layout, then passes the submission
 * string resource to the host through its accessor. addItem does nothing.
 */
package app.ui;

import android.widget.RelativeLayout;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

import java.util.ArrayList;

public class ApprovalSubmitHandler implements ItemSource {
    public final ApprovalEditFragment host;

    @Override
    public String getSummary() {
        return (String) handle(190269);
    }

    @Override
    public ArrayList<MailMessage> getItems() {
        // A new list is built on each call, so callers can change it without touching the host;
        // its one element is null if the host's draft is unset.
        ArrayList<MailMessage> items = new ArrayList<>();
        items.add(host.draftItem);
        return items;
    }

    @Override
    public boolean isActive() {
        return (Boolean) handle(142146);
    }

    @Override
    public String getTitle() {
        return (String) handle(26564);
    }

    @Override
    public Object dispatch(int ipc, Object... args) {
        return handle(ipc, args);
    }

    @Override
    public void refresh() {
        handle(344288);
    }

    @Override
    public void addItem(int tabIndex, String itemId, boolean selected, ArrayList<MailMessage> items) {

    }

    /**
     * Keeps the fragment whose views and draft the handler acts on.
     */
    public ApprovalSubmitHandler(ApprovalEditFragment approvalEditFragment) {
        this.host = approvalEditFragment;
    }

    private Object handle(int ipc, Object... args) {
        Object result = null;
        // Codes that match no case return null, so getSummary and getTitle would yield null and
        // isActive would throw on unboxing.
        switch (ipc % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 510:
                result = false;
                break;
            case 812:
                result = CharShiftCodec.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffff77));
                break;
            case 3074:
                // Locks the editor while the approval is being submitted.
                ((ExtendedScrollViewOfMailWriteView) ApprovalEditFragment.dispatchAccessor(109705, host)).setClickable(false);
                ((RelativeLayout) ApprovalEditFragment.dispatchAccessor(624743, host)).setClickable(false);
                // Hands the host the resource id of the submission text together with the host
                // itself.
                ApprovalEditFragment.dispatchAccessor(586137, host, R.string.approval_submission);
                break;
            case 3567:
                result = XorCodec.decode("", (short) (MersenneRandom.nextInt() ^ 0x6f81));
                break;
            default:
                return null;
        }
        return result;
    }
}
