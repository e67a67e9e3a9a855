package com.lansabex.mms.ui;

/**
 * These are compile-time switches. Of the target flags, only SERVER_REFACTORING_IS_HUB is true, so
 * code branching on the others is constant false.
 */
public interface MDConfig {
    // SERVER_REFACTORING_FLAG 사용을 위한 On/Off
    public static final boolean SERVER_REFACTORING_FLAG         = true;

    public static final boolean SERVER_REFACTORING_IS_STAGE     = false;

    public static final boolean SERVER_REFACTORING_IS_HUB       = true;

    public static final boolean SERVER_REFACTORING_IS_SEC       = false;

    public static final boolean SERVER_REFACTORING_IS_KNOX_HUB  = false;

    public static final boolean SERVER_REFACTORING_IS_KNOX_2_HUB= false;

    public static final boolean SERVER_REFACTORING_IS_SAMSUNG   = false;
}
