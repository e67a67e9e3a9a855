// Stand-in for the vendor device layer (libsem): answers as a plain Android device.
package com.lansabex.mms.libsem.manager;

import android.content.Context;

import com.lansabex.mms.libinterface.api.IDesktopModeInterface;

/** A plain device has no desktop mode. */
public class SemDesktopMode implements IDesktopModeInterface {
    private static final SemDesktopMode INSTANCE = new SemDesktopMode();

    public static SemDesktopMode getInstance() {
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
