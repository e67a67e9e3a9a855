package com.lansabex.common.app;

import app.ui.RuntimeState;

/**
 * Build settings of this flavor of the app (BuildConfig.FLAVOR "square"): which product build the
 * code runs as. This build is none of the external, government, mail-only or Knox builds.
 */
public class AppConfig {
    public static final boolean IS_EXTERNAL_APP = false;
    public static final boolean IS_BRITY_MAIL = false;
    public static final boolean IS_BRITY_MAIL_GOV = false;
    public static final boolean IS_KNOX_APP = false;
    public static final boolean IS_KNOX_PORTAL = false;

    public static final AppConfig instance = new AppConfig();

    /**
     * The release notes of an available update are shown on the version screen.
     */
    public boolean showUpdateContent = true;

    public static AppConfig getInstance() {
        return instance;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 53:
                return showUpdateContent;
            default:
                return null;
        }
    }
}
