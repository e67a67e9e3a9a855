/*
 * Runnable that hides the soft keyboard for the text field of an InsertLockActivity. run and
 * dispatch both go through process. process picks a branch by taking the call code modulo an int
 * derived from KeyProvider. The handled branch looks up the input method service and hides the
 * keyboard for the field's window.
 */
package app.ui;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class HideKeyboardTask implements Runnable {
    public final InsertLockActivity activity;

    public Object dispatch(int arg0, Object... args) {
        return process(arg0, args);
    }

    public HideKeyboardTask(InsertLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        process(365783);
    }

    private Object process(int arg0, Object... objects) {
        Object object = 0x2d86ed1b ^ KeyProvider.getKey();
        switch(arg0 % (object).hashCode()) {
            case 5255:
                InputMethodManager systemService = (InputMethodManager) activity.getSystemService(StringCipher.decodeServiceName("", (short) (ServiceNameKey.getKey() ^ 0x784e)));
                // The field is fetched from the activity and null-checked before its window token
                // is read. If the service or the field is missing, the branch does nothing.
                if (systemService != null && ((EditText)InsertLockActivity.dispatchStatic(51626, this.activity)) != null) {
                    systemService.hideSoftInputFromWindow(((EditText)InsertLockActivity.dispatchStatic(51626, this.activity)).getWindowToken(), 0);
                }
                break;
        }
        return null;
    }
}
