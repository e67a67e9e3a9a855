/*
 * Application subclass that holds process-wide static state, feature flags and helper checks for
 * the app. onCreate stores the instance and application context and captures the default locale.
 * It then hands the context to the SDLApp and SEMApp classes and calls initGlobal, which starts
 * the shared task worker and creates the IConfigApp singleton; most helpers read from that
 * singleton or from the "login" shared preferences, so they depend on onCreate having run first.
 * FCM registration state is cached in two static ints where -1 means "not loaded yet", and each
 * write updates the cache before the preferences. Window-mode changes are pushed to registered
 * listeners, and shared-preference files are resolved under the app's files directory.
 */
package com.lansabex.common.app;

import android.app.Activity;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.sylador.client.SylaDorApplication;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.config.SafeSharedPreferences;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.ipc.agent.EmmPushObject;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.libsdl.app.SDLApp;
import com.lansabex.mms.libsem.app.SEMApp;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.security.Provider;
import java.security.Security;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.CipherHelper;
import app.ui.CipherHolder;
import app.ui.DateUtils2;
import app.ui.EmmAgent;
import app.ui.IntentHelper;
import app.ui.MailConstants3;
import app.ui.MediaEndpoints;
import app.ui.RunnableTaskHandler;

public class MDApp extends SylaDorApplication {

    public static String GLOBAL_TAG = "Knox Portal";

    public static String EMMPUSH_TAG = "Knox Portal";
    public static String MIGRATORY_TAG = "Migratory";
    public static String CXDATA_TAG = "CXDATA";
    public static String MIMI_TAG = "MiMi";
    public static String UPSYNC_TAG = "UpSync";
    public static String DOWNSYNC_TAG = "DownSync";
    public static String INITIALIZE_TAG = "Initialize";
    public static String ATTACH_TAG = "Attach";

    /**
     * Held weakly so storing the lock activity does not keep it alive; getLockActivity returns
     * null once the activity has been collected or cleared.
     */
    public static WeakReference<Activity> lockActivity;

    /**
     * Created lazily by getBGThreadLooper and replaced there whenever the previous thread is no
     * longer alive.
     */
    public static HandlerThread mHandlerThread;
    public static boolean DEBUG = false;
    public static final boolean SKIP_ENCRYPTION_TEST = false;

    public static final int MAIL_GET_ITEM_DELAY = 0;
    public static final boolean IS_SPLIT_LAYOUT_V2 = false;
    public static final boolean SKIP_DELETED_MAIL_GETITEM = false;
    public static final boolean AUTODETECT_MAIL_BODY_LANG = true;
    public static final boolean ENCRYPT_PERSONAL_DATA = true;
    public static final boolean PREPARE_ALL_MAIL_BODY = false;
    public static final boolean SHOW_MAIL_BODY_ON_NOTI = false;
    public static final boolean WEBVIEW_CONTENT_LOAD_ON_SELECTED = true;
    public static final boolean CALL_GCLOUD_MEETING_DIRECT = true;
    public static final boolean HIDE_KEYBOARD_ON_TEXT_SELECTED = false;
    public static final boolean SUPPORT_CHINESEWALL = true;
    public static final int WIDTH_SMALL_TABLET = 600;
    public static final int WIDTH_LARGE_TABLET = 720;
    public static final boolean SUPPORT_MENTIONED_MAILBOX = true;
    public static final boolean SUPPORT_SPAM_IMPROVE = AppConfig.IS_EXTERNAL_APP;
    public static final boolean HIDE_ROOTVIEW_ONPAUSE = true;
    public static final boolean IMPROVE_PUSH_WORK = true;
    public static final boolean STOP_M_PUSH_SERVICE_ON_DOZE = true;
    public static final boolean SUPPORT_FOREGOUNDSERVICE_STAY = false;
    public static final boolean SET_TODO_DATE = true;
    public static final boolean HIDE_DUPLICATED_MAIL_UNREAD = true;
    public static final boolean HIDE_DUPLICATED_MAIL_ALL = false;
    public static final boolean SUPPORT_BOARD_DRAWER = false;
    public static final boolean SUPPORT_CONTENT_MAXIMIZE = true;
    public static final boolean SUPPORT_PROCESS_RESTART = true;
    public static final boolean CHECK_MANUAL_FCM_PUSH = true;
    public static final boolean SUPPORT_OTHER_ACCOUNT = !AppConfig.IS_EXTERNAL_APP;
    public static final boolean SUPPORT_LOGIN_OTP = !AppConfig.IS_EXTERNAL_APP;
    public static final boolean SUPPORT_LOGIN_OTP2 = !AppConfig.IS_EXTERNAL_APP;
    public static final boolean SUPPORT_MAIL_MOVE = true;
    public static final boolean SUPPORT_MAIL_FOLDER_CUD = true;
    public static final boolean SUPPORT_MAIL_FOLDER_EMPTY = true;
    public static final boolean CHECK_KNOX_DRIVE_LINK = true;
    public static final boolean USE_MIGRATORY_PUSH = !AppConfig.IS_BRITY_MAIL_GOV;
    public static final boolean SUPPORT_MYFOLDER = false;
    public static final boolean SUPPORT_BOARD_WEB_SEARCH = true;
    public static final boolean SUPPORT_COPILOT_TRANSLATE = true;
    public static final boolean SUPPORT_HTML_TRANSLATE = true;
    public static final boolean SUPPORT_AI_OCR = true;
    public static final boolean SUPPORT_AI_TEXT_STREAMING = true;
    public static final boolean SUPPORT_AI_MENU = true;
    public static final boolean SYNC_MAIL_APPROVE_BUTTON = true;
    public static final boolean SUPPORT_PIN_MENU_TOP = true;
    public static final boolean RELOAD_CONTENT_ON_RESOLUTION_CHANGE = true;
    public static final boolean SUPPORT_MAIL_APPROVE_FILTER = true;
    public static final boolean SUPPORT_AI_POPUP_FIRST = true;
    public static final boolean SUPPORT_NEW_ACK_API = !AppConfig.IS_EXTERNAL_APP;
    public static final boolean SUPPORT_AI_MENU2 = true;
    public static final boolean SUPPORT_ADVANCED_EXOPLAYER = true;
    public static final boolean SUPPORT_MAIL_ALL_PERIOD = AppConfig.IS_EXTERNAL_APP;
    public static final boolean IMPROVE_SPAM_POPUP = true;
    public static final boolean SUPPORT_RELOGIN_FAIL_POPUP = true;
    public static final boolean IMPROVE_MAIL_CONTENT_FILE_DELETE = true;
    public static final boolean IMPROVE_MAIL_APPROVAL_SENT_CANCEL = true;
    public static final boolean USE_NEW_SSO = true;
    public static final boolean FCM_CHECK_V2 = true;
    public static final boolean SHARE_SSO_LOCK_TIME = true;
    public static final boolean SUPPORT_MAIL_OPEN_MENU_EQUALIZE = true;
    public static final boolean REMOTE_WIPE_SSO_LOGOUT = true;
    public static final boolean SUPPORT_AI_CHATBOT = false;
    public static final boolean ASYNCLIST_REFRESH_ONPAGE = false;
    public static final int FOREGROUND_NOTI_ID = 56284;
    public static final boolean SUPPORT_PREVENT_IOEXCEPTION = false;
    public static final boolean SYNC_WEB_COPILOT_CAUTION = true;
    public static final boolean USE_FCM_PUSH = true;

    public static final boolean LOGOUT_WHEN_DECRYPT_FAIL = false;
    public static final boolean USE_VIEWPAGER2 = false;

    public static final int WEBVIEW_LOAD_TYPE = 0;
    /**
     * 14 * 1024 * 1024 = 14,680,064 bytes, returned by getWebViewContentSizeLimit.
     */
    public static final int WEBVIEW_CONTENT_SIZE_LIMIT = (int) (14 * 1024 * 1024);

    public static final boolean USE_PASSKEY_AGENT = true;

    public static final boolean USE_TLS1_3_OLD_DEVICES = false;
    public static final boolean IS_SSO_TEST_MODE = false;

    public static final boolean SWITCH_PASSKEY_FIDO = true;

    public static final boolean DISABLE_NORMAL_TRANSLATE = AppConfig.IS_BRITY_MAIL_GOV;

    public static final boolean SUPPORT_SPAM_MAILBOX = AppConfig.IS_EXTERNAL_APP;
    public static final boolean SUPPORT_DELETED_MAILBOX = AppConfig.IS_EXTERNAL_APP;

    /**
     * Evaluated once when the class loads, from the device OS check, not per call.
     */
    public static final boolean SET_DELAY_DIRECT_ACCESS = IDevice.isOverV();

    public static final boolean CHANGE_SNOOZE_MAIL_AGING_DATE = !AppConfig.IS_EXTERNAL_APP;
    public static final boolean ADD_SNOOZE_TO_ALL_MAILBOX = true;

    public static final boolean SUPPORT_V7_V8_INTEGRATION = false;

    /**
     * Suffixes that checkSiteHub appends to each SITEHUB_ARR prefix; getSiteHubSuffix picks one of
     * them through isV8API.
     */
    public static final String SITEHUB_SUFFIX_V7 = "4";
    public static final String SITEHUB_SUFFIX_V8 = "3";

    public static final String[] SITEHUB_ARR = new String[] {"NDEV", "NSTA", "NMMS", "NKXB", "DR"}; // SiteHub list
    /**
     * Shared worker started by initGlobal and sent a dispatch code by terminateGlobal.
     */
    public static RunnableTaskHandler mRunnableWorker = new RunnableTaskHandler();

    public static Context mAppContext = null;
    public File mPreferencesDir;

    public static Locale sDeviceLocale;

    public static int lockActivityStack = 0;
    public static int mStatusBarHHeight = 0;
    public static int lockTaskId = -1;

    public static boolean isPassInitialized = false;
    public static boolean nowInit = false;

    /**
     * Cache for the stored registration result: -1 means not read yet, and any value of 0 or more
     * is returned as is by getFCMTokenRegResult.
     */
    public static int sFcmStatusCache = -1;
    /**
     * Cache for the "fcm_received" preference: -1 not read, 1 false, 2 true.
     */
    public static int sFcmReceivedCache = -1;

    public static String LIMITED_SECURITY_LABEL = "10";

    public static WindowModeDetector.WindowMode windowMode = WindowModeDetector.WindowMode.FULLSCREEN;
    /**
     * A copy-on-write list lets setWindowMode iterate while a listener adds or removes listeners
     * during its callback, without a ConcurrentModificationException.
     */
    public static final List<OnWindowModeChangeListener> windowModeListeners = new CopyOnWriteArrayList<>();

    /**
     * Set in onCreate; getApp returns null before then.
     */
    public static MDApp mdApp = null;

    public static boolean checkManualFcmPush() {
        // All three must hold. The MCC must not be 460 or 461, FCM must not be confirmed, and the
        // stored "infoexchange_push_cnt" must be below 3, so counts 0, 1 and 2 allow a manual push
        // and 3 stops it.
        return !isChinaUser() && !isFCMActivated() && IConfigApp.getInstance().getInt("infoexchange_push_cnt") < 3;
    }

    public static boolean checkSiteHub() {
        String siteHub = IConfigApp.getInstance().getString("sitehub");
        IMDLog.push(GLOBAL_TAG, "checkSiteHub " + siteHub, Log.DEBUG);
        // An empty value, or exactly "NSTAD", is left untouched and reports no change; this check
        // runs before the loop because "NSTAD" also starts with the "NSTA" prefix.
        if (TextUtils.isEmpty(siteHub) || "NSTAD".equals(siteHub)) {
            return false;
        }

        final String siteHubpostfix = getSiteHubSuffix();
        for (String site : SITEHUB_ARR) {
            final String modifiedSiteHub = site + siteHubpostfix;
            // The first prefix that matches wins. With suffix "3", a stored "NDEV4" starts with
            // "NDEV" and differs from "NDEV3", so it is rewritten to "NDEV3" and true is returned.
            // A stored "NDEV3" already matches, so the loop ends with false.
            if (siteHub.startsWith(site) && !siteHub.equals(modifiedSiteHub)) {
                IConfigApp.getInstance().setString("sitehub", modifiedSiteHub);
                return true;
            }
        }
        return false;
    }

    public static String getSiteHubSuffix() {
        // Because isV8API returns true, this yields SITEHUB_SUFFIX_V8.
        return isV8API() ? SITEHUB_SUFFIX_V8 : SITEHUB_SUFFIX_V7;
    }

    public static boolean isV8API() {
        return true;
    }

    public static boolean useTls13OldDevices() {
        return USE_TLS1_3_OLD_DEVICES;
    }

    public static int getWebViewContentSizeLimit() {
        return WEBVIEW_CONTENT_SIZE_LIMIT;
    }

    public static boolean isCopilotChatbotVisible() {
        return false;
    }

    public interface OnWindowModeChangeListener {
        void onWindowModeChanged(WindowModeDetector.WindowMode windowMode);
    }

    public static void addWindowModeChangeListener(OnWindowModeChangeListener listener) {
        // Null listeners are dropped so setWindowMode never calls a null entry.
        if (listener != null) {
            windowModeListeners.add(listener);
        }
    }

    public static void removeWindowModeChangeListener(OnWindowModeChangeListener listener) {
        // Removing a listener that was never added leaves the list unchanged.
        windowModeListeners.remove(listener);
    }

    public static String decryptPersonalData(String data) {
        if (!ENCRYPT_PERSONAL_DATA) {
            return data;
        }
        // Null and empty input are returned unchanged; any other value is passed to the helper
        // returned by CipherHolder.dispatchStatic, and its result is cast to String.
        if (!TextUtils.isEmpty(data)) {
            return (String) ((CipherHelper) CipherHolder.dispatchStatic(90136)).dispatch(109447, data);
        }
        return data;
    }

    public static String encryptPersonalData(String data) {
        if (!ENCRYPT_PERSONAL_DATA) {
            return data;
        }
        if (!TextUtils.isEmpty(data)) {
            // Uses the same helper as decryptPersonalData with a different dispatch code; null and
            // empty input pass through unchanged.
            return (String) ((CipherHelper) CipherHolder.dispatchStatic(90136)).dispatch(444224, data);
        }
        return data;
    }

    public static MDApp getApp() {
        return mdApp;
    }

    public static Context getAppContext() {
        return mAppContext;
    }

    public static Looper getBGThreadLooper() {
        // A new "BGThread" is started when none exists or the previous one has quit, so the looper
        // handed out belongs to a running thread.
        if (mHandlerThread == null || !mHandlerThread.isAlive()) {
            mHandlerThread = new HandlerThread("BGThread");
            mHandlerThread.start();
        }

        final Looper looper = mHandlerThread.getLooper();
        // HandlerThread.getLooper waits until the looper is ready and returns null only if the
        // thread is not alive; in that case the main looper is used instead.
        return (looper != null) ? looper : Looper.getMainLooper();
    }

    public static Locale getDeviceLocale() {
        return sDeviceLocale;
    }

    public static String getFCMToken() {
        SharedPreferences sharedPreferences = SafeSharedPreferences.getSharedPreferences(MDApp.getAppContext(), "login");
        // Returns an empty string when no token has been saved.
        return sharedPreferences.getString("fcm_token", "");
    }

    public static int getFCMTokenRegResult() {
        // Once loaded or set, the cached value is used without touching preferences again.
        if (sFcmStatusCache > -1) {
            return sFcmStatusCache;
        }

        final SharedPreferences prefs = SafeSharedPreferences.getSharedPreferences(MDApp.getAppContext(), "login");
        try {
            // Defaults to 0 when the key is absent. If the read throws, the cache stays -1, so -1
            // is returned and the next call retries.
            sFcmStatusCache = prefs.getInt("fcm_token_reg_result", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sFcmStatusCache;
    }

    public static Activity getLockActivity() {
        return (lockActivity != null) ? lockActivity.get() : null;
    }

    private File getPreferencesDir() {
        // Built once as <filesDir>/shared_prefs; this requires mAppContext to be set, which
        // onCreate does.
        if (mPreferencesDir == null) {
            mPreferencesDir = new File(mAppContext.getFilesDir().getAbsolutePath() + "/shared_prefs");
        }
        return mPreferencesDir;
    }

    public static RunnableTaskHandler getRunnableWorker() {
        return mRunnableWorker;
    }

    public static int getStatusbarHeight() {
        // These two window modes always report a height of 0, and that result is not cached.
        if (getWindowMode() == WindowModeDetector.WindowMode.FREEFORM || getWindowMode() == WindowModeDetector.WindowMode.SPLIT_BOTTOM) {
            return 0;
        }

        // The height is cached once it is found to be non-zero. If the "status_bar_height"
        // resource is missing, the value stays 0 and the lookup is repeated on the next call.
        if (mStatusBarHHeight == 0) {
            mStatusBarHHeight = 0;
            int resourceId = getAppContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                mStatusBarHHeight = getAppContext().getResources().getDimensionPixelSize(resourceId);
            }
        }

        return mStatusBarHHeight;
    }

    public static int getStatusbarHeight(Activity activity) {
        // For MDActivity, 0 is returned unless the status bar is drawn over. On SDK 36 and above
        // the activity is asked directly. Below that, either FLAG_TRANSLUCENT_STATUS or
        // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN counts. Other activities, or an MDActivity without a
        // window, fall through to the shared height.
        if (activity instanceof MDActivity) {
            if (Build.VERSION.SDK_INT >= 36 /* Build.VERSION_CODES.BAKLAVA, newer than the SDK built against */) {
                if (!((MDActivity) activity).hasTranslucentStatusBar()) {
                    return 0;
                }
            } else if (activity.getWindow() != null) {
                final boolean transFlag = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
                final boolean sysUiFlag = (activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
                final boolean isTranslucent = transFlag || sysUiFlag;
                if (!isTranslucent) {
                    return 0;
                }
            }
        }

        return getStatusbarHeight();
    }

    public static WindowModeDetector.WindowMode getWindowMode() {
        return windowMode;
    }

    public static boolean isAvailableNotificationChannel() {
        return IDevice.isOverOreo();
    }

    public static boolean isChinaUser() {
        int mcc = IDevice.getMCC(getAppContext());

        Log.d(GLOBAL_TAG, "453535" + mcc);
        // Only MCC values 460 and 461 count; every other value, including the one IDevice returns
        // when no MCC is known, yields false.
        if (mcc == 460 || mcc == 461) {
            return true;
        }
        return false;
    }

    public static boolean isFCMActivated() {
        int fcmResult = MDApp.getFCMTokenRegResult();
        IMDLog.push(EMMPUSH_TAG, "fcm_result " + fcmResult, Log.DEBUG);
        // Only a stored registration result of 2 leads on to the received check; any other code
        // means FCM is not treated as active.
        if (fcmResult == 2) {
            if (sFcmReceivedCache > -1) {
                IMDLog.push(EMMPUSH_TAG, "fcm received? " + sFcmReceivedCache, Log.DEBUG);
                return (sFcmReceivedCache == 2) ? true : false;
            }

            boolean isReceived = SafeSharedPreferences.getSharedPreferences(getAppContext(), "login")
                    .getBoolean("fcm_received", false);
            // Caches the answer as 2 or 1 so later calls skip the preference read.
            sFcmReceivedCache = isReceived ? 2 : 1;
            IMDLog.push(EMMPUSH_TAG, "fcm received? " + isReceived, Log.DEBUG);
            return isReceived;
        }

        return false;
    }

    public static boolean isForegroundServiceStay() {
        // True only on devices below Oreo.
        return !IDevice.isOverOreo();
    }

    public static boolean isFreeUser() {
        // Only external-app builds can be free. There, any "paidUserYn" value other than "Y"
        // (compared without case), including null, counts as free.
        return AppConfig.IS_EXTERNAL_APP && !"Y".equalsIgnoreCase(IConfigApp.getInstance().getString("paidUserYn"));
    }

    public static boolean isLargeTablet() {
        // smallestScreenWidthDp of 720 or more is a large tablet and 600 to 719 is a small tablet;
        // for example, 650 gives a small tablet, and 599 gives neither.
        return getAppContext().getResources().getConfiguration().smallestScreenWidthDp >= WIDTH_LARGE_TABLET;
    }

    public static boolean isLimitedSecuLevel() {
        // Compares the config "epSecurityLevel" with LIMITED_SECURITY_LABEL without regard to
        // case; a null config value gives false.
        if (LIMITED_SECURITY_LABEL.equalsIgnoreCase(IConfigApp.getInstance().getString("epSecurityLevel"))) {
            return true;
        }
        return false;
    }

    public static boolean isMailSubjectReduced() {
        return "reduced".equals(IConfigApp.getInstance().getString("subject_type"));
    }

    public static boolean isNightMode() {
        // Only UI_MODE_NIGHT_YES returns true; an undefined night mode is treated as day.
        if ((getAppContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
            return false;
        } else if ((getAppContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            return true;
        }

        return false;
    }

    public static boolean isPMWorkTime() {
        String startTime = IConfigApp.getInstance().getString("PM_START_DATE");
        String endTime = IConfigApp.getInstance().getString("PM_END_DATE");
        // A missing, "0" or empty value for either bound disables the window before any parsing.
        if (startTime == null || "0".equals(startTime) || "".equals(startTime) || endTime == null || "0".equals(endTime) || "".equals(endTime)) {
            return false;
        }
        // Both bounds are parsed with the koreanLongFormat pattern in the Asia/Seoul time zone.
        // The window is inclusive at both ends, so a now equal to start or end counts as inside.
        long start = (long) DateUtils2.dispatch(180274, DateUtils2.koreanLongFormat.toPattern(), startTime, "Asia/Seoul");
        long end = (long) DateUtils2.dispatch(180274, DateUtils2.koreanLongFormat.toPattern(), endTime, "Asia/Seoul");
        long now = System.currentTimeMillis();
        if (now >= start && now <= end) {
            return true;
        }

        return false;
    }

    public static boolean isSmallTablet() {
        Configuration config = getAppContext().getResources().getConfiguration();
        return config.smallestScreenWidthDp >= WIDTH_SMALL_TABLET && config.smallestScreenWidthDp < WIDTH_LARGE_TABLET;
    }

    // true if the app standby bucket is less active than STANDBY_BUCKET_FREQUENT
    public static boolean isStandbyBucketRestricted() {
        // From Pie up, the standby bucket and the STANDBY_BUCKET_FREQUENT constant are read by
        // reflection. Any exception is logged and treated as not restricted, as are older devices.
        if (IDevice.isOverPie()) {
            try {
                UsageStatsManager usm = (UsageStatsManager) getAppContext().getSystemService(Context.USAGE_STATS_SERVICE);
                Method getAppStandbyBucket = UsageStatsManager.class.getMethod("getAppStandbyBucket");
                int appStandbyBucket = (int) getAppStandbyBucket.invoke(usm);
                IMDLog.push(GLOBAL_TAG, "app standby bucket : " + appStandbyBucket, Log.DEBUG);
                int STANDBY_BUCKET_FREQUENT = UsageStatsManager.class.getDeclaredField("STANDBY_BUCKET_FREQUENT").getInt(null);
                // STANDBY_BUCKET_RESTRICTED will be greater than STANDBY_BUCKET_FREQUENT
                if (appStandbyBucket > STANDBY_BUCKET_FREQUENT) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    public static boolean isSupport1MonthCalendarSync() {
        return isV8API();
    }

    public static boolean isSupportAIMenu() {
        return isV8API();
    }

    public static boolean isSupportAttachmentDownload() {
        // Needs both an external-app build and the "ALLOW_MAIL_ATTACHMENT_DOWNLOAD" config flag.
        return AppConfig.IS_EXTERNAL_APP && IConfigApp.getInstance().getBoolean("ALLOW_MAIL_ATTACHMENT_DOWNLOAD");
    }

    public static boolean isSupportCopilotTranslate() {
        return IConfigApp.getInstance().getBoolean("ai_translate_visible");
    }

    public static boolean isSupportMailNote() {
        return IConfigApp.getInstance().getBoolean("noteEnabled");
    }


    public static boolean isSupportMailWebSearch() {
        // Web search is offered unless the config "offlineMode" flag is set.
        return !IConfigApp.getInstance().getBoolean("offlineMode");
    }

    public static boolean isSupportProjectTask() {
        return isV8API();
    }

    public static boolean isTablet() {
        return isSmallTablet() || isLargeTablet();
    }

    public static boolean isValidAccountStatus() {
        // The status is fetched twice from IntentHelper, and the account counts as invalid only
        // when it is 4 or 7.
        if ((Integer) IntentHelper.dispatch(167408, MDApp.getAppContext()) == 4
                || (Integer) IntentHelper.dispatch(167408, MDApp.getAppContext()) == 7) {
            return false;
        }
        return true;
    }

    private File makeFilename(File base, String name) {
        // Names containing a path separator are rejected with IllegalArgumentException, so the
        // file always lands directly in base; for example, "a/b.xml" throws.
        if (name.indexOf(File.separatorChar) >= 0) {
            throw new IllegalArgumentException("File " + name + " contains a path separator");
        }
        return new File(base, name);
    }

    public static boolean needAttachDownloadForDrmFail() {
        return (AppConfig.IS_EXTERNAL_APP && IConfigApp.getInstance().getBoolean("ALLOW_DRM_DOWNLOAD"));
    }

    /**
     * Three steps run in order. First, an EmmPushObject with type 49 and priority 0 is stored
     * under "response" in a bundle and handed to the EmmAgent instance via restoreState2. Next, a
     * port value is read from IntentHelper and dispatched back with 4. Finally, a RELOGIN_EVENT
     * broadcast is sent.
     */
    public static void reloginOnTokenExpired() {
        final int resCode = 49;
        Message msg = Message.obtain(null, resCode, 0, 0);
        Bundle resultBundle = new Bundle();
        // The class loader is set so the parcelable stored below can be unmarshalled from the
        // bundle.
        resultBundle.setClassLoader(getAppContext().getClassLoader());

        EmmPushObject emmpush = new EmmPushObject();
        emmpush.setPushType(resCode);
        emmpush.setPriority(0);

        resultBundle.putParcelable("response", emmpush);
        msg.setData(resultBundle);

        IMDLog.push(GLOBAL_TAG, "EmmPushEngineService EMMPUSH_RESPONSE ID : " + emmpush.getPayload(), Log.DEBUG);
        ((EmmAgent) EmmAgent.dispatchStatic(186751)).restoreState2(resultBundle);

        final int sUMailPort = (int) IntentHelper.dispatch(6447, getAppContext());
        IntentHelper.dispatch(328379, getAppContext(), sUMailPort, 4);

        Intent reloginIntent = new Intent("com.lansabex.squaremail.ui.action.RELOGIN_EVENT");
        // Restricting the package limits delivery to receivers inside this app.
        reloginIntent.setPackage(getAppContext().getPackageName());
        getAppContext().sendBroadcast(reloginIntent);
    }

    public static void saveFCMToken(String token) {
        SharedPreferences prefs = SafeSharedPreferences.getSharedPreferences(MDApp.getAppContext(), "login");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("fcm_token", token);
        // The write goes through IConfigApp.commit rather than being committed on the editor here.
        IConfigApp.getInstance().commit(editor);
        IMDLog.push(EMMPUSH_TAG, "fcm token updated", Log.DEBUG);
    }

    public static void setFCMReceived(boolean received) {
        // The cache is updated before the write, so isFCMActivated sees the new value immediately
        // even if the commit fails.
        sFcmReceivedCache = received ? 2 : 1;
        SharedPreferences prefs = SafeSharedPreferences.getSharedPreferences(MDApp.getAppContext(), "login");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("fcm_received", received);
        IConfigApp.getInstance().commit(editor);
    }

    public static boolean setFCMTokenRegResult(int result) {
        // As with setFCMReceived, the cache changes first; the return value reports only whether
        // the commit succeeded.
        sFcmStatusCache = result;
        SharedPreferences prefs = SafeSharedPreferences.getSharedPreferences(MDApp.getAppContext(), "login");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("fcm_token_reg_result", result);
        return IConfigApp.getInstance().commit(editor);
    }

    public static void setLockActivity(Activity lockActivity) {
        // A null argument clears the reference instead of wrapping null.
        if (lockActivity != null) {
            MDApp.lockActivity = new WeakReference<>(lockActivity);
        } else {
            MDApp.lockActivity = null;
        }
    }

    public static void setMailSubjectReduced(boolean reduced) {

        String type = reduced ? "reduced" : "default";
        IConfigApp.getInstance().setString("subject_type", type);

        // After the new type is stored, resolveSubjectText is called and observers of
        // uriEndpoint10 are notified so that they can re-read.
        MailConstants3.resolveSubjectText(270400);
        getAppContext().getContentResolver().notifyChange(MediaEndpoints.uriEndpoint10, null);
    }

    public static void setWindowMode(WindowModeDetector.WindowMode windowMode) {
        // The mode is stored before notifying, so listeners that call getWindowMode see the new
        // value. Listeners run synchronously on the caller's thread in the order they were added.
        MDApp.windowMode = windowMode;
        for (OnWindowModeChangeListener windowModeListener : windowModeListeners) {
            windowModeListener.onWindowModeChanged(windowMode);
        }
    }

    public static boolean showExpeditedWorkSettings() {
        // True from Oreo up to, but not including, S.
        return IDevice.isOverOreo() && !IDevice.isOverS();
    }

    public static boolean syncMailApproveButton(String action) {
        return SYNC_MAIL_APPROVE_BUTTON ? ("REQ_APPROVE".equals(action) || "PRX_REQ_APPROVE".equals(action)) : false;
    }

    public static boolean useExpeditedWork() {
        // Expedited work is skipped only when the setting is shown and the cached
        // "expedited_work_block" is set; on S and later, and below Oreo, it is always used.
        if (!showExpeditedWorkSettings()) {
            return true;
        } else if (!IConfigApp.getInstance().getBooleanCached("expedited_work_block")) {
            return true;
        }
        return false;
    }

    /**
     * Decisions are made in order. With the migratory flag off, the result is false. Below Oreo,
     * it is true. When FCM is confirmed and the MCC is not 460 or 461, it is false. Otherwise it
     * is true.
     */
    public static boolean useMPushTemporarily() {
        if (!USE_MIGRATORY_PUSH) {
            return false;
        }

        if (isForegroundServiceStay()) {
            return true;
        } else if (isFCMActivated() && !isChinaUser()) {
            return false;
        }

        return true;
    }

    public static boolean usePasskeyLockScreen() {
        // True only when "use_other_account" is off and "sso_lock_screen" is on.
        return !IConfigApp.getInstance().getBoolean("use_other_account") &&
                IConfigApp.getInstance().getBoolean("sso_lock_screen");
    }

    @Override
    public File getSharedPrefsFile(String name) {
        // For example, "login" resolves to <filesDir>/shared_prefs/login.xml.
        return makeFilename(getPreferencesDir(), name + ".xml");
    }

    public void initGlobal() {
        // IConfigApp must exist before any static helper that reads config is called.
        mRunnableWorker.start();
        IConfigApp.createInstance(mAppContext);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        sDeviceLocale = newConfig.locale;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // When enabled, the first provider named "AndroidOpenSSL" is removed, so later providers
        // in the list serve security requests.
        if (useTls13OldDevices()) {
            for (Provider provider : Security.getProviders()) {
                if ("AndroidOpenSSL".equals(provider.getName())) {
                    Security.removeProvider(provider.getName());
                    break;
                }
            }
        }

        // These fields must be set before initGlobal, which reads mAppContext.
        mdApp = this;

        mAppContext = getApplicationContext();
        sDeviceLocale = Locale.getDefault();

        SDLApp.setAppContext(mAppContext);
        SEMApp.setAppContext(mAppContext);
        initGlobal();
        // On every start, "debug_req_res" is reset to "off" asynchronously unless it already holds
        // that value.
        if (!"off".equals(IConfigApp.getInstance().getString("debug_req_res"))) {
            IConfigApp.getInstance().setStringAsync("debug_req_res", "off");
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public void terminateGlobal() {
        // Sends a dispatch code to the shared worker before logging termination.
        mRunnableWorker.dispatch(598736);
        IMDLog.push(GLOBAL_TAG, "Terminate", Log.DEBUG);
    }
}
