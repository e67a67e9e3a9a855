/*
 * Uploads the app's diagnostic logs: it compresses the log files into an archive, sends the
 * archive with device and login headers over an HTTP request, reports the outcome through the
 * helper's listener and the log, and removes the working directories. Every AsyncTask callback and
 * helper call goes through one dispatcher, runTask, which picks a case from an integer id and
 * returns a boxed result. The upload case shares state with the copy case through instance fields:
 * it opens sourceStream and outputStream before asking for the copy, and closes both in its
 * finally block. Any Throwable raised inside the dispatcher is rethrown unchanged, without a
 * checked declaration.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.main.MDXMLInfo;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * An AsyncTask that takes String parameters, publishes Integer progress and yields an Integer
 * result; each callback hands its arguments to runTask under a fixed id.
 */
public class LogUploadTask extends AsyncTask<String, Integer, Integer> {
    /**
     * Its listener receives the outcome mode, and its fields, read through
     * ServiceDeskHelper.accessField, supply the context, the log path and the upload URL used
     * below.
     */
    public final ServiceDeskHelper holder;
    /**
     * Set when the upload case opens the request; it stays null if the archive is missing or an
     * error comes before the request is opened.
     */
    public HttpURLConnection connection = null;
    /**
     * Assigned inside the argument of the copy call, so the upload case's finally block can close
     * it even when the copy itself fails.
     */
    public DataOutputStream outputStream = null;
    public String name;
    /**
     * Count from the last read of sourceStream; the copy loop stops once it is zero or negative,
     * and -1 marks the end of the stream.
     */
    public int bytesRead;
    public int bytesAvailable;
    /**
     * Upper bound for one read: 1024 * 1024 = 1048576 bytes. With 3,000,000 bytes available the
     * chunk is 1048576; with 300,000 available it is 300,000.
     */
    public int bufferSize = 1024 * 1024;
    /**
     * Allocated at the first chunk size of a copy and set back to null when the copy ends, so it
     * never outlives a single transfer.
     */
    public byte[] buffer;
    public int chunkSize;
    /**
     * Archive input opened by the upload case; it has to be set before the copy case runs, because
     * that case reads it without checking for null.
     */
    public FileInputStream sourceStream;

    /**
     * Keeps the helper and the name that the upload case later passes to MDXMLInfo.logDiagnostics.
     */
    public LogUploadTask(ServiceDeskHelper serviceDeskHelper, String name) {
        this.holder = serviceDeskHelper;
        this.name = name;
    }

    /**
     * Entry to the dispatcher for callers outside the dispatcher and for cases that call back into
     * it; the varargs array is passed on as it is.
     */
    public Object invokeTask(int taskId, Object... vars) {
        return runTask(taskId, vars);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public Integer doInBackground(String... params) {
        // params is wrapped in a new Object[] so the dispatcher sees the whole String[] as
        // vars[0]; passed directly, the String[] would itself become the varargs array and its
        // strings would arrive as separate elements. The cast assumes the chosen case yields an
        // Integer or null.
        return (Integer) runTask(637371, new Object[]{params});
    }

    @Override
    public void onPostExecute(Integer result) {
        // Runs on the UI thread after doInBackground; the Integer result is boxed as the only
        // vararg.
        runTask(289720, result);
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        // Wrapped the same way as in doInBackground, so vars[0] is the whole Integer[] of progress
        // values.
        runTask(251094, new Object[]{values});
    }

    /**
     * Each case reads its arguments from vars by position and type, stores its outcome in result
     * and returns it. An id that lands on no case returns null. Every Throwable, checked or not,
     * leaves through rethrow as its original type.
     */
    private Object runTask(int taskId, Object... vars) {
        try {
            // Stays null for cases that only cause side effects, such as the outcome-reporting
            // case.
            Object result = null;
            // task ids are folded onto the case numbers by the runtime key
            switch (taskId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1: {
                    // recursive delete of a directory
                    File dir = (File) vars[0];
                    // Returns false when the directory does not exist; otherwise the result is
                    // only that of deleting the directory itself, because the results of the child
                    // deletions are discarded.
                    boolean deleted = false;
                    if (dir.exists()) {
                        File[] listfiles = dir.listFiles();
                        int listsize = listfiles.length;
                        int i = 0;
                        while (i < listsize) {
                            File child = listfiles[i];
                            // Subdirectories are handed back to the dispatcher through invokeTask,
                            // while plain files are deleted right here.
                            if (child.isDirectory()) {
                                ((Boolean) invokeTask(572983, child)).booleanValue();
                            } else {
                                child.delete();
                            }
                            i++;
                        }
                        // File.delete fails on a directory that still has entries, so any child
                        // that could not be removed makes this false.
                        deleted = dir.delete();
                    }
                    result = deleted;
                    break;
                }
                case 2: {
                    String[] params = (String[]) vars[0];
                    // Two seed-derived keys; each code point is shifted back by (logDirKey1 +
                    // index) and then by logDirKey2, so the same character maps to a different
                    // result at each position.
                    short logDirKey1 = (short) (ModuleSeed.seed() ^ 0x7048);
                    short logDirKey2 = (short) (ModuleSeed.seed() ^ 0x4f95);
                    // Sized to the input's char count, which is never less than its number of code
                    // points, so logDirLength cannot run past the end.
                    int[] logDirCodes = new int["".length()];
                    CodePointReader logDirReader = new CodePointReader("");
                    int logDirLength = 0;
                    while (logDirReader.hasNext()) {
                        int codePoint = logDirReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        logDirCodes[logDirLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (logDirKey1 + logDirLength) - logDirKey2);
                        logDirLength++;
                    }
                    // Each decoded name goes through runTask with the same id and comes back as a
                    // File; both Files are then passed, log directory first and archive directory
                    // second, to another runTask call whose Integer becomes this case's result.
                    result = (Integer) runTask(334784, (File) runTask(637368, new String(logDirCodes, 0, logDirLength)),
                            (File) runTask(637368,
                                    ShiftDecoder.decode("", (short) (TaskSeed.seed() ^ 0xffffc170),
                                            (short) (TaskSeed.seed() ^ 0xffffb829))));
                    break;
                }
                case 3: {
                    // Maps an outcome code to a listener mode and a log entry: -1 gives mode 10
                    // and level 4, 0 gives mode 11 and level 4, and 1 gives mode 12 and level 3.
                    Integer code = (Integer) vars[0];
                    try {
                        if (code.intValue() == -1) {
                            holder.listener.setMode(10);
                        } else if (code.intValue() == 0) {
                            holder.listener.setMode(11);
                        } else if (code.intValue() == 1) {
                            // For code 1, mode 12 is set unconditionally when the helper's context
                            // is a RegisterAccountActivity or an SsoLoginActivity, and otherwise
                            // only when Config2.enabled is true.
                            if (!((Context) ServiceDeskHelper.accessField(347656, holder) instanceof RegisterAccountActivity)
                                    && !((Context) ServiceDeskHelper.accessField(347656, holder) instanceof SsoLoginActivity)) {
                                if (Config2.enabled) {
                                    holder.listener.setMode(12);
                                }
                            } else {
                                holder.listener.setMode(12);
                            }
                        } else {
                            // Any other code leaves the case before logging, so nothing is
                            // reported and the result stays null.
                            break;
                        }
                    } catch (Exception e) {
                        // A failure while setting the mode is printed and also skips the log
                        // entry, because of the break that follows.
                        e.printStackTrace();
                        break;
                    }
                    String message;
                    int level;
                    if (code.intValue() == -1) {
                        message = SumDecoder.decode("", (short) (TaskSeed.seed() ^ 0xffffe968));
                        level = 4;
                    } else if (code.intValue() == 0) {
                        message = XorDecoder.decode("", (short) (TaskSeed.seed() ^ 0xffffb68f));
                        level = 4;
                    } else {
                        // Only code 1 can reach this branch, since the earlier chain breaks out
                        // for every value other than -1, 0 and 1.
                        message = OffsetDecoder.decode("",
                                (short) (TaskSeed.seed() ^ 0xffffe704), (short) (TaskSeed.seed() ^ 0xffffc57b));
                        level = 3;
                    }
                    try {
                        // A failure to log is only printed; the mode set above stays in place.
                        IMDLog.push(MDApp.GLOBAL_TAG, message, level);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case 4: {
                    Integer[] values = (Integer[]) vars[0];
                    break;
                }
                case 6: {
                    // resolves a directory of the app context by reflection and creates the named child in it
                    String dirName = (String) vars[0];
                    // The application context is the receiver of the getter that is resolved by
                    // reflection below.
                    Context appContext = MDApp.getAppContext();
                    String dirType = KeyedDecoder.decode("", (short) (ModuleSeed.seed() ^ 0x1594));
                    short classKey = (short) (ModuleSeed.seed() ^ 0x74ef);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        // Each code point is shifted back by twice the key plus its index before
                        // the class name is rebuilt.
                        classCodes[classLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (classKey + classKey + classLength));
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] paramTypes = new Class[1];
                    short paramKey1 = (short) (LoaderSeed.seed() ^ 0x2b69);
                    short paramKey2 = (short) (LoaderSeed.seed() ^ 0x7120);
                    int[] paramCodes = new int["".length()];
                    CodePointReader paramReader = new CodePointReader("");
                    int paramLength = 0;
                    while (paramReader.hasNext()) {
                        int codePoint = paramReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        paramCodes[paramLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (paramLength * paramKey2 ^ paramKey1));
                        paramLength++;
                    }
                    // getMethod matches parameter types exactly, so a type other than the getter's
                    // declared one throws NoSuchMethodException, which leaves through rethrow.
                    paramTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
                    Object[] args = {dirType};
                    short getterKey = (short) (ModuleSeed.seed() ^ 0x1ea0);
                    int[] getterCodes = new int["".length()];
                    CodePointReader getterReader = new CodePointReader("");
                    int getterLength = 0;
                    while (getterReader.hasNext()) {
                        int codePoint = getterReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        getterCodes[getterLength] = shifter.fromOffset(getterKey + getterKey + getterKey + getterLength + shifter.toOffset(codePoint));
                        getterLength++;
                    }
                    // getMethod finds public methods only, inherited ones included.
                    Method method = contextClass.getMethod(new String(getterCodes, 0, getterLength), paramTypes);
                    Object baseDir;
                    try {
                        method.setAccessible(true);
                        baseDir = method.invoke(appContext, args);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the InvocationTargetException means the outer catch rethrows
                        // the getter's own exception instead of the reflection wrapper.
                        throw e.getCause();
                    }
                    // The cast assumes the getter returns a File; the requested directory is built
                    // as a child of it.
                    File dir = new File((File) baseDir, dirName);
                    result = dir;
                    // mkdir creates only the last path level and its result is ignored, so the
                    // same File is returned whether or not creation succeeded.
                    if (!dir.exists()) {
                        dir.mkdir();
                    }
                    break;
                }
                case 7: {
                    // copies the source stream into the given stream; true only if flushing succeeded too
                    DataOutputStream stream = (DataOutputStream) vars[0];
                    boolean copied = false;
                    try {
                        // For a file stream, available() reports how many bytes are left. With a
                        // 2,500,000-byte archive the chunks are 1048576, 1048576 and 402848; then
                        // available() is 0, the read of 0 bytes returns 0, and the loop ends.
                        this.bytesAvailable = this.sourceStream.available();
                        this.chunkSize = Math.min(this.bytesAvailable, this.bufferSize);
                        this.buffer = new byte[this.chunkSize];
                        this.bytesRead = this.sourceStream.read(this.buffer, 0, this.chunkSize);
                        while (this.bytesRead > 0) {
                            stream.write(this.buffer, 0, this.chunkSize);
                            this.bytesAvailable = this.sourceStream.available();
                            this.chunkSize = Math.min(this.bytesAvailable, this.bufferSize);
                            this.bytesRead = this.sourceStream.read(this.buffer, 0, this.chunkSize);
                        }
                        // Reached only when the loop finished without an exception.
                        copied = true;
                    } catch (MalformedURLException e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    } catch (IOException e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    } catch (OutOfMemoryError e) {
                        // Catching OutOfMemoryError turns a failed buffer allocation of up to 1
                        // MiB into a logged, failed copy instead of ending the task.
                        IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    } catch (Exception e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    } finally {
                        try {
                            // The flush runs even after a failed copy; an IOException here turns a
                            // copy that had succeeded into false.
                            stream.flush();
                        } catch (IOException e) {
                            IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                            copied = false;
                        }
                        this.buffer = null;
                    }
                    result = copied;
                    break;
                }
                case 8: {
                    // compresses the logs and uploads the archive; both directories are removed afterwards
                    File logDir = (File) vars[0];
                    File archiveDir = (File) vars[1];
                    short separatorKey = (short) (TaskSeed.seed() ^ 0xffff8ef6);
                    int[] separatorCodes = new int["".length()];
                    CodePointReader separatorReader = new CodePointReader("");
                    int separatorLength = 0;
                    while (separatorReader.hasNext()) {
                        int codePoint = separatorReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        separatorCodes[separatorLength] = shifter.fromOffset(shifter.toOffset(codePoint)
                                - (KeyedDecoder.KEY[separatorLength % KeyedDecoder.KEY.length] ^ separatorKey + separatorLength));
                        separatorLength++;
                    }
                    // Used only to split the stored login info into a name and a secret.
                    String separator = new String(separatorCodes, 0, separatorLength);
                    short suffixKey = (short) (HeaderSeed.seed() ^ 0x10e);
                    int[] suffixCodes = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        int offset = shifter.toOffset(codePoint);
                        suffixCodes[suffixLength] = shifter.fromOffset(
                                (KeyedDecoder.KEY[suffixLength % KeyedDecoder.KEY.length] ^ suffixKey + suffixKey + suffixLength) + offset);
                        suffixLength++;
                    }
                    String logSuffix = new String(suffixCodes, 0, suffixLength);
                    // Appended to the archive directory's path to locate the file produced by the
                    // compression step.
                    String archiveSuffix = XorDecoder.decodeIndexed("", (short) (RuntimeState.initCachedValue() ^ 0xffffd2ad));
                    try {
                        // The diagnostics entry is written with the helper's context and this
                        // task's name before any compression starts.
                        MDXMLInfo.logDiagnostics((Context) ServiceDeskHelper.accessField(347656, this.holder), this.name);
                        // Hands the log directory path plus the suffix to the helper, and the path
                        // used for compression is then read back from the helper.
                        ServiceDeskHelper.accessField(489293, this.holder, logDir.getPath() + logSuffix);
                        Context appContext = MDApp.getAppContext();
                        String logPath = (String) ServiceDeskHelper.accessField(379845, this.holder);
                        String archivePath = archiveDir.getPath() + logSuffix;
                        short archiveKey1 = (short) (ConfigSeed.seed() ^ 0xfffff32f);
                        short archiveKey2 = (short) (ConfigSeed.seed() ^ 0xffffd8a0);
                        int[] archiveKeyCodes = new int["".length()];
                        CodePointReader archiveKeyReader = new CodePointReader("");
                        int archiveKeyLength = 0;
                        while (archiveKeyReader.hasNext()) {
                            int codePoint = archiveKeyReader.next();
                            CharShifter shifter = CharShifter.of(codePoint);
                            archiveKeyCodes[archiveKeyLength] = shifter.fromOffset((archiveKeyLength * archiveKey2 ^ archiveKey1) + shifter.toOffset(codePoint));
                            archiveKeyLength++;
                        }
                        String archiveKey = new String(archiveKeyCodes, 0, archiveKeyLength);
                        // Compresses the logs found through logPath into a target built from
                        // archivePath, using the key rebuilt above.
                        IMDLog.compressAllLogFiles(appContext, logPath, archivePath, archiveKey);
                        File archive = new File(archiveDir.getPath() + archiveSuffix);
                        // A missing archive ends the case with -1 and no request is made.
                        if (!archive.exists()) {
                            ((Boolean) invokeTask(366967, logDir)).booleanValue();
                            ((Boolean) invokeTask(64381, archiveDir)).booleanValue();
                            result = -1;
                        } else {
                            // Must be opened before the copy call further down, which reads from
                            // this field.
                            this.sourceStream = new FileInputStream(archive);
                            short startKey1 = (short) (StreamSeed.seed() ^ 0x2e4a);
                            short startKey2 = (short) (StreamSeed.seed() ^ 0x2f27);
                            int[] startCodes = new int["".length()];
                            CodePointReader startReader = new CodePointReader("");
                            int startLength = 0;
                            while (startReader.hasNext()) {
                                int codePoint = startReader.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                startCodes[startLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (startKey1 + startLength) - startKey2);
                                startLength++;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, new String(startCodes, 0, startLength), 3);
                            String uploadUrl = (String) ServiceDeskHelper.accessField(463542, this.holder);
                            // openConnection only prepares the request; nothing is sent until
                            // getOutputStream is called, which is why every header is set first.
                            this.connection = (HttpURLConnection) new URL(uploadUrl).openConnection();
                            this.connection.setDoInput(true);
                            this.connection.setDoOutput(true);
                            this.connection.setUseCaches(false);
                            String loginInfo = SettingsStore3.getInstance().getLoginInfo((Context) ServiceDeskHelper.accessField(347656, this.holder));
                            short secretKey1 = (short) (ModuleSeed.seed() ^ 0x1694);
                            short secretKey2 = (short) (ModuleSeed.seed() ^ 0x44d0);
                            int[] secretCodes = new int["".length()];
                            CodePointReader secretReader = new CodePointReader("");
                            int secretLength = 0;
                            while (secretReader.hasNext()) {
                                int codePoint = secretReader.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                int offset = shifter.toOffset(codePoint);
                                secretCodes[secretLength] = shifter.fromOffset(
                                        (KeyedDecoder.KEY[secretLength % KeyedDecoder.KEY.length] ^ secretKey1 + secretKey1 + secretLength * secretKey2) + offset);
                                secretLength++;
                            }
                            // Serves as the default secret and is replaced only when stored login
                            // info exists.
                            String loginSecret = new String(secretCodes, 0, secretLength);
                            String loginName;
                            // the login info holds the name and the secret, split at the last separator
                            if (loginInfo.length() > 0) {
                                // For login info of length 12 whose last separator is at index 7,
                                // the name is indices 0 to 6 and the secret is 8 to 11; the +1
                                // skips exactly one character. Without any separator, lastIndexOf
                                // gives -1, substring throws, and the catch below sets 0.
                                loginName = loginInfo.substring(0, loginInfo.lastIndexOf(separator));
                                loginSecret = loginInfo.substring(loginInfo.lastIndexOf(separator) + 1);
                            } else {
                                // With no stored login info, a default name is used and the secret
                                // rebuilt above is kept.
                                loginName = SumDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xfffffde2));
                            }
                            // getBytes uses the platform's default charset; the Base64 bytes are
                            // turned back into a String to serve as a header value.
                            byte[] encodedSecret = Base64Codec.encode(loginSecret.getBytes());
                            String secretValue = new String(encodedSecret);
                            String model = Build.MODEL;
                            Context context = (Context) ServiceDeskHelper.accessField(347656, this.holder);
                            Context nameContext = (Context) ServiceDeskHelper.accessField(347656, this.holder);
                            // Loads a class by name and calls its zero-argument method on the
                            // helper's context; the value returned is the package name that is
                            // passed to IDevice.getPackageVersionName.
                            Class contextClass = Class.forName(XorDecoder.decode("", (short) (HeaderSeed.seed() ^ 0x2b52)));
                            Class[] noTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            short nameKey1 = (short) (ConfigSeed.seed() ^ 0xffffc5c3);
                            short nameKey2 = (short) (ConfigSeed.seed() ^ 0xffffd31c);
                            int[] nameCodes = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameLength = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                nameCodes[nameLength] = shifter.fromOffset(shifter.toOffset(codePoint)
                                        - (KeyedDecoder.KEY[nameLength % KeyedDecoder.KEY.length] ^ nameLength * nameKey2 + nameKey1));
                                nameLength++;
                            }
                            Method nameMethod = contextClass.getMethod(new String(nameCodes, 0, nameLength), noTypes);
                            Object packageName;
                            try {
                                nameMethod.setAccessible(true);
                                packageName = nameMethod.invoke(nameContext, noArgs);
                            } catch (InvocationTargetException e) {
                                // Unwrapped for the same reason as in the directory case, so the
                                // outer catch sees the method's own exception.
                                throw e.getCause();
                            }
                            String packageVersionName = IDevice.getPackageVersionName(context, (String) packageName);
                            String release = Build.VERSION.RELEASE;
                            short methodKey1 = (short) (RequestSeed.seed() ^ 0xffff8dc2);
                            short methodKey2 = (short) (RequestSeed.seed() ^ 0xffffb78b);
                            int[] methodCodes = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                methodCodes[methodLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (methodKey1 + methodLength) + methodKey2);
                                methodLength++;
                            }
                            // The request method has to be set before the connection is made, or
                            // HttpURLConnection rejects it.
                            this.connection.setRequestMethod(new String(methodCodes, 0, methodLength));
                            short lengthKey1 = (short) (LoaderSeed.seed() ^ 0x6a8f);
                            short lengthKey2 = (short) (LoaderSeed.seed() ^ 0x7343);
                            int[] lengthCodes = new int["".length()];
                            CodePointReader lengthReader = new CodePointReader("");
                            int lengthLength = 0;
                            while (lengthReader.hasNext()) {
                                int codePoint = lengthReader.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                lengthCodes[lengthLength] = shifter.fromOffset(lengthKey1 + lengthLength + shifter.toOffset(codePoint) - lengthKey2);
                                lengthLength++;
                            }
                            // The value is the archive size in bytes as a decimal string; a
                            // 2,500,000-byte archive gives "2500000".
                            this.connection.setRequestProperty(new String(lengthCodes, 0, lengthLength), String.valueOf(archive.length()));
                            String nameHeader = MixDecoder.decode("", (short) (StreamSeed.seed() ^ 0x494d),
                                    (short) (StreamSeed.seed() ^ 0x17d5));
                            this.connection.setRequestProperty(nameHeader, loginName);
                            short secretHeaderKey = (short) (StreamSeed.seed() ^ 0x718f);
                            int[] secretHeaderCodes = new int["".length()];
                            CodePointReader secretHeaderReader = new CodePointReader("");
                            int secretHeaderLength = 0;
                            while (secretHeaderReader.hasNext()) {
                                int codePoint = secretHeaderReader.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                secretHeaderCodes[secretHeaderLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (secretHeaderKey ^ secretHeaderLength));
                                secretHeaderLength++;
                            }
                            this.connection.setRequestProperty(new String(secretHeaderCodes, 0, secretHeaderLength), secretValue);
                            short versionKey = (short) (ConfigSeed.seed() ^ 0xffffc980);
                            int[] versionCodes = new int["".length()];
                            CodePointReader versionReader = new CodePointReader("");
                            int versionLength = 0;
                            while (versionReader.hasNext()) {
                                int codePoint = versionReader.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                versionCodes[versionLength] = shifter.fromOffset((versionKey ^ versionLength) + shifter.toOffset(codePoint));
                                versionLength++;
                            }
                            this.connection.setRequestProperty(new String(versionCodes, 0, versionLength), packageVersionName);
                            String modelHeader = KeyedDecoder.decode("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffff3a));
                            this.connection.setRequestProperty(modelHeader, model);
                            short releaseKey = (short) (RuntimeState.initCachedValue() ^ 0xffffc5ee);
                            int[] releaseCodes = new int["".length()];
                            CodePointReader releaseReader = new CodePointReader("");
                            int releaseLength = 0;
                            while (releaseReader.hasNext()) {
                                int codePoint = releaseReader.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                releaseCodes[releaseLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (releaseKey + releaseKey + releaseLength));
                                releaseLength++;
                            }
                            this.connection.setRequestProperty(new String(releaseCodes, 0, releaseLength), release);
                            // Both limits are 12000 ms, that is 12 seconds; when one of them
                            // expires, a SocketTimeoutException reaches the catch below and the
                            // result becomes 0.
                            this.connection.setConnectTimeout(12000);
                            this.connection.setReadTimeout(12000);
                            String expectedFlag = PairedDecoder.decode("", (short) (StreamSeed.seed() ^ 0x6b4a),
                                    (short) (StreamSeed.seed() ^ 0x7fd4));
                            // If the config returns null for this key, equalsIgnoreCase returns
                            // false and the extra header is left out.
                            IConfigApp instance = IConfigApp.getInstance();
                            short flagKey = (short) (ConfigSeed.seed() ^ 0xffffbb46);
                            int[] flagCodes = new int["".length()];
                            CodePointReader flagReader = new CodePointReader("");
                            int flagLength = 0;
                            while (flagReader.hasNext()) {
                                int codePoint = flagReader.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                flagCodes[flagLength] = shifter.fromOffset(flagKey + flagKey + flagKey + flagLength + shifter.toOffset(codePoint));
                                flagLength++;
                            }
                            // an extra header is sent only when the config flag matches
                            if (expectedFlag.equalsIgnoreCase(instance.getString(new String(flagCodes, 0, flagLength)))) {
                                short extraKey = (short) (LoaderSeed.seed() ^ 0x23c4);
                                int[] extraCodes = new int["".length()];
                                CodePointReader extraReader = new CodePointReader("");
                                int extraLength = 0;
                                while (extraReader.hasNext()) {
                                    int codePoint = extraReader.next();
                                    CharShifter shifter = CharShifter.of(codePoint);
                                    extraCodes[extraLength] = shifter.fromOffset(shifter.toOffset(codePoint)
                                            - (KeyedDecoder.KEY[extraLength % KeyedDecoder.KEY.length] ^ extraKey + extraLength));
                                    extraLength++;
                                }
                                String extraHeader = new String(extraCodes, 0, extraLength);
                                String extraValue = SumDecoder.decodeKeyed("",
                                        (short) (StreamSeed.seed() ^ 0x6025));
                                this.connection.setRequestProperty(extraHeader, extraValue);
                            }
                            // This call connects; after it, setRequestProperty throws
                            // IllegalStateException, so all headers have to come before this line.
                            OutputStream connectionStream = this.connection.getOutputStream();
                            // If the copy fails, a level-4 message is logged, the result is 0 and
                            // the response is never read.
                            if (!(Boolean) runTask(90139, this.outputStream = new DataOutputStream(connectionStream))) {
                                String notSentMessage = XorDecoder.decodeIndexed("", (short) (RuntimeState.initCachedValue() ^ 0xffff94ed));
                                IMDLog.push(MDApp.GLOBAL_TAG, notSentMessage, 4);
                                result = 0;
                            } else {
                                short sentKey1 = (short) (HeaderSeed.seed() ^ 0x2545);
                                short sentKey2 = (short) (HeaderSeed.seed() ^ 0x4dac);
                                int[] sentCodes = new int["".length()];
                                CodePointReader sentReader = new CodePointReader("");
                                int sentLength = 0;
                                while (sentReader.hasNext()) {
                                    int codePoint = sentReader.next();
                                    CharShifter shifter = CharShifter.of(codePoint);
                                    sentCodes[sentLength] = shifter.fromOffset((sentLength * sentKey2 ^ sentKey1) + shifter.toOffset(codePoint));
                                    sentLength++;
                                }
                                IMDLog.push(MDApp.GLOBAL_TAG, new String(sentCodes, 0, sentLength), 3);
                                // getResponseCode waits for the server's reply; only 200 counts as
                                // success (1), and every other status, other 2xx codes included,
                                // gives 0.
                                if (this.connection.getResponseCode() == 200) {
                                    IMDLog.push(MDApp.GLOBAL_TAG, this.connection.getResponseMessage(), 3);
                                    result = 1;
                                } else {
                                    IMDLog.push(MDApp.GLOBAL_TAG, this.connection.getResponseMessage(), 4);
                                    result = 0;
                                }
                            }
                        }
                    } catch (OutOfMemoryError e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                        result = 0;
                    } catch (Exception e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                        result = 0;
                    } finally {
                        ((Boolean) invokeTask(238207, logDir)).booleanValue();
                        ((Boolean) invokeTask(289711, archiveDir)).booleanValue();
                        // Closing outputStream also closes the connection stream it wraps; close
                        // errors are swallowed so they cannot replace the result already set.
                        try {
                            if (this.outputStream != null) {
                                this.outputStream.close();
                            }
                            if (this.sourceStream != null) {
                                this.sourceStream.close();
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    break;
                }
                case 9:
                    // The String[] is wrapped so that it arrives whole as vars[0], and the Integer
                    // returned by that task becomes this case's result.
                    result = (Integer) invokeTask(122324, new Object[]{(String[]) vars[0]});
                    break;
                case 10:
                    // The single Integer is boxed as the only vararg of the forwarded call.
                    invokeTask(399159, (Integer) vars[0]);
                    break;
                case 11:
                    // Calls AsyncTask's own onPreExecute directly.
                    super.onPreExecute();
                    break;
                case 12:
                    // Wrapped like the String[] above, so the progress array arrives whole as
                    // vars[0].
                    invokeTask(412036, new Object[]{(Integer[]) vars[0]});
                    break;
                default:
                    // Ids that fold onto no case return null straight away.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw rethrow(thrown);
        }
    }

    // throws checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased and unchecked, so thrown leaves as its real
        // type. At the call site T is inferred as RuntimeException, which needs no throws clause,
        // and the declared return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
