/*
 * Shows approval lists as tabs in a view pager, or a single department list, with search, toolbar
 * menu, keyboard shortcuts and an attachment-setting sheet. onCreateView reads category, mode,
 * read-only and pending-tab arguments and creates the helpers. onActivityCreated then sets up the
 * toolbar, bottom button, tabs and pager, in that order. buildTabs fills tabItems, which the tab
 * title/tag getters, the adapters and the menu actions read. Mode 103 collapses the list to the
 * current category's tab and skips the pager setup that registers the approval-count listener.
 * dispatch and access expose members and fields to other classes by numeric code.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.adapter.SearchOptionPagerManager;
import com.lansabex.mms.ui.component.TabPagerAdapter;
import com.lansabex.mms.ui.component.TabPagerFragment;

import java.util.ArrayList;

/**
 * Approval box screen showing one tab per approval list.
 */
public class WebContentFragment extends TabPagerFragment implements MainActivityUtil.OnApprovalCountChangedListener {

    /**
     * Selects the list shown: 0–4 match the entries of tabIds, and 5–8 are the department lists
     * handled by getTitleText and buildDepartmentTabs. 2 switches the search hint, and 7 and 8
     * hide the search action.
     */
    public int category;

    /**
     * Created in onCreateView from the container; initSearchView attaches its listener through
     * dispatch.
     */
    public SearchView searchView;

    /**
     * Replaced by a new list on every buildTabs call, so each rebuild is followed by a new
     * TabPagerAdapter or an updateTabs call. Null until the first build.
     */
    public ArrayList<FragmentTabInfo> tabItems;

    /**
     * The dialog last shown by showMoreMenu; showMoreMenu tears it down before creating the next
     * one.
     */
    public MoreMenuDialog moreMenuDialog;

    /**
     * Set by startRequest and handed to CacheStore.request; other classes read it through access.
     */
    public JsonPayloadBuilder networkReceiver;

    /**
     * Filled in performSearch from the first character of a helper result; copied into the tab
     * info when mode is 103.
     */
    public int pendingCount;

    /**
     * Read from the arguments and passed only to the pending tab, then reset to false once that
     * tab is built. It also hides batch approve and skips startRequest when true.
     */
    public boolean readOnly;

    /**
     * Order of entries sets tab order; the index of the entry equal to category becomes
     * selectedTab3.
     */
    public Integer[] tabIds = {0, 1, 2, 3, 4};

    /**
     * Returned by reference from getItems and itemsOf; this class never adds to it.
     */
    public ArrayList<MailMessage> items = new ArrayList<>();

    /**
     * Only written through access and only read through dispatch.
     */
    public boolean isShowing = false;

    /**
     * Index of the tab to select when the pager is set up; -1 means none and setupPager then
     * selects nothing.
     */
    public int selectedTab3 = -1;

    /**
     * Set in onCreateView from the helper for external builds only; it switches tab building to
     * buildDepartmentTabs and hides the tab bar.
     */
    public boolean isDepartment = false;

    /**
     * Tab argument forwarded to the pending tab once; buildApprovalTabs resets it to -1 after use.
     */
    public int pendingTabIndex = -1;
    /**
     * canApprove comes from the helper in onCreateView and is read through access. approvalTarget
     * is passed into the approval dialog and set through access. blocked makes onActivityCreated
     * show a toast instead of starting the request.
     */
    public boolean canApprove = false;
    public ApprovalListHelper tabHelper = null;
    public ApprovalTarget approvalTarget = null;
    public boolean blocked = false;

    /**
     * Passed as the callback handler to CacheStore.request in startRequest.
     */
    public Handler refreshHandler = new RefreshHandler(WebContentFragment.this);

    /**
     * Returns the field itself, so callers see and change the same list.
     */
    public ArrayList<MailMessage> getItems() {
        return items;
    }

    /**
     * Returns null when tabItems is not built yet, and also for an out-of-range position, because
     * the IndexOutOfBoundsException is caught and printed.
     */
    @Override
    public String getTabTitle(int pos) {
        try {
            if (tabItems != null) {
                return tabItems.get(pos).title;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same null and out-of-range handling as getTabTitle, returning the tag that setLabels and the
     * constructor gave the tab.
     */
    @Override
    public String getTabTag(int pos) {
        try {
            if (tabItems != null) {
                return tabItems.get(pos).tag;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getSearchHintText() {
        // Only category 2 uses the title hint; every other category uses the author hint.
        return category == 2 ? getResources().getString(R.string.search_hint_title)
                : getResources().getString(R.string.search_hint_author_approval);
    }

    /**
     * Starts from the generic approval title and replaces it only for department screens with
     * category 5 to 8. Example: isDepartment true and category 6 gives the received-list title;
     * category 3 keeps the generic title.
     */
    @Override
    public String getTitleText() {
        int res = R.string.main_item_approval;
        if (isDepartment) {
            switch (category) {
                case 5:
                    res = R.string.approval_dept_assigned;
                    break;
                case 6: {
                    res = R.string.approval_dept_received;
                    break;
                }
                case 7: {
                    res = R.string.approval_dept_shared;
                    break;
                }
                case 8: {
                    res = R.string.approval_dept_notified;
                }
            }
        }
        return getString(res);
    }

    /**
     * Rebuilds the tabs so the pending tab picks up the new count from MainActivity. The new list
     * reaches the pager only when it still holds a TabPagerAdapter; a SearchPagerAdapter is left
     * as is. The tab strip is refreshed in both cases.
     */
    @Override
    public void onApprovalCountChanged() {
        buildTabs();
        PagerAdapter adapter = getPagerAdapter();
        if (adapter instanceof TabPagerAdapter) {
            ((TabPagerAdapter) adapter).updateTabs(tabItems);
        }
        refreshTabs();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView has set category, currentMode, readOnly, isDepartment and
        // blocked, which every branch below depends on.
        super.onActivityCreated(savedInstanceState);

        // The request and the search view are started only in external builds, and only for a
        // writable, non-department screen outside mode 103. A blocked screen gets just the toast.
        if (AppConfig.IS_EXTERNAL_APP) {
            if (blocked) {
                showToast(getString(R.string.not_allowed_feature));
            } else if (!readOnly && !isDepartment && currentMode != 103) {
                startRequest();
                initSearchView();
            }
        }

        setToolbarMenuRes(R.menu.approval_toolbar_menu);

        // The normal list gets the menu icon, which opens the approval box. Department screens and
        // mode 103 get a back arrow, and the content description is set to match.
        if (currentMode != 103 && !isDepartment) {
            setNavigationIcon2(R.drawable.topbar_ic_memu_nor, R.string.approval_box, new ApprovalBoxClickListener(WebContentFragment.this));
            toolbar2.setNavigationContentDescription(R.string.approval_box);
        } else {
            setNavigationIcon2(R.drawable.topbar_ic_back_nor, R.string.btn_back, new BackClickListener(WebContentFragment.this));
            toolbar2.setNavigationContentDescription(R.string.btn_back);
        }

        // setupPager reads tabItems and selectedTab3, so buildTabs must run before it.
        setupBottomButtons();
        buildTabs();
        setupPager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defaults applied when there are no arguments: category 0 and mode 100.
        category = 0;
        currentMode = 100;

        if (getArguments() != null) {
            // Assigns and tests category in one step; a value of -1 means the category comes from
            // a string argument instead.
            if ((category = getArguments().getInt(TextCodec.decode("", (short) (KeyBase.value() ^ 0xffff8b0b),
                    (short) (KeyBase.value() ^ 0xfffffe9b)), 0)) == -1) {
                // In external builds, a config value that does not match the expected text
                // (compared ignoring case) marks the screen blocked. The config key is built code
                // point by code point, shifting each character's CharMapper index by an amount
                // from KeyOffset and its position.
                if (AppConfig.IS_EXTERNAL_APP) {
                    IConfigApp config = IConfigApp.getInstance();
                    short s = (short) (KeyOffset.value() ^ 0x482b);
                    short s1 = (short) (KeyOffset.value() ^ 0x4828);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharMapper mapper = CharMapper.of(c);
                        codes[n] = mapper.fromIndex(mapper.toIndex(c) - (s + n) - s1);
                        n++;
                    }
                    String code = config.getString(new String(codes, 0, n));
                    if (!NameCodec.decode("", (short) (KeyMask.value() ^ 0xfffff264),
                            (short) (KeyMask.value() ^ 0xfffff844)).equalsIgnoreCase(code)) {
                        blocked = true;
                    }
                }
                // An empty or missing string gives category 0; any other text goes through
                // Integer.parseInt, which throws NumberFormatException for non-digits.
                String value = getArguments().getString(WordCodec.unmask("", (short) (KeySeed.value() ^ 0xffffbe9f)));
                if (TextUtils.isEmpty(value)) {
                    category = 0;
                } else {
                    category = Integer.parseInt(value);
                }
            }
            // readOnly defaults to false when the argument is absent.
            readOnly = getArguments().getBoolean(LabelCodec.unmask("", (short) (KeyShift.value() ^ 0xffffb4b2)), false);
            Bundle arguments = getArguments();
            // Builds the mode argument key, offsetting each code point's index by a CodeTable
            // entry mixed with KeyStep and the position n. A missing key leaves currentMode at
            // 100.
            short s = (short) (KeyStep.value() ^ 0x1feb);
            short s1 = (short) (KeyStep.value() ^ 0x2365);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                codes[n] = mapper.fromIndex(mapper.toIndex(c) - (CodeTable.TABLE[n % CodeTable.TABLE.length] ^ n * s1 + s));
                n++;
            }
            currentMode = arguments.getInt(new String(codes, 0, n), 100);
            // pendingTabIndex defaults to -1, which means no tab request.
            pendingTabIndex = getArguments().getInt(KeyCodec.decode("", (short) (KeyFactor.value() ^ 0x5385),
                    (short) (KeyFactor.value() ^ 0x71cf)), -1);
        }
        // Mode 103 gets its own navigation level and page type; every other mode uses level 100.
        navigationLevel = 100;
        if (currentMode == 103) {
            navigationLevel = 103;
            pageType = 3;
        }

        // Both helpers take the container, so they exist before super.onCreateView builds the
        // view. canApprove is read once here.
        tabHelper = new ApprovalListHelper(container);
        searchView = new SearchView(container);
        canApprove = (Boolean) tabHelper.dispatch(605188);

        setEditTitle(getString(R.string.approval_once_approval_title), false);

        // Department status depends on the category read above, so this must follow the argument
        // parsing.
        if (AppConfig.IS_EXTERNAL_APP) {
            isDepartment = (Boolean) tabHelper.dispatch(502177, category);
        }

        // The base view is created last, after all fields it may query through the overridden
        // getters are set.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Casts the activity to MainActivity to remove the listener that setupPager added.
        super.onDestroyView();
        ((MainActivity) getActivity()).removeApprovalCountListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 5 * 60 = 300 is passed both to hasRecentCheck and to the refresh dialog.
        int MIN_DURATION = 5 * 60;
        AppSettings appSettings = AppSettings.getInstance();
        // The refresh dialog is shown only when no check happened within MIN_DURATION. Its
        // fragment tag is built by the same code point shifting, here using KeyNoise.
        if (!appSettings.hasRecentCheck(MIN_DURATION)) {
            RefreshDialog fragment = (RefreshDialog) RefreshDialog.dispatch(637534, MIN_DURATION);
            FragmentManager fragmentManager = getFragmentManager();
            short s = (short) (KeyNoise.value() ^ 0x258e);
            short s1 = (short) (KeyNoise.value() ^ 0x2878);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                codes[n] = mapper.fromIndex(s + n + mapper.toIndex(c) - s1);
                n++;
            }
            fragment.show(fragmentManager, new String(codes, 0, n));
        }
    }

    @Override
    public void onSearchTextChanged(String keyword) {
        // The first keystroke swaps in a SearchPagerAdapter without a tab bar; later keystrokes
        // reuse it and only push the new keyword into the pager.
        if (!(getPagerAdapter() instanceof SearchPagerAdapter)) {
            setPagerAdapterWithTabs(new SearchPagerAdapter(this), false, false);
        }
        SearchOptionPagerManager.setSearchKeyword(viewPager, keyword);
    }

    /**
     * Sets the visibility of each known action from the mode, flags and config before the base
     * class prepares the menu. Null items are skipped and unknown ids are left as they are.
     */
    @Override
    public void onMenuPrepared(Menu menu) {
        if (menu != null) {
            final int size = menu.size();
            for (int i = 0; i < size; i++) {
                final MenuItem item = menu.getItem(i);
                if (item == null)
                    continue;
                final int itemId = item.getItemId();
                if (itemId == R.id.action_more) {
                    // The more action is hidden only in mode 103.
                    if (currentMode == 103) {
                        item.setVisible(false);
                    } else {
                        item.setVisible(true);
                    }
                } else if (itemId == R.id.action_batch_approve) {
                    // Batch approve needs normal mode, a writable screen and a non-department
                    // list, all three.
                    if (currentMode != 103 && !readOnly && !isDepartment) {
                        item.setVisible(true);
                    } else {
                        item.setVisible(false);
                    }
                } else if (itemId == R.id.action_search) {
                    // Search is hidden for categories 7 and 8 only.
                    if (category == 7 || category == 8) {
                        item.setVisible(false);
                    } else {
                        item.setVisible(true);
                    }
                } else if (itemId == R.id.action_search_remove) {
                    // The clear-search action appears only in mode 103 with a non-empty keyword.
                    boolean visible = currentMode == 103 && !TextUtils.isEmpty(getSearchKeyword());
                    item.setVisible(visible);
                } else if (itemId == R.id.action_attach_setting) {
                    IConfigApp config = IConfigApp.getInstance();
                    short s = (short) (KeySeed.value() ^ 0xffff939a);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharMapper mapper = CharMapper.of(c);
                        codes[n] = mapper.fromIndex(s + s + s + n + mapper.toIndex(c));
                        n++;
                    }
                    item.setVisible(config.getBoolean(new String(codes, 0, n)));
                } else if (itemId == R.id.action_new_approval) {
                    // The config key is a built prefix followed by another config value. The item
                    // shows only when the stored value matches a fixed text ignoring case and the
                    // mode is not 103.
                    IConfigApp config = IConfigApp.getInstance();
                    short s = (short) (KeyStep.value() ^ 0x5333);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharMapper mapper = CharMapper.of(c);
                        codes[n] = mapper.fromIndex(mapper.toIndex(c) - (CodeTable.TABLE[n % CodeTable.TABLE.length] ^ s + n));
                        n++;
                    }
                    String prefix = new String(codes, 0, n);
                    StringBuilder builder = new StringBuilder(prefix);
                    IConfigApp config2 = IConfigApp.getInstance();
                    short s2 = (short) (KeyBase.value() ^ 0xffffd61b);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int c = reader2.next();
                        CharMapper mapper = CharMapper.of(c);
                        int index = mapper.toIndex(c);
                        codes2[n2] = mapper.fromIndex((CodeTable.TABLE[n2 % CodeTable.TABLE.length] ^ s2 + s2 + n2) + index);
                        n2++;
                    }
                    String code = config.getString(builder.append(config2.getString(new String(codes2, 0, n2))).toString());
                    short s3 = (short) (KeyShift.value() ^ 0xffffe6e6);
                    int[] codes3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int n3 = 0;
                    while (reader3.hasNext()) {
                        int c = reader3.next();
                        CharMapper mapper = CharMapper.of(c);
                        codes3[n3] = mapper.fromIndex(s3 + n3 + mapper.toIndex(c));
                        n3++;
                    }
                    if (new String(codes3, 0, n3).equalsIgnoreCase(code) && currentMode != 103) {
                        item.setVisible(true);
                    } else {
                        item.setVisible(false);
                    }

                }
            }
        }
        // Called after the loop, so the base class sees the visibilities set here.
        super.onMenuPrepared(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // The base class handles the item first; this method acts only on items it did not
        // consume, and returns false for ids it does not know either.
        boolean isConsumed = super.onMenuItemClick(item);
        if (!isConsumed) {
            isConsumed = true;
            final int itemId = item.getItemId();
            switch (itemId) {
                case R.id.action_search: {
                    // In mode 103 the search is re-run on the current tab with type 0; otherwise
                    // the approval screen for the current tab's category is opened.
                    if (currentMode == 103) {
                        performSearch(getCurrentTabPosition(), 0);
                    } else {
                        showCurrentApprovalFragments();
                    }
                    break;
                }
                case R.id.action_search_remove: {
                    onStateChanged(true);
                    break;
                }
                case R.id.action_more: {
                    // The current tab's title is passed with the more menu resource to
                    // pushFragment. It assumes tabItems holds an entry at the current tab
                    // position.
                    String code = tabItems.get(getCurrentTabPosition()).title;
                    int menuRes = R.menu.approval_more_menu;
                    pushFragment(code, menuRes);
                    break;
                }
                case R.id.action_attach_setting: {
                    showDialog(R.string.menu_list_attach_setting);
                    break;
                }
                default:
                    isConsumed = false;
            }
        }
        return isConsumed;
    }

    @Override
    public DialogFragment createDialog(int res) {
        // Only the attachment-setting resource id yields a dialog; any other id gives null.
        return res != R.string.menu_list_attach_setting ? null : createAttachSettingSheet();
    }

    /**
     * Builds the attachment display sheet. The thumbnail and check box start from a config value:
     * matching the fixed text shows the icon view unchecked, anything else shows the chip view
     * checked. Tapping the row toggles both through AttachmentToggleListener. OK hands the check
     * box to OkClickListener; Cancel has no listener.
     */
    private DialogFragment createAttachSettingSheet() {
        ApprovalBottomSheet instance = ApprovalBottomSheet.newInstance(SheetHeight.WRAP_CONTENT, SheetStyle.WHITE);
        instance.dispatch(560309, R.string.menu_list_attach_setting);
        View view = View.inflate(getContext(), R.layout.layout_bottom_sheet_attach_setting, null);
        instance.dispatch(598921, view);
        ImageView thumbnail = view.findViewById(R.id.list_item_sample);
        View checkLayout = view.findViewById(R.id.check_layout);
        CheckBox checkBox = view.findViewById(com.lansabex.core.R.id.checkbox);
        String setting = IConfigApp.getInstance().getString(CodeTable.unmask("", (short) (KeyNoise.value() ^ 0x1e18)));
        if (LabelCodec.unscramble("", (short) (KeyFactor.value() ^ 0xd6e)).equals(setting)) {
            thumbnail.setImageResource(R.drawable.img_attachement_icon_view);
            checkBox.setChecked(false);
        } else {
            thumbnail.setImageResource(R.drawable.img_attachement_chip_view);
            checkBox.setChecked(true);
        }
        checkLayout.setOnClickListener(new AttachmentToggleListener(this, checkBox, thumbnail));

        instance.dispatch(270595, getResources().getString(R.string.btn_ok), new OkClickListener(this, checkBox));
        instance.dispatch(412223, getResources().getString(R.string.btn_cancel), null);
        return instance;
    }

    private void setupPager() {
        // Mode 103 shows search history and records a page view, then returns. The tab adapter and
        // the approval-count listener are never set up in that mode.
        if (currentMode == 103) {
            setToolbarScrollable(false);

            showSearchHistory();

            short s = (short) (KeySeed.value() ^ 0xffff8ebe);
            short s1 = (short) (KeySeed.value() ^ 0xffffe49b);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                codes[n] = mapper.fromIndex(mapper.toIndex(c) - (n * s1 ^ s));
                n++;
            }
            pushPageView(new String(codes, 0, n));
            return;
        }

        TabPagerAdapter adapter = new TabPagerAdapter(this, tabItems);
        // The tab strip is shown only for non-department screens, which have one tab.
        setPagerAdapterWithTabs(adapter, !isDepartment, false);

        // selectedTab3 stays -1 when no tab id equals category, and then nothing is selected. A
        // page view with the tag is pushed here only when the selected index is 0.
        if (selectedTab3 >= 0) {
            selectTab(selectedTab3);

            if (selectedTab3 == 0) {
                pushPageView(getTabTag(0));
            }
        }
        ((MainActivity) getActivity()).addApprovalCountListener(this);
    }

    @Override
    public void performSearch(int position, int type) {
        // The base search runs first; the rest updates pendingCount and, with a keyword, rebuilds
        // the tabs.
        super.performSearch(position, type);
        try {
            hideKeyboardFromDecor();
            try {
                // Takes only the first character of the helper's string. Example: "37" gives 3. A
                // parse failure or null keeps the previous count.
                pendingCount = Integer.parseInt(((String) tabHelper.dispatch(315473, type, category)).substring(0, 1));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With an empty keyword the current adapter stays. Otherwise the tabs are rebuilt (one
            // tab in mode 103) and shown without a tab bar at the requested position.
            if (!TextUtils.isEmpty(getSearchKeyword())) {
                buildTabs();
                TabPagerAdapter adapter = new TabPagerAdapter(this, tabItems);
                setPagerAdapterWithTabs(adapter, false, false);

                selectTab(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers SearchListener together with a config string whose key is built from shifted code
     * points.
     */
    private void initSearchView() {
        IConfigApp config = IConfigApp.getInstance();
        short s = (short) (KeyNoise.value() ^ 0x48ab);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharMapper mapper = CharMapper.of(c);
            codes[n] = mapper.fromIndex((s ^ n) + mapper.toIndex(c));
            n++;
        }
        searchView.dispatch(19316, config.getString(new String(codes, 0, n)), new SearchListener(WebContentFragment.this));
    }

    @Override
    public void dispatchKeyEvent(int keyCode, KeyEvent event) {
        // The base class handles the event first. Ctrl+Shift combinations stop here, Ctrl+D opens
        // the approval dialog, and Shift-only presses do nothing.
        super.dispatchKeyEvent(keyCode, event);

        // Ctrl+Shift and Shift-only shortcuts are not handled on this screen
        if (event.isCtrlPressed() && event.isShiftPressed()) {
            return;
        }
        if (event.isCtrlPressed()) {
            if (keyCode == KeyEvent.KEYCODE_D) {
                showApprovalDialog();
            }
        } else if (!event.isShiftPressed()) {
            FragmentActivity activity = getActivity();

            // Plain number keys open other approval categories: 1 opens 2, 3 opens 0, 4 opens 3, 5
            // opens 1, 6 opens 4. Slash reopens the current tab's category. Each requires the host
            // to be MainActivity.
            if (keyCode == KeyEvent.KEYCODE_1) {
                if (activity instanceof MainActivity)
                    MainActivityUtil.getInstance().showApprovalFragments((MainActivity) activity, 2);
            } else if (keyCode == KeyEvent.KEYCODE_SLASH) {
                showCurrentApprovalFragments();
            } else if (keyCode == KeyEvent.KEYCODE_3) {
                if (activity instanceof MainActivity)
                    MainActivityUtil.getInstance().showApprovalFragments((MainActivity) activity, 0);
            } else if (keyCode == KeyEvent.KEYCODE_4) {
                if (activity instanceof MainActivity)
                    MainActivityUtil.getInstance().showApprovalFragments((MainActivity) activity, 3);
            } else if (keyCode == KeyEvent.KEYCODE_5) {
                if (activity instanceof MainActivity)
                    MainActivityUtil.getInstance().showApprovalFragments((MainActivity) activity, 1);
            } else if (keyCode == KeyEvent.KEYCODE_6) {
                if (activity instanceof MainActivity)
                    MainActivityUtil.getInstance().showApprovalFragments((MainActivity) activity, 4);
            }
        }
    }

    /**
     * Puts approvalTarget, which may be null, into the arguments under a built key, then shows the
     * dialog with a built tag and the flag true.
     */
    private void showApprovalDialog() {
        ApprovalDialog dialog = new ApprovalDialog();
        Bundle b = new Bundle();
        b.putSerializable(ArgCodec.decode("", (short) (KeyShift.value() ^ 0xffff9507),
                (short) (KeyShift.value() ^ 0xffff92cd)), approvalTarget);
        FragmentManager fragmentManager = getFragmentManager();
        short s = (short) (KeySeed.value() ^ 0xffff95fc);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharMapper mapper = CharMapper.of(c);
            codes[n] = mapper.fromIndex(mapper.toIndex(c) - (s ^ n));
            n++;
        }
        dialog.showWithArguments(fragmentManager, b, new String(codes, 0, n), true);
    }

    private void showMoreMenu() {
        // The previous dialog's onDestroyView is called directly and the reference cleared before
        // a new one is made.
        MoreMenuDialog previous = moreMenuDialog;
        if (previous != null) {
            previous.onDestroyView();
            moreMenuDialog = null;
        }
        FragmentManager fragmentManager = getFragmentManager();
        // Without a fragment manager, a level 4 log entry is written and no dialog is shown.
        if (fragmentManager == null) {
            String logTag = MDApp.GLOBAL_TAG;
            short s = (short) (KeyOffset.value() ^ 0x18f);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                codes[n] = mapper.fromIndex((s ^ n) + mapper.toIndex(c));
                n++;
            }
            IMDLog.push(logTag, new String(codes, 0, n), 4);
            return;
        }
        Bundle b = new Bundle();
        // The title comes from the tab at index category, not from the current tab position.
        String code = tabItems.get(category).title;
        short s1 = (short) (KeyNoise.value() ^ 0x4cd8);
        int[] codes1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int n1 = 0;
        while (reader1.hasNext()) {
            int c = reader1.next();
            CharMapper mapper = CharMapper.of(c);
            codes1[n1] = mapper.fromIndex(mapper.toIndex(c) - (s1 + n1));
            n1++;
        }
        // The arguments hold three entries: the title, the more menu resource and this fragment's
        // container id. Each key is built by shifting code points.
        b.putString(new String(codes1, 0, n1), code);
        short s2 = (short) (KeyBase.value() ^ 0xffffa343);
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int n2 = 0;
        while (reader2.hasNext()) {
            int c = reader2.next();
            CharMapper mapper = CharMapper.of(c);
            codes2[n2] = mapper.fromIndex(mapper.toIndex(c) - (s2 + s2 + n2));
            n2++;
        }
        b.putInt(new String(codes2, 0, n2), R.menu.approval_more_menu);
        short s3 = (short) (KeyOffset.value() ^ 0x3744);
        short s4 = (short) (KeyOffset.value() ^ 0x78a);
        int[] codes3 = new int["".length()];
        CodePointReader reader3 = new CodePointReader("");
        int n3 = 0;
        while (reader3.hasNext()) {
            int c = reader3.next();
            CharMapper mapper = CharMapper.of(c);
            codes3[n3] = mapper.fromIndex(mapper.toIndex(c) - (n3 * s4 ^ s3));
            n3++;
        }
        b.putInt(new String(codes3, 0, n3), getId());

        moreMenuDialog = new MoreMenuDialog();
        moreMenuDialog.setArguments(b);

        // The field was just assigned, so this check only guards against a null reference.
        MoreMenuDialog dialog = moreMenuDialog;
        if (dialog == null) {
            return;
        }
        String tag = NameCodec.unmask("", (short) (KeySeed.value() ^ 0xfffff6a2));
        // A failure to show, such as a state-loss exception, is logged at level 5 instead of being
        // thrown.
        try {
            dialog.show(fragmentManager, tag);
        } catch (Exception err) {
            IMDLog.push(MDApp.GLOBAL_TAG, KeyCodec.unmask("", (short) (KeyOffset.value() ^ 0x2d0d)), 5);
        }
    }

    /**
     * Reads an integer from the current tab through accessField code 6441 and opens that approval
     * screen with flag true. It does nothing when the host is not MainActivity.
     */
    private void showCurrentApprovalFragments() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            MainActivityUtil.getInstance().showApprovalFragments((MainActivity) activity,
                    ((Integer) FragmentTabInfo.accessField(6441, tabItems.get(getCurrentTabPosition()))).intValue(), true);
        }
    }

    /**
     * Rebuilds the tabs, installs a fresh adapter with the tab bar hidden for department screens,
     * and selects the given position. Any failure is printed and ignored.
     */
    private void reloadTabs(int position) {
        try {
            buildTabs();
            TabPagerAdapter adapter = new TabPagerAdapter(this, tabItems);
            setPagerAdapterWithTabs(adapter, !isDepartment, false);
            selectTab(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Department screens get the single-tab build; all others get the tab-per-list build.
     */
    private void buildTabs() {
        if (isDepartment) {
            buildDepartmentTabs();
        } else {
            buildApprovalTabs();
        }
    }

    /**
     * Creates one tab per entry of tabIds. position counts the tabs created, so it is 0–4 for the
     * default array. Each tab gets labels and the current mode.
     */
    private void buildApprovalTabs() {
        tabItems = new ArrayList<>();
        FragmentTabInfo item = null;
        int position = 0;
        for (int index = 0; index < tabIds.length; index++) {
            int id = tabIds[index];
            switch (id) {
                case 0: {
                    // Only the pending tab receives readOnly, the approval count from MainActivity
                    // and pendingTabIndex. Resetting both afterwards makes them apply to one
                    // build. Example: opened read-only with pendingTabIndex 2, the next rebuild
                    // from onApprovalCountChanged creates the pending tab with false and -1.
                    item = new FragmentTabInfo(position, id, getString(R.string.approval_pending_list), currentMode, readOnly);
                    if (getActivity() != null && getActivity() instanceof MainActivity) {
                        FragmentTabInfo.accessField(592302, item, ((MainActivity) getActivity()).getApprovalCount());
                    }
                    FragmentTabInfo.accessField(366973, item, pendingTabIndex);
                    short s = (short) (KeyFactor.value() ^ 0xc6f);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharMapper mapper = CharMapper.of(c);
                        codes[n] = mapper.fromIndex(s + s + n + mapper.toIndex(c));
                        n++;
                    }
                    item.setLabels(new String(codes, 0, n), LabelCodec.unmask("", (short) (KeyStep.value() ^ 0x7ea9)));
                    readOnly = false;
                    pendingTabIndex = -1;
                    position++;
                    break;
                }
                case 1: {
                    // Non-pending tabs are always built writable.
                    item = new FragmentTabInfo(position, id, getString(R.string.approval_approved_list), currentMode, false);
                    String first = FieldCodec.decode("", (short) (KeyNoise.value() ^ 0x117e),
                            (short) (KeyNoise.value() ^ 0x4d4a));
                    short s1 = (short) (KeySeed.value() ^ 0xffffc340);
                    short s2 = (short) (KeySeed.value() ^ 0xffffc32b);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharMapper mapper = CharMapper.of(c);
                        int charIndex = mapper.toIndex(c);
                        codes[n] = mapper.fromIndex((CodeTable.TABLE[n % CodeTable.TABLE.length] ^ s1 + s1 + n * s2) + charIndex);
                        n++;
                    }
                    item.setLabels(first, new String(codes, 0, n));
                    position++;
                    break;
                }
                case 2: {
                    item = new FragmentTabInfo(position, id, getString(R.string.approval_submit_list), currentMode, false);
                    short s = (short) (KeyShift.value() ^ 0xffff9a7d);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharMapper mapper = CharMapper.of(c);
                        codes[n] = mapper.fromIndex(s + n + mapper.toIndex(c));
                        n++;
                    }
                    String first = new String(codes, 0, n);
                    short s2 = (short) (KeyBase.value() ^ 0xffffb0ce);
                    short s3 = (short) (KeyBase.value() ^ 0xffff8579);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int c = reader2.next();
                        CharMapper mapper = CharMapper.of(c);
                        codes2[n2] = mapper.fromIndex((n2 * s3 ^ s2) + mapper.toIndex(c));
                        n2++;
                    }
                    item.setLabels(first, new String(codes2, 0, n2));
                    position++;
                    break;
                }
                case 3: {
                    item = new FragmentTabInfo(position, id, getString(R.string.approval_preliminary_list), currentMode, false);
                    short s = (short) (KeyNoise.value() ^ 0x57cc);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharMapper mapper = CharMapper.of(c);
                        codes[n] = mapper.fromIndex(mapper.toIndex(c) - (CodeTable.TABLE[n % CodeTable.TABLE.length] ^ s + n));
                        n++;
                    }
                    item.setLabels(new String(codes, 0, n),
                            WordCodec.unscramble("", (short) (KeySeed.value() ^ 0xffffb549)));
                    position++;
                    break;
                }
                case 4: {
                    item = new FragmentTabInfo(position, id, getString(R.string.approval_notification_list), currentMode, false);
                    String first = ValueCodec.decode("", (short) (KeyShift.value() ^ 0xffffc05d),
                            (short) (KeyShift.value() ^ 0xffffa6f7));
                    short s1 = (short) (KeyShift.value() ^ 0xffff9bd2);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharMapper mapper = CharMapper.of(c);
                        codes[n] = mapper.fromIndex(s1 + s1 + s1 + n + mapper.toIndex(c));
                        n++;
                    }
                    item.setLabels(first, new String(codes, 0, n));
                    position++;
                    break;
                }
                // Ids outside 0–4 create no new item; the default tabIds never reach this branch.
                default:
                    break;
            }
            // Records the index of the tab matching the category. Example: category 3 with the
            // default order gives selectedTab3 3.
            if (category == tabIds[index].intValue()) {
                selectedTab3 = index;
            }
            if (currentMode == 103) {
                // search mode keeps only the tab of the current category
                selectedTab3 = 0;
                item.position = 0;
                FragmentTabInfo.accessField(592302, item, 0);
                FragmentTabInfo.accessField(109454, item, getSearchKeyword());
                FragmentTabInfo.accessField(366975, item, pendingCount);
                if (category == tabIds[index].intValue()) {
                    tabItems.add(item);
                }
            } else {
                tabItems.add(item);
            }
        }
    }

    /**
     * Builds exactly one tab at position 0 for categories 5–8, with fixed labels. Other categories
     * leave item null.
     */
    private void buildDepartmentTabs() {
        tabItems = new ArrayList<>();
        FragmentTabInfo item;
        switch (category) {
            case 5: {
                item = new FragmentTabInfo(0, 5, getString(R.string.approval_dept_assigned), currentMode, false);
                String first = CodeTable.unmask("", (short) (KeyFactor.value() ^ 0x5b51));
                short s1 = (short) (KeyMask.value() ^ 0xfffff3af);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharMapper mapper = CharMapper.of(c);
                    codes[n] = mapper.fromIndex(mapper.toIndex(c) - (s1 + s1 + n));
                    n++;
                }
                item.setLabels(first, new String(codes, 0, n));
                break;
            }
            case 6: {
                item = new FragmentTabInfo(0, 6, getString(R.string.approval_dept_received), currentMode, false);
                short s = (short) (KeyMask.value() ^ 0xffff9e67);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharMapper mapper = CharMapper.of(c);
                    codes[n] = mapper.fromIndex(mapper.toIndex(c) - (s ^ n));
                    n++;
                }
                item.setLabels(new String(codes, 0, n), LabelCodec.reveal("", (short) (KeyMask.value() ^ 0xffff9b43)));
                break;
            }
            case 7: {
                item = new FragmentTabInfo(0, 7, getString(R.string.approval_dept_shared), currentMode, false);
                short s = (short) (KeyStep.value() ^ 0x1440);
                short s1 = (short) (KeyStep.value() ^ 0x36b7);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharMapper mapper = CharMapper.of(c);
                    codes[n] = mapper.fromIndex(s + n + mapper.toIndex(c) - s1);
                    n++;
                }
                item.setLabels(new String(codes, 0, n),
                        ArgCodec.decode("", (short) (KeyShift.value() ^ 0xffffa2b8),
                                (short) (KeyShift.value() ^ 0xffffd89f)));
                break;
            }
            case 8: {
                item = new FragmentTabInfo(0, 8, getString(R.string.approval_dept_notified), currentMode, false);
                item.setLabels(KeyCodec.unscramble("", (short) (KeyFactor.value() ^ 0xea1),
                                (short) (KeyFactor.value() ^ 0x7d96)),
                        KeyCodec.decode("", (short) (KeyShift.value() ^ 0xffff87c7),
                                (short) (KeyShift.value() ^ 0xffffc4cd)));
                break;
            }
            default:
                item = null;
                break;
        }
        // A department screen has one tab, so index 0 is always the one selected.
        selectedTab3 = 0;
        // In mode 103 the single tab gets count 0, the search keyword and pendingCount, the same
        // way buildApprovalTabs prepares its kept tab.
        if (currentMode == 103) {
            item.position = 0;
            FragmentTabInfo.accessField(592302, item, 0);
            FragmentTabInfo.accessField(109454, item, getSearchKeyword());
            FragmentTabInfo.accessField(366975, item, pendingCount);
            tabItems.add(item);
            return;
        }
        tabItems.add(item);
    }

    private void startRequest() {
        // Each call replaces networkReceiver with a new builder before passing it and
        // refreshHandler to CacheStore.
        networkReceiver = new JsonPayloadBuilder();
        CacheStore.getInstance().request(getContext(), networkReceiver, refreshHandler);
    }

    private void setupBottomButtons() {
        // Installs one "next" button and hides it immediately at index 0.
        setBottomButtons(new String[]{getResources().getString(R.string.mail_view_next)});
        showBottomButton(0, false);
    }

    // Entry point through which other classes call members of this fragment by numeric code
    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo a value derived from KeySeed before it is matched, so callers
        // must pass codes whose remainder hits a case. Unmatched codes and void members return
        // null. Arguments are cast directly, so wrong types throw ClassCastException.
        switch (code % (0x2d86ed1b ^ KeySeed.value())) {
            case 2:
                return getTabTitle((Integer) args[0]);
            case 3:
                return getTabTag((Integer) args[0]);
            case 7:
                return getSearchHintText();
            case 73:
                onActivityCreated((Bundle) args[0]);
                return null;
            case 82:
                return onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
            case 85:
                onDestroyView();
                return null;
            case 99:
                onResume();
                return null;
            case 179:
                onSearchTextChanged((String) args[0]);
                return null;
            case 185:
                return getTitleText();
            case 198:
                return createDialog((Integer) args[0]);
            case 224:
                performSearch((Integer) args[0], (Integer) args[1]);
                return null;
            case 240:
                dispatchKeyEvent((Integer) args[0], (KeyEvent) args[1]);
                return null;
            // Codes 265 to 291 reach private helpers and fields that have no public method.
            case 265:
                return isShowing;
            case 266:
                return navigationLevel;
            case 267:
                navigationLevel = (Integer) args[0];
                return null;
            case 268:
                showApprovalDialog();
                return null;
            case 269:
                showMoreMenu();
                return null;
            case 270:
                // The new readOnly takes effect through reloadTabs(0), which rebuilds from tab 0.
                // buildApprovalTabs clears the flag again after the pending tab is built.
                readOnly = (Boolean) args[0];
                reloadTabs(0);
                return null;
            case 271:
                showCurrentApprovalFragments();
                return null;
            case 272:
                reloadTabs((Integer) args[0]);
                return null;
            case 284:
                initSearchView();
                return null;
            case 285:
                return createAttachSettingSheet();
            case 286:
                buildApprovalTabs();
                return null;
            case 287:
                buildDepartmentTabs();
                return null;
            case 288:
                buildTabs();
                return null;
            case 289:
                startRequest();
                return null;
            case 290:
                setupBottomButtons();
                return null;
            case 291:
                setupPager();
                return null;
            case 3808:
                onApprovalCountChanged();
                return null;
            case 4194:
                return onMenuItemClick((MenuItem) args[0]);
            case 6335:
                onMenuPrepared((Menu) args[0]);
                return null;
            default:
                return null;
        }
    }

    // Field access for other classes, selected by numeric code
    public static Object access(int code, Object... args) {
        // Uses the same modulo as dispatch. args[0] must be a WebContentFragment for every case
        // except 283, and the setter cases return null.
        switch (code % (0x2d86ed1b ^ KeySeed.value())) {
            case 274:
                return ((WebContentFragment) args[0]).networkReceiver;
            case 275:
                return ((WebContentFragment) args[0]).approvalTarget;
            case 277:
                return ((WebContentFragment) args[0]).canApprove;
            case 278:
                ((WebContentFragment) args[0]).isShowing = (Boolean) args[1];
                return null;
            case 279:
                ((WebContentFragment) args[0]).approvalTarget = (ApprovalTarget) args[1];
                return null;
            case 281:
                return ((WebContentFragment) args[0]).toolbar2;
            case 282:
                return ((WebContentFragment) args[0]).currentMode;
            case 283:
                // Returns the shared static value and ignores args.
                return SharedState.current;
            default:
                return null;
        }
    }

    /**
     * Raw list of the fragment's items field, returned by reference.
     */
    public static ArrayList itemsOf(WebContentFragment fragment) {
        return fragment.items;
    }

    /**
     * Null until buildTabs has run; after a rebuild, lists returned earlier are no longer the
     * fragment's current list.
     */
    public static ArrayList tabItemsOf(WebContentFragment fragment) {
        return fragment.tabItems;
    }

}
