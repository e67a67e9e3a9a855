package com.lansabex.mms.ui.component;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the runtime permissions that the app declares (those of the dangerous protection level) and tells
 * the screen once all of them are granted. A denial leads to the app's settings page; when the user comes back
 * from it, the permissions are checked again.
 */
public class ActivityPermissionUtil {
    public static final int PERMISSION_REQUEST = 1040;
    public static final int SETTINGS_REQUEST = 1050;

    /** Called once every permission the app declares is granted. */
    public interface PermissionSuccessCallback {
        void onGranted();
    }

    private final PermissionSuccessCallback callback;

    public ActivityPermissionUtil(PermissionSuccessCallback callback) {
        this.callback = callback;
    }

    /** Asks for the declared permissions not granted yet; tells the callback at once when none is missing. */
    public void requestDefaultPermissions(Activity activity) {
        List<String> missing = missingPermissions(activity);
        if (missing.isEmpty()) {
            granted();
            return;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), PERMISSION_REQUEST);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivityForResult(intent, SETTINGS_REQUEST);
                return;
            }
        }
        granted();
    }

    /** Back from the settings page: the callback hears of it when every permission is granted now. */
    public void handleSettingsResult(Activity activity, int requestCode) {
        if (requestCode == SETTINGS_REQUEST && missingPermissions(activity).isEmpty()) {
            granted();
        }
    }

    private void granted() {
        if (callback != null) {
            callback.onGranted();
        }
    }

    private static List<String> missingPermissions(Activity activity) {
        List<String> missing = new ArrayList<>();
        PackageManager pm = activity.getPackageManager();
        String[] requested;
        try {
            PackageInfo info = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            requested = info.requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            return missing;
        }
        if (requested == null) {
            return missing;
        }
        for (String permission : requested) {
            try {
                PermissionInfo permissionInfo = pm.getPermissionInfo(permission, 0);
                if ((permissionInfo.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) != PermissionInfo.PROTECTION_DANGEROUS) {
                    continue;
                }
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }
}
