/*
 * Manages one attachment download from start to cleanup: it starts a request bound to a Handler,
 * reports progress to a ProgressBar, chooses and creates a save directory, resolves a MIME type,
 * and releases streams, task and request. Every operation goes through handleAction, chosen by the
 * remainder of an int code against a value from RuntimeState, with arguments passed by position in
 * an Object array. dispatch exposes this switch to other classes, and Release from IObjectRelease
 * enters it with a fixed code. Checked exceptions raised inside are rethrown unchanged through
 * rethrow, so callers may receive them without a throws clause.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;

import com.lansabex.common.app.IObjectRelease;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FileDownloader implements IObjectRelease {
    /**
     * Dialog ids used with Activity.showDialog; the wait id is shown when a download starts with
     * its flag set.
     */
    public static final int DIALOG_ERROR = 35;
    public static final int DIALOG_WAIT = 36;
    /**
     * Log tag for every Log.e call here, assigned once by the static initializer below.
     */
    public static String logTag = "";

    // Another name for the string-hiding helpers: texts stay as given (not decoded).
    public static String decodeString(String str, short key) {
        return KeyTable.decodeString(str, key);
    }
    /**
     * Forwards to the same KeyTable.decodeString call as decodeString, so both names give
     * identical results for identical arguments.
     */
    public static String decodeShifted(String str, short key) {
        return KeyTable.decodeString(str, key);
    }
    public String fileExtension = null;
    public String filePath = null;
    public String fileName;
    /**
     * Streams closed by the cleanup case; either may be null if it was never opened, and the
     * cleanup checks for that.
     */
    public InputStream inputStream = null;
    public FileOutputStream outputStream;
    /**
     * Request obtained from DownloadController when a download starts and released and cleared by
     * the cleanup case.
     */
    public PayloadRecord request;
    public String savePath = null;
    public AttachmentSaveTask task;
    public ProgressBar progressBar;
    public boolean finished = false;

    public int contentLength = 0;
    public String url = null;
    public int bytesRead = 0;

    static {
        // Both keys come from RandomSource.probeIntSize XORed with constants, so the tag depends
        // on that source's value when the class loads.
        logTag = ReflectionStrings.decodeShiftSum("", (short) (RandomSource.probeIntSize() ^ 0xfffffb8e), (short) (RandomSource.probeIntSize() ^ 0xffffe2ca));
    }

    @Override
    public void Release() {
        handleAction(245353);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleAction(i, objArr);
    }

    private Object handleAction(int i, Object... objArr) {
        try {
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1:
                    {
                        // Expects four arguments in order: the activity, whether to show the wait
                        // dialog, a path string and the Handler that will receive the request's
                        // events.
                        Activity activity = (Activity) objArr[0];
                        boolean booleanValue = (Boolean) objArr[1];
                        String downloadPath = (String) objArr[2];
                        Handler handler = (Handler) objArr[3];
                        if (booleanValue) {
                            activity.showDialog(DIALOG_WAIT);
                        }

                        // The request comes from DownloadController's shared instance and is bound
                        // to the handler through AbstractRuntimeHook; keeping it in the field lets
                        // the cleanup case release it later.
                        this.request = (PayloadRecord) ((DownloadController) DownloadController.dispatchStatic(309078)).dispatch(534370);
                        AbstractRuntimeHook.getInstance().bind(this.request, handler);
                        return null;
                    }

                case 4:
                    {
                        // Logs a built message, then cancels the running save task with
                        // interruption and clears the field, so a later cancel or Release skips
                        // it.
                        short base = (short) (SplitMixGenerator.nextInt() ^ 0xffff8787);
                        short offset = (short) (SplitMixGenerator.nextInt() ^ 0xffff9f78);
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each output code point is the input code point plus base and its
                            // index, minus offset.
                            codePoints[count] = codec.intToChar(base + count + codec.charToInt(ch) - offset);
                            count++;
                        }
                        Log.e(logTag, new String(codePoints, 0, count));
                        if (this.task != null) {
                            this.task.cancel(true);
                            this.task = null;
                        }
                        return null;
                    }

                case 5:
                    {
                        // Builds the save directory as a prefix, then a path returned by a
                        // no-argument method of the app Context found by reflection, then a
                        // suffix.
                        StringBuilder builder = new StringBuilder(TextDecoder.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x3cf7), (short) (SeedGenerator.nextInt() ^ 0x181a)));

                        Context c = MDApp.getAppContext();
                        short classKey = (short) (SeedGenerator.nextInt() ^ 0x3ee3);
                        int[] classChars = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            classChars[classLength] = codec.intToChar(codec.charToInt(ch) - (classKey ^ classLength));
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                        Class[] clsArr = new Class[0];
                        Object[] objArr3 = new Object[0];
                        short methodKey = (short) (RandomSource2.nextInt2() ^ 0xfffff250);
                        int[] methodChars = new int["".length()];
                        CharCursor methodCursor = new CharCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            methodChars[methodLength] = codec.intToChar((methodKey ^ methodLength) + codec.charToInt(ch));
                            methodLength++;
                        }
                        Method m = contextClass.getMethod(new String(methodChars, 0, methodLength), clsArr);
                        String path;
                        try {
                            m.setAccessible(true);
                            // Called on the application Context; a failure inside the method is
                            // unwrapped from InvocationTargetException so the caller sees the
                            // original exception.
                            path = (String) m.invoke(c, objArr3);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }

                        builder.append(path);
                        short suffixKey = (short) (RandomSource3.nextInt() ^ 0x28d9);
                        int[] suffixChars = new int["".length()];
                        CharCursor suffixCursor = new CharCursor("");
                        int suffixLength = 0;
                        while (suffixCursor.hasNext()) {
                            int ch = suffixCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            suffixChars[suffixLength] = codec.intToChar(codec.charToInt(ch) - (suffixKey + suffixLength));
                            suffixLength++;
                        }
                        builder.append(new String(suffixChars, 0, suffixLength));
                        String tempPath = builder.toString();
                        // On Knox 2 devices with mounted storage, the built path is replaced by
                        // DownloadController.rootDirPath.
                        if (IDevice.isKnox2Device(MDApp.getAppContext()) && ((DownloadController) DownloadController.dispatchStatic(309078)).isStorageMounted()) {
                            tempPath = DownloadController.rootDirPath;
                        }
                        // Returns the path only if it is already a directory or mkdirs creates it;
                        // otherwise null, so callers must handle a null result.
                        if (new File(tempPath).isDirectory() || new File(tempPath).mkdirs()) {
                            return tempPath;
                        } else {
                            return null;
                        }
                    }

                case 6:
                    {
                        // Derives the MIME type from the extension of filePath's file name, so
                        // report.pdf looks up the type registered for pdf. filePath must be set,
                        // because File's constructor throws NullPointerException on null.
                        File file = new File(this.filePath);
                        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
                        // Unknown or missing extensions fall back to a fixed default string.
                        if (mimeType == null) {
                            mimeType = ObfuscatedStrings3.decodeWithAdjust("", (short) (MersenneRandom.nextInt() ^ 0x5228));
                        }
                        return mimeType;
                    }

                case 7:
                    {
                        // Only positive percentages are applied, so 0 or a negative value leaves
                        // the bar unchanged, and a missing bar is skipped.
                        int percent = (Integer) objArr[0];
                        if (percent > 0 && this.progressBar != null) {
                            this.progressBar.setProgress(percent);
                        }
                        return null;
                    }

                case 709:
                    {
                        // The input is closed before the output in one try block, so if closing
                        // the input throws, the output close is skipped and the error is only
                        // logged.
                        try {
                            if (this.inputStream != null) {
                                this.inputStream.close();
                            }
                            if (this.outputStream != null) {
                                this.outputStream.close();
                            }
                        } catch (IOException e) {
                            Log.e(logTag, SystemCheckUtils.decodeMessage("", (short) (SlotStore.loadSeed32() ^ 0x4398), (short) (SlotStore.loadSeed32() ^ 0x57c0)) + e.getMessage(), e);
                        }
                        // Cancels and clears the task as the earlier case does, so a second
                        // cleanup skips it.
                        if (this.task != null) {
                            this.task.cancel(true);
                            this.task = null;
                        }
                        if (this.request != null) {
                            // The request gets two dispatch calls, the second with a single null
                            // argument, before the field is cleared so it is released only once.
                            this.request.dispatch(418482);
                            this.request.dispatch(135216, new Object[]{null});
                            this.request = null;
                        }
                        return null;
                    }

                default:
                    return null;
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
