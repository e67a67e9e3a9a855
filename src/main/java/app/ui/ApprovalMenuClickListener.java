/*
 * Handles taps on a toolbar menu of a meeting approval screen. onMenuItemClick sends the item
 * through a code-routed handler. For the check item, the handler reads a text value through the
 * fragment's adapter. It then either asks the fragment to go on or shows a hint toast when that
 * text is empty. Other items return false, so the toolbar can keep processing them.
 */
package app.ui;

import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.mms.ui.R;

/**
 * 결재/합의 상세 화면의 상단 '확인' 메뉴 클릭 리스너.
 */
public class ApprovalMenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final MeetingApprovalFragment fragment;

    public java.lang.Object dispatch(int i, java.lang.Object... objArr) {
        return handleItemClick(i, objArr);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return (Boolean) handleItemClick(519234, item);
    }

    public ApprovalMenuClickListener(MeetingApprovalFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Work is chosen by the remainder of the code modulo a divisor built from
     * JniBridgePart2.initCachedValue(). Only remainder 4194 does anything; every other remainder
     * returns null.
     */
    private java.lang.Object handleItemClick(int i, java.lang.Object... objArr) {
        switch (i % (0x2d86ed1b ^ JniBridgePart2.initCachedValue())) {
            case 4194: {
                boolean handled;
                if (((MenuItem) objArr[0]).getItemId() == R.id.actionbar_main_check) {
                    // The adapter is reached through the fragment's static newInstance entry
                    // point, not a field. TextUtils.isEmpty counts both null and a zero-length
                    // string as empty, so either one leads to the toast.
                    boolean empty = TextUtils.isEmpty((String) ((MeetingApprovalAdapter) MeetingApprovalFragment.newInstance(244823, this.fragment)).dispatch(70820));
                    handled = true;
                    // handled is already true here, so the check item counts as consumed even when
                    // only the hint is shown.
                    if (!empty) {
                        this.fragment.dispatch(373581);
                    } else {
                        KnoxToast.makeTextFromResource(this.fragment.getContext(), R.string.schedule_meeting_approval_meeting_approval_reason_hint, 1).show();
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                return null;
        }
    }
}
