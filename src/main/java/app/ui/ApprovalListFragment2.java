/*
 * Shows one page of approval items as a list, with an empty-state view, a filter button and filter
 * sheets, row checking for batch approval, and opening of a detail view. Nearly every override
 * forwards to dispatchInternal with an integer code. dispatchInternal reduces that code modulo a
 * value computed at run time, switches on the remainder, and hands any unmatched remainder to the
 * superclass dispatch. dispatchStatic does the same for callers that pass the fragment as the
 * first argument, which gives outside helpers a way into private members. The public fields are
 * state that helpers such as SearchViewHelper, the filter adapters and the listeners read and set.
 * The lifecycle branches depend on their order: attach reads the arguments, view creation builds
 * the layout, approvalManager and the listeners, and activity creation builds the adapter from
 * them.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.TabPagerFragment;
import com.lansabex.mms.ui.view.CustomSwipeRefreshLayout;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public class ApprovalListFragment2 extends ApprovalListFragment implements TextInputCallback {

    public boolean isBatchMode;

    /**
     * Start position read from the fragment arguments at attach time; -1, which is also the
     * default used there, means no position was passed.
     */
    public int initialPosition = -1;

    /**
     * Number of rows the check-all branch marked. It is reset to 0 at the start of every check-all
     * or uncheck-all and, when approvalType is 901, it never goes above 20.
     */
    public int selectedCount = 0;


    /**
     * Views of the empty-state layout, bound when the list views are set up. emptyFilterButton
     * gets a different label and click listener for a search, a filtered list and an unfiltered
     * empty list.
     */
    public TextView emptyText;
    public TextView emptyTextSub;
    public TextView emptyFilterButton;
    /**
     * Parts of filterButton, looked up once when filterButton is first fetched from the tab
     * fragment and reused on every later filter-button update.
     */
    public ImageView filterButtonIcon;
    public TextView filterButtonLabel;
    public TextView filterButtonCount;

    /**
     * Starts at 900 and is replaced by the value approvalManager reports when the view is created.
     * The value is handed to the adapter, and 901 caps check-all at 20 rows.
     */
    public int approvalType = 900;
    /**
     * Lists inside the filter bottom sheet, rebound each time that sheet is built, so they always
     * point at the most recent sheet's views.
     */
    public RecyclerView generalFilterList;
    public RecyclerView categoryFilterList;
    /**
     * Header view created when the list views are bound; dispatchStatic also returns it to outside
     * callers.
     */
    public ApprovalProcessView searchHeader;
    public RecyclerView concurrentFilterList;
    /**
     * Fetched from the parent tab fragment the first time the filter button is updated, then kept
     * for later updates.
     */
    public View filterButton;

    /**
     * Set and read only through the static getSelectedList and setSelectedList accessors at the
     * end of the class.
     */
    public ArrayList<LookupCard> selectedList = null;

    // State the list's helpers (search view, filter lists and sheets, list callbacks) read and set.
    public int argumentKey;
    public ViewGroup rootView;
    public ImageView emptyImage;
    public View searchHeaderLayout;
    public boolean isPageActive = true;
    public int tabType;
    public int listType;
    public int filterState;
    public String folderId;
    public boolean filterChanged = false;
    public int selectedFilterIndex = 0;
    public boolean altLayout = false;
    public int filterType;
    public String filterTitle;
    public ArrayList<String> selectedItems = new ArrayList<>();
    public String labelText;
    public int modeFlags;
    public String lastKeyword = "";
    public int resultPage = 0;
    public boolean debounceEnabled = true;
    public boolean pendingScroll = false;
    public boolean autoRefresh = true;
    public boolean syncing = false;
    public View actionButton;
    public View swipeButton;
    public String sheetTitle;

    /**
     * Forwards the text and its reset flag unchanged. Like every forwarder here, it adds no logic
     * of its own, so the behavior lives in whichever switch branch the reduced code selects.
     */
    @Override
    public void onSearchTextChanged(CharSequence query, boolean reset) {
        dispatchInternal(232228, query, reset);
    }

    /**
     * Handler owned by this fragment. dismissPopupDelayed posts to it, and the debounce branch
     * removes and re-sends message 1000003 on it. A pending message keeps a reference to this
     * fragment until it runs.
     */
    public Handler handler = new MessageHandler30(this);

    @Override
    public void onLoaded() {
        dispatchInternal(251306);
    }

    @Override
    public void initState() {
        dispatchInternal(154571);
    }

    /**
     * Private, so outside classes reach it through dispatchStatic. Some cases there call it
     * directly and one resends this same code with the count.
     */
    private void showSelectedCount(int selectedCount) {
        dispatchInternal(515309, selectedCount);
    }

    @Override
    public void batchApprove() {
        dispatchInternal(469980);
    }

    /**
     * Returns the adapter's checked rows, or null while the list view or its adapter does not
     * exist yet. The batch-approval branch treats null and an empty list alike and does nothing.
     */
    private ArrayList<MailMessage> getCheckedItems() {
        ArrayList<MailMessage> checkedList = null;
        if (listView != null) {
            ApprovalAdapter adapter = (ApprovalAdapter) listView.getAdapter();
            if (adapter != null) {
                checkedList = adapter.getCheckedItems();
            }
        }
        return checkedList;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        dispatchInternal(592369, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchInternal(138963, requestCode, resultCode, data);
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        dispatchInternal(238707, isVisibleToUser);
    }

    @Override
    public void onAttach(Context context) {
        dispatchInternal(392793, context);
    }

    /**
     * The branch result is cast, so it has to be a DialogFragment or null. The sheet-building
     * branches store their sheet in result for this reason.
     */
    @Override
    public DialogFragment createDialog(int dialogType) {
        return (DialogFragment) dispatchInternal(367164, dialogType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view-creation branch returns the inflated container directly instead of leaving it
        // in result.
        return (View) dispatchInternal(257602, inflater, container, savedInstanceState);
    }

    /**
     * Unboxes the branch's Boolean result. Both the filter-button update and the debounce branch
     * are gated on it.
     */
    private boolean canShowFilter() {
        return (boolean) dispatchInternal(19587);
    }

    /**
     * Called after check-all with the number of rows left unchecked, or with 0 when every row or
     * no row was marked.
     */
    private void releaseArgumentKey(int argumentKey) {
        dispatchInternal(174106, argumentKey);
    }

    @Override
    public void onDetach() {
        dispatchInternal(289796);
    }

    @Override
    public void showEmptyState(int viewState) {
        dispatchInternal(424922, viewState);
    }

    private void showToast(int resId) {
        dispatchInternal(77530, resId);
    }

    /**
     * Same code that the dispatchStatic forwarding case and the external-box branch send, with
     * delays of 500 or 200 ms at the call sites shown.
     */
    private void scheduleRefresh(final int delayMillis) {
        dispatchInternal(71102, delayMillis);
    }

    // The list (not the empty view) is what the container shows from now on.
    private void prepareContainer(ViewGroup container) {
        // emptyView may not exist yet, so it is hidden only when present. The container is made
        // visible in every case.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        container.setVisibility(View.VISIBLE);
    }

    // The page listens to its tab of the parent pager while attached.
    private void applyArgumentKey(int tab) {
        // If the parent pager is missing at attach time, no listener is added. clearArgumentKey
        // then finds no pager at detach either and does nothing.
        TabPagerFragment pager = getParentTabPager();
        if (pager != null) {
            pager.addPageListener(tab, this);
        }
    }

    /**
     * Undoes applyArgumentKey for the same tab value. The detach branch passes argumentKey, so the
     * pager stops calling back into a fragment that is no longer attached.
     */
    private void clearArgumentKey(int tab) {
        TabPagerFragment pager = getParentTabPager();
        if (pager != null) {
            pager.removePageListener(tab);
        }
    }

    /**
     * Only stores the title. The sheet branches set it after building their sheet.
     */
    private void setSheetTitle(String title) {
        this.sheetTitle = title;
    }

    private void updateNavigation(boolean enabled) {
        refreshNavigation();
    }

    /**
     * Both swipe layouts can show a spinner, because the list and the empty view each sit in their
     * own layout. Either may still be null before the list views are bound, hence the checks.
     */
    private void finishPageRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (altSwipeRefreshLayout != null) {
            altSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Public entry so outside callers can reach refresh().
     */
    public void refreshList() {
        refresh();
    }

    // Closes the filter sheet after the given delay, so the chosen row shows its mark first.
    public void dismissPopupDelayed(int delayMillis) {
        handler.postDelayed(this::dismissDialog, delayMillis);
    }

    /**
     * Sets the filter button's label and icon for a set of filter bits. approvalManager maps
     * filter and mode to a label string resource and an icon resource. In mode 1 the label is
     * turned into text and extended with the active filter: bit 0 with a non-empty titleFilter
     * shows that title, otherwise bit 1 joins nameFilters with a separator. Unless the label is
     * the plain filter label, the final text is label, separator, then filter text. Other modes
     * set the two resources directly. Any failure is rethrown unchecked.
     */
    public static void bindFilterLabel(int filter, TextView filterLabel, ImageView filterIcon, int mode,
                                       ArrayList<String> nameFilters, String titleFilter) {
        try {
            // Element 0 of the array is the label resource id and element 1 the icon resource id.
            int[] tabIdx = (int[]) approvalManager.dispatch(579426, filter, mode);
            int label = tabIdx[0];
            int icon = tabIdx[1];

            Context context = MDApp.getAppContext();
            // The class and the method are looked up by names computed at run time. The method
            // takes one int, is invoked on the application context with the label id, and its
            // result becomes the label text.
            Class<?> contextClass = Class.forName(ReflectionStrings.decodeShiftSum("",
                    (short) (RuntimeState.initCachedValue() ^ 0xffff8a8b), (short) (RuntimeState.initCachedValue() ^ 0xffffdf8a)));
            Class[] parameterTypes = {int.class};
            Object[] parameters = {label};
            short nameSeed = (short) (SeedGenerator.nextInt() ^ 0x3b9d);
            short nameStep = (short) (SeedGenerator.nextInt() ^ 0x10);
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasMore()) {
                int codePoint = nameCursor.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                nameCodes[nameLength] = mapper.fromValue(nameSeed + nameLength + mapper.toValue(codePoint) - nameStep);
                nameLength++;
            }
            Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
            Object labelResult;
            // InvocationTargetException is unwrapped, so the target's own exception reaches the
            // outer catch and is rethrown as is.
            try {
                method.setAccessible(true);
                labelResult = method.invoke(context, parameters);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String labelStr = (String) labelResult;

            // When the label is the plain filter label, the filter text replaces it outright
            // instead of being appended after it.
            boolean isSetAll = label == R.string.mail_drawer_filter;

            // Worked cases. Filter 1 with title A gives text A and the base icon, prefixed by
            // label and separator unless the label is the plain filter label. Filter 2 with names
            // x and y gives x, separator, y with the base icon, or the category icon under the
            // plain filter label. Filter 3 with a non-empty title uses only the title.
            if (mode == 1) {
                StringBuffer filterStr = new StringBuffer();
                int newIcon = R.drawable.filter_base_nor;

                boolean isSetTitle = false;
                // The title takes priority. Once it applies, isSetTitle keeps the name branch from
                // running even when bit 1 is also set.
                if ((filter & 1) == 1 && !TextUtils.isEmpty(titleFilter)) {
                    filterStr.append(titleFilter);
                    isSetTitle = true;
                    icon = newIcon;
                }

                // A separator goes before every name except the first, because it is added only
                // when filterStr already holds text.
                if (!isSetTitle && (filter & 2) == 2) {
                    for (String filterName : nameFilters) {
                        if (!TextUtils.isEmpty(filterStr)) {
                            filterStr.append(HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x1d23), (short) (SeedGenerator.nextInt() ^ 0x20ad)));
                        }
                        filterStr.append(filterName);
                    }
                    if (isSetAll) {
                        newIcon = R.drawable.ic_circle_mail_category;
                    }
                } else {
                    // No name filter applies here, so the icon is either the one from
                    // approvalManager or the base icon the title branch already put into icon.
                    newIcon = icon;

                }

                // Empty filter text leaves the plain label string unchanged.
                if (!TextUtils.isEmpty(filterStr.toString())) {
                    if (!isSetAll) {
                        short separatorSeed = (short) (RandomSource3.nextInt3() ^ 0x64d5);
                        int[] separatorCodes = new int["".length()];
                        StringCursor separatorCursor = new StringCursor("");
                        int separatorLength = 0;
                        while (separatorCursor.hasMore()) {
                            int codePoint = separatorCursor.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            separatorCodes[separatorLength] = mapper.fromValue(mapper.toValue(codePoint) - (separatorSeed ^ separatorLength));
                            separatorLength++;
                        }
                        // Both inserts go at index 0, so the label ends up first, the separator
                        // second, and the filter text after them.
                        filterStr.insert(0, new String(separatorCodes, 0, separatorLength));
                        filterStr.insert(0, labelStr);
                    }

                    labelStr = filterStr.toString();
                }
                filterIcon.setImageResource(newIcon);
                filterLabel.setText(labelStr);
            } else {
                // Outside mode 1 either view may be null, and ids of 0 or less are skipped, which
                // leaves that view as it was.
                if (filterLabel != null && label > 0) {
                    filterLabel.setText(label);
                }
                if (filterIcon != null && icon > 0) {
                    filterIcon.setImageResource(icon);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void notifyPageSelected(int filter) {
        dispatchInternal(444454, filter);
    }

    /**
     * Routes the base class's dispatch through this switch, so codes this class does not handle
     * still reach super.dispatch.
     */
    @Override
    public Object dispatch(int flag, Object... args) {
        return dispatchInternal(flag, args);
    }

    public Object invoke(int flag, Object... args) {
        return dispatchInternal(flag, args);
    }

    /**
     * Alias of dispatchStatic.
     */
    public static Object getVector(int message, Object... args) {
        return dispatchStatic(message, args);
    }

    /**
     * Static entry for helpers that hold the fragment: args[0] is the fragment and later elements
     * are the arguments. The remainder uses the same runtime divisor as dispatchInternal. Several
     * cases resend the codes that the private forwarders use, and remainders 266 and 268 both call
     * refresh(). Unmatched remainders return null and never reach a superclass.
     */
    public static Object dispatchStatic(int message, Object... args) {
        Object result = null;

        switch (message % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 250:
                result = ((ApprovalListFragment2) args[0]).searchHeader;
                break;

            case 252:
                result = ((ApprovalListFragment2) args[0]).filterButtonCount;
                break;

            // Resends the code showSelectedCount uses, with args[1] unboxed as the count.
            case 254:
                 ((ApprovalListFragment2) args[0]).dispatchInternal(515309, ((Integer) args[1]).intValue());
                break;
            case 256:
                 ((ApprovalListFragment2) args[0]).dispatchInternal(360799);
                break;

            // Same code as the private showToast(int), with a string resource id in args[1].
            case 257:
                 ((ApprovalListFragment2) args[0]).dispatchInternal(77530, ((Integer) args[1]).intValue());
                break;

            case 258:
                 ((ApprovalListFragment2) args[0]).dispatchInternal(26027, (View) args[1], ((Integer) args[2]).intValue());
                break;

            case 259:
                 ((ApprovalListFragment2) args[0]).dispatchInternal(109722);
                break;

            case 260:
                 ((ApprovalListFragment2) args[0]).dispatchInternal(96847);
                break;

            // Resends the code the filter sheet tests before loading its concurrent filters, then
            // unboxes it, so that branch must return a Boolean.
            case 261:
                result = ((Boolean) ((ApprovalListFragment2) args[0]).dispatchInternal(289991)).booleanValue();
                break;

            // Same code the item-click branch sends when no detail view is in the content area,
            // with the clicked position.
            case 262:
                ((ApprovalListFragment2) args[0]).dispatchInternal(450942, ((Integer) args[1]).intValue());
                break;

            case 263:
                 ((ApprovalListFragment2) args[0]).dispatchInternal(77539);
                break;

            // Same code as scheduleRefresh, with a delay in milliseconds in args[1].
            case 264:
                 ((ApprovalListFragment2) args[0]).dispatchInternal(71102,((Integer) args[1]).intValue());
                break;

            case 266:
                ((ApprovalListFragment2) args[0]).refresh();
                break;

            // Calls the private method directly instead of resending its code.
            case 267:
                ((ApprovalListFragment2) args[0]).showSelectedCount((Integer) args[1]);
                break;

            case 268:
                ((ApprovalListFragment2) args[0]).refresh();
                break;

        }

        return result;
    }

    /**
     * Switches on the message code reduced modulo a divisor computed at run time, so each constant
     * selects a case only through that reduction. Handled cases either leave their value in result
     * or return directly. Unmatched remainders, not the original code, go to super.dispatch. Any
     * throwable, checked or not, leaves through rethrow without being wrapped.
     */
    private Object dispatchInternal(int message, Object... args) {
        try {
            Object result = null;
            int code = message % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (code) {
                case 6:
                    SearchViewHelper.dispatchAction(109449, this);
                    break;

                // Chooses what the container shows for a view state. Nothing happens when the
                // state equals refreshTarget, so repeated calls neither rebind listeners nor
                // notify the adapter again. State 0 attaches a helper, state 1 shows the list
                // layout, and states 2 and 3 show the empty layout. The new state is recorded even
                // when it matches none of these.
                case 14:
                    int target = (Integer) args[0];
                    if (refreshTarget != target) {
                        switch (target) {
                            case 0:
                                attachHelper(container, ActionHost.DEFAULT);
                                break;

                            case 1:
                                // prepareContainer makes the container visible before this branch
                                // picks which of the two swipe layouts it shows.
                                prepareContainer(container);

                                altSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                swipeRefreshLayout.setVisibility(View.GONE);

                                // The adapter is notified so rows bound while the list was hidden
                                // are drawn again.
                                if (listView.getAdapter() != null) {
                                    listView.getAdapter().notifyDataSetChanged();
                                }
                                onLoaded();
                                break;

                            case 2:
                            case 3:
                                prepareContainer(container);
                                altSwipeRefreshLayout.setVisibility(View.GONE);
                                swipeRefreshLayout.setVisibility(View.VISIBLE);

                                // The empty-state button depends on why the list is empty. A
                                // search (list mode 103) gets a close button, an active filter
                                // (pageIndex2 not 0) gets a reset button, and any other case gets
                                // a requery button.
                                if (listMode == 103) {
                                    dispatch(489303);

                                    emptyFilterButton.setText(R.string.mail_search_empty_button);
                                    emptyFilterButton.setVisibility(View.VISIBLE);

                                    emptyFilterButton.setOnClickListener(new FragmentCloseClickListener(this));
                                } else {
                                    if (pageIndex2 != 0) {
                                        emptyFilterButton.setText(R.string.reset_filter_empty);
                                        emptyFilterButton.setVisibility(View.VISIBLE);

                                        emptyFilterButton.setOnClickListener(new ClickHandler10(this));
                                    } else {
                                        emptyFilterButton.setText(R.string.approval_requery);
                                        emptyFilterButton.setVisibility(View.VISIBLE);

                                        emptyFilterButton.setOnClickListener(new HostClickListener(this));
                                    }
                                }
                                break;
                        }
                        // Updated after the switch, so the comparison above skips the next call
                        // that brings the same state.
                        refreshTarget = target;
                    }
                    break;

                // Shows the split detail pane only on a tablet, only in an orientation that uses
                // the split layout, and only when the host is MainActivity.
                case 16:
                    if (MDApp.isTablet()) {
                        Configuration config = getResources().getConfiguration();
                        if (SplitCoordinatorLayout.isSplitLayout(config.orientation)) {
                            FragmentActivity activity = getActivity();
                            if (activity != null && activity instanceof MainActivity) {
                                ((MainActivity) activity).showSplitDetail();
                            }
                        }
                    }
                    break;

                // For box type 8 in the external app, the first filter type for the box is ORed
                // into pageIndex2, a reload is flagged, and a refresh is scheduled 500 ms out with
                // the same code scheduleRefresh sends. Every other case shows empty state 1.
                case 59:
                    if (AppConfig.IS_EXTERNAL_APP && boxType == 8) {
                        ArrayList<Integer> arrFilter = approvalManager.buildFilterTypes(boxType);

                        pageIndex2 |= arrFilter.get(0);

                        needsReload = true;

                        dispatchInternal(71102, 500);

                    } else {
                        showEmptyState(1);
                    }
                    break;

                // Activity-created branch. It runs after the view branch in the fragment
                // lifecycle, so listView, searchHolder and longClickListener already exist when
                // the adapter is built here.
                case 73:
                    super.onActivityCreated((Bundle) args[0]);

                    // A new back-stack listener is added every time this branch runs.
                    getActivity().getSupportFragmentManager().addOnBackStackChangedListener(new BackStackListener(this));

                    // With network data, the empty state is reset and a configured adapter is set
                    // on the list. Without it, one of two other codes is sent, with 200 ms when
                    // isRefreshing was set from the arguments.
                    if (hasNetworkData) {
                        showEmptyState(0);

                        if (listMode == 103) {
                            ApprovalTabFragment tabFragment = (ApprovalTabFragment) dispatch(218894);
                            if (tabFragment instanceof ApprovalTabFragment) {
                                dispatch(463547, 1);
                            }
                        } else {
                            dispatch(618057, 1);
                        }

                        ApprovalAdapter adapter = new ApprovalAdapter(getContext(), boxType, listMode, null);
                        adapter.invoke(341257, searchHolder);
                        // Only box type 0 gets the long-click listener.
                        if (boxType == 0) {
                            adapter.invoke(19358, longClickListener);
                        }
                        adapter.invoke(553709, hasNetworkData);
                        adapter.invoke(321904, approvalType);
                        adapter.invoke(193180, (boolean) approvalManager.dispatch(534367, boxType));

                        listView.setAdapter(adapter);
                    } else {
                        if (isRefreshing) {
                            dispatch(579428, 200L);
                        } else {
                            dispatch(167391);
                        }
                    }

                    // Sent on both paths, after the adapter decision has been made.
                    dispatch(392892);
                    break;

                // Attach branch: reads the page's settings from the arguments, using keys computed
                // at run time. Defaults when a key is absent: argumentKey 0, boxType 0, listMode
                // 100, isRefreshing false, initialPosition -1. The search keyword and scope are
                // read only in list mode 103.
                case 75: {
                    super.onAttach((Context) args[0]);

                    Bundle arguments = getArguments();
                    // Without arguments, every field keeps the value it had before.
                    if (arguments != null) {
                        short keySeed = (short) (SeedGenerator.nextInt() ^ 0x72e0);
                        short keyStep = (short) (SeedGenerator.nextInt() ^ 0x4e31);
                        int[] keyCodes = new int["".length()];
                        StringCursor keyCursor = new StringCursor("");
                        int keyLength = 0;
                        while (keyCursor.hasMore()) {
                            int codePoint = keyCursor.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            keyCodes[keyLength] = mapper.fromValue(mapper.toValue(codePoint) - (keySeed + keyLength) - keyStep);
                            keyLength++;
                        }
                        argumentKey = arguments.getInt(new String(keyCodes, 0, keyLength));

                        boxType = arguments.getInt(CryptoUtils.decodeKeyPair("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe2de),
                                (short) (SplitMixGenerator.nextInt() ^ 0xffffdc50)), 0);

                        short s = (short) (MersenneRandom.nextInt() ^ 0x2b33);
                        listMode = arguments.getInt(DocFileUtils.decodeLabel("", s), 100);

                        short refreshSeed = (short) (MersenneRandom.nextInt() ^ 0x6c90);
                        int[] refreshCodes = new int["".length()];
                        StringCursor refreshCursor = new StringCursor("");
                        int refreshLength = 0;
                        while (refreshCursor.hasMore()) {
                            int codePoint = refreshCursor.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            refreshCodes[refreshLength] = mapper.fromValue(mapper.toValue(codePoint) - (refreshSeed + refreshSeed + refreshSeed + refreshLength));
                            refreshLength++;
                        }
                        isRefreshing = arguments.getBoolean(new String(refreshCodes, 0, refreshLength), false);

                        short positionSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffc1db);
                        short positionStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffe181);
                        int[] positionCodes = new int["".length()];
                        StringCursor positionCursor = new StringCursor("");
                        int positionLength = 0;
                        while (positionCursor.hasMore()) {
                            int codePoint = positionCursor.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            positionCodes[positionLength] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.KEYS[positionLength % KeyTable.KEYS.length] ^ positionLength * positionStep + positionSeed));
                            positionLength++;
                        }
                        initialPosition = arguments.getInt(new String(positionCodes, 0, positionLength), -1);

                        if (listMode == 103) {
                            short keywordSeed = (short) (NoiseSource.nextInt() ^ 0x2ae0);
                            short keywordStep = (short) (NoiseSource.nextInt() ^ 0x53dd);
                            int[] keywordCodes = new int["".length()];
                            StringCursor keywordCursor = new StringCursor("");
                            int keywordLength = 0;
                            while (keywordCursor.hasMore()) {
                                int codePoint = keywordCursor.nextCodePoint();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                keywordCodes[keywordLength] = mapper.fromValue(mapper.toValue(codePoint) - (keywordSeed + keywordLength) + keywordStep);
                                keywordLength++;
                            }
                            searchKeyword = arguments.getString(new String(keywordCodes, 0, keywordLength));

                            short scopeSeed = (short) (RandomSource.probeIntSize() ^ 0xffffd259);
                            short scopeStep = (short) (RandomSource.probeIntSize() ^ 0xffffe2bd);
                            int[] scopeCodes = new int["".length()];
                            StringCursor scopeCursor = new StringCursor("");
                            int scopeLength = 0;
                            while (scopeCursor.hasMore()) {
                                int codePoint = scopeCursor.nextCodePoint();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                scopeCodes[scopeLength] = mapper.fromValue(scopeSeed + scopeLength + mapper.toValue(codePoint) - scopeStep);
                                scopeLength++;
                            }
                            searchScope = arguments.getInt(new String(scopeCodes, 0, scopeLength));
                        }
                    }

                    // Runs even without arguments, so the page listener is added for whatever
                    // value argumentKey holds.
                    applyArgumentKey(argumentKey);
                    break;
                }

                // View-creation branch. The layout is inflated without attaching it to container,
                // because the fragment manager adds the returned view itself.
                case 82: {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup container = (ViewGroup) args[1];
                    super.onCreateView(inflater, container, (Bundle) args[2]);

                    this.container = (ViewGroup) inflater.inflate(R.layout.approval_recyclerview_layout, container, false);
                    // rootView and container refer to the same inflated layout.
                    this.rootView = this.container;

                    // This nested call is made before approvalManager is replaced below.
                    dispatchInternal(129032);

                    FragmentActivity activity = getActivity();
                    // approvalManager is static, since bindFilterLabel uses it. It is replaced
                    // only when the host is MainActivity; otherwise the earlier instance answers
                    // the queries below.
                    if (activity instanceof MainActivity) {
                        View guideView = ((MainActivity) activity).getGuideView();
                        approvalManager = new ApprovalListHelper(guideView);
                    }

                    // These flags steer later branches. hasNetworkData decides whether activity
                    // creation builds the adapter. approvalType goes to the adapter and caps
                    // check-all.
                    hasNetworkData = (boolean) approvalManager.dispatch(270410,boxType, listMode);
                    isSearchMode = (boolean) approvalManager.dispatch(605188);
                    approvalType = (int) approvalManager.dispatch(598736);

                    // Without network data, a cancel is passed to MailNotifier and another code is
                    // dispatched.
                    if (!hasNetworkData) {
                        MailNotifier.handleCancel(527943, HashUtil.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffa014), (short) (RuntimeState.initCachedValue() ^ 0xffffa4cd)), -1);
                        dispatch(630936);
                    }

                    // Created here so they exist before the activity-created branch hands them to
                    // the adapter.
                    searchHolder = new ListCallbacks(this);

                    longClickListener = new LongPressListener2(this);

                    return this.container;
                }

                // Detach branch: removes the pager listener that attach added, using the same
                // argumentKey.
                case 86:
                    super.onDetach();
                    clearArgumentKey(argumentKey);
                    break;

                // Builds and shows the batch-approval confirm sheet and also stores it in result.
                // The message puts the number of checked rows between two HTML fragments rendered
                // through Html.fromHtml. The approve button's text carries the same count; for
                // example, three checked rows put 3 in both.
                case 171: {
                    MessageBottomSheetFragment confirmSheet = MessageBottomSheetFragment.newInstance(DialogType.PLAIN, DialogStyle.DEFAULT);
                    result = confirmSheet;
                    confirmSheet.dispatch(489492, getString(R.string.approval_once_approval_title));
                    View view = View.inflate(getContext(), R.layout.layout_approval_batch_confirm, null);
                    TextView confirmMessage = (TextView) view.findViewById(R.id.confirm_message);
                    TextView writeCommentForAll = (TextView) view.findViewById(R.id.write_comment_for_all);
                    TextView processGuide = (TextView) view.findViewById(R.id.process_guide);
                    // processGuide is hidden when the configured process mode equals a computed
                    // value, ignoring case. That mode is read under a key built from a prefix plus
                    // another config value.
                    IConfigApp config = IConfigApp.getInstance();
                    short prefixSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffff8fd4);
                    short prefixStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffd4f2);
                    int[] prefixCodes = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasMore()) {
                        int codePoint = prefixCursor.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int glyphValue = mapper.toValue(codePoint);
                        prefixCodes[prefixLength] = mapper.fromValue((KeyTable.KEYS[prefixLength % KeyTable.KEYS.length] ^ prefixSeed + prefixSeed + prefixLength * prefixStep) + glyphValue);
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    String processMode = config.getString(new StringBuilder(prefix)
                            .append(IConfigApp.getInstance()
                            .getString(DocFileUtils.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0xfffff1c3))))
                            .toString());
                    short modeSeed = (short) (RandomSource2.nextInt2() ^ 0xffffa759);
                    int[] modeCodes = new int["".length()];
                    StringCursor modeCursor = new StringCursor("");
                    int modeLength = 0;
                    while (modeCursor.hasMore()) {
                        int codePoint = modeCursor.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        modeCodes[modeLength] = mapper.fromValue(mapper.toValue(codePoint) - (modeSeed + modeSeed + modeSeed + modeLength));
                        modeLength++;
                    }
                    if (new String(modeCodes, 0, modeLength).equalsIgnoreCase(processMode)) {
                        processGuide.setVisibility(View.GONE);
                    }
                    // DismissClickListener8 holds both the fragment and the sheet, so this button
                    // can close the sheet it sits in.
                    writeCommentForAll.setOnClickListener(new DismissClickListener8(this, confirmSheet));
                    String messagePrefix = ReflectionStrings.decodeShiftPair("", (short) (NoiseSource.nextInt() ^ 0xe47), (short) (NoiseSource.nextInt() ^ 0x220b));
                    StringBuilder builder = new StringBuilder(messagePrefix)
                            .append(getString(R.string.approval_approve_all_of_selected_bold,
                            Integer.valueOf(getCheckedItems().size())));
                    short middleSeed = (short) (RandomSource3.nextInt3() ^ 0x7f67);
                    short middleStep = (short) (RandomSource3.nextInt3() ^ 0xf9f);
                    int[] middleCodes = new int["".length()];
                    StringCursor middleCursor = new StringCursor("");
                    int middleLength = 0;
                    while (middleCursor.hasMore()) {
                        int codePoint = middleCursor.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        middleCodes[middleLength] = mapper.fromValue(mapper.toValue(codePoint) - (middleSeed + middleLength) + middleStep);
                        middleLength++;
                    }
                    confirmMessage.setText(Html.fromHtml(builder.append(new String(middleCodes, 0, middleLength))
                            .append(getString(R.string.approval_approve_all_of_selected_normal)).toString()));
                    // Cancel gets no listener. The approve button text includes the checked count,
                    // and ConfirmDialogListener4 handles its click.
                    confirmSheet.dispatch(283462, R.string.btn_cancel, null);
                    confirmSheet.dispatch(579619,
                            getString(R.string.approved)
                            + TextDecoder.decodeLabelPair("", (short) (NoiseSource.nextInt() ^ 0x68e3), (short) (NoiseSource.nextInt() ^ 0x671d))
                            + getCheckedItems().size() + HashUtil.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x5c4e), (short) (RandomSource3.nextInt3() ^ 0x78f8)),
                            new ConfirmDialogListener4(this));
                    confirmSheet.dispatch(560293, view);
                    short titleSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffd68e);
                    int[] titleCodes = new int["".length()];
                    StringCursor titleCursor = new StringCursor("");
                    int titleLength = 0;
                    while (titleCursor.hasMore()) {
                        int codePoint = titleCursor.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        titleCodes[titleLength] = mapper.fromValue(mapper.toValue(codePoint) - (titleSeed ^ titleLength));
                        titleLength++;
                    }
                    // The title is stored on the fragment first, then the sheet is shown under a
                    // tag computed the same way.
                    setSheetTitle(new String(titleCodes, 0, titleLength));
                    FragmentManager fragmentManager = getFragmentManager();
                    short tagSeed = (short) (NoiseSource.nextInt() ^ 0x2dc8);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasMore()) {
                        int codePoint = tagCursor.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        tagCodes[tagLength] = mapper.fromValue((tagSeed ^ tagLength) + mapper.toValue(codePoint));
                        tagLength++;
                    }
                    confirmSheet.show(fragmentManager, new String(tagCodes, 0, tagLength));
                    break;
                }

                // Builds the filter bottom sheet and returns it in result; unlike the other two
                // sheets, it is not shown here. Reset and confirm buttons are added only outside
                // list mode 103.
                case 172: {
                    MessageBottomSheetFragment mlsBottomSheetFragment = MessageBottomSheetFragment.newInstance(DialogType.PLAIN, DialogStyle.BOTTOM);
                    result = mlsBottomSheetFragment;
                    if (listMode != 103) {
                        mlsBottomSheetFragment.dispatch(45242, getResources().getString(R.string.reset_filter));
                        mlsBottomSheetFragment.dispatch(386458, new ClickHandler10(this));
                        mlsBottomSheetFragment.dispatch(367141, getContext().getString(R.string.confirm));
                        mlsBottomSheetFragment.dispatch(219069, new FilterApplyClickListener(this));
                    }

                    View inflate = View.inflate(getContext(), R.layout.layout_bottom_sheet_approval_filter, null);
                    mlsBottomSheetFragment.dispatch(405781, inflate);

                    generalFilterList = inflate.findViewById(R.id.filter_general);
                    categoryFilterList = inflate.findViewById(R.id.filter_category);
                    concurrentFilterList = inflate.findViewById(R.id.filter_concurrent);
                    LinearLayout ll_cat = inflate.findViewById(R.id.category_filter_layout);
                    LinearLayout ll_con = inflate.findViewById(R.id.concurrent_filter_layout);

                    String sheetLabel = getResources().getString(R.string.approval_filter);

                    // Box types 0 and 3 hide the general filter grid. Other box types get a
                    // four-column grid of the box's filter types, with pageIndex2 marking the
                    // current choice.
                    if (boxType != 0 && boxType != 3) {
                        // 일반필터 리스트
                        generalFilterList.setLayoutManager(new GridLayoutManager(getContext(), 4));

                        ArrayList<Integer> arrFilter = approvalManager.buildFilterTypes(boxType);

                        FilterAdapter filterAdapter = new FilterAdapter(this, arrFilter, pageIndex2);

                        generalFilterList.setAdapter(filterAdapter);
                    } else {
                        generalFilterList.setVisibility(View.GONE);
                    }

                    // Concurrent filters are loaded later on a new Handler: after 10 ms when the
                    // tab fragment's invoke(631189) returns true, otherwise after 1500 ms with a
                    // log line. RecyclerBinder receives the sheet, the tab fragment and the layout
                    // to fill. The class, parameter type and method are resolved by names computed
                    // at run time, and the method is called on tmpHandler with the binder and the
                    // delay.
                    if ((boolean) dispatchInternal(289991)) {
                        ApprovalTabFragment fragment = (ApprovalTabFragment) dispatch(141638);
                        if (fragment != null) {
                            long delayMillis;
                            if ((boolean) fragment.invoke(631189)) {
                                delayMillis = 10;
                            } else {
                                short logSeed = (short) (RandomSource3.nextInt3() ^ 0x291e);
                                int[] logCodes = new int["".length()];
                                StringCursor logCursor = new StringCursor("");
                                int logLength = 0;
                                while (logCursor.hasMore()) {
                                    int codePoint = logCursor.nextCodePoint();
                                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                                    logCodes[logLength] = mapper.fromValue(mapper.toValue(codePoint) - (logSeed + logLength));
                                    logLength++;
                                }
                                IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength), 3);
                                delayMillis = 1500L;
                            }
                            // new Handler() binds to the current thread's Looper, so this branch
                            // must run on a thread that has one, such as the main thread.
                            Handler tmpHandler = new Handler();
                            RecyclerBinder tmpClickListener =
                                    new RecyclerBinder(this, mlsBottomSheetFragment, fragment, ll_con);
                            short classSeed = (short) (RandomSource3.nextInt3() ^ 0x6711);
                            int[] classCodes = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasMore()) {
                                int codePoint = classCursor.nextCodePoint();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                classCodes[classLength] = mapper.fromValue(mapper.toValue(codePoint) - (classSeed + classSeed + classLength));
                                classLength++;
                            }
                            Class<?> cls = Class.forName(new String(classCodes, 0, classLength));

                            short typeSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffff9a3c);
                            short typeStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffaf69);
                            int[] typeCodes = new int["".length()];
                            StringCursor typeCursor = new StringCursor("");
                            int typeLength = 0;
                            while (typeCursor.hasMore()) {
                                int codePoint = typeCursor.nextCodePoint();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                typeCodes[typeLength] = mapper.fromValue(mapper.toValue(codePoint) - (typeLength * typeStep ^ typeSeed));
                                typeLength++;
                            }
                            Class[] parameterTypes = new Class[]{
                                    Class.forName(new String(typeCodes, 0, typeLength)),
                                    Long.TYPE};
                            Object[] arguments = new Object[]{tmpClickListener, delayMillis};
                            Method method = cls.getMethod(CryptoUtils.decodeSingleKey("", (short) (RandomSource3.nextInt3() ^ 0x39b9)), parameterTypes);

                            try {
                                method.setAccessible(true);
                                method.invoke(tmpHandler, arguments);

                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }

                    }
                    // The category list is hidden when approvalManager says so for this box type.
                    // Otherwise it lists MainActivity's mail items, with pageIndex2, filterIds and
                    // keywords marking the current choices.
                    if ((boolean) approvalManager.dispatch(238219, boxType)) {
                        ll_cat.setVisibility(View.GONE);
                    } else {
                        ll_cat.setVisibility(View.VISIBLE);

                        // 카테고리 별 필터 리스트
                        categoryFilterList.setLayoutManager(new LinearLayoutManager(getContext()));

                        // Casts the host to MainActivity without a check, so this path needs that
                        // host.
                        ArrayList<ListItemState> listData = ((MainActivity) getActivity()).getMailItems();

                        SelectableCategoryAdapter categoryAdapter = new SelectableCategoryAdapter(listData,
                                pageIndex2, filterIds, keywords);
                        categoryFilterList.setAdapter(categoryAdapter);
                    }

                    // The sheet label is set last, then a title computed at run time is stored.
                    mlsBottomSheetFragment.dispatch(116088, sheetLabel);
                    setSheetTitle(ReflectionStrings.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffaa24)));
                    break;
                }

                // Builds a list-style filter sheet whose rows come from FilterListAdapter4, shows
                // it, and also returns it in result.
                case 173: {
                    MessageBottomSheetFragment streamsMessageBottomSheetFragment;

                    streamsMessageBottomSheetFragment = MessageBottomSheetFragment.newInstance(DialogType.LIST, DialogStyle.BOTTOM);
                    result = streamsMessageBottomSheetFragment;

                    streamsMessageBottomSheetFragment.dispatch(560309, R.string.approval_filter);
                    streamsMessageBottomSheetFragment.setAdapter(new FilterListAdapter4(this));
                    streamsMessageBottomSheetFragment.show(getFragmentManager(), DocFileUtils.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffe5e3)));
                    break;
                }

                case 174:
                    SearchViewHelper.dispatchAction(399162, this);
                    break;

                // Passes the checked and total counts on to the tab fragment, when there is one.
                case 175: {
                    int checkedCount = (Integer) args[0];
                    int totalCount = (Integer) args[1];
                    ApprovalTabFragment tabFragment = (ApprovalTabFragment) dispatch(263960);
                    if (tabFragment != null) {
                        tabFragment.setCheckedCount(checkedCount, totalCount);
                    }
                    break;
                }

                // Hands the task to a new AttachPresenter bound to the current container.
                case 176: {
                    TaskModel task = (TaskModel) args[0];
                    ViewGroup rootView = container;
                    (new AttachPresenter(rootView)).invokeAction(186734, task);
                    break;
                }

                case 198:
                    result = (DialogFragment) SearchViewHelper.dispatchAction(51508, this, ((Integer) args[0]).intValue());
                    break;

                // Debounce. Each call drops any pending 1000003 message and sends a new one 500 ms
                // out, so a burst of calls less than 500 ms apart ends in a single message.
                // Nothing is sent when the filter cannot be shown.
                case 224: if ((boolean) dispatchInternal(19587)) {
                    handler.removeMessages(1000003);
                    handler.sendEmptyMessageDelayed(1000003, 500);
                }
                break;

                case 232:
                    SearchViewHelper.dispatchAction(199585, this, ((Integer) args[0]).intValue());
                    break;

                // The first bottom button is enabled only when at least one row is checked; 0
                // checked disables it. Its text is set to the next label either way.
                case 269: {
                    int checkedCount = (int) args[0];
                    ApprovalTabFragment tabFragment = (ApprovalTabFragment) dispatch(289712);
                    if (tabFragment != null) {
                        tabFragment.setBottomButtonState(0, true, checkedCount > 0);
                        tabFragment.changeBottomButtonText(0, R.string.mail_view_next);
                    }

                    updateNavigation(false);
                    break;
                }

                // Batch approval does nothing and returns null when no row is checked. Otherwise a
                // new BatchApprovalFragment gets two arguments: the checked rows and the tab
                // fragment's selected tab.
                case 271: {
                    if (getCheckedItems() == null || getCheckedItems().size() == 0) {

                        return null;
                    }

                    BatchApprovalFragment dialog = new BatchApprovalFragment();

                    Bundle arguments = new Bundle();
                    short listSeed = (short) (MersenneRandom.nextInt() ^ 0x56a1);
                    int[] listCodes = new int["".length()];
                    StringCursor listCursor = new StringCursor("");
                    int listLength = 0;
                    while (listCursor.hasMore()) {
                        int codePoint = listCursor.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        listCodes[listLength] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.KEYS[listLength % KeyTable.KEYS.length] ^ listSeed + listLength));
                        listLength++;
                    }
                    arguments.putSerializable(new String(listCodes, 0, listLength), getCheckedItems());
                    int selectedTab = (int) ((ApprovalTabFragment) dispatch(257522)).invoke(444488);
                    short tabSeed = (short) (RandomSource.probeIntSize() ^ 0xffffcbc3);
                    int[] tabCodes = new int["".length()];
                    StringCursor tabCursor = new StringCursor("");
                    int tabLength = 0;
                    while (tabCursor.hasMore()) {
                        int codePoint = tabCursor.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int glyphValue = mapper.toValue(codePoint);
                        tabCodes[tabLength] = mapper.fromValue((KeyTable.KEYS[tabLength % KeyTable.KEYS.length] ^ tabSeed + tabSeed + tabLength) + glyphValue);
                        tabLength++;
                    }
                    arguments.putInt(new String(tabCodes, 0, tabLength), selectedTab);

                    // executePendingTransactions commits the show at once, so the dialog is added
                    // before this branch returns.
                    dialog.show(getActivity().getSupportFragmentManager(), arguments,
                            ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xffffc510)), true);
                    getActivity().getSupportFragmentManager().executePendingTransactions();
                    break;
                }

                // Binds the list views. The list sits in one swipe layout and the empty view in
                // another, and both go through the same code so they get the same setup. The empty
                // layout starts visible, and empty state 0 is shown.
                case 272: {
                    altSwipeRefreshLayout = (CustomSwipeRefreshLayout) container.findViewById(R.id.swipe_container);
                    dispatchInternal(592575, altSwipeRefreshLayout);
                    swipeRefreshLayout = (CustomSwipeRefreshLayout) container.findViewById(R.id.swipe_container_empty);
                    dispatchInternal(592575, swipeRefreshLayout);
                    listView = (RecyclerView) container.findViewById(R.id.recyclerview);
                    RecyclerView recyclerView = listView;
                    Context context = getContext();
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    container.findViewById(R.id.empty_layout).setVisibility(View.VISIBLE);
                    emptyText = (TextView) container.findViewById(R.id.empty_text);
                    emptyTextSub = (TextView) container.findViewById(R.id.empty_text_sub);
                    emptyFilterButton = (TextView) container.findViewById(R.id.empty_filter_button);
                    emptyImage = (ImageView) container.findViewById(R.id.empty_image);
                    searchHeaderLayout = container.findViewById(R.id.search_header);
                    ViewGroup rootView = container;
                    (searchHeader = new ApprovalProcessView(this, rootView)).dispatch(225511, new RecipientListPresenter(this));
                    searchHeader.dispatch(283448, true);
                    showEmptyState(0);
                    break;
                }

                // True only while the fragment is added and its page is active.
                case 273:
                    result = isAdded() && isPageActive;
                    break;

                // Resolves the resource id to text and calls a String overload, not the private
                // int one.
                case 274:
                    showToast(getString(((Integer) args[0]).intValue()));
                    break;

                // Item click. When a detail fragment already fills the content area, the clicked
                // row is read from the list cursor and offered to it. Otherwise the position goes
                // on through another code. A click in search mode 103 without a tab fragment is
                // first logged as a list-click event.
                case 275: {
                    View view = (View) args[0];
                    int position = (Integer) args[1];
                    int mode = listMode;
                    String itemKey = "";
                    if (mode == 103 && !((ApprovalTabFragment) dispatch(90134) instanceof ApprovalTabFragment)) {
                        IMDLog.push_cxevent(MDLogConstants.CxEventType.LIST_CLICK,
                                TextDecoder.decodeValuePair("", (short) (RandomSource3.nextInt3() ^ 0x69fe),
                                (short) (RandomSource3.nextInt3() ^ 0x21cc)),
                                LabelDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc265),
                                (short) (SplitMixGenerator.nextInt() ^ 0xffffcece)), "");
                    }
                    String tag = MDApp.GLOBAL_TAG;
                    short clickSeed = (short) (RandomSource3.nextInt3() ^ 0x7247);
                    short clickStep = (short) (RandomSource3.nextInt3() ^ 0x60b1);
                    int[] clickCodes = new int["".length()];
                    StringCursor clickCursor = new StringCursor("");
                    int clickLength = 0;
                    while (clickCursor.hasMore()) {
                        int codePoint = clickCursor.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int glyphValue = mapper.toValue(codePoint);
                        clickCodes[clickLength] = mapper.fromValue((KeyTable.KEYS[clickLength % KeyTable.KEYS.length] ^ clickSeed + clickSeed + clickLength * clickStep) + glyphValue);
                        clickLength++;
                    }
                    IMDLog.push(tag, new String(clickCodes, 0, clickLength), 3);
                    MainActivity activity = (MainActivity) getActivity();
                    Fragment contentFragment = MainActivityUtil.getInstance().getContentFragment(activity);
                    if (contentFragment instanceof ApprovalDetailFragment) {
                        // A missing cursor is logged at level 4, and the click is dropped.
                        Cursor cursor = (Cursor) dispatch(276835);
                        if (cursor == null) {
                            String errorTag = MDApp.GLOBAL_TAG;
                            short errorSeed = (short) (MersenneRandom.nextInt() ^ 0x7be9);
                            int[] errorCodes = new int["".length()];
                            StringCursor errorCursor = new StringCursor("");
                            int errorLength = 0;
                            while (errorCursor.hasMore()) {
                                int codePoint = errorCursor.nextCodePoint();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                errorCodes[errorLength] = mapper.fromValue(errorSeed + errorSeed + errorLength + mapper.toValue(codePoint));
                                errorLength++;
                            }
                            IMDLog.push(errorTag, new String(errorCodes, 0, errorLength), 4);
                            break;
                        }
                        String itemExtra;
                        // moveToFirst followed by move(position) lands position rows past the
                        // first, that is on row index position; 3 lands on the fourth row. If
                        // either call fails, itemKey stays empty and itemExtra is set to empty.
                        if (cursor.moveToFirst() && cursor.move(position)) {
                            short columnSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffa407);
                            int[] columnCodes = new int["".length()];
                            StringCursor columnCursor = new StringCursor("");
                            int columnLength = 0;
                            while (columnCursor.hasMore()) {
                                int codePoint = columnCursor.nextCodePoint();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                columnCodes[columnLength] = mapper.fromValue(mapper.toValue(codePoint) - (columnSeed + columnSeed + columnSeed + columnLength));
                                columnLength++;
                            }
                            itemKey = cursor.getString(cursor.getColumnIndex(new String(columnCodes, 0, columnLength)));
                            itemExtra = cursor.getString(cursor.getColumnIndex(ReflectionStrings.decodeShiftPair("",
                                    (short) (SeedGenerator.nextInt() ^ 0x626b), (short) (SeedGenerator.nextInt() ^ 0x63a6))));
                        } else {
                            itemExtra = "";
                        }
                        ApprovalDetailFragment detailFragment = (ApprovalDetailFragment) contentFragment;
                        // When the detail fragment accepts the item, it is selected at once.
                        // Otherwise a MessageHandler5 built with the position gets an empty
                        // message 500 ms later.
                        if ((Boolean) detailFragment.dispatch(483114, position, itemKey, itemExtra)) {
                            detailFragment.selectItem(position);
                            break;
                        }
                        new MessageHandler5(this, position).sendEmptyMessageDelayed(0, 500L);
                        break;
                    }
                    dispatchInternal(450942, position);
                    break;
                }

                // Clears every filter and search setting, back to list mode 100 and filter 0. It
                // refreshes now and schedules another refresh 200 ms later.
                case 276:
                    needsReload = true;
                    pageIndex2 = 0;
                    listMode = 100;
                    filterIds.clear();
                    keywords.clear();
                    titleFilter = null;
                    queryText = null;

                    refresh();

                    scheduleRefresh(200);
                    break;

                case 277:
                    SearchViewHelper.initSearchView(this);
                    break;

                // Setup applied to both swipe layouts. Pull-to-refresh goes to RefreshListener2,
                // the spinner color comes from resources, and its background comes from the
                // theme's list item background attribute.
                case 279: {
                    CustomSwipeRefreshLayout layout = (CustomSwipeRefreshLayout) args[0];
                    layout.setOnRefreshListener(new RefreshListener2(this));
                    layout.setColorSchemeResources(R.color.mail_list_swipe_bg);
                    layout.setProgressBackgroundColorSchemeColor((Integer) ThemeResources.getInstance()
                            .dispatch(399160, getActivity(), R.attr.listItemBackgroundColor));
                    break;
                }

                // Passes the offset on to the tab fragment, when one is found.
                case 280: {
                    int offset = (int) args[0];
                    ApprovalTabFragment fragment = (ApprovalTabFragment) dispatch(6440);
                    if (fragment != null) {
                        fragment.setCheckedOffset(offset);
                    }
                    break;
                }

                // True only with a network, in the external app, and for box types 0, 1 or 3. For
                // example, box type 2 gives false even when online.
                case 281: {
                    boolean enabled;
                    if (IDevice.isNetworkAvailable(getContext()) && AppConfig.IS_EXTERNAL_APP) {
                        int type = boxType;
                        enabled = true;
                        if (type != 0 && boxType != 1 && boxType != 3) {
                            enabled = false;
                        }
                    } else {
                        enabled = false;
                    }
                    result = enabled;
                    break;
                }

                // Opens the detail fragment for a position, passing box type, filter, list mode
                // and filter ids, plus keyword and scope in search mode 103. Does nothing once
                // detached from the activity.
                case 282: {
                    int position = (Integer) args[0];
                    if (getActivity() == null) {
                        break;
                    }
                    ApprovalDetailFragment detailFragment = new ApprovalDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(ObfuscatedStrings3.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0x35e4)), position);
                    bundle.putInt(KeyTable.decode("", (short) (MersenneRandom.nextInt() ^ 0x2ef0)), boxType);
                    bundle.putInt(ObfuscatedStrings3.decodeWithShift("", (short) (RandomSource2.nextInt2() ^ 0xffffa3c6)), pageIndex2);
                    short modeSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffa1b3);
                    short modeStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffb9e1);
                    int[] modeCodes = new int["".length()];
                    StringCursor modeCursor = new StringCursor("");
                    int modeLength = 0;
                    while (modeCursor.hasMore()) {
                        int codePoint = modeCursor.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        modeCodes[modeLength] = mapper.fromValue(mapper.toValue(codePoint) - (modeLength * modeStep ^ modeSeed));
                        modeLength++;
                    }
                    bundle.putInt(new String(modeCodes, 0, modeLength), listMode);
                    short filterSeed = (short) (RandomSource.probeIntSize() ^ 0xfffff7b4);
                    int[] filterCodes = new int["".length()];
                    StringCursor filterCursor = new StringCursor("");
                    int filterLength = 0;
                    while (filterCursor.hasMore()) {
                        int codePoint = filterCursor.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        filterCodes[filterLength] = mapper.fromValue(filterSeed + filterSeed + filterSeed + filterLength + mapper.toValue(codePoint));
                        filterLength++;
                    }
                    bundle.putIntegerArrayList(new String(filterCodes, 0, filterLength), filterIds);
                    if (listMode == 103) {
                        bundle.putString(ReflectionStrings.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x7c32)), searchKeyword);
                        short scopeSeed = (short) (RuntimeState.initCachedValue() ^ 0xffff997d);
                        int[] scopeCodes = new int["".length()];
                        StringCursor scopeCursor = new StringCursor("");
                        int scopeLength = 0;
                        while (scopeCursor.hasMore()) {
                            int codePoint = scopeCursor.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int glyphValue = mapper.toValue(codePoint);
                            scopeCodes[scopeLength] = mapper.fromValue((KeyTable.KEYS[scopeLength % KeyTable.KEYS.length] ^ scopeSeed + scopeSeed + scopeLength) + glyphValue);
                            scopeLength++;
                        }
                        bundle.putInt(new String(scopeCodes, 0, scopeLength), searchScope);
                    }
                    FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                    short tagSeed = (short) (MersenneRandom.nextInt() ^ 0x4c61);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasMore()) {
                        int codePoint = tagCursor.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        tagCodes[tagLength] = mapper.fromValue(tagSeed + tagLength + mapper.toValue(codePoint));
                        tagLength++;
                    }
                    detailFragment.showDetail(supportFragmentManager, bundle, new String(tagCodes, 0, tagLength), true);
                    break;
                }

                // Updates the filter button. The button is hidden in list modes 101 and 103, for
                // box type 7, when there is no cursor, and when no filter is set and the list is
                // empty. Otherwise bindFilterLabel sets its label and icon. A count is shown only
                // for an active filter whose label differs from the plain filter label, except in
                // list mode 104 while a reload is pending or the query is empty.
                case 283:
                    if (canShowFilter() && getActivity() != null) {
                        if (filterButton == null) {
                            TabPagerFragment fragment = (ApprovalTabFragment) dispatch(77258);
                            if (fragment != null) {
                                filterButton = fragment.getFilterButton();
                            }
                            filterButtonIcon = (ImageView) filterButton.findViewById(R.id.filter_button_icon);
                            filterButtonLabel = (TextView) filterButton.findViewById(R.id.filter_button_label);
                            filterButtonCount = (TextView) filterButton.findViewById(R.id.filter_button_count);
                        }
                        if (listMode != 101 && listMode != 103 && boxType != 7) {
                            Cursor cursor = (Cursor) dispatch(624487);
                            if (cursor == null) {
                                filterButton.setVisibility(View.GONE);
                                break;
                            }
                            int count = cursor.getCount();
                            if (pageIndex2 == 0 && count < 1) {
                                filterButton.setVisibility(View.GONE);
                                break;
                            }
                            // Uses mode 1 of bindFilterLabel, so the label text includes the
                            // active filter; the label comparison just below depends on that text.
                            bindFilterLabel(pageIndex2, filterButtonLabel, filterButtonIcon, 1, keywords, queryText);
                            if (pageIndex2 != 0 && !filterButtonLabel.getText().equals(getString(R.string.mail_drawer_filter))) {
                                if (listMode == 104 && needsReload || listMode == 104 && TextUtils.isEmpty(queryText)) {
                                    filterButtonCount.setVisibility(View.INVISIBLE);
                                    filterButtonCount.setText("");
                                } else {
                                    filterButtonCount.setVisibility(View.VISIBLE);
                                    TextView countView = filterButtonCount;
                                    short countSeed = (short) (NoiseSource.nextInt() ^ 0x3621);
                                    short countStep = (short) (NoiseSource.nextInt() ^ 0x36fe);
                                    int[] countCodes = new int["".length()];
                                    StringCursor countCursor = new StringCursor("");
                                    int countLength = 0;
                                    while (countCursor.hasMore()) {
                                        int codePoint = countCursor.nextCodePoint();
                                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                                        countCodes[countLength] = mapper.fromValue((countLength * countStep ^ countSeed) + mapper.toValue(codePoint));
                                        countLength++;
                                    }
                                    String countPrefix = new String(countCodes, 0, countLength);
                                    // The count text is a computed prefix, then the cursor's row
                                    // count, then a suffix; 5 rows put 5 between them.
                                    countView.setText(new StringBuilder(countPrefix).append(count)
                                            .append(LabelDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffaa5b),
                                            (short) (RandomSource2.nextInt2() ^ 0xfffff6c3))).toString());
                                }
                            } else {
                                filterButtonCount.setVisibility(View.INVISIBLE);
                                filterButtonCount.setText("");
                            }
                            filterButtonIcon.setVisibility(View.VISIBLE);
                            filterButton.setOnClickListener(new ApprovalFilterClickListener(this));
                            filterButton.setVisibility(View.VISIBLE);
                            break;
                        }
                        filterButton.setVisibility(View.GONE);
                    }
                    break;

                // After a page loads, hasNetworkData is asked for again. A search with an empty
                // keyword shows empty state 2. Modes other than 103 and 104 send the page on. Mode
                // 103 with a keyword, and mode 104, send 1. Without network data the page is sent
                // as a long. The spinners are stopped on every path.
                case 284: {
                    int page = (Integer) args[0];
                    dispatch(251098);
                    onLoaded();
                    hasNetworkData = (Boolean) approvalManager.dispatch(51518, boxType, listMode);
                    if (hasNetworkData) {
                        if (listMode == 103 && TextUtils.isEmpty(searchKeyword)) {
                            showEmptyState(2);
                        } else if (listMode != 103 && listMode != 104) {
                            dispatch(334781, page);
                        } else {
                            dispatch(270407, 1);
                        }
                    } else {
                        dispatch(354098, (long) page);
                    }
                    finishPageRefresh();
                    break;
                }

                case 460:
                    SearchViewHelper.updateSearchQuery(this, (CharSequence) args[0], (Boolean) args[1]);
                    break;

                // Check-all or uncheck-all. itemCount leaves out a header row. Checking all marks
                // only the rows that pass every test. When some fail, a toast gives one reason and
                // the adapter gets per-row states; otherwise it gets the plain flag. selectedCount
                // ends as the number of rows marked, and the counts go to the tab fragment and to
                // showSelectedCount.
                case 501: {
                    boolean checkAll = (Boolean) args[0];
                    ApprovalAdapter adapter = (ApprovalAdapter) listView.getAdapter();
                    if (adapter != null) {
                        int itemCount = adapter.getItemCount();
                        if (adapter.getHeaderView() != null) {
                            itemCount--;
                        }
                        boolean[] checkStates = new boolean[itemCount];
                        this.selectedCount = 0;
                        if (checkAll) {
                            boolean[] allowedItems = hC;
                            short configSeed = (short) (SeedGenerator.nextInt() ^ 0x13d);
                            int[] configCodes = new int["".length()];
                            StringCursor configCursor = new StringCursor("");
                            int configLength = 0;
                            while (configCursor.hasMore()) {
                                int codePoint = configCursor.nextCodePoint();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                configCodes[configLength] = mapper.fromValue(configSeed + configLength + mapper.toValue(codePoint));
                                configLength++;
                            }
                            String configKey = new String(configCodes, 0, configLength);
                            String enabledValue = TextDecoder.decodeValuePair("", (short) (SeedGenerator.nextInt() ^ 0x5b2a), (short) (SeedGenerator.nextInt() ^ 0x34bf));
                            // All three arrays must exist and match itemCount. Otherwise no row is
                            // marked and selectedCount stays 0.
                            if (allowedItems != null && hC2 != null && hC3 != null && hC.length == itemCount
                                    && hC2.length == itemCount && hC3.length == itemCount) {
                                // A row stays unchecked at the first test that matches, in this
                                // order: hC2 set while the config value differs from enabledValue,
                                // hC false, hC3 set, or 20 rows already marked under approvalType
                                // 901.
                                for (int i = 0; i < itemCount; i++) {
                                    if (hC2[i] && !enabledValue.equals(IConfigApp.getInstance().getValue(configKey))) {
                                        checkStates[i] = false;
                                    } else if (!hC[i]) {
                                        checkStates[i] = false;
                                    } else if (hC3[i]) {
                                        checkStates[i] = false;
                                    } else if (approvalType == 901 && this.selectedCount >= 20) {
                                        checkStates[i] = false;
                                    } else {
                                        checkStates[i] = true;
                                        this.selectedCount++;
                                    }
                                }
                            }
                            // Example: 25 rows that all pass under approvalType 901 mark only 20,
                            // so checked is 20 rather than 25, the maximum toast shows, and
                            // releaseArgumentKey receives 5.
                            int checked = this.selectedCount;
                            if (checked != itemCount) {
                                if (approvalType == 901 && checked == 20) {
                                    showToast(R.string.approval_passkey_max_not_allowed_item);
                                } else if (!hCHolders && !hCHolders3 || !hCHolders2 || enabledValue.equals(IConfigApp.getInstance().getValue(configKey))) {
                                    if (!hCHolders && !hCHolders3) {
                                        if (hCHolders2 && !enabledValue.equals(IConfigApp.getInstance().getValue(configKey))) {
                                            showToast(R.string.approval_can_not_security_approval);
                                        }
                                    } else {
                                        showToast(R.string.approval_can_not_batch_approval);
                                    }
                                } else {
                                    showToast(R.string.approval_contains_not_allowed_item);
                                }
                                adapter.invoke(103013, new Object[]{checkStates});
                                releaseArgumentKey(itemCount - this.selectedCount);
                            } else {
                                // Every row passed, so the adapter gets the plain check-all flag
                                // and no rows are counted as left over.
                                if (itemCount > 0) {
                                    Arrays.fill(checkStates, true);
                                }
                                adapter.invoke(437787, checkAll);
                                releaseArgumentKey(0);
                            }
                        } else {
                            adapter.invoke(283275, checkAll);
                            releaseArgumentKey(0);
                        }
                        dispatch(193315, this.selectedCount, itemCount);
                        showSelectedCount(this.selectedCount);
                    }
                    break;
                }

                // Activity results. Request 1000 reselects page 100 whatever the result. Request
                // 1001 with RESULT_OK (-1) refreshes through one code for box type 2, and through
                // the service registry's list refresher for box types 1 and 3. Other combinations
                // do nothing.
                case 3765: {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];
                    if (requestCode == 1000) {
                        notifyPageSelected(100);
                        break;
                    }
                    if (requestCode == 1001 && resultCode == -1) {
                        if (boxType == 2) {
                            dispatch(19324);
                            break;
                        }
                        if (boxType != 1 && boxType != 3) {
                            break;
                        }
                        ((ListRefresher) ServiceRegistry.getInstance().dispatch(263966)).dispatch(495754, true);
                    }
                    break;
                }

                // The superclass receives the reduced code, not the original message.
                default:
                    return super.dispatch(code, args);
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * Static accessors for helpers that hold a fragment reference.
     */
    public static ArrayList getSelectedList(ApprovalListFragment2 approvalListFragment2) {
        return approvalListFragment2.selectedList;
    }

    public static void setSelectedList(ApprovalListFragment2 approvalListFragment2,
                                       ArrayList arrayList) {
        approvalListFragment2.selectedList = arrayList;
    }

    /**
     * May return null, just like getCheckedItems.
     */
    public static ArrayList getCheckedItemsOf(ApprovalListFragment2 approvalListFragment2) {
        return approvalListFragment2.getCheckedItems();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and so never fails. The RuntimeException return type lets
        // callers write throw rethrow(t), which ends the path as far as the compiler is concerned.
        throw (T) thrown;
    }

}
