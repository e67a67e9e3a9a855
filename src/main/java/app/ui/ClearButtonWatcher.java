/*
 * Shows or hides a clear button so that it matches whether the watched text holds any characters.
 * All three TextWatcher callbacks go through handle with their own codes. Only the case that reads
 * an Editable changes anything; the other recognized cases break and share the null result.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

/**
 * 지우기 버튼 워처.
 */
public class ClearButtonWatcher implements TextWatcher {
    public final AuthPromptBase owner;
    public final ImageView clearButton;

    public ClearButtonWatcher(AuthPromptBase f, ImageView t) {
        this.owner = f;
        this.clearButton = t;
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
        handle(625572, s, start, before, count);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handle(126795, s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        handle(200564, s);
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 986: {
                Editable s = (Editable) args[0];
                // A null clearButton is tolerated; the text change is then ignored.
                if (clearButton != null) {
                    // TextUtils.isEmpty counts both null and zero-length text as empty. INVISIBLE,
                    // unlike GONE, keeps the button's space in the layout, so nearby views do not
                    // shift when text first appears.
                    if (TextUtils.isEmpty(s)) {
                        this.clearButton.setVisibility(View.INVISIBLE);
                    } else {
                        this.clearButton.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            // These recognized codes only break and return null, the same result as default.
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
