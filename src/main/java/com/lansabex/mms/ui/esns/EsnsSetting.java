package com.lansabex.mms.ui.esns;

/**
 * Settings of the social-network screens. Those screens are not part of this build, so there is no setting of
 * theirs to bring up to date.
 */
public final class EsnsSetting {
    private EsnsSetting() {
    }

    public static void changeEsnsSetting() {
    }
}
