package app.ui;

import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.mailcompose.MailSendQuickReply;

import java.util.ArrayList;

public class MailSendQuickReplyAdapter implements MailSendQuickReply.MailSendQuickReplyListener{
    public final MailDetailFragment3 fragment;

    public MailSendQuickReplyAdapter(MailDetailFragment3 fragment) {
        super();
        this.fragment = fragment;
    }

    private Object handleEvent(int i, Object... randomArgs) {
        Object returnValue = null;

        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 828:
                if (!(boolean)randomArgs[0]) {
                    fragment.dispatchCall(109454, 0, false, true, true, false, false, 0);
                } else {
                    fragment.dispatchCall(399164, 1, false, false, true, false, false, 7);
                }
                break;
            case 1785:
                final boolean finalShow;
                finalShow = (boolean) randomArgs[0];
                fragment.dispatchCall(141994, true);
                if (finalShow) {
                    fragment.dispatchCall(354326);
                }
                break;
            case 3418:
                returnValue = fragment.mMessageUid;
        
                break;
            case 3461:
                returnValue = fragment.mMail;
        
                break;
            case 3525:
                returnValue = (boolean) fragment.dispatchCall(598750);
        
                break;
        }
        return returnValue;
    }

    public Object dispatch(int flag, Object... params) {
        return handleEvent(flag, params);
    }

    @Override
    public void onReplyVisibilityChanged(boolean show) {
        handleEvent(46851, show);
    }

    @Override
    public void onAddressGroupChanged(boolean open) {
        handleEvent(303414, open);
    }

    @Override
    public ArrayList<EmailAddressInfo> getRecipientList() {
        return fragment.mDownloadState.getMergedRecipients();
    }

    @Override
    public int getAddressCount() {
        return (int) handleEvent(299566);
    }

    @Override
    public AttachmentRecord getMailInfo() {
        return (AttachmentRecord) handleEvent(479873);
    }

    @Override
    public boolean isReplyEnabled() {
        return (boolean) handleEvent(467061);
    }
}
