package com.lansabex.mms.ui.link;

import android.app.Activity;
import android.net.Uri;

/**
 * Hands cloud-meeting links to the separate meeting app. Stand-in answering as a device
 * without that app: no link is taken over, so the caller opens it as a plain link.
 */
public final class GCloudLinkHandler {

    private GCloudLinkHandler() {
    }

    public static boolean checkGCloudMeetingUrl(Activity activity, Uri uri) {
        return false;
    }
}
