// Stand-in for the vendor device layer (libsdl): answers as a plain Android device.
package com.lansabex.mms.libsdl.manager;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lansabex.mms.libinterface.api.InputMethodInterface;
import com.lansabex.mms.libsdl.app.SDLApp;

/** Shows and hides the soft keyboard through the platform; a plain device has no accessory keyboard. */
public class SdlInputMethodManager implements InputMethodInterface {
    private static final SdlInputMethodManager INSTANCE = new SdlInputMethodManager();

    public static SdlInputMethodManager getInstance() {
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
        InputMethodManager imm = platform(SDLApp.getAppContext());
        return imm != null && imm.hideSoftInputFromWindow(windowToken, flags);
    }

    /** 0: no accessory keyboard is attached. */
    @Override
    public int isAccessoryKeyboardState() {
        return 0;
    }
}
