package com.lansabex.mms.libinterface.api;

import android.os.IBinder;
import android.view.View;

/**
 * Shows or hides the soft keyboard and reports the accessory keyboard state as an int.
 */
public interface InputMethodInterface {
    void showSoftInput(View view, int flags);

    boolean hideSoftInputFromWindow(IBinder windowToken, int flags);

    int isAccessoryKeyboardState();
}
