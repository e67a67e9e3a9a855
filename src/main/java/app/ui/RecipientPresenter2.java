/*
 * Callback for an approval-route recipient list. On an item event it hides the keyboard and may
 * log the current query as a list click. It then filters the item by timeout value, rejects
 * duplicates with a snackbar, and hands the item or its detail entry to the parent fragment.
 * Lifecycle callbacks route through the same dispatch.
 */
package app.ui;

import android.text.TextUtils;

import com.lansabex.mms.ui.R;

public class RecipientPresenter2 implements Callback4 {

    public final ApprovalRouteFragment host;

    public RecipientPresenter2(ApprovalRouteFragment host) {
        this.host = host;
    }

    @Override
    public Object dispatch(int action,  Object... v) {
        return dispatchEvent(action, v);
    }

    private Object dispatchEvent(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 613:
                int position = (Integer) args[0];
                host.hideKeyboardFromDecor();
                // Out-of-range positions skip all work, including the query logging.
                if (position >= 0 && position < host.allItems.size()) {

                    ShareData item = host.allItems.get(position);
                    // A null entry stops before the query is logged.
                    if (item == null) return null;

                    String query = (String) host.dispatch(508607);
                    // The click is logged only when the host returns a non-empty query.
                    if (!TextUtils.isEmpty(query)) {
                        String suffix = SeedPairDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 11139), (short) (RandomSource3.nextInt3() ^ 0x7385));
                        String prefix = BundleParser.decodeChars("", (short) (SlotStore.loadSeed32() ^ 29741), (short) (SlotStore.loadSeed32() ^ 224));
                        host.pushListClick(query + suffix, prefix + query + suffix);
                    }

                    // Only timeouts 3000, 3002 and 3005 go on to be added. Others stop after
                    // logging, so 3001 adds nothing.
                    if (item.timeoutMs != 3000 &&
                            item.timeoutMs != 3002 &&
                            item.timeoutMs != 3005) {
                        return null;
                    }

                    // The duplicate check runs on the item's subject before any mode branch, so
                    // duplicates are never passed on.
                    boolean duplicated = (boolean) host.parentFragment.dispatch(502432, item.subject);
                    if (duplicated) {
                        // Duplicate
                        KnoxSnackbar snackbar = (KnoxSnackbar) KnoxSnackbar.make(host.rootView, -1).dispatch(489321, R.string.mail_receiver_add_duplicated);
                        snackbar.show();
                        return null;
                    }

                    int mode = (int) host.dispatch(424917);
                    // In mode 20000 the filtered detail at the same position decides the routine:
                    // a null detail sends the entry built from the item, and otherwise the detail
                    // itself is sent.
                    if (mode == 20000) {
                        if (host.filteredDetails.get(position) == null) {
                            host.parentFragment.dispatch(180528, (RecipientEntry) item.invoke(251083));
                            return null;
                        } else {
                            host.parentFragment.dispatch(302850, (ContentModel) host.filteredDetails.get(position));
                            return null;
                        }
                    }

                    // Other modes pass the whole item to the parent.
                    host.parentFragment.dispatch(45331, item);
                    return null;
                }
                // Reached only on an out-of-range position and returns null.
                break;
            case 630:
                ((Integer) args[0]).intValue();
                break;
            case 826:
                host.dispatch(257758);
                break;
            default:
                return null;
        }
        return null;

    }



    /**
     * The three lifecycle methods only forward fixed codes, plus the index where there is one, to
     * dispatch.
     */
    @Override
    public void onDone() {
        dispatch(586684);
    }

    @Override
    public void onStart(int idx) {
        dispatch(354703, idx);
    }

    @Override
    public void onStop(int idx) {
        dispatch(13506, idx);
    }
}
