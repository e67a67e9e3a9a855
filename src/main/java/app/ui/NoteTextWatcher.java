package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;

import com.lansabex.mms.ui.R;

public class NoteTextWatcher implements TextWatcher {
    public final NoteDetailFragment host;

    public NoteTextWatcher(NoteDetailFragment f) {
        host = f;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        handleEvent(329424, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handleEvent(158985, s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        handleEvent(187688, s);
    }

    public Object dispatch(int code, Object... args) {
        return handleEvent(code, args);
    }

    // Callbacks are routed by a code reduced with a key read at runtime.
    private Object handleEvent(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchKey.get())) {
            case 986: {
                Editable s = (Editable) args[0];
                break;
            }
            case 1086: {
                CharSequence s = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                break;
            }
            case 4473: {
                CharSequence s = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                boolean empty = TextUtils.isEmpty(s);
                MenuItem mi = host.findMenuItem(R.id.note_save);
                mi.setEnabled(!empty);
                if (!empty) {
                    mi.getIcon().mutate().setAlpha(255);
                } else {
                    mi.getIcon().mutate().setAlpha(130);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
