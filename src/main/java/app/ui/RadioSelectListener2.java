/*
 * Click listener that makes one radio button of a ChatOptionFragment the checked choice. It
 * fetches three buttons from the fragment through dispatchStatic, checks the first and clears the
 * other two. If a lookup or cast fails, it logs at priority 5 a line built from a generated prefix
 * followed by the exception message.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class RadioSelectListener2 implements View.OnClickListener {
    public final ChatOptionFragment owner;

    public RadioSelectListener2(ChatOptionFragment owner) {
        this.owner = owner;
    }

    private Object handleClick(int key, Object... args) {
        switch (key % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                try {
                    ((RadioButton) ChatOptionFragment.dispatchStatic(334950, owner)).setChecked(true);
                    ((RadioButton) ChatOptionFragment.dispatchStatic(360705, owner)).setChecked(false);
                    ((RadioButton) ChatOptionFragment.dispatchStatic(51683, owner)).setChecked(false);
                } catch (Exception e) {
                    String tag = MDApp.GLOBAL_TAG;
                    // Both values are narrowed to short, so only the low 16 bits of each XOR
                    // survive.
                    short seed = (short) (RandomSource.probeIntSize() ^ 0xFFFFBAFB);
                    short step = (short) (RandomSource.probeIntSize() ^ 0xFFFFB83D);
                    // Decode the encoded log message prefix.
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        Codec codec = Codec.forCodePoint(codePoint);
                        chars[length] = codec.decode(codec.offsetOf(codePoint)
                                - (KeyTable.VALUES[length % KeyTable.VALUES.length] ^ length * step + seed));
                        length++;
                    }
                    String prefix = new String(chars, 0, length);
                    IMDLog.push(tag, new StringBuilder(prefix).append(e.getMessage()).toString(), 5);
                }
                break;
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        handleClick(235659, view);
    }

    public Object dispatch(int key, Object... args) {
        return handleClick(key, args);
    }
}
