// Stand-in for the vendor device layer (libsdl): answers as a plain Android device.
package com.lansabex.mms.libsdl.manager;

import android.content.Context;

import com.lansabex.mms.libinterface.api.IDesktopModeInterface;

/** A plain device has no desktop mode. */
public class SdlDesktopMode implements IDesktopModeInterface {
    private static final SdlDesktopMode INSTANCE = new SdlDesktopMode();

    public static SdlDesktopMode getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isDesktopMode(Context context) {
        return false;
    }

    @Override
    public boolean isDesktopMode() {
        return false;
    }
}
