/*
 * Abstract base of the attachment download manager. getInstance lazily makes a single
 * AttachmentSaver2 under the class lock and returns that same object on every later call.
 * dispatchStatic reads or writes some of the instance fields, or returns the instance, depending
 * on a code reduced by the runtime key; staticDispatch and invokeStatic lead to it. Several public
 * methods are second names: openFile and handleDownloadedFile call scheduleDownload, openFileWith
 * and openDownloadedFile call viewFile, isBackgroundMode calls isRunning, release calls
 * releaseResources, and the five-argument startDownload calls the two-argument one.
 */
package app.ui;

import android.app.Activity;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * The attachment download manager: one instance for the process, made by getInstance();
 * AttachmentSaver2 does the work. The static fields name where attachments are kept.
 */
public abstract class DownloadController {
    /**
     * Assigned only in getInstance, and only while it is still null.
     */
    private static DownloadController instance;

    /** The folder, ending with '/', that saved attachments go to. */
    public static String rootUrl = "";
    /** The folder that a saved attachment is shown under to the user. */
    public static String rootDirPath = "";
    /** The folder that previewed attachments are cached in. */
    public static File cacheDir;
    public static String savePath = "";

    public SelectionHandler helper;
    public UploadProgressDialog controller;
    public String targetPath;
    public String appsPath;
    public InputStream inputStream;
    /**
     * Through dispatchStatic, downloadedSize is read with code 43 and set with code 45. progress
     * is set with code 47.
     */
    public int downloadedSize;
    public int progress;
    public Activity activity;
    public FileOutputStream outputStream;
    public boolean isPaused;
    public boolean isCanceled;

    /**
     * synchronized on the class, so two threads calling at once cannot create two instances.
     */
    public static synchronized DownloadController getInstance() {
        if (instance == null) {
            instance = new AttachmentSaver2();
        }
        return instance;
    }

    public static Object dispatchStatic(int code, Object... args) {
        // The code is taken modulo (0x2d86ed1b ^ RuntimeState.initCachedValue()). Remainders 42 to
        // 47 reach fields of args[0], and 54 returns the single instance. Setters return null, and
        // so does any other remainder. For 45 and 47, args[1] is unboxed as Integer, so a null
        // value throws NullPointerException.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 42:
                return ((DownloadController) args[0]).inputStream;
            case 43:
                return ((DownloadController) args[0]).downloadedSize;
            case 44:
                ((DownloadController) args[0]).inputStream = (InputStream) args[1];
                return null;
            case 45:
                ((DownloadController) args[0]).downloadedSize = (Integer) args[1];
                return null;
            case 46:
                return ((DownloadController) args[0]).appsPath;
            case 47:
                ((DownloadController) args[0]).progress = (Integer) args[1];
                return null;
            case 54:
                // This case reads no arguments.
                return getInstance();
            default:
                return null;
        }
    }

    public static Object staticDispatch(int code, Object... args) {
        // A Java Object[] passed to a varargs parameter is used as the array itself, so
        // dispatchStatic sees the same args.
        return dispatchStatic(code, args);
    }

    public static Object invokeStatic(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    /** The codes that a subclass does not handle itself end here. */
    public Object dispatch(int opCode, Object... args) {
        // The base returns null for every code. post calls this method, so a subclass override
        // changes both.
        return null;
    }

    public Object post(int opCode, Object... args) {
        return dispatch(opCode, args);
    }

    // Names the attachment, board and route screens call for the members below.
    public void openFile(String sourcePath, String fileName, boolean silent) {
        // The third argument goes into scheduleDownload's isSVoice parameter.
        scheduleDownload(sourcePath, fileName, silent);
    }

    public void handleDownloadedFile(String sourcePath, String fileName, boolean silent) {
        scheduleDownload(sourcePath, fileName, silent);
    }

    public void openFileWith(String mimeType, String fileName, Activity activity) {
        viewFile(mimeType, fileName, activity);
    }

    public void openDownloadedFile(String mimeType, String fileName, Activity activity) {
        viewFile(mimeType, fileName, activity);
    }

    public boolean isBackgroundMode() {
        return isRunning();
    }

    public void release() {
        releaseResources();
    }

    public abstract void storeFile(String sourcePath, String fileName);

    public abstract void scheduleDownload(String remoteUrl, String fileName, boolean isSVoice);

    public abstract void releaseResources();

    public abstract void clearCache();

    public abstract void downloadWithProgress(Activity activity, PayloadRecord task, int fromCache, boolean openImmediately, long fileSize, int downloadType);

    public abstract boolean isRunning();

    public abstract void viewFile(String mimeType, String fileName, Activity activity);

    public abstract Handler getHandler();

    public abstract String getTempName();

    public abstract boolean isDownloaded(String remoteUrl);

    public abstract File getCacheDir();

    public abstract int getDownloadStatus(String remotePath);

    public abstract FileOutputStream openOutputStream();

    public abstract String getSourceUrl();

    public abstract boolean hasFile(String targetPath);

    public abstract boolean isStorageMounted();

    public abstract boolean isConnected();

    public abstract boolean isAllowed(String fileName);

    public abstract void recordDownload(String category, int status, String groupName, String sender);

    public abstract void showNotification(String title, int downloadId, String message, String content, int notificationId);

    public abstract void startDownload(Activity activity, PayloadRecord task);

    // The form the route launcher calls: the download itself reads only the activity and the record.
    public void startDownload(Activity activity, PayloadRecord task, int position, boolean notify, String sizeText) {
        // position, notify and sizeText are not used; only the activity and the record are passed
        // on.
        startDownload(activity, task);
    }

    public abstract void downloadFile(Activity activity, PayloadRecord task, int fromCache, boolean openImmediately, long fileSize);

    public abstract void resetState();

    public abstract void renameFile(String size, String fileName);

    public abstract void setWifiOnly(boolean wifiOnly);

    public abstract void cancelDownload();
}
