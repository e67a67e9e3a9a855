/*
 * Shows, previews, saves and downloads mail attachments once network state, stored policy values
 * and config flags allow it, then hands the request to the download controller, a document viewer,
 * a bottom-sheet dialog or a mail-view fragment. Nearly every method only boxes its arguments and
 * passes an integer operation code to dispatchCore. dispatchCore reduces that code by a modulus
 * built from DispatchKey and switches on the result; codes it does not handle go on to
 * dispatchOpen, and then to the superclass dispatch. Static helpers use dispatchStatic in the same
 * way. The static lastSendTime and lastViewTime values throttle requests to one per second,
 * pendingArgs holds one request while the user is asked to confirm it, and attachItems must be
 * sized before a path is read from it by position.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Extends AuthPromptBase and overrides its open, preview and password entry points, but each
 * override only forwards to the operation table. Instance state (pendingArgs, attachItems,
 * dialogShown, viewRequest) belongs to one presenter, while the two throttle timestamps are
 * static, so throttling applies across every presenter in the process. Unchecked and checked
 * failures raised inside the tables come back to callers unchanged through rethrow$, so callers of
 * the void wrappers can still see checked exceptions.
 */
public class AttachPresenter extends AuthPromptBase {
    /**
     * Time in milliseconds of the last accepted send, written only by the static store-send-time
     * case. The send case compares it with the current time, so a send at 10600 after one at 10000
     * (600 ms apart) is dropped, while one at 11000 or later is accepted and becomes the new
     * value.
     */
    public static long lastSendTime;
    /**
     * Time in milliseconds of the last accepted view or save request, shared by the open flow and
     * the preview flow. Requests for locked items skip the comparison and never update this value,
     * so only unlocked requests are throttled against each other.
     */
    public static long lastViewTime;
    /**
     * Set to true right after the document viewer is launched and returned by the query case in
     * dispatchOpen. Nothing in this class resets it to false, so after the first launch it stays
     * true for the life of the presenter unless the superclass or a caller clears it.
     */
    public boolean dialogShown;
    /**
     * The drawer item of the most recent request whose task totals were prepared. It is assigned
     * before the locked or unlocked size fields are filled in, so it is set even when that
     * preparation later throws.
     */
    public DrawerItemData currentRequest;
    /**
     * Settings for opening the mail-view fragment. This class never assigns it, so a caller must
     * set it first. The send case throws an Exception when it is null, and the fragment case reads
     * its fields inside a try block, so a null value there is only printed.
     */
    public ViewRequest viewRequest;

    // 첨부 보기 요청: 개수, 묶음 번호, 보조 표시, 원본 종류, 행 수
    public static class ViewRequest {
        /**
         * Above zero, the fragment bundle gets kind 1; zero or below gives kind 4. The same value
         * is also stored under its own key.
         */
        public int count;
        /**
         * Always written to the bundle. Only the value 2 also adds sourceType and rowCount; any
         * other value leaves those two keys out.
         */
        public int batchIndex;
        /**
         * Copied into the fragment bundle as a boolean next to the caller's processIntent and
         * urgent flags.
         */
        public boolean secondaryFlag;
        /**
         * Written to the fragment bundle only when batchIndex is 2; otherwise ignored.
         */
        public int sourceType;
        /**
         * Written to the fragment bundle only when batchIndex is 2, together with sourceType.
         */
        public int rowCount;
    }
    /**
     * One ProgressState per attachment position of the open item. The path lookup reads by
     * position without a bounds check, so download cases first compare the size with the expected
     * attachment count and rebuild the list when it is too short. Rebuilding discards all earlier
     * entries.
     */
    public ArrayList<ProgressState> attachItems = new ArrayList<>();
    /**
     * Built with this presenter and registered with the DownloadController right before each
     * download starts, so download callbacks reach this instance. The locked download path also
     * clears the flag for the downloaded position through it.
     */
    public MethodDispatcher adapter = new AttachmentSaveHandler(this);
    /**
     * Holds a single pending request under derived string keys: the drawer item, processIntent
     * flag, attachment info, task model, a resume flag and a URI. Each case that stores into it
     * clears it first, so a new request always replaces the previous one instead of merging with
     * it.
     */
    public HashMap<String, Object> pendingArgs = new HashMap<>();

    /**
     * Reads cached attachment rows for the given selection. For each row it builds a MailInfo:
     * column 4 is the parent id (passed through CipherHelper when non-empty), 5 the timestamp, 6
     * the message count, 7 the display name and 10 the size text. A null or empty cursor returns
     * an empty list. An exception stops reading and returns the rows collected so far.
     */
    public ArrayList<MailInfo> queryAttachList(String selection) {
        ArrayList<MailInfo> attachItems = new ArrayList<>();
        try {
            // The Context comes from an operation in the dispatch table, not from a field, so this
            // lookup runs through the same switch as every other call.
            Cursor cursor = CacheStore.getInstance().queryAttachments((Context) dispatch(476417), selection);
            if (cursor != null) {
                // Checks both the count and moveToFirst, so an empty result skips the loop but
                // still reaches close below.
                if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                    // One CipherHelper is shared by all rows of this query rather than created per
                    // row.
                    CipherHelper cipherHelper = new CipherHelper();
                    do {
                        MailInfo attachItem = new MailInfo();
                        attachItem.parentId = cursor.getString(4);
                        // A null or empty parent id is kept as it is and never passed to the
                        // cipher, so mimeType below can end with "null" when the column is null.
                        if (!TextUtils.isEmpty(attachItem.parentId)) {
                            attachItem.parentId = (String) cipherHelper.dispatch(637363, attachItem.parentId);
                        }
                        attachItem.timestamp = cursor.getInt(5);
                        attachItem.messageCount = cursor.getInt(6);
                        attachItem.displayName = cursor.getString(7);
                        StringBuilder stringBuilder = new StringBuilder();
                        // Derives a prefix string character by character: each character of the
                        // stream goes through its Codec and is shifted by an offset from the seed
                        // and the position, and the results are collected into an int code-point
                        // array.
                        short prefixSeed = (short) (ShortSeed.nextInt3() ^ 0x3877);
                        int[] prefixChars = new int["".length()];
                        CharStream prefixStream = new CharStream("");
                        int prefixLength = 0;
                        while (prefixStream.hasNext()) {
                            int next = prefixStream.nextChar();
                            Codec codec = Codec.codecFor(next);
                            prefixChars[prefixLength] = codec.decode(codec.offsetOf(next) - (prefixSeed + prefixSeed + prefixLength));
                            prefixLength++;
                        }
                        // The prefix is followed by the message count. For example, with count 3
                        // and parent id abc the key becomes prefix + "3" + separator + "abc".
                        stringBuilder.append(new String(prefixChars, 0, prefixLength)).append(attachItem.messageCount);
                        // A second derived string, this time with a seed and step that scale with
                        // the position, is used as the separator between count and parent id.
                        short separatorSeed = (short) (DispatchKey.initCachedValue() ^ 0xffffdfa1);
                        short separatorStep = (short) (DispatchKey.initCachedValue() ^ 0xffffe5fb);
                        int[] separatorChars = new int["".length()];
                        CharStream separatorStream = new CharStream("");
                        int separatorLength = 0;
                        while (separatorStream.hasNext()) {
                            int next = separatorStream.nextChar();
                            Codec codec = Codec.codecFor(next);
                            separatorChars[separatorLength] = codec.decode(codec.offsetOf(next) - (separatorLength * separatorStep ^ separatorSeed));
                            separatorLength++;
                        }
                        // Stores the composite count-and-parent-id key in mimeType. Later flows
                        // copy mimeType into a TaskModel and compare it with incoming values, so
                        // this format must stay the same as what those callers expect.
                        attachItem.mimeType = stringBuilder.append(new String(separatorChars, 0, separatorLength)).append(attachItem.parentId).toString();
                        attachItem.sizeText = cursor.getString(10);
                        attachItems.add(attachItem);
                    } while (cursor.moveToNext());
                }
                // Closed only after a normal pass over the rows; the exception path below returns
                // without reaching this line.
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return attachItems;
    }

    /**
     * Forwards title, state and mime type to dispatchCore. The checked exception in the signature
     * lets callers handle failures that rethrow$ passes through unwrapped.
     */
    public void notifyAttachState(String title, int state, String mimeType) throws Exception {
        dispatchCore(592321, title, Integer.valueOf(state), mimeType);
    }

    /**
     * Alias of dispatch; the index and arguments go to the same table without change.
     */
    public Object invokeAction(int i, Object... args) {
        return dispatch(i, args);
    }

    /**
     * Public entry point to the instance operation table. Nested cases use it to call back into
     * the table, so any code added here also affects internal calls.
     */
    public Object dispatch(int op, Object... args) {
        return dispatchCore(op, args);
    }

    @Override
    public void openAttachment(String messages, DrawerItemData data, boolean processIntent) {
        dispatchCore(482852, messages, data, processIntent);
    }

    @Override
    public void previewAttachment(String messages, DrawerItemData data, boolean processIntent) {
        dispatchCore(315465, messages, data, processIntent);
    }

    @Override
    public void showPasswordDialog(String messages, DrawerItemData data, boolean processIntent, boolean urgent) {
        dispatchCore(521482, messages, data, processIntent, urgent);
    }

    /**
     * Private launcher used at the end of the task-building flow when the app does not report
     * download support. It passes the title, item, flag, task and attachment info in that order.
     */
    private void launchAttach(String messages, DrawerItemData data, boolean processIntent, TaskModel info, MailInfo attachInfo) {
        dispatchCore(122374, messages, data, Boolean.valueOf(processIntent), info, attachInfo);
    }

    /**
     * Private sender used both at the end of the task-building flow and when a pending confirmed
     * request is resumed.
     */
    private void sendAttachment(DrawerItemData data, boolean processIntent, MailInfo attachInfo, TaskModel info) {
        dispatchCore(392779, data, Boolean.valueOf(processIntent), attachInfo, info);
    }

    /**
     * Shows a URL dialog for the send case when the color code is greater than 1.
     */
    private void showUrlDialog(String messages, String mimeType) {
        dispatchCore(212531, messages, mimeType);
    }

    /**
     * Stores a send timestamp through the static table. The send case calls it before branching,
     * so even a send that only opens the URL dialog starts a new one-second window.
     */
    public static void markLastSend(long mailViewTime) {
        dispatchStatic(637436, Long.valueOf(mailViewTime));
    }

    /**
     * Stores a view timestamp through the static table. The open and preview flows call it only
     * for unlocked items that passed the one-second check.
     */
    public static void markLastView(long mailViewTime) {
        dispatchStatic(399231, Long.valueOf(mailViewTime));
    }

    /**
     * Boxes its primitives and forwards them. The static table has a slot that calls the same
     * operation on a presenter passed in as its first argument.
     */
    private void showAttachDialog(String title, int state, boolean messages, boolean mimeType) {
        dispatchCore(206092, title, Integer.valueOf(state), Boolean.valueOf(messages), Boolean.valueOf(mimeType));
    }

    /**
     * Static operation table. The code is reduced by the same modulus as the instance tables, and
     * an unknown slot returns null instead of throwing. The arguments are cast without checks, so
     * a wrong type or count fails with ClassCastException or ArrayIndexOutOfBoundsException.
     */
    public static Object dispatchStatic(int op, Object... args) {
        // The operation code is reduced to a handler slot before dispatching.
        switch (op % (0x2d86ed1b ^ DispatchKey.initCachedValue())) {
            case 49:
                ((AttachPresenter) args[0]).dispatchCore(206092, (String) args[1], Integer.valueOf(((Integer) args[2]).intValue()), Boolean.valueOf(((Boolean) args[3]).booleanValue()), Boolean.valueOf(((Boolean) args[4]).booleanValue()));
                return null;
            case 53: {
                String str = (String) args[0];
                // Drops everything from the last underscore on, so "a_b_c" gives "a_b". With no
                // underscore, lastIndexOf returns -1 and substring throws
                // StringIndexOutOfBoundsException.
                return str.substring(0, str.lastIndexOf('_'));
            }
            case 54: {
                String text = (String) args[0];
                String mimeType = text;
                if (text != null) {
                    // Looks for a derived marker in the text. When it is found and at least one
                    // character follows the match start plus three, that tail is returned instead
                    // of the input. A null input, a missing marker or an empty tail returns the
                    // input unchanged.
                    int index = text.indexOf(TextDecoder.decodeWithShift("", (short) (XorSeed.loadSeed32() ^ 0x7634)));
                    if (index != -1) {
                        // The tail starts three characters after the match start. For example, a
                        // match at index 5 returns the substring from index 8 on.
                        String mime = text.substring(index + 3);
                        if (mime.length() != 0) {
                            mimeType = mime;
                        }
                    }
                }
                return mimeType;
            }
            case 57: {
                String title = (String) args[0];
                boolean encryptName = false;
                // External builds always answer false without looking at the title.
                if (AppConfig.IS_EXTERNAL_APP) {
                    return Boolean.valueOf(false);
                }
                // Normalises the title through another static operation, and the result is checked
                // for an underscore.
                String name = (String) dispatchStatic(276888, title);
                int index = name.indexOf('_');
                String baseName = IConfigApp.getInstance().getString(ObfuscatedStrings3.decodeWithOffset("", (short) (ShiftSeed.nextInt() ^ 0x1303)));
                // All three conditions must hold: the normalised name is longer than 10
                // characters, starts with a configured base name, and its last four characters
                // equal a derived suffix. The underscore must also be present. For a 12-character
                // name the suffix compared is characters 8 to 11.
                if (name.length() > 10 && name.substring(0, baseName.length()).equals(baseName)) {
                    String suffix = name.substring(name.length() - 4);
                    if (ReflectionStrings.decodeXorSum("", (short) (MaskSeed.probeIntSize() ^ 0xfffff0cb), (short) (MaskSeed.probeIntSize() ^ 0xffffbf38)).equals(suffix) && index != -1) {
                        encryptName = true;
                    }
                }
                return Boolean.valueOf(encryptName);
            }
            case 58: {
                AttachmentRecord content = (AttachmentRecord) args[0];
                // Derives a default path string with a seed and step. A null record returns this
                // default with nothing appended.
                short seed = (short) (DispatchKey.initCachedValue() ^ 0xfffff837);
                short step = (short) (DispatchKey.initCachedValue() ^ 0xffffccf1);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int next = stream.nextChar();
                    Codec codec = Codec.codecFor(next);
                    chars[length] = codec.decode(codec.offsetOf(next) - (seed + length) + step);
                    length++;
                }
                String path = new String(chars, 0, length);
                if (content == null) {
                    return path;
                }
                String location = content.location;
                // When the record has a location, the path becomes the part of the location before
                // a derived marker, and the location must contain that marker for the substring
                // call to succeed. An empty location keeps the default.
                if (!TextUtils.isEmpty(location)) {
                    path = location.substring(0, location.indexOf(BundleParser.decodeText("", (short) (MaskSeed.probeIntSize() ^ 0xffffa291), (short) (MaskSeed.probeIntSize() ^ 0xfffff326))));
                }
                // Copies the path into a new builder; the file size, when non-empty, is appended
                // directly with no separator.
                StringBuilder stringBuilder = new StringBuilder(new StringBuilder(String.valueOf(path)).append("").toString());
                String fileSize = content.fileSize;
                if (!TextUtils.isEmpty(fileSize)) {
                    stringBuilder.append(fileSize);
                }
                return stringBuilder.toString();
            }
            case 59: {
                long size = ((Long) args[0]).longValue();
                // Zero and negative sizes return a derived text before any logarithm is taken,
                // because log10 of zero is negative infinity and of a negative value is NaN.
                if (size <= 0) {
                    short emptySeed = (short) (MaskSeed.probeIntSize() ^ 0xffffb2dc);
                    short emptyStep = (short) (MaskSeed.probeIntSize() ^ 0xffff8dc6);
                    int[] emptyChars = new int["".length()];
                    CharStream emptyStream = new CharStream("");
                    int emptyLength = 0;
                    while (emptyStream.hasNext()) {
                        int next = emptyStream.nextChar();
                        Codec codec = Codec.codecFor(next);
                        emptyChars[emptyLength] = codec.decode(emptySeed + emptyLength + codec.offsetOf(next) + emptyStep);
                        emptyLength++;
                    }
                    return new String(emptyChars, 0, emptyLength);
                }
                short unitSeed = (short) (OffsetSeed.nextInt() ^ 0x1086);
                int[] unitChars = new int["".length()];
                CharStream unitStream = new CharStream("");
                int unitLength = 0;
                while (unitStream.hasNext()) {
                    int next = unitStream.nextChar();
                    Codec codec = Codec.codecFor(next);
                    unitChars[unitLength] = codec.decode(codec.offsetOf(next) - (unitSeed ^ unitLength));
                    unitLength++;
                }
                // Five unit labels filled at indexes 0 to 4, so only sizes below 1024 to the fifth
                // power fit in the table.
                String[] units = new String[5];
                String unit3 = new String(unitChars, 0, unitLength);
                String unit4 = ObfuscatedStrings3.decodeWithMask("", (short) (XorSeed.loadSeed32() ^ 0xa24));
                units[0] = DecodeTable.decodeString("", (short) (SaltSeed.nextInt() ^ 0xffff8e2f));
                units[1] = ObfuscatedStrings3.decodeWithAdjust("", (short) (ShortSeed.nextInt3() ^ 0x16aa));
                units[2] = SystemCheckUtils.decodeString("", (short) (OffsetSeed.nextInt() ^ 0x6dcf), (short) (OffsetSeed.nextInt() ^ 0x498f));
                units[3] = unit3;
                units[4] = unit4;
                // The unit index is floor(log10(size) / log10(1024)). For example, 1,572,864 gives
                // 6.197 / 3.010 = 2.06, so index 2; 1023 gives index 0 and 1024 gives index 1.
                int index2 = (int) (Math.log10((double) size) / Math.log10(1024.0d));
                // The scaled value is size / 1024^index, formatted with a derived DecimalFormat
                // pattern and followed by a derived separator and the unit. For example, 1,572,864
                // / 1,048,576 = 1.5, printed with units[2].
                return new DecimalFormat(CryptoUtils.decodeStringA("", (short) (DispatchKey.initCachedValue() ^ 0xffffbda2))).format(((double) size) / Math.pow(1024.0d, (double) index2)) + ReflectionStrings.decodeXor("", (short) (XorSeed.loadSeed32() ^ 0x4874)) + units[index2];
            }
            case 74:
                // Stores the boxed time as the new lastSendTime; the caller must pass a Long, or
                // the cast fails.
                lastSendTime = ((Long) args[0]).longValue();
                return null;
            case 75:
                // Stores the boxed time as the new lastViewTime under the same Long rule.
                lastViewTime = ((Long) args[0]).longValue();
                return null;
            default:
                return null;
        }
    }

    /**
     * Static wrapper used by the open and preview flows to turn a parent id into the path they
     * pass on when saveAttach or processIntent is set.
     */
    public static String toPlainPath(String path) {
        return (String) dispatchStatic(534407, path);
    }

    /**
     * Static wrapper that turns an AttachmentRecord into a path string; null is accepted and
     * forwarded as is.
     */
    public static String buildPath(AttachmentRecord r) {
        return (String) dispatchStatic(598792, r);
    }

    /**
     * Returns the stored path for a position, or an empty string when none is ready. Callers treat
     * null or empty as a signal to download.
     */
    private String getAttachPath(int pos) {
        return (String) dispatchCore(45121, Integer.valueOf(pos));
    }

    /**
     * Callers call it only when attachItems is smaller than the attachment count, so positions up
     * to that count can be read afterwards.
     */
    private void ensureItems(int newSize) {
        dispatchCore(540848, Integer.valueOf(newSize));
    }

    /**
     * Second operation table, reached from dispatchCore's default branch. It reduces the code
     * again and passes anything unknown to the superclass. Every Throwable, including checked ones
     * from reflection or a rethrown invocation cause, leaves through rethrow$ without being
     * wrapped.
     */
    private Object dispatchOpen(int op, Object... args) {
        try {
            int opCode = op % (0x2d86ed1b ^ DispatchKey.initCachedValue());
            switch (opCode) {
                case 2:
                    // Forwards to another operation with an extra false flag appended.
                    dispatch(508629, (String) args[0], (DrawerItemData) args[1], Boolean.valueOf(((Boolean) args[2]).booleanValue()), Boolean.valueOf(false));
                    return null;
                case 3:
                    // Fills in urgent as false for callers that do not supply it.
                    showPasswordDialog((String) args[0], (DrawerItemData) args[1], (Boolean) args[2], Boolean.valueOf(false));
                    return null;
                case 4:
                    // Forwards with processIntent forced to true, placed before the caller's two
                    // flags.
                    dispatch(206044, (String) args[0], (DrawerItemData) args[1], Boolean.valueOf(true), Boolean.valueOf(((Boolean) args[2]).booleanValue()), Boolean.valueOf(((Boolean) args[3]).booleanValue()));
                    return null;
                case 21:
                    // Drops any pending request so a later resume finds nothing to continue.
                    this.pendingArgs.clear();
                    return null;
                case 22:
                    // Reports whether the document viewer has been launched by this presenter.
                    return Boolean.valueOf(this.dialogShown);
                // Open or save flow. Each labeled block ends with the handler for one outcome.
                // Breaking to hiddenItem runs the confidential config check, inventoryDenied shows
                // the inventory message, policyDenied shows the policy message, and failed or
                // caught print the exception and show a generic error. An unlabeled break leaves
                // the switch and returns null.
                case 24: {
                    DrawerItemData itemList = (DrawerItemData) args[0];
                    boolean saveAttach = ((Boolean) args[1]).booleanValue();
                    boolean staticAttachment = ((Boolean) args[2]).booleanValue();
                    Exception e;
                    failed: {
                        String tag;
                        try {
                            // Reading the tag is wrapped in its own try only so that its failure
                            // takes the same print-and-generic-error path as every later step.
                            tag = MDApp.GLOBAL_TAG;
                        } catch (Exception ex) {
                            e = ex;
                            break failed;
                        }
                        short tagSeed = (short) (MaskSeed.probeIntSize() ^ 0xffffddb6);
                        int[] tagChars = new int["".length()];
                        CharStream tagStream = new CharStream("");
                        int tagLength = 0;
                        while (tagStream.hasNext()) {
                            int next = tagStream.nextChar();
                            Codec codec = Codec.codecFor(next);
                            tagChars[tagLength] = codec.decode(tagSeed + tagSeed + tagSeed + tagLength + codec.offsetOf(next));
                            tagLength++;
                        }
                        String logMessage = new String(tagChars, 0, tagLength);
                        caught: {
                            Context policyContext;
                            policyDenied: {
                                Context inventoryContext;
                                inventoryDenied: {
                                    MailInfo info;
                                    hiddenItem: {
                                        Context networkContext;
                                        try {
                                            // Logs at level 3, then turns off the controller's
                                            // Wi-Fi-only restriction before any policy checks, so
                                            // it is already off even when a later check stops the
                                            // request.
                                            IMDLog.push(tag, logMessage, 3);
                                            ((DownloadController) DownloadController.staticDispatch(309078)).setWifiOnly(false);
                                            // Repeated requests within one second are ignored.
                                            if (!itemList.locked) {
                                                long attachAccessTime = System.currentTimeMillis();
                                                if (attachAccessTime - lastViewTime < 1000L) {
                                                    break;
                                                }
                                                markLastView(attachAccessTime);
                                            }
                                            // With no network connection, all policy and item
                                            // checks are skipped and control goes to the
                                            // network-error message below.
                                            if (IDevice.isNetworkAvailable(MDApp.getAppContext())) {
                                                // The attachment is the child at the item's order
                                                // index; an index outside the children list throws
                                                // and takes the generic error path.
                                                info = itemList.children.get(itemList.order);
                                                int policy = SettingsHelper.getInt(MDApp.getAppContext(), 100);
                                                // Only policy values -2 and 3 reach the normal open
                                                // path. Value 4 takes a direct shortcut, 2 shows the
                                                // policy message, -1 shows the inventory message,
                                                // and any other value (for example 0 or 1) ends the
                                                // case with no message.
                                                if (policy != -2 && policy != 3) {
                                                    if (policy == 4) {
                                                        String fileName = info.parentId;
                                                        // Shortcut for policy 4: the parent id is converted
                                                        // only when saveAttach is set, and both trailing
                                                        // flags are false.
                                                        dispatch(90159, saveAttach ? toPlainPath(fileName) : fileName, itemList, false, false);
                                                        break;
                                                    }
                                                    if (policy == 2) {
                                                        policyContext = MDApp.getAppContext();
                                                        break policyDenied;
                                                    }
                                                    if (policy == -1) {
                                                        inventoryContext = MDApp.getAppContext();
                                                        break inventoryDenied;
                                                    }
                                                    break;
                                                }
                                                // Hidden items go to the confidential config check
                                                // instead of opening directly.
                                                if (itemList.hidden) {
                                                    break hiddenItem;
                                                }
                                                String fileName = info.parentId;
                                                // Saving uses the converted path and marks the
                                                // MailInfo with plainPathMode 1, so later steps can
                                                // tell which form they received.
                                                if (saveAttach) {
                                                    fileName = toPlainPath(fileName);
                                                    info.plainPathMode = 1;
                                                }
                                                // Normal open: passes the chosen name, the item,
                                                // false, and the caller's staticAttachment flag.
                                                dispatch(392745, fileName, itemList, false, staticAttachment);
                                                break;
                                            }
                                            // Reached only when no network is available; the
                                            // captured context is used for the reflective resource
                                            // lookup below.
                                            networkContext = MDApp.getAppContext();
                                        } catch (Exception ex) {
                                            e = ex;
                                            break caught;
                                        }
                                        // Builds a class name and then a method name from seeded
                                        // character streams. The no-argument method is found with
                                        // getMethod and invoked on the context, and its result is
                                        // cast to Resources to load the message string.
                                        short classSeed = (short) (ShiftSeed.nextInt() ^ 0x1a8a);
                                        short classStep = (short) (ShiftSeed.nextInt() ^ 0x69f5);
                                        int[] classChars = new int["".length()];
                                        CharStream classStream = new CharStream("");
                                        int classLength = 0;
                                        while (classStream.hasNext()) {
                                            int next = classStream.nextChar();
                                            Codec codec = Codec.codecFor(next);
                                            classChars[classLength] = codec.decode(codec.offsetOf(next) - (DecodeTable.table[classLength % DecodeTable.table.length] ^ classLength * classStep + classSeed));
                                            classLength++;
                                        }
                                        String className = new String(classChars, 0, classLength);
                                        Class<?> targetClass;
                                        Class[] paramTypes;
                                        Object[] params;
                                        try {
                                            targetClass = Class.forName(className);
                                            paramTypes = new Class[0];
                                            params = new Object[0];
                                        } catch (Exception ex) {
                                            e = ex;
                                            break caught;
                                        }
                                        short methodSeed = (short) (TweakSeed.nextInt2() ^ 0xffffbd97);
                                        short methodStep = (short) (TweakSeed.nextInt2() ^ 0xffffe78a);
                                        int[] methodChars = new int["".length()];
                                        CharStream methodStream = new CharStream("");
                                        int methodLength = 0;
                                        while (methodStream.hasNext()) {
                                            int next = methodStream.nextChar();
                                            Codec codec = Codec.codecFor(next);
                                            methodChars[methodLength] = codec.decode(codec.offsetOf(next) - (methodSeed + methodLength) + methodStep);
                                            methodLength++;
                                        }
                                        String methodName = new String(methodChars, 0, methodLength);
                                        try {
                                            Method method = targetClass.getMethod(methodName, paramTypes);
                                            Object resources;
                                            try {
                                                method.setAccessible(true);
                                                resources = method.invoke(networkContext, params);
                                            } catch (InvocationTargetException ex) {
                                                // Unwraps the reflective wrapper so the outer
                                                // handler sees the real cause. A cause that is an
                                                // Error rather than an Exception skips the local
                                                // catch and leaves through rethrow$.
                                                throw ex.getCause();
                                            }
                                            // Shows the network error text through another table
                                            // operation and ends the case.
                                            dispatch(412048, ((Resources) resources).getString(R.string.network_error_message));
                                            break;
                                        } catch (Exception ex) {
                                            e = ex;
                                            break caught;
                                        }
                                    }
                                    // Hidden-item check: a derived expected value is compared with
                                    // a config entry under a derived key. Only an exact match lets
                                    // the hidden attachment open; any other value, including null,
                                    // shows the confidential-not-supported message.
                                    short valueSeed = (short) (XorSeed.loadSeed32() ^ 0x755e);
                                    short valueStep = (short) (XorSeed.loadSeed32() ^ 0x1e6b);
                                    int[] valueChars = new int["".length()];
                                    CharStream valueStream = new CharStream("");
                                    int valueLength = 0;
                                    while (valueStream.hasNext()) {
                                        int next = valueStream.nextChar();
                                        Codec codec = Codec.codecFor(next);
                                        valueChars[valueLength] = codec.decode(codec.offsetOf(next) - (valueSeed + valueLength) - valueStep);
                                        valueLength++;
                                    }
                                    String expectedValue = new String(valueChars, 0, valueLength);
                                    IConfigApp config;
                                    try {
                                        config = IConfigApp.getInstance();
                                    } catch (Exception ex) {
                                        e = ex;
                                        break caught;
                                    }
                                    String configKey = CryptoUtils.decodeStringB("", (short) (DispatchKey.initCachedValue() ^ 0xfffffa89), (short) (DispatchKey.initCachedValue() ^ 0xffffe43d));
                                    Context confidentialContext;
                                    try {
                                        if (expectedValue.equals(config.getValue(configKey))) {
                                            String fileName = info.parentId;
                                            // Hidden items that pass still honour saveAttach by
                                            // converting the parent id, and are forwarded with a
                                            // false flag.
                                            dispatch(238223, saveAttach ? toPlainPath(fileName) : fileName, itemList, false);
                                            break;
                                        }
                                        confidentialContext = MDApp.getAppContext();
                                    } catch (Exception ex) {
                                        e = ex;
                                        break caught;
                                    }
                                    short classSeed = (short) (ShortSeed.nextInt3() ^ 0x36a7);
                                    int[] classChars = new int["".length()];
                                    CharStream classStream = new CharStream("");
                                    int classLength = 0;
                                    while (classStream.hasNext()) {
                                        int next = classStream.nextChar();
                                        Codec codec = Codec.codecFor(next);
                                        classChars[classLength] = codec.decode(classSeed + classSeed + classLength + codec.offsetOf(next));
                                        classLength++;
                                    }
                                    String className = new String(classChars, 0, classLength);
                                    Class<?> targetClass;
                                    Class[] paramTypes;
                                    Object[] params;
                                    try {
                                        targetClass = Class.forName(className);
                                        paramTypes = new Class[0];
                                        params = new Object[0];
                                    } catch (Exception ex) {
                                        e = ex;
                                        break caught;
                                    }
                                    short methodSeed = (short) (OffsetSeed.nextInt() ^ 0x36c3);
                                    int[] methodChars = new int["".length()];
                                    CharStream methodStream = new CharStream("");
                                    int methodLength = 0;
                                    while (methodStream.hasNext()) {
                                        int next = methodStream.nextChar();
                                        Codec codec = Codec.codecFor(next);
                                        methodChars[methodLength] = codec.decode(codec.offsetOf(next) - (methodSeed + methodSeed + methodSeed + methodLength));
                                        methodLength++;
                                    }
                                    String methodName = new String(methodChars, 0, methodLength);
                                    try {
                                        Method method = targetClass.getMethod(methodName, paramTypes);
                                        Object resources;
                                        try {
                                            method.setAccessible(true);
                                            resources = method.invoke(confidentialContext, params);
                                        } catch (InvocationTargetException ex) {
                                            throw ex.getCause();
                                        }
                                        dispatch(128776, ((Resources) resources).getString(R.string.attach_is_not_supported_confidential));
                                        break;
                                    } catch (Exception ex) {
                                        e = ex;
                                        break caught;
                                    }
                                }
                                // Inventory-denied handler: looks up Resources the same reflective
                                // way and shows the inventory message instead of opening.
                                short classSeed = (short) (XorSeed.loadSeed32() ^ 0x542);
                                int[] classChars = new int["".length()];
                                CharStream classStream = new CharStream("");
                                int classLength = 0;
                                while (classStream.hasNext()) {
                                    int next = classStream.nextChar();
                                    Codec codec = Codec.codecFor(next);
                                    classChars[classLength] = codec.decode(classSeed + classLength + codec.offsetOf(next));
                                    classLength++;
                                }
                                String className = new String(classChars, 0, classLength);
                                Class<?> targetClass;
                                Class[] paramTypes;
                                Object[] params;
                                try {
                                    targetClass = Class.forName(className);
                                    paramTypes = new Class[0];
                                    params = new Object[0];
                                } catch (Exception ex) {
                                    e = ex;
                                    break caught;
                                }
                                short methodSeed = (short) (DispatchKey.initCachedValue() ^ 0xffffb1d2);
                                short methodStep = (short) (DispatchKey.initCachedValue() ^ 0xffff9006);
                                int[] methodChars = new int["".length()];
                                CharStream methodStream = new CharStream("");
                                int methodLength = 0;
                                while (methodStream.hasNext()) {
                                    int next = methodStream.nextChar();
                                    Codec codec = Codec.codecFor(next);
                                    methodChars[methodLength] = codec.decode((methodLength * methodStep ^ methodSeed) + codec.offsetOf(next));
                                    methodLength++;
                                }
                                String methodName = new String(methodChars, 0, methodLength);
                                try {
                                    Method method = targetClass.getMethod(methodName, paramTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(inventoryContext, params);
                                    } catch (InvocationTargetException ex) {
                                        throw ex.getCause();
                                    }
                                    dispatch(618064, ((Resources) resources).getString(R.string.mdm_inventory_19_16_1));
                                    break;
                                } catch (Exception ex) {
                                    e = ex;
                                    break caught;
                                }
                            }
                            // Policy-denied handler: the same reflective lookup, showing the
                            // policy message.
                            short classSeed = (short) (TweakSeed.nextInt2() ^ 0xffffe46e);
                            int[] classChars = new int["".length()];
                            CharStream classStream = new CharStream("");
                            int classLength = 0;
                            while (classStream.hasNext()) {
                                int next = classStream.nextChar();
                                Codec codec = Codec.codecFor(next);
                                classChars[classLength] = codec.decode(codec.offsetOf(next) - (DecodeTable.table[classLength % DecodeTable.table.length] ^ classSeed + classLength));
                                classLength++;
                            }
                            String className = new String(classChars, 0, classLength);
                            Class<?> targetClass;
                            Class[] paramTypes;
                            Object[] params;
                            try {
                                targetClass = Class.forName(className);
                                paramTypes = new Class[0];
                                params = new Object[0];
                            } catch (Exception ex) {
                                e = ex;
                                break caught;
                            }
                            short methodSeed = (short) (DispatchKey.initCachedValue() ^ 0xffffa617);
                            int[] methodChars = new int["".length()];
                            CharStream methodStream = new CharStream("");
                            int methodLength = 0;
                            while (methodStream.hasNext()) {
                                int next = methodStream.nextChar();
                                Codec codec = Codec.codecFor(next);
                                int offset = codec.offsetOf(next);
                                methodChars[methodLength] = codec.decode((DecodeTable.table[methodLength % DecodeTable.table.length] ^ methodSeed + methodSeed + methodLength) + offset);
                                methodLength++;
                            }
                            String methodName = new String(methodChars, 0, methodLength);
                            try {
                                Method method = targetClass.getMethod(methodName, paramTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(policyContext, params);
                                } catch (InvocationTargetException ex) {
                                    throw ex.getCause();
                                }
                                dispatch(122338, ((Resources) resources).getString(R.string.mdm_policy_22_14));
                                break;
                            } catch (Exception ex) {
                                e = ex;
                            }
                        }
                    }
                    // Shared failure handler for this flow: prints the exception and then shows
                    // the generic error message. This block has no local catch, so a failure while
                    // showing the error leaves through the outer rethrow.
                    e.printStackTrace();
                    Context errorContext = MDApp.getAppContext();
                    short classSeed = (short) (DispatchKey.initCachedValue() ^ 0xffff9c6c);
                    short classStep = (short) (DispatchKey.initCachedValue() ^ 0xffffb104);
                    int[] classChars = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int next = classStream.nextChar();
                        Codec codec = Codec.codecFor(next);
                        classChars[classLength] = codec.decode(classSeed + classLength + codec.offsetOf(next) - classStep);
                        classLength++;
                    }
                    Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] paramTypes = new Class[0];
                    Object[] params = new Object[0];
                    short methodSeed = (short) (TweakSeed.nextInt2() ^ 0xffffb75f);
                    short methodStep = (short) (TweakSeed.nextInt2() ^ 0xffffbdc7);
                    int[] methodChars = new int["".length()];
                    CharStream methodStream = new CharStream("");
                    int methodLength = 0;
                    while (methodStream.hasNext()) {
                        int next = methodStream.nextChar();
                        Codec codec = Codec.codecFor(next);
                        methodChars[methodLength] = codec.decode(methodSeed + methodLength + codec.offsetOf(next) + methodStep);
                        methodLength++;
                    }
                    Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(errorContext, params);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    dispatch(96586, ((Resources) resources).getString(R.string.seven_err_msg));
                    break;
                }
                case 25: {
                    String messages = (String) args[0];
                    int colorCode = ((Integer) args[1]).intValue();
                    String mimeType = (String) args[2];
                    // A send without prepared view settings fails straight away with an Exception
                    // that carries a derived message.
                    if (viewRequest == null) {
                        throw new Exception(ObfuscatedStrings3.decodeWithMask("", (short) (MaskSeed.probeIntSize() ^ 0xffffdaf5)));
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, CharCodec.decodeString("", (short) (MaskSeed.probeIntSize() ^ 0xffff9b9f)), 3);
                    // Repeated sends within one second are ignored.
                    long sendAttachTime = System.currentTimeMillis();
                    // Sends within 1000 ms of the last accepted one return without doing anything.
                    // The accepted time is stored before branching, so a URL-dialog send also
                    // starts a new window.
                    if (sendAttachTime - lastSendTime < 1000) {
                        return null;
                    }
                    markLastSend(sendAttachTime);
                    // Color codes above 1 open the URL dialog with the message and mime type; 1
                    // and below forward the message and color code to another operation.
                    if (colorCode > 1) {
                        showUrlDialog(messages, mimeType);
                        return null;
                    }
                    dispatch(90165, messages, Integer.valueOf(colorCode));
                    return null;
                }
                // Preview flow with the same labeled-block layout as the open flow plus a
                // securityDenied handler. It reads policy key 101 instead of 100 and always shows
                // a message or routes the request, except when throttled or when the policy value
                // is not one of the listed ones.
                case 26: {
                    DrawerItemData data = (DrawerItemData) args[0];
                    boolean processIntent = ((Boolean) args[1]).booleanValue();
                    boolean urgent = ((Boolean) args[2]).booleanValue();
                    Exception e;
                    failed: {
                        String tag;
                        try {
                            tag = MDApp.GLOBAL_TAG;
                        } catch (Exception ex) {
                            e = ex;
                            break failed;
                        }
                        String logMessage = DecodeTable.decodeString("", (short) (MaskSeed.probeIntSize() ^ 0xffffa536));
                        Context policyContext;
                        policyDenied: {
                            Context inventoryContext;
                            inventoryDenied: {
                                Context securityContext;
                                securityDenied: {
                                    String fileName;
                                    hiddenItem: {
                                        Context networkContext;
                                        try {
                                            IMDLog.push(tag, logMessage, 3);
                                            // Unlike the open flow, the controller is reached
                                            // through getInstance here; the Wi-Fi-only restriction
                                            // is turned off before the checks in the same way.
                                            DownloadController.getInstance().setWifiOnly(false);
                                            // Repeated requests within one second are ignored.
                                            if (!data.locked) {
                                                long viewTime = System.currentTimeMillis();
                                                if (viewTime - lastViewTime < 1000L) {
                                                    break;
                                                }
                                                markLastView(viewTime);
                                            }
                                            if (IDevice.isNetworkAvailable(MDApp.getAppContext())) {
                                                MailInfo info = data.children.get(data.order);
                                                int policy = SettingsHelper.getInt(MDApp.getAppContext(), 101);
                                                // Policy handling matches the open flow, except that
                                                // value 4 goes straight to previewAttachment with a
                                                // false flag and the converted name when
                                                // processIntent is set.
                                                if (policy != -2 && policy != 3) {
                                                    if (policy == 4) {
                                                        String name = info.parentId;
                                                        previewAttachment(processIntent ? toPlainPath(name) : name, data, false);
                                                        break;
                                                    }
                                                    if (policy == 2) {
                                                        policyContext = MDApp.getAppContext();
                                                        break policyDenied;
                                                    }
                                                    if (policy == -1) {
                                                        inventoryContext = MDApp.getAppContext();
                                                        break inventoryDenied;
                                                    }
                                                    break;
                                                }
                                                // Expanded items are refused with the
                                                // content-security message before any file name is
                                                // computed.
                                                if (data.expanded) {
                                                    securityContext = MDApp.getAppContext();
                                                    break securityDenied;
                                                }
                                                // The file name is resolved before the hidden check
                                                // because the confidential branch below passes this
                                                // same name on.
                                                fileName = info.parentId;
                                                if (processIntent) {
                                                    fileName = toPlainPath(fileName);
                                                }
                                                if (data.hidden) {
                                                    break hiddenItem;
                                                }
                                                // A missing mime type is filled with the file name,
                                                // and the owner email is copied from the item before
                                                // the password dialog opens.
                                                if (TextUtils.isEmpty(info.mimeType)) {
                                                    info.mimeType = fileName;
                                                }
                                                info.ownerEmail = data.ownerEmail;
                                                // Normal preview: goes through the password dialog
                                                // with the caller's urgent flag, and processIntent
                                                // is passed as false because the name has already
                                                // been converted.
                                                showPasswordDialog(fileName, data, false, urgent);
                                                break;
                                            }
                                            networkContext = MDApp.getAppContext();
                                        } catch (Exception ex) {
                                            e = ex;
                                            break failed;
                                        }
                                        short classSeed = (short) (SaltSeed.nextInt() ^ 0xffffdc40);
                                        int[] classChars = new int["".length()];
                                        CharStream classStream = new CharStream("");
                                        int classLength = 0;
                                        while (classStream.hasNext()) {
                                            int next = classStream.nextChar();
                                            Codec codec = Codec.codecFor(next);
                                            classChars[classLength] = codec.decode(codec.offsetOf(next) - (classSeed + classSeed + classSeed + classLength));
                                            classLength++;
                                        }
                                        String className = new String(classChars, 0, classLength);
                                        Class<?> targetClass;
                                        Class[] paramTypes;
                                        Object[] params;
                                        try {
                                            targetClass = Class.forName(className);
                                            paramTypes = new Class[0];
                                            params = new Object[0];
                                        } catch (Exception ex) {
                                            e = ex;
                                            break failed;
                                        }
                                        short methodSeed = (short) (MaskSeed.probeIntSize() ^ 0xffffa730);
                                        short methodStep = (short) (MaskSeed.probeIntSize() ^ 0xfffff85f);
                                        int[] methodChars = new int["".length()];
                                        CharStream methodStream = new CharStream("");
                                        int methodLength = 0;
                                        while (methodStream.hasNext()) {
                                            int next = methodStream.nextChar();
                                            Codec codec = Codec.codecFor(next);
                                            methodChars[methodLength] = codec.decode(codec.offsetOf(next) - (DecodeTable.table[methodLength % DecodeTable.table.length] ^ methodLength * methodStep + methodSeed));
                                            methodLength++;
                                        }
                                        String methodName = new String(methodChars, 0, methodLength);
                                        try {
                                            Method method = targetClass.getMethod(methodName, paramTypes);
                                            Object resources;
                                            try {
                                                method.setAccessible(true);
                                                resources = method.invoke(networkContext, params);
                                            } catch (InvocationTargetException ex) {
                                                throw ex.getCause();
                                            }
                                            dispatch(128776, ((Resources) resources).getString(R.string.network_error_message));
                                            break;
                                        } catch (Exception ex) {
                                            e = ex;
                                            break failed;
                                        }
                                    }
                                    // Hidden-item check for previews: a derived expected value
                                    // must equal a config entry. A match forwards the already
                                    // resolved file name with true; otherwise the confidential
                                    // message is shown.
                                    short valueSeed = (short) (SaltSeed.nextInt() ^ 0xffffe8f7);
                                    short valueStep = (short) (SaltSeed.nextInt() ^ 0xffff8e24);
                                    int[] valueChars = new int["".length()];
                                    CharStream valueStream = new CharStream("");
                                    int valueLength = 0;
                                    while (valueStream.hasNext()) {
                                        int next = valueStream.nextChar();
                                        Codec codec = Codec.codecFor(next);
                                        valueChars[valueLength] = codec.decode((valueLength * valueStep ^ valueSeed) + codec.offsetOf(next));
                                        valueLength++;
                                    }
                                    String expectedValue = new String(valueChars, 0, valueLength);
                                    IConfigApp config;
                                    try {
                                        config = IConfigApp.getInstance();
                                    } catch (Exception ex) {
                                        e = ex;
                                        break failed;
                                    }
                                    String configKey = StringTransform.transformText("", (short) (OffsetSeed.nextInt() ^ 0xe07), (short) (OffsetSeed.nextInt() ^ 0x2165));
                                    Context confidentialContext;
                                    try {
                                        if (expectedValue.equals(config.getValue(configKey))) {
                                            dispatch(173843, fileName, data, true);
                                            break;
                                        }
                                        confidentialContext = MDApp.getAppContext();
                                    } catch (Exception ex) {
                                        e = ex;
                                        break failed;
                                    }
                                    short classSeed = (short) (TweakSeed.nextInt2() ^ 0xffffdfaf);
                                    short classStep = (short) (TweakSeed.nextInt2() ^ 0xfffff465);
                                    int[] classChars = new int["".length()];
                                    CharStream classStream = new CharStream("");
                                    int classLength = 0;
                                    while (classStream.hasNext()) {
                                        int next = classStream.nextChar();
                                        Codec codec = Codec.codecFor(next);
                                        int offset = codec.offsetOf(next);
                                        classChars[classLength] = codec.decode((DecodeTable.table[classLength % DecodeTable.table.length] ^ classSeed + classSeed + classLength * classStep) + offset);
                                        classLength++;
                                    }
                                    String className = new String(classChars, 0, classLength);
                                    Class<?> targetClass;
                                    Class[] paramTypes;
                                    Object[] params;
                                    try {
                                        targetClass = Class.forName(className);
                                        paramTypes = new Class[0];
                                        params = new Object[0];
                                    } catch (Exception ex) {
                                        e = ex;
                                        break failed;
                                    }
                                    String methodName = TextDecoder.decodeWithShift("", (short) (DispatchKey.initCachedValue() ^ 0xffffdaae));
                                    try {
                                        Method method = targetClass.getMethod(methodName, paramTypes);
                                        Object resources;
                                        try {
                                            method.setAccessible(true);
                                            resources = method.invoke(confidentialContext, params);
                                        } catch (InvocationTargetException ex) {
                                            throw ex.getCause();
                                        }
                                        dispatch(463552, ((Resources) resources).getString(R.string.attach_is_not_supported_confidential));
                                        break;
                                    } catch (Exception ex) {
                                        e = ex;
                                        break failed;
                                    }
                                }
                                // Security-denied handler for expanded items: looks up Resources
                                // reflectively and shows the content-security message.
                                String className = TextDecoder.decodeWithSeed("", (short) (DispatchKey.initCachedValue() ^ 0xffffca6d));
                                Class<?> targetClass;
                                Class[] paramTypes;
                                Object[] params;
                                try {
                                    targetClass = Class.forName(className);
                                    paramTypes = new Class[0];
                                    params = new Object[0];
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                                short methodSeed = (short) (OffsetSeed.nextInt() ^ 0x54cc);
                                int[] methodChars = new int["".length()];
                                CharStream methodStream = new CharStream("");
                                int methodLength = 0;
                                while (methodStream.hasNext()) {
                                    int next = methodStream.nextChar();
                                    Codec codec = Codec.codecFor(next);
                                    methodChars[methodLength] = codec.decode(methodSeed + methodLength + codec.offsetOf(next));
                                    methodLength++;
                                }
                                String methodName = new String(methodChars, 0, methodLength);
                                try {
                                    Method method = targetClass.getMethod(methodName, paramTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(securityContext, params);
                                    } catch (InvocationTargetException ex) {
                                        throw ex.getCause();
                                    }
                                    dispatch(463552, ((Resources) resources).getString(R.string.attach_is_not_supported_by_contentsecurity));
                                    break;
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                            }
                            // Inventory-denied handler for previews, with the same message as the
                            // open flow but through a different operation.
                            String className = CryptoUtils.decodeStringA("", (short) (XorSeed.loadSeed32() ^ 0x6ff7));
                            Class<?> targetClass;
                            Class[] paramTypes;
                            Object[] params;
                            try {
                                targetClass = Class.forName(className);
                                paramTypes = new Class[0];
                                params = new Object[0];
                            } catch (Exception ex) {
                                e = ex;
                                break failed;
                            }
                            short methodSeed = (short) (XorSeed.loadSeed32() ^ 0x44d6);
                            int[] methodChars = new int["".length()];
                            CharStream methodStream = new CharStream("");
                            int methodLength = 0;
                            while (methodStream.hasNext()) {
                                int next = methodStream.nextChar();
                                Codec codec = Codec.codecFor(next);
                                methodChars[methodLength] = codec.decode(codec.offsetOf(next) - (DecodeTable.table[methodLength % DecodeTable.table.length] ^ methodSeed + methodLength));
                                methodLength++;
                            }
                            String methodName = new String(methodChars, 0, methodLength);
                            try {
                                Method method = targetClass.getMethod(methodName, paramTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(inventoryContext, params);
                                } catch (InvocationTargetException ex) {
                                    throw ex.getCause();
                                }
                                dispatch(25768, ((Resources) resources).getString(R.string.mdm_inventory_19_16_1));
                                break;
                            } catch (Exception ex) {
                                e = ex;
                                break failed;
                            }
                        }
                        // Policy-denied handler for previews, showing the policy message.
                        String className = ObfuscatedStrings3.decodeWithAdjust("", (short) (OffsetSeed.nextInt() ^ 0x235a));
                        Class<?> targetClass;
                        Class[] paramTypes;
                        Object[] params;
                        try {
                            targetClass = Class.forName(className);
                            paramTypes = new Class[0];
                            params = new Object[0];
                        } catch (Exception ex) {
                            e = ex;
                            break failed;
                        }
                        short methodSeed = (short) (SaltSeed.nextInt() ^ 0xffffc2f6);
                        short methodStep = (short) (SaltSeed.nextInt() ^ 0xffffcd10);
                        int[] methodChars = new int["".length()];
                        CharStream methodStream = new CharStream("");
                        int methodLength = 0;
                        while (methodStream.hasNext()) {
                            int next = methodStream.nextChar();
                            Codec codec = Codec.codecFor(next);
                            methodChars[methodLength] = codec.decode(codec.offsetOf(next) - (methodLength * methodStep ^ methodSeed));
                            methodLength++;
                        }
                        String methodName = new String(methodChars, 0, methodLength);
                        try {
                            Method method = targetClass.getMethod(methodName, paramTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(policyContext, params);
                            } catch (InvocationTargetException ex) {
                                throw ex.getCause();
                            }
                            dispatch(457114, ((Resources) resources).getString(R.string.mdm_policy_22_14));
                            break;
                        } catch (Exception ex) {
                            e = ex;
                        }
                    }
                    // Failure handler for the preview flow: prints the exception and shows the
                    // generic error; a failure here is not caught locally.
                    e.printStackTrace();
                    Context errorContext = MDApp.getAppContext();
                    short classSeed = (short) (ShiftSeed.nextInt() ^ 0x2829);
                    short classStep = (short) (ShiftSeed.nextInt() ^ 0x5cd2);
                    int[] classChars = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int next = classStream.nextChar();
                        Codec codec = Codec.codecFor(next);
                        classChars[classLength] = codec.decode(codec.offsetOf(next) - (classSeed + classLength) + classStep);
                        classLength++;
                    }
                    Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] paramTypes = new Class[0];
                    Object[] params = new Object[0];
                    short methodSeed = (short) (ShiftSeed.nextInt() ^ 0x5973);
                    short methodStep = (short) (ShiftSeed.nextInt() ^ 0x7080);
                    int[] methodChars = new int["".length()];
                    CharStream methodStream = new CharStream("");
                    int methodLength = 0;
                    while (methodStream.hasNext()) {
                        int next = methodStream.nextChar();
                        Codec codec = Codec.codecFor(next);
                        methodChars[methodLength] = codec.decode(methodSeed + methodLength + codec.offsetOf(next) - methodStep);
                        methodLength++;
                    }
                    Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(errorContext, params);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    dispatch(431362, ((Resources) resources).getString(R.string.seven_err_msg));
                    break;
                }
                case 27:
                    // Forwards with processIntent fixed to false, followed by the caller's two
                    // flags.
                    dispatch(341242, (String) args[0], (DrawerItemData) args[1], Boolean.valueOf(false), Boolean.valueOf(((Boolean) args[2]).booleanValue()), Boolean.valueOf(((Boolean) args[3]).booleanValue()));
                    return null;
                // Builds the TaskModel for an attachment and routes it. The prepared block picks
                // between feature mode and the offline check, received and common fill
                // source-specific fields, and the tail after common sets viewer fields and chooses
                // where to send the task. An early unlabeled break ends the case silently.
                case 28: {
                    String title = (String) args[0];
                    DrawerItemData itemData = (DrawerItemData) args[1];
                    boolean processIntent = ((Boolean) args[2]).booleanValue();
                    boolean secured = ((Boolean) args[3]).booleanValue();
                    boolean previewAttach = ((Boolean) args[4]).booleanValue();
                    Exception e;
                    failed: {
                        MailInfo mailInfo;
                        TaskModel info;
                        prepared: {
                            IConfigApp config;
                            try {
                                // The attachment is the child at the item's order; a request
                                // marked processIntent whose attachment has an empty owner email
                                // is dropped without a message.
                                mailInfo = itemData.children.get(itemData.order);
                                if (processIntent && "".equals(mailInfo.ownerEmail)) {
                                    break;
                                }
                                // The item's order is stored in messageCount so that info.order
                                // can be taken from the MailInfo in both the received and common
                                // branches.
                                mailInfo.messageCount = itemData.order;
                                // With the feature on, the Wi-Fi-only flag follows previewAttach
                                // and a new task is created with kind 2, the storage path, the
                                // hidden flag, fromNet and enabledFlag true, skipVerify from
                                // secured, and the item's extra data.
                                if (MailUiHelper.isFeatureEnabled()) {
                                    DownloadController.getInstance().setWifiOnly(previewAttach);
                                    info = new TaskModel();
                                    info.kind = 2;
                                    info.storagePath = SettingsStore3.getInstance().getStoragePath((Context) dispatch(424913));
                                    info.hidden = itemData.hidden;
                                    info.fromNet = true;
                                    info.enabledFlag = true;
                                    info.skipVerify = secured;
                                    info.extra = itemData.extra;
                                    break prepared;
                                }
                                // With the feature off, no task is built. If a config flag under a
                                // derived key is false the case ends silently, and if it is true
                                // the offline-mode message is shown.
                                config = IConfigApp.getInstance();
                            } catch (Exception ex) {
                                e = ex;
                                break failed;
                            }
                            String offlineKey = ObfuscatedStrings3.decodeWithOffset("", (short) (XorSeed.loadSeed32() ^ 0x5383));
                            Context offlineContext;
                            try {
                                if (!config.getBoolean(offlineKey)) {
                                    break;
                                }
                                offlineContext = MDApp.getAppContext();
                            } catch (Exception ex) {
                                e = ex;
                                break failed;
                            }
                            short classSeed = (short) (OffsetSeed.nextInt() ^ 0x2b07);
                            short classStep = (short) (OffsetSeed.nextInt() ^ 0x75ca);
                            int[] classChars = new int["".length()];
                            CharStream classStream = new CharStream("");
                            int classLength = 0;
                            while (classStream.hasNext()) {
                                int next = classStream.nextChar();
                                Codec codec = Codec.codecFor(next);
                                classChars[classLength] = codec.decode(codec.offsetOf(next) - (DecodeTable.table[classLength % DecodeTable.table.length] ^ classLength * classStep + classSeed));
                                classLength++;
                            }
                            String className = new String(classChars, 0, classLength);
                            Class<?> targetClass;
                            Class[] paramTypes;
                            Object[] params;
                            try {
                                targetClass = Class.forName(className);
                                paramTypes = new Class[0];
                                params = new Object[0];
                            } catch (Exception ex) {
                                e = ex;
                                break failed;
                            }
                            short methodSeed = (short) (OffsetSeed.nextInt() ^ 0x57ea);
                            short methodStep = (short) (OffsetSeed.nextInt() ^ 0x162c);
                            int[] methodChars = new int["".length()];
                            CharStream methodStream = new CharStream("");
                            int methodLength = 0;
                            while (methodStream.hasNext()) {
                                int next = methodStream.nextChar();
                                Codec codec = Codec.codecFor(next);
                                methodChars[methodLength] = codec.decode(codec.offsetOf(next) - (methodSeed + methodLength) + methodStep);
                                methodLength++;
                            }
                            String methodName = new String(methodChars, 0, methodLength);
                            try {
                                Method method = targetClass.getMethod(methodName, paramTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(offlineContext, params);
                                } catch (InvocationTargetException ex) {
                                    throw ex.getCause();
                                }
                                dispatch(225346, ((Resources) resources).getString(R.string.connect_network_offlinemode));
                                break;
                            } catch (Exception ex) {
                                e = ex;
                                break failed;
                            }
                        }
                        String separator = PairDecoder.decodePair("\t", (short) (OffsetSeed.nextInt() ^ 0x5a42), (short) (OffsetSeed.nextInt() ^ 0x1ff3));
                        common: {
                            received: {
                                try {
                                    // processIntent requests take their key from a SyncManager
                                    // number, the separator and the owner email. They copy device
                                    // info, mime type and display name, then jump past received to
                                    // the received-source branch.
                                    if (processIntent) {
                                        info.actionMode = 1;
                                        info.requestKey = String.valueOf(((Integer) SyncManager.getInstance().dispatch(83701)).intValue()) + separator + mailInfo.ownerEmail;
                                        info.attachName = title;
                                        info.openMode = 1;
                                        info.deviceInfoD = SettingsStore3.getInstance().getDomain(MDApp.getAppContext());
                                        info.deviceInfoA = SettingsStore3.getInstance().getDeviceInfoA(MDApp.getAppContext());
                                        info.deviceInfoB = SettingsStore3.getInstance().getDeviceInfoB(MDApp.getAppContext());
                                        info.deviceInfoC = SettingsStore3.getInstance().getDeviceInfoC(MDApp.getAppContext());
                                        info.mimeType = mailInfo.mimeType;
                                        info.displayName = mailInfo.displayName;
                                        info.fromList = true;
                                        break received;
                                    }
                                    // List requests keep the item's action mode and set a derived
                                    // source name, the recipient and the item timestamp before
                                    // choosing a request key.
                                    info.actionMode = itemData.actionMode;
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                                short sourceSeed = (short) (OffsetSeed.nextInt() ^ 0x1adb);
                                int[] sourceChars = new int["".length()];
                                CharStream sourceStream = new CharStream("");
                                int sourceLength = 0;
                                while (sourceStream.hasNext()) {
                                    int next = sourceStream.nextChar();
                                    Codec codec = Codec.codecFor(next);
                                    sourceChars[sourceLength] = codec.decode(codec.offsetOf(next) - (sourceSeed + sourceSeed + sourceLength));
                                    sourceLength++;
                                }
                                String sourceName = new String(sourceChars, 0, sourceLength);
                                long timestamp;
                                try {
                                    info.source = sourceName;
                                    info.recipient = itemData.recipient;
                                    timestamp = itemData.timestamp;
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                                short modeSeed = (short) (ShortSeed.nextInt3() ^ 0x48fa);
                                short modeStep = (short) (ShortSeed.nextInt3() ^ 0x5f8f);
                                int[] modeChars = new int["".length()];
                                CharStream modeStream = new CharStream("");
                                int modeLength = 0;
                                while (modeStream.hasNext()) {
                                    int next = modeStream.nextChar();
                                    Codec codec = Codec.codecFor(next);
                                    modeChars[modeLength] = codec.decode(codec.offsetOf(next) - (modeLength * modeStep ^ modeSeed));
                                    modeLength++;
                                }
                                String expectedMode = new String(modeChars, 0, modeLength);
                                IConfigApp modeConfig;
                                try {
                                    modeConfig = IConfigApp.getInstance();
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                                String modeKey = CryptoUtils.decodeStringA("", (short) (OffsetSeed.nextInt() ^ 0x3753));
                                boolean equals;
                                try {
                                    equals = expectedMode.equals(modeConfig.getValue(modeKey));
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                                String delimiter = ReflectionStrings.decodeXor("", (short) (XorSeed.loadSeed32() ^ 0x120d));
                                requestKeySet: {
                                    recipientKey: {
                                        // The recipient-based key is used when either of two
                                        // derived config modes matches. Otherwise a derived prefix
                                        // is stored and the key depends on actionMode: 1 uses the
                                        // recipients, 4 the display name, and any other value the
                                        // owner email.
                                        if (!equals) {
                                            String altMode = TextDecoder.decodeWithSeed("", (short) (DispatchKey.initCachedValue() ^ 0xfffff842));
                                            IConfigApp altConfig;
                                            try {
                                                altConfig = IConfigApp.getInstance();
                                            } catch (Exception ex) {
                                                e = ex;
                                                break failed;
                                            }
                                            short altSeed = (short) (OffsetSeed.nextInt() ^ 0x6089);
                                            int[] altChars = new int["".length()];
                                            CharStream altStream = new CharStream("");
                                            int altLength = 0;
                                            while (altStream.hasNext()) {
                                                int next = altStream.nextChar();
                                                Codec codec = Codec.codecFor(next);
                                                altChars[altLength] = codec.decode(altSeed + altLength + codec.offsetOf(next));
                                                altLength++;
                                            }
                                            String altKey = new String(altChars, 0, altLength);
                                            DateText date;
                                            try {
                                                if (altMode.equals(altConfig.getValue(altKey))) {
                                                    break recipientKey;
                                                }
                                                date = DateText.of(new Date(timestamp));
                                            } catch (Exception ex) {
                                                e = ex;
                                                break failed;
                                            }
                                            short prefixSeed = (short) (SaltSeed.nextInt() ^ 0xffffb016);
                                            short prefixStep = (short) (SaltSeed.nextInt() ^ 0xffffe805);
                                            int[] prefixChars = new int["".length()];
                                            CharStream prefixStream = new CharStream("");
                                            int prefixLength = 0;
                                            while (prefixStream.hasNext()) {
                                                int next = prefixStream.nextChar();
                                                Codec codec = Codec.codecFor(next);
                                                prefixChars[prefixLength] = codec.decode((prefixLength * prefixStep ^ prefixSeed) + codec.offsetOf(next));
                                                prefixLength++;
                                            }
                                            String prefixText = new String(prefixChars, 0, prefixLength);
                                            try {
                                                info.prefix = prefixText;
                                                MailUiHelper.applyMailbox(itemData.mailbox);
                                                String formattedDate = (String) date.dispatch(508603);
                                                if (itemData.alias != null && !itemData.alias.equalsIgnoreCase("")) {
                                                    String alias = itemData.alias;
                                                }
                                                String recipients = itemData.recipient;
                                                // When sender and account are the same account, the
                                                // recipients text is replaced by the mail id, and
                                                // the key rules below apply to that id.
                                                if (MailUiHelper.isSameAccount(itemData.sender, itemData.account)) {
                                                    recipients = "" + itemData.mailId;
                                                }
                                                if (itemData.actionMode == 1) {
                                                    // For action mode 1, recipients with the delimiter D
                                                    // get it replaced by the separator S, so xDy becomes
                                                    // xSy. Without D the key is the color, then S, then
                                                    // the recipients.
                                                    if (recipients.indexOf(delimiter) != -1) {
                                                        info.requestKey = recipients.replace(delimiter, separator);
                                                        break requestKeySet;
                                                    }
                                                    info.requestKey = itemData.color + separator + recipients;
                                                    break requestKeySet;
                                                }
                                                if (itemData.actionMode == 4) {
                                                    info.requestKey = mailInfo.displayName;
                                                    break requestKeySet;
                                                }
                                                info.requestKey = itemData.ownerEmail;
                                                break requestKeySet;
                                            } catch (Exception ex) {
                                                e = ex;
                                                break failed;
                                            }
                                        }
                                    }
                                    try {
                                        String recipients = itemData.recipient;
                                        // Takes the text after the first delimiter, so with
                                        // delimiter D the value nameDaddr gives addr, and a value
                                        // with no delimiter is used whole. The prefix is cleared
                                        // and the key is owner email + separator + address.
                                        String address = recipients.contains(delimiter) ? recipients.substring(recipients.indexOf(delimiter) + 1) : recipients;
                                        info.prefix = "";
                                        info.requestKey = mailInfo.ownerEmail + separator + address;
                                    } catch (Exception ex) {
                                        e = ex;
                                        break failed;
                                    }
                                }
                                try {
                                    // Common fields for list requests: title, open mode 1, the
                                    // four device-info values, mime type and display name. Saving
                                    // is allowed here before the share check below.
                                    info.attachName = title;
                                    info.openMode = 1;
                                    info.deviceInfoD = SettingsStore3.getInstance().getDomain(MDApp.getAppContext());
                                    info.deviceInfoA = SettingsStore3.getInstance().getDeviceInfoA(MDApp.getAppContext());
                                    info.deviceInfoB = SettingsStore3.getInstance().getDeviceInfoB(MDApp.getAppContext());
                                    info.deviceInfoC = SettingsStore3.getInstance().getDeviceInfoC(MDApp.getAppContext());
                                    info.mimeType = mailInfo.mimeType;
                                    info.displayName = mailInfo.displayName;
                                    DownloadController.getInstance().dispatch(392755, false);
                                    info.fromList = true;
                                    info.saveAllowed = true;
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                                short shareSeed = (short) (SaltSeed.nextInt() ^ 0xffffc2bf);
                                short shareStep = (short) (SaltSeed.nextInt() ^ 0xffffcf87);
                                int[] shareChars = new int["".length()];
                                CharStream shareStream = new CharStream("");
                                int shareLength = 0;
                                while (shareStream.hasNext()) {
                                    int next = shareStream.nextChar();
                                    Codec codec = Codec.codecFor(next);
                                    shareChars[shareLength] = codec.decode(codec.offsetOf(next) - (shareSeed + shareLength) - shareStep);
                                    shareLength++;
                                }
                                String shareValue = new String(shareChars, 0, shareLength);
                                IConfigApp shareConfig;
                                try {
                                    shareConfig = IConfigApp.getInstance();
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                                short shareKeySeed = (short) (XorSeed.loadSeed32() ^ 0x22be);
                                short shareKeyStep = (short) (XorSeed.loadSeed32() ^ 0x4df2);
                                int[] shareKeyChars = new int["".length()];
                                CharStream shareKeyStream = new CharStream("");
                                int shareKeyLength = 0;
                                while (shareKeyStream.hasNext()) {
                                    int next = shareKeyStream.nextChar();
                                    Codec codec = Codec.codecFor(next);
                                    int offset = codec.offsetOf(next);
                                    shareKeyChars[shareKeyLength] = codec.decode((DecodeTable.table[shareKeyLength % DecodeTable.table.length] ^ shareKeySeed + shareKeySeed + shareKeyLength * shareKeyStep) + offset);
                                    shareKeyLength++;
                                }
                                String shareKey = new String(shareKeyChars, 0, shareKeyLength);
                                try {
                                    // Sharing is allowed only when a derived expected value equals
                                    // the config entry under a derived key; otherwise shareAllowed
                                    // is set to false explicitly.
                                    if (shareValue.equals(shareConfig.getValue(shareKey))) {
                                        info.shareAllowed = true;
                                    } else {
                                        info.shareAllowed = false;
                                    }
                                    // Color, mail id and order come from the item, and the
                                    // timestamp from the MailInfo; then the received branch is
                                    // skipped.
                                    info.colorCode = itemData.color;
                                    info.messageId = String.valueOf(itemData.mailId);
                                    info.order = mailInfo.messageCount;
                                    info.timestamp = mailInfo.timestamp;
                                    break common;
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                            }
                            // Received-source branch for processIntent requests: sets a derived
                            // source, the mail id and the order. Saving is allowed only when a
                            // derived config value matches.
                            String receivedSource = CharCodec.decodeString("", (short) (TweakSeed.nextInt2() ^ 0xffffdd62));
                            try {
                                info.source = receivedSource;
                                info.messageId = String.valueOf(itemData.mailId);
                                info.order = mailInfo.messageCount;
                            } catch (Exception ex) {
                                e = ex;
                                break failed;
                            }
                            short saveSeed = (short) (MaskSeed.probeIntSize() ^ 0xfffffca9);
                            int[] saveChars = new int["".length()];
                            CharStream saveStream = new CharStream("");
                            int saveLength = 0;
                            while (saveStream.hasNext()) {
                                int next = saveStream.nextChar();
                                Codec codec = Codec.codecFor(next);
                                saveChars[saveLength] = codec.decode((saveSeed ^ saveLength) + codec.offsetOf(next));
                                saveLength++;
                            }
                            String saveValue = new String(saveChars, 0, saveLength);
                            IConfigApp saveConfig;
                            try {
                                saveConfig = IConfigApp.getInstance();
                            } catch (Exception ex) {
                                e = ex;
                                break failed;
                            }
                            short saveKeySeed = (short) (ShiftSeed.nextInt() ^ 0x2bd9);
                            int[] saveKeyChars = new int["".length()];
                            CharStream saveKeyStream = new CharStream("");
                            int saveKeyLength = 0;
                            while (saveKeyStream.hasNext()) {
                                int next = saveKeyStream.nextChar();
                                Codec codec = Codec.codecFor(next);
                                saveKeyChars[saveKeyLength] = codec.decode(codec.offsetOf(next) - (saveKeySeed + saveKeyLength));
                                saveKeyLength++;
                            }
                            String saveKey = new String(saveKeyChars, 0, saveKeyLength);
                            try {
                                info.saveAllowed = saveValue.equals(saveConfig.getValue(saveKey));
                            } catch (Exception ex) {
                                e = ex;
                                break failed;
                            }
                        }
                        IConfigApp policyConfig;
                        try {
                            // Tail shared by both branches: viewer mode on, the subject copied,
                            // and the key name copied only when the item is enabled. A config
                            // value is copied only when it is non-null and non-empty.
                            info.viewerMode = true;
                            info.subject = itemData.subject;
                            if (itemData.enabled) {
                                info.keyName = itemData.key;
                            }
                            policyConfig = IConfigApp.getInstance();
                        } catch (Exception ex) {
                            e = ex;
                            break failed;
                        }
                        short policySeed = (short) (ShiftSeed.nextInt() ^ 0x774c);
                        int[] policyChars = new int["".length()];
                        CharStream policyStream = new CharStream("");
                        int policyLength = 0;
                        while (policyStream.hasNext()) {
                            int next = policyStream.nextChar();
                            Codec codec = Codec.codecFor(next);
                            policyChars[policyLength] = codec.decode(policySeed + policySeed + policyLength + codec.offsetOf(next));
                            policyLength++;
                        }
                        String policyKey = new String(policyChars, 0, policyLength);
                        try {
                            String value = policyConfig.getValue(policyKey);
                            if (value != null && !value.equals("")) {
                                info.policyValue = value;
                            }
                            ViewerFlags flags = new ViewerFlags();
                            flags.showToolbar = false;
                            flags.showMenu = false;
                            // Routing order matters. Hidden items go to one operation and secured
                            // ones to another; only after those checks does download support
                            // choose between sendAttachment and launchAttach. A hidden item that
                            // is also secured goes the hidden way.
                            if (itemData.hidden) {
                                dispatch(431378, info);
                                break;
                            }
                            if (secured) {
                                dispatch(534386, info);
                                break;
                            }
                            if (MDApp.isSupportAttachmentDownload()) {
                                sendAttachment(itemData, processIntent, mailInfo, info);
                                break;
                            }
                            launchAttach(title, itemData, processIntent, info, mailInfo);
                            break;
                        } catch (Exception ex) {
                            e = ex;
                        }
                    }
                    // Failure handler for task building: prints the exception and shows the
                    // generic error; it is not caught locally.
                    e.printStackTrace();
                    Context errorContext = MDApp.getAppContext();
                    Class<?> targetClass = Class.forName(BundleParser.decodeText("", (short) (XorSeed.loadSeed32() ^ 0x3fab), (short) (XorSeed.loadSeed32() ^ 0x7eb9)));
                    Class[] paramTypes = new Class[0];
                    Object[] params = new Object[0];
                    Method method = targetClass.getMethod(PairDecoder.decodePair("", (short) (ShortSeed.nextInt3() ^ 0x457e), (short) (ShortSeed.nextInt3() ^ 0x51f)), paramTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(errorContext, params);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    dispatch(257536, ((Resources) resources).getString(R.string.seven_err_msg));
                    break;
                }
                // Downloads or views the attachment at a position. The context comes from the
                // table, and a context that is not a FragmentActivity makes the case do nothing.
                case 29: {
                    int pos = ((Integer) args[0]).intValue();
                    TaskModel info3 = (TaskModel) args[1];
                    boolean isReceived = ((Boolean) args[2]).booleanValue();
                    long timestamp = ((Long) args[3]).longValue();
                    int attachCount = ((Integer) args[4]).intValue();
                    Context attachContext = (Context) dispatch(167393);
                    if (attachContext instanceof FragmentActivity) {
                        // The progress list is rebuilt when it has fewer entries than attachments,
                        // so getAttachPath can index up to attachCount - 1; rebuilding also
                        // discards any stored paths.
                        if (this.attachItems.size() < attachCount) {
                            ensureItems(attachCount);
                        }
                        String messages2 = getAttachPath(pos);
                        // With no stored path, a PayloadRecord is built with the task, a formatted
                        // date and a received (1) or sent (0) marker. The adapter is registered
                        // with the controller before downloadFile starts.
                        if (messages2 == null || messages2.length() == 0) {
                            info3.cached = DownloadController.getInstance().isConnected();
                            PayloadRecord extra = new PayloadRecord();
                            extra.dispatch(18, info3);
                            extra.dispatch(334799, DateUtils2.formatDefault(new Date(timestamp)));
                            if (isReceived) {
                                extra.dispatch(341235, Integer.valueOf(1));
                            } else {
                                extra.dispatch(212475, Integer.valueOf(0));
                            }
                            // Pipe characters in the request key become underscores, for example
                            // 12|x becomes 12_x.
                            extra.dispatch(502186, info3.requestKey.replace('|', '_'));
                            DownloadController.getInstance().dispatch(618086, this.adapter);
                            DownloadController.getInstance().downloadFile((FragmentActivity) attachContext, extra, pos, info3.locked, info3.totalSize);
                        } else if (DownloadController.getInstance().isConnected()) {
                            DownloadController.getInstance().scheduleDownload(messages2, info3.attachName, false);
                        } else {
                            DownloadController.getInstance().viewFile(messages2, info3.attachName, (FragmentActivity) attachContext);
                        }
                    }
                    return null;
                }
                case 30: {
                    String uri = (String) args[0];
                    TaskModel info4 = (TaskModel) args[1];
                    // Clears any pending request, then stores a true resume flag, the URI and the
                    // task under three derived keys so that a later resume can open the URI once
                    // the path and mime type match.
                    this.pendingArgs.clear();
                    HashMap<String, Object> hashMap = this.pendingArgs;
                    Boolean pending = true;
                    short flagSeed = (short) (XorSeed.loadSeed32() ^ 0x736c);
                    int[] flagChars = new int["".length()];
                    CharStream flagStream = new CharStream("");
                    int flagLength = 0;
                    while (flagStream.hasNext()) {
                        int next = flagStream.nextChar();
                        Codec codec = Codec.codecFor(next);
                        flagChars[flagLength] = codec.decode(codec.offsetOf(next) - (flagSeed ^ flagLength));
                        flagLength++;
                    }
                    hashMap.put(new String(flagChars, 0, flagLength), pending);
                    HashMap<String, Object> uriMap = this.pendingArgs;
                    short uriSeed = (short) (SaltSeed.nextInt() ^ 0xffffcfd8);
                    int[] uriChars = new int["".length()];
                    CharStream uriStream = new CharStream("");
                    int uriLength = 0;
                    while (uriStream.hasNext()) {
                        int next = uriStream.nextChar();
                        Codec codec = Codec.codecFor(next);
                        uriChars[uriLength] = codec.decode((uriSeed ^ uriLength) + codec.offsetOf(next));
                        uriLength++;
                    }
                    uriMap.put(new String(uriChars, 0, uriLength), uri);
                    HashMap<String, Object> infoMap = this.pendingArgs;
                    short infoSeed = (short) (OffsetSeed.nextInt() ^ 0x34bf);
                    int[] infoChars = new int["".length()];
                    CharStream infoStream = new CharStream("");
                    int infoLength = 0;
                    while (infoStream.hasNext()) {
                        int next = infoStream.nextChar();
                        Codec codec = Codec.codecFor(next);
                        infoChars[infoLength] = codec.decode(codec.offsetOf(next) - (infoSeed + infoLength));
                        infoLength++;
                    }
                    infoMap.put(new String(infoChars, 0, infoLength), info4);
                    return null;
                }
                case 31: {
                    String messages3 = (String) args[0];
                    int state = ((Integer) args[1]).intValue();
                    TaskModel info5 = (TaskModel) args[2];
                    int attachPosition = ((Integer) args[3]).intValue();
                    boolean isUri = ((Boolean) args[4]).booleanValue();
                    long timestamp2 = ((Long) args[5]).longValue();
                    int size = ((Integer) args[6]).intValue();
                    Context uriContext = (Context) dispatch(64385);
                    // Only an MDActivityEX can show the dialog. It gets the task, position, URI
                    // flag, timestamp and size first, and then the message and state.
                    if (uriContext != null && (uriContext instanceof MDActivityEX)) {
                        MDActivityEX activity = (MDActivityEX) uriContext;
                        activity.setAttachInfo(info5, attachPosition, isUri, timestamp2, size);
                        activity.showCustomDialog(-1, messages3, state);
                    }
                    return null;
                }
                case 32: {
                    TaskModel info7 = (TaskModel) args[0];
                    Context docContext = (Context) dispatch(57947);
                    // Launches the document viewer only from a FragmentActivity and records the
                    // launch in dialogShown.
                    if (docContext instanceof FragmentActivity) {
                        DocViewerActivity2.launch((FragmentActivity) docContext, info7);
                        this.dialogShown = true;
                    }
                    return null;
                }
                case 33:
                    // Forwards the title and color code with processIntent and urgent both false.
                    dispatch(206050, (String) args[0], (Integer) args[1], Boolean.valueOf(false), Boolean.valueOf(false));
                    return null;
                case 34: {
                    String title2 = (String) args[0];
                    int colorCode = ((Integer) args[1]).intValue();
                    boolean processIntent = ((Boolean) args[2]).booleanValue();
                    boolean urgent = ((Boolean) args[3]).booleanValue();
                    IConfigApp config = IConfigApp.getInstance();
                    short skipSeed = (short) (TweakSeed.nextInt2() ^ 0xffffe8be);
                    int[] skipChars = new int["".length()];
                    CharStream skipStream = new CharStream("");
                    int skipLength = 0;
                    while (skipStream.hasNext()) {
                        int next = skipStream.nextChar();
                        Codec codec = Codec.codecFor(next);
                        skipChars[skipLength] = codec.decode(codec.offsetOf(next) - (skipSeed + skipSeed + skipLength));
                        skipLength++;
                    }
                    // When a derived config flag is set, the confirmation sheet is skipped and the
                    // attach dialog opens straight away with the caller's values.
                    if (config.getBoolean(new String(skipChars, 0, skipLength))) {
                        showAttachDialog(title2, colorCode, processIntent, urgent);
                        return null;
                    }
                    Context attachContext = (Context) dispatch(19319);
                    if (attachContext instanceof FragmentActivity) {
                        // Builds a basic bottom sheet with a title and an inflated layout; tapping
                        // the row toggles the checkbox through CheckBoxToggleListener11.
                        MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.BASIC, DialogStyle.BASIC);
                        dialog.dispatch(289913, Integer.valueOf(R.string.list_attach_show_title));
                        View view = View.inflate((Context) dispatch(618053), R.layout.layout_bottom_sheet_attach_show, null);
                        dialog.dispatch(354277, view);
                        View checkLayout = view.findViewById(R.id.check_layout);
                        CheckBox checkBox = (CheckBox) view.findViewById(com.lansabex.core.R.id.checkbox);
                        checkLayout.setOnClickListener(new CheckBoxToggleListener11(this, checkBox));
                        short classSeed = (short) (SaltSeed.nextInt() ^ 0xffff9fb9);
                        short classStep = (short) (SaltSeed.nextInt() ^ 0xffffbd3a);
                        int[] classChars = new int["".length()];
                        CharStream classStream = new CharStream("");
                        int classLength = 0;
                        while (classStream.hasNext()) {
                            int next = classStream.nextChar();
                            Codec codec = Codec.codecFor(next);
                            classChars[classLength] = codec.decode(codec.offsetOf(next) - (classLength * classStep ^ classSeed));
                            classLength++;
                        }
                        // Resources for the OK label come from a reflective no-argument call on
                        // the activity, with class and method names built from seeded streams.
                        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                        Class[] paramTypes = new Class[0];
                        Object[] params = new Object[0];
                        short methodSeed = (short) (DispatchKey.initCachedValue() ^ 0xffffe7f2);
                        int[] methodChars = new int["".length()];
                        CharStream methodStream = new CharStream("");
                        int methodLength = 0;
                        while (methodStream.hasNext()) {
                            int next = methodStream.nextChar();
                            Codec codec = Codec.codecFor(next);
                            methodChars[methodLength] = codec.decode(methodSeed + methodSeed + methodSeed + methodLength + codec.offsetOf(next));
                            methodLength++;
                        }
                        Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(attachContext, params);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        // The OK listener gets the checkbox and all four original arguments, so it
                        // can read the choice and continue the same request.
                        dialog.dispatch(103207, ((Resources) resources).getString(R.string.btn_ok), new ConfirmDialogClickListener(this, checkBox, title2, colorCode, processIntent, urgent));
                        FragmentManager supportFragmentManager = ((FragmentActivity) attachContext).getSupportFragmentManager();
                        // TransactionGuard.prepare runs right before the transaction begins, as it
                        // does before every fragment and activity launch in this class.
                        TransactionGuard.prepare();
                        dialog.show(supportFragmentManager.beginTransaction(), ReflectionStrings.decodeXor("", (short) (MaskSeed.probeIntSize() ^ 0xffffa9d6)));
                    }
                    return null;
                }
                default:
                    // Codes neither table handles go to the superclass with the already reduced
                    // value, not the original code.
                    return super.dispatch(opCode, args);
            }
            return null;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * First operation table, reached from every wrapper. The code is reduced by the DispatchKey
     * modulus, anything unhandled goes on to dispatchOpen, and every Throwable is rethrown through
     * rethrow$ without wrapping.
     */
    private Object dispatchCore(int op, Object... args) {
        try {
            int opCode = op % (0x2d86ed1b ^ DispatchKey.initCachedValue());
            switch (opCode) {
                // Resumes a pending request once a path and mime type arrive. Both must be
                // non-empty, and the stored task's requestKey and mimeType must equal them. A set
                // resume flag plus a stored URI opens that URI; otherwise the stored item, flag
                // and attachment info are sent as an attachment.
                case 35: {
                    String pathUrl = (String) args[0];
                    String mimeType = (String) args[1];
                    if (!TextUtils.isEmpty(pathUrl) && !TextUtils.isEmpty(mimeType)) {
                        String tag = MDApp.GLOBAL_TAG;
                        short startSeed = (short) (ShortSeed.nextInt3() ^ 0x19ff);
                        int[] startChars = new int["".length()];
                        CharStream startStream = new CharStream("");
                        int startLength = 0;
                        while (startStream.hasNext()) {
                            int next = startStream.nextChar();
                            Codec codec = Codec.codecFor(next);
                            int offset = codec.offsetOf(next);
                            startChars[startLength] = codec.decode((DecodeTable.table[startLength % DecodeTable.table.length] ^ startSeed + startSeed + startLength) + offset);
                            startLength++;
                        }
                        IMDLog.push(tag, new String(startChars, 0, startLength), 3);
                        HashMap<String, Object> map = this.pendingArgs;
                        short infoSeed = (short) (ShortSeed.nextInt3() ^ 0x7cbf);
                        int[] infoChars = new int["".length()];
                        CharStream infoStream = new CharStream("");
                        int infoLength = 0;
                        while (infoStream.hasNext()) {
                            int next = infoStream.nextChar();
                            Codec codec = Codec.codecFor(next);
                            infoChars[infoLength] = codec.decode(infoSeed + infoLength + codec.offsetOf(next));
                            infoLength++;
                        }
                        String infoKey = new String(infoChars, 0, infoLength);
                        // Without a stored task under the derived key, the case only logs and
                        // ends.
                        if (map.containsKey(infoKey)) {
                            String foundTag = MDApp.GLOBAL_TAG;
                            short foundSeed = (short) (TweakSeed.nextInt2() ^ 0xffffb6ec);
                            short foundStep = (short) (TweakSeed.nextInt2() ^ 0xffffa1a1);
                            int[] foundChars = new int["".length()];
                            CharStream foundStream = new CharStream("");
                            int foundLength = 0;
                            while (foundStream.hasNext()) {
                                int next = foundStream.nextChar();
                                Codec codec = Codec.codecFor(next);
                                foundChars[foundLength] = codec.decode((foundLength * foundStep ^ foundSeed) + codec.offsetOf(next));
                                foundLength++;
                            }
                            IMDLog.push(foundTag, new String(foundChars, 0, foundLength), 3);
                            TaskModel info = (TaskModel) this.pendingArgs.get(infoKey);
                            // Both values must match exactly, so a pending request for another
                            // attachment is left untouched.
                            if (pathUrl.equals(info.requestKey) && mimeType.equals(info.mimeType)) {
                                IMDLog.push(MDApp.GLOBAL_TAG, StringTransform.transformText("", (short) (ShiftSeed.nextInt() ^ 0x74b7), (short) (ShiftSeed.nextInt() ^ 0x5057)), 3);
                                HashMap<String, Object> flagMap = this.pendingArgs;
                                String flagKey = CryptoUtils.decodeStringB("", (short) (MaskSeed.probeIntSize() ^ 0xffffe8b4), (short) (MaskSeed.probeIntSize() ^ 0xffff8984));
                                // The resume flag must be present and true; a missing or false
                                // flag skips to the send branch below.
                                if (flagMap.containsKey(flagKey) && (Boolean) this.pendingArgs.get(flagKey)) {
                                    HashMap<String, Object> uriMap = this.pendingArgs;
                                    short uriSeed = (short) (DispatchKey.initCachedValue() ^ 0xffff91a0);
                                    int[] uriChars = new int["".length()];
                                    CharStream uriStream = new CharStream("");
                                    int uriLength = 0;
                                    while (uriStream.hasNext()) {
                                        int next = uriStream.nextChar();
                                        Codec codec = Codec.codecFor(next);
                                        uriChars[uriLength] = codec.decode(uriSeed + uriSeed + uriLength + codec.offsetOf(next));
                                        uriLength++;
                                    }
                                    String uriKey = new String(uriChars, 0, uriLength);
                                    if (uriMap.containsKey(uriKey)) {
                                        String openTag = MDApp.GLOBAL_TAG;
                                        short openSeed = (short) (OffsetSeed.nextInt() ^ 0x1340);
                                        int[] openChars = new int["".length()];
                                        CharStream openStream = new CharStream("");
                                        int openLength = 0;
                                        while (openStream.hasNext()) {
                                            int next = openStream.nextChar();
                                            Codec codec = Codec.codecFor(next);
                                            openChars[openLength] = codec.decode(codec.offsetOf(next) - (openSeed + openSeed + openSeed + openLength));
                                            openLength++;
                                        }
                                        IMDLog.push(openTag, new String(openChars, 0, openLength), 3);
                                        String uri = (String) this.pendingArgs.get(uriKey);
                                        Context context = (Context) dispatch(386285);
                                        if (context instanceof FragmentActivity) {
                                            // Builds an intent with a derived action, the parsed
                                            // URI and a derived category. It is started by a
                                            // reflective one-argument call on the activity, with
                                            // the class names and the method name built from
                                            // seeded streams.
                                            Intent intent = new Intent(ReflectionStrings.decodeXorSum("", (short) (DispatchKey.initCachedValue() ^ 0xffff8fc4), (short) (DispatchKey.initCachedValue() ^ 0xfffff978)), Uri.parse(uri));
                                            intent.addCategory(ReflectionStrings.decodeShiftSum("", (short) (ShiftSeed.nextInt() ^ 0x42a0), (short) (ShiftSeed.nextInt() ^ 0x6b9d)));
                                            intent.addFlags(268435456);
                                            TransactionGuard.prepare();
                                            Class<?> targetClass = Class.forName(BundleParser.decodeText("", (short) (TweakSeed.nextInt2() ^ 0xffff9463), (short) (TweakSeed.nextInt2() ^ 0xffffdf1c)));
                                            Class[] paramTypes = new Class[1];
                                            short paramSeed = (short) (ShortSeed.nextInt3() ^ 0x13c8);
                                            short paramStep = (short) (ShortSeed.nextInt3() ^ 0x2d0f);
                                            int[] paramChars = new int["".length()];
                                            CharStream paramStream = new CharStream("");
                                            int paramLength = 0;
                                            while (paramStream.hasNext()) {
                                                int next = paramStream.nextChar();
                                                Codec codec = Codec.codecFor(next);
                                                paramChars[paramLength] = codec.decode(paramSeed + paramLength + codec.offsetOf(next) + paramStep);
                                                paramLength++;
                                            }
                                            paramTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
                                            Object[] params = {intent};
                                            Method method = targetClass.getMethod(CharCodec.decodeString("", (short) (XorSeed.loadSeed32() ^ 0x5025)), paramTypes);
                                            try {
                                                method.setAccessible(true);
                                                method.invoke(context, params);
                                            } catch (InvocationTargetException ex) {
                                                throw ex.getCause();
                                            }
                                        }
                                        // Once a URI entry is found, the case ends here even if
                                        // the context was not a FragmentActivity and nothing was
                                        // started.
                                        break;
                                    }
                                }
                                HashMap<String, Object> dataMap = this.pendingArgs;
                                String dataKey = ObfuscatedStrings3.decodeWithMask("", (short) (XorSeed.loadSeed32() ^ 0x773c));
                                // All three entries (item, processIntent flag and attachment info)
                                // must be present. The controller state is reset before
                                // sendAttachment reuses the stored task.
                                if (dataMap.containsKey(dataKey)) {
                                    HashMap<String, Object> intentMap = this.pendingArgs;
                                    String intentKey = DecodeTable.decodeString("", (short) (TweakSeed.nextInt2() ^ 0xfffffe09));
                                    if (intentMap.containsKey(intentKey)) {
                                        HashMap<String, Object> attachMap = this.pendingArgs;
                                        String attachKey = ObfuscatedStrings3.decodeWithAdjust("", (short) (XorSeed.loadSeed32() ^ 0xdd4));
                                        if (attachMap.containsKey(attachKey)) {
                                            String sendTag = MDApp.GLOBAL_TAG;
                                            short sendSeed = (short) (MaskSeed.probeIntSize() ^ 0xffffbf23);
                                            short sendStep = (short) (MaskSeed.probeIntSize() ^ 0xfffffd1d);
                                            int[] sendChars = new int["".length()];
                                            CharStream sendStream = new CharStream("");
                                            int sendLength = 0;
                                            while (sendStream.hasNext()) {
                                                int next = sendStream.nextChar();
                                                Codec codec = Codec.codecFor(next);
                                                sendChars[sendLength] = codec.decode(codec.offsetOf(next) - (sendLength * sendStep ^ sendSeed));
                                                sendLength++;
                                            }
                                            IMDLog.push(sendTag, new String(sendChars, 0, sendLength), 3);
                                            DrawerItemData data = (DrawerItemData) this.pendingArgs.get(dataKey);
                                            boolean processIntent = (Boolean) this.pendingArgs.get(intentKey);
                                            MailInfo attachInfo = (MailInfo) this.pendingArgs.get(attachKey);
                                            DownloadController.getInstance().resetState();
                                            sendAttachment(data, processIntent, attachInfo, info);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                    // Reached when the path or mime type is empty: only a log line is written.
                    String tag = MDApp.GLOBAL_TAG;
                    short emptySeed = (short) (ShiftSeed.nextInt() ^ 0x1e6a);
                    int[] emptyChars = new int["".length()];
                    CharStream emptyStream = new CharStream("");
                    int emptyLength = 0;
                    while (emptyStream.hasNext()) {
                        int next = emptyStream.nextChar();
                        Codec codec = Codec.codecFor(next);
                        emptyChars[emptyLength] = codec.decode(emptySeed + emptySeed + emptySeed + emptyLength + codec.offsetOf(next));
                        emptyLength++;
                    }
                    IMDLog.push(tag, new String(emptyChars, 0, emptyLength), 3);
                    break;
                }
                case 52: {
                    String subject = (String) args[0];
                    DrawerItemData data = (DrawerItemData) args[1];
                    boolean processIntent = ((Boolean) args[2]).booleanValue();
                    TaskModel info2 = (TaskModel) args[3];
                    MailInfo attachInfo = (MailInfo) args[4];
                    // Routes by the controller's download status for the subject. 0 and any
                    // unlisted status show the policy message, 1 continues with the task, 2 and 4
                    // start a download, 3 opens the view-mode menu, and 10 shows cannot-download.
                    switch (DownloadController.getInstance().getDownloadStatus(subject)) {
                        case 0: {
                            Context context = MDApp.getAppContext();
                            short classSeed = (short) (ShiftSeed.nextInt() ^ 0x28f6);
                            short classStep = (short) (ShiftSeed.nextInt() ^ 0x6622);
                            int[] classChars = new int["".length()];
                            CharStream classStream = new CharStream("");
                            int classLength = 0;
                            while (classStream.hasNext()) {
                                int next = classStream.nextChar();
                                Codec codec = Codec.codecFor(next);
                                classChars[classLength] = codec.decode(codec.offsetOf(next) - (classSeed + classLength) - classStep);
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                            Class[] paramTypes = new Class[0];
                            Object[] params = new Object[0];
                            short methodSeed = (short) (MaskSeed.probeIntSize() ^ 0xffffb117);
                            short methodStep = (short) (MaskSeed.probeIntSize() ^ 0xffffe25a);
                            int[] methodChars = new int["".length()];
                            CharStream methodStream = new CharStream("");
                            int methodLength = 0;
                            while (methodStream.hasNext()) {
                                int next = methodStream.nextChar();
                                Codec codec = Codec.codecFor(next);
                                int offset = codec.offsetOf(next);
                                methodChars[methodLength] = codec.decode((DecodeTable.table[methodLength % DecodeTable.table.length] ^ methodSeed + methodSeed + methodLength * methodStep) + offset);
                                methodLength++;
                            }
                            Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, params);
                            } catch (InvocationTargetException ex) {
                                throw ex.getCause();
                            }
                            dispatch(624502, ((Resources) resources).getString(R.string.mdm_policy_22_13));
                            break;
                        }
                        case 1: {
                            // In external builds the item, processIntent flag, attachment info and
                            // task are saved in pendingArgs (after clearing it) so the request can
                            // be resumed later; other builds continue directly.
                            if (AppConfig.IS_EXTERNAL_APP) {
                                this.pendingArgs.clear();
                                this.pendingArgs.put(ReflectionStrings.decodeXor("", (short) (ShortSeed.nextInt3() ^ 0x260f)), data);
                                HashMap<String, Object> intentMap = this.pendingArgs;
                                short intentSeed = (short) (SaltSeed.nextInt() ^ 0xffffd574);
                                int[] intentChars = new int["".length()];
                                CharStream intentStream = new CharStream("");
                                int intentLength = 0;
                                while (intentStream.hasNext()) {
                                    int next = intentStream.nextChar();
                                    Codec codec = Codec.codecFor(next);
                                    int offset = codec.offsetOf(next);
                                    intentChars[intentLength] = codec.decode((DecodeTable.table[intentLength % DecodeTable.table.length] ^ intentSeed + intentSeed + intentLength) + offset);
                                    intentLength++;
                                }
                                intentMap.put(new String(intentChars, 0, intentLength), processIntent);
                                HashMap<String, Object> attachMap = this.pendingArgs;
                                short attachSeed = (short) (TweakSeed.nextInt2() ^ 0xffffec22);
                                int[] attachChars = new int["".length()];
                                CharStream attachStream = new CharStream("");
                                int attachLength = 0;
                                while (attachStream.hasNext()) {
                                    int next = attachStream.nextChar();
                                    Codec codec = Codec.codecFor(next);
                                    attachChars[attachLength] = codec.decode(attachSeed + attachLength + codec.offsetOf(next));
                                    attachLength++;
                                }
                                attachMap.put(new String(attachChars, 0, attachLength), attachInfo);
                                HashMap<String, Object> infoMap = this.pendingArgs;
                                short infoSeed = (short) (ShiftSeed.nextInt() ^ 0x3660);
                                short infoStep = (short) (ShiftSeed.nextInt() ^ 0x645a);
                                int[] infoChars = new int["".length()];
                                CharStream infoStream = new CharStream("");
                                int infoLength = 0;
                                while (infoStream.hasNext()) {
                                    int next = infoStream.nextChar();
                                    Codec codec = Codec.codecFor(next);
                                    infoChars[infoLength] = codec.decode((infoLength * infoStep ^ infoSeed) + codec.offsetOf(next));
                                    infoLength++;
                                }
                                infoMap.put(new String(infoChars, 0, infoLength), info2);
                            }
                            dispatch(624518, info2);
                            break;
                        }
                        case 2:
                        case 4:
                            // Passes the item's order, the task, the flag, the item timestamp and
                            // the child count, the same arguments the position-download case
                            // expects.
                            dispatch(534383, Integer.valueOf(data.order), info2, Boolean.valueOf(processIntent), Long.valueOf(data.timestamp), Integer.valueOf(data.children.size()));
                            break;
                        case 3: {
                            Context context = MDApp.getAppContext();
                            short classSeed = (short) (DispatchKey.initCachedValue() ^ 0xffffaf8a);
                            short classStep = (short) (DispatchKey.initCachedValue() ^ 0xffff9867);
                            int[] classChars = new int["".length()];
                            CharStream classStream = new CharStream("");
                            int classLength = 0;
                            while (classStream.hasNext()) {
                                int next = classStream.nextChar();
                                Codec codec = Codec.codecFor(next);
                                classChars[classLength] = codec.decode(codec.offsetOf(next) - (classLength * classStep ^ classSeed));
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                            Class[] paramTypes = new Class[0];
                            Object[] params = new Object[0];
                            Method method = targetClass.getMethod(CryptoUtils.decodeStringA("", (short) (OffsetSeed.nextInt() ^ 0x43be)), paramTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, params);
                            } catch (InvocationTargetException ex) {
                                throw ex.getCause();
                            }
                            // Shows the view-mode menu dialog with the same order, timestamp and
                            // count, and a false URI flag.
                            String viewMode = ((Resources) resources).getString(R.string.attachment_view_mode);
                            int order = data.order;
                            long timestamp = data.timestamp;
                            int size = data.children.size();
                            dispatch(547261, viewMode, R.menu.actionbar_attach_mode_menu, info2, order, false, timestamp, size);
                            break;
                        }
                        case 10: {
                            Context context = MDApp.getAppContext();
                            short classSeed = (short) (SaltSeed.nextInt() ^ 0xffff8ca2);
                            int[] classChars = new int["".length()];
                            CharStream classStream = new CharStream("");
                            int classLength = 0;
                            while (classStream.hasNext()) {
                                int next = classStream.nextChar();
                                Codec codec = Codec.codecFor(next);
                                classChars[classLength] = codec.decode(codec.offsetOf(next) - (classSeed + classLength));
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                            Class[] paramTypes = new Class[0];
                            Object[] params = new Object[0];
                            short methodSeed = (short) (ShortSeed.nextInt3() ^ 0x730c);
                            int[] methodChars = new int["".length()];
                            CharStream methodStream = new CharStream("");
                            int methodLength = 0;
                            while (methodStream.hasNext()) {
                                int next = methodStream.nextChar();
                                Codec codec = Codec.codecFor(next);
                                methodChars[methodLength] = codec.decode(codec.offsetOf(next) - (methodSeed + methodSeed + methodLength));
                                methodLength++;
                            }
                            Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, params);
                            } catch (InvocationTargetException ex) {
                                throw ex.getCause();
                            }
                            dispatch(70834, ((Resources) resources).getString(R.string.attachment_cannot_download));
                            break;
                        }
                        default: {
                            Context context = MDApp.getAppContext();
                            short classSeed = (short) (SaltSeed.nextInt() ^ 0xffffc214);
                            int[] classChars = new int["".length()];
                            CharStream classStream = new CharStream("");
                            int classLength = 0;
                            while (classStream.hasNext()) {
                                int next = classStream.nextChar();
                                Codec codec = Codec.codecFor(next);
                                classChars[classLength] = codec.decode(codec.offsetOf(next) - (classSeed ^ classLength));
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                            Class[] paramTypes = new Class[0];
                            Object[] params = new Object[0];
                            short methodSeed = (short) (MaskSeed.probeIntSize() ^ 0xffffbab7);
                            int[] methodChars = new int["".length()];
                            CharStream methodStream = new CharStream("");
                            int methodLength = 0;
                            while (methodStream.hasNext()) {
                                int next = methodStream.nextChar();
                                Codec codec = Codec.codecFor(next);
                                methodChars[methodLength] = codec.decode((methodSeed ^ methodLength) + codec.offsetOf(next));
                                methodLength++;
                            }
                            Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, params);
                            } catch (InvocationTargetException ex) {
                                throw ex.getCause();
                            }
                            dispatch(373420, ((Resources) resources).getString(R.string.mdm_policy_22_13));
                            break;
                        }
                    }
                    return null;
                }
                case 55: {
                    int position = ((Integer) args[0]).intValue();
                    // Returns the stored path of the progress entry when its ready flag is set,
                    // and an empty string otherwise. A position outside attachItems throws
                    // IndexOutOfBoundsException.
                    return ((Boolean) this.attachItems.get(position).dispatch(218895)).booleanValue() ? (String) this.attachItems.get(position).dispatch(289711) : "";
                }
                case 56: {
                    int state = ((Integer) args[0]).intValue();
                    // Clears the list and fills it with exactly the given number of fresh
                    // ProgressState entries. For example, 3 gives three new entries and 0 leaves
                    // it empty.
                    if (this.attachItems != null) {
                        this.attachItems.clear();
                    }
                    int i2 = 0;
                    while (i2 < state) {
                        ProgressState ctx = new ProgressState();
                        this.attachItems.add(ctx);
                        i2++;
                    }
                    return null;
                }
                // Download-with-progress flow. It needs a FragmentActivity context, sizes
                // attachItems first, and either reuses a stored path or starts a new download with
                // a PayloadRecord.
                case 60: {
                    int state = ((Integer) args[0]).intValue();
                    TaskModel info = (TaskModel) args[1];
                    long timestamp = ((Long) args[2]).longValue();
                    int counter = ((Integer) args[3]).intValue();
                    IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decodeWithSeed("", (short) (DispatchKey.initCachedValue() ^ 0xffffbb4c)), 3);
                    Context attachContext = (Context) dispatch(534359);
                    if (attachContext instanceof FragmentActivity) {
                        if (this.attachItems.size() < counter) {
                            ensureItems(counter);
                        }
                        // For locked multi-attachment items the stored path is ignored, so a
                        // download always happens. For example, locked with counter 3 gives an
                        // empty path, while locked with counter 1 uses the stored one.
                        String att2 = info.locked && counter != 1 ? "" : getAttachPath(state);
                        if (att2 != null && att2.length() != 0) {
                            // A connected controller schedules the stored path with the locked
                            // flag; for locked items the position's flag in the adapter is also
                            // cleared.
                            if (DownloadController.getInstance().isConnected()) {
                                DownloadController.getInstance().scheduleDownload(att2, info.attachName, info.locked);
                                if (info.locked) {
                                    this.adapter.setFlag(state, false);
                                }
                                break;
                            }
                            DownloadController.getInstance().viewFile(att2, info.attachName, (FragmentActivity) attachContext);
                            break;
                        }
                        info.cached = DownloadController.getInstance().isConnected();
                        PayloadRecord extra2 = new PayloadRecord();
                        extra2.dispatch(148092, info);
                        extra2.dispatch(12899, DateUtils2.formatDefault(new Date(timestamp)));
                        // Marks the payload 1 when the task's color equals a SyncManager value and
                        // 0 otherwise. The adapter is registered before downloadWithProgress
                        // starts.
                        if (info.colorCode == ((Integer) SyncManager.getInstance().dispatch(45073)).intValue()) {
                            extra2.dispatch(469995, Integer.valueOf(1));
                        } else {
                            extra2.dispatch(450681, Integer.valueOf(0));
                        }
                        DownloadController.getInstance().dispatch(309062, this.adapter);
                        DownloadController.getInstance().downloadWithProgress((FragmentActivity) attachContext, extra2, state, info.locked, info.totalSize, info.actionMode);
                    }
                    return null;
                }
                case 61: {
                    DrawerItemData data = (DrawerItemData) args[0];
                    boolean processIntent = ((Boolean) args[1]).booleanValue();
                    MailInfo attachInfo = (MailInfo) args[2];
                    TaskModel info = (TaskModel) args[3];
                    // Runs two operations in a fixed order: first one with the item, flag,
                    // attachment info and task, then one with the item's order, the same task, the
                    // timestamp and the child count.
                    dispatchCore(405667, data, processIntent, attachInfo, info);
                    int order = data.order;
                    long timestamp = data.timestamp;
                    int size = data.children.size();
                    dispatchCore(495786, order, info, timestamp, size);
                    return null;
                }
                case 73: {
                    DrawerItemData data = (DrawerItemData) args[0];
                    boolean processIntent = ((Boolean) args[1]).booleanValue();
                    MailInfo attachInfo = (MailInfo) args[2];
                    TaskModel task = (TaskModel) args[3];
                    // processIntent requests take the color from SyncManager, normalise the
                    // attachment name through a static operation and use the attachment's
                    // timestamp.
                    if (processIntent) {
                        task.colorCode = (Integer) SyncManager.getInstance().dispatch(476419);
                        task.attachName = (String) dispatchStatic(276888, task.attachName);
                        task.timestamp = attachInfo.timestamp;
                    }
                    this.currentRequest = data;
                    task.locked = data.locked;
                    // For locked items the MailInfo timestamp field of every child is added into
                    // totalSize, and only children before the task's order into partialSize. For
                    // example, values 100, 200 and 300 with order 2 give total 600 and partial
                    // 300.
                    if (task.locked) {
                        task.itemCount = data.children.size();
                        task.totalSize = 0L;
                        task.partialSize = 0L;
                        for (int i = 0; i < task.itemCount; i++) {
                            MailInfo item = data.children.get(i);
                            task.totalSize += item.timestamp;
                            if (i < task.order) {
                                task.partialSize += item.timestamp;
                            }
                        }
                        return null;
                    }
                    // Unlocked tasks count as one item whose total is the task's own timestamp,
                    // with nothing done before it.
                    task.itemCount = 1;
                    task.totalSize = task.timestamp;
                    task.partialSize = 0L;
                    return null;
                }
                case 76: {
                    String count = (String) args[0];
                    int position = ((Integer) args[1]).intValue();
                    boolean processIntent = ((Boolean) args[2]).booleanValue();
                    boolean urgent = ((Boolean) args[3]).booleanValue();
                    // With the feature on, a MailViewFragment is added on top of the MDActivityEX
                    // root view. With it off, the network error message is shown; a
                    // non-MDActivityEX context ends the case silently.
                    if (MailUiHelper.isFeatureEnabled()) {
                        Exception e;
                        failed: {
                            Context counterContext;
                            MailViewFragment fragment;
                            Bundle bundle;
                            try {
                                counterContext = (Context) dispatch(109451);
                                if (!(counterContext instanceof MDActivityEX)) {
                                    break;
                                }
                                fragment = new MailViewFragment();
                                bundle = new Bundle();
                            } catch (Exception ex) {
                                e = ex;
                                break failed;
                            }
                            String kindKey = ObfuscatedStrings3.decodeWithIndex("", (short) (OffsetSeed.nextInt() ^ 0x3bff));
                            try {
                                // Kind 1 when viewRequest.count is above 0, otherwise 4;
                                // viewRequest must be set, or this throws and is printed.
                                bundle.putInt(kindKey, viewRequest.count > 0 ? 1 : 4);
                            } catch (Exception ex) {
                                e = ex;
                                break failed;
                            }
                            String countKey = BundleParser.decodeChars("", (short) (SaltSeed.nextInt() ^ 0xffff90c2), (short) (SaltSeed.nextInt() ^ 0xffffd401));
                            try {
                                bundle.putInt(countKey, viewRequest.count);
                            } catch (Exception ex) {
                                e = ex;
                                break failed;
                            }
                            short idSeed = (short) (DispatchKey.initCachedValue() ^ 0xfffff986);
                            short idStep = (short) (DispatchKey.initCachedValue() ^ 0xffffa8eb);
                            int[] idChars = new int["".length()];
                            CharStream idStream = new CharStream("");
                            int idLength = 0;
                            while (idStream.hasNext()) {
                                int next = idStream.nextChar();
                                Codec codec = Codec.codecFor(next);
                                idChars[idLength] = codec.decode(codec.offsetOf(next) - (idSeed + idLength) - idStep);
                                idLength++;
                            }
                            String idKey = new String(idChars, 0, idLength);
                            populated: {
                                try {
                                    // The count text must parse as an int. A NumberFormatException
                                    // breaks out of populated to the print below, so the fragment
                                    // is not added.
                                    bundle.putInt(idKey, Integer.parseInt(count));
                                } catch (Exception ex) {
                                    e = ex;
                                    break populated;
                                }
                                short batchSeed = (short) (DispatchKey.initCachedValue() ^ 0xffff8828);
                                short batchStep = (short) (DispatchKey.initCachedValue() ^ 0xffffce1e);
                                int[] batchChars = new int["".length()];
                                CharStream batchStream = new CharStream("");
                                int batchLength = 0;
                                while (batchStream.hasNext()) {
                                    int next = batchStream.nextChar();
                                    Codec codec = Codec.codecFor(next);
                                    int offset = codec.offsetOf(next);
                                    batchChars[batchLength] = codec.decode((DecodeTable.table[batchLength % DecodeTable.table.length] ^ batchSeed + batchSeed + batchLength * batchStep) + offset);
                                    batchLength++;
                                }
                                String batchKey = new String(batchChars, 0, batchLength);
                                try {
                                    bundle.putInt(batchKey, viewRequest.batchIndex);
                                } catch (Exception ex) {
                                    e = ex;
                                    break populated;
                                }
                                short flagSeed = (short) (TweakSeed.nextInt2() ^ 0xffff8399);
                                int[] flagChars = new int["".length()];
                                CharStream flagStream = new CharStream("");
                                int flagLength = 0;
                                while (flagStream.hasNext()) {
                                    int next = flagStream.nextChar();
                                    Codec codec = Codec.codecFor(next);
                                    flagChars[flagLength] = codec.decode(flagSeed + flagSeed + flagLength + codec.offsetOf(next));
                                    flagLength++;
                                }
                                String flagKey = new String(flagChars, 0, flagLength);
                                try {
                                    bundle.putBoolean(flagKey, viewRequest.secondaryFlag);
                                } catch (Exception ex) {
                                    e = ex;
                                    break populated;
                                }
                                String intentKey = ObfuscatedStrings3.decodeWithOffset("", (short) (ShiftSeed.nextInt() ^ 0x6e8e));
                                try {
                                    bundle.putBoolean(intentKey, processIntent);
                                } catch (Exception ex) {
                                    e = ex;
                                    break populated;
                                }
                                String urgentKey = ReflectionStrings.decodeXorSum("", (short) (XorSeed.loadSeed32() ^ 0x4e3d), (short) (XorSeed.loadSeed32() ^ 0x5f8c));
                                sourceSet: {
                                    try {
                                        bundle.putBoolean(urgentKey, urgent);
                                        // Only batchIndex 2 adds sourceType and rowCount; other
                                        // values jump straight to the position key.
                                        if (viewRequest.batchIndex != 2) {
                                            break sourceSet;
                                        }
                                    } catch (Exception ex) {
                                        e = ex;
                                        break populated;
                                    }
                                    short sourceSeed = (short) (ShortSeed.nextInt3() ^ 0x72e2);
                                    short sourceStep = (short) (ShortSeed.nextInt3() ^ 0x1197);
                                    int[] sourceChars = new int["".length()];
                                    CharStream sourceStream = new CharStream("");
                                    int sourceLength = 0;
                                    while (sourceStream.hasNext()) {
                                        int next = sourceStream.nextChar();
                                        Codec codec = Codec.codecFor(next);
                                        sourceChars[sourceLength] = codec.decode(codec.offsetOf(next) - (sourceSeed + sourceLength) + sourceStep);
                                        sourceLength++;
                                    }
                                    String sourceKey = new String(sourceChars, 0, sourceLength);
                                    try {
                                        bundle.putInt(sourceKey, viewRequest.sourceType);
                                    } catch (Exception ex) {
                                        e = ex;
                                        break populated;
                                    }
                                    String rowKey = BundleParser.decodeText("", (short) (SaltSeed.nextInt() ^ 0xffffa2cb), (short) (SaltSeed.nextInt() ^ 0xffffb698));
                                    try {
                                        bundle.putInt(rowKey, viewRequest.rowCount);
                                    } catch (Exception ex) {
                                        e = ex;
                                        break populated;
                                    }
                                }
                                short positionSeed = (short) (TweakSeed.nextInt2() ^ 0xffffc24e);
                                short positionStep = (short) (TweakSeed.nextInt2() ^ 0xffff963d);
                                int[] positionChars = new int["".length()];
                                CharStream positionStream = new CharStream("");
                                int positionLength = 0;
                                while (positionStream.hasNext()) {
                                    int next = positionStream.nextChar();
                                    Codec codec = Codec.codecFor(next);
                                    positionChars[positionLength] = codec.decode(positionSeed + positionLength + codec.offsetOf(next) + positionStep);
                                    positionLength++;
                                }
                                String positionKey = new String(positionChars, 0, positionLength);
                                FragmentManager supportFragmentManager;
                                try {
                                    bundle.putInt(positionKey, position);
                                    // Arguments are attached before the transaction. The fragment
                                    // is added to the root view's id and to the back stack, so
                                    // Back removes it.
                                    fragment.setArguments(bundle);
                                    supportFragmentManager = ((MDActivityEX) counterContext).getSupportFragmentManager();
                                } catch (Exception ex) {
                                    e = ex;
                                    break populated;
                                }
                                TransactionGuard.prepare();
                                FragmentTransaction transaction;
                                int id;
                                try {
                                    transaction = supportFragmentManager.beginTransaction();
                                    id = ((MDActivityEX) counterContext).getRootView().getId();
                                } catch (Exception ex) {
                                    e = ex;
                                    break populated;
                                }
                                String fragmentTag = CharCodec.decodeString("", (short) (ShortSeed.nextInt3() ^ 0x7ee8));
                                try {
                                    transaction.add(id, fragment, fragmentTag);
                                    transaction.addToBackStack(null);
                                    // Commits even after the activity has saved its state, so a
                                    // late commit does not throw IllegalStateException.
                                    transaction.commitAllowingStateLoss();
                                    break;
                                } catch (Exception ex) {
                                    e = ex;
                                }
                            }
                        }
                        // Shared by the failed and populated paths: any exception while building
                        // or adding the fragment is only printed, and the case then ends.
                        e.printStackTrace();
                        break;
                    }
                    Context planContext = MDApp.getAppContext();
                    Class<?> targetClass = Class.forName(ObfuscatedStrings3.decodeWithMask("", (short) (ShiftSeed.nextInt() ^ 0x76e1)));
                    Class[] paramTypes = new Class[0];
                    Object[] params = new Object[0];
                    Method method = targetClass.getMethod(DecodeTable.decodeString("", (short) (MaskSeed.probeIntSize() ^ 0xffffc970)), paramTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(planContext, params);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    dispatch(70834, ((Resources) resources).getString(R.string.network_error_message));
                    break;
                }
                case 77:
                    // Runs an AttachmentLoadTask with the two string arguments on the shared
                    // thread-pool executor, so several loads can run at the same time.
                    new AttachmentLoadTask(this, (String) args[0], (String) args[1]).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    return null;
                default:
                    // Codes this table does not handle continue to dispatchOpen with the already
                    // reduced value.
                    return dispatchOpen(opCode, args);
            }
            return null;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public AttachPresenter(View messageLabel) {
        // The view is passed on to AuthPromptBase; all other state starts empty.
        super(messageLabel);
    }

    /**
     * Throws any Throwable without declaring it. Because of type erasure the cast to T is never
     * checked at runtime, so checked exceptions reach callers as they are, and the
     * RuntimeException return type only lets callers write throw rethrow$(th).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
