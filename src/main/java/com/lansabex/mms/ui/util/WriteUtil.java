/*
 * Maps files and content URIs to image media rows, checks whether given packages are installed,
 * and shows a warning dialog that logs how it was closed. Class names, method names, columns,
 * selections and log prefixes are rebuilt at run time from character streams, each code point
 * shifted by keys drawn from the app.ui random sources. Content resolvers and package managers are
 * obtained by reflective calls on a context, with InvocationTargetException unwrapped to its
 * cause. Checked failures end as null or empty results, while other throwables are rethrown
 * unchecked through sneakyThrow.
 */
package com.lansabex.mms.ui.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.io.File;

import app.ui.BundleParser;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.DecodeTable;
import app.ui.DocFileUtils;
import app.ui.HashUtil;
import app.ui.MersenneRandom;
import app.ui.ObfuscatedStrings3;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.ReflectionStrings;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.ShiftDecoder;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.SystemCheckUtils;

/**
 * Static helpers only; no instance state is kept, and the two public constants are fixed once
 * class initialization finishes.
 */
public class WriteUtil {
    /**
     * Built in the static block below by shifting each stream code point down by the key plus its
     * index.
     */
    public static final String MEDIA_ID_COLUMN;
    /**
     * Built in the static block below by shifting each stream code point down by twice the key
     * plus its index.
     */
    public static final String DATA_COLUMN;

    static {
        int seed = (0x439a0833 | 0x430797c5) & (~1134168115 | ~1124571077) ^ 0x9db206;
        int key = SeedGenerator.nextInt();
        // The expression is a bitwise XOR of seed and key, truncated to 16 bits; for example seed
        // 6 and key 3 give 5, and a result whose bit 15 is set turns negative when widened again.
        short shift = (short) (~seed & key | ~key & seed);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        // codes is sized by the stream's own source string, so count never outruns the array.
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            int code = codec.toCode(ch);
            // shift + count, added bitwise
            int sum = shift;
            int carry = count;
            // Ripple-carry addition: with shift 5 and count 3, sum becomes 6 with carry 2, then 4
            // with carry 4, then 0 with carry 8, and finally 8 with carry 0.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each character's code is lowered by shift plus its position, so equal input
            // characters decode differently at different offsets.
            codes[count] = codec.fromCode(code - sum);
            count++;
        }
        // Only the first count entries hold decoded characters.
        MEDIA_ID_COLUMN = new String(codes, 0, count);

        int mask = ~354542380 & 0x25a05094 | ~631263380 & 0x1521e32c;
        int seed2 = ~813807236 & mask | ~mask & 0x3081b684;
        int key2 = MersenneRandom.nextInt();
        // Same XOR pattern as the first key, written as (a OR b) AND NOT (a AND b).
        short shift2 = (short) ((key2 | seed2) & (~key2 | ~seed2));
        int[] codes2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int count2 = 0;
        while (stream2.hasNext()) {
            int ch = stream2.next();
            Codec codec = Codec.forChar(ch);
            int code = codec.toCode(ch);
            // shift2 + shift2, added bitwise
            int sum = shift2;
            int carry = shift2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Subtracts twice the key plus the index; with shift2 4 at index 1 the code drops by
            // 9.
            codes2[count2] = codec.fromCode(code - (sum + count2));
            // count2 + 1, added bitwise
            int increment = 1;
            while (increment != 0) {
                int partial = count2 ^ increment;
                increment = (count2 & increment) << 1;
                count2 = partial;
            }
        }
        // count2 has been advanced once per character by the bitwise increment, so it equals the
        // decoded length.
        DATA_COLUMN = new String(codes2, 0, count2);
    }

    /**
     * Looks the file up in the external images table by its absolute path and returns a content
     * URI built from the matched row's id; if no row matches but the file exists, inserts a new
     * row and returns the URI from insert. Returns null when the file is absent or any Exception
     * occurs.
     */
    public static Uri getMediaUri(Context context, File file) {
        // Used both as the projection and to find the column index in the result.
        String mediaIdColumn = ObfuscatedStrings3.decodeWithAdjust("", (short) (MersenneRandom.nextInt() ^ 0x4cbe));
        Cursor cursor = null;
        try {
            String path = file.getAbsolutePath();

            // The class is loaded by a run-time name; a missing class is an Exception and so
            // yields null below.
            Class<?> cls = Class.forName(SystemCheckUtils.decodeString("",
                    (short) (SeedGenerator.nextInt() ^ 0x491f), (short) (SeedGenerator.nextInt() ^ 0x34b7)));
            short nameKey = (short) (SeedGenerator.nextInt() ^ 0x1e51);
            int[] nameCodes = new int["".length()];
            CharStream nameStream = new CharStream("");
            int nameLength = 0;
            while (nameStream.hasNext()) {
                int ch = nameStream.next();
                Codec codec = Codec.forChar(ch);
                // Adds three times the key plus the index to each code; with key 2 at index 1 the
                // code rises by 7.
                nameCodes[nameLength] = codec.fromCode(nameKey + nameKey + nameKey + nameLength + codec.toCode(ch));
                nameLength++;
            }
            String methodName = new String(nameCodes, 0, nameLength);
            // Look up the content resolver reflectively
            java.lang.reflect.Method method = cls.getMethod(methodName);
            method.setAccessible(true);
            ContentResolver resolver;
            // Unwrapping the cause lets exceptions thrown by the target reach the handlers below
            // rather than arriving as a reflection wrapper.
            try { resolver = (ContentResolver) method.invoke(context); }
            catch (java.lang.reflect.InvocationTargetException e) { throw e.getCause(); }
            Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = new String[] {mediaIdColumn};
            String where = ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0x4886));
            String[] selectionArgs = new String[] {path};

            // The path is passed as a selection argument, not spliced into the where text.
            cursor = resolver.query(contentUri, projection, where, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(mediaIdColumn);
                // getColumnIndex returns -1 when the column is not in the result, which skips to
                // the insert path.
                if (columnIndex > -1) {
                    int mediaId = cursor.getInt(columnIndex);
                    // The id is appended to a base URI parsed from a run-time string rather than
                    // to the queried table URI.
                    String baseUriStr = DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffdc66));
                    Uri base = Uri.parse(baseUriStr);
                    return Uri.withAppendedPath(base, "" + mediaId);
                }
            }

            // Insert is only tried for files present on disk, so a stale path returns null instead
            // of creating a row.
            if (file.exists()) {
                ContentValues values = new ContentValues();
                short columnKey = (short) (MersenneRandom.nextInt() ^ 0xb77);
                int[] columnCodes = new int["".length()];
                CharStream columnStream = new CharStream("");
                int columnLength = 0;
                while (columnStream.hasNext()) {
                    int ch = columnStream.next();
                    Codec codec = Codec.forChar(ch);
                    // Adds the key plus the index to each code.
                    columnCodes[columnLength] = codec.fromCode(columnKey + columnLength + codec.toCode(ch));
                    columnLength++;
                }
                String mediaDataCol = new String(columnCodes, 0, columnLength);
                values.put(mediaDataCol, path);

                short classKey = (short) (RandomSource2.nextInt2() ^ 0xffffdfd9);
                short classStep = (short) (RandomSource2.nextInt2() ^ 0xffffa866);
                int[] classCodes = new int["".length()];
                CharStream classStream = new CharStream("");
                int classLength = 0;
                while (classStream.hasNext()) {
                    int ch = classStream.next();
                    Codec codec = Codec.forChar(ch);
                    // Multiplication binds before XOR, so the shift is (index times step) XOR key;
                    // index 2, step 3, key 5 gives 6 XOR 5, a shift of 3.
                    classCodes[classLength] = codec.fromCode((classLength * classStep ^ classKey) + codec.toCode(ch));
                    classLength++;
                }
                Class<?> clazz0 = Class.forName(new String(classCodes, 0, classLength));
                short methodKey = (short) (SeedGenerator.nextInt() ^ 0x304a);
                short methodOffset = (short) (SeedGenerator.nextInt() ^ 0x5158);
                int[] methodCodes = new int["".length()];
                CharStream methodStream = new CharStream("");
                int methodLength = 0;
                while (methodStream.hasNext()) {
                    int ch = methodStream.next();
                    Codec codec = Codec.forChar(ch);
                    // Subtracts key plus index, then the offset.
                    methodCodes[methodLength] = codec.fromCode(codec.toCode(ch) - (methodKey + methodLength) - methodOffset);
                    methodLength++;
                }
                String methodName0 = new String(methodCodes, 0, methodLength);
                java.lang.reflect.Method method0 = clazz0.getMethod(methodName0);
                method0.setAccessible(true);
                ContentResolver resolver0;
                try { resolver0 = (ContentResolver) method0.invoke(context); }
                catch (java.lang.reflect.InvocationTargetException e) { throw e.getCause(); }
                // The result of insert is returned as is, so it may itself be null.
                return resolver0.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
            return null;
        } catch (Exception e) {
            // Exceptions from reflection, queries or inserts are printed and turned into a null
            // result.
            e.printStackTrace();
            return null;
        } catch (Throwable t) {
            // Only non-Exception throwables, such as errors, reach here and propagate unchanged.
            throw sneakyThrow(t);
        } finally {
            // Closes the lookup cursor on every exit path, including the early return with the id.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // the attachment screen passes the viewer's package name: valid when that package is installed
    public static boolean isValidFileName(String name) {
        // Adds nothing beyond isPackageInstalled: the argument is treated purely as a package
        // name.
        return isPackageInstalled(name);
    }

    /**
     * Returns true when the reflective package lookup for packageName completes, false only when
     * it throws PackageManager.NameNotFoundException. Reflection failures and any other throwable
     * are rethrown unchecked, so they never read as "not installed".
     */
    public static boolean isPackageInstalled(String packageName) {
        try {
            Context context = MDApp.getAppContext();
            Class<?> clazz = Class.forName(SystemCheckUtils.decodeString("",
                    (short) (RandomSource3.nextInt3() ^ 0x5175), (short) (RandomSource3.nextInt3() ^ 0x1f60)));
            java.lang.reflect.Method pmMethod = clazz.getMethod(ShiftDecoder.decode("",
                    (short) (SplitMixGenerator.nextInt() ^ 0xffffff29)));
            pmMethod.setAccessible(true);

            PackageManager packageManager;
            // The cast requires the resolved method to return a PackageManager.
            try { packageManager = (PackageManager) pmMethod.invoke(context); }
            catch (java.lang.reflect.InvocationTargetException e) { throw e.getCause(); }
            Class<?> pmClass = Class.forName(ReflectionStrings.decodeXor("",
                    (short) (RandomSource.probeIntSize() ^ 0xffffd1c7)));
            short paramKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff9426);
            int[] paramCodes = new int["".length()];
            CharStream paramStream = new CharStream("");
            int paramLength = 0;
            while (paramStream.hasNext()) {
                int ch = paramStream.next();
                Codec codec = Codec.forChar(ch);
                int code = codec.toCode(ch);
                paramCodes[paramLength] = codec.fromCode(
                        (DecodeTable.KEYS[paramLength % DecodeTable.KEYS.length] ^ paramKey + paramKey + paramLength) + code);
                paramLength++;
            }
            String paramClassName = new String(paramCodes, 0, paramLength);
            // The looked-up method must take a parameter of the run-time-named type followed by an
            // int.
            Class<?>[] paramTypes = new Class[] {Class.forName(paramClassName), int.class};
            java.lang.reflect.Method pmMethod1 = pmClass.getMethod(ObfuscatedStrings3.decodeWithKey("",
                    (short) (SlotStore.loadSeed32() ^ 0x7984)), paramTypes);
            pmMethod1.setAccessible(true);
            // The second argument passes PackageManager.GET_META_DATA as the int flag; the
            // returned value is ignored, since success is signalled by the absence of an
            // exception.
            try { pmMethod1.invoke(packageManager, new Object[] {packageName, android.content.pm.PackageManager.GET_META_DATA}); }
            catch (java.lang.reflect.InvocationTargetException e) { throw e.getCause(); }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // Reached when the unwrapped cause from the invoked method is NameNotFoundException.
            return false;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Checks two candidate package names in a fixed order and returns the first one installed, or
     * null when neither is; a candidate whose check throws other than NameNotFoundException stops
     * the search by propagating.
     */
    public static String findInstalledPackageName() {
        String primary = BundleParser.decodeWithIndex("",
                (short) (RuntimeState.initCachedValue() ^ 0xffffea79), (short) (RuntimeState.initCachedValue() ^ 0xffffb7b8));
        if (isPackageInstalled(primary)) {
            return primary;
        }

        short key = (short) (SeedGenerator.nextInt() ^ 0x2adf);
        short offset = (short) (SeedGenerator.nextInt() ^ 0x1b67);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            // Subtracts key plus index, then the offset, as in getMediaUri's method name.
            codes[count] = codec.fromCode(codec.toCode(ch) - (key + count) - offset);
            count++;
        }
        String secondary = new String(codes, 0, count);
        if (isPackageInstalled(secondary)) {
            return secondary;
        }

        return null;
    }

    /**
     * Turns a document URI into a file path by splitting its document id, then querying the
     * external images table for the matching row. Returns an empty string when no row matches or
     * on most failures, and falls back to getDataColumn when the URI is rejected with
     * IllegalArgumentException.
     */
    public static String getPathFromUri(Uri uri) {
        try {
            // Throws IllegalArgumentException for URIs that are not document URIs, which routes to
            // the getDataColumn fallback.
            String wholeID = DocumentsContract.getDocumentId(uri);

            short delimiterKey = (short) (RuntimeState.initCachedValue() ^ 0xffffdd68);
            short delimiterStep = (short) (RuntimeState.initCachedValue() ^ 0xffff8077);
            int[] delimiterCodes = new int["".length()];
            CharStream delimiterStream = new CharStream("");
            int delimiterLength = 0;
            while (delimiterStream.hasNext()) {
                int ch = delimiterStream.next();
                Codec codec = Codec.forChar(ch);
                int code = codec.toCode(ch);
                delimiterCodes[delimiterLength] = codec.fromCode(
                        (DecodeTable.KEYS[delimiterLength % DecodeTable.KEYS.length] ^ delimiterKey + delimiterKey + delimiterLength * delimiterStep) + code);
                delimiterLength++;
            }
            String delimiter = new String(delimiterCodes, 0, delimiterLength);
            // Takes the second split part; an id without the delimiter throws
            // ArrayIndexOutOfBoundsException, which is not an IllegalArgumentException and so
            // yields an empty string.
            String id = wholeID.split(delimiter)[1];

            String[] column = { DocFileUtils.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0xffff89a4)) };
            short selKey = (short) (RandomSource.probeIntSize() ^ 0xfffff3a6);
            int[] selCodes = new int["".length()];
            CharStream selStream = new CharStream("");
            int selLength = 0;
            while (selStream.hasNext()) {
                int ch = selStream.next();
                Codec codec = Codec.forChar(ch);
                // Subtracts three times the key plus the index.
                selCodes[selLength] = codec.fromCode(codec.toCode(ch) - (selKey + selKey + selKey + selLength));
                selLength++;
            }
            String sel = new String(selCodes, 0, selLength);

            Context context = MDApp.getAppContext();
            short classKey = (short) (SlotStore.loadSeed32() ^ 0xcbc);
            short classStep = (short) (SlotStore.loadSeed32() ^ 0x20af);
            int[] classCodes = new int["".length()];
            CharStream classStream = new CharStream("");
            int classLength = 0;
            while (classStream.hasNext()) {
                int ch = classStream.next();
                Codec codec = Codec.forChar(ch);
                classCodes[classLength] = codec.fromCode(codec.toCode(ch)
                        - (DecodeTable.KEYS[classLength % DecodeTable.KEYS.length] ^ classLength * classStep + classKey));
                classLength++;
            }
            Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
            String methodName = ReflectionStrings.decodeWithPair("",
                    (short) (SplitMixGenerator.nextInt() ^ 0xffffefb8), (short) (SplitMixGenerator.nextInt() ^ 0xffff87a6));
            java.lang.reflect.Method method = clazz.getMethod(methodName);
            method.setAccessible(true);
            ContentResolver cr;
            try { cr = (ContentResolver) method.invoke(context); }
            catch (java.lang.reflect.InvocationTargetException e) { throw e.getCause(); }
            // The id from the document is the only selection argument.
            Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column, sel, new String[]{ id }, null);
            int columnIndex = cursor.getColumnIndex(column[0]);
            String filePath;
            if (cursor.moveToFirst()) {
                filePath = cursor.getString(columnIndex);
            } else {
                // No matching row gives an empty path, not null.
                filePath = "";
            }
            cursor.close();
            return filePath;
        } catch (IllegalArgumentException e) {
            IMDLog.push(MDApp.GLOBAL_TAG,
                    HashUtil.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffff92df),
                            (short) (SplitMixGenerator.nextInt() ^ 0xffffdc02)), 4);
            // Logged at level 4 before the plain query on the original URI is tried instead.
            return getDataColumn(uri);
        } catch (Exception e) {
            IMDLog.push(MDApp.GLOBAL_TAG,
                    BundleParser.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa015),
                            (short) (SplitMixGenerator.nextInt() ^ 0xffff8326)), 5);
            // Any other Exception is logged at level 5 and reported as an empty path.
            return "";
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Queries the given URI for a single column built at run time and returns the first row's
     * value; no cursor, no row, a null value or any Exception all give an empty string.
     */
    public static String getDataColumn(Uri uri) {
        short columnKey = (short) (RandomSource.probeIntSize() ^ 0xffffff83);
        int[] columnCodes = new int["".length()];
        CharStream columnStream = new CharStream("");
        int columnLength = 0;
        while (columnStream.hasNext()) {
            int ch = columnStream.next();
            Codec codec = Codec.forChar(ch);
            // Subtracts key XOR index from each code.
            columnCodes[columnLength] = codec.fromCode(codec.toCode(ch) - (columnKey ^ columnLength));
            columnLength++;
        }
        String[] column = { new String(columnCodes, 0, columnLength) };

        try {
            Context context = MDApp.getAppContext();
            Class<?> clazz = Class.forName(ObfuscatedStrings3.decodeWithMask("",
                    (short) (RandomSource3.nextInt3() ^ 0x26c4)));
            short methodKey = (short) (SeedGenerator.nextInt() ^ 0x606d);
            int[] methodCodes = new int["".length()];
            CharStream methodStream = new CharStream("");
            int methodLength = 0;
            while (methodStream.hasNext()) {
                int ch = methodStream.next();
                Codec codec = Codec.forChar(ch);
                methodCodes[methodLength] = codec.fromCode(codec.toCode(ch) - (methodKey + methodLength));
                methodLength++;
            }
            String methodName = new String(methodCodes, 0, methodLength);
            java.lang.reflect.Method method = clazz.getMethod(methodName);
            method.setAccessible(true);
            ContentResolver cr;
            try { cr = (ContentResolver) method.invoke(context); }
            catch (java.lang.reflect.InvocationTargetException e) { throw e.getCause(); }
            // Null selection, arguments and sort order read whatever rows the provider returns for
            // this URI.
            Cursor cursor = cr.query(uri, column, null, null, null);
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex(column[0]);
                if (cursor.moveToFirst()) {
                    String value = cursor.getString(columnIndex);
                    cursor.close();
                    // Closes the cursor before returning, and maps a null cell to an empty string
                    // so callers never get null.
                    return (value != null) ? value : "";
                }
                cursor.close();
            }
            // Reached when the query yields no cursor or the cursor has no first row.
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static String getMimeType(String url) {
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // getFileExtensionFromUrl gives an empty string when no extension is found, and an unknown
        // extension makes getMimeTypeFromExtension return null, which is passed back.
        return mime.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
    }

    /**
     * Shows a modal notice with optional header and body lines and returns the shown dialog. Both
     * close paths push logMessage to IMDLog at level 3, behind different prefixes, so the log
     * records whether OK was pressed or the dialog was cancelled.
     */
    public static AlertDialog showWarningDialog(FragmentActivity activity, String dialogHeaderMessage, String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.warning_message_popup, null);

        final String logMessage;
        // logMessage is assigned exactly once per branch because the listeners below capture it
        // and need it to be final.
        if (dialogHeaderMessage != null && message != null) {
            short separatorKey = (short) (SlotStore.loadSeed32() ^ 0x4bfd);
            short separatorStep = (short) (SlotStore.loadSeed32() ^ 0x53f1);
            int[] separatorCodes = new int["".length()];
            CharStream separatorStream = new CharStream("");
            int separatorLength = 0;
            while (separatorStream.hasNext()) {
                int ch = separatorStream.next();
                Codec codec = Codec.forChar(ch);
                int code = codec.toCode(ch);
                separatorCodes[separatorLength] = codec.fromCode(
                        (DecodeTable.KEYS[separatorLength % DecodeTable.KEYS.length] ^ separatorKey + separatorKey + separatorLength * separatorStep) + code);
                separatorLength++;
            }
            logMessage = dialogHeaderMessage + new String(separatorCodes, 0, separatorLength) + message;
        } else if (dialogHeaderMessage != null && message == null) {
            logMessage = dialogHeaderMessage;
        } else {
            logMessage = "";
        }

        TextView dialog_header_text = (TextView) contentView.findViewById(R.id.message);
        TextView dialog_content_text = (TextView) contentView.findViewById(R.id.message2);

        // A null part hides its view instead of showing empty text.
        if (dialogHeaderMessage != null) {
            dialog_header_text.setText(dialogHeaderMessage);
        } else {
            dialog_header_text.setVisibility(View.GONE);
        }
        if (message != null) {
            dialog_content_text.setText(message);
        } else {
            dialog_content_text.setVisibility(View.GONE);
        }

        // Both lines are forced to the black color resource regardless of the dialog theme.
        int color = activity.getResources().getColor(R.color.black);
        dialog_header_text.setTextColor(color);
        dialog_content_text.setTextColor(color);

        dialog.setTitle(R.string.notice);
        dialog.setView(contentView);

        dialog.setPositiveButton(R.string.softkey_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                short prefixKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff90b5);
                int[] prefixCodes = new int["".length()];
                CharStream prefixStream = new CharStream("");
                int prefixLength = 0;
                while (prefixStream.hasNext()) {
                    int ch = prefixStream.next();
                    Codec codec = Codec.forChar(ch);
                    // Subtracts key XOR index from each code.
                    prefixCodes[prefixLength] = codec.fromCode(codec.toCode(ch) - (prefixKey ^ prefixLength));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                // The prefix is rebuilt on every click, not cached.
                IMDLog.push(MDApp.GLOBAL_TAG, prefix + logMessage, 3);
            }
        });

        // Fires on back-press cancellation; touches outside are disabled below, so that is not a
        // cancel path.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithMask("",
                        (short) (RuntimeState.initCachedValue() ^ 0xffffc982)) + logMessage, 3);
            }
        });

        AlertDialog dialogResp = dialog.show();
        // Set on the shown dialog, so it applies from the first display.
        dialogResp.setCanceledOnTouchOutside(false);
        return dialogResp;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, and callers infer T as an unchecked type, so checked
        // throwables leave without being declared; the RuntimeException return type only lets
        // callers write throw sneakyThrow(t) to end the path.
        throw (T) thrown;
    }
}
