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
    private final BundleDispatcher restorables = new BundleDispatcher();

    private AppSettings(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Code-reduced access: the one instance. */
    public static Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 398:
                return getInstance();
            default:
                return null;
        }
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

    // The screen lock: the open activities are registered; LockMode 1 marks a passed lock, cleared when the
    // app is initialized or reset.
    public void register(Activity activity) {
        registerActivity(activity);
    }

    public void unregister(Activity activity) {
        unregisterActivity(activity);
    }

    public void initialize() {
        prefs.edit().putInt("RetryCount", 0).putInt("ErrorCount", 0).apply();
    }

    /** Whether the activity may show: no lock is set, or the lock was passed; the activity is registered either way. */
    public synchronized boolean checkLock(Activity activity) {
        boolean known = false;
        for (WeakReference<Activity> ref : activities) {
            known |= ref.get() == activity;
        }
        if (!known) {
            registerActivity(activity);
        }
        return !prefs.getBoolean("LockEnabled", false) || getLockMode() == 1;
    }

    public void setRetryCount(int value) {
        prefs.edit().putInt("RetryCount", value).apply();
    }

    public void setErrorCount(int value) {
        prefs.edit().putInt("ErrorCount", value).apply();
    }

    /** Clears every setting of the signed-in user, as when the device is released. */
    public void reset(Context context) {
        prefs.edit().clear().apply();
    }

    /** The settings file itself, for a caller that reads a value by its own key. */
    public SharedPreferences load(Context context) {
        return prefs;
    }

    public void putInt(int key, int value) {
        prefs.edit().putInt("Int" + key, value).apply();
    }

    public void setPending(boolean value) {
        prefs.edit().putBoolean("Pending", value).apply();
    }

    public void setActive(boolean value) {
        prefs.edit().putBoolean("Active", value).apply();
    }

    public void setWidgetItems(String itemKeys) {
        prefs.edit().putString("HomeWidgets", itemKeys).apply();
    }

    // Authenticators of the device (FIDO UAF): whether they were checked, skipped or failed.
    public boolean isUafSkipped() {
        return prefs.getBoolean("UafSkipped", false);
    }

    public void setUafSkipped(boolean value) {
        prefs.edit().putBoolean("UafSkipped", value).apply();
    }

    public void setUafSupported(boolean value) {
        prefs.edit().putBoolean("UafSupported", value).apply();
    }

    public int getUafFailCount() {
        return prefs.getInt("UafFailCount", 0);
    }

    public void increaseUafFailCount() {
        prefs.edit().putInt("UafFailCount", getUafFailCount() + 1).apply();
    }

    /** Whether the list of the device's authenticators is the one checked last time; the new list is kept. */
    public boolean checkAuthenticators(String codes) {
        boolean same = codes.equals(prefs.getString("AuthenticatorCodes", null));
        prefs.edit().putString("AuthenticatorCodes", codes).apply();
        return same;
    }

    public String getCodeList() {
        return prefs.getString("AuthenticatorCodes", "");
    }

    // Wi-Fi Direct debugging.
    public boolean isScanSuppressed() {
        return prefs.getBoolean("ScanSuppressed", false);
    }

    public void setAlertShown(boolean value) {
        prefs.edit().putBoolean("AlertShown", value).apply();
    }

    public boolean isDebugEnabled() {
        return prefs.getBoolean("DebugEnabled", false);
    }

    public void setDebugEnabled(boolean value) {
        prefs.edit().putBoolean("DebugEnabled", value).apply();
    }

    public boolean isRegionReady() {
        return prefs.getBoolean("RegionReady", false);
    }

    public void setActivityName(String name) {
        prefs.edit().putString("ActivityName", name).apply();
    }

    // Schedules: a fixed time zone, and which calendar groups and tasks show.
    public boolean isTimezoneFixed() {
        return prefs.getBoolean("TimezoneFixed", false);
    }

    public String getFixedTimezoneId() {
        return prefs.getString("TimeZoneId", TimeZone.getDefault().getID());
    }

    public String getTimezoneCityNames() {
        return prefs.getString("TimezoneCityNames", "");
    }

    public boolean isTaskVisible() {
        return prefs.getBoolean("TaskVisible", true);
    }

    public void setTaskVisible(boolean value) {
        prefs.edit().putBoolean("TaskVisible", value).apply();
    }

    public boolean isGroupExpanded(String groupKey) {
        return prefs.getBoolean("GroupExpanded." + groupKey, true);
    }

    public void setGroupExpanded(String groupKey, boolean expanded) {
        prefs.edit().putBoolean("GroupExpanded." + groupKey, expanded).apply();
    }

    /** Whether the signed-in account's data synchronizes on its own. */
    public boolean isSyncEnabled(Context context, Account account) {
        String authority = prefs.getString("SyncAuthority", null);
        return account != null && authority != null && ContentResolver.getSyncAutomatically(account, authority);
    }

    public int getFontType() {
        return prefs.getInt("FontType", 0);
    }

    public boolean isDarkTheme() {
        return getDarkMode() == 1;
    }

    public boolean isScreenCaptureAllowed() {
        return prefs.getBoolean("ScreenCaptureAllowed", true);
    }

    public boolean isSettingThreeAvailable() {
        return prefs.getBoolean("SettingThreeAvailable", false);
    }

    public boolean isSettingFourAvailable() {
        return prefs.getBoolean("SettingFourAvailable", false);
    }

    /** The key under which the agreement of a profile is stored. */
    public String configKey(String profile) {
        return "Agreement." + profile;
    }

    public String currentProfile() {
        return prefs.getString("Profile", "");
    }

    // Document viewer screens.
    public boolean isRestricted() {
        return prefs.getBoolean("Restricted", false);
    }

    public boolean isMessageSheetEnabled() {
        return prefs.getBoolean("MessageSheetEnabled", false);
    }

    public boolean isPauseIgnored() {
        return prefs.getBoolean("PauseIgnored", false);
    }

    public void onActivityResumed(Activity activity) {
        registerActivity(activity);
    }

    public void onActivityPaused(Activity activity) {
        unregisterActivity(activity);
    }

    public boolean allowsScreenCapture() {
        return prefs.getBoolean("ScreenCaptureAllowed", false);
    }

    public long appLockTimeout() {
        return prefs.getLong("AppLockTimeout", 0L);
    }

    public void applyKnoxMode(int value) {
        prefs.edit().putInt("KnoxMode", value).apply();
    }

    public void applyStandardMode(int value) {
        prefs.edit().putInt("StandardMode", value).apply();
    }

    public int getAppliedValue() {
        return prefs.getInt("AppliedValue", 0);
    }

    public int getApprovalState() {
        return prefs.getInt("ApprovalState", 0);
    }

    public int getAttachmentViewType() {
        return prefs.getInt("AttachmentViewType", 0);
    }

    public int getAttemptCount() {
        return prefs.getInt("AttemptCount", 0);
    }

    public int getAuthMode() {
        return prefs.getInt("AuthMode", 0);
    }

    public int getAuthState() {
        return prefs.getInt("AuthState", 0);
    }

    public String getCardOrder() {
        return prefs.getString("CardOrder", "");
    }

    public int getConfiguredValue() {
        return prefs.getInt("ConfiguredValue", 0);
    }

    public int getCoverCategory() {
        return prefs.getInt("CoverCategory", 0);
    }

    public String getCoverImagePath() {
        return prefs.getString("CoverImagePath", "");
    }

    public int getCoverType() {
        return prefs.getInt("CoverType", 0);
    }

    public int getDelaySeconds() {
        return prefs.getInt("DelaySeconds", 0);
    }

    public int getDiscoverFailCount() {
        return prefs.getInt("DiscoverFailCount", 0);
    }

    public String getEsnsTitle() {
        return prefs.getString("EsnsTitle", "");
    }

    /** The user ids registered for biometric sign-in, null when none is stored. */
    public ArrayList<Integer> getFidoUserIds() {
        return readIds("FidoUserIds");
    }

    public ArrayList<Integer> getFingerprintIndexes() {
        return readIds("FingerprintIndexes");
    }

    private ArrayList<Integer> readIds(String key) {
        String text = prefs.getString(key, null);
        if (text == null || text.isEmpty()) {
            return null;
        }
        ArrayList<Integer> ids = new ArrayList<>();
        for (String id : text.split(",")) {
            ids.add(Integer.valueOf(id));
        }
        return ids;
    }

    public int getGreetingOrder() {
        return prefs.getInt("GreetingOrder", 0);
    }

    public String getHomeScreenType() {
        return prefs.getString("HomeScreenType", "");
    }

    public long getLastExportTime() {
        return prefs.getLong("LastExportTime", 0L);
    }

    public long getLastImportTime() {
        return prefs.getLong("LastImportTime", 0L);
    }

    public int getLockPolicy() {
        return prefs.getInt("LockPolicy", 0);
    }

    public int getLockState() {
        return prefs.getInt("LockState", 0);
    }

    public int getLockType() {
        return prefs.getInt("LockType", 0);
    }

    public String getMediaMenuTitle() {
        return prefs.getString("MediaMenuTitle", "");
    }

    public int getNightMode() {
        return prefs.getInt("NightMode", 0);
    }

    public int getNightType() {
        return prefs.getInt("NightType", 0);
    }

    public String getPendingToken() {
        return prefs.getString("PendingToken", "");
    }

    public int getRegisteredAuthType() {
        return prefs.getInt("RegisteredAuthType", 0);
    }

    public int getRegistrationState() {
        return prefs.getInt("RegistrationState", 0);
    }

    public int getScheduleViewType() {
        return prefs.getInt("ScheduleViewType", 0);
    }

    public String getSectionOrder() {
        return prefs.getString("SectionOrder", "");
    }

    public String getSelectedFilter() {
        return prefs.getString("SelectedFilter", "");
    }

    public static AppSettings getSettings() {
        return getInstance();
    }

    public String getShortcutKeys() {
        return prefs.getString("ShortcutKeys", "");
    }

    public int getStateValue() {
        return prefs.getInt("StateValue", 0);
    }

    public int getSubLockType() {
        return prefs.getInt("SubLockType", 0);
    }

    public int getSyncDayIndex() {
        return prefs.getInt("SyncDayIndex", 0);
    }

    public int getSyncIntervalIndex() {
        return prefs.getInt("SyncIntervalIndex", 0);
    }

    public int getSyncTimeIndex() {
        return prefs.getInt("SyncTimeIndex", 0);
    }

    public String getTimeZoneId() {
        return prefs.getString("TimeZoneId", "");
    }

    public int getVariant() {
        return prefs.getInt("Variant", 0);
    }

    public boolean hasFingerRegistered() {
        return prefs.getBoolean("FingerRegistered", false);
    }

    public void increaseDiscoverFailCount() {
        prefs.edit().putInt("DiscoverFailCount", getDiscoverFailCount() + 1).apply();
    }

    public void incrementAttempts() {
        prefs.edit().putInt("AttemptCount", getAttemptCount() + 1).apply();
    }

    public boolean isCustomTimeZoneEnabled() {
        return prefs.getBoolean("CustomTimeZoneEnabled", false);
    }

    public boolean isDarkMode() {
        return getDarkMode() != 0;
    }

    public boolean isDebugFlagEnabled() {
        return prefs.getBoolean("DebugFlagEnabled", false);
    }

    public boolean isDelayEnabled() {
        return prefs.getBoolean("DelayEnabled", false);
    }

    public boolean isDialogShown() {
        return prefs.getBoolean("DialogShown", false);
    }

    public boolean isEsnsWarningConfirmed() {
        return prefs.getBoolean("EsnsWarningConfirmed", false);
    }

    public boolean isExternalAuthEnabled() {
        return prefs.getBoolean("ExternalAuthEnabled", false);
    }

    public boolean isFidoEnabled() {
        return prefs.getBoolean("FidoEnabled", false);
    }

    public boolean isFirstOptionSet() {
        return prefs.getBoolean("FirstOptionSet", false);
    }

    public boolean isItemChecked(String itemId) {
        return prefs.getBoolean("ItemChecked_" + itemId, false);
    }

    public boolean isSecondOptionSet() {
        return prefs.getBoolean("SecondOptionSet", false);
    }

    public boolean isSectionHidden(String section) {
        return prefs.getBoolean("SectionHidden_" + section, false);
    }

    public void markConfirmed(boolean value) {
        prefs.edit().putBoolean("Confirmed", value).apply();
    }

    public void recordPosition(int value) {
        prefs.edit().putInt("Position", value).apply();
    }

    public void selectItem(int value) {
        prefs.edit().putInt("SelectedItem", value).apply();
    }

    public void selectPosition(int value) {
        prefs.edit().putInt("SelectedPosition", value).apply();
    }

    public void setAutoSaveEnabled(boolean value) {
        prefs.edit().putBoolean("AutoSaveEnabled", value).apply();
    }

    public void setBackgroundDataRestricted(boolean value) {
        prefs.edit().putBoolean("BackgroundDataRestricted", value).apply();
    }

    public void setCardOrder(String value) {
        prefs.edit().putString("CardOrder", value).apply();
    }

    public void setConfirmed(boolean value) {
        prefs.edit().putBoolean("Confirmed", value).apply();
    }

    public void setCover(int coverType, int coverCategory) {
        prefs.edit().putInt("CoverType", coverType).putInt("CoverCategory", coverCategory).apply();
    }

    public void setCoverType(int value) {
        prefs.edit().putInt("CoverType", value).apply();
    }

    public void setCustomCoverEnabled(boolean value) {
        prefs.edit().putBoolean("CustomCoverEnabled", value).apply();
    }

    public void setDelayEnabled(boolean value) {
        prefs.edit().putBoolean("DelayEnabled", value).apply();
    }

    public void setDelaySeconds(int value) {
        prefs.edit().putInt("DelaySeconds", value).apply();
    }

    public void setDeviceMode(int mode) {
        prefs.edit().putInt("DeviceMode", mode).apply();
    }

    public void setDeviceMode(String mode) {
        prefs.edit().putString("DeviceModeName", mode).apply();
    }

    public void setDialogActive(boolean value) {
        prefs.edit().putBoolean("DialogActive", value).apply();
    }

    public void setDialogShowing(boolean value) {
        prefs.edit().putBoolean("DialogShowing", value).apply();
    }

    public void setDialogShown(boolean value) {
        prefs.edit().putBoolean("DialogShown", value).apply();
    }

    public void setDiscoverBlocked(boolean value) {
        prefs.edit().putBoolean("DiscoverBlocked", value).apply();
    }

    public void setDismissFlag(boolean value) {
        prefs.edit().putBoolean("DismissFlag", value).apply();
    }

    public void setFidoAvailable(boolean value) {
        prefs.edit().putBoolean("FidoAvailable", value).apply();
    }

    public void setFidoLockEnabled(boolean value) {
        prefs.edit().putBoolean("FidoLockEnabled", value).apply();
    }

    public void setFidoMode(int value) {
        prefs.edit().putInt("FidoMode", value).apply();
    }

    public void setFidoSupported(boolean value) {
        prefs.edit().putBoolean("FidoSupported", value).apply();
    }

    /** Stores the user ids (null removes them); true once they are written. */
    public boolean setFidoUserIds(ArrayList<Integer> ids) {
        StringBuilder text = new StringBuilder();
        if (ids != null) {
            for (Integer id : ids) {
                text.append(text.length() > 0 ? "," : "").append(id);
            }
        }
        return prefs.edit().putString("FidoUserIds", text.toString()).commit();
    }

    public void setFontSize(int value) {
        prefs.edit().putInt("FontSize", value).apply();
    }

    public void setItemChecked(String itemId, boolean checked) {
        prefs.edit().putBoolean("ItemChecked_" + itemId, checked).apply();
    }

    public void setLastAction(String value) {
        prefs.edit().putString("LastAction", value).apply();
    }

    public void setLockRequired(boolean value) {
        prefs.edit().putBoolean("LockRequired", value).apply();
    }

    public void setLockState(boolean locked) {
        prefs.edit().putBoolean("LockStateFlag", locked).apply();
    }

    public void setLockState(int value) {
        prefs.edit().putInt("LockState", value).apply();
    }

    public void setLocked(boolean value) {
        prefs.edit().putBoolean("Locked", value).apply();
    }

    public void setNotificationState(int value) {
        prefs.edit().putInt("NotificationState", value).apply();
    }

    public void setPendingToken(String value) {
        prefs.edit().putString("PendingToken", value).apply();
    }

    public void setPromptEnabled(boolean value) {
        prefs.edit().putBoolean("PromptEnabled", value).apply();
    }

    public void setPromptRequired(boolean value) {
        prefs.edit().putBoolean("PromptRequired", value).apply();
    }

    public void setRegisteredAuthType(int value) {
        prefs.edit().putInt("RegisteredAuthType", value).apply();
    }

    public void setScheduleViewType(int value) {
        prefs.edit().putInt("ScheduleViewType", value).apply();
    }

    public void setSelectedFilter(String value) {
        prefs.edit().putString("SelectedFilter", value).apply();
    }

    public void setSyncEnabled(boolean value) {
        prefs.edit().putBoolean("SyncEnabled", value).apply();
    }

    public boolean skipsSecureWindow() {
        return prefs.getBoolean("SecureWindowSkipped", false);
    }

    public boolean useAlternateStatusBar() {
        return prefs.getBoolean("AlternateStatusBar", false);
    }

    /** Stores the user id that the account registers with; true once it is written. */
    public boolean register(Context context, String userId) {
        return prefs.edit().putString("RegisteredUserId", userId).commit();
    }

    public void setNightModeEnd(int end) {
        prefs.edit().putInt("NightModeEnd", end).apply();
    }

    public void setNightModeStart(int start) {
        prefs.edit().putInt("NightModeStart", start).apply();
    }

    // The start, the main screen and sign-in read and write these.

    /** Reads the settings file into memory before the first screen needs a value. */
    public void load() {
        prefs.getAll();
    }

    public void loadSettings() {
        load();
    }

    public Account getAccount() {
        return getAccount(context);
    }

    /** The sync authority that the account's data is synchronized through. */
    public String getServer() {
        return prefs.getString("SyncAuthority", null);
    }

    public Bundle getOptions() {
        Bundle extras = new Bundle();
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        return extras;
    }

    /** Asks the system to synchronize the account through the authority again, as after the connection came back. */
    public void reconnect(Context context, String authority, Account account, Bundle extras) {
        if (account == null || authority == null) {
            return;
        }
        ContentResolver.requestSync(account, authority, extras);
    }

    /** The open activities and the app's restorable parts are registered for a setting change or a restore. */
    public void register(Restorable listener) {
        restorables.dispatch(3, listener);
    }

    public void attachActivity(Activity activity) {
        registerActivity(activity);
    }

    public void detachActivity(Activity activity) {
        unregisterActivity(activity);
    }

    public int getMessageCount() {
        return prefs.getInt("MessageCount", 0);
    }

    public long getLastCheckedTime(FolderType folderType) {
        return prefs.getLong("LastChecked" + folderType, 0L);
    }

    public void setInitializing(boolean value) {
        prefs.edit().putBoolean("Initializing", value).apply();
    }

    public int getDayNightMode() {
        return getDarkMode();
    }

    public int getNightTheme() {
        return getNightThemeStyle();
    }

    public int getLaunchingCount() {
        return prefs.getInt("LaunchingCount", 0);
    }

    public void setLaunchingCount(int value) {
        prefs.edit().putInt("LaunchingCount", value).apply();
    }

    public String getStartMenu() {
        return prefs.getString("StartMenu", "");
    }

    public void setStartMenu(String value) {
        prefs.edit().putString("StartMenu", value).apply();
    }

    public int getDefaultTabType() {
        return prefs.getInt("DefaultTabType", 0);
    }

    public int getRegisterState() {
        return prefs.getInt("RegisterState", 0);
    }

    public void setRegisterState(int value) {
        prefs.edit().putInt("RegisterState", value).apply();
    }

    /** Whether the check of the app version with the server is still pending. */
    public boolean isVersionCheckNeeded() {
        return prefs.getBoolean("VersionCheckPending", false);
    }

    public void setVersionCheckPending(boolean value) {
        prefs.edit().putBoolean("VersionCheckPending", value).apply();
    }

    public boolean isCxLogEnabled() {
        return isCxEnabled();
    }

    public boolean isSecurityCheckEnabled() {
        return prefs.getBoolean("SecurityCheckEnabled", false);
    }

    public boolean isLockMenuEnabled() {
        return prefs.getBoolean("LockEnabled", false);
    }

    public void setLockType(int value) {
        prefs.edit().putInt("LockType", value).apply();
    }

    public void setBiometricLockEnabled(boolean value) {
        prefs.edit().putBoolean("BiometricEnabled", value).apply();
    }

    public boolean isFidoRegistered() {
        return getFidoUserIds() != null;
    }

    public int getFidoAuthType() {
        return getRegisteredAuthType();
    }

    public int getPrimaryMode() {
        return prefs.getInt("PrimaryMode", 0);
    }

    public int getSecondaryMode() {
        return prefs.getInt("SecondaryMode", 0);
    }

    public boolean isDeviceRegistered() {
        return prefs.getString("RegisteredUserId", null) != null;
    }

    public boolean isRegistrationNeeded() {
        return !isDeviceRegistered();
    }

    public String getAppKey() {
        return prefs.getString("AppKey", "");
    }

    public void updateState(int value) {
        prefs.edit().putInt("StateValue", value).apply();
    }

    public boolean isEnabled() {
        return prefs.getBoolean("Enabled", false);
    }

    /** Marks a passed sign-in: the retry and error counts start again. */
    public void markLoginSuccess() {
        initialize();
    }

    public void setPermissionGuideShown(boolean value) {
        prefs.edit().putBoolean("PermissionGuideShown", value).apply();
    }

    // Schedules: the time zone the user fixed, under the names the schedule screens read and write it by.
    public boolean isTimeZoneFixed() {
        return isTimezoneFixed();
    }

    public boolean isCustomTimeZone() {
        return isTimezoneFixed();
    }

    public boolean isTimeZoneEnabled() {
        return isTimezoneFixed();
    }

    public boolean isTimeZoneShown() {
        return isTimezoneFixed();
    }

    public void setTimeZoneShown(boolean value) {
        prefs.edit().putBoolean("TimezoneFixed", value).apply();
    }

    public boolean isAutoZone() {
        return !isTimezoneFixed();
    }

    public void setAutoZone(boolean value) {
        setTimeZoneShown(!value);
    }

    public String getCustomTimeZoneId() {
        return getFixedTimezoneId();
    }

    public String getZoneId() {
        return getFixedTimezoneId();
    }

    public void setZoneId(String id) {
        prefs.edit().putString("TimeZoneId", id).apply();
    }

    public void setTimeZoneId(String id) {
        setZoneId(id);
    }

    public void setTimezoneId(String id) {
        setZoneId(id);
    }

    public String getTimeZoneCities() {
        return getTimezoneCityNames();
    }

    public String getZoneName() {
        return getTimezoneCityNames();
    }

    public void setZoneName(String names) {
        prefs.edit().putString("TimezoneCityNames", names).apply();
    }

    public void setTimeZone(String names) {
        setZoneName(names);
    }

    public void setTimeZoneText(String names) {
        setZoneName(names);
    }

    public void setTimezoneLabel(String names) {
        setZoneName(names);
    }

    // Schedule list: checked calendars, favourite targets and the delegate being viewed, kept as json texts.
    public String getCheckedMapJson() {
        return prefs.getString("CheckedMapJson", "");
    }

    public void setCheckedMapJson(String json) {
        prefs.edit().putString("CheckedMapJson", json).apply();
    }

    public String getFavoriteIdsJson() {
        return prefs.getString("FavoriteIdsJson", null);
    }

    public void setFavoriteIdsJson(String json) {
        prefs.edit().putString("FavoriteIdsJson", json).apply();
    }

    public String getDelegateTargetId() {
        return prefs.getString("DelegateTargetId", "");
    }

    public void setDelegateTargetId(String id) {
        prefs.edit().putString("DelegateTargetId", id).apply();
    }

    public String getDelegateName() {
        return prefs.getString("DelegateName", "");
    }

    public void setDelegateName(String name) {
        prefs.edit().putString("DelegateName", name).apply();
    }

    public boolean isTipShown(int tipId) {
        return prefs.getBoolean("TipShown_" + tipId, false);
    }

    public boolean isRepeatingScheduleVisible() {
        return prefs.getBoolean("RepeatingScheduleVisible", false);
    }

    public int getColorMode() {
        return prefs.getInt("ColorMode", 0);
    }

    public boolean isSyncing() {
        return prefs.getBoolean("Syncing", false);
    }

    public boolean isProjectTaskSupported() {
        return prefs.getBoolean("ProjectTaskSupported", false);
    }

    public int getPendingSyncCount() {
        return prefs.getInt("PendingSyncCount", 0);
    }

    public void setLastCheckTime(long time) {
        prefs.edit().putLong("LastCheckTime", time).apply();
    }

    /** A folder's refresh is let through once 30 seconds have passed since the last one began. */
    public boolean isSyncAllowed(FolderType folderType) {
        return System.currentTimeMillis() - getLastCheckedTime(folderType) >= 30000L;
    }

    public void markSyncStarted(FolderType folderType) {
        prefs.edit().putLong("LastChecked" + folderType, System.currentTimeMillis()).apply();
    }
}
