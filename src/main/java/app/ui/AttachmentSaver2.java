/*
 * Downloads and saves message attachments, and keeps track of the cache, local, exported and
 * public copies of each file. Every public method boxes its arguments and passes them with a fixed
 * code to dispatchLog. dispatchLog reduces the code by a modulus taken from
 * RuntimeState.initCachedValue(). The reduced code then goes to dispatchLog's own switch, then
 * dispatchSecondary, then dispatchPrimary, then the superclass dispatch. The branches share
 * instance fields and the static rootUrl and cacheDir of DownloadController. Branches that read
 * attachmentConfigModel need a branch that builds it to have run first.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Extends DownloadController. Names used below but not declared here (helper, controller,
 * activity, outputStream, targetPath, isCanceled, isPaused, rootUrl, rootDirPath, cacheDir) come
 * from that superclass. Any code that none of the three switches matches ends in the superclass
 * dispatch.
 */
public class AttachmentSaver2 extends DownloadController {

    // Static accessors used by the media scanner client
    public static Object dispatchStatic(int i, Object... args) {
        // Passes the code and arguments to scannerAccess unchanged, so callers without an instance
        // have one static entry point.
        return scannerAccess(i, args);
    }

    /**
     * Reduces opCode by the same modulus the instance dispatchers use. Case 58 reads mediaScanner
     * from the AttachmentSaver2 in args[0]. Case 59 stores args[1] into that field. Case 60 runs
     * dispatch code 122384 on the instance. Only case 58 can return non-null: cases 59 and 60
     * return the connection variable, which they never assign, and any other code returns null
     * directly.
     */
    public static Object scannerAccess(int opCode, Object... args) {
        MediaScannerConnection connection = null;
        // The divisor is recomputed on every call, so a valid opCode depends on
        // RuntimeState.initCachedValue() returning the same value each time.
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 58:
                connection = ((AttachmentSaver2) args[0]).mediaScanner;
                break;
            case 59:
                ((AttachmentSaver2) args[0]).mediaScanner = (MediaScannerConnection) args[1];
                break;
            case 60:
                {
                    ((AttachmentSaver2) args[0]).dispatchLog(122384);
                    break;
                }
            default:
                return null;
        }
        return connection;
    }

    /**
     * Target of the download stream: the branch that sets it joins rootUrl with targetPath and
     * opens outputStream on this file. The copy branch that fills publicFile reads it as its
     * source, so it must be set before that copy runs.
     */
    public File cacheFile;
    /**
     * Set only by the export branch, as dirPath plus a rewritten base name. The first cleanup
     * branch just drops this reference; the second deletes the file on disk before dropping it.
     */
    public File exportFile;
    /**
     * Unique-named copy inside a caller-supplied directory. The current-file branch returns this
     * instead of localFile when attachmentConfigModel.adapterApplied is true.
     */
    public File publicFile;
    /**
     * Copy placed under rootUrl plus a fixed sub-directory. The first cleanup branch deletes it
     * from disk if it exists and then clears the field.
     */
    public File localFile;
    public Handler handler;
    /**
     * Set by the scan branch before connect() is called. It is also reachable from outside through
     * scannerAccess, so a scan client can read the connection back.
     */
    public MediaScannerConnection mediaScanner;
    /**
     * Starts at 0. Both extension lookups overwrite it from the stored per-extension table. Its
     * value at the moment a model is built is copied into attachmentConfigModel.key.
     */
    public long fileSize = 0L;
    /**
     * Copied into attachmentConfigModel.adapterApplied whenever a model is built. That flag then
     * decides whether files go to publicFile or to localFile/exportFile.
     */
    public boolean suspended;
    /**
     * Goes false when suspended is set from an argument, and true together with suspended in the
     * other setter branch, so the pair records which setter ran last.
     */
    public boolean verbose;
    public PayloadRecord record;
    /**
     * Null until the branch that starts the download screen or the record-preparing branch runs.
     * The export, save and current-file branches read adapterApplied from it without a null check,
     * so one of those builders must run first.
     */
    public AttachmentConfigModel attachmentConfigModel;
    public AttachmentSaveTask saveTask;
    /**
     * Filled by the delayed branch from a record that a static DownloadController instance
     * returns, then bound to handler through AbstractRuntimeHook.
     */
    public PayloadRecord visitedUrls;
    /**
     * Takes the file name passed to the two branches that place files under rootUrl.
     */
    public String fileTitle;
    public Context context;
    public boolean cancelled;
    // Shown the size and the progress of the file being saved, when a screen listens.
    public SaveProgressListener progressListener;
    // The download the progress belongs to.
    public TaskModel target;
    public LoadState2 loadState;

    /**
     * The constructor wires the helpers before any dispatch can run. handler receives downloader
     * callbacks. helper is started at once, so building an instance also starts it. controller
     * receives the progress calls made by the download branches.
     */
    public AttachmentSaver2() {
        handler = new AttachHandler(this);
        suspended = false;
        verbose = false;
        helper = new SelectionHandler(this);
        helper.start();
        controller = new UploadProgressDialog(this);
    }

    /**
     * The IOException in this signature reaches callers only through rethrow$. rethrow$ lets the
     * dispatch chain pass checked exceptions out of methods that do not declare them.
     */
    public void copyFile(File source, File target) throws IOException {
        dispatchLog(160991, source, target);
    }

    @Override
    public void storeFile(String sourcePath, String fileName) {
        dispatchLog(354096, sourcePath, fileName);
    }

    @Override
    public void scheduleDownload(String remoteUrl, String fileName, boolean isSVoice) {
        dispatchLog(135205, remoteUrl, fileName, Boolean.valueOf(isSVoice));
    }

    @Override
    public void releaseResources() {
        dispatchLog(276842, new Object[0]);
    }

    @Override
    public void clearCache() {
        dispatchLog(598743, new Object[0]);
    }

    @Override
    public void downloadWithProgress(Activity activity, PayloadRecord task, int fromCache, boolean openImmediately, long fileSize, int downloadType) {
        dispatchLog(206027, activity, task, Integer.valueOf(fromCache), Boolean.valueOf(openImmediately), Long.valueOf(fileSize), Integer.valueOf(downloadType));
    }

    @Override
    public boolean isRunning() {
        // The result is cast and unboxed. If the branch reached returns null, the unboxing throws
        // a NullPointerException.
        return ((Boolean) dispatchLog(431358, new Object[0])).booleanValue();
    }

    @Override
    public void viewFile(String mimeType, String fileName, Activity activity) {
        dispatchLog(180277, mimeType, fileName, activity);
    }

    @Override
    public Handler getHandler() {
        return (Handler) dispatchLog(103025, new Object[0]);
    }

    @Override
    public String getTempName() {
        return (String) dispatchLog(25770, new Object[0]);
    }

    @Override
    public boolean isDownloaded(String remoteUrl) {
        return ((Boolean) dispatchLog(167407, remoteUrl)).booleanValue();
    }

    @Override
    public File getCacheDir() {
        return (File) dispatchLog(347672, new Object[0]);
    }

    @Override
    public int getDownloadStatus(String remotePath) {
        // The Integer returned by the chain is unboxed here. The same rule applies as for the
        // Boolean getters: a null result throws when unboxed.
        return ((Integer) dispatchLog(482871, remotePath)).intValue();
    }

    @Override
    public FileOutputStream openOutputStream() {
        return (FileOutputStream) dispatchLog(212476, new Object[0]);
    }

    @Override
    public String getSourceUrl() {
        return (String) dispatchLog(469998, new Object[0]);
    }

    @Override
    public boolean hasFile(String targetPath) {
        return ((Boolean) dispatchLog(412057, targetPath)).booleanValue();
    }

    @Override
    public boolean isStorageMounted() {
        return ((Boolean) dispatchLog(585884, new Object[0])).booleanValue();
    }

    @Override
    public boolean isConnected() {
        return ((Boolean) dispatchLog(553696, new Object[0])).booleanValue();
    }

    @Override
    public boolean isAllowed(String fileName) {
        return ((Boolean) dispatchLog(470003, fileName)).booleanValue();
    }

    @Override
    public void recordDownload(String category, int status, String groupName, String sender) {
        dispatchLog(283302, category, status, groupName, sender);
    }

    @Override
    public void showNotification(String title, int downloadId, String message, String content, int notificationId) {
        dispatchLog(502195, title, downloadId, message, content, notificationId);
    }

    @Override
    public void startDownload(Activity activity, PayloadRecord task) {
        dispatchLog(218924, activity, task);
    }

    @Override
    public void downloadFile(Activity activity, PayloadRecord task, int fromCache, boolean openImmediately, long fileSize) {
        // Unlike the other forwards, this passes a small literal code. It is still reduced by the
        // modulus in dispatchLog like every other code.
        dispatchLog(33, activity, task, Integer.valueOf(fromCache), Boolean.valueOf(openImmediately), Long.valueOf(fileSize));
    }

    @Override
    public void resetState() {
        dispatchLog(521512, new Object[0]);
    }

    @Override
    public void renameFile(String size, String fileName) {
        dispatchLog(431382, size, fileName);
    }

    @Override
    public void setWifiOnly(boolean wifiOnly) {
        dispatchLog(495765, Boolean.valueOf(wifiOnly));
    }

    @Override
    public void cancelDownload() {
        dispatchLog(38668, new Object[0]);
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        // Public entry for other classes. The view branch also calls back into it, so it re-enters
        // the whole chain at dispatchLog.
        return dispatchLog(opCode, args);
    }

    /**
     * Last of the three instance switches. Codes it does not handle go to super.dispatch with the
     * already-reduced value. Any Throwable, checked or not, leaves unchanged through rethrow$.
     */
    private Object dispatchPrimary(int opCode, Object... args) {
        try {
            Object result = null;
            // Reducing the code again here does not change it. A Java remainder is already smaller
            // in magnitude than the divisor and keeps the dividend's sign, so x % m % m equals x %
            // m.
            int op = opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (op) {
                case 28:
                    result = suspended;
                    break;
                case 29:
                    {
                        // Checks whether the stored per-extension table has an entry for this
                        // file's extension. If it does, the entry's size goes into fileSize and
                        // the branch returns true. If file transfer is turned off in
                        // SettingsStore3, the branch returns false without a lookup.
                        String fileName = (String) args[0];
                        boolean transferEnabled = SettingsStore3.getInstance().getFileTransferState(MDAppEX.getAppContext());
                        boolean found = false;
                        check: {
                            if (transferEnabled) {
                                String extension;
                                if (fileName != null) {
                                    // The loop builds the separator that splits the extension from
                                    // the name. It maps each code point through CharCodec with
                                    // seed, step and DecodeTable offsets.
                                    short seed = (short) (SeedGenerator.nextInt() ^ 0x2f24);
                                    short step = (short) (SeedGenerator.nextInt() ^ 0x7fa6);
                                    int[] chars = new int["".length()];
                                    CharStream stream = new CharStream("");
                                    int count = 0;
                                    while (stream.hasNext()) {
                                        int codePoint = stream.nextCodePoint();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int value = codec.toValue(codePoint);
                                        chars[count] = codec.fromValue((DecodeTable.table[count % DecodeTable.table.length] ^ seed + seed + count * step) + value);
                                        count++;
                                    }
                                    // Worked case: if lastIndexOf returns 6 for a ten-character
                                    // name, the extension is characters 7 to 9, lower-cased. A
                                    // result of -1 would make substring take the whole name, so
                                    // that case and an empty extension both end the check with
                                    // false.
                                    int lastIndexOf = fileName.lastIndexOf(new String(chars, 0, count));
                                    extension = fileName.substring(lastIndexOf + 1).toLowerCase();
                                    if (lastIndexOf == -1 || extension.length() == 0) {
                                        break check;
                                    }
                                } else {
                                    // A null name is not rejected. It is looked up under the
                                    // extension "" in the stored map.
                                    extension = "";
                                }
                                // Each map value is a String array whose element 0 is a size. A
                                // value that Integer.parseInt cannot read throws, and the
                                // exception leaves through rethrow$.
                                Map map = SettingsStore3.getInstance().getStoredMap(MDAppEX.getAppContext());
                                if (map != null && map.get(extension) != null) {
                                    String sizeValue = ((String[]) map.get(extension))[0];
                                    if (sizeValue != null) {
                                        fileSize = Integer.parseInt(sizeValue);
                                        found = true;
                                    }
                                }
                            }
                        }
                        result = found;
                        break;
                    }
                case 30:
                    // Forwards to showNotification with notificationId fixed at 0.
                    showNotification((String) args[0], (Integer) args[1], (String) args[2], (String) args[3], 0);
                    break;
                case 31:
                    {
                        // Prepares the download target. The title argument is read but not passed
                        // on; the other four values go out under code 347722. Afterwards cacheFile
                        // is built from rootUrl and targetPath, and outputStream is opened on it.
                        String title = (String) args[0];
                        int downloadId = (Integer) args[1];
                        String message = (String) args[2];
                        String content = (String) args[3];
                        int notificationId = (Integer) args[4];
                        dispatchLog(347722, downloadId, message, content, notificationId);
                        // When rootUrl is null or empty, resetState() is called before rootUrl is
                        // used as the directory of cacheFile.
                        if (DownloadController.rootUrl == null || DownloadController.rootUrl.equals("")) {
                            resetState();
                        }
                        // isCanceled gates a level-3 log line that holds rootUrl and targetPath.
                        // It does not stop the branch.
                        if (isCanceled) {
                            String tag = MDApp.GLOBAL_TAG;
                            short seed = (short) (MersenneRandom.nextInt() ^ 0x6dae);
                            int[] chars = new int[""
                                    .length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int codePoint = stream.nextCodePoint();
                                CharCodec codec = CharCodec.of(codePoint);
                                chars[count] = codec.fromValue(seed + seed + count + codec.toValue(codePoint));
                                count++;
                            }
                            String prefix = new String(chars, 0, count);
                            IMDLog.push(tag,
                                    new StringBuilder(prefix).append(DownloadController.rootUrl)
                                    .append(ObfuscatedStrings3.decodeWithOffset("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffe167))).append(targetPath).toString(), 3);
                        }
                        String dirPath = DownloadController.rootUrl;
                        String name = targetPath;
                        this.cacheFile = new File(dirPath, name);
                        try {
                            File cacheFile = this.cacheFile;
                            // Opening the stream truncates any existing file. If the file cannot
                            // be opened, the stack trace is logged at level 5 and outputStream
                            // keeps whatever value it had before.
                            outputStream = new FileOutputStream(cacheFile);
                            break;
                        } catch (FileNotFoundException e) {
                            String tag = MDApp.GLOBAL_TAG;
                            short seed = (short) (SeedGenerator.nextInt() ^ 0x503f);
                            short step = (short) (SeedGenerator.nextInt() ^ 0xa00);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int codePoint = stream.nextCodePoint();
                                CharCodec codec = CharCodec.of(codePoint);
                                chars[count] = codec.fromValue(codec.toValue(codePoint) - (DecodeTable.table[count % DecodeTable.table.length] ^ count * step + seed));
                                count++;
                            }
                            String prefix = new String(chars, 0, count);
                            IMDLog.push(tag, new StringBuilder(prefix).append(Log.getStackTraceString(e)).toString(), 5);
                            break;
                        }
                    }
                case 32:
                    {
                        // Fills the record with a config key, category, file name, a timestamp
                        // userId, the device id and a path from IntentHelper. It then builds a
                        // fresh attachmentConfigModel around the record and opens
                        // AttachmentDownloadActivity from the given activity.
                        Activity activity = (Activity) args[0];
                        PayloadRecord record = (PayloadRecord) args[1];
                        this.activity = activity;
                        record.attachmentConfigKey = IConfigApp.getInstance()
                                .getValue(TextDecoder.decodePair("", (short) (SeedGenerator.nextInt() ^ 0x7fb5),
                                (short) (SeedGenerator.nextInt() ^ 0x215)));
                        short seed = (short) (SplitMixGenerator.nextInt() ^ 0xfffffa6b);
                        short offset = (short) (SplitMixGenerator.nextInt() ^ 0xffffc96a);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            chars[count] = codec.fromValue(seed + count + codec.toValue(codePoint) - offset);
                            count++;
                        }
                        record.category = new String(chars, 0, count);
                        short nameSeed = (short) (MersenneRandom.nextInt() ^ 0x3305);
                        short nameOffset = (short) (MersenneRandom.nextInt() ^ 0x72b4);
                        int[] nameChars = new int["".length()];
                        CharStream nameStream = new CharStream("");
                        int nameCount = 0;
                        while (nameStream.hasNext()) {
                            int codePoint = nameStream.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            nameChars[nameCount] = codec.fromValue(nameSeed + nameCount + codec.toValue(codePoint) + nameOffset);
                            nameCount++;
                        }
                        record.fileName = new String(nameChars, 0, nameCount);
                        // userId is the current time in milliseconds as decimal text, so two
                        // records prepared in the same millisecond get the same value.
                        record.userId = String.valueOf(System.currentTimeMillis());
                        record.senderId = SettingsStore3.getInstance().getDeviceId(activity);
                        record.content = IntentHelper.getPath(activity);
                        record.isAttachment = 124;
                        if (attachmentConfigModel != null) {
                            attachmentConfigModel = null;
                        }
                        attachmentConfigModel = new AttachmentConfigModel();
                        attachmentConfigModel.OrcaActionBar = record;
                        // adapterApplied and key copy suspended and fileSize as they are now.
                        // Later changes to those fields do not reach this model.
                        attachmentConfigModel.adapterApplied = suspended;
                        attachmentConfigModel.key = fileSize;
                        Intent intent = new Intent(activity, AttachmentDownloadActivity.class);
                        // ActivityTransition.prepare() runs before startActivity. After the
                        // launch, the branch sends code 122384, the same code scannerAccess sends
                        // in its case 60.
                        ActivityTransition.prepare();
                        activity.startActivity(intent);
                        dispatchLog(122384);
                        break;
                    }
                case 33:
                    {
                        // Sets up a record for one of two sources, chosen by the isExternal flag
                        // of the TransferOptions that record.dispatch(231782) returns. It then
                        // resets the progress controller and starts a FileDownloader with the
                        // caller's openImmediately flag and size.
                        Activity activity = (Activity) args[0];
                        PayloadRecord record = (PayloadRecord) args[1];
                        int fromCache = (Integer) args[2];
                        boolean openImmediately = (Boolean) args[3];
                        long size = (Long) args[4];
                        this.activity = activity;
                        boolean external = ((TransferOptions) record.dispatch(231782)).isExternal;
                        String fileName = LabelDecoder.decode("",
                                (short) (MersenneRandom.nextInt() ^ 0x2f4a));
                        // Internal source: reads the config key from IConfigApp as it stands and
                        // marks isAttachment 124.
                        if (!external) {
                            IConfigApp config = IConfigApp.getInstance();
                            short seed = (short) (RandomSource3.nextWord() ^ 0xffff800f);
                            int[] chars = new int[""
                                    .length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int codePoint = stream.nextCodePoint();
                                CharCodec codec = CharCodec.of(codePoint);
                                chars[count] = codec.fromValue((seed ^ count) + codec.toValue(codePoint));
                                count++;
                            }
                            record.attachmentConfigKey = config.getValue(new String(chars, 0, count));
                            short categorySeed = (short) (RuntimeState.initCachedValue() ^ 0xffffd860);
                            int[] categoryChars = new int["".length()];
                            CharStream categoryStream = new CharStream("");
                            int categoryCount = 0;
                            while (categoryStream.hasNext()) {
                                int codePoint = categoryStream.nextCodePoint();
                                CharCodec codec = CharCodec.of(codePoint);
                                categoryChars[categoryCount] = codec.fromValue(codec.toValue(codePoint) - (categorySeed + categoryCount));
                                categoryCount++;
                            }
                            record.category = new String(categoryChars, 0, categoryCount);
                            record.fileName = fileName;
                            record.isAttachment = 124;
                        } else {
                            IConfigApp config = IConfigApp.getInstance();
                            short seed = (short) (SeedGenerator.nextInt() ^ 0x3620);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int codePoint = stream.nextCodePoint();
                                CharCodec codec = CharCodec.of(codePoint);
                                chars[count] = codec.fromValue(codec.toValue(codePoint) - (seed + seed + count));
                                count++;
                            }
                            String configKey = new String(chars, 0, count);
                            String value = config.getValue(configKey);
                            // External source: if the stored key value is empty, a default is
                            // computed and written back with setString, so later calls read the
                            // saved value. The record is then marked isAttachment 228.
                            if (value.isEmpty()) {
                                IConfigApp configEditor = IConfigApp.getInstance();
                                value = BundleParser.decodeText("",
                                        (short) (SeedGenerator.nextInt() ^ 0x1173), (short) (SeedGenerator.nextInt() ^ 0x766));
                                configEditor.setString(configKey, value);
                            }
                            record.attachmentConfigKey = value;
                            record.category = NameDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff9f11));
                            record.fileName = fileName;
                            record.isAttachment = 228;
                        }
                        // Passes the prepared record and the fromCache flag on under code 12945.
                        // The download-type branch uses the same call, so both download paths
                        // share this step.
                        dispatchLog(12945, record, fromCache);
                        controller.dispatch(405597, false);
                        controller.dispatch(592303);
                        // The size is handed over as decimal text; for example, 2048L becomes
                        // "2048". The callback comes from getHandler(), which goes back through
                        // the dispatch chain.
                        FileDownloader downloader = new FileDownloader();
                        String sizeText = String.valueOf(size);
                        Handler callback = getHandler();
                        downloader.dispatch(128761, activity, openImmediately, sizeText, callback);
                        break;
                    }
                case 34:
                    {
                        // Chooses DownloadController.cacheDir. When IDevice.isOverR() and
                        // IDevice.isKnox2Device(activity) are both false, it joins two computed
                        // path parts. Otherwise it calls, by reflection, a no-argument method on
                        // the application context and uses the File that method returns. In both
                        // cases rootUrl becomes cacheDir's absolute path plus a computed suffix.
                        if (!IDevice.isOverR() && !IDevice.isKnox2Device(activity)) {
                            short seed = (short) (SplitMixGenerator.nextInt() ^ 0xfffffbde);
                            int[] chars = new int[""
                                    .length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int codePoint = stream.nextCodePoint();
                                CharCodec codec = CharCodec.of(codePoint);
                                chars[count] = codec.fromValue(codec.toValue(codePoint) - (DecodeTable.table[count % DecodeTable.table.length] ^ seed + count));
                                count++;
                            }
                            String parentPath = new String(chars, 0, count);
                            short nameSeed = (short) (SeedGenerator.nextInt() ^ 0x2396);
                            int[] nameChars = new int["".length()];
                            CharStream nameStream = new CharStream("");
                            int nameCount = 0;
                            while (nameStream.hasNext()) {
                                int codePoint = nameStream.nextCodePoint();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                nameChars[nameCount] = codec.fromValue((DecodeTable.table[nameCount % DecodeTable.table.length] ^ nameSeed + nameSeed + nameCount) + value);
                                nameCount++;
                            }
                            String dirName = new String(nameChars, 0, nameCount);
                            DownloadController.cacheDir = new File(parentPath, dirName);
                        } else {
                            Context appContext = MDApp.getAppContext();
                            short seed = (short) (MersenneRandom.nextInt() ^ 0x35f5);
                            int[] chars = new int[""
                                    .length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int codePoint = stream.nextCodePoint();
                                CharCodec codec = CharCodec.of(codePoint);
                                chars[count] = codec.fromValue(seed + count + codec.toValue(codePoint));
                                count++;
                            }
                            // The class and method are looked up by name at run time. A missing
                            // class or method throws, and the exception leaves the dispatcher
                            // through rethrow$.
                            Class<?> contextClass = Class.forName(new String(chars, 0, count));
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            short nameSeed = (short) (MersenneRandom.nextInt() ^ 0x2d84);
                            short nameStep = (short) (MersenneRandom.nextInt() ^ 0x10f9);
                            int[] nameChars = new int["".length()];
                            CharStream nameStream = new CharStream("");
                            int nameCount = 0;
                            while (nameStream.hasNext()) {
                                int codePoint = nameStream.nextCodePoint();
                                CharCodec codec = CharCodec.of(codePoint);
                                nameChars[nameCount] = codec.fromValue((nameCount * nameStep ^ nameSeed) + codec.toValue(codePoint));
                                nameCount++;
                            }
                            Method method = contextClass.getMethod(new String(nameChars, 0, nameCount), parameterTypes);
                            Object dir;
                            try {
                                method.setAccessible(true);
                                dir = method.invoke(appContext, arguments);
                            } catch (InvocationTargetException e) {
                                // An exception thrown inside the reflected call is unwrapped, so
                                // callers see the original cause rather than
                                // InvocationTargetException.
                                throw e.getCause();
                            }
                            DownloadController.cacheDir = (File) dir;
                        }
                        StringBuilder builder = new StringBuilder().append(DownloadController.cacheDir.getAbsolutePath());
                        short seed = (short) (RuntimeState.initCachedValue() ^ 0xffff8593);
                        short offset = (short) (RuntimeState.initCachedValue() ^ 0xffff88ce);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            chars[count] = codec.fromValue(codec.toValue(codePoint) - (seed + count) - offset);
                            count++;
                        }
                        DownloadController.rootUrl = builder.append(new String(chars, 0, count)).toString();
                        break;
                    }
                case 36:
                    {
                        // Prepares an export copy. Any previous exportFile is released first. If
                        // adapterApplied is true, the branch picks a unique name in dirPath for
                        // publicFile and stops. Otherwise it builds exportFile from a rewritten
                        // base name and runs a computed command on the directory and then on that
                        // file.
                        String dirPath = (String) args[0];
                        String fileName = (String) args[1];
                        short seed = (short) (RandomSource2.nextInt() ^ 0x2ebd);
                        short step = (short) (RandomSource2.nextInt() ^ 0x79c7);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            chars[count] = codec.fromValue((DecodeTable.table[count % DecodeTable.table.length] ^ seed + seed + count * step) + value);
                            count++;
                        }
                        String command = new String(chars, 0, count);
                        if (exportFile != null) {
                            releaseResources();
                        }
                        if (attachmentConfigModel.adapterApplied) {
                            // Code 64444 is also used by the branches that copy into rootDirPath
                            // or dirPath, so all of them get unique names the same way.
                            String uniqueName = (String) dispatchLog(64444, dirPath, fileName);
                            publicFile = new File(dirPath, uniqueName);
                            break;
                        }
                        short dotSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffec21);
                        int[] dotChars = new int["".length()];
                        CharStream dotStream = new CharStream("");
                        int dotCount = 0;
                        while (dotStream.hasNext()) {
                            int codePoint = dotStream.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            dotChars[dotCount] = codec.fromValue(dotSeed + dotSeed + dotCount + codec.toValue(codePoint));
                            dotCount++;
                        }
                        String dot = new String(dotChars, 0, dotCount);
                        // The name is split at the last separator. The base is everything before
                        // it, and the extension is everything after its first character.
                        int lastIndexOf = fileName.lastIndexOf(dot);
                        String baseName = fileName.substring(0, lastIndexOf);
                        String extension = fileName.substring(lastIndexOf + 1);
                        short patternSeed = (short) (RandomSource2.nextInt() ^ 0x6e0c);
                        int[] patternChars = new int["".length()];
                        CharStream patternStream = new CharStream("");
                        int patternCount = 0;
                        while (patternStream.hasNext()) {
                            int codePoint = patternStream.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            patternChars[patternCount] = codec.fromValue(codec.toValue(codePoint) - (patternSeed + patternSeed + patternSeed + patternCount));
                            patternCount++;
                        }
                        // replaceAll treats the computed pattern as a regular expression. The
                        // separator and the original extension are then appended again, so only
                        // the base name changes.
                        String exportName = baseName.replaceAll(new String(patternChars, 0, patternCount),
                                TextDecoder.decodeShifted("", (short) (SeedGenerator.nextInt() ^ 0x7977), (short) (SeedGenerator.nextInt() ^ 0x7588))) + dot + extension;
                        exportFile = new File(dirPath, exportName);
                        Runtime runtime = Runtime.getRuntime();
                        try {
                            // Runtime.exec starts the process and returns at once. The branch does
                            // not wait for the command, and a failure to start is printed and
                            // ignored, so the second command runs regardless.
                            runtime.exec(new StringBuilder(command).append(dirPath).toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            runtime.exec(new StringBuilder(command).append(exportFile.getAbsolutePath()).toString());
                            break;
                        } catch (IOException e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                case 39:
                    // Sets suspended from the argument and clears verbose, unlike the next case,
                    // which sets both.
                    suspended = (Boolean) args[0];
                    verbose = false;
                    break;
                case 40:
                    suspended = true;
                    verbose = true;
                    break;
                case 62:
                    try {
                        // Waits 300 ms before the lookup. An interrupt during the wait is
                        // swallowed, and the thread's interrupted status is not restored.
                        Thread.sleep(300L);
                    } catch (InterruptedException e) {}
                    // A static DownloadController instance is fetched through its static dispatch.
                    // Its record becomes visitedUrls and is bound to this instance's handler.
                    visitedUrls = (PayloadRecord) ((DownloadController) DownloadController.dispatchStatic(309078)).dispatch(534370);
                    AbstractRuntimeHook.getInstance().bind(visitedUrls, handler);
                    break;
                case 63:
                    {
                        // Creates the sub-directory under rootUrl and points localFile and
                        // fileTitle at fileName inside it. Nothing is copied here; sourcePath is
                        // not used.
                        String sourcePath = (String) args[0];
                        String fileName = (String) args[1];
                        if (DownloadController.rootUrl == null || DownloadController.rootUrl.equals("")) {
                            resetState();
                        }
                        StringBuilder builder = new StringBuilder().append(DownloadController.rootUrl);
                        short seed = (short) (SplitMixGenerator.nextInt() ^ 0xffff8f84);
                        short offset = (short) (SplitMixGenerator.nextInt() ^ 0xffffa8b0);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            chars[count] = codec.fromValue(seed + count + codec.toValue(codePoint) + offset);
                            count++;
                        }
                        String subDir = new String(chars, 0, count);
                        String dirPath = builder.append(subDir).toString();
                        File dir = new File(dirPath);
                        // mkdir creates only the last path level, so this works only when rootUrl
                        // itself already exists. Its boolean result is not checked.
                        if (!dir.exists()) {
                            dir.mkdir();
                        }
                        String parentPath = DownloadController.rootUrl + subDir;
                        localFile = new File(parentPath, fileName);
                        fileTitle = fileName;
                        // The level-3 log includes localFile.length(), which is 0 when the file
                        // does not exist yet.
                        if (isCanceled) {
                            String tag = MDApp.GLOBAL_TAG;
                            short prefixSeed = (short) (SeedGenerator.nextInt() ^ 0x45d8);
                            int[] prefixChars = new int[""
                                    .length()];
                            CharStream prefixStream = new CharStream("");
                            int prefixCount = 0;
                            while (prefixStream.hasNext()) {
                                int codePoint = prefixStream.nextCodePoint();
                                CharCodec codec = CharCodec.of(codePoint);
                                prefixChars[prefixCount] = codec.fromValue(codec.toValue(codePoint) - (prefixSeed ^ prefixCount));
                                prefixCount++;
                            }
                            String prefix = new String(prefixChars, 0, prefixCount);
                            StringBuilder message = new StringBuilder(prefix).append(localFile.getAbsolutePath());
                            short sizeSeed = (short) (EntropySource.nextInt() ^ 0x2034);
                            int[] sizeChars = new int["".length()];
                            CharStream sizeStream = new CharStream("");
                            int sizeCount = 0;
                            while (sizeStream.hasNext()) {
                                int codePoint = sizeStream.nextCodePoint();
                                CharCodec codec = CharCodec.of(codePoint);
                                sizeChars[sizeCount] = codec.fromValue((sizeSeed ^ sizeCount) + codec.toValue(codePoint));
                                sizeCount++;
                            }
                            IMDLog.push(tag, message.append(new String(sizeChars, 0, sizeCount)).append(localFile.length()).toString(), 3);
                        }
                        break;
                    }
                case 64:
                    {
                        // Returns a name that does not yet exist in dirPath. It tries fileName
                        // first, then base plus a computed infix plus 1, 2 and so on, with the
                        // separator and extension added back. Example: if "a.txt" and the first
                        // numbered name both exist, the second numbered name is tried next. If it
                        // is free, it is returned.
                        String dirPath = (String) args[0];
                        String fileName = (String) args[1];
                        String dot = DecodeTable.decode("", (short) (MersenneRandom.nextInt() ^ 0x7f2));
                        int lastIndexOf = fileName.lastIndexOf(dot);
                        String extension = fileName.substring(lastIndexOf + 1);
                        String candidate = fileName;
                        result = candidate;
                        // The loop always runs all 500 passes. A free candidate is kept because
                        // later passes only rebuild the name when the current one exists. If every
                        // candidate exists, the last one built is returned even though it is
                        // taken.
                        for (int attempt = 0; attempt < 500; attempt++) {
                            if (new File(dirPath, candidate).exists()) {
                                StringBuilder builder = new StringBuilder().append(fileName.substring(0, lastIndexOf));
                                short seed = (short) (EntropySource.nextInt() ^ 0x1479);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int count = 0;
                                while (stream.hasNext()) {
                                    int codePoint = stream.nextCodePoint();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    chars[count] = codec.fromValue(codec.toValue(codePoint) - (seed + seed + count));
                                    count++;
                                }
                                candidate = builder.append(new String(chars, 0, count)).append(attempt + 1).append(dot).append(extension)
                                        .toString();
                                result = candidate;
                            }
                        }
                        break;
                    }
                case 65:
                    {
                        // Opens a MediaScannerConnection whose client holds this instance and the
                        // path. connect() returns before the scan runs, and the connection is kept
                        // in mediaScanner for later access.
                        String path = (String) args[0];
                        MediaScanClient client = new MediaScanClient(this, path);
                        Context appContext = MDApp.getAppContext();
                        (mediaScanner = new MediaScannerConnection(appContext, client)).connect();
                        break;
                    }
                case 66:
                    {
                        // Publishes cacheFile into dirPath. If a computed marker occurs in the
                        // name, the name is cut to the text from three characters after the
                        // marker's start. Example: a marker found at index 5 gives index 8, and
                        // the name keeps characters 8 onward; if 8 is not less than the length,
                        // the whole name is kept.
                        String dirPath = (String) args[0];
                        String fileName = (String) args[1];
                        int indexOf = fileName.indexOf(BundleParser.decodeText("", (short) (RandomSource2.nextInt() ^ 0x78d3), (short) (RandomSource2.nextInt() ^ 0x3ea5)));
                        if (indexOf != -1) {
                            indexOf += 3;
                            if (indexOf < fileName.length()) {
                                fileName = fileName.substring(indexOf, fileName.length());
                            }
                        }
                        String uniqueName = (String) dispatchLog(64444, dirPath, fileName);
                        File target = publicFile = new File(dirPath, uniqueName);
                        try {
                            // Copies from cacheFile, so the download-target branch must have set
                            // it. Code 431411 with the new path runs only if the copy succeeds; a
                            // failed copy is printed and skipped.
                            copyFile(this.cacheFile, target);
                            dispatchLog(431411, publicFile.getAbsolutePath());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        new SavedFileInfo().filePath = publicFile.getAbsolutePath();
                        break;
                    }
                case 67:
                    {
                        // Creates the sub-directory under rootUrl, calling resetState() first when
                        // rootUrl is empty. It then copies sourcePath into localFile. A failed
                        // copy calls releaseResources() before printing the error, and fileTitle
                        // is still set afterwards.
                        String sourcePath = (String) args[0];
                        String fileName = (String) args[1];
                        if (DownloadController.rootUrl == null || DownloadController.rootUrl.equals("")) {
                            resetState();
                        }
                        StringBuilder builder = new StringBuilder().append(DownloadController.rootUrl);
                        short seed = (short) (HashSeed.nextInt() ^ 0xffffa33b);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            chars[count] = codec.fromValue(seed + seed + seed + count + codec.toValue(codePoint));
                            count++;
                        }
                        String subDir = new String(chars, 0, count);
                        String dirPath = builder.append(subDir).toString();
                        File dir = new File(dirPath);
                        if (!dir.exists()) {
                            dir.mkdir();
                        }
                        File source = new File(sourcePath);
                        String parentPath = DownloadController.rootUrl + subDir;
                        File target = localFile = new File(parentPath, fileName);
                        try {
                            copyFile(source, target);
                        } catch (IOException e) {
                            releaseResources();
                            e.printStackTrace();
                        }
                        fileTitle = fileName;
                        if (isCanceled) {
                            String tag = MDApp.GLOBAL_TAG;
                            String prefix = TextDecoder.decodeSingle("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffc8ca));
                            IMDLog.push(tag,
                                    new StringBuilder(prefix).append(localFile.getAbsolutePath())
                                    .append(LabelCodec.decodeText("",
                                    (short) (EntropySource.nextInt() ^ 0x665c))).append(localFile.length()).toString(), 3);
                        }
                        break;
                    }
                case 68:
                    {
                        // Looks up the extension in the stored map, where element 0 is a size and
                        // element 1 a capability bit set. The result is the capability, or 0 when
                        // there is no entry or either element is null. The two extension-test
                        // branches and the media-type branch mask this value.
                        String extension = (String) args[0];
                        String fileName = (String) args[1];
                        Map map = SettingsStore3.getInstance().getStoredMap(MDAppEX.getAppContext());
                        int capability = 0;
                        if (map != null && map.get(extension) != null) {
                            String sizeValue = ((String[]) map.get(extension))[0];
                            // When isCanceled is set, the size text is replaced by a stored config
                            // string plus a computed suffix and logged at level 3 before it is
                            // parsed.
                            if (isCanceled) {
                                IConfigApp config = IConfigApp.getInstance();
                                short seed = (short) (RandomSource3.nextWord() ^ 0xffff8b9e);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int count = 0;
                                while (stream.hasNext()) {
                                    int codePoint = stream.nextCodePoint();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    chars[count] = codec.fromValue(seed + count + codec.toValue(codePoint));
                                    count++;
                                }
                                String stored = config.getString(new String(chars, 0, count));
                                StringBuilder builder = new StringBuilder().append(stored);
                                short suffixSeed = (short) (EntropySource.nextInt() ^ 0x5366);
                                short suffixStep = (short) (EntropySource.nextInt() ^ 0x79c7);
                                int[] suffixChars = new int["".length()];
                                CharStream suffixStream = new CharStream("");
                                int suffixCount = 0;
                                while (suffixStream.hasNext()) {
                                    int codePoint = suffixStream.nextCodePoint();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    suffixChars[suffixCount] = codec.fromValue((suffixCount * suffixStep ^ suffixSeed) + codec.toValue(codePoint));
                                    suffixCount++;
                                }
                                sizeValue = builder.append(new String(suffixChars, 0, suffixCount)).toString();
                                String tag = MDApp.GLOBAL_TAG;
                                short prefixSeed = (short) (HashSeed.nextInt() ^ 0xffffd0ab);
                                short prefixOffset = (short) (HashSeed.nextInt() ^ 0xfffffb6e);
                                int[] prefixChars = new int["".length()];
                                CharStream prefixStream = new CharStream("");
                                int prefixCount = 0;
                                while (prefixStream.hasNext()) {
                                    int codePoint = prefixStream.nextCodePoint();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    prefixChars[prefixCount] = codec.fromValue(codec.toValue(codePoint) - (prefixSeed + prefixCount) - prefixOffset);
                                    prefixCount++;
                                }
                                String prefix = new String(prefixChars, 0, prefixCount);
                                IMDLog.push(tag, new StringBuilder(prefix).append(sizeValue).toString(), 3);
                            }
                            if (sizeValue != null) {
                                String capabilityValue = ((String[]) map.get(extension))[1];
                                if (capabilityValue != null) {
                                    capability = Integer.parseInt(capabilityValue);
                                    // Capability is parsed as an int and the size as a long. Text
                                    // that does not parse throws through rethrow$. In that case
                                    // fileSize keeps its earlier value if the capability parse
                                    // failed, since that parse comes first.
                                    fileSize = Long.parseLong(sizeValue);
                                    String tag = MDApp.GLOBAL_TAG;
                                    short seed = (short) (MersenneRandom.nextInt() ^ 0x5894);
                                    short step = (short) (MersenneRandom.nextInt() ^ 0x3863);
                                    int[] chars = new int["".length()];
                                    CharStream stream = new CharStream("");
                                    int count = 0;
                                    while (stream.hasNext()) {
                                        int codePoint = stream.nextCodePoint();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int value = codec.toValue(codePoint);
                                        chars[count] = codec.fromValue((DecodeTable.table[count % DecodeTable.table.length] ^ seed + seed + count * step) + value);
                                        count++;
                                    }
                                    String prefix = new String(chars, 0, count);
                                    StringBuilder builder = new StringBuilder(prefix).append(fileName);
                                    short sizeSeed = (short) (HashSeed.nextInt() ^ 0xfffff1c5);
                                    int[] sizeChars = new int["".length()];
                                    CharStream sizeStream = new CharStream("");
                                    int sizeCount = 0;
                                    while (sizeStream.hasNext()) {
                                        int codePoint = sizeStream.nextCodePoint();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        sizeChars[sizeCount] = codec.fromValue(sizeSeed + sizeSeed + sizeCount + codec.toValue(codePoint));
                                        sizeCount++;
                                    }
                                    StringBuilder message = builder.append(new String(sizeChars, 0, sizeCount)).append(fileSize);
                                    short typeSeed = (short) (HashSeed.nextInt() ^ 0xffffdaec);
                                    int[] typeChars = new int["".length()];
                                    CharStream typeStream = new CharStream("");
                                    int typeCount = 0;
                                    while (typeStream.hasNext()) {
                                        int codePoint = typeStream.nextCodePoint();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        typeChars[typeCount] = codec.fromValue(codec.toValue(codePoint) - (typeSeed + typeSeed + typeSeed + typeCount));
                                        typeCount++;
                                    }
                                    IMDLog.push(tag, message.append(new String(typeChars, 0, typeCount)).append(capability).toString(), 3);
                                }
                            }
                        }
                        // result is the capability, which is 0 for a missing entry. Callers test
                        // single bits, so a missing entry makes every bit test false.
                        result = capability;
                        break;
                    }
                case 69:
                    {
                        // Fills a record for a status update from the application context, not an
                        // activity. It builds a new attachmentConfigModel carrying suspended,
                        // fileSize and the status, then clears isPaused.
                        PayloadRecord record = (PayloadRecord) args[0];
                        int status = (Integer) args[1];
                        record.userId = String.valueOf(System.currentTimeMillis());
                        record.senderId = SettingsStore3.getInstance().getDeviceId(MDApp.getAppContext());
                        record.content = IntentHelper.getPath(MDApp.getAppContext());
                        attachmentConfigModel = new AttachmentConfigModel();
                        attachmentConfigModel.OrcaActionBar = record;
                        attachmentConfigModel.adapterApplied = suspended;
                        attachmentConfigModel.key = fileSize;
                        attachmentConfigModel.status = status;
                        isPaused = false;
                        break;
                    }
                default:
                    // The reduced code reaches the superclass. So an opCode that reduces to a
                    // value none of the three switches handles is processed by
                    // DownloadController.dispatch.
                    return super.dispatch(op, args);
            }
            return result;
        } catch (Throwable undeclared$) {
            // Catching Throwable here covers checked exceptions from file and reflection calls.
            // rethrow$ throws them unchanged rather than wrapping them.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Middle switch of the chain. Codes it does not handle go on to dispatchPrimary with the
     * reduced value, and any Throwable leaves through rethrow$.
     */
    private Object dispatchSecondary(int opCode, Object... args) {
        try {
            Object result = null;
            int op = opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (op) {
                case 6:
                    {
                        // Routes a save by adapterApplied. When it is true, the source path and
                        // name go on under code 611676. Otherwise cacheFile's path goes on under
                        // code 90199, and nothing happens if cacheFile is null.
                        // attachmentConfigModel must already exist.
                        String sourcePath = (String) args[0];
                        String fileName = (String) args[1];
                        if (attachmentConfigModel.adapterApplied) {
                            dispatchLog(611676, sourcePath, fileName);
                            break;
                        }
                        File cacheFile = this.cacheFile;
                        if (cacheFile != null) {
                            dispatchLog(90199, cacheFile.getAbsolutePath(), fileName);
                        }
                        break;
                    }
                case 7:
                    {
                        // Copies sourcePath into rootDirPath under a unique name. The name is
                        // first cut after a computed marker, as in the publish branch. Unless
                        // silent is true, a toast with a formatted message is shown. Then code
                        // 431411 runs with the target path.
                        String sourcePath = (String) args[0];
                        String fileName = (String) args[1];
                        boolean silent = (Boolean) args[2];
                        int indexOf = fileName.indexOf(BundleParser.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9e06),
                                (short) (SplitMixGenerator.nextInt() ^ 0xffff8135)));
                        if (indexOf != -1) {
                            indexOf += 3;
                            if (indexOf < fileName.length()) {
                                fileName = fileName.substring(indexOf, fileName.length());
                            }
                        }
                        File source = new File(sourcePath);
                        String uniqueName = (String) dispatchLog(64444, DownloadController.rootDirPath, fileName);
                        File target = new File(DownloadController.rootDirPath, uniqueName);
                        IOException failure;
                        // Control flow: any IOException jumps out of the failed block to the
                        // stack-trace print. A silent copy leaves the scan block early, skipping
                        // only the toast. The normal end is the break after code 431411, which
                        // skips the print.
                        failed: {
                            scan: {
                                Context appContext;
                                Context resourceContext;
                                StringBuilder builder;
                                try {
                                    copyFile(source, target);
                                    if (silent) {
                                        break scan;
                                    }
                                    appContext = MDApp.getAppContext();
                                    resourceContext = MDApp.getAppContext();
                                    builder = new StringBuilder().append(DownloadController.rootDirPath);
                                } catch (IOException e) {
                                    failure = e;
                                    break failed;
                                }
                                short seed = (short) (RandomSource2.nextInt() ^ 0x8cb);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int count = 0;
                                while (stream.hasNext()) {
                                    int codePoint = stream.nextCodePoint();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    chars[count] = codec.fromValue(seed + seed + seed + count + codec.toValue(codePoint));
                                    count++;
                                }
                                String subDir = new String(chars, 0, count);
                                Object[] formatArgs;
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    formatArgs = new Object[]{builder.append(subDir).append(uniqueName).toString()};
                                } catch (IOException e) {
                                    failure = e;
                                    break failed;
                                }
                                short classSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffe968);
                                int[] classChars = new int["".length()];
                                CharStream classStream = new CharStream("");
                                int classCount = 0;
                                while (classStream.hasNext()) {
                                    int codePoint = classStream.nextCodePoint();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    classChars[classCount] = codec.fromValue(codec.toValue(codePoint) - (DecodeTable.table[classCount % DecodeTable.table.length] ^ classSeed + classCount));
                                    classCount++;
                                }
                                String className = new String(classChars, 0, classCount);
                                Class contextClass;
                                Class[] parameterTypes;
                                Object[] invokeArgs;
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    // The message is produced by a method, found by name, that
                                    // takes an int and an Object array. It is called with the
                                    // attachment_local_save_finished resource id and the full
                                    // saved path as the single format argument.
                                    contextClass = Class.forName(className);
                                    parameterTypes = new Class[]{int.class, Object[].class};
                                    invokeArgs = new Object[]{R.string.attachment_local_save_finished, formatArgs};
                                } catch (IOException e) {
                                    failure = e;
                                    break failed;
                                }
                                String methodName = LabelCodec.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x6c32));
                                try {
                                    Method method = contextClass.getMethod(methodName, parameterTypes);
                                    Object message;
                                    try {
                                        method.setAccessible(true);
                                        message = method.invoke(resourceContext, invokeArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    ((KnoxToast) KnoxToast.dispatchStatic(77260, appContext, (String) message, 1)).show();
                                } catch (IOException e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                dispatchLog(431411, target.getAbsolutePath());
                                break;
                            } catch (IOException e) {
                                failure = e;
                            }
                        }
                        failure.printStackTrace();
                        break;
                    }
                case 8:
                    {
                        // Deletes the local copy if it is on disk. It clears localFile, exportFile
                        // and publicFile, but deletes only the local file.
                        File file = localFile;
                        if (file != null) {
                            if (file.exists()) {
                                localFile.delete();
                                localFile = null;
                            } else {
                                localFile = null;
                            }
                        }
                        if (this.exportFile != null) {
                            this.exportFile = null;
                        }
                        if (publicFile != null) {
                            publicFile = null;
                        }
                        break;
                    }
                case 9:
                    {
                        // Deletes the exported and public copies if they exist and clears both
                        // fields. localFile is left untouched.
                        File exportFile = this.exportFile;
                        if (exportFile != null) {
                            if (exportFile.exists()) {
                                this.exportFile.delete();
                                this.exportFile = null;
                            } else {
                                this.exportFile = null;
                            }
                        }
                        File file = publicFile;
                        if (file != null) {
                            if (file.exists()) {
                                publicFile.delete();
                                publicFile = null;
                                break;
                            }
                            publicFile = null;
                        }
                        break;
                    }
                case 11:
                    {
                        // Prepares a record for a typed download. downloadType 1, 2, 3, and 4 or 8
                        // each set their own category and file name, with isAttachment 384, 394,
                        // 386 and 385 in that order. Any other type keeps the record's existing
                        // values for those fields. For example, downloadType 2 sets isAttachment
                        // to 394.
                        Activity activity = (Activity) args[0];
                        PayloadRecord record = (PayloadRecord) args[1];
                        int fromCache = (Integer) args[2];
                        boolean openImmediately = (Boolean) args[3];
                        long size = (Long) args[4];
                        int downloadType = (Integer) args[5];
                        this.activity = activity;
                        IConfigApp config = IConfigApp.getInstance();
                        short seed = (short) (RandomSource3.nextWord() ^ 0xffffd3d0);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            chars[count] = codec.fromValue(seed + count + codec.toValue(codePoint));
                            count++;
                        }
                        record.attachmentConfigKey = config.getValue(new String(chars, 0, count));
                        if (downloadType != 1) {
                            if (downloadType != 2) {
                                if (downloadType != 3) {
                                    if (downloadType == 4 || downloadType == 8) {
                                        short categorySeed = (short) (MersenneRandom.nextInt() ^ 0x66d8);
                                        short categoryStep = (short) (MersenneRandom.nextInt() ^ 0x67ac);
                                        int[] categoryChars = new int["".length()];
                                        CharStream categoryStream = new CharStream("");
                                        int categoryCount = 0;
                                        while (categoryStream.hasNext()) {
                                            int codePoint = categoryStream.nextCodePoint();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            categoryChars[categoryCount] = codec.fromValue((categoryCount * categoryStep ^ categorySeed) + codec.toValue(codePoint));
                                            categoryCount++;
                                        }
                                        record.category = new String(categoryChars, 0, categoryCount);
                                        short nameSeed = (short) (RandomSource2.nextInt() ^ 0x3388);
                                        short nameOffset = (short) (RandomSource2.nextInt() ^ 0x7675);
                                        int[] nameChars = new int[""
                                                .length()];
                                        CharStream nameStream = new CharStream("");
                                        int nameCount = 0;
                                        while (nameStream.hasNext()) {
                                            int codePoint = nameStream.nextCodePoint();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            nameChars[nameCount] = codec.fromValue(codec.toValue(codePoint) - (nameSeed + nameCount) - nameOffset);
                                            nameCount++;
                                        }
                                        record.fileName = new String(nameChars, 0, nameCount);
                                        record.isAttachment = 385;
                                    }
                                } else {
                                    short categorySeed = (short) (RandomSource2.nextInt() ^ 0x420f);
                                    short categoryStep = (short) (RandomSource2.nextInt() ^ 0x328b);
                                    int[] categoryChars = new int["".length()];
                                    CharStream categoryStream = new CharStream("");
                                    int categoryCount = 0;
                                    while (categoryStream.hasNext()) {
                                        int codePoint = categoryStream.nextCodePoint();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int value = codec.toValue(codePoint);
                                        categoryChars[categoryCount] = codec.fromValue((DecodeTable.table[categoryCount % DecodeTable.table.length] ^ categorySeed + categorySeed + categoryCount * categoryStep) + value);
                                        categoryCount++;
                                    }
                                    record.category = new String(categoryChars, 0, categoryCount);
                                    record.fileName = LabelCodec.decodeLabel("",
                                            (short) (SeedGenerator.nextInt() ^ 0x34c0));
                                    record.isAttachment = 386;
                                }
                            } else {
                                short categorySeed = (short) (SeedGenerator.nextInt() ^ 0x76fb);
                                int[] categoryChars = new int["".length()];
                                CharStream categoryStream = new CharStream("");
                                int categoryCount = 0;
                                while (categoryStream.hasNext()) {
                                    int codePoint = categoryStream.nextCodePoint();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    categoryChars[categoryCount] = codec.fromValue(codec.toValue(codePoint) - (categorySeed + categorySeed + categorySeed + categoryCount));
                                    categoryCount++;
                                }
                                record.category = new String(categoryChars, 0, categoryCount);
                                record.fileName = TextDecoder.decodeShifted("",
                                        (short) (RandomSource3.nextWord() ^ 0xffff96c6), (short) (RandomSource3.nextWord() ^ 0xffffe79d));
                                record.isAttachment = 394;
                            }
                        } else {
                            short categorySeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffbfa5);
                            short categoryOffset = (short) (SplitMixGenerator.nextInt() ^ 0xffffab87);
                            int[] categoryChars = new int["".length()];
                            CharStream categoryStream = new CharStream("");
                            int categoryCount = 0;
                            while (categoryStream.hasNext()) {
                                int codePoint = categoryStream.nextCodePoint();
                                CharCodec codec = CharCodec.of(codePoint);
                                categoryChars[categoryCount] = codec.fromValue(codec.toValue(codePoint) - (categorySeed + categoryCount) + categoryOffset);
                                categoryCount++;
                            }
                            record.category = new String(categoryChars, 0, categoryCount);
                            record.fileName = PairDecoder.decodeWord("", (short) (MersenneRandom.nextInt() ^ 0x5958),
                                    (short) (MersenneRandom.nextInt() ^ 0x5bd0));
                            record.isAttachment = 384;
                        }
                        // openImmediately is stored on the record before the shared step under
                        // code 12945, so that step can read it.
                        record.openImmediately = openImmediately;
                        dispatchLog(12945, record, fromCache);
                        controller.dispatch(560109, true);
                        controller.dispatch(482854, (TransferOptions) record.dispatch(122336));
                        // The controller call with code 463543 is skipped only when
                        // openImmediately is true and the controller answers true to code 341216.
                        // In every other case it runs.
                        if (!openImmediately || !(Boolean) controller.dispatch(341216)) {
                            controller.dispatch(463543);
                        }
                        FileDownloader downloader = new FileDownloader();
                        String sizeText = String.valueOf(size);
                        Handler callback = getHandler();
                        // The downloader always gets false here, whatever openImmediately is; the
                        // flag travels on the record instead.
                        downloader.dispatch(257521, activity, false, sizeText, callback);
                        break;
                    }
                case 12:
                    result = verbose;
                    break;
                case 13:
                    {
                        String mimeType = (String) args[0];
                        String fileName = (String) args[1];
                        // The activity is stored in the shared field before the forward, so later
                        // callbacks use the one passed to viewFile.
                        activity = (Activity) args[2];
                        dispatchLog(264021, mimeType, fileName);
                        // Goes through the public dispatch, so this code re-enters the chain at
                        // dispatchLog, not directly in this switch.
                        dispatch(450662);
                        break;
                    }
                case 17:
                    result = handler;
                    break;
                case 18:
                    result = targetPath;
                    break;
                case 19:
                    {
                        // Reports whether the extension after the last '.' has bit 0x40 in its
                        // capability. Example: "photo.JPG" gives "jpg", and the answer is true
                        // only if that entry's capability has 0x40 set. A name with no '.' or
                        // ending in '.' gives false, and a null name is tested as "".
                        String fileName = (String) args[0];
                        boolean supported = false;
                        check: {
                            String extension;
                            if (fileName != null) {
                                int lastIndexOf = fileName.lastIndexOf(46);
                                extension = fileName.substring(lastIndexOf + 1).toLowerCase();
                                if (lastIndexOf == -1 || extension.length() == 0) {
                                    break check;
                                }
                            } else {
                                extension = "";
                            }
                            if ((((Integer) dispatchLog(386348, extension, fileName)).intValue() & 0x40) == 64) {
                                supported = true;
                            }
                        }
                        result = supported;
                        break;
                    }
                case 20:
                    // The current saved file is publicFile when adapterApplied is true, otherwise
                    // localFile. This branch throws if attachmentConfigModel has not been built.
                    result = attachmentConfigModel.adapterApplied ? publicFile : localFile;
                    break;
                case 21:
                    {
                        // Chooses a media type code from the extension's capability bits, the
                        // connection state and stored config values. It starts from 10.
                        String fileName = (String) args[0];
                        int mediaType = 10;
                        resolve: {
                            String extension;
                            if (fileName != null) {
                                short seed = (short) (HashSeed.nextInt() ^ 0xffffd263);
                                short offset = (short) (HashSeed.nextInt() ^ 0xffffa19d);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int count = 0;
                                while (stream.hasNext()) {
                                    int codePoint = stream.nextCodePoint();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    chars[count] = codec.fromValue(seed + count + codec.toValue(codePoint) + offset);
                                    count++;
                                }
                                int lastIndexOf = fileName.lastIndexOf(new String(chars, 0, count));
                                extension = fileName.substring(lastIndexOf + 1).toLowerCase();
                                // With no usable extension, the result stays 10 when connected and
                                // becomes 0 otherwise. No log line is written on this path.
                                if (lastIndexOf == -1 || extension.length() == 0) {
                                    if (isConnected()) {
                                        break resolve;
                                    }
                                    mediaType = 0;
                                    break resolve;
                                }
                            } else {
                                extension = "";
                            }
                            int capability = (Integer) dispatchLog(386348, extension, fileName);
                            // Before Marshmallow, two computed extensions have their capability
                            // cleared to 0, so none of the bit tests below can pick them.
                            if (!IDevice.isOverMarshmallow() && (LabelDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x419d))
                                    .equalsIgnoreCase(extension)
                                    || ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ 0xffff80f6)).equalsIgnoreCase(extension))) {
                                capability = 0;
                            }
                            // When connected, only the else branch at the end applies. It gives 4
                            // when a config value equals the computed enabled text and bit 4 is
                            // set; otherwise the result stays 10.
                            boolean connected = isConnected();
                            short enabledSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffff8a60);
                            int[] enabledChars = new int["".length()];
                            CharStream enabledStream = new CharStream("");
                            int enabledCount = 0;
                            while (enabledStream.hasNext()) {
                                int codePoint = enabledStream.nextCodePoint();
                                CharCodec codec = CharCodec.of(codePoint);
                                enabledChars[enabledCount] = codec.fromValue(codec.toValue(codePoint) - (enabledSeed + enabledCount));
                                enabledCount++;
                            }
                            String enabled = new String(enabledChars, 0, enabledCount);
                            policy: {
                                if (!connected) {
                                    IConfigApp config = IConfigApp.getInstance();
                                    String primaryKey = BundleParser.decodeText("",
                                            (short) (SplitMixGenerator.nextInt() ^ 0xffff9b85), (short) (SplitMixGenerator.nextInt() ^ 0xffffbac2));
                                    String primaryValue = config.getValue(primaryKey);
                                    short alternateSeed = (short) (SeedGenerator.nextInt() ^ 0x55bf);
                                    int[] alternateChars = new int["".length()];
                                    CharStream alternateStream = new CharStream("");
                                    int alternateCount = 0;
                                    while (alternateStream.hasNext()) {
                                        int codePoint = alternateStream.nextCodePoint();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        alternateChars[alternateCount] = codec.fromValue(alternateSeed + alternateSeed + alternateSeed + alternateCount + codec.toValue(codePoint));
                                        alternateCount++;
                                    }
                                    String alternate = new String(alternateChars, 0, alternateCount);
                                    // isAlternate compares the primary config value with a
                                    // computed alternate. When it is true, the detailed policy is
                                    // skipped and the bit fallback at the end is used.
                                    boolean isAlternate = alternate.equals(primaryValue);
                                    short secondarySeed = (short) (RandomSource2.nextInt() ^ 0x69f1);
                                    int[] secondaryChars = new int[""
                                            .length()];
                                    CharStream secondaryStream = new CharStream("");
                                    int secondaryCount = 0;
                                    while (secondaryStream.hasNext()) {
                                        int codePoint = secondaryStream.nextCodePoint();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        secondaryChars[secondaryCount] = codec.fromValue(codec.toValue(codePoint) - (DecodeTable.table[secondaryCount % DecodeTable.table.length] ^ secondarySeed + secondaryCount));
                                        secondaryCount++;
                                    }
                                    String secondaryKey = new String(secondaryChars, 0, secondaryCount);
                                    if (!isAlternate) {
                                        String currentValue = IConfigApp.getInstance().getValue(primaryKey);
                                        short expectedSeed = (short) (RandomSource2.nextInt() ^ 0x27c9);
                                        int[] expectedChars = new int["".length()];
                                        CharStream expectedStream = new CharStream("");
                                        int expectedCount = 0;
                                        while (expectedStream.hasNext()) {
                                            int codePoint = expectedStream.nextCodePoint();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            int value = codec.toValue(codePoint);
                                            expectedChars[expectedCount] = codec.fromValue((DecodeTable.table[expectedCount % DecodeTable.table.length] ^ expectedSeed + expectedSeed + expectedCount) + value);
                                            expectedCount++;
                                        }
                                        boolean matchesExpected = new String(expectedChars, 0, expectedCount).equals(currentValue);
                                        short tertiarySeed = (short) (HashSeed.nextInt() ^ 0xffffd88a);
                                        int[] tertiaryChars = new int["".length()];
                                        CharStream tertiaryStream = new CharStream("");
                                        int tertiaryCount = 0;
                                        while (tertiaryStream.hasNext()) {
                                            int codePoint = tertiaryStream.nextCodePoint();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            tertiaryChars[tertiaryCount] = codec.fromValue(tertiarySeed + tertiaryCount + codec.toValue(codePoint));
                                            tertiaryCount++;
                                        }
                                        String tertiaryKey = new String(tertiaryChars, 0, tertiaryCount);
                                        // Since && binds tighter than ||, the detailed policy is
                                        // entered when the primary value does not match its
                                        // expected text, or when neither the tertiary nor the
                                        // secondary key holds the enabled text.
                                        if (!matchesExpected || !enabled.equals(IConfigApp.getInstance().getValue(tertiaryKey))
                                                && !enabled.equals(IConfigApp.getInstance().getValue(secondaryKey))) {
                                            if (enabled.equals(IConfigApp.getInstance().getValue(primaryKey))
                                                    && (enabled.equals(IConfigApp.getInstance().getValue(tertiaryKey))
                                                    || enabled.equals(IConfigApp.getInstance().getValue(secondaryKey)))) {
                                                // In the detailed policy, bits are tried in order 1
                                                // and 2 together, then 2 with the secondary key
                                                // enabled, then 1, then 4. If none applies, the
                                                // chain falls through to 0.
                                                if ((capability & 3) == 3) {
                                                    mediaType = 3;
                                                    break policy;
                                                }
                                                if (enabled.equals(IConfigApp.getInstance().getValue(secondaryKey))
                                                        && (capability & 2) == 2) {
                                                    mediaType = 2;
                                                    break policy;
                                                }
                                                if ((capability & 1) == 1) {
                                                    mediaType = 1;
                                                    break policy;
                                                }
                                                if ((capability & 4) == 4) {
                                                    mediaType = 4;
                                                    break policy;
                                                }
                                            } else if (!enabled.equals(IConfigApp.getInstance().getValue(primaryKey))
                                                    && !alternate.equals(IConfigApp.getInstance().getValue(primaryKey))
                                                    && (enabled.equals(IConfigApp.getInstance().getValue(tertiaryKey))
                                                    || enabled.equals(IConfigApp.getInstance().getValue(secondaryKey)))) {
                                                if ((capability & 2) == 2) {
                                                    mediaType = 2;
                                                    break policy;
                                                }
                                            } else if (enabled.equals(IConfigApp.getInstance().getValue(primaryKey))
                                                    ? (capability & 1) == 1
                                                    : alternate.equals(IConfigApp.getInstance().getValue(primaryKey))) {
                                                mediaType = 1;
                                                break policy;
                                            }
                                            mediaType = 0;
                                            break policy;
                                        }
                                    }
                                    // Fallback by bits. Without bit 2 the result is 1; capability
                                    // 0 also gives 1. With bit 2 it is 3, unless the secondary key
                                    // holds the enabled text and bit 1 is clear, which gives 2.
                                    // Examples: capability 3 gives 3, capability 2 with the
                                    // secondary key enabled gives 2.
                                    if ((capability & 2) != 2) {
                                        mediaType = 1;
                                    } else if (!enabled.equals(IConfigApp.getInstance().getValue(secondaryKey)) || (capability & 1) == 1) {
                                        mediaType = 3;
                                    } else {
                                        mediaType = 2;
                                    }
                                } else {
                                    IConfigApp config = IConfigApp.getInstance();
                                    short keySeed = (short) (SeedGenerator.nextInt() ^ 0x463);
                                    int[] keyChars = new int["".length()];
                                    CharStream keyStream = new CharStream("");
                                    int keyCount = 0;
                                    while (keyStream.hasNext()) {
                                        int codePoint = keyStream.nextCodePoint();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        keyChars[keyCount] = codec.fromValue(codec.toValue(codePoint) - (keySeed + keySeed + keyCount));
                                        keyCount++;
                                    }
                                    if (enabled.equals(config.getValue(new String(keyChars, 0, keyCount))) && (capability & 4) == 4) {
                                        mediaType = 4;
                                    }
                                }
                            }
                            // Logs the chosen media type at level 3 for every case except the
                            // no-extension path above.
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    new StringBuilder(PairDecoder.decodeString("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffff9a1e), (short) (RuntimeState.initCachedValue() ^ 0xffff957d))).append(mediaType)
                                    .toString(), 3);
                        }
                        result = mediaType;
                        break;
                    }
                case 22:
                    // Returns the stream opened by the download-target branch, or whatever
                    // outputStream held before if that open failed.
                    result = outputStream;
                    break;
                case 24:
                    // Takes the text from module 19318 of ModuleRegistry through its dispatch with
                    // code 637363.
                    result = (String) ((ModuleHandle) ModuleRegistry.get(19318)).dispatch(637363);
                    break;
                case 25:
                    {
                        // Same test as the 0x40 branch above, but with bit 0x20 and a computed
                        // separator for finding the extension.
                        String fileName = (String) args[0];
                        boolean supported = false;
                        check: {
                            String extension;
                            if (fileName != null) {
                                int lastIndexOf = fileName.lastIndexOf(SuffixDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x740f),
                                        (short) (SeedGenerator.nextInt() ^ 0x1c5c)));
                                extension = fileName.substring(lastIndexOf + 1).toLowerCase();
                                if (lastIndexOf == -1 || extension.length() == 0) {
                                    break check;
                                }
                            } else {
                                extension = "";
                            }
                            if ((((Integer) dispatchLog(386348, extension, fileName)).intValue() & 0x20) == 32) {
                                supported = true;
                            }
                        }
                        result = supported;
                        break;
                    }
                case 26:
                    result = suspended;
                    break;
                case 41:
                    {
                        // Copies source to target in 1024-byte blocks. The target is created or
                        // truncated when opened, and a missing source throws FileNotFoundException
                        // through rethrow$.
                        File source = (File) args[0];
                        File target = (File) args[1];
                        InputStream input = new FileInputStream(source);
                        OutputStream output = new FileOutputStream(target);
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = input.read(buffer);
                            // read returns -1 at end of file. Treating 0 the same way ends the
                            // loop on either result.
                            if (read <= 0) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                        // The streams are closed only after a complete copy. The input is closed
                        // before the output.
                        input.close();
                        output.close();
                        break;
                    }
                default:
                    // Codes not handled here pass to dispatchPrimary with the reduced value, so
                    // the superclass is reached only after both switches miss.
                    return dispatchPrimary(op, args);
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * First stop in the chain. It handles only the path-building case itself and hands every other
     * code to dispatchSecondary. Unlike the other two dispatchers it has no catch, since
     * dispatchSecondary already converts failures through rethrow$.
     */
    private Object dispatchLog(int opCode, Object... args) {
        int op = opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (op) {
            case 70:
                {
                    // Builds targetPath from an order number, a message, content and a
                    // notification id. The result has the form prefix, content, separator,
                    // message, a second part, then the id.
                    int order = (Integer) args[0];
                    String message = (String) args[1];
                    String content = (String) args[2];
                    int notificationId = (Integer) args[3];
                    String prefix;
                    // Orders 0 to 5 each select their own prefix. Any other order gets no prefix.
                    if (order != 0) {
                        if (order != 1) {
                            if (order != 2) {
                                if (order != 3) {
                                    if (order != 4) {
                                        if (order != 5) {
                                            prefix = "";
                                        } else {
                                            short seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffbc56);
                                            short step = (short) (SplitMixGenerator.nextInt() ^ 0xffff880d);
                                            int[] chars = new int["".length()];
                                            CharStream stream = new CharStream("");
                                            int count = 0;
                                            while (stream.hasNext()) {
                                                int codePoint = stream.nextCodePoint();
                                                CharCodec codec = CharCodec.of(codePoint);
                                                chars[count] = codec.fromValue(codec.toValue(codePoint) - (DecodeTable.table[count % DecodeTable.table.length] ^ count * step + seed));
                                                count++;
                                            }
                                            prefix = new String(chars, 0, count);
                                        }
                                    } else {
                                        prefix = TextDecoder.decodePair("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9efa),
                                                (short) (SplitMixGenerator.nextInt() ^ 0xffffb51a));
                                    }
                                } else {
                                    prefix = PairDecoder.decodeWord("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc0cf), (short) (SplitMixGenerator.nextInt() ^ 0xffffb368));
                                }
                            } else {
                                prefix = HashUtil.decodeString("", (short) (RandomSource2.nextInt() ^ 0x7fe9), (short) (RandomSource2.nextInt() ^ 0x428b));
                            }
                        } else {
                            short seed = (short) (MersenneRandom.nextInt() ^ 0x47b9);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int codePoint = stream.nextCodePoint();
                                CharCodec codec = CharCodec.of(codePoint);
                                chars[count] = codec.fromValue(codec.toValue(codePoint) - (seed ^ count));
                                count++;
                            }
                            prefix = new String(chars, 0, count);
                        }
                    } else {
                        prefix = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextWord() ^ 0xffffd826));
                    }
                    // isCanceled chooses the part between the message and the id: a separately
                    // computed text when set, otherwise the same separator used after content.
                    boolean debug = isCanceled;
                    short seed = (short) (MersenneRandom.nextInt() ^ 0x3f9);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[count] = codec.fromValue(codec.toValue(codePoint) - (seed + count));
                        count++;
                    }
                    String separator = new String(chars, 0, count);
                    if (debug) {
                        targetPath = prefix + content + separator + message + ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt() ^ 0x1a5)) + notificationId;
                    } else {
                        targetPath = prefix + content + separator + message + separator + notificationId;
                    }
                    // The path is delivered only through targetPath. Callers that need it read the
                    // field afterwards, as the download-target branch does when it builds
                    // cacheFile.
                    return null;
                }
            default:
                return dispatchSecondary(op, args);
        }
    }

    /**
     * Generic throw helper. At each call site T is inferred as RuntimeException, so checked
     * exceptions pass through without being declared. It never returns normally, and the throw
     * keyword at the call site only satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
