// Stand-in for the device-management agent's support classes: finds an enum constant by its name.
package com.lansabex.emm.emmagent.core.support;

import java.lang.reflect.Method;

public final class EnumUtils {
    private EnumUtils() {
    }

    /**
     * The constant whose getName() (or, without that method, whose name()) equals the given name;
     * null when none does.
     */
    public static <E extends Enum<E>> E nameOf(Class<E> type, String name) {
        if (name == null) {
            return null;
        }
        Method getName;
        try {
            getName = type.getMethod("getName");
        } catch (NoSuchMethodException e) {
            getName = null;
        }
        for (E constant : type.getEnumConstants()) {
            String constantName;
            try {
                constantName = getName != null ? String.valueOf(getName.invoke(constant)) : constant.name();
            } catch (ReflectiveOperationException e) {
                constantName = constant.name();
            }
            if (name.equals(constantName)) {
                return constant;
            }
        }
        return null;
    }
}
