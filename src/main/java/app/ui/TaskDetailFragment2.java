/*
 * Builds the tab's view tree in code and forwards many lifecycle and listener events to
 * TaskFragmentActions.handleAction through call(), which puts this fragment in front of the
 * arguments. onCreate sends action 8 before any view exists. onCreateView then creates the tab
 * strip, the content frame with the sub-task and comment containers, and the hidden right-hand
 * container, and registers the shared listener fields. onViewCreated sends action 22 and, when a
 * model with a conversation exists, action 21. Listener and helper classes reach back in through
 * dispatch, dispatchCall and dispatchStatic19, and each picks a case from the code reduced by a
 * value from RuntimeState.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.PageItemFragment;

import java.util.ArrayList;

/**
 * One tab of the task detail screen: the task, its sub tasks and its comment lists. The work of its
 * cases lies in {@link TaskFragmentActions}; this class holds the state and routes the calls.
 */
public class TaskDetailFragment2 extends PageItemFragment implements SyncResultListener, DataItem {
    /**
     * Returned by dispatch case 4 and read by onViewCreated, refresh, getDisplayName and
     * showResult, which all check it for null first; getDisplayName gives an empty string while it
     * is null.
     */
    public TaskController3 taskModel;
    public boolean isReady2;
    public AttachPresenter tabHostListener;
    public ComposeView detailCallback;
    public MemberListView presenter;
    public TaskListFragment navigator;
    public TaskCommentFragment subTaskFragment;
    public TaskCommentFragment commentFragment;
    public View contentView;
    public View emptyView;
    public View commentContainer;
    public View currentContentView;
    public View contentContainer;
    public View anchorView;
    public String cachedContent;
    /**
     * Replaced as a whole by setItems, which then requests a layout pass.
     */
    public ArrayList<SettingsStore4> subTaskItems;
    public String accountName;
    public String statusText;
    public Object data;
    public Object composeView;
    public TabLayout tabLayout;
    /**
     * The runnable and listener fields are built once per fragment with this, so the same objects
     * can be removed later: dispatchStatic19 removes the pre-draw listeners in cases 235 and 236
     * and cancels the runnable in case 371 by reference.
     */
    public final Runnable tabLayoutRunnable = new TaskRunnable(this);
    public final PreDrawListener contentPreDrawListener = new PreDrawListener(this);
    public final TabPreDrawListener tabPreDrawListener = new TabPreDrawListener(this);
    public final LayoutChangeListener4 contentLayoutListener = new LayoutChangeListener4(this);
    public final LayoutWidthListener widthListener = new LayoutWidthListener(this);

    /**
     * Passes the reduced action code through unchanged; call sends every action to
     * TaskFragmentActions through it.
     */
    private static int code(int reduced) {
        return reduced;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Action 8 runs after the framework's onCreate, while no view exists yet.
        call(8);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // The layout is built in code: a vertical root holds the tab strip at its wrapped height
        // and, below it, a content frame with height 0 and weight 1, so the frame takes all the
        // remaining height.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        tabLayout = new TabLayout(context);
        root.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout content = new FrameLayout(context);
        currentContentView = content;
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        content.addView(body);
        FrameLayout subTasks = new FrameLayout(context);
        // These containers get resource ids so they can be found by id; the sub-task list sits
        // above the comment frame, which stacks the registration and system comment lists.
        subTasks.setId(R.id.layout_task_native_sub_task_list);
        body.addView(subTasks);
        FrameLayout comments = new FrameLayout(context);
        commentContainer = comments;
        body.addView(comments);
        FrameLayout registration = new FrameLayout(context);
        registration.setId(R.id.layout_task_native_registration_comment_list);
        comments.addView(registration);
        FrameLayout system = new FrameLayout(context);
        system.setId(R.id.layout_task_native_system_comment_list);
        comments.addView(system);
        FrameLayout right = new FrameLayout(context);
        right.setId(R.id.container_right);
        // The right-hand container starts hidden; onDestroyContent and dispatchStatic19 case 176
        // hide it again, and nothing in this class shows it.
        right.setVisibility(View.GONE);
        content.addView(right);
        contentContainer = right;
        // showMessage anchors its toasts to the tab strip through this field.
        anchorView = tabLayout;
        // The listeners are attached to views created here, so they exist only after onCreateView;
        // the two pre-draw listeners stay attached until dispatchStatic19 removes them.
        content.addOnLayoutChangeListener(contentLayoutListener);
        tabLayout.addOnLayoutChangeListener(widthListener);
        tabLayout.getViewTreeObserver().addOnPreDrawListener(tabPreDrawListener);
        content.getViewTreeObserver().addOnPreDrawListener(contentPreDrawListener);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        call(22);
        // Action 21 needs a conversation, so it is skipped while the model or its conversation is
        // null; action 22 runs in every case.
        if (taskModel != null && taskModel.getConversation() != null) {
            call(21, this, taskModel.getConversation());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10007 is handled: its result code is boxed and sent as action 15.
        // Other requests only reach the superclass.
        if (requestCode == 10007) {
            call(15, Integer.valueOf(resultCode));
        }
    }

    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Only the first menu item is passed on; an empty menu sends nothing.
        if (menu.size() > 0) {
            call(27, menu.getItem(0));
        }
    }

    private Object call(int reduced, Object... args) {
        // Prepends this fragment to the arguments, so call(21, a, b) reaches handleAction as (21,
        // [this, a, b]). Runtime exceptions pass through unchanged; checked ones are wrapped in a
        // RuntimeException.
        Object[] all = new Object[args.length + 1];
        all[0] = this;
        System.arraycopy(args, 0, all, 1, args.length);
        try {
            return TaskFragmentActions.handleAction(code(reduced), all);
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** Calls made on an instance by the listeners and the tab helpers. */
    public Object dispatch(int code, Object... args) {
        // Any remainder not listed here goes to dispatchCall, so case 10 here wins over case 10
        // there, which runs only when dispatchCall is called directly. Case 172 tells whether the
        // content frame has been laid out with a positive height.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return tabLayout;
            case 4:
                return taskModel;
            case 5:
                return anchorView;
            case 7:
                return call(10, args[0]);
            case 10:
                data = args[0];
                return null;
            case 12:
                return call(12, args[0]);
            case 172:
                return Boolean.valueOf(currentContentView != null && currentContentView.getHeight() > 0);
            default:
                return dispatchCall(code, args);
        }
    }

    @Override
    public Object dispatchCall(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                // Returns null unless the fragment is added, because the child fragment manager
                // can only be used while attached; args[0] is the fragment tag.
                return isAdded() ? getChildFragmentManager().findFragmentByTag((String) args[0]) : null;
            case 3:
                return call(6, args[0]);
            case 6:
                return call(7, args[0]);
            case 10:
                composeView = args[0];
                return null;
            case 13:
                return call(21, args[0], args[1]);
            case 16:
                return call(25, args[0]);
            case 171:
                return call(24, args[0]);
            case 172:
                // Sends the code back to dispatch with no arguments, where case 172 answers it.
                return dispatch(code);
            default:
                return null;
        }
    }

    /** The static entry points used by the runnables and listeners. */
    public static Object dispatchStatic19(int code, Object... args) {
        // args[0] must be the fragment for every code, because the cast runs before the switch;
        // the other elements depend on the case, as in case 179, which forwards args[1] and
        // args[2].
        TaskDetailFragment2 fragment = (TaskDetailFragment2) args[0];
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 175:
                return fragment.tabLayoutRunnable;
            case 176:
                if (fragment.contentContainer != null) {
                    fragment.contentContainer.setVisibility(View.GONE);
                }
                return null;
            case 177:
                return fragment.call(11, Boolean.FALSE, Boolean.FALSE);
            case 178:
                return fragment.call(5);
            case 179:
                return fragment.call(11, args[1], args[2]);
            case 235:
                if (fragment.tabLayout != null) {
                    fragment.tabLayout.getViewTreeObserver().removeOnPreDrawListener(fragment.tabPreDrawListener);
                }
                return null;
            case 236:
                if (fragment.currentContentView != null) {
                    fragment.currentContentView.getViewTreeObserver().removeOnPreDrawListener(fragment.contentPreDrawListener);
                }
                return null;
            case 371:
                if (fragment.tabLayout != null) {
                    // Removing the runnable before posting it drops a run still pending from an
                    // earlier call.
                    fragment.tabLayout.removeCallbacks(fragment.tabLayoutRunnable);
                    fragment.tabLayout.post(fragment.tabLayoutRunnable);
                }
                return null;
            case 372:
                return fragment.call(26);
            case 373: {
                TabLayout tabs = fragment.tabLayout;
                // The tab strip is taken as the first child of the TabLayout; without such a
                // ViewGroup child nothing is laid out. Fixed mode passes 3 to TabLayoutHelper and
                // any other mode passes 2.
                if (tabs == null || tabs.getChildCount() == 0 || !(tabs.getChildAt(0) instanceof ViewGroup)) {
                    return null;
                }
                ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
                TabLayoutHelper.dispatchLayout(tabs.getTabMode() == TabLayout.MODE_FIXED ? 3 : 2, fragment, strip);
                return null;
            }
            case 375:
            case 376:
            case 377:
                return fragment.tabLayout;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        return dispatchStatic19(code, args);
    }

    public static Object staticDispatch(int code, Object... args) {
        return dispatchStatic19(code, args);
    }

    public void refreshLayout() {
        if (getView() != null) {
            getView().requestLayout();
        }
    }

    public void refreshHeader() {
        if (tabLayout != null) {
            // Posts the shared runnable without first removing a pending run, unlike
            // dispatchStatic19 case 371; the account name and status text setters call it.
            tabLayout.post(tabLayoutRunnable);
        }
    }

    public void bindTranslateView() {
        if (contentView != null) {
            contentView.invalidate();
        }
    }

    public void onDestroyContent() {
        if (contentContainer != null) {
            contentContainer.setVisibility(View.GONE);
        }
    }

    // SyncResultListener

    @Override
    public void showEmpty() {
        if (currentContentView != null) {
            currentContentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(TaskModel task) {
        // Every error result shows the same network error text; the task argument is not read.
        showMessage(getString(R.string.network_error_message));
    }

    @Override
    public void showMessage2(String msg) {
        showMessage(msg);
    }

    @Override
    public void showMessage(String str) {
        showToastWithView(anchorView, str);
    }

    @Override
    public void showTitle(String title) {
        if (getActivity() != null) {
            getActivity().setTitle(title);
        }
    }

    @Override
    public void showItems(ArrayList<NamedStringList> groups) {
        refreshLayout();
    }

    @Override
    public void showDetail(TaskReport task) {
        call(14, task);
    }

    @Override
    public void showItemAt(TaskReport item, int pos) {
        call(19, item);
    }

    @Override
    public void showResult(DeleteMode result) {
        // The result value is not read; action 4 is sent with the current conversation, or with
        // null when there is no model.
        call(4, taskModel == null ? null : taskModel.getConversation());
    }

    @Override
    public void showList(ArrayList<MailInfo> list) {
        refreshLayout();
    }

    @Override
    public void closeView() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void setItems(ArrayList<SettingsStore4> items) {
        subTaskItems = items;
        refreshLayout();
    }

    @Override
    public void setAccountName(String name) {
        accountName = name;
        refreshHeader();
    }

    @Override
    public void setStatusText(String text) {
        statusText = text;
        refreshHeader();
    }

    // DataItem

    @Override
    public void save() {
    }

    @Override
    public void setValue(int n, String s) {
        // Only the text is kept and the number is ignored; clear() sets the cached text back to
        // null.
        cachedContent = s;
    }

    @Override
    public void load(int n, String s, SettingsStore4 dataSource) {
        call(18, Integer.valueOf(n), s, dataSource);
    }

    @Override
    public void setPage(int page) {
        // pageIndex is inherited from PageItemFragment.
        pageIndex = page;
    }

    @Override
    public void prepare() {
        call(22);
    }

    @Override
    public void refresh() {
        if (taskModel != null) {
            taskModel.refresh();
        }
    }

    @Override
    public String getDisplayName() {
        return taskModel == null ? "" : taskModel.getDisplayName();
    }

    @Override
    public TaskReport getReport() {
        // The report comes from action 16 and is cast without a check, so that action must return
        // a TaskReport or null.
        return (TaskReport) call(16);
    }

    @Override
    public void finish() {
        onDestroyContent();
    }

    @Override
    public boolean isReady() {
        return isReady2;
    }

    @Override
    public void clear() {
        cachedContent = null;
    }

    @Override
    public Object invoke(int p0, Object... p1) {
        // Generic calls from DataItem users enter dispatch, with its code reduction and its
        // fallback to dispatchCall.
        return dispatch(p0, p1);
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    public Fragment getFragment() {
        return this;
    }
}
