package app.ui;

import android.accounts.Account;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.lansabex.common.app.MDApp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

/**
 * The user's settings of the app, kept in one preferences file; one instance for the process.
 * A value that was never set reads as 0, false or an empty text.
 */
public class AppSettings {
    private static final String PREFS_NAME = "app_settings";
    private static AppSettings instance;
    private final Context context;
    private final SharedPreferences prefs;
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    private AppSettings(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings(MDApp.getAppContext());
        }
        return instance;
    }

    /** The time zone the user chose for schedules, else the device's. */
    public TimeZone getTimeZone() {
        String id = prefs.getString("TimeZoneId", null);
        return id == null ? TimeZone.getDefault() : TimeZone.getTimeZone(id);
    }

    public float getDensity() {
        return context.getResources().getDisplayMetrics().density;
    }

    public long getLastTrxId() {
        return prefs.getLong("LastTrxId", 0L);
    }

    public long getDelaySendTime() {
        return prefs.getLong("DelaySendTime", 0L);
    }

    /** The account that the app's data is synchronized with, once one is signed in. */
    public Account getAccount(Context context) {
        String name = prefs.getString("AccountName", null);
        String type = prefs.getString("AccountType", null);
        return name == null || type == null ? null : new Account(name, type);
    }

    /** Asks the system to synchronize the signed-in account's data; the kind of data goes in the extras. */
    public void requestSync(Context context, int type) {
        Account account = getAccount(context);
        String authority = prefs.getString("SyncAuthority", null);
        if (account == null || authority == null) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putInt("type", type);
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        ContentResolver.requestSync(account, authority, extras);
    }

    /** Stores the sync time, interval and mode again after the device's clock or time zone changed. */
    public void applyTimeChange(Context context, int syncTime, int syncInterval, int syncMode) {
        prefs.edit().putInt("SyncTime", syncTime).putInt("SyncInterval", syncInterval).putInt("SyncMode", syncMode)
                .putLong("TimeChangedAt", System.currentTimeMillis()).apply();
    }

    public void increaseFidoCheckCount() {
        prefs.edit().putInt("FidoCheckCount", getFidoCheckCount() + 1).apply();
    }

    /** Keeps the pending passkey state of the sign-in, restored once the screen comes back. */
    public void restoreState(Boolean passkeyPending) {
        prefs.edit().putBoolean("PasskeyPending", passkeyPending != null && passkeyPending).apply();
    }

    /** The activities that are open, so that a setting change reaches each of them. */
    public synchronized void registerActivity(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    public synchronized void unregisterActivity(Activity activity) {
        for (Iterator<WeakReference<Activity>> it = activities.iterator(); it.hasNext(); ) {
            Activity a = it.next().get();
            if (a == null || a == activity) {
                it.remove();
            }
        }
    }

    public int getAccountType() {
        return prefs.getInt("AccountType", 0);
    }

    public int getAuthType() {
        return prefs.getInt("AuthType", 0);
    }

    public int getAutofitMode() {
        return prefs.getInt("AutofitMode", 0);
    }

    public int getBatteryOptimizeMode() {
        return prefs.getInt("BatteryOptimizeMode", 0);
    }

    public int getBiometricType() {
        return prefs.getInt("BiometricType", 0);
    }

    public int getConnectionMode() {
        return prefs.getInt("ConnectionMode", 0);
    }

    public int getDarkMode() {
        return prefs.getInt("DarkMode", 0);
    }

    public int getDarkeningMode() {
        return prefs.getInt("DarkeningMode", 0);
    }

    public int getDataSaverStatus() {
        return prefs.getInt("DataSaverStatus", 0);
    }

    public int getDefaultFontSize() {
        return prefs.getInt("DefaultFontSize", 0);
    }

    public int getDeviceMode() {
        return prefs.getInt("DeviceMode", 0);
    }

    public int getDisplayMode() {
        return prefs.getInt("DisplayMode", 0);
    }

    public int getDisplayType() {
        return prefs.getInt("DisplayType", 0);
    }

    public int getEditorFontSize() {
        return prefs.getInt("EditorFontSize", 0);
    }

    public int getEditorMode() {
        return prefs.getInt("EditorMode", 0);
    }

    public int getFallbackMode() {
        return prefs.getInt("FallbackMode", 0);
    }

    public int getFavoriteCalendar() {
        return prefs.getInt("FavoriteCalendar", 0);
    }

    public int getFidoCheckCount() {
        return prefs.getInt("FidoCheckCount", 0);
    }

    public int getFontSize() {
        return prefs.getInt("FontSize", 0);
    }

    public int getFontSizeIndex() {
        return prefs.getInt("FontSizeIndex", 0);
    }

    public int getFontSizeLevel() {
        return prefs.getInt("FontSizeLevel", 0);
    }

    public int getFontSizeSetting() {
        return prefs.getInt("FontSizeSetting", 0);
    }

    public int getForceDarkMode() {
        return prefs.getInt("ForceDarkMode", 0);
    }

    public int getHomeCoverType() {
        return prefs.getInt("HomeCoverType", 0);
    }

    public int getIconStyle() {
        return prefs.getInt("IconStyle", 0);
    }

    public int getImeMode() {
        return prefs.getInt("ImeMode", 0);
    }

    public int getInputMode() {
        return prefs.getInt("InputMode", 0);
    }

    public int getKeyboardLanguage() {
        return prefs.getInt("KeyboardLanguage", 0);
    }

    public int getLanguage() {
        return prefs.getInt("Language", 0);
    }

    public int getLanguageType() {
        return prefs.getInt("LanguageType", 0);
    }

    public int getLockMode() {
        return prefs.getInt("LockMode", 0);
    }

    public int getMenuIconType() {
        return prefs.getInt("MenuIconType", 0);
    }

    public int getMode() {
        return prefs.getInt("Mode", 0);
    }

    public int getNameDisplayMode() {
        return prefs.getInt("NameDisplayMode", 0);
    }

    public int getNightThemeStyle() {
        return prefs.getInt("NightThemeStyle", 0);
    }

    public int getOffDayOption() {
        return prefs.getInt("OffDayOption", 0);
    }

    public int getReplyFormat() {
        return prefs.getInt("ReplyFormat", 0);
    }

    public int getScheduleTabType() {
        return prefs.getInt("ScheduleTabType", 0);
    }

    public int getSelectionLanguage() {
        return prefs.getInt("SelectionLanguage", 0);
    }

    public int getSendMode() {
        return prefs.getInt("SendMode", 0);
    }

    public int getSendVersionFlag() {
        return prefs.getInt("SendVersionFlag", 0);
    }

    public int getSessionMode() {
        return prefs.getInt("SessionMode", 0);
    }

    public int getStandbyBucket() {
        return prefs.getInt("StandbyBucket", 0);
    }

    public int getSyncCycle() {
        return prefs.getInt("SyncCycle", 0);
    }

    public int getSyncInterval() {
        return prefs.getInt("SyncInterval", 0);
    }

    public int getSyncMode() {
        return prefs.getInt("SyncMode", 0);
    }

    public int getSyncState() {
        return prefs.getInt("SyncState", 0);
    }

    public int getSyncTime() {
        return prefs.getInt("SyncTime", 0);
    }

    public int getTextSize() {
        return prefs.getInt("TextSize", 0);
    }

    public int getThemeMode() {
        return prefs.getInt("ThemeMode", 0);
    }

    public int getThemeOption() {
        return prefs.getInt("ThemeOption", 0);
    }

    public int getThemeType() {
        return prefs.getInt("ThemeType", 0);
    }

    public int getTimeZoneIndex() {
        return prefs.getInt("TimeZoneIndex", 0);
    }

    public int getTypeCode() {
        return prefs.getInt("TypeCode", 0);
    }

    public int getFirstDayOfWeek() {
        return prefs.getInt("FirstDayOfWeek", 0);
    }

    public int getFoldState() {
        return prefs.getInt("FoldState", 0);
    }

    public int getUpdateNotifyType() {
        return prefs.getInt("UpdateNotifyType", 0);
    }

    public int getUrgentNoticeMode() {
        return prefs.getInt("UrgentNoticeMode", 0);
    }

    public int getWebViewMode() {
        return prefs.getInt("WebViewMode", 0);
    }

    public boolean isBackgroundRestricted() {
        return prefs.getBoolean("BackgroundRestricted", false);
    }

    public boolean isBiometricEnabled() {
        return prefs.getBoolean("BiometricEnabled", false);
    }

    public boolean isBlocked() {
        return prefs.getBoolean("Blocked", false);
    }

    public boolean isBottomBarEnabled() {
        return prefs.getBoolean("BottomBarEnabled", false);
    }

    public boolean isCxEnabled() {
        return prefs.getBoolean("CxEnabled", false);
    }

    public boolean isDelaySendEnabled() {
        return prefs.getBoolean("DelaySendEnabled", false);
    }

    public boolean isFidoDeviceChecked() {
        return prefs.getBoolean("FidoDeviceChecked", false);
    }

    public boolean isForegroundLocked() {
        return prefs.getBoolean("ForegroundLocked", false);
    }

    public boolean isFormatMenuHidden() {
        return prefs.getBoolean("FormatMenuHidden", false);
    }

    public boolean isNoticeEnabled() {
        return prefs.getBoolean("NoticeEnabled", false);
    }

    public boolean isOverlayEnabled() {
        return prefs.getBoolean("OverlayEnabled", false);
    }

    public boolean isQuickSearchEnabled() {
        return prefs.getBoolean("QuickSearchEnabled", false);
    }

    public boolean isRemoteSearchEnabled() {
        return prefs.getBoolean("RemoteSearchEnabled", false);
    }

    public boolean isRichEditToolbarEnabled() {
        return prefs.getBoolean("RichEditToolbarEnabled", false);
    }

    public boolean isRichEditToolbarVisible() {
        return prefs.getBoolean("RichEditToolbarVisible", false);
    }

    public boolean isRoamingAlertEnabled() {
        return prefs.getBoolean("RoamingAlertEnabled", false);
    }

    public boolean isRoamingAllowed() {
        return prefs.getBoolean("RoamingAllowed", false);
    }

    public boolean isRoamingSyncEnabled() {
        return prefs.getBoolean("RoamingSyncEnabled", false);
    }

    public boolean isToolbarSettingOn() {
        return prefs.getBoolean("ToolbarSettingOn", false);
    }

    public boolean isUrgentNoticeShown() {
        return prefs.getBoolean("UrgentNoticeShown", false);
    }

    public boolean isWarningEnabled() {
        return prefs.getBoolean("WarningEnabled", false);
    }

    public boolean isWatermarkEnabled() {
        return prefs.getBoolean("WatermarkEnabled", false);
    }

    public boolean isWatermarkForced() {
        return prefs.getBoolean("WatermarkForced", false);
    }

    public boolean shouldCancelDialog() {
        return prefs.getBoolean("CancelDialog", false);
    }

    public String getDeviceSummary() {
        return prefs.getString("DeviceSummary", "");
    }

    public String getHomeShortcuts() {
        return prefs.getString("HomeShortcuts", "");
    }

    public String getHomeWidgets() {
        return prefs.getString("HomeWidgets", "");
    }

    public String getLatestVersion() {
        return prefs.getString("LatestVersion", "");
    }

    public String getUrgentNoticeAltText() {
        return prefs.getString("UrgentNoticeAltText", "");
    }

    public String getUrgentNoticeText() {
        return prefs.getString("UrgentNoticeText", "");
    }

    public String getUrgentNoticeHidden() {
        return prefs.getString("UrgentNoticeHidden", "");
    }

    public void setAuthType(int value) {
        prefs.edit().putInt("AuthType", value).apply();
    }

    public void setBlocked(boolean value) {
        prefs.edit().putBoolean("Blocked", value).apply();
    }

    public void setEditorFontSize(int value) {
        prefs.edit().putInt("EditorFontSize", value).apply();
    }

    public void setFidoDiscovered(boolean value) {
        prefs.edit().putBoolean("FidoDiscovered", value).apply();
    }

    public void setFidoNotSupported(boolean value) {
        prefs.edit().putBoolean("FidoNotSupported", value).apply();
    }

    public void setFirstFlag(boolean value) {
        prefs.edit().putBoolean("FirstFlag", value).apply();
    }

    public void setFlag(boolean value) {
        prefs.edit().putBoolean("Flag", value).apply();
    }

    public void setFormatMode(boolean value) {
        prefs.edit().putBoolean("FormatMode", value).apply();
    }

    public void setLockMode(int value) {
        prefs.edit().putInt("LockMode", value).apply();
    }

    public void setRichEditToolbarVisible(boolean value) {
        prefs.edit().putBoolean("RichEditToolbarVisible", value).apply();
    }

    public void setScheduleTabType(int value) {
        prefs.edit().putInt("ScheduleTabType", value).apply();
    }

    public void setSecondFlag(boolean value) {
        prefs.edit().putBoolean("SecondFlag", value).apply();
    }

    public void setSendVersionFlag(int value) {
        prefs.edit().putInt("SendVersionFlag", value).apply();
    }

    public void setThirdFlag(boolean value) {
        prefs.edit().putBoolean("ThirdFlag", value).apply();
    }

    public void setRichEditToolbarEnabled(boolean value) {
        prefs.edit().putBoolean("RichEditToolbarEnabled", value).apply();
    }

    public void setToolbarSettingOn(boolean value) {
        prefs.edit().putBoolean("ToolbarSettingOn", value).apply();
    }

    public void saveFontSizeLevel(int value) {
        prefs.edit().putInt("FontSizeLevel", value).apply();
    }

    public void storeFontSize(int value) {
        prefs.edit().putInt("FontSize", value).apply();
    }
}
