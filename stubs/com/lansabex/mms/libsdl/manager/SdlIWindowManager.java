// Stand-in for the vendor device layer (libsdl): answers as a plain Android device.
package com.lansabex.mms.libsdl.manager;

import android.content.ComponentName;

import com.lansabex.mms.libinterface.api.IWindowManagerInterface;

/** A plain device lets no app claim system keys, so the request has no effect. */
public class SdlIWindowManager implements IWindowManagerInterface {
    private static final SdlIWindowManager INSTANCE = new SdlIWindowManager();

    public static SdlIWindowManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void requestSystemKeyEvent(int keycode, ComponentName component, boolean pass) {
    }
}
