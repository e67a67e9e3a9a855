/*
 * Turns the results of picker, camera, share and drag actions into attachment entries on the
 * compose view's mail account. Launcher methods build an Intent and start it through the view with
 * one of the REQUEST_ codes. onActivityResult sends each code to a handler that pulls file paths,
 * URIs or maps out of the result Intent. Each handler feeds addFileByPath, addUri, addFileByUri or
 * addFromMap, and these run shared checks before a MailInfo is added to the account's items list
 * and shown. The limits are fixed at construction, and the cameraFile and pickedFile fields must
 * be set through attachCameraImage and attachGalleryImage before the matching result arrives.
 */
package com.lansabex.mms.ui.mailcompose;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.DragEvent;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.mailcompose.base.MailWriteAttachmentView;
import com.lansabex.mms.ui.mailcompose.writebody.MailWriteAttachmentViewPresenterInterface;
import com.lansabex.mms.ui.util.AttachFormatHelper;
import com.lansabex.mms.ui.util.WriteUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import app.AttachFormat;
import app.ui.BundleParser;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.SettingsHelper;
import app.ui.CryptoUtils;
import app.ui.DateUtils2;
import app.ui.DecodeTable;
import app.ui.DownloadController;
import app.ui.HashUtil;
import app.ui.IntentHelper;
import app.ui.IoUtils;
import app.ui.KnoxToast;
import app.ui.MailInfo;
import app.ui.MersenneRandom;
import app.ui.ObfuscatedStrings3;
import app.ui.PayloadRecord;
import app.ui.MailJsonSender;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.ReflectionStrings;
import app.ui.ResultCode;
import app.ui.RuleManager;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.ServerConfig;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.SystemCheckUtils;
import app.ui.TaskModel;
import app.ui.TextCodec;

/**
 * Every call to the view casts the inherited view field to MailWriteAttachmentView, so any V used
 * here must support those calls. Most add methods return true to mean "go on with the next item"
 * and false to mean "stop adding", and the loops in the handlers depend on that meaning.
 */
public class MailWriteAttachmentViewPresenter<V extends MailWriteAttachmentView> extends MailWriteBaseTempPresenter<V> implements MailWriteAttachmentViewPresenterInterface<V> {

    /**
     * Used by addFromMap as the size of a map-based entry. That size goes through
     * isAttachmentSizeExceeded like any file size.
     */
    public static final int DEFAULT_SIZE_UNIT = 512;
    /**
     * Passed on to the account's size check in isAttachmentSizeExceeded.
     */
    public boolean sharedFlag;
    /**
     * Picks the folder type of file entries: 3 when set, 2 when not.
     */
    public boolean secureFlag;
    /**
     * Picks which count limit checkPermissionResult applies, and is also passed to the size and
     * position dispatches.
     */
    public boolean limitFlag;
    /**
     * Count limit used when limitFlag is set.
     */
    public int maxCountPrimary;
    /**
     * Count limit used when limitFlag is clear.
     */
    public int maxCountSecondary;
    /**
     * Per-file limit, passed unchanged to the account's size and position dispatches.
     */
    public long maxFileSize;
    /**
     * Total limit, passed next to maxFileSize to the same dispatches.
     */
    public long maxTotalSize;
    /**
     * Passed only to the size check dispatch.
     */
    public boolean extraFlag;
    /**
     * Set from the constructor argument, and read by no method in this class.
     */
    public boolean confirmFlag;
    /**
     * Filled by fillAttachmentData from a TaskModel and handed to attachmentStore.
     * addAttachmentItem replaces the whole record.
     */
    public PayloadRecord attachmentInfo;
    /**
     * Starts as the controller given by dispatchStatic, and addAttachment replaces it.
     * fillAttachmentData and the two download methods need it to be non-null.
     */
    public DownloadController attachmentStore;
    /**
     * Set from the constructor argument, and read by no method in this class.
     */
    public boolean readOnlyFlag;
    /**
     * Set by attachGalleryImage and read when a REQUEST_CAPTURE_IMAGE result arrives.
     */
    public File pickedFile;
    /**
     * Set by attachCameraImage and read when a REQUEST_PICK_FILE result arrives, including on the
     * background resize thread.
     */
    public File cameraFile;
    public Uri pickedUri;
    public Uri cameraUri;
    /**
     * Worked out once in the constructor. canChangeAttachmentType and isTypeChangeable read it,
     * and nothing else writes it.
     */
    public boolean typeChangeAllowed = true;
    /**
     * REQUEST_PICK_FILE results are handled with cameraFile and a background resize.
     * REQUEST_CAPTURE_IMAGE results are handled with pickedFile.
     */
    public static final int REQUEST_PICK_FILE = 1000;
    public static final int REQUEST_CAPTURE_IMAGE = 1101;
    /**
     * REQUEST_PICK_MEDIA and REQUEST_PICK_IMAGE go to handleMultiUriResult, DOCUMENT to
     * handleSingleUriResult, APP to handleParcelableUris, CLIP to handleClipDataResult and MAP to
     * handleSerializedMaps.
     */
    public static final int REQUEST_PICK_MEDIA = 10001;
    public static final int REQUEST_PICK_IMAGE = 10002;
    public static final int REQUEST_PICK_DOCUMENT = 10003;
    public static final int REQUEST_PICK_APP = 10004;
    public static final int REQUEST_PICK_CLIP = 10005;
    public static final int REQUEST_PICK_MAP = 10006;
    /**
     * No branch in onActivityResult handles this code, so it would reach the default case and do
     * nothing.
     */
    public static final int REQUEST_UNUSED = 10007;

    /**
     * Stores the limits and flags, then sets typeChangeAllowed from configuration. Fields not
     * listed start with their Java defaults until the attach methods set them.
     */
    public MailWriteAttachmentViewPresenter(boolean sharedMailbox,
                                             boolean useSecureFolder,
                                             boolean checkAttachmentLimit,
                                             int maxAttachmentsPrimary,
                                             int maxAttachmentsSecondary,
                                             long maxAttachmentSize,
                                             long maxTotalAttachmentSize,
                                             boolean enforceExtraParam,
                                             boolean isReadOnly,
                                             boolean doubleCheckEnabled) {
        // The attachment record starts empty and is filled only when fillAttachmentData runs.
        attachmentInfo = new PayloadRecord();
        attachmentStore = (DownloadController) DownloadController.dispatchStatic(309078);
        sharedFlag = sharedMailbox;
        secureFlag = useSecureFolder;
        limitFlag = checkAttachmentLimit;
        maxCountPrimary = maxAttachmentsPrimary;
        maxCountSecondary = maxAttachmentsSecondary;
        maxFileSize = maxAttachmentSize;
        maxTotalSize = maxTotalAttachmentSize;
        extraFlag = enforceExtraParam;
        readOnlyFlag = isReadOnly;
        confirmFlag = doubleCheckEnabled;
        // The default value comes from one configuration key. The next lines may replace it
        // depending on a second stored string.
        String value = IConfigApp.getInstance().getValue(CryptoUtils.decodeStringA("", (short) (RandomSource3.nextSeed() ^ 0x4149)));
        String storedString = IConfigApp.getInstance().getString(ReflectionStrings.decodeShift("", (short) (MersenneRandom.nextSeed() ^ 0x3578)));
        // The comparison ignores case. When the stored string differs from the expected text,
        // value is replaced by a fixed string.
        if (!TextCodec.decode("", (short) (SeedGenerator.nextSeed() ^ 0xffffdb1d)).equalsIgnoreCase(storedString)) {
            value = ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextSeed() ^ 0x2895));
        }
        // A second option drives the decision below. A null or empty option skips it and leaves
        // type changes allowed.
        String optionValue = IConfigApp.getInstance().getValue(BundleParser.decodeMixed("", (short) (RandomSource.nextSeed() ^ 0xffffd133), (short) (RandomSource.nextSeed() ^ 0xffffb838)));
        // TextUtils.isEmpty already returns true for null, so the first test only repeats that
        // case.
        if (optionValue != null && !TextUtils.isEmpty(optionValue)) {
            // Builds the comparison text one character at a time: each code point has (key +
            // index) + key2 subtracted, using the codec for that character.
            short key = (short) (RandomSource2.nextSeed() ^ 0xffff95c3);
            short key2 = (short) (RandomSource2.nextSeed() ^ 0xfffff955);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[count] = codec.fromCode(codec.toCode(ch) - (key + count) - key2);
                count++;
            }
            // Only a non-matching option can block type changes. A matching option falls through
            // to the final assignment and allows them.
            if (!optionValue.equalsIgnoreCase(new String(codes, 0, count))) {
                // Type changes are blocked only for one specific configured value
                if (value.equalsIgnoreCase(CryptoUtils.decodeStringB("", (short) (RandomSource2.nextSeed() ^ 0xffffb195), (short) (RandomSource2.nextSeed() ^ 0xffff875b)))) {
                    // Type changes are blocked only on this path. Every other path through the
                    // constructor sets the flag to true.
                    typeChangeAllowed = false;
                    return;
                }
                typeChangeAllowed = true;
                return;
            }
        }
        typeChangeAllowed = true;
    }

    /**
     * Accepts two result shapes: a string-array extra of file paths, or a ClipData of content URIs
     * when that extra is missing. Any throwable from the whole handler is rethrown unchecked
     * through rethrow.
     */
    public void handleClipDataResult(Intent data) {
        try {
            if (data != null) {
                String[] attachedFiles = data.getStringArrayExtra(ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.nextSeed() ^ 0x3aa1)));
                if (attachedFiles != null) {
                    // Paths inside the app's own data directory are refused one by one with an
                    // error message, and the loop goes on with the next path.
                    for (String pathOfAttachedFile : attachedFiles) {
                        if (isInAppDataDir(pathOfAttachedFile)) {
                            ((MailWriteAttachmentView) view).setProgressValue(R.string.attach_file_error_occurred, 0);
                            continue;
                        }
                        Uri attachedFileUri = Uri.fromFile(new File(pathOfAttachedFile));
                        // A false result means a limit or a permission check refused the file, so
                        // the rest of the array is dropped.
                        if (attachedFileUri != null && !addFileByPath(attachedFileUri.getPath())) {
                            return;
                        }
                    }
                } else {
                    ClipData uris = data.getClipData();
                    if (uris != null) {
                        // Reads the first MIME type of the clip description only for the log line
                        // below, so the description must list at least one type.
                        String mimeType = uris.getDescription().getMimeType(0);
                        int numUris = uris.getItemCount();
                        short prefixKey = (short) (RuntimeState.nextSeed() ^ 0xffff9ba1);
                        int[] prefixCodes = new int["".length()];
                        CharStream prefixStream = new CharStream("");
                        int prefixCount = 0;
                        while (prefixStream.hasNext()) {
                            int ch = prefixStream.next();
                            Codec codec = Codec.of(ch);
                            prefixCodes[prefixCount] = codec.fromCode(codec.toCode(ch) - (prefixKey + prefixCount));
                            prefixCount++;
                        }
                        String prefix = new String(prefixCodes, 0, prefixCount);
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(numUris).append(ObfuscatedStrings3.decodeWithAdjust("", (short) (SplitMixGenerator.nextSeed() ^ 0x7186))).append(mimeType).toString(), 3);
                        for (int i = 0; i < numUris; i++) {
                            // Each URI is queried on its own. A failure on one item goes to
                            // addUriFallback and does not stop the loop.
                            Uri uri = uris.getItemAt(i).getUri();
                            Cursor cursor = null;
                            try {
                                cursor = ((MailWriteAttachmentView) view).getResolver().query(uri, null, null, null, null);
                                if (cursor != null && !cursor.isClosed()) {
                                    // Only the first row is read. If there is no row or the column
                                    // is missing, getString throws, and the item is handled by
                                    // addUriFallback from the URI's own path.
                                    cursor.moveToNext();
                                    short columnKey = (short) (SeedGenerator.nextSeed() ^ 0xffffa577);
                                    short columnKey2 = (short) (SeedGenerator.nextSeed() ^ 0xffffaa72);
                                    int[] columnCodes = new int["".length()];
                                    CharStream columnStream = new CharStream("");
                                    int columnCount = 0;
                                    while (columnStream.hasNext()) {
                                        int ch = columnStream.next();
                                        Codec codec = Codec.of(ch);
                                        // This key string mixes index and key as (index *
                                        // columnKey2 ^ columnKey) before subtracting it from each
                                        // code point.
                                        columnCodes[columnCount] = codec.fromCode(codec.toCode(ch) - (columnCount * columnKey2 ^ columnKey));
                                        columnCount++;
                                    }
                                    String column = new String(columnCodes, 0, columnCount);
                                    String filePath = cursor.getString(cursor.getColumnIndex(column));
                                    // The cursor is closed and nulled here, so the finally block
                                    // does not close it a second time.
                                    cursor.close();
                                    cursor = null;
                                    short messageKey = (short) (RandomSource.nextSeed() ^ 0xffff9c5d);
                                    int[] messageCodes = new int["".length()];
                                    CharStream messageStream = new CharStream("");
                                    int messageCount = 0;
                                    while (messageStream.hasNext()) {
                                        int ch = messageStream.next();
                                        Codec codec = Codec.of(ch);
                                        messageCodes[messageCount] = codec.fromCode(messageKey + messageKey + messageKey + messageCount + codec.toCode(ch));
                                        messageCount++;
                                    }
                                    IMDLog.push(MDApp.GLOBAL_TAG, new String(messageCodes, 0, messageCount), 3);
                                    if (isInAppDataDir(filePath)) {
                                        ((MailWriteAttachmentView) view).setProgressValue(R.string.attach_file_error_occurred, 0);
                                        continue;
                                    }
                                    // When IDevice.isOverPie() holds, the content URI is kept on
                                    // the entry through addFileByUri, and a false result ends the
                                    // loop. The plain-path branch ignores the result and goes on
                                    // with the next item.
                                    if (IDevice.isOverPie()) {
                                        if (!addFileByUri(filePath, uri)) {
                                            return;
                                        }
                                    } else {
                                        addFileByPath(filePath);
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception while querying or adding the item, including a bad
                                // column read, retries the item from the URI path text.
                                addUriFallback(uri);
                            } finally {
                                if (cursor != null)
                                    cursor.close();
                            }
                        }
                    }
                }
            }
        } catch (Throwable error) {
            // Lets checked and unchecked throwables escape this method, which declares no checked
            // exceptions.
            throw rethrow(error);
        }
    }

    /**
     * Reads one path from a string extra and adds it with the full checks. Both the share and
     * record results from request code 12 use it. A missing extra does nothing.
     */
    public void handleSingleFileExtra(Intent data) {
        if (data != null) {
            short key = (short) (SlotStore.nextSeed() ^ 0x5538);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[count] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[count % DecodeTable.KEYS.length] ^ key + count));
                count++;
            }
            // The extra name is built by subtracting (DecodeTable.KEYS[index mod length] ^ key +
            // index) from each code point. Java groups this as KEYS ^ (key + index).
            String sharedPath = data.getStringExtra(new String(codes, 0, count));
            if (sharedPath != null) {
                addFileByPath(sharedPath);
            }
        }
    }

    /**
     * Adds the item at index from a drag's clip data. It looks up the file path through the
     * context's content resolver, logs the given message and then adds the path with full checks.
     */
    @Override
    public void onDragAttachment(DragEvent dragEvent, int index,
                                 String message, Context context) {
        try {
            Uri uri = dragEvent.getClipData().getItemAt(index).getUri();
            // Obtains the content resolver of the given context by reflection
            Class<?> targetClass = Class.forName(TextCodec.decode("", (short) (MersenneRandom.nextSeed() ^ 0x76cc)));
            Method method = targetClass.getMethod(ObfuscatedStrings3.decodeWithIndex("", (short) (SplitMixGenerator.nextSeed() ^ 0x1cd2)), new Class[0]);
            Object resolver;
            try {
                method.setAccessible(true);
                resolver = method.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the caller sees the real cause, which the
                // outer catch then rethrows.
                throw e.getCause();
            }
            Cursor cursor = null;
            try {
                cursor = ((ContentResolver) resolver).query(uri, null, null, null, null);
                if (cursor != null && !cursor.isClosed()) {
                    // Only the first row is used. The column holds the file path that is checked
                    // below.
                    cursor.moveToNext();
                    String column = BundleParser.decodeMixed("", (short) (MersenneRandom.nextSeed() ^ 0x31e4), (short) (MersenneRandom.nextSeed() ^ 0xb78));
                    String filePath = cursor.getString(cursor.getColumnIndex(column));
                    cursor.close();
                    cursor = null;

                    IMDLog.push(MDApp.GLOBAL_TAG, message, 3);

                    // Paths inside the app's data directory are refused with a message and nothing
                    // is added.
                    if (isInAppDataDir(filePath)) {
                        ((MailWriteAttachmentView) view).setProgressValue(R.string.attach_file_error_occurred, 0);
                        return;
                    }
                    // The result is ignored because a drag adds a single item.
                    addFileByPath(filePath);
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Reads a serializable list of string maps and adds each one through addFromMap. It stops at
     * the first entry refused by the count or size limit.
     */
    public void handleSerializedMaps(Intent data) {
        if (data != null) {
            short key = (short) (RandomSource2.nextSeed() ^ 0xffffd95b);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                // The extra name uses a shift of (3 * key + index) for each character.
                codes[count] = codec.fromCode(codec.toCode(ch) - (key + key + key + count));
                count++;
            }
            ArrayList<HashMap<String, String>> fileInfoList = (ArrayList<HashMap<String, String>>) data.getSerializableExtra(new String(codes, 0, count));
            // The list from the extra is iterated directly, so the extra must be present when data
            // is non-null.
            for (HashMap<String, String> fileInfo : fileInfoList) {
                if (!addFromMap(fileInfo)) {
                    break;
                }
            }
        }
    }

    /**
     * Adds each parcelable URI from the result through addUri and stops at the first false, which
     * means a limit was hit or no path could be resolved.
     */
    public void handleParcelableUris(Intent data) {
        if (data != null) {
            ArrayList<Uri> handlerlist = data.getParcelableArrayListExtra(ReflectionStrings.decodeXorSum("", (short) (MersenneRandom.nextSeed() ^ 0x437c), (short) (MersenneRandom.nextSeed() ^ 0x2e40)));
            if (handlerlist != null) {
                if (handlerlist.size() > 0) {
                    for (Uri uri : handlerlist) {
                        if (!addUri(uri)) {
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the controller used by setAttachmentCallback and saveAttachmentAt.
     */
    @Override
    public void addAttachment(DownloadController downloadController) {
        attachmentStore = downloadController;
    }

    /**
     * Adds the single URI from the result's data. addUri returns at once when there is none.
     */
    public void handleSingleUriResult(Intent data) {
        if (data != null) {
            Uri uri = data.getData();
            addUri(uri);
        }
    }

    /**
     * Resolves a file path for the URI and adds it without the format check, naming the file after
     * its last path segment. Returns false when the URI is null or no path resolves, so callers
     * stop. Returns true after a refused data-directory path or an exception. Otherwise returns
     * the add result.
     */
    public boolean addUri(Uri uri) {
        if (uri == null) return false;

        String filePath;
        // When IDevice.isOverKitKat() holds, WriteUtil is tried first and an
        // IllegalArgumentException from it falls back to resolveUriPath. Otherwise resolveUriPath
        // is the only route.
        if (IDevice.isOverKitKat()) {
            try {
                filePath = WriteUtil.getPathFromUri(uri);
            } catch (IllegalArgumentException e) {
                filePath = resolveUriPath(uri);
                e.printStackTrace();
            }

        } else {
            filePath = resolveUriPath(uri);
        }

        short key = (short) (SlotStore.nextSeed() ^ 0x12b9);
        short key2 = (short) (SlotStore.nextSeed() ^ 0x394e);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            codes[count] = codec.fromCode(codec.toCode(ch) - (count * key2 ^ key));
            count++;
        }
        // The delimiter is used with String.split below, so it is read as a regular expression,
        // not literal text.
        String delimiter = new String(codes, 0, count);
        try {
            // resolveUriPath has already shown its own message when it returned null. This adds a
            // second, add-specific message.
            if (filePath == null) {
                ((MailWriteAttachmentView) view).setProgressValue(R.string.attach_failed_adding_memo, 0);
                return false;
            }
            if (isInAppDataDir(filePath)) {
                ((MailWriteAttachmentView) view).setProgressValue(R.string.attach_file_error_occurred, 0);
                return true;
            }
            String[] airFilePath = filePath.split(delimiter);
            if (airFilePath != null) {
                // The file name is the last element of the split. The size comes from the account
                // dispatch for the path, and the result is cast to Long, so that dispatch must
                // return one.
                return addFileSkipCheck(filePath, airFilePath[airFilePath.length - 1],
                        (Long) ((MailWriteAttachmentView) view).getMailAccount().dispatch(51530, filePath));
            }
        } catch (Exception e) {
            short errorKey = (short) (RuntimeState.nextSeed() ^ 0xffffe984);
            int[] errorCodes = new int["".length()];
            CharStream errorStream = new CharStream("");
            int errorCount = 0;
            while (errorStream.hasNext()) {
                int ch = errorStream.next();
                Codec codec = Codec.of(ch);
                errorCodes[errorCount] = codec.fromCode(errorKey + errorKey + errorKey + errorCount + codec.toCode(ch));
                errorCount++;
            }
            // Errors are logged at level 5 and the method still returns true, so a loop in the
            // caller goes on.
            IMDLog.push(MDApp.GLOBAL_TAG, new String(errorCodes, 0, errorCount), 5);
        }
        return true;
    }

    /**
     * Fallback for multi-select results that carry no URI list. It maps the data URI's path to a
     * media URI, resolves that to a file path and adds it with the full checks. With null data it
     * only logs the Intent.
     */
    public void handleFallbackIntent(Intent data) {
        if (data != null) {
            try {
                String fallbackPath = data.getData().getPath();
                Uri fallbackUri = WriteUtil.getMediaUri(((MailWriteAttachmentView) view).getAppContext2(), new File(fallbackPath));
                // resolveUriPath may return null. The lastIndexOf call then throws, and the catch
                // below logs it.
                String filePath = resolveUriPath(fallbackUri);
                short key = (short) (MersenneRandom.nextSeed() ^ 0x6a76);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[count % DecodeTable.KEYS.length] ^ key + count));
                    count++;
                }
                String delimiter = new String(codes, 0, count);
                // lastIndexOf returns -1 when the delimiter is missing, so substring(0) keeps the
                // whole path. With the delimiter at index 4 in a 10-character path, substring(5)
                // keeps the last 5 characters.
                String fileName = filePath.substring(filePath.lastIndexOf(delimiter) + 1);
                Long fileSize = (Long) ((MailWriteAttachmentView) view).getMailAccount().dispatch(309050, filePath);
                // The add result is ignored because only one file is handled here.
                canAttachFile(filePath, fileName, fileSize);
            } catch (Exception e) {
                short errorKey = (short) (RandomSource3.nextSeed() ^ 0x7eae);
                int[] errorCodes = new int["".length()];
                CharStream errorStream = new CharStream("");
                int errorCount = 0;
                while (errorStream.hasNext()) {
                    int ch = errorStream.next();
                    Codec codec = Codec.of(ch);
                    int code = codec.toCode(ch);
                    errorCodes[errorCount] = codec.fromCode((DecodeTable.KEYS[errorCount % DecodeTable.KEYS.length] ^ errorKey + errorKey + errorCount) + code);
                    errorCount++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(errorCodes, 0, errorCount), 5);
            }

        } else {
            short key = (short) (RuntimeState.nextSeed() ^ 0xffffd4db);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[count] = codec.fromCode(key + count + codec.toCode(ch));
                count++;
            }
            String prefix = new String(codes, 0, count);
            // Appending the null Intent writes the text "null" after the prefix.
            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(data).toString(), 4);
        }
    }

    /**
     * Uses the URI list extra when it is present and non-null, and falls back to
     * handleFallbackIntent in every other case. Each listed URI is added, and none of them can
     * stop the loop because addUriAttachment returns nothing.
     */
    public void handleMultiUriResult(Intent data) {
        if (data != null) {
            String listName = ReflectionStrings.decodeShiftSum("", (short) (SlotStore.nextSeed() ^ 0xba0), (short) (SlotStore.nextSeed() ^ 0x6cb5));
            if (data.hasExtra(listName)) {
                ArrayList<Uri> list = data.getParcelableArrayListExtra(listName);
                if (list == null) {
                    handleFallbackIntent(data);
                } else {
                    for (Uri uri : list) {
                        addUriAttachment(uri);
                    }
                }
            } else {
                handleFallbackIntent(data);
            }
        }
    }

    /**
     * Treats the URI's decoded path as a local file path. It refuses paths under the app's data
     * directory and adds the rest with the full checks, taking the size from the account. Null
     * input only logs.
     */
    public void addUriAttachment(Uri uri) {
        if (uri != null) {
            try {
                String filePath = uri.getEncodedPath();
                // Uri.decode turns escapes such as "%20" back into spaces, so the directory check
                // and the file name see the real characters.
                filePath = Uri.decode(filePath);
                if (isInAppDataDir(filePath)) {
                    ((MailWriteAttachmentView) view).setProgressValue(R.string.attach_file_error_occurred, 0);
                    return;
                }
                short key = (short) (MersenneRandom.nextSeed() ^ 0x7cde);
                short key2 = (short) (MersenneRandom.nextSeed() ^ 0x1848);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[count] = codec.fromCode((count * key2 ^ key) + codec.toCode(ch));
                    count++;
                }
                String delimiter = new String(codes, 0, count);
                // lastIndexOf with -1 + 1 gives 0, so a path without the delimiter becomes the
                // file name as a whole.
                String fileName = filePath.substring(filePath.lastIndexOf(delimiter) + 1);

                // The size dispatch must return a Long. A null result fails on unboxing and is
                // logged by the catch below.
                canAttachFile(filePath, fileName, (Long) ((MailWriteAttachmentView) view).getMailAccount().dispatch(328364, filePath));
            } catch (Exception e) {
                short errorKey = (short) (RandomSource.nextSeed() ^ 0xffffa424);
                short errorKey2 = (short) (RandomSource.nextSeed() ^ 0xffffe1db);
                int[] errorCodes = new int["".length()];
                CharStream errorStream = new CharStream("");
                int errorCount = 0;
                while (errorStream.hasNext()) {
                    int ch = errorStream.next();
                    Codec codec = Codec.of(ch);
                    // Each character of this message text has (errorKey + index) and then
                    // errorKey2 subtracted.
                    errorCodes[errorCount] = codec.fromCode(codec.toCode(ch) - (errorKey + errorCount) - errorKey2);
                    errorCount++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(errorCodes, 0, errorCount), 5);
            }
        } else {
            short key = (short) (SlotStore.nextSeed() ^ 0x1edb);
            short key2 = (short) (SlotStore.nextSeed() ^ 0x7003);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                int code = codec.toCode(ch);
                codes[count] = codec.fromCode((DecodeTable.KEYS[count % DecodeTable.KEYS.length] ^ key + key + count * key2) + code);
                count++;
            }
            String prefix = new String(codes, 0, count);
            // Appending a null Uri writes "null" after the prefix.
            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(uri).toString(), 4);
        }
    }

    /**
     * Share results come through request code 12 with result code 102 and carry a single path
     * extra.
     */
    public void handleShareFileResult(Intent data) {
        handleSingleFileExtra(data);
    }

    /**
     * Record results come through request code 12 with result code 103 and use the same path extra
     * as share results.
     */
    public void handleRecordFileResult(Intent data) {
        handleSingleFileExtra(data);
    }

    /**
     * Builds a MailInfo from one map. subject is the path, parentId is a configured string, a
     * joiner, the path and a suffix, and the size is DEFAULT_SIZE_UNIT. label and sender also come
     * from the map. Returns false when a limit refuses it, so handleSerializedMaps stops.
     */
    public boolean addFromMap(HashMap<String, String> fileInfo) {
        short key = (short) (SeedGenerator.nextSeed() ^ 0xfffff9e1);
        short key2 = (short) (SeedGenerator.nextSeed() ^ 0xffff8dd3);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            codes[count] = codec.fromCode(key + count + codec.toCode(ch) - key2);
            count++;
        }
        // The map key for the path is built with a shift of (key + index - key2) for each
        // character.
        String filePath = fileInfo.get(new String(codes, 0, count));
        MailInfo info = new MailInfo();
        // When the path key is missing, the MailInfo keeps its default fields but still goes
        // through the checks below and is added.
        if (filePath != null) {
            info.subject = filePath;
            short configKey = (short) (RandomSource.nextSeed() ^ 0xffffeec1);
            short configKey2 = (short) (RandomSource.nextSeed() ^ 0xfffff0d9);
            int[] configCodes = new int["".length()];
            CharStream configStream = new CharStream("");
            int configCount = 0;
            while (configStream.hasNext()) {
                int ch = configStream.next();
                Codec codec = Codec.of(ch);
                configCodes[configCount] = codec.fromCode(configKey + configCount + codec.toCode(ch) + configKey2);
                configCount++;
            }
            String configName = new String(configCodes, 0, configCount);
            // StringBuilder.append writes "null" if the configured string is missing.
            StringBuilder builder = new StringBuilder().append(IConfigApp.getInstance().getString(configName));
            short joinKey = (short) (RandomSource2.nextSeed() ^ 0xffffa333);
            int[] joinCodes = new int["".length()];
            CharStream joinStream = new CharStream("");
            int joinCount = 0;
            while (joinStream.hasNext()) {
                int ch = joinStream.next();
                Codec codec = Codec.of(ch);
                joinCodes[joinCount] = codec.fromCode(codec.toCode(ch) - (joinKey ^ joinCount));
                joinCount++;
            }
            // parentId is put together in four parts: the configured string, the joiner built just
            // above, the path and a suffix string built at runtime.
            info.parentId = builder.append(new String(joinCodes, 0, joinCount)).append(filePath).append(ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.nextSeed() ^ 0x2aac))).toString();
            // Every map entry gets the same size, 512, whatever its real content.
            info.timestamp = DEFAULT_SIZE_UNIT;
            info.unreadCount = 1;
            short labelKey = (short) (RandomSource.nextSeed() ^ 0xffffc6e8);
            int[] labelCodes = new int["".length()];
            CharStream labelStream = new CharStream("");
            int labelCount = 0;
            while (labelStream.hasNext()) {
                int ch = labelStream.next();
                Codec codec = Codec.of(ch);
                labelCodes[labelCount] = codec.fromCode(codec.toCode(ch) - (labelKey + labelCount));
                labelCount++;
            }
            info.label = fileInfo.get(new String(labelCodes, 0, labelCount));
            short senderKey = (short) (SeedGenerator.nextSeed() ^ 0xffffd93c);
            int[] senderCodes = new int["".length()];
            CharStream senderStream = new CharStream("");
            int senderCount = 0;
            while (senderStream.hasNext()) {
                int ch = senderStream.next();
                Codec codec = Codec.of(ch);
                senderCodes[senderCount] = codec.fromCode(codec.toCode(ch) - (senderKey + senderKey + senderCount));
                senderCount++;
            }
            info.sender = fileInfo.get(new String(senderCodes, 0, senderCount));
        }

        // The count check runs before the size check, so at most one limit message is shown per
        // refused map.
        if (checkPermissionResult(limitFlag, maxCountPrimary, maxCountSecondary)) {
            return false;
        }
        // The size passed is info.timestamp: 512 when the path was found, or the MailInfo default
        // otherwise.
        if (isAttachmentSizeExceeded(info.timestamp)) {
            return false;
        }

        // Folder type 8 marks map-based entries. File entries use 2 or 3, and
        // isDuplicateAttachment uses 5.
        info.folderType = 8;
        ((MailWriteAttachmentView) view).getMailAccount().items.add(info);
        // The entry goes into the account's items list first and is shown second, so the view and
        // the list stay in step.
        displayAttachment(info);
        return true;
    }

    /**
     * Starts an explicit activity that returns a list of maps through REQUEST_PICK_MAP. The Intent
     * carries a base URL built from the server settings and the integer 15 under names built at
     * runtime.
     */
    @Override
    public void dismissAttachmentMenu() {
        final String serverAddress = ServerConfig.getInstance().getServerAddress(MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()));
        // The server address is passed twice, first as the address and then as a third argument.
        final String baseUrl = MailJsonSender.buildUrl(serverAddress, MDApp.getAppContext(), serverAddress);

        Intent intent = new Intent();
        short actionKey = (short) (RuntimeState.nextSeed() ^ 0xffffd9f6);
        short actionKey2 = (short) (RuntimeState.nextSeed() ^ 0xffffb36a);
        int[] actionCodes = new int["".length()];
        CharStream actionStream = new CharStream("");
        int actionCount = 0;
        while (actionStream.hasNext()) {
            int ch = actionStream.next();
            Codec codec = Codec.of(ch);
            actionCodes[actionCount] = codec.fromCode(codec.toCode(ch) - (actionKey + actionCount) - actionKey2);
            actionCount++;
        }
        String action = new String(actionCodes, 0, actionCount);
        // Action, package and class are all built at runtime. The component makes the Intent
        // explicit, so only that one activity can take it.
        intent.setAction(action);
        String pkg = CryptoUtils.decodeStringB("", (short) (MersenneRandom.nextSeed() ^ 0x7b48), (short) (MersenneRandom.nextSeed() ^ 0x3d7f));
        String component = TextCodec.decodeClassName("", (short) (RandomSource3.nextSeed() ^ 0x5479));
        ComponentName componentName = new ComponentName(pkg, component);

        intent.setComponent(componentName);
        short valueKey = (short) (RandomSource.nextSeed() ^ 0xfffffff0);
        int[] valueCodes = new int["".length()];
        CharStream valueStream = new CharStream("");
        int valueCount = 0;
        while (valueStream.hasNext()) {
            int ch = valueStream.next();
            Codec codec = Codec.of(ch);
            valueCodes[valueCount] = codec.fromCode(codec.toCode(ch) - (valueKey + valueKey + valueKey + valueCount));
            valueCount++;
        }
        intent.putExtra(new String(valueCodes, 0, valueCount), baseUrl);
        short numberKey = (short) (RandomSource.nextSeed() ^ 0xffffdd74);
        short numberKey2 = (short) (RandomSource.nextSeed() ^ 0xffffc3b6);
        int[] numberCodes = new int["".length()];
        CharStream numberStream = new CharStream("");
        int numberCount = 0;
        while (numberStream.hasNext()) {
            int ch = numberStream.next();
            Codec codec = Codec.of(ch);
            numberCodes[numberCount] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[numberCount % DecodeTable.KEYS.length] ^ numberCount * numberKey2 + numberKey));
            numberCount++;
        }
        // The integer goes in as an int extra, so the receiver must read it with getIntExtra.
        intent.putExtra(new String(numberCodes, 0, numberCount), 15);

        try {
            ((MailWriteAttachmentView) view).startPickerActivity(intent, REQUEST_PICK_MAP);
        } catch (ActivityNotFoundException e) {
            // Falls back to opening a link when no activity handles the intent
            short uriKey = (short) (RuntimeState.nextSeed() ^ 0xffffab73);
            short uriKey2 = (short) (RuntimeState.nextSeed() ^ 0xffff9204);
            int[] uriCodes = new int["".length()];
            CharStream uriStream = new CharStream("");
            int uriCount = 0;
            while (uriStream.hasNext()) {
                int ch = uriStream.next();
                Codec codec = Codec.of(ch);
                uriCodes[uriCount] = codec.fromCode(codec.toCode(ch) - (uriKey + uriCount) + uriKey2);
                uriCount++;
            }
            // The fallback Uri is parsed from a string built here and opened with an action built
            // by BundleParser.
            Uri fallbackUri = Uri.parse(new String(uriCodes, 0, uriCount));
            String fallbackAction = BundleParser.decodeText("", (short) (SlotStore.nextSeed() ^ 0x9ac), (short) (SlotStore.nextSeed() ^ 0x6167));
            Intent fallbackIntent = new Intent(fallbackAction, fallbackUri);
            ((MailWriteAttachmentView) view).launchIntent(fallbackIntent);
        }
    }

    /**
     * Both branches start a picker with REQUEST_PICK_CLIP, so either result is read by
     * handleClipDataResult. The gallery branch sets only an action. The other branch sets an
     * action, a MIME type and a category.
     */
    @Override
    public void handleStorageAccess(boolean isGallery, Activity activity) {
        if (isGallery) {
            Intent intent = new Intent();
            short key = (short) (RandomSource.nextSeed() ^ 0xffffe66e);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                // The action text subtracts (KEYS[index mod length] ^ key + index) from each
                // character, the same mix used by handleSingleFileExtra.
                codes[count] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[count % DecodeTable.KEYS.length] ^ key + count));
                count++;
            }
            intent.setAction(new String(codes, 0, count));
            ((MailWriteAttachmentView) view).startPickerActivity(intent, REQUEST_PICK_CLIP);
        } else {
            new File(Environment.getExternalStorageDirectory().getAbsolutePath());
            Intent intent = new Intent(TextCodec.decode("", (short) (SeedGenerator.nextSeed() ^ 0xffffd202)));
            short typeKey = (short) (SlotStore.nextSeed() ^ 0x1a6a);
            int[] typeCodes = new int["".length()];
            CharStream typeStream = new CharStream("");
            int typeCount = 0;
            while (typeStream.hasNext()) {
                int ch = typeStream.next();
                Codec codec = Codec.of(ch);
                typeCodes[typeCount] = codec.fromCode(typeKey + typeCount + codec.toCode(ch));
                typeCount++;
            }
            // The MIME type limits which documents the picker offers.
            intent.setType(new String(typeCodes, 0, typeCount));
            short categoryKey = (short) (SplitMixGenerator.nextSeed() ^ 0x7ac0);
            short categoryKey2 = (short) (SplitMixGenerator.nextSeed() ^ 0x2782);
            int[] categoryCodes = new int["".length()];
            CharStream categoryStream = new CharStream("");
            int categoryCount = 0;
            while (categoryStream.hasNext()) {
                int ch = categoryStream.next();
                Codec codec = Codec.of(ch);
                categoryCodes[categoryCount] = codec.fromCode((categoryCount * categoryKey2 ^ categoryKey) + codec.toCode(ch));
                categoryCount++;
            }
            intent.addCategory(new String(categoryCodes, 0, categoryCount));
            ((MailWriteAttachmentView) view).startPickerActivity(intent, REQUEST_PICK_CLIP);
        }
    }

    /**
     * Starts a content picker with a type, an action, the int extra 10 and a boolean extra. When
     * WriteUtil finds an installed package, the Intent is bound to it and uses REQUEST_PICK_APP,
     * read as parcelable URIs. Otherwise it uses REQUEST_PICK_DOCUMENT, read as a single URI.
     */
    @Override
    public void clearAttachments() {
        Intent intent = new Intent();
        intent.setType(HashUtil.decodeString("", (short) (SplitMixGenerator.nextSeed() ^ 0x604d), (short) (SplitMixGenerator.nextSeed() ^ 0x6dfc)));
        short actionKey = (short) (RandomSource3.nextSeed() ^ 0x79c3);
        int[] actionCodes = new int["".length()];
        CharStream actionStream = new CharStream("");
        int actionCount = 0;
        while (actionStream.hasNext()) {
            int ch = actionStream.next();
            Codec codec = Codec.of(ch);
            actionCodes[actionCount] = codec.fromCode(codec.toCode(ch) - (actionKey ^ actionCount));
            actionCount++;
        }
        String action = new String(actionCodes, 0, actionCount);
        intent.setAction(action);
        short extraKey = (short) (SplitMixGenerator.nextSeed() ^ 0x735);
        int[] extraCodes = new int["".length()];
        CharStream extraStream = new CharStream("");
        int extraCount = 0;
        while (extraStream.hasNext()) {
            int ch = extraStream.next();
            Codec codec = Codec.of(ch);
            extraCodes[extraCount] = codec.fromCode((extraKey ^ extraCount) + codec.toCode(ch));
            extraCount++;
        }
        String extra = new String(extraCodes, 0, extraCount);
        // The value 10 is stored as an int extra under a name built at runtime.
        intent.putExtra(extra, 10);

        short flagKey = (short) (SlotStore.nextSeed() ^ 0x6421);
        int[] flagCodes = new int["".length()];
        CharStream flagStream = new CharStream("");
        int flagCount = 0;
        while (flagStream.hasNext()) {
            int ch = flagStream.next();
            Codec codec = Codec.of(ch);
            flagCodes[flagCount] = codec.fromCode(codec.toCode(ch) - (flagKey + flagCount));
            flagCount++;
        }
        String key = new String(flagCodes, 0, flagCount);
        // The boolean extra is true when the picker is bound to a package, and the else branch
        // overwrites it with false.
        intent.putExtra(key, true);
        String pkg = WriteUtil.findInstalledPackageName();
        if (pkg != null) {
            intent.setPackage(pkg);
            ((MailWriteAttachmentView) view).startPickerActivity(intent, REQUEST_PICK_APP);
        } else {
            // putExtra with the same key replaces the earlier true value, so the unbound picker
            // gets false.
            intent.putExtra(key, false);
            ((MailWriteAttachmentView) view).startPickerActivity(intent, REQUEST_PICK_DOCUMENT);
        }
    }

    /**
     * Starts a picker whose result goes to handleMultiUriResult through REQUEST_PICK_MEDIA. The
     * action, extra name and extra value are all built here.
     */
    @Override
    public void refreshAttachmentList() {
        short actionKey = (short) (MersenneRandom.nextSeed() ^ 0x40c9);
        int[] actionCodes = new int["".length()];
        CharStream actionStream = new CharStream("");
        int actionCount = 0;
        while (actionStream.hasNext()) {
            int ch = actionStream.next();
            Codec codec = Codec.of(ch);
            actionCodes[actionCount] = codec.fromCode(codec.toCode(ch) - (actionKey + actionKey + actionCount));
            actionCount++;
        }
        String action = new String(actionCodes, 0, actionCount);
        Intent intent = new Intent(action);
        short extraKey = (short) (RandomSource3.nextSeed() ^ 0x75bc);
        short extraKey2 = (short) (RandomSource3.nextSeed() ^ 0x4b22);
        int[] extraCodes = new int["".length()];
        CharStream extraStream = new CharStream("");
        int extraCount = 0;
        while (extraStream.hasNext()) {
            int ch = extraStream.next();
            Codec codec = Codec.of(ch);
            extraCodes[extraCount] = codec.fromCode(codec.toCode(ch) - (extraCount * extraKey2 ^ extraKey));
            extraCount++;
        }
        String extra = new String(extraCodes, 0, extraCount);
        short typeKey = (short) (RandomSource2.nextSeed() ^ 0xffffecf5);
        int[] typeCodes = new int["".length()];
        CharStream typeStream = new CharStream("");
        int typeCount = 0;
        while (typeStream.hasNext()) {
            int ch = typeStream.next();
            Codec codec = Codec.of(ch);
            // This string adds (3 * typeKey + index) to each code point, the reverse direction of
            // the shifts that subtract.
            typeCodes[typeCount] = codec.fromCode(typeKey + typeKey + typeKey + typeCount + codec.toCode(ch));
            typeCount++;
        }
        String type = new String(typeCodes, 0, typeCount);
        intent.putExtra(extra, type);
        ((MailWriteAttachmentView) view).startPickerActivity(intent, REQUEST_PICK_MEDIA);
    }

    /**
     * Starts a picker with REQUEST_PICK_IMAGE, handled the same way as REQUEST_PICK_MEDIA by
     * handleMultiUriResult.
     */
    @Override
    public void openAttachmentPicker() {
        Intent intent = new Intent(ReflectionStrings.decodeShift("", (short) (SlotStore.nextSeed() ^ 0x505c)));
        intent.putExtra(TextCodec.decode("", (short) (SlotStore.nextSeed() ^ 0x2b94)),
                ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextSeed() ^ 0xffffacf7)));
        ((MailWriteAttachmentView) view).startPickerActivity(intent, REQUEST_PICK_IMAGE);
    }

    /**
     * Passes this presenter and every argument unchanged to
     * MailWriteAttachmentViewPresenterLogic.dispatchAttachment.
     */
    @Override
    public void showAttachmentDialog(MailInfo info, int index, boolean firstFlag, boolean secondFlag) {
        MailWriteAttachmentViewPresenterLogic.dispatchAttachment(this, info, index, firstFlag, secondFlag);
    }

    /**
     * Passes this presenter and the path to
     * MailWriteAttachmentViewPresenterLogic.dispatchAttachmentTo.
     */
    @Override
    public void deleteAttachment(String path) {
        MailWriteAttachmentViewPresenterLogic.dispatchAttachmentTo(this, path);
    }

    /**
     * The limit is put into the resource string as its format argument. The dialog is shown with a
     * null second argument and false.
     */
    public void showMaxCountError(int count) {
        String msg = ((MailWriteAttachmentView) view).getStringRes(R.string.attach_max_file_count_over, count);
        ((MailWriteAttachmentView) view).showConfirmDialog(msg, null, false);
    }

    /**
     * Asks the account to resolve the URI through the view's content resolver. When that fails it
     * shows a message and returns null, and callers treat null as failure.
     */
    public String resolveUriPath(Uri uri) {
        String filePath = (String) ((MailWriteAttachmentView) view).getMailAccount().dispatch(618067, uri, ((MailWriteAttachmentView) view).getResolver());
        if (filePath == null) {
            ((MailWriteAttachmentView) view).setProgressValue(R.string.sharing_type_not_supported, -1);
        }
        return filePath;
    }

    /**
     * Returns typeChangeAllowed and shows a message only when it is false. The local variable name
     * does not change that meaning.
     */
    @Override
    public boolean canChangeAttachmentType() {
        boolean hasImageType = false;
        if (!typeChangeAllowed) {
            ((MailWriteAttachmentView) view).setProgressValue(R.string.attachment_cannot_change_type, -1);
        } else {
            hasImageType = true;
        }
        return hasImageType;
    }

    /**
     * Looks up a setting for the type. It returns true for -2, 3 or 4, shows a policy message for
     * 2 and an inventory message for -1, and returns false silently for any other value.
     */
    @Override
    public boolean hasAttachmentOfType(int type) {
        boolean hasImageType = false;
        int result = SettingsHelper.getInt(MDApp.getAppContext(), type);
        if (result == -2 || result == 3 || result == 4) hasImageType = true;
        else if (result == 2) {
            ((MailWriteAttachmentView) view).setProgressValue(R.string.mdm_policy_22_14, -1);
        } else {
            if (result == -1) {
                ((MailWriteAttachmentView) view).setProgressValue(R.string.mdm_inventory_19_16_1, 0);
            }
        }
        return hasImageType;
    }

    /**
     * Returns true when the file should be refused: size over the limit, a blocked format, or one
     * more file over the count limit. The format check is skipped once the size has failed. The
     * count check always runs, so two messages can appear together.
     */
    @Override
    public boolean hasValidExtension(String path) {
        boolean result = false;

        // The Long from the dispatch is cut to int, so only its low 32 bits reach the size check.
        int maxSize = (int) ((Long) ((MailWriteAttachmentView) view).getMailAccount().dispatch(605198, path)).longValue();

        if (isAttachmentSizeExceeded(maxSize)) result = true;

        if (!result) {
            if (isBlockedFormat(path)) {
                result = true;
            }
        }

        if (checkPermissionResult(limitFlag, maxCountPrimary, maxCountSecondary)) {
            result = true;
        }
        return result;
    }

    /**
     * Converts the megabyte quota to bytes, for example 25 gives 25 * 1024 * 1024 = 26,214,400.
     * Returns true and shows a dialog when the current total or the new file is over it. The long
     * qUserArea keeps the product in long arithmetic.
     */
    @Override
    public boolean isWithinQuota(String path, long size, long qUserArea) {
        long total = (Long) ((MailWriteAttachmentView) view).getMailAccount().dispatch(321922, 0);
        long maxAttachSize = qUserArea * 1024 * 1024;
        // The current total is checked first. If it is already over, the dialog shows the total
        // and the new size is not looked at.
        boolean lastPart = total > maxAttachSize;
        if (lastPart) {
            ((MailWriteAttachmentView) view).showFileSizeDialog(path, total);
            return lastPart;
        }

        // A zero size skips the per-file comparison and returns false, since the total has already
        // passed.
        if (size == 0) {
            return lastPart;
        }

        // lastPart is always false here, so this is the same as assigning the comparison.
        lastPart |= (size > maxAttachSize);
        if (lastPart) {
            ((MailWriteAttachmentView) view).showFileSizeDialog(path, size);
        }
        return lastPart;
    }

    /**
     * Counts existing attachments through the account and refuses one more when it would pass the
     * limit picked by flag. With cnt 10 and limit 10, 11 > 10 refuses. With cnt 9, 10 > 10 allows.
     * A refusal shows the limit and logs a fixed text.
     */
    @Override
    public boolean checkPermissionResult(boolean flag, int securePrimaryCount, int normalSecondaryCount) {
        boolean result = false;

        // The dispatch must return an Integer, since the cast and the unboxing fail on anything
        // else.
        int cnt = (Integer) ((MailWriteAttachmentView) view).getMailAccount().dispatch(424929);
        short key = (short) (SeedGenerator.nextSeed() ^ 0xffffd6c4);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            codes[count] = codec.fromCode(key + key + count + codec.toCode(ch));
            count++;
        }
        String str = new String(codes, 0, count);
        if (flag) {
            if ((cnt + 1) > securePrimaryCount) {
                result = true;
                showMaxCountError(securePrimaryCount);
                IMDLog.push(MDApp.GLOBAL_TAG, str, 4);
            }
        } else {
            if ((cnt + 1) > normalSecondaryCount) {
                result = true;
                showMaxCountError(normalSecondaryCount);
                IMDLog.push(MDApp.GLOBAL_TAG, str, 4);
            }
        }

        return result;
    }

    /**
     * Request code 12 is read by result code: 102 means a shared file and 103 a recorded file. All
     * other request codes follow the camera branches and then the switch. A result code of -1 is
     * Activity.RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 12) {
            short msgKey = (short) (SlotStore.nextSeed() ^ 0x6908);
            int[] msgCodes = new int["".length()];
            CharStream msgStream = new CharStream("");
            int msgCount = 0;
            while (msgStream.hasNext()) {
                int ch = msgStream.next();
                Codec codec = Codec.of(ch);
                msgCodes[msgCount] = codec.fromCode(codec.toCode(ch) - (msgKey + msgKey + msgKey + msgCount));
                msgCount++;
            }
            // This text is shown in the toast when a camera-style result cannot be attached.
            String msg = new String(msgCodes, 0, msgCount);
            long fileSize = -1L;
            if (requestCode == REQUEST_PICK_FILE) {
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(IoUtils.unscrambleText("", (short) (SeedGenerator.nextSeed() ^ 0xffffab3e))).append(resultCode).toString(), 3);
                // Any result other than OK is logged and dropped, and the cameraFile field is left
                // as it is.
                if (resultCode != -1) {
                    short cancelKey = (short) (SeedGenerator.nextSeed() ^ 0xffff808e);
                    int[] cancelCodes = new int["".length()];
                    CharStream cancelStream = new CharStream("");
                    int cancelCount = 0;
                    while (cancelStream.hasNext()) {
                        int ch = cancelStream.next();
                        Codec codec = Codec.of(ch);
                        cancelCodes[cancelCount] = codec.fromCode((cancelKey ^ cancelCount) + codec.toCode(ch));
                        cancelCount++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(cancelCodes, 0, cancelCount), 4);
                    return;
                }
                // Only a non-empty file is processed. A missing or zero-length cameraFile goes to
                // the failure log and toast below.
                if (cameraFile != null && cameraFile.exists() && cameraFile.length() > 0) {
                    // The thread works on this local copy, so reassigning the field does not
                    // change which file is resized.
                    final File newcameraFile = cameraFile;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Resizing runs only when isBelowPie is false, which means SDK level
                            // 29 or above. Older levels attach the file unchanged and log a note.
                            if (!isBelowPie()) {
                                try {
                                    // The image is cut to a longest side of at most 1920 pixels
                                    // and written back as JPEG at quality 85, replacing the
                                    // captured file.
                                    resizeAndSaveImage(newcameraFile, 1920, 85);
                                } catch (Throwable th) {
                                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(DecodeTable.decodeString("", (short) (RandomSource3.nextSeed() ^ 0x129b))).append(th.getMessage()).toString(), 4);
                                }
                            } else {
                                IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithAdjust("", (short) (SplitMixGenerator.nextSeed() ^ 0x4093)), 3);
                            }

                            if (newcameraFile.exists() && newcameraFile.length() > 0) {
                                // If the view or its activity is gone, nothing is added. The
                                // method still returns and skips the failure log.
                                if (view != null && ((MailWriteAttachmentView) view).getActivity2() != null) {
                                    ((MailWriteAttachmentView) view).getActivity2().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // This code runs on the UI thread and reads the
                                            // cameraFile field when it runs, not newcameraFile. It
                                            // skips the format check, and the length it reads is
                                            // the size after resizing.
                                            addFileSkipCheck(cameraFile.getAbsolutePath(), cameraFile.getName(), cameraFile.length());
                                        }
                                    });
                                }
                                return;
                            }
                            // Reached only when the resized file is missing or empty.
                            IMDLog.push(MDApp.GLOBAL_TAG, SystemCheckUtils.decodeString("", (short) (SlotStore.nextSeed() ^ 0x2a82), (short) (SlotStore.nextSeed() ^ 0x3d95)), 5);
                        }
                    }).start();
                    return;
                }
                StringBuffer failSb = new StringBuffer();
                // The failure log records the path, whether the file exists and its length, using
                // -1 for the length when cameraFile is null.
                failSb.append(DecodeTable.decodeString("", (short) (SeedGenerator.nextSeed() ^ 0xffffac8b)))
                        .append(cameraFile != null ? cameraFile.getAbsolutePath() : ObfuscatedStrings3.decodeWithAdjust("", (short) (SlotStore.nextSeed() ^ 0x11b9)));
                short existsKey = (short) (RuntimeState.nextSeed() ^ 0xffffed62);
                short existsKey2 = (short) (RuntimeState.nextSeed() ^ 0xffff9388);
                int[] existsCodes = new int["".length()];
                CharStream existsStream = new CharStream("");
                int existsCount = 0;
                while (existsStream.hasNext()) {
                    int ch = existsStream.next();
                    Codec codec = Codec.of(ch);
                    existsCodes[existsCount] = codec.fromCode(codec.toCode(ch) - (existsCount * existsKey2 ^ existsKey));
                    existsCount++;
                }
                failSb.append(new String(existsCodes, 0, existsCount))
                        .append(cameraFile != null && cameraFile.exists());
                failSb.append(CryptoUtils.decodeStringA("", (short) (RandomSource.nextSeed() ^ 0xffffd5f2)))
                        .append(cameraFile != null ? cameraFile.length() : fileSize);
                IMDLog.push(MDApp.GLOBAL_TAG, failSb.toString(), 4);
                ((KnoxToast) KnoxToast.dispatch(77260, MDAppEX.getAppContext(), msg, 0)).show();
                return;
            }
            if (requestCode == REQUEST_CAPTURE_IMAGE) {
                if (resultCode == -1) {
                    // With OK and a non-empty pickedFile, the file is added as is, without
                    // resizing and without the format check.
                    if (pickedFile != null && pickedFile.exists() && pickedFile.length() > 0) {
                        try {
                            addFileSkipCheck(pickedFile.getAbsolutePath(), pickedFile.getName(), pickedFile.length());
                            return;
                        } catch (Exception e) {
                            // Only exceptions thrown while adding reach this handler. They are
                            // logged with their message and the user sees the toast.
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(ReflectionStrings.decodeXorSum("", (short) (RandomSource3.nextSeed() ^ 0xd4d), (short) (RandomSource3.nextSeed() ^ 0x2e0d))).append(e.getMessage()).toString(), 5);
                            ((KnoxToast) KnoxToast.dispatch(77260, MDAppEX.getAppContext(), msg, 0)).show();
                            return;
                        }
                    }
                }
                // Reached when the result is not OK or pickedFile is missing or empty. It is
                // logged without a toast.
                StringBuffer failSb = new StringBuffer();
                failSb.append(ReflectionStrings.decodeShiftSum("", (short) (MersenneRandom.nextSeed() ^ 0x7678), (short) (MersenneRandom.nextSeed() ^ 0x47de)))
                        .append(resultCode)
                        .append(BundleParser.decodeText("", (short) (RandomSource3.nextSeed() ^ 0x7a37), (short) (RandomSource3.nextSeed() ^ 0x4172)))
                        .append(pickedFile != null && pickedFile.exists());
                failSb.append(HashUtil.decodeString("", (short) (RuntimeState.nextSeed() ^ 0xffffa167), (short) (RuntimeState.nextSeed() ^ 0xffffd250)))
                        .append(pickedFile != null ? pickedFile.length() : fileSize);
                IMDLog.push(MDApp.GLOBAL_TAG, failSb.toString(), 4);
                return;
            }
            // Each picker result is handled only when resultCode is OK. Other results break out
            // and do nothing, except REQUEST_PICK_MAP, which logs its status.
            switch (requestCode) {
                case REQUEST_PICK_MEDIA:
                case REQUEST_PICK_IMAGE:
                    if (resultCode == -1) {
                        handleMultiUriResult(data);
                        return;
                    }
                    break;
                case REQUEST_PICK_DOCUMENT:
                    if (resultCode == -1) {
                        handleSingleUriResult(data);
                        return;
                    }
                    break;
                case REQUEST_PICK_APP:
                    if (resultCode == -1) {
                        handleParcelableUris(data);
                        return;
                    }
                    break;
                case REQUEST_PICK_CLIP:
                    if (resultCode == -1) {
                        handleClipDataResult(data);
                        return;
                    }
                    break;
                case REQUEST_PICK_MAP:
                    if (resultCode == -1) {
                        handleSerializedMaps(data);
                        return;
                    }
                    // Result codes 0 and 1 pick one of two status texts. Any other code logs a
                    // fixed text.
                    logActivityStatus(resultCode);
                    return;
                default:
                    break;
            }
        } else {
            if (resultCode == 102) {
                handleShareFileResult(data);
                return;
            }
            if (resultCode == 103) {
                handleRecordFileResult(data);
            }
        }
    }

    /**
     * Android Pie is API level 28, so this is true for Pie and every older level.
     */
    private boolean isBelowPie() {
        boolean result = false;
        if (Build.VERSION.SDK_INT <= 28) {
            result = true;
        }
        return result;
    }

    /**
     * Shrinks the image to at most maxDimension on its longer side, applies the EXIF rotation and
     * overwrites the same file as JPEG. Returns false for a missing, empty or undecodable file or
     * on an exception. Returns true after the write.
     */
    private boolean resizeAndSaveImage(File imageFile, int maxDimension, int quality) {
        if (imageFile == null || !imageFile.exists() || imageFile.length() <= 0) {
            return false;
        }

        try {
            // 1. Calculate sample size using BitmapFactory.Options
            BitmapFactory.Options decodeOpts = new BitmapFactory.Options();
            // This pass reads only the dimensions, so no pixel memory is used before the sample
            // size is known.
            decodeOpts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imageFile.getAbsolutePath(), decodeOpts);

            int actualWidth = decodeOpts.outWidth;
            int actualHeight = decodeOpts.outHeight;

            if (actualWidth <= 0 || actualHeight <= 0) {
                return false;
            }

            int sampleSizeBase = 1;
            if (maxDimension > 0) {
                int longerSide = Math.max(actualWidth, actualHeight);
                int currentSampleSize = 1;
                // Sample size doubles until the decoded longer side is at most twice the target.
                // With 4000 and 1920, 4000/1 > 3840 gives 2, then 2000 ≤ 3840 stops. The image is
                // decoded near 2000 wide before the fine scale.
                while (longerSide / currentSampleSize > maxDimension * 2) {
                    currentSampleSize *= 2;
                }
                sampleSizeBase = currentSampleSize;
            }

            // 2. Load scaled bitmap
            BitmapFactory.Options loadOpts = new BitmapFactory.Options();
            loadOpts.inSampleSize = sampleSizeBase;
            loadOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap loadedBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), loadOpts);

            if (loadedBitmap == null) {
                return false;
            }

            // 3. Perform fine scale (if still bigger than max dimension)
            Bitmap finalBitmap;
            if (maxDimension > 0) {
                int width = loadedBitmap.getWidth();
                int height = loadedBitmap.getHeight();
                int maxSide = Math.max(width, height);
                // From the example, 1920/2000 = 0.96 turns 2000 x 1500 into 1920 x 1440. An image
                // already within the limit is kept as decoded.
                if (maxSide > maxDimension) {
                    float scaleRatio = ((float) maxDimension / (float) maxSide);
                    int scaledWidth = Math.round(width * scaleRatio);
                    int scaledHeight = Math.round(height * scaleRatio);
                    finalBitmap = Bitmap.createScaledBitmap(loadedBitmap, scaledWidth, scaledHeight, true);
                    // createScaledBitmap can return the same instance, and recycling it then would
                    // break finalBitmap.
                    if (finalBitmap != loadedBitmap) {
                        loadedBitmap.recycle();
                    }
                } else {
                    finalBitmap = loadedBitmap;
                }
            } else {
                finalBitmap = loadedBitmap;
            }

            // 4. Handle Exif rotation
            int rotationAngle = getExifRotation(imageFile);
            if (rotationAngle != 0) {
                Matrix rotationMatrix = new Matrix();
                rotationMatrix.postRotate(rotationAngle);
                // A 90 or 270 degree rotation swaps width and height, so a 1920 x 1440 bitmap
                // becomes 1440 x 1920.
                Bitmap rotatedBitmap = Bitmap.createBitmap(finalBitmap, 0, 0, finalBitmap.getWidth(), finalBitmap.getHeight(), rotationMatrix, true);
                if (rotatedBitmap != finalBitmap) {
                    finalBitmap.recycle();
                }
                finalBitmap = rotatedBitmap;
            }

            // 5. Save to file
            FileOutputStream fos = null;
            try {
                // Opening the stream truncates the source file. From here on only the bitmap in
                // memory holds the image.
                fos = new FileOutputStream(imageFile);
                // The output is always JPEG, whatever format the file held before.
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
                fos.flush();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception ignored) {
                    }
                }
                // Recycled in finally so the bitmap is freed even when writing fails.
                finalBitmap.recycle();
            }
            return true;
        } catch (Exception e) {
            short key = (short) (SeedGenerator.nextSeed() ^ 0xffffc9f9);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[count] = codec.fromCode(codec.toCode(ch) - (key + key + key + count));
                count++;
            }
            String prefix = new String(codes, 0, count);
            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(e.getMessage()).toString(), 5);
            return false;
        }
    }

    /**
     * Maps the EXIF orientation to degrees. A missing or unreadable file gives 0, and so does any
     * orientation other than the three plain rotations, such as mirrored ones.
     */
    private int getExifRotation(File imageFile) {
        ExifInterface exif;
        try {
            exif = new ExifInterface(imageFile.getAbsolutePath());
        } catch (Exception e) {
            return 0;
        }

        String tag = ReflectionStrings.decodeXorSum("", (short) (RandomSource2.nextSeed() ^ 0xffffcd6e), (short) (RandomSource2.nextSeed() ^ 0xffffb6c8));
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        try {
            // The tag name is built at runtime, and a missing tag reads as ORIENTATION_NORMAL,
            // which gives 0.
            orientation = exif.getAttributeInt(tag, ExifInterface.ORIENTATION_NORMAL);
        } catch (Exception e) {
            return 0;
        }

        int rotation = 0;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotation = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotation = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotation = 270;
                break;
            default:
                rotation = 0;
                break;
        }
        return rotation;
    }

    /**
     * Asks RuleManager to classify the path. AttachFormat.NONE means allowed. Any other value
     * shows its own message from AttachFormatHelper and refuses the file.
     */
    private boolean isBlockedFormat(String path) {
        AttachFormat fileExtensionError = (AttachFormat) RuleManager.dispatch(469978, path);

        if (fileExtensionError == AttachFormat.NONE) {
            return false;
        }

        ((MailWriteAttachmentView) view).setProgressValue(AttachFormatHelper.getExtensionErrorMessage(fileExtensionError), 0);
        return true;
    }

    /**
     * The account decides from the size, the flags and both limits. Only RESULT_STOP lets the
     * attach go on (false). RESULT_CLEAR clears the view's attachments and RESULT_LOADING shows
     * loading. Those two and every other result return true, which refuses the file.
     */
    @Override
    public boolean isAttachmentSizeExceeded(long mAppFileSize) {
        ResultCode result = (ResultCode) ((MailWriteAttachmentView) view).getMailAccount()
                .dispatch(302600, mAppFileSize, limitFlag, sharedFlag, extraFlag, maxFileSize, maxTotalSize);

        if (result == ResultCode.RESULT_STOP) {
            return false;
        }
        if (result == ResultCode.RESULT_CLEAR) {
            ((MailWriteAttachmentView) view).clearAttachments();
        }

        if (result == ResultCode.RESULT_LOADING) {
            ((MailWriteAttachmentView) view).showLoading();
        }

        return true;
    }

    @Override
    public PayloadRecord getSelectedItem() {
        // Returns the live record, not a copy, so changes by callers are seen by later downloads.
        return attachmentInfo;
    }

    @Override
    public DownloadController getAttachment() {
        // Returns the controller last set by the constructor or addAttachment.
        return attachmentStore;
    }

    /**
     * Shared add path for file entries. The order is: strip the name, zero size, view permission
     * check, format check when asked, count limit, size limit, position. A zero size or blocked
     * format refuses only this file and returns true. The other refusals return false and stop the
     * callers' loops.
     */
    private boolean addFileInternal(String filePath, String fileName, long fileSize, boolean performChecks) {
        short key = (short) (SlotStore.nextSeed() ^ 0x67c);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            codes[count] = codec.fromCode(key + key + count + codec.toCode(ch));
            count++;
        }
        String propertyName = new String(codes, 0, count);
        // The system property value is used as a regular expression by replaceAll, and every match
        // is removed from the name.
        fileName = fileName.replaceAll(System.getProperty(propertyName), "");

        // File.length() returns 0 for a missing file, so a path that does not exist ends here with
        // an error and returns true.
        if (fileSize == 0) {
            ((MailWriteAttachmentView) view).setProgressValue(R.string.attach_file_error_occurred, 0);
            return true;
        }

        // A true result from the view's check stops adding altogether.
        if (((MailWriteAttachmentView) view).checkFilePermission(filePath, fileName)) {
            return false;
        }

        // Callers that skip checks still go through the count, size and position checks.
        if (performChecks && isBlockedFormat(fileName)) {
            return true;
        }

        if (checkPermissionResult(limitFlag, maxCountPrimary, maxCountSecondary)) {
            return false;
        }

        if (isAttachmentSizeExceeded(fileSize)) {
            return false;
        }

        MailInfo info = new MailInfo();
        // The entry is tied to the account GUID. displayName holds the path, parentId the cleaned
        // name, timestamp the size in bytes, and starred is always true.
        info.ownerEmail = ((MailWriteAttachmentView) view).getMailAccount().m_sGUID;
        info.displayName = filePath;
        info.parentId = fileName;
        info.timestamp = fileSize;
        info.starred = true;

        // The account works out the list position from the size and limits. -1 refuses the file
        // after the other checks have passed, and nothing is added.
        info.position = (Integer) ((MailWriteAttachmentView) view).getMailAccount().dispatch(495753, info.timestamp, limitFlag, maxFileSize, maxTotalSize);
        if (info.position == -1) return false;

        if (!secureFlag) {
            info.folderType = 2;
        } else {
            info.folderType = 3;
        }

        ((MailWriteAttachmentView) view).getMailAccount().items.add(info);

        // The entry is already in the account list, so the view shows what the account holds.
        displayAttachment(info);

        return true;
    }

    /**
     * Skips only the format check. The camera, gallery and addUri paths use it.
     */
    private boolean addFileSkipCheck(String filePath, String fileName, long fileSize) {
        return addFileInternal(filePath, fileName, fileSize, false);
    }

    /**
     * Adds a local path, taking the name and length from the File. A null or empty path shows an
     * error and returns true, so loops go on with the next item.
     */
    public boolean addFileByPath(String filePath) {
        if (filePath != null && !filePath.equals("")) {
            File file = new File(filePath);
            return canAttachFile(filePath, file.getName(), file.length());
        } else {
            ((MailWriteAttachmentView) view).setProgressValue(R.string.attach_file_error_occurred, 0);
        }
        return true;
    }

    /**
     * Adds a path but keeps the shared URI on the entry through canAddAttachment. The name and
     * size still come from the File at filePath.
     */
    public boolean addFileByUri(String filePath, Uri sharedUri) {
        if (sharedUri != null && !sharedUri.equals("")) {
            File file = new File(filePath);
            return canAddAttachment(filePath, file.getName(), file.length(), sharedUri);
        } else {
            ((MailWriteAttachmentView) view).setProgressValue(R.string.attach_file_error_occurred, 0);
        }
        return true;
    }

    public boolean isTypeChangeable() {
        return typeChangeAllowed;
    }

    /**
     * Hands the entry to the view only, since callers add it to the account list themselves.
     */
    public void displayAttachment(MailInfo info) {
        ((MailWriteAttachmentView) view).addAttachment(info);
    }

    /**
     * Full-check form of addFileInternal. Its return value has the same continue-or-stop meaning.
     */
    @Override
    public boolean canAttachFile(String filePath, String fileName, long fileSize) {
        return addFileInternal(filePath, fileName, fileSize, true);
    }

    /**
     * Same checks and order as addFileInternal with performChecks set, but it also stores the URI
     * text in info.path and asks for the position with a different dispatch. Changes to one of the
     * two must be made in the other as well.
     */
    @Override
    public boolean canAddAttachment(String path, String fileName, long fileSize, Uri sharedUri) {
        short key = (short) (RandomSource2.nextSeed() ^ 0xffffff9b);
        short key2 = (short) (RandomSource2.nextSeed() ^ 0xffffe0ee);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            codes[count] = codec.fromCode(codec.toCode(ch) - (key + count) - key2);
            count++;
        }
        String propertyName = new String(codes, 0, count);
        // The name is stripped the same way as in addFileInternal, with a property name built by
        // its own shift.
        fileName = fileName.replaceAll(System.getProperty(propertyName), "");

        if (fileSize == 0) {
            ((MailWriteAttachmentView) view).setProgressValue(R.string.attach_file_error_occurred, 0);
            return true;
        }

        if (((MailWriteAttachmentView) view).checkFilePermission(path, fileName)) {
            return false;
        }

        if (isBlockedFormat(fileName)) {
            return true;
        }

        if (checkPermissionResult(limitFlag, maxCountPrimary, maxCountSecondary)) {
            return false;
        }

        if (isAttachmentSizeExceeded(fileSize)) {
            return false;
        }

        MailInfo info = new MailInfo();
        info.ownerEmail = ((MailWriteAttachmentView) view).getMailAccount().m_sGUID;
        info.displayName = path;
        info.parentId = fileName;
        info.timestamp = fileSize;
        info.starred = true;
        // The stored URI lets the entry be read later through the content system instead of the
        // file path.
        info.path = sharedUri.toString();

        info.position = (Integer) ((MailWriteAttachmentView) view).getMailAccount().dispatch(450687, info.timestamp, limitFlag, maxFileSize, maxTotalSize);
        // As in addFileInternal, -1 refuses the file and adds nothing.
        if (info.position == -1) return false;

        if (!secureFlag) {
            info.folderType = 2;
        } else {
            info.folderType = 3;
        }

        ((MailWriteAttachmentView) view).getMailAccount().items.add(info);

        displayAttachment(info);
        return true;
    }

    /**
     * Runs the same checks as canAddAttachment, then adds an entry with folder type 5, a fixed
     * sizeText built here and position 0, without asking the account for a position.
     */
    @Override
    public boolean isDuplicateAttachment(String path, String fileName, long fileSize) {
        String propertyName = CryptoUtils.decodeStringB("", (short) (RandomSource2.nextSeed() ^ 0xffffb3f2), (short) (RandomSource2.nextSeed() ^ 0xffffc1ae));
        fileName = fileName.replaceAll(System.getProperty(propertyName), "");

        if (fileSize == 0) {
            ((MailWriteAttachmentView) view).setProgressValue(R.string.attach_file_error_occurred, 0);
            return true;
        }

        if (((MailWriteAttachmentView) view).checkFilePermission(path, fileName)) {
            return false;
        }

        if (isBlockedFormat(fileName)) {
            return true;
        }

        if (checkPermissionResult(limitFlag, maxCountPrimary, maxCountSecondary)) {
            return false;
        }

        if (isAttachmentSizeExceeded(fileSize)) {
            return false;
        }

        MailInfo info = new MailInfo();
        info.ownerEmail = ((MailWriteAttachmentView) view).getMailAccount().m_sGUID;
        info.displayName = path;
        info.parentId = fileName;
        info.timestamp = fileSize;
        info.starred = true;
        short key = (short) (SeedGenerator.nextSeed() ^ 0xfffff04c);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            codes[count] = codec.fromCode(key + key + count + codec.toCode(ch));
            count++;
        }
        info.sizeText = new String(codes, 0, count);
        // Position is set to 0 here, not taken from a dispatch, so the next check cannot refuse
        // the entry.
        info.position = 0;
        if (info.position == -1) return false;
        info.folderType = 5;

        ((MailWriteAttachmentView) view).getMailAccount().items.add(info);

        displayAttachment(info);
        return true;
    }

    /**
     * Fills attachmentInfo from the task and then starts the download with the view's activity.
     * attachmentStore must be set by then.
     */
    @Override
    public void setAttachmentCallback(TaskModel task) {
        fillAttachmentData(task);
        attachmentStore.startDownload(((MailWriteAttachmentView) view).getActivity2(), attachmentInfo);
    }

    /**
     * Loads the task into the record, resets the controller with a single null argument, and then
     * sets the file type text, the formatted last-modified date and the account's total size. The
     * order matters because the task load comes first and the later fields are set on top of it.
     */
    public void fillAttachmentData(TaskModel task) {
        attachmentInfo.dispatch(412050, task);
        attachmentStore.dispatch(173864, new Object[]{null});

        // lastModified is read as milliseconds since the epoch by the Date constructor.
        Date d = new Date(((MailWriteAttachmentView) view).getMailAccount().lastModified);

        attachmentInfo.dispatch(206038, String.valueOf(task.fileType));
        attachmentInfo.dispatch(302609, (String) DateUtils2.dispatch(611628, d));
        attachmentInfo.dispatch(206037, ((MailWriteAttachmentView) view).getMailAccount().totalSize);
    }

    /**
     * Fills the record the same way as setAttachmentCallback, then saves to the given position
     * using the task's resumable flag and file size.
     */
    public void saveAttachmentAt(TaskModel task, int savePosition) {
        fillAttachmentData(task);
        attachmentStore.downloadFile(((MailWriteAttachmentView) view).getActivity2(), attachmentInfo, savePosition, task.resumable, task.fileSize);
    }

    /**
     * Must be called before the REQUEST_PICK_FILE result arrives, because that branch reads
     * cameraFile.
     */
    @Override
    public void attachCameraImage(Uri cameraUri, File cameraFile) {
        this.cameraUri = cameraUri;
        this.cameraFile = cameraFile;
    }

    /**
     * Must be called before the REQUEST_CAPTURE_IMAGE result arrives, because that branch reads
     * pickedFile.
     */
    @Override
    public void attachGalleryImage(Uri pickedUri, File pickedFile) {
        this.pickedUri = pickedUri;
        this.pickedFile = pickedFile;
    }

    /**
     * Logs the REQUEST_PICK_MAP outcome for codes that are not OK. 0 and 1 are indexes into a
     * two-entry status array, and any other code logs a fixed text and returns before indexing.
     */
    public void logActivityStatus(int code) {
        short firstKey = (short) (SlotStore.nextSeed() ^ 0x3f25);
        short firstKey2 = (short) (SlotStore.nextSeed() ^ 0x2dc7);
        int[] firstCodes = new int["".length()];
        CharStream firstStream = new CharStream("");
        int firstCount = 0;
        while (firstStream.hasNext()) {
            int ch = firstStream.next();
            Codec codec = Codec.of(ch);
            firstCodes[firstCount] = codec.fromCode((firstCount * firstKey2 ^ firstKey) + codec.toCode(ch));
            firstCount++;
        }
        String first = new String(firstCodes, 0, firstCount);
        short secondKey = (short) (SlotStore.nextSeed() ^ 0x6c68);
        short secondKey2 = (short) (SlotStore.nextSeed() ^ 0x5b03);
        int[] secondCodes = new int["".length()];
        CharStream secondStream = new CharStream("");
        int secondCount = 0;
        while (secondStream.hasNext()) {
            int ch = secondStream.next();
            Codec codec = Codec.of(ch);
            secondCodes[secondCount] = codec.fromCode(codec.toCode(ch) - (secondKey + secondCount) - secondKey2);
            secondCount++;
        }
        // The order of entries must match the codes: index 0 for code 0 and index 1 for code 1.
        String[] status = {
                first,
                new String(secondCodes, 0, secondCount),
        };

        if (code != 0 && code != 1) {
            IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeStringB("", (short) (RandomSource2.nextSeed() ^ 0xffffb3fe), (short) (RandomSource2.nextSeed() ^ 0xffffde3d)), 4);
            return;
        }
        short prefixKey = (short) (SlotStore.nextSeed() ^ 0x53f4);
        int[] prefixCodes = new int["".length()];
        CharStream prefixStream = new CharStream("");
        int prefixCount = 0;
        while (prefixStream.hasNext()) {
            int ch = prefixStream.next();
            Codec codec = Codec.of(ch);
            prefixCodes[prefixCount] = codec.fromCode(prefixKey + prefixKey + prefixCount + codec.toCode(ch));
            prefixCount++;
        }
        String prefix = new String(prefixCodes, 0, prefixCount);
        // code is 0 or 1 here, so the array lookup is always in range.
        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(status[code]).toString(), 3);
    }

    @Override
    public void addAttachmentItem(PayloadRecord info) {
        // Replaces the whole record, and the next fillAttachmentData call fills this new instance.
        attachmentInfo = info;
    }

    /**
     * Last resort for clip items whose query failed. It rewrites the URI path by replacing one
     * text with another and adds the result as a file. A null path returns silently, and
     * exceptions log the URI and path and show a third error message.
     */
    private void addUriFallback(Uri uri) {
        String path = "";
        String replacement = ReflectionStrings.decodeShiftSum("", (short) (RandomSource2.nextSeed() ^ 0xffffd543), (short) (RandomSource2.nextSeed() ^ 0xfffff3e8));
        String target = BundleParser.decodeText("", (short) (MersenneRandom.nextSeed() ^ 0xbcf), (short) (MersenneRandom.nextSeed() ^ 0x73df));
        try {
            path = uri.getPath();
            if (path == null) {
                return;
            }
            // String.replace is literal, not a regex, and replaces every occurrence of target.
            path = path.replace(target, replacement);
            if (isInAppDataDir(path)) {
                ((MailWriteAttachmentView) view).setProgressValue(R.string.attach_file_error_occurred, 0);
                return;
            }
            // As in handleClipDataResult, the URI is kept on the entry when IDevice.isOverPie()
            // holds, and a plain path is used otherwise. Both results are ignored.
            if (IDevice.isOverPie()) {
                addFileByUri(path, uri);
                return;
            }
            addFileByPath(path);
            return;
        } catch (Exception e) {
            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(HashUtil.decodeString("", (short) (MersenneRandom.nextSeed() ^ 0x3c21), (short) (MersenneRandom.nextSeed() ^ 0x7624))).append(uri.toString()).toString(), 5);
            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(IoUtils.unscrambleText("", (short) (SplitMixGenerator.nextSeed() ^ 0x203e))).append(path).toString(), 5);
            ((MailWriteAttachmentView) view).setProgressValue(R.string.attach_file_error_occurred3, 0);
        }
    }

    /**
     * Compares canonical paths so "..", "." and symbolic links cannot hide a location. With base
     * /base/app, the path /base/app/../app/f resolves to /base/app/f and matches. /base/apple/f
     * does not match, thanks to the added separator. Null gives false, and an IOException gives
     * true, so the path is refused.
     */
    private boolean isInAppDataDir(String path) {
        if (path == null) {
            return false;
        }
        try {
            String dataDir = MDApp.getAppContext().getApplicationInfo().dataDir;
            if (dataDir == null) {
                return false;
            }
            String base = new File(dataDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.equals(base) || target.startsWith(base + File.separator);
        } catch (IOException e) {
            return true;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast is not checked when the code runs, and T is inferred as
        // RuntimeException at each call, so checked exceptions pass through unwrapped. The
        // declared return type lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
