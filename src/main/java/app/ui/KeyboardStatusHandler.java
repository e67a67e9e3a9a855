/*
 * Reacts to keyboard status changes from the mail-writing scroll view while the owner's gate flag
 * (static dispatch 212485) is true. When status is 1, it may move the fragment host to a computed
 * position, and it may post a ScrollToBottomTask after 200 ms. The two checks are independent, so
 * one event can trigger both.
 */
package app.ui;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.mms.ui.view.htmleditor.RichEditToolbar;
import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

public class KeyboardStatusHandler implements ExtendedScrollViewOfMailWriteView.onChangeKeyboardStatusListener {
    public final MailSignatureView owner;

    public KeyboardStatusHandler(MailSignatureView owner) {
        this.owner = owner;
    }

    public Object dispatch(int opcode, Object... args) {
        return handleStatusChange(opcode, args);
    }

    @Override
    public void onChangeStatus(int status) {
        handleStatusChange(158386, status);
    }

    private Object handleStatusChange(int opcode, Object... args) {
        switch (opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 3874:
                int keyboardStatus = (int) args[0];
                // The flag is unboxed, so every other step depends on it returning true.
                if ((Boolean) MailSignatureView.dispatchStatic(212485, owner)) {
                    String signContent = (String) owner.dispatch(618052);

                    if (keyboardStatus == 1) {
                        int var_height = ((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, owner)).getHeight();
                        int var_toolBarHeight = ((RichEditToolbar) MailSignatureView.dispatchStatic(379874, owner)).getRichEditHeight();
                        int var_btnActionBarHeight = ((Toolbar) owner.fragmentHost.dispatch(231779)).getHeight();

                        // The touch point is tested against the top of the rich-edit toolbar. For
                        // example, a height of 1000 and a toolbar of 120 give 880, so a touch at
                        // 900 passes and sends 1000 minus the action-bar height minus 300.
                        if (((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, owner)).getLastTouchY() > (var_height - var_toolBarHeight)) {
                            owner.fragmentHost.dispatch(534527, var_height - var_btnActionBarHeight - 300);
                        }
                    }
                    // Each clause must hold: status 1, a second owner flag, the host reporting 1,
                    // an empty or null string from the owner, and a scroll offset below the host's
                    // value minus the toolbar height.
                    if (keyboardStatus == 1
                            && (Boolean) MailSignatureView.dispatchStatic(347701, owner)
                            && (int) owner.fragmentHost.dispatch(450667) == 1
                            && (((String) MailSignatureView.dispatchStatic(598782, owner) == null) || ((String) MailSignatureView.dispatchStatic(598782, owner)).length() < 1)
                            && (((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, owner)).getScrollY() < ((int) owner.fragmentHost.dispatch(251092)) - ((RichEditToolbar) MailSignatureView.dispatchStatic(379874, owner)).getRichEditHeight())) {
                        ((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, owner)).postDelayed(new ScrollToBottomTask(this), 200L);
                    }
                }
                break;
        }
        return null;
    }
}
