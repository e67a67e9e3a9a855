package app.ui;

import android.accounts.Account;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.lansabex.common.app.MDApp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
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
    private FontDialogListener fontDialogListener;
    private ForwardingResultListener resultListener;

    private AppSettings(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Code-reduced access: the one instance. */
    public static Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 398:
            case 560504:
                return getInstance();
            default:
                return null;
        }
    }

    public static Object lookup(int code, Object... args) {
        return dispatch(code, args);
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

    public int getPageIndex() {
        return prefs.getInt("PageIndex", 0);
    }

    public int getItemCount() {
        return prefs.getInt("ItemCount", 0);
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

    public void setThemeMode(int value) {
        prefs.edit().putInt("ThemeMode", value).apply();
    }

    /** The settings list that the font size dialog tells of a new size; null when none is open. */
    public void setFontDialogListener(FontDialogListener listener) {
        this.fontDialogListener = listener;
    }

    public FontDialogListener getFontDialogListener() {
        return fontDialogListener;
    }

    /** The settings screen that the time zone list passes its result on to; null when none is open. */
    public void setResultListener(ForwardingResultListener listener) {
        this.resultListener = listener;
    }

    public ForwardingResultListener getResultListener() {
        return resultListener;
    }

    /** The lock check of the lock settings answers its listener with whether the screen lock is on. */
    public void startVerification(Dispatchable12 listener) {
        listener.setState(isLockEnabled());
    }

    /** Sends a message to the handler of each open app screen (the lock and network checks run there). */
    public synchronized void sendMessage(int what) {
        for (WeakReference<Activity> ref : activities) {
            Activity a = ref.get();
            if (a instanceof com.lansabex.mms.ui.component.AbstractMDActivityEX
                    && ((com.lansabex.mms.ui.component.AbstractMDActivityEX) a).handler != null) {
                ((com.lansabex.mms.ui.component.AbstractMDActivityEX) a).handler.sendEmptyMessage(what);
            }
        }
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

    /** Whether the media player goes on to the next attachment by itself. */
    public boolean isContinuousPlay() {
        return prefs.getBoolean("ContinuousPlay", false);
    }

    public void setContinuousPlay(boolean value) {
        prefs.edit().putBoolean("ContinuousPlay", value).apply();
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

    /** Whether syncing is on (setSyncEnabled); on until the user turns it off. */
    public boolean isSyncEnabled() {
        return prefs.getBoolean("SyncEnabled", true);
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

    // Settings read and written by the screens and services under their own names.
    /** The next time a scheduled sync (sync method 1) runs at the hour of the sync time; false for other methods. */
    public boolean computeNextSync(Calendar next) {
        if (getSyncMethod() != 1) {
            return false;
        }
        int time = getSyncTime();
        next.set(Calendar.HOUR_OF_DAY, time);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        if (next.getTimeInMillis() <= System.currentTimeMillis()) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        return true;
    }

    public int getAccentColor() {
        return prefs.getInt("AccentColor", 0);
    }

    public boolean getAccountSetting(Context context, int accountId) {
        return prefs.getBoolean("AccountSetting" + accountId, false);
    }

    public Uri getAltRingtoneUri() {
        String uri = prefs.getString("AltRingtoneUri", null);
        return uri == null ? Settings.System.DEFAULT_NOTIFICATION_URI : Uri.parse(uri);
    }

    public int getAltVibrateMode() {
        return prefs.getInt("AltVibrateMode", 0);
    }

    public int getAppliedNightMode() {
        return prefs.getInt("AppliedNightMode", 0);
    }

    public int getApprovalAuthType() {
        return prefs.getInt("ApprovalAuthType", 0);
    }

    public int getApprovalLockType() {
        return prefs.getInt("ApprovalLockType", 0);
    }

    public String getAuthToken(Context context) {
        return prefs.getString("AuthToken", "");
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public String getCalendarVisibilityJson() {
        return prefs.getString("CalendarVisibilityJson", "");
    }

    public int getCategoryType() {
        return prefs.getInt("CategoryType", 0);
    }

    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public int getCurrentValue() {
        return prefs.getInt("CurrentValue", 0);
    }

    public Uri getDefaultRingtoneUri() {
        String uri = prefs.getString("RingtoneUri", null);
        return uri == null ? Settings.System.DEFAULT_NOTIFICATION_URI : Uri.parse(uri);
    }

    public int getDefaultVibrateMode() {
        return getVibrateMode();
    }

    public int getDeferOnWifi() {
        return prefs.getInt("DeferOnWifi", 0);
    }

    public int getDelaySendSeconds() {
        return prefs.getInt("DelaySendSeconds", 0);
    }

    public String getDetails() {
        return prefs.getString("Details", "");
    }

    public int getDeviceState() {
        return prefs.getInt("DeviceState", 0);
    }

    public int getDisplayOption() {
        return prefs.getInt("DisplayOption", 0);
    }

    public float getDividerHeight() {
        return getListDividerHeight();
    }

    public int getExternalMailColor() {
        return prefs.getInt("ExternalMailColor", 0);
    }

    public Uri getExtraRingtoneUri() {
        String uri = prefs.getString("ExtraRingtoneUri", null);
        return uri == null ? Settings.System.DEFAULT_NOTIFICATION_URI : Uri.parse(uri);
    }

    public int getExtraVibrateMode() {
        return prefs.getInt("ExtraVibrateMode", 0);
    }

    public int getFallbackCode() {
        return prefs.getInt("FallbackCode", 0);
    }

    public String getFetchPackages() {
        return prefs.getString("FetchPackages", "");
    }

    public int getFidoAuthMode() {
        return prefs.getInt("FidoAuthMode", 0);
    }

    public int getFidoDiscoverFailCount() {
        return prefs.getInt("FidoDiscoverFailCount", 0);
    }

    public int getFidoFailCount() {
        return prefs.getInt("FidoFailCount", 0);
    }

    public ArrayList<Integer> getFingerprintIndexList() {
        return getFingerprintIndexes();
    }

    public int getFlag() {
        return prefs.getBoolean("Flag", false) ? 1 : 0;
    }

    public int getFontId() {
        return prefs.getInt("FontId", 0);
    }

    public int getFontLevel() {
        return prefs.getInt("FontLevel", 0);
    }

    public int getFontTheme() {
        return prefs.getInt("FontTheme", 0);
    }

    public boolean getHasTokenRevokeFailure() {
        return prefs.getBoolean("HasTokenRevokeFailure", false);
    }

    public int getIconMode() {
        return prefs.getInt("IconMode", 0);
    }

    public int getKeyboardType() {
        return prefs.getInt("KeyboardType", 0);
    }

    public String getLabel() {
        return prefs.getString("Label", "");
    }

    public int getLanguageCode() {
        return prefs.getInt("LanguageCode", 0);
    }

    public int getLanguageIndex() {
        return prefs.getInt("LanguageIndex", 0);
    }

    public int getLanguageMode() {
        return prefs.getInt("LanguageMode", 0);
    }

    public int getLanguageSetting() {
        return prefs.getInt("LanguageSetting", 0);
    }

    public long getLastSyncTime() {
        return prefs.getLong("LastSyncTime", 0L);
    }

    public long getLastTime() {
        return prefs.getLong("LastTime", 0L);
    }

    /** A list's divider: one density-independent pixel. */
    public float getListDividerHeight() {
        return getDensity();
    }

    public int getListMode() {
        return prefs.getInt("ListMode", 0);
    }

    public int getLocaleMode() {
        return prefs.getInt("LocaleMode", 0);
    }

    public int getLoginState() {
        return prefs.getInt("LoginState", 0);
    }

    public int getMailFontSize() {
        return prefs.getInt("MailFontSize", 0);
    }

    public String getManagedPackages() {
        return prefs.getString("ManagedPackages", "");
    }

    public String getNetworkWhiteList() {
        return prefs.getString("NetworkWhiteList", "");
    }

    public int getNightThemeType() {
        return prefs.getInt("NightThemeType", 0);
    }

    public String getOverrideTimeZoneId() {
        return getFixedTimezoneId();
    }

    public int getPendingCount() {
        return prefs.getInt("PendingCount", 0);
    }

    public int getPinchLevel() {
        return prefs.getInt("PinchLevel", 0);
    }

    public String getPrimaryAccount() {
        return prefs.getString("PrimaryAccount", "");
    }

    public int getPrimaryLockType() {
        return prefs.getInt("PrimaryLockType", 0);
    }

    public int getPrimaryState() {
        return prefs.getInt("PrimaryState", 0);
    }

    public int getPushCategory() {
        return prefs.getInt("PushCategory", 0);
    }

    public Uri getRingtoneUri() {
        String uri = prefs.getString("RingtoneUri", null);
        return uri == null ? Settings.System.DEFAULT_NOTIFICATION_URI : Uri.parse(uri);
    }

    public int getSecondAuthType() {
        return prefs.getInt("SecondAuthType", 0);
    }

    public String getSecondaryAccount() {
        return prefs.getString("SecondaryAccount", "");
    }

    public int getSecondaryLockType() {
        return prefs.getInt("SecondaryLockType", 0);
    }

    public int getSecondaryState() {
        return prefs.getInt("SecondaryState", 0);
    }

    public String getServerAddress(Context context) {
        return prefs.getString("ServerAddress", "");
    }

    public int getServerMode() {
        return prefs.getInt("ServerMode", 0);
    }

    public int getServerType() {
        return prefs.getInt("ServerType", 0);
    }

    public String getServerUrl(Context context) {
        return prefs.getString("ServerUrl", "");
    }

    public String getSessionId(Context context) {
        return prefs.getString("SessionId", "");
    }

    public String getSessionKey(Context context) {
        return prefs.getString("SessionKey", "");
    }

    public String getSettingValue() {
        return prefs.getString("SettingValue", "");
    }

    public String getSignature(Context context) {
        return prefs.getString("Signature", "");
    }

    public int getSignatureMode() {
        return prefs.getInt("SignatureMode", 0);
    }

    public int getSkipCount() {
        return prefs.getInt("SkipCount", 0);
    }

    public int getSnoozeMode() {
        return prefs.getInt("SnoozeMode", 0);
    }

    public String getStartTab() {
        return prefs.getString("StartTab", "");
    }

    public int getStateCode() {
        return prefs.getInt("StateCode", 0);
    }

    public int getStateLevel() {
        return prefs.getInt("StateLevel", 0);
    }

    public int getStatus() {
        return prefs.getInt("Status", 0);
    }

    public String getStoredNumber() {
        return prefs.getString("StoredNumber", "");
    }

    public String getSubtitle() {
        return prefs.getString("Subtitle", "");
    }

    public String getSupportDescription() {
        return prefs.getString("SupportDescription", "");
    }

    public int getSwitchState() {
        return prefs.getInt("SwitchState", 0);
    }

    public int getSyncDay() {
        return prefs.getInt("SyncDay", 0);
    }

    public int getSyncMethod() {
        return prefs.getInt("SyncMethod", 0);
    }

    public int getSyncType() {
        return prefs.getInt("SyncType", 0);
    }

    public String getSystemPackages() {
        return prefs.getString("SystemPackages", "");
    }

    public String getTermsKey(int termsType) {
        return prefs.getString("TermsKey" + termsType, "");
    }

    public int getTermsType() {
        return prefs.getInt("TermsType", 0);
    }

    public int getTextColorType() {
        return prefs.getInt("TextColorType", 0);
    }

    public float getTextScale() {
        return prefs.getFloat("TextScale", 1f);
    }

    public int getTextSizeMode() {
        return prefs.getInt("TextSizeMode", 0);
    }

    public int getThemeIndex() {
        return prefs.getInt("ThemeIndex", 0);
    }

    public String getTitle() {
        return prefs.getString("Title", "");
    }

    public int getTokenRevokeRetry() {
        return prefs.getInt("TokenRevokeRetry", 0);
    }

    public String getUpgradePackageName() {
        return prefs.getString("UpgradePackageName", "");
    }

    public String getUserId(Context context) {
        return prefs.getString("UserId", "");
    }

    public int getValidationState() {
        return prefs.getInt("ValidationState", 0);
    }

    public String getVendorA(Context context) {
        return prefs.getString("VendorA", "");
    }

    public String getVendorB(Context context) {
        return prefs.getString("VendorB", "");
    }

    public String getVendorC(Context context) {
        return prefs.getString("VendorC", "");
    }

    public int getVibrateMode() {
        return prefs.getInt("VibrateMode", 0);
    }

    public int getViewModeFlag() {
        return prefs.getInt("ViewModeFlag", 0);
    }

    public String getWidgetOrder() {
        return prefs.getString("WidgetOrder", "");
    }

    public boolean hasCustomTimeZone() {
        return isTimezoneFixed();
    }

    public boolean hasFeature(FolderType folderType) {
        return prefs.getBoolean("Feature" + folderType, false);
    }

    /** Whether the last check was less than the given milliseconds ago. */
    public boolean hasRecentCheck(int minDuration) {
        return System.currentTimeMillis() - prefs.getLong("CheckedTime", -1L) < minDuration;
    }

    public boolean hasTimeZoneOverride() {
        return isTimezoneFixed();
    }

    public void increaseFidoDiscoverFailCount() {
        prefs.edit().putInt("FidoDiscoverFailCount", prefs.getInt("FidoDiscoverFailCount", 0) + 1).apply();
    }

    public void increaseFidoFailCount() {
        prefs.edit().putInt("FidoFailCount", prefs.getInt("FidoFailCount", 0) + 1).apply();
    }

    public void increaseSkipCount() {
        prefs.edit().putInt("SkipCount", prefs.getInt("SkipCount", 0) + 1).apply();
    }

    public boolean isActive(Context context, int state) {
        return prefs.getBoolean("Active" + state, false);
    }

    public boolean isAltLedEnabled() {
        return prefs.getBoolean("AltLedEnabled", false);
    }

    public boolean isAlwaysDeliver() {
        return prefs.getBoolean("AlwaysDeliver", false);
    }

    public boolean isAppDialogChecked() {
        return prefs.getBoolean("AppDialogChecked", false);
    }

    public boolean isAutoSearchEnabled() {
        return prefs.getBoolean("AutoSearchEnabled", false);
    }

    public boolean isAutoSync() {
        return prefs.getBoolean("AutoSync", false);
    }

    public boolean isAutoUpdateEnabled() {
        return prefs.getBoolean("AutoUpdateEnabled", false);
    }

    public boolean isBackgroundCheckRequired() {
        return prefs.getBoolean("BackgroundCheckRequired", false);
    }

    public boolean isBusy() {
        return prefs.getBoolean("Busy", false);
    }

    public boolean isCalendarOptionEnabled(Context context, int accountId) {
        return prefs.getBoolean("CalendarOption" + accountId, false);
    }

    public boolean isCalendarSyncEnabled(Context context, int accountId) {
        return prefs.getBoolean("CalendarSync" + accountId, false);
    }

    public boolean isConfigured() {
        return prefs.getBoolean("Configured", false);
    }

    public boolean isConfirmRequired() {
        return prefs.getBoolean("ConfirmRequired", false);
    }

    public boolean isContactSyncEnabled(Context context, int accountId) {
        return prefs.getBoolean("ContactSync" + accountId, false);
    }

    public boolean isDelaySend() {
        return prefs.getBoolean("DelaySend", false);
    }

    public boolean isExternalLaunch() {
        return prefs.getBoolean("ExternalLaunch", false);
    }

    public boolean isExtraLedEnabled() {
        return prefs.getBoolean("ExtraLedEnabled", false);
    }

    public boolean isFidoCheckRequired() {
        return prefs.getBoolean("FidoCheckRequired", false);
    }

    public boolean isFingerprintEnabled() {
        return prefs.getBoolean("FingerprintEnabled", false);
    }

    public boolean isFlagA() {
        return prefs.getBoolean("FlagA", false);
    }

    public boolean isFolderEnabled(FolderType folderType) {
        return prefs.getBoolean("FolderEnabled" + folderType, true);
    }

    public boolean isFuncDialogChecked() {
        return prefs.getBoolean("FuncDialogChecked", false);
    }

    public boolean isGpsInfoEnabled() {
        return prefs.getBoolean("GpsInfoEnabled", false);
    }

    public boolean isHistoryEnabled() {
        return prefs.getBoolean("HistoryEnabled", false);
    }

    public boolean isHtmlClipEnabled() {
        return prefs.getBoolean("HtmlClipEnabled", false);
    }

    public boolean isIrisEnabled() {
        return prefs.getBoolean("IrisEnabled", false);
    }

    public boolean isLightStatusBar() {
        return prefs.getBoolean("LightStatusBar", false);
    }

    public boolean isLockEnabled() {
        return prefs.getBoolean("LockEnabled", false);
    }

    public boolean isLocked() {
        return prefs.getBoolean("Locked", false);
    }

    public boolean isLookupAllowed() {
        return prefs.getBoolean("LookupAllowed", false);
    }

    public boolean isMatchEnabled() {
        return prefs.getBoolean("MatchEnabled", false);
    }

    public boolean isMediaSyncEnabled() {
        return prefs.getBoolean("MediaSyncEnabled", false);
    }

    public boolean isMultiPane() {
        return prefs.getBoolean("MultiPane", false);
    }

    public boolean isNoScrollEditor() {
        return prefs.getBoolean("NoScrollEditor", false);
    }

    public boolean isNotificationDisabled() {
        return prefs.getBoolean("NotificationDisabled", false);
    }

    public boolean isNougatCheckRequired() {
        return prefs.getBoolean("NougatCheckRequired", false);
    }

    public boolean isOptionEnabled() {
        return prefs.getBoolean("OptionEnabled", false);
    }

    public boolean isPasswordSet() {
        return prefs.getBoolean("PasswordSet", false);
    }

    public boolean isPermissionRequested() {
        return prefs.getBoolean("PermissionRequested", false);
    }

    public boolean isPersonalScheduleVisible() {
        return prefs.getBoolean("PersonalScheduleVisible", false);
    }

    public boolean isProfileRegistered(Context context, int profileId) {
        return prefs.getBoolean("ProfileRegistered" + profileId, false);
    }

    public boolean isQuietMode() {
        return prefs.getBoolean("QuietMode", false);
    }

    public boolean isReady() {
        return prefs.getBoolean("Ready", false);
    }

    public boolean isRichEditHidden() {
        return prefs.getBoolean("RichEditHidden", false);
    }

    public boolean isRichEditToolbarHidden() {
        return prefs.getBoolean("RichEditToolbarHidden", false);
    }

    public boolean isRichTextEnabled() {
        return prefs.getBoolean("RichTextEnabled", false);
    }

    public boolean isRoamingEnabled() {
        return prefs.getBoolean("RoamingEnabled", false);
    }

    public boolean isSendPending() {
        return prefs.getBoolean("SendPending", false);
    }

    public boolean isSessionValid() {
        return prefs.getBoolean("SessionValid", false);
    }

    public boolean isSetupDone() {
        return prefs.getBoolean("SetupDone", false);
    }

    public boolean isSlotEnabled(Context context, int slot) {
        return prefs.getBoolean("SlotEnabled" + slot, false);
    }

    public boolean isTaskSyncEnabled(Context context, int accountId) {
        return prefs.getBoolean("TaskSync" + accountId, false);
    }

    public boolean isValidationSuppressed() {
        return prefs.getBoolean("ValidationSuppressed", false);
    }

    public boolean isVibrationEnabled() {
        return prefs.getBoolean("VibrationEnabled", false);
    }

    public void markFeature(FolderType folderType) {
        prefs.edit().putBoolean("Feature" + folderType, true).apply();
    }

    public void markSynced() {
        prefs.edit().putLong("LastSyncTime", System.currentTimeMillis()).apply();
    }

    public void prepareAlert() {
        prefs.edit().putLong("AlertPreparedAt", System.currentTimeMillis()).apply();
    }

    public void putString(int key, String value) {
        prefs.edit().putString("String" + key, value).apply();
    }

    public void recordFailure(int code) {
        prefs.edit().putInt("FailureCode", code).putInt("FailureCount", prefs.getInt("FailureCount", 0) + 1).apply();
    }

    public void recordTip(int tipId) {
        prefs.edit().putBoolean("TipShown_" + tipId, true).apply();
    }

    public void refresh() {
        load();
    }

    public void rememberBackgroundDataChoice() {
        prefs.edit().putBoolean("BackgroundDataChoiceRemembered", true).apply();
    }

    public void rememberChoice() {
        prefs.edit().putBoolean("ChoiceRemembered", true).apply();
    }

    public void saveState(Context context, int state, boolean value) {
        prefs.edit().putBoolean("State" + state, value).apply();
    }

    public void saveTimestamp(String value) {
        prefs.edit().putString("Timestamp", value).apply();
    }

    public void saveValue(String value) {
        prefs.edit().putString("SettingValue", value).apply();
    }

    /** Keeps the value of a user action to send with the next report. */
    public void sendTr(int code, Integer value) {
        prefs.edit().putInt("Tr" + code, value == null ? 0 : value).putBoolean("TrFlag", true).apply();
    }

    public void setAccountId(String value) {
        prefs.edit().putString("AccountId", value).apply();
    }

    public void setAccountName(String value) {
        prefs.edit().putString("AccountName", value).apply();
    }

    public void setAccountPassword(String value) {
        prefs.edit().putString("AccountPassword", value).apply();
    }

    public void setAccountToken(String value) {
        prefs.edit().putString("AccountToken", value).apply();
    }

    public void setAltVibrateMode(int value) {
        prefs.edit().putInt("AltVibrateMode", value).apply();
    }

    public void setAlwaysDeliver(boolean value) {
        prefs.edit().putBoolean("AlwaysDeliver", value).apply();
    }

    public void setApprovalAuthType(int value) {
        prefs.edit().putInt("ApprovalAuthType", value).apply();
    }

    public void setAutoSave(boolean value) {
        prefs.edit().putBoolean("AutoSave", value).apply();
    }

    public void setAutoSync(boolean value) {
        prefs.edit().putBoolean("AutoSync", value).apply();
    }

    public void setBackgroundRestricted(boolean value) {
        prefs.edit().putBoolean("BackgroundRestricted", value).apply();
    }

    public void setCalendarOptionEnabled(Context context, int accountId, boolean value) {
        prefs.edit().putBoolean("CalendarOption" + accountId, value).apply();
    }

    public int setCalendarSync(Context context, int accountId, boolean value) {
        return prefs.edit().putBoolean("CalendarSync" + accountId, value).commit() ? 0 : -1;
    }

    public void setCheckedTime(long value) {
        prefs.edit().putLong("CheckedTime", value).apply();
    }

    public void setColor(int value) {
        prefs.edit().putInt("ExternalMailColor", value).apply();
    }

    public int setContactSync(Context context, int accountId, boolean value) {
        return prefs.edit().putBoolean("ContactSync" + accountId, value).commit() ? 0 : -1;
    }

    public void setContextValue(String value) {
        prefs.edit().putString("ContextValue", value).apply();
    }

    public void setCoverTextColorChecked(boolean value) {
        prefs.edit().putBoolean("CoverTextColorChecked", value).apply();
    }

    public void setCurrentFolder(FolderType folderType) {
        prefs.edit().putString("CurrentFolder", String.valueOf(folderType)).apply();
    }

    public void updateFolderType(FolderType folderType) {
        setCurrentFolder(folderType);
    }

    public void setDebugOptionEnabled(boolean value) {
        prefs.edit().putBoolean("DebugOptionEnabled", value).apply();
    }

    public void setDefaultAuthType(int value) {
        prefs.edit().putInt("DefaultAuthType", value).apply();
    }

    public void setDefaultModeChecked(boolean value) {
        prefs.edit().putBoolean("DefaultModeChecked", value).apply();
    }

    public void setDefaultVibrateMode(int value) {
        prefs.edit().putInt("VibrateMode", value).apply();
    }

    public void setDeferOnWifi(int value) {
        prefs.edit().putInt("DeferOnWifi", value).apply();
    }

    public void setDialogConfirmTime(long value) {
        prefs.edit().putLong("DialogConfirmTime", value).apply();
    }

    public void setDialogConfirmed(boolean value) {
        prefs.edit().putBoolean("DialogConfirmed", value).apply();
    }

    public void setEnabled(boolean value) {
        prefs.edit().putBoolean("Enabled", value).apply();
    }

    public void setExternalAppFlag(boolean value) {
        prefs.edit().putBoolean("ExternalAppFlag", value).apply();
    }

    public void setExtraVibrateMode(int value) {
        prefs.edit().putInt("ExtraVibrateMode", value).apply();
    }

    public void setFidoAuthMode(int value) {
        prefs.edit().putInt("FidoAuthMode", value).apply();
    }

    public void setFidoAuthenticatorType(int value) {
        prefs.edit().putInt("FidoAuthenticatorType", value).apply();
    }

    public void setFidoBlocked(boolean value) {
        prefs.edit().putBoolean("FidoBlocked", value).apply();
    }

    public void setFidoCheckRequired(boolean value) {
        prefs.edit().putBoolean("FidoCheckRequired", value).apply();
    }

    public void setFidoDiscoverBlocked(boolean value) {
        prefs.edit().putBoolean("FidoDiscoverBlocked", value).apply();
    }

    public void setFidoReRegistered(boolean value) {
        prefs.edit().putBoolean("FidoReRegistered", value).apply();
    }

    public void setFlagA(boolean value) {
        prefs.edit().putBoolean("FlagA", value).apply();
    }

    public void setFlagB(boolean value) {
        prefs.edit().putBoolean("FlagB", value).apply();
    }

    public void setFontSizeChecked(boolean value) {
        prefs.edit().putBoolean("FontSizeChecked", value).apply();
    }

    public void setGpsInfoEnabled(boolean value) {
        prefs.edit().putBoolean("GpsInfoEnabled", value).apply();
    }

    public void setHomeShortcuts(String value) {
        prefs.edit().putString("HomeShortcuts", value).apply();
    }

    public void setLastPushTime(long value) {
        prefs.edit().putLong("LastPushTime", value).apply();
    }

    public void setLastUpdate(long value) {
        prefs.edit().putLong("LastUpdate", value).apply();
    }

    public void setLevel(int value) {
        prefs.edit().putInt("Level", value).apply();
    }

    public void setLockEnabled(boolean value) {
        prefs.edit().putBoolean("LockEnabled", value).apply();
    }

    public void setLockPassword(String value) {
        prefs.edit().putString("LockPassword", value).apply();
    }

    public void setMenuId(String value) {
        prefs.edit().putString("MenuId", value).apply();
    }

    public void setModeTwoChecked(boolean value) {
        prefs.edit().putBoolean("ModeTwoChecked", value).apply();
    }

    public void setNightMode(int value) {
        prefs.edit().putInt("NightMode", value).apply();
    }

    public void setNoticeChecked(boolean value) {
        prefs.edit().putBoolean("NoticeChecked", value).apply();
    }

    public void setOperatorName(String value) {
        prefs.edit().putString("OperatorName", value).apply();
    }

    public void setOptionEnabled(boolean value) {
        prefs.edit().putBoolean("OptionEnabled", value).apply();
    }

    public void setRestartPending(boolean value) {
        prefs.edit().putBoolean("RestartPending", value).apply();
    }

    public void setRestartRequested(boolean value) {
        prefs.edit().putBoolean("RestartRequested", value).apply();
    }

    public void setRichTextEnabled(boolean value) {
        prefs.edit().putBoolean("RichTextEnabled", value).apply();
    }

    public void setRoamingEnabled(boolean value) {
        prefs.edit().putBoolean("RoamingEnabled", value).apply();
    }

    public void setScreenCaptureWarning(boolean value) {
        prefs.edit().putBoolean("ScreenCaptureWarning", value).apply();
    }

    public void setSignature(String value) {
        prefs.edit().putString("Signature", value).apply();
    }

    public void setSignatureMode(int value) {
        prefs.edit().putInt("SignatureMode", value).apply();
    }

    public void setSkipEnabled(boolean value) {
        prefs.edit().putBoolean("SkipEnabled", value).apply();
    }

    public void setSkipLimitReached(boolean value) {
        prefs.edit().putBoolean("SkipLimitReached", value).apply();
    }

    public void setState(int value) {
        prefs.edit().putInt("State", value).apply();
    }

    public void setStoredNumber(String value) {
        prefs.edit().putString("StoredNumber", value).apply();
    }

    public void setSwitchState(int value) {
        prefs.edit().putInt("SwitchState", value).apply();
    }

    public boolean setSyncDay(int value) {
        return prefs.edit().putInt("SyncDay", value).commit();
    }

    public boolean setSyncMethod(Context context, int value) {
        return prefs.edit().putInt("SyncMethod", value).commit();
    }

    public void setSyncMode(int value) {
        prefs.edit().putInt("SyncMode", value).apply();
    }

    public void setSyncPending(boolean value) {
        prefs.edit().putBoolean("SyncPending", value).apply();
    }

    public boolean setSyncTime(int value) {
        return prefs.edit().putInt("SyncTime", value).commit();
    }

    public int setTaskSync(Context context, int accountId, boolean value) {
        return prefs.edit().putBoolean("TaskSync" + accountId, value).commit() ? 0 : -1;
    }

    public void setTextColorType(int value) {
        prefs.edit().putInt("TextColorType", value).apply();
    }

    public void setTrFlag(boolean value) {
        prefs.edit().putBoolean("TrFlag", value).apply();
    }

    public void setUpdatePending(boolean value) {
        prefs.edit().putBoolean("UpdatePending", value).apply();
    }

    public void setUploadPending(boolean value) {
        prefs.edit().putBoolean("UploadPending", value).apply();
    }

    /** Marks the alert to show on the home cover the next time it is drawn. */
    public void showCoverAlert(Context context) {
        prefs.edit().putBoolean("CoverAlertPending", true).apply();
    }

    public void unregisterCallback(Restorable listener) {
        restorables.dispatch(4, listener);
    }

    public void updateSetting(String value) {
        prefs.edit().putString("Setting", value).apply();
    }

    /** The value that updateSetting stored; an empty text when none was. */
    public String loadSettingsValue() {
        return prefs.getString("Setting", "");
    }

    public void updateSyncTime(FolderType folderType) {
        prefs.edit().putLong("LastSyncTime", System.currentTimeMillis()).putLong("LastChecked" + folderType, System.currentTimeMillis()).apply();
    }

    public boolean useCustomTimeZone() {
        return isTimezoneFixed();
    }

    public void applySettings(Context context, String fetchPackages, String managedPackages, String systemPackages) {
        prefs.edit().putString("FetchPackages", fetchPackages).putString("ManagedPackages", managedPackages)
                .putString("SystemPackages", systemPackages).apply();
    }

    public void applySchedule(Context context, int syncMethod, int syncTime, int syncDay) {
        prefs.edit().putInt("SyncMethod", syncMethod).putInt("SyncTime", syncTime).putInt("SyncDay", syncDay).apply();
    }
    // Per-account settings the sync and policy handlers keep, by account id.
    public void applySetting(Context context, int accountId, boolean value) {
        prefs.edit().putBoolean("Setting" + accountId, value).apply();
    }

    public void storeSetting(Context context, int accountId, boolean value) {
        prefs.edit().putBoolean("StoredSetting" + accountId, value).apply();
    }

    public void applySyncSetting(Context context, int accountId, boolean value) {
        prefs.edit().putBoolean("SyncSetting" + accountId, value).apply();
    }

    public boolean isScheduleSyncEnabled(Context context, int accountId) {
        return prefs.getBoolean("ScheduleSync" + accountId, false);
    }

    public boolean isSyncAvailable(Context context, int accountId) {
        return prefs.getBoolean("SyncAvailable" + accountId, false);
    }

    public void updateNetworkType(Context context, int networkType, boolean value) {
        prefs.edit().putBoolean("NetworkType" + networkType, value).apply();
    }

    public void setMobileEnabled(Context context, int accountId, boolean value) {
        prefs.edit().putBoolean("MobileEnabled" + accountId, value).apply();
    }

    public void setWifiEnabled(Context context, int accountId, boolean value) {
        prefs.edit().putBoolean("WifiEnabled" + accountId, value).apply();
    }

    public void setBluetoothEnabled(Context context, int accountId, boolean value) {
        prefs.edit().putBoolean("BluetoothEnabled" + accountId, value).apply();
    }

    public boolean getRestrictionSetting(Context context, int accountId) {
        return prefs.getBoolean("RestrictionSetting" + accountId, false);
    }

    public void setRestrictionSetting(Context context, int accountId, boolean value) {
        prefs.edit().putBoolean("RestrictionSetting" + accountId, value).apply();
    }

    public boolean getVisibleSetting(Context context, int accountId) {
        return prefs.getBoolean("VisibleSetting" + accountId, false);
    }

    public void setVisibleSetting(Context context, int accountId, boolean value) {
        prefs.edit().putBoolean("VisibleSetting" + accountId, value).apply();
    }

    public boolean getVisibleFileSetting(Context context, int accountId) {
        return prefs.getBoolean("VisibleFileSetting" + accountId, false);
    }

    public void setVisibleFileSetting(Context context, int accountId, boolean value) {
        prefs.edit().putBoolean("VisibleFileSetting" + accountId, value).apply();
    }

    public boolean isReinitRequired(Context context, int accountId) {
        return prefs.getBoolean("ReinitRequired" + accountId, false);
    }

    public void setReinitState(Context context, int accountId, boolean value) {
        prefs.edit().putBoolean("ReinitRequired" + accountId, value).apply();
    }

    public void saveRegion(Context context, int accountId, boolean value) {
        prefs.edit().putBoolean("Region" + accountId, value).apply();
    }

    public int getScrollViewMode() {
        return prefs.getInt("ScrollViewMode", 0);
    }
}
