/*
 * A TextWatcher for a QnaWriteHeaderView whose callbacks all pass through handle. Every path there
 * ends in a null result without touching the owner or the text.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 빈 텍스트 워처.
 */
public class EmptyTextWatcher implements TextWatcher {
    public final QnaWriteHeaderView owner;

    public EmptyTextWatcher(QnaWriteHeaderView f) {
        this.owner = f;
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
        handle(46152, s, start, before, count);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handle(410067, s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        handle(322886, s);
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Recognized and unrecognized codes end the same way, so a text change leaves every
            // state as it was.
            case 986:
                break;
            case 1086:
                break;
            case 4473:
                break;
            default:
                return null;
        }
        return null;
    }
}
