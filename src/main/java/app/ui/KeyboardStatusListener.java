/*
 * Reacts to keyboard status changes reported by the mail-write scroll view by driving the Q&A
 * write fragment and that scroll view. Each status value passes through a code-based switch. The
 * matching branch checks a host flag, gets the fragment and reads user input. When the status is
 * 1, it compares the last touch position with the rich-edit area, and a touch low in the view
 * sends a computed offset to the fragment. Under further checks it also posts a delayed
 * cursor-scroll task.
 */
package app.ui;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.mms.ui.view.htmleditor.RichEditToolbar;
import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

/**
 * 키보드 상태 변경 리스너
 */
public class KeyboardStatusListener implements ExtendedScrollViewOfMailWriteView.onChangeKeyboardStatusListener {
    public final MailBodyLayout host;

    public KeyboardStatusListener(MailBodyLayout host) {
        this.host = host;
    }

    @Override
    public void onChangeStatus(int status) {
        // Forwards the status under a fixed code, so listener callbacks and dispatch calls share
        // one switch.
        handleStatus(551104, status);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleStatus(opcode, args);
    }

    private Object handleStatus(int opcode, Object... args) {
        // 런타임 키로 나눈 나머지로 분기
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3874: {
                int status = (Integer) args[0];
                // Nothing happens unless this host flag, read through selectField, is true.
                if ((Boolean) MailBodyLayout.selectField(412077, host)) {
                    QnaWriteFragment qnaWriteFragment = (QnaWriteFragment) host.dispatch(354091);
                    if (qnaWriteFragment != null) {
                        // Runs for every status value, as long as the flag holds and the fragment
                        // exists.
                        host.getUserInput();
                        if (status == 1) {
                            int rangeValue = ((ExtendedScrollViewOfMailWriteView) MailBodyLayout.selectField(328345, host)).getHeight();
                            int rangeHeight = ((RichEditToolbar) MailBodyLayout.selectField(495754, host)).getRichEditHeight();
                            int padding = ((Toolbar) qnaWriteFragment.dispatch(412205)).getHeight();

                            int flag = ((ExtendedScrollViewOfMailWriteView) MailBodyLayout.selectField(476441, host)).getLastTouchY();
                            // Example: with a scroll view height of 1000 and a rich-edit height of
                            // 200, any last touch Y above 800 qualifies. With a toolbar height of
                            // 100, the fragment then receives 1000 - 100 - 300 = 600.
                            if (flag > rangeValue - rangeHeight) {
                                qnaWriteFragment.dispatch(457276, rangeValue - padding - 300);
                            }

                            if (status == 1) {
                                if ((boolean) MailBodyLayout.selectField(19344, host)) {
                                    Integer keyboardStatus = (Integer) qnaWriteFragment.dispatch(502335);
                                    if (keyboardStatus == 1) {
                                        // The task is posted only if the fragment reports keyboard
                                        // status 1, the host text checks pass, and the scroll Y is
                                        // below the fragment's value minus the rich-edit height.
                                        // It receives this listener and runs after 200 ms on the
                                        // scroll view's message queue.
                                        if (((String) MailBodyLayout.selectField(392749, host) == null || ((String) MailBodyLayout.selectField(270428, host)).length() < 1) && ((ExtendedScrollViewOfMailWriteView) MailBodyLayout.selectField(412065, host)).getScrollY() < (int) qnaWriteFragment.dispatch(528091) - ((RichEditToolbar) MailBodyLayout.selectField(135232, host)).getRichEditHeight()) {
                                            ((ExtendedScrollViewOfMailWriteView) MailBodyLayout.selectField(579456, host)).postDelayed(new ScrollToCursorTask(this), 200);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
}
