/*
 * Background loader for a mail filter fragment. The background step builds keywords and query
 * flags from the fragment's fields and queries CacheStore. It then walks the cursor once to fill
 * the fragment's parallel per-row arrays, pendingCount and this task's selectedIndex, and returns
 * the cursor rewound. The post-execute step gives the cursor, isFullScan and selectedIndex back to
 * the fragment. Because the task reads and writes the fragment's public fields directly from the
 * background thread, changes made to them meanwhile can mix with its writes.
 */
package app.ui;

import android.database.Cursor;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

public class CursorLoadTask5 extends AsyncTask {
    public final MailFilterFragment params;
    /**
     * Set from bit 0x20 of the final query flags during the background step.
     */
    public boolean isFullScan = false;
    /**
     * Row of the previously selected message in this load, or -1 when no row matched.
     */
    public int selectedIndex = -1;

    @Override
    public Object doInBackground(Object[] args) {
        // The varargs array is wrapped, so handle receives the whole array as args[0].
        return handle(103012, new Object[]{args});
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public void onPostExecute(Object result) {
        handle(296153, result);
    }

    public CursorLoadTask5(MailFilterFragment fragment) {  
        super();
        params = fragment;
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 1: {
                Void[] voids = (Void[]) args[0];
                // A null array means no text filter; an empty or null search key gives null.
                String[] keywords = !TextUtils.isEmpty(params.searchKey) 
                                        ? new String[]{params.searchKey} : null;
                // Filter flags and account id are merged into one int by bitwise OR.
                int queryFlags = params.filterFlags | params.accountId;
                boolean skipSetting = false;
                boolean checkSetting = false;

                // With an account set, bit 0x1000 is always cleared. Without one, in mode 0, it
                // stays unless a config flag says to skip it. Example: filterFlags 0x1020,
                // accountId 0, mode 0 with the flag true gives queryFlags 0x0020.
                if (params.accountId != 0) {
                    queryFlags &= ~0x1000;
                } else if (((params.filterFlags & 0x1000) == 0x1000)
                          && (params.mode == 0)) {
                    // Records that the 0x1000 and mode 0 path applied. Later this decides whether
                    // pendingCount is counted at all.
                    checkSetting = true;
                    IConfigApp cfg = IConfigApp.getInstance();
                    // Obfuscated strings are decoded inline, one code point at a time.
                    short keyBase = (short)(SlotStore.loadSeed32() ^ 0x1c67);
                    short keyStep = (short)(SlotStore.loadSeed32() ^ 0x5ff5);
                    int[] keyChars = new int["".length()];
                    CodePointReader keyReader = new CodePointReader("");
                    int keyLength = 0;
                    while (keyReader.hasNext()) {
                        int codePoint = keyReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        keyChars[keyLength] = codec.encode((keyLength * keyStep ^ keyBase) + codec.decode(codePoint));
                        keyLength++;
                    }
                    skipSetting = cfg.getBoolean(new String(keyChars, 0, keyLength));
                    if (skipSetting) {
                        queryFlags &= ~0x1000;
                    }
                }

                // Reset before the walk, so a previous load's count never carries over.
                params.pendingCount = 0;
                isFullScan = (queryFlags & 0x20) == 0x20;
                Cursor cursor = CacheStore.getInstance().query(
                                    MDApp.getAppContext(),
                                    params.filterType,
                                    params.selectedAccounts,
                                    keywords,
                                    queryFlags,
                                    params.sortKey);

                String tag = EmailListAdapter2.decodeCrypt("", (short)(RandomSource3.nextInt3() ^ 0x3c98), (short)(RandomSource3.nextInt3() ^ 0x74a));
                String separator = CryptoUtils.decodeStringB("", (short)(RuntimeState.initCachedValue() ^ 0xffffb187), (short)(RuntimeState.initCachedValue() ^ 0xffffe475));

                if (cursor != null) {
                    // In mode 2 the tab helper may return a different cursor, or null, which is
                    // why the next check tests for null again.
                    if (params.mode == 2) {
                        cursor = (Cursor) params.tabHelper.dispatch(366981, cursor);
                    }

                    if ((cursor != null) && (cursor.moveToFirst())) {
                        IMDLog.push(MDApp.GLOBAL_TAG
                                        , new StringBuilder(tag)
                                                    .append(params.filterType)
                                                    .append(separator)
                                                    .append(params.filterFlags)
                                                    .append(separator)
                                                    .append(cursor.getCount())
                                                    .toString()
                                        , 3);
                        int cnt = cursor.getCount();
                        if (cnt > 0) {
                            // Five parallel arrays with one slot per row, all indexed by i in the
                            // loop below.
                            params.counts = new long[cnt];
                            params.selectedIds = new int[cnt];
                            params.checkedStates = new boolean[cnt];
                            params.expandedStates = new boolean[cnt];
                            params.labels = new String[cnt];
                            // getColumnIndex returns -1 for an absent column. The index is looked
                            // up only when checkSetting is true and skipSetting false, the same
                            // condition under which it is read.
                            int idx = -1;

                            if (checkSetting && !skipSetting) {
                                idx = cursor.getColumnIndex(DocFileUtils.decodeLabel("", (short)(MersenneRandom.nextInt() ^ 0x629a)));
                            }

                            // Bounded by cnt and also stopped when moveToNext fails, so it never
                            // reads past the last row.
                            for (int i = 0; i < cnt; i++) {
                                // Columns are read by fixed position: 0 is an id, 1 an int id, 2 a
                                // position value.
                                params.counts[i] = cursor.getLong(0);
                                params.selectedIds[i] = cursor.getInt(1);
                                boolean[] checkedStates = params.checkedStates;
                                String checkedValue = cursor.getString(11);
                                short decodedKey = (short)(MersenneRandom.nextInt() ^ 0x2cb2);
                                int[] decodedChars = new int["".length()];
                                CodePointReader decodedReader = new CodePointReader("");
                                int decodedLength = 0;
                                while (decodedReader.hasNext()) {
                                    int codePoint = decodedReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    decodedChars[decodedLength] = codec.encode(codec.decode(codePoint) - (decodedKey + decodedKey + decodedKey + decodedLength));
                                    decodedLength++;
                                }
                                String decoded = new String(decodedChars, 0, decodedLength);
                                // Column 11 is compared case-insensitively with the decoded
                                // string; column 37 sets the expanded state the same way.
                                checkedStates[i] = decoded.equalsIgnoreCase(checkedValue);
                                params.expandedStates[i] = 
                                    decoded.equalsIgnoreCase(cursor.getString(37));
                                String labelSource = cursor.getString(12);
                                boolean labelOverride = decoded.equalsIgnoreCase(cursor.getString(36));
                                short otherBase = (short)(RandomSource2.nextInt2() ^ 0xffffeb3a);
                                short otherStep = (short)(RandomSource2.nextInt2() ^ 0xfffff287);
                                int[] otherChars = new int["".length()];
                                CodePointReader otherReader = new CodePointReader("");
                                int otherLength = 0;
                                while (otherReader.hasNext()) {
                                    int codePoint = otherReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    otherChars[otherLength] = codec.encode(codec.decode(codePoint)
                                            - (KeyTable.KEYS[otherLength % KeyTable.KEYS.length] ^ otherLength * otherStep + otherBase));
                                    otherLength++;
                                }
                                // A row whose column 12 equals the second string, or whose column
                                // 36 equals the decoded one, gets a fixed label. Otherwise it gets
                                // column 14.
                                params.labels[i] = (
                                        (new String(otherChars, 0, otherLength).equalsIgnoreCase(labelSource))
                                        || labelOverride
                                    )
                                    ? RouteDocFragment.decodeKey("", (short)(MersenneRandom.nextInt() ^ 0x5f81), (short)(MersenneRandom.nextInt() ^ 0x216b))
                                :   cursor.getString(14);
                                // A match on the request id in column 0 is checked first; column 2
                                // is compared with lastPosition only if that fails. Later matches
                                // overwrite earlier ones, so the last matching row wins.
                                if ((params.lastRequestId > -1L) 
                                    && (params.lastRequestId == cursor.getLong(0))) {
                                    selectedIndex = i;
                                } else if ((params.lastPosition > -1) && (params.lastPosition == cursor.getLong(2))) {
                                    selectedIndex = i;
                                }

                                // When skipSetting is true, rows whose column 37 matches are
                                // counted. Otherwise the count uses the looked-up column instead.
                                if (checkSetting) {
                                    if (skipSetting) {
                                        if (decoded.equalsIgnoreCase(cursor.getString(37))) {
                                            params.pendingCount++;
                                        }
                                    } else if (BundleParser.decodeNoise("", (short)(SeedGenerator.nextInt() ^ 0x16a5), (short)(SeedGenerator.nextInt() ^ 0x26d2))
                                                     .equals(cursor.getString(idx))) {
                                        params.pendingCount++;
                                    }
                                }

                                if (!cursor.moveToNext()) {
                                    break;
                                }
                            }
                        }
                        // Rewinds so the consumer starts reading from the first row.
                        cursor.moveToFirst();
                    }
                } else {
                    // A null query result is only logged, with a suffix in place of the row count.
                    IMDLog.push(MDApp.GLOBAL_TAG
                                    , new StringBuilder(tag)
                                                    .append(params.filterType)
                                                    .append(separator)
                                                    .append(params.filterFlags)
                                                    .append(TextDecoder.decode("", (short)(SlotStore.loadSeed32() ^ 0x1ee7), (short)(SlotStore.loadSeed32() ^ 0x6ae0)))
                                                    .toString()
                                    , 3);
                }
                // May be null when the query, or the mode 2 helper, yields none.
                return cursor;
            }

            case 2: {
                Cursor cursor = (Cursor) args[0];
                // Runs on the main thread under AsyncTask, after the background step has set both
                // fields.
                params.onCursorLoaded(cursor
                                , isFullScan
                                , selectedIndex);
                break;
            }
                
            case 4: {
                    // Re-enters through dispatch with another op, passing the array cast to Void[]
                    // as a single argument.
                    return (Cursor) dispatch(154513, new Object[]{(Void[]) (Object[]) args[0]});
                }
        
            case 5: {
                    Cursor cursor = (Cursor) args[0];
                    dispatch(566546, cursor);
                }
                break;
        }
        return null;
    }
}
