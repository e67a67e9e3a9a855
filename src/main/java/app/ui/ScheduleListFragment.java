/*
 * Shows schedule calendars as pager tabs and switches between a main own-calendar tab, a single
 * favorite's tab, a delegate's tab and a search-result tab chosen when currentMode is 1001. Almost
 * every override and public hook forwards a numeric id to the private dispatchAction switch, which
 * holds the real handlers, and static field access goes through dispatchStatic the same way. Tabs
 * live in mPagerItems, are rebuilt by a tab-building action and are then wrapped in a fresh
 * ItemPagerAdapter each time the view must change. The create-view handler reads the fragment
 * arguments (mIsMain, mIsCompanyOnly, mFavoriteItem, currentMode), and the activity-created
 * handler relies on them to choose the tabs, so that order must hold. Calendar visibility and
 * favorite target ids are persisted as JSON in AppSettings and read back when needed.
 */
package app.ui;

import android.text.SpannableStringBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.schedule.JFavoriteItem;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.adapter.SearchOptionPagerManager;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.TabPagerFragment;
import com.lansabex.mms.ui.schedule.base.ScheduleListedItem;
import com.lansabex.mms.ui.schedulecompose.ScheduleWriteActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Queue;

public class ScheduleListFragment extends TabPagerFragment {

    /**
     * One ScheduleRequestState per pager tab, where the list index is the tab position; tab title,
     * tag, item and page-change lookups all index into it, so it must be filled before the adapter
     * is built.
     */
    public ArrayList<ScheduleRequestState> mPagerItems;
    /**
     * Stored by one setter action and returned by a getter action; nothing else in this class
     * reads it.
     */
    public JScheduleItem mScheduleItem;
    public static final int TYPE_SEARCH = 2;
    public String mTargetId;
    /**
     * Static, so it is shared by every instance of this fragment; read and written only through
     * dispatchStatic.
     */
    public static boolean sIsBookmarkMode;
    public String mDelegateName;
    public JFavoriteItem mFavoriteItem;
    public ArrayList<ThreadInfo> mSearchItems;
    /**
     * Search hits taken from the arguments in search mode and handed to the single search tab when
     * the tabs are built.
     */
    public ArrayList<ScheduleListedItem> mSearchResultItems;
    /**
     * Key of the search target chosen in performSearch, taken from SearchTargets.KEYS, and passed
     * on to the search tab.
     */
    public String mCurrentTabKey;
    public Intent mIntent;
    /**
     * Favorites shown as tabs; reset to null on activity creation and full reset, refilled from
     * stored ids or by setFavorites.
     */
    public ArrayList<JFavoriteItem> mFavoriteList;
    /**
     * Favorites filtered by type and sorted by SequenceComparator in setDelegateFavorites; used to
     * restore mFavoriteList from stored ids.
     */
    public ArrayList<JFavoriteItem> mDelegateFavoriteList;
    public static final int TYPE_DEFAULT = 1;
    public static final int TAB_COUNT_MAX = 5;
    public static final int TAB_FIRST = 0;
    public static final int TAB_SECOND = 1;
    public static final int TAB_THIRD = 2;
    public static final int TAB_FOURTH = 3;
    public static final int TAB_MY_CALENDAR = 4;
    public static final int SEARCH_TAB_COUNT = 6;
    public static final String CONSTANT_TEXT;
    /**
     * Position of the shown tab, -1 until the tab builder sets 0 or the page-change handler
     * records a position.
     */
    public int mCurrentTabIndex = -1;
    /**
     * Id of the shown tab, used by setFavorites to find the same tab again after a rebuild shifts
     * positions.
     */
    public String mCurrentTabId = "";
    public EntryBuilder mSearchRequest;
    public TaskEventListener mScheduleController;
    public Dispatcher6 mListener;
    public Dispatcher5 mTabPresenter;
    /**
     * Callback target passed to every network request made here, so results come back through this
     * handler.
     */
    public Handler mHandler = new ResultHandler11(this);
    public int mPendingTabIndex = -1;
    public ContentModel mScheduleUser;
    public ScheduleItemsPayload mRequestCallback;
    /**
     * Calendar title to visible flag; only trusted by getCheckedMapOrLoad when mHasCheckedMap is
     * also true.
     */
    public LinkedHashMap<String, Boolean> mCheckedMap;
    public boolean mHasCheckedMap = false;
    public ArrayList<AddressEntry> mSearchOptionList;
    /**
     * True exactly when mTargetId is non-empty, as set by the activity-created and delegate-change
     * handlers.
     */
    public boolean mIsDelegateMode = false;
    public boolean mIsSearchMode = false;
    /**
     * Read from the fragment arguments; picks the my-calendar tab, the menu navigation icon and
     * the resume-time refresh path.
     */
    public boolean mIsMain;
    /**
     * When true, the favorite tab is built without favorite details and mFavoriteItem is not read
     * from the arguments.
     */
    public boolean mIsCompanyOnly;
    public boolean mIsLoading = false;
    public String mScheduleTitle = "";
    /**
     * FIFO of request types: one action enqueues and starts a drain step, the drain step polls a
     * single entry and requests it.
     */
    public Queue<Integer> mPendingQueue;
    public String mUnused;

    static {
        CONSTANT_TEXT = StringFog.decode("", (short) (ShiftSeed.nextInt() ^ 0x3086));
    }

    /**
     * Returns the field as is, possibly null; getCheckedMapOrLoad is the form that falls back to
     * settings.
     */
    public LinkedHashMap<String, Boolean> getCheckedMap(){
        return mCheckedMap;
    }

    public ArrayList<ThreadInfo> getSearchItems(){
        return mSearchItems;
    }

    public ArrayList<AddressEntry> getSearchOptions() {
        return mSearchOptionList;
    }

    /**
     * Parses the stored JSON as a list of StringFlagPair and copies it into a map in stored order;
     * a null or empty list gives an empty map, never null. Example: pairs (Work,true),(Home,false)
     * give {Work=true, Home=false}; a label stored twice keeps its first position but the later
     * flag.
     */
    public LinkedHashMap<String, Boolean> loadCheckedMap() {
        Gson gson = new GsonBuilder().create();
        String loadedValue = AppSettings.getInstance().getCheckedMapJson();
        LinkedHashMap<String, Boolean> linkedHashMap = new LinkedHashMap<>();
        ArrayList arrayList = (ArrayList) gson.fromJson(loadedValue, new ItemListTypeToken(this).getType());
        if (arrayList != null && arrayList.size() > 0) {
            for (int index = 0; index < arrayList.size(); index++) {
                linkedHashMap.put(((StringFlagPair) arrayList.get(index)).label, ((StringFlagPair) arrayList.get(index)).selected);
            }
        }
        return linkedHashMap;
    }

    /**
     * Persists only the target id of each favorite, wrapped in FavoriteTargetId; a null or empty
     * list stores null so no stale ids remain. Example: favorites with ids a and b are stored as a
     * JSON list of two objects, each holding just m_sTargetId.
     */
    private void saveFavoriteIds(ArrayList<JFavoriteItem> arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            ArrayList<FavoriteTargetId> targetIdArrayList = new ArrayList<>();
            for (int i = 0; i < arrayList.size(); i++) {
                targetIdArrayList.add(new FavoriteTargetId(arrayList.get(i).m_sTargetId));
            }
            // The type token fixes the generic list type for Gson, which it cannot recover from
            // the erased ArrayList alone.
            AppSettings.getInstance().setFavoriteIdsJson(new GsonBuilder().create().toJson(targetIdArrayList, new FavoriteTargetListToken(this).getType()));
            return;
        }
        AppSettings.getInstance().setFavoriteIdsJson(null);
    }

    public ArrayList<JFavoriteItem> getFavoriteList(){
        return mFavoriteList;
    }

    @Override
    public String getCurrentTabTitle() {
        // The ids passed by these overrides are reduced inside dispatchAction before the switch,
        // so the literal id is not the case label.
        return (String) dispatchAction(148081);
    }

    @Override
    public String getTitleText() {
        return (String) dispatchAction(296333);
    }

    public ArrayList<JFavoriteItem> getDelegateFavoriteList(){
        return mDelegateFavoriteList;
    }

    /**
     * Uses the in-memory map only when the flag and the map are both set; otherwise re-reads
     * settings on every call and returns a new map, so changes made to that result do not reach
     * mCheckedMap.
     */
    public LinkedHashMap<String, Boolean> getCheckedMapOrLoad() {
        if (mHasCheckedMap && mCheckedMap != null) {
            return getCheckedMap();
        }
        return loadCheckedMap();
    }

    @Override
    public String getTabTitle(int i) {
        return (String) dispatchAction(547232, i);
    }

    @Override
    public String getTabTag(int i) {
        return (String) dispatchAction(386283, i);
    }

    // The forms of the calls above that the calendar, month and tab screens use.
    public void updateTabRange(int scheduleCount, ArrayList<JScheduleItem> scheduleItems, Calendar calendar, Calendar curTime) {
        updateScheduleTab(scheduleCount, scheduleItems, calendar, curTime);
    }

    public LinkedHashMap<String, Boolean> getCalendarVisibility() {
        return getCheckedMapOrLoad();
    }

    public String getSelectedTabKey() {
        return mCurrentTabKey;
    }

    public void setTitleText(SpannableStringBuilder title) {
        setToolbarTitle(title);
    }

    public void setHeaderTitle(SpannableStringBuilder title) {
        setToolbarTitle(title);
    }

    private void setMenuVisible(boolean visible) {
        setMenuItemsVisible(visible);
    }

    /**
     * Public entry to the private switch for collaborating classes; ids go through the same
     * reduction as internal calls.
     */
    public Object dispatch(int actionId, Object... args) {
        return dispatchAction(actionId, args);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        dispatchAction(585931, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchAction(151839, requestCode, resultCode, data);
    }

    @Override
    public void onEditTabClicked() {
        dispatchAction(83707);
    }

    @Override
    public void onMenuPrepared(Menu menu) {
        dispatchAction(173723, menu);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatchAction(624568, layoutInflater, container, savedInstanceState);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return (Boolean) dispatchAction(235962, item);
    }

    @Override
    public void onResume() {
        dispatchAction(6537);
    }

    @Override
    public void dispatchKeyEvent(int keyCode, KeyEvent keyEvent) {
        dispatchAction(116124, keyCode, keyEvent);
    }

    public void refreshSearchList(ArrayList<ThreadInfo> arrayList) {
        // The filtering work lives in ScheduleListHelper, which receives this fragment to act on
        // its state.
        ScheduleListHelper.filterItems(this, arrayList);
    }

    public void setListItems(int selectedItem, ArrayList<ScheduleListedItem> listedItems) {
        // selectedItem must be a valid position in mPagerItems, otherwise the list lookup throws.
        mPagerItems.get(selectedItem).setListedItems(listedItems);
    }

    public void updateScheduleTab(int scheduleCount, ArrayList<JScheduleItem> scheduleItems, Calendar calendar, Calendar curTime) {
        // Fills the tab at that position with its items, then passes the shown calendar, the
        // current time and a true flag to the same tab through its own dispatch ids.
        mPagerItems.get(scheduleCount).setScheduleItems(scheduleItems);
        mPagerItems.get(scheduleCount).dispatch(238252, calendar);
        mPagerItems.get(scheduleCount).dispatch(77299, curTime);
        mPagerItems.get(scheduleCount).dispatch(424950, true);
    }

    public void setSearchOptions(ArrayList<AddressEntry> addressEntries) {
        // Copies the entries into a new list so later changes to the caller's list are not seen
        // here; the argument must not be null because addAll is called on it.
        mSearchOptionList = new ArrayList<>();
        mSearchOptionList.addAll(addressEntries);
        // Only a ScheduleListFragment2 sitting in the container is told to refresh; any other
        // fragment there is left alone.
        Fragment fragment = getFragmentManager().findFragmentById(MDAppEX.initMigratoryPush());
        if (fragment instanceof ScheduleListFragment2) {
            ((ScheduleListFragment2) fragment).invoke(418478);
        }
    }

    public void setDelegateFavorites(ArrayList<JFavoriteItem> favoriteItems) {
        // Rebuilt from scratch on every call, keeping only items whose m_sType equals a string
        // built at runtime.
        mDelegateFavoriteList = new ArrayList<>();
        for (int index = 0; index < favoriteItems.size(); index++) {
            if (favoriteItems.get(index).m_sType.equals(StringCloak.reveal("", (short) (MersenneRandom.nextInt() ^ 0x7843), (short) (MersenneRandom.nextInt() ^ 0x10e2)))) {
                mDelegateFavoriteList.add(favoriteItems.get(index));
            }
        }
        // Sorted before the on-screen fragment is notified, so it reads the final order.
        Collections.sort(mDelegateFavoriteList, new SequenceComparator(this));
        // Either of two fragment types may sit in the container, and each gets its own refresh id;
        // other fragments are not notified.
        Fragment fragment = getFragmentManager().findFragmentById(MDAppEX.initMigratoryPush());
        if (fragment instanceof ScheduleListFragment2) {
            ((ScheduleListFragment2) fragment).invoke(366975);
        } else if (fragment instanceof FavoriteOrderFragment) {
            ((FavoriteOrderFragment) fragment).invoke(321901);
        }
    }

    @Override
    public void onSearchTextChanged(String query) {
        dispatchAction(586037, query);
    }

    // Opens the screen on the search result it was given: the pager shows the result items only
    public void initSearchMode() {
        // Runs the same preparatory action that precedes every ItemPagerAdapter built here, then
        // shows mPagerItems and opens tab 0.
        dispatchAction(154854);
        setPagerAdapterInternal(new ItemPagerAdapter(getChildFragmentManager(), 1, currentMode, mPagerItems), mIsMain, true, true);
        selectTab(0);
    }

    // Empties the search field, putting the keyboard on it again when asked
    public void clearSearch(boolean showKeyboard) {
        // Setting the text empty triggers the usual text-changed path, so the search view reacts
        // as it would to typing.
        searchEdit.setText("");
        if (showKeyboard) {
            focusAndShowKeyboard(searchEdit);
        }
    }

    @Override
    public void performSearch(int i, int findPosition) {
        dispatchAction(637586, i, findPosition);
    }

    public void setFavorites(ArrayList<JFavoriteItem> favoriteItems) {
        // Decides whether the favorite tabs must be rebuilt: position-by-position comparison of
        // target ids, so order counts. Example: old [a,b] and new [b,a] differ at index 0 and
        // count as changed; old null and new null do not.
        boolean isChanged = false;
        // Clearing the favorites is a change only when some were shown before.
        if (favoriteItems == null || favoriteItems.size() == 0) {
            if (mFavoriteList != null && mFavoriteList.size() > 0) {
                isChanged = true;
            }
        }
        // With both lists present a size difference alone is enough; otherwise ids are compared
        // until the first mismatch.
        if (favoriteItems != null && mFavoriteList != null) {
            if (favoriteItems.size() != mFavoriteList.size()) {
                isChanged = true;
            } else {
                for (int i = 0; i < favoriteItems.size(); i++) {
                    if (!favoriteItems.get(i).m_sTargetId.equals(mFavoriteList.get(i).m_sTargetId)) {
                        isChanged = true;
                        break;
                    }
                }
            }
        }
        if (isChanged) {
            // The list is emptied and refilled in place, so the same list object stays held in
            // mFavoriteList.
            mFavoriteList.clear();
            if (favoriteItems != null) {
                saveFavoriteIds(favoriteItems);
                mFavoriteList.addAll(favoriteItems);
            } else {
                saveFavoriteIds(null);
            }
            // Index and id are captured before the rebuild because rebuilding can reset
            // mCurrentTabIndex and move tabs.
            int tabIndex = mCurrentTabIndex;
            String tabId = mCurrentTabId;
            dispatchAction(154854);
            setPagerAdapterInternal(new ItemPagerAdapter(getChildFragmentManager(), 1, currentMode, mPagerItems), mIsMain, true, true);
            dispatch(573280);
            // Index 0 is the fixed first tab, so it is left out both of this check and of the
            // search below; when the old tab is gone the pager stays on its default tab.
            if (tabIndex > 0) {
                for (int tabIndex2 = 1; tabIndex2 < mPagerItems.size(); tabIndex2++) {
                    if (((String) mPagerItems.get(tabIndex2).dispatch(122344)).equals(tabId)) {
                        selectTab(tabIndex2);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Same as dispatchStatic, kept as a second public name.
     */
    public static Object accessState(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    /**
     * For the instance cases args[0] must be a ScheduleListFragment; the flag cases take no
     * instance and act on the static field, and unknown ids return null.
     */
    public static Object dispatchStatic(int actionId, Object... args) {
        switch (actionId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 330:
                return ((ScheduleListFragment) args[0]).mTargetId;
            case 331:
                return ((ScheduleListFragment) args[0]).mSearchRequest;
            case 332:
                return ((ScheduleListFragment) args[0]).mScheduleUser;
            case 333:
                return ((ScheduleListFragment) args[0]).mRequestCallback;
            case 334:
                ((ScheduleListFragment) args[0]).mScheduleUser = (ContentModel) args[1];
                return null;
            case 335:
                ((ScheduleListFragment) args[0]).dispatchAction(277180);
                return null;
            case 338:
            case 339:
                return ((ScheduleListFragment) args[0]).tabListeners;
            case 341:
                return sIsBookmarkMode;
            case 344:
                sIsBookmarkMode = (Boolean) args[0];
                return null;
            default:
                return null;
        }
    }

    // Routes an action id to its handler; the id is reduced by a runtime modulus first.
    private Object dispatchAction(int actionId, Object... args) {
        // Every throwable raised by a handler, including checked reflection failures, leaves
        // through rethrow unchanged instead of being wrapped.
        try {
            switch (actionId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                // Tab title by position; a null tab list or a failing lookup, such as an
                // out-of-range index, yields null after the stack trace is printed.
                case 2: {
                    int index = (int) args[0];
                    if (mPagerItems != null) {
                        try {
                            return (String) mPagerItems.get(index).dispatch(508603);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return null;
                }
                // Same guarded lookup as the previous case but with another tab id, used for the
                // tab tag.
                case 3: {
                    int index = (int) args[0];
                    if (mPagerItems != null) {
                        try {
                            return (String) mPagerItems.get(index).dispatch(64382);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    return null;
                }
                // Text shown as the search field hint.
                case 7:
                    return this.getResources().getString(R.string.search_hint_place);
                // Opens the favorite ordering screen on top with an empty bundle and a tag string
                // built at runtime.
                case 13: {
                    FavoriteOrderFragment favoriteOrderFragment = new FavoriteOrderFragment();
                    Bundle bundle = new Bundle();
                    favoriteOrderFragment.addFragmentWithTag(this.getFragmentManager(), bundle, StringMask.unmask("", (short) (SplitMixGenerator.nextInt() ^ 0xffff919b)), true);
                    return null;
                }
                // Activity-created handler: super first, then the favorite, search and delegate
                // lists are cleared so they are fetched again, and the delegate state is reloaded
                // from settings.
                case 73: {
                    super.onActivityCreated((Bundle) args[0]);
                    mFavoriteList = null;
                    mSearchItems = null;
                    mDelegateFavoriteList = null;
                    mTargetId = AppSettings.getInstance().getDelegateTargetId();
                    mDelegateName = AppSettings.getInstance().getDelegateName();
                    // An empty stored target id means no delegate; search mode is only honoured in
                    // delegate mode and then requires arguments to be present.
                    boolean empty = TextUtils.isEmpty(mTargetId);
                    mIsDelegateMode = !empty;
                    if (!empty) {
                        mIsSearchMode = getArguments().getBoolean(StringVeil.unveil("", (short) (MersenneRandom.nextInt() ^ 0x5192), (short) (MersenneRandom.nextInt() ^ 0x12cf)));
                    } else {
                        mIsSearchMode = false;
                    }
                    mIsLoading = false;
                    // Tabs are rebuilt before the menu and navigation are set up, so the adapter
                    // built below sees the new list.
                    dispatchAction(154854);
                    setToolbarMenuRes(R.menu.schedule_toolbar_menu);
                    setMenuVisible(false);
                    dispatchAction(77601);
                    // Main screens get the menu icon that opens the option panel; other screens
                    // get a back button.
                    if (mIsMain) {
                        setNavigationIcon2(R.drawable.topbar_ic_memu_nor, R.string.schedule_list_option_main_title, new ActionClickListener9(this));
                    } else {
                        setNavigationIcon2(R.drawable.topbar_ic_back_nor, R.string.btn_back, new BackClickListener34(this));
                    }
                    // Search-result mode: the page type is set, the hits come from the arguments
                    // and initSearchMode builds the single result tab.
                    if (currentMode == 1001) {
                        pageType = 5;
                        mSearchResultItems = getArguments().getParcelableArrayList(StringShroud.uncover("", (short) (MersenneRandom.nextInt() ^ 0x72ac), (short) (MersenneRandom.nextInt() ^ 0x41f1)));
                        initSearchMode();
                        return null;
                    }
                    // Own or favorite calendar: the adapter follows mIsMain, tab 0 is opened and
                    // its tag becomes the toolbar title.
                    if (!mIsDelegateMode) {
                        setPagerAdapterInternal(new ItemPagerAdapter(getChildFragmentManager(), 1, currentMode, mPagerItems), mIsMain, true, true);
                        selectTab(0);
                        setToolbarTitle(getTabTag(0));
                        return null;
                    }
                    // Delegate mode always uses the main-style adapter flags but passes false as
                    // the last flag and selects no tab here.
                    setPagerAdapterInternal(new ItemPagerAdapter(getChildFragmentManager(), 1, currentMode, mPagerItems), true, true, false);
                    return null;
                }
                // Create-view handler: reads every argument before super.onCreateView, so the
                // fields are ready when activity creation runs; with no arguments they keep their
                // defaults.
                case 82: {
                    LayoutInflater layoutInflater = (LayoutInflater) args[0];
                    ViewGroup viewGroup = (ViewGroup) args[1];
                    Bundle savedInstanceState = (Bundle) args[2];
                    if (this.getArguments() != null) {
                        Bundle arguments = this.getArguments();
                        // The argument key is built at runtime code point by code point through
                        // GlyphCodec with a shifting key; the result is used only as the bundle
                        // key.
                        short companyKey = (short) (RuntimeState.initCachedValue() ^ 0xffffa88f);
                        int[] companyCodes = new int["".length()];
                        CodePointReader companyReader = new CodePointReader("");
                        int companyCount = 0;
                        while (companyReader.hasNext()) {
                            int codePoint = companyReader.next();
                            GlyphCodec codec = GlyphCodec.forChar(codePoint);
                            companyCodes[companyCount] = codec.fromOffset(codec.toOffset(codePoint) - (companyKey + companyCount));
                            companyCount++;
                        }
                        mIsCompanyOnly = arguments.getBoolean(new String(companyCodes, 0, companyCount));
                        mIsMain = this.getArguments().getBoolean(StringMask.unmaskKey("", (short) (OffsetSeed.nextInt() ^ 0xffffd3c6)));
                        // The favorite is only needed for a favorite tab, so company-only screens
                        // skip it.
                        if (!mIsCompanyOnly) {
                            mFavoriteItem = (JFavoriteItem) this.getArguments().getSerializable(StringScramble.unscramble("", (short) (ShiftSeed.nextInt() ^ 0x34dc), (short) (ShiftSeed.nextInt() ^ 0x2fdf)));
                        }
                        Bundle modeArguments = this.getArguments();
                        short modeKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffbca2);
                        int[] modeCodes = new int["".length()];
                        CodePointReader modeReader = new CodePointReader("");
                        int modeCount = 0;
                        while (modeReader.hasNext()) {
                            int codePoint = modeReader.next();
                            GlyphCodec codec = GlyphCodec.forChar(codePoint);
                            modeCodes[modeCount] = codec.fromOffset(modeKey + modeKey + modeKey + modeCount + codec.toOffset(codePoint));
                            modeCount++;
                        }
                        // currentMode falls back to 1000 when the argument is absent; 1001 is the
                        // value the rest of the class treats as search-result mode.
                        currentMode = modeArguments.getInt(new String(modeCodes, 0, modeCount), 1000);
                    }
                    return super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
                }
                // Resume handler: the first time tip 400 is not yet marked shown, the tip dialog
                // is displayed and the method returns, so no refresh check runs on that resume.
                case 99: {
                    super.onResume();
                    if (!AppSettings.getInstance().isTipShown(400)) {
                        TipDialogFragment tipDialog = (TipDialogFragment) TipDialogFragment.createInstance(637534, 400);
                        FragmentManager fragmentManager = this.getFragmentManager();
                        short tagKey = (short) (OffsetSeed.nextInt() ^ 0xffffe771);
                        int[] tagCodes = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagCount = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.next();
                            GlyphCodec codec = GlyphCodec.forChar(codePoint);
                            int offset = codec.toOffset(codePoint);
                            tagCodes[tagCount] = codec.fromOffset((KeyTable.KEYS[tagCount % KeyTable.KEYS.length] ^ tagKey + tagKey + tagCount) + offset);
                            tagCount++;
                        }
                        tipDialog.show(fragmentManager, new String(tagCodes, 0, tagCount));
                        return null;
                    }
                    // In main mode a flag held by dispatchStatic asks for a reload; the controller
                    // is told to refresh and the flag is cleared by passing false.
                    if (mIsMain && (Boolean) dispatchStatic(573323)) {
                        mScheduleController.onScheduleItemChanged(0, 4, "", "", null);
                        dispatchStatic(45410, false);
                    }
                    return null;
                }
                // The search adapter is installed only when it is not already in place, so typing
                // does not rebuild the pager on each change.
                case 179: {
                    String query = (String) args[0];
                    if (!(getPagerAdapter() instanceof ScheduleSearchPagerAdapter)) {
                        setPagerAdapterWithTabs(new ScheduleSearchPagerAdapter(this), false, false);
                    }
                    // The keyword is pushed into the pager's pages on every text change.
                    SearchOptionPagerManager.setSearchKeyword(viewPager, query);
                    return null;
                }
                case 185:
                    // Main screens use a fixed title; other screens use a title taken from the
                    // first tab, so mPagerItems must hold a tab.
                    return mIsMain ? (String) getResources().getText(R.string.main_item_schedule) : (String) mPagerItems.get(0).dispatch(225351);
                // Search handler: super first, then the target key is taken from
                // SearchTargets.KEYS, so the index must be in range.
                case 224: {
                    int i = (int) args[0];
                    int index = (int) args[1];
                    super.performSearch(i, index);
                    mCurrentTabKey = SearchTargets.KEYS[index];
                    // Tabs are rebuilt and the first tab opened only when a keyword has been
                    // entered; an empty field only records the target key.
                    if (!TextUtils.isEmpty(getSearchKeyword())) {
                        dispatchAction(154854);
                        setPagerAdapterInternal(new ItemPagerAdapter(getChildFragmentManager(), 1, currentMode, mPagerItems), false, false, false);
                        selectTab(0);
                    }
                    return null;
                }
                // Key handling after super: Ctrl+Shift combinations are ignored, Ctrl+D runs one
                // action, Shift+N runs another, and any other key is left to super alone.
                case 240: {
                    int keyCode = (int) args[0];
                    KeyEvent keyEvent = (KeyEvent) args[1];
                    super.dispatchKeyEvent(keyCode, keyEvent);
                    if (keyEvent.isCtrlPressed() && keyEvent.isShiftPressed()) {
                        return null;
                    } else if (keyEvent.isCtrlPressed()) {
                        if (keyCode != KeyEvent.KEYCODE_D) {
                            return null;
                        }
                        dispatchAction(277180);
                        return null;
                    } else if (keyEvent.isShiftPressed() && keyCode == KeyEvent.KEYCODE_N) {
                        dispatch(483159);
                    }
                    return null;
                }
                // Adds a request type to the pending queue and starts a drain step; when no queue
                // exists the request is dropped.
                case 264: {
                    int queueItem = (int) args[0];
                    Queue<Integer> pendingQueue = mPendingQueue;
                    if (pendingQueue != null) {
                        pendingQueue.add(queueItem);
                        dispatch(148341);
                    }
                    return null;
                }
                // Result code 3004 with data: main screens reload only when a boolean extra says
                // so; other screens pass true to the same dispatchStatic call that the resume
                // handler later clears.
                case 265: {
                    int position = (int) args[0];
                    int resultCode = (int) args[1];
                    Intent intent1 = (Intent) args[2];
                    if (intent1 != null && resultCode == 3004) {
                        if (mIsMain) {
                            short extraKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffeb90);
                            short extraSalt = (short) (SplitMixGenerator.nextInt() ^ 0xffff8039);
                            int[] extraCodes = new int["".length()];
                            CodePointReader extraReader = new CodePointReader("");
                            int extraCount = 0;
                            while (extraReader.hasNext()) {
                                int codePoint = extraReader.next();
                                GlyphCodec codec = GlyphCodec.forChar(codePoint);
                                extraCodes[extraCount] = codec.fromOffset(codec.toOffset(codePoint) - (KeyTable.KEYS[extraCount % KeyTable.KEYS.length] ^ extraCount * extraSalt + extraKey));
                                extraCount++;
                            }
                            if (intent1.getBooleanExtra(new String(extraCodes, 0, extraCount), false)) {
                                mScheduleController.onScheduleItemChanged(position, 4, "", "", null);
                            }
                            return null;
                        }
                        dispatchStatic(45410, true);
                    }
                    return null;
                }
                // The work is in ScheduleListHelper, which receives this fragment with the
                // schedule id and intent.
                case 266: {
                    int scheduleId = (int) args[0];
                    Intent intent2 = (Intent) args[1];
                    ScheduleListHelper.dispatch(437786, this, scheduleId, intent2);
                    return null;
                }
                // One drain step: polls a single queued type and passes it on; an empty queue does
                // nothing.
                case 267:
                    if (!mPendingQueue.isEmpty()) {
                        dispatchAction(187042, (Integer) mPendingQueue.poll());
                    }
                    return null;
                case 268:
                    dispatch(599030, "", "");
                    return null;
                case 271:
                    return mDelegateName;
                case 272:
                    return mScheduleItem;
                case 273:
                    return mScheduleTitle;
                case 274:
                    return mScheduleUser;
                case 278:
                    return mCurrentTabIndex;
                // Visibility of a schedule item: repeating items follow the global repeating
                // setting, others use the checked map by title, and a title missing from the map
                // counts as visible. Example: map {Work=false} hides a non-repeating Work item and
                // shows a Home item.
                case 280: {
                    JScheduleItem item2 = (JScheduleItem) args[0];
                    LinkedHashMap<String, Boolean> checkedMap = getCheckedMapOrLoad();
                    return item2.isRepeating() ? AppSettings.getInstance().isRepeatingScheduleVisible()
                            : checkedMap != null && checkedMap.get(item2.title) != null ? checkedMap.get(item2.title).booleanValue() : true;
                }
                case 281:
                    return mIsDelegateMode;
                // True when any search option's email equals the delegate target id; a null option
                // list gives false.
                case 282: {
                    boolean found = false;
                    if (mSearchOptionList != null) {
                        for (int index = 0; index < mSearchOptionList.size(); index++) {
                            if (mSearchOptionList.get(index).email.equals(mTargetId)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    return found;
                }
                case 283:
                    return mIsLoading;
                case 284:
                    return mIsSearchMode;
                case 286:
                    ScheduleListHelper.dispatch(64383, this);
                    return null;
                case 287:
                    mPendingQueue.clear();
                    return null;
                // Removes the first delegate favorite, scanning from the end, whose m_sUid equals
                // the given id and reports whether one was removed.
                case 288: {
                    String targetId = (String) args[0];
                    boolean removed = false;
                    if (mDelegateFavoriteList != null) {
                        for (int index = mDelegateFavoriteList.size() - 1; index >= 0; index--) {
                            if (targetId.equals(mDelegateFavoriteList.get(index).m_sUid)) {
                                mDelegateFavoriteList.remove(index);
                                removed = true;
                                break;
                            }
                        }
                    }
                    return removed;
                }
                // Requests data for the single delegate target id; the request type string depends
                // on whether the account type is 0, and results arrive on mHandler.
                case 289: {
                    mSearchRequest = new EntryBuilder();
                    ArrayList<String> targetIds = new ArrayList<>();
                    targetIds.add(mTargetId);
                    mSearchRequest.enabled = true;
                    String requestType;
                    if (AppSettings.getInstance().getAccountType() == 0) {
                        requestType = StringMask.unmaskParam("", (short) (CipherSeed.nextInt() ^ 0x4597));
                    } else {
                        short typeKey = (short) (SeedGenerator.nextInt() ^ 0x6c6f);
                        short typeSalt = (short) (SeedGenerator.nextInt() ^ 0x4d07);
                        int[] typeCodes = new int["".length()];
                        CodePointReader typeReader = new CodePointReader("");
                        int typeCount = 0;
                        while (typeReader.hasNext()) {
                            int codePoint = typeReader.next();
                            GlyphCodec codec = GlyphCodec.forChar(codePoint);
                            typeCodes[typeCount] = codec.fromOffset((typeCount * typeSalt ^ typeKey) + codec.toOffset(codePoint));
                            typeCount++;
                        }
                        requestType = new String(typeCodes, 0, typeCount);
                    }
                    Reporter.getInstance().notifyCollection(getContext(), targetIds, mSearchRequest, requestType, mHandler);
                    return null;
                }
                // Sync: does nothing when a refresh is already pending, sync is disabled or there
                // is no network; the pending flag is set before the permission check.
                case 290:
                    if (MDAppEX.isPendingRefresh() || !SyncPolicy.getInstance().isSyncEnabled() || !IDevice.isNetworkAvailable(getActivity())) {
                        return null;
                    }
                    MDAppEX.setPendingRefresh(true);
                    // When schedule sync is not allowed a blocking dialog is shown instead of
                    // starting the sync.
                    if (!AppSettings.getInstance().isSyncAllowed(FolderType.SCHEDULE)) {
                        MDAppEX.showBlockDialog(true, (MDActivityEX) this.getActivity(), FolderType.SCHEDULE);
                        return null;
                    }
                    // The sync start is recorded before the controller request, whose result goes
                    // to ResultLogger.
                    AppSettings.getInstance().markSyncStarted(FolderType.SCHEDULE);
                    ((Controller) Controller.provideStatic(566555)).dispatch(225333, new ResultLogger(this));
                    return null;
                // Full reset: drops all loaded lists and tab states, then rebuilds the tabs and
                // the adapter the same way activity creation does, but selects no tab.
                case 291:
                    mFavoriteList = null;
                    mSearchItems = null;
                    mDelegateFavoriteList = null;
                    mSearchOptionList = null;
                    mPagerItems.clear();
                    mIsLoading = false;
                    dispatchAction(154854);
                    if (!mIsDelegateMode) {
                        setPagerAdapterInternal(new ItemPagerAdapter(getChildFragmentManager(), 1, currentMode, mPagerItems), mIsMain, true, true);
                        return null;
                    }
                    setPagerAdapterInternal(new ItemPagerAdapter(getChildFragmentManager(), 1, currentMode, mPagerItems), true, true, false);
                    return null;
                // Only a MainActivity host can show the schedule screens; other hosts are ignored.
                case 292: {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof MainActivity) {
                        MainActivityUtil.getInstance().showScheduleFragments((MainActivity) activity, true);
                    }
                    return null;
                }
                // Changes the delegate: settings are written first, then the in-memory fields; an
                // empty id leaves delegate mode before a follow-up action runs.
                case 296: {
                    String targetId = (String) args[0];
                    String delegateName = (String) args[1];
                    AppSettings.getInstance().setDelegateTargetId(targetId);
                    AppSettings.getInstance().setDelegateName(delegateName);
                    mIsDelegateMode = !TextUtils.isEmpty(targetId);
                    mTargetId = targetId;
                    mDelegateName = delegateName;
                    dispatch(13168);
                    return null;
                }
                case 297:
                    mScheduleItem = (JScheduleItem) args[0];
                    return null;
                case 298:
                    ScheduleListHelper.dispatch(489293, this);
                    return null;
                // Loading flag set by the loaders and read back by another action.
                case 299:
                    mIsLoading = (Boolean) args[0];
                    return null;
                // Stores the presenter that the tab-change handler notifies; it must be set before
                // any tab change.
                case 300: {
                    Dispatcher5 tabPresenter = (Dispatcher5) args[0];
                    mTabPresenter = tabPresenter;
                    return null;
                }
                // Stores the controller told to reload schedules after edits and on resume.
                case 301: {
                    TaskEventListener scheduleController = (TaskEventListener) args[0];
                    mScheduleController = scheduleController;
                    return null;
                }
                case 303: {
                    Dispatcher6 listener2 = (Dispatcher6) args[0];
                    mListener = listener2;
                    return null;
                }
                // Restores favorites from stored ids in stored order, taking the matching entries
                // of the delegate list; an id with no match is dropped. Example: stored [b,a] with
                // delegate list [a,b,c] gives [b,a].
                case 304: {
                    Gson gson = new GsonBuilder().create();
                    String loadedValue = AppSettings.getInstance().getFavoriteIdsJson();
                    mFavoriteList = new ArrayList<>();
                    ArrayList arrayList = (ArrayList) gson.fromJson(loadedValue, new FavoriteListType(this).getType());
                    if (arrayList != null && arrayList.size() > 0) {
                        for (int u = 0; u < arrayList.size(); u++) {
                            JFavoriteItem favoriteItem = (JFavoriteItem) arrayList.get(u);
                            for (int indexOf = 0; indexOf < mDelegateFavoriteList.size(); indexOf++) {
                                if (favoriteItem.m_sTargetId.equals(mDelegateFavoriteList.get(indexOf).m_sTargetId)) {
                                    mFavoriteList.add(mDelegateFavoriteList.get(indexOf));
                                }
                            }
                        }
                        // The follow-up action runs only when stored ids were found, even if none
                        // matched.
                        dispatch(296446);
                    }
                    return null;
                }
                case 305:
                    mIsSearchMode = (Boolean) args[0];
                    return null;
                // Alert bottom sheet: title, a body of two strings joined by a separator built at
                // runtime, and an OK button whose click goes to DialogClickListener14.
                case 307: {
                    MessageBottomSheetFragment bottomSheetFragment = MessageBottomSheetFragment.newInstance(DialogType.ALERT, DialogStyle.BASIC);
                    Context appContext = MDAppEX.getAppContext();
                    // Resources are fetched by reflection on the application context, with class
                    // and method names built at runtime.
                    Class<?> contextClass = Class.forName(StringFog.decodeWithKey("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc627), (short) (SplitMixGenerator.nextInt() ^ 0xffffcbf7)));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    Method method = contextClass.getMethod(StringGuard.unguard("", (short) (CipherSeed.nextInt() ^ 0x2d89)), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        // The reflective call's own exception is unwrapped, so callers see the
                        // real failure, which leaves through rethrow.
                        throw e.getCause();
                    }
                    bottomSheetFragment.dispatch(483054, ((Resources) resources).getString(R.string.notice));
                    StringBuilder builder = new StringBuilder()
                            .append(getResources().getString(R.string.schedule_meeting_approval_schedule_registered_1));
                    short separatorKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffda23);
                    int[] separatorCodes = new int["".length()];
                    CodePointReader separatorReader = new CodePointReader("");
                    int separatorCount = 0;
                    while (separatorReader.hasNext()) {
                        int codePoint = separatorReader.next();
                        GlyphCodec codec = GlyphCodec.forChar(codePoint);
                        separatorCodes[separatorCount] = codec.fromOffset(codec.toOffset(codePoint) - (separatorKey + separatorKey + separatorKey + separatorCount));
                        separatorCount++;
                    }
                    bottomSheetFragment.dispatch(334965,
                            builder.append(new String(separatorCodes, 0, separatorCount))
                            .append(getResources().getString(R.string.schedule_meeting_approval_schedule_registered_2))
                            .toString());
                    Context buttonContext = MDAppEX.getAppContext();
                    short classKey = (short) (CipherSeed.nextInt() ^ 0x3827);
                    short classSalt = (short) (CipherSeed.nextInt() ^ 0x4926);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classCount = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        GlyphCodec codec = GlyphCodec.forChar(codePoint);
                        classCodes[classCount] = codec.fromOffset(codec.toOffset(codePoint) - (KeyTable.KEYS[classCount % KeyTable.KEYS.length] ^ classCount * classSalt + classKey));
                        classCount++;
                    }
                    Class<?> buttonContextClass = Class.forName(new String(classCodes, 0, classCount));
                    Class[] buttonParameterTypes = new Class[0];
                    Object[] buttonArguments = new Object[0];
                    Method buttonMethod = buttonContextClass.getMethod(StringVeil.unveil("", (short) (ShiftSeed.nextInt() ^ 0x2ccf),
                            (short) (ShiftSeed.nextInt() ^ 0x55f7)), buttonParameterTypes);
                    Object buttonResources;
                    try {
                        buttonMethod.setAccessible(true);
                        buttonResources = buttonMethod.invoke(buttonContext, buttonArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    bottomSheetFragment.dispatch(476611, ((Resources) buttonResources).getString(R.string.softkey_ok), new DialogClickListener14(this));
                    bottomSheetFragment.show(this.getFragmentManager(),
                            StringShroud.uncover("", (short) (RuntimeState.initCachedValue() ^ 0xffffb548),
                            (short) (RuntimeState.initCachedValue() ^ 0xffffeadc)));
                    return null;
                }
                // Selects the tab whose id matches the favorite's target id, from index 1; each
                // match is selected in turn.
                case 308: {
                    JFavoriteItem item6 = (JFavoriteItem) args[0];
                    for (int u = 1; u < mPagerItems.size(); u++) {
                        if (((String) mPagerItems.get(u).dispatch(560128)).equals(item6.m_sTargetId)) {
                            selectTab(u);
                        }
                    }
                    return null;
                }
                // Opens the compose screen for result 3004, which the result handler checks when
                // it returns.
                case 309: {
                    Intent intent = new Intent(getActivity(), ScheduleWriteActivity.class);
                    short modeKey = (short) (RuntimeState.initCachedValue() ^ 0xfffff85e);
                    short modeSalt = (short) (RuntimeState.initCachedValue() ^ 0xffffabe8);
                    int[] modeCodes = new int["".length()];
                    CodePointReader modeReader = new CodePointReader("");
                    int modeCount = 0;
                    while (modeReader.hasNext()) {
                        int codePoint = modeReader.next();
                        GlyphCodec codec = GlyphCodec.forChar(codePoint);
                        modeCodes[modeCount] = codec.fromOffset(modeKey + modeCount + codec.toOffset(codePoint) + modeSalt);
                        modeCount++;
                    }
                    // Every extra key here is a string built at runtime; the values are a mode of
                    // 2, the request code 3004 and the schedule title.
                    intent.putExtra(new String(modeCodes, 0, modeCount), 2);
                    intent.putExtra(StringShield.unshield("",
                            (short) (MaskSeed.nextInt() ^ 0xfffff8fc)), 3004);
                    intent.putExtra(StringMask.unmask("", (short) (RuntimeState.initCachedValue() ^ 0xffffe0c5)), mScheduleTitle);
                    boolean isDelegateMode = mIsDelegateMode;
                    // Delegate extras are added only in delegate mode: the flag, target id,
                    // delegate name and, in a nested bundle, the schedule user.
                    if (isDelegateMode) {
                        short delegateKey = (short) (MaskSeed.nextInt() ^ 0xfffffe94);
                        int[] delegateCodes = new int["".length()];
                        CodePointReader delegateReader = new CodePointReader("");
                        int delegateCount = 0;
                        while (delegateReader.hasNext()) {
                            int codePoint = delegateReader.next();
                            GlyphCodec codec = GlyphCodec.forChar(codePoint);
                            delegateCodes[delegateCount] = codec.fromOffset(codec.toOffset(codePoint) - (delegateKey + delegateCount));
                            delegateCount++;
                        }
                        intent.putExtra(new String(delegateCodes, 0, delegateCount), isDelegateMode);
                        intent.putExtra(StringMask.unmaskKey("", (short) (OffsetSeed.nextInt() ^ 0xffffe4e6)), mTargetId);
                        short nameKey = (short) (SeedGenerator.nextInt() ^ 0x3abc);
                        short nameSalt = (short) (SeedGenerator.nextInt() ^ 0x5a4f);
                        int[] nameCodes = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameCount = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            GlyphCodec codec = GlyphCodec.forChar(codePoint);
                            nameCodes[nameCount] = codec.fromOffset(codec.toOffset(codePoint) - (nameCount * nameSalt ^ nameKey));
                            nameCount++;
                        }
                        intent.putExtra(new String(nameCodes, 0, nameCount), mDelegateName);
                        Bundle bundle = new Bundle();
                        short userKey = (short) (OffsetSeed.nextInt() ^ 0xffffaf14);
                        int[] userCodes = new int["".length()];
                        CodePointReader userReader = new CodePointReader("");
                        int userCount = 0;
                        while (userReader.hasNext()) {
                            int codePoint = userReader.next();
                            GlyphCodec codec = GlyphCodec.forChar(codePoint);
                            userCodes[userCount] = codec.fromOffset(userKey + userKey + userKey + userCount + codec.toOffset(codePoint));
                            userCount++;
                        }
                        bundle.putSerializable(new String(userCodes, 0, userCount), mScheduleUser);
                        intent.putExtra(StringVeil.unveilSingle("", (short) (SeedGenerator.nextInt() ^ 0x4be)), bundle);
                    }
                    // The transition is prepared before the activity starts.
                    ActivityTransition.prepare();
                    startActivityForResult(intent, 3004);
                    return null;
                }
                // Tab change: the checked map is saved as a list of label and flag pairs; an empty
                // map stores an empty string, a null map leaves settings untouched.
                case 310: {
                    int tabIndex = (int) args[0];
                    if (mCheckedMap != null) {
                        ArrayList pairs = new ArrayList<>();
                        for (String key : mCheckedMap.keySet()) {
                            pairs.add(new StringFlagPair(key, mCheckedMap.get(key).booleanValue()));
                        }
                        if (pairs.size() > 0) {
                            Gson gson = new GsonBuilder().create();
                            Type type = new ItemListTypeToken2(this).getType();
                            gson.toJson(pairs, type);
                            String json = gson.toJson(pairs, type);
                            AppSettings.getInstance().setCheckedMapJson(json);
                        } else {
                            AppSettings.getInstance().setCheckedMapJson("");
                        }
                    }
                    // The presenter is notified after saving, so it reads the current visibility;
                    // mTabPresenter must already be set.
                    mTabPresenter.onTabChanged(tabIndex);
                    return null;
                }
                // Page-change handler: records the new position and asks that tab for its id,
                // which setFavorites uses to find it again.
                case 311: {
                    int currentItem = mCurrentTabIndex = (int) args[0];
                    mCurrentTabId = (String) mPagerItems.get(currentItem).dispatch(302608);
                    return null;
                }
                case 312:
                    dispatch(154803);
                    return null;
                // Starts one request by type 1 to 6 with a new callback; types 5 and 6 use the
                // delegate target id, and a null or other type does nothing.
                case 340: {
                    Integer requestType = (Integer) args[0];
                    if (requestType != null) {
                        mRequestCallback = new ScheduleItemsPayload();
                        switch (requestType) {
                            case 1:
                                ScheduleApi.getInstance().requestFavorites(MDApp.getAppContext(), mRequestCallback, (String) ScheduleTools.dispatch(489297), mHandler);
                                break;
                            case 2:
                                ScheduleApi.getInstance().requestGroups(MDAppEX.getAppContext(), mRequestCallback, (String) ScheduleTools.dispatch(489297), mHandler);
                                break;
                            case 3:
                                ScheduleApi.getInstance().requestCalendars(MDApp.getAppContext(), mRequestCallback, mHandler);
                                break;
                            case 4:
                                dispatch(573271);
                                break;
                            case 5:
                                ScheduleApi.getInstance().requestDelegateFavorites(MDApp.getAppContext(), mRequestCallback, mTargetId, mHandler);
                                break;
                            case 6:
                                ScheduleApi.getInstance().requestDelegateCalendars(getContext(), mRequestCallback, mTargetId, true, mHandler);
                                break;
                            default:
                                break;
                        }
                    }
                    return null;
                }
                // Builds the tab list, always exactly one tab: a search tab in mode 1001, a
                // my-calendar tab on main screens, a favorite tab otherwise, or a delegate tab in
                // delegate mode.
                case 342: {
                    mPagerItems = new ArrayList<>();
                    if (currentMode == 1001) {
                        // The search tab carries the keyword, the hits, the target key and the
                        // delegate data, so results can be shown per target.
                        ScheduleRequestState searchItem = new ScheduleRequestState(0);
                        searchItem.dispatch(315506, getSearchKeyword());
                        searchItem.setListedItems(mSearchResultItems);
                        searchItem.dispatch(489333, mCurrentTabKey);
                        searchItem.dispatch(560136, mIsDelegateMode);
                        searchItem.dispatch(431383, mTargetId);
                        searchItem.dispatch(637402, mDelegateName);
                        mPagerItems.add(searchItem);
                        return null;
                    }
                    boolean isDelegateMode = mIsDelegateMode;
                    // Two tab strings built at runtime are shared by the main, favorite and
                    // delegate tabs below.
                    String tabExtra = StringVeil.unveilSingle("", (short) (SeedGenerator.nextInt() ^ 0x11ca));
                    short codeKey = (short) (MaskSeed.nextInt() ^ 0xffffc0c9);
                    int[] tabCodes = new int["".length()];
                    CodePointReader tabReader = new CodePointReader("");
                    int tabCount = 0;
                    while (tabReader.hasNext()) {
                        int codePoint = tabReader.next();
                        GlyphCodec codec = GlyphCodec.forChar(codePoint);
                        int offset = codec.toOffset(codePoint);
                        tabCodes[tabCount] = codec.fromOffset((KeyTable.KEYS[tabCount % KeyTable.KEYS.length] ^ codeKey + codeKey + tabCount) + offset);
                        tabCount++;
                    }
                    String tabCode = new String(tabCodes, 0, tabCount);
                    if (!isDelegateMode) {
                        // Main screens reset the tab index to 0 and build the my-calendar tab from
                        // the resource title and the company-only flag.
                        if (mIsMain) {
                            mCurrentTabIndex = 0;
                            ScheduleRequestState myCalendarItem = new ScheduleRequestState(0);
                            myCalendarItem.dispatch(495755, "");
                            Context appContext = MDAppEX.getAppContext();
                            short classKey = (short) (MersenneRandom.nextInt() ^ 0x7eef);
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classCount = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                GlyphCodec codec = GlyphCodec.forChar(codePoint);
                                classCodes[classCount] = codec.fromOffset(classKey + classCount + codec.toOffset(codePoint));
                                classCount++;
                            }
                            Class<?> contextClass = Class.forName(new String(classCodes, 0, classCount));
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            Method method = contextClass.getMethod(StringShroud.uncoverMember("",
                                    (short) (ShiftSeed.nextInt() ^ 0x5fe5), (short) (ShiftSeed.nextInt() ^ 0xab)), parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(appContext, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            myCalendarItem.dispatch(154561, ((Resources) resources).getString(R.string.schedule_list_tab_my_calendar));
                            myCalendarItem.dispatch(341250, mIsCompanyOnly);
                            myCalendarItem.dispatch(315509, mCurrentTabIndex);
                            myCalendarItem.dispatch(96598, tabCode);
                            myCalendarItem.dispatch(141663, tabExtra);
                            myCalendarItem.dispatch(309057, true);
                            mPagerItems.add(myCalendarItem);
                            return null;
                        }
                        // Favorite tab: in company-only mode it gets only the flag; otherwise
                        // mFavoriteItem must be set.
                        mPagerItems.clear();
                        ScheduleRequestState favoriteTab = new ScheduleRequestState(0);
                        favoriteTab.dispatch(283308, mIsCompanyOnly);
                        if (!mIsCompanyOnly) {
                            favoriteTab.dispatch(579452, mFavoriteItem);
                            favoriteTab.dispatch(167417, mFavoriteItem.m_sTargetId);
                            // The short tab label is the first piece of the display name split by
                            // a runtime-built separator; the full name is passed separately.
                            favoriteTab.dispatch(64429,
                                    mFavoriteItem.m_sDisplayName.split(StringCloak.reveal("", (short) (SeedGenerator.nextInt() ^ 0x6a41),
                                    (short) (SeedGenerator.nextInt() ^ 0x5203)))[0]);
                            favoriteTab.dispatch(489316, tabCode);
                            favoriteTab.dispatch(180291, tabExtra);
                            favoriteTab.dispatch(206066, mFavoriteItem.m_sTargetId);
                            favoriteTab.dispatch(360559, mFavoriteItem.m_sDisplayName);
                            favoriteTab.dispatch(495759, false);
                        }
                        mPagerItems.add(favoriteTab);
                        return null;
                    }
                    // Delegate tab: index reset to 0, titled with the delegate's name through a
                    // formatted resource and given the target id and name.
                    mPagerItems.clear();
                    mCurrentTabIndex = 0;
                    ScheduleRequestState delegateTab = new ScheduleRequestState(0);
                    delegateTab.dispatch(379871, "");
                    Context appContext = MDAppEX.getAppContext();
                    Class<?> contextClass = Class.forName(StringFog.decodeWithKey("",
                            (short) (SeedGenerator.nextInt() ^ 0x244b), (short) (SeedGenerator.nextInt() ^ 0x335f)));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    short methodKey = (short) (MaskSeed.nextInt() ^ 0xffffa6a6);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodCount = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        GlyphCodec codec = GlyphCodec.forChar(codePoint);
                        methodCodes[methodCount] = codec.fromOffset(methodKey + methodKey + methodCount + codec.toOffset(codePoint));
                        methodCount++;
                    }
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodCount), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    delegateTab.dispatch(12925, ((Resources) resources).getString(R.string.schedule_tab_delegate, mDelegateName));
                    delegateTab.dispatch(470010, false);
                    delegateTab.dispatch(418517, mCurrentTabIndex);
                    delegateTab.dispatch(109474, tabCode);
                    delegateTab.dispatch(624513, tabExtra);
                    delegateTab.dispatch(418500, true);
                    delegateTab.dispatch(128797, mTargetId);
                    delegateTab.dispatch(347692, mDelegateName);
                    mPagerItems.add(delegateTab);
                    return null;
                }
                // The toolbar title reacts to taps only when the toolbar exists.
                case 345:
                    if (toolbar2 != null) {
                        toolbar2.setOnTitleClickListener(new ActionClickListener9(this));
                    }
                    return null;
                // Opens ScheduleListFragment2 on top with an empty bundle and a runtime-built tag.
                case 346: {
                    ScheduleListFragment2 delegateSelectFragment = new ScheduleListFragment2();
                    Bundle bundle = new Bundle();
                    FragmentManager fragmentManager = getFragmentManager();
                    short tagKey = (short) (RuntimeState.initCachedValue() ^ 0xffffa8d1);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagCount = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        GlyphCodec codec = GlyphCodec.forChar(codePoint);
                        tagCodes[tagCount] = codec.fromOffset(codec.toOffset(codePoint) - (tagKey + tagKey + tagKey + tagCount));
                        tagCount++;
                    }
                    delegateSelectFragment.addFragmentWithTag(fragmentManager, bundle, new String(tagCodes, 0, tagCount), true);
                    return null;
                }
                // Activity result: super first, then only request 3004 with data is handled; main
                // screens read two boolean extras, one to reload and one to run another action.
                case 3765: {
                    int requestCode = (int) args[0];
                    int resultCode = (int) args[1];
                    Intent data = (Intent) args[2];
                    super.onActivityResult(requestCode, resultCode, data);
                    if (data != null && requestCode == 3004) {
                        if (mIsMain) {
                            short changedKey = (short) (MersenneRandom.nextInt() ^ 0x31ce);
                            short changedSalt = (short) (MersenneRandom.nextInt() ^ 0x5b85);
                            int[] changedCodes = new int["".length()];
                            CodePointReader changedReader = new CodePointReader("");
                            int changedCount = 0;
                            while (changedReader.hasNext()) {
                                int codePoint = changedReader.next();
                                GlyphCodec codec = GlyphCodec.forChar(codePoint);
                                changedCodes[changedCount] = codec.fromOffset(changedKey + changedCount + codec.toOffset(codePoint) + changedSalt);
                                changedCount++;
                            }
                            boolean isChanged = data.getBooleanExtra(new String(changedCodes, 0, changedCount), false);
                            short unavailableKey = (short) (SplitMixGenerator.nextInt() ^ 0xfffff1ec);
                            int[] unavailableCodes = new int["".length()];
                            CodePointReader unavailableReader = new CodePointReader("");
                            int unavailableCount = 0;
                            while (unavailableReader.hasNext()) {
                                int codePoint = unavailableReader.next();
                                GlyphCodec codec = GlyphCodec.forChar(codePoint);
                                unavailableCodes[unavailableCount] = codec.fromOffset(codec.toOffset(codePoint) - (unavailableKey ^ unavailableCount));
                                unavailableCount++;
                            }
                            boolean isUnavailable = data.getBooleanExtra(new String(unavailableCodes, 0, unavailableCount), false);
                            if (isChanged) {
                                mScheduleController.onScheduleItemChanged(0, 4, "", "", null);
                            }
                            if (isUnavailable) {
                                dispatch(586165);
                            }
                            return null;
                        }
                        // Other screens pass true to the same dispatchStatic call the resume
                        // handler clears, so the reload waits for the next resume in main mode.
                        dispatchStatic(45410, true);
                    }
                    return null;
                }
                // Menu clicks: super gets the first chance, and the switch only runs when super
                // did not handle the item.
                case 4194: {
                    MenuItem item = (MenuItem) args[0];
                    boolean superHandled = super.onMenuItemClick(item);
                    boolean handled = true;
                    if (!superHandled) {
                        switch (item.getItemId()) {
                            // Edit and refresh count as handled with no further work here.
                            case R.id.action_edit:
                            case R.id.action_refresh:
                                break;
                            case R.id.action_more:
                                pushFragment(getResources().getString(R.string.schedule_list_title),
                                        R.menu.schedule_bottomsheet_menu);
                                break;
                            // In search mode a non-blank keyword that differs from a runtime-built
                            // string starts a search; otherwise a long toast warns about the
                            // keyword. Outside search mode the search screen opens, for a
                            // MainActivity host only.
                            case R.id.action_search: {
                                if (currentMode == 1001) {
                                    if (!TextUtils.isEmpty(getSearchKeyword().toString().trim())) {
                                        String keyword = getSearchKeyword().toString();
                                        if (!StringVeil.unveilSingle("", (short) (SeedGenerator.nextInt() ^ 0x2124)).equals(keyword)) {
                                            performSearch(getCurrentTab(), 0);
                                            handled = false;
                                            break;
                                        }
                                    }
                                    KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.schedule_search_keyword_warning, 1)
                                            .show();
                                    handled = false;
                                    break;
                                }
                                FragmentActivity activity = getActivity();
                                if (activity instanceof MainActivity) {
                                    MainActivityUtil.getInstance().showScheduleSearchFragments((MainActivity) activity, this);
                                }
                                handled = false;
                                break;
                            }
                            case R.id.action_search_remove:
                                clearSearch(true);
                                break;
                            case R.id.action_write:
                                dispatch(521787);
                                break;
                            default:
                                handled = false;
                                break;
                        }
                    }
                    return handled;
                }
                // In search mode every menu item except search is hidden before super prepares the
                // menu.
                case 6335: {
                    Menu menu = (Menu) args[0];
                    if (menu != null) {
                        int size = menu.size();
                        for (int index = 0; index < size; index++) {
                            MenuItem menuItem = menu.getItem(index);
                            if (menuItem != null && menuItem.getItemId() != R.id.action_search && currentMode == 1001) {
                                menuItem.setVisible(false);
                            }
                        }
                    }
                    super.onMenuPrepared(menu);
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given throwable as is; Java type inference makes T an unchecked type at the call
     * site, so checked throwables pass without wrapping. The return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * JSON shape of a saved favorite id; the field name matches JFavoriteItem's m_sTargetId, so
     * the stored JSON uses that key.
     */
    public static class FavoriteTargetId {
        public String m_sTargetId;

        public FavoriteTargetId(String userId) {
            m_sTargetId = userId;
        }
    }
}
