package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;

/** The app's own identity as requests report it: its id, its version and the server host it talks to. */
public class AppInfo {

    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getHostUrl(Context context) {
        return AppSettings.getInstance().getServerAddress(context);
    }
}
