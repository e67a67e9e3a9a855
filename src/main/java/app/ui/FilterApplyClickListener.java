/*
 * Applies the filter choices from an ApprovalListFragment2's filter lists when the view is
 * clicked. The handler clears pageIndex2 and then ORs in the flag bits reported by each filter
 * adapter that has the expected type. It copies the category adapter's selected ids and names.
 * When a fragment check passes, it also copies the concurrent adapter's query and title texts. It
 * then picks listMode 100 or 104 depending on whether a query text is set, marks the fragment for
 * reload and makes two follow-up fragment calls. All results are written straight into public
 * fields of the fragment.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.CategoryFilterAdapter;
import com.lansabex.mms.ui.component.GeneralFilterAdapter;

public class FilterApplyClickListener implements View.OnClickListener {
    public final ApprovalListFragment2 fragment;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handleFilterClick(415923, view);
    }

    public Object dispatch(int n, Object... objArray) {
        return handleFilterClick(n, objArray);
    }

    private Object handleFilterClick(int n, Object... objArray) {
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) objArray[0];
                // Flags restart from zero so that bits from an earlier apply do not carry over.
                // Each adapter's bits are merged with OR: for example, 0x1 from the general list
                // and 0x4 from the category list leave 0x5.
                this.fragment.pageIndex2 = 0;
                RecyclerView.Adapter adapter = this.fragment.generalFilterList.getAdapter();
                // The instanceof test also rejects a null adapter, so a list without an adapter
                // contributes no bits.
                if (adapter instanceof GeneralFilterAdapter) {
                    this.fragment.pageIndex2 |= ((GeneralFilterAdapter) adapter).getFilterFlags();
                }
                // The adapter variable is reused here. If the category list holds no
                // CategoryFilterAdapter, filterIds and keywords keep their earlier values.
                if ((adapter = this.fragment.categoryFilterList.getAdapter()) instanceof CategoryFilterAdapter) {
                    this.fragment.pageIndex2 |= ((CategoryFilterAdapter) adapter).getFilterFlags();
                    this.fragment.filterIds = ((CategoryFilterAdapter) adapter).getSelectedIds();
                    this.fragment.keywords = ((CategoryFilterAdapter) adapter).getSelectedNames();
                }
                // The concurrent list is read only when this fragment lookup returns true.
                // Otherwise queryText, titleFilter and listMode stay as they were. A null result
                // would throw when it is unboxed.
                if ((Boolean) ApprovalListFragment2.getVector(547491, this.fragment)) {
                    adapter = this.fragment.concurrentFilterList.getAdapter();
                    if (adapter instanceof FilterListAdapter9) {
                        this.fragment.pageIndex2 |= ((FilterListAdapter9) adapter).getFilterFlags();
                        // The adapter's own dispatch returns the query and title texts for these
                        // two codes. The casts require a String or null.
                        this.fragment.queryText = (String) ((FilterListAdapter9) adapter).dispatch(360533);
                        this.fragment.titleFilter = (String) ((FilterListAdapter9) adapter).dispatch(302625);
                    }
                    // TextUtils.isEmpty treats both null and "" as empty, so listMode becomes 100
                    // with no query and 104 with one.
                    if (TextUtils.isEmpty(this.fragment.queryText)) {
                        this.fragment.listMode = 100;
                    } else {
                        // With a query present, a text view fetched from the fragment is also
                        // emptied.
                        this.fragment.listMode = 104;
                        ((TextView) ApprovalListFragment2.getVector(367218, this.fragment)).setText("");
                        // A debug line is assembled from three decoded segments joined with
                        // queryText, pageIndex2 and listMode. It is pushed under the app's global
                        // tag at level 3.
                        String tag = MDApp.GLOBAL_TAG;
                        short s = (short) (RuntimeState.initCachedValue() ^ 0xffffdf96);
                        short s2 = (short) (RuntimeState.initCachedValue() ^ 0xffff83d5);
                        // Each decode buffer is sized to the encoded string's length, because the
                        // loop writes one code point per input character.
                        int[] objectArray = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int n2 = 0;
                        while (charStream.hasNext()) {
                            int n3 = charStream.nextChar();
                            Codec cFor = Codec.codecFor(n3);
                            objectArray[n2] = cFor.decode((n2 * s2 ^ s) + cFor.offsetOf(n3));
                            ++n2;
                        }
                        StringBuilder vector = new StringBuilder(new String(objectArray, 0, n2))
                                .append(this.fragment.queryText);
                        short s3 = (short) (RandomSource.probeIntSize() ^ 0xffff83b0);
                        short s4 = (short) (RandomSource.probeIntSize() ^ 0xffffa276);
                        objectArray = new int["".length()];
                        charStream = new CharStream("");
                        n2 = 0;
                        while (charStream.hasNext()) {
                            int n3 = charStream.nextChar();
                            Codec cFor = Codec.codecFor(n3);
                            objectArray[n2] = cFor.decode(cFor.offsetOf(n3) - (s3 + n2) - s4);
                            ++n2;
                        }
                        IMDLog.push(tag,
                                vector.append(new String(objectArray, 0, n2)).append(this.fragment.pageIndex2)
                                .append(TextDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffee57),
                                (short) (RandomSource.probeIntSize() ^ 0xffffb50f))).append(this.fragment.listMode).toString(), 3);
                    }
                }
                // needsReload is set on every apply, whether or not any adapter matched.
                this.fragment.needsReload = true;
                ApprovalListFragment2.getVector(206282, this.fragment);
                // This second follow-up call passes 200 as an extra argument to the fragment.
                ApprovalListFragment2.getVector(283536, this.fragment, 200);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public FilterApplyClickListener(ApprovalListFragment2 approvalListFragment2) {
        this.fragment = approvalListFragment2;
    }
}
