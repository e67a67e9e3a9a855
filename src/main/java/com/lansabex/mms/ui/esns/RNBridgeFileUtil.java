package com.lansabex.mms.ui.esns;

/**
 * Files of the social-network screens. Those screens are not part of this build (see RNUtility), so they
 * leave no media files in the secure container to delete.
 */
public final class RNBridgeFileUtil {
    private RNBridgeFileUtil() {
    }

    /** Called on account removal to delete the media files those screens kept in the secure container. */
    public static void deleteKnoxMediaFiles() {
    }
}
