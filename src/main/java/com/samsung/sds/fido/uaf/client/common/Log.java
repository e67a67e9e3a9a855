/*
 * Static logging facade with the same e, w, d, i and v overloads as android.util.Log; each
 * overload passes its level, tag, text and optional Throwable to writeLog. writeLog checks the
 * process-wide logLevel field, then sends the text, the Throwable's cause message and the
 * Throwable's own message to logcat as separate lines. logLevel is shared mutable static state
 * changed through setLogLevel or setLogEnabled, so a change affects every caller at once.
 */
package com.samsung.sds.fido.uaf.client.common;

import java.text.SimpleDateFormat;

public class Log {

	public static final String TAG = "Log";

	public static String timestampPrefix = "timestamp=";
	/**
	 * Gate read by writeLog: output is suppressed only while this is above android.util.Log.ERROR,
	 * for example ASSERT, so the default ERROR lets messages through.
	 */
	public static int logLevel = android.util.Log.ERROR;

	/**
	 * Construction always throws, so the class is used through its static methods.
	 */
	public Log() {
		throw new AssertionError();
	}

	public static int e(final String tag, final String text) {
		return Log.writeLog(android.util.Log.ERROR, tag, text, null);
	}

	public static int e(final String tag, final String text, final Throwable tr) {
		return Log.writeLog(android.util.Log.ERROR, tag, text, tr);
	}

	/**
	 * The Throwable-only overloads pass an empty text, which writeLog skips, so only the cause and
	 * throwable messages are printed.
	 */
	public static int e(final String tag, final Throwable tr) {
		return Log.writeLog(android.util.Log.ERROR, tag, "", tr);
	}

	public static int w(final String tag, final String text) {
		return Log.writeLog(android.util.Log.WARN, tag, text, null);
	}

	public static int w(final String tag, final String text, final Throwable tr) {
		return Log.writeLog(android.util.Log.WARN, tag, text, tr);
	}

	public static int w(final String tag, final Throwable tr) {
		return Log.writeLog(android.util.Log.WARN, tag, "", tr);
	}

	public static int d(final String tag, final String text) {
		return Log.writeLog(android.util.Log.DEBUG, tag, text, null);
	}

	public static int d(final String tag, final String text, final Throwable tr) {
		return Log.writeLog(android.util.Log.DEBUG, tag, text, tr);
	}

	public static int d(final String tag, final Throwable tr) {
		return Log.writeLog(android.util.Log.DEBUG, tag, "", tr);
	}

	public static int i(final String tag, final String text) {
		return Log.writeLog(android.util.Log.INFO, tag, text, null);
	}

	public static int i(final String tag, final String text, final Throwable tr) {
		return Log.writeLog(android.util.Log.INFO, tag, text, tr);
	}

	public static int i(final String tag, final Throwable tr) {
		return Log.writeLog(android.util.Log.INFO, tag, "", tr);
	}

	public static int v(final String tag, final String text) {
		return Log.writeLog(android.util.Log.VERBOSE, tag, text, null);
	}

	public static int v(final String tag, final String text, final Throwable tr) {
		return Log.writeLog(android.util.Log.VERBOSE, tag, text, tr);
	}

	public static int v(final String tag, final Throwable tr) {
		return Log.writeLog(android.util.Log.VERBOSE, tag, "", tr);
	}

	public static String getStackTraceString(final Throwable tr) {
		return android.util.Log.getStackTraceString(tr);
	}

	/**
	 * Any int is accepted; writeLog only compares it against android.util.Log.ERROR.
	 */
	public static void setLogLevel(final int logLevel) {
		Log.logLevel = logLevel;
	}

	public static void setLogEnabled(final boolean enabled) {
		if (enabled) {
			Log.logLevel = android.util.Log.VERBOSE;
		} else {
			Log.logLevel = android.util.Log.ERROR;
		}
	}

	/**
	 * Maps an android.util.Log priority to a one-letter prefix such as "E/"; values outside
	 * VERBOSE through ERROR, such as ASSERT, fall to the default and give an empty string.
	 */
	public static String levelPrefix(final int logLevel) {
		String prefix = "";
		switch (logLevel) {
		case android.util.Log.VERBOSE:
			prefix = "V/";
			break;
		case android.util.Log.DEBUG:
			prefix = "D/";
			break;
		case android.util.Log.INFO:
			prefix = "I/";
			break;
		case android.util.Log.WARN:
			prefix = "W/";
			break;
		case android.util.Log.ERROR:
			prefix = "E/";
			break;
		default:
			break;
		}
		return prefix;
	}

	/**
	 * Returns the sum of the byte counts android.util.Log.println reports for each line written,
	 * or 0 when the gate stops output. For example, text "failed" plus a Throwable with a cause
	 * gives three println calls (text, then cause message, then throwable message), and their
	 * three counts are added together.
	 */
	public static int writeLog(final int currentLevel, final String tag, final String text, final Throwable throwable) {
		// Every message is written at ERROR priority, independent of the requested level
		if (Log.logLevel > android.util.Log.ERROR) {
			return 0;
		}

		int ret = 0;
		if (!text.isEmpty()) {
			ret = android.util.Log.println(android.util.Log.ERROR, tag, text);
		}

		String cs = null;
		String msgs = null;
		if (throwable != null) {
			// The cause's message is written before the throwable's own message, and only when a
			// cause exists.
			if (throwable.getCause() != null) {
				cs = throwable.getCause().getMessage();
				ret += android.util.Log.println(android.util.Log.ERROR, tag, cs);
			}

			msgs = throwable.getMessage();
			ret += android.util.Log.println(android.util.Log.ERROR, tag, msgs);
		}

		// The timestamp and level prefixes are built but not used
		try {
			final String timestamp = timestampPrefix + new SimpleDateFormat("yyyy-MM-dd kk:mm:ss.S z").format(Long.valueOf(System.currentTimeMillis()));
		} catch (NullPointerException | IllegalArgumentException e) {
			android.util.Log.w(Log.TAG, "Date format method occurred Exception.");
		}

		if (!text.isEmpty()) {
			Log.levelPrefix(android.util.Log.ERROR);
		}

		if (cs != null) {
			Log.levelPrefix(android.util.Log.ERROR);
		}

		if (msgs != null) {
			Log.levelPrefix(android.util.Log.ERROR);
		}
		return ret;
	}
}
