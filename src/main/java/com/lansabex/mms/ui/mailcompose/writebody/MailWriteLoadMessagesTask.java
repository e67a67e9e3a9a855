/*
 * Loads one stored mail record and, in some cases, a list of related messages on a background
 * thread, and writes the results into a shared CacheManager and a listener. doInBackground reads
 * the first row of a CacheStore query by account and offset; applyHeader runs before applyDetails,
 * because the large-message branch of applyDetails reads the subject that applyHeader stores. A
 * non-empty folderPath adds at most one item through loadByPath. Otherwise, a positive unreadCount
 * leads to logStateCount, loadMessageList and closeStateCursor, which share one LoadState cursor
 * and count. The listener must be set before execute, and onPostExecute then drops the context,
 * data and listener references.
 */
package com.lansabex.mms.ui.mailcompose.writebody;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.DeviceInfo;

import java.util.ArrayList;

import app.ui.HashUtil;
import app.ui.BufferAndMathUtils;
import app.ui.SecureCipher;
import app.ui.FileCacheHelper;
import app.ui.ReflectionStrings;
import app.ui.Codec;
import app.ui.CipherHelper;
import app.ui.SlotStore;
import app.ui.CacheStore;
import app.ui.CharStream;
import app.ui.SplitMixGenerator;
import app.ui.MailInfo;
import app.ui.RandomSource;
import app.ui.SystemCheckUtils;
import app.ui.RandomSource2;
import app.ui.DocFileUtils;
import app.ui.CacheManager;
import app.ui.BundleParser;
import app.ui.MailStore;
import app.ui.IoUtils;
import app.ui.IdentityStore;
import app.ui.RandomSource3;
import app.ui.SeedGenerator;
import app.ui.RuntimeState;
import app.ui.CipherHolder;
import app.ui.MersenneRandom;
import app.ui.DecodeTable;
import app.ui.ObfuscatedStrings3;
import app.ui.SyncManager;

public class MailWriteLoadMessagesTask extends AsyncTask<Void, Void, Cursor> {
    /**
     * Set through setListener before execute. onPreExecute and doInBackground call it without a
     * null check, and onPostExecute clears it.
     */
    public MailWriteLoadMessagesTaskListener listener;
    public int accountId;
    public Context context;
    /**
     * Set to true when the listener reports that the message id already exists, or when
     * findMessageIndex returns -1. It is passed on as the msgLoadered argument of onLoadFinished.
     */
    public boolean duplicate = false;
    public final String folderPath;
    /**
     * Set to true only in the category branch of loadMessageList, when a row passes all the checks
     * on its display name and size text.
     */
    public boolean hasUnread = false;
    public boolean isReply;
    public boolean isForward;
    /**
     * Used by applyDetails: with 6 or 7, rowId and unreadCount are always copied from the record
     * row; with 3 or 4, they are copied only when two config values also match.
     */
    public int mode;
    /**
     * Shared result holder. It is written from the worker thread, and new items are appended to
     * its items list.
     */
    public CacheManager mailData;
    public final String parentPath;
    public int resultCode = -1;
    /**
     * Row offset passed to both CacheStore.queryMailInfo and MailStore.queryPage.
     */
    public int offset;
    public final int accountFlag;
    public final int requestType;
    public final ArrayList<String> uids;
    public boolean flagSet;
    public String category;
    /**
     * Set to true when the account-flag dispatch returns true. It is passed on as the
     * deleterunning argument of onLoadFinished.
     */
    public boolean skip = false;


    /**
     * Only stores its arguments. category must not be null if the message list or the file-name
     * step is reached, because both call equalsIgnoreCase on it. folderPath and parentPath may be
     * null or empty.
     */
    public MailWriteLoadMessagesTask(CacheManager data, int requestType, String folderPath, String parentPath,
            int accountFlag, int offset, boolean flagSet, ArrayList<String> uids, boolean isReply, boolean isForward,
            String category, int mode, int accountId, Context context) {
        super();

        this.mailData = data;
        this.requestType = requestType;
        this.folderPath = folderPath;
        this.parentPath = parentPath;
        this.accountFlag = accountFlag;
        this.offset = offset;
        this.flagSet = flagSet;
        this.uids = uids;
        this.isReply = isReply;
        this.isForward = isForward;
        this.category = category;
        this.mode = mode;
        this.accountId = accountId;
        this.context = context;
    }

    @Override
    public Cursor doInBackground(Void... params) {
        Cursor cursor = null;
        LoadState loadState = new LoadState();
        // Only the first row of this cursor is used. If the query returns null or no rows,
        // applyHeader and applyDetails are skipped and mailData keeps its earlier values.
        cursor = CacheStore.getInstance().queryMailInfo(context, accountId, offset);
        if (cursor != null && cursor.moveToFirst()) {
            applyHeader(cursor, loadState);
            applyDetails(cursor, loadState);
        }
        // The record cursor is closed here, so every later helper receives a null cursor argument.
        // Those helpers work only on LoadState or on their own cursors.
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
        // The list is loaded only when folderPath is null or empty and unreadCount is positive.
        // unreadCount may have just been set from the record row by applyDetails.
        boolean hasMessage = false;

        // A non-empty folderPath takes precedence and adds at most one item, so in that case the
        // message list is never loaded.
        if (folderPath != null && !folderPath.equals("")) {
            loadByPath(cursor, loadState);
        } else if (mailData.unreadCount > 0) {
            hasMessage = true;
        }
        // These three calls must run in this order: the first opens the message cursor and stores
        // its count, the second reads it, and the third releases it.
        if (hasMessage) {
            logStateCount(cursor, loadState);
            loadMessageList(cursor, loadState);
            closeStateCursor(cursor, loadState);
        }

        // Called on every run, after any list items have been added.
        listener.onBeginLoad();

        // Completion is signalled only for the request type that matches the value returned by
        // this SyncManager dispatch.
        if (requestType == (Integer)SyncManager.getInstance().dispatch(521479)) {
            listener.onAllLoaded();
        }
        // Runs last, after the loading callbacks, so file names reach the listener after the list.
        fixSPenNames(cursor, loadState);
        return null;
    }

    @Override
    public void onPostExecute(Cursor cursor) {
        listener.onLoadFinished(cursor, hasUnread, duplicate, skip, isCancelled());
        context = null;
        mailData = null;
        listener = null;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        listener.onPreExecute();
    }

    public void setListener(MailWriteLoadMessagesTaskListener listener) {
        this.listener = listener;
    }

    /**
     * Builds one MailInfo from folderPath, passing the index of the last '/' (for "a/b/c" that is
     * 3, and -1 when there is none). The item is added only if it is neither a duplicate nor
     * skipped. It first resets the sender and recipient texts that applyHeader may have set.
     */
    private void loadByPath(Cursor cursor, LoadState loadState) {
        mailData.senderText = "";
        mailData.recipientText = "";
        MailInfo msgInfo = (MailInfo)mailData.dispatch(482870, folderPath, folderPath.lastIndexOf('/'));
        // intValue keeps only the low 32 bits of the returned Long. The value is widened again
        // when passed to isMessageExists.
        int messageId = ((Long)mailData.dispatch(547256, folderPath)).intValue();
        duplicate = listener.isMessageExists(messageId);
        boolean deleterunning = (Boolean)mailData.dispatch(521509, accountFlag);
        if (deleterunning) {
            skip = true;
        }
        // An index of -1 from the listener is treated as a duplicate, even when isMessageExists
        // returned false.
        msgInfo.position = listener.findMessageIndex(msgInfo);
        if (msgInfo.position == -1) {
            duplicate = true;
        }
        // Both flags may already have been set by the checks above. Setting either flag stops the
        // item from being added, but loading still goes on.
        if (!(duplicate || skip)) {
            // Items added from folderPath are always given type 2, whatever the message info held.
            msgInfo.folderType = 2;
            mailData.items.add(msgInfo);
            listener.onMessageAdded(msgInfo);
            listener.onListCleared();
            listener.onLoadingKey(msgInfo.parentId);
        }
    }

    /**
     * Safe to call when no cursor was opened. Clearing the reference stops a second call from
     * closing the same cursor again.
     */
    private void closeStateCursor(Cursor cursor, LoadState loadState) {
        if (LoadState.getCursor(loadState) != null) {
            LoadState.getCursor(loadState).close();
            LoadState.setCursor(loadState, null);
        }
    }

    /**
     * Maps a folder tag to a numeric type by comparing it, case-insensitively, with nine labels
     * built at run time, in a fixed order. The first match wins and no match gives 0. Reordering
     * the checks changes the result only when two labels compare equal. A null tag fails on the
     * first equalsIgnoreCase call.
     */
    private int toMailType(String folderTag) {

        if (folderTag.equalsIgnoreCase(BundleParser.decodeText("", (short)(SplitMixGenerator.nextInt() ^ 0xffff92d7), (short)(SplitMixGenerator.nextInt() ^ 0xffffb625)))) {
            return 2;
        }
        if (folderTag.equalsIgnoreCase(HashUtil.decodeString("", (short)(RandomSource3.nextInt3() ^ 0x209e), (short)(RandomSource3.nextInt3() ^ 0x2861)))) {
            return 1;
        }
        short type3Key = (short)(RandomSource.probeIntSize() ^ 0xffffc50b);
        // The array is sized to the source text, so each input code point fills one slot. new
        // String then uses only the filled length.
        int[] type3Codes = new int["".length()];
        CharStream type3Stream = new CharStream("");
        int type3Length = 0;
        while (type3Stream.hasNext()) {
            int ch = type3Stream.next();
            Codec codec = Codec.forChar(ch);
            // Each code point is shifted down by the key XOR its index. For example, with key k,
            // the code point at index 2 becomes toValue(ch) - (k ^ 2).
            type3Codes[type3Length] = codec.fromValue(codec.toValue(ch) - (type3Key ^ type3Length));
            type3Length++;
        }
        if (folderTag.equalsIgnoreCase(new String(type3Codes, 0, type3Length))) {
            return 3;
        }
        if (folderTag.equalsIgnoreCase(ObfuscatedStrings3.decodeWithMask("", (short)(SplitMixGenerator.nextInt() ^ 0xffffc1cf)))) {
            return 5;
        }
        if (folderTag.equalsIgnoreCase(DecodeTable.decodeString("", (short)(RuntimeState.initCachedValue() ^ 0xffffe7ae)))) {
            return 6;
        }
        if (folderTag.equalsIgnoreCase(ObfuscatedStrings3.decodeWithAdjust("", (short)(RuntimeState.initCachedValue() ^ 0xffffeacc)))) {
            return 9;
        }
        if (folderTag.equalsIgnoreCase(SystemCheckUtils.decodeString("", (short)(RandomSource2.nextInt2() ^ 0xffffd9a8), (short)(RandomSource2.nextInt2() ^ 0xffffb3d3)))) {
            return 7;
        }
        short type12Key = (short)(SlotStore.loadSeed32() ^ 0x4a5e);
        int[] type12Codes = new int["".length()];
        CharStream type12Stream = new CharStream("");
        int type12Length = 0;
        while (type12Stream.hasNext()) {
            int ch = type12Stream.next();
            Codec codec = Codec.forChar(ch);
            // The shift here is three times the key plus the index, added rather than subtracted.
            // For example, with key k, the code point at index 1 becomes toValue(ch) + 3k + 1.
            type12Codes[type12Length] = codec.fromValue(type12Key + type12Key + type12Key + type12Length + codec.toValue(ch));
            type12Length++;
        }
        if (folderTag.equalsIgnoreCase(new String(type12Codes, 0, type12Length))) {
            return 12;
        }
        if (folderTag.equalsIgnoreCase(ReflectionStrings.decodeXor("", (short)(RandomSource3.nextInt3() ^ 0x70e2)))) {
            return 8;
        }
        return 0;
    }

    /**
     * Turns the rows of the LoadState cursor into MailInfo items. A category that matches a
     * run-time label reads full, cipher-processed rows. Any other category reads a per-row key and
     * sets the type from isReply and isForward, then may add a parent item built from parentPath.
     * The count stays 0 when no cursor was opened, so neither loop runs.
     */
    private void loadMessageList(Cursor cursor, LoadState loadState) {
        String uuid;
        short categoryKey = (short)(MersenneRandom.nextInt() ^ 0x2fe2);
        int[] categoryCodes = new int["".length()];
        CharStream categoryStream = new CharStream("");
        int categoryLength = 0;
        while (categoryStream.hasNext()) {
            int ch = categoryStream.next();
            Codec codec = Codec.forChar(ch);
            int value = codec.toValue(ch);
            // Each code point gets a table entry, picked by index modulo the table length, XORed
            // with twice the key plus the index, added to it.
            categoryCodes[categoryLength] = codec.fromValue((DecodeTable.TABLE[categoryLength % DecodeTable.TABLE.length] ^ categoryKey + categoryKey + categoryLength) + value);
            categoryLength++;
        }
        boolean categoryMatches = category.equalsIgnoreCase(new String(categoryCodes, 0, categoryLength));
        int i = 0;
        if (categoryMatches) {
            listener.showProgress();
            // The SecureCipher below is keyed by this identity value, taken from IdentityStore for
            // the application context.
            uuid = (String)IdentityStore.getInstance().dispatch(405607, MDApp.getAppContext());
            SecureCipher secureCipher = new SecureCipher(uuid);
            for (; i < LoadState.getCount(loadState); i++) {
                LoadState.getCursor(loadState).moveToPosition(i);
                MailInfo msgInfo = new MailInfo();
                // Column layout for this branch: 1 owner, 2 and 3 go through the cipher, 4
                // timestamp, 5 folder tag, 6 flags, 7 path, and 14 size text.
                msgInfo.ownerEmail = LoadState.getCursor(loadState).getString(1);
                msgInfo.parentId = (String)secureCipher.dispatch(231769, LoadState.getCursor(loadState).getString(2));
                msgInfo.displayName = (String)secureCipher.dispatch(354091, LoadState.getCursor(loadState).getString(3));
                msgInfo.timestamp = LoadState.getCursor(loadState).getLong(4);
                msgInfo.folderType = toMailType(LoadState.getCursor(loadState).getString(5));
                msgInfo.flags = LoadState.getCursor(loadState).getInt(6);
                msgInfo.path = LoadState.getCursor(loadState).getString(7);
                msgInfo.sizeText = LoadState.getCursor(loadState).getString(14);
                // Columns 8 to 13 are read only for rows whose tag maps to type 8. Other rows
                // leave those fields as MailInfo holds them.
                if (msgInfo.folderType == 8) {
                    msgInfo.unreadCount = LoadState.getCursor(loadState).getInt(8);
                    msgInfo.subject = LoadState.getCursor(loadState).getString(9);
                    msgInfo.label = LoadState.getCursor(loadState).getString(10);
                    msgInfo.sender = LoadState.getCursor(loadState).getString(11);
                    msgInfo.recipient = LoadState.getCursor(loadState).getString(12);
                    msgInfo.folderName = LoadState.getCursor(loadState).getString(13);
                }

                // All four conditions must hold: a non-empty display name, a zero from the
                // dispatch lookup on that name, and a size text different from the run-time label.
                // Any one such row sets hasUnread for the whole run.
                if (msgInfo.displayName != null
                        && !msgInfo.displayName.equals("")
                        && ((Long)mailData.dispatch(289736, msgInfo.displayName)).longValue() == 0L
                        && !ObfuscatedStrings3.decodeWithIndex("", (short)(RuntimeState.initCachedValue() ^ 0xffffea40)).equals(msgInfo.sizeText)) {
                    hasUnread = true;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, BundleParser.decodeChars("", (short)(RandomSource.probeIntSize() ^ 0xffffdeee), (short)(RandomSource.probeIntSize() ^ 0xffffcacb)), 3);

                logMessage(msgInfo);
                mailData.items.add(msgInfo);
                listener.onMessageAdded(msgInfo);
                // In this branch, every row also reports its cursor timestamp.
                listener.onMessageIdAdded(msgInfo.timestamp);
            }
        } else {
            CipherHelper cipherHelper = new CipherHelper();
            // Starts at -1 so that the first non-forward row gets flags 0, the next 1, and so on.
            // For example, three non-forward rows in a row get 0, 1 and 2, while forward rows do
            // not advance the count.
            int inboxMailCount = -1;
            for (; i < LoadState.getCount(loadState); i++) {
                LoadState.getCursor(loadState).moveToPosition(i);
                // The raw column 4 value goes through the CipherHelper only when it is non-empty.
                // A null or empty key is passed on unchanged, both to onLoadingKey and to
                // parentId.
                LoadState.setKey(loadState, LoadState.getCursor(loadState).getString(4));
                if (!TextUtils.isEmpty(LoadState.getKey(loadState))) {
                    LoadState.setKey(loadState, (String)cipherHelper.dispatch(70819, LoadState.getKey(loadState)));
                }
                listener.onLoadingKey(LoadState.getKey(loadState));
                MailInfo msgInfo = new MailInfo();
                msgInfo.parentId = LoadState.getKey(loadState);
                short headKey = (short)(SeedGenerator.nextInt() ^ 0x2c88);
                short headStep = (short)(SeedGenerator.nextInt() ^ 0x3158);
                int[] headCodes = new int["".length()];
                CharStream headStream = new CharStream("");
                int headLength = 0;
                while (headStream.hasNext()) {
                    int ch = headStream.next();
                    Codec codec = Codec.forChar(ch);
                    headCodes[headLength] = codec.fromValue(codec.toValue(ch) - (headKey + headLength) - headStep);
                    headLength++;
                }
                // The log line joins run-time text with the isReply and isForward flags. It is
                // written at level 3 before the type is chosen.
                StringBuilder builder = new StringBuilder(new String(headCodes, 0, headLength)).append(isReply);
                short midKey = (short)(RandomSource2.nextInt2() ^ 0xffffa3ab);
                short midStep = (short)(RandomSource2.nextInt2() ^ 0xffffdb13);
                int[] midCodes = new int["".length()];
                CharStream midStream = new CharStream("");
                int midLength = 0;
                while (midStream.hasNext()) {
                    int ch = midStream.next();
                    Codec codec = Codec.forChar(ch);
                    int value = codec.toValue(ch);
                    midCodes[midLength] = codec.fromValue((DecodeTable.TABLE[midLength % DecodeTable.TABLE.length] ^ midKey + midKey + midLength * midStep) + value);
                    midLength++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, builder.append(new String(midCodes, 0, midLength)).append(isForward).toString(), 3);
                // Non-forward rows get type 5 and read the timestamp, display name and size text.
                // Forwarded rows get 9 when they are also a reply, or 6 otherwise, and read no
                // extra columns.
                if (!isForward) {
                    msgInfo.folderType = 5;
                    msgInfo.timestamp = LoadState.getCursor(loadState).getLong(5);
                    msgInfo.displayName = LoadState.getCursor(loadState).getString(7);
                    msgInfo.sizeText = LoadState.getCursor(loadState).getString(10);
                    inboxMailCount++;
                    msgInfo.flags = inboxMailCount;
                } else if (isReply) {
                    msgInfo.folderType = 9;
                    listener.onMessageIdAdded(msgInfo.timestamp);
                } else {
                    msgInfo.folderType = 6;
                    listener.onMessageIdAdded(msgInfo.timestamp);
                }
                short tailKey = (short)(SeedGenerator.nextInt() ^ 0x16dd);
                int[] tailCodes = new int["".length()];
                CharStream tailStream = new CharStream("");
                int tailLength = 0;
                while (tailStream.hasNext()) {
                    int ch = tailStream.next();
                    Codec codec = Codec.forChar(ch);
                    tailCodes[tailLength] = codec.fromValue(tailKey + tailKey + tailLength + codec.toValue(ch));
                    tailLength++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(tailCodes, 0, tailLength), 3);

                logMessage(msgInfo);
                mailData.items.add(msgInfo);
                listener.onMessageAdded(msgInfo);
            }
            // After the rows, a non-empty parentPath adds one parent item, checked for duplicates
            // and skipping in the same way as loadByPath. There is no findMessageIndex check here,
            // and the type is 2 unless isForward, which gives 3.
            if (parentPath != null && !parentPath.equals("")) {
                MailInfo msgInfo;
                int messageId;
                short separatorKey = (short)(SeedGenerator.nextInt() ^ 0x499);
                int[] separatorCodes = new int["".length()];
                CharStream separatorStream = new CharStream("");
                int separatorLength = 0;
                while (separatorStream.hasNext()) {
                    int ch = separatorStream.next();
                    Codec codec = Codec.forChar(ch);
                    separatorCodes[separatorLength] = codec.fromValue(codec.toValue(ch) - (separatorKey + separatorKey + separatorKey + separatorLength));
                    separatorLength++;
                }
                // The split index is the last position of a run-time separator in parentPath, and
                // -1 when the separator does not occur.
                msgInfo = (MailInfo)mailData.dispatch(463556, parentPath, parentPath.lastIndexOf(new String(separatorCodes, 0, separatorLength)));
                // As in loadByPath, intValue keeps only the low 32 bits of the id.
                messageId = ((Long)mailData.dispatch(77282, parentPath)).intValue();
                duplicate = listener.isMessageExists(messageId);
                boolean deleterunning = (Boolean)mailData.dispatch(540823, accountFlag);
                if (deleterunning) {
                    skip = true;
                }
                if (!(duplicate || skip)) {
                    if (!isForward) {
                        msgInfo.folderType = 2;
                    } else {
                        msgInfo.folderType = 3;
                    }
                    mailData.items.add(msgInfo);
                    listener.onMessageAdded(msgInfo);
                    listener.onLoadingKey(msgInfo.parentId);
                }
            }
        }
    }

    /**
     * Copies detail columns from the record row into mailData and decides whether the message is
     * large. It must run after applyHeader, because the large-message branch passes
     * mailData.subject, which applyHeader sets. Columns read: 0 row id, 16 unread count, 25 extra
     * text, 46 size and 2 base path.
     */
    private void applyDetails(Cursor cursor, LoadState loadState) {
        short sizeKey = (short)(RandomSource2.nextInt2() ^ 0xffffe6ca);
        short sizeStep = (short)(RandomSource2.nextInt2() ^ 0xfffffc63);
        int[] sizeCodes = new int["".length()];
        CharStream sizeStream = new CharStream("");
        int sizeLength = 0;
        while (sizeStream.hasNext()) {
            int ch = sizeStream.next();
            Codec codec = Codec.forChar(ch);
            sizeCodes[sizeLength] = codec.fromValue(codec.toValue(ch) - (DecodeTable.TABLE[sizeLength % DecodeTable.TABLE.length] ^ sizeLength * sizeStep + sizeKey));
            sizeLength++;
        }
        // Used only as the prefix of the size log line below.
        String valueOf = new String(sizeCodes, 0, sizeLength);
        IConfigApp instance = IConfigApp.getInstance();
        short configKey = (short)(RandomSource.probeIntSize() ^ 0xffff8314);
        short configStep = (short)(RandomSource.probeIntSize() ^ 0xffffed8c);
        int[] configCodes = new int["".length()];
        CharStream configStream = new CharStream("");
        int configLength = 0;
        while (configStream.hasNext()) {
            int ch = configStream.next();
            Codec codec = Codec.forChar(ch);
            configCodes[configLength] = codec.fromValue(codec.toValue(ch) - (configKey + configLength) + configStep);
            configLength++;
        }
        String s = instance.getValue(new String(configCodes, 0, configLength));
        short expectedKey = (short)(RandomSource3.nextInt3() ^ 0x65c8);
        short expectedStep = (short)(RandomSource3.nextInt3() ^ 0x49f2);
        int[] expectedCodes = new int["".length()];
        CharStream expectedStream = new CharStream("");
        int expectedLength = 0;
        while (expectedStream.hasNext()) {
            int ch = expectedStream.next();
            Codec codec = Codec.forChar(ch);
            expectedCodes[expectedLength] = codec.fromValue(expectedKey + expectedLength + codec.toValue(ch) - expectedStep);
            expectedLength++;
        }
        // rowId and unreadCount are copied in this branch only when both config values match their
        // run-time texts and mode is 3 or 4. A missing config value does not match.
        if (new String(expectedCodes, 0, expectedLength).equals(s)) {
            String s2 = IConfigApp.getInstance().getValue(HashUtil.decodeString("", (short)(SlotStore.loadSeed32() ^ 0x5684), (short)(SlotStore.loadSeed32() ^ 0x3a7b)));
            if (IoUtils.unscrambleText("", (short)(SeedGenerator.nextInt() ^ 0xac8)).equals(s2) && (this.mode == 3 || this.mode == 4)) {
                this.mailData.rowId = cursor.getInt(0);
                this.mailData.unreadCount = cursor.getInt(16);
            }
        }
        // Modes 6 and 7 copy the same two columns without checking any config.
        if (this.mode == 6 || this.mode == 7) {
            this.mailData.rowId = cursor.getInt(0);
            this.mailData.unreadCount = cursor.getInt(16);
        }
        this.mailData.extraText = cursor.getString(25);
        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder().append(ObfuscatedStrings3.decodeWithMask("", (short)(SplitMixGenerator.nextInt() ^ 0xffffa9eb))).append(this.mailData.extraText).toString(), 3);
        // A null extra text, or any text other than the run-time label, gives folderKind 0. Only
        // an exact, case-sensitive match gives 1.
        if (this.mailData.extraText == null || !this.mailData.extraText.equals(DecodeTable.decodeString("", (short)(SplitMixGenerator.nextInt() ^ 0xffffe29f)))) {
            this.mailData.folderKind = 0;
        } else {
            this.mailData.folderKind = 1;
        }
        this.mailData.sizeValue = cursor.getString(46);
        try {
            if (this.mailData.sizeValue == null || this.mailData.sizeValue.equals("")) {
                this.listener.setLargeMessage(false);
            } else {
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder().append(valueOf).append(this.mailData.sizeValue).toString(), 3);
                // The limit is inclusive: "1000000" is not large, and "1000001" turns on
                // large-message mode and reports the subject.
                if (Long.parseLong(this.mailData.sizeValue) <= 1000000L) {
                    this.listener.setLargeMessage(false);
                } else {
                    IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithAdjust("", (short)(MersenneRandom.nextInt() ^ 0x5030)), 3);
                    this.listener.setLargeMessage(true);
                    this.listener.onSubjectLoaded(this.mailData.subject);
                }
            }
        } catch (NumberFormatException e) {
            // a size that is not a number is ignored
        }
        // Set after the try block, so the base path is stored even when the size cannot be parsed.
        this.mailData.basePath = cursor.getString(2);
    }

    /**
     * Fills the sender, recipient, subject and header fields of mailData from the record row.
     * Sender (column 10) and recipient (column 11) go through the cipher helper only when they are
     * non-empty. The subject comes from column 23 when column 39 is empty, and otherwise from the
     * file cache at a path built from column 39.
     */
    private void applyHeader(Cursor cursor, LoadState loadState) {
        this.mailData.senderText = cursor.getString(10);
        this.mailData.recipientText = cursor.getString(11);
        if (!TextUtils.isEmpty(this.mailData.senderText)) {
            this.mailData.senderText = (String)CipherHolder.getHelper().invoke(579421, this.mailData.senderText);
        }
        if (!TextUtils.isEmpty(this.mailData.recipientText)) {
            this.mailData.recipientText = (String)CipherHolder.getHelper().invoke(25753, this.mailData.recipientText);
        }
        // Built on every call, but used only when column 39 is non-empty. When column 39 is null,
        // StringBuilder appends the text "null".
        String subjectPath = ((String)FileCacheHelper.getInstance().dispatch(51509)) + new StringBuilder().append(cursor.getString(39)).append("").toString();
        String subject;

        if (TextUtils.isEmpty(cursor.getString(39))) {
            subject = cursor.getString(23);
            if (subject != null && subject.isEmpty()) {
                IMDLog.push(MDApp.GLOBAL_TAG, SystemCheckUtils.decodeString("", (short)(SeedGenerator.nextInt() ^ 0x693a), (short)(SeedGenerator.nextInt() ^ 0xf02)), 4);
            }
        } else {
            subject = (String)FileCacheHelper.getInstance().dispatch(630931, subjectPath);
            if (subject != null && (subject.isEmpty())) {
                short emptyKey = (short)(SeedGenerator.nextInt() ^ 0x4f12);
                int[] emptyCodes = new int["".length()];
                CharStream emptyStream = new CharStream("");
                int emptyLength = 0;
                while (emptyStream.hasNext()) {
                    int ch = emptyStream.next();
                    Codec codec = Codec.forChar(ch);
                    emptyCodes[emptyLength] = codec.fromValue(emptyKey + emptyKey + emptyKey + emptyLength + codec.toValue(ch));
                    emptyLength++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(emptyCodes, 0, emptyLength), 4);
            }
        }
        // A null subject from either source becomes "" before the cipher step, so invoke never
        // receives null.
        if (subject == null) {
            subject = "";
        }
        // If the helper returns null, the unprocessed subject is kept instead.
        String decodedSubject = (String)CipherHolder.getHelper().invoke(270397, subject);
        if (decodedSubject == null) {
            this.mailData.subject = subject;
        } else {
            this.mailData.subject = decodedSubject;
        }
        if (this.mailData.subject != null && this.mailData.subject.isEmpty()) {
            IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeXor("", (short)(SplitMixGenerator.nextInt() ^ 0xffffc27f)), 4);
        }
        // Column 22 is reported here as a folder-name string. Below, the same column is read as an
        // int status.
        this.listener.onFolderNameLoaded(cursor.getString(22));
        // Header columns 12, 16, 22 and 4 are read only for the two request types returned by
        // these SyncManager dispatches. The owner columns 36 and 37 need a further match on a
        // third dispatch value.
        if (requestType == (Integer)SyncManager.getInstance().dispatch(19321) || requestType == (Integer)SyncManager.getInstance().dispatch(521479)) {
            this.mailData.snippet = cursor.getString(12);
            this.listener.onFlagsLoaded(cursor.getInt(16));
            this.mailData.status = cursor.getInt(22);
            this.mailData.messageType = cursor.getInt(4);
            if (requestType == (Integer)SyncManager.getInstance().dispatch(405595)) {
                this.mailData.ownerName = cursor.getString(36);
                this.mailData.ownerId = cursor.getInt(37);
            }
        }
    }

    /**
     * Runs only on S Pen devices. Because of the && order, category is compared only on such
     * devices. It reads up to 4 rows from MailStore, starting at the task offset, turns column 3
     * of each into a file name, changes the end of names that carry a run-time suffix, and reports
     * every name through onFileName.
     */
    private void fixSPenNames(Cursor cursor, LoadState loadState) {
        if (DeviceInfo.isSPenAvaliableDevice(MDApp.getAppContext()) && this.category.equalsIgnoreCase(DocFileUtils.decodeText("", (short)(RandomSource3.nextInt3() ^ 0x5730)))) {
            Cursor spenFileCursor = ((MailStore)MailStore.dispatch(515111)).queryPage(MDApp.getAppContext(), this.offset, 4);
            int count = spenFileCursor.getCount();
            // With no rows, the per-row work is skipped, but the cursor is still closed below.
            if (count > 0) {
                SecureCipher cipher = new SecureCipher((String)IdentityStore.getInstance().dispatch(309037, MDApp.getAppContext()));
                for (int i = 0; i < count; ++i) {
                    spenFileCursor.moveToPosition(i);
                    String fileName = (String)cipher.dispatch(90133, spenFileCursor.getString(3));
                    if (fileName.endsWith(ObfuscatedStrings3.decodeWithIndex("", (short)(RandomSource2.nextInt2() ^ 0xffffea8c)))) {
                        StringBuilder builder = new StringBuilder();
                        short markKey = (short)(MersenneRandom.nextInt() ^ 0x2396);
                        short markStep = (short)(MersenneRandom.nextInt() ^ 0x936);
                        int[] markCodes = new int["".length()];
                        CharStream markStream = new CharStream("");
                        int markLength = 0;
                        while (markStream.hasNext()) {
                            int ch = markStream.next();
                            Codec codec = Codec.forChar(ch);
                            markCodes[markLength] = codec.fromValue((markLength * markStep ^ markKey) + codec.toValue(ch));
                            markLength++;
                        }
                        // The name is cut at the last position of a run-time marker, and a
                        // run-time text is appended in place of the rest.
                        fileName = builder.append(fileName.substring(0, fileName.lastIndexOf(new String(markCodes, 0, markLength))))
                                .append(BufferAndMathUtils.transformText("", (short)(RandomSource3.nextInt3() ^ 0x219b), (short)(RandomSource3.nextInt3() ^ 0x393b)))
                                .toString();
                    }
                    this.listener.onFileName(fileName);
                }
            }
            spenFileCursor.close();
        }
    }

    /**
     * Writes several level-3 log lines for one item: the parent id, display name, timestamp,
     * flags, size text and type, each behind a run-time prefix. A null item writes nothing.
     */
    private void logMessage(MailInfo mailInfo) {
        if (mailInfo == null) {
            return;
        }
        short parentPrefixKey = (short)(RuntimeState.initCachedValue() ^ 0xffff83de);
        short parentPrefixStep = (short)(RuntimeState.initCachedValue() ^ 0xffffa135);
        int[] parentPrefixCodes = new int["".length()];
        CharStream parentPrefixStream = new CharStream("");
        int parentPrefixLength = 0;
        while (parentPrefixStream.hasNext()) {
            int ch = parentPrefixStream.next();
            Codec codec = Codec.forChar(ch);
            int value = codec.toValue(ch);
            parentPrefixCodes[parentPrefixLength] = codec.fromValue((DecodeTable.TABLE[parentPrefixLength % DecodeTable.TABLE.length] ^ parentPrefixKey + parentPrefixKey + parentPrefixLength * parentPrefixStep) + value);
            parentPrefixLength++;
        }
        // Only the first 8 characters of the parent id are logged, and shorter ids are logged
        // whole. For example, "abcdef123" is logged as "abcdef12".
        StringBuilder builder = new StringBuilder(new String(parentPrefixCodes, 0, parentPrefixLength)).append(mailInfo.parentId.length() >= 8 ? mailInfo.parentId.substring(0, 8) : mailInfo.parentId);
        short parentSuffixKey = (short)(SlotStore.loadSeed32() ^ 0x4b06);
        int[] parentSuffixCodes = new int["".length()];
        CharStream parentSuffixStream = new CharStream("");
        int parentSuffixLength = 0;
        while (parentSuffixStream.hasNext()) {
            int ch = parentSuffixStream.next();
            Codec codec = Codec.forChar(ch);
            parentSuffixCodes[parentSuffixLength] = codec.fromValue(parentSuffixKey + parentSuffixKey + parentSuffixLength + codec.toValue(ch));
            parentSuffixLength++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, builder.append(new String(parentSuffixCodes, 0, parentSuffixLength)).toString(), 3);
        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder().append(ObfuscatedStrings3.decodeWithOffset("", (short)(SlotStore.loadSeed32() ^ 0x1309))).append(mailInfo.displayName).toString(), 3);
        short timestampKey = (short)(RandomSource.probeIntSize() ^ 0xfffff128);
        short timestampStep = (short)(RandomSource.probeIntSize() ^ 0xffffec1f);
        int[] timestampCodes = new int["".length()];
        CharStream timestampStream = new CharStream("");
        int timestampLength = 0;
        while (timestampStream.hasNext()) {
            int ch = timestampStream.next();
            Codec codec = Codec.forChar(ch);
            timestampCodes[timestampLength] = codec.fromValue(codec.toValue(ch) - (DecodeTable.TABLE[timestampLength % DecodeTable.TABLE.length] ^ timestampLength * timestampStep + timestampKey));
            timestampLength++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(new String(timestampCodes, 0, timestampLength)).append(mailInfo.timestamp).toString(), 3);
        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder().append(ReflectionStrings.decodeShiftSum("", (short)(SlotStore.loadSeed32() ^ 0x1bc1), (short)(SlotStore.loadSeed32() ^ 0x1750))).append(mailInfo.flags).toString(), 3);
        short sizeKey = (short)(SlotStore.loadSeed32() ^ 0x692b);
        short sizeStep = (short)(SlotStore.loadSeed32() ^ 0x12e0);
        int[] sizeCodes = new int["".length()];
        CharStream sizeStream = new CharStream("");
        int sizeLength = 0;
        while (sizeStream.hasNext()) {
            int ch = sizeStream.next();
            Codec codec = Codec.forChar(ch);
            sizeCodes[sizeLength] = codec.fromValue(sizeKey + sizeLength + codec.toValue(ch) - sizeStep);
            sizeLength++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(new String(sizeCodes, 0, sizeLength)).append(mailInfo.sizeText).toString(), 3);
        short typeKey = (short)(SlotStore.loadSeed32() ^ 0xa91);
        short typeStep = (short)(SlotStore.loadSeed32() ^ 0x194b);
        int[] typeCodes = new int["".length()];
        CharStream typeStream = new CharStream("");
        int typeLength = 0;
        while (typeStream.hasNext()) {
            int ch = typeStream.next();
            Codec codec = Codec.forChar(ch);
            typeCodes[typeLength] = codec.fromValue(typeKey + typeLength + codec.toValue(ch) + typeStep);
            typeLength++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(new String(typeCodes, 0, typeLength)).append(mailInfo.folderType).toString(), 3);
        IMDLog.push(MDApp.GLOBAL_TAG, IoUtils.unscrambleText("", (short)(RandomSource.probeIntSize() ^ 0xffff8940)), 3);
    }

    /**
     * Opens the message cursor that loadMessageList reads, not just a log. It first tells the
     * listener to clear its list, then queries CacheStore with mailData.cacheKey and stores the
     * row count, or 0 when the query returns null, in LoadState.
     */
    private void logStateCount(Cursor cursor, LoadState loadState) {
        this.listener.onListCleared();
        LoadState.setCursor(loadState, null);
        LoadState.setCursor(loadState, CacheStore.getInstance().queryMessages(this.context, this.mailData.cacheKey));
        LoadState.setCount(loadState, 0);
        if (LoadState.getCursor(loadState) != null) {
            LoadState.setCount(loadState, LoadState.getCursor(loadState).getCount());
        }
        short countKey = (short)(SplitMixGenerator.nextInt() ^ 0xfffff222);
        int[] countCodes = new int["".length()];
        CharStream countStream = new CharStream("");
        int countLength = 0;
        while (countStream.hasNext()) {
            int ch = countStream.next();
            Codec codec = Codec.forChar(ch);
            countCodes[countLength] = codec.fromValue((countKey ^ countLength) + codec.toValue(ch));
            countLength++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(new String(countCodes, 0, countLength)).append(LoadState.getCount(loadState)).toString(), 3);
    }

    /**
     * Receives the results of the task. onPreExecute and onLoadFinished are called on the UI
     * thread. All other callbacks, including isMessageExists and findMessageIndex, are called from
     * doInBackground on the worker thread.
     */
    public interface MailWriteLoadMessagesTaskListener {

        void onFileName(String fileName);

        void onFlagsLoaded(int flags);

        void onFolderNameLoaded(String folderName);

        void onListCleared();

        boolean isMessageExists(long messageId);

        void onLoadingKey(String parentId);

        /**
         * The task passes hasUnread, duplicate, skip and isCancelled() in this order, so
         * msgLoadered receives the duplicate flag and deleterunning receives the skip flag.
         */
        void onLoadFinished(Cursor cursor, boolean hasUnreadCount, boolean msgLoadered, boolean deleterunning, boolean cancled);

        void onMessageAdded(MailInfo msgInfo);

        void onMessageIdAdded(long timestamp);

        void onPreExecute();

        void setLargeMessage(boolean isLargeMessage);

        void onBeginLoad();

        void onSubjectLoaded(String subject);

        void showProgress();

        void onAllLoaded();

        /**
         * Returning -1 makes loadByPath treat the item as a duplicate.
         */
        int findMessageIndex(MailInfo msgInfo);
    }

    /**
     * Mutable holder shared by the list helpers during one doInBackground call. The cursor is
     * opened in logStateCount and closed in closeStateCursor. The count bounds the row loops, and
     * the key holds the current row's processed value.
     */
    public static final class LoadState {
        public int count;
        public String key;
        public Cursor cursor;

        public static void setKey(LoadState loadState, String key) {
            loadState.key = key;
        }
        public static void setCount(LoadState loadState, int count) {
            loadState.count = count;
        }
        public static void setCursor(LoadState loadState, Cursor cursor) {
            loadState.cursor = cursor;
        }
        public static int getCount(LoadState loadState) {
            return loadState.count;
        }
        public static String getKey(LoadState loadState) {
            return loadState.key;
        }
        public static Cursor getCursor(LoadState loadState) {
            return loadState.cursor;
        }
    }
}
