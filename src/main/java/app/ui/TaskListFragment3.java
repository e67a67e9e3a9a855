/*
 * Shows a list of tasks in a RecyclerView inside a tab page, with pull-to-refresh, a multi-select
 * edit mode (viewMode 1) and a search mode (viewMode 2). The constructor, the lifecycle callbacks
 * and many list callbacks forward an integer code and their arguments to dispatchInternal, whose
 * switch picks a case from the code's remainder against a modulus computed at run time; static
 * entry points use dispatchStatic the same way. Loaded tasks arrive in onTasksLoaded, which closes
 * the cursor, creates or refills the TaskListAdapter2 and sets the empty or has-data state. The
 * selectedItems array is shared by the selection cases, getCheckedItems, the bottom-button update
 * and the menu update, and is only used while its length matches the adapter's item list.
 * Subclasses supply the empty-state handling, the filter option, the group infos and the adapter
 * itself.
 */
package app.ui;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.tasks.TasksGroupInfo;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.PageItemFragment;
import com.lansabex.mms.ui.component.TabPagerFragment;
import com.lansabex.mms.ui.view.CustomSwipeRefreshLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Base fragment for a task list with swipe-to-refresh, a multi-select edit mode (mode 1)
 * and a search mode (mode 2).
 */
public abstract class TaskListFragment3 extends PageItemFragment implements ListCallback2, MailListCallback {
    public static final int REQUEST_ADD_TASK = 0x238;
    public static final int REQUEST_EDIT_TASK = 0x239;
    /**
     * Values for setEmptyState: onTasksLoaded passes 1 when the loaded list has items and 2 when
     * it is null or empty, while view setup passes 0 before any data has arrived.
     */
    public static final int STATE_HAS_DATA = 1;
    public static final int STATE_EMPTY = 2;

    /**
     * One flag per adapter item, replaced as a whole by the selection-storing case;
     * getCheckedItems and the bottom-button update read it only when its length equals the
     * adapter's list size and otherwise act as if nothing is selected. It must be set before
     * getCheckedItems runs with a TaskListAdapter2 attached, because that method reads its length.
     */
    public boolean[] selectedItems;
    public ArrayList<Integer> checkedPositions = new ArrayList<>();
    public ArrayList<String> checkedTitles = new ArrayList<>();
    public int checkedCount;
    /**
     * Bit 0x4000 is kept equal to a boolean: the argument reader and the show-completed case both
     * set it with OR and then clear it with XOR when the condition is false; first page load reads
     * it to decide whether to load.
     */
    public int argumentFlags;
    public TextView emptyTextSubView;
    /**
     * 0 for the normal list, 1 for edit mode, 2 for search; set by the constructor, the arguments
     * bundle and the page-mode case, and it picks the adapter mode, whether the search header is
     * bound and whether the add button shows.
     */
    public int viewMode = 0;
    public String projectCode;
    public String groupKey;
    public String groupName;
    /**
     * Checked state of the search header's toggle; applied to the checkbox before its listener is
     * attached.
     */
    public boolean searchToggled = false;
    /**
     * Read from the arguments only in search mode; used for the header label and passed to the
     * adapter together with groupKey.
     */
    public int sortType;
    /**
     * Wraps the list; emptySwipeContainer wraps the empty view, and the refresh case spins
     * whichever one matches listMode.
     */
    public CustomSwipeRefreshLayout swipeContainer;
    public CustomSwipeRefreshLayout emptySwipeContainer;
    public TextView emptyFilterButton;
    public View searchHeaderView;
    public ImageView emptyImageView;
    public TextView emptyTextView;
    public ComposeView taskController;
    public ViewGroup rootView;
    public RecyclerView recyclerView;
    public RecyclerView secondaryRecyclerView;
    public RecyclerView footerRecyclerView;
    /**
     * Selected count from the previous bottom-button update; compared with 11 so the over-limit
     * message appears only when the count first goes above 10.
     */
    public int selectedCount = 0;
    /**
     * A single decoration instance, so normal mode can remove it before adding it back and never
     * end up with it attached twice.
     */
    public SpacingDecoration itemDecoration = new SpacingDecoration();
    /**
     * Registered by the observer case and unregistered and cleared when the view is destroyed.
     */
    public ContentObserver dataObserver;
    /**
     * Starts at -1; the refresh case spins swipeContainer for 1 and emptySwipeContainer for 2 and
     * neither for any other value, and the edit menu item needs 1.
     */
    public int listMode = -1;
    /**
     * Set through the static dispatcher; when true, switching back to normal mode reloads the
     * tasks.
     */
    public boolean pendingShowEmpty = false;
    public AddTaskView addTaskButton;
    /**
     * The refresh case posts message 1 to it to retry after 2000 ms, and another case debounces
     * message 2 by 200 ms; the static dispatcher hands it to other classes.
     */
    public Handler handler = new RefreshHandler6(this);
    /**
     * Replaced from the arguments only when project tasks are supported, and then may become null
     * if the bundle has no list under that key.
     */
    public ArrayList<TasksGroupInfo> projectGroups = new ArrayList<>();
    public int viewModeDefault = 0;
    /**
     * Recomputed on every selection update: own means a selected task's field equals the reference
     * string built there, other means it does not; in edit mode they show the reactivate and
     * complete menu items.
     */
    public boolean hasOwnTask = false;
    public boolean hasOtherTask = false;

    /**
     * Public entry into the private dispatcher; the constructor and several cases of
     * dispatchInternal go through it to reach other cases.
     */
    @Override
    public Object dispatchCall(int method, Object... args) {
        return dispatchInternal(method, args);
    }

    /** Returns the list of checked tasks from the adapter */
    public ArrayList<TaskReport> getCheckedItems() {
        // Checking the adapter type first keeps the unchecked cast in getAdapterItems from
        // throwing. The items are walked in step with selectedItems and returned in list order, so
        // flags [true, false, true] over items A, B, C give [A, C]; a null list or a length
        // mismatch yields an empty list instead of indexing the wrong items.
        if (recyclerView.getAdapter() == null || !(recyclerView.getAdapter() instanceof TaskListAdapter2)) {
            return new ArrayList<>();
        }
        ArrayList<TaskReport> allTasks = getAdapterItems();
        if (allTasks != null && selectedItems.length == allTasks.size()) {
            ArrayList<TaskReport> checked = new ArrayList<>();
            for (int i = 0; i < selectedItems.length; i++) {
                if (selectedItems[i]) {
                    checked.add(allTasks.get(i));
                }
            }
            return checked;
        }
        return new ArrayList<>();
    }

    /**
     * Callers index this list with positions from the selection array, so they must handle the
     * null returned when no adapter is attached; the cast assumes any attached adapter is a
     * TaskListAdapter2.
     */
    private ArrayList<TaskReport> getAdapterItems() {
        TaskListAdapter2 adapter = (TaskListAdapter2) recyclerView.getAdapter();
        if (adapter == null) return null;
        return adapter.getSelectedItems();
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The result is cast, so whatever case the code reaches has to return a RecyclerView or
        // null.
        return (RecyclerView) dispatchInternal(335002);
    }

    @Override
    public void onPendingRefresh() {
        dispatchInternal(19543);
    }

    @Override
    public void loadTasks() {
        dispatchInternal(90014);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        dispatchInternal(83767, savedInstanceState);
    }

    @Override
    public void onPageLoad() {
        dispatchInternal(39236);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        dispatchInternal(277335, visible);
    }

    @Override
    public void onAttach(Context context) {
        dispatchInternal(521553, context);
    }

    @Override
    public void notifyPageSelected(int mode) {
        dispatchInternal(232, mode);
    }

    public abstract void refreshHeader();

    // Back in the normal list mode the filter bar hidden by disableRefresh() is brought up to date again
    public void onNormalMode() {
        dispatch(96835);
    }

    @Override
    public abstract void setEmptyState(int state);

    @Override
    public void onTitleBound(TextView textView, int position) {
        dispatchInternal(367500, textView, position);
    }

    @Override
    public void onPageScrolled(int position, int offset) {
        dispatchInternal(429505, position, offset);
    }

    /**
     * Wrapping the array in an Object[] makes it arrive as args[0] of the dispatcher, where the
     * selection case casts it back to boolean[].
     */
    @Override
    public void setSelections(boolean[] selections) {
        dispatchInternal(206799, new Object[]{selections});
    }

    @Override
    public void onMenuPrepared(Menu menu) {
        dispatchInternal(115781, menu);
    }

    public abstract void resetSelection();

    public abstract void disableRefresh();

    public abstract void showProjectMembers();

    public abstract void showMoveDialog();

    public abstract ListMode getFilterOption();

    public abstract TaskListAdapter2 createAdapter(ArrayList<TaskReport> items, int mode);

    public abstract ArrayList<TasksGroupInfo> getGroupInfos();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatchInternal(476494, inflater, container, savedInstanceState);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The dispatcher's result is unboxed, so the case reached must return a Boolean; a null
        // result would throw here.
        return (Boolean) dispatchInternal(62136, item);
    }

    @Override
    public void onDestroyView() {
        dispatchInternal(96655);
    }

    @Override
    public void onDetach() {
        dispatchInternal(302672);
    }

    @Override
    public void showMessage(String message) {
        dispatchInternal(568237, message);
    }

    @Override
    public void showNoDataHint() {
        dispatchInternal(54962);
    }

    @Override
    public void bindItemSelection(View view, TaskReport task, boolean checked) {
        dispatchInternal(257118, view, task, checked);
    }

    @Override
    public void setItemSelected(TaskReport task, boolean checked) {
        dispatchInternal(129542, task, checked);
    }

    @Override
    public void bindItemView(View view, TaskReport task, boolean checked) {
        dispatchInternal(463969, view, task, checked);
    }

    @Override
    public void onTasksLoaded(Cursor cursor, ArrayList<TaskReport> items) {
        // The cursor is closed before anything else, including the null-list path, so it is
        // released on every call that receives an open one.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        // A null list means there is nothing to show; the empty state is set and the adapter is
        // left as it was.
        if (items == null) {
            setEmptyState(2);
            return;
        }
        // Without an activity the fragment is detached, so no views are touched and the menu is
        // not invalidated.
        if (getActivity() != null) {
            if (this.recyclerView.getAdapter() != null) {
                TaskListAdapter2 adapter = (TaskListAdapter2) this.recyclerView.getAdapter();
                // In search mode the header row is rebound with the new item count before the
                // adapter swaps in the items.
                if (this.viewMode == 2) {
                    dispatchInternal(495969, adapter, items.size());
                }
                adapter.updateItems(items, getFilterOption(), getGroupInfos());
            } else {
                // The adapter is created in mode 2 for search and mode 0 otherwise, so edit mode
                // (1) still starts with a normal-mode adapter.
                TaskListAdapter2 newAdapter = createAdapter(items, this.viewMode != 2 ? 0 : 2);
                if (this.viewMode == 2) {
                    dispatchInternal(495969, newAdapter, items.size());
                }
                this.recyclerView.setAdapter(newAdapter);
                // The decoration is added only when the adapter is first created; the page-mode
                // case manages it afterwards.
                this.recyclerView.addItemDecoration(itemDecoration);
                newAdapter.dispatch(167434, this);
            }
            // For example 5 items give state 1 (has data) and 0 items give state 2 (empty).
            if (items.size() > 0) {
                setEmptyState(1);
            } else {
                setEmptyState(2);
            }
            // Rebuilding the options menu lets the menu-preparation case re-evaluate item
            // visibility for the new data.
            getActivity().invalidateOptionsMenu();
        }
    }

    public TaskListFragment3(ComposeView controller, int mode) {
        // All construction work, storing the mode and the controller, happens inside the
        // dispatcher.
        dispatchCall(173836, controller, mode);
    }

    public static Object setTab(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object dispatcher(int method, Object... args) {
        return dispatchStatic(method, args);
    }

    public static Object dispatchStatic(int method, Object... args) {
        // The case labels are remainders of the passed code against a modulus derived from
        // RuntimeState at run time, so callers pass codes rather than these labels.
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 16:
                // Gives outer classes the fragment's handler so they can post refresh messages to
                // it.
                return ((TaskListFragment3) args[0]).handler;
            case 171:
                ((TaskListFragment3) args[0]).pendingShowEmpty = (Boolean) args[1];
                return null;
            case 172:
                ((TaskListFragment3) args[0]).dispatchInternal(25929, (View) args[1], ((Integer) args[2]).intValue());
                return null;
            case 174:
                ((TaskListFragment3) args[0]).showDialog((Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

    // All fragment callbacks are routed through this numeric dispatcher.
    private Object dispatchInternal(int method, Object... args) {
        // Every Throwable, including checked exceptions thrown by the reflection in view setup, is
        // passed to rethrow and reaches the caller unchanged and unwrapped.
        try {
            // Same remainder scheme as dispatchStatic, so the same code reaches the same label in
            // both.
            switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 6:
                    // These two predicates split search mode on web-search support: when viewMode
                    // is 2 exactly one of them is true, otherwise both are false.
                    return this.viewMode == 2 && !MDApp.isSupportMailWebSearch();
                case 7:
                    return this.viewMode == 2 && MDApp.isSupportMailWebSearch();

                // refresh the task list from the server
                case 8: {
                    boolean showBlockDialog = (Boolean) args[0];
                    // When the pass is ready the refresh is left to the handler's message 1 and
                    // nothing else in this case runs.
                    if (MDAppEX.isPassReady()) {
                        handler.sendEmptyMessage(1);
                    } else {
                        // Only a container that is not already refreshing is set spinning, so
                        // repeated calls do not restart the animation.
                        CustomSwipeRefreshLayout activeSwipe = null;
                        if (this.listMode == 1) activeSwipe = swipeContainer;
                        else if (this.listMode == 2) activeSwipe = emptySwipeContainer;
                        if (activeSwipe != null && !activeSwipe.isRefreshing()) {
                            activeSwipe.setRefreshing(true);
                        }
                        // Offline, the earlier queued message 1 is removed before a new one is
                        // posted for 2000 ms later, so at most one retry is pending.
                        if (IDevice.isNetworkAvailable(getActivity())) {
                            MDAppEX.setPendingRefresh(true);
                            // When task sync is not allowed the block dialog is shown (the
                            // argument decides whether it is forced), and the refresh is retried
                            // in 2000 ms through the same remove-then-post pattern.
                            if (!AppSettings.getInstance().isSyncAllowed(FolderType.TASK)) {
                                MDAppEX.showBlockDialog(showBlockDialog, (MDActivityEX) getActivity(), FolderType.TASK);
                                handler.removeMessages(1);
                                handler.sendEmptyMessageDelayed(1, 2000L);
                            } else {
                                // Marking the sync as started comes before the controller request,
                                // which carries a RetryScheduler bound to this fragment, and the
                                // tab state is reset afterwards.
                                AppSettings.getInstance().markSyncStarted(FolderType.TASK);
                                ((Controller) Controller.provideStatic(566555)).dispatch(212460, new RetryScheduler(this));
                                resetTabState();
                            }
                        } else {
                            handler.removeMessages(1);
                            handler.sendEmptyMessageDelayed(1, 2000L);
                        }
                    }
                }
                return null;

                // update the check-all state of the parent tab pager
                case 9: {
                    int selected = (Integer) args[0];
                    int total = (Integer) args[1];
                    // Without a parent tab pager the counts are dropped and nothing else happens.
                    TabPagerFragment tabPager = getParentTabPager();
                    if (tabPager != null) {
                        tabPager.updateCheckAllState(selected, total);
                    }
                }
                return null;

                // constructor body
                case 10: {
                    ComposeView controller = (ComposeView) args[0];
                    // The mode is stored before the controller is enabled for this fragment, and
                    // the enabled flag comes from another dispatcher case.
                    this.viewMode = (Integer) args[1];
                    this.taskController = controller;
                    controller.setEnabledFor(this, (Boolean) dispatchCall(379849));
                }
                return null;

                // bind the search title row
                case 11: {
                    View searchRoot = (View) args[0];
                    int searchType = (Integer) args[1];
                    // A detached or hidden fragment skips the binding; break falls to the
                    // dispatcher's final return of null.
                    if (getActivity() == null || !isVisible()) break;
                    View filterLayout = searchRoot.findViewById(R.id.filter_layout);
                    TextView filterText = (TextView) searchRoot.findViewById(com.lansabex.core.R.id.title);
                    ImageView filterIcon = (ImageView) searchRoot.findViewById(com.lansabex.core.R.id.icon);
                    CheckBox searchCheckBox = (CheckBox) searchRoot.findViewById(R.id.search_toggle);
                    String sortLabel = (String) TaskTextFormatter.dispatchStatic(379855, this.sortType);
                    filterIcon.setVisibility(View.VISIBLE);
                    // The separator text is built one code point at a time, each shifted by the
                    // two seeds and its index; its length equals the number of code points read.
                    short separatorSeed1 = (short) (RuntimeState.initCachedValue() ^ 0xffffa92d);
                    short separatorSeed2 = (short) (RuntimeState.initCachedValue() ^ 0xffffe0c7);
                    int[] separatorChars = new int["".length()];
                    CodePointIterator separatorIt = new CodePointIterator("");
                    int separatorLength = 0;
                    while (separatorIt.hasNext()) {
                        int codePoint = separatorIt.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        separatorChars[separatorLength] = codec.fromValue(separatorSeed1 + separatorLength + codec.toValue(codePoint) + separatorSeed2);
                        separatorLength++;
                    }
                    String separator = new String(separatorChars, 0, separatorLength);
                    // Label is the sort label, the separator, the given search type number and a
                    // suffix built at run time, concatenated in that order.
                    filterText.setText(sortLabel + separator + searchType + IoUtils.unscrambleText("", (short) (RandomSource3.nextInt3() ^ 0x7012)));
                    filterLayout.setOnClickListener(new TaskFilterClickListener(this));
                    // The checkbox state is set before the new listener is attached, so restoring
                    // it does not fire that listener.
                    searchCheckBox.setChecked(this.searchToggled);
                    searchCheckBox.setOnCheckedChangeListener(new CheckChangeListener5(this, searchCheckBox));
                }
                return null;

                // onActivityCreated
                case 73: {
                    // The superclass runs first, then refreshPending is marked so a later
                    // visibility change can load; tasks load here only if the page is already
                    // visible.
                    super.onActivityCreated((Bundle) args[0]);
                    this.refreshPending = true;
                    if (this.visible) {
                        loadTasks();
                    }
                    dispatchInternal(392894);
                }
                return null;

                // onAttach
                case 75: {
                    // Superclass attach comes first, then another case runs before the tab for
                    // pageIndex is selected.
                    super.onAttach((Context) args[0]);
                    dispatchInternal(257757);
                    selectTab(this.pageIndex);
                }
                return null;

                // onCreateView
                case 82: {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup container = (ViewGroup) args[1];
                    Bundle savedInstanceState = (Bundle) args[2];
                    // Inflated without attaching to the container, as the fragment framework adds
                    // the returned view itself.
                    this.rootView = (ViewGroup) inflater.inflate(R.layout.task_recyclerview_layout, container, false);
                    // The view-setup case reads rootView, so it must run after the inflation
                    // above.
                    dispatchInternal(234);
                    // Outside search mode a TaskNotifier instance is notified and one more setup
                    // case runs; search pages skip both.
                    if (this.viewMode != 2) {
                        TaskNotifier notifier = (TaskNotifier) TaskNotifier.dispatchStatic(32195);
                        notifier.dispatch(109448);
                        dispatchInternal(238446);
                    }
                    this.rootView.requestFocus();
                    return this.rootView;
                }

                // onDestroyView
                case 85: {
                    super.onDestroyView();
                    // Unregistering keeps the content resolver from delivering changes to a
                    // fragment without views, and clearing the field makes a second call skip this
                    // step.
                    if (this.dataObserver != null) {
                        getActivity().getContentResolver().unregisterContentObserver(this.dataObserver);
                        this.dataObserver = null;
                    }
                    // The adapter is told through its dispatcher that the view is going away.
                    if (this.recyclerView != null && this.recyclerView.getAdapter() instanceof TaskListAdapter2) {
                        ((TaskListAdapter2) this.recyclerView.getAdapter()).dispatch(489290);
                    }
                }
                return null;

                // onDetach
                case 86:
                    // After the superclass detaches, the tab for pageIndex is requested.
                    super.onDetach();
                    requestTab(this.pageIndex);
                    return null;

                // update the edit-mode bottom buttons for the current selection
                case 175: {
                    boolean[] selections = (boolean[]) args[0];
                    // Both flags are reset before any check, so a null or mismatched selection
                    // leaves them false and the reactivate and complete menu items hidden.
                    this.hasOwnTask = false;
                    this.hasOtherTask = false;
                    if (selections == null) break;
                    ArrayList<TaskReport> allAdapterItems = getAdapterItems();
                    // The selection only counts when it has one flag per adapter item.
                    if (allAdapterItems == null || selections.length != allAdapterItems.size()) break;

                    int selectCount = 0;
                    boolean anyBookmarked = false;
                    boolean anyFlagged = false;
                    boolean anyUnflagged = false;
                    boolean anyFlaggedWithValue = false;

                    for (int k = 0; k < allAdapterItems.size(); k++) {
                        if (selections[k]) {
                            selectCount++;
                            TaskReport task = allAdapterItems.get(k);
                            // A reference string is built from seeds and compared with a field of
                            // each selected task to sort it into own or other.
                            short refSeed1 = (short) (SeedSource.nextInt() ^ 0x3217);
                            short refSeed2 = (short) (SeedSource.nextInt() ^ 0x5e26);
                            int[] refChars = new int["".length()];
                            CodePointIterator refIt = new CodePointIterator("");
                            int refLength = 0;
                            while (refIt.hasNext()) {
                                int codePoint = refIt.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                refChars[refLength] = codec.fromValue((refLength * refSeed2 ^ refSeed1) + codec.toValue(codePoint));
                                refLength++;
                            }
                            String referenceValue = new String(refChars, 0, refLength);
                            if (referenceValue.equals((String) task.invoke(527973))) {
                                this.hasOwnTask = true;
                            } else {
                                this.hasOtherTask = true;
                            }
                            // Once one bookmarked task is found the check stops running for the
                            // rest.
                            if (!anyBookmarked && (Boolean) task.invoke(161029)) {
                                anyBookmarked = true;
                            }
                            // Each selected task sets either anyFlagged or anyUnflagged by the
                            // same predicate case, so both become true for a mixed selection.
                            if ((Boolean) dispatchInternal(373640, task)) {
                                anyFlagged = true;
                            } else {
                                anyUnflagged = true;
                            }
                            // anyFlaggedWithValue needs a task for which the first predicate holds
                            // and a second predicate case is false.
                            if ((Boolean) dispatchInternal(373640, task) && !anyFlaggedWithValue
                                    && !(Boolean) dispatchInternal(438019, task)) {
                                anyFlaggedWithValue = true;
                            }
                        }
                    }

                    boolean actionEnabled;
                    // Actions are enabled for 1 to 10 selected tasks; 0 or more than 10 disables
                    // them.
                    if (selectCount <= 10) {
                        if (selectCount > 0) {
                            actionEnabled = true;
                        } else {
                            actionEnabled = false;
                        }
                    } else {
                        actionEnabled = false;
                        // The limit message shows only on the update where the count first passes
                        // 10: going from 10 to 11 shows it, 11 to 12 does not.
                        if (this.selectedCount < 11) {
                            showMessage(getResources().getString(R.string.edit_mode_limit));
                        }
                    }
                    // Stored after the comparison above, so the next update compares against this
                    // count.
                    this.selectedCount = selectCount;

                    TabPagerFragment tabRoot = getParentTabPager();
                    if (tabRoot == null) break;

                    // Buttons are reset before relabelling, so labels from a previous selection do
                    // not linger.
                    tabRoot.resetBottomButtons();
                    int toolbarIndex;
                    // With project tasks the bookmark button takes index 0 and moves the move
                    // button to index 1; the bookmark label turns to cancel when any selected task
                    // is bookmarked.
                    if (MDApp.isSupportProjectTask()) {
                        int bookmarkLabel;
                        if (anyBookmarked && selectCount > 0) {
                            bookmarkLabel = R.string.task_title_cancel_bookmark_task;
                        } else {
                            bookmarkLabel = R.string.task_title_bookmark_task;
                        }
                        tabRoot.changeBottomButtonText(0, bookmarkLabel);
                        toolbarIndex = 1;
                    } else {
                        toolbarIndex = 0;
                    }
                    // By default only the move button exists, so the count is its index plus one.
                    int toolbarButtonCount = toolbarIndex + 1;
                    tabRoot.changeBottomButtonText(toolbarIndex, R.string.task_edit_move2);
                    // Delete is added after move unless project tasks are supported and the
                    // selection mixes flagged and unflagged tasks or has a flagged-with-value
                    // task. For example, with project tasks, one flagged and one unflagged task
                    // give just bookmark and move.
                    if (!MDApp.isSupportProjectTask() || (!anyFlagged || !anyUnflagged) && !anyFlaggedWithValue) {
                        tabRoot.changeBottomButtonText(toolbarButtonCount, R.string.task_delete_title);
                        toolbarButtonCount = toolbarIndex + 2;
                    }
                    // The last button needs only a non-empty selection, while the others need
                    // actionEnabled; with 12 selected, bookmark and move are disabled but the last
                    // one stays enabled.
                    for (int buttonIndex = 0; buttonIndex < toolbarButtonCount; buttonIndex++) {
                        if (buttonIndex == toolbarButtonCount - 1) {
                            tabRoot.setBottomButtonState(buttonIndex, true, selectCount > 0);
                        } else {
                            tabRoot.setBottomButtonState(buttonIndex, true, actionEnabled);
                        }
                    }
                    // Menu items follow the same 1-to-10 rule as the buttons.
                    tabRoot.setMenuItemsVisible(actionEnabled);
                }
                return null;

                // refresh once when the stored date value changes
                case 176: {
                    short dateSeed1 = (short) (RandomSource3.nextInt3() ^ 0x10ca);
                    short dateSeed2 = (short) (RandomSource3.nextInt3() ^ 0x508d);
                    int[] dateChars = new int["".length()];
                    CodePointIterator dateIt = new CodePointIterator("");
                    int dateLength = 0;
                    while (dateIt.hasNext()) {
                        int codePoint = dateIt.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        dateChars[dateLength] = codec.fromValue(codec.toValue(codePoint) - (dateSeed1 + dateLength) - dateSeed2);
                        dateLength++;
                    }
                    // The value is built at run time, localized and logged with a prefix also
                    // built at run time.
                    String rawDate = DateUtils2.localize(new String(dateChars, 0, dateLength));
                    short prefixSeed1 = (short) (SeedGenerator.nextInt() ^ 0x4a0b);
                    short prefixSeed2 = (short) (SeedGenerator.nextInt() ^ 0x3809);
                    int[] prefixChars = new int["".length()];
                    CodePointIterator prefixIt = new CodePointIterator("");
                    int prefixLength = 0;
                    while (prefixIt.hasNext()) {
                        int codePoint = prefixIt.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        prefixChars[prefixLength] = codec.fromValue((DecodeTable.KEYS[prefixLength % DecodeTable.KEYS.length]
                                ^ prefixSeed1 + prefixSeed1 + prefixLength * prefixSeed2) + value);
                        prefixLength++;
                    }
                    String logPrefix = new String(prefixChars, 0, prefixLength);
                    IMDLog.push(MDApp.GLOBAL_TAG, logPrefix + rawDate, 4);
                    IConfigApp configApp = IConfigApp.getInstance();
                    short keySeed = (short) (SlotStore.nextInt2() ^ 0x2e9b);
                    int[] keyChars = new int["".length()];
                    CodePointIterator keyIt = new CodePointIterator("");
                    int keyLength = 0;
                    while (keyIt.hasNext()) {
                        int codePoint = keyIt.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        keyChars[keyLength] = codec.fromValue(keySeed + keySeed + keyLength + codec.toValue(codePoint));
                        keyLength++;
                    }
                    String settingKey = new String(keyChars, 0, keyLength);
                    // A refresh is requested only when the value stored under the setting key
                    // differs and no sync is pending; the new value is stored after the request,
                    // so the same value does not trigger a second refresh.
                    if (!configApp.getString(settingKey).equals(rawDate) && AppSettings.getInstance().getPendingSyncCount() == 0) {
                        IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xffffe5e3)), 4);
                        dispatchCall(19322, false);
                        IConfigApp.getInstance().setString(settingKey, rawDate);
                    }
                }
                return null;

                // disable a view for the given delay
                case 177: {
                    View btn = (View) args[0];
                    int delay = (Integer) args[1];
                    // The view stays disabled for the given delay in milliseconds and is
                    // re-enabled by a runnable posted on the view itself, so taps in between are
                    // ignored.
                    btn.setEnabled(false);
                    btn.postDelayed(new EnableViewRunnable(this, btn), delay);
                }
                return null;

                // look up a value from the detail fragment for a position
                case 178: {
                    int position = (Integer) args[0];
                    // Returns null unless the activity is MainActivity and its content fragment is
                    // a TaskDetailFragment, which then supplies a string for the position.
                    if (getActivity() instanceof MainActivity) {
                        MainActivityUtil util = MainActivityUtil.getInstance();
                        Fragment fragment = util.getContentFragment((MainActivity) getActivity());
                        if (fragment instanceof TaskDetailFragment) {
                            TaskDetailFragment detail = (TaskDetailFragment) fragment;
                            return (String) detail.dispatch(579686, position);
                        }
                    }
                    return null;
                }

                case 226:
                    return this.recyclerView;

                case 229:
                    loadTasks();
                    return null;

                // switch between normal (0), edit (1) and search (2) mode
                case 232: {
                    int pageMode = (Integer) args[0];
                    // The adapter is told the new mode before the fragment stores it and changes
                    // its own views.
                    TaskListAdapter2 adapter = (TaskListAdapter2) this.recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.dispatch(515085, pageMode);
                    }
                    this.viewMode = pageMode;
                    switch (pageMode) {
                        case 0:
                            // Normal mode turns pull-to-refresh back on for both containers.
                            this.swipeContainer.setEnabled(true);
                            this.emptySwipeContainer.setEnabled(true);
                            if (this.pendingShowEmpty) {
                                loadTasks();
                            }
                            // RecyclerView accepts the same decoration more than once, so removing
                            // it first leaves exactly one attached.
                            this.recyclerView.removeItemDecoration(itemDecoration);
                            this.recyclerView.addItemDecoration(itemDecoration);
                            onNormalMode();
                            // Any mode other than 0, 1 or 2 changes only the adapter and viewMode.
                            this.addTaskButton.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                        case 2:
                            // Edit and search both block refreshing and hide the add button; only
                            // edit mode drops the item decoration.
                            disableRefresh();
                            this.swipeContainer.setEnabled(false);
                            this.emptySwipeContainer.setEnabled(false);
                            if (pageMode == 1) {
                                this.recyclerView.removeItemDecoration(itemDecoration);
                            }
                            this.addTaskButton.setVisibility(View.GONE);
                            break;
                    }
                }
                return null;

                // find and set up the views of the inflated layout
                case 234: {
                    this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.recyclerview);
                    // The layout manager is created with the arguments 1 and false, and the swipe
                    // container is configured by the swipe-setup case right after it is found.
                    this.recyclerView.setLayoutManager(new NoPredictiveLayoutManager2(getContext(), 1, false));
                    this.swipeContainer = (CustomSwipeRefreshLayout) this.rootView.findViewById(R.id.swipe_container);
                    dispatchInternal(560348, this.swipeContainer);
                    this.emptySwipeContainer = (CustomSwipeRefreshLayout) this.rootView.findViewById(R.id.swipe_container_empty);
                    ImageView emptyIcon = (ImageView) this.emptySwipeContainer.findViewById(R.id.empty_image);
                    Context ctx = getContext();
                    // A class and an int-taking method are looked up by names built at run time,
                    // and the method is invoked on the context with the empty-list drawable id;
                    // its result is cast to Drawable, so it has to return one.
                    Class<?> themeClass = Class.forName(ReflectionStrings.decodeXorSum("", (short) (RandomSource3.nextInt3() ^ 0x56c8), (short) (RandomSource3.nextInt3() ^ 0x134d)));
                    short nameSeed1 = (short) (RuntimeState.initCachedValue() ^ 0xffff9d51);
                    short nameSeed2 = (short) (RuntimeState.initCachedValue() ^ 0xffffa6fa);
                    int[] nameChars = new int["".length()];
                    CodePointIterator nameIt = new CodePointIterator("");
                    int nameLength = 0;
                    while (nameIt.hasNext()) {
                        int codePoint = nameIt.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        nameChars[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameSeed1 + nameLength) + nameSeed2);
                        nameLength++;
                    }
                    Method invokeMethod = themeClass.getMethod(new String(nameChars, 0, nameLength), int.class);
                    try {
                        invokeMethod.setAccessible(true);
                        Object resolvedIcon = invokeMethod.invoke(ctx, R.drawable.ic_illust_todo_n);
                        emptyIcon.setImageDrawable((Drawable) resolvedIcon);
                    } catch (InvocationTargetException ite) {
                        // Reflection wraps the invoked method's exceptions, so the cause is
                        // unwrapped and thrown, and the dispatcher's catch passes it on unchanged.
                        throw ite.getCause();
                    }
                    TextView emptyText = (TextView) this.emptySwipeContainer.findViewById(R.id.empty_text);
                    emptyText.setText(getString(R.string.task_no_listitem));
                    this.emptyFilterButton = (TextView) this.emptySwipeContainer.findViewById(R.id.empty_filter_button);
                    this.searchHeaderView = this.rootView.findViewById(R.id.search_header);
                    this.emptyImageView = (ImageView) this.rootView.findViewById(R.id.empty_image);
                    this.emptyTextView = (TextView) this.rootView.findViewById(R.id.empty_text);
                    this.emptyTextSubView = (TextView) this.rootView.findViewById(R.id.empty_text_sub);
                    // Another setup case runs before the current viewMode is applied through
                    // notifyPageSelected.
                    dispatchInternal(547474);
                    notifyPageSelected(this.viewMode);
                    // The empty-view container gets the same refresh listener and colours as the
                    // list container.
                    dispatchInternal(560348, this.emptySwipeContainer);
                    // State 0 is set before any data has loaded.
                    setEmptyState(0);
                }
                return null;

                case 235:
                    // True when a field of the task's nested report equals the string stored in
                    // config under a key built at run time.
                    return ((String) ((TaskReport) ((TaskReport) args[0]).invoke(302623)).invoke(418473))
                            .equals(IConfigApp.getInstance().getString(BundleParser.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe440), (short) (SplitMixGenerator.nextInt() ^ 0xffffa834))));

                case 236:
                    // TextUtils.isEmpty treats null and "" alike, so both give true.
                    return TextUtils.isEmpty((String) ((TaskReport) args[0]).invoke(566586));

                // read the fragment arguments
                case 237: {
                    Bundle args2 = getArguments();
                    // Without an arguments bundle every field keeps its default.
                    if (args2 != null) {
                        short codeSeed1 = (short) (SplitMixGenerator.nextInt() ^ 0xffff8df7);
                        short codeSeed2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffb111);
                        int[] codeChars = new int["".length()];
                        CodePointIterator codeIt = new CodePointIterator("");
                        int codeLength = 0;
                        while (codeIt.hasNext()) {
                            int codePoint = codeIt.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codeChars[codeLength] = codec.fromValue(codeSeed1 + codeLength + codec.toValue(codePoint) + codeSeed2);
                            codeLength++;
                        }
                        this.projectCode = args2.getString(new String(codeChars, 0, codeLength));
                        short groupNameSeed = (short) (SlotStore.nextInt2() ^ 0x63ca);
                        int[] groupNameChars = new int["".length()];
                        CodePointIterator groupNameIt = new CodePointIterator("");
                        int groupNameLength = 0;
                        while (groupNameIt.hasNext()) {
                            int codePoint = groupNameIt.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            groupNameChars[groupNameLength] = codec.fromValue(codec.toValue(codePoint) - (groupNameSeed ^ groupNameLength));
                            groupNameLength++;
                        }
                        this.groupName = args2.getString(new String(groupNameChars, 0, groupNameLength));
                        // Flags default to 0 when the key is absent.
                        this.argumentFlags = args2.getInt(ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0x4155)), 0);
                        this.pageIndex = args2.getInt(DecodeTable.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x2a53)));
                        short modeSeed = (short) (RandomSource2.nextInt2() ^ 0xffffad38);
                        int[] modeChars = new int["".length()];
                        CodePointIterator modeIt = new CodePointIterator("");
                        int modeLength = 0;
                        while (modeIt.hasNext()) {
                            int codePoint = modeIt.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            modeChars[modeLength] = codec.fromValue(codec.toValue(codePoint) - (modeSeed + modeSeed + modeLength));
                            modeLength++;
                        }
                        this.viewMode = args2.getInt(new String(modeChars, 0, modeLength));
                        // Only search pages read a group key and sort type from the arguments.
                        if (this.viewMode == 2) {
                            short groupKeySeed1 = (short) (RandomSource2.nextInt2() ^ 0xffffa39e);
                            short groupKeySeed2 = (short) (RandomSource2.nextInt2() ^ 0xffffa690);
                            int[] groupKeyChars = new int["".length()];
                            CodePointIterator groupKeyIt = new CodePointIterator("");
                            int groupKeyLength = 0;
                            while (groupKeyIt.hasNext()) {
                                int codePoint = groupKeyIt.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                groupKeyChars[groupKeyLength] = codec.fromValue(codec.toValue(codePoint) - (groupKeyLength * groupKeySeed2 ^ groupKeySeed1));
                                groupKeyLength++;
                            }
                            this.groupKey = args2.getString(new String(groupKeyChars, 0, groupKeyLength));
                            short sortSeed = (short) (SlotStore.nextInt2() ^ 0x25af);
                            int[] sortChars = new int["".length()];
                            CodePointIterator sortIt = new CodePointIterator("");
                            int sortLength = 0;
                            while (sortIt.hasNext()) {
                                int codePoint = sortIt.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                sortChars[sortLength] = codec.fromValue(sortSeed + sortSeed + sortSeed + sortLength + codec.toValue(codePoint));
                                sortLength++;
                            }
                            this.sortType = args2.getInt(new String(sortChars, 0, sortLength));
                        } else {
                            // The bit ends up equal to ServiceHub's running state: flags 0x0001
                            // become 0x4001 when running and stay 0x0001 when not.
                            this.argumentFlags |= 0x4000;
                            if (!ServiceHub.getInstance().isRunning()) {
                                this.argumentFlags ^= 0x4000;
                            }
                        }
                        if (MDApp.isSupportProjectTask()) {
                            // getParcelableArrayList returns null for a missing key, which then
                            // replaces the initial empty list.
                            this.projectGroups = args2.getParcelableArrayList(ReflectionStrings.decodeShifted("", (short) (SeedGenerator.nextInt() ^ 0x4bf0)));
                        }
                    }
                }
                return null;

                case 238: {
                    TabPagerFragment tabRoot = getParentTabPager();
                    if (tabRoot != null) {
                        // Switches the parent pager to mode 1; without a pager nothing happens.
                        tabRoot.switchMode(1);
                    }
                }
                return null;

                case 239: {
                    MainActivity main = (MainActivity) getActivity();
                    // Without an activity the case breaks and returns null.
                    if (main == null) break;
                    ArrayList<TaskReport> itemsToMove = getCheckedItems();
                    // With checked items they are passed to a MessageListController built on the
                    // activity's root view; otherwise the user gets a message and the no-data
                    // hint.
                    if (itemsToMove.size() > 0) {
                        View root = main.getRootView();
                        ComposeView controller = this.taskController;
                        new MessageListController(root, controller).performAction(itemsToMove, true, true);
                    } else {
                        showMessage(getString(R.string.task_data_no_init_message));
                        showNoDataHint();
                    }
                }
                return null;

                case 240:
                    this.dataObserver = new ContentChangeObserver(this, null);
                    // The observer also receives changes for descendant URIs because
                    // notifyForDescendants is true; onDestroyView unregisters it.
                    getActivity().getContentResolver().registerContentObserver(MediaEndpoints.uriEndpoint28, true, this.dataObserver);
                    return null;

                // store the "show completed" setting
                case 241: {
                    boolean showCompleted = (Boolean) args[0];
                    IConfigApp configApp = IConfigApp.getInstance();
                    short completedSeed = (short) (RandomSource2.nextInt2() ^ 0xfffff2e4);
                    int[] completedChars = new int["".length()];
                    CodePointIterator completedIt = new CodePointIterator("");
                    int completedLength = 0;
                    while (completedIt.hasNext()) {
                        int codePoint = completedIt.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        completedChars[completedLength] = codec.fromValue((DecodeTable.KEYS[completedLength % DecodeTable.KEYS.length]
                                ^ completedSeed + completedSeed + completedLength) + value);
                        completedLength++;
                    }
                    String completedKey = new String(completedChars, 0, completedLength);
                    // The setting is saved before the flag bit is updated: with flags 0x4000 and
                    // showCompleted false the bit is cleared to 0.
                    configApp.setBoolean(completedKey, showCompleted);
                    this.argumentFlags |= 0x4000;
                    if (!showCompleted) {
                        this.argumentFlags ^= 0x4000;
                    }
                }
                return null;

                // configure a swipe refresh layout
                case 242: {
                    CustomSwipeRefreshLayout swipeRefresh = (CustomSwipeRefreshLayout) args[0];
                    // The refresh listener, the spinner colour and a background colour from the
                    // listItemBackgroundColor theme attribute are applied to whichever container
                    // is passed in.
                    swipeRefresh.setOnRefreshListener(new TipRefreshListener(this));
                    swipeRefresh.setColorSchemeResources(R.color.mail_list_swipe_bg);
                    ThemeResources themeResources = ThemeResources.getInstance();
                    int bgColor = (Integer) themeResources.dispatch(276838, getActivity(), R.attr.listItemBackgroundColor);
                    swipeRefresh.setProgressBackgroundColorSchemeColor(bgColor);
                }
                return null;

                // attach the search title row to the adapter
                case 243: {
                    TaskListAdapter2 adapter = (TaskListAdapter2) args[0];
                    int mode = (Integer) args[1];
                    // The header row is reused when the adapter already has one; otherwise it is
                    // inflated with recyclerView as layout parent but not attached, and handed to
                    // the adapter.
                    View searchHeader = (View) adapter.dispatch(315466);
                    if (searchHeader == null) {
                        searchHeader = LayoutInflater.from(getContext()).inflate(R.layout.task_search_title_row, this.recyclerView, false);
                        adapter.dispatch(109490, searchHeader);
                    }
                    // The row is bound through the dispatcher with the given mode, then the
                    // adapter gets the group key and sort type.
                    dispatchCall(199589, searchHeader, mode);
                    adapter.dispatch(360576, this.groupKey, this.sortType);
                }
                return null;

                case 244: {
                    this.addTaskButton = (AddTaskView) this.rootView.findViewById(R.id.add_task_button_header);
                    // Search pages hide the add button, but its listener is attached in every
                    // mode.
                    if (this.viewMode == 2) {
                        this.addTaskButton.setVisibility(View.GONE);
                    }
                    this.addTaskButton.setListener(new MailActionRelay(this));
                }
                return null;

                case 245: {
                    boolean isSyncing = (Boolean) args[0];
                    // After the busy state changes, pager listeners are refreshed and the adapter
                    // regroups with the current filter option and group infos.
                    ServiceHub.getInstance().setBusy(isSyncing);
                    TabPagerFragment tabRoot = getParentTabPager();
                    if (tabRoot != null) {
                        tabRoot.refreshAllListeners();
                    }
                    if (this.recyclerView != null) {
                        TaskListAdapter2 adapter = (TaskListAdapter2) this.recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.resetGroups(getFilterOption(), getGroupInfos());
                        }
                    }
                }
                return null;

                case 246: {
                    boolean flag = (Boolean) args[0];
                    // Same follow-up as the previous case, but the flag is first passed to another
                    // dispatcher case.
                    dispatchInternal(199819, flag);
                    TabPagerFragment tabRoot = getParentTabPager();
                    if (tabRoot != null) {
                        tabRoot.refreshAllListeners();
                    }
                    if (this.recyclerView != null) {
                        TaskListAdapter2 adapter = (TaskListAdapter2) this.recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.resetGroups(getFilterOption(), getGroupInfos());
                        }
                    }
                }
                return null;

                case 247: {
                    String status = (String) args[0];
                    // The checked tasks are marked with the given status; with no selection the
                    // controller receives an empty list.
                    this.taskController.markItems(getCheckedItems(), status, false, true);
                }
                return null;

                // open the clicked task
                case 433: {
                    View itemView = (View) args[0];
                    TaskReport task = (TaskReport) args[1];
                    boolean doubleClick = (Boolean) args[2];
                    // A double click goes to another case instead of opening the task.
                    if (doubleClick) {
                        dispatchInternal(51742);
                        return null;
                    }

                    ArrayList<TaskReport> openItems = getAdapterItems();
                    short logSeed1 = (short) (RandomSource.probeIntSize() ^ 0xffffaf32);
                    short logSeed2 = (short) (RandomSource.probeIntSize() ^ 0xffff8991);
                    int[] logChars = new int["".length()];
                    CodePointIterator logIt = new CodePointIterator("");
                    int logLength = 0;
                    while (logIt.hasNext()) {
                        int codePoint = logIt.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        logChars[logLength] = codec.fromValue((DecodeTable.KEYS[logLength % DecodeTable.KEYS.length]
                                ^ logSeed1 + logSeed1 + logLength * logSeed2) + value);
                        logLength++;
                    }
                    String logMsg = new String(logChars, 0, logLength);
                    // The open is logged with a prefix built at run time and a field of the task.
                    IMDLog.push(MDApp.GLOBAL_TAG, logMsg + ((String) task.invoke(231837)), 3);

                    // The index is that of the first item whose field equals the clicked task's
                    // field; with three items and a match at the second it is 1, and with no match
                    // it ends at the list size, 3.
                    int targetIndex = 0;
                    for (TaskReport item : openItems) {
                        if (((String) item.invoke(495795)).equals((String) task.invoke(637431))) {
                            break;
                        }
                        targetIndex++;
                    }

                    boolean showedInDetail = false;
                    FragmentActivity fa = getActivity();
                    // When the content fragment is a TaskDetailFragment that accepts the index and
                    // subject, it switches to that tab; otherwise a TaskDetailHandler gets message
                    // 0 after 300 ms with the list and index. Activities other than MainActivity
                    // get neither.
                    if (fa instanceof MainActivity) {
                        MainActivityUtil util = MainActivityUtil.getInstance();
                        Fragment currentFragment = util.getContentFragment((MainActivity) fa);
                        if (currentFragment instanceof TaskDetailFragment) {
                            TaskDetailFragment detail = (TaskDetailFragment) currentFragment;
                            String mailSubject = (String) task.invoke(489357);
                            if ((Boolean) detail.dispatch(58209, targetIndex, mailSubject)) {
                                detail.setCurrentTab2(targetIndex);
                                showedInDetail = true;
                            }
                        }
                        if (!showedInDetail) {
                            TaskDetailHandler handler = new TaskDetailHandler(this, fa, openItems, targetIndex);
                            handler.sendEmptyMessageDelayed(0, 300L);
                        }
                    }
                    // The whole list is redrawn so the opened item's look updates.
                    if (this.recyclerView.getAdapter() != null) {
                        this.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
                return null;

                // select or clear all items
                case 501: {
                    boolean showAll = (Boolean) args[0];
                    TaskListAdapter2 adapter = (TaskListAdapter2) this.recyclerView.getAdapter();
                    if (adapter != null) {
                        // The adapter is told first; then a fresh array of one flag per item is
                        // built, all true when showAll is set and the list is not empty, all false
                        // otherwise with selectedCount reset to 0.
                        adapter.dispatch(637403, showAll);
                        int totalItems = adapter.getItemCount();
                        boolean[] updatedSelections = new boolean[totalItems];
                        if (showAll) {
                            if (totalItems > 0) {
                                Arrays.fill(updatedSelections, true);
                            }
                        } else {
                            this.selectedCount = 0;
                        }
                        dispatchInternal(431521, new Object[]{updatedSelections});
                    }
                }
                return null;

                // handle a bottom button tap by its label
                case 534: {
                    TextView clickedLabel = (TextView) args[0];
                    int actionIndex = (Integer) args[1];
                    MainActivity main = (MainActivity) getActivity();
                    // The tapped label's text picks the action, so these comparisons must match
                    // the labels set by the bottom-button update.
                    if (main == null || clickedLabel.getText() == null) break;

                    String actionText = clickedLabel.getText().toString();
                    if (getString(R.string.task_delete_title).equals(actionText)) {
                        View root = main.getRootView();
                        ComposeView controller = this.taskController;
                        new TaskDeleteController(root, controller).deleteTasks(getCheckedItems(), true);
                    } else if (getString(R.string.task_edit_move2).equals(actionText)
                            || getString(R.string.task_edit_move).equals(actionText)) {
                        showMoveDialog();
                    } else if (getString(R.string.task_title_bookmark_task).equals(actionText)) {
                        this.taskController.setItemsChecked(getCheckedItems(), true);
                    } else if (getString(R.string.task_title_cancel_bookmark_task).equals(actionText)) {
                        this.taskController.setItemsChecked(getCheckedItems(), false);
                    }
                }
                return null;

                // first page load
                case 608: {
                    // The loaded flag is read before the superclass call, so the check reflects
                    // the state before this page load.
                    boolean isPreviouslyLoaded = this.loaded;
                    super.onPageLoad();
                    if (!isPreviouslyLoaded) {
                        // Only the first load acts: service running with bit 0x4000 set skips
                        // loading, running with it clear loads, stopped with it set loads, stopped
                        // with it clear does nothing.
                        if (ServiceHub.getInstance().isRunning()) {
                            if ((this.argumentFlags & 0x4000) == 0x4000) {
                                return null;
                            }
                            loadTasks();
                        } else {
                            if ((this.argumentFlags & 0x4000) == 0x4000) {
                                loadTasks();
                            }
                        }
                    }
                }
                return null;

                case 782: {
                    TaskReport task = (TaskReport) args[0];
                    boolean completed = (Boolean) args[1];
                    ArrayList<TaskReport> singleItem = new ArrayList<>();
                    singleItem.add(task);
                    // The completed flag picks between two status strings built at run time, and
                    // the single task is marked with that status.
                    String newStatus = completed ?
                            BundleParser.decodePair("", (short) (SeedGenerator.nextInt() ^ 0x16c9), (short) (SeedGenerator.nextInt() ^ 0x1f77)) :
                            BufferAndMathUtils.transformText("", (short) (RandomSource3.nextInt3() ^ 0x6c97), (short) (RandomSource3.nextInt3() ^ 0x3869));
                    this.taskController.markItems(singleItem, newStatus, false, false);
                }
                return null;

                // store the selection and update counters and buttons
                case 783: {
                    boolean[] selectedFlags = (boolean[]) args[0];
                    this.selectedItems = selectedFlags;
                    int totalLength = selectedFlags.length;
                    // Counts the set flags, so [true, false, true] gives 2 of 3; both numbers go
                    // to the check-all update before the array is forwarded.
                    int checkedCount = 0;
                    for (int i = 0; i < totalLength; i++) {
                        if (selectedFlags[i]) {
                            ++checkedCount;
                        }
                    }

                    int selectedSize = selectedFlags.length;
                    dispatchCall(57951, checkedCount, selectedSize);
                    dispatchInternal(431521, new Object[]{selectedFlags});
                }
                return null;

                case 1693: {
                    String message = (String) args[0];
                    // The application context is used, so the toast can show after the fragment
                    // has lost its activity.
                    Context ctx = MDApp.getAppContext();
                    KnoxToast toast = KnoxToast.createToast(ctx, message, 1);
                    toast.show();
                }
                return null;

                case 3458: {
                    MainActivity main = (MainActivity) getActivity();
                    if (main == null) break;
                    // Acts as if the back key was pressed; without an activity nothing happens.
                    main.onBackPressed();
                }
                return null;

                // options menu item click
                case 4194: {
                    MenuItem menuItem = (MenuItem) args[0];
                    // A null item or no activity returns false at once.
                    if (menuItem == null || (MainActivity) getActivity() == null) return false;
                    switch (menuItem.getItemId()) {
                        case R.id.task_refresh:
                            dispatchCall(521486, true);
                            break;
                        case R.id.task_sort:
                            TaskMenuDialogs.showSortMenu(476415, this, new LogListener(this));
                            break;
                        case R.id.task_view_completed:
                            dispatchInternal(463782, true);
                            break;
                        case R.id.task_hide_completed:
                            dispatchInternal(463782, false);
                            break;
                        case R.id.task_view_by_status:
                            dispatchInternal(199819, true);
                            // View-by-status sets a flag through another case and then switches
                            // the grouping; view-by-group only switches the grouping.
                            dispatchInternal(553913, true);
                            break;
                        case R.id.task_view_by_group:
                            dispatchInternal(553913, false);
                            break;
                        case R.id.actionbar_edit_category:
                            dispatchInternal(380081);
                            break;
                        case R.id.task_edit:
                            dispatchInternal(51742);
                            break;
                        case R.id.task_show_project_member:
                            showProjectMembers();
                            break;
                        case R.id.actionbar_edit_priority:
                            TaskMenuDialogs.showPriorityDialog(this, getCheckedItems(), new MessageLogger(this));
                            break;
                        case R.id.actionbar_edit_reactivate: {
                            short reactivateSeed1 = (short) (RandomSource.probeIntSize() ^ 0xffffd0cb);
                            short reactivateSeed2 = (short) (RandomSource.probeIntSize() ^ 0xffffae80);
                            int[] reactivateChars = new int["".length()];
                            CodePointIterator reactivateIt = new CodePointIterator("");
                            int reactivateLength = 0;
                            while (reactivateIt.hasNext()) {
                                int codePoint = reactivateIt.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                reactivateChars[reactivateLength] = codec.fromValue(codec.toValue(codePoint) - (reactivateSeed1 + reactivateLength) + reactivateSeed2);
                                reactivateLength++;
                            }
                            // Reactivate and complete each build a status string at run time and
                            // hand it to the same status-marking case.
                            dispatchInternal(13123, new String(reactivateChars, 0, reactivateLength));
                            break;
                        }
                        case R.id.actionbar_edit_complete: {
                            short completeSeed1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffe5f8);
                            short completeSeed2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffde44);
                            int[] completeChars = new int["".length()];
                            CodePointIterator completeIt = new CodePointIterator("");
                            int completeLength = 0;
                            while (completeIt.hasNext()) {
                                int codePoint = completeIt.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                completeChars[completeLength] = codec.fromValue(completeSeed1 + completeLength + codec.toValue(codePoint) - completeSeed2);
                                completeLength++;
                            }
                            dispatchInternal(13123, new String(completeChars, 0, completeLength));
                            break;
                        }
                    }
                }
                // False is returned whichever item was handled.
                return false;

                // scroll to and highlight a task
                case 4597: {
                    int position = (Integer) args[0];
                    int previousPosition = (Integer) args[1];
                    IMDLog.push(MDApp.GLOBAL_TAG, DocFileUtils.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0xffffa201)), 3);
                    // Nothing happens unless the controller has selected items and the position is
                    // not negative; a missing recyclerView or adapter is logged and ends the case.
                    if (this.taskController.getSelectedItems() == null || position < 0) return null;
                    if (this.recyclerView == null) {
                        IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xfffffdc4)), 4);
                        return null;
                    }

                    TaskListAdapter2 adapter = (TaskListAdapter2) this.recyclerView.getAdapter();
                    if (adapter == null) {
                        short missingSeed1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffbefc);
                        short missingSeed2 = (short) (SplitMixGenerator.nextInt() ^ 0xffff9596);
                        int[] missingChars = new int["".length()];
                        CodePointIterator missingIt = new CodePointIterator("");
                        int missingLength = 0;
                        while (missingIt.hasNext()) {
                            int codePoint = missingIt.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            missingChars[missingLength] = codec.fromValue(codec.toValue(codePoint)
                                    - (DecodeTable.KEYS[missingLength % DecodeTable.KEYS.length] ^ missingLength * missingSeed2 + missingSeed1));
                            missingLength++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(missingChars, 0, missingLength), 4);
                        return null;
                    }
                    // The list scrolls to the position, then a string looked up for it through
                    // another case is handed to the adapter and the list is redrawn.
                    if (position > -1) {
                        this.recyclerView.smoothScrollToPosition(position);
                    }
                    String relatedId = (String) dispatchInternal(70996, position);
                    adapter.dispatch(437833, relatedId);
                    adapter.notifyDataSetChanged();
                }
                return null;

                case 6036: {
                    final View view = (View) args[0];
                    final TaskReport task = (TaskReport) args[1];
                    boolean doubleClick = (Boolean) args[2];
                    if (getActivity() != null && getActivity() instanceof MainActivity) {
                        try {
                            ArrayList<TaskReport> selected = new ArrayList<>();
                            selected.add(task);
                            View root = ((MainActivity) getActivity()).getRootView();
                            ComposeView controller = this.taskController;
                            // The single task is acted on through a MessageListController with the
                            // double-click flag; a NumberFormatException is printed and not
                            // rethrown.
                            new MessageListController(root, controller).performAction(selected, doubleClick, false);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return null;

                case 6320:
                    // Debounces message 2: each call removes the queued one and posts a new one,
                    // so a burst of calls leads to one message 200 ms after the last.
                    this.handler.removeMessages(2);
                    this.handler.sendEmptyMessageDelayed(2, 200L);
                    return null;

                // update options menu visibility
                case 6335: {
                    Menu menu = (Menu) args[0];
                    if (menu == null) return null;

                    // In edit mode only reactivate and complete are updated, from the own and
                    // other flags set by the selection update.
                    if (this.viewMode == 1) {
                        MenuItem reactivateBtn = menu.findItem(R.id.actionbar_edit_reactivate);
                        MenuItem completeBtn = menu.findItem(R.id.actionbar_edit_complete);
                        if (reactivateBtn != null) {
                            reactivateBtn.setVisible(this.hasOwnTask);
                        }
                        if (completeBtn != null) {
                            completeBtn.setVisible(this.hasOtherTask);
                        }
                        return null;
                    }

                    MenuItem viewCompleted = menu.findItem(R.id.task_view_completed);
                    MenuItem hideCompleted = menu.findItem(R.id.task_hide_completed);
                    MenuItem viewByStatus = menu.findItem(R.id.task_view_by_status);
                    MenuItem viewByGroup = menu.findItem(R.id.task_view_by_group);
                    MenuItem showMember = menu.findItem(R.id.task_show_project_member);
                    if (showMember != null) {
                        // The member item shows only with project tasks and a projectCode
                        // different from a string built at run time.
                        boolean showProjectTab = (MDApp.isSupportProjectTask()
                                && !ObfuscatedStrings3.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xfffffd71)).equals(this.projectCode));
                        showMember.setVisible(showProjectTab);
                    }
                    if (viewCompleted != null) {
                        // View and hide completed are never both visible: the running state picks
                        // one, and both hide when project tasks are supported and the service is
                        // connected.
                        viewCompleted.setVisible(
                                (!MDApp.isSupportProjectTask() || !ServiceHub.getInstance().isConnected())
                                        && !ServiceHub.getInstance().isRunning());
                    }
                    if (hideCompleted != null) {
                        hideCompleted.setVisible(
                                (!MDApp.isSupportProjectTask() || !ServiceHub.getInstance().isConnected())
                                        && ServiceHub.getInstance().isRunning());
                    }
                    if (viewByStatus != null) {
                        // The connection state picks one of view-by-status and view-by-group, and
                        // both hide without project tasks; with project tasks and a connected
                        // service only view-by-group shows.
                        viewByStatus.setVisible(MDApp.isSupportProjectTask() && !ServiceHub.getInstance().isConnected());
                    }
                    if (viewByGroup != null) {
                        viewByGroup.setVisible(MDApp.isSupportProjectTask() && ServiceHub.getInstance().isConnected());
                    }
                    MenuItem editBtn = menu.findItem(R.id.task_edit);
                    if (editBtn != null) {
                        // Edit shows only when listMode is 1 and project tasks are not supported.
                        editBtn.setVisible(!(this.listMode != 1 || MDApp.isSupportProjectTask()));
                    }
                }
                return null;
            }

            // Cases that break, and codes that match no case, return null.
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked exceptions pass without being declared;
        // the method always throws, and its return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

}
