/*
 * Answers device questions for the rest of the app through static calls into Android system
 * services, settings and Build fields, and keeps no state of its own. Methods that take a Context
 * use it directly. The few that do not reach the running Application through appContext, and each
 * of them returns false or does nothing when that lookup fails. Platform failures such as a
 * missing service, an unknown package or a refused permission are caught where they can occur and
 * turned into false, null or 0. Capabilities that need a vendor SDK or an integrity agent are
 * fixed answers: false, or an empty body.
 */
package com.lansabex.common.device;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.fingerprint.FingerprintManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.textservice.TextServicesManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * IDevice가 호출하는 단말 기능의 구현 class.
 * Plain Android APIs do the work; vendor SDKs (pen, cover, vendor fingerprint, container) and the
 * integrity agent are absent, so those answer as a device without them.
 */
public class DeviceFacade {

	/**
	 * Tag for the warnings this class writes to android.util.Log from savePhotoBitmap and
	 * checkSocketError.
	 */
	private static final String TAG = "DeviceFacade";

	/** FIDO UAF ASM discovery action. */
	private static final String FIDO_ASM_ACTION = "org.fidoalliance.intent.FIDO_OPERATION";

	/** Application context for the checks that get no Context from the caller. */
	private static Context appContext() {
		// Calls the framework's static ActivityThread.currentApplication through reflection, so
		// the invoke receiver is null. Any failure to find the class, find the method or invoke it
		// returns null, and every caller here treats null as false or as nothing to do.
		try {
			Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
			return (Context) app;
		} catch (Exception e) {
			return null;
		}
	}

	public static boolean isNetworkAvailable(Context context) {
		if (context == null) {
			return false;
		}
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing connectivity service counts as offline instead of failing with a
		// NullPointerException.
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		// Having an active network is not enough: it must also be connected, so a network that is
		// still connecting gives false.
		return info != null && info.isConnected();
	}

	public static boolean isAirplaneModeOn(Context context) {
		if (context == null) {
			return false;
		}
		// The default of 0 makes an absent setting read as airplane mode off. Any non-zero value
		// counts as on.
		return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
	}

	public static String getPhoneModel() {
		return Build.MODEL;
	}

	public static String getFirmwareVersion() {
		return Build.DISPLAY;
	}

	public static boolean isOnlyWifiDevice() {
		// No Context is passed in, so the Application is used. If it cannot be found, the device
		// is reported as having telephony.
		Context context = appContext();
		if (context == null) {
			return false;
		}
		return !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
	}

	/**
	 * Each isOver check is inclusive. It is true on that API level and on every later one; for
	 * example, isOverOreo is true on 26 and also on 28.
	 */
	public static boolean isOverFroyo() {
		return Build.VERSION.SDK_INT >= 8;
	}

	public static boolean isOverHC() {
		return Build.VERSION.SDK_INT >= 11;
	}

	public static boolean isOverICS() {
		return Build.VERSION.SDK_INT >= 14;
	}

	public static boolean isOverJellybean() {
		return Build.VERSION.SDK_INT >= 16;
	}

	public static boolean isOverKitKat() {
		return Build.VERSION.SDK_INT >= 19;
	}

	public static boolean isOverJellybean2() {
		return Build.VERSION.SDK_INT >= 18;
	}

	public static boolean isOverLollipop() {
		return Build.VERSION.SDK_INT >= 21;
	}

	public static boolean isOverMarshmallow() {
		return Build.VERSION.SDK_INT >= 23;
	}

	public static boolean isOverNougat() {
		return Build.VERSION.SDK_INT >= 24;
	}

	public static boolean isOverOreo() {
		return Build.VERSION.SDK_INT >= 26;
	}

	public static boolean isOverPie() {
		return Build.VERSION.SDK_INT >= 28;
	}

	public static boolean isOverQ() {
		return Build.VERSION.SDK_INT >= 29;
	}

	public static boolean isOverR() {
		return Build.VERSION.SDK_INT >= 30;
	}

	public static boolean isOverS() {
		return Build.VERSION.SDK_INT >= 31;
	}

	public static boolean isOverT() {
		return Build.VERSION.SDK_INT >= 33;
	}

	public static boolean isOverU() {
		return Build.VERSION.SDK_INT >= 34;
	}

	public static boolean isOverV() {
		return Build.VERSION.SDK_INT >= 35;
	}

	public static boolean isOver16() {
		return Build.VERSION.SDK_INT >= 36;
	}

	public static boolean isSamsungDevice() {
		// Compares the manufacturer field with one fixed vendor name and ignores case, so a
		// manufacturer string in upper case still matches.
		return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
	}

	public static void telephoneCall(Context context, String phoneNum) {
		// ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
		// the user, so no call permission is needed. NEW_TASK lets a non-activity context start
		// it.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void sendSMS(Context context, String num, String msg) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + num));
		// The sms_body extra fills in the message text in the messaging app. The user still sends
		// it.
		intent.putExtra("sms_body", msg);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static String getAndroidID(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	@SuppressWarnings("deprecation")
	public static String getDeviceSerialNumber() {
		try {
			// Without the permission to read the serial, getSerial throws SecurityException, and
			// the deprecated Build.SERIAL field is returned in its place.
			return Build.getSerial();
		} catch (SecurityException e) {
			return Build.SERIAL;
		}
	}

	private static TelephonyManager telephony(Context context) {
		// A null Context gives a null manager, and each telephony method below turns that into
		// null, 0 or false.
		return context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	public static String getTelephoneNumber(Context context) {
		TelephonyManager tm = telephony(context);
		if (tm == null) {
			return null;
		}
		try {
			return tm.getLine1Number();
		} catch (SecurityException e) {
			return null;
		}
	}

	public static String getNetworkName(Context context) {
		TelephonyManager tm = telephony(context);
		return tm == null ? null : tm.getNetworkOperatorName();
	}

	public static int getMCC(Context context) {
		TelephonyManager tm = telephony(context);
		String operator = tm == null ? null : tm.getNetworkOperator();
		// The operator string starts with the three-digit country code, followed by the network
		// code. Anything shorter than three characters gives 0.
		if (operator == null || operator.length() < 3) {
			return 0;
		}
		try {
			// For example, an operator of "31026" gives 310. A non-numeric prefix falls to the
			// catch and gives 0.
			return Integer.parseInt(operator.substring(0, 3));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static long getAvailableMemorySize(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(info);
		// availMem is the system-wide available memory in bytes, not this app's share.
		return info.availMem;
	}

	public static String getDeviceName() {
		return Build.DEVICE;
	}

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static String getAndroidBuildVersion() {
		return Build.VERSION.RELEASE;
	}

	private static PackageInfo packageInfo(Context ctx, String pkgName) {
		try {
			// Flags 0 ask for the basic package data only. An unknown package throws, so each
			// getter below returns 0 or null for it.
			return ctx.getPackageManager().getPackageInfo(pkgName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static int getPackageVersionCode(Context ctx, String pkgName) {
		PackageInfo info = packageInfo(ctx, pkgName);
		return info == null ? 0 : info.versionCode;
	}

	public static String getPackageVersionName(Context ctx, String pkgName) {
		PackageInfo info = packageInfo(ctx, pkgName);
		return info == null ? null : info.versionName;
	}

	public static String getPackageSourceDir(Context ctx, String pkgName) {
		PackageInfo info = packageInfo(ctx, pkgName);
		// Either the package or its applicationInfo being missing gives null instead of an
		// exception.
		return info == null || info.applicationInfo == null ? null : info.applicationInfo.sourceDir;
	}

	private static long storageSize(File path, int avail) {
		StatFs stat = new StatFs(path.getPath());
		// Only the AVAIL_STORAGE constant selects free space. Any other value of avail gives the
		// total size.
		if (avail == DeviceConstants.AVAIL_STORAGE) {
			// Block count times block size, both long so large volumes do not overflow. For
			// example, 1000 free blocks of 4096 bytes give 4,096,000.
			return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
		}
		return stat.getBlockCountLong() * stat.getBlockSizeLong();
	}

	public static long getInternalStorageSize(int avail) {
		return storageSize(Environment.getDataDirectory(), avail);
	}

	public static long getExternalStorageSize(int avail) {
		// Only a volume mounted read-write counts: a read-only, removed or unmounted volume gives
		// 0 without calling StatFs.
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return 0;
		}
		return storageSize(Environment.getExternalStorageDirectory(), avail);
	}

	@SuppressWarnings("deprecation")
	public static boolean enableWIFI(Context context, boolean isEnable) {
		// The WifiManager is taken from the application context. The result is false when the
		// manager is missing or the platform refuses the change.
		WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		return wm != null && wm.setWifiEnabled(isEnable);
	}

	public static boolean isWifiEnabled(Context context) {
		WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		return wm != null && wm.isWifiEnabled();
	}

	/** No device management agent on this device. */
	public static boolean isMDMInstalled() {
		return false;
	}

	/** No FMC agent on this device. */
	public static boolean isFMCInstalled() {
		return false;
	}

	public static boolean isAppInstalled(Context ctx, String packageName) {
		return ctx != null && isPackageInstalled(ctx.getPackageManager(), packageName);
	}

	public static boolean isRichEditEnableDevice(Context ctx) {
		// Rich editing is tied to the device offering WebView. A null Context gives false.
		return ctx != null && ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WEBVIEW);
	}

	/** No vendor container on this device. */
	public static boolean isKnox2Device(Context ctx) {
		return false;
	}

	/** No vendor cover on this device. */
	public static boolean isCoverAvailableDevice(Context ctx) {
		return false;
	}

	/** No vendor pen on this device. */
	public static boolean isSPenAirButtonPopUpEnable(Context ctx) {
		return false;
	}

	@SuppressWarnings("deprecation")
	private static FingerprintManager fingerprint(Context ctx) {
		// The feature check comes first, so devices without fingerprint hardware never look up the
		// service and return null.
		if (ctx == null || !ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
			return null;
		}
		return (FingerprintManager) ctx.getSystemService(Context.FINGERPRINT_SERVICE);
	}

	@SuppressWarnings("deprecation")
	public static boolean isFingerprintEnabled(Context ctx) {
		FingerprintManager fm = fingerprint(ctx);
		try {
			// Missing fingerprint permission throws SecurityException here, which reads as no
			// usable hardware.
			return fm != null && fm.isHardwareDetected();
		} catch (SecurityException e) {
			return false;
		}
	}

	/** Fingerprint index belongs to the vendor fingerprint SDK, absent here. */
	public static boolean isFingerPrintIndexAvailable(Context ctx) {
		return false;
	}

	public static boolean isMusicAndCallActive(Context ctx) {
		AudioManager am = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
		if (am == null) {
			return false;
		}
		int mode = am.getMode();
		// True while any music plays, or while the audio mode is a phone call or a voice or video
		// communication session.
		return am.isMusicActive() || mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION;
	}

	public static boolean isFIDOAvailable(Context context) {
		// Available when at least one activity answers the ASM action. getFIDOASM never returns
		// null, so isEmpty is safe to call.
		return context != null && !getFIDOASM(context).isEmpty();
	}

	/** Vendor fingerprint SDK is absent. */
	public static boolean isSpassinitialized() {
		return false;
	}

	/** Vendor fingerprint SDK is absent: nothing to initialize. */
	public static void initializeSpass(Context ctx) {
	}

	public static void savePhotoBitmap(byte[] mPhotoBytes) {
		Context context = appContext();
		if (context == null || mPhotoBytes == null) {
			return;
		}
		// Each call overwrites the same file named photo in the app's internal files directory
		// with the raw bytes. try-with-resources closes the stream even when the write fails.
		try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "photo"))) {
			out.write(mPhotoBytes);
		} catch (Exception e) {
			// Write errors are only logged, so the caller is not told that the photo was not
			// saved.
			Log.w(TAG, e);
		}
	}

	public static void deleteFile(File dir, String fileName) {
		File file = new File(dir, fileName);
		// A missing file is a no-op. The result of delete is not checked.
		if (file.exists()) {
			file.delete();
		}
	}

	/** Vendor fingerprint SDK is absent. */
	public static boolean isSPassAvailable() {
		return false;
	}

	public static List<ResolveInfo> getFIDOASM(Context context) {
		// Flags 0 list every matching activity, including ones without the default category.
		List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(new Intent(FIDO_ASM_ACTION), 0);
		return list == null ? new ArrayList<ResolveInfo>() : list;
	}

	/** Vendor fingerprint service is absent. */
	public static boolean isSPassService(Context ctx) {
		return false;
	}

	public static boolean isRestrictBackgroundData() {
		Context context = appContext();
		if (context == null) {
			return false;
		}
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// True only for the ENABLED status, so a whitelisted or unrestricted app gives false.
		return cm != null && cm.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
	}

	public static boolean isRestrictBackgroundExecution() {
		Context context = appContext();
		// isBackgroundRestricted exists only from API 28, so earlier releases return false before
		// calling it.
		if (context == null || Build.VERSION.SDK_INT < 28) {
			return false;
		}
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		return am != null && am.isBackgroundRestricted();
	}

	public static boolean isAppOnForeground(Context ctx) {
		ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
		// getRunningAppProcesses can return null. That case and a missing service both give false.
		List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
		if (processes == null) {
			return false;
		}
		String packageName = ctx.getPackageName();
		for (ActivityManager.RunningAppProcessInfo process : processes) {
			// Matches only the process whose name equals the package name, so the app's secondary
			// processes never count as foreground.
			if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
					&& packageName.equals(process.processName)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isAvailableCheckSpell(Context context) {
		TextServicesManager tsm = (TextServicesManager) context.getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE);
		if (tsm == null) {
			return false;
		}
		// isSpellCheckerEnabled exists only from API 31. On earlier releases, having the text
		// services manager is taken as spell checking being available.
		if (Build.VERSION.SDK_INT >= 31) {
			return tsm.isSpellCheckerEnabled();
		}
		return true;
	}

	public static boolean isRoaming() {
		// Uses the Application context. If it is missing, or the device has no telephony service,
		// the result is false.
		TelephonyManager tm = telephony(appContext());
		return tm != null && tm.isNetworkRoaming();
	}

	public static void checkSocketError(int errno, String loginId) {
		// Only logs the error number and login id; nothing is retried or reported back.
		Log.w(TAG, "socket error " + errno + " " + loginId);
	}

	@SuppressWarnings("deprecation")
	public static boolean hasEnrolledFingerPrint(Context ctx) {
		FingerprintManager fm = fingerprint(ctx);
		try {
			return fm != null && fm.hasEnrolledFingerprints();
		} catch (SecurityException e) {
			return false;
		}
	}

	public static boolean isIntentAvailable(Context ctx, Intent intent) {
		// MATCH_DEFAULT_ONLY keeps just the activities that declare the default category, which
		// are the ones startActivity can resolve for an implicit intent.
		List<ResolveInfo> list = ctx.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		return list != null && !list.isEmpty();
	}

	public static boolean isPackageInstalled(PackageManager packagemanager, String pakageName) {
		if (packagemanager == null || pakageName == null) {
			return false;
		}
		try {
			// Only success or failure of the lookup matters. NameNotFoundException means not
			// installed, and null arguments give false before any lookup.
			packagemanager.getPackageInfo(pakageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Callers pass the companion package and the class of its signed-in component: the companion
	 * is signed in when that component of it is enabled.
	 */
	public static boolean isLoggedIn(PackageManager manager, String userId, String packageName) {
		try {
			// A component never set explicitly reports the DEFAULT state, not ENABLED, so it reads
			// as signed out. An unknown package or component throws, which gives false.
			return manager.getComponentEnabledSetting(new ComponentName(userId, packageName))
					== PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
		} catch (Exception e) {
			return false;
		}
	}

	/* Integrity checks: no integrity agent on this device, nothing tampered. */
	public static boolean isHookDetection() {
		return false;
	}

	public static boolean isDynamicInstrumentationDetection() {
		return false;
	}

	public static boolean isSecurityDevice() {
		return false;
	}

	public static boolean isSignatureCheck() {
		return false;
	}

	public static boolean isResourceVerification() {
		return false;
	}

	public static boolean isChecksum() {
		return false;
	}

	@SuppressWarnings("deprecation")
	public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		if (am == null) {
			return false;
		}
		// Integer.MAX_VALUE puts no limit on the list. A service matches on its fully qualified
		// class name only, whatever package it runs in.
		for (ActivityManager.RunningServiceInfo service : am.getRunningServices(Integer.MAX_VALUE)) {
			if (serviceClass.getName().equals(service.service.getClassName())) {
				return true;
			}
		}
		return false;
	}

	public static boolean isFullHDDevice(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// Uses the shorter side so orientation does not matter. For example, 1080x2340 passes,
		// while 720x1280 fails in either orientation.
		return Math.min(metrics.widthPixels, metrics.heightPixels) >= 1080;
	}

	/* Integrity agent calls: no agent on this device, nothing to run. */
	public static void callArxanDebuggerDetection() {
	}

	public static void callArxanNoDebuggerDetection() {
	}

	public static void callArxanRootDetection() {
	}

	public static void callArxanNoRootDetection() {
	}

	public static void callArxanHookDetection() {
	}

	public static void callArxanNoHookDetection() {
	}

	public static void callArxanSignatureCheck() {
	}

	public static void callArxanNoSignatureCheck() {
	}

	public static void callArxanEmulatorDetection() {
	}

	public static void callArxanNoEmulatorDetection() {
	}

	public static void callArxanChecksum() {
	}

	public static void callArxanNoChecksum() {
	}

	public static void callArxanDynamicInstrumentationDetection() {
	}

	public static void callArxanNoDynamicInstrumentationDetection() {
	}

	public static void callArxanResourceVerification() {
	}

	public static void callArxanNoResourceVerification() {
	}
}
