// Stand-in for the vendor device layer (libsdl): answers as a plain Android device.
package com.lansabex.mms.libsdl.manager;

import com.lansabex.mms.libinterface.api.SystemPropertiesInterface;

/** Reads the platform's system properties; an unset or unreadable property is the empty string. */
public class SdlSystemPropertiesManager implements SystemPropertiesInterface {
    private static final SdlSystemPropertiesManager INSTANCE = new SdlSystemPropertiesManager();

    public static SdlSystemPropertiesManager getInstance() {
        return INSTANCE;
    }

    @Override
    public String get(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : (String) value;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }
}
