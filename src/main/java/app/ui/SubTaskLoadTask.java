/*
 * Loads the approval list's Cursor off the main thread and binds it to the host
 * ApprovalListFragment. doInBackground and onPostExecute each pass a fixed code to runTask, and
 * the remainder of that code picks the branch. The branch that takes the Void params queries mail
 * rows by the host's filterIds, and in mode 103 with a keyword it narrows those rows by keyword.
 * The branch that takes a Cursor installs or swaps the adapter cursor, updates the host's
 * pageCount, empty state and lastRequestTime, and may start a refresh sequence. All state these
 * branches read and write lives on the host.
 */
package app.ui;

import android.database.Cursor;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.util.ArrayList;

public class SubTaskLoadTask extends AsyncTask<Void, Void, Cursor> {
    /**
     * The fragment whose listMode, searchScope, searchKeyword and filterIds shape the query. Its
     * list view, icons and counters receive the result.
     */
    public final ApprovalListFragment host;
    /**
     * Public entry that runs a branch by its code. Cases 4 and 5 re-enter runTask through it with
     * other codes.
     */
    public Object invokeAction(int _action, Object... _args) {
        return runTask(_action, _args);
    }
    @Override
    public Cursor doInBackground(Void... params) {
        // params is wrapped in an Object[] so that it arrives as _args[0]. Passed alone, the
        // Void[] would itself become the varargs array.
        return (Cursor) runTask(579424, new Object[]{params});
    }
    private Object runTask(int _mode, Object... _args) {
        // The code is reduced modulo the constant XORed with RuntimeState.initCachedValue(), and
        // the remainder picks the case. Unmatched remainders fall to default and return null.
        switch ((_mode % (0x2d86ed1b ^ RuntimeState.initCachedValue()))) {
            case 1: {
                Void[] params = (Void[]) _args[0];
                // Starts a debug log line that records listMode, searchScope, searchKeyword and
                // the size of filterIds. The loops below build the text segments that join these
                // values.
                StringBuilder builder = new StringBuilder(TextShifter.reverseShift("", (short) (RandomSource3.nextInt3() ^ 0x74ba))).append(host.listMode);
                short modeKey = (short) (RandomSource2.nextInt2() ^ 0xffffe95d);
                int[] modeCodes = new int["".length()];
                CharStream modeStream = new CharStream("");
                int modeLength = 0;
                while (modeStream.hasNext()) {
                    int codePoint = modeStream.next();
                    GlyphMap glyph = GlyphMap.of(codePoint);
                    // Each code point moves back within its glyph range by three times modeKey
                    // plus its position. For example, with modeKey 1, position 2 moves back 3 + 2
                    // = 5 places.
                    modeCodes[modeLength] = glyph.fromIndex(glyph.toIndex(codePoint) - (modeKey + modeKey + modeKey + modeLength));
                    modeLength++;
                }
                StringBuilder scopeBuilder = builder.append(new String(modeCodes, 0, modeLength)).append(host.searchScope);
                short scopeKey = (short) (RandomSource.probeIntSize() ^ 0xffffa366);
                short scopeStep = (short) (RandomSource.probeIntSize() ^ 0xffffd020);
                int[] scopeCodes = new int["".length()];
                CharStream scopeStream = new CharStream("");
                int scopeLength = 0;
                while (scopeStream.hasNext()) {
                    int codePoint = scopeStream.next();
                    GlyphMap glyph = GlyphMap.of(codePoint);
                    // Here the shift mixes a DecodeTable entry, chosen by position modulo the
                    // table length, with the position times scopeStep plus scopeKey. The table
                    // therefore repeats once the position passes its length.
                    scopeCodes[scopeLength] = glyph.fromIndex(glyph.toIndex(codePoint) - (DecodeTable.table[scopeLength % DecodeTable.table.length] ^ scopeLength * scopeStep + scopeKey));
                    scopeLength++;
                }
                StringBuilder keywordBuilder = scopeBuilder.append(new String(scopeCodes, 0, scopeLength)).append(host.searchKeyword);
                short countKey = (short) (SeedGenerator.nextInt() ^ 0x617e);
                short countOffset = (short) (SeedGenerator.nextInt() ^ 0x4061);
                int[] countCodes = new int["".length()];
                CharStream countStream = new CharStream("");
                int countLength = 0;
                while (countStream.hasNext()) {
                    int codePoint = countStream.next();
                    GlyphMap glyph = GlyphMap.of(codePoint);
                    countCodes[countLength] = glyph.fromIndex(glyph.toIndex(codePoint) - (countKey + countLength) + countOffset);
                    countLength++;
                }
                // The finished line goes to the global tag at level 3, the same level as the other
                // log lines in this task.
                IMDLog.push(MDApp.GLOBAL_TAG, keywordBuilder.append(new String(countCodes, 0, countLength)).append(host.filterIds.size()).toString(), 3);
                // Rows are fetched for the host's ids. This cursor is returned as is unless the
                // keyword filter below replaces it.
                Cursor cursor = MailDataAccess.getInstance().queryByIds(MDApp.getAppContext(), host.filterIds);

                // Keyword filtering applies only in mode 103. TextUtils.isEmpty treats a null
                // keyword as empty, so a null or blank keyword skips the filter.
                if (host.listMode == 103 && !TextUtils.isEmpty(host.searchKeyword)) {
                    ArrayList<Integer> searchFields = new ArrayList<Integer>();
                    // A scope of zero or below searches fields 1 and 2, and a positive scope
                    // searches only that field. For example, scope 0 gives [1, 2] and scope 5
                    // gives [5].
                    if (host.searchScope < 0 || host.searchScope == 0) {
                        searchFields.add(1);
                        searchFields.add(2);
                    } else {
                        searchFields.add(host.searchScope);
                    }

                    // The keyword is lowercased before matching. The filtered cursor replaces the
                    // unfiltered one as the task's result.
                    cursor = MailDataAccess.getInstance().filterByKeyword(MDAppEX.getAppContext(), MDAppEX.isKorean, cursor, host.searchKeyword.toLowerCase(), searchFields);
                }
                return cursor;
            }
            case 2: {
                Cursor result = (Cursor) _args[0];
                // A null cursor shows empty state 2, runs an extra host action in mode 103, and
                // returns before the adapter is touched.
                if (result == null) {
                    host.showEmptyState(2);
                    if (host.listMode == 103) {
                        host.dispatchAction(341229);
                    }
                    return null;
                }
                // If the host is no longer visible or the task was cancelled, the cursor is not
                // bound and nothing else is updated.
                if (!host.isVisible() || isCancelled()) {
                    return null;
                }
                // The first load creates the adapter with the host's boxType and listMode. Later
                // loads keep that adapter and only swap its cursor.
                ApprovalAdapter adapter = ((ApprovalAdapter) host.listView.getAdapter());
                if (adapter == null) {
                    adapter = new ApprovalAdapter(host.getContext(), host.boxType, host.listMode, result);
                    host.listView.setAdapter(adapter);
                } else {
                    adapter.changeCursor(result);
                }
                // The search holder, long-click listener and hasNetworkData flag are passed to the
                // adapter after every bind, whether the adapter is new or reused.
                adapter.invoke(547273, host.searchHolder);
                adapter.invoke(96614, host.longClickListener);
                adapter.invoke(566585, host.hasNetworkData);
                if (host.listMode == 103) {
                    host.dispatchAction(547243, adapter, result.getCount());
                }
                // This is null unless the host is attached to a MainActivity. A null activity
                // skips the tag check in the empty case.
                MainActivity activity = (host.getActivity() != null && host.getActivity() instanceof MainActivity) ? (MainActivity) host.getActivity() : null;
                int count = result.getCount();
                short countKey = (short) (RandomSource3.nextInt3() ^ 0x4aa3);
                short countOffset = (short) (RandomSource3.nextInt3() ^ 0xf85);
                int[] countCodes = new int["".length()];
                CharStream countStream = new CharStream("");
                int countLength = 0;
                while (countStream.hasNext()) {
                    int codePoint = countStream.next();
                    GlyphMap glyph = GlyphMap.of(codePoint);
                    countCodes[countLength] = glyph.fromIndex(countKey + countLength + glyph.toIndex(codePoint) - countOffset);
                    countLength++;
                }
                StringBuilder builder = new StringBuilder(new String(countCodes, 0, countLength)).append(count);
                short scopeKey = (short) (SeedGenerator.nextInt() ^ 0x60c);
                short scopeOffset = (short) (SeedGenerator.nextInt() ^ 0x49ce);
                int[] scopeCodes = new int["".length()];
                CharStream scopeStream = new CharStream("");
                int scopeLength = 0;
                while (scopeStream.hasNext()) {
                    int codePoint = scopeStream.next();
                    GlyphMap glyph = GlyphMap.of(codePoint);
                    scopeCodes[scopeLength] = glyph.fromIndex(scopeKey + scopeLength + glyph.toIndex(codePoint) + scopeOffset);
                    scopeLength++;
                }
                StringBuilder scopeBuilder = builder.append(new String(scopeCodes, 0, scopeLength)).append(host.searchScope);
                short keywordKey = (short) (MersenneRandom.nextInt() ^ 0x3d94);
                int[] keywordCodes = new int["".length()];
                CharStream keywordStream = new CharStream("");
                int keywordLength = 0;
                while (keywordStream.hasNext()) {
                    int codePoint = keywordStream.next();
                    GlyphMap glyph = GlyphMap.of(codePoint);
                    keywordCodes[keywordLength] = glyph.fromIndex(glyph.toIndex(codePoint) - (keywordKey ^ keywordLength));
                    keywordLength++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, scopeBuilder.append(new String(keywordCodes, 0, keywordLength)).append(host.searchKeyword).toString(), 3);
                // A drop in row count against the previous load triggers an action on the shared
                // approvalManager. For example, 20 then 15 triggers it, while 15 then 20 does not.
                // pageCount is updated only after the comparison.
                if (host.pageCount > count) {
                    ApprovalListFragment.approvalManager.dispatch(231786);
                }
                host.pageCount = count;
                ApprovalListFragment.dispatchStatic(547408, host, result);
                // A non-empty result shows state 1. An empty one shows state 2 and, with a
                // MainActivity, may show the celebration view.
                if (count > 0) {
                    host.showEmptyState(1);
                } else {
                    host.showEmptyState(2);
                    if (activity != null) {
                        short tagKey = (short) (RandomSource3.nextInt3() ^ 0xede);
                        int[] tagCodes = new int["".length()];
                        CharStream tagStream = new CharStream("");
                        int tagLength = 0;
                        while (tagStream.hasNext()) {
                            int codePoint = tagStream.next();
                            GlyphMap glyph = GlyphMap.of(codePoint);
                            tagCodes[tagLength] = glyph.fromIndex((tagKey ^ tagLength) + glyph.toIndex(codePoint));
                            tagLength++;
                        }
                        // Only when the built tag equals the activity's current tag does the icon
                        // change, the two host actions run and the account state refresh.
                        if (new String(tagCodes, 0, tagLength).equals(activity.getCurrentTag())) {
                            host.statusIcon.setImageResource(R.drawable.illust_celebration);
                            ApprovalListFragment.dispatchStatic(257756, host);
                            ApprovalListFragment.dispatchStatic(154689, host, host.statusIcon);
                            activity.refreshAccountState();
                            IMDLog.push(MDApp.GLOBAL_TAG, DecodeTable.decode("", (short) (RandomSource.probeIntSize() ^ 0xfffff180)), 3);
                        }
                    }
                }
                // Stamps the completion time in milliseconds. The null and hidden-host paths
                // return before this line and leave the old stamp.
                host.lastRequestTime = System.currentTimeMillis();
                // While the host is refreshing, a host value is logged, the tab that another host
                // action returns is selected, and batchApprove runs, in that order.
                if (host.isRefreshing) {
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(TextRotator.rotate("", (short) (RandomSource.probeIntSize() ^ 0xffff9bbd))).append(((Integer) ApprovalListFragment.dispatchStatic(553905, host)).intValue()).toString(), 3);
                    host.selectTab((Integer) ApprovalListFragment.dispatchStatic(328576, host));
                    host.batchApprove();
                }
                break;
            }
            case 4: {
                Void[] params = (Void[]) _args[0];
                // Re-enters with another code and the same params, and returns whatever that
                // branch returns.
                return invokeAction(495727, new Object[]{params});
            }
            case 5: {
                Cursor result = (Cursor) _args[0];
                // Forwards the cursor under another code and returns null.
                invokeAction(579422, result);
                break;
            }
            default:
                break;
        }
        return null;
    }
    @Override
    public void onPostExecute(Cursor result) {
        // AsyncTask calls this on the main thread, which lets the branch touch the host's views.
        runTask(160955, result);
    }

    public SubTaskLoadTask(ApprovalListFragment holder) {
        host = holder;
    }

}
