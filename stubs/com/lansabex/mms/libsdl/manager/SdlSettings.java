// Stand-in for the vendor device layer (libsdl): answers as a plain Android device.
package com.lansabex.mms.libsdl.manager;

import android.content.Context;
import android.provider.Settings;

import com.lansabex.mms.libinterface.api.ISettings;
import com.lansabex.mms.libsdl.app.SDLApp;

/** Reads the device's settings from android.provider.Settings. */
public class SdlSettings implements ISettings {
    private static final SdlSettings INSTANCE = new SdlSettings();

    /** Font scale of each device font size step 0..6 (the text zoom steps 92..269 % over 108 %). */
    private static final float[] STEP_SCALES = {92f / 108, 1f, 131f / 108, 154f / 108, 185f / 108, 223f / 108, 269f / 108};

    public static SdlSettings getInstance() {
        return INSTANCE;
    }

    /** The font size step whose scale is nearest to the system font scale (step 1 is the normal size). */
    @Override
    public int getDeviceFontSize() {
        Context context = SDLApp.getAppContext();
        float scale = context == null ? 1f
                : Settings.System.getFloat(context.getContentResolver(), Settings.System.FONT_SCALE, 1f);
        int nearest = 0;
        for (int step = 1; step < STEP_SCALES.length; step++) {
            if (Math.abs(STEP_SCALES[step] - scale) < Math.abs(STEP_SCALES[nearest] - scale)) {
                nearest = step;
            }
        }
        return nearest;
    }
}
