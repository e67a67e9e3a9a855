/*
 * Holds int constants for hover popups: four popup types numbered 0 to 3 and, in the nested
 * Gravity class, named gravity values.
 */
package com.lansabex.mms.libinterface.constants;

public class HoverPopupWindow {
    public static final int TYPE_NONE           = 0;
    public static final int TYPE_TOOLTIP        = 1;
    public static final int TYPE_WIDGET_DEFAULT = 2;
    public static final int TYPE_USER_CUSTOM    = 3;

    /**
     * Each Gravity name maps to a distinct fixed int, so no two names compare equal.
     */
    public static final class Gravity {
        public static final int NO_GRAVITY = 0;
        public static final int LEFT = 3;
        public static final int CENTER_HORIZONTAL = 1;
        public static final int LEFT_CENTER_AXIS = 259;
        public static final int CENTER_HORIZONTAL_ON_WINDOW = 257;
        public static final int CENTER_HORIZONTAL_ON_POINT = 513;
        public static final int BOTTOM_UNDER = 20560;
        public static final int TOP_ABOVE = 12336;
    }
}
