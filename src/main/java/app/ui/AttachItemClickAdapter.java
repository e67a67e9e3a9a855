/*
 * Adapts click callbacks from FileAttachmentListUI onto a MailContentFragment. Each listener
 * method and the public dispatch entry send a fixed code and their arguments to one private
 * switch. That switch reduces the code by a divisor derived at runtime and then picks a branch.
 * One branch opens an item, or shows a toast when the fragment flags the mail's parent. Another
 * starts a download, passing a flag asked of the fragment. A third clears the fragment's content.
 */
package app.ui;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.FileAttachmentListUI;

public class AttachItemClickAdapter implements FileAttachmentListUI.OnAttachItemClickListener {
    public final MessageBodyController controller;
    public final MailContentFragment fragment;

    public AttachItemClickAdapter(MessageBodyController controller, MailContentFragment mailContentFragment) {
        this.controller = controller;
        this.fragment = mailContentFragment;
    }

    public Object dispatch(int opcode, Object... args) {
        return handleAttachItemEvent(opcode, args);
    }

    @Override
    public void onItemClicked(int i, MailInfo mailInfo) {
        handleAttachItemEvent(174910, Integer.valueOf(i), mailInfo);
    }

    @Override
    public void onDownloadItemClicked(int i, MailInfo mailInfo) {
        handleAttachItemEvent(316265, Integer.valueOf(i), mailInfo);
    }

    @Override
    public void onDownloadAllClicked() {
        handleAttachItemEvent(386180);
    }

    private Object handleAttachItemEvent(int opcode, Object... args) {
        // The divisor is read from RuntimeState on every call, so the case reached depends on that
        // value and not on the code alone. Any code whose remainder matches no case returns null
        // and does nothing.
        switch (opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 803:
                int intValue = ((Integer) args[0]).intValue();
                MailInfo mailInfo = (MailInfo) args[1];
                // The fragment's boolean answer for the mail's parentId chooses the path. When it
                // is true, the resource string is shown as a toast anchored at anchorView. When it
                // is false, the position and mail go to handleItemClick.
                if (((Boolean) this.fragment.dispatch(553907, mailInfo.parentId)).booleanValue()) {
                    MailContentFragment mailContentFragment = this.fragment;
                    mailContentFragment.showToastWithView(mailContentFragment.anchorView, this.fragment.getResources().getString(R.string.mdm_policy_22_13));
                } else {
                    this.fragment.handleItemClick(intValue, mailInfo);
                }
                return null;
            case 1084:
                int intValue2 = ((Integer) args[0]).intValue();
                MailInfo mailInfo2 = (MailInfo) args[1];
                MailContentFragment mailContentFragment2 = this.fragment;
                // The boolean for the parent id is fetched from the fragment first and passed as
                // the third argument of handleItemDownloadClick.
                mailContentFragment2.handleItemDownloadClick(intValue2, mailInfo2, ((Boolean) mailContentFragment2.dispatch(122561, mailInfo2.parentId)).booleanValue());
                return null;
            case 6338:
                this.fragment.clearContent();
                return null;
            default:
                return null;
        }
    }
}
