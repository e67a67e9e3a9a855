package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.AsyncTask;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Background task that works out which row ids and categories apply to a set of message ids and
 * then hands a category picker to the host. doInBackground, onPostExecute and the small private
 * helpers all funnel into runTask. runTask selects a case by the remainder of a key against a
 * runtime-derived divisor. The fields ids, names and mode come from the constructor. The
 * background case fills rowIds and resultItems, and the post-execute case builds a bottom-sheet
 * fragment and adapter from them. Any Throwable from a case escapes unchecked through rethrow.
 */
public class MessageTransferTask extends AsyncTask {

    public final BackgroundRequestHandler host;
    /**
     * Message ids to process; cases 10, 11 and 12 act only when it holds exactly one id.
     */
    public long[] ids;
    /**
     * Parallel to ids; case 9 rebuilds it with one entry per id.
     */
    public String[] names;
    /**
     * Chooses which collector case 1 runs: 1, 4 and 2 each take one path, and any other value
     * leaves rowIds empty.
     */
    public int mode;
    /**
     * Replaced with a fresh list in case 1, then filled, or replaced outright, by the collector
     * cases; case 2 reads it afterwards.
     */
    public ArrayList<Long> rowIds;
    public ArrayList<ListItemState> resultItems;

    public MessageTransferTask(BackgroundRequestHandler host, long[] ids, String[] names, int mode) {
        this.host = host;
        this.ids = ids;
        this.names = names;
        this.mode = mode;
    }

    @Override
    public Object doInBackground(Object[] params) {
        // The params array is wrapped, so the background case sees it as args[0].
        return runTask(25765, new Object[]{params});
    }

    public Object dispatch(int key, Object... args) {
        return runTask(key, args);
    }

    private Object runTask(int type, Object... args) {
        try {
            // A key whose remainder matches no case returns null without doing anything.
            switch (type % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
                case 1: {
                    // Collects the row ids for the current mode, then loads the categories
                    Void[] params = (Void[]) args[0];
                    // If anything here throws, the task is cancelled; AsyncTask then calls
                    // onCancelled instead of onPostExecute, so no dialog is built.
                    try {
                        rowIds = new ArrayList<Long>();
                        if (mode == 1) {
                            loadAll();
                        } else if (mode == 4) {
                            queryMissing();
                        } else if (mode == 2) {
                            runTask(83702);
                        }
                        // This load runs after every mode branch, including modes that collect
                        // nothing.
                        resultItems = ((CategoryManager) CategoryManager.getInstance(206033)).loadCategories(MDApp.getAppContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                        cancel(true);
                    }
                    return null;
                }
                case 2: {
                    // Builds and shows the category dialog
                    Void v = (Void) args[0];
                    // Runs on the main thread with the result passed from onPostExecute, which
                    // this case does not use.
                    MessageBottomSheetFragment fragment = MessageBottomSheetFragment.newInstance(DialogType.LIST, DialogStyle.BOTTOM);
                    Context appContext = MDApp.getAppContext();
                    // The class and a no-argument method are both looked up by names built at
                    // runtime, then the method is invoked on the application context; its result
                    // is cast to Resources.
                    Class<?> contextClass = Class.forName(ClassNameDecoder.decode("",
                            (short) (SeedGenerator.nextInt() ^ 0x709), (short) (SeedGenerator.nextInt() ^ 0x34cf)));
                    Class[] paramTypes = new Class[0];
                    Object[] invokeArgs = new Object[0];
                    short mask = (short) (RuntimeState.initCachedValue() ^ 0xffff8cd8);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int idx = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        codes[idx] = codec.decode(mask + mask + mask + idx + codec.offsetOf(codePoint));
                        idx++;
                    }
                    Method method = contextClass.getMethod(new String(codes, 0, idx), paramTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(appContext, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // The exception thrown by the invoked method is rethrown, not the
                        // reflection wrapper, and the outer catch passes it on unchecked.
                        throw e.getCause();
                    }
                    fragment.dispatch(380046, ((Resources) resources).getString(R.string.mail_edit_category));
                    final CategoryListAdapter adapter;
                    // A single id gets an adapter bound to rowIds plus a confirm button whose
                    // label is derived from rowIds.size(); several ids get a click listener and no
                    // confirm button.
                    if (ids.length == 1) {
                        adapter = new CategoryListAdapter(host, resultItems, ids, names, host.options.mode, rowIds);
                        adapter.dispatch(199582, new PageCallback(this, fragment));
                        fragment.dispatch(109645, (String) BackgroundRequestHandler.dispatchStatic(244679, rowIds.size()), new DialogConfirmListener5(this, adapter));
                    } else {
                        adapter = new CategoryListAdapter(host, resultItems, ids, names, host.options.mode, new ListItemClickListener2(this, fragment));
                    }
                    fragment.setAdapter(adapter);
                    Context appContext2 = MDApp.getAppContext();
                    // Same lookup pattern as above, this time obtaining Resources for the cancel
                    // label, with a key mixed from a shared table and the position.
                    short classMask = (short) (MersenneRandom.nextInt() ^ 0x3859);
                    int[] classCodes = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classIdx = 0;
                    while (classStream.hasNext()) {
                        int codePoint = classStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        classCodes[classIdx] = codec.decode(codec.offsetOf(codePoint) - (CipherTable.KEY[classIdx % CipherTable.KEY.length] ^ classMask + classIdx));
                        classIdx++;
                    }
                    Class<?> contextClass2 = Class.forName(new String(classCodes, 0, classIdx));
                    Class[] paramTypes2 = new Class[0];
                    Object[] invokeArgs2 = new Object[0];
                    short methodMask = (short) (NoiseSource.nextInt() ^ 0x7106);
                    int[] methodCodes = new int["".length()];
                    CharStream methodStream = new CharStream("");
                    int methodIdx = 0;
                    while (methodStream.hasNext()) {
                        int codePoint = methodStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        int offset = codec.offsetOf(codePoint);
                        methodCodes[methodIdx] = codec.decode((CipherTable.KEY[methodIdx % CipherTable.KEY.length] ^ methodMask + methodMask + methodIdx) + offset);
                        methodIdx++;
                    }
                    Method method2 = contextClass2.getMethod(new String(methodCodes, 0, methodIdx), paramTypes2);
                    Object resources2;
                    try {
                        method2.setAccessible(true);
                        resources2 = method2.invoke(appContext2, invokeArgs2);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The cancel button is registered with a null listener.
                    fragment.dispatch(437975, ((Resources) resources2).getString(R.string.btn_cancel), null);
                    // The host receives the fully configured fragment; nothing is done with it
                    // after this.
                    host.dispatch(463550, fragment);
                    return null;
                }
                case 8: {
                    // Replaces rowIds outright, so ids collected earlier are discarded.
                    if (names.length == 1) {
                        rowIds = host.queryIds(names[0]);
                    }
                    return null;
                }
                case 9: {
                    names = new String[ids.length];
                    // When the options flag is set, each name is just the decimal text of its id,
                    // for example id 42 gives "42".
                    boolean isNormal = (Boolean) host.options.dispatch(180265);
                    if (isNormal) {
                        ((Boolean) host.dispatch(399167)).booleanValue();
                        for (int i = 0; i < ids.length; i++) {
                            names[i] = String.valueOf(ids[i]);
                        }
                        notifyChanged();
                        return null;
                    }
                    for (int i = 0; i < ids.length; i++) {
                        // Casting the id to int drops the high bits of values beyond the int
                        // range. A null or empty cursor leaves names[i] null.
                        Cursor cursor = CacheStore.getInstance().queryItem(MDApp.getAppContext(), -1, (int) ids[i]);
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                short mask = (short) (RandomSource.probeIntSize() ^ 0xffffe9d8);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int idx = 0;
                                while (stream.hasNext()) {
                                    int codePoint = stream.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    codes[idx] = codec.decode(codec.offsetOf(codePoint) - (mask + idx));
                                    idx++;
                                }
                                names[i] = cursor.getString(cursor.getColumnIndex(new String(codes, 0, idx)));
                            }
                            // Closed whenever it is non-null, whether or not it had a row.
                            cursor.close();
                        }
                    }
                    updateNames();
                    return null;
                }
                case 10: {
                    if (ids.length == 1) {
                        // Keyed by names[0], even though the guard checks ids; names must
                        // therefore have at least one entry.
                        Cursor cursor = CacheStore.getInstance().queryByKey(MDApp.getAppContext(), names[0]);
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                do {
                                    // Appends to rowIds, so case 1 must already have created the
                                    // list; each row adds one long read from a column whose name
                                    // is built at runtime.
                                    rowIds.add(cursor.getLong(cursor.getColumnIndex(ObfuscatedStrings3.decodeWithXorKey("",
                                            (short) (MaskSource.nextInt() ^ 0x185f)))));
                                } while (cursor.moveToNext());
                            }
                            cursor.close();
                        }
                    }
                    return null;
                }
                case 11: {
                    // Only a host that is a MailUiHelper with a folder adapter supplies keywords
                    // here.
                    if (ids.length == 1 && ((MailUiHelper) host).folderAdapter != null) {
                        JsonPayloadBuilder builder = ((MailUiHelper) host).folderAdapter;
                        AttachmentRecord record = (AttachmentRecord) builder.dispatch(218915, ids[0]);
                        if (record != null && record.keywords != null) {
                            try {
                                // Each keyword must parse as a long. The first bad one stops the
                                // loop but keeps what came before, so keywords "12", "x", "7" add
                                // only 12.
                                for (String keyword : record.keywords) {
                                    rowIds.add(Long.parseLong(keyword));
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return null;
                }
                case 12: {
                    if (ids.length == 1) {
                        // Like case 8, this replaces rowIds rather than adding to it.
                        rowIds = host.queryLabels(names[0]);
                    }
                    return null;
                }
                case 13:
                    // Forwards the Void[] params under another key, so it re-enters this same
                    // switch.
                    return (Void) dispatch(283273, new Object[]{(Void[]) args[0]});
                case 14:
                    dispatch(77258, (Void) args[0]);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Using throw here lets the compiler see that this path ends, while rethrow throws the
            // original Throwable.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPostExecute(Object result) {
        // Runs on the main thread after doInBackground finishes without being cancelled.
        runTask(193154, result);
    }

    /**
     * This helper and the next three only route to a case; they declare Exception, but runTask
     * throws unchecked.
     */
    private void loadAll() throws Exception {
        runTask(64389);
    }

    private void updateNames() throws Exception {
        runTask(51514);
    }

    private void notifyChanged() throws Exception {
        runTask(148085);
    }

    private void queryMissing() throws Exception {
        runTask(598746);
    }

    /**
     * Static read access to the constructor fields, chosen by the same remainder scheme; unknown
     * remainders give null.
     */
    public static Object getField(int type, Object... args) {
        switch (type % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 5:
                return ((MessageTransferTask) args[0]).ids;
            case 3:
                return ((MessageTransferTask) args[0]).names;
            case 6:
                return ((MessageTransferTask) args[0]).mode;
            default:
                return null;
        }
    }

    public static ArrayList getRowIds(MessageTransferTask task) {
        return task.rowIds;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass callers that never declared it.
        throw (T) thrown;
    }
}
