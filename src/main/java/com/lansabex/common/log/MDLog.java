/*
 * Writes the app's diagnostic logs to per-category text files under the app files directory and
 * mirrors them to logcat. Callers first run openMDLog (and openCXLog for the event CSV); these
 * prune each folder, hand older files to compressLog, and set the isLogOn and isCxEventLogOn
 * flags. push then prefixes a message with its caller's class, method and line, filters it by
 * level against mLogLevel, and hands it to logWriter. logWriter picks a folder by tag and appends
 * through logFileWrite, but only when one of two IConfigApp flags is on. compressAllLogFiles packs
 * the folders for sending while push is paused, and an installed uncaught-exception handler
 * records crashes before passing them on.
 */
package com.lansabex.common.log;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

import app.ui.DateUtils2;
import app.ui.FileUtils;
import app.ui.IntentHelper;
import app.ui.StoreUris;
import app.ui.ZipUtil;

public class MDLog {
	public static final String TAG = "MDLog";
	/**
	 * 10,485,760 bytes; chkLogFiles removes a folder's first-sorted file once the folder's files
	 * together exceed this.
	 */
	public static final int LOG_FILE_SIZE_LIMIT = 1024 * 1024 * 10;  //10mb
	public static final long limitLogFileSize = 0 * 1024 * 1024;

	/**
	 * chkLogFiles also removes the first-sorted file when a folder lists more than this many
	 * entries; one file goes per call, so a folder far over the limit shrinks by one file per
	 * open.
	 */
	public static final int limitLogFileCount = 30; //30개

	/**
	 * Resolved once at class load from MDApp.getAppContext(), so this class must not be touched
	 * before the app context exists; every folder path below is built from it.
	 */
	public static String FILES_DIR_PATH = MDApp.getAppContext().getFilesDir().getAbsolutePath();
	public static String UI_LOG_PATH = MDLog.FILES_DIR_PATH + "/logs";
	public static String ATTACH_LOG_PATH     = MDLog.FILES_DIR_PATH	+ "/attachlogs";
	public static String INITIALIZE_LOG_PATH = MDLog.FILES_DIR_PATH	+ "/initializelogs";
	public static String UPSYNC_LOG_PATH     = MDLog.FILES_DIR_PATH	+ "/upsynclogs";
	public static String DOWNSYNC_LOG_PATH   = MDLog.FILES_DIR_PATH	+ "/downsynclogs";	
	public static String MIGRATORY_LOG_PATH  = MDLog.FILES_DIR_PATH	+ "/migratorylogs";	
	public static String MIMI_LOG_PATH       = MDLog.FILES_DIR_PATH	+ "/mimilogs";

	/**
	 * Unlike the other folders this path ends in a separator, and callers still add File.separator
	 * when joining a file name.
	 */
	public static String CX_EVENT_LOG_PATH = MDLog.FILES_DIR_PATH	+ "/cxeventlogs/";
	public static String cLine = "---------------------------------------------------------------------------------------";
	public static final String UI_LOG_FILE_NAME = "UILog";
	public static final String UI_ATTACH_LOG_FILE_NAME = "UIAttachLog";
	public static final String UI_MIMI_LOG_FILE_NAME = "UIMiMiLog";
	public static final String DOWNSYNC_LOG_FILE_NAME = "DownSyncLog";
	public static final String UPSYNC_LOG_FILE_NAME = "UpSyncLog";
	public static final String INITIALIZE_LOG_FILE_NAME = "Initialize";
	public static final String MIGRATORY_LOG_FILE_NAME="MigratoryLog";
	public static final String CX_EVENT_LOG_FILE_NAME = "CXEventLog";

	public static final String UI_LOG_ZIP_FILE_NAME           = "UILog.zip";
	public static final String ATTACH_LOG_ZIP_FILE_NAME       = "UIAttachLog.zip";
	public static final String MIMI_LOG_ZIP_FILE_NAME         = "UIMiMiLog.zip";	
	public static final String DOWNSYNC_LOG_ZIP_FILE_NAME     = "DownSyncLog.zip";
	public static final String UPSYNC_LOG_ZIP_FILE_NAME       = "UpSyncLog.zip";
	public static final String INITIALIZE_LOG_ZIP_FILE_NAME   = "Initialize.zip";
	public static final String MIGRATORY_LOG_ZIP_FILE_NAME    = "MigratoryLog.zip";
	public static final String UI_LOGCAT_FILE_NAME            = "Logcat_ui.txt";

	/**
	 * Gate for push: while false every push call returns at once; set by __openMDLog and cleared
	 * during compressAllLogFiles.
	 */
	public static boolean isLogOn = false;
	/**
	 * Gate for push_cxevent, set only by __openCXLog.
	 */
	public static boolean isCxEventLogOn = false;
	
	/* 로그의 기본 설정을 정의 */
	// 기본값: INFO(3) 이상만 파일에 기록
	public static int mLogLevel = 3;
	
	public static final String mEncoding = "UTF-8";

	/** 사용자가 원하는 로그(stack trace)로 만들기 위해 thorwable 객체를 string으로 전환한다. */
	public static String __getStackTraceToString(Throwable throwable) {

		String result = null;
		StringWriter stringWriter = null;
		PrintWriter printWriter = null;
		try {

			stringWriter = new StringWriter();
			printWriter = new PrintWriter(stringWriter);

			// printStackTrace fills the StringWriter; both writers are closed in finally and an
			// IOException from closing is ignored, so closing never fails the call.
			throwable.printStackTrace(printWriter);
			result = stringWriter.toString();
		} finally {
			try {
				if (printWriter != null) {
					printWriter.close();
				}
				if (stringWriter != null) {
					stringWriter.close();
				}
			} catch (IOException e) {
			}
		}
		return result;
	}

	/**
	 * Prunes the CX folder and enables event logging. It writes the eight-column CSV header only
	 * when the file named by getLogFileName does not exist yet. Each new file therefore starts
	 * with one header, matching the fields push_cxevent writes in the same order.
	 */
	public static synchronized void __openCXLog() {
		chkLogFiles(CX_EVENT_LOG_PATH);
		isCxEventLogOn = true;
		final File logFile = new File(CX_EVENT_LOG_PATH + File.separator + getLogFileName(CX_EVENT_LOG_FILE_NAME));
		if (!logFile.exists()) {
			cxEventWriter("timestamp,EPID,position,org_nm,event,pageId,buttonId,description\r\n");
		}
	}

	/**
	 * Runs chkLogFiles over all seven log folders before anything is written to them, installs the
	 * crash handler, then turns push on.
	 */
	public static synchronized void __openMDLog() {

		chkLogFiles(UI_LOG_PATH);
		chkLogFiles(ATTACH_LOG_PATH);
		chkLogFiles(INITIALIZE_LOG_PATH);
		chkLogFiles(UPSYNC_LOG_PATH);
		chkLogFiles(DOWNSYNC_LOG_PATH);
		chkLogFiles(MIGRATORY_LOG_PATH);
		chkLogFiles(MIMI_LOG_PATH);
		
		// The new handler captures whatever default handler is current at this point and passes
		// crashes on to it after logging.
		Thread.setDefaultUncaughtExceptionHandler(new DefaultCatchExceptionHandler());

		isLogOn = true;
		final File logFile = new File(UI_LOG_PATH + File.separator + getLogFileName(UI_LOG_FILE_NAME));
		// Runs only when the current UI log file does not exist yet, so each new file name gets
		// this block once. The header is appended directly with logFileWrite and ignores the
		// write-to-file flags. deviceInfo goes through logWriter and needs one of them.
		if (!logFile.exists()) {
			final String LINE_FEED = "\r\n";
			final StringBuilder builder = new StringBuilder()
					.append(initLogInfo(MDApp.getAppContext())) //
					.append(LINE_FEED) //
					.append("[") //
					.append((String)DateUtils2.dispatch(289724, ".", 9)) //
					.append(" ") //
					.append((String)DateUtils2.dispatch(392734, ":", 9)) //					
					.append("] Logs initialized....") //
					.append(LINE_FEED)//
					.append(cLine) //
					.append(LINE_FEED) //
			;
			logFileWrite(UI_LOG_PATH + File.separator + getLogFileName(UI_LOG_FILE_NAME), builder.toString());
			// The string IntentHelper.dispatch returns for the app context becomes the user
			// account line.
			deviceInfo(MDApp.getAppContext(), (String)IntentHelper.dispatch(598750, MDApp.getAppContext()));
		}

	}


	/** LOG 클래스를 사용하기 전에 최초로 불러야하는 함수. */
	public static void openMDLog() {
		// The setup runs on MDApp's worker, so this returns before logging is on; push calls made
		// before the worker reaches __openMDLog are dropped because isLogOn is still false.
		MDApp.getRunnableWorker().execute(new Runnable() {

			@Override
			public void run() {
				__openMDLog();
			}
		});
	}

	/**
	 * Has no body, so isLogOn and all log files stay as they are after this call.
	 */
	public static void closeMDLog() {

	}

	public static void openCXLog() {
		// As with openMDLog, the CX setup runs later on the worker, and push_cxevent ignores
		// events until it has.
		MDApp.getRunnableWorker().execute(new Runnable() {

			@Override
			public void run() {
				__openCXLog();
			}
		});
	}


	public static void checkInstalledPackagesInfo(Context context) {
		Cursor cur = null;
		MDLog.push(MDApp.GLOBAL_TAG, "**** start, checkInstalledPackagesInfo ****", null, 3);
		try {
			// Rows come back ordered by eng_label descending, and columns are read by position 0
			// to 8, so the provider's column order must match these reads.
			cur = context.getContentResolver().query(StoreUris.PACKAGE_INFO, null, null, null, "eng_label desc");
			if (cur != null) {
				if (!cur.isClosed()) {
					if (cur.moveToFirst()) {
						do {
							int id = cur.getInt(0);
							String name = cur.getString(1);
							String korLabel = cur.getString(2);
							String engLabel = cur.getString(3);
							String version_url = cur.getString(4);
							String package_url = cur.getString(5);
							String icon_url = cur.getString(6);
							int package_status = cur.getInt(7);
							int version = cur.getInt(8);

							MDLog.push(MDApp.GLOBAL_TAG,"Name:" + name + ", KorLabel:" + korLabel + ", EngLabel:" + engLabel, null, 3);
							MDLog.push(MDApp.GLOBAL_TAG,"VersionUrl:" + version_url+ ", PackageUrl:" + package_url+ ", IconUrl:" + icon_url, null, 3);
							MDLog.push(MDApp.GLOBAL_TAG,"PackageStatus:" + package_status + ", Version:" + version, null, 3);

						} while (cur.moveToNext());
					}
				}
			}
		} catch (Exception e) {
			// Any failure while reading is logged at level 5 (ERROR) instead of thrown; the cursor
			// is still closed in finally.
			MDLog.push(MDApp.GLOBAL_TAG, "Exception = " + e, null, 5);
		} finally {
			if (cur != null && !cur.isClosed()) {
				cur.close();
			}
		}
		MDLog.push(MDApp.GLOBAL_TAG, "****  End checkInstalledPackagesInfo ****", null, 3);
	}


	/**
	 * Log파일명 및 폴더 용량 체크
	 * @param path		LogPath
	 */
	public static void chkLogFiles(String path) {
		// A missing folder is only created; nothing is pruned on that call.
		File logDir = new File(path);
		if (!logDir.exists()) {
			logDir.mkdir();
		} else {
			/**제일 오래된 파일 삭제*/
			String[] list = getFileList(path);
			if(list==null) 
			{
				return;
			}
			// The last sorted name is left alone and the second-to-last is processed. Example:
			// UILog_a.txt, UILog_b.txt, UILog_c.txt hands UILog_b.txt to compressLog, deletes it,
			// and keeps UILog_c.txt.
			if(list.length > 1) 
			{
				// 끝에서 두번 째 로그파일을 압축한 뒤 원본을 지운다.
				String fileName = list[list.length - 2];
				if(fileName!=null) {
					String lastFileExtension = new String(fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()));
					String filePath = path + File.separator + fileName;
					// Files of size 0, and names that are not plain files (getFileSize reports 0
					// for those), are left untouched.
					if(getFileSize(filePath) > 0) {
						if ("txt".equals(lastFileExtension)) {
							MDLog.compressLog(filePath);
							new File(filePath).delete();
						} else if ("zip".equals(lastFileExtension)) {										
							Log.i(TAG, "compressed logfile(" + fileName + ") was already exists..");										
						} else {
							Log.w(TAG, fileName + " : not logfile..");										
						}
					}

					// list was read before compression, so the count check uses the earlier
					// length. When either limit is exceeded, only list[0], the first name in
					// case-insensitive order, is deleted.
					if(getFolderSize(path) > MDLog.LOG_FILE_SIZE_LIMIT | list.length > MDLog.limitLogFileCount)
					{
						String path_logfile = path + File.separator + list[0];
						new File(path_logfile).delete();
					}
				}
			}
		}
	}

	/** log 폴더안에 있는 모든 로그파일 텍스트 -> zip 으로 압축 */
	public static synchronized void compressAllLogFiles(final Context context, String savedPath, String savedFileName, String zipFileExt) {		
		Log.w(MDApp.GLOBAL_TAG, "start to compressAllLogFiles");		
		// push is off while the folders are packed, so ordinary log calls during this method are
		// dropped; it is set back to true at the end whatever it was before.
		isLogOn = false;
		IMDLog.push(MDApp.GLOBAL_TAG, "[LogSend] zip ui", 3);		
		// Each of the seven folders is passed to ZipUtil.dispatch with a target formed by plain
		// concatenation onto savedPath, which must therefore end in a separator.
		ZipUtil.dispatch(502171, UI_LOG_PATH, savedPath + UI_LOG_ZIP_FILE_NAME);
		ZipUtil.dispatch(502171, ATTACH_LOG_PATH, savedPath + ATTACH_LOG_ZIP_FILE_NAME);
		ZipUtil.dispatch(502171, MIMI_LOG_PATH, savedPath + MIMI_LOG_ZIP_FILE_NAME);
		ZipUtil.dispatch(502171, DOWNSYNC_LOG_PATH, savedPath + DOWNSYNC_LOG_ZIP_FILE_NAME);
		ZipUtil.dispatch(502171, UPSYNC_LOG_PATH, savedPath + UPSYNC_LOG_ZIP_FILE_NAME);
		ZipUtil.dispatch(502171, INITIALIZE_LOG_PATH, savedPath + INITIALIZE_LOG_ZIP_FILE_NAME);
		ZipUtil.dispatch(502171, MIGRATORY_LOG_PATH, savedPath + MIGRATORY_LOG_ZIP_FILE_NAME);
		
		// The logcat dump runs as a separate process and nothing waits for it except the fixed
		// sleep below, so a slow dump may be partial when savedPath is packed.
		makeLogcatFile(savedPath, UI_LOGCAT_FILE_NAME);
		//logcat file을 생성할 수 있도록 2초 대기
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		IMDLog.push(MDApp.GLOBAL_TAG, "[LogSend] zip all files (before)", 3);
		// This pass takes savedPath as its source, so it covers the seven per-folder archives and
		// the logcat file written above; the target is savedFileName + zipFileExt with no
		// savedPath prefix added here.
		ZipUtil.dispatch(502171, savedPath, savedFileName + zipFileExt);

		//zip 파일을 생성할 수 있도록 2초 대기
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		IMDLog.push(MDApp.GLOBAL_TAG, "[LogSend] zip all files (after)", 3);
		isLogOn = true;
	}

	@Deprecated
	public static synchronized void compressLogFiles(String srcTargetPath, String zipFileName) {
	}

	/** 긴 문자열을 앞 5자와 끝 3자로 줄인다. */
	public static String getSplitSubject(String subject) {

		// Keeps the first five characters and, for longer text, the last three. "abcdefg" (7)
		// gives "abcde...", and "abcdefghij" (10) gives "abcde...hij". Null or empty input returns
		// null; five or fewer characters return the input.
		if (!TextUtils.isEmpty(subject)) {
			int sl = subject.length();

			if (sl <= 5) {
				return subject;
			} else if (sl > 5 && sl <= 8) {
				return subject.substring(0, 5) + "...";
			} else {
				return subject.substring(0, 5) + "..." + subject.substring(subject.length() - 3, subject.length());
			}

		} else {
			return null;
		}

	}

	/** 텍스트를 파일에 추가한다. */
	public static void logFileWrite(String fileName, String log) {

		FileOutputStream fos = null;
		try {
			// The file is opened in append mode on each call and closed afterwards, so no handle
			// is kept between writes; an I/O failure is printed and swallowed, never reported to
			// the caller.
			fos = new FileOutputStream(fileName, true); // 이어쓰기
			fos.write(log.getBytes(mEncoding));
			// Every entry ends with CRLF, so callers pass text without a trailing line break.
			fos.write("\r\n".getBytes(mEncoding));
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/** cx event log */
	public static void cxEventWriter(String cxEventLog) {
		// Not synchronized itself; the header and event writes reach it from the synchronized
		// __openCXLog and push_cxevent.
		String fileCxEventLog = CX_EVENT_LOG_PATH + File.separator + getLogFileName(CX_EVENT_LOG_FILE_NAME);
		logFileWrite(fileCxEventLog, cxEventLog);
	}

	/** 텍스트를 파일에 추가한다. */
	public static synchronized void logWriter(String tag, String log, String level) {
		// File output needs at least one of the two IConfigApp flags; with both off nothing is
		// written here, though push still sends to logcat.
		if( isWritingLogToFile() || isWritingLogToFileFromWebService()) {
			// Example with level INFO and tag T: "[<d> <t>] [ INFO] [T] , msg". %5s pads shorter
			// level names on the left to five characters.
			final String fullLog = "[" + (String)DateUtils2.dispatch(289724, ".", 9) + " " + (String)DateUtils2.dispatch(392734, ":", 9) + "] " + String.format("[%5s] ", level) + "[" + tag
					+ "] , " + log;

			// Sync, initialize and migratory tags get this shorter form without level and tag,
			// since each has its own folder; attach, mimi and every other tag use fullLog.
			final String lastlog = "[" + (String)DateUtils2.dispatch(289724, ".", 9) + " " + (String)DateUtils2.dispatch(392734, ":", 9) + "] , " + log;

			if (MDApp.DOWNSYNC_TAG.equals(tag)) {
				logFileWrite(DOWNSYNC_LOG_PATH + File.separator + getLogFileName(DOWNSYNC_LOG_FILE_NAME), lastlog);
			} else if (MDApp.UPSYNC_TAG.equals(tag)) {
				logFileWrite(UPSYNC_LOG_PATH + File.separator + getLogFileName(UPSYNC_LOG_FILE_NAME), lastlog);
			} else if (MDApp.INITIALIZE_TAG.equals(tag)) {
				logFileWrite(INITIALIZE_LOG_PATH + File.separator + getLogFileName(INITIALIZE_LOG_FILE_NAME), lastlog);	
			} else if (MDApp.MIGRATORY_TAG.equals(tag)) {
				logFileWrite(MIGRATORY_LOG_PATH + File.separator + getLogFileName(MIGRATORY_LOG_FILE_NAME), lastlog);				
			} else if (MDApp.ATTACH_TAG.equals(tag)) {
				logFileWrite(ATTACH_LOG_PATH + File.separator + getLogFileName(UI_ATTACH_LOG_FILE_NAME), fullLog);
			} else if (MDApp.MIMI_TAG.equals(tag)) {
				logFileWrite(MIMI_LOG_PATH + File.separator + getLogFileName(UI_MIMI_LOG_FILE_NAME), fullLog);
			} else {
				logFileWrite(UI_LOG_PATH + File.separator + getLogFileName(UI_LOG_FILE_NAME), fullLog);
			}
		}
	}

	/**
	 * Stored in IConfigApp under writeLogToFile, which logWriter reads on every call.
	 */
	public static void setWriteLogToFile(boolean set) {
		final IConfigApp config = IConfigApp.getInstance();
		config.setBoolean("writeLogToFile", set);
	}

	public static boolean isWritingLogToFile() {
		final IConfigApp config = IConfigApp.getInstance();
		return config.getBoolean("writeLogToFile");
	}

	public static void setWriteLogToFileFromWebService(boolean set) {
		final IConfigApp config = IConfigApp.getInstance();
		config.setBoolean("writeLogToFileFromWebService",  set);
	}

	public static boolean isWritingLogToFileFromWebService() {
		final IConfigApp config = IConfigApp.getInstance();
		return config.getBoolean("writeLogToFileFromWebService");
	}

	/**
	 * Logs the throwable's printed stack trace as the message, with no transaction id.
	 */
	public static void push(String variableName, Throwable throwable, int typeOfLog) {
		String contents = __getStackTraceToString(throwable);
		push(variableName, contents, null, typeOfLog);
	}

	public static synchronized void push(String variableName, String contents, String emSpace, int typeOfLog) {
		if (!isLogOn) {
			return;
		}

		// Frame 4 of this thread's stack is taken as the call site. Which class, method and line
		// get reported depends on how many calls sit between the logging code and here, so adding
		// or removing a wrapper shifts it.
		StackTraceElement el = Thread.currentThread().getStackTrace()[4];
		String className = el.getClassName();
		String methodName = el.getMethodName();
		int lineNumber = el.getLineNumber();

		/* 호출 위치(클래스, 메서드, 라인) 정보 추가 */
		String tmpClass = new String(className.substring(className.lastIndexOf(".") + 1, className.length())).concat(".java");

		String log = contents;
		// The caller prefix is skipped for the four sync, initialize and migratory tags. Others
		// become "Foo.java , bar() , 42 line : text", with ", trxId : <emSpace> " inserted before
		// the colon when emSpace is non-empty.
		if(!MDApp.DOWNSYNC_TAG.equals(variableName) && !MDApp.UPSYNC_TAG.equals(variableName) && !MDApp.INITIALIZE_TAG.equals(variableName) && !MDApp.MIGRATORY_TAG.equals(variableName)) {
			final StringBuffer sb = new StringBuffer();
			sb.append(tmpClass);
			sb.append(" , ");
			sb.append(methodName);
			sb.append("() , ");
			sb.append(lineNumber);
			sb.append(" line ");
			if (!TextUtils.isEmpty(emSpace)) {
				sb.append(", trxId : ");
				sb.append(emSpace);
				sb.append(" ");
			}

			sb.append(": ");
			sb.append(contents);
			log = sb.toString();
		}

		// Levels 1 to 6 map to TRACE, DEBUG, INFO, WARN, ERROR and FATAL. A level reaches the file
		// only when it is at least mLogLevel, so with mLogLevel at 3, levels 1 and 2 stay out of
		// files. Any other value is ignored.
		switch (typeOfLog) {
		case 1:
			if (typeOfLog >= mLogLevel) {
				logWriter(variableName, log, "TRACE");
			}
			// TRACE and DEBUG reach logcat only when the debug_log setting is exactly "on"; levels
			// 3 to 6 always do.
			if ("on".equals(IConfigApp.getInstance().getValue("debug_log"))) {
				Log.v(variableName, log);
			}
			break;
		case 2:
			if (typeOfLog >= mLogLevel) {
				logWriter(variableName, log, "DEBUG");
			}
			if ("on".equals(IConfigApp.getInstance().getValue("debug_log"))) {
				Log.d(variableName, log);
			}
			break;
		case 3:
			if (typeOfLog >= mLogLevel) {
				logWriter(variableName, log, "INFO");
			}
			Log.i(variableName, log);
			break;
		case 4:
			if (typeOfLog >= mLogLevel) {
				logWriter(variableName, log, "WARN");
			}
			Log.w(variableName, log);
			break;
		case 5:
			if (typeOfLog >= mLogLevel) {
				logWriter(variableName, log, "ERROR");
			}
			Log.e(variableName, log);
			break;
		case 6:
			if (typeOfLog >= mLogLevel) {
				logWriter(variableName, log, "FATAL");
			}
			// FATAL shares Log.e with ERROR; only the label in the file differs.
			Log.e(variableName, log);
			break;
		default:
			break;
		}

	}

	//*******************************************************************************************************
	// cx events
	//*******************************************************************************************************
	public synchronized static void push_cxevent(MDLogConstants.CxEventType cxevent, String pageId, String buttonId, String description) {
		// An event is recorded only when ALLOW_CX_EVENT_DATA_LOG is "true" in any letter case and
		// __openCXLog has already run.
		if ("TRUE".equalsIgnoreCase(IConfigApp.getInstance().getString("ALLOW_CX_EVENT_DATA_LOG")))
		{
			if (isCxEventLogOn) {
				String timestamp = (String)DateUtils2.dispatch(83700, "yyyy.MM.dd HH:mm:ss.SSS");
				String encEPID = IConfigApp.getInstance().getString("encEpId");
				String position = IConfigApp.getInstance().getString("epJob");
				String org_nm = IConfigApp.getInstance().getString("department");

				StringBuffer sb = new StringBuffer();
				// Fields are joined with bare commas in header order and none are quoted, so a
				// comma inside pageId, buttonId or description adds columns to the row.
				sb.append(timestamp).append(',').append(encEPID).append(',').append(position).append(',').append(org_nm).append(',').append(cxevent.toString()).append(',').append(pageId).append(',')
				.append(buttonId).append(',').append(description);

				// Each event also goes to logcat at debug priority, regardless of the debug_log
				// setting.
				Log.d("Knox Portal", "CX LOG : " + sb.toString());

				MDLog.cxEventWriter(sb.toString());
			}
		}
	}

	/**
	 * Wraps the default handler that was current when it was constructed and hands every crash on
	 * to it after logging.
	 */
	public static class DefaultCatchExceptionHandler implements Thread.UncaughtExceptionHandler {
		public Thread.UncaughtExceptionHandler defaultUEH;

		public DefaultCatchExceptionHandler() {
			defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
		}
		@Override
		public void uncaughtException(Thread t, Throwable e) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			String stacktrace = sw.toString();
			pw.close();
			// The trace is framed by two "--" lines through logWriter. It lands in the UI log
			// folder, since this tag matches no routed tag, and only when a write-to-file flag is
			// on; isLogOn is not checked.
			logWriter("Uncaught Exception", "--","SINFO");
			logWriter("Uncaught Exception", stacktrace,"");
			logWriter("Uncaught Exception", "--","SINFO");
			// Delegating last lets the previous handler's crash handling run after the trace is
			// written.
			defaultUEH.uncaughtException(t, e);
		}
	}

	public static void makeLogcatFile(String savedPath, String fileName) {
		try {
			File logDir = new File(savedPath);
			if (logDir.exists()) {
				// The command joins savedPath and fileName with no separator, so savedPath must
				// end in one; exec returns without waiting for logcat.
				Runtime.getRuntime().exec("logcat -f " + savedPath + fileName);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String[] getFileList(String path) {
		File dir = new File(path);
		// A path that is not a directory yields null, which chkLogFiles treats as nothing to
		// prune.
		if (dir.isDirectory()) {
			String[] files = dir.list();
			// Case-insensitive order decides which file chkLogFiles treats as first (deleted) and
			// which as second-to-last (handed to compressLog).
			Arrays.sort(files, String.CASE_INSENSITIVE_ORDER);
			return files;
		} else {
			Log.w(TAG, path + ":is not directory. check logpath.");
			return null;
		}
	}

	/* 폴더 하위에 있는 파일들의 size 총 합을 구한다. */
	public static long getFolderSize(String path) {
		File dir = new File(path);
		long totalSize = 0;
		String[] list = dir.list();

		// Only files directly in the folder count; subfolders add nothing.
		for (int i = 0; i < list.length; i++) {
			File file = new File(path + File.separator + list[i]);
			if (file.isFile()) {
				totalSize += file.length();
			}
		}
		return totalSize;
	}

	public static long getFileSize(String filepath) {
		File file = new File(filepath);
		long fileSize = 0;
		// Returns 0 for a missing path or a directory, which chkLogFiles reads as nothing to
		// compress.
		if(file.isFile()) {
			fileSize = file.length();
		} else {
			Log.w("TAG","wrong file path : " + filepath);
		}
		return fileSize;
	}

	public static String getLogFileName(String filenmame) {
		// The name changes whenever the DateUtils2.dispatch string does. Writers then start a new
		// file, and the previous one becomes the second-to-last entry chkLogFiles handles.
		return filenmame + "_" + (String)DateUtils2.dispatch(289724, "", 9) + ".txt";
	}

	public static String getDisplayFileSize(long size) {
		// Below 1024 gives bytes, from above 1024 to below 1048576 gives KB, otherwise MB, each
		// rounded to two decimals. 1536 gives "1.5KB" and 3145728 gives "3.0MB".
		if (size < 1024L) {
			return String.valueOf(size) + "Byte";
		}

		if (size > 1024L && size < 1024L * 1024L) {
			double d = (double) size;
			d /= 1024L;
			d = Math.round(d * 100.0) / 100.0;
			return String.valueOf(d) + "KB";
		}

		double d = (double) size;
		d /= (1024L * 1024L);
		d = Math.round(d * 100.0) / 100.0;
		return String.valueOf(d) + "MB";
	}

	/** 크기(byte)를 표시용 문자열로 Formatting */
	public static String formatSize(Context context, long size) {
		// Uses the platform formatter, so units and digits follow Android's formatting for the
		// context's locale rather than getDisplayFileSize.
		return Formatter.formatFileSize(context, size);
	}

	public static String getMemoryInfo(Context context) {
		// Available memory from IDevice in getDisplayFileSize form, used for the RAM line in
		// deviceInfo.
		return getDisplayFileSize(IDevice.getAvailableMemorySize(context));
	}

	public static String initLogInfo(Context context) {
		StringBuffer sb = new StringBuffer();
		// The telephone line is added only when AppConfig.IS_EXTERNAL_APP is false; the lines are
		// CRLF-separated with no break after the last.
		if(!AppConfig.IS_EXTERNAL_APP){
			sb.append("[Telephone number] ").append(IDevice.getTelephoneNumber(context)).append("\r\n");
		}
		sb.append("[Device name] ") //
		.append(IDevice.getPhoneModel()) //
		.append("\r\n") //
		.append("[SDK version] ") //
		.append(IDevice.getSdkVersion()) //
		.append("\r\n") //
		.append("[Android version] ") //
		.append(IDevice.getAndroidBuildVersion()) //
		.append("\r\n") //
		.append("[Mobiledesk version] ") //
		.append(IDevice.getPackageVersionName(context, context.getPackageName())) //
		.append("\r\n") //
		.append("[Mobiledesk build] ") //
		.append(IDevice.getPackageVersionCode(context, context.getPackageName())) //
		;
		return sb.toString();
	}

	/** 단말 정보 로그. */
	public static void deviceInfo(Context context, String uid) {
		StringBuilder info = new StringBuilder() //
		.append("* Mobiledesk initialized...") //
		;
		// Each of the five lines is a separate logWriter call with tag DeviceInfo, which matches
		// no routed tag and so goes to the UI log.
		MDLog.logWriter("DeviceInfo", info.toString(),"SINFO");

		info = new StringBuilder() //
		.append("[User account] ") //
		.append(uid);

		MDLog.logWriter("DeviceInfo", info.toString(),"SINFO");

		// Passing 1 gives the figure labelled available and 0 the total, per the text built around
		// them.
		info = new StringBuilder() //
		.append("[Available external memory size] ") //
		.append(MDLog.formatSize(context, IDevice.getExternalStorageSize(1))) //
		.append(" (Total : ") //
		.append(MDLog.formatSize(context, IDevice.getExternalStorageSize(0))) //
		.append(")") //
		;

		MDLog.logWriter("DeviceInfo", info.toString(),"SINFO");

		info = new StringBuilder() //
		.append("[Available internal memory size] ") //
		.append(MDLog.formatSize(context, IDevice.getInternalStorageSize(1))) //
		.append(" (Total : ") //
		.append(MDLog.formatSize(context, IDevice.getInternalStorageSize(0))) //
		.append(")") //
		;

		MDLog.logWriter("DeviceInfo", info.toString(),"SINFO");

		info = new StringBuilder() //
		.append("[Available ram size] ") //
		.append(getMemoryInfo(context)); //

		MDLog.logWriter("DeviceInfo", info.toString(),"SINFO");

	}

	public static void deleteUILog() {
		// Each of the seven log folders is passed to FileUtils.dispatch with the same code; the CX
		// folder is left to deleteCXLog.
		FileUtils.dispatch(257526, UI_LOG_PATH);
		FileUtils.dispatch(257526, ATTACH_LOG_PATH);
		FileUtils.dispatch(257526, MIMI_LOG_PATH);
		FileUtils.dispatch(257526, DOWNSYNC_LOG_PATH);
		FileUtils.dispatch(257526, UPSYNC_LOG_PATH);
		FileUtils.dispatch(257526, INITIALIZE_LOG_PATH);
		FileUtils.dispatch(257526, MIGRATORY_LOG_PATH);
	}

	public static void deleteCXLog() {
		FileUtils.dispatch(257526, CX_EVENT_LOG_PATH);
	}

	public static void compressLog(final String pathname) {
		// The target is the same path with its last three characters replaced by zip:
		// /x/UILog_a.txt gives /x/UILog_a.zip. chkLogFiles calls this only for names ending in
		// txt.
		ZipUtil.dispatch(502171, pathname,pathname.substring(0, pathname.length() - "txt".length()) + "zip");
	}
	

}
