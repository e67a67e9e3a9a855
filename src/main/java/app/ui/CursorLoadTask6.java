/*
 * Runs a task-report query on an AsyncTask worker thread and hands the resulting cursor and parsed
 * rows to a CursorRowHandler. doInBackground and onPostExecute both route by code through runTask.
 * Its loading case builds a query on a ServiceHub panel, may filter the cursor by text, then turns
 * each row into a TaskReport with a matching 0/1 flag. Its delivery case passes the cursor, items
 * and flags to onRowsLoaded. The mode and options bit fields set the panel number and say whether
 * ids restrict the query.
 */
package app.ui;

import android.database.Cursor;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;

import java.util.ArrayList;

public class CursorLoadTask6 extends AsyncTask {
    public String query;
    /**
     * Bit field. Bit 16 enables the selection string of case 5, and case 6 ORs it with options.
     */
    public int mode;
    /**
     * Extra bits. When non-zero they are ORed into mode, and bit 2 lets ids restrict the query.
     */
    public int options;
    /**
     * Used only when options has bit 2 set.
     */
    public ArrayList<Integer> ids;
    public boolean distinct;
    public String filterText;
    /**
     * Column that ServiceHub.filterCursor matches filterText against.
     */
    public int columnIndex;
    public CursorRowHandler listener;
    /**
     * One TaskReport per row read, in cursor order.
     */
    public ArrayList<TaskReport> items = new ArrayList<>();
    /**
     * One 0/1 entry per item, added in the same order as items.
     */
    public ArrayList<Integer> flags = new ArrayList<>();

    private Object runTask(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                // The selection and panel number come from other runTask cases, fetched by code.
                String selection = (String) runTask(373409);
                int intValue = (Integer) runTask(360534);
                // This list is empty unless options has bit 2. For example, options 3 passes ids
                // through, while options 4 does not.
                ArrayList<Integer> selectIds = selectIds();
                IConfigApp config = IConfigApp.getInstance();
                short key = (short) (RuntimeState.initCachedValue() ^ 0xffff99dc);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphShifter shifter = GlyphShifter.of(codePoint);
                    chars[length] = shifter.fromValue(shifter.toValue(codePoint) - (key + length));
                    length++;
                }
                // Integer config value read with a key built by the same shifting loop. It is
                // passed into the builder chain below.
                int configValue = config.getInt(new String(chars, 0, length));
                // Chains builder steps on the chosen panel, passing the selection, ids, config
                // value and distinct flag.
                QueryBuilder queryBuilder = (QueryBuilder) ((QueryBuilder) ((QueryBuilder) ((QueryBuilder) ((QueryBuilder) ((QueryBuilder) ServiceHub.getInstance().getPanel(intValue).dispatch(515048, selection))
                        .dispatch(6445, new Object[]{null})).dispatch(553680, new Object[]{null}))
                        .dispatch(302596, new Object[]{null})).setIds(selectIds).dispatch(122333, configValue)).dispatch(328344, this.distinct);
                // MDApp.isSupportProjectTask() decides which builder call receives query.
                if (MDApp.isSupportProjectTask()) {
                    queryBuilder.dispatch(334785, this.query);
                } else {
                    queryBuilder.dispatch(495731, this.query);
                }
                // Runs the query. A null cursor skips all row work and is returned as null.
                Cursor cursor2 = (Cursor) queryBuilder.dispatch(244646);
                if (cursor2 != null) {
                    if (!TextUtils.isEmpty(this.filterText)) {
                        String order = (String) queryBuilder.dispatch(495727);
                        // The filter case closes the cursor it is given and returns ServiceHub's
                        // result, which may be null; hence the null check below.
                        cursor2 = (Cursor) runTask(154519, cursor2, this.filterText, this.columnIndex, order);
                    }
                    // Rows are read only when the cursor has a first row.
                    if (cursor2 != null && cursor2.moveToFirst()) {
                        int count = cursor2.getCount();
                        if (count > 0) {
                            // Fresh lists replace earlier results instead of appending to them.
                            this.items = new ArrayList<>();
                            this.flags = new ArrayList<>();
                            ResolverHelper resolverHelper = new ResolverHelper();
                            // The loop is bounded by getCount and also stops if moveToNext fails,
                            // so items and flags track the rows actually read.
                            for (int i = 0; i < count; i++) {
                                TaskReport taskReport = new TaskReport();
                                resolverHelper.dispatch(238256, cursor2, taskReport);
                                resolverHelper.dispatch(476413, taskReport);
                                this.items.add(taskReport);
                                // Each report's string goes to the flag case, which adds exactly
                                // one entry per call and keeps flags the same length as items.
                                runTask(77264, (String) taskReport.dispatch(77313));
                                if (!cursor2.moveToNext()) {
                                    break;
                                }
                            }
                        }
                        // Rewinds so whoever receives the cursor starts at its first row.
                        cursor2.moveToFirst();
                    }
                }
                return cursor2;
            }
            case 2: {
                Cursor cursor = (Cursor) args[0];
                // The first argument passed is always 0.
                this.listener.onRowsLoaded(0, cursor, this.items, this.flags);
                return null;
            }
            case 5:
                if ((this.mode & 16) == 16) {
                    return ValueDecoder.decodeValue("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff6cd));
                }
                return null;
            case 6:
                // Example: mode 1 with options 2 gives 3, and options 0 leaves mode unchanged.
                return Integer.valueOf(this.options != 0 ? this.mode | this.options : this.mode);
            case 7: {
                Cursor cursor = (Cursor) args[0];
                // Filters using the query's order, then closes the input cursor, so only the
                // returned cursor stays open.
                Object filtered = ServiceHub.getInstance().filterCursor(cursor, (String) args[1], ((Integer) args[2]).intValue(), (String) args[3]);
                cursor.close();
                return filtered;
            }
            case 8: {
                String value = (String) args[0];
                // The flag is 1 only when the value equals the token. A null value gives 0, since
                // String.equals(null) is false.
                if (!ShiftDecoder.decodeToken("", (short) (SlotStore.loadSeed32() ^ 0x10ff)).equals(value)) {
                    this.flags.add(0);
                    return null;
                }
                this.flags.add(1);
                return null;
            }
            case 9:
                // Code-based re-entry that passes along the AsyncTask argument array.
                return (Cursor) dispatch(405595, new Object[]{(Void[]) ((Object[]) args[0])});
            case 10:
                dispatch(309026, (Cursor) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object doInBackground(Object[] objArr) {
        return runTask(515049, new Object[]{objArr});
    }

    public Object dispatch(int i, Object... objArr) {
        return runTask(i, objArr);
    }

    @Override
    public void onPostExecute(Object obj) {
        runTask(283282, obj);
    }

    public CursorLoadTask6(String str, int i, int i2, ArrayList<Integer> arrayList, boolean z, String str2, int i3, CursorRowHandler cursorRowHandler) {
        this.query = str;
        this.mode = i;
        this.options = i2;
        this.ids = arrayList;
        this.distinct = z;
        this.filterText = str2;
        this.columnIndex = i3;
        this.listener = cursorRowHandler;
    }

    /**
     * When bit 2 is set it returns the caller's list itself, not a copy; otherwise it returns a
     * new empty list.
     */
    private ArrayList<Integer> selectIds() {
        ArrayList<Integer> arrayList = new ArrayList<>();
        if (this.options != 0 && (this.options & 2) == 2) {
            arrayList = this.ids;
        }
        return arrayList;
    }
}
