/*
 * A mail list fragment that sends every lifecycle, list, menu and search callback through one
 * private integer dispatcher instead of through ordinary method bodies. Each call id is reduced
 * modulo a divisor taken from a runtime key, and the remainder picks a case: the primary
 * dispatcher handles tab titles, the subtitle and account loading, the secondary dispatcher
 * handles the rest, and ids that neither matches go to the superclass dispatch. The cases share
 * the page builder mailPages, the handler and its message codes, the filter fields read from the
 * arguments, viewMode and lastState. Load results report a state code through resetLoader, and the
 * cases that handle a state redraw the list and post delayed handler messages for tab updates. A
 * static dispatcher lets other objects set fields or run instance cases by passing the fragment as
 * the first parameter.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.TabPagerFragment;

import java.util.Arrays;

public class MailListFragment extends MailFilterFragment implements TextInputCallback
{
    /**
     * List presentation mode, tested against 0, 1 and 2: mode 2 sends adapters and arguments to
     * tabHelper, mode 1 restores a selection on the adapter, and mode 0 alone allows the
     * all-period selection path and the sync in the visible-page branch.
     */
    public int viewMode;
    /**
     * Paged load state for the current filter. It is rebuilt by the load and refresh branches,
     * read through pageSize, totalCount, dirty, hidden and getStatus(), and set to null when the
     * view is destroyed in mode 2 or in VIP-only lists.
     */
    public JsonPayloadBuilder mailPages;
    /**
     * Set when select-all must load further pages; together with pendingPage it makes the
     * processing check report true until it is cleared.
     */
    public boolean pendingLoad;
    /**
     * Written only through the static dispatcher; when the mode changes back to 0 and this is
     * true, a load is scheduled after 500 ms.
     */
    public boolean reloadOnResume;
    /**
     * Account-change listener. It is registered on attach only when the check there is false, and
     * it is removed on detach only when it is not null.
     */
    public ReadyListener mailEventListener;
    /**
     * Observer of MailContract.CONTENT_URI, registered when the view is created and unregistered
     * and nulled when it is destroyed, so a second destroy skips it.
     */
    public ContentObserver mailObserver;
    /**
     * Cached copy of a config flag. When true, the full-data count reported to callers is 0, and a
     * later config value that differs from it makes the overlay branch run again.
     */
    public boolean overlayEnabled;
    public boolean activityCreated;
    /**
     * Page asked for while the pages were dirty. The processing check stays true while it is
     * larger than mailPages.pageSize.
     */
    public int pendingPage;
    /**
     * Tab titles last sent to the parent pager, kept as built by the action helper for the current
     * filter.
     */
    public String[] mailboxIds;
    /**
     * Handler that receives the delayed messages 1000001 to 1000006 and the fragment's runnables;
     * destroying the view removes everything pending on it.
     */
    public Handler handler = new FragmentHandler3(this);
    /**
     * Starts at -1 so the first state reported always counts as a change.
     */
    public int lastState = -1;
    /**
     * Row and item callbacks given to each adapter this fragment creates.
     */
    public LookupItemCallbacks cursorCallback = new ApprovalItemListener(this);
    /**
     * Time of the last cursor delivery, used by the schedule branch to decide whether a pending
     * message may be replaced.
     */
    public long lastLoadTime = 0L;
    /**
     * Reset to 0 when select-all is turned off.
     */
    public int loadStep = 0;
    /**
     * Time of the last accepted refresh; refreshes within 30 seconds of it are held back, and it
     * can also be written through the static dispatcher.
     */
    public long lastRefreshTime = 0L;
    public int mailboxId;
    public int folderType;
    public int flags;
    public boolean flag;
    public int state;
    public int stateCategory;
    public int scope;
    public int pageMode;
    public int displayMode;
    public SearchPresenter searchPresenter;
    public PlaybackControl searchCategory;
    public JsonPayloadBuilder messageList;
    public JsonPayloadBuilder filteredList;
    /**
     * Count passed to the list view when an adapter is bound; reported to callers unless
     * overlayEnabled is true.
     */
    public int fullDataCount;
    public int lastSelectedCount;
    public boolean isClosedSearch;
    public String flData;
    public String accountName;
    public long[] checkedIds;
    /**
     * Helper that carries most of the fragment's actions: tab titles, refreshes, page loads, menu
     * preparation and clicks, titles and selections.
     */
    public MailCursorBuilder actions = new MailCursorBuilder();
    /**
     * Page callback registered on mailPages and removed from it when the view is destroyed.
     */
    public PlaybackControl pageCallback = new BackNavigator(this);
    /**
     * Preference listener registered when the view is created and unregistered when it is
     * destroyed, so each registration has one matching removal.
     */
    public SharedPreferences.OnSharedPreferenceChangeListener prefChangeListener = new PrefChangeListener(this);
    /**
     * Load listener handed to the action helper when the activity is created and again on every
     * refresh.
     */
    public ResultCallback8 loadListener = new SuccessCallback(this);
    // Other names the list's runnables and handler use: the list view and the tab presenter above,
    // the mail whose row the list scrolls back to, and the load state kept for the delayed tab update.
    public MailListView binding = dataHelper;
    public SearchPresenter listHelper = tabHelper;
    public MailMessage selectedMail;
    /**
     * Starts at -1, meaning no state has been kept yet.
     */
    public int savedState = -1;

    @Override
    public void onSearchTextChanged(CharSequence input, boolean resetPage) {
        dispatchPrimary(206476, input, resetPage);
    }

    @Override
    public Cursor queryCursor() {
        return (Cursor) dispatchPrimary(64381);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return (RecyclerView) dispatchPrimary(141862);
    }

    @Override
    public Object dispatch(int what, Object... params) {
        return dispatchPrimary(what, params);
    }

    @Override
    public void onPendingRefresh() {
        dispatchPrimary(128989);
    }

    @Override
    public void startLoadDelayed(int delayMs) {
        dispatchPrimary(12887, delayMs);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        dispatchPrimary(624559, savedInstanceState);
    }

    @Override
    public void onVisibilityChanged(boolean flag) {
        dispatchPrimary(212955, flag);
    }

    @Override
    public void onAttach(Context context) {
        dispatchPrimary(379917, context);
    }

    @Override
    public void onTitleBound(TextView titleView, int count) {
        dispatchPrimary(502698, titleView, count);
    }

    @Override
    public DialogFragment createDialog(int id) {
        return (DialogFragment) dispatchPrimary(238404, id);
    }

    @Override
    public void onMenuPrepared(Menu menu) {
        dispatchPrimary(205913, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatchPrimary(309106, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        dispatchPrimary(392803);
    }

    @Override
    public void onDetach() {
        dispatchPrimary(373490);
    }

    @Override
    public void onCursorLoaded(Cursor cursor, boolean loadComplete, int position) {
        dispatchPrimary(482865, cursor, loadComplete, position);
    }

    @Override
    public void onPageScrolled(int position, int offset) {
        dispatchPrimary(178423, position, offset);
    }

    /**
     * The dispatch result is cast to Boolean and unboxed, so the matched case must return a
     * non-null Boolean.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return (Boolean) dispatchPrimary(326094, item);
    }

    @Override
    public void onPageVisible() {
        dispatchPrimary(122930);
    }

    @Override
    public void onPageLoad() {
        dispatchPrimary(341230);
    }

    @Override
    public void onLoadFinished() {
        dispatchPrimary(244815);
    }

    @Override
    public void scheduleLoad(long delayMs) {
        dispatchPrimary(624659, delayMs);
    }

    /**
     * Same as scheduleLoad, with the same delay.
     */
    public void scheduleRefresh(long delayMs) {
        scheduleLoad(delayMs);
    }

    // Applies the load state kept by resetLoader once the list shows (MSG_SHOW_LIST): the parent
    // pager's mailbox tabs follow the list just loaded.
    public void applyState(int state) {
        refreshTabVisibility();
    }

    // Updates the parent pager's tabs for the list just loaded.
    private void refreshTabVisibility() {
        dispatchPrimary(553961);
    }

    // A refresh has been asked for: the list view cancels the touch in progress.
    private void onRefreshStarted() {
        // The list view reads this flag, so it must be set after the refresh request has gone out.
        this.dataHelper.refreshPending = true;
    }

    @Override
    public void loadData(int nextPage) {
        dispatchPrimary(296322, nextPage);
    }

    @Override
    public void clearData() {
        dispatchPrimary(97384);
    }

    @Override
    public void notifyPageSelected(int position) {
        dispatchPrimary(347884, position);
    }

    @Override
    public boolean selectTab(int index) {
        return (Boolean) dispatchPrimary(502397, index);
    }

    @Override
    public void resetLoader(int state) {
        dispatchPrimary(212630, state);
    }

    @Override
    public void onPageUpdated() {
        dispatchPrimary(200362);
    }

    // Call ids are reduced by the runtime key before they are matched.
    private Object dispatchPrimary(int what, Object... params) {
        // Java's % keeps the sign of the dividend; every call id here is positive, so the
        // remainder falls between 0 and the divisor minus one, and the same id always selects the
        // same case.
        int id = what % (0x2d86ed1b ^ DispatchKey.value());
        switch (id) {
            case 293:
                {
                    // Tab titles are sent only when there is a parent pager and the list has
                    // loaded; otherwise mailboxIds keeps its old value.
                    TabPagerFragment fragment = getParentTabPager();
                    if (fragment != null && loaded) {
                        MailCursorBuilder builder = actions;
                        int filter = this.filterType;
                        boolean flag = (Boolean) dispatch(521484);
                        // One assignment both stores the titles built for the current filter and
                        // hands them to the pager, so mailboxIds always matches what was last
                        // shown.
                        fragment.setTabTitles(mailboxIds = (String[]) builder.dispatch(450663, filter, flag));
                    }
                    break;
                }
            case 294:
                {
                    TabPagerFragment fragment = getParentTabPager();
                    if (fragment != null && loaded) {
                        // The subtitle is enabled only when all four checks are false; any one of
                        // them being true hides it.
                        fragment.setSubtitleEnabled(!(Boolean) dispatch(392724) && !(Boolean) dispatch(225335)
                                && !(Boolean) dispatch(154521) && !(Boolean) dispatch(598742));
                    }
                    break;
                }
            case 295:
                {
                    boolean flag = (Boolean) dispatchPrimary(161232);
                    MailListView helper = this.dataHelper;
                    Context context = getContext();
                    // A new AccountLoadListener is created for every call, so a later load never
                    // reuses an older listener.
                    AccountLoadListener listener = new AccountLoadListener(this);
                    helper.dispatch(515057, context, flag, listener);
                    break;
                }
            default:
                // The id is already reduced; reducing it again in dispatchSecondary gives the same
                // value because it is smaller than the divisor.
                return dispatchSecondary(id, params);
        }
        return null;
    }

    public static Object dispatchStatic(int what, Object... params) {
        // params[0] must be a MailListFragment. Only the two int-returning cases give a non-null
        // result; every other case, and any id without a case, returns null.
        Integer result = null;
        switch (what % (0x2d86ed1b ^ DispatchKey.value())) {
            case 261:
                ((MailListFragment) params[0]).reloadOnResume = (Boolean) params[1];
                break;
            case 262:
                ((MailListFragment) params[0]).lastRefreshTime = (Long) params[1];
                break;
            case 263:
                {
                    ((MailListFragment) params[0]).dispatchPrimary(206291, new Object[]{(boolean[]) params[1]});
                    break;
                }
            case 264:
                {
                    ((MailListFragment) params[0]).dispatchPrimary(71094);
                    break;
                }
            case 265:
                {
                    ((MailListFragment) params[0]).dispatchPrimary(154789);
                    break;
                }
            case 266:
                // The Integer is unboxed and boxed again into result, so a null from the instance
                // case throws here.
                result = ((Integer) ((MailListFragment) params[0]).dispatchPrimary(244923)).intValue();
                break;
            case 267:
                result = ((Integer) ((MailListFragment) params[0]).dispatchPrimary(566824)).intValue();
                break;
            case 268:
                {
                    ((MailListFragment) params[0]).dispatchPrimary(599018, (View) params[1], ((Integer) params[2]).intValue());
                    break;
                }
            case 269:
                {
                    ((MailListFragment) params[0]).dispatchPrimary(283557);
                    break;
                }
            case 270:
                {
                    // Unpacks three boxed ints and passes them on in the same order; this is the
                    // shape the load-result branch expects (source, status, retry count).
                    MailListFragment fragment = (MailListFragment) params[0];
                    int source = (Integer) params[1];
                    int status = (Integer) params[2];
                    int retryCount = (Integer) params[3];
                    fragment.dispatchPrimary(141922, source, status, retryCount);
                    break;
                }
            case 271:
                {
                    MailListFragment fragment = (MailListFragment) params[0];
                    int first = (Integer) params[1];
                    int second = (Integer) params[2];
                    fragment.dispatchPrimary(502452, first, second);
                    break;
                }
            case 272:
                {
                    ((MailListFragment) params[0]).dispatchPrimary(360817, ((Integer) params[1]).intValue());
                    break;
                }
            case 274:
                ((MailListFragment) params[0]).showDialog((Integer) params[1]);
                break;
            default:
                return null;
        }
        return result;
    }

    private Object dispatchSecondary(int what, Object... params) {
        Object result = null;
        int id = what % (0x2d86ed1b ^ DispatchKey.value());
        switch (id) {
            case 1:
                result = (Cursor) this.dataHelper.dispatch(553671);
                break;
            case 11:
                {
                    int delayMs = (Integer) params[0];
                    // Removing before sending leaves at most one 1000004 message pending, so
                    // repeated calls restart the delay instead of stacking messages.
                    this.handler.removeMessages(1000004);
                    this.handler.sendEmptyMessageDelayed(1000004, delayMs);
                    break;
                }
            case 15:
                {
                    Cursor cursor = (Cursor) params[0];
                    boolean loadComplete = (Boolean) params[1];
                    int position = (Integer) params[2];
                    // Cursors that arrive after the fragment has left its activity, and null
                    // cursors, are dropped without changing any state.
                    if (getActivity() != null && cursor != null) {
                        int count = cursor.getCount();
                        MailListAdapter adapter = (MailListAdapter) this.dataHelper.dispatch(167396);
                        // The first delivery builds an adapter around the cursor and installs it;
                        // later deliveries keep the adapter and only swap its cursor.
                        if (adapter == null) {
                            adapter = new MailListAdapter(getContext(), filterType, viewMode, cursor);
                            adapter.dispatch(315501, cursorCallback);
                            if (!(Boolean) dispatch(341221)) {
                                adapter.dispatch(122364, true, loadComplete);
                            }
                            // Mode 2 lists also hand the recycler view, adapter and row count to
                            // tabHelper; other modes bind the adapter through this fragment.
                            if (viewMode == 2) {
                                tabHelper.dispatch(444244, (RecyclerView) this.dataHelper.dispatch(257527), adapter, count);
                            } else {
                                dispatch(586094, adapter);
                            }
                            this.dataHelper.dispatch(482873, adapter);
                        } else {
                            if (viewMode == 2) {
                                tabHelper.dispatch(444244, (RecyclerView) this.dataHelper.dispatch(618055), adapter, count);
                            } else {
                                dispatch(605408, adapter);
                            }
                            adapter.changeCursor(cursor);
                        }
                        // A non-empty cursor reports state 1 and an empty one state 2; for
                        // example, a cursor with 0 rows always ends in state 2, even on a refresh.
                        if (count > 0) {
                            resetLoader(1);
                            // A position above -1 asks for one row to be restored: mode 1 marks it
                            // selected on the adapter, and other modes open it like a click.
                            if (position > -1) {
                                if (viewMode == 1) {
                                    adapter.setSelectedPosition(position);
                                    notifyPageSelected(1);
                                } else {
                                    dispatchPrimary(599018, null, position);
                                }
                                // Clearing the saved request id and position to -1 means the
                                // restore happens once and is not repeated on the next cursor.
                                lastRequestId = -1L;
                                lastPosition = -1;
                            }
                        } else {
                            resetLoader(2);
                        }
                        // Stamped after every delivered cursor, empty or not, so the schedule
                        // branch measures from the latest result.
                        lastLoadTime = System.currentTimeMillis();
                        refreshTabVisibility();
                    }
                    break;
                }
            case 16:
                // Runs the follow-up only when the list view confirms the check for the current
                // lastState.
                if ((Boolean) this.dataHelper.dispatch(70846, lastState)) {
                    dispatchPrimary(154789);
                }
                break;
            case 73:
                {
                    // The superclass runs first; refreshPending is then set, and a visible page
                    // starts the pending refresh at once instead of waiting.
                    super.onActivityCreated((Bundle) params[0]);
                    refreshPending = true;
                    if (visible) {
                        onPendingRefresh();
                    }
                    actions.dispatch(476422, loadListener);
                    dispatch(315634);
                    break;
                }
            case 75:
                {
                    super.onAttach((Context) params[0]);
                    Bundle args = getArguments();
                    if (args != null) {
                        // Each argument key is built at run time from key values and passed
                        // straight to the Bundle getter.
                        pageIndex = args.getInt(BundleParser.decode("", (short) (DispatchKey.value() ^ 0xffffa99c),
                                (short) (DispatchKey.value() ^ 0xffff89dc)));
                        short key = (short) (ArgumentKey.value() ^ 0x7c29);
                        short key1 = (short) (ArgumentKey.value() ^ 0x53ac);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Every code point is moved by an offset that grows with its index,
                            // and the result names the argument read below.
                            codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (key + length) - key1);
                            length++;
                        }
                        this.filterType = args.getInt(new String(codes, 0, length));
                        int extraAccountId = args.getInt(XorDecoder.decodeXor("",
                                (short) (AccountKey.value() ^ 0xfffffce0), (short) (AccountKey.value() ^ 0xffffd7d5)));
                        // Bundle.getInt returns 0 for a missing key, so only a positive account id
                        // from the arguments is added to the selected accounts.
                        if (extraAccountId > 0) {
                            selectedAccounts.add(Integer.valueOf(extraAccountId));
                        }
                        this.filterFlags = args.getInt(LabelDecoder.decodeLabel("", (short) (FilterKey.value() ^ 0xffff8e19)));
                        sortKey = args.getString(OffsetDecoder.decodeWithOffset("", (short) (AccountKey.value() ^ 0xffffb684)));
                        viewMode = args.getInt(DecodingUtil.decodePrefix("", (short) (TagKey.value() ^ 0xffffa3d3),
                                (short) (TagKey.value() ^ 0xffffc6ca)));
                        short key2 = (short) (DispatchKey.value() ^ 0xffffc46c);
                        short key3 = (short) (DispatchKey.value() ^ 0xffffa620);
                        int[] codes1 = new int["".length()];
                        CodePointIterator iterator1 = new CodePointIterator("");
                        int length1 = 0;
                        while (iterator1.hasNext()) {
                            int codePoint = iterator1.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes1[length1] = mapper.fromCode(mapper.toCode(codePoint) - (key2 + length1) + key3);
                            length1++;
                        }
                        this.vipOnly = args.getBoolean(new String(codes1, 0, length1));
                        if (viewMode == 2) {
                            tabHelper.dispatch(476429, args);
                        }
                        // Both the request id and the position default to -1 when absent, the same
                        // value the cursor branch uses for nothing to restore.
                        lastRequestId = args.getLong(BundleParser.decodeText("", (short) (PositionKey.value() ^ 0x1fef),
                                (short) (PositionKey.value() ^ 0x2397)), -1L);
                        lastPosition = args.getInt(HashUtil.decodeString("", (short) (ArgumentKey.value() ^ 0x5ce),
                                (short) (ArgumentKey.value() ^ 0x1bc3)), -1);
                    }
                    // The tab is selected even when there are no arguments; pageIndex then keeps
                    // its earlier value.
                    selectTab(pageIndex);
                    // Listen for changes of the signed-in account
                    if (!(Boolean) dispatch(598738)) {
                        mailEventListener = new RetryOnFailure(this);
                        RecipientList.getInstance().dispatch(296149, mailEventListener);
                    }
                    break;
                }
            case 82:
                {
                    LayoutInflater inflater = (LayoutInflater) params[0];
                    ViewGroup container = (ViewGroup) params[1];
                    // The superclass creates its state first; its return value is not used,
                    // because this branch inflates its own root view.
                    super.onCreateView(inflater, container, (Bundle) params[2]);
                    IConfigApp config = IConfigApp.getInstance();
                    short key = (short) (ArgumentKey.value() ^ 0x71bd);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (key ^ length));
                        length++;
                    }
                    // A tracing call is made only when the config flag named by the built key is
                    // set.
                    if (config.getBoolean(new String(codes, 0, length))) {
                        PerfTracer.dispatch(12917);
                    }
                    // attachToRoot is false, so the fragment framework adds the view to the
                    // container itself.
                    rootView = (ViewGroup) inflater.inflate(R.layout.mail_recyclerview_layout, container, false);
                    dispatchPrimary(302867);
                    dispatchPrimary(386575);
                    // The content observer is registered only when both checks are false; passing
                    // true also delivers changes under descendant URIs of
                    // MailContract.CONTENT_URI.
                    if (!(Boolean) dispatch(437788) && !(Boolean) dispatch(469984)) {
                        this.mailObserver = new SettingsObserver2(this, null);
                        getActivity().getContentResolver().registerContentObserver(MailContract.CONTENT_URI, true, this.mailObserver);
                    }
                    // The argument is true only for view mode 0.
                    dispatchPrimary(605464, viewMode == 0);
                    // Registered here and removed in the view-destroy branch, so the listener
                    // lives exactly as long as the view.
                    IConfigApp.getInstance().getSharedPreferences().registerOnSharedPreferenceChangeListener(prefChangeListener);
                    dispatchPrimary(553961);
                    tabHelper.dispatch(457119, new MailFilterClickListener(this));
                    result = rootView;
                    break;
                }
            case 85:
                {
                    // Every registration made when the view was created is undone here, in reverse
                    // of the order they were set up.
                    super.onDestroyView();
                    if (this.mailObserver != null) {
                        getActivity().getContentResolver().unregisterContentObserver(this.mailObserver);
                        this.mailObserver = null;
                    }
                    JsonPayloadBuilder pages = mailPages;
                    if (pages != null) {
                        PlaybackControl callback = this.pageCallback;
                        if (callback != null) {
                            pages.dispatch(122344, callback);
                        }
                    }
                    // Clearing the list view's and the adapter's references with null stops them
                    // from calling back into a fragment whose view is gone.
                    this.dataHelper.dispatch(231770, new Object[]{null});
                    if ((MailListAdapter) this.dataHelper.dispatch(103016) != null) {
                        ((MailListAdapter) this.dataHelper.dispatch(270404)).dispatch(186741, new Object[]{null});
                    }
                    IConfigApp.getInstance().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(prefChangeListener);
                    // Mode 2 and VIP-only lists give their cached page state back and drop
                    // mailPages, so the next view starts from a fresh load.
                    if (viewMode == 2) {
                        tabHelper.dispatch(83714, this.filterType);
                        mailPages = null;
                    } else if (this.vipOnly) {
                        ((CacheStore) CacheStore.dispatchStatic(373413)).dispatch(186708, null, this.filterType, 10);
                        mailPages = null;
                    }
                    tabHelper.dispatch(366987, new Object[]{null});
                    // A null token removes every pending message and runnable, so no delayed load
                    // or tab update runs after the view is destroyed.
                    this.handler.removeCallbacksAndMessages(null);
                    break;
                }
            case 86:
                super.onDetach();
                // The tab is asked for again with the current pageIndex once the fragment has
                // detached.
                requestTab(pageIndex);
                if (mailEventListener != null) {
                    RecipientList.getInstance().dispatch(160965, mailEventListener);
                }
                break;
            case 171:
                {
                    // Message 1000001 is posted 5 seconds ahead as a backstop, so it arrives even
                    // if the refresh never reports back.
                    this.handler.removeMessages(1000001);
                    this.handler.sendEmptyMessageDelayed(1000001, 5000L);
                    if (IDevice.isNetworkAvailable(getContext())) {
                        // One kind of list resets to state 0 and loads page 1 directly; the other
                        // asks SyncManager to sync and lets the action helper rebuild mailPages.
                        if ((Boolean) dispatch(251086)) {
                            resetLoader(0);
                            dispatchPrimary(360817, 1);
                        } else {
                            SyncManager.getInstance().requestSync();
                            mailPages = (JsonPayloadBuilder) actions.dispatch(302598, this, mailPages, this.handler, loadListener);
                        }
                        onRefreshStarted();
                        break;
                    }
                    // With no network the error toast is shown and 1000001 is sent at once instead
                    // of after 5 seconds.
                    showToastWithView(rootView, getAppResources().getString(R.string.network_error_message));
                    this.handler.removeMessages(1000001);
                    this.handler.sendEmptyMessage(1000001);
                    break;
                }
            case 173:
                {
                    long delayMs = (Long) params[0];
                    // A pending 1000002 is kept when the last load was more than 5 seconds ago;
                    // for example, 8 seconds after a load the pending delay stays, while 2 seconds
                    // after a load it is restarted with delayMs.
                    if (System.currentTimeMillis() - lastLoadTime > 5000L && this.handler.hasMessages(1000002)) {
                        break;
                    }
                    this.handler.removeMessages(1000002);
                    this.handler.sendEmptyMessageDelayed(1000002, delayMs);
                    break;
                }
            case 174:
                {
                    int position = (Integer) params[0];
                    tabHelper.dispatch(154528, this, position);
                    break;
                }
            case 176:
                {
                    int state = (Integer) params[0];
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (LogKey.value() ^ 0x786);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (key + key + length));
                        length++;
                    }
                    String prefix = new String(codes, 0, length);
                    // The state code is logged with a built prefix before anything else happens.
                    IMDLog.push(tag, new StringBuilder(prefix).append(state).toString(), 3);
                    if (getActivity() != null) {
                        // Work runs only when the state has changed or is 2, so an empty result is
                        // redrawn every time while repeats of other states are skipped.
                        if (lastState != state || state == 2) {
                            // State 0 shows the default card view; state 1 and the other states
                            // each take their own branch before the delayed tab update.
                            if (state == 0) {
                                attachHelper(rootView, CardStyle.DEFAULT);
                            } else {
                                if (state == 1) {
                                    dispatchPrimary(167679);
                                } else {
                                    dispatchPrimary(438074, state);
                                }
                                // Mailbox updates are delayed to avoid a loop while new mail is handled
                                savedState = state;
                                // Removing before sending collapses several states within 100 ms
                                // into one 1000005 message, which carries the latest savedState.
                                this.handler.removeMessages(1000005);
                                this.handler.sendEmptyMessageDelayed(1000005, 100L);
                            }
                            lastState = state;
                        }
                        // Whether or not the state changed, the list is refreshed and onLoaded
                        // runs while the fragment is attached.
                        dispatchPrimary(386575);
                        onLoaded();
                    }
                    break;
                }
            case 178:
                result = (long[]) this.dataHelper.dispatch(289715);
                break;
            case 179:
                {
                    JsonPayloadBuilder pages = mailPages;
                    // True only when mailPages exists and reports true; a missing builder counts
                    // as false.
                    result = pages != null && (Boolean) pages.dispatch(160981);
                    break;
                }
            case 198:
                // Only R.string.mail_filter yields a dialog; any other id returns null.
                result = ((Integer) params[0]).intValue() != R.string.mail_filter ? null : (DialogFragment) dispatch(457111);
                break;
            case 226:
                result = (RecyclerView) this.dataHelper.dispatch(412039);
                break;
            case 229:
                {
                    String tag = MDApp.GLOBAL_TAG;
                    String prefix = OffsetDecoder.decodeLogText("", (short) (TagKey.value() ^ 0xffff9032));
                    IMDLog.push(tag, new StringBuilder(prefix).append(pageIndex).toString(), 3);
                    if (getActivity() == null) {
                        break;
                    }
                    // When either check is true and there is a recycler view, a fresh adapter is
                    // built; when both checks are false, only a load 200 ms later is scheduled.
                    tabHelper.dispatch(328340);
                    if (!(Boolean) dispatch(379846) && !(Boolean) dispatch(244654)) {
                        scheduleLoad(200L);
                        break;
                    }
                    if ((RecyclerView) this.dataHelper.dispatch(51511) == null) {
                        break;
                    }
                    // The adapter starts with a null cursor, and rows appear when a cursor is
                    // delivered later.
                    MailListAdapter adapter = new MailListAdapter(getContext(), this.filterType, viewMode, null);
                    if (this.vipOnly) {
                        adapter.dispatch(521481);
                    }
                    adapter.dispatch(135237, cursorCallback);
                    this.dataHelper.dispatch(437807, adapter);
                    // This path loads page 1 through loadData, except when the list has not
                    // loaded, the tab helper check is false and web search is supported; then
                    // nothing is loaded yet.
                    if ((Boolean) dispatch(109456)) {
                        if (!loaded && !(Boolean) tabHelper.dispatch(251094) && MDApp.isSupportMailWebSearch()) {
                            break;
                        }
                        loadData(1);
                        break;
                    }
                    if (viewMode == 2) {
                        // Mode 2 takes its pages from the CacheStore entry for this filter and
                        // starts a load after 200 ms instead of fetching page 1 now.
                        mailPages = (JsonPayloadBuilder) ((CacheStore) CacheStore.dispatchStatic(373413)).dispatch(354091, this.filterType, 0);
                        startLoadDelayed(200);
                        break;
                    }
                    dispatchPrimary(360817, 1);
                    break;
                }
            case 232:
                {
                    int newMode = (Integer) params[0];
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (LogKey.value() ^ 0x528d);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[length] = mapper.fromCode((key ^ length) + mapper.toCode(codePoint));
                        length++;
                    }
                    String prefix = new String(codes, 0, length);
                    IMDLog.push(tag, new StringBuilder(prefix).append(newMode).toString(), 3);
                    MailListAdapter adapter = (MailListAdapter) this.dataHelper.dispatch(70826);
                    if (adapter != null) {
                        // The adapter gets the new mode with the current item count before the
                        // fields change, so it redraws for the mode being entered.
                        int pinCount = (Integer) dispatchPrimary(618326);
                        adapter.dispatch(141641, newMode, pinCount);
                    }
                    // The previous mode is kept in modeAlternate, which the empty-view branch
                    // passes on as the previous mode.
                    this.modeAlternate = viewMode;
                    viewMode = newMode;
                    dispatchPrimary(386575);
                    // Modes 1 and 2 clear the list view's state and turn the mode-0 feature off;
                    // other non-zero modes stop once the fields have changed.
                    if (newMode != 0) {
                        if (newMode != 1 && newMode != 2) {
                            break;
                        }
                        this.dataHelper.dispatch(83703);
                        dispatchPrimary(605464, false);
                        dispatchPrimary(199872);
                        break;
                    }
                    // Going back to mode 0 turns the feature on again and, if a reload was asked
                    // for through reloadOnResume, schedules one after 500 ms.
                    onLoaded();
                    dispatchPrimary(605464, true);
                    if (reloadOnResume) {
                        scheduleLoad(500L);
                    }
                    break;
                }
            case 233:
                {
                    int index = (Integer) params[0];
                    // The superclass tries first; only when it fails does a parent
                    // HomeSearchFragment get the index with a new ListenerAdapter.
                    boolean selected = super.selectTab(index);
                    boolean handled = true;
                    if (!selected) {
                        Fragment parentFragment = getParentFragment();
                        if (parentFragment instanceof HomeSearchFragment) {
                            HomeSearchFragment searchFragment = (HomeSearchFragment) parentFragment;
                            ListenerAdapter listener = new ListenerAdapter(this);
                            searchFragment.dispatch(560107, index, listener);
                        } else {
                            // False only when the superclass failed and there is no
                            // HomeSearchFragment parent; handing the index to the search fragment
                            // counts as handled.
                            handled = false;
                        }
                    }
                    result = handled;
                    break;
                }
            case 234:
                {
                    boolean processing;
                    if (!pendingLoad) {
                        JsonPayloadBuilder pages = mailPages;
                        // Processing is true while a select-all load is pending or a deferred page
                        // is beyond the pages loaded so far; for example, pendingPage 3 with
                        // pageSize 2 is still processing.
                        if (pages == null || this.pendingPage <= pages.pageSize) {
                            processing = false;
                        } else {
                            processing = true;
                        }
                    } else {
                        processing = true;
                    }
                    result = processing;
                    break;
                }
            case 235:
                // Clears both parts of the processing check together, so it reports false
                // afterwards.
                pendingLoad = false;
                this.pendingPage = 0;
                break;
            case 236:
                {
                    MailListAdapter adapter = (MailListAdapter) params[0];
                    // Binding is skipped once the fragment has left its activity.
                    if (getActivity() == null) {
                        break;
                    }
                    this.dataHelper.dispatch(553690, getActivity(), adapter, fullDataCount);
                    // The overlay flag is read again on each bind, so the full-data count reported
                    // afterwards follows the current config.
                    this.overlayEnabled = IConfigApp.getInstance()
                            .getBoolean(ConfigKeyDecoder.decodeKey("",
                            (short) (PositionKey.value() ^ 0x6faf)));
                    adapter.setPinHeaderItemCount((Integer) dispatchPrimary(566824));
                    break;
                }
            case 275:
                {
                    boolean[] selection = (boolean[]) params[0];
                    // The selection is applied only when all four arrays exist and have the same
                    // length; a null array and a length mismatch each log their own message
                    // instead.
                    if (selectedIds != null && labels != null && checkedStates != null && selection != null) {
                        if (selection.length == selectedIds.length && selection.length == labels.length
                                && selection.length == checkedStates.length) {
                            actions.dispatch(25766, this, selection);
                            break;
                        }
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (PositionKey.value() ^ 0x622d);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes[length] = mapper.fromCode((key ^ length) + mapper.toCode(codePoint));
                            length++;
                        }
                        IMDLog.push(tag, new String(codes, 0, length), 4);
                        break;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            ConfigKeyDecoder.decodeKey("", (short) (PositionKey.value() ^ 0x568c)),
                            4);
                    break;
                }
            case 276:
                // Runs only when the list view has this view, and acts only when the config flag
                // no longer matches the cached overlayEnabled.
                if ((View) this.dataHelper.dispatch(328342) != null) {
                    boolean enabled = this.overlayEnabled;
                    IConfigApp config = IConfigApp.getInstance();
                    short key = (short) (LogKey.value() ^ 0x15bb);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (key + key + length));
                        length++;
                    }
                    if (enabled != config.getBoolean(new String(codes, 0, length))) {
                        dispatchPrimary(483137);
                    }
                }
                break;
            case 277:
                {
                    // Refresh requests within 30 seconds of the last one are postponed
                    long currentTime = System.currentTimeMillis();
                    // lastRefreshTime is not moved for a held-back request, so the window counts
                    // from the last accepted refresh: accepted at 0 s, held back at 20 s, accepted
                    // at 31 s. A held-back request also gets 1000001 after 2 seconds and the block
                    // dialog.
                    if (currentTime - lastRefreshTime < 30000L) {
                        this.handler.removeMessages(1000001);
                        this.handler.sendEmptyMessageDelayed(1000001, 2000L);
                        MDAppEX.showBlockDialog(true, (MDActivityEX) getActivity(), FolderType.MAIL);
                        break;
                    }
                    lastRefreshTime = currentTime;
                    onLoadFinished();
                    break;
                }
            case 278:
                {
                    // The adapter must already be installed; a missing cursor counts as 0 rows.
                    Cursor cursor = ((MailListAdapter) this.dataHelper.dispatch(276842)).getCursor();
                    int count = cursor != null ? cursor.getCount() : 0;
                    // && binds tighter than ||, so the condition reads (first check, or second
                    // check outside mode 2) and all accounts; then the count becomes totalCount
                    // plus the extra items, for example 40 + 2 = 42.
                    if (((Boolean) dispatch(502174) || (Boolean) dispatch(276838) && viewMode != 2) && this.accountId == 0) {
                        JsonPayloadBuilder pages = mailPages;
                        if (pages != null) {
                            count = pages.totalCount + ((Integer) dispatchPrimary(566824)).intValue();
                        }
                    }
                    result = count;
                    break;
                }
            case 279:
                // The status comes from mailPages when accountId is 0, so mailPages must be
                // non-null then, and from loaderHelper for a single account.
                result = this.accountId == 0 ? mailPages.getStatus() : loaderHelper.getStatus();
                break;
            case 280:
                // Reports 0 while the overlay flag is set, otherwise the full-data count.
                result = this.overlayEnabled ? 0 : fullDataCount;
                break;
            case 281:
                {
                    // The swipe listener is installed on the root view, and the list then starts
                    // in state 0.
                    this.dataHelper.dispatch(341225, rootView, new SwipeRefreshListener(this));
                    resetLoader(0);
                    break;
                }
            case 282:
                {
                    boolean allPeriod = MDApp.SUPPORT_MAIL_ALL_PERIOD;
                    boolean supported = false;
                    // All-period support needs the global flag, a non-VIP list, mode 0 and all
                    // accounts (accountId 0).
                    if (allPeriod && !this.vipOnly && viewMode == 0 && this.accountId == 0) {
                        SyncManager registry = SyncManager.getInstance();
                        // The filter must also equal one of the two SyncManager filter values or
                        // be 100 or more; for example, filter 120 qualifies whatever those values
                        // are.
                        if (this.filterType == ((Integer) registry.dispatch(598737)).intValue()
                                || this.filterType == ((Integer) registry.dispatch(547237)).intValue() || this.filterType >= 100) {
                            supported = true;
                        }
                    }
                    result = supported;
                    break;
                }
            case 283:
                result = false;
                break;
            case 284:
                {
                    View view = (View) params[0];
                    int position = (Integer) params[1];
                    MailCursorBuilder builder = actions;
                    boolean flag = (Boolean) dispatch(489294);
                    // The click is passed on with the position and whether this list's filter
                    // equals SyncManager's filter value.
                    boolean isDefaultFilter = this.filterType == ((Integer) SyncManager.getInstance().dispatch(334777)).intValue();
                    builder.dispatch(534361, this, position, flag, isDefaultFilter);
                    break;
                }
            case 285:
                if (getActivity() != null) {
                    // Posted to the UI thread only while attached; without an activity the check
                    // is dropped.
                    getActivity().runOnUiThread(new StatusCheckTask(this));
                }
                break;
            case 286:
                {
                    int source = (Integer) params[0];
                    int status = (Integer) params[1];
                    int retryCount = (Integer) params[2];
                    // Results are ignored once mailPages is gone or the fragment is detached.
                    if (mailPages != null && !isDetached()) {
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                ShiftDecoder.decodeShifted("",
                                (short) (FilterKey.value() ^ 0xffff84e9), (short) (FilterKey.value() ^ 0xffffa912)), 3);
                        // Status -1 shows the network error and ends in state 3.
                        if (status == -1) {
                            if (getActivity() != null) {
                                showToastWithView(rootView, getAppResources().getString(R.string.network_error_message));
                            }
                            resetLoader(3);
                            if (!mailPages.hidden) {
                                refreshTabVisibility();
                            }
                            break;
                        }
                        if (status == 0) {
                            // No items: a hidden page builder only logs and stops, so its state is
                            // not changed; a visible one logs and reports state 2. With items a
                            // load starts after 200 ms.
                            if (mailPages.getStatus() < 1) {
                                boolean hidden = mailPages.hidden;
                                short key = (short) (LogKey.value() ^ 0x442f);
                                int[] codes = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int length = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    codes[length] = mapper.fromCode(key + key + key + length + mapper.toCode(codePoint));
                                    length++;
                                }
                                String logTag = new String(codes, 0, length);
                                if (hidden) {
                                    Log.d(logTag,
                                            DecodingUtil.decodeSingle("",
                                            (short) (DispatchKey.value() ^ 0xffffc735)));
                                    break;
                                }
                                Log.d(logTag,
                                        LabelDecoder.decodeMessage("",
                                        (short) (AccountKey.value() ^ 0xffffbf76)));
                                resetLoader(2);
                            } else {
                                startLoadDelayed(200);
                            }
                            if (source == 18 && !(Boolean) dispatch(418477)) {
                                this.dataHelper.dispatch(418497, true, false);
                            }
                            if ((Boolean) dispatch(373638) && (Boolean) dispatch(483029)) {
                                // The next page loads while (pageSize - 1) * 10 is below the
                                // status; for example, pageSize 3 with status 25 gives 20 < 25 and
                                // loads page 4, while status 20 ends in state 3.
                                if ((mailPages.pageSize - 1) * 10 < mailPages.getStatus()) {
                                    dispatchPrimary(360817, mailPages.pageSize + 1);
                                    break;
                                }
                                resetLoader(3);
                                break;
                            }
                            if ((Boolean) dispatch(611844)) {
                                MDAppEX.cancelHandlerMessages();
                                dispatch(553903);
                            }
                            // The page callback is registered again before the tabs are updated
                            // for a builder that is not hidden.
                            mailPages.dispatch(19335, this.pageCallback);
                            if (!mailPages.hidden) {
                                refreshTabVisibility();
                            }
                            break;
                        }
                        // Status -6 ends in state 3 at once; other failing statuses retry the same
                        // page while retryCount is below 3, so retry counts 0, 1 and 2 retry and 3
                        // stops.
                        if (status != -6) {
                            if (retryCount < 3) {
                                dispatchPrimary(360817, mailPages.pageSize);
                            } else {
                                resetLoader(3);
                            }
                        } else {
                            resetLoader(3);
                        }
                        if (!mailPages.hidden) {
                            refreshTabVisibility();
                        }
                    }
                    break;
                }
            case 287:
                {
                    // When both checks are false a load is scheduled after 200 ms; otherwise a
                    // load starts after 200 ms. A MainActivity host then refreshes its UI.
                    if (!(Boolean) dispatch(283276) && !(Boolean) dispatch(341224)) {
                        scheduleLoad(200L);
                    } else {
                        startLoadDelayed(200);
                    }
                    FragmentActivity activity = getActivity();
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).onRefreshUi();
                    }
                    break;
                }
            case 288:
                {
                    int first = (Integer) params[0];
                    int second = (Integer) params[1];
                    tabHelper.dispatch(283286, this, first, second);
                    break;
                }
            case 289:
                {
                    int page = (Integer) params[0];
                    if (!IDevice.isNetworkAvailable(getActivity())) {
                        resetLoader(3);
                        refreshTabVisibility();
                        break;
                    }
                    // loaderHelper is replaced with a new builder only when one already exists; a
                    // null one stays null.
                    if (loaderHelper != null) {
                        loaderHelper = new JsonPayloadBuilder();
                    }
                    JsonPayloadBuilder pages = mailPages;
                    if (pages != null) {
                        // Pages marked dirty restart from page 1, and the page asked for is kept;
                        // for example, page 3 on dirty pages loads page 1 and sets pendingPage to
                        // 3.
                        if (page > 1 && pages.dirty) {
                            this.pendingPage = page;
                            page = 1;
                        }
                        // The dirty mark is cleared before the load, so only the first request
                        // after it is redirected.
                        mailPages.dirty = false;
                    }
                    MailCursorBuilder builder = actions;
                    JsonPayloadBuilder currentPages = mailPages;
                    int filter = this.filterType;
                    boolean vip = this.vipOnly;
                    Handler messageHandler = this.handler;
                    PlaybackControl callback = this.pageCallback;
                    // mailPages is replaced with the builder returned for this load, with the
                    // handler and page callback wired into it.
                    mailPages = (JsonPayloadBuilder) builder.dispatch(424919, currentPages, filter, vip, page, messageHandler, callback);
                    break;
                }
            case 290:
                {
                    int state = (Integer) params[0];
                    MailListView helper = this.dataHelper;
                    int filter = this.filterType;
                    int flags = this.filterFlags;
                    int account = this.accountId;
                    int mode = viewMode;
                    int previousMode = this.modeAlternate;
                    boolean flag = (Boolean) dispatch(560116);
                    boolean flag1 = (Boolean) dispatch(366973);
                    boolean flag2 = (Boolean) dispatch(77262);
                    SearchPresenter tabs = tabHelper;
                    // The list view redraws its empty or error view from the state, filter,
                    // account, current and previous modes and three checks, and reports whether
                    // anything changed.
                    boolean changed = (Boolean) helper.dispatch(450678, filter, flags, account, state, mode, previousMode, flag,
                            flag1, flag2, tabs);
                    // The click listener is rebuilt for the state and the changed flag on every
                    // call.
                    this.dataHelper.dispatch(70833, (View.OnClickListener) dispatch(289722, state, changed));
                    // When the check holds, a parent MailListFragment3 is told false; the branch
                    // below tells it true after the list view update.
                    if ((Boolean) dispatch(618054)) {
                        TabPagerFragment fragment = getParentTabPager();
                        if (fragment instanceof MailListFragment3) {
                            ((MailListFragment3) fragment).dispatch(26017, false);
                        }
                    }
                    break;
                }
            case 291:
                {
                    this.dataHelper.dispatch(637383);
                    if ((Boolean) dispatch(366972)) {
                        TabPagerFragment fragment = getParentTabPager();
                        if (fragment instanceof MailListFragment3) {
                            ((MailListFragment3) fragment).dispatch(71083, true);
                        }
                    }
                    break;
                }
            case 292:
                {
                    boolean visible = (Boolean) params[0];
                    // The view is shown only when the check is false; when it is true the view is
                    // hidden whatever the argument says.
                    boolean show = ((Boolean) dispatch(276840)).booleanValue() ? false : visible;
                    this.dataHelper.dispatch(598758, show);
                    break;
                }
            case 460:
                {
                    CharSequence input = (CharSequence) params[0];
                    tabHelper.dispatch(495727, this, input);
                    break;
                }
            case 501:
                {
                    boolean selectAll = (Boolean) params[0];
                    MailListAdapter adapter = (MailListAdapter) this.dataHelper.dispatch(321908);
                    if (adapter != null) {
                        adapter.dispatch(173828, selectAll);
                        int count = (Integer) dispatchPrimary(618326);
                        // The selection array has one entry per item and starts all false, which
                        // is what deselect-all applies.
                        boolean[] selection = new boolean[count];
                        if (selectAll) {
                            if (count > 0) {
                                if (MDApp.SUPPORT_MAIL_ALL_PERIOD && ((Boolean) dispatch(618052) || (Boolean) dispatch(527926))) {
                                    // With all-period support only the first limit entries are
                                    // set; for example, 50 items with a limit of 30 mark indices 0
                                    // to 29. The limit must not exceed the item count, or
                                    // Arrays.fill throws.
                                    int limit = (Integer) dispatchPrimary(244923);
                                    Arrays.fill(selection, 0, limit, true);
                                    if (viewMode == 1) {
                                        // In mode 1 the count reported is the limit plus the extra
                                        // items for all accounts (accountId 0), or only the limit
                                        // for a single account.
                                        dispatch(534531,
                                                this.accountId == 0 ? limit + ((Integer) dispatchPrimary(566824)).intValue()
                                                : limit);
                                    }
                                } else {
                                    Arrays.fill(selection, true);
                                }
                            }
                            if (!MDApp.SUPPORT_MAIL_ALL_PERIOD && MDApp.isSupportMailWebSearch()
                                    && (Boolean) dispatch(302765)) {
                                JsonPayloadBuilder pages = mailPages;
                                if (pages != null) {
                                    // pendingLoad is set before the next page is asked for, so the
                                    // processing check stays true until it is reset.
                                    pendingLoad = true;
                                    pages.dispatch(418492, this.pageCallback);
                                    showLoading(rootView, getAppResources().getString(R.string.progressbar_status_loading));
                                    if ((Boolean) dispatch(373414)) {
                                        loadData(mailPages.pageSize + 1);
                                    } else if ((mailPages.pageSize - 1) * 10 < mailPages.getStatus()) {
                                        dispatchPrimary(360817, mailPages.pageSize + 1);
                                    }
                                }
                            }
                        } else {
                            loadStep = 0;
                        }
                        // The selection is applied last, after any extra page load has been
                        // started.
                        dispatchPrimary(206291, new Object[]{selection});
                    }
                    break;
                }
            case 534:
                {
                    TextView titleView = (TextView) params[0];
                    int count = (Integer) params[1];
                    actions.dispatch(624491, this, titleView, count);
                    break;
                }
            case 608:
                {
                    super.onPageVisible();
                    // Filter flags 4 in mode 0 request a sync each time the page becomes visible.
                    if (this.filterFlags == 4 && viewMode == 0) {
                        SyncManager.getInstance().requestSync();
                    }
                    if (rootView != null) {
                        // With a root view, the page either posts 1000006 after 200 ms, replacing
                        // any pending one, or loads now when the second check holds.
                        if ((Boolean) dispatch(399166)) {
                            this.handler.removeMessages(1000006);
                            this.handler.sendEmptyMessageDelayed(1000006, 200L);
                        } else if ((Boolean) dispatchPrimary(6721)) {
                            onPageLoad();
                        }
                    }
                    // The tabs are updated on every visible-page event, even without a root view.
                    dispatchPrimary(553961);
                    break;
                }
            case 784:
                // With web search supported and the check true, the update is delayed through
                // 1000006, and only for a loaded list; otherwise the superclass handles it.
                if (MDApp.isSupportMailWebSearch() && (Boolean) dispatch(585868)) {
                    if (loaded) {
                        this.handler.removeMessages(1000006);
                        this.handler.sendEmptyMessageDelayed(1000006, 200L);
                    }
                    break;
                }
                super.onPageUpdated();
                break;
            case 814:
                {
                    this.dataHelper.dispatch(457111);
                    break;
                }
            case 4194:
                {
                    MenuItem item = (MenuItem) params[0];
                    result = ((Boolean) actions.dispatch(624495, this, item)).booleanValue();
                    break;
                }
            case 4597:
                {
                    int position = (Integer) params[0];
                    int offset = (Integer) params[1];
                    actions.dispatch(431354, this, position, offset);
                    break;
                }
            case 6335:
                {
                    Menu menu = (Menu) params[0];
                    MailCursorBuilder builder = actions;
                    // The menu is prepared from the last reported state, so it follows the most
                    // recent load result.
                    int state = lastState;
                    boolean flag = (Boolean) dispatch(160956);
                    builder.dispatch(424914, menu, state, flag);
                    break;
                }
            default:
                // Ids without a case here go to the superclass dispatch with the reduced id.
                return super.dispatch(id, params);
        }
        return result;
    }
}
