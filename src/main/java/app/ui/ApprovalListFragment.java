/*
 * Shows one approval box as a RecyclerView list inside a tab pager, with `boxType` choosing the
 * box and `listMode` choosing between the plain box list and the search modes 103 and 104. Loads
 * go over the network into `ConfigWrapper` lists: `mainList` for the box, `filteredList` for
 * searches, and `searchResultList` for paged or filtered pages. Results return through `uiHandler`
 * or `searchHandler`. `buildCursor` then turns the current list into a `MatrixCursor`, and
 * `parseFlags` derives per-row flag arrays from a cursor. Timing comes from handler messages (load
 * timeout, auto refresh, delayed action) and from timestamp throttles. Most private methods are
 * reached by number through `handleFragmentAction` or the static `invokeAction`.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.PageItemFragment;
import com.lansabex.mms.ui.component.TabPagerFragment;
import com.lansabex.mms.ui.view.CursorRecyclerViewAdapter;
import com.lansabex.mms.ui.view.CustomSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 결제함 전체 Fragment
 */
public class ApprovalListFragment extends PageItemFragment {

    /**
     * Registered in `registerDataAccessObserver` and unregistered and cleared in `onDestroyView`.
     */
    public ContentObserver dataObserver;
    /**
     * Added to each list when that list is reset with request type 1 (and to `searchResultList`
     * when it is built), and removed from every non-null list in `onDestroy`.
     */
    public LabelChangeCallback dataListener;
    /**
     * Carries `MSG_LOAD_TIMEOUT`, `MSG_AUTO_REFRESH` and `MSG_DELAYED_ACTION`, and receives the
     * results of `mainList` requests from `loadMails`.
     */
    public Handler uiHandler;
    /**
     * Receives the results of `filteredList` requests sent by `loadSearchMails`.
     */
    public Handler searchHandler;
    public View emptyView;
    public ItemCallbacks searchHolder;
    public RecyclerView listView;
    public ImageView statusIcon;

    public ViewGroup container;

    /**
     * One flag per cursor row, indexed by row position, rebuilt with the cursor's count on each
     * `parseFlags` call with a non-null cursor.
     */
    public boolean[] hC = null;
    public boolean[] hC2 = null;
    public boolean[] hC3 = null;

    /**
     * Created lazily by `loadMails` or `syncApprovals`. `buildCursor` reads it directly when
     * `pageIndex2` is 0.
     */
    public ConfigWrapper mainList = null;
    /**
     * Search list. Mode 104 gets a private instance, while other modes take the instance held by
     * `SlotRegistry`.
     */
    public ConfigWrapper filteredList = null;
    /**
     * Built by `buildCursor` when `needsReload` is set, otherwise read back from `SlotRegistry`.
     */
    public ConfigWrapper searchResultList;

    /**
     * 0 makes `buildCursor` show `mainList` as is. Any other value selects a page through
     * `approvalManager`.
     */
    public int pageIndex2 = 0;
    public int pageCount;
    public int pageSize = 100;
    /**
     * 103 and 104 are the search modes checked throughout. 104 searches by `queryText`, and 103
     * searches by keyword and scope.
     */
    public int listMode = 100;
    /**
     * `refresh` maps 1 to `altSwipeRefreshLayout` and 2 or 3 to `swipeRefreshLayout`. Any other
     * value, including the default -1, makes `refresh` do nothing.
     */
    public int refreshTarget = -1;
    public boolean isRefreshing = false;
    /**
     * Set by `loadMoreMails` when network data exists, and consumed and cleared by `buildCursor`,
     * which then builds a fresh page instead of reusing the stored one.
     */
    public boolean needsReload = false;
    /**
     * Passed to `approvalManager.getFilteredList` when `buildCursor` builds a page.
     */
    public ArrayList<Integer> filterIds = new ArrayList<>();
    public ArrayList<String> keywords = new ArrayList<>();


    public String queryText = null;
    public String titleFilter = null;
    public String searchKeyword = "";
    public String approverName = "";
    /**
     * `updateHeader` recognises 0, 1, 2, 7, 8 and 9 in search mode, and 0, 1 and 2 otherwise. The
     * default -1 yields an empty label.
     */
    public int searchScope = -1;

    /**
     * Holds one of the `*_BOX` constants. The code also tests 4, 7 and 8 directly.
     */
    public int boxType;

    public CustomSwipeRefreshLayout swipeRefreshLayout;
    public CustomSwipeRefreshLayout altSwipeRefreshLayout;
    /**
     * Set to true at the start of `loadMails` and `loadSearchMails`. While true, the refresh menu
     * item is refused.
     */
    public boolean loadPending = false;
    /**
     * Refreshed from `approvalManager` on each `autoRefresh` call. `loadMoreMails` reads it to
     * choose between reloading and a first load.
     */
    public boolean hasNetworkData = false;

    public View.OnLongClickListener longClickListener;


    /**
     * `Handler` message codes. Each scheduling site removes its code before posting, so at most
     * one of each is queued.
     */
    public static final int MSG_LOAD_TIMEOUT = 1000001;
    /**
     * Time of the last refresh that `requestRefresh` accepted, used for its 30-second throttle.
     */
    public long lastRefreshTime = 0;
    public static final int MSG_AUTO_REFRESH = 1000002;
    /**
     * Only read here, in `autoRefresh`'s early-return test against a 5-second window.
     */
    public long lastRequestTime = 0;
    public boolean autoRefreshPending = false;
    public static final int MSG_SEARCH_TIMEOUT = 1000003;
    public static final int MSG_DELAYED_ACTION = 1000004;

    /**
     * 상태 코드를 받지만 별도 처리는 하지 않음
     *
     * @param wx the empty-state type code
     */
    public void showEmptyState(int wx) {
    }

    /**
     * Values for `boxType`. `getTitleText` maps each one to a title.
     */
    public static final int BOX_NOT_SET = -1;
    public static final int PENDING_BOX = 0;
    public static final int APPROVED_BOX = 1;
    public static final int SUBMITTED_BOX = 2;
    public static final int PRELIMINARY_BOX = 3;

    public static final int BASE_MESSAGE = 1000;
    /**
     * Evaluates to 1001. It is used as the request code when `openNewApproval` starts
     * `ApprovalActivity`.
     */
    public static final int REQUEST_CODE_SEARCH = BASE_MESSAGE + 1;

    /**
     * Selects `applyRqL` over `applyPqL` in `loadSearchMails`, and the scope-label branch in
     * `updateHeader`.
     */
    public boolean isSearchMode = false;

    // parseFlags 에서 채워지는 목록 전체 플래그
    public boolean hCHolders = false;
    /**
     * Unlike `hCHolders`, which is set when some row's `hC` stays false, these two turn true when
     * at least one row's `hC2` or `hC3` flag is set.
     */
    public boolean hCHolders2 = false;
    public boolean hCHolders3 = false;

    /**
     * Static, so one instance is shared by every fragment of this class. It supplies box state,
     * paged and filtered lists, and per-document counts.
     */
    public static ApprovalListHelper approvalManager;


    /**
     * The handlers and listener are built in the constructor holding this fragment, so they exist
     * before any load can post results to them.
     */
    public ApprovalListFragment() {
        this.dataListener = new EmailChangeListener(this);
        this.uiHandler = new NetworkResultHandler3(this);
        this.searchHandler = new SyncStatusHandler(this);
    }

    @Override
    public TabPagerFragment getParentTabPager() {
        return getPagerFrag();
    }

    /**
     * Returns null when the fragment is detached or its parent pager is not a
     * `WebContentFragment`. `buildCursor` calls `dispatch` on the result without a null check.
     */
    private WebContentFragment getPagerFrag() {

        if (getActivity() == null) {
            return null;
        }

        TabPagerFragment pagerFrag = super.getParentTabPager();
        if (pagerFrag instanceof WebContentFragment) {
            return (WebContentFragment)pagerFrag;
        }

        return null;
    }

    @Override
    public void onBindTabSelect(TextView tab, int position) {
        // Ignores the tab and position and always shows the batch-approve dialog.
        showDialog(R.string.approval_batch_approve);
    }

    /**
     * Handles tab selection by delegating to the parent fragment if the super class did not handle it.
     *
     * @param id   the menu/tab id that was selected
     * @return true if the selection was handled or passed on, false otherwise
     */
    @Override
    public boolean onTabSelect(int id) {

        boolean handled = true;
        if (!super.onTabSelect(id)) {
            // 처리 못 하면 상위 Fragment 로 넘김
            Fragment holder = getParentFragment();
            // Only a `HomeSearchFragment` parent receives the forwarded id, with a
            // `ListRedrawCallback` bound to this fragment. Any other parent leaves the selection
            // unhandled.
            if (holder instanceof HomeSearchFragment) {
                ((HomeSearchFragment) holder)
                        .handleFragmentAction(399157, id,
                                new ListRedrawCallback(this));
            } else {
                handled = false;
            }
        }
        return handled;
    }

    /**
     * 페이지 로드 시 변경된 목록이 있으면 다시 불러옴
     */
    @Override
    public void onPageLoad() {
        super.onPageLoad();

        // Only the approved and submitted boxes check for a pending change. Other boxes just run
        // the superclass load.
        int temp = boxType;
        if (temp == APPROVED_BOX || temp == SUBMITTED_BOX) {
            if (mainList == null) {
                return;
            }

            // The list's flag is read as a `Boolean`. After the redraw it is cleared with `false`,
            // so the next page load does not reload again.
            if ((Boolean) mainList.dispatch(553691)) {
                // 리스트 갱신
                handleFragmentAction(399166);
                mainList.dispatch(173854, false);
            }
        }

    }

    /**
     * 결재리스트 보여줌
     */
    @Override
    public RecyclerView getRecyclerView() {
        return listView;
    }

    @Override
    public String getTitleText() {
        // 4 has no named constant here and maps to the notification list title. Unknown values
        // fall back to the generic approval title.
        int temp = boxType;
        switch (temp) {
            case PENDING_BOX:
                return getString(R.string.pendingbox);
            case APPROVED_BOX:
                return getString(R.string.approvedbox);
            case SUBMITTED_BOX:
                return getString(R.string.submittedbox);
            case PRELIMINARY_BOX:
                return getString(R.string.approval_preliminary_list);
            case 4:
                return getString(R.string.approval_notification_list);
            default:
                return getString(R.string.approval);
        }
    }

    public void initState() {
        // 초기화할 항목 없음
    }

    /**
     * 목록 다시 불러오기
     */
    public void loadMoreMails() {
        // Re-arms a single `MSG_LOAD_TIMEOUT` 5000 ms ahead. Removing the pending message first
        // keeps only one queued.
        uiHandler.removeMessages(MSG_LOAD_TIMEOUT);
        uiHandler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, 5000);

        if (IDevice.isNetworkAvailable(getContext())) {
            // With data already present the list is marked for reload. Search modes 103 and 104
            // then use a different action id from the box list.
            if (hasNetworkData) {
                needsReload = true;
                if( (listMode == 103) ||
                        (listMode == 104) ) {
                    handleFragmentAction(431357, 1);
                }else {
                    handleFragmentAction(244653, 1);
                }
            } else {
                handleFragmentAction(425155);
            }
            resetTabState();
        } else {
            ((KnoxSnackbar) KnoxSnackbar.make(container, -1).dispatch(57975, R.string.network_error_message)).show();
            // When offline, any pending timeout is dropped and one is sent at once, since no
            // request is made.
            uiHandler.removeMessages(MSG_LOAD_TIMEOUT);
            uiHandler.sendEmptyMessage(MSG_LOAD_TIMEOUT);
        }
    }

    /**
     * 새로고침
     */
    public void refresh() {
        // 네트워크 연결이 되어 있지 않으면 예외처리
        if (!IDevice.isNetworkAvailable(getContext())) {
            // When offline, the timeout message is posted immediately and no indicator is shown.
            uiHandler.sendEmptyMessage(MSG_LOAD_TIMEOUT);
            return;
        }

        // 갱신 중...
        CustomSwipeRefreshLayout swipeRefresh = null;

        // Only `refreshTarget` values 1, 2 and 3 pick a layout. Otherwise `swipeRefresh` stays
        // null and the refresh action is skipped.
        switch (refreshTarget) {
            case 1:
                swipeRefresh = altSwipeRefreshLayout;
                break;
            case 2:
            case 3:
                swipeRefresh = swipeRefreshLayout;
                break;
        }

        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);

            handleFragmentAction(399399);
        }
    }

    /**
     * 자동 갱신 예약
     */
    private void autoRefresh(long interval) {
        // Clears the pending flag and re-reads `hasNetworkData` for the current box and mode
        // before deciding whether to schedule.
        autoRefreshPending = false;

        hasNetworkData = (Boolean) approvalManager.dispatch(32204, boxType, listMode);

        // Returns only when both hold: more than 5 s have passed since `lastRequestTime`, and an
        // auto refresh is already queued. For example, 8 s after the last request with a message
        // queued, the queued one is kept. At 3 s, it is replaced.
        if (System.currentTimeMillis() - lastRequestTime > 5000 && uiHandler.hasMessages(MSG_AUTO_REFRESH)) {
            return;
        }

        // 검색어가 없으면 갱신하지 않음
        if (listMode == 103 && TextUtils.isEmpty(searchKeyword)) {
            showEmptyState(2);
            return;
        }

        // 데이터 갱신
        uiHandler.removeMessages(MSG_AUTO_REFRESH);
        uiHandler.sendEmptyMessageDelayed(MSG_AUTO_REFRESH, interval);
    }

    /**
     * 날짜가 바뀌었는지 확인하고 자동 갱신을 예약함
     */
    private void checkDailyRefresh() {
        // Tracks the calendar day under a config key, so that a daily reset runs at most once per
        // new day before an auto refresh is scheduled.
        IConfigApp config = IConfigApp.getInstance();
        String dayKey = StringCodec.decode("",
                (short) (ConfigSeed.value() ^ 0xfffff287));
        // -1 when nothing has been stored yet, so the first run always counts as an earlier day.
        int lastDay = config.getIntForInitValue(dayKey, -1);
        // 연도 * 1000 + 연중 일자
        int today = Calendar.getInstance().get(Calendar.YEAR) * 1000 + Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // Today's stamp is stored before the comparison, so later calls on the same day see
        // `lastDay == today` and skip the reset.
        IConfigApp.getInstance().setInt(dayKey, today);
        String logText = TextCodec.decode("",
                (short) (LogSeed.value() ^ 0x1290), (short) (LogSeed.value() ^ 0x6665));
        StringBuilder builder = new StringBuilder(logText)
                .append(((Boolean) ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(437804)).booleanValue());
        String logJoin = LabelCodec.decode("", (short) (LogSeed.value() ^ 0x1f29), (short) (LogSeed.value() ^ 0x2908));
        IMDLog.push(MDApp.GLOBAL_TAG, builder.append(logJoin).append(lastDay).append(logJoin).append(today).toString(), 3);
        // When the push-queue check returns true, an auto refresh is scheduled in 500 ms and the
        // daily reset is skipped.
        if ((Boolean) ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(283292)) {
            autoRefresh(500L);
            return;
        }
        // The reset runs only when the stored day is older than today.
        if (lastDay < today) {
            DailyResetManager.getInstance().resetDaily();
        }
        autoRefresh(500L);
    }

    private void loadListAsync() {
        // Runs on the shared thread-pool executor, so it can run alongside other `AsyncTask`s
        // instead of waiting on the serial executor.
        new CursorLoadTask2(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    private void scheduleDelayedAction(int delay) {
        // Replaces any queued delayed action, so only the latest delay applies.
        uiHandler.removeMessages(MSG_DELAYED_ACTION);
        uiHandler.sendEmptyMessageDelayed(MSG_DELAYED_ACTION, delay);
    }

    /**
     * 메일 리스트 로딩
     *
     * @param requestType - 1 이면 목록을 초기화하고 처음부터 요청
     */
    private void loadMails(int requestType) {
        // When offline, shows empty state 3 and returns before `loadPending` is set.
        if (!IDevice.isNetworkAvailable(getActivity())) {
            showEmptyState(3);
            return;
        }

        loadPending = true;

        if (mainList == null) {
            mainList = new ConfigWrapper();
        }

        // A first-page request clears the list, stamps it with the activity's lock-and-version
        // key, and registers `dataListener`. Later pages keep the existing contents.
        if (requestType == 1) {
            showEmptyState(0);

            mainList.dispatch(630950);
            mainList.key = ((MDActivityEX) getActivity()).checkLockAndAppVersion();
            mainList.dispatch(482861, dataListener);
        }
        // The manager is given the box and list first. The request parameters are then set, with
        // -1 and null as scope and query, and the list is sent with `uiHandler` as the result
        // target.
        approvalManager.dispatch(173845, boxType, mainList);

        mainList.dispatch(508638, boxType, requestType, -1, null);

        MailDataAccess.getInstance().applyPqL(getActivity(), mainList, uiHandler);
    }

    /**
     * 검색 리스트 요청
     *
     * @param requestType - 1 이면 목록을 초기화하고 처음부터 요청
     */
    private void loadSearchMails(int requestType) {
        if (!IDevice.isNetworkAvailable(getActivity())) {
            showEmptyState(3);
            return;
        }

        // Set before the request is sent, so the refresh menu refuses while this search is in
        // flight.
        loadPending = true;

        // Mode 104 always gets its own new list. Other modes first ask `SlotRegistry` for a list,
        // and when none is returned, create one and hand it to `SlotRegistry`.
        if (filteredList == null) {
            if (listMode == 104) {
                filteredList = new ConfigWrapper();
            } else {
                filteredList = (ConfigWrapper) SlotRegistry.getInstance()
                        .dispatch(57949);
                if (filteredList == null) {
                    filteredList = new ConfigWrapper();
                    SlotRegistry.getInstance()
                            .dispatch(457117, filteredList);
                }
            }
        }

        // A first-page search clears the list, stamps it with the activity key and registers
        // `dataListener`, like `loadMails`.
        if (requestType == 1) {
            showEmptyState(0);

            filteredList.dispatch(276860);
            filteredList.key = ((MDActivityEX) getActivity()).checkLockAndAppVersion();
            filteredList.dispatch(212465, dataListener);
        }

        String logText = MessageCodec.decode("",
                (short) (TextSeed.value() ^ 0xfffff2ac), (short) (TextSeed.value() ^ 0xffffcd14));
        // Builds a debug log line, at level 3, from `listMode`, `searchScope`, `searchKeyword` and
        // `queryText` joined by decoded labels.
        StringBuilder builder = new StringBuilder(logText).append(listMode)
                .append(TextCodec.unmask("", (short) (LogSeed.value() ^ 0x3dd2),
                        (short) (LogSeed.value() ^ 0x1758))).append(searchScope)
                .append(PhraseCodec.decode("", (short) (SearchSeed.value() ^ 0x4848), (short) (SearchSeed.value() ^ 0x5d98))).append(searchKeyword);
        short key = (short) (HeaderSeed.value() ^ 0x57a7);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int ch = stream.nextInt();
            Codec provider = Codec.codecFor(ch);
            codes[length] = provider.decode(provider.offsetOf(ch) - (key ^ length));
            length++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, builder.append(new String(codes, 0, length)).append(queryText).toString(), 3);
        // Mode 104 searches by `queryText` and always goes through `applyPqL`.
        if (listMode == 104) {
            filteredList.dispatch(296185, boxType, requestType, queryText);

            MailDataAccess.getInstance().applyPqL(getContext(), filteredList, searchHandler);
            return;
        }
        // Other modes send the scope and keyword. `isSearchMode` decides between `applyRqL` and
        // `applyPqL`, with results going to `searchHandler` in both cases.
        filteredList.dispatch(70854, boxType, requestType, searchScope, searchKeyword);
        if (isSearchMode) {
            MailDataAccess.getInstance().applyRqL(getContext(), filteredList, searchHandler);
        } else {
            MailDataAccess.getInstance().applyPqL(getContext(), filteredList, searchHandler);
        }
    }

    /**
     * 변경 사항 확인을 위한 ContentObserver 등록
     */
    private void registerDataAccessObserver() {

        // Created with a null `Handler`, so `onChange` is delivered without a specific looper.
        // Passing `true` to `registerContentObserver` also reports changes under descendant URIs.
        dataObserver = new SettingsObserver3(this, null);

        getActivity().getContentResolver().registerContentObserver(MediaEndpoints.uriEndpoint16, true, dataObserver);
    }

    /**
     * 검색 헤더를 준비하고 건수를 표시
     */
    private void setupSearchHeader(ApprovalAdapter adapter, int count) {
        // The header is inflated once, with `attachToRoot` false because `RecyclerView` attaches
        // it, and is reused on later calls. Its text and count are refreshed each time.
        View headerView = adapter.getHeaderView();
        if (headerView == null) {
            headerView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.search_title_row, listView, false);
            adapter.setHeaderView(headerView);
        }
        updateHeader(headerView, count);
        adapter.invoke(225375, searchKeyword, searchScope);
    }

    private void showEmptyView() {
        // The empty view reuses the header layout, so its title shows the current scope label with
        // a count of 0.
        emptyView.setVisibility(View.VISIBLE);
        updateHeader(emptyView, 0);
    }

    /**
     * Returns the cursor that backs the mail item adapter, or null if no adapter has been set.
     *
     * @return the Cursor backing the adapter, or null
     */
    public Cursor getMsgCur() {
        // Returns null when there is no list view, no adapter, or an adapter that is not
        // cursor-based.
        Cursor curSor = null;
        if (listView != null) {
            RecyclerView.Adapter<?> MDAdapter = listView.getAdapter();
            if (MDAdapter != null && MDAdapter instanceof CursorRecyclerViewAdapter) {
                CursorRecyclerViewAdapter cursorAdpt = (CursorRecyclerViewAdapter) MDAdapter;
                curSor = cursorAdpt.getCursor();
            }
        }
        return curSor;
    }

    private void startIconAnimation(ImageView view) {
        // Animates only on Marshmallow or later with an `AnimatedVectorDrawable`. Otherwise the
        // icon is left still.
        if (IDevice.isOverMarshmallow() && view.getDrawable() instanceof AnimatedVectorDrawable) {
            ((AnimatedVectorDrawable) view.getDrawable()).start();
        }
    }

    /**
     * 커서의 각 항목을 검사하여 항목별 플래그를 채움
     */
    private void parseFlags(Cursor cursor) {
        // A null cursor leaves the previous flag arrays and aggregate flags untouched.
        if (cursor == null) {
            return;
        }
        int count = cursor.getCount();
        hC = new boolean[count];
        hC2 = new boolean[count];
        hC3 = new boolean[count];
        // Aggregate flags are reset on every call, so they describe only the cursor just parsed.
        hCHolders = false;
        hCHolders2 = false;
        hCHolders3 = false;
        // Column indexes are resolved once before the loop. `getColumnIndex` returns -1 for a
        // missing column.
        int columnIndex = cursor.getColumnIndex(StringCodec.decode("", (short) (ColumnSeed.value() ^ 0x46e)));
        int columnIndex1 = cursor.getColumnIndex(TextCodec.decode("",
                (short) (LogSeed.value() ^ 0x7f7c), (short) (LogSeed.value() ^ 0x7435)));
        short key = (short) (TextSeed.value() ^ 0xffffda81);
        short offset = (short) (TextSeed.value() ^ 0xffffadcd);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int ch = stream.nextInt();
            Codec provider = Codec.codecFor(ch);
            codes[length] = provider.decode(provider.offsetOf(ch) - (key + length) - offset);
            length++;
        }
        int columnIndex2 = cursor.getColumnIndex(new String(codes, 0, length));
        int columnIndex3 = cursor.getColumnIndex(NameCodec.decode("",
                (short) (ColumnSeed.value() ^ 0x7885), (short) (ColumnSeed.value() ^ 0x5821)));
        int columnIndex4 = cursor.getColumnIndex(TokenCodec.decode("",
                (short) (TextSeed.value() ^ 0xffffbec1)));
        // The loop runs `count` times from the first row, advancing once per pass, so index `i`
        // matches the cursor position.
        cursor.moveToFirst();
        for (int i = 0; i < count; i++) {
            MailMessage mailMessage = new MailMessage();
            mailMessage.messageKey = cursor.getString(columnIndex);
            mailMessage.m_sGUID = cursor.getString(columnIndex);
            mailMessage.contactName = cursor.getString(columnIndex1);
            short key2 = (short) (DispatchSeed.value() ^ 0xffffc698);
            int[] codes2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int length2 = 0;
            while (stream2.hasNext()) {
                int ch = stream2.nextInt();
                Codec provider = Codec.codecFor(ch);
                codes2[length2] = provider.decode(provider.offsetOf(ch) - (key2 + key2 + key2 + length2));
                length2++;
            }
            // `hC[i]` is set when the row's value equals the decoded text, ignoring case. Any row
            // that does not match sets `hCHolders`.
            if (new String(codes2, 0, length2).equalsIgnoreCase(cursor.getString(columnIndex2))) {
                hC[i] = true;
            } else {
                hCHolders = true;
            }
            // `hC2` is set when the column equals the first decoded value, or else equals a second
            // decoded value. Either case also sets `hCHolders2`.
            if (!MessageCodec.unmask("", (short) (SearchSeed.value() ^ 0xa9), (short) (SearchSeed.value() ^ 5))
                    .equals(cursor.getString(columnIndex3))) {
                short key3 = (short) (StatusSeed.value() ^ 0xffff9619);
                short offset3 = (short) (StatusSeed.value() ^ 0xffffc93e);
                int[] codes3 = new int["".length()];
                CharStream stream3 = new CharStream("");
                int length3 = 0;
                while (stream3.hasNext()) {
                    int ch = stream3.nextInt();
                    Codec provider = Codec.codecFor(ch);
                    codes3[length3] = provider.decode(provider.offsetOf(ch) - (key3 + length3) + offset3);
                    length3++;
                }
                if (new String(codes3, 0, length3).equals(cursor.getString(columnIndex3))) {
                    hC2[i] = true;
                    hCHolders2 = true;
                }
            } else {
                hC2[i] = true;
                hCHolders2 = true;
            }
            // `hC3` and `hCHolders3` are set when the column matches the decoded text, ignoring
            // case.
            if (TextCodec.unmask("", (short) (TextSeed.value() ^ 0xffffee97), (short) (TextSeed.value() ^ 0xffffd3fd))
                    .equalsIgnoreCase(cursor.getString(columnIndex4))) {
                hC3[i] = true;
                hCHolders3 = true;
            }
            cursor.moveToNext();
        }
    }

    /**
     * 너무 잦은 요청은 막고, 아니면 목록을 다시 불러옴
     */
    private void requestRefresh() {
        // Logs the box type, the current time and `lastRefreshTime`, then throttles reloads to one
        // per 30 s.
        long currentTimeMillis = System.currentTimeMillis();
        short key = (short) (TextSeed.value() ^ 0xffffdeac);
        short offset = (short) (TextSeed.value() ^ 0xffff82d5);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int ch = stream.nextInt();
            Codec provider = Codec.codecFor(ch);
            codes[length] = provider.decode(key + length + provider.offsetOf(ch) + offset);
            length++;
        }
        String logText = new String(codes, 0, length);
        StringBuilder builder = new StringBuilder(logText).append(boxType)
                .append(SymbolCodec.decode("", (short) (TextSeed.value() ^ 0xffffdb30))).append(currentTimeMillis);
        short key2 = (short) (TextSeed.value() ^ 0xffffa26d);
        int[] codes2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int length2 = 0;
        while (stream2.hasNext()) {
            int ch = stream2.nextInt();
            Codec provider = Codec.codecFor(ch);
            codes2[length2] = provider.decode((key2 ^ length2) + provider.offsetOf(ch));
            length2++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, builder.append(new String(codes2, 0, length2)).append(lastRefreshTime).toString(), 3);
        // Example: last accepted at 100000 ms and now 120000 ms gives 20000 < 30000. The call is
        // refused with a 2-second timeout and a sync-status display, and `lastRefreshTime` stays
        // unchanged. At 131000 ms the reload is accepted.
        if (currentTimeMillis - lastRefreshTime < 30000L) {
            uiHandler.removeMessages(MSG_LOAD_TIMEOUT);
            uiHandler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, 2000L);
            MDAppEX.showSyncStatus(true, (MDActivityEX) getActivity(), SyncType.APPROVAL);
            return;
        }
        lastRefreshTime = currentTimeMillis;
        loadMoreMails();
    }

    /**
     * 현재 목록으로 표시용 커서를 만듦
     */
    private MatrixCursor buildCursor() {
        // Returns null when detached. Otherwise picks the source list for the current mode and
        // page, and copies each kept item into a new `MatrixCursor`.
        if (getActivity() == null) {
            return null;
        }
        ArrayList<MailMessage> list;
        // Search mode 103, whether set here or reported by the pager, always shows `filteredList`.
        if (listMode != 103 && ((Integer) getPagerFrag().dispatch(289976)).intValue() != 103) {
            if (pageIndex2 == 0) {
                list = mainList.getItems();
            } else if (needsReload) {
                if (listMode != 104 && ((Integer) getPagerFrag().dispatch(180530)).intValue() != 104) {
                    if (boxType == 8) {
                        list = approvalManager.getPagedList(mainList, pageIndex2);
                    } else {
                        list = approvalManager.getFilteredList(mainList, pageIndex2, filterIds);
                    }
                } else {
                    list = approvalManager.getFilteredList(filteredList, pageIndex2, filterIds);
                }
                needsReload = false;
                (searchResultList = new ConfigWrapper()).query = queryText;
                searchResultList.setItems(list);
                searchResultList.dispatch(482861, dataListener);
                SlotRegistry.getInstance().dispatch(302601, searchResultList);
            } else {
                list = (searchResultList = (ConfigWrapper) SlotRegistry.getInstance().dispatch(457101)).getItems();
            }
        } else {
            list = filteredList.getItems();
        }
        // The columns are the endpoint's columns plus one extra column at the end, which holds the
        // formatted counts.
        String[] columns = new String[MediaEndpoints.columns.length + 1];
        for (int i = 0; i < MediaEndpoints.columns.length; i++) {
            columns[i] = MediaEndpoints.columns[i];
        }
        String extraColumn = columns[MediaEndpoints.columns.length] = KeyTable.decode("", (short) (ConfigSeed.value() ^ 0xffff80bb));
        MatrixCursor cursor = new MatrixCursor(columns);
        for (int i = 0; i < list.size(); i++) {
            MailMessage mailMessage = list.get(i);
            // Null items are skipped. In box 0, items whose `stateName` matches a decoded value
            // (ignoring case) are also left out.
            if (mailMessage != null && (boxType != 0
                    || !StringCodec.unmask("", (short) (ConfigSeed.value() ^ 0xffff903b)).equalsIgnoreCase(mailMessage.stateName))) {
                MatrixCursor.RowBuilder row = cursor.newRow();
                // Each row receives the item's index in the source list, so skipped items leave
                // gaps in those ids.
                mailMessage.dispatch(611614, row, (long) i);
                row.add(extraColumn, formatCount(mailMessage.documentId));
            }
        }
        return cursor;
    }

    /**
     * 항목별 건수 3개를 구분자로 이어 붙인 문자열
     */
    private String formatCount(String value) {
        // Returns null for an empty value or for box types 0, 7 and 8. Otherwise the manager's
        // array must hold at least three counts.
        if (!TextUtils.isEmpty(value)) {
            int type = boxType;
            if (type != 0 && type != 7 && type != 8) {
                int[] counts = (int[]) approvalManager.dispatch(437796, value, type);
                String separator = PartCodec.decode("", (short) (SearchSeed.value() ^ 0x6e87), (short) (SearchSeed.value() ^ 0x3d04));
                // Example: counts {3, 1, 0} with separator s give "3s1s0".
                return counts[0] + separator + counts[1] + separator + counts[2];
            }
        }
        return null;
    }

    public void postListUpdate() {
        // Does nothing when detached. Otherwise `StartRunnable` runs on the UI thread.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new StartRunnable(this));
        }
    }

    /**
     * 결재 데이터 동기화 시작
     */
    private void syncApprovals() {
        // Three guards run in order: a sync already flagged in the app, a sync running in
        // `SyncManager`, and approval sync not allowed. Each guard ends the call without starting
        // a sync.
        if (MDAppEX.isSyncing()) {
            uiHandler.sendEmptyMessage(MSG_LOAD_TIMEOUT);
            return;
        }
        if (SyncManager.getInstance().isSynchronizing()) {
            ((KnoxSnackbar) KnoxSnackbar.make(container, -1).dispatch(540825, R.string.synchronizing_data_block_refresh)).show();
            return;
        }
        if (!SyncManager.getInstance().canSync(SyncType.APPROVAL)) {
            MDAppEX.showSyncStatus(true, (MDActivityEX) getActivity(), SyncType.APPROVAL);
            uiHandler.removeMessages(MSG_LOAD_TIMEOUT);
            uiHandler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, 2000L);
            return;
        }
        // The flag is set before the sync starts, so a repeated call during the sync stops at the
        // first guard.
        MDAppEX.setSyncing(true);
        if (mainList == null) {
            mainList = new ConfigWrapper();
        }
        SyncManager.getInstance().startSync(SyncType.APPROVAL);
        ((TaskRunner) TaskRunner.lookup(566555)).dispatch(218894, new SaveResultCallback(this));
    }

    /**
     * 헤더의 제목과 건수 표시
     */
    private void updateHeader(View view, int count) {
        // Skipped when detached or not visible. Unmatched scopes leave the label empty.
        if (getActivity() != null && isVisible()) {
            View filterLayout = view.findViewById(R.id.filter_layout);
            TextView titleView = (TextView) view.findViewById(com.lansabex.core.R.id.title);
            ImageView iconView = (ImageView) view.findViewById(com.lansabex.core.R.id.icon);
            String label = "";
            if (isSearchMode) {
                int scope = searchScope;
                if (scope == 0) {
                    label = getResources().getString(R.string.total);
                } else if (scope == 1) {
                    label = getResources().getString(R.string.search_ready_title);
                } else if (scope == 2) {
                    label = getResources().getString(R.string.approval_author);
                } else if (scope == 9) {
                    label = getResources().getString(R.string.approval_approver);
                } else if (scope == 7) {
                    label = getResources().getString(R.string.search_ready_content);
                } else if (scope == 8) {
                    label = getResources().getString(R.string.search_ready_attach);
                }
                iconView.setVisibility(View.VISIBLE);
            } else if (boxType == 2) {
                label = getString(R.string.search_result_header);
                iconView.setVisibility(View.INVISIBLE);
            } else {
                int scope = searchScope;
                if (scope == 0) {
                    label = getResources().getString(R.string.total);
                } else if (scope == 1) {
                    label = getResources().getString(R.string.search_ready_title);
                } else if (scope == 2) {
                    label = getResources().getString(R.string.approval_author);
                }
                iconView.setVisibility(View.VISIBLE);
            }
            // Title text is built as label, decoded separator, count, and decoded suffix.
            StringBuilder builder = new StringBuilder().append(label);
            short key = (short) (HeaderSeed.value() ^ 0x5ca6);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.nextInt();
                Codec provider = Codec.codecFor(ch);
                codes[length] = provider.decode(key + key + key + length + provider.offsetOf(ch));
                length++;
            }
            StringBuilder builder1 = builder.append(new String(codes, 0, length)).append(count);
            short key2 = (short) (TextSeed.value() ^ 0xffffb909);
            int[] codes2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int length2 = 0;
            while (stream2.hasNext()) {
                int ch = stream2.nextInt();
                Codec provider = Codec.codecFor(ch);
                codes2[length2] = provider.decode(provider.offsetOf(ch) - (KeyTable.KEYS[length2 % KeyTable.KEYS.length] ^ key2 + length2));
                length2++;
            }
            titleView.setText(builder1.append(new String(codes2, 0, length2)).toString());
            // The click listener is replaced on every call, so repeated header updates keep a
            // single listener.
            filterLayout.setOnClickListener(new SearchOptionClickListener(this));
        }
    }

    /**
     * 새 결재 작성 화면 열기
     */
    private void openNewApproval() {
        // When offline, shows a toast and starts nothing.
        if (!IDevice.isNetworkAvailable(getContext())) {
            showToast(getString(R.string.network_offline_message));
            return;
        }
        Context context = getContext();
        Intent intent = new Intent(context, ApprovalActivity.class);
        short key = (short) (StatusSeed.value() ^ 0xffffa3d7);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int ch = stream.nextInt();
            Codec provider = Codec.codecFor(ch);
            int base = provider.offsetOf(ch);
            codes[length] = provider.decode((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length) + base);
            length++;
        }
        // The intent carries the value 2 under a decoded key.
        intent.putExtra(new String(codes, 0, length), 2);
        PayloadLoader.reviveStaleWorkers();
        startActivityForResult(intent, REQUEST_CODE_SEARCH);
    }

    /**
     * 버튼 이벤트 처리
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns true only for items this method handled. Unknown ids and a null item return
        // false.
        boolean handled = false;

        if (item != null) {
            switch (item.getItemId()) {
                case R.id.action_refresh:
                    // 리스트 로딩중에는 버튼 기능 제외
                    if (loadPending) {
                        ((KnoxSnackbar) KnoxSnackbar.make(container, -1).dispatch(186735, R.string.synchronizing_data_block_refresh)).show();
                    } else {
                        handleFragmentAction(476419);
                    }
                    handled = true;
                    break;
                // 결재 작성
                case R.id.action_new_approval:

                    openNewApproval();

                    handled = true;
                    break;

                case R.id.action_search:
                    // Search and more are handled only when `isHelperActive` returns true.
                    handled = isHelperActive();
                    break;

                case R.id.action_more:
                    handled = isHelperActive();
                    break;
                case R.id.action_batch_approve:
                    // With no pending items, a toast is shown. If the current box is not the
                    // pending box and the activity is `MainActivity`, the view switches to the
                    // pending box (0).
                    if (MailDataAccess.getInstance().countLqL() == 0) {
                        showToast(getString(R.string.approval_no_pending_item));
                        // 대기함이 아니면 대기함으로 이동
                        if (boxType != 0) {
                            FragmentActivity activity = getActivity();
                            if (activity instanceof MainActivity) {
                                MainActivityUtil.getInstance().showApprovalFragments((MainActivity) activity, 0);
                            }
                        }
                    } else {

                        // 리스트 있는 경우에만 수행
                        if (listView.getAdapter() != null) {
                            batchApprove();
                        }
                    }

                    handled = true;
                    break;
            }
        }

        return handled;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unregisters the observer and drops the reference, so a second call finds null and skips.
        if (dataObserver != null) {
            getActivity().getContentResolver().unregisterContentObserver(dataObserver);
            dataObserver = null;
        }

        if(listView != null) {
            RecyclerView.Adapter adapter = listView.getAdapter();
            // Clearing the cursor on an `ApprovalAdapter` lets the adapter drop its cursor when
            // the view goes away.
            if(adapter != null && adapter instanceof ApprovalAdapter) {
                ((ApprovalAdapter)adapter).changeCursor(null);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each list that exists has `dataListener` removed, matching the registrations made in
        // `loadMails`, `loadSearchMails` and `buildCursor`.
        if (mainList != null) {
            mainList.dispatch(96585, dataListener);
        }
        if (filteredList != null) {
            filteredList.dispatch(424923, dataListener);
        }
        if (searchResultList != null) {
            searchResultList.dispatch(218907, dataListener);
        }

    }

    /**
     * 목록에서 해당 위치의 항목을 선택하고 그 위치로 스크롤
     *
     * @param position 선택할 위치
     */
    @Override
    public void onPageScrolled(final int position, final int unused) {

        // Logs the box type and position at level 3 before touching the list.
        IMDLog.push(MDApp.GLOBAL_TAG,
                new StringBuilder(NameCodec.decode("", (short) (ColumnSeed.value() ^ 0x73f9), (short) (ColumnSeed.value() ^ 0x5b4d)))
                        .append(boxType).append(TokenCodec.decode("", (short) (ColumnSeed.value() ^ 0xbca)))
                        .append(position).toString(), 3);

        // Without a list view, logs a message at level 4 and returns.
        if(listView == null) {
            short key = (short) (DispatchSeed.value() ^ 0xffffc63d);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.nextInt();
                Codec provider = Codec.codecFor(ch);
                codes[length] = provider.decode(provider.offsetOf(ch) - (key + key + key + length));
                length++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, length), 4);
            return;
        }

        // Assumes any adapter present is an `ApprovalAdapter`. Without an adapter, logs at level 4
        // and returns.
        ApprovalAdapter adapter = (ApprovalAdapter)listView.getAdapter();
        if(adapter == null) {
            short key = (short) (ConfigSeed.value() ^ 0xffffcfcb);
            short factor = (short) (ConfigSeed.value() ^ 0xffffc40d);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.nextInt();
                Codec provider = Codec.codecFor(ch);
                codes[length] = provider.decode(provider.offsetOf(ch) - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ length * factor + key));
                length++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, length), 4);
            return;
        }

        // Negative positions skip scrolling but are still passed on as the selected position.
        if(position > -1)
        {
            listView.smoothScrollToPosition(position);
        }
        adapter.setSelectedPosition(position);
        // Rebinds every row, so both the old and the new selected rows are redrawn.
        adapter.notifyDataSetChanged();
    }

    // 결재 메시지 일괄 처리
    public void batchApprove() {
    }

    /**
     * 번호로 요청된 동작을 실행
     */
    public Object dispatch(int i, Object... args) {
        // Both entry points forward to `handleFragmentAction` unchanged.
        return handleFragmentAction(i, args);
    }

    public Object dispatchAction(int i, Object... args) {
        return handleFragmentAction(i, args);
    }

    public Object handleFragmentAction(int id, Object... args) {
        // The id is reduced modulo `0x2d86ed1b` XOR `DispatchSeed.value()`, and the remainder
        // picks the action. Arguments must have the types cast below, otherwise the cast or the
        // array access throws. Unknown remainders and void actions return null.
        switch (id % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 1:
                return getMsgCur();
            case 2:
                return getPagerFrag();
            case 3:
                checkDailyRefresh();
                break;
            case 4:
                loadListAsync();
                break;
            case 5:
                scheduleDelayedAction((Integer) args[0]);
                break;
            case 6:
                batchApprove();
                break;
            case 59:
                initState();
                break;
            case 7:
                refresh();
                break;
            case 8:
                autoRefresh((Long) args[0]);
                break;
            case 9:
                loadMails((Integer) args[0]);
                break;
            case 10:
                loadMoreMails();
                break;
            case 11:
                loadSearchMails((Integer) args[0]);
                break;
            case 12:
                registerDataAccessObserver();
                break;
            case 13:
                setupSearchHeader((ApprovalAdapter) args[0], (Integer) args[1]);
                break;
            case 14:
                showEmptyState((Integer) args[0]);
                break;
            case 15:
                showEmptyView();
                break;
            case 83:
                onDestroy();
                break;
            case 85:
                onDestroyView();
                break;
            case 185:
                return getTitleText();
            case 225:
                return getParentTabPager();
            case 226:
                return getRecyclerView();
            case 233:
                return onTabSelect((Integer) args[0]);
            case 241:
                startIconAnimation((ImageView) args[0]);
                break;
            case 242:
                parseFlags((Cursor) args[0]);
                break;
            case 243:
                requestRefresh();
                break;
            case 244:
                return buildCursor();
            case 245:
                return formatCount((String) args[0]);
            case 246:
                postListUpdate();
                break;
            case 247:
                syncApprovals();
                break;
            case 248:
                updateHeader((View) args[0], (Integer) args[1]);
                break;
            case 249:
                openNewApproval();
                break;
            case 534:
                onBindTabSelect((TextView) args[0], (Integer) args[1]);
                break;
            case 608:
                onPageLoad();
                break;
            case 4194:
                return onMenuItemClick((MenuItem) args[0]);
            case 4597:
                onPageScrolled((Integer) args[0], (Integer) args[1]);
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * 첫 번째 인자로 받은 Fragment 에 대해 번호로 요청된 동작을 실행
     */
    public static Object dispatchStaticAction(int code, Object... args) {
        // Both static entry points forward to `invokeAction` unchanged.
        return dispatchStatic(code, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        return invokeAction(code, args);
    }

    public static Object invokeAction(int id, Object... args) {
        // Same remainder scheme as `handleFragmentAction`, but `args[0]` must be the target
        // fragment and the remaining arguments follow it.
        switch (id % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 177:
                ((ApprovalListFragment) args[0]).startIconAnimation((ImageView) args[1]);
                break;
            case 178:
                ((ApprovalListFragment) args[0]).parseFlags((Cursor) args[1]);
                break;
            case 179:
                return ((ApprovalListFragment) args[0]).buildCursor();
            case 234:
                ((ApprovalListFragment) args[0]).postListUpdate();
                break;
            case 236:
                ((ApprovalListFragment) args[0]).refresh();
                break;
            // Both ids return the fragment's `pageIndex2`, boxed.
            case 237:
            case 238:
                return ((ApprovalListFragment) args[0]).pageIndex2;
            case 239:
            case 240:
                ((ApprovalListFragment) args[0]).showDialog((Integer) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }
}
