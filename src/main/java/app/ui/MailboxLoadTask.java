/*
 * Background task that recounts mail per folder and type and pushes the totals to the main
 * activity. doInBackground runs in a synchronized block. It loads categories into the
 * MailCountTracker if it has none, clears the tracker's count map, fills the map from the
 * CacheStore count cursor, and then adds totals from getMailCount chosen by entries in the
 * SyncManager config list. onPostExecute reads one entry from that map, defaulting to 0, passes it
 * to MainActivity.updateMailCount and notifies each registered OnMailCountChangedListener. The two
 * phases share only the map owned by the tracker.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;

import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.component.MDAppEX;

import java.util.ArrayList;
import java.util.HashMap;

public class MailboxLoadTask extends AsyncTask {
    /**
     * Tracker that owns the accounts list, the count map, the current activity and the listeners
     * this task reads and writes.
     */
    public final MailCountTracker model;

    /**
     * The ConstantsHolder7 argument is ignored; this overload only delegates to the
     * single-argument constructor.
     */
    public MailboxLoadTask(MailCountTracker model, ConstantsHolder7 marker) {
        this(model);
    }

    public Object dispatch(int opcode, Object... args) {
        return execute(opcode, args);
    }

    @Override
    public Object doInBackground(Object[] params) {
        // params is wrapped in a new Object[] so that the array reaches the handler as one
        // element, args[0], instead of being spread out as varargs.
        return execute(540797, new Object[]{params});
    }

    @Override
    public void onPostExecute(Object result) {
        // The result is wrapped the same way so that it arrives as args[0].
        execute(70824, new Object[]{result});
    }

    public MailboxLoadTask(MailCountTracker model) {
        this.model = model;
    }

    private Object execute(int opcode, Object... args) {
        // The branch depends on the opcode's remainder by a divisor derived from
        // RuntimeState.initCachedValue(). Cases 5 and 6 re-dispatch with another opcode to reach
        // the background and UI-thread work.
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                Void[] params = (Void[]) args[0];
                // Locks on the task instance, so only one thread at a time runs this body for the
                // same task object. It does not guard the shared count map against other task
                // instances.
                synchronized (this) {
                    String GLOBAL_TAG = MDAppEX.GLOBAL_TAG;
                    // Each loop of this shape builds a String from source code points. CharMapper
                    // maps each code point to a code, the code is shifted by an amount built from
                    // a short key, the index and sometimes a step or an XorTable entry, and it is
                    // then mapped back. Here the result is a debug message logged at level 3.
                    short startKey = (short) (SplitMixGenerator.nextInt() ^ 0x7b38);
                    short startStep = (short) (SplitMixGenerator.nextInt() ^ 0x6c67);
                    int[] startCodes = new int["".length()];
                    CodePointReader startReader = new CodePointReader("");
                    int startLength = 0;
                    while (startReader.hasNext()) {
                        int codePoint = startReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        startCodes[startLength] = mapper.fromCode(mapper.toCode(codePoint) - (startLength * startStep ^ startKey));
                        startLength++;
                    }
                    IMDLog.push(GLOBAL_TAG, new String(startCodes, 0, startLength), 3);
                    // Categories are loaded once and reused; only a null or empty list triggers
                    // CategoryManager.loadCategories.
                    if (MailCountTracker.getAccounts(this.model) == null || MailCountTracker.getAccounts(this.model).isEmpty()) {
                        MailCountTracker.setAccounts(this.model, ((CategoryManager) CategoryManager.getInstance(206033)).loadCategories(MDAppEX.getAppContext()));
                    }
                    Cursor c = CacheStore.getInstance().queryMailCounts(MDAppEX.getAppContext());
                    ((HashMap) MailCountTracker.peek(592306, this.model)).clear();
                    if (c != null) {
                        // An empty cursor skips the column lookup and the loop, but is still
                        // closed below.
                        if (c.moveToFirst()) {
                            short nameKey = (short) (SplitMixGenerator.nextInt() ^ 0x4dee);
                            int[] nameCodes = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameLength = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                nameCodes[nameLength] = mapper.fromCode(nameKey + nameKey + nameKey + nameLength + mapper.toCode(codePoint));
                                nameLength++;
                            }
                            // Column indexes are looked up once, before the do-while. One column
                            // supplies the name used as the map key and the other supplies its
                            // count.
                            int dnamIndex = c.getColumnIndex(new String(nameCodes, 0, nameLength));
                            int cntIndex = c.getColumnIndex(ReflectionStrings.decodeXor("", (short) (SeedGenerator.nextInt() ^ 0xffffa735)));
                            do {
                                String dnam = c.getString(dnamIndex);
                                int cnt = c.getInt(cntIndex);
                                String GLOBAL_TAG2 = MDAppEX.GLOBAL_TAG;
                                StringBuilder builder = new StringBuilder();
                                short prefixKey = (short) (RuntimeState.initCachedValue() ^ 0xffff8101);
                                int[] prefixCodes = new int["".length()];
                                CodePointReader prefixReader = new CodePointReader("");
                                int prefixLength = 0;
                                while (prefixReader.hasNext()) {
                                    int codePoint = prefixReader.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    int code = mapper.toCode(codePoint);
                                    prefixCodes[prefixLength] = mapper.fromCode((XorTable.KEYS[prefixLength % XorTable.KEYS.length] ^ prefixKey + prefixKey + prefixLength) + code);
                                    prefixLength++;
                                }
                                IMDLog.push(GLOBAL_TAG2, builder.append(new String(prefixCodes, 0, prefixLength)).append(dnam).append(TextDecoder.decodeWithIndex("", (short) (RuntimeState.initCachedValue() ^ 0xffffbe25))).append(cnt).toString(), 3);
                                ((HashMap) MailCountTracker.peek(592306, this.model)).put(dnam, Integer.valueOf(cnt));
                            } while (c.moveToNext());
                        }
                        c.close();
                    }
                    CacheStore cacheStore = CacheStore.getInstance();
                    Context appContext = MDAppEX.getAppContext();
                    // Total count from getMailCount called with -1, null and 4. It is stored below
                    // under two different keys, so readers using either key see the same number.
                    int mailCount = cacheStore.getMailCount(appContext, -1, null, 4);
                    HashMap counts = (HashMap) MailCountTracker.peek(592306, this.model);
                    short countKey = (short) (RandomSource2.nextInt2() ^ 0x5ca2);
                    short countStep = (short) (RandomSource2.nextInt2() ^ 0x1812);
                    int[] countCodes = new int["".length()];
                    CodePointReader countReader = new CodePointReader("");
                    int countLength = 0;
                    while (countReader.hasNext()) {
                        int codePoint = countReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        countCodes[countLength] = mapper.fromCode((countLength * countStep ^ countKey) + mapper.toCode(codePoint));
                        countLength++;
                    }
                    counts.put(new String(countCodes, 0, countLength), Integer.valueOf(mailCount));
                    ((HashMap) MailCountTracker.peek(592306, this.model)).put(BufferAndMathUtils.transformText("", (short) (ShiftSeed.nextInt() ^ 0xffffd75d), (short) (ShiftSeed.nextInt() ^ 0xffffcbdd)), Integer.valueOf(mailCount));
                    IMDLog.push(MDAppEX.GLOBAL_TAG, CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0x5e50), (short) (RandomSource2.nextInt2() ^ 0x2aaf)) + mailCount, 3);
                    // Each config entry is compared with three generated strings. A match adds one
                    // more count from getMailCount, with a last argument of 16, 32 or 16384, and
                    // moves on to the next entry. An entry that matches none of them adds nothing.
                    for (String smo : SyncManager.getInstance().loadConfigList()) {
                        if (ObfuscatedStrings3.decodeWithMask("", (short) (ShiftSeed.nextInt() ^ 0xffffb1de)).equals(smo)) {
                            int type = CacheStore.getInstance().getMailCount(MDAppEX.getAppContext(), -1, null, 16);
                            HashMap typeCounts = (HashMap) MailCountTracker.peek(592306, this.model);
                            short typeKey = (short) (SeedGenerator.nextInt() ^ 0xffffaf4f);
                            int[] typeCodes = new int["".length()];
                            CodePointReader typeReader = new CodePointReader("");
                            int typeLength = 0;
                            while (typeReader.hasNext()) {
                                int codePoint = typeReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                typeCodes[typeLength] = mapper.fromCode(mapper.toCode(codePoint) - (typeKey + typeKey + typeKey + typeLength));
                                typeLength++;
                            }
                            typeCounts.put(new String(typeCodes, 0, typeLength), Integer.valueOf(type));
                            String GLOBAL_TAG4 = MDAppEX.GLOBAL_TAG;
                            StringBuilder builder = new StringBuilder();
                            short logKey = (short) (SeedGenerator.nextInt() ^ 0xffffaa95);
                            short logStep = (short) (SeedGenerator.nextInt() ^ 0xffff8754);
                            int[] logCodes = new int["".length()];
                            CodePointReader logReader = new CodePointReader("");
                            int logLength = 0;
                            while (logReader.hasNext()) {
                                int codePoint = logReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                logCodes[logLength] = mapper.fromCode(mapper.toCode(codePoint) - (XorTable.KEYS[logLength % XorTable.KEYS.length] ^ logLength * logStep + logKey));
                                logLength++;
                            }
                            IMDLog.push(GLOBAL_TAG4, builder.append(new String(logCodes, 0, logLength)).append(type).toString(), 3);
                            continue;
                        }
                        short matchKey = (short) (MersenneRandom.nextInt() ^ 0x3c25);
                        short matchStep = (short) (MersenneRandom.nextInt() ^ 0x79d8);
                        int[] matchCodes = new int["".length()];
                        CodePointReader matchReader = new CodePointReader("");
                        int matchLength = 0;
                        while (matchReader.hasNext()) {
                            int codePoint = matchReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            matchCodes[matchLength] = mapper.fromCode(mapper.toCode(codePoint) - (matchKey + matchLength) + matchStep);
                            matchLength++;
                        }
                        if (new String(matchCodes, 0, matchLength).equals(smo)) {
                            int type2 = CacheStore.getInstance().getMailCount(MDAppEX.getAppContext(), -1, null, 32);
                            ((HashMap) MailCountTracker.peek(592306, this.model)).put(DualKeyStrings.decode("", (short) (SeedGenerator.nextInt() ^ 0xfffff560), (short) (SeedGenerator.nextInt() ^ 0xffff9f69)), Integer.valueOf(type2));
                            IMDLog.push(MDAppEX.GLOBAL_TAG, AdjustStrings.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0x4ea), (short) (RandomSource2.nextInt2() ^ 0x2a8d)) + type2, 3);
                            continue;
                        }
                        if (TransformDecoder.transformText("", (short) (MersenneRandom.nextInt() ^ 0x2882)).equals(smo)) {
                            int type3 = CacheStore.getInstance().getMailCount(MDAppEX.getAppContext(), -1, null, 16384);
                            ((HashMap) MailCountTracker.peek(592306, this.model)).put(TextDecoder.decodeWithShift("", (short) (RuntimeState.initCachedValue() ^ 0xffff99e0)), Integer.valueOf(type3));
                            String GLOBAL_TAG6 = MDAppEX.GLOBAL_TAG;
                            StringBuilder builder = new StringBuilder();
                            short resultKey = (short) (ShiftSeed.nextInt() ^ 0xfffff6d7);
                            int[] resultCodes = new int["".length()];
                            CodePointReader resultReader = new CodePointReader("");
                            int resultLength = 0;
                            while (resultReader.hasNext()) {
                                int codePoint = resultReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                resultCodes[resultLength] = mapper.fromCode(mapper.toCode(codePoint) - (resultKey + resultLength));
                                resultLength++;
                            }
                            IMDLog.push(GLOBAL_TAG6, builder.append(new String(resultCodes, 0, resultLength)).append(type3).toString(), 3);
                        }
                    }
                }
                return null;
            case 2:
                Void optVoid = (Void) args[0];
                try {
                    // This is the UI-thread half. The activity comes from the tracker, so a null
                    // activity skips both the count update and the listener callbacks.
                    MainActivity currentActivityInstance = (MainActivity) MailCountTracker.peek(122334, this.model);
                    if (currentActivityInstance != null) {
                        HashMap peek = (HashMap) MailCountTracker.peek(592306, this.model);
                        String sdel = TextDecoder.decodeWithStep("", (short) (ShiftSeed.nextInt() ^ 0xffffe2a7));
                        // A missing key yields null, which is replaced by 0, so updateMailCount
                        // always receives a number.
                        Integer num = (Integer) peek.get(sdel);
                        if (num == null) {
                            num = 0;
                        }
                        currentActivityInstance.updateMailCount(num.intValue());
                        // The listener list may be null. Each listener is called with no arguments
                        // and has to read the fresh counts itself.
                        if (MailCountTracker.getListeners(this.model) != null) {
                            for (MainActivityUtil.OnMailCountChangedListener listener : (ArrayList<MainActivityUtil.OnMailCountChangedListener>) MailCountTracker.getListeners(this.model)) {
                                listener.onMailCountChanged();
                            }
                        }
                    }
                } catch (Exception e) {
                    // An exception from the activity or from a listener is printed and swallowed.
                    // It stops the remaining listeners from running but does not crash the task.
                    e.printStackTrace();
                }
                return null;
            case 5:
                // Routes the wrapped array from doInBackground through dispatch to the background
                // case.
                return (Void) dispatch(431347, new Object[]{(Void[]) (Object[]) args[0]});
            case 6:
                // Routes the result from onPostExecute to the UI-thread case, which does not use
                // the value.
                dispatch(585860, (Void) args[0]);
                return null;
            default:
                return null;
        }
    }
}
