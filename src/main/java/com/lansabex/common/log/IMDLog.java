package com.lansabex.common.log;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class IMDLog {


	public static boolean sInitialized = false;

    public static void closeMDLog() {
       MDLog.closeMDLog();
    }

   

    /**
	 * - 
	 * 
	 * @param logClass , 로그를 호출하는 클래스 이름
	 * @param strLog , 로그 적재 문자열
	 * @param level , 로그레벨
	 */
	public static void push(String logClass, String strLog, int level) {

		// Before sInitialized is set, messages only reach Logcat and MDLog is never called.
		if (checkInitialize(logClass, strLog)) {

			// Null, empty or up to 5000-character text is pushed in a single call.
			if (!TextUtils.isEmpty(strLog) && (strLog.length() > 5000)) {
				int start = 0;
				int end = 5000;

				// Each pass pushes strLog[start, end), then doubles end and clamps it to the
				// length, so a 12000-character log goes out as 0–5000, 5000–10000 and 10000–12000.
				// The loop ends only after the piece that reaches the full length.
				while (true) {
					String subLog = strLog.substring(start, end);
					MDLog.push(logClass, subLog, null, level);

					if (end == strLog.length()) {
						break;
					}
					else {
						start = end;
						end += end;
						if (strLog.length() <= end) {
							end = strLog.length();
						}
					}
				}
			}
			else {
				MDLog.push(logClass, strLog, null, level);
			}

			}
	}

    /**
     * While sInitialized is false, this writes strLog to Logcat at debug level under logtage and
     * returns false.
     */
    public static boolean checkInitialize(String logtage, String strLog) {

		if (sInitialized == false) {
			Log.d(logtage, strLog);
			return false;
		}
		return true;
	}

    public static void push_cxevent(MDLogConstants.CxEventType type, String subject, String message, String fileNameExt) {
        MDLog.push_cxevent(type, subject, message, fileNameExt);
    }

    public static void push(String logClass, Throwable tr, int level) {
		// tr must not be null, because its message is read before any check.
		if (checkInitialize(logClass, tr.getMessage())) {
			MDLog.push(logClass, tr, level);
	}
    }

    /**
	 * - 
	 * 
	 * @param logClass , 로그를 호출하는 클래스 이름
	 * @param strLog , 로그 적재 문자열
	 * @param fileNameExt , 로그를 적재할 파일 명 
	 * @param level , 로그레벨
	 */
	public static void push(String logClass, String strLog, String fileNameExt, int level) {

		if (checkInitialize(logClass, strLog)) {
			MDLog.push(logClass, strLog, fileNameExt, level);
			}
	}

    /**
	 * - 
	 * 
	 * @param context , 컨텍스트
	 */
	public static void checkInstalledPackagesInfo(Context context) {
		MDLog.checkInstalledPackagesInfo(context);
	}

    /**
	 * -
	 * 
	 * @param packageName , 로그 압축 요청하는 패키지 명
	 * @param logPath , 로그가 생성되는 위치 경로
	 * @param filePrefix , 압축할 로그 파일명
	 */
	public synchronized static void compressAllLogFiles(Context context, String packageName,String logPath,String filePrefix) {
		// Both compress methods lock IMDLog.class, so through this class they never run at the
		// same time.
		MDLog.compressAllLogFiles(context, packageName, logPath, filePrefix);
	}

    /**
	 * -
	 * 
	 * @param logPath , 로그가 생성되는 위치 경로
	 * @param filePrefix , 압축할 로그 파일명
	 */
	public synchronized static void compressLogFiles(String logPath,String filePrefix) {
		MDLog.compressLogFiles(logPath, filePrefix);
	}

    /**
	 * - 주제 재가공 
	 * 
	 * @param srcSubject , 로그 주제
	 */
	public static String getSplitSubject(String srcSubject) {
		return MDLog.getSplitSubject(srcSubject);
	}

	public static boolean isWritingLogToFile() {
		return MDLog.isWritingLogToFile();
	}

    /**
	 *
	 * @param enable boolean
	 */
	public static void setWriteLogToFile(boolean enable) {
		MDLog.setWriteLogToFile(enable);
	}


	public static boolean isWritingLogToFileFromWebService() {
		return MDLog.isWritingLogToFileFromWebService();
	}

	/**
	 *
	 * @param enable boolean
	 */
	public static void setWriteLogToFileFromWebService(boolean enable) {
		MDLog.setWriteLogToFileFromWebService(enable);
	}

	public static void openUILog() {
        // The UI log is opened through MDLog.openMDLog.
        MDLog.openMDLog();
    }

	public static void openCXLog() {
        MDLog.openCXLog();
    }

	public static void deleteUILog() {
        MDLog.deleteUILog();
    }

	public static void deleteCXLog() {
        MDLog.deleteCXLog();
    }
}
