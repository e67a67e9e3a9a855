package com.lansabex.mms.ui;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.lansabex.squaremail.ui";
    public static final boolean DEBUG = false;
    public static final boolean IS_SQUARE_MODE = true;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "square";
    public static final String MEDIA_VERSION = "0.0.0";
    public static final int VERSION_CODE = 261113101;
    public static final String VERSION_NAME = "4.1.300.ACS-P11.MMST.10.SQM";
}
