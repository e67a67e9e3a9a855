// Stand-in for the vendor device layer (libsem): answers as a plain Android device.
package com.lansabex.mms.libsem.manager;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lansabex.mms.libinterface.api.InputMethodInterface;
import com.lansabex.mms.libsem.app.SEMApp;

/** Shows and hides the soft keyboard through the platform; a plain device has no accessory keyboard. */
public class SemInputMethodManager implements InputMethodInterface {
    private static final SemInputMethodManager INSTANCE = new SemInputMethodManager();

    public static SemInputMethodManager getInstance() {
        return INSTANCE;
    }

    private static InputMethodManager platform(Context context) {
        return context == null ? null : (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void showSoftInput(View view, int flags) {
        InputMethodManager imm = platform(view.getContext());
        if (imm != null) {
            imm.showSoftInput(view, flags);
        }
    }

    @Override
    public boolean hideSoftInputFromWindow(IBinder windowToken, int flags) {
        InputMethodManager imm = platform(SEMApp.getAppContext());
        return imm != null && imm.hideSoftInputFromWindow(windowToken, flags);
    }

    /** 0: no accessory keyboard is attached. */
    @Override
    public int isAccessoryKeyboardState() {
        return 0;
    }
}
