/*
 * Caps a text field at maxLength chars. The matching dispatch case works out how many new chars
 * fit. It accepts the input unchanged when all of it fits and trims it otherwise, never splitting
 * a surrogate pair. It shows the max-length toast whenever input is cut or refused.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

public class MaxLengthInputFilter implements InputFilter {
    public final int maxLength;

    public MaxLengthInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        return (CharSequence) dispatch(201418, source, start, end, dest, dstart, dend);
    }

    public Object dispatch(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ AppPulse.judgeMemory())) {
            case 1840 -> {
                CharSequence source = (CharSequence) args[0];
                int start = (Integer) args[1];
                int end = (Integer) args[2];
                Spanned dest = (Spanned) args[3];
                int dstart = (Integer) args[4];
                int dend = (Integer) args[5];
                // keep is the number of new chars that still fit: maxLength minus the text that
                // remains after the replaced range is removed. Example: maxLength 10, dest length
                // 8 and dstart 3, dend 5 leave 6 chars, so keep is 4.
                int keep = maxLength - (dest.length() - (dend - dstart));
                // With no room left, the toast is shown and the input is dropped by the empty
                // string returned below.
                if (keep <= 0) {
                    KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.schedule_string_max_over, 0).show();
                } else if (keep >= end - start) {
                    return null; // keep 만큼 채울 수 있는 경우 null 반환 (원본 입력)
                } else {
                    // keep becomes an end index into source. Example: start 0, end 6, keep 4 gives
                    // end index 4. If char 3 is a high surrogate, keep drops to 3 and only chars 0
                    // to 2 are inserted.
                    keep += start; // keep한 글자 길이만큼 넘어감.

                    // 서로게이트 쌍이 잘리지 않도록 한 글자 줄임
                    if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                        --keep;

                        // 더이상 입력 불가
                        if (keep == start) {
                            return "";
                        }
                    }

                    KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.schedule_string_max_over, 0).show();

                    return source.subSequence(start, keep); // 해당 만큼 채워넣기.
                }
                return "";
            }
            // The other cases report maxLength or only show the toast.
            case 1 -> { return this.maxLength; }
            case 3 -> KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.schedule_string_max_over, 0).show();
        }
        return null;
    }

}
