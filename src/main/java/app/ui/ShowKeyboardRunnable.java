/*
 * Asks the input method service to show the soft keyboard for a text field of an
 * InsertLockFidoActivity; run sends a fixed code through the same dispatch method that invoke
 * exposes.
 */
package app.ui;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ShowKeyboardRunnable implements Runnable {
    public final InsertLockFidoActivity host;

    public ShowKeyboardRunnable(InsertLockFidoActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        showKeyboard(603989);
    }

    public Object invoke(int i, Object... objArr) {
        return showKeyboard(i, objArr);
    }

    private Object showKeyboard(int i, Object... objArr) {
        // Only remainder 5255 acts, and any other code returns null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255: {
                short serviceKey = (short) (RuntimeState.initCachedValue() ^ 0xfffffe1a);
                int[] serviceChars = new int["".length()];
                CodePointReader serviceReader = new CodePointReader("");
                int serviceLen = 0;
                // The service name is built one code point at a time, subtracting serviceKey XORed
                // with the index; the casts need that name to give an InputMethodManager and
                // accessMember(12928, host) to return an EditText, and flags 0 asks for no extra
                // show options.
                while (serviceReader.hasNext()) {
                    int ch = serviceReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    serviceChars[serviceLen] = mapper.fromValue(mapper.toValue(ch) - (serviceKey ^ serviceLen));
                    serviceLen++;
                }
                ((InputMethodManager) host.getSystemService(new String(serviceChars, 0, serviceLen)))
                        .showSoftInput((EditText) InsertLockFidoActivity.accessMember(12928, host), 0);
                return null;
            }
        }
        return null;
    }
}
