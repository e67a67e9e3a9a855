/*
 * Fills a filter list for ApprovalListFragment2 with the items of a WebContentFragment once run,
 * but only while a dialog is present. It stores the items as the host's selected list, then either
 * hides the container or shows it with a new adapter.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDActivityEX;

public class RecyclerBinder implements Runnable {
    public final ApprovalListFragment2 host;
    public final MessageBottomSheetFragment dialog;
    public final WebContentFragment source;
    public final LinearLayout listContainer;

    public RecyclerBinder(ApprovalListFragment2 host, MessageBottomSheetFragment dialog,
                   WebContentFragment source, LinearLayout listContainer) {
        this.host = host;
        this.dialog = dialog;
        this.source = source;
        this.listContainer = listContainer;
    }

    public Object dispatch(int opcode, Object... extras) {
        return handleRun(opcode, extras);
    }

    @Override
    public void run() {
        handleRun(430163);
    }

    private Object handleRun(int opcode, Object... extras) {
        // Without a dialog, nothing is changed, not even the selected list.
        if ((opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) == 5255 && dialog != null) {
            ApprovalListFragment2.setSelectedList(host, source.getItems());
            // A null list, or one with one item or none, hides the container (8 is View.GONE). For
            // example, one item hides it, and two show it.
            if (ApprovalListFragment2.getSelectedList(host) == null ||
                    ApprovalListFragment2.getSelectedList(host)
                            .size() <= 1) {

                listContainer.setVisibility(8);
            } else {

                String tag = MDApp.GLOBAL_TAG;
                short key = (short) (RandomSource3.nextInt3() ^ 0x7D5C);
                // decode the string character by character
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    codes[length] = mapper.fromValue(key + key + length + mapper.toValue(ch));
                    length++;
                }
                // The log line at level 3 carries a decoded prefix and the list size.
                IMDLog.push(tag, new StringBuilder(new String(codes, 0, length)).append(ApprovalListFragment2.getSelectedList(host)
                        .size()).toString(), 3);
                listContainer.setVisibility(0);
                host.concurrentFilterList
                        .setLayoutManager(new LinearLayoutManager(host.getContext()));
                FilterListAdapter9 listAdapter = new FilterListAdapter9(ApprovalListFragment2.getSelectedList(host)
                        , host.filterType, host.searchKeyword, host.filterTitle);
                MDActivityEX activity = (MDActivityEX) host.getActivity();
                String version = MDActivityEX.checkLockAndAppVersion();
                // The adapter gets true when the decoded string differs from the value returned by
                // checkLockAndAppVersion.
                boolean differs = !ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x46CB))
                                .equals(version);
                listAdapter.dispatch(90174, differs);
                host.concurrentFilterList.setAdapter(listAdapter);
            }
        }

        return null;
    }
}
