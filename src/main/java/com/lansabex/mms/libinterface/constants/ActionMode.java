package com.lansabex.mms.libinterface.constants;

/**
 * {@link android.view.ActionMode} 유형 정의
 */
public class ActionMode {
    /**
     * Primary Action Mode
     */
    public static final int TYPE_PRIMARY = 0;
    
    /**
     * Floating Action Mode
     */
    public static final int TYPE_FLOATING = 1;
    
    /**
     * Floating Icon
     */
    public static final int TYPE_FLOATING_ICON = 99;
}
