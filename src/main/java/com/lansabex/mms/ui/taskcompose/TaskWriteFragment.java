/*
 * Runs the task editor screen. It builds the toolbar and picks a tab layout and a content
 * presenter depending on whether project tasks are supported. It passes sub-task events between
 * the presenter (mEditText) and the tab layout (mTabLayout), and collects attachments returned by
 * picker activities. onActivityResult routes request codes to handlers that turn the returned
 * Intent into paths, URIs or maps. Those reach attachFile, addAttachment or addAttachmentFromMap,
 * which reject zero size, bad format, excess total size, excess count or a duplicate name before
 * adding a MailInfo to mEditing and its name to mAttachments. Shared state such as mEditing,
 * mAttachments, mReminders and mToolbar comes from TaskWriteBaseFragment and is read and written
 * by all of these paths.
 */
package com.lansabex.mms.ui.taskcompose;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.tasks.TasksGroupInfo;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.receiveradd.ReceiverAddListUI;
import com.lansabex.mms.ui.util.AttachFormatHelper;
import com.lansabex.mms.ui.util.WriteUtil;
import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.ui.HashUtil;
import app.ui.BufferAndMathUtils;
import app.ui.RuleManager;
import app.ui.ReflectionStrings;
import app.ui.Codec;
import app.ui.DialogType;
import app.ui.KnoxSnackbar;
import app.ui.CryptoUtils;
import app.ui.SlotStore;
import app.ui.PayloadLoader;
import app.ui.CharStream;
import app.ui.SplitMixGenerator;
import app.ui.MailInfo;
import app.ui.RandomSource;
import app.ui.SystemCheckUtils;
import app.ui.RandomSource2;
import app.ui.DocFileUtils;
import app.ui.BundleParser;
import app.ui.AppSettings;
import app.ui.IoUtils;
import app.ui.CommonUtils;
import app.ui.RandomSource3;
import app.ui.SeedGenerator;
import app.ui.RuntimeState;
import app.ui.MessageBottomSheetFragment;
import app.ui.ScreenEventHandler;
import app.ui.MersenneRandom;
import app.AttachFormat;
import app.ui.SubTaskAddPresenter;
import app.ui.DataItem;
import app.ui.TaskReport;
import app.ui.DialogStyle;
import app.ui.FavoriteActionView;
import app.ui.DecodeTable;
import app.ui.ObfuscatedStrings3;
import app.ui.ProjectRequest;
import app.ui.ThemeResources;
import app.ui.SettingsStore4;

/**
 * Serves three callback roles: body events (TaskWriteBodyListener), the sub-task list (DataItem)
 * and sub-task view events (ScreenEventHandler). Most of these methods just forward to mEditText
 * or mTabLayout. Because they dereference those fields directly, setupContent and setupTabs must
 * have run before any callback arrives.
 */
public class TaskWriteFragment extends TaskWriteBaseFragment implements TaskWriteBodyListener, DataItem, ScreenEventHandler {
    /**
     * Sent by openReceiverAdd. On RESULT_OK, onActivityResult replaces the contents of
     * mEmailGroupInfos with the list that comes back.
     */
    public static final int REQUEST_CODE_RECEIVER_ADD = 1001;
    public static final int REQUEST_CODE_ATTACH_FILE_LIST = 10007;
    /**
     * This code and REQUEST_CODE_CONFIRM_WARNING share one branch in onActivityResult, which shows
     * a snackbar only on RESULT_OK.
     */
    public static final int REQUEST_CODE_CONFIRM_DIALOG = 10008;
    public static final int REQUEST_CODE_CONFIRM_WARNING = 10009;
    /**
     * The result is handed to the presenter only when mEditText is a SubTaskAddPresenter. With the
     * FavoriteActionView presenter the result is dropped.
     */
    public static final int REQUEST_CODE_TASK_PROJECT = 10000;
    /**
     * On RESULT_OK the result is read as a list of maps by handleActivityResultFromMultiStream.
     * Any other result code goes to logAttachResult.
     */
    public static final int REQUEST_CODE_ATTACH_CLOUD_LIST = 10006;
    public static final int ATTACH_SIZE_LIMIT_MB = 100;
    /**
     * Written to MailInfo.folderType for attachments that come from file paths. Entries built by
     * addAttachmentFromMap use 8 instead.
     */
    public static final int TASK_ATTACH_TYPE = 10;

    public ProjectRequest bodyController = null;

    public View contentView;
    /**
     * Starts as UNDEFINED and changes only when onConfigurationChanged reports portrait or
     * landscape. Any other reported value leaves the last known orientation in place.
     */
    public int orientation = Configuration.ORIENTATION_UNDEFINED;
    /**
     * Read only when setupTabs builds the project-task layout. The value is copied into that
     * constructor, so changing it afterwards does not affect a layout that already exists.
     */
    public boolean showSubTasks = true;
    public boolean canAddAttachments = true;
    /**
     * A boxed Boolean set through setFlagEnabled and returned unchanged by getKeyboardState, so it
     * holds null if a caller passes null.
     */
    public Boolean keyboardState = false;
    public boolean bodyScrollable;
    /**
     * Set in onCreateOptionsMenu when the toolbar is first built. Until then it keeps its default
     * of false.
     */
    public boolean isNewTask;
    public LinearLayout detailsLayout;
    /**
     * Replaced with a new instance on each call to openReminderFragment.
     */
    public TaskWriteReminderFragment reminderFragment;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        IMDLog.push_cxevent(MDLogConstants.CxEventType.PAGE_VIEW,
                BundleParser.decodeChars("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8a1b), (short) (SplitMixGenerator.nextInt() ^ 0xffffe1f9)),
                "", "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_RECEIVER_ADD:
                if (resultCode == Activity.RESULT_OK) {
                    // The list is cleared and refilled in place rather than reassigned. This keeps
                    // the same instance that setupTabs passed to the tab layout.
                    ArrayList mailData = data.getParcelableArrayListExtra(CryptoUtils.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xffffe53e), (short) (RandomSource.probeIntSize() ^ 0xffffbdc3)));
                    mEmailGroupInfos.clear();
                    mEmailGroupInfos.addAll(mailData);
                    // The general info is saved before focus moves to the body web view, so the
                    // new recipients are stored first.
                    getTabLayout().saveGeneralInfo();
                    getWebView().requestFocus();
                }
                break;
            case REQUEST_CODE_TASK_PROJECT:
                // Forwards the raw result code and intent, without checking RESULT_OK, for the
                // presenter to handle.
                if (mEditText instanceof SubTaskAddPresenter) {
                    ((SubTaskAddPresenter) mEditText).dispatchCall(457100, resultCode, data);
                }
                break;
            case REQUEST_CODE_CONFIRM_DIALOG:
            case REQUEST_CODE_CONFIRM_WARNING:
                if (resultCode == Activity.RESULT_OK) {
                    ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, getContext(), BufferAndMathUtils.transformText("", (short) (RandomSource2.nextInt2() ^ 0xffffb6c4), (short) (RandomSource2.nextInt2() ^ 0xffff9d87)), 0)).show();
                }
                break;
            // The numbered codes share file handling (10001, 10002) or route to a single URI
            // (10003), a media URI list (10004) or path/ClipData input (10005).
            case 10001:
            case 10002:
                if (resultCode == Activity.RESULT_OK) {
                    handleActivityResultFromFile(data);
                }
                break;
            case 10003:
                if (resultCode == Activity.RESULT_OK) {
                    handleIntentData(data);
                }
                break;
            case 10004:
                if (resultCode == Activity.RESULT_OK) {
                    handleActivityResultFromMedia(data);
                }
                break;
            case 10005:
                if (resultCode == Activity.RESULT_OK) {
                    handleActivityResult(data);
                }
                break;
            case REQUEST_CODE_ATTACH_CLOUD_LIST:
                if (resultCode == Activity.RESULT_OK) {
                    handleActivityResultFromMultiStream(data);
                } else {
                    logAttachResult(resultCode);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (Configuration.ORIENTATION_PORTRAIT == newConfig.orientation) {
            orientation = Configuration.ORIENTATION_PORTRAIT;
        } else if (Configuration.ORIENTATION_LANDSCAPE == newConfig.orientation) {
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (mToolbar == null) {
            mToolbar = mRootView.findViewById(R.id.top_toolbar);
            mToolbar.setPopupTheme(ThemeResources.getInstance().getResourceId(R.style.ToolbarPopupTheme));

            // A non-null mOriginal means an existing task is being modified, so isNewTask becomes
            // false. Otherwise the write title is used and isNewTask becomes true.
            if (mOriginal != null) {
                mToolbar.setTitle(getResources().getString(R.string.task_modify_title));
                isNewTask = false;
                if (MDApp.isSupportProjectTask()) {
                    // With project tasks enabled, a non-empty string returned by mOriginal's
                    // dispatcher switches the title to the sub-task modify title. A null or empty
                    // string keeps the modify title.
                    String code = (String) mOriginal.dispatch(154582);
                    if (code != null && !code.isEmpty()) {
                        mToolbar.setTitle(getResources().getString(R.string.task_add_sub_modify));
                    }
                }
            } else {
                mToolbar.setTitle(getResources().getString(R.string.task_write_title));
                isNewTask = true;
            }

            mToolbar.setTitleTextAppearance(MDApp.getAppContext(), R.style.My_TextAppearance_Large);
            mToolbar.setTitleTextColor(ThemeResources.getInstance().getIntValue(R.color.actionbar_text));
            mToolbar.setBackgroundColor(ThemeResources.getInstance().getIntValue(R.color.white));
            mToolbar.setNavigationIcon(R.drawable.title_ic_back);
            mToolbar.setNavigationContentDescription(R.string.btn_back);
            // Back navigation closes the editor first and then hides the soft keyboard.
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCloseClicked();
                    hideKeyboard();
                }
            });

            mToolbar.inflateMenu(R.menu.actionbar_task_write_top_menu);

            // Display mode 0 swaps in alternative attachment and accept icons. Other modes keep
            // the icons from the menu resource.
            if (AppSettings.getInstance().getDisplayMode() == 0) {
                mToolbar.getMenu().findItem(R.id.actionbar_attach).setIcon(R.drawable.title_ic_attachment);
                mToolbar.getMenu().findItem(R.id.actionbar_main_check).setIcon(R.drawable.title_ic_accept);
            }

            // On Knox2 devices the attach item is hidden. onPrepareOptionsMenu and
            // applyBottomBtnsVisible repeat this rule.
            if (IDevice.isKnox2Device(MDApp.getAppContext())) {
                mToolbar.getMenu().findItem(R.id.actionbar_attach).setVisible(false);
            }
            mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(final MenuItem menuItem) {
                    // Toolbar clicks are forwarded to the normal options handler. Returning false
                    // reports the click as unconsumed to the toolbar.
                    onOptionsItemSelected(menuItem);
                    return false;
                }
            });

            // When the bottom bar setting is on, the check and attach items are made visible
            // through applyBottomBtnsVisible.
            if (AppSettings.getInstance().isBottomBarEnabled()) {
                setBottomBarVisible(true);
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (mToolbar != null) {
            Menu toolbarMenu = mToolbar.getMenu();
            toolbarMenu.findItem(R.id.actionbar_main_check).setVisible(true);
            toolbarMenu.findItem(R.id.actionbar_attach).setVisible(true);
            if (IDevice.isKnox2Device(MDApp.getAppContext())) {
                toolbarMenu.findItem(R.id.actionbar_attach).setVisible(false);
            }
            toolbarMenu.findItem(R.id.actionbar_main_more).setVisible(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mSettings == null) {
            mSettings = AppSettings.getInstance();
        }
        if (mOriginal != null) {
            mTabLayout.applyBodyTaskInfo(mEditing, mAttachments);
        }
    }

    @Override
    public void setBodyHeight(int height) {
        mailScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The target is the body offset plus the header height, less 7 dp. For
                    // example, height 400, header 120 and 7 dp at density 2 (14 px) scroll to y =
                    // 506. A NullPointerException, for instance when getActivity() is null after
                    // detach, is caught and logged at level 5.
                    mailScrollView.scrollTo(0, height + getPanelHeight() - CommonUtils.dpToPx(getActivity(), 7.0F));
                } catch (NullPointerException nullPointerException) {
                    IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeStringA("", (short) (SeedGenerator.nextInt() ^ 0x23f7)), 5);
                }
            }
        }, 100L);
    }

    @Override
    public String getTaskBodyText() {
        return this.mEditText.getTitle();
    }

    @Override
    public void closeEditor() {
        onCloseClicked();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDocumentLoaded() {
    }

    @Override
    public boolean isEditLocked() {
        return false;
    }

    @Override
    public int getToolbarHeight() {
        return this.orientation;
    }

    @Override
    public int getTabEndIndex() {
        return this.mailScrollView.getLastTouchY();
    }

    @Override
    public int getTabStartIndex() {
        return this.mailScrollView.getHeight();
    }

    @Override
    public int getScrollOffset() {
        return this.panelScrollView.getScrollY();
    }

    @Override
    public int getContentHeight() {
        return this.panelScrollView.getScrollY();
    }

    @Override
    public Boolean getKeyboardState() {
        return this.keyboardState;
    }

    public boolean getCanAddAttachments() {
        return this.canAddAttachments;
    }

    public boolean getShowSubTasks() {
        return this.showSubTasks;
    }

    /**
     * Returns the live group list, not a copy, so a caller's changes affect the editor.
     */
    public ArrayList<TasksGroupInfo> getGroupInfos() {
        return this.mGroupInfos;
    }

    /**
     * Same object as getTaskReport and getReport: the task being edited.
     */
    public TaskReport getTaskData() {
        return this.mEditing;
    }

    @Override
    public TaskReport getTaskReport() {
        return this.mEditing;
    }

    @Override
    public TaskWriteTabLayout getTabLayout() {
        return this.mTabLayout;
    }

    @Override
    public void setBodyTop(int n) {
        this.mailScrollView.scrollBy(0, n);
    }

    @Override
    public int getPanelHeight() {
        return this.mTabLayout.getHeaderHeight();
    }

    @Override
    public Toolbar getTopToolbar() {
        return this.mToolbar;
    }

    public WebView getWebView() {
        // The body web view is owned by the tab layout. It exists only after setupTabs has run.
        return this.mTabLayout.getBodyWebView();
    }

    @Override
    public int getScrollRange() {
        return this.mailScrollView.getScrollY();
    }

    @Override
    public void onBodyFocused() {
    }

    @Override
    public void setBodyPadding(int scrollY) {
        this.mailScrollView.scrollTo(0, scrollY);
    }

    @Override
    public void setupTabs() {
        if (MDApp.isSupportProjectTask()) {
            mTabLayout = new TaskWriteTabLayoutPhase2Task(
                    getActivity(), (RelativeLayout) mRootView, this, mEditing, mGroupInfos, mEmailGroupInfos, mEditMode, showSubTasks
            );
        } else {
            mTabLayout = new TaskWriteTabLayout(
                    getActivity(), (RelativeLayout) mRootView, this, mEditing, mGroupInfos, mEmailGroupInfos, mEditMode
            );
        }
    }

    @Override
    public void setupContent() {
        if (!MDApp.isSupportProjectTask()) {
            mEditText = new FavoriteActionView(mRootView, this, this, false);
            return;
        }
        mEditText = new SubTaskAddPresenter(mRootView, this, this);
    }

    @Override
    public void resetBodyLayout() {
        mailScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mailScrollView.smoothScrollTo(0, getPanelHeight() + 50);
            }
        }, 200L);
    }

    @Override
    public boolean isBodyScrollable() {
        return this.bodyScrollable;
    }

    // Whether this editor writes a task of a project
    public boolean isProjectTask() {
        // The class itself does not implement that listener, so this returns true only for
        // subclasses that add it.
        return this instanceof TaskWriteProjectTaskFragmentListener;
    }

    public boolean isNewTask() {
        return this.isNewTask;
    }

    @Override
    public boolean isKeyboardVisible() {
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        if ((width == 2560 && height == 1600) || (width == 1600 && height == 2560)) {
            return true;
        }
        return false;
    }

    @Override
    public void onSuccess(SettingsStore4 info) {
        mTabLayout.sendSubTaskChange(info);
    }

    @Override
    public void onFailure(SettingsStore4 info) {
    }

    @Override
    public void showBodyDialog() {
        mEditText.show();
    }

    @Override
    public void showDialogWithText(int index, String text) {
        mEditText.setTitle(index, text);
    }

    @Override
    public void showDialogWithInfo(int index, String text, SettingsStore4 info) {
        mEditText.showWithCallback(index, text, info);
    }

    @Override
    public void notifyChange(int type, SettingsStore4 info) {
        mTabLayout.bindSubTaskItem(type, info);
    }

    @Override
    public void showMessage(int type, String value) {
        mTabLayout.updateSubTaskTitle(type, value);
    }

    @Override
    public void showStatus(int type, String value) {
        mTabLayout.updateSubTaskItem(type, value);
    }

    @Override
    public void refreshTabs() {
        mTabLayout.bindSubTaskInfo(mEditing);
    }

    public void setHeaderText(String header) {
        // Goes through getTabLayout, so it needs setupTabs to have run.
        getTabLayout().setGeneralInfoText(header);
    }

    @Override
    public void setScrollOffset(int scroll) {
        // The scroll amount is captured by the runnable and applied relatively after 200 ms,
        // letting layout settle first.
        this.mailScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mailScrollView.smoothScrollBy(0, scroll);
            }
        }, 200L);
    }

    @Override
    public void setPanelState(int index) {
        this.panelScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                panelScrollView.smoothScrollBy(0, index);
            }
        }, 200L);
    }

    @Override
    public void setBodyMargin(int top) {
        this.mailScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (getTabLayout().isGeneralInfoValid()) {
                        setBodyTop(getPanelHeight());
                        return;
                    }
                    mailScrollView.scrollTo(0, top - CommonUtils.dpToPx(getActivity(), 7.0F));
                } catch (NullPointerException nullPointerException) {
                    // On a NullPointerException, a log line is built one character at a time: each
                    // code from the CharStream is decoded by its Codec, shifted by the table entry
                    // mixed with the key and index, then re-encoded. The line is logged at level
                    // 5.
                    short logKey = (short) (RandomSource2.nextInt2() ^ 0xffff9f3b);
                    int[] logChars = new int["".length()];
                    CharStream logStream = new CharStream("");
                    int logLength = 0;
                    while (logStream.hasNext()) {
                        int c = logStream.next();
                        Codec codec = Codec.forChar(c);
                        logChars[logLength] = codec.encode(codec.decode(c) - (DecodeTable.TABLE[logLength % DecodeTable.TABLE.length] ^ logKey + logLength));
                        logLength++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(logChars, 0, logLength), 5);
                }
            }
        }, 100L);
    }

    @Override
    public void setPanelVisibility(int offset) {
        panelScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                panelScrollView.smoothScrollTo(0, offset);
            }
        }, 200L);
    }

    @Override
    public void setFlagEnabled(Boolean flag) {
        this.keyboardState = flag;
    }

    public void setCanAddAttachments(boolean flag) {
        this.canAddAttachments = flag;
    }

    public void setShowSubTasks(boolean show) {
        showSubTasks = show;
    }

    /**
     * Requires mReminders to exist already. openReminderFragment creates it and setReminderItems
     * assigns it.
     */
    public void addReminderItem(String key, String message, String name) {
        TaskWriteReminderItem item = new TaskWriteReminderItem(key, message, name);
        mReminders.add(item);
    }

    /**
     * ArrayList.remove throws IndexOutOfBoundsException when index is outside 0 to size - 1.
     */
    public void removeReminderItem(int index) {
        mReminders.remove(index);
    }

    /**
     * Returns 0 when there is no task or no item list. exceedsCountLimit uses this count.
     */
    public int getAttachmentCount() {
        if (mEditing != null && mEditing.taskItems != null) {
            return mEditing.taskItems.size();
        }
        return 0;
    }

    /**
     * Adds up the timestamp field of every task item. For file attachments, attachFile and
     * addAttachment store the byte size there. Map entries store a fixed 512.
     */
    public long getTotalAttachmentSize() {
        long sum = 0;

        if (mEditing != null && mEditing.getTaskItems() != null) {
            int mailSize = mEditing.getTaskItems().size();
            if (mailSize > 0) {
                for (int i = 0; i < mailSize; i++) {
                    // Every item is cast to MailInfo, so the list must hold only MailInfo
                    // instances.
                    sum += ((MailInfo) mEditing.getTaskItems().get(i)).timestamp;
                }
            }
        }
        return sum;
    }

    @Override
    public void setBottomBtnsVisible(int i) {
        applyBottomBtnsVisible(i);
    }

    // Bottom bar: the editor's action buttons, shown when the settings put them at the bottom
    public void setBottomBarVisible(boolean visible) {
        applyBottomBtnsVisible(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing before onCreateOptionsMenu has built the toolbar. INVISIBLE and GONE both hide
     * the items, and attach stays hidden on Knox2 devices whatever is requested.
     */
    public void applyBottomBtnsVisible(int visibility) {
        if (mToolbar == null) {
            return;
        }
        Menu toolbarMenu = mToolbar.getMenu();
        boolean visible = visibility == View.VISIBLE;
        toolbarMenu.findItem(R.id.actionbar_main_check).setVisible(visible);
        toolbarMenu.findItem(R.id.actionbar_attach).setVisible(visible && !IDevice.isKnox2Device(MDApp.getAppContext()));
    }

    // The project of the task is shown when the task belongs to one
    public boolean isProjectVisible() {
        return mProjectName != null && !mProjectName.isEmpty();
    }

    // ScreenEventHandler: the sub task views report through these
    @Override
    public void onMessage(int code, String message) {
        showMessage(code, message);
    }

    @Override
    public void onUpdate(int position, SettingsStore4 info) {
        notifyChange(position, info);
    }

    @Override
    public void onError(int code, String message) {
        showStatus(code, message);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return mTabLayout;
            case 4:
                return mEditing;
            case 16:
                return getReport();
            default:
                return null;
        }
    }

    // DataItem: the sub task list works on the task being written
    @Override
    public void save() {
    }

    @Override
    public void setValue(int n, String s) {
        showMessage(n, s);
    }

    @Override
    public void load(int n, String s, SettingsStore4 dataSource) {
        showDialogWithInfo(n, s, dataSource);
    }

    @Override
    public void setPage(int page) {
        mPageNum = page;
    }

    @Override
    public void prepare() {
        showBodyDialog();
    }

    @Override
    public void refresh() {
        refreshTabs();
    }

    @Override
    public String getDisplayName() {
        return getTaskBodyText();
    }

    @Override
    public TaskReport getReport() {
        return mEditing;
    }

    @Override
    public void finish() {
        onCloseClicked();
    }

    @Override
    public boolean isReady() {
        return mDataReady;
    }

    @Override
    public void clear() {
        if (mReminders != null) {
            mReminders.clear();
        }
    }

    @Override
    public Object invoke(int p0, Object... p1) {
        return dispatch(p0, p1);
    }

    /**
     * Stores the caller's list by reference, so later changes on either side are shared.
     */
    public void setReminderItems(ArrayList<TaskWriteReminderItem> items) {
        this.mReminders = items;
    }

    public ArrayList<TaskWriteReminderItem> getReminderItems() {
        return this.mReminders;
    }

    /**
     * Builds a bottom-sheet warning with up to two message lines. A null line is hidden instead of
     * shown empty. The joined message is used only for the log written when the button is pressed.
     */
    private void showWarningDialog(String str1, String str2) {
        try {
            String message;
            // With both strings present, the message is str1, a run-time-built separator, then
            // str2.
            if (str1 != null && str2 != null) {
                StringBuilder builder = new StringBuilder().append(str1);
                short joinKey = (short) (RandomSource3.nextInt3() ^ 0x6e7d);
                int[] joinChars = new int["".length()];
                CharStream joinStream = new CharStream("");
                int joinLength = 0;
                while (joinStream.hasNext()) {
                    int c = joinStream.next();
                    Codec codec = Codec.forChar(c);
                    joinChars[joinLength] = codec.encode((joinKey ^ joinLength) + codec.decode(c));
                    joinLength++;
                }
                message = builder.append(new String(joinChars, 0, joinLength)).append(str2).toString();
            } else {
                // With str1 alone the message is str1. With only str2, or neither, the message is
                // the empty string.
                message = str1 != null && str2 == null ? str1 : "";
            }
            MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
            View view = View.inflate(getContext(), R.layout.layout_bottom_sheet_warning_dialog, null);
            TextView firstMessageView = (TextView) view.findViewById(R.id.mail_write_warning_msg1);
            TextView secondMessageView = (TextView) view.findViewById(R.id.mail_write_warning_msg2);
            if (str1 != null) {
                firstMessageView.setText(str1);
            } else {
                firstMessageView.setVisibility(View.GONE);
            }
            if (str2 != null) {
                secondMessageView.setText(str2);
            } else {
                secondMessageView.setVisibility(View.GONE);
            }
            // The title string, the content view, and then the button text with its listener are
            // passed through the dialog's dispatcher.
            dialog.dispatch(328542, getString(R.string.notice));
            dialog.dispatch(437971, view);
            Context context = getContext();
            // The button text comes from a reflective call. A class is named by a run-time-built
            // string, a one-int method on it is looked up by another such string, and that method
            // is invoked on the context with R.string.btn_ok.
            Class<?> contextClass = Class.forName(DecodeTable.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x58d8)));
            Class<?>[] parameterTypes = {int.class};
            Object[] arguments = {R.string.btn_ok};
            short methodKey = (short) (RandomSource2.nextInt2() ^ 0xffffe114);
            int[] methodChars = new int["".length()];
            CharStream methodStream = new CharStream("");
            int methodLength = 0;
            while (methodStream.hasNext()) {
                int c = methodStream.next();
                Codec codec = Codec.forChar(c);
                methodChars[methodLength] = codec.encode(codec.decode(c) - (methodKey + methodKey + methodLength));
                methodLength++;
            }
            Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
            Object buttonText;
            try {
                method.setAccessible(true);
                buttonText = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // The target's own exception is rethrown instead of the reflection wrapper, and
                // the outer catch passes it on unchanged.
                throw e.getCause();
            }
            // Copied into a final local so the anonymous listener can capture it.
            final String loggedMessage = message;
            dialog.dispatch(103207, (String) buttonText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // Pressing the button logs a prefix plus the message at level 3, then
                    // dismisses the sheet.
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            new StringBuilder(SystemCheckUtils.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffff9a10), (short) (RuntimeState.initCachedValue() ^ 0xffffe05f))).append(loggedMessage).toString(), 3);
                    dialogInterface.dismiss();
                }
            });
            FragmentManager fragmentManager = getFragmentManager();
            short tagKey = (short) (RandomSource2.nextInt2() ^ 0xffff830d);
            short tagKey2 = (short) (RandomSource2.nextInt2() ^ 0xffff819f);
            int[] tagChars = new int["".length()];
            CharStream tagStream = new CharStream("");
            int tagLength = 0;
            while (tagStream.hasNext()) {
                int c = tagStream.next();
                Codec codec = Codec.forChar(c);
                tagChars[tagLength] = codec.encode(codec.decode(c) - (tagLength * tagKey2 ^ tagKey));
                tagLength++;
            }
            // The fragment tag is built character by character with two keys and the index, then
            // used to show the sheet.
            dialog.show(fragmentManager, new String(tagChars, 0, tagLength));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Opens the receiver picker with the current recipients. The result comes back under
     * REQUEST_CODE_RECEIVER_ADD, where onActivityResult replaces mEmailGroupInfos.
     */
    public void openReceiverAdd(String info) {
        try {
            Intent intent = new Intent(getActivity(), ReceiverAddListUI.class);
            intent.putParcelableArrayListExtra(DocFileUtils.decodeLabel("", (short) (RandomSource.probeIntSize() ^ 0xfffffb3d)), mEmailGroupInfos);
            // The caller's string is used as the name of a boolean extra set to true.
            intent.putExtra(info, true);
            intent.putExtra(ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0x58fc)), 1);
            short extraKey = (short) (RuntimeState.initCachedValue() ^ 0xffffa911);
            short extraKey2 = (short) (RuntimeState.initCachedValue() ^ 0xffffd830);
            int[] extraChars = new int["".length()];
            CharStream extraStream = new CharStream("");
            int extraLength = 0;
            while (extraStream.hasNext()) {
                int c = extraStream.next();
                Codec codec = Codec.forChar(c);
                extraChars[extraLength] = codec.encode(codec.decode(c) - (DecodeTable.TABLE[extraLength % DecodeTable.TABLE.length] ^ extraLength * extraKey2 + extraKey));
                extraLength++;
            }
            // A further boolean extra, whose name is built at run time, is set to false before the
            // activity starts.
            intent.putExtra(new String(extraChars, 0, extraLength), false);
            PayloadLoader.load();

            startActivityForResult(intent, REQUEST_CODE_RECEIVER_ADD);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Refreshes the tab layout, then adds a new reminder fragment into the details container on
     * the back stack.
     */
    public void openReminderFragment() {
        try {
            getTabLayout().refresh();
            reminderFragment = TaskWriteReminderFragment.newInstance(this);

            FragmentManager fragmentManager = getFragmentManager();
            PayloadLoader.load();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.addToBackStack(null);

            // The list is created before the fragment is added, so the reminder screen and
            // addReminderItem find a non-null list.
            if (mReminders == null) {
                mReminders = new ArrayList<>();
            }

            transaction.add(R.id.details, reminderFragment, ReflectionStrings.decodeShiftSum("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff5b8), (short) (SplitMixGenerator.nextInt() ^ 0xffff995c)));
            transaction.addToBackStack(null);

            // commitAllowingStateLoss allows the commit even after the activity has saved its
            // state, at the cost of the transaction being lost if that state is later restored.
            transaction.commitAllowingStateLoss();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Attaches one file path. It returns 0 for an empty path, zero size, a rejected format or
     * success, and -1 for the size, count or duplicate limits. Its only caller,
     * handleActivityResultFromFile, ignores the value.
     */
    private int attachFile(String filePath) {
        try {
            // A null or empty path shows the generic attach error snackbar and adds nothing.
            if (filePath == null || filePath.equals("")) {
                ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, getContext(), getActivity().getString(R.string.attach_file_error_occurred), 0)).show();
                return 0;
            }
            if (mAttachments == null) {
                mAttachments = new ArrayList<>();
            }
            // The File gives the name (stored as parentId, used for the duplicate check) and the
            // length (stored as timestamp, used for the size total).
            File newFile = new File(filePath);
            String fileName = newFile.getName();
            long fileSize = newFile.length();
            WriteUtil.getMimeType(filePath);

            MailInfo info = new MailInfo();
            info.displayName = filePath;
            info.parentId = fileName;
            info.timestamp = fileSize;

            // A zero length, which File.length also reports for a missing file, shows the error
            // text in a warning dialog.
            if (info.timestamp == 0L) {
                Context appContext = MDApp.getAppContext();
                Class<?> contextClass = Class.forName(DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xfffff685)));
                Class<?>[] parameterTypes = {int.class};
                Object[] arguments = {R.string.attach_file_error_occurred};
                Method method = contextClass.getMethod(ObfuscatedStrings3.decodeWithIndex("", (short) (RuntimeState.initCachedValue() ^ 0xffffa75f)), parameterTypes);
                Object text;
                try {
                    method.setAccessible(true);
                    text = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                showWarningDialog((String) text, null);
                return 0;
            }

            // checkFileFormat has already shown its own snackbar for a rejected type, so the
            // method just returns.
            if (checkFileFormat(info.parentId)) {
                return 0;
            }

            if (exceedsSizeLimit(info.timestamp)) {
                Context appContext = MDApp.getAppContext();
                // maxAttachSizeMb is passed as the format argument, so the warning text can show
                // the limit in MB.
                Object[] formatArguments = {TaskWriteBaseFragment.maxAttachSizeMb};
                Class<?> contextClass = Class.forName(BundleParser.decodeChars("", (short) (SplitMixGenerator.nextInt() ^ 0xffff90fb), (short) (SplitMixGenerator.nextInt() ^ 0xffff82c6)));
                Class<?>[] parameterTypes = {int.class, Object[].class};
                Object[] arguments = {R.string.attach_max_file_size_over, formatArguments};
                short methodKey = (short) (RandomSource2.nextInt2() ^ 0xfffffae4);
                short methodKey2 = (short) (RandomSource2.nextInt2() ^ 0xffff99ab);
                int[] methodChars = new int["".length()];
                CharStream methodStream = new CharStream("");
                int methodLength = 0;
                while (methodStream.hasNext()) {
                    int c = methodStream.next();
                    Codec codec = Codec.forChar(c);
                    methodChars[methodLength] = codec.encode(codec.decode(c) - (methodKey + methodLength) - methodKey2);
                    methodLength++;
                }
                Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                Object text;
                try {
                    method.setAccessible(true);
                    text = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                showWarningDialog((String) text, null);
                return -1;
            }

            if (exceedsCountLimit()) {
                Context appContext = MDApp.getAppContext();
                Object[] formatArguments = {mAttachLimit};
                Class<?> contextClass = Class.forName(CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0xffffcf4b), (short) (RandomSource2.nextInt2() ^ 0xffffe46f)));
                Class<?>[] parameterTypes = {int.class, Object[].class};
                Object[] arguments = {R.string.attach_max_file_count_over, formatArguments};
                short methodKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffe254);
                int[] methodChars = new int["".length()];
                CharStream methodStream = new CharStream("");
                int methodLength = 0;
                while (methodStream.hasNext()) {
                    int c = methodStream.next();
                    Codec codec = Codec.forChar(c);
                    methodChars[methodLength] = codec.encode(methodKey + methodKey + methodLength + codec.decode(c));
                    methodLength++;
                }
                Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                Object text;
                try {
                    method.setAccessible(true);
                    text = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                showWarningDialog((String) text, null);
                return -1;
            }

            // The duplicate warning passes the file name as the second line.
            if (hasAttachmentNamed(info.parentId)) {
                Context appContext = MDApp.getAppContext();
                Class<?> contextClass = Class.forName(ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0x3a66)));
                Class<?>[] parameterTypes = {int.class};
                Object[] arguments = {R.string.attach_file_already_attached};
                Method method = contextClass.getMethod(ReflectionStrings.decodeXorSum("", (short) (RandomSource2.nextInt2() ^ 0xffffbcae), (short) (RandomSource2.nextInt2() ^ 0xffffe77b)), parameterTypes);
                Object text;
                try {
                    method.setAccessible(true);
                    text = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                showWarningDialog((String) text, info.parentId);
                return -1;
            }

            // On success the MailInfo is handed to mEditing's dispatcher, the name is recorded in
            // mAttachments, and the tab layout is redrawn from both.
            info.folderType = TASK_ATTACH_TYPE;
            mEditing.dispatch(128763, info);
            mAttachments.add(info.parentId);
            mTabLayout.applyBodyTaskInfo(mEditing, mAttachments);

            // Logs a run-time-built prefix followed by the full path at level 3.
            short logKey = (short) (RuntimeState.initCachedValue() ^ 0xffffd91d);
            short logKey2 = (short) (RuntimeState.initCachedValue() ^ 0xffffe8fd);
            int[] logChars = new int["".length()];
            CharStream logStream = new CharStream("");
            int logLength = 0;
            while (logStream.hasNext()) {
                int c = logStream.next();
                Codec codec = Codec.forChar(c);
                logChars[logLength] = codec.encode(codec.decode(c) - (logKey + logLength) + logKey2);
                logLength++;
            }
            String logPrefix = new String(logChars, 0, logLength);
            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(logPrefix).append(info.displayName).toString(), 3);
            return 0;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reads either a string array of paths or, if that extra is absent, the ClipData URIs. Each
     * entry goes through attachFileIfValid, and processing stops at the first false.
     */
    private void handleActivityResult(Intent data) {
        if (data != null) {
            // When the path array extra is present, ClipData is not examined even if it also
            // exists.
            String[] attach_value = data.getStringArrayExtra(BundleParser.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x53f), (short) (SlotStore.loadSeed32() ^ 0x704e)));
            if (attach_value != null) {
                for (String attach_data : attach_value) {
                    // Each path is wrapped as a file Uri and unwrapped again with getPath before
                    // validation.
                    Uri uriFileProvider = Uri.fromFile(new File(attach_data));
                    if (uriFileProvider != null && !attachFileIfValid(uriFileProvider.getPath())) {
                        return;
                    }
                }
                return;
            }

            ClipData mClipData = data.getClipData();
            if (mClipData != null) {
                // Only the first MIME type of the clip is logged, along with the item count, at
                // level 3.
                String mimeType = mClipData.getDescription().getMimeType(0);
                int itemCount = mClipData.getItemCount();
                IMDLog.push(MDApp.GLOBAL_TAG,
                        new StringBuilder(HashUtil.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffc063), (short) (RandomSource2.nextInt2() ^ 0xffffdf2a))).append(itemCount)
                                .append(IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x6424))).append(mimeType).toString(), 3);
                for (int i = 0; i < itemCount; i++) {
                    Uri uriFileProvider = mClipData.getItemAt(i).getUri();
                    // Each URI is queried separately for its row, which carries the file name.
                    Cursor cursor = this.getActivity().getContentResolver().query(uriFileProvider, null, null, null, null);
                    try {
                        if (cursor != null && !cursor.isClosed()) {
                            // moveToNext moves from position -1 onto the first row.
                            cursor.moveToNext();
                            String column = ObfuscatedStrings3.decodeWithMask("", (short) (SlotStore.loadSeed32() ^ 0x23e3));
                            String fileNameFileProvider = cursor.getString(cursor.getColumnIndex(column));
                            // Closing and nulling the cursor here stops the finally block from
                            // closing it a second time.
                            cursor.close();
                            cursor = null;
                            short logKey = (short) (RandomSource2.nextInt2() ^ 0xffff84d1);
                            int[] logChars = new int["".length()];
                            CharStream logStream = new CharStream("");
                            int logLength = 0;
                            while (logStream.hasNext()) {
                                int c = logStream.next();
                                Codec codec = Codec.forChar(c);
                                logChars[logLength] = codec.encode(codec.decode(c) - (logKey + logLength));
                                logLength++;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, new String(logChars, 0, logLength), 3);
                            // A false result stops the loop and abandons the remaining clip items.
                            if (!attachFileIfValid(fileNameFileProvider)) {
                                return;
                            }
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty path shows a snackbar and returns true, so batch loops go on with the next entry
     * instead of stopping.
     */
    private boolean attachFileIfValid(String filecontent) {
        if (filecontent == null || filecontent.equals("")) {
            ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, this.getContext(), this.getActivity().getString(R.string.attach_file_error_occurred), 0)).show();
            return true;
        }
        File file = new File(filecontent);
        return addAttachmentWithDuplicate(filecontent, file.getName(), file.length());
    }

    /**
     * Passes false, which makes addAttachment skip the format check. The duplicate, size and count
     * checks still run. Used by handleUri.
     */
    private boolean addAttachmentChecked(String filePath, String fileName, long fileSize) {
        return addAttachment(filePath, fileName, fileSize, false);
    }

    /**
     * Passes true, which makes addAttachment run the format check as well.
     */
    private boolean addAttachmentWithDuplicate(String filePath, String newName, long fileSize) {
        return addAttachment(filePath, newName, fileSize, true);
    }

    /**
     * The extra name is built at run time. The extra must be an ArrayList of HashMaps, each handed
     * to addAttachmentFromMap.
     */
    private void handleActivityResultFromMultiStream(Intent data) {
        if (data != null) {
            short extraKey = (short) (RandomSource2.nextInt2() ^ 0xffff82aa);
            int[] extraChars = new int["".length()];
            CharStream extraStream = new CharStream("");
            int extraLength = 0;
            while (extraStream.hasNext()) {
                int c = extraStream.next();
                Codec codec = Codec.forChar(c);
                extraChars[extraLength] = codec.encode(extraKey + extraKey + extraLength + codec.decode(c));
                extraLength++;
            }
            Iterator iterator = ((ArrayList) data.getSerializableExtra(new String(extraChars, 0, extraLength))).iterator();
            // Stops at the first entry that could not be attached.
            while (iterator.hasNext() && addAttachmentFromMap((HashMap) iterator.next())) {
            }
        }
    }

    /**
     * Attaches every URI in a parcelable list extra, in order, stopping at the first one handleUri
     * rejects.
     */
    private void handleActivityResultFromMedia(Intent data) {
        ArrayList<Uri> uriList;

        if (data != null) {
            short extraKey = (short) (RandomSource.probeIntSize() ^ 0xffff9d98);
            int[] extraChars = new int["".length()];
            CharStream extraStream = new CharStream("");
            int extraLength = 0;
            while (extraStream.hasNext()) {
                int c = extraStream.next();
                Codec codec = Codec.forChar(c);
                extraChars[extraLength] = codec.encode(codec.decode(c) - (extraKey + extraKey + extraKey + extraLength));
                extraLength++;
            }
            uriList = data.getParcelableArrayListExtra(new String(extraChars, 0, extraLength));
            if (uriList != null && uriList.size() > 0) {
                for (Uri uri : uriList) {
                    // handleUri returns false for a null URI or an unresolved path, which ends the
                    // loop.
                    if (!handleUri(uri)) break;
                }
            }
        }
    }

    /**
     * Handles a URI list extra, or falls back to the intent's data URI resolved through the media
     * store. Exceptions, including those from a null intent or data URI, are caught and printed.
     */
    private void handleActivityResultFromFile(Intent data) {
        String key = ReflectionStrings.decodeXorSum("", (short) (MersenneRandom.nextInt() ^ 0x27b2), (short) (MersenneRandom.nextInt() ^ 0x16d4));
        try {
            if (data.hasExtra(key)) {
                ArrayList<Uri> uris = data.getParcelableArrayListExtra(key);
                if (uris != null) {
                    for (Uri file : uris) {
                        if (file != null) {
                            // Each encoded path is percent-decoded before use, so a path
                            // containing %20 becomes one with a space.
                            attachFile(Uri.decode(file.getEncodedPath()));
                        } else {
                            // A null entry logs a warning at level 4 and abandons the rest of the
                            // list.
                            short logKey = (short) (SlotStore.loadSeed32() ^ 0x71c0);
                            short logKey2 = (short) (SlotStore.loadSeed32() ^ 0x5c63);
                            int[] logChars = new int["".length()];
                            CharStream logStream = new CharStream("");
                            int logLength = 0;
                            while (logStream.hasNext()) {
                                int c = logStream.next();
                                Codec codec = Codec.forChar(c);
                                logChars[logLength] = codec.encode(codec.decode(c) - (logKey + logLength) + logKey2);
                                logLength++;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, new String(logChars, 0, logLength), 4);
                            return;
                        }
                    }
                } else {
                    // A present extra holding a null list takes the same fallback as a missing
                    // extra: the data URI's path is mapped to a media URI and resolved to a path.
                    String path = data.getData().getPath();
                    attachFile(resolveUriPath(WriteUtil.getMediaUri(getContext(), new File(path))));
                }
            } else {
                String path = data.getData().getPath();
                attachFile(resolveUriPath(WriteUtil.getMediaUri(getContext(), new File(path))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns one map entry into a MailInfo named from its fields. It then applies the size, count
     * and duplicate checks but not the zero-size or format checks. It returns false on rejection
     * so handleActivityResultFromMultiStream stops.
     */
    private boolean addAttachmentFromMap(HashMap<String, String> fileContent) {
        try {
            // Five values are read under keys built at run time. Missing keys yield null.
            String sender = fileContent.get(BundleParser.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x502e), (short) (RandomSource3.nextInt3() ^ 0xcb2)));
            String subject = fileContent.get(HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x6eb7), (short) (SeedGenerator.nextInt() ^ 0x6811)));
            String data = fileContent.get(IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0xffff8d2f)));
            String phoneNumber = fileContent.get(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 0xffffc381)));
            String subjectMime = fileContent.get(DecodeTable.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd3f2)));

            if (mAttachments == null) {
                mAttachments = new ArrayList<>();
            }

            MailInfo handler = new MailInfo();
            // The MailInfo is filled in only when the data value is present. Otherwise it keeps
            // its defaults.
            if (data != null) {
                handler.subject = data;
                StringBuilder builder = new StringBuilder();
                IConfigApp config = IConfigApp.getInstance();
                short configKey = (short) (RandomSource3.nextInt3() ^ 0x238a);
                int[] configChars = new int["".length()];
                CharStream configStream = new CharStream("");
                int configLength = 0;
                while (configStream.hasNext()) {
                    int c = configStream.next();
                    Codec codec = Codec.forChar(c);
                    configChars[configLength] = codec.encode(codec.decode(c) - (configKey + configKey + configLength));
                    configLength++;
                }
                // The name starts with a configuration string read from IConfigApp under a
                // run-time-built key.
                StringBuilder prefixBuilder = builder.append(config.getString(new String(configChars, 0, configLength)));
                short infixKey = (short) (RandomSource2.nextInt2() ^ 0xffff9b6b);
                short infixKey2 = (short) (RandomSource2.nextInt2() ^ 0xffffda57);
                int[] infixChars = new int["".length()];
                CharStream infixStream = new CharStream("");
                int infixLength = 0;
                while (infixStream.hasNext()) {
                    int c = infixStream.next();
                    Codec codec = Codec.forChar(c);
                    infixChars[infixLength] = codec.encode(codec.decode(c) - (infixLength * infixKey2 ^ infixKey));
                    infixLength++;
                }
                String infix = new String(infixChars, 0, infixLength);
                // The name is the config prefix, infix, data, a separator, phoneNumber, the infix
                // again, subject and a suffix. This full string is what the duplicate check
                // compares.
                handler.parentId = prefixBuilder.append(infix).append(data).append(CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0x1138))).append(phoneNumber)
                        .append(infix).append(subject).append(ReflectionStrings.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff075))).toString();
                // Each map entry counts as a fixed 512 bytes toward the size limit, for example
                // three entries add 1536.
                handler.timestamp = 512L;
                handler.unreadCount = 1;
                handler.label = phoneNumber;
                handler.sender = subject;
                handler.extra = sender;
            }

            if (exceedsSizeLimit(handler.timestamp)) {
                Context appContext = MDApp.getAppContext();
                Object[] formatArguments = {TaskWriteBaseFragment.maxAttachSizeMb};
                short classKey = (short) (RuntimeState.initCachedValue() ^ 0xffffbcce);
                int[] classChars = new int["".length()];
                CharStream classStream = new CharStream("");
                int classLength = 0;
                while (classStream.hasNext()) {
                    int c = classStream.next();
                    Codec codec = Codec.forChar(c);
                    int value = codec.decode(c);
                    classChars[classLength] = codec.encode((DecodeTable.TABLE[classLength % DecodeTable.TABLE.length] ^ classKey + classKey + classLength) + value);
                    classLength++;
                }
                // The class and method are named by run-time-built strings. The method takes an
                // int and an Object array and is invoked on the app context with the size-limit
                // resource and argument.
                Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] parameterTypes = {int.class, Object[].class};
                Object[] arguments = {R.string.attach_max_file_size_over, formatArguments};
                short methodKey = (short) (RandomSource.probeIntSize() ^ 0xffff91e4);
                int[] methodChars = new int["".length()];
                CharStream methodStream = new CharStream("");
                int methodLength = 0;
                while (methodStream.hasNext()) {
                    int c = methodStream.next();
                    Codec codec = Codec.forChar(c);
                    methodChars[methodLength] = codec.encode(methodKey + methodLength + codec.decode(c));
                    methodLength++;
                }
                Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                Object text;
                try {
                    method.setAccessible(true);
                    text = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                showWarningDialog((String) text, null);
                return false;
            }

            if (exceedsCountLimit()) {
                Context appContext = MDApp.getAppContext();
                Object[] formatArguments = {mAttachLimit};
                short classKey = (short) (RandomSource.probeIntSize() ^ 0xffffe904);
                short classKey2 = (short) (RandomSource.probeIntSize() ^ 0xffffeb8d);
                int[] classChars = new int["".length()];
                CharStream classStream = new CharStream("");
                int classLength = 0;
                while (classStream.hasNext()) {
                    int c = classStream.next();
                    Codec codec = Codec.forChar(c);
                    classChars[classLength] = codec.encode((classLength * classKey2 ^ classKey) + codec.decode(c));
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] parameterTypes = {int.class, Object[].class};
                Object[] arguments = {R.string.attach_max_file_count_over, formatArguments};
                short methodKey = (short) (SeedGenerator.nextInt() ^ 0x6459);
                short methodKey2 = (short) (SeedGenerator.nextInt() ^ 0x4926);
                int[] methodChars = new int["".length()];
                CharStream methodStream = new CharStream("");
                int methodLength = 0;
                while (methodStream.hasNext()) {
                    int c = methodStream.next();
                    Codec codec = Codec.forChar(c);
                    methodChars[methodLength] = codec.encode(codec.decode(c) - (methodKey + methodLength) - methodKey2);
                    methodLength++;
                }
                Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                Object text;
                try {
                    method.setAccessible(true);
                    text = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                showWarningDialog((String) text, null);
                return false;
            }

            if (hasAttachmentNamed(handler.parentId)) {
                Context appContext = MDApp.getAppContext();
                Class<?> contextClass = Class.forName(CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0xffffcf39), (short) (RandomSource2.nextInt2() ^ 0xffffd72f)));
                Class<?>[] parameterTypes = {int.class};
                Object[] arguments = {R.string.attach_file_already_attached};
                Method method = contextClass.getMethod(DocFileUtils.decodeLabel("", (short) (RandomSource.probeIntSize() ^ 0xfffffa06)), parameterTypes);
                Object text;
                try {
                    method.setAccessible(true);
                    text = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                showWarningDialog((String) text, handler.parentId);
                return false;
            }

            // Map entries are tagged 8, unlike the TASK_ATTACH_TYPE value used for files. They are
            // handed to mEditing's dispatcher with the same code as attachFile.
            handler.folderType = 8;
            mEditing.dispatch(128763, handler);
            mAttachments.add(handler.parentId);
            mTabLayout.applyBodyTaskInfo(mEditing, mAttachments);
            return true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void setScrollListeners(ExtendedScrollViewOfMailWriteView.OnScrollTouchListener touchListener,
                                   ExtendedScrollViewOfMailWriteView.onChangeKeyboardStatusListener listener) {
        if (IDevice.isOverKitKat() && IDevice.isRichEditEnableDevice(getActivity())) {
            mailScrollView.setOnScrollTouchListener(touchListener);
            mailScrollView.setOnChangeKeyboardStatusListener(listener);
        }
    }

    /**
     * Forwards the single data URI to handleUri and ignores the result.
     */
    private void handleIntentData(Intent data) {
        if (data != null) {
            handleUri(data.getData());
        }
    }

    /**
     * Resolves a URI to a file path and attaches it through addAttachmentChecked. It returns false
     * for a null URI or unresolved path, otherwise the attach result, and true if an exception
     * occurred.
     */
    private boolean handleUri(Uri uri) {
        String fileNameFileProvider;
        if (uri == null) {
            return false;
        }

        // On KitKat and later, WriteUtil is tried first. An IllegalArgumentException from it falls
        // back to the content resolver query.
        if (IDevice.isOverKitKat()) {
            try {
                fileNameFileProvider = WriteUtil.getPathFromUri(uri);
            } catch (IllegalArgumentException uriFileProvider) {
                fileNameFileProvider = resolveUriPath(uri);
                uriFileProvider.printStackTrace();
            }
        } else {
            fileNameFileProvider = resolveUriPath(uri);
        }

        try {
            // An unresolved path shows a snackbar and returns false, which stops a batch loop.
            if (fileNameFileProvider == null) {
                ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, getContext(), getActivity().getString(R.string.attach_failed_adding_memo), 0)).show();
                return false;
            }

            // The path is split on a run-time-built separator, and the last segment becomes the
            // display name.
            String[] attach = fileNameFileProvider.split(ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x5ed4)));

            if (attach != null) {
                // getFileSize returns 0 for a missing file, which addAttachment then rejects with
                // a warning.
                return addAttachmentChecked(fileNameFileProvider, attach[attach.length - 1], getFileSize(fileNameFileProvider));
            }
        } catch (Exception e) {
            // Any exception is logged at level 5, and the method returns true so callers go on
            // with the next URI.
            IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeXorSum("", (short) (RandomSource3.nextInt3() ^ 0xca9), (short) (RandomSource3.nextInt3() ^ 0x5246)), 5);
        }
        return true;
    }

    /**
     * Queries one column for the URI and returns the first row's value. It returns null when there
     * is no cursor or no rows, and closes the cursor in every case.
     */
    private String resolveUriPath(Uri contentUri) {
        Cursor cursor = null;

        try {
            String column = ReflectionStrings.decodeShiftSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffba8f), (short) (RuntimeState.initCachedValue() ^ 0xffff9dfa));
            String[] proj = {column};

            // A null URI is replaced with the external images collection, so the query returns the
            // first image row in the run-time-built sort order.
            if (contentUri == null) {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
            cursor = this.getActivity().getContentResolver().query(contentUri, proj, null, null, BundleParser.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x5cea), (short) (SlotStore.loadSeed32() ^ 0x3f82)));

            if (cursor != null) {
                if (cursor.getCount() >= 1) {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the provider lacks
                    // the column.
                    int column_index = cursor.getColumnIndexOrThrow(column);
                    cursor.moveToFirst();
                    return cursor.getString(column_index);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * Logs a non-OK result from the cloud list. Codes 0 and 1 index the two-entry result array.
     * Any other code, including RESULT_OK (-1) if it ever reached here, logs a separate warning at
     * level 4.
     */
    private void logAttachResult(int resultCode) {
        short firstKey = (short) (MersenneRandom.nextInt() ^ 0x5b23);
        int[] firstChars = new int["".length()];
        CharStream firstStream = new CharStream("");
        int firstLength = 0;
        while (firstStream.hasNext()) {
            int c = firstStream.next();
            Codec codec = Codec.forChar(c);
            firstChars[firstLength] = codec.encode(firstKey + firstKey + firstKey + firstLength + codec.decode(c));
            firstLength++;
        }
        String[] result = {new String(firstChars, 0, firstLength),
                ReflectionStrings.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0x243b))};
        // This guard keeps result[resultCode] in range: only 0 and 1 reach the array lookup.
        if (resultCode != 0 && resultCode != 1) {
            short logKey = (short) (SeedGenerator.nextInt() ^ 0x97);
            int[] logChars = new int["".length()];
            CharStream logStream = new CharStream("");
            int logLength = 0;
            while (logStream.hasNext()) {
                int c = logStream.next();
                Codec codec = Codec.forChar(c);
                int value = codec.decode(c);
                logChars[logLength] = codec.encode((DecodeTable.TABLE[logLength % DecodeTable.TABLE.length] ^ logKey + logKey + logLength) + value);
                logLength++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(logChars, 0, logLength), 4);
            return;
        }
        short prefixKey = (short) (SlotStore.loadSeed32() ^ 0x2613);
        int[] prefixChars = new int["".length()];
        CharStream prefixStream = new CharStream("");
        int prefixLength = 0;
        while (prefixStream.hasNext()) {
            int c = prefixStream.next();
            Codec codec = Codec.forChar(c);
            prefixChars[prefixLength] = codec.encode(prefixKey + prefixLength + codec.decode(c));
            prefixLength++;
        }
        String prefix = new String(prefixChars, 0, prefixLength);
        // For example, resultCode 0 (RESULT_CANCELED) appends the first entry after the prefix and
        // logs at level 3.
        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(result[resultCode]).toString(), 3);
    }

    /**
     * Returns the byte length, or 0 when the path does not exist.
     */
    private long getFileSize(String filePath) {
        File file = new File(filePath);

        if (file.exists()) {
            return file.length();
        }
        return 0L;
    }

    /**
     * Linear scan comparing each task item's parentId with the candidate name. It needs mEditing
     * and its taskItems list to be non-null.
     */
    private boolean hasAttachmentNamed(String newFilePath) {
        for (int i = 0; i < mEditing.taskItems.size(); i++) {
            if (mEditing.taskItems.get(i).parentId.equals(newFilePath)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when the file is rejected: RuleManager reports a format other than NONE, and
     * the matching extension error is shown as a snackbar.
     */
    private boolean checkFileFormat(String filePath) {
        AttachFormat format = (AttachFormat) RuleManager.dispatch(469978, filePath);
        if (format == AttachFormat.NONE) {
            return false;
        }
        ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, this.getContext(), this.getActivity().getString(AttachFormatHelper.getExtensionErrorMessage(format)), 0)).show();
        return true;
    }

    /**
     * Shared body of addAttachmentChecked and addAttachmentWithDuplicate. It returns false on zero
     * size, size, count or duplicate rejection, and true on success or on a format rejection, so
     * callers keep going after a bad type.
     */
    private boolean addAttachment(String filePath, String rawFileName, long fileSize, boolean checkDup) {
        try {
            short propertyKey = (short) (SlotStore.loadSeed32() ^ 0xc7d);
            int[] propertyChars = new int["".length()];
            CharStream propertyStream = new CharStream("");
            int propertyLength = 0;
            while (propertyStream.hasNext()) {
                int c = propertyStream.next();
                Codec codec = Codec.forChar(c);
                propertyChars[propertyLength] = codec.encode(codec.decode(c) - (propertyKey + propertyKey + propertyLength));
                propertyLength++;
            }
            // Every match of a regular expression read from a system property, whose key is built
            // at run time, is removed from the name. The property value is treated as a regex by
            // replaceAll.
            String fileName = rawFileName.replaceAll(System.getProperty(new String(propertyChars, 0, propertyLength)), "");
            MailInfo handler = new MailInfo();
            handler.displayName = filePath;
            handler.parentId = fileName;
            handler.timestamp = fileSize;
            // Only attachments added through this method are marked starred.
            handler.starred = true;

            if (mAttachments == null) {
                mAttachments = new ArrayList<>();
            }

            if (handler.timestamp == 0L) {
                Context appContext = MDApp.getAppContext();
                short classKey = (short) (SplitMixGenerator.nextInt() ^ 0xfffff108);
                short classKey2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffa463);
                int[] classChars = new int["".length()];
                CharStream classStream = new CharStream("");
                int classLength = 0;
                while (classStream.hasNext()) {
                    int c = classStream.next();
                    Codec codec = Codec.forChar(c);
                    classChars[classLength] = codec.encode(codec.decode(c) - (classLength * classKey2 ^ classKey));
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] parameterTypes = {int.class};
                Object[] arguments = {R.string.attach_file_error_occurred};
                Method method = contextClass.getMethod(CryptoUtils.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9b6f)), parameterTypes);
                Object text;
                try {
                    method.setAccessible(true);
                    text = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                showWarningDialog((String) text, null);
                return false;
            }

            // The format check runs only when checkDup is true, meaning the
            // addAttachmentWithDuplicate path.
            if (checkDup && checkFileFormat(handler.parentId)) {
                return true;
            }

            // The size and count warnings are built the same way as in attachFile: a reflectively
            // found method formats the limit into the resource text.
            if (exceedsSizeLimit(handler.timestamp)) {
                Context appContext = MDApp.getAppContext();
                Object[] formatArguments = {TaskWriteBaseFragment.maxAttachSizeMb};
                short classKey = (short) (RuntimeState.initCachedValue() ^ 0xffffaf88);
                int[] classChars = new int["".length()];
                CharStream classStream = new CharStream("");
                int classLength = 0;
                while (classStream.hasNext()) {
                    int c = classStream.next();
                    Codec codec = Codec.forChar(c);
                    classChars[classLength] = codec.encode(codec.decode(c) - (DecodeTable.TABLE[classLength % DecodeTable.TABLE.length] ^ classKey + classLength));
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] parameterTypes = {int.class, Object[].class};
                Object[] arguments = {R.string.attach_max_file_size_over, formatArguments};
                short methodKey = (short) (RandomSource.probeIntSize() ^ 0xffffe092);
                int[] methodChars = new int["".length()];
                CharStream methodStream = new CharStream("");
                int methodLength = 0;
                while (methodStream.hasNext()) {
                    int c = methodStream.next();
                    Codec codec = Codec.forChar(c);
                    int value = codec.decode(c);
                    methodChars[methodLength] = codec.encode((DecodeTable.TABLE[methodLength % DecodeTable.TABLE.length] ^ methodKey + methodKey + methodLength) + value);
                    methodLength++;
                }
                Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                Object text;
                try {
                    method.setAccessible(true);
                    text = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                showWarningDialog((String) text, null);
                return false;
            }

            if (exceedsCountLimit()) {
                Context appContext = MDApp.getAppContext();
                Object[] formatArguments = {mAttachLimit};
                short classKey = (short) (RandomSource.probeIntSize() ^ 0xfffffa2e);
                int[] classChars = new int["".length()];
                CharStream classStream = new CharStream("");
                int classLength = 0;
                while (classStream.hasNext()) {
                    int c = classStream.next();
                    Codec codec = Codec.forChar(c);
                    classChars[classLength] = codec.encode(classKey + classLength + codec.decode(c));
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] parameterTypes = {int.class, Object[].class};
                Object[] arguments = {R.string.attach_max_file_count_over, formatArguments};
                short methodKey = (short) (RandomSource.probeIntSize() ^ 0xffffbbcf);
                short methodKey2 = (short) (RandomSource.probeIntSize() ^ 0xffffd1c9);
                int[] methodChars = new int["".length()];
                CharStream methodStream = new CharStream("");
                int methodLength = 0;
                while (methodStream.hasNext()) {
                    int c = methodStream.next();
                    Codec codec = Codec.forChar(c);
                    methodChars[methodLength] = codec.encode((methodLength * methodKey2 ^ methodKey) + codec.decode(c));
                    methodLength++;
                }
                Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                Object text;
                try {
                    method.setAccessible(true);
                    text = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                showWarningDialog((String) text, null);
                return false;
            }

            // The duplicate test compares the cleaned file name, not the full path, so two files
            // with the same name in different folders collide.
            if (hasAttachmentNamed(handler.parentId)) {
                Context appContext = MDApp.getAppContext();
                Class<?> contextClass = Class.forName(BufferAndMathUtils.transformText("", (short) (RandomSource.probeIntSize() ^ 0xffffdb07), (short) (RandomSource.probeIntSize() ^ 0xffffab75)));
                Class<?>[] parameterTypes = {int.class};
                Object[] arguments = {R.string.attach_file_already_attached};
                Method method = contextClass.getMethod(CryptoUtils.decodeStringB("", (short) (SeedGenerator.nextInt() ^ 0x3965), (short) (SeedGenerator.nextInt() ^ 0x15e8)), parameterTypes);
                Object text;
                try {
                    method.setAccessible(true);
                    text = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                showWarningDialog((String) text, handler.parentId);
                return false;
            }

            // Unlike attachFile, this path hands the MailInfo to mEditing's dispatcher with a
            // different code.
            handler.folderType = TASK_ATTACH_TYPE;
            mEditing.dispatch(630927, handler);
            mAttachments.add(handler.parentId);
            mTabLayout.applyBodyTaskInfo(mEditing, mAttachments);
            return true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Adds the new size to the current total and compares the result with maxAttachSizeMb
     * megabytes (times 1,048,576 bytes). It logs and returns true when the limit is exceeded.
     */
    private boolean exceedsSizeLimit(long fileSize) {
        long sum = getTotalAttachmentSize();

        // With nothing attached and a zero-byte candidate, the limit is not evaluated.
        if (fileSize == 0L && sum == 0L) {
            return false;
        }
        // For example, with maxAttachSizeMb = 10 the limit is 10,485,760 bytes. A total of
        // 9,000,000 plus a 2,000,000-byte file gives 11,000,000, which exceeds it.
        if (TaskWriteBaseFragment.maxAttachSizeMb * 1048576L < (sum += fileSize)) {
            short logKey = (short) (SlotStore.loadSeed32() ^ 0x4073);
            short logKey2 = (short) (SlotStore.loadSeed32() ^ 0x7ce9);
            int[] logChars = new int["".length()];
            CharStream logStream = new CharStream("");
            int logLength = 0;
            while (logStream.hasNext()) {
                int c = logStream.next();
                Codec codec = Codec.forChar(c);
                logChars[logLength] = codec.encode(logKey + logLength + codec.decode(c) + logKey2);
                logLength++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(logChars, 0, logLength), 4);
            return true;
        } else {
            long addFileSize = TaskWriteBaseFragment.maxAttachSizeMb;
            return false;
        }
    }

    private boolean exceedsCountLimit() {
        // The candidate counts as one more item. With mAttachLimit = 5, four items pass (5 <= 5)
        // and five items fail (6 > 5).
        if (getAttachmentCount() + 1 <= mAttachLimit) {
            return false;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0xffffc9fc)), 4);
        return true;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure makes this cast unchecked, so the throwable escapes as-is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
