/*
 * Drives search, filter and list-mode behaviour for an ApprovalListFragment2 and holds no state of
 * its own. Each public entry point forwards to dispatchAction, where the opcode, reduced by a
 * runtime-derived modulus, picks a branch that reads and writes the fragment's public fields. The
 * branches apply a typed query, reset the tab mode, pick a dialog for a menu item, clear the three
 * filter lists, fill the empty-state view and switch the list to a new mode. Fragment fields such
 * as listMode, searchKeyword, lastKeyword and the batch flags are the state these branches share.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.AbstractFilterAdapter;

public final class SearchViewHelper {

    public static void updateSearchQuery(ApprovalListFragment2 fragment, CharSequence query, boolean submit) {
        dispatchAction(289712, fragment, query, submit);
    }

    public static void initSearchView(ApprovalListFragment2 fragment) {
        dispatchAction(328341, fragment);
    }

    public static void resetAdapterFilters(ApprovalListFragment2 fragment) {
        dispatchAction(489293, fragment);
    }

    public static Object dispatchAction(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                ApprovalListFragment2 frag = (ApprovalListFragment2) args[0];
                CharSequence query = (CharSequence) args[1];
                boolean submitted = (boolean) args[2];
                // Mode 103 is the value the empty-state branch pairs with the search no-result
                // texts, and the mode-switch branch hides the filter button for it.
                frag.listMode = 103;
                // Stored in lowercase, so the comparison with lastKeyword and the text shown in
                // the empty state both use lowercase.
                frag.searchKeyword = query.toString().toLowerCase();
                // An empty query runs one fragment action and shows empty state 2 without touching
                // lastKeyword; typing the previous keyword again afterwards still counts as
                // unchanged and starts nothing.
                if (TextUtils.isEmpty(query.toString())) {
                    frag.invoke(116058);
                    frag.showEmptyState(2);
                } else if (!frag.searchKeyword.equalsIgnoreCase(frag.lastKeyword)) {
                    frag.lastKeyword = query.toString().toLowerCase();
                    frag.resultPage = 0;
                    frag.invoke(418644);
                    frag.invoke(412048);
                    // The two paths pass different argument types: an int 1 when debounceEnabled
                    // is set, a long 100 otherwise.
                    if (frag.debounceEnabled) {
                        frag.invoke(611621, 1);
                    } else {
                        frag.invoke(83702, 100L);
                    }
                }
                return null;
            }
            case 3: {
                ApprovalListFragment2 frag = (ApprovalListFragment2) args[0];
                frag.pushPageView(TextDecoder.decodeShifted("", (short) (KeySource.nextKey() ^ 0xffffa7a0)));
                // The tab fragment may be null, and then only the page view is recorded.
                ApprovalTabFragment tabFrag = (ApprovalTabFragment) frag.invoke(527918);
                if (tabFrag != null) {
                    // For tab type 0, and only while its current tab is 0, the previous mode goes
                    // to the tab fragment (104 through its own opcode), and the list and the tab
                    // fragment both switch to mode 101. Any other tab type gets a single boolean
                    // action.
                    if (frag.tabType == 0) {
                        if (tabFrag.getCurrentTab() == 0) {
                            if (frag.listMode == 104) {
                                tabFrag.invoke(425175, 104);
                            } else {
                                tabFrag.invoke(508869, frag.listMode);
                            }
                            frag.listMode = 101;
                            tabFrag.switchMode(101);
                        }
                    } else {
                        tabFrag.invoke(232038, true);
                    }
                }
                return null;
            }
            case 4: {
                ApprovalListFragment2 frag = (ApprovalListFragment2) args[0];
                int menuId = (int) args[1];
                // While syncing, the search option shows a snackbar and returns null instead of a
                // dialog; callers must also handle null for unknown menu ids.
                if (menuId == R.string.search_option) {
                    if (frag.syncing) {
                        ((KnoxSnackbar) KnoxSnackbar.make(frag.rootView, -1)
                                .dispatch(566577, R.string.synchronizing_data_block_refresh)).show();
                        return null;
                    }
                    return (DialogFragment) frag.invoke(289883);
                } else if (menuId == R.string.approval_batch_approve) {
                    return (DialogFragment) frag.invoke(586029);
                } else if (menuId == R.string.approval_filter) {
                    return (DialogFragment) frag.invoke(444394);
                }
                return null;
            }
            case 5: {
                ApprovalListFragment2 frag = (ApprovalListFragment2) args[0];
                RecyclerView.Adapter adapter;

                // Each of the three filter lists is reset and redrawn on its own; a list whose
                // adapter is null or not an AbstractFilterAdapter fails the instanceof test and is
                // skipped.
                adapter = frag.generalFilterList.getAdapter();
                if (adapter instanceof AbstractFilterAdapter) {
                    ((AbstractFilterAdapter) adapter).resetFilters();
                    adapter.notifyDataSetChanged();
                }

                adapter = frag.categoryFilterList.getAdapter();
                if (adapter instanceof AbstractFilterAdapter) {
                    ((AbstractFilterAdapter) adapter).resetFilters();
                    adapter.notifyDataSetChanged();
                }

                adapter = frag.concurrentFilterList.getAdapter();
                if (adapter instanceof AbstractFilterAdapter) {
                    ((AbstractFilterAdapter) adapter).resetFilters();
                    adapter.notifyDataSetChanged();
                }
                return null;
            }
            case 6: {
                ApprovalListFragment2 frag = (ApprovalListFragment2) args[0];
                int titleRes, iconRes, buttonRes;
                // Mode 103 shows the no-result description and the search illustration. The title
                // is formatted with searchKeyword, which appears only if the chosen string has a
                // placeholder for it.
                if (frag.listMode == 103) {
                    frag.emptyTextSub.setText(R.string.mail_search_no_result_description);
                    frag.emptyTextSub.setVisibility(View.VISIBLE);
                    titleRes = R.string.mail_search_no_result;
                    iconRes = R.drawable.illust_search_n;
                    buttonRes = R.string.mail_search_empty_button;
                } else {
                    // Tab types 0 and 2 each pick their own title; every other tab type falls back
                    // to the general approval text.
                    if (frag.tabType == 0) {
                        titleRes = R.string.approval_no_pending_item;
                    } else if (frag.tabType == 2) {
                        titleRes = R.string.approval_no_submitted_item;
                    } else {
                        titleRes = R.string.approval_no_approval_item;
                    }
                    frag.emptyTextSub.setVisibility(View.GONE);
                    iconRes = R.drawable.illust_approval_n;
                    buttonRes = R.string.approval_requery;
                }
                frag.emptyText.setText(frag.getString(titleRes, frag.searchKeyword));
                frag.emptyImage.setImageResource(iconRes);
                frag.emptyFilterButton.setText(buttonRes);
                return null;
            }
            case 7: {
                ApprovalListFragment2 frag = (ApprovalListFragment2) args[0];
                int newState = (int) args[1];
                // Without an adapter nothing happens, and the mode and flag reset below is skipped
                // too.
                ApprovalAdapter adapter2 = (ApprovalAdapter) frag.listView.getAdapter();
                if (adapter2 != null) {
                    // A pending scroll with initialPosition of 0 or more forces batch mode and
                    // selects that row; outside batch mode the selection is cleared with -1.
                    if (frag.pendingScroll && frag.initialPosition >= 0) {
                        adapter2.setSelectedPosition(frag.initialPosition);
                        frag.isBatchMode = true;
                    }
                    if (!frag.isBatchMode) {
                        adapter2.setSelectedPosition(-1);
                    }

                    adapter2.invoke(264000, newState, frag.hC, frag.hC2, frag.hC3);
                    adapter2.invoke(296152, frag.approvalType);

                    if (newState == 101) {
                        if (!frag.isBatchMode) {
                            frag.onVisibilityChanged(true);
                        } else {
                            // Example: 11 items with a header view give a count of 10, which is
                            // passed along with selectedCount.
                            int count = adapter2.getItemCount();
                            if (adapter2.getHeaderView() != null) {
                                count--;
                            }
                            frag.invoke(418645, frag.selectedCount, count);
                        }
                    }

                    // The flags are cleared after each switch, so pendingScroll and
                    // initialPosition apply to one mode change only.
                    frag.listMode = newState;
                    frag.pendingScroll = false;
                    frag.isBatchMode = false;
                    frag.initialPosition = -1;

                    // Modes 100 and 104 re-enable the action and swipe buttons and, with
                    // autoRefresh, schedule a fragment action with 50L; 101 and 103 disable both
                    // buttons and hide the filter button. Other modes leave the buttons as they
                    // were.
                    switch (newState) {
                        case 100:
                        case 104:
                            frag.onLoaded();
                            frag.actionButton.setEnabled(true);
                            frag.swipeButton.setEnabled(true);
                            if (frag.autoRefresh) {
                                frag.invoke(148082, 50L);
                            }
                            break;
                        case 101:
                        case 103:
                            if (frag.filterButton != null) {
                                frag.filterButton.setVisibility(View.GONE);
                            }
                            frag.actionButton.setEnabled(false);
                            frag.swipeButton.setEnabled(false);
                            break;
                    }
                }
                return null;
            }
        }
        return null;
    }
}
