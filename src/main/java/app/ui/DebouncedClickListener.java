/*
 * Click listener for QuickReplyFragment that ignores clicks within 3000 ms of the last accepted
 * one. An accepted click hides the soft keyboard, logs a button-click event, hides the response
 * area and passes its action id and the fragment title to onResult. The timestamp is stored on the
 * owner fragment, so all listeners built with the same owner share one debounce window.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;

/**
 * 클릭 이벤트 중복 실행 방지
 */
public class DebouncedClickListener implements View.OnClickListener {

    public final QuickReplyFragment owner;
    public final int actionId;

    public DebouncedClickListener(QuickReplyFragment owner, int actionId) {
        this.owner = owner;
        this.actionId = actionId;
    }


    /**
     * 짧은 시간에 여러 번 클릭해도 한 번만 호출
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // elapsedRealtime does not follow wall-clock changes. For example, a click 2500 ms after
        // the last accepted one returns here.
        if (SystemClock.elapsedRealtime() - owner.lastActionTime < 3000) {
            return;
        }
        QuickReplyFragment.getHostFragment(owner).getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The event label is derived by adding twice the key plus the index to each code point of
        // the literal.
        short key = (short) (PrimarySalt.get() ^ 0xffff8f4b);
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharTransform transform = CharTransform.of(codePoint);
            decoded[length] = transform.write(key + key + length + transform.read(codePoint));
            length++;
        }
        IMDLog.push_cxevent(MDLogConstants.CxEventType.BUTTON_CLICK, "", new String(decoded, 0, length), "");

        // The time is recorded only for clicks that passed the check, so rejected clicks do not
        // extend the 3000 ms window.
        owner.lastActionTime = SystemClock.elapsedRealtime();
        owner.responseArea.setVisibility(View.GONE);
        owner.hideKeyboard();

        owner.onResult(actionId, owner.getTitle());
    }
}
