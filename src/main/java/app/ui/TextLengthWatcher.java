/*
 * TextWatcher that keeps a TextView showing the current length of the edited text and warns when
 * the text reaches 256 characters. Each of the three TextWatcher callbacks boxes its arguments and
 * forwards them to handleTextChange under its own code. One case, taking the text and three ints,
 * shows a warning and updates titleLabel; the other handled cases return null without touching the
 * view.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

public class TextLengthWatcher implements TextWatcher {
    public final SendLogView owner;
    public final TextView titleLabel;

    public TextLengthWatcher(SendLogView view, TextView textView) {
        this.owner = view;
        this.titleLabel = textView;
    }

    public Object dispatch(int localName, Object... fourPoints) {
        return handleTextChange(localName, fourPoints);
    }

    @Override
    public void afterTextChanged(Editable s) {
        handleTextChange(393704, s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        handleTextChange(368052, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handleTextChange(139671, s, start, before, count);
    }

    private Object handleTextChange(int n, Object... oArr) {
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 986:
                Editable s = (Editable) oArr[0];
                return null;
            case 1086:
                CharSequence cs = (CharSequence) oArr[0];
                int start = ((Integer) oArr[1]).intValue();
                int before = ((Integer) oArr[2]).intValue();
                int count = ((Integer) oArr[3]).intValue();
                return null;
            case 4473:
                CharSequence s2 = (CharSequence) oArr[0];
                int t = ((Integer) oArr[1]).intValue();
                int t2 = ((Integer) oArr[2]).intValue();
                int t3 = ((Integer) oArr[3]).intValue();
                String content = s2.toString();
                // The check uses >=, so the warning appears at exactly 256 characters and again on
                // every later change at or above that length. The label is still updated, and
                // nothing here truncates the text.
                if (content.length() >= 256) {
                    KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.task_sub_task_size_maximum, 0).show();
                }
                // The length is concatenated with a decoded suffix, so for 12 characters the label
                // reads 12 followed by that suffix.
                this.titleLabel.setText(content.length() + DecodeTable.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffdba5)));
                return null;
            default:
                return null;
        }
    }
}
