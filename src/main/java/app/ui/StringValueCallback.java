/*
 * Receives a string from a WebView ValueCallback on behalf of a TranslateFragment. It stores the
 * string in the fragment's settings object, and registers a LanguageChangeListener when the
 * settings report true afterwards.
 */
package app.ui;

import android.text.TextUtils;
import android.webkit.ValueCallback;

public class StringValueCallback implements ValueCallback {
    public final TranslateFragment owner;

    public StringValueCallback(TranslateFragment fragment) {
        this.owner = fragment;
    }

    private Object handleValue(int opCode, Object... args) {
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Remainder 4315 re-enters handleValue with another opcode, so the actual handling
            // happens in whichever branch that opcode's remainder selects.
            case 4315: {
                String value = (String) args[0];
                handleValue(605173, value);
                return null;
            }
            case 1: {
                String value = (String) args[0];
                // Null or empty values are ignored and leave the settings untouched.
                if (TextUtils.isEmpty(value)) {
                    return null;
                }
                owner.settings.dispatch(206034, value);
                // The listener is registered only after the value has been stored, and only when
                // the settings query returns true.
                if ((Boolean) owner.settings.dispatch(347674)) {
                    owner.settings.dispatch(19316, new LanguageChangeListener(this));
                }
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int opCode, Object... args) { return handleValue(opCode, args); }
    @Override
    public void onReceiveValue(Object value) { handleValue(512917, value); }
}
