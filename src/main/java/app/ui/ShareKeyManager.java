package app.ui;

import android.content.Context;

// Key helper of the shared-document links (string-hiding family): no twin, so it returns the plain value it is given.
public class ShareKeyManager {
    private static ShareKeyManager instance;

    public static synchronized ShareKeyManager getInstance() {
        if (instance == null) {
            instance = new ShareKeyManager();
        }
        return instance;
    }

    public String getKey(Context context, String appId) {
        return appId;
    }
}
