/*
 * Loads one cached message row on a background thread into a shared AttachmentRecord, then reports
 * the outcome to the owner's view callbacks on the main thread. The instance entry points all
 * funnel into handleStep, which picks a case by reducing an integer code modulo a divisor derived
 * at runtime. The loading case calls further codes in sequence to fill groups of fields, mostly
 * from fixed column positions. Those steps share the cursor, the record and the changed flag, so
 * they must run while the cursor sits on its first row and before it is closed. The view callbacks
 * are fetched again from the owner each time they are needed, and every use is skipped when that
 * lookup yields null.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Looper;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.workmanager.GetItemWorker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * AsyncTask with no progress type whose Boolean result is handed unchanged from doInBackground to
 * onPostExecute; both framework callbacks delegate to handleStep rather than holding logic
 * themselves.
 */
public class MessageLoadTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * Owner that supplies the view callbacks and the flags consulted during loading; being final,
     * a task instance always reports to the same owner.
     */
    public final MailOwner owner;
    public int folderId;
    /**
     * Record being filled; it may be null at construction, in which case the loading step creates
     * one and hands it to the callbacks through setResultListener.
     */
    public AttachmentRecord mail;
    public int accountId;
    /**
     * Overwritten with column 2 of the first row during loading, so the constructor value only
     * matters until then.
     */
    public String mailUid;
    /**
     * Optional pre-opened cursor; when null, loading opens one from CacheStore for accountId and
     * folderId. This task closes it, so a caller must not reuse a cursor it passed in.
     */
    public Cursor cursor;
    /**
     * Accumulates whether any step saw a difference from the record's previous values; apart from
     * the initial isSupported assignment, steps only ever set it to true.
     */
    public boolean changed = false;

    /**
     * Stores the arguments as given; no query runs until execute calls doInBackground.
     */
    public MessageLoadTask(MailOwner mailOwner, int folderId, AttachmentRecord AttachmentRecord, int accountId, String mailUid, Cursor cursor) {
        this.owner = mailOwner;
        this.folderId = folderId;
        this.mail = AttachmentRecord;
        this.accountId = accountId;
        this.mailUid = mailUid;
        this.cursor = cursor;
    }

    /**
     * Lets other code run any handleStep case by code; the same code-to-case reduction applies,
     * and a code that reaches no case returns null.
     */
    public Object dispatch(int task, Object... args) {
        return handleStep(task, args);
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        // Wraps the varargs array in a one-element Object array so args[0] is the Void[] itself,
        // which is the shape the loading case casts back.
        return (Boolean) handleStep(212466, new Object[]{voids});
    }

    @Override
    public void onPostExecute(Boolean b) {
        // Runs on the main thread and passes the background result through, so the callbacks can
        // receive it together with the changed flag.
        handleStep(77269, b);
    }

    /**
     * Static accessor by code; for a code that reaches case 3 of dispatchStatic, args[0] must be a
     * MessageLoadTask.
     */
    public static Object getMailUid(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    public static Object dispatchStatic(int task, Object... args) {
        // Uses the same runtime divisor as handleStep, so which case a code reaches is fixed only
        // once RuntimeState has supplied its value.
        switch (task % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                // Returns the uid field, which holds column 2 of the first row once loading has
                // reached it.
                return ((MessageLoadTask) args[0]).mailUid;
            default:
                return null;
        }
    }

    // The task code is reduced by a divisor that is computed at runtime.
    private Object handleStep(int task, Object... args) {
        // Every throwable from any case, checked or not, is caught at the bottom and rethrown as
        // is, without wrapping.
        try {
            Boolean result = null;
            switch (task % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1: {
                    // Reads the first row and fills the record field by field, returning true when
                    // the row was read.
                    Void[] voids = (Void[]) args[0];
                    // Marker text compared against several columns below; fileName, hasRawFlag,
                    // isEnabled and isReady are all tested against it.
                    String defVal = CryptoUtils.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 0x3c73), (short) (MersenneRandom.nextInt() ^ 0x7251));
                    // Stays false unless the full field pass completes, so an empty cursor or a
                    // caught exception yields false.
                    boolean isOk = false;
                    try {
                        if (this.cursor == null) {
                            // Opened lazily so a caller may pass a cursor it already holds; the
                            // field is reassigned so that the later steps read this same cursor.
                            this.cursor = CacheStore.getInstance().openCursor(MDApp.getAppContext(), accountId, folderId);
                        }
                        Cursor current = this.cursor;
                        // moveToFirst returns false for an empty result, which skips all reading
                        // but still reaches the close below.
                        if (current != null && current.moveToFirst()) {
                            mailUid = this.cursor.getString(2);
                            // The initial change state comes from the callbacks' isSupported for
                            // this uid; without callbacks, changed keeps its current value.
                            if (MailOwner.dispatchStatic(25773, owner) != null) {
                                changed = ((MeetingViewCallbacks) MailOwner.dispatchStatic(25773, owner)).isSupported(mailUid);
                            }
                            if (mail == null) {
                                // A new record is created only when none was supplied; it is
                                // registered with the callbacks so that they hold the instance
                                // this task fills.
                                mail = new AttachmentRecord();
                                if (MailOwner.dispatchStatic(25773, owner) != null) {
                                    ((MeetingViewCallbacks) MailOwner.dispatchStatic(25773, owner)).setResultListener(mail);
                                }
                            }
                            // First of several sub-steps called without arguments; they can only
                            // work through this task's shared fields such as cursor, mail and
                            // changed.
                            handleStep(489299);
                            String fileName = this.cursor.getString(17);
                            // A file name equal to the marker triggers an owner action before the
                            // name is stored.
                            if (defVal.equals(fileName)) {
                                owner.dispatch(51518);
                            }
                            mail.fileName = fileName;
                            mail.batchIndex = this.cursor.getInt(3);
                            mail.rowCount = this.cursor.getInt(4);
                            // The Boolean result is held in linkChanged and acted on only after
                            // the next step runs, so that step cannot overwrite it.
                            boolean linkChanged = (Boolean) handleStep(128770);
                            handleStep(450669);
                            // A true result both marks the record changed and dismisses the
                            // callbacks' view.
                            if (linkChanged) {
                                changed = true;
                                if (MailOwner.dispatchStatic(25773, owner) != null) {
                                    ((MeetingViewCallbacks) MailOwner.dispatchStatic(25773, owner)).dismiss();
                                }
                            }
                            // Runs before the check below, so any change it records keeps the full
                            // field pass from being skipped.
                            handleStep(270403);
                            // Early exit: with nothing changed, the view is dismissed, the cursor
                            // closed and true returned. The break leaves the whole switch, so the
                            // isOk assignment below is skipped.
                            if (!changed) {
                                if (MailOwner.dispatchStatic(25773, owner) != null) {
                                    ((MeetingViewCallbacks) MailOwner.dispatchStatic(25773, owner)).dismiss();
                                }
                                this.cursor.close();
                                result = true;
                                break;
                            }
                            // Tags are cleared rather than replaced, which keeps the list instance
                            // the record already holds.
                            mail.tags.clear();
                            mail.sourceType = this.cursor.getInt(0);
                            mail.accountName = this.cursor.getString(1);
                            mail.contentType = this.cursor.getString(20);
                            // Runs before the isLocked lookup further down, which reads
                            // subHeadline; in this class only case 8 assigns that field.
                            handleStep(386288);
                            mail.updatedAt = this.cursor.getString(9);
                            mail.publishedAt = this.cursor.getString(14);
                            mail.timestamp = this.cursor.getLong(13);
                            mail.flagCount = this.cursor.getInt(34);
                            mail.priority = this.cursor.getInt(35);
                            mail.regionCode = this.cursor.getString(22);
                            mail.childCount = this.cursor.getInt(16);
                            mail.offsetValue = this.cursor.getInt(22);
                            mail.titleText = this.cursor.getString(18);
                            mail.iconUrl = this.cursor.getString(21);
                            // These flags come out true only when the column equals the marker
                            // text, ignoring case; a null column gives false.
                            mail.hasRawFlag = defVal.equalsIgnoreCase(this.cursor.getString(48));
                            mail.versionCode = this.cursor.getString(49);
                            mail.storagePath = this.cursor.getString(50);
                            mail.createdAt = this.cursor.getString(52);
                            mail.editorNote = this.cursor.getString(53);
                            // The lock state is looked up from RecipientList using subHeadline, so
                            // it depends on that field having been filled first.
                            mail.isLocked = (Boolean) RecipientList.getInstance().dispatch(412045, mail.subHeadline);
                            mail.groupKey = this.cursor.getString(33);
                            mail.postedBy = this.cursor.getString(36);
                            mail.isEnabled = defVal.equalsIgnoreCase(this.cursor.getString(54));
                            mail.serverToken = this.cursor.getString(58);
                            // Empty or null tokens are kept as stored; only non-empty ones go
                            // through the helper.
                            if (!TextUtils.isEmpty(mail.serverToken)) {
                                mail.serverToken = (String) CipherHolder.getHelper().invoke(450661, mail.serverToken);
                            }
                            mail.isReady = defVal.equalsIgnoreCase(this.cursor.getString(60));
                            mail.ownerName = this.cursor.getString(41);
                            mail.tertiaryLabel = this.cursor.getString(44);
                            mail.quaternaryLabel = this.cursor.getString(45);
                            mail.rawTitle = this.cursor.getString(61);
                            mail.rawSubtitle = this.cursor.getString(62);
                            mail.rawDescription = this.cursor.getString(63);
                            mail.rawSource = this.cursor.getString(64);
                            mail.rawAuthor = this.cursor.getString(65);
                            mail.rawCategory = this.cursor.getString(66);
                            mail.rawIcon = this.cursor.getString(67);
                            mail.rawCover = this.cursor.getString(68);
                            mail.rawExtra = this.cursor.getString(69);
                            mail.extraCode = this.cursor.getInt(71);
                            // Both callback actions need the callbacks to be present. refresh runs
                            // only when childCount is exactly 1, so a record with 2 children skips
                            // it.
                            if (MailOwner.dispatchStatic(25773, owner) != null) {
                                if (mail.childCount == 1) {
                                    ((MeetingViewCallbacks) MailOwner.dispatchStatic(25773, owner)).refresh();
                                }
                                if (((MeetingViewCallbacks) MailOwner.dispatchStatic(25773, owner)).hasPermission()) {
                                    // The one sub-step given mail explicitly runs only when the
                                    // callbacks report permission.
                                    handleStep(366971, mail);
                                }
                            }
                            isOk = true;
                        }
                        // Closes whichever cursor is current, including one opened above, and it
                        // is reached even for an empty result.
                        Cursor toClose = this.cursor;
                        if (toClose != null) {
                            toClose.close();
                        }
                    } catch (Exception e) {
                        // Exceptions are printed and swallowed so the task still completes with
                        // isOk, which is false unless the pass finished.
                        e.printStackTrace();
                    }
                    result = isOk;
                    break;
                }
                case 2: {
                    // Reports the Boolean argument and the changed flag to the callbacks.
                    Boolean showDownload = (Boolean) args[0];
                    // A cancelled task or missing callbacks report nothing, and the case returns
                    // null.
                    if (isCancelled() || MailOwner.dispatchStatic(25773, owner) == null) {
                        break;
                    }
                    ((MeetingViewCallbacks) MailOwner.dispatchStatic(25773, owner)).updateState(showDownload, changed);
                    break;
                }
                case 5: {
                    // Fills expiry, extra info, search key, busy state and priority for the given
                    // record from the current row.
                    AttachmentRecord record = (AttachmentRecord) args[0];
                    String busyPrefix = TextDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xffff84fc),
                            (short) (RandomSource.probeIntSize() ^ 0xffffc39f));
                    String searchKeyPrefix = CryptoUtils.decodeWithKey("", (short) (OffsetSource.value() ^ 0xffff9a28));
                    try {
                        // Both shareKey and evReqKey are built before arrivedTime is chosen, but
                        // each branch below uses at most one of them.
                        String shareKey = this.cursor.getString(23);
                        String evReqKey = (String) FileCacheHelper.getInstance().dispatch(315467) + this.cursor.getString(39);

                        String arrivedTime;
                        // Source order for arrivedTime: a muted owner takes the colour value of
                        // the payload builder's item 0. Otherwise an empty column 39 sends the
                        // share key through the helper, and a filled one sends a cache lookup
                        // keyed by prefix plus column 39.
                        if (owner.muted) {
                            arrivedTime = ((AttachmentRecord) ((JsonPayloadBuilder) MailOwner.dispatchStatic(154532, owner)).dispatch(592311, 0)).colorValue;
                        } else if (TextUtils.isEmpty(this.cursor.getString(39))) {
                            arrivedTime = (String) CipherHolder.getHelper().invoke(160951, shareKey);
                        } else {
                            arrivedTime = (String) CipherHolder.getHelper().invoke(366967, (String) FileCacheHelper.getInstance().dispatch(463543, evReqKey));
                        }

                        // The owner status picks the expiry: -2 or any positive value uses
                        // arrivedTime, while 0 and other negatives such as -1 use the colour value
                        // of another builder item.
                        int status = (Integer) owner.dispatch(553671);
                        if (status != -2) {
                            if (status > 0) {
                                record.expiresAt = arrivedTime;
                            } else {
                                record.expiresAt = ((AttachmentRecord) ((JsonPayloadBuilder) MailOwner.dispatchStatic(154532, owner)).dispatch(315477, 0)).colorValue;
                            }
                        } else {
                            record.expiresAt = arrivedTime;
                        }

                        record.extraInfo = this.cursor.getString(25);
                        record.searchKey = this.cursor.getString(46);

                        if (!TextUtils.isEmpty(record.searchKey))
                            IMDLog.push(MDApp.GLOBAL_TAG, searchKeyPrefix + record.searchKey, 3);
                        try {
                            boolean isBusy = false;
                            // Busy means a numeric key above one million, so "2500000" sets busy
                            // and "999" does not; an empty key is simply not busy.
                            if (!TextUtils.isEmpty(record.searchKey)
                                    && Long.parseLong(record.searchKey) > 1_000_000L) {
                                isBusy = true;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, busyPrefix + isBusy, 3);
                            if (MailOwner.dispatchStatic(25773, owner) != null) {
                                ((MeetingViewCallbacks) MailOwner.dispatchStatic(25773, owner)).setBusy(isBusy);
                            }
                        } catch (NumberFormatException npe) {
                            // A search key that is not a number leaves the busy state unchanged
                        }

                        // Builds a comparison text by shifting each code point. Because + binds
                        // tighter than ^, each key-table entry is XORed with s2 plus the position
                        // before being subtracted. The array is sized from the source text, so
                        // index stays within it.
                        short s2 = (short) (MersenneRandom.nextInt() ^ 0x31ba);
                        int[] chars = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int code = iterator.next();
                            CharCodec codec = CharCodec.of(code);
                            chars[index] = codec.encode(codec.decode(code) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ s2 + index));
                            index++;
                        }
                        String linkType = new String(chars, 0, index);
                        // Priority is 1 only on an exact match between extraInfo and the built
                        // text; a null extraInfo gives 0.
                        if (linkType.equals(record.extraInfo)) {
                            record.priority = 1;
                        } else {
                            record.priority = 0;
                        }
                        // A missing expiry becomes an empty string and is logged at level 4, so
                        // the record never keeps null here.
                        if (record.expiresAt == null) {
                            record.expiresAt = "";
                            IMDLog.push(MDApp.GLOBAL_TAG, KeyedDecoder.decode("", (short) (ShiftSource.value() ^ 0xffff8f86)), 4);
                        }
                    } catch (NullPointerException npe) {
                        // A NullPointerException anywhere above, for example from a null cursor,
                        // is logged at level 5. Fields set before the failure keep their new
                        // values.
                        short s3 = (short) (MaskSource.value() ^ 0x5c2e);
                        int[] chars = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int code = iterator.next();
                            CharCodec codec = CharCodec.of(code);
                            chars[index] = codec.encode(s3 + index + codec.decode(code));
                            index++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(chars, 0, index), 5);
                    }
                    break;
                }
                case 6: {
                    // Both values arrive as strings, which is the shape case 8 passes with the uid
                    // and column 38.
                    String userId = (String) args[0];
                    String rowId = (String) args[1];

                    // An empty userId skips everything, including the rowId check at the end.
                    if (!TextUtils.isEmpty(userId)) {
                        AttachmentRecord AttachmentRecord = mail;

                        // Without a record there is nothing to attach the suffix to, so the whole
                        // case exits.
                        if (AttachmentRecord == null) break;

                        AttachmentRecord.keySuffix = rowId;

                        Cursor cursor = CacheStore.getInstance().queryCursor(MDApp.getAppContext(), userId, BundleParser.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffa55e), (short) (RuntimeState.initCachedValue() ^ 0xffffd044)));

                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                // Columns here are looked up by name rather than position, so this
                                // query's layout is independent of the message cursor.
                                int numCol = cursor.getColumnIndex(BufferAndMathUtils.transformText("", (short) (RandomSource.probeIntSize() ^ 0xffffdb1b), (short) (RandomSource.probeIntSize() ^ 0xffff97d9)));
                                int eventDate = cursor.getColumnIndex(CryptoUtils.decodeStringB("", (short) (RandomSource3.nextInt3() ^ 0x549a), (short) (RandomSource3.nextInt3() ^ 0x6ad5)));
                                short s2 = (short) (SeedSource.value() ^ 0x3e1a);
                                int[] chars = new int["".length()];
                                CharIterator iterator = new CharIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int code = iterator.next();
                                    CharCodec codec = CharCodec.of(code);
                                    // Each code point gets s2 added twice, plus its position.
                                    chars[index] = codec.encode(s2 + s2 + index + codec.decode(code));
                                    index++;
                                }
                                int startTime = cursor.getColumnIndex(new String(chars, 0, index));
                                int endTime = cursor.getColumnIndex(ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffffcf0c)));
                                int title = cursor.getColumnIndex(ReflectionStrings.decodeXorSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffdac6), (short) (RuntimeState.initCachedValue() ^ 0xffffac3b)));
                                short s3 = (short) (RuntimeState.initCachedValue() ^ 0xffffce37);
                                short s4 = (short) (RuntimeState.initCachedValue() ^ 0xffffa5dd);
                                int[] chars1 = new int["".length()];
                                CharIterator iterator1 = new CharIterator("");
                                int index1 = 0;
                                while (iterator1.hasNext()) {
                                    int code = iterator1.next();
                                    CharCodec codec = CharCodec.of(code);
                                    // Each code point is reduced by s3 plus its position, then
                                    // raised by s4.
                                    chars1[index1] = codec.encode(codec.decode(code) - (s3 + index1) + s4);
                                    index1++;
                                }
                                int location = cursor.getColumnIndex(new String(chars1, 0, index1));

                                String numTmp = cursor.getString(numCol);
                                String startTimeTmp = cursor.getString(startTime);
                                String endTimeTmp = cursor.getString(endTime);
                                String titleTmp = cursor.getString(title);
                                String eventDateStr = cursor.getString(eventDate);
                                String locationStr = cursor.getString(location);

                                // Three of the values go through the helper when they are
                                // non-empty; the times and the title are passed on as stored.
                                if (!TextUtils.isEmpty(numTmp)) {
                                    numTmp = (String) CipherHolder.getHelper().invoke(399157, numTmp);
                                }

                                if (!TextUtils.isEmpty(eventDateStr)) {
                                    eventDateStr = (String) CipherHolder.getHelper().invoke(424909, eventDateStr);
                                }

                                if (!TextUtils.isEmpty(locationStr)) {
                                    locationStr = (String) CipherHolder.getHelper().invoke(109447, locationStr);
                                }

                                // All six values are handed over together; with no callbacks, the
                                // row is read and discarded.
                                if (MailOwner.dispatchStatic(25773, owner) != null) {
                                    ((MeetingViewCallbacks) MailOwner.dispatchStatic(25773, owner))
                                            .submitBooking(numTmp, eventDateStr, startTimeTmp, endTimeTmp, titleTmp, locationStr);
                                }
                            }
                            // Closed whenever non-null, including a cursor that had no first row.
                            cursor.close();
                        }
                        // A rowId matching the built text, ignoring case, clears fullText; case 8
                        // then refills it from its own column.
                        if (BundleParser.decodeKey("", (short) (MersenneRandom.nextInt() ^ 0x4119), (short) (MersenneRandom.nextInt() ^ 0x6e67))
                                .equalsIgnoreCase(rowId)) {
                            mail.fullText = "";
                        }
                    }

                    break;
                }
                case 7: {
                    // Saved before the overwrite so the old preview can be compared with the newly
                    // read one.
                    String previousPreviewUrl = mail.previewUrl;
                    mail.linkUrl = this.cursor.getString(27);
                    mail.previewUrl = this.cursor.getString(30);
                    mail.playUrl = this.cursor.getString(28);
                    mail.coverUrl = this.cursor.getString(29);

                    mail.descriptionText = this.cursor.getString(19);

                    mail.primaryLabel = this.cursor.getString(42);
                    mail.secondaryLabel = this.cursor.getString(43);

                    // A non-empty link takes its own branch and always ends the case there; the
                    // label path below runs only when the link is empty.
                    if (!TextUtils.isEmpty(mail.linkUrl)) {
                        String linkLogPrefix = PairDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x7224), (short) (MersenneRandom.nextInt() ^ 0x6288));
                        IMDLog.push(MDApp.GLOBAL_TAG, linkLogPrefix + mail.linkUrl
                                + ShiftDecoder.decode("", (short) (MaskSource.value() ^ 0x34d5)) + mail.playUrl
                                + ObfuscatedStrings3.decodeShifted("", (short) (RandomSource.probeIntSize() ^ 0xfffff8ec)) + mail.coverUrl, 3);
                        // Only links accepted by syncMailApproveButton get the default-preview
                        // handling; other links leave changed untouched.
                        if (MDApp.syncMailApproveButton(mail.linkUrl)) {
                            boolean empty = TextUtils.isEmpty(mail.previewUrl);
                            short s2 = (short) (ShiftSource.value() ^ 0xffffd01a);
                            int[] chars = new int["".length()];
                            CharIterator iterator = new CharIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int code = iterator.next();
                                CharCodec codec = CharCodec.of(code);
                                // Each code point is reduced by s2 plus its position.
                                chars[index] = codec.encode(codec.decode(code) - (s2 + index));
                                index++;
                            }
                            String defaultPreviewUrl = new String(chars, 0, index);
                            // With no preview stored, owner state 309042 decides: true ends the
                            // case, and false sets state 424932 to true and fills in the default
                            // preview.
                            if (empty) {
                                if ((Boolean) MailOwner.dispatchStatic(309042, owner)) break;
                                MailOwner.dispatchStatic(424932, owner, true);
                                mail.previewUrl = defaultPreviewUrl;
                                String fileName = mail.fileName;
                                // A matching file name, with owner state 83713 false, queues a
                                // one-item sync request through GetItemWorker built from this
                                // record's batch index, row count and uid.
                                if (ObfuscatedStrings3.decodeSimple("", (short) (SeedSource.value() ^ 0x76e)).equals(fileName)
                                        && !(Boolean) MailOwner.dispatchStatic(83713, owner)) {
                                    MailDraft row = new MailDraft();
                                    row.batchId = String.valueOf(mail.batchIndex);
                                    row.endPos = mail.rowCount;
                                    short s5 = (short) (ShiftSource.value() ^ 0xffffd11b);
                                    short s6 = (short) (ShiftSource.value() ^ 0xffffd450);
                                    int[] chars1 = new int["".length()];
                                    CharIterator iterator1 = new CharIterator("");
                                    int index1 = 0;
                                    while (iterator1.hasNext()) {
                                        int code = iterator1.next();
                                        CharCodec codec = CharCodec.of(code);
                                        // * binds tighter than ^, so the subtracted offset is
                                        // (position times s6) XOR s5.
                                        chars1[index1] = codec.encode(codec.decode(code) - (index1 * s6 ^ s5));
                                        index1++;
                                    }
                                    row.tagValue = new String(chars1, 0, index1);
                                    row.mailUid = mailUid;
                                    short s7 = (short) (OffsetSource.value() ^ 0xffffed5c);
                                    int[] chars2 = new int["".length()];
                                    CharIterator iterator2 = new CharIterator("");
                                    int index2 = 0;
                                    while (iterator2.hasNext()) {
                                        int code = iterator2.next();
                                        CharCodec codec = CharCodec.of(code);
                                        // The added offset is three times s7 plus the position.
                                        chars2[index2] = codec.encode(s7 + s7 + s7 + index2 + codec.decode(code));
                                        index2++;
                                    }
                                    row.draftKey = new String(chars2, 0, index2);

                                    AuthSession requestSync = new AuthSession();
                                    requestSync.statusTask = new RemoteConfig();
                                    requestSync.statusTask.addItem(row);
                                    GetItemWorker.request(requestSync);
                                }

                                // After the default preview is filled in, the case ends, so this
                                // path never sets changed.
                                break;
                            }

                            // A stored preview that already equals the default marks the record
                            // changed.
                            if (defaultPreviewUrl.equals(previousPreviewUrl)) {
                                changed = true;
                            }
                        }

                        break;
                    } else if (TextUtils.isEmpty(mail.descriptionText) || TextUtils.isEmpty(mail.primaryLabel) || TextUtils.isEmpty(mail.secondaryLabel)) break;

                    // The label path needs the description and both labels to be non-empty, and
                    // acts only when the description matches the built text.
                    String descriptionText = mail.descriptionText;
                    if (ReflectionStrings.decodeSingle("", (short) (OffsetSource.value() ^ 0xffff8f8a)).equals(descriptionText)) {
                        // When owner state 309042 is true, the only effect is flagging a changed
                        // preview, for example an old null preview against a new non-empty one.
                        if ((Boolean) MailOwner.dispatchStatic(309042, owner)) {
                            if (!TextUtils.equals(previousPreviewUrl, mail.previewUrl)) {
                                changed = true;
                            }
                            break;
                        }
                        MailOwner.dispatchStatic(424932, owner, true);
                        if (!(Boolean) MailOwner.dispatchStatic(83713, owner)) {
                            JsonPayloadBuilder builder = new JsonPayloadBuilder();
                            // The payload receives the secondary label before the primary one.
                            builder.dispatch(418518, mail.secondaryLabel, mail.primaryLabel);
                            CacheStore store = CacheStore.getInstance();
                            Context appContext = MDApp.getAppContext();
                            short s = (short) (MaskSource.value() ^ 0x7e48);
                            int[] chars = new int["".length()];
                            CharIterator iterator = new CharIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int code = iterator.next();
                                CharCodec codec = CharCodec.of(code);
                                int value = codec.decode(code);
                                // Because + binds tighter than ^, each key-table entry is XORed
                                // with twice s plus the position, and the result is added to the
                                // code point.
                                chars[index] = codec.encode((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ s + s + index) + value);
                                index++;
                            }
                            // The class and its no-argument static method are resolved by name at
                            // runtime, and the returned object is cast to Looper for the handler.
                            Class<?> looperClass = Class.forName(new String(chars, 0, index));
                            short s1 = (short) (RandomSource.probeIntSize() ^ 0xffffdf9a);
                            int[] chars1 = new int["".length()];
                            CharIterator iterator1 = new CharIterator("");
                            int index1 = 0;
                            while (iterator1.hasNext()) {
                                int code = iterator1.next();
                                CharCodec codec = CharCodec.of(code);
                                chars1[index1] = codec.encode(s1 + index1 + codec.decode(code));
                                index1++;
                            }
                            Method declaredMethod = looperClass.getDeclaredMethod(new String(chars1, 0, index1), new Class[0]);
                            Object looperObject;
                            try {
                                declaredMethod.setAccessible(true);
                                looperObject = declaredMethod.invoke(null, new Object[0]);
                            } catch (InvocationTargetException e) {
                                // Unwraps the reflective wrapper so the method's own exception
                                // reaches the outer catch and is rethrown unchanged.
                                throw e.getCause();
                            }
                            Looper looper = (Looper) looperObject;
                            // The handler receives this task, the looper and the same builder that
                            // carries the labels.
                            store.dispatchPayload(appContext, builder, new ResultMessageHandler(this, looper, builder));
                        }
                    }

                    break;
                }
                case 8: {
                    // fullText is reset before the step below, so that step starts from an empty
                    // body.
                    mail.altTitle = this.cursor.getString(7);
                    mail.fullText = "";
                    // The step gets the uid and column 38; case 6 only ever assigns fullText the
                    // empty string.
                    handleStep(341220, mailUid, this.cursor.getString(38));
                    // Column 72 acts as a format number: above 2, the body and subheadline go
                    // through decryptPersonalData, so 3 passes them through and 2 keeps the stored
                    // text.
                    int version = this.cursor.getInt(72);
                    // Column 8 is used only if the step above left fullText empty.
                    if (TextUtils.isEmpty(mail.fullText)) {
                        mail.fullText = this.cursor.getString(8);
                        if (version > 2) {
                            mail.fullText = MDApp.decryptPersonalData(mail.fullText);
                        }
                    }

                    mail.subHeadline = this.cursor.getString(6);
                    mail.dateText = this.cursor.getString(10);
                    mail.startDate = this.cursor.getString(11);
                    mail.endDate = this.cursor.getString(12);

                    // Non-empty values go through the helper, each with its own code; endDate is
                    // stored as read.
                    if (!TextUtils.isEmpty(mail.altTitle))
                        mail.altTitle = (String) CipherHolder.getHelper().invoke(315463, mail.altTitle);

                    if (!TextUtils.isEmpty(mail.dateText))
                        mail.dateText = (String) CipherHolder.getHelper().invoke(180265, mail.dateText);
                    if (!TextUtils.isEmpty(mail.startDate))
                        mail.startDate = (String) CipherHolder.getHelper().invoke(579421, mail.startDate);
                    if (version > 2) {
                        mail.subHeadline = MDApp.decryptPersonalData(mail.subHeadline);
                    }
                    break;
                }
                case 9: {
                    // Shared state is false unless mail notes are supported and column 56 matches
                    // the built text, ignoring case.
                    boolean isShared = false;

                    // mailNote
                    if (MDApp.isSupportMailNote()) {
                        String note = this.cursor.getString(56);
                        short s = (short) (RuntimeState.initCachedValue() ^ 0xffffb7da);
                        short s1 = (short) (RuntimeState.initCachedValue() ^ 0xffffb9ef);
                        int[] chars = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int code = iterator.next();
                            CharCodec codec = CharCodec.of(code);
                            // * binds tighter than ^, so the added offset is (position times s1)
                            // XOR s.
                            chars[index] = codec.encode((index * s1 ^ s) + codec.decode(code));
                            index++;
                        }

                        if (new String(chars, 0, index).equalsIgnoreCase(note)) {
                            isShared = true;
                        }
                    }

                    // A flip of isShared in either direction marks the record changed.
                    if (mail.isShared != isShared) {
                        changed = true;
                    }

                    mail.isShared = isShared;

                    // The owner token is refreshed only while shared; a null token overwrites the
                    // old one without marking a change, so "a" to null leaves changed as it was.
                    if (mail.isShared) {
                        String ownerToken = this.cursor.getString(57);
                        if (ownerToken != null && !ownerToken.equals(mail.ownerToken)) {
                            changed = true;
                        }
                        mail.ownerToken = ownerToken;
                    }
                    break;
                }
                case 10: {
                    // Returns whether the link state flipped and stores the new value either way;
                    // for example, false before and true now returns true.
                    String isLinked = this.cursor.getString(55);
                    short s = (short) (OffsetSource.value() ^ 0xffffbfe4);
                    short s1 = (short) (OffsetSource.value() ^ 0xffff92ea);
                    int[] chars = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int code = iterator.next();
                        CharCodec codec = CharCodec.of(code);
                        // Each code point is reduced by s plus its position, then by s1.
                        chars[index] = codec.encode(codec.decode(code) - (s + index) - s1);
                        index++;
                    }
                    boolean linked = new String(chars, 0, index).equalsIgnoreCase(isLinked);

                    boolean linkChanged = mail.isLinked != linked;

                    mail.isLinked = linked;
                    result = linkChanged;
                    break;
                }
                case 11: {
                    // TextUtils.isEmpty treats null and "" alike, so "" to null is no change,
                    // while "News" to "" or to "Other" is one.
                    String categoryName = this.cursor.getString(31);
                    if (TextUtils.isEmpty(mail.categoryName)) {
                        if (!TextUtils.isEmpty(categoryName)) {
                            changed = true;
                        }
                    } else if (!mail.categoryName.equals(categoryName)) {
                        changed = true;
                    }
                    mail.categoryName = categoryName;
                    break;
                }
                case 12:
                    // Forwards the Void[] to another code and returns its Boolean.
                    result = (Boolean) dispatch(57943, new Object[]{(Void[]) args[0]});
                    break;
                case 13: {
                    // Forwards the Boolean to another code; this case's result stays null.
                    dispatch(469976, (Boolean) args[0]);
                    break;
                }
                default:
                    // Codes that reach no case return null without touching any state.
                    return null;
            }
            // Every case that breaks ends here, returning result, or null where a case never set
            // it.
            return result;
        } catch (Throwable thrown) {
            // The call compiles as a throw expression, but rethrow itself throws, so this
            // statement never completes normally.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves as is, checked
        // or not, without being declared or wrapped.
        throw (T) thrown;
    }

}
