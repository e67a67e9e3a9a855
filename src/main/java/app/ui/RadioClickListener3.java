/*
 * Makes one of a ChatOptionFragment's three radio buttons the only checked one on click, fetching
 * each button through getViewByIndex. onClick sends the clicked view to an id-switched dispatcher,
 * and a failure while changing the checks is logged rather than thrown.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

//[UI 핸들러] 라디오 그룹 클릭 리스너
// 용도: 대상 라디오 버튼이 활성 상태이면 다른 라디오를 해제하고 대상 버튼만 체크
public class RadioClickListener3 implements View.OnClickListener {
    /**
     * Fragment that owns the three radio buttons; set once in the constructor.
     */
    public final ChatOptionFragment owner;

    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }

    // [UI] 라디오 버튼 클릭 처리
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dispatchImpl(364419, view);
    }

    public RadioClickListener3(ChatOptionFragment host) {
        this.owner = host;
    }

    private Object dispatchImpl(int id, Object... args) {
        // The remainder of the id modulo a DispatchSeed-derived divisor picks the case; ids with
        // no case return null and do nothing.
        switch (id % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 3891:
                {
                    View view = (View) args[0];
                    // 클릭된 라디오 버튼이 활성 상태인지 확인
                    if (((RadioButton) ChatOptionFragment.getViewByIndex(51683, owner)).isEnabled()) {
                        // While the target button is disabled, a click leaves all three buttons as
                        // they are.
                        try {
                            // 다른 라디오 버튼 해제
                            ((RadioButton) ChatOptionFragment.getViewByIndex(334950, owner)).setChecked(false);
                            ((RadioButton) ChatOptionFragment.getViewByIndex(360705, owner)).setChecked(false);
                            // 대상 라디오 버튼 체크
                            ((RadioButton) ChatOptionFragment.getViewByIndex(51683, owner)).setChecked(true);
                        } catch (Exception e) {
                            // [Log] 라디오 설정 오류
                            short key = (short) (TextSeed.get() ^ 0xffffd752);
                            short offset = (short) (TextSeed.get() ^ 0xffffd735);
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                codes[index] = codec.encode(codec.decode(codePoint) - (key + index) + offset);
                                index++;
                            }
                            // The prefix is built one character at a time from TextSeed-derived
                            // keys and the index. It is then joined with the exception message and
                            // logged at level 5.
                            String prefix = new String(codes, 0, index);
                            IMDLog.push(MDApp.GLOBAL_TAG, prefix + e.getMessage(), 5);
                        }
                    }
                    // Returns null whether or not the checks changed.
                    return null;
                }
            default:
                return null;
        }
    }
}
