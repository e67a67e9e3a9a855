package com.lansabex.common.device;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.io.File;
import java.util.List;

/** 
 * Device interface를 Define한 class. 
 */
 public class IDevice {
	
	/**
	 * 네트워크 활성화 상태 확인.
	 * @param context The Context
	 * @return TRUE, FALSE
	 */
	public static boolean isNetworkAvailable(Context context) {
		// Every method of this class forwards its arguments unchanged to the DeviceFacade method
		// of the same name and returns that result. Null handling, defaults and failures are
		// decided there, not here. Changing a signature here means changing the matching
		// DeviceFacade method too.
		return DeviceFacade.isNetworkAvailable(context);
	}
	
	/**
	 * 단말기 비행기 모드 동작 여부.
	 * @param context The Context
	 * @return true or false
	 */
	public static boolean isAirplaneModeOn(Context context) {
		return DeviceFacade.isAirplaneModeOn(context);
	}
	
	/**
	 * 단말기 모델명.
	 * @return device model name
	 */
	public static String getPhoneModel() {
		return DeviceFacade.getPhoneModel();
	}
	
	/**
	 * 펌웨어 버전 정보.
	 * @return firmware version
	 */
	public static String getFirmwareVersion() {
		return DeviceFacade.getFirmwareVersion();
	}
	
	/**
	 * Wifi only device 판단.
	 * @return true or false
	 */
	public static boolean isOnlyWifiDevice() {
        return DeviceFacade.isOnlyWifiDevice();
    }
	
	/**
	 * Android 2.2 froyo 이상 판단.
	 * @return true or false
	 */
	public static boolean isOverFroyo() {
		return DeviceFacade.isOverFroyo();
	}
	
	/**
	 * Android 3.0 HoneyComb 이상 판단.
	 * @return true or false
	 */
	public static boolean isOverHC() {
		return DeviceFacade.isOverHC();
	}
	
	/**
	 * Android 4.0 Ice Cream Sandwich 이상 판단.
	 * @return true or false
	 */
	public static boolean isOverICS() {
		return DeviceFacade.isOverICS();
	}
	
	/**
	 * Android 4.1 Jellybean 이상 판단.
	 * @return true or false
	 */
	public static boolean isOverJellybean() {
		return DeviceFacade.isOverJellybean();
	}
	
	/**
	 * Android 4.4 KitKat 이상 판단.
	 * @return true or false
	 */
	public static boolean isOverKitKat() {
		return DeviceFacade.isOverKitKat();
	}
	
	/**
	 * Android 4.3 Jellybean 이상 판단.
	 * @return true or false
	 */
	public static boolean isOverJellybean2() {
		return DeviceFacade.isOverJellybean2();
	}
	
	/**
	 * Android Lollipop 이상 판단.
	 * @return true or false
	 */
	public static boolean isOverLollipop() {
		return DeviceFacade.isOverLollipop();
	}
	
	/**
	 * Android Marshmallow 이상 판단.
	 * @return true or false
	 */
	public static boolean isOverMarshmallow() {
		return DeviceFacade.isOverMarshmallow();
	}
	
	/**
	 * Android Nougat 이상 판단.
	 * @return true or false
	 */
	public static boolean isOverNougat() {
		return DeviceFacade.isOverNougat();
	}
	
	/**
	 * Android Oreo 이상 판단.
	 * @return true or false
	 */
	public static boolean isOverOreo() {
		return DeviceFacade.isOverOreo();
	}
	
	/**
	 * Android Pie 이상 판단.
	 * @return true or false
	 */
	public static boolean isOverPie() {
		return DeviceFacade.isOverPie();
	}
	
	/**
	 * Android Q 이상 판단.
	 * @return true or false
	 */
	public static boolean isOverQ() {
		return DeviceFacade.isOverQ();
	}
	
	/**
	 * Android R 이상 판단.
	 * @return true or false
	 */
	public static boolean isOverR() {
		return DeviceFacade.isOverR();
	}
	
	/**
	 * Android S 이상 판단.
	 * @return true or false
	 */
	public static boolean isOverS() {
		return DeviceFacade.isOverS();
	}
	
	/**
	 * Android T 이상 판단.
	 * @return true or false
	 */
	public static boolean isOverT() {
		return DeviceFacade.isOverT();
	}
	
	/**
	 * Android U 이상 판단.
	 * @return true or false
	 */
	public static boolean isOverU() {
		return DeviceFacade.isOverU();
	}
	
	/**
	 * Android V 이상 판단.
	 * @return true or false
	 */
	public static boolean isOverV() {
		return DeviceFacade.isOverV();
	}
	
	/**
	 * Android 16 이상 판단.
	 * @return true or false
	 */
	public static boolean isOver16() {
		return DeviceFacade.isOver16();
	}
	
	/**
	 * 삼성 기기 여부.
	 * @return true or false
	 */
	public static boolean isSamsungDevice() {
		return DeviceFacade.isSamsungDevice();
	}
	
	/**
	 * 전화걸기 인텐트 호출.
	 * @param context The Context
	 * @param phoneNum 전화번호
	 */
	public static void telephoneCall(Context context, String phoneNum) {
		DeviceFacade.telephoneCall(context, phoneNum);
	}
	
	/**
	 * 문자메시지 보내기 intent 호출.
	 * @param context The Context
	 * @param num 전화번호
	 * @param msg 메시지
	 */
	public static void sendSMS(Context context, String num, String msg) {
		DeviceFacade.sendSMS(context, num, msg);
	}
	
	/**
	 * ANDROID_ID 조회.
	 * @param context The Context
	 * @return 단말고유ID
	 */
	public static String getAndroidID(Context context) {
		return DeviceFacade.getAndroidID(context);
	}
	
	/**
	 * 단말 Serial Number 조회.
	 * @return 단말 Serial Number
	 */
	public static String getDeviceSerialNumber() {
		return DeviceFacade.getDeviceSerialNumber();
	}
	
	/**
	 * 전화번호를 구함.
	 * @param context The Context
	 * @return telephoneNum
	 */
	public static String getTelephoneNumber(Context context) {
		return DeviceFacade.getTelephoneNumber(context);
	}
	
	/**
	 * 네트워크 이름을 구함.
	 * @param context The Context
	 * @return networkName
	 */
	public static String getNetworkName(Context context) {
		return DeviceFacade.getNetworkName(context);
	}
	
	/**
	 * MCC(Mobile Country Code)를 구함.
	 * @param context The Context
	 * @return MCC
	 */
	public static int getMCC(Context context) {
		return DeviceFacade.getMCC(context);
	}
	
	/**
	 * 가용 메모리 크기를 구함.
	 * @param context The Context
	 * @return 가용 메모리 크기
	 */
	public static long getAvailableMemorySize(Context context) {
		return DeviceFacade.getAvailableMemorySize(context);
	}

	/**
	 * Device Name을 구한다.
	 * @return Device Name
	 */
	public static String getDeviceName() {
		return DeviceFacade.getDeviceName();
	}
	
	/**
	 * SDK Version.
	 * @return SDK Version
	 */
	public static int getSdkVersion() {
		// Returns the numeric API level, while getAndroidBuildVersion returns a release string
		// such as "4.0.3". Numeric comparisons need this int rather than the string.
		return DeviceFacade.getSdkVersion();
	}
	
	/**
	 * Android 버전.
	 * @return Android Build Version(Ex 2.2, 4.0.3)
	 */
	public static String getAndroidBuildVersion() {
		return DeviceFacade.getAndroidBuildVersion();
	}
	
	/**
	 * Package Version Code를 조회.
	 * @param ctx The Context
	 * @param pkgName package name
	 * @return package version code
	 */
	public static int getPackageVersionCode(Context ctx, String pkgName) {
		return DeviceFacade.getPackageVersionCode(ctx, pkgName);
	}
	
	/**
	 * Package version name을 조회.
	 * @param ctx The Context
	 * @param pkgName package name
	 * @return Package Version Name
	 */
	public static String getPackageVersionName(Context ctx, String pkgName) {
		return DeviceFacade.getPackageVersionName(ctx, pkgName);
	}
	
	/**
	 * Package Path를 구한다.
	 * @param ctx The Context
	 * @param pkgName package name
	 * @return Package Path
	 */
	public static String getPackageSourceDir(Context ctx, String pkgName) {
		return DeviceFacade.getPackageSourceDir(ctx, pkgName);
	}
	
	/**
	 * 단말의 내부 메모리 총용량/가용용량를 구함.
	 * @param avail storage 크기
	 * @return 내부 메모리
	 */
	public static long getInternalStorageSize(int avail) {
		// Pass TOTAL_STORAGE (0) for the whole size or AVAIL_STORAGE (1) for the free size, both
		// from DeviceConstants in this package. The int goes through unchanged, so what any other
		// value yields is left to DeviceFacade.
		return DeviceFacade.getInternalStorageSize(avail);
	}
	
	/**
	 * 단말의 외부 메모리 총용량/가용용량를 구함.
	 * @param avail storage 크기
	 * @return 외부 메모리
	 */
	public static long getExternalStorageSize(int avail) {
		// Takes the same DeviceConstants selector as getInternalStorageSize: 0 for total, 1 for
		// available.
		return DeviceFacade.getExternalStorageSize(avail);
	}

	/**
	 * Wifi mode 설정.
	 * @param context The Context
	 * @param isEnable true or false
	 * @return true or false
	 */
	public static boolean enableWIFI(Context context, boolean isEnable) {
		return DeviceFacade.enableWIFI(context, isEnable);
	}

	/**
     * Wifi Enabled 여부 확인.
     * @param context The Context
     * @return true or false
     */
    public static boolean isWifiEnabled(Context context) {
        return DeviceFacade.isWifiEnabled(context);
    }
    
    /**
     * MDM 설치 여부 판단.
     * @return true or false
     */
    public static boolean isMDMInstalled() {
    	// Takes no Context or package name, unlike isAppInstalled, so the package being looked for
    	// is fixed inside DeviceFacade. The same holds for isFMCInstalled.
    	return DeviceFacade.isMDMInstalled();
    }
    
    /**
     * FMC 설치 여부 판단.
     * @return true or false
     */
    public static boolean isFMCInstalled() {
    	return DeviceFacade.isFMCInstalled();
    }
	
    /**
     * 패키지 설치 여부 판단.
     * @param ctx context
     * @param packageName package name
     * @return true or false
     */
	public static boolean isAppInstalled(Context ctx, String packageName) {
    	return DeviceFacade.isAppInstalled(ctx, packageName);
    }
	
	/**
	 * Rich Edit Enable.
	 * @param ctx The Context
	 * @return true or false
	 */
	public static boolean isRichEditEnableDevice(Context ctx) {
		return DeviceFacade.isRichEditEnableDevice(ctx);
	}
	
	/**
	 * Knox2.0 Device. 
	 * @param ctx The Context
	 * @return true or false
	 */
	public static boolean isKnox2Device(Context ctx) {
		return DeviceFacade.isKnox2Device(ctx);
	}
	
	/**
	 * Cover Available Device. 
	 * @param ctx The Context
	 * @return true or false
	 */
	public static boolean isCoverAvailableDevice(Context ctx) {
		return DeviceFacade.isCoverAvailableDevice(ctx);
	}
	
	/**
	 * SPen AirButton PopUpEnable
	 * @param ctx The Context
	 * @return true or false
	 */
	public static boolean isSPenAirButtonPopUpEnable(Context ctx) {
		return DeviceFacade.isSPenAirButtonPopUpEnable(ctx);
	}

	/**
	 * Fingerprint Enable.
	 * @param ctx The Context
	 * @return true or false
	 */
	public static boolean isFingerprintEnabled(Context ctx) {
		return DeviceFacade.isFingerprintEnabled(ctx);
	}

	/**
	 * Fingerprint Index available.
	 * @param ctx The Context
	 * @return true or false
	 */
	public static boolean isFingerPrintIndexAvailable(Context ctx) {
		return DeviceFacade.isFingerPrintIndexAvailable(ctx);
	}

	/**
	 * 음악과 통화 활성 여부.
	 * @param ctx The Context
	 * @return true or false
	 */
	public static boolean isMusicAndCallActive(Context ctx) {
		return DeviceFacade.isMusicAndCallActive(ctx);
	}
	
	/**
	 * Check FIDO Capability.
	 * @param context The Context
	 * @return true or false
	 */
	public static boolean isFIDOAvailable(Context context){
	    return DeviceFacade.isFIDOAvailable(context);
	}	
	
    /**
     * SPass initialized.
     * @return true or false
     */
    public static boolean isSpassinitialized(){
    	// Gets no Context from the caller, unlike InitializeSpass, so nothing here ties the result
    	// to a particular Context.
    	return DeviceFacade.isSpassinitialized();
    }
    
    /**
     * Initialize Spass
     * @param ctx The Context
     */
    public static void InitializeSpass( Context ctx ) {
    	// The public name starts with an upper-case I, while the facade method is initializeSpass.
    	// Callers must use InitializeSpass.
    	DeviceFacade.initializeSpass( ctx );
    }
    
    /**
     * 사진 bitmap 데이터 저장.
     * @param mPhotoBytes byte
     */
    public static void savePhotoBitmap(byte[] mPhotoBytes) {
    	DeviceFacade.savePhotoBitmap(mPhotoBytes);
    }
	
    /**
     * 파일 삭제.
     * @param dir 디렉터리 이름
     * @param fileName 파일 이름
     */
    public static void deleteFile(File dir, String fileName) {
    	DeviceFacade.deleteFile(dir, fileName);
    }

	/**
	 * SPass 사용 가능 여부.
	 * @return true or false
	 */
	public static boolean isSPassAvailable() {
		return DeviceFacade.isSPassAvailable();
	}
	
	/**
	 * Get List of FIDO ASM
	 * @param context -> Device Context
	 * @return List<ResolveInfo>  -> List of FIDO ASM which is installed in device
	 */
	public static List<ResolveInfo> getFIDOASM(Context context) {
        return DeviceFacade.getFIDOASM(context);
    }
	
	/**
	 * Determine SPass service is alive or not.
	 * @param ctx The Context
	 * @return true -> Alive, false -> Not Alive 
	 */
	public static boolean isSPassService(Context ctx) {	    
	    return DeviceFacade.isSPassService(ctx);
	}
	
	/**
     * 백그라운드 데이터 제한 여부.
     * @return true or false
     */
	public static boolean isRestrictBackgroundData() {	    
	    return DeviceFacade.isRestrictBackgroundData();
	}
	
	/**
	 * 백그라운드 실행 제한 여부.
	 */
	public static boolean isRestrictBackgroundExecution() {
		return DeviceFacade.isRestrictBackgroundExecution();
	}
	
	public static boolean isAppOnForeground(Context ctx) {
		return DeviceFacade.isAppOnForeground(ctx);
	}
	
	public static boolean isAvailableCheckSpell (Context context) {
		return DeviceFacade.isAvailableCheckSpell(context);
	}
	
	/**
	 * Takes no Context, unlike the other network checks such as isNetworkAvailable and
	 * getNetworkName.
	 */
	public static boolean isRoaming() {
		return DeviceFacade.isRoaming();
	}
	
	/**
	 * Returns nothing. Whatever is done with errno and loginId happens inside DeviceFacade, and
	 * the caller gets no result back.
	 */
	public static void checkSocketError(int errno, String loginId) {
		DeviceFacade.checkSocketError(errno, loginId);
	}
	
	/**
	 * Check if at least one finger print is enrolled.
	 * @param ctx
	 * @return true -> at least one, false -> none
	 */
	public static boolean hasEnrolledFingerPrint(Context ctx) {
		return DeviceFacade.hasEnrolledFingerPrint(ctx);
	}
	
	public static boolean isIntentAvailable(Context ctx, Intent intent) {
		return DeviceFacade.isIntentAvailable(ctx, intent);
	}
	
	/**
	 * Packagemanager를 이용, 패키지가 설치되어 있는지 여부를 판단한다.
	 * 
	 * @param packagemanager
	 * @param pakageName
	 * 
	 * @return true : 설치, false : 미설치
	 */
	public static boolean isPackageInstalled(PackageManager packagemanager, String pakageName) {
		// Takes a PackageManager instead of a Context, so a caller that already holds one can
		// check a package directly. isAppInstalled takes a Context instead.
		return DeviceFacade.isPackageInstalled(packagemanager, pakageName);
	}
	
	public static boolean isLoggedIn(PackageManager manager, String userId, String packageName) {
		return DeviceFacade.isLoggedIn(manager, userId, packageName);
	}
	
	/**
	 * These isXxx checks return a boolean to the caller. The void callXxx methods further down
	 * give the caller no result.
	 */
	public static boolean isHookDetection() {
		return DeviceFacade.isHookDetection();
	}
	
	public static boolean isDynamicInstrumentationDetection() {
		return DeviceFacade.isDynamicInstrumentationDetection();
	}
	
	public static boolean isSecurityDevice() {
		return DeviceFacade.isSecurityDevice();
	}
	
	public static boolean isSignatureCheck() {
		return DeviceFacade.isSignatureCheck();
	}
	
	public static boolean isResourceVerification() {
		return DeviceFacade.isResourceVerification();
	}
	
	public static boolean isChecksum() {
		return DeviceFacade.isChecksum();
	}
	
	/* 
	 * Check whether the service is running
	 * @param context
	 * @param serviceClass
	 * @return true:service is running / false:service is not running
	 */
	public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
		return DeviceFacade.isMyServiceRunning(context, serviceClass);
	}
	
	/*
	 * Full HD 단말 여부.
	 * @param context
	 * @return FULL HD device : true / HD or below : false
	 * */
	public static boolean isFullHDDevice(Context context) {
		return DeviceFacade.isFullHDDevice(context);
	}
	
	// Arxan
	public static void callArxanDebuggerDetection() {
		// Each check below comes as a pair, one with No in its name. Both forms only forward and
		// return nothing, so what each one does, and how a result is reported, lives entirely in
		// DeviceFacade.
		DeviceFacade.callArxanDebuggerDetection();
	};
	
	public static void callArxanNoDebuggerDetection() {
		DeviceFacade.callArxanNoDebuggerDetection();
	};

	public static void callArxanRootDetection() {
		DeviceFacade.callArxanRootDetection();
	};
	
	public static void callArxanNoRootDetection() {
		DeviceFacade.callArxanNoRootDetection();
	};
	
	public static void callArxanHookDetection() {
		DeviceFacade.callArxanHookDetection();
	};
	
	public static void callArxanNoHookDetection() {
		DeviceFacade.callArxanNoHookDetection();
	};
	
	public static void callArxanSignatureCheck() {
		DeviceFacade.callArxanSignatureCheck();
	};
	
	public static void callArxanNoSignatureCheck() {
		DeviceFacade.callArxanNoSignatureCheck();
	};
	
	public static void callArxanEmulatorDetection() {
		DeviceFacade.callArxanEmulatorDetection();
	};
	
	public static void callArxanNoEmulatorDetection() {
		DeviceFacade.callArxanNoEmulatorDetection();
	};
	
	public static void callArxanChecksum() {
		DeviceFacade.callArxanChecksum();
	};
	
	public static void callArxanNoChecksum() {
		DeviceFacade.callArxanNoChecksum();
	};

	public static void callArxanDynamicInstrumentationDetection() {
		DeviceFacade.callArxanDynamicInstrumentationDetection();
	};
	
	public static void callArxanNoDynamicInstrumentationDetection() {
		DeviceFacade.callArxanNoDynamicInstrumentationDetection();
	};
	
	public static void callArxanResourceVerification() {
		DeviceFacade.callArxanResourceVerification();
	};
	
	public static void callArxanNoResourceVerification() {
		DeviceFacade.callArxanNoResourceVerification();
	};

}
