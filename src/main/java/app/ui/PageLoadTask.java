/*
 * Loads one page of cached rows for an account and folder in the background and decides whether to
 * stop early, hand the cursor to the owner, or send a request. Every AsyncTask callback and
 * dispatch call funnels into one private handle method whose id picks a branch. The main branch
 * queries CacheStore, may decrypt row data and stop early through MeetingViewCallbacks, and
 * otherwise forwards work to MailOwner. The request branch builds a JsonPayloadBuilder on the
 * owner and sends it with callbackHandler. Another branch reports noData and pageToken, which the
 * main and request branches may change first.
 */
package app.ui;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Handler;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

public class PageLoadTask extends AsyncTask {
    public int accountId;
    /**
     * Passed unchanged to the owner's forwarding calls and not read here.
     */
    public AttachmentRecord request;
    /**
     * Set true only when the cursor has no first row; later passed to saveFlag together with
     * pageToken.
     */
    public boolean noData;
    public final MailOwner owner;
    /**
     * Overwritten from cursor column 2 when a request is built, so the value saved later may
     * differ from the constructor argument.
     */
    public String pageToken;
    /**
     * When true, the cached-row checks that can end the load early are skipped.
     */
    public boolean forceRefresh;
    /**
     * Handed to CacheStore.sendRequest and set to null by two of the branches.
     */
    public Handler callbackHandler;
    /**
     * When true, the cursor goes to the owner even if column 24 is not 1.
     */
    public boolean alwaysSync;
    public int folderId;

    public PageLoadTask(MailOwner mailOwner, String pageToken, int accountId, int folderId, AttachmentRecord request, boolean forceRefresh, boolean alwaysSync, Handler handler) {
        this.noData = false;
        this.owner = mailOwner;
        this.accountId = accountId;
        this.folderId = folderId;
        this.forceRefresh = forceRefresh;
        this.alwaysSync = alwaysSync;
        this.request = request;
        this.pageToken = pageToken;
        this.callbackHandler = handler;
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    // AsyncTask entry point: main page-load work.
    @Override
    public Object doInBackground(Object[] params) {
        return handle(180269, new Object[]{params});
    }

    // Completion callback.
    @Override
    public void onPostExecute(Object result) {
        handle(289717, result);
    }

    // Cancellation callback.
    @Override
    public void onCancelled() {
        handle(218898, new Object[0]);
    }

    private Object handle(int id, Object... args) {
        Cursor cursor;
        // Same reduction as the other handlers: the id modulo a runtime-derived value selects the
        // case, and any unmatched remainder returns null.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                Void[] params = (Void[]) args[0];
                String tag = MDApp.GLOBAL_TAG;
                String prefix = TextDecoder.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 9033), (short) (MersenneRandom.nextInt() ^ 1297));
                // Logs accountId and folderId between decoded text pieces at level 3, the level
                // every log call in this class uses.
                IMDLog.push(tag, new StringBuilder(prefix).append(this.accountId).append(DocFileUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 32313))).append(this.folderId).append(ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 4822))).toString(), 3);
                // A null cursor skips all work and returns null, leaving noData false.
                cursor = CacheStore.getInstance().queryCursor(MDApp.getAppContext(), this.accountId, this.folderId);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        // Column 38 holds a kind value; only a case-insensitive match with the
                        // decoded text, and no forceRefresh, enter the early-exit checks below.
                        String kind = cursor.getString(38);
                        short kindSeed = (short) (SlotStore.loadSeed32() ^ 1332);
                        short kindStep = (short) (SlotStore.loadSeed32() ^ 5903);
                        int[] kindChars = new int["".length()];
                        CharStream kindStream = new CharStream("");
                        // i is both the write index into kindChars and the length later passed to
                        // new String.
                        int i = 0;
                        while (kindStream.hasNext()) {
                            int ch = kindStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            kindChars[i] = codec.decode(codec.offsetOf(ch) - (kindSeed + (i * kindStep) ^ DecodeTable.table[i % DecodeTable.table.length]));
                            i++;
                        }
                        if (new String(kindChars, 0, i).equalsIgnoreCase(kind) && !this.forceRefresh) {
                            int childId = cursor.getInt(4);
                            int parentId = cursor.getInt(3);
                            String primaryData = cursor.getString(6);
                            String secondaryData = cursor.getString(51);
                            String rawValue = cursor.getString(9);
                            int encryptionVersion = cursor.getInt(72);
                            // The column 9 value always goes through the CipherHolder helper,
                            // while columns 6 and 51 are decrypted below only for newer rows.
                            String value = (String) CipherHolder.getHelper().invoke(186703, rawValue);
                            // Version 3 or higher decrypts both personal fields; e.g.
                            // encryptionVersion 2 keeps primaryData and secondaryData exactly as
                            // read from the cursor.
                            if (encryptionVersion > 2) {
                                primaryData = MDApp.decryptPersonalData(primaryData);
                                secondaryData = MDApp.decryptPersonalData(secondaryData);
                            }
                            IConfigApp instance = IConfigApp.getInstance();
                            short flagSeed = (short) (MersenneRandom.nextInt() ^ 16736);
                            short flagOffset = (short) (MersenneRandom.nextInt() ^ 31636);
                            int[] flagChars = new int["".length()];
                            CharStream flagStream = new CharStream("");
                            int flagLen = 0;
                            while (flagStream.hasNext()) {
                                int ch = flagStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                flagChars[flagLen] = codec.decode((codec.offsetOf(ch) - (flagSeed + flagLen)) + flagOffset);
                                flagLen++;
                            }
                            // A config flag gates the conflict check; when it is off, control goes
                            // straight to the mode check.
                            if (instance.getBoolean(new String(flagChars, 0, flagLen))) {
                                ObfuscatedStringTable table = SettingsStore3.getInstance().loadTable(MDApp.getAppContext());
                                // A null table leaves the owner's two values untouched, but the
                                // conflict check below still runs.
                                if (table != null) {
                                    MailOwner mailOwner = this.owner;
                                    short firstSeed = (short) (SplitMixGenerator.nextInt() ^ 52197);
                                    short firstOffset = (short) (SplitMixGenerator.nextInt() ^ 51111);
                                    int[] firstChars = new int["".length()];
                                    CharStream firstStream = new CharStream("");
                                    int firstLen = 0;
                                    while (firstStream.hasNext()) {
                                        int ch = firstStream.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        firstChars[firstLen] = codec.decode(((firstSeed + firstLen) + codec.offsetOf(ch)) - firstOffset);
                                        firstLen++;
                                    }
                                    // Both values are looked up in the table by decoded keys and
                                    // stored on the owner before checkConflict is called.
                                    MailOwner.dispatchAccessor(560128, mailOwner, (String) table.dispatch(251087, new String(firstChars, 0, firstLen)));
                                    MailOwner targetOwner = this.owner;
                                    short secondSeed = (short) (RandomSource3.nextInt3() ^ 24062);
                                    short secondOffset = (short) (RandomSource3.nextInt3() ^ 8142);
                                    int[] secondChars = new int["".length()];
                                    CharStream secondStream = new CharStream("");
                                    int secondLen = 0;
                                    while (secondStream.hasNext()) {
                                        int ch = secondStream.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        secondChars[secondLen] = codec.decode(secondSeed + secondLen + codec.offsetOf(ch) + secondOffset);
                                        secondLen++;
                                    }
                                    MailOwner.dispatchAccessor(57970, targetOwner, (String) table.dispatch(560111, new String(secondChars, 0, secondLen)));
                                }
                                // A true result closes the cursor and ends the task; null
                                // callbacks or a false result fall through to the mode check.
                                if (((MeetingViewCallbacks) MailOwner.dispatchAccessor(25773, this.owner)) != null && ((MeetingViewCallbacks) MailOwner.dispatchAccessor(25773, this.owner)).checkConflict(parentId, childId, primaryData, secondaryData, value)) {
                                    cursor.close();
                                    return null;
                                }
                            }
                            // The configured mode is compared ignoring case; on a match with
                            // callbacks present, the values go to reportResult and the load stops.
                            String mode = IConfigApp.getInstance().getString(IoUtils.unscrambleText("", (short) (RuntimeState.initCachedValue() ^ 0xffff9390)));
                            if (ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 31155)).equalsIgnoreCase(mode) && ((MeetingViewCallbacks) MailOwner.dispatchAccessor(25773, this.owner)) != null) {
                                ((MeetingViewCallbacks) MailOwner.dispatchAccessor(25773, this.owner)).reportResult(parentId, childId, primaryData, secondaryData, value);
                                cursor.close();
                                return null;
                            }
                        }
                        // Reached whenever no early exit returned, including a different kind or
                        // forceRefresh; column 24 equal to 1 or alwaysSync sends the cursor to the
                        // owner.
                        if (cursor.getInt(24) == 1 || this.alwaysSync) {
                            // The cursor is handed over and stays open here.
                            MailOwner.dispatchAccessor(527945, this.owner, Integer.valueOf(this.folderId), this.request, Integer.valueOf(this.accountId), this.pageToken, cursor);
                            return null;
                        } else if (((MeetingViewCallbacks) MailOwner.dispatchAccessor(25773, this.owner)) == null || !((MeetingViewCallbacks) MailOwner.dispatchAccessor(25773, this.owner)).isLoading()) {
                            this.owner.dispatch(354102, Integer.valueOf(this.folderId), this.request, Integer.valueOf(this.accountId), this.pageToken);
                            if (((Boolean) MailOwner.dispatchAccessor(83713, this.owner)).booleanValue()) {
                                cursor.close();
                                return null;
                            }
                            // The request branch reads columns 1 to 4 of the current row; the
                            // cursor is then closed by the close after this if chain.
                            handle(431350, cursor);
                        } else {
                            // Otherwise a load is already running: the owner's flag is set, a
                            // different owner call is made and the cursor is closed with no
                            // request.
                            String logTag = MDApp.GLOBAL_TAG;
                            short logSeed = (short) (RandomSource.probeIntSize() ^ 38258);
                            int[] logChars = new int["".length()];
                            CharStream logStream = new CharStream("");
                            int logLen = 0;
                            while (logStream.hasNext()) {
                                int ch = logStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                logChars[logLen] = codec.decode(codec.offsetOf(ch) - (logSeed + logLen));
                                logLen++;
                            }
                            IMDLog.push(logTag, new String(logChars, 0, logLen), 3);
                            MailOwner.dispatchAccessor(431373, this.owner, true);
                            this.owner.dispatch(154524, Integer.valueOf(this.folderId), this.request, Integer.valueOf(this.accountId), this.pageToken);
                            cursor.close();
                            return null;
                        }
                    } else {
                        // An empty result marks noData so the later saveFlag call reports it.
                        this.noData = true;
                        IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.nextInt3() ^ 0x13f0)), 3);
                    }
                    cursor.close();
                }
                return null;
            case 2:
                // Calls saveFlag only when callbacks exist, then drops the handler reference.
                Void result = (Void) args[0];
                if (((MeetingViewCallbacks) MailOwner.dispatchAccessor(25773, this.owner)) != null) {
                    ((MeetingViewCallbacks) MailOwner.dispatchAccessor(25773, this.owner)).saveFlag(this.pageToken, this.noData);
                }
                this.callbackHandler = null;
                return null;
            case 4:
                cursor = (Cursor) args[0];
                String label = IntentHelper.getLabel(MDApp.getAppContext());
                // Without a label no builder is prepared and no request is sent.
                if (label == null) {
                    return null;
                }
                // An existing builder is sent id 167406 and reused; otherwise a new one is stored
                // on the owner, so the code2 assignment finds a builder either way.
                if (((JsonPayloadBuilder) MailOwner.dispatchAccessor(154532, this.owner)) != null) {
                    ((JsonPayloadBuilder) MailOwner.dispatchAccessor(154532, this.owner)).dispatch(167406);
                } else {
                    MailOwner.dispatchAccessor(289736, this.owner, new JsonPayloadBuilder());
                }
                ((JsonPayloadBuilder) MailOwner.dispatchAccessor(154532, this.owner)).code2 = label;
                int itemChildId = cursor.getInt(4);
                int itemParentId = cursor.getInt(3);
                // pageToken is replaced from column 2, changing the token later passed to
                // saveFlag.
                this.pageToken = cursor.getString(2);
                String title = cursor.getString(1);
                String requestTag = MDApp.GLOBAL_TAG;
                short requestSeed = (short) (SplitMixGenerator.nextInt() ^ 50817);
                short requestOffset = (short) (SplitMixGenerator.nextInt() ^ 34588);
                int[] requestChars = new int["".length()];
                CharStream requestStream = new CharStream("");
                int requestLen = 0;
                while (requestStream.hasNext()) {
                    int ch = requestStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    requestChars[requestLen] = codec.decode(((codec.offsetOf(ch) - (requestSeed + requestLen)) - requestOffset));
                    requestLen++;
                }
                IMDLog.push(requestTag, new StringBuilder(new String(requestChars, 0, requestLen)).append(this.pageToken).toString(), 3);
                ((JsonPayloadBuilder) MailOwner.dispatchAccessor(154532, this.owner)).dispatch(553713, String.valueOf(itemParentId), String.valueOf(itemChildId), title, false);
                // The owner's flag is set true before the request goes out.
                MailOwner.dispatchAccessor(289735, this.owner, true);
                CacheStore.getInstance().sendRequest(MDApp.getAppContext(), (JsonPayloadBuilder) MailOwner.dispatchAccessor(154532, this.owner), this.callbackHandler);
                return null;
            case 5:
                // Forwards args[0] as a Void[] to another id through dispatch and returns that
                // result as Void.
                return (Void) dispatch(218893, new Object[]{(Void[]) args[0]});
            case 6:
                // Clears the handler without reporting noData or pageToken.
                this.callbackHandler = null;
                return null;
            case 7:
                // Forwards args[0] to another id through dispatch and ignores the result.
                dispatch(199580, (Void) args[0]);
                return null;
            default:
                return null;
        }
    }
}
