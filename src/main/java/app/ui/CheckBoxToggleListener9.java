/*
 * Toggles the checkbox in UpdatePopupDialog on a click. It then logs the new checked state with a
 * prefix built from a key, and stores the current time in AppSettings when the box is checked or
 * -1 when it is not.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

/**
 * 체크박스를 토글하고 체크 여부에 따라 시각을 저장하는 OnClickListener
 */
public class CheckBoxToggleListener9 implements View.OnClickListener {
    public final UpdatePopupDialog owner;
    public final CheckBox checkBox;

    public CheckBoxToggleListener9(UpdatePopupDialog owner, CheckBox checkBox) {
        super();

        this.owner = owner;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        dispatch(42519, v);
    }

    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) args[0];

                // The toggle runs first so that both the log line and the stored time reflect the
                // new state.
                this.checkBox.toggle();

                String tag = MDApp.GLOBAL_TAG;
                // 로그 접두 문자열 복원
                short key = (short) (RuntimeState.initCachedValue() ^ 0xffffdec4);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - (key + key + count));
                    count++;
                }
                String prefix = new String(codes, 0, count);
                // The prefix is joined with the boolean state, which prints as true or false, and
                // the line is logged at level 3.
                IMDLog.push(tag, prefix + this.checkBox.isChecked(), 3);

                // isChecked is read after the toggle, so clicking an unchecked box stores the
                // current time.
                if (this.checkBox.isChecked()) {
                    AppSettings.getInstance().setCheckedTime(System.currentTimeMillis());
                } else {
                    // -1 is stored when the box is unchecked; System.currentTimeMillis never
                    // returns that value.
                    AppSettings.getInstance().setCheckedTime(-1L);
                }

                return null;
            }
        }
        return null;
    }
}
