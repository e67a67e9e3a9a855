/*
 * Runs a home search screen: a search box, a history panel with employee and keyword lists, and a
 * result panel of tabbed pages in a ViewPager whose child fragments receive the typed text.
 * onCreateView builds everything in a fixed order: inflate the root, look up views, attach
 * listeners and input filters, create history adapters, add tabs and the pager, then show the
 * history panel. Integer codes sent to dispatch and dispatchStatic reach private methods and
 * fields from helper classes, chosen by the remainder of the code modulo a value derived from
 * DispatchSeed. Page fragments register callbacks by pager position in pageListeners, and redraw
 * and update calls go only to the current page's callback. Back presses either pop the activity
 * back stack or switch from results back to history.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;
import com.lansabex.mms.ui.util.StatusBarUtil;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class HomeSearchFragment extends CommonFragment implements SplitCoordinatorLayout.RedrawListListener {
    /**
     * Set once in the static initializer from character loops keyed by seed values; shared by the
     * whole class.
     */
    public static final String TAG_PREFIX;
    public static final String KEY_PATH;
    public static final String KEY_SUFFIX;
    public static final String KEY_PREFIX;
    public static final String KEY_HOST;
    public RecyclerView employeeHistoryList;
    public LinearLayout historyEmptyLayout;
    public View rootView;
    /**
     * Callbacks keyed by pager position, created lazily by registerPageListener and emptied in
     * onDetach.
     */
    public HashMap<Integer, ListItemCallback2> pageListeners;
    public LinearLayout searchResultLayout;
    public SearchHistoryAdapter keywordHistoryAdapter;
    public ImageView removeIcon;
    public SearchPagerAdapter pagerAdapter;
    /**
     * Held text read and written only through dispatchStatic cases 16 and 171.
     */
    public String query;
    public LinearLayout historyHeaderLayout;
    public NestedScrollView historyScrollView;
    /**
     * Decided in onCreateView before initializeTabsAndPager runs, because that method reads it to
     * decide whether a fourth tab is added.
     */
    public boolean hasApprovalTab;
    public TextView removeHistoryButton;
    public RecyclerView keywordHistoryList;
    public EditText searchEdit;
    public ViewPager resultPager;
    public TabLayout resultTabs;
    public ImageView backButton;
    public EmployeeSearchHistoryAdapter employeeAdapter;

    /**
     * Both observers are registered on their adapters in initializeAdapters, so adapter data
     * changes reach this fragment through them.
     */
    public RecyclerView.AdapterDataObserver employeeDataObserver = new EmptyStateObserver(this);
    public RecyclerView.AdapterDataObserver keywordDataObserver = new PollAdapterObserver(this);

    static {
        // The expression on the next lines, (~a & b | ~b & a), is a XOR b, so key is StaticSeed ^
        // 0x4b5804ad ^ StaticSeed cut to a short; it reduces to the constant alone when both calls
        // return the same value.
        int seedMask = StaticSeed.value() ^ 0x4b5804ad;
        int seed = StaticSeed.value();
        short key = (short) (~seedMask & seed | ~seed & seedMask);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            // Each code point gets its own key from KeyTable.KEYS, cycling with the modulo, so the
            // table is reused from its start once index passes its length.
            short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
            // (key & index) + (key | index) equals key + index, and the masked form on the next
            // line is tableKey XOR that sum.
            int shift = (key & index) + (key | index);
            codes[index] = codec.fromOffset(offset - ((tableKey | shift) & (~tableKey | ~shift)));
            // (index & 1) + (index | 1) equals index + 1, a plain step forward; index also ends as
            // the length passed to new String.
            index = (index & 1) + (index | 1);
        }
        TAG_PREFIX = new String(codes, 0, index);
        // Both halves use the (~a & b | ~b & a) form, so pathMask is 0x6d314f4d XOR 0xb295a31, and
        // pathKey is pathMask XOR 0x66182c37 by the same identity.
        int pathMask = ~187259441 & 0x6d314f4d | ~1831948109 & 0xb295a31;
        int pathKey = (pathMask | 0x66182c37) & (~pathMask | ~1712860215);
        int pathSeed = RuntimeSeed.value();
        KEY_PATH = TextDecoder.decode("", (short) ((pathSeed | pathKey) & (~pathSeed | ~pathKey)));
        // KEY_SUFFIX uses the key ConfigSeed XOR (0x5e33fd2 XOR 0x5e304b1); no loop runs here,
        // since LabelDecoder does the work.
        KEY_SUFFIX = LabelDecoder.decode("", (short) (ConfigSeed.value() ^ (0x5e33fd2 ^ 0x5e304b1)));
        int viewSeed = ViewSeed.value();
        int prefixMask = (viewSeed | 0x2d41e390) & (~viewSeed | ~759292816);
        int stepMask = (0x4dd8ff09 | 0x5852f446) & (~1306066697 | ~1481831494);
        int textSeed = TextSeed.value();
        short prefixKey = (short) ((textSeed | prefixMask) & (~textSeed | ~prefixMask));
        // Java's & binds tighter than ^, so this is TextSeed XOR (stepMask XOR 0xea758a5a); the
        // two TextSeed calls are separate reads.
        short stepKey = (short) (TextSeed.value() ^ (stepMask | 0xea758a5a) & (~stepMask | ~-361395622));
        int[] prefixCodes = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixIndex = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            // The offset added grows with position: for stepKey 3, indexes 0, 1, 2 use steps 0, 3,
            // 6 before the XOR with prefixKey.
            int step = prefixIndex * stepKey;
            prefixCodes[prefixIndex] = codec.fromOffset((~prefixKey & step | ~step & prefixKey) + offset);
            // increments the index through carry propagation
            int carry = 1;
            while (carry != 0) {
                int sum = prefixIndex ^ carry;
                carry = (prefixIndex & carry) << 1;
                prefixIndex = sum;
            }
        }
        KEY_PREFIX = new String(prefixCodes, 0, prefixIndex);
        int dispatchSeed = DispatchSeed.value();
        int hostMask = ~1988741772 & 0x5b0f7a63 | ~1527741027 & 0x7689ca8c;
        int hostKeyMask = ~hostMask & dispatchSeed | ~dispatchSeed & hostMask;
        int configSeed = ConfigSeed.value();
        int mixSeed = MixSeed.value();
        short hostKey = (short) ((mixSeed | hostKeyMask) & (~mixSeed | ~hostKeyMask));
        // As with stepKey above, & binds before ^, so hostStep is MixSeed XOR (configSeed XOR
        // 0xeeb238ec), cut to a short.
        short hostStep = (short) (MixSeed.value() ^ (configSeed | 0xeeb238ec) & (~configSeed | ~-290309908));
        int[] hostCodes = new int["".length()];
        CodePointReader hostReader = new CodePointReader("");
        int hostIndex = 0;
        while (hostReader.hasNext()) {
            int codePoint = hostReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point drops by hostKey + hostIndex + hostStep, so the shift rises by one
            // for each later character.
            hostCodes[hostIndex] = codec.fromOffset(codec.toOffset(codePoint) - (hostKey + hostIndex) - hostStep);
            hostIndex++;
        }
        KEY_HOST = new String(hostCodes, 0, hostIndex);
    }

    /**
     * Public entry that forwards to dispatch so outside helpers can reach private members by code.
     */
    public Object handleFragmentAction(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * Arguments arrive untyped and are cast per case, so a caller must pass the right count and
     * types or get a ClassCastException or ArrayIndexOutOfBoundsException; codes matching no case
     * return null.
     */
    public Object dispatch(int code, Object... args) {
        Object result = null;
        switch (code % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 1:
                registerPageListener((Integer) args[0], (ListItemCallback2) args[1]);
                break;
            case 2:
                notifyActivity((Integer) args[0], (Integer) args[1]);
                break;
            case 3:
                searchCurrentPage((CharSequence) args[0]);
                break;
            case 4:
                submitSearch((CharSequence) args[0]);
                break;
            case 5:
                updateListItem((Integer) args[0], (Integer) args[1]);
                break;
            case 6:
                postKeyboardRunnable();
                break;
            case 73:
                onActivityCreated((Bundle) args[0]);
                break;
            case 82:
                result = onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
                break;
            case 86:
                onDetach();
                break;
            case 99:
                onResume();
                break;
            case 179:
                updateHistoryEmptyState();
                break;
            case 184:
                setKeyboardVisible((Boolean) args[0]);
                break;
            case 224:
                initializeViewComponents();
                break;
            case 225:
                inflateRootView((LayoutInflater) args[0], (ViewGroup) args[1]);
                break;
            case 226:
                applyConfigToUI();
                break;
            case 227:
                result = isAvailToSearch((String) args[0]);
                break;
            case 228:
                handleBackPressed();
                break;
            case 229:
                initializeAdapters();
                break;
            case 230:
                initializeTabsAndPager();
                bindCoreInteractions();
                break;
            case 231:
                searchEmployee((String) args[0], (String) args[1], (String) args[2]);
                break;
            case 232:
                showHistoryView();
                break;
            case 233:
                changeResultView();
                break;
            case 4984:
                redrawListItem();
                break;
            default:
                return null;
        }
        return result;
    }

    public void logClick(String locate, String key) {
        pushListClick(locate, key);
    }

    /**
     * Both static entry points share dispatchStatic; neither adds any behaviour of its own.
     */
    public static Object dispatchHolder(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    public static Object invokeStatic(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    /**
     * Field reads and member calls for a fragment given as args[0]; every case casts that
     * argument, so args must be non-empty and hold a HomeSearchFragment.
     */
    public static Object dispatchStatic(int code, Object... args) {
        Object result = null;
        switch (code % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 8:
                result = ((HomeSearchFragment) args[0]).employeeAdapter;
                break;
            case 9:
                result = ((HomeSearchFragment) args[0]).employeeHistoryList;
                break;
            case 10:
                result = ((HomeSearchFragment) args[0]).keywordHistoryList;
                break;
            case 11:
                result = ((HomeSearchFragment) args[0]).keywordHistoryAdapter;
                break;
            case 12:
                result = ((HomeSearchFragment) args[0]).removeIcon;
                break;
            case 13:
                result = ((HomeSearchFragment) args[0]).resultTabs;
                break;
            case 14:
                result = ((HomeSearchFragment) args[0]).resultPager;
                break;
            case 15:
                result = ((HomeSearchFragment) args[0]).searchEdit;
                break;
            case 16:
                result = ((HomeSearchFragment) args[0]).query;
                break;
            case 171:
                ((HomeSearchFragment) args[0]).query = (String) args[1];
                break;
            case 172:
                ((HomeSearchFragment) args[0]).updateHistoryEmptyState();
                break;
            case 173:
                result = ((HomeSearchFragment) args[0]).isAvailToSearch((String) args[1]);
                break;
            case 174:
                ((HomeSearchFragment) args[0]).handleBackPressed();
                break;
            case 175:
                ((HomeSearchFragment) args[0]).searchEmployee((String) args[1], (String) args[2], (String) args[3]);
                break;
            case 176:
                ((HomeSearchFragment) args[0]).showHistoryView();
                break;
            case 177:
                ((HomeSearchFragment) args[0]).changeResultView();
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * A second registration for the same position replaces the earlier callback, since HashMap.put
     * overwrites.
     */
    private void registerPageListener(int position, ListItemCallback2 listener) {
        if (pageListeners == null) {
            pageListeners = new HashMap<>();
        }
        pageListeners.put(position, listener);
    }

    /**
     * Does nothing unless the host is a MainActivity; this fragment's view id goes with the two
     * values so the activity can tell which fragment sent them.
     */
    private void notifyActivity(int first, int second) {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).dispatchTabChange(getId(), first, second);
        }
    }

    /**
     * Live-typing path: the page fragment is found in the child manager by tag plus pager index
     * (for example the built tag followed by "2" for the third page) and told with flag false.
     */
    private void searchCurrentPage(CharSequence text) {
        short tagKey = (short) (TextSeed.value() ^ 0xffff9187);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[index] = codec.fromOffset((tagKey ^ index) + codec.toOffset(codePoint));
            index++;
        }
        String tag = new String(codes, 0, index);
        // A null text, a missing pager or a found fragment that is not a TextInputCallback all
        // throw inside the try and are only printed, so typing never crashes the screen.
        try {
            String keyword = text.toString().trim();
            TextInputCallback fragment = (TextInputCallback) getChildFragmentManager()
                    .findFragmentByTag(tag + resultPager.getCurrentItem());
            if (fragment != null) {
                fragment.onSearchTextChanged(keyword, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Submit path, same lookup as searchCurrentPage but with the flag true; its tag comes from its
     * own loop and key.
     */
    private void submitSearch(CharSequence text) {
        short tagKey = (short) (RuntimeSeed.value() ^ 0x6d9b);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[index] = codec.fromOffset(codec.toOffset(codePoint) - (tagKey + index));
            index++;
        }
        String tag = new String(codes, 0, index);
        try {
            String keyword = text.toString().trim();
            TextInputCallback fragment = (TextInputCallback) getChildFragmentManager()
                    .findFragmentByTag(tag + resultPager.getCurrentItem());
            if (fragment != null) {
                fragment.onSearchTextChanged(keyword, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void redrawListItem() {

        // Only the page the pager currently shows is redrawn; other registered pages stay as they
        // are.
        try {
            if (pageListeners != null) {
                int pos = resultPager.getCurrentItem();
                ListItemCallback2 callback = pageListeners.get(pos);
                if (callback != null) {
                    callback.redrawListItem();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards type and position unchanged to the current page's callback; with no map or no
     * callback for that page nothing happens.
     */
    public void updateListItem(int type, int position) {

        try {
            if (pageListeners != null) {
                int pos = resultPager.getCurrentItem();
                ListItemCallback2 callback = pageListeners.get(pos);
                if (callback != null) {
                    callback.updateItem(type, position);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The configured value is looked up by a key built at run time, then compared below
        // without regard to case.
        String approveTabText = IConfigApp.getInstance().getString(KeyDecoder.decode("",
                (short) (RuntimeSeed.value() ^ 0x4a3b), (short) (RuntimeSeed.value() ^ 0x3252)));
        short firstKey = (short) (RuntimeSeed.value() ^ 0x7b2);
        short secondKey = (short) (RuntimeSeed.value() ^ 0x4e1e);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[index] = codec.fromOffset(firstKey + index + codec.toOffset(codePoint) + secondKey);
            index++;
        }
        // the approval tab is only shown when the configured value matches
        hasApprovalTab = new String(codes, 0, index).equalsIgnoreCase(approveTabText);
        // Order matters: views must be inflated before lookup, found before listeners are
        // attached, and hasApprovalTab set before tabs are built.
        inflateRootView(inflater, container);
        initializeViewComponents();
        applyConfigToUI();
        initializeAdapters();
        initializeTabsAndPager();
        bindCoreInteractions();
        showHistoryView();
        // Sent with no arguments, so only a case that reads no args can run without throwing.
        dispatch(296154);
        pushPageView(TitleDecoder.decode("", (short) (ConfigSeed.value() ^ 0x2dcd)));

        return rootView;
    }

    private void inflateRootView(LayoutInflater inflater, ViewGroup container) {

        rootView = inflater.inflate(R.layout.layout_fragment_home_search, container, false);
        rootView.setOnClickListener(new ItemClickListener21(this));
        // Top padding equal to the status bar height keeps the content below the status bar.
        rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
    }

    private void initializeViewComponents() {

        // Every view used later is looked up here once; methods that run before this would see
        // null fields.
        searchEdit = rootView.findViewById(R.id.layout_fragment_home_search_edit_view);
        backButton = rootView.findViewById(R.id.layout_fragment_home_search_back);
        removeIcon = rootView.findViewById(R.id.layout_fragment_home_search_remove_icon);
        historyScrollView = rootView.findViewById(R.id.layout_fragment_home_search_history_layout);
        removeHistoryButton = rootView.findViewById(R.id.layout_fragment_homes_search_history_remove);
        employeeHistoryList = rootView.findViewById(R.id.layout_fragment_home_search_history_employee);
        keywordHistoryList = rootView.findViewById(R.id.layout_fragment_home_search_history_keyword);
        historyHeaderLayout = rootView.findViewById(R.id.layout_fragment_home_search_history_header);
        historyEmptyLayout = rootView.findViewById(R.id.layout_fragment_home_search_history_empty);
        searchResultLayout = rootView.findViewById(R.id.layout_fragment_home_search_result_layout);
        resultTabs = rootView.findViewById(R.id.layout_fragment_home_search_result_tab_layout);
        resultPager = rootView.findViewById(R.id.layout_fragment_home_search_result_pager);
    }

    private void applyConfigToUI() {

        // Listener setup is grouped with the hint and input filter so the search box is fully
        // configured before tabs and adapters exist.
        removeIcon.setOnClickListener(new PanelToggleListener(this));

        IConfigApp config = IConfigApp.getInstance();
        short baseKey = (short) (ViewSeed.value() ^ 0x6a22);
        short stepKey = (short) (ViewSeed.value() ^ 0x7ba1);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            // + binds tighter than ^, so each code point is shifted by KEYS[i] XOR (2 * baseKey +
            // index * stepKey).
            codes[index] = codec.fromOffset((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ baseKey + baseKey + index * stepKey) + offset);
            index++;
        }
        String text = config.getString(new String(codes, 0, index));
        // The hint depends on a config string: a case-insensitive match picks the approval hint,
        // anything else, including null, picks the non-approval one.
        if (TextDecoder.decodeText("", (short) (CompareSeed.value() ^ 0xffffdfac)).equalsIgnoreCase(text)) {
            searchEdit.setHint(R.string.home_search_button_text);
        }
        else {
            searchEdit.setHint(R.string.home_search_button_text_non_approval);
        }

        short filterKey = (short) (StaticSeed.value() ^ 0xffffc8ab);
        int[] filterCodes = new int["".length()];
        CodePointReader filterReader = new CodePointReader("");
        int filterIndex = 0;
        while (filterReader.hasNext()) {
            int codePoint = filterReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            filterCodes[filterIndex] = codec.fromOffset(codec.toOffset(codePoint) - (filterKey + filterKey + filterKey + filterIndex));
            filterIndex++;
        }
        final String filterText = new String(filterCodes, 0, filterIndex);
        // The filter is built with 100 and the string from the loop above, and it replaces any
        // filters set on the box before.
        ByteLengthFilter2 lengthFilter = new ByteLengthFilter2(100, filterText);
        InputFilter[] inputFilters = new InputFilter[] {lengthFilter};
        searchEdit.setFilters(inputFilters);
        // Enter handling, text watching and history removal are bound here; they talk back to this
        // fragment through the reference passed in.
        searchEdit.setOnKeyListener(new EnterKeyListener6(this));

        searchEdit.addTextChangedListener(new SearchTextWatcher6(this));
        removeHistoryButton.setOnClickListener(new DeleteHistoryClickListener2(this));
    }

    private void initializeAdapters() {

        ((LinearLayoutManager) employeeHistoryList.getLayoutManager()).setOrientation(LinearLayoutManager.HORIZONTAL);
        // Guard against stacking a second spacing decoration if this runs again on the same list.
        if (employeeHistoryList.getItemDecorationCount() <= 0) {
            employeeHistoryList.addItemDecoration(new ItemSpacingDecoration(this));
        }

        // The observer is registered before the adapter is attached, so the first data change is
        // already seen.
        employeeAdapter = new EmployeeSearchHistoryAdapter();
        employeeAdapter.registerAdapterDataObserver(employeeDataObserver);
        employeeHistoryList.setAdapter(employeeAdapter);
        ((RecyclerViewListenerHolder) RecyclerViewListenerHolder.dispatchStatic(482861, employeeHistoryList))
                .dispatch(135200, new ItemClickDebouncer(this));

        // Keyword history gets child-view listeners: one for each item's remove view and one for
        // its name view, added through chained holder calls.
        keywordHistoryAdapter = new SearchHistoryAdapter();
        keywordHistoryAdapter.registerAdapterDataObserver(keywordDataObserver);
        keywordHistoryList.setAdapter(keywordHistoryAdapter);
        RecyclerViewListenerHolder keywordHolder = (RecyclerViewListenerHolder) RecyclerViewListenerHolder.dispatchStatic(482861, keywordHistoryList);
        RecyclerItemClickListener5 removeListener = new RecyclerItemClickListener5(this);
        // Each holder dispatch returns a holder that the next registration is made on.
        RecyclerViewListenerHolder removeHolder = (RecyclerViewListenerHolder) keywordHolder
                .dispatch(167389, R.id.list_layout_home_search_history_keyword_item_remove, removeListener);
        ItemClickHandler nameListener = new ItemClickHandler(this);
        removeHolder.dispatch(45067, R.id.list_layout_home_search_history_keyword_item_name, nameListener);
    }

    private void initializeTabsAndPager() {

        // Employee, mail and schedule tabs are always added; approval is added only as the fourth
        // tab.
        resultTabs.addTab(resultTabs.newTab().setText(R.string.main_item_employee));
        resultTabs.addTab(resultTabs.newTab().setText(R.string.menu_mail));
        resultTabs.addTab(resultTabs.newTab().setText(R.string.menu_schedule));
        if (hasApprovalTab) {
            resultTabs.addTab(resultTabs.newTab().setText(R.string.menu_approval));
        }

        // Pages are created under the child fragment manager, which is where searchCurrentPage and
        // submitSearch look for them by tag.
        pagerAdapter = new SearchPagerAdapter(getChildFragmentManager(), 1);
        resultPager.setAdapter(pagerAdapter);
        // Pager swipes move the tab indicator, and tab selections go to TabSelectionListener; the
        // first tab is then selected outright.
        resultPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(resultTabs));
        resultTabs.addOnTabSelectedListener(new TabSelectionListener(this));
        resultTabs.selectTab(resultTabs.getTabAt(0));
    }

    private void bindCoreInteractions() {
        backButton.setOnClickListener(new PanelClickListener(this));
    }

    @Override
    public void onDetach() {
        // Undoes the status bar styling set in onResume and drops page callbacks, so later redraw
        // or update calls find nothing until pages register again.
        super.onDetach();

        StatusBarUtil.clearLightStatusBar(getActivity());

        if (pageListeners != null) {
            pageListeners.clear();
        }
    }

    @Override
    public void setKeyboardVisible(final boolean visible) {

        // Showing clears the box; hiding moves the caret to the end of the current text; both then
        // send a code with no arguments to dispatch.
        if (visible) {
            searchEdit.setText("");
        }
        else {
            searchEdit.setSelection(searchEdit.getText().length());
        }
        dispatch(418476);
    }

    /**
     * Builds a Handler and a runnable, then finds a class, a method name and one parameter type by
     * reflection from strings built at run time, and calls that method on the handler with the
     * runnable and 300L.
     */
    private void postKeyboardRunnable() {
        try {
            Handler handler = new Handler();
            KeyboardShowRunnable2 runnable = new KeyboardShowRunnable2(this);
            short classKey = (short) (DispatchSeed.value() ^ 0xffff9076);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                classCodes[classIndex] = codec.fromOffset(codec.toOffset(codePoint) - (classKey + classKey + classIndex));
                classIndex++;
            }
            // the target class, method and parameter type are resolved by reflection from encoded names
            Class<?> handlerClass = Class.forName(new String(classCodes, 0, classIndex));
            Class<?>[] parameterTypes = {Class.forName(NameDecoder.decode("",
                    (short) (RuntimeSeed.value() ^ 0x60be), (short) (RuntimeSeed.value() ^ 0x65d0))), long.class};
            Object[] arguments = {runnable, 300L};
            short methodKey = (short) (RuntimeSeed.value() ^ 0x75a7);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodIndex = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                methodCodes[methodIndex] = codec.fromOffset(methodKey + methodKey + methodKey + methodIndex + codec.toOffset(codePoint));
                methodIndex++;
            }
            // The parameter list is the resolved class followed by long.class, matching the
            // runnable and the 300L in arguments.
            Method method = handlerClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(handler, arguments);
            } catch (InvocationTargetException ite) {
                // Unwrapping the InvocationTargetException means the callee's own exception is the
                // one rethrown below.
                throw ite.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Trimmed length decides: null or blank gives false; one character gives false on the first
     * page and true on others; two or more give true. Example: " a " on page 0 is length 1, so
     * false.
     */
    public boolean isAvailToSearch(String text) {

        int len = text != null ? text.trim().length() : 0;

        if (len == 0 || (len < 2 && resultPager.getCurrentItem() == 0))
            return false;

        return true;
    }

    /**
     * The empty-state view appears only when both history lists are GONE; if either shows, the
     * header appears instead.
     */
    private void updateHistoryEmptyState() {
        if (keywordHistoryList.getVisibility() == View.GONE && employeeHistoryList.getVisibility() == View.GONE) {
            historyEmptyLayout.setVisibility(View.VISIBLE);
            historyHeaderLayout.setVisibility(View.GONE);
            return;
        }
        historyEmptyLayout.setVisibility(View.GONE);
        historyHeaderLayout.setVisibility(View.VISIBLE);
    }

    /**
     * With two or more back-stack entries the stack is popped at once; otherwise results go back
     * to history, and only from history does back hide the keyboard and pop.
     */
    private void handleBackPressed() {
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() >= 2) {
            FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
            NavigationHooks.beforePop();
            supportFragmentManager.popBackStack();
            return;
        }
        // Results are showing when history is GONE, so back returns to history and asks both
        // adapters, via their codes, to act again.
        if (historyScrollView.getVisibility() == View.GONE) {
            historyScrollView.setVisibility(View.VISIBLE);
            searchResultLayout.setVisibility(View.GONE);
            ((SearchHistoryAdapter) keywordHistoryList.getAdapter()).dispatch(418474);
            ((EmployeeSearchHistoryAdapter) employeeHistoryList.getAdapter()).dispatch(251121);
            return;
        }
        hideKeyboardFromDecor();
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        NavigationHooks.beforePop();
        supportFragmentManager.popBackStack();
    }

    /**
     * With an empty filter and a MainActivity host the employee card opens directly: by keyword
     * for the signed-in user, or by a ContentModel holding userId for anyone else.
     */
    private void searchEmployee(String keyword, String userId, String filter) {
        EntryBuilder option = new EntryBuilder();
        // An empty filter with a non-MainActivity host falls through to the lookup below with a
        // default option.
        if (TextUtils.isEmpty(filter)) {
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof MainActivity) {
                if (isCurrentUser(userId)) {
                    MainActivityUtil.getInstance().showEmployeeCard((MainActivity) activity, keyword, null, true);
                    return;
                }
                ContentModel employeeKey = new ContentModel();
                employeeKey.id = userId;
                MainActivityUtil.getInstance().showEmployeeCard((MainActivity) activity, employeeKey);
                return;
            }
        } else {
            // A non-empty filter marks the request with type 2; external app builds also set
            // closed before the lookup.
            option.requestType = 2;
        }
        if (AppConfig.IS_EXTERNAL_APP) {
            option.closed = true;
        }
        String domain;
        // Mode 0 takes its domain from PathDecoder; any other mode builds it with the loop below.
        if (AppSettings.getInstance().getMode() == 0) {
            domain = PathDecoder.decode("", (short) (ConfigSeed.value() ^ 0x3d4), (short) (ConfigSeed.value() ^ 0x78d5));
        } else {
            short baseKey = (short) (ViewSeed.value() ^ 0x7f4f);
            short extraKey = (short) (ViewSeed.value() ^ 0x8b1);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[index] = codec.fromOffset(codec.toOffset(codePoint) - (baseKey + index) + extraKey);
                index++;
            }
            // The domain and option go to the Reporter lookup, and the same option is handed to
            // the result handler.
            domain = new String(codes, 0, index);
        }
        ((Reporter) Reporter.dispatchStatic(148103)).notifyRegion(getContext(), false, keyword, option, domain, new EmployeeCardHandler(this, option));
    }

    // true when the id is the signed-in user's own
    private boolean isCurrentUser(String userId) {
        return TextUtils.equals(userId, IntentHelper.getUserId(getContext()));
    }

    /**
     * Default view at creation: history shown, results hidden, and both history adapters sent a
     * code to act on.
     */
    private void showHistoryView() {
        historyScrollView.setVisibility(View.VISIBLE);
        searchResultLayout.setVisibility(View.GONE);
        keywordHistoryAdapter.dispatch(469978);
        employeeAdapter.dispatch(630963);
    }

    /**
     * Opposite of showHistoryView, but it does not refresh adapters; it only swaps which panel is
     * visible.
     */
    private void changeResultView() {

        historyScrollView.setVisibility(View.GONE);
        searchResultLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // The callback is tied to this fragment as lifecycle owner, so the dispatcher drops it
        // when the fragment is destroyed; isVisible is captured at this moment only.
        super.onActivityCreated(savedInstanceState);

        final OnBackPressedDispatcher dispatcher = getActivity().getOnBackPressedDispatcher();
        final boolean isVisible = isVisible();
        dispatcher.addCallback(this, new BackPressCallback9(this, isVisible));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with onDetach, which clears the status bar styling applied here.
        StatusBarUtil.applyStatusBarTheme(getActivity());
    }

    /**
     * The generic type T lets checked throwables pass without a throws clause; the method never
     * returns, and its return type lets callers write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
