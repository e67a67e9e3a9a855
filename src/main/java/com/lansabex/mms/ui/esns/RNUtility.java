package com.lansabex.mms.ui.esns;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.lansabex.common.app.MDApp;

import app.ui.MainActivity;

/**
 * Entry points of the social-network screens. Those screens are not part of this build: the main screen stands
 * in for their main activity, and there is none of theirs to finish.
 */
public final class RNUtility {
    private RNUtility() {
    }

    /** Whether the app may read the device's photos and videos. */
    public static boolean hasMediaPermission() {
        String permission = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        return ContextCompat.checkSelfPermission(MDApp.getAppContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static Class<?> getRNMainActivity() {
        return MainActivity.class;
    }

    public static void finishRNMainActivity(Activity activity) {
    }
}
