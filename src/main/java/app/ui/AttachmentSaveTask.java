/*
 * Runs an attachment transfer as a raw AsyncTask whose four lifecycle callbacks all pass into one
 * private dispatcher, handle, which picks a branch from the remainder of an integer code. One
 * branch sends the content as Base64 inside a JSON body over HttpURLConnection, with timestamp,
 * identifier, path and config-driven headers. It then streams the response into the
 * DownloadController's output stream while updating the controller's byte total and progress.
 * Other branches react to a Boolean outcome with toasts, storage checks and a FileProvider URI for
 * the cache directory, or close both streams and clear the cache on cancellation. The task and its
 * DownloadController share the stream references, the running byte count and the canceled and
 * paused flags, so both sides read and change the same state.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

import org.json.JSONObject;

/**
 * Parameters, progress values and results all travel as Object, so each branch casts its argument
 * to the type it expects (String[], Integer[] or Boolean); passing any other type fails with
 * ClassCastException inside that branch.
 */
public class AttachmentSaveTask extends AsyncTask {
    /**
     * Account number handed to showNotification together with the file fields before the transfer
     * starts.
     */
    public int accountId;
    /**
     * Holds the streams, the byte counter, the paused and canceled flags and the target path that
     * this task reads and changes from both the worker thread and the UI callbacks.
     */
    public final DownloadController downloadController;
    /**
     * Given to the notification, stored as the event description and passed as the second argument
     * of storeFile.
     */
    public String fileKey;
    public String mimeType;
    public String fileName;
    /**
     * When false, the success path also dispatches 637363 on the controller's controller and shows
     * the local-save toast; when true, both steps are skipped.
     */
    public boolean isDownload;
    /**
     * Shown in the notification and written as decimal text into the event location.
     */
    public int fileId;

    /**
     * Only stores the arguments; no notification, network or file work happens until the task is
     * executed.
     */
    public AttachmentSaveTask(DownloadController downloadController, String key, int fileId, String name, String mime, int accountId, boolean isDown) {
        this.downloadController = downloadController;
        this.fileKey = key;
        this.fileId = fileId;
        this.fileName = name;
        this.mimeType = mime;
        this.accountId = accountId;
        this.isDownload = isDown;
    }

    /**
     * Lets other code reach the same dispatcher the lifecycle callbacks use; the result is
     * whatever the selected branch returns, or null for branches without a result.
     */
    public Object post(int num, Object... arr) {
        return handle(num, arr);
    }

    @Override
    public void onCancelled() {
        // Passes no arguments, so the branch reached here has to take all its state from the
        // controller and the task fields rather than from objectArr.
        handle(469981);
    }

    @Override
    public void onProgressUpdate(Object[] values) {
        // Wraps values in a new one-element array; passed directly, the varargs parameter would
        // take the array itself as objectArr and objectArr[0] would be its first element instead
        // of the whole array.
        handle(502173, new Object[]{values});
    }

    @Override
    public void onPostExecute(Object result) {
        // Hands the background result over as a single vararg element, so the selected branch
        // finds it at objectArr[0].
        handle(354098, result);
    }

    @Override
    public Object doInBackground(Object[] params) {
        // Wraps params for the same varargs reason as onProgressUpdate, and the branch's return
        // value becomes the task result later given to onPostExecute.
        return handle(334782, new Object[]{params});
    }

    /**
     * Dispatcher for every callback and for post: the code's remainder picks the branch, objectArr
     * holds that branch's arguments, and branches call each other and the controller through
     * further codes, so changing a code changes which branch runs.
     */
    private Object handle(int i, Object... objectArr) {
        // Dispatch codes are reduced modulo a runtime value to select the handler.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Expects a String[] with at least two elements; the notification is shown first, and
            // value[0] and value[1] then go to a nested branch whose result is cast to Boolean.
            case 1: {
                String[] value = (String[]) objectArr[0];
                try {
                    this.downloadController.showNotification(this.fileKey, this.fileId, this.fileName, this.mimeType, this.accountId);
                    // A false result stops here, before any file is stored; a non-Boolean result
                    // would fail the cast and be caught below as a failure.
                    if (!(Boolean) this.handle(502169, value[0], value[1])) {
                        return false;
                    }
                    EventInfoT eventInfoT = new EventInfoT();
                    eventInfoT.owner = this.downloadController.targetPath;
                    eventInfoT.location = String.valueOf(this.fileId);
                    eventInfoT.title = this.fileName;
                    eventInfoT.description = this.fileKey;
                    // Asks the controller for a storage path; when the answer is null, a fixed
                    // path built from a decoded string is used, so storeFile is reached in both
                    // cases with the file key.
                    String appsPath = (String) DownloadController.dispatchStatic(399202, this.downloadController);
                    if (appsPath != null) {
                        this.downloadController.storeFile(appsPath, this.fileKey);
                    } else {
                        this.downloadController.storeFile(TextDecoder.decode("", (short) (SaltSource.value() ^ 0xb57)), this.fileKey);
                    }
                    return true;
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, PairDecoder.decode("", (short) (MaskSource.value() ^ 0xffffba2c),
                            (short) (MaskSource.value() ^ 0xfffffbe5)) + e, 5);
                    return false;
                }
            }
            // Takes a Boolean: true leads to the storage checks and sharing of the cache
            // directory, while false shows a network error and sends two reset codes to the
            // controller.
            case 2: {
                Boolean bool = (Boolean) objectArr[0];
                if (bool.booleanValue()) {
                    if (!this.isDownload) {
                        this.downloadController.controller.dispatch(637363);
                    }
                    // Storage state comes from the DownloadController returned by
                    // dispatchStatic(309078), not from this task's controller; the toast quotes
                    // that instance's cache directory path.
                    if (((DownloadController) DownloadController.dispatchStatic(309078)).isStorageMounted()) {
                        if (!this.isDownload) {
                            ((KnoxToast) KnoxToast.dispatch(77260, MDApp.getAppContext(), this.downloadController.activity.getString(R.string.attachment_local_save_finished, new Object[]{((DownloadController) DownloadController.dispatchStatic(309078)).getCacheDir().getAbsolutePath()}), 1)).show();
                        }
                        // Sent whenever storage is mounted, before the running check, so it
                        // happens whether or not a content URI is produced afterwards.
                        this.downloadController.post(469989, false);
                        // The content URI is built and passed on with the directory name only
                        // while that shared instance reports it is running.
                        if (((DownloadController) DownloadController.dispatchStatic(309078)).isRunning()) {
                            File cacheDir = ((DownloadController) DownloadController.dispatchStatic(309078)).getCacheDir();
                            Context appContext = MDApp.getAppContext();
                            // Seed and step for the authority come from a runtime mask value, so
                            // the authority text is only known at run time.
                            short authoritySeed = (short) (MaskSource.value() ^ 0xffff982a);
                            short authorityStep = (short) (MaskSource.value() ^ 0xffffb47c);
                            // The array is sized to the source length because a string never has
                            // more code points than chars; the final String is cut to the count
                            // actually written.
                            int[] authorityCodes = new int["".length()];
                            CodePointIterator authorityIterator = new CodePointIterator("");
                            int authorityLength = 0;
                            while (authorityIterator.hasNext()) {
                                int codePoint = authorityIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int decoded = codec.decode(codePoint);
                                // Java binds + and * before ^, so the added offset is KEYS[n %
                                // KEYS.length] ^ (2*seed + n*step); for n = 2 it is KEYS[2] ^
                                // (2*seed + 2*step), added to the decoded code point before
                                // re-encoding.
                                authorityCodes[authorityLength] = codec.encode((KeyTable.KEYS[authorityLength % KeyTable.KEYS.length] ^ authoritySeed + authoritySeed + authorityLength * authorityStep) + decoded);
                                authorityLength++;
                            }
                            // getUriForFile needs the authority to match a declared FileProvider
                            // and the directory to lie under one of its configured paths;
                            // otherwise it throws IllegalArgumentException out of this branch.
                            Uri uriForFile = FileProvider.getUriForFile(appContext, new String(authorityCodes, 0, authorityLength), cacheDir);
                            this.downloadController.post(366969, uriForFile, cacheDir.getName());
                        }
                    } else {
                        ((DownloadController) DownloadController.dispatchStatic(309078)).post(527951);
                        // When storage is not mounted, the shared instance gets 527951 and this
                        // task's controller gets 399158, and no toast or URI is produced.
                        this.downloadController.post(399158);
                    }
                } else {
                    // Failure path: a long toast with the network error text, then 373405 and
                    // 225345 with true are posted to the controller.
                    Toast.makeText(MDAppEX.getAppContext(), R.string.network_error_message, Toast.LENGTH_LONG).show();
                    this.downloadController.post(373405);
                    this.downloadController.post(225345, true);
                }
                // The base onPostExecute is called with the same Boolean only after all UI work,
                // on both the success and the failure path.
                super.onPostExecute(bool);
                return null;
            }
            // Expects an Integer[] and forwards only its first value with the controller to
            // dispatchStatic(618095); an empty array throws ArrayIndexOutOfBoundsException.
            case 3: {
                Integer[] numArr = (Integer[]) objectArr[0];
                DownloadController.dispatchStatic(618095, this.downloadController, numArr[0].intValue());
                return null;
            }
            // Takes two strings, with objectArr[0] as the content sent in the request body;
            // returns true only once the response stream reaches end of data, and false on a
            // non-200 status, pause, cancellation or any exception.
            case 5: {
                String content = (String) objectArr[0];
                String destination = (String) objectArr[1];
                // The token key is looked up in config later; the token header is sent only when
                // its stored value is non-empty.
                String tokenKey = TextDecoder.decode("", (short) (OffsetSource.value() ^ 0x21ee));
                String encKey = PairDecoder.decode("", (short) (MaskSource.value() ^ 0xffffbcc8),
                        (short) (MaskSource.value() ^ 0xffffa44d));
                short serverSeed = (short) (ShiftSource.value() ^ 0x6963);
                short serverShift = (short) (ShiftSource.value() ^ 0x4bd6);
                int[] serverCodes = new int["".length()];
                CodePointIterator serverIterator = new CodePointIterator("");
                int serverLength = 0;
                while (serverIterator.hasNext()) {
                    int codePoint = serverIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each decoded code point is lowered by (seed + position) and then by the
                    // shift, so at position 3 the drop is seed + 3 + shift.
                    serverCodes[serverLength] = codec.encode(codec.decode(codePoint) - (serverSeed + serverLength) - serverShift);
                    serverLength++;
                }
                String serverKey = new String(serverCodes, 0, serverLength);
                short timeSeed = (short) (OffsetSource.value() ^ 0x6fab);
                short timeStep = (short) (OffsetSource.value() ^ 0x2f17);
                int[] timeCodes = new int["".length()];
                CodePointIterator timeIterator = new CodePointIterator("");
                int timeLength = 0;
                while (timeIterator.hasNext()) {
                    int codePoint = timeIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    timeCodes[timeLength] = codec.encode((KeyTable.KEYS[timeLength % KeyTable.KEYS.length] ^ timeSeed + timeSeed + timeLength * timeStep) + decoded);
                    timeLength++;
                }
                String timeFormat = new String(timeCodes, 0, timeLength);
                String separator = MaskDecoder.decode("", (short) (MaskSource.value() ^ 0xffffc093));
                short bannerSeed = (short) (PadSource.value() ^ 0xffffd348);
                int[] bannerCodes = new int["".length()];
                CodePointIterator bannerIterator = new CodePointIterator("");
                int bannerLength = 0;
                while (bannerIterator.hasNext()) {
                    int codePoint = bannerIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The offset here is three times the seed plus the position, so it grows by
                    // exactly one per code point.
                    bannerCodes[bannerLength] = codec.encode(codec.decode(codePoint) - (bannerSeed + bannerSeed + bannerSeed + bannerLength));
                    bannerLength++;
                }
                String bannerLine = new String(bannerCodes, 0, bannerLength);
                // Built before the try because both the IOException handler and the finally block
                // log with it; a variable declared inside the try would be out of scope there.
                String errorPrefix = DualDecoder.decode("",
                        (short) (BiasSource.value() ^ 0x7686), (short) (BiasSource.value() ^ 0x14f4));
                short responseSeed = (short) (ShiftSource.value() ^ 0x71ac);
                short responseShift = (short) (ShiftSource.value() ^ 0x50ff);
                int[] responseCodes = new int["".length()];
                CodePointIterator responseIterator = new CodePointIterator("");
                int responseLength = 0;
                while (responseIterator.hasNext()) {
                    int codePoint = responseIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    responseCodes[responseLength] = codec.encode(codec.decode(codePoint) - (responseSeed + responseLength) + responseShift);
                    responseLength++;
                }
                String responseErrorPrefix = new String(responseCodes, 0, responseLength);
                short suffixSeed = (short) (SaltSource.value() ^ 0x758c);
                short suffixShift = (short) (SaltSource.value() ^ 0x4384);
                int[] suffixCodes = new int["".length()];
                CodePointIterator suffixIterator = new CodePointIterator("");
                int suffixLength = 0;
                while (suffixIterator.hasNext()) {
                    int codePoint = suffixIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    suffixCodes[suffixLength] = codec.encode(suffixSeed + suffixLength + codec.decode(codePoint) - suffixShift);
                    suffixLength++;
                }
                String pathSuffix = new String(suffixCodes, 0, suffixLength);
                String defaultPathSuffix = OffsetDecoder.decode("", (short) (ShiftSource.value() ^ 0x19c4),
                        (short) (ShiftSource.value() ^ 0x2a48));
                short startSeed = (short) (OffsetSource.value() ^ 0x1c1b);
                int[] startCodes = new int["".length()];
                CodePointIterator startIterator = new CodePointIterator("");
                int startLength = 0;
                while (startIterator.hasNext()) {
                    int codePoint = startIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The parentheses make the subtracted value seed ^ position, so position 0
                    // subtracts the seed itself and later positions flip its low bits.
                    startCodes[startLength] = codec.encode(codec.decode(codePoint) - (startSeed ^ startLength));
                    startLength++;
                }
                String startPrefix = new String(startCodes, 0, startLength);
                new ZipUtil();
                // Assigned only on normal completion or in a catch block; every early return false
                // leaves through finally and skips the closing log lines below.
                boolean saved;
                // Declared outside the try as null so the finally block can disconnect it, and can
                // skip that step when the failure came before openConnection.
                HttpURLConnection connection = null;
                try {
                    // The banner line is logged at level 3 at both the start and the end of the
                    // transfer, around the start and finish timestamps.
                    IMDLog.push(MDApp.GLOBAL_TAG, bannerLine, 3);
                    IMDLog.push(MDApp.GLOBAL_TAG, startPrefix + (String) DateUtils2.dispatch(405614, new Date()) + separator
                            + (String) DateUtils2.dispatch(244670, timeFormat), 3);
                    URL url;
                    // When the controller is not flagged as canceled, the URL is the configured
                    // host value plus one suffix; when it is flagged, the server comes from the
                    // serverKey entry and the other suffix is used.
                    if (!this.downloadController.isCanceled) {
                        StringBuilder builder = new StringBuilder();
                        IConfigApp localConfig = IConfigApp.getInstance();
                        String hostKey = TextDecoder.unmask("", (short) (MaskSource.value() ^ 0xffff89b0));
                        url = new URL(builder.append(localConfig.getValue(hostKey)).append(defaultPathSuffix).toString());
                    } else {
                        String server = IConfigApp.getInstance().getValue(serverKey);
                        // An empty stored server is replaced by a built-in default that is written
                        // back to config, so later requests find it already stored.
                        if (server.isEmpty()) {
                            short defaultSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffdc95);
                            int[] defaultCodes = new int["".length()];
                            CodePointIterator defaultIterator = new CodePointIterator("");
                            int defaultLength = 0;
                            while (defaultIterator.hasNext()) {
                                int codePoint = defaultIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                defaultCodes[defaultLength] = codec.encode(codec.decode(codePoint) - (defaultSeed + defaultLength));
                                defaultLength++;
                            }
                            server = new String(defaultCodes, 0, defaultLength);
                            IConfigApp.getInstance().setString(serverKey, server);
                        }
                        url = new URL(server + pathSuffix);
                    }
                    connection = (HttpURLConnection) url.openConnection();
                    // Output must be enabled before getOutputStream, which HttpURLConnection
                    // otherwise rejects with ProtocolException.
                    connection.setDoOutput(true);
                    connection.setRequestMethod(TextDecoder.unshift("", (short) (BiasSource.value() ^ 0x4cb8)));
                    connection.setUseCaches(false);
                    // Both the connect and read timeouts are 300000 ms, five minutes, and the read
                    // timeout applies to each blocking read of the response.
                    connection.setConnectTimeout(300000);
                    connection.setReadTimeout(300000);
                    String staticHeader = RollingDecoder.decode("", (short) (MaskSource.value() ^ 0xffffccd6),
                            (short) (MaskSource.value() ^ 0xffffd668));
                    short staticSeed = (short) (SaltSource.value() ^ 0x3bd8);
                    int[] staticCodes = new int["".length()];
                    CodePointIterator staticIterator = new CodePointIterator("");
                    int staticLength = 0;
                    while (staticIterator.hasNext()) {
                        int codePoint = staticIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        staticCodes[staticLength] = codec.encode(staticSeed + staticSeed + staticSeed + staticLength + codec.decode(codePoint));
                        staticLength++;
                    }
                    String staticValue = new String(staticCodes, 0, staticLength);
                    connection.setRequestProperty(staticHeader, staticValue);
                    // One millisecond timestamp is reused for its header, as the second input to
                    // both encrypt calls and in the final log line, so all three carry the same
                    // value.
                    String timestamp = String.valueOf(System.currentTimeMillis());
                    String identifier = SettingsStore3.getInstance().getIdentifier(MDApp.getAppContext());
                    String path = IntentHelper.getPath(MDApp.getAppContext());
                    short timestampSeed = (short) (BiasSource.value() ^ 0x16db);
                    int[] timestampCodes = new int["".length()];
                    CodePointIterator timestampIterator = new CodePointIterator("");
                    int timestampLength = 0;
                    while (timestampIterator.hasNext()) {
                        int codePoint = timestampIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        timestampCodes[timestampLength] = codec.encode(codec.decode(codePoint)
                                - (KeyTable.KEYS[timestampLength % KeyTable.KEYS.length] ^ timestampSeed + timestampLength));
                        timestampLength++;
                    }
                    String timestampHeader = new String(timestampCodes, 0, timestampLength);
                    connection.setRequestProperty(timestampHeader, timestamp);
                    // The mode value is compared against config; only an exact match sends
                    // identifier and path encrypted.
                    String expectedMode = MaskDecoder.unmask("", (short) (PadSource.value() ^ 0xffffb1de));
                    IConfigApp modeConfig = IConfigApp.getInstance();
                    short modeSeed = (short) (PadSource.value() ^ 0xffff875f);
                    int[] modeCodes = new int["".length()];
                    CodePointIterator modeIterator = new CodePointIterator("");
                    int modeLength = 0;
                    while (modeIterator.hasNext()) {
                        int codePoint = modeIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        modeCodes[modeLength] = codec.encode(modeSeed + modeLength + codec.decode(codePoint));
                        modeLength++;
                    }
                    String modeKey = new String(modeCodes, 0, modeLength);
                    // equals is called on expectedMode, so a missing config value gives false
                    // instead of a NullPointerException, and the plain branch is taken.
                    boolean matches = expectedMode.equals(modeConfig.getValue(modeKey));
                    String pathHeader = PairDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffef4d),
                            (short) (RuntimeState.initCachedValue() ^ 0xffff9ed9));
                    String identifierHeader = MixDecoder.decode("", (short) (SeedSource.value() ^ 0xffffef4b),
                            (short) (SeedSource.value() ^ 0xffff8e7a));
                    if (matches) {
                        // Each encrypt call is preceded by getInstance(encKey), whose return value
                        // is discarded; identifier and path are each encrypted with the shared
                        // timestamp.
                        CipherHelper2.getInstance(encKey);
                        String encrypt = CipherHelper2.encrypt(identifier, timestamp);
                        CipherHelper2.getInstance(encKey);
                        String encrypt2 = CipherHelper2.encrypt(path, timestamp);
                        short cipherSeed = (short) (ShiftSource.value() ^ 0x8e2);
                        short cipherStep = (short) (ShiftSource.value() ^ 0x3886);
                        int[] cipherCodes = new int["".length()];
                        CodePointIterator cipherIterator = new CodePointIterator("");
                        int cipherLength = 0;
                        while (cipherIterator.hasNext()) {
                            int codePoint = cipherIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int decoded = codec.decode(codePoint);
                            cipherCodes[cipherLength] = codec.encode((KeyTable.KEYS[cipherLength % KeyTable.KEYS.length]
                                    ^ cipherSeed + cipherSeed + cipherLength * cipherStep) + decoded);
                            cipherLength++;
                        }
                        String cipherHeader = new String(cipherCodes, 0, cipherLength);
                        // Both encrypted values must be non-null to be sent; if either is null,
                        // the cipher header gets the other value and identifier and path go
                        // unencrypted.
                        if (encrypt != null && encrypt2 != null) {
                            short enabledSeed = (short) (SaltSource.value() ^ 0x47ae);
                            int[] enabledCodes = new int["".length()];
                            CodePointIterator enabledIterator = new CodePointIterator("");
                            int enabledLength = 0;
                            while (enabledIterator.hasNext()) {
                                int codePoint = enabledIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                enabledCodes[enabledLength] = codec.encode(enabledSeed + enabledSeed + enabledLength + codec.decode(codePoint));
                                enabledLength++;
                            }
                            String enabledValue = new String(enabledCodes, 0, enabledLength);
                            // The cipher header tells the server which form the identifier and
                            // path headers carry.
                            connection.setRequestProperty(cipherHeader, enabledValue);
                            connection.setRequestProperty(identifierHeader, encrypt);
                            connection.setRequestProperty(pathHeader, encrypt2);
                        } else {
                            short disabledSeed = (short) (PadSource.value() ^ 0xffff935d);
                            int[] disabledCodes = new int["".length()];
                            CodePointIterator disabledIterator = new CodePointIterator("");
                            int disabledLength = 0;
                            while (disabledIterator.hasNext()) {
                                int codePoint = disabledIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                disabledCodes[disabledLength] = codec.encode(codec.decode(codePoint)
                                        - (disabledSeed + disabledSeed + disabledSeed + disabledLength));
                                disabledLength++;
                            }
                            String disabledValue = new String(disabledCodes, 0, disabledLength);
                            connection.setRequestProperty(cipherHeader, disabledValue);
                            connection.setRequestProperty(identifierHeader, identifier);
                            connection.setRequestProperty(pathHeader, path);
                        }
                    } else {
                        // With no mode match, the cipher header is not set at all, and identifier
                        // and path are sent unencrypted.
                        connection.setRequestProperty(identifierHeader, identifier);
                        connection.setRequestProperty(pathHeader, path);
                    }
                    short flagSeed = (short) (OffsetSource.value() ^ 0x3aef);
                    short flagStep = (short) (OffsetSource.value() ^ 0x7ddd);
                    int[] flagCodes = new int["".length()];
                    CodePointIterator flagIterator = new CodePointIterator("");
                    int flagLength = 0;
                    while (flagIterator.hasNext()) {
                        int codePoint = flagIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Here the offset is KEYS[n % KEYS.length] ^ (n*step + seed), because *
                        // and + bind before ^.
                        flagCodes[flagLength] = codec.encode(codec.decode(codePoint) - (KeyTable.KEYS[flagLength
                                % KeyTable.KEYS.length] ^ flagLength * flagStep + flagSeed));
                        flagLength++;
                    }
                    String flagHeader = new String(flagCodes, 0, flagLength);
                    IConfigApp flagConfig = IConfigApp.getInstance();
                    String flagKey = DualDecoder.unmask("", (short) (BiasSource.value() ^ 0x4ae9),
                            (short) (BiasSource.value() ^ 0x3ad5));
                    // The header value is the text true or false, taken from the boolean stored
                    // under flagKey.
                    connection.setRequestProperty(flagHeader, String.valueOf(flagConfig.getBoolean(flagKey)));
                    short extraSeed = (short) (PadSource.value() ^ 0xfffff7e4);
                    short extraShift = (short) (PadSource.value() ^ 0xffff9727);
                    int[] extraCodes = new int["".length()];
                    CodePointIterator extraIterator = new CodePointIterator("");
                    int extraLength = 0;
                    while (extraIterator.hasNext()) {
                        int codePoint = extraIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        extraCodes[extraLength] = codec.encode(extraSeed + extraLength + codec.decode(codePoint) - extraShift);
                        extraLength++;
                    }
                    String extraHeader = new String(extraCodes, 0, extraLength);
                    short extraValueSeed = (short) (OffsetSource.value() ^ 0x5a15);
                    short extraValueShift = (short) (OffsetSource.value() ^ 0x23fb);
                    int[] extraValueCodes = new int["".length()];
                    CodePointIterator extraValueIterator = new CodePointIterator("");
                    int extraValueLength = 0;
                    while (extraValueIterator.hasNext()) {
                        int codePoint = extraValueIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        extraValueCodes[extraValueLength] = codec.encode(extraValueSeed + extraValueLength + codec.decode(codePoint) + extraValueShift);
                        extraValueLength++;
                    }
                    String extraValue = new String(extraValueCodes, 0, extraValueLength);
                    connection.setRequestProperty(extraHeader, extraValue);
                    // getString is called twice on the same key, once for the test and once for
                    // the header value.
                    if (!TextUtils.isEmpty(IConfigApp.getInstance().getString(tokenKey))) {
                        short tokenSeed = (short) (PadSource.value() ^ 0xffff932f);
                        int[] tokenCodes = new int["".length()];
                        CodePointIterator tokenIterator = new CodePointIterator("");
                        int tokenLength = 0;
                        while (tokenIterator.hasNext()) {
                            int codePoint = tokenIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            tokenCodes[tokenLength] = codec.encode(codec.decode(codePoint) - (tokenSeed ^ tokenLength));
                            tokenLength++;
                        }
                        String tokenHeader = new String(tokenCodes, 0, tokenLength);
                        connection.setRequestProperty(tokenHeader, IConfigApp.getInstance().getString(tokenKey));
                    }
                    JSONObject payload = new JSONObject();
                    short payloadSeed = (short) (SeedSource.value() ^ 0xffffec31);
                    int[] payloadCodes = new int["".length()];
                    CodePointIterator payloadIterator = new CodePointIterator("");
                    int payloadLength = 0;
                    while (payloadIterator.hasNext()) {
                        int codePoint = payloadIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        payloadCodes[payloadLength] = codec.encode((payloadSeed ^ payloadLength) + codec.decode(codePoint));
                        payloadLength++;
                    }
                    String payloadKey = new String(payloadCodes, 0, payloadLength);
                    // The body is a one-field JSON object whose value is the Base64 of the
                    // content's bytes in the platform default charset.
                    byte[] encoded = Base64Codec.encode(content.getBytes());
                    payload.put(payloadKey, new String(encoded));
                    String payloadText = payload.toString();
                    String charsetName = KeyTable.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffdb4d));
                    // getBytes(charsetName) throws UnsupportedEncodingException, an IOException,
                    // when the decoded name is not a known charset, which lands in the IOException
                    // handler.
                    byte[] bytes = payloadText.getBytes(charsetName);
                    // The body is written and its stream closed before getResponseCode, which
                    // sends the request if needed and waits for the status line.
                    OutputStream outputStream = connection.getOutputStream();
                    outputStream.write(bytes);
                    outputStream.flush();
                    outputStream.close();
                    // Any status other than exactly 200, other 2xx codes included, logs the
                    // response message at level 4 and returns false; finally still closes the
                    // streams and disconnects.
                    if (connection.getResponseCode() != 200) {
                        IMDLog.push(MDApp.GLOBAL_TAG, responseErrorPrefix + connection.getResponseMessage(), 4);
                        return false;
                    }
                    // The response stream is stored on the controller, so reads, the finally block
                    // and the cancellation cleanup all reach it through dispatchStatic(244686).
                    DownloadController.dispatchStatic(412076, this.downloadController, connection.getInputStream());
                    // An 8192-byte buffer, so each read delivers between 0 and 8192 bytes.
                    byte[] bArr = new byte[8192];
                    int i2 = 0;
                    while (true) {
                        // Checked before every read, so a cancel or pause takes effect within one
                        // buffer and returns false without reaching the finish logs.
                        if (isCancelled() || this.downloadController.isPaused) {
                            return false;
                        }
                        int read = ((InputStream) DownloadController.dispatchStatic(244686, this.downloadController)).read(bArr);
                        if (read > 0) {
                            // Bytes go to the controller's outputStream, which this branch does
                            // not open; it has to be set before this loop starts.
                            this.downloadController.outputStream.write(bArr, 0, read);
                            DownloadController current = this.downloadController;
                            // The running total is read with 96613, increased by this read and
                            // stored with 598779; a total of 16384 after two full buffers becomes
                            // 20480 when a 4096-byte read arrives.
                            DownloadController.dispatchStatic(598779, current,
                                    ((Integer) DownloadController.dispatchStatic(96613, current)).intValue() + read);
                            // The updated total is then read back and sent to the controller's
                            // controller with code 51510 as the progress value.
                            this.downloadController.controller.dispatch(51510,
                                    ((Integer) DownloadController.dispatchStatic(96613, this.downloadController)).intValue());
                            // Log progress every 200 chunks.
                            if (i2 % 200 == 0) {
                                // The counter starts at 0 and is reset to 0 then increased to 1
                                // after each log, so logs happen on chunks 1, 201, 401 and so on.
                                IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.unshift("", (short) (BiasSource.value() ^ 0x3170))
                                        + ((Integer) DownloadController.dispatchStatic(96613, this.downloadController)).intValue(), 3);
                                i2 = 0;
                            }
                            i2++;
                        }
                        // A read of 0 bytes skips the write and loops again; only -1, end of
                        // stream, falls through to the finish logging.
                        if (read != -1) {
                            continue;
                        }
                        short finishedSeed = (short) (SaltSource.value() ^ 0x92);
                        short finishedStep = (short) (SaltSource.value() ^ 0x72ed);
                        int[] finishedCodes = new int["".length()];
                        CodePointIterator finishedIterator = new CodePointIterator("");
                        int finishedLength = 0;
                        while (finishedIterator.hasNext()) {
                            int codePoint = finishedIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            finishedCodes[finishedLength] = codec.encode(codec.decode(codePoint)
                                    - (finishedLength * finishedStep ^ finishedSeed));
                            finishedLength++;
                        }
                        String finishedPrefix = new String(finishedCodes, 0, finishedLength);
                        IMDLog.push(MDApp.GLOBAL_TAG, finishedPrefix
                                + ((Integer) DownloadController.dispatchStatic(96613, this.downloadController)).intValue(), 3);
                        short stampSeed = (short) (BiasSource.value() ^ 0x4b34);
                        int[] stampCodes = new int["".length()];
                        CodePointIterator stampIterator = new CodePointIterator("");
                        int stampLength = 0;
                        while (stampIterator.hasNext()) {
                            int codePoint = stampIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            stampCodes[stampLength] = codec.encode(stampSeed + stampSeed + stampSeed + stampLength
                                    + codec.decode(codePoint));
                            stampLength++;
                        }
                        String stampPrefix = new String(stampCodes, 0, stampLength);
                        IMDLog.push(MDApp.GLOBAL_TAG, stampPrefix + timestamp, 3);
                        // Leaving the loop only through this break is what sets saved to true.
                        break;
                    }
                    saved = true;
                } catch (IOException e3) {
                    IMDLog.push(MDApp.GLOBAL_TAG, errorPrefix + e3.getStackTrace(), 5);
                    e3.printStackTrace();
                    saved = false;
                } catch (Exception e4) {
                    short failureSeed = (short) (PadSource.value() ^ 0xffffa95e);
                    int[] failureCodes = new int["".length()];
                    CodePointIterator failureIterator = new CodePointIterator("");
                    int failureLength = 0;
                    while (failureIterator.hasNext()) {
                        int codePoint = failureIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        failureCodes[failureLength] = codec.encode(codec.decode(codePoint)
                                - (KeyTable.KEYS[failureLength % KeyTable.KEYS.length] ^ failureSeed + failureLength));
                        failureLength++;
                    }
                    String failurePrefix = new String(failureCodes, 0, failureLength);
                    IMDLog.push(MDApp.GLOBAL_TAG, failurePrefix + e4.getStackTrace(), 5);
                    e4.printStackTrace();
                    saved = false;
                } finally {
                    // Closing order is output stream (flushed first), then response stream, then
                    // disconnect; if an earlier close throws, the later steps in this try are
                    // skipped and only the error is logged.
                    try {
                        if (this.downloadController.outputStream != null) {
                            this.downloadController.outputStream.flush();
                            this.downloadController.outputStream.close();
                        }
                        if (((InputStream) DownloadController.dispatchStatic(244686, this.downloadController)) != null) {
                            ((InputStream) DownloadController.dispatchStatic(244686, this.downloadController)).close();
                        }
                        if (connection != null) {
                            connection.disconnect();
                        }
                    } catch (IOException e5) {
                        IMDLog.push(MDApp.GLOBAL_TAG, errorPrefix + e5.getStackTrace(), 5);
                    }
                }
                // The closing line with date and time appears only after normal completion or a
                // caught exception, never after an early return.
                IMDLog.push(MDApp.GLOBAL_TAG, MaskDecoder.unmask("", (short) (SaltSource.value() ^ 0x5036))
                        + (String) DateUtils2.dispatch(405614, new Date()) + separator
                        + (String) DateUtils2.dispatch(244670, timeFormat), 3);
                IMDLog.push(MDApp.GLOBAL_TAG, bannerLine, 3);
                return saved;
            }
            // Forwards a String[] through post and casts the result; a null result stays null
            // because the method returns Object.
            case 6: {
                return (Boolean) post(476413, new Object[]{(String[]) objectArr[0]});
            }
            // Cancellation cleanup: closes the response stream and the output stream, clears the
            // cache on the shared controller, then cancels this task.
            case 7: {
                try {
                    if (((InputStream) DownloadController.dispatchStatic(244686, this.downloadController)) != null) {
                        ((InputStream) DownloadController.dispatchStatic(244686, this.downloadController)).close();
                        // The stored stream reference is cleared after closing, so later null
                        // checks on the controller skip it.
                        DownloadController.dispatchStatic(412076, this.downloadController, null);
                    }
                    if (this.downloadController.outputStream != null) {
                        this.downloadController.outputStream.close();
                        // Set to null after closing so a later transfer or close does not use the
                        // closed stream; if a close throws first, the rest of this try is skipped
                        // but the cache is still cleared.
                        this.downloadController.outputStream = null;
                    }
                } catch (IOException e5) {
                    IMDLog.push(MDApp.GLOBAL_TAG, MixDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffc3c9),
                            (short) (RuntimeState.initCachedValue() ^ 0xffff9c86)) + e5.getMessage(), 5);
                }
                ((DownloadController) DownloadController.dispatchStatic(309078)).clearCache();
                // Marks the task cancelled and lets AsyncTask interrupt the worker thread if it is
                // still running, which ends the read loop at its next cancellation check or
                // blocked read.
                cancel(true);
                // The base onCancelled is called last, after the streams and cache are handled.
                super.onCancelled();
                return null;
            }
            // Forwards a Boolean through post with the code 450662; nothing is returned.
            case 8: {
                post(450662, (Boolean) objectArr[0]);
                return null;
            }
            // Rewraps the Integer[] so the branch reached by 167391 receives the whole array as
            // objectArr[0].
            case 9: {
                post(167391, new Object[]{(Integer[]) objectArr[0]});
                return null;
            }
            // Any remainder without a branch does nothing and returns null.
            default:
                return null;
        }
    }
}
