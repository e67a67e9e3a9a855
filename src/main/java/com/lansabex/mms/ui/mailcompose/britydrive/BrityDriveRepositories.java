package com.lansabex.mms.ui.mailcompose.britydrive;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import app.ui.DualKeyDecoder;
import app.ui.TweakProvider;

/**
 * Factory that constructs a {@link BrityDriveRepository} configured with the
 * mock/real switch (in-process override takes precedence).
 */
public final class BrityDriveRepositories {

    /** In-process override. Takes precedence when non-null. */
    public static Boolean mockOverride;

    public static final boolean MOCK_DEFAULT = false;

    /** In-process switch: non-null takes precedence; null falls back to {@link #MOCK_DEFAULT}. */
    public static void setMockOverride(Boolean useMock) {
        mockOverride = useMock;
    }

    public static boolean isMockEnabled() {
        Boolean ssdkMode = mockOverride;
        return ssdkMode == null ? MOCK_DEFAULT : ssdkMode;
    }

    public static BrityDriveRepository createRepository(Context context) {
        boolean useMock = isMockEnabled();
        IMDLog.push(MDApp.GLOBAL_TAG,
                new StringBuilder(DualKeyDecoder.decode("",
                (short) (TweakProvider.get() ^ 0x3bd3), (short) (TweakProvider.get() ^ 0x7cf8))).append(useMock).toString(), 3);

        if (useMock) {
            return new BrityDriveMockRepository(context);
        }
        return new BrityDriveNetworkRepository(context);
    }
}
