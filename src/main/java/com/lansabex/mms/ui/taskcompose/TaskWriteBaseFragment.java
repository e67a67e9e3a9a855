/*
 * Lets the user compose a new task or edit an existing one, and hands the result to ServiceHub.
 * onCreateView reads launch flags from the arguments and takes one of three starts: a blank form,
 * an existing task loaded locally through loadTask and loadTaskData, or a TaskController lookup
 * whose result arrives in onItemRemoved before the toolbar and tabs are built. Saving starts at
 * the check button. startSending asks the tab layout for the body with mHandler and starts a
 * watchdog thread, and mHandler then runs saveNewTask or saveExistingTask on MSG_SAVE or
 * MSG_UPDATE. Those methods validate the TaskReport in mEditing, upload any attachment items
 * first, and end in createTaskOnServer or updateTaskOnServer. Fields such as mEditMode,
 * mSaveState, mFilesSent and mDataReady carry state between these steps, which all report back
 * through mHandler.
 */
package com.lansabex.mms.ui.taskcompose;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.data.tasks.TaskWorkerInfo;
import com.lansabex.common.data.tasks.TasksGroupInfo;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;
import com.lansabex.mms.ui.util.WriteUtil;
import com.lansabex.mms.ui.view.LoadingView;
import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.ui.HashUtil;
import app.ui.TaskController;
import app.ui.BufferAndMathUtils;
import app.ui.KnoxToast;
import app.ui.ReflectionStrings;
import app.ui.Codec;
import app.ui.DialogType;
import app.ui.KnoxSnackbar;
import app.ui.CryptoUtils;
import app.ui.SlotStore;
import app.ui.ListItemState;
import app.ui.PayloadLoader;
import app.ui.CacheStore;
import app.ui.CharStream;
import app.ui.SplitMixGenerator;
import app.ui.DeleteMode;
import app.ui.RandomSource;
import app.ui.SystemCheckUtils;
import app.ui.RandomSource2;
import app.ui.Record;
import app.ui.DocFileUtils;
import app.ui.BundleParser;
import app.ui.SpamConfig;
import app.ui.AppSettings;
import app.ui.IoUtils;
import app.ui.ItemChangeListener2;
import app.ui.SettingsStore3;
import app.ui.ServiceHub;
import app.ui.DateValue;
import app.ui.MemberListView;
import app.ui.RandomSource3;
import app.ui.SeedGenerator;
import app.ui.RuntimeState;
import app.ui.FormState2;
import app.ui.CipherHolder;
import app.ui.MessageBottomSheetFragment;
import app.ui.MailRecord;
import app.ui.MersenneRandom;
import app.ui.ColorLabel;
import app.ui.IntentHelper;
import app.ui.TaskReport;
import app.ui.DialogStyle;
import app.ui.DecodeTable;
import app.ui.ObfuscatedStrings3;
import app.ui.ProjectRequest;
import app.ui.ThemeResources;
import app.ui.ResolverHelper;

/**
 * 任务写作的基础Fragment类，实现任务的创建、编辑及附件管理功能。
 */
public abstract class TaskWriteBaseFragment extends Fragment implements ItemChangeListener2 {

    /**
     * Request codes passed to startActivityForResult, one per picker: SMEMO by startSmemoPicker,
     * SNOTE by startSnotePicker, SHARE or SHARE_PACKAGE by startGalleryPicker depending on whether
     * a target package was found, and FILE by both branches of startImagePicker.
     */
    public static final int REQUEST_CODE_SMEMO = 10001;
    public static final int REQUEST_CODE_SNOTE = 10002;
    public static final int REQUEST_CODE_SHARE = 10003;
    public static final int REQUEST_CODE_SHARE_PACKAGE = 10004;
    public static final int REQUEST_CODE_FILE = 10005;
    /**
     * Attachment limit used when a configuration value is present; initializeSettings copies it
     * into mAttachLimit. maxAttachSizeMb starts from the same number but is a mutable static, so
     * every instance shares it.
     */
    public static final int DEFAULT_ATTACH_LIMIT = 50;
    public static int maxAttachSizeMb = DEFAULT_ATTACH_LIMIT;

    /**
     * What codes handled by mHandler. MSG_SAVE and MSG_UPDATE start the two save paths, and the
     * two FAIL codes report that a create or update could not proceed. MSG_SEND_DONE and
     * MSG_SEND_FAIL are handed to processPageList for the attachment upload, and MSG_TIMEOUT is
     * the delayed guard queued next to that upload.
     */
    public static final int MSG_SAVE = 500;
    public static final int MSG_UPDATE = 501;
    public static final int MSG_CREATE_FAIL = 502;
    public static final int MSG_UPDATE_FAIL = 503;
    public static final int MSG_SEND_DONE = 504;
    public static final int MSG_SEND_FAIL = 505;
    public static final int MSG_TIMEOUT = 506;

    /**
     * Values for mSaveState, set just before an attachment upload so that MSG_SEND_DONE knows
     * whether to create or to update the task once the files are sent.
     */
    public static final int STATE_SAVE = 10;
    public static final int STATE_UPDATE = 11;

    /**
     * Body limit of 5 * 1024 * 1024 = 5242880 bytes, compared with the length of the body's
     * getBytes(); the error toast reports it as 5.0 MB.
     */
    public static final int MAX_BODY_BYTES = 5 * 1024 * 1024;

    /**
     * Reminder lead time in minutes, overwritten by initializeSettings from configuration and
     * reset to 10 when the value is missing or not a number. Because it is static, the last
     * fragment to initialize sets it for all of them.
     */
    public static long mReminderMinutes = 10L;

    /**
     * Assigned once in the static initializer below, each key from its own decoding routine; as
     * static finals they cannot be set anywhere else.
     */
    public static final String ARG_KEY;
    public static final String EXTRA_KEY;
    public static final String CONFIG_KEY;
    public static final String PREF_KEY;
    public static final String BUNDLE_KEY;
    public static final String INTENT_KEY;

    public View mRootView;
    public Toolbar mToolbar;
    public TaskController mTaskController;

    public TaskWriteTabLayout mTabLayout;

    /**
     * Overwritten by loadTaskData from the arguments; when false, saveExistingTask keeps the
     * stored body instead of reading it from the tab layout.
     */
    public boolean mBodyEditable = true;
    /**
     * Holds STATE_SAVE or STATE_UPDATE; the MSG_SEND_DONE case reads it to choose
     * createTaskOnServer or updateTaskOnServer.
     */
    public int mSaveState;
    /**
     * Reset to false when an upload starts and set true by MSG_SEND_DONE; a MSG_TIMEOUT that
     * arrives after the upload finished is ignored because of it.
     */
    public boolean mFilesSent = false;
    /**
     * Turned on by loadTaskData once an existing task is loaded; the check button then sends
     * MSG_UPDATE instead of MSG_SAVE.
     */
    public boolean mEditMode = false;

    public ProgressDialog mProgress;

    public LoadingView mLoadingView;
    /**
     * Polled by the watchdog thread in startSending, which stops waiting as soon as this is true.
     */
    public boolean mDataReady;

    public ServiceHub mTaskService = null;

    /**
     * mEditing is the task being built for the save, and mOriginal is the task loaded for editing.
     * mOriginal stays null for a new task, which is how setupToolbar, confirmExit and showMoreMenu
     * pick their new-task texts.
     */
    public TaskReport mEditing, mOriginal;
    public ResolverHelper mTaskGroupHelper;
    public ArrayList<TasksGroupInfo> mGroupInfos;
    public ArrayList<TaskWriteReminderItem> mReminders;
    /**
     * mRequestId is built once in initializeSettings and stamped on every ProjectRequest as
     * createdAt.
     */
    public String mTaskId, mRequestId = null;
    /**
     * Owner and team of the loaded task, copied in loadTaskData and compared by saveExistingTask
     * with the values collected from the form.
     */
    public String mTeamId, mOwnerAddress;
    public String mGroupName = "";
    public String mProjectName = "";
    /**
     * Read from the arguments in onCreateView; an existing task is loaded, locally or through
     * TaskController, only when this is true.
     */
    public boolean mExternalLaunch;
    /**
     * Set in onPause from whether the subject field has focus; onResume refreshes the tabs and
     * reopens the soft keyboard only in that case. It starts true, so the first resume refreshes.
     */
    public boolean mRefreshOnResume = true;
    /**
     * Replaced by each createTaskOnServer or updateTaskOnServer call; the create and update
     * failure message reads its subject.
     */
    public ProjectRequest mRequest = null;

    public AppSettings mSettings = null;
    public MemberListView mEditText = null;
    public ExtendedScrollViewOfMailWriteView panelScrollView = null;
    public InputMethodManager mImManager = null;
    /**
     * Workers of the loaded task, refilled by loadTaskData. initializeSettings creates it empty
     * when absent, so the clear and addAll there always have a list to work on.
     */
    public ArrayList<EmailAddressInfo> mEmailGroupInfos = null;
    /**
     * Parent ids of the loaded task's items, appended by collectRecordIds.
     */
    public ArrayList<String> mRecordIds = null;
    public int mPageNum = 0;
    public int mSelectedIndex = 0;
    /**
     * Set to 50 when the attachment-limit configuration value is non-empty and 0 otherwise; the
     * text of the value itself is not parsed.
     */
    public int mAttachLimit = 0;
    public int retryCount = 0;
    public int failCount = 0;
    /**
     * Set from configuration in initializeSettings; while it is false, the attachment dialog
     * offers no entries.
     */
    public boolean mAttachEnabled = false;

    /**
     * Assigned in initLayout from the same view id as panelScrollView, so both fields refer to one
     * view.
     */
    public ExtendedScrollViewOfMailWriteView mailScrollView = null;
    /**
     * Labels of the attachment choices, rebuilt each time showAttachmentDialog runs;
     * onAttachmentSelected maps a clicked index back through this list.
     */
    public ArrayList<String> mAttachments = null;

    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs the fragment, and every case below runs on that thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            try {
                int what = msg.what;
                // 152 and 153 carry the body content and are handled elsewhere
                if (what == 152 || what == 153) {
                    TaskWriteBaseFragment.this.handleContentMessage(msg);
                    return;
                }
                // Builds a log prefix from a CharStream by passing each character through its
                // Codec, using a key and step from SeedGenerator and a rotating DecodeTable entry.
                // The catch blocks below put this prefix in front of exception messages.
                short key = (short) (SeedGenerator.nextKey() ^ 0x50fb);
                short step = (short) (SeedGenerator.nextKey() ^ 0x5caf);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes[count] = codec.decode(codec.offsetOf(ch)
                            - (DecodeTable.table[count % DecodeTable.table.length] ^ count * step + key));
                    count++;
                }
                String logPrefix = new String(codes, 0, count);

                switch (what) {
                // These two codes are the status values startSending passes to getBodyHtml along
                // with this handler; each one starts its own save path.
                case MSG_SAVE: {
                    saveNewTask();
                    return;
                }

                case MSG_UPDATE: {
                    saveExistingTask();
                    return;
                }

                // startSending's watchdog posts these codes when the body does not arrive in time.
                // The message is formatted with mRequest's subject, so while mRequest is still
                // null, reading it throws and the case ends in the log call instead of a snackbar.
                case MSG_CREATE_FAIL:
                case MSG_UPDATE_FAIL: {
                    TaskWriteBaseFragment.this.hideProgress();
                    int errorRes = (msg.what == MSG_CREATE_FAIL)
                            ? R.string.task_create_fail
                            : R.string.task_update_fail;
                    try {
                        Context context = getContext();
                        Context appContext = MDApp.getAppContext();
                        Object[] formatArgs = new Object[]{mRequest.subject};
                        // Resolves a class by a decoded name and calls its method taking an int
                        // and an Object[] on the application context, passing the error resource
                        // and the subject; the returned text is shown in the snackbar.
                        short classKey = (short) (RuntimeState.initCachedValue() ^ 0xffffca06);
                        short classStep = (short) (RuntimeState.initCachedValue() ^ 0xffffc099);
                        int[] classCodes = new int["".length()];
                        CharStream classStream = new CharStream("");
                        int classCount = 0;
                        while (classStream.hasNext()) {
                            int ch = classStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            classCodes[classCount] = codec.decode(codec.offsetOf(ch) - (classKey + classCount) + classStep);
                            classCount++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classCount));
                        Class<?>[] paramTypes = new Class[]{int.class, Object[].class};
                        Object[] args = new Object[]{errorRes, formatArgs};
                        String methodName = BundleParser.decodeText("",
                                (short) (RandomSource.probeIntSize() ^ 0xffffd7a2),
                                (short) (RandomSource.probeIntSize() ^ 0xffff9304));
                        Method method = contextClass.getMethod(methodName, paramTypes);
                        Object text;
                        try {
                            method.setAccessible(true);
                            text = method.invoke(appContext, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, context, (String) text, -1)).show();
                        return;
                    } catch (Exception e) {
                        IMDLog.push(
                                MDApp.GLOBAL_TAG,
                                new StringBuilder(logPrefix).append(e.getMessage()).toString(),
                                5);
                    }
                    break;
                }

                case MSG_SEND_DONE: {
                    // The upload is marked as finished before anything else, so the MSG_TIMEOUT
                    // queued with it does nothing if it fires later.
                    mFilesSent = true;
                    // mSaveState was set by the save method that started the upload; any other
                    // value leaves the task unsent.
                    if (mSaveState == STATE_SAVE) {
                        createTaskOnServer();
                        return;
                    }
                    if (mSaveState == STATE_UPDATE) {
                        updateTaskOnServer();
                        return;
                    }
                    break;
                }

                case MSG_SEND_FAIL: {
                    hideProgress();
                    try {
                        ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646,
                                getContext(),
                                getActivity().getString(R.string.send_file_fail),
                                0)).show();
                        return;
                    } catch (Exception e) {
                        IMDLog.push(
                                MDApp.GLOBAL_TAG,
                                new StringBuilder(logPrefix).append(e.getMessage()).toString(),
                                5);
                    }
                    break;
                }

                case MSG_TIMEOUT: {
                    // Acts only when MSG_SEND_DONE has not arrived within the 120000 ms delay set
                    // when the upload started.
                    if (!mFilesSent) {
                        hideProgress();
                        try {
                            ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646,
                                    getContext(),
                                    getActivity()
                                            .getString(
                                                    R.string.network_error_message),
                                    0)).show();
                            return;
                        } catch (Exception e) {
                            IMDLog.push(
                                    MDApp.GLOBAL_TAG,
                                    new StringBuilder(logPrefix).append(e.getMessage()).toString(),
                                    5);
                        }
                    }
                    break;
                }

                default:
                    break;
                }
            } catch (Throwable t) {
                // rethrow lets checked exceptions from the reflective calls leave handleMessage
                // unchanged, without a throws clause.
                throw rethrow(t);
            }
        }
    };

    static {
        // Each key comes from its own routine, using a short key taken from a generator and XORed
        // with a constant; the inline loops map every CharStream character through its Codec.
        ARG_KEY = IoUtils.unscrambleText("", (short) (RandomSource.probeIntSize() ^ 0xffff8571));
        short key = (short) (MersenneRandom.nextKey() ^ 0x5e35);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes[count] = codec.decode((key ^ count) + codec.offsetOf(ch));
            count++;
        }
        EXTRA_KEY = new String(codes, 0, count);
        CONFIG_KEY = DecodeTable.decodeString("", (short) (RandomSource3.nextKey() ^ 0x36e3));
        PREF_KEY = ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextKey() ^ 0xea2));
        short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffc4b7);
        short step2 = (short) (RuntimeState.initCachedValue() ^ 0xffffb4b1);
        int[] codes2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int count2 = 0;
        while (stream2.hasNext()) {
            int ch = stream2.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes2[count2] = codec.decode(codec.offsetOf(ch) - (count2 * step2 ^ key2));
            count2++;
        }
        BUNDLE_KEY = new String(codes2, 0, count2);
        short key3 = (short) (SeedGenerator.nextKey() ^ 0x1bca);
        int[] codes3 = new int["".length()];
        CharStream stream3 = new CharStream("");
        int count3 = 0;
        while (stream3.hasNext()) {
            int ch = stream3.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes3[count3] = codec.decode(key3 + key3 + key3 + count3 + codec.offsetOf(ch));
            count3++;
        }
        INTENT_KEY = new String(codes3, 0, count3);
    }

    /**
     * Wraps mEditing in a new ProjectRequest stamped with the IntentHelper label and mRequestId,
     * then passes it to ServiceHub.runTaskAsync with mHandler for the results. saveNewTask calls
     * this directly when there are no attachments; otherwise MSG_SEND_DONE calls it after the
     * upload while mSaveState is STATE_SAVE.
     */
    public void createTaskOnServer() {
        mRequest = new ProjectRequest();
        String srcId = IntentHelper.getLabel(MDApp.getAppContext());
        mRequest.requestId = srcId;
        mRequest.createdAt = mRequestId;

        mRequest.dispatch(167426, mEditing);

        mTaskService.runTaskAsync(MDApp.getAppContext(), mRequest, mEditing, mHandler);
    }

    /**
     * Same request setup as createTaskOnServer, but with a different dispatch code and
     * ServiceHub.processCallback. It is reached from saveExistingTask, or from MSG_SEND_DONE while
     * mSaveState is STATE_UPDATE.
     */
    public void updateTaskOnServer() {
        mRequest = new ProjectRequest();
        String srcId = IntentHelper.getLabel(MDApp.getAppContext());
        mRequest.requestId = srcId;
        mRequest.createdAt = mRequestId;

        mRequest.dispatch(463574, mEditing);

        mTaskService.processCallback(MDApp.getAppContext(), mRequest, mEditing, mHandler);
    }

    /**
     * Needs mTaskGroupHelper, so initializeSettings creates the helper before calling this.
     * Project mode reads the project group list; otherwise the plain group list is read.
     */
    public void loadTaskGroups() {
        if (MDApp.isSupportProjectTask()) {
            mGroupInfos = mTaskGroupHelper.getProjectGroupList(MDApp.getAppContext());
        } else {
            mGroupInfos = mTaskGroupHelper.getGroupList(MDApp.getAppContext());
        }
    }

    /**
     * Takes what codes 152 and 153 from mHandler and hands each message, with this fragment, to
     * TaskWriteBaseFragmentLogic.handleSaveResult.
     */
    public void handleContentMessage(Message message) {
        TaskWriteBaseFragmentLogic.handleSaveResult(this, message);
    }

    /**
     * Both checks are needed, because there is no window token to hide the keyboard from before
     * the view exists or while it is detached. mImManager is set in initializeSettings, which
     * onCreateView runs first.
     */
    public void hideKeyboard() {
        if (getView() != null && getView().getWindowToken() != null) {
            mImManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    /**
     * Title rules: with no mOriginal the write title is used; an existing task gets the modify
     * title, which project mode replaces with the sub-task title when the task's parent id is
     * non-empty. Called from onCreateView for new or locally loaded tasks, and from onItemRemoved
     * once a server load finishes.
     */
    public void setupToolbar() {
        mToolbar = (Toolbar) mRootView.findViewById(R.id.top_toolbar);
        mToolbar.setPopupTheme(ThemeResources.getInstance().getThemedStyle(R.style.ToolbarPopupTheme));
        if (mOriginal == null) {
            mToolbar.setTitle(getResources().getString(R.string.task_write_title));
        } else {
            mToolbar.setTitle(getResources().getString(R.string.task_modify_title));
            if (MDApp.isSupportProjectTask()) {
                String parentId = (String) mOriginal.invoke(70888);
                if (parentId != null && !parentId.isEmpty()) {
                    mToolbar.setTitle(getResources().getString(R.string.task_add_sub_modify));
                }
            }
        }
        mToolbar.setTitleTextAppearance(MDApp.getAppContext(), R.style.My_TextAppearance_Large);
        // The text colour comes from the toolbarTextColor theme attribute, resolved through
        // ThemeResources for the current context.
        mToolbar.setTitleTextColor(((Integer) ThemeResources.getInstance().dispatch(469978, getContext(),
                Integer.valueOf(R.attr.toolbarTextColor))).intValue());
        mToolbar.setNavigationIcon(R.drawable.topbar_ic_delete_nor);
        mToolbar.setNavigationContentDescription(R.string.lookup_menu_close);
        // Closing hides the keyboard first, then goes through the same exit confirmation as the
        // back key.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                onCloseClicked();
            }
        });
        mToolbar.inflateMenu(R.menu.actionbar_task_write_top_menu);
        // Menu clicks are routed to onOptionsItemSelected, so the toolbar menu and the options
        // menu share one dispatcher; false is returned whatever the item.
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                onOptionsItemSelected(item);
                return false;
            }
        });
        // Applies the stored toolbar setting when the toolbar is built; showMoreMenu toggles that
        // setting later.
        if (AppSettings.getInstance().isToolbarSettingOn()) {
            updateMenu(true);
        }
        // On devices that IDevice reports as Knox 2, the attach action is hidden, so
        // showAttachmentDialog cannot be opened from the toolbar there.
        if (IDevice.isKnox2Device(MDApp.getAppContext())) {
            mToolbar.getMenu().findItem(R.id.actionbar_attach).setVisible(false);
        }
    }

    /**
     * Runs first in onCreateView, before anything reads the service, settings, keyboard manager,
     * mEditing or the configuration flags set here. Every call replaces mEditing with an empty
     * TaskReport.
     */
    public void initializeSettings() {
        mTaskService = ServiceHub.getInstance();
        mSettings = AppSettings.getInstance();
        // mRequestId is the user id, then a decoded text, then the current time in ms; for user id
        // u1 at time 12345 it is u1, the text and 12345 joined together.
        StringBuilder builder = new StringBuilder().append(SettingsStore3.getInstance().getUserId(MDApp.getAppContext()));
        short key = (short) (RuntimeState.initCachedValue() ^ 0xfffff9b2);
        short step = (short) (RuntimeState.initCachedValue() ^ 0xffffb81d);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes[count] = codec.decode(codec.offsetOf(ch) - (key + count) + step);
            count++;
        }
        mRequestId = builder.append(new String(codes, 0, count))
                .append(String.valueOf(System.currentTimeMillis())).toString();
        mTaskGroupHelper = new ResolverHelper();
        loadTaskGroups();
        mImManager = (InputMethodManager) getActivity().getSystemService(BundleParser.decodeText("",
                (short) (RandomSource2.nextKey() ^ 0xfffff324), (short) (RandomSource2.nextKey() ^ 0xffffe844)));
        mEditing = new TaskReport();
        // An existing list is kept, so workers filled before this call survive.
        if (mEmailGroupInfos == null) {
            mEmailGroupInfos = new ArrayList<EmailAddressInfo>();
        }
        IConfigApp appConfig = IConfigApp.getInstance();
        String attachConfig = appConfig.getValue(HashUtil.decodeString("",
                (short) (RuntimeState.initCachedValue() ^ 0xfffff5b8),
                (short) (RuntimeState.initCachedValue() ^ 0xffff91d1)));
        // Attachments are enabled only when the configuration value exists and equals the expected
        // decoded text; a missing value leaves mAttachEnabled false.
        if ((attachConfig != null)
                && (attachConfig.equals(IoUtils.unscrambleText("", (short) (MersenneRandom.nextKey() ^ 0x7446))))) {
            mAttachEnabled = true;
        }
        String reminderConfig = appConfig.getValue(ObfuscatedStrings3.decodeWithMask("",
                (short) (SlotStore.nextKey() ^ 0x2efa)));
        try {
            // Long.parseLong throws NumberFormatException for null as well as for non-numeric
            // text, so a missing configuration value also falls back to 10 minutes.
            mReminderMinutes = Long.parseLong(reminderConfig);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            mReminderMinutes = 10L;
        }

        String limitConfig = appConfig.getValue(DecodeTable.decodeString("",
                (short) (MersenneRandom.nextKey() ^ 0xf9d)));
        // Any non-empty value gives the default of 50, and an absent or empty value gives 0.
        if ((limitConfig != null) && !limitConfig.equals("")) {
            try {
                mAttachLimit = DEFAULT_ATTACH_LIMIT;
            } catch (NumberFormatException e) {
                mAttachLimit = 0;
                e.printStackTrace();
                short logKey = (short) (RandomSource3.nextKey() ^ 0x6d08);
                int[] logCodes = new int["".length()];
                CharStream logStream = new CharStream("");
                int logCount = 0;
                while (logStream.hasNext()) {
                    int ch = logStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    logCodes[logCount] = codec.decode(codec.offsetOf(ch) - (logKey + logKey + logCount));
                    logCount++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logCount), 5);
            }
        } else {
            mAttachLimit = 0;
        }
    }

    public boolean isLaunchedExternally() {
        return mExternalLaunch;
    }

    /**
     * hasLibrary comes from the package check in onAttachmentSelected. When it is true, a bare
     * intent with a decoded action is launched; otherwise the intent gets a decoded action, type
     * and category. Both branches use REQUEST_CODE_FILE, so the result alone does not tell which
     * branch ran.
     */
    public void startImagePicker(boolean hasLibrary) {
        Intent laucher = null;
        if (hasLibrary) {
            laucher = new Intent();
            short key = (short) (RandomSource3.nextKey() ^ 0x57ee);
            short step = (short) (RandomSource3.nextKey() ^ 0x3090);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                codes[count] = codec.decode(codec.offsetOf(ch) - (count * step ^ key));
                count++;
            }
            laucher.setAction(new String(codes, 0, count));
            // PayloadLoader.prepare is called right before every picker launch in this class.
            PayloadLoader.prepare();
            startActivityForResult(laucher, REQUEST_CODE_FILE);
            return;
        }
        String extStorage = Environment.getExternalStorageDirectory().getAbsolutePath();
        File storage = new File(extStorage);

        laucher = new Intent(CryptoUtils.decodeString("", (short) (RandomSource2.nextKey() ^ 0xffffdde9)));
        short key = (short) (SlotStore.nextKey() ^ 0x526b);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes[count] = codec.decode(codec.offsetOf(ch)
                    - (DecodeTable.table[count % DecodeTable.table.length] ^ key + count));
            count++;
        }
        laucher.setType(new String(codes, 0, count));
        String category = DocFileUtils.decodeText("", (short) (SlotStore.nextKey() ^ 0x25b3));
        laucher.addCategory(category);

        PayloadLoader.prepare();
        startActivityForResult(laucher, REQUEST_CODE_FILE);
    }

    /**
     * Launches an image picker with a decoded type and action, an int extra of 10 and a boolean
     * extra. When WriteUtil finds an installed package, the intent targets it and uses
     * REQUEST_CODE_SHARE_PACKAGE; otherwise the boolean extra is overwritten with false and
     * REQUEST_CODE_SHARE is used, so the two outcomes are told apart by request code.
     */
    public void startGalleryPicker() {
        Intent intent = new Intent();
        short typeKey = (short) (RandomSource2.nextKey() ^ 0xffffd07a);
        int[] typeCodes = new int["".length()];
        CharStream typeStream = new CharStream("");
        int typeCount = 0;
        while (typeStream.hasNext()) {
            int ch = typeStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            typeCodes[typeCount] = codec.decode(typeKey + typeCount + codec.offsetOf(ch));
            typeCount++;
        }
        intent.setType(new String(typeCodes, 0, typeCount));

        short actionKey = (short) (SlotStore.nextKey() ^ 0x780f);
        short actionStep = (short) (SlotStore.nextKey() ^ 0x48cc);
        int[] actionCodes = new int["".length()];
        CharStream actionStream = new CharStream("");
        int actionCount = 0;
        while (actionStream.hasNext()) {
            int ch = actionStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            actionCodes[actionCount] = codec.decode((actionCount * actionStep ^ actionKey) + codec.offsetOf(ch));
            actionCount++;
        }
        intent.setAction(new String(actionCodes, 0, actionCount));

        String extraKey = BufferAndMathUtils.transformText("", (short) (SlotStore.nextKey() ^ 0x6ed5),
                (short) (SlotStore.nextKey() ^ 0x7424));
        // Upper bound on images passed to the picker, stored by putExtra as an int.
        int maxGalleryImageCount = 10;
        intent.putExtra(extraKey, maxGalleryImageCount);

        String extraBundleKey = CryptoUtils.decodeKeyed("", (short) (SlotStore.nextKey() ^ 0x9b6),
                (short) (SlotStore.nextKey() ^ 0x424f));
        intent.putExtra(extraBundleKey, true);

        String packageName = WriteUtil.findInstalledPackageName();
        if (packageName != null) {
            intent.setPackage(packageName);
            PayloadLoader.prepare();
            startActivityForResult(intent, REQUEST_CODE_SHARE_PACKAGE);
        } else {
            // putExtra with the same key replaces the true stored above.
            intent.putExtra(extraBundleKey, false);
            PayloadLoader.prepare();
            startActivityForResult(intent, REQUEST_CODE_SHARE);
        }
    }

    /**
     * Builds the picker intent from a decoded action plus one decoded string extra, and launches
     * it under REQUEST_CODE_SMEMO.
     */
    public void startSmemoPicker() {
        short actionKey = (short) (MersenneRandom.nextKey() ^ 0xde1);
        int[] actionCodes = new int["".length()];
        CharStream actionStream = new CharStream("");
        int actionCount = 0;
        while (actionStream.hasNext()) {
            int ch = actionStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            actionCodes[actionCount] = codec.decode(actionKey + actionKey + actionCount + codec.offsetOf(ch));
            actionCount++;
        }
        String pickerAction = new String(actionCodes, 0, actionCount);
        Intent pickerIntent = new Intent(pickerAction);

        short extraKey = (short) (RandomSource.probeIntSize() ^ 0xffff8eb4);
        int[] extraCodes = new int["".length()];
        CharStream extraStream = new CharStream("");
        int extraCount = 0;
        while (extraStream.hasNext()) {
            int ch = extraStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            extraCodes[extraCount] = codec.decode(codec.offsetOf(ch) - (extraKey + extraKey + extraKey + extraCount));
            extraCount++;
        }
        String typeExtra = new String(extraCodes, 0, extraCount);

        short valueKey = (short) (MersenneRandom.nextKey() ^ 0x1b8d);
        short valueStep = (short) (MersenneRandom.nextKey() ^ 0x26e1);
        int[] valueCodes = new int["".length()];
        CharStream valueStream = new CharStream("");
        int valueCount = 0;
        while (valueStream.hasNext()) {
            int ch = valueStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            valueCodes[valueCount] = codec.decode(codec.offsetOf(ch)
                    - (DecodeTable.table[valueCount % DecodeTable.table.length] ^ valueCount * valueStep + valueKey));
            valueCount++;
        }
        pickerIntent.putExtra(typeExtra, new String(valueCodes, 0, valueCount));

        PayloadLoader.prepare();
        startActivityForResult(pickerIntent, REQUEST_CODE_SMEMO);
    }

    /**
     * Works like startSmemoPicker, with one decoded action and one decoded string extra, but
     * launches under REQUEST_CODE_SNOTE.
     */
    public void startSnotePicker() {
        Intent pickerIntent = new Intent(ReflectionStrings.decodeKeyed("",
                (short) (RandomSource2.nextKey() ^ 0xffffb01d), (short) (RandomSource2.nextKey() ^ 0xffff8bb2)));

        short key = (short) (RandomSource3.nextKey() ^ 0x5200);
        short step = (short) (RandomSource3.nextKey() ^ 0x4ff1);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes[count] = codec.decode(key + count + codec.offsetOf(ch) - step);
            count++;
        }
        pickerIntent.putExtra(new String(codes, 0, count),
                HashUtil.decodeString("", (short) (SlotStore.nextKey() ^ 0x3654), (short) (SlotStore.nextKey() ^ 0x485f)));

        PayloadLoader.prepare();
        startActivityForResult(pickerIntent, REQUEST_CODE_SNOTE);
    }

    /**
     * initializeSettings must run before loadTask, because loadTaskData writes into mEditing and
     * mEmailGroupInfos, which are created there. The two argument flags choose the start. Without
     * an external launch the form is blank. An external launch without server loading reads the
     * task locally. With server loading, a loading view is shown and the toolbar and tabs wait for
     * onItemRemoved.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        IMDLog.push(MDApp.GLOBAL_TAG, IoUtils.unscrambleText("", (short) (MersenneRandom.nextKey() ^ 0x6225)), 3);

        initializeSettings();

        Bundle argumentBundle = getArguments();
        if (argumentBundle != null) {
            short key = (short) (RandomSource2.nextKey() ^ 0xffffd6ef);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                codes[count] = codec.decode((key ^ count) + codec.offsetOf(ch));
                count++;
            }
            // Bundle.getBoolean reads a missing key as false, so arguments without this flag start
            // a new task.
            mExternalLaunch = argumentBundle.getBoolean(new String(codes, 0, count));
        } else {
            mExternalLaunch = false;
        }

        boolean loadFromServer = false;
        if (argumentBundle != null) {
            short key = (short) (RandomSource.probeIntSize() ^ 0xffff9692);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                codes[count] = codec.decode(codec.offsetOf(ch) - (key + count));
                count++;
            }
            // Has an effect only when mExternalLaunch is also true.
            loadFromServer = argumentBundle.getBoolean(new String(codes, 0, count));
        }

        if (mExternalLaunch) {

            if (loadFromServer) {
                // The task id and owner address read below go to TaskController.updateName. The
                // loading view shown at the end of this method is hidden only in onItemRemoved.
                mTaskController = new TaskController(this);

                Bundle bundleArgs = getArguments();
                short key = (short) (MersenneRandom.nextKey() ^ 0x4f2c);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes[count] = codec.decode(codec.offsetOf(ch) - (key + key + count));
                    count++;
                }
                mTaskId = bundleArgs.getString(new String(codes, 0, count));

                Bundle userDetailArgs = getArguments();
                String ownerKey = SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextKey() ^ 0x2067),
                        (short) (MersenneRandom.nextKey() ^ 0x2e41));
                mOwnerAddress = userDetailArgs.getString(ownerKey);

                mTaskController.updateName(mTaskId, mOwnerAddress);
            } else {
                // Local path: loadTask sets mOriginal and fills mEditing, and collectRecordIds
                // then reads mOriginal's items, so the two calls cannot be swapped.
                loadTask();
                collectRecordIds();
            }
        }

        // Inflated without a parent; the key listener sends the back key to confirmExit and
        // consumes it.
        mRootView = inflater.inflate(R.layout.task_write_layout, null);
        mRootView.setPadding(0, 0, 0, 0);
        mRootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    confirmExit();
                    return true;
                }
                return false;
            }
        });

        // Kept across view recreation and created only when absent.
        if (mReminders == null) {
            mReminders = new ArrayList<TaskWriteReminderItem>();
        }

        panelScrollView = (ExtendedScrollViewOfMailWriteView) mRootView.findViewById(R.id.task_scroll_layout);
        // During a server load, setupToolbar and initLayout are deferred, because setupToolbar
        // reads mOriginal to choose its title.
        if (!loadFromServer) {
            setupToolbar();
            initLayout();
        } else {
            showLoading(R.string.task_receive_from_server);
        }
        return mRootView;
    }

    /**
     * Check button: logs a click event, then sends MSG_SAVE for a new task, or MSG_UPDATE once
     * loadTaskData has set mEditMode, and hides the keyboard. super is called for every item,
     * including the ones handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.actionbar_attach:
            showAttachmentDialog();
            break;
        case R.id.actionbar_main_check: {
            MDLogConstants.CxEventType check = MDLogConstants.CxEventType.BUTTON_CLICK;

            short key = (short) (SlotStore.nextKey() ^ 0x47de);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                codes[count] = codec.decode(key + key + key + count + codec.offsetOf(ch));
                count++;
            }
            String clickKey = new String(codes, 0, count);
            IMDLog.push_cxevent(check,
                    ReflectionStrings.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffb981)), clickKey, "");
            if (!mEditMode) {
                String pendMsg = DocFileUtils.decodeText("", (short) (SlotStore.nextKey() ^ 0x77e0));
                IMDLog.push(MDApp.GLOBAL_TAG, pendMsg, 3);
                startSending(MSG_SAVE);
            } else {
                short logKey = (short) (RandomSource.probeIntSize() ^ 0xfffff2a1);
                int[] logCodes = new int["".length()];
                CharStream logStream = new CharStream("");
                int logCount = 0;
                while (logStream.hasNext()) {
                    int ch = logStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    logCodes[logCount] = codec.decode(logKey + logCount + codec.offsetOf(ch));
                    logCount++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logCount), 3);
                startSending(MSG_UPDATE);
            }
            hideKeyboard();
            break;
        }
        case R.id.actionbar_main_more:
            showMoreMenu();
            break;
        default:
            break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mTabLayout != null) {
            mRefreshOnResume = mTabLayout.isSubjectFocused();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes only when the subject had focus at pause; the null check covers the time
        // before the tab layout exists.
        if (mRefreshOnResume && (mTabLayout != null)) {
            mTabLayout.refresh();
            mTabLayout.showSoftInputDelayed();
        }
    }

    public void hideProgress() {
    }

    /** The server took the task: the save timeout no longer applies. */
    public void onTaskSaved() {
        // Removes any MSG_TIMEOUT that saveNewTask or saveExistingTask queued 120000 ms ahead, so
        // a late timeout cannot show the network error.
        mHandler.removeMessages(MSG_TIMEOUT);
    }

    /**
     * messageId is not used; the view from the latest showLoading call is hidden, and nothing
     * happens when no loading view was ever shown.
     */
    public void hideLoading(int messageId) {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }

    public void setLaunchedExternally(boolean flag) {
        mExternalLaunch = flag;
    }

    public void updateMenu(boolean scrollUp) {
        if (scrollUp) {
            if (mToolbar != null) {
                mToolbar.getMenu();
                return;
            }
        } else {
            if (mToolbar != null) {
                mToolbar.getMenu();
            }
        }
    }

    /**
     * initLayout calls setupTabs before setupContent. Nothing in this class assigns mTabLayout,
     * yet saving, closing, resuming and the toolbar menu all call into it.
     */
    public abstract void setupTabs();

    public abstract void setupContent();

    @Override
    public void onItemsLoaded(ArrayList<MailRecord> recordIds, int pageInfoId, DeleteMode mMode) {

    }

    @Override
    public void onItemAdded(TaskReport task, int pageInfoId) {

    }

    /**
     * A pageInfoId of 0 is treated as success: the task becomes mOriginal and goes through
     * loadTaskData(false), so its body skips the CipherHolder step, and then the deferred toolbar
     * and layout are built. Any other value hides the loading view, shows a toast and leaves the
     * screen.
     */
    @Override
    public void onItemRemoved(TaskReport task, int pageInfoId) {

        if (pageInfoId == 0) {
            mOriginal = task;

            loadTaskData(false);

            collectRecordIds();

            setupToolbar();
            initLayout();
            hideLoading(R.string.task_receive_from_server);

        } else {
            hideLoading(R.string.task_receive_from_server);
            String errorMsg = getString(R.string.mail_view_getbody_fail);
            KnoxToast.createToast(MDApp.getAppContext(), errorMsg, Toast.LENGTH_SHORT).show();
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onItemUpdated(TaskReport newT, int oldP, int newP) {
    }

    public void onCloseClicked() {
        confirmExit();
    }

    /**
     * Asks before leaving only when the attachment list and three named fragments are all hidden;
     * if any of them is visible, the back press goes straight to the activity. The dialog texts
     * depend on whether mOriginal exists, and only the leave button calls onBackPressed.
     */
    public void confirmExit() {
        try {
            if (!mTabLayout.isAttachmentListVisible()
                    && !mTabLayout.isFragmentVisible(BundleParser.decodeChars("",
                            (short) (SplitMixGenerator.nextKey() ^ 0xffffe454),
                            (short) (SplitMixGenerator.nextKey() ^ 0xffff83a3)))) {
                short key = (short) (RandomSource3.nextKey() ^ 0x4dbf);
                short step = (short) (RandomSource3.nextKey() ^ 0x48b8);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes[count] = codec.decode(codec.offsetOf(ch) - (key + count) - step);
                    count++;
                }
                if (!mTabLayout.isFragmentVisible(new String(codes, 0, count))) {
                    short key2 = (short) (RandomSource2.nextKey() ^ 0xffffcdbc);
                    short step2 = (short) (RandomSource2.nextKey() ^ 0xffff884f);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int count2 = 0;
                    while (stream2.hasNext()) {
                        int ch = stream2.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        codes2[count2] = codec.decode((DecodeTable.table[count2 % DecodeTable.table.length]
                                ^ key2 + key2 + count2 * step2) + offset);
                        count2++;
                    }
                    if (!mTabLayout.isFragmentVisible(new String(codes2, 0, count2))) {
                        final MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(
                                DialogType.STANDARD, DialogStyle.STANDARD);
                        if (mOriginal == null) {
                            dialog.dispatch(470178,
                                    getActivity().getString(
                                            R.string.task_write_title_exit));
                            dialog.dispatch(270584,
                                    R.string.task_write_pressed_back_key);
                        } else {
                            dialog.dispatch(32394,
                                    getActivity().getString(
                                            R.string.task_modify_title_exit));
                            dialog.dispatch(296336,
                                    R.string.task_modify_pressed_back_key);
                        }

                        String positiveBtn = getString(R.string.task_write_pressed_back_key_ok);
                        dialog.dispatch(418641,
                                DialogInterface.BUTTON_POSITIVE, positiveBtn);
                        dialog.dispatch(51675,
                                DialogInterface.BUTTON_NEGATIVE,
                                getString(R.string.go_back));

                        // The button label comes through reflection: a class and its int-taking
                        // method are looked up by decoded names and invoked on the fragment's
                        // context with R.string.cancel, and the result is cast to String.
                        Context cancelContext = getContext();
                        Class<?> cancelClass = Class.forName(DocFileUtils.decodeName("",
                                (short) (RandomSource.probeIntSize() ^ 0xfffff7ef)));
                        Class<?>[] cancelParams = {int.class};
                        Object[] cancelArgs = {R.string.cancel};
                        Method cancelMethod = cancelClass.getMethod(ObfuscatedStrings3.decodeWithOffset("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffb619)), cancelParams);
                        Object cancelText;
                        try {
                            cancelMethod.setAccessible(true);
                            cancelText = cancelMethod.invoke(cancelContext, cancelArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        dialog.dispatch(58133, (String) cancelText,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface iDlg, int whichButton) {
                                        dialog.dismiss();
                                    }
                                });

                        Context leaveContext = getContext();
                        Class<?> leaveClass = Class.forName(ReflectionStrings.decodeShifted("",
                                (short) (RandomSource3.nextKey() ^ 0x63e1), (short) (RandomSource3.nextKey() ^ 0x7d71)));
                        Class<?>[] leaveParams = {int.class};
                        Object[] leaveArgs = {R.string.btn_leave};
                        Method leaveMethod = leaveClass.getMethod(ReflectionStrings.decodeKeyed("",
                                (short) (RandomSource.probeIntSize() ^ 0xffffe8b3),
                                (short) (RandomSource.probeIntSize() ^ 0xffffdbbf)), leaveParams);
                        Object leaveText;
                        try {
                            leaveMethod.setAccessible(true);
                            leaveText = leaveMethod.invoke(leaveContext, leaveArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        dialog.dispatch(405793, (String) leaveText,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface iDlg, int whichButton) {
                                        getActivity().onBackPressed();
                                        dialog.dismiss();
                                    }
                                });

                        FragmentManager manager = getFragmentManager();
                        short tagKey = (short) (SeedGenerator.nextKey() ^ 0x7067);
                        short tagStep = (short) (SeedGenerator.nextKey() ^ 0x71cb);
                        int[] tagCodes = new int["".length()];
                        CharStream tagStream = new CharStream("");
                        int tagCount = 0;
                        while (tagStream.hasNext()) {
                            int ch = tagStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            tagCodes[tagCount] = codec.decode(tagKey + tagCount + codec.offsetOf(ch) - tagStep);
                            tagCount++;
                        }
                        // This return skips the onBackPressed below; from here on, leaving happens
                        // only through the leave button.
                        dialog.show(manager, new String(tagCodes, 0, tagCount));
                        return;
                    }
                }
            }
            getActivity().onBackPressed();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Tells the user the task cannot be modified and leaves the screen when OK is pressed, the
     * dialog's only button. Errors from the reflective label lookup leave through rethrow.
     */
    public void showNoPermissionDialog() {
        try {
            final MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(
                    DialogType.STANDARD, DialogStyle.STANDARD);
            dialog.dispatch(315666,
                    getActivity().getString(R.string.notice));
            dialog.dispatch(25940,
                    R.string.task_modify_no_permission);
            Context context = getContext();
            short key = (short) (RuntimeState.initCachedValue() ^ 0xffff85df);
            short step = (short) (RuntimeState.initCachedValue() ^ 0xfffffe84);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                codes[count] = codec.decode(key + count + codec.offsetOf(ch) + step);
                count++;
            }
            Class<?> okStrClazz = Class.forName(new String(codes, 0, count));
            Class<?>[] okStrParamTypes = {int.class};
            Object[] okArgs = {R.string.btn_ok};
            short methodKey = (short) (SlotStore.nextKey() ^ 0x49a);
            int[] methodCodes = new int["".length()];
            CharStream methodStream = new CharStream("");
            int methodCount = 0;
            while (methodStream.hasNext()) {
                int ch = methodStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                methodCodes[methodCount] = codec.decode(codec.offsetOf(ch) - (methodKey ^ methodCount));
                methodCount++;
            }
            Method okSetButtonText = okStrClazz.getMethod(new String(methodCodes, 0, methodCount), okStrParamTypes);
            Object okStr;
            try {
                okSetButtonText.setAccessible(true);
                okStr = okSetButtonText.invoke(context, okArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            dialog.dispatch(418669, (String) okStr,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface iDlg, int whichButton) {
                            getActivity().onBackPressed();
                            dialog.dismiss();
                        }
                    });
            FragmentManager managerFrag1 = getFragmentManager();
            String popupTag = ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextKey() ^ 0x85d));
            dialog.show(managerFrag1, popupTag);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Resolves the scroll view before the subclass hooks run.
     */
    private void initLayout() {
        mailScrollView = (ExtendedScrollViewOfMailWriteView) mRootView.findViewById(R.id.task_scroll_layout);
        setupTabs();
        setupContent();
    }

    /**
     * Chooses the picker by comparing the selected label with each string resource, so the labels
     * in mAttachments must match those resources exactly. A label that matches none of them does
     * nothing.
     */
    private void onAttachmentSelected(int selectedItem) {
        String selectAttachmentType = mAttachments.get(selectedItem);

        String cameraAttachmentType = getString(R.string.attachment_app_gallery);
        if (selectAttachmentType.equals(cameraAttachmentType)) {
            startGalleryPicker();
        } else {
            String noteAttachmentType = getString(R.string.attachment_app_smemo);
            if (selectAttachmentType.equals(noteAttachmentType)) {
                startSmemoPicker();
            } else {
                String noteBookAttachmentType = getString(R.string.attachment_app_snote);
                if (selectAttachmentType.equals(noteBookAttachmentType)) {
                    startSnotePicker();
                } else {
                    String fileAttachmentType = getString(R.string.attachment_app_allfiles);
                    if (selectAttachmentType.equals(fileAttachmentType)) {
                        // For all files, startImagePicker is told whether the decoded package is
                        // installed.
                        String packageName = ReflectionStrings.decode(
                                "", (short) (MersenneRandom.nextKey() ^ 0x5ae9));
                        boolean isInstalled = WriteUtil.isPackageInstalled(packageName);
                        if (isInstalled) {
                            startImagePicker(true);
                        } else {
                            startImagePicker(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Weighted body length. In project mode it is the plain char count. Otherwise each char index
     * adds 2 when its code point is above 255 and 1 when not, so ab followed by one character
     * above U+00FF gives 1 + 1 + 2 = 4. A character outside the BMP is visited at both of its
     * halves and adds 4. Both save paths reject a result over 300.
     */
    private int getBodyLength() {
        int len = ((String) mEditing.invoke(103070)).length();
        if (MDApp.isSupportProjectTask()) {
            return len;
        }
        int total = 0;
        for (int idx = 0; idx < len; idx++) {
            int code = ((String) mEditing.invoke(392780)).codePointAt(idx);
            if (code > 255) {
                total += 2;
            } else {
                total += 1;
            }
        }
        return total;
    }

    /**
     * Returns true when the subject is blank, meaning the save must stop: replaceAll removes
     * matches of the decoded regex, and an empty remainder shows the snackbar.
     */
    private boolean validateSubject() {
        String subject = (String) mEditing.invoke(592358);
        short key = (short) (SlotStore.nextKey() ^ 0x2334);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            codes[count] = codec.decode((DecodeTable.table[count % DecodeTable.table.length] ^ key + key + count) + offset);
            count++;
        }
        if (subject.replaceAll(new String(codes, 0, count), "").equals("")) {
            String msg = getActivity().getString(R.string.task_write_unwritten_subject);
            ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, getContext(), msg, 0)).show();
            return true;
        }
        return false;
    }

    /**
     * Returns false, which stops the save, only when the end field equals the decoded text, both
     * start and due dates parse with the decoded pattern, and start is later than due. A date that
     * fails to parse stays null and the check passes.
     */
    private boolean validateDueDate() {
        String start = (String) mEditing.invoke(405614);
        String end = (String) mEditing.invoke(160979);

        short key = (short) (RandomSource.probeIntSize() ^ 0xffffb04e);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes[count] = codec.decode(key + count + codec.offsetOf(ch));
            count++;
        }
        if (end.equals(new String(codes, 0, count))) {
            String due = ((DateValue) mEditing.invoke(180312)).date;
            String datePattern = BundleParser.decodeChars("", (short) (SlotStore.nextKey() ^ 0x293),
                    (short) (SlotStore.nextKey() ^ 0x4226));
            SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
            Date startDate = null, dueDate = null;
            try {
                startDate = sdf.parse(start);
                dueDate = sdf.parse(due);
            } catch (Exception e) {
            }
            if ((startDate != null) && (dueDate != null)) {
                if (startDate.compareTo(dueDate) > 0) {
                    String err = getActivity().getString(R.string.task_write_recurrence_duedate_error);
                    ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, getContext(), err, -1)).show();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Turns each TaskWriteReminderItem into a SpamConfig holding a type, a date-and-time string
     * and the task's repeat value. The three localized method labels are fetched through a
     * reflected resources accessor on the application context, and each item's getDay() is matched
     * against them.
     */
    private ArrayList<SpamConfig> buildReminders(ArrayList<TaskWriteReminderItem> taskAlarms) {
        try {
            int size = taskAlarms.size();
            String[] methods = new String[3];

            Context appContext = MDApp.getAppContext();
            Class<?> contextClass = Class.forName(BufferAndMathUtils.transformText("",
                    (short) (SlotStore.nextKey() ^ 0x542e), (short) (SlotStore.nextKey() ^ 0x7bce)));
            Method resourcesMethod = contextClass.getMethod(CryptoUtils.decodeKeyed("",
                    (short) (RandomSource2.nextKey() ^ 0xffffe50d), (short) (RandomSource2.nextKey() ^ 0xffffca4d)),
                    new Class[0]);
            Object resources;
            try {
                resourcesMethod.setAccessible(true);
                resources = resourcesMethod.invoke(appContext, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            methods[0] = ((Resources) resources).getString(R.string.task_write_reminder_method_mail);

            Context appContext1 = MDApp.getAppContext();
            short classKey = (short) (RandomSource2.nextKey() ^ 0xffff8e65);
            int[] classCodes = new int["".length()];
            CharStream classStream = new CharStream("");
            int classCount = 0;
            while (classStream.hasNext()) {
                int ch = classStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                classCodes[classCount] = codec.decode(classKey + classKey + classCount + codec.offsetOf(ch));
                classCount++;
            }
            Class<?> contextClass1 = Class.forName(new String(classCodes, 0, classCount));
            short methodKey = (short) (SlotStore.nextKey() ^ 0x74d5);
            int[] methodCodes = new int["".length()];
            CharStream methodStream = new CharStream("");
            int methodCount = 0;
            while (methodStream.hasNext()) {
                int ch = methodStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                methodCodes[methodCount] = codec.decode(codec.offsetOf(ch) - (methodKey + methodKey + methodKey + methodCount));
                methodCount++;
            }
            Method resourcesMethod1 = contextClass1.getMethod(new String(methodCodes, 0, methodCount), new Class[0]);
            Object resources1;
            try {
                resourcesMethod1.setAccessible(true);
                resources1 = resourcesMethod1.invoke(appContext1, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            methods[1] = ((Resources) resources1).getString(R.string.task_write_reminder_method_toast);

            Context appContext2 = MDApp.getAppContext();
            Class<?> contextClass2 = Class.forName(ReflectionStrings.decodeShifted("",
                    (short) (RuntimeState.initCachedValue() ^ 0xffffbe15),
                    (short) (RuntimeState.initCachedValue() ^ 0xffff89c4)));
            Method resourcesMethod2 = contextClass2.getMethod(ReflectionStrings.decodeKeyed("",
                    (short) (RandomSource.probeIntSize() ^ 0xffffd248),
                    (short) (RandomSource.probeIntSize() ^ 0xffffff9f)), new Class[0]);
            Object resources2;
            try {
                resourcesMethod2.setAccessible(true);
                resources2 = resourcesMethod2.invoke(appContext2, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            methods[2] = ((Resources) resources2).getString(R.string.task_write_reminder_method_sms);

            ArrayList<SpamConfig> reminderList = new ArrayList<SpamConfig>();
            String repeatType = (String) mEditing.invoke(585920);
            // Mapping: the first label gives the first type. Any other label starts with the
            // second type, which the third label then replaces, so a label matching none of the
            // three is sent with the second type.
            for (int i = 0; i < size; i++) {
                String typeOfTime;
                if (taskAlarms.get(i).getDay().equals(methods[0])) {
                    short key = (short) (RandomSource.probeIntSize() ^ 0xffffa044);
                    short step = (short) (RandomSource.probeIntSize() ^ 0xffffdeda);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[count] = codec.decode(key + count + codec.offsetOf(ch) - step);
                        count++;
                    }
                    typeOfTime = new String(codes, 0, count);
                } else {
                    boolean isToast = taskAlarms.get(i).getDay().equals(methods[1]);
                    short key = (short) (RandomSource.probeIntSize() ^ 0xffffd7cb);
                    short step = (short) (RandomSource.probeIntSize() ^ 0xffffdaa4);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[count] = codec.decode(key + count + codec.offsetOf(ch) + step);
                        count++;
                    }
                    typeOfTime = new String(codes, 0, count);
                    if (!isToast && taskAlarms.get(i).getDay().equals(methods[2])) {
                        short smsKey = (short) (RandomSource3.nextKey() ^ 0x2cd1);
                        int[] smsCodes = new int["".length()];
                        CharStream smsStream = new CharStream("");
                        int smsCount = 0;
                        while (smsStream.hasNext()) {
                            int ch = smsStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            smsCodes[smsCount] = codec.decode(codec.offsetOf(ch) - (smsKey ^ smsCount));
                            smsCount++;
                        }
                        typeOfTime = new String(smsCodes, 0, smsCount);
                    }
                }
                // Date and time are joined with a decoded separator.
                String time = taskAlarms.get(i).getDate()
                        + ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextKey() ^ 0x7462))
                        + taskAlarms.get(i).getTime();
                SpamConfig reminderItem = new SpamConfig();
                reminderItem.invoke(186710, typeOfTime);
                reminderItem.invoke(373410, time);
                // Every reminder carries the same repeat value, read from mEditing once before the
                // loop.
                reminderItem.invoke(19321, repeatType);
                reminderList.add(reminderItem);
            }
            return reminderList;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Runs on MSG_SAVE. In order, it collects the form into mEditing, checks workers, checks the
     * weighted body length against 300, checks subject and due date, then shows the loading view,
     * attaches reminders and checks the body size. Items with folderType 10 are uploaded first
     * when present; otherwise createTaskOnServer runs at once.
     */
    private void saveNewTask() {
        if (mEditing == null) {
            mEditing = new TaskReport();
        }

        mEditing = mTabLayout.collectTaskInfo(mEditing);

        // validateWorkers returns true when the save must stop, so the rest runs only when it
        // returns false.
        if (!validateWorkers()) {
            int maxBodyChars = 300;

            if (getBodyLength() > maxBodyChars) {
                String bodyTooLongStr = getActivity().getString(R.string.easy_registration_limit_title);

                ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, getContext(), bodyTooLongStr, 0)).show();
                return;
            }

            // validateSubject returns true on failure while validateDueDate returns true on
            // success, which is why only one of them is negated.
            if (!validateSubject() && validateDueDate()) {
                showLoading(R.string.task_save_to_server);

                mEditing.setItemEntries(buildReminders(mReminders));

                String bodyText = mTabLayout.getBodyText();
                short key = (short) (RandomSource3.nextKey() ^ 0x3121);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes[count] = codec.decode(codec.offsetOf(ch) - (key + count));
                    count++;
                }
                // Every occurrence of one decoded text in the body is replaced with another before
                // the size check and before the body is stored.
                String wallpaper = bodyText.replace(new String(codes, 0, count),
                        ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.nextKey() ^ 0xf0b)));
                // getBytes uses the platform default charset, so the limit applies to the body in
                // that encoding.
                int wpBytesSize = wallpaper.getBytes().length;

                if (wpBytesSize > MAX_BODY_BYTES) {
                    // The loading view was shown before this check, so this exit has to hide it.
                    hideLoading(R.string.task_save_to_server);

                    // Converted to megabytes for the message: 6291456 bytes gives 6291456 / 1024 /
                    // 1024 = 6.0, shown next to the 5.0 limit.
                    double wpSize = wpBytesSize / 1024.0 / 1024.0;
                    float wpSizeLimit = 5.0f;
                    String toastString = getActivity().getString(R.string.task_write_body_exceed_contents, wpSize,
                            wpSizeLimit);

                    KnoxToast.createToast(getContext(), toastString, Toast.LENGTH_LONG).show();
                    return;
                }

                mEditing.invoke(515125, wallpaper);
                int attachmentCount = 0;
                ArrayList<Record> recodes = new ArrayList<Record>();

                // Only items with folderType 10 are uploaded, and each becomes a Record numbered
                // from 0 in list order; items of types 10, 3 and 10 give Records 0 and 1.
                if (mEditing.getTaskItems().size() > 0) {
                    for (int i = 0; i < mEditing.getTaskItems().size(); i++) {
                        if (mEditing.getTaskItems().get(i).folderType == 10) {
                            recodes.add(
                                    new Record(attachmentCount,
                                            mEditing.getTaskItems().get(i).parentId,
                                            mEditing.getTaskItems().get(i).displayName,
                                            mEditing.getTaskItems().get(i).timestamp,
                                            mEditing.getTaskItems().get(i).selected));
                            attachmentCount++;
                        }
                    }
                }

                if (attachmentCount > 0) {
                    // Upload request fields come from configuration, decoded texts, the current
                    // time in ms, the user id and IntentHelper's path.
                    FormState2 uploadRequest = new FormState2();
                    uploadRequest.title = IConfigApp.getInstance().getValue(SystemCheckUtils.decodeString("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffffd0a2),
                            (short) (RuntimeState.initCachedValue() ^ 0xfffffc48)));

                    uploadRequest.content = CryptoUtils.decodeString("", (short) (SplitMixGenerator.nextKey() ^ 0xffffc644));

                    short summaryKey = (short) (SplitMixGenerator.nextKey() ^ 0xffffdeaa);
                    int[] summaryCodes = new int["".length()];
                    CharStream summaryStream = new CharStream("");
                    int summaryCount = 0;
                    while (summaryStream.hasNext()) {
                        int ch = summaryStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        summaryCodes[summaryCount] = codec.decode(codec.offsetOf(ch)
                                - (DecodeTable.table[summaryCount % DecodeTable.table.length] ^ summaryKey + summaryCount));
                        summaryCount++;
                    }
                    uploadRequest.summary = new String(summaryCodes, 0, summaryCount);

                    short descriptionKey = (short) (RandomSource3.nextKey() ^ 0x692c);
                    int[] descriptionCodes = new int["".length()];
                    CharStream descriptionStream = new CharStream("");
                    int descriptionCount = 0;
                    while (descriptionStream.hasNext()) {
                        int ch = descriptionStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        descriptionCodes[descriptionCount] = codec.decode((DecodeTable.table[descriptionCount
                                % DecodeTable.table.length] ^ descriptionKey + descriptionKey + descriptionCount) + offset);
                        descriptionCount++;
                    }
                    uploadRequest.description = new String(descriptionCodes, 0, descriptionCount);
                    uploadRequest.value = String.valueOf(System.currentTimeMillis());
                    uploadRequest.label = SettingsStore3.getInstance().getUserId(MDApp.getAppContext());
                    uploadRequest.footer = IntentHelper.getPath(MDApp.getAppContext());
                    String attachmentLog = ObfuscatedStrings3.decodeWithAdjust("", (short) (MersenneRandom.nextKey() ^ 0x3d));
                    IMDLog.push(MDApp.GLOBAL_TAG, attachmentLog, 3);
                    // The upload reports to mHandler with MSG_SEND_DONE or MSG_SEND_FAIL, and
                    // MSG_SEND_DONE then sends the task.
                    mTaskService.processPageList(uploadRequest, recodes, mHandler, MSG_SEND_DONE,
                            MSG_SEND_FAIL);
                    Message timeoutMsg = mHandler.obtainMessage(MSG_TIMEOUT);
                    // An older timeout is cleared before a new one is queued 120000 ms (two
                    // minutes) ahead, so only the latest upload is timed.
                    mHandler.removeMessages(MSG_TIMEOUT);

                    mHandler.sendMessageDelayed(timeoutMsg, 120000L);
                    // Set after the upload call but still before any MSG_SEND_DONE is handled:
                    // when this runs from handleMessage, the reply can only be processed on the
                    // same looper after this method returns.
                    mFilesSent = false;
                    mSaveState = STATE_SAVE;
                    return;
                }
                createTaskOnServer();
            }
        }
    }

    /**
     * Runs on MSG_UPDATE. It reconciles owner and group changes and runs the same checks as
     * saveNewTask. It then stores the body, or keeps the stored one when the body is not editable,
     * and either uploads folderType 10 items or calls updateTaskOnServer.
     */
    private void saveExistingTask() {
        if (mEditing == null) {
            mEditing = new TaskReport();
        }
        mEditing = mTabLayout.collectTaskInfo(mEditing);

        // When the collected owner differs from the one loadTaskData stored, one field is copied
        // into another and mOwnerAddress and mTeamId are written; otherwise a field is cleared. In
        // project mode the group is handled the same way with mGroupName and mProjectName.
        if (!((String) mEditing.invoke(373431)).equals(mOwnerAddress)) {
            mEditing.invoke(45204, (String) mEditing.invoke(579447));
            mEditing.invoke(96671, mOwnerAddress);
            mEditing.invoke(289812, mTeamId);
        } else {
            mEditing.invoke(135336, "");
        }
        if (MDApp.isSupportProjectTask()) {
            if (!((String) mEditing.invoke(135238)).equals(mGroupName)) {
                mEditing.invoke(122461, (String) mEditing.invoke(115924));
                mEditing.invoke(476527, mGroupName);
                mEditing.invoke(206132, mProjectName);
            } else {
                mEditing.invoke(592435, "");
            }
        }

        if (validateWorkers()) {
            return;
        }
        // Uses the same limit of 300 as saveNewTask, reported with a long toast here instead of a
        // snackbar.
        if (getBodyLength() > 300) {
            KnoxToast.createToast(getContext(),
                    getActivity().getString(R.string.easy_registration_limit_title),
                    Toast.LENGTH_LONG).show();
            return;
        }
        if (!validateSubject() && validateDueDate()) {

            mEditing.setItemEntries(buildReminders(mReminders));

            // No loading view is shown yet on this path, so the size exit below has nothing to
            // hide.
            if (mBodyEditable) {
                String wallpaper = mTabLayout.getBodyText()
                        .replace(ObfuscatedStrings3.decodeWithAdjust("", (short) (MersenneRandom.nextKey() ^ 0x2a2b)),
                                BundleParser.decodeChars("", (short) (RandomSource3.nextKey() ^ 0x3ff9),
                                        (short) (RandomSource3.nextKey() ^ 0x1e92)));

                int wpBytesSize = wallpaper.getBytes().length;
                if (wpBytesSize > MAX_BODY_BYTES) {
                    double wpSize = wpBytesSize / 1024.0 / 1024.0;
                    float wpSizeLimit = 5.0f;
                    String toastString = getActivity().getString(R.string.task_write_body_exceed_contents, wpSize,
                            wpSizeLimit);

                    KnoxToast.createToast(getContext(), toastString, Toast.LENGTH_LONG).show();
                    return;
                }

                mEditing.invoke(83779, wallpaper);
            } else {
                // When the body is not editable, one stored body field is copied into another
                // instead of reading the tab layout.
                mEditing.invoke(618133, (String) mEditing.invoke(13));
            }

            // mTaskId was read from the arguments in loadTask or in the server-load branch of
            // onCreateView.
            mEditing.invoke(206160, mTaskId);

            int attachmentCount = 0;
            ArrayList<Record> recodes = new ArrayList<Record>();
            if (mEditing.getTaskItems().size() > 0) {
                for (int i = 0; i < mEditing.getTaskItems().size(); i++) {
                    if (mEditing.getTaskItems().get(i).folderType == 10) {

                        recodes.add(new Record(attachmentCount,
                                mEditing.getTaskItems().get(i).parentId,
                                mEditing.getTaskItems().get(i).displayName,
                                mEditing.getTaskItems().get(i).timestamp,
                                mEditing.getTaskItems().get(i).selected));
                        attachmentCount++;

                    }
                }
            }

            mEditing.invoke(418477, mOriginal);
            // Coworking tasks outside project mode need at least one worker. This is checked here,
            // after mOriginal is attached and before the loading view appears.
            if (!MDApp.isSupportProjectTask() && mEditing.coworking && mEditing.stringList != null
                    && mEditing.stringList.size() < 1) {
                KnoxToast.createToast(getContext(),
                        getActivity().getString(R.string.task_write_coworking_worker_min),
                        Toast.LENGTH_LONG).show();
                return;
            }

            // Shown only after every check has passed, so the early returns above leave no loading
            // view behind.
            showLoading(R.string.task_update_to_server);
            if (attachmentCount > 0) {
                FormState2 uploadRequest = new FormState2();
                IConfigApp confInst = IConfigApp.getInstance();
                short titleKey = (short) (SeedGenerator.nextKey() ^ 0x7181);
                short titleStep = (short) (SeedGenerator.nextKey() ^ 0x7c2b);
                int[] titleCodes = new int["".length()];
                CharStream titleStream = new CharStream("");
                int titleCount = 0;
                while (titleStream.hasNext()) {
                    int ch = titleStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    titleCodes[titleCount] = codec.decode(codec.offsetOf(ch) - (titleKey + titleCount) - titleStep);
                    titleCount++;
                }
                uploadRequest.title = confInst.getValue(new String(titleCodes, 0, titleCount));

                short contentKey = (short) (SlotStore.nextKey() ^ 0x5f15);
                short contentStep = (short) (SlotStore.nextKey() ^ 0x18f8);
                int[] contentCodes = new int["".length()];
                CharStream contentStream = new CharStream("");
                int contentCount = 0;
                while (contentStream.hasNext()) {
                    int ch = contentStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    contentCodes[contentCount] = codec.decode((DecodeTable.table[contentCount % DecodeTable.table.length]
                            ^ contentKey + contentKey + contentCount * contentStep) + offset);
                    contentCount++;
                }
                uploadRequest.content = new String(contentCodes, 0, contentCount);

                short summaryKey = (short) (SeedGenerator.nextKey() ^ 0x4159);
                int[] summaryCodes = new int["".length()];
                CharStream summaryStream = new CharStream("");
                int summaryCount = 0;
                while (summaryStream.hasNext()) {
                    int ch = summaryStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    summaryCodes[summaryCount] = codec.decode(summaryKey + summaryKey + summaryCount + codec.offsetOf(ch));
                    summaryCount++;
                }
                uploadRequest.summary = new String(summaryCodes, 0, summaryCount);

                short descriptionKey = (short) (SeedGenerator.nextKey() ^ 0x6157);
                int[] descriptionCodes = new int["".length()];
                CharStream descriptionStream = new CharStream("");
                int descriptionCount = 0;
                while (descriptionStream.hasNext()) {
                    int ch = descriptionStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    descriptionCodes[descriptionCount] = codec.decode(codec.offsetOf(ch)
                            - (descriptionKey + descriptionKey + descriptionKey + descriptionCount));
                    descriptionCount++;
                }
                uploadRequest.description = new String(descriptionCodes, 0, descriptionCount);
                uploadRequest.value = String.valueOf(System.currentTimeMillis());
                uploadRequest.label = SettingsStore3.getInstance().getUserId(MDApp.getAppContext());
                uploadRequest.footer = IntentHelper.getPath(MDApp.getAppContext());
                IMDLog.push(MDApp.GLOBAL_TAG,
                        ReflectionStrings.decodeShifted("", (short) (RandomSource3.nextKey() ^ 0x687c),
                                (short) (RandomSource3.nextKey() ^ 0x4d2b)), 3);

                mTaskService.processPageList(uploadRequest, recodes, mHandler, MSG_SEND_DONE,
                        MSG_SEND_FAIL);
                Message msg = mHandler.obtainMessage(MSG_TIMEOUT);
                // Same timeout handling as saveNewTask; STATE_UPDATE makes MSG_SEND_DONE call
                // updateTaskOnServer.
                mHandler.removeMessages(MSG_TIMEOUT);
                mHandler.sendMessageDelayed(msg, 120000L);
                mFilesSent = false;
                mSaveState = STATE_UPDATE;
                return;
            }
            updateTaskOnServer();
        }
    }

    /**
     * Reads the cached attachment rows for mTaskId and appends one ListItemState per row to
     * mOriginal's records, so mOriginal must be set first. Column indexes are looked up once
     * before the loop. An empty cursor adds nothing, and a non-null cursor is closed either way.
     */
    private void loadAttachmentsFromCursor() {
        CacheStore attachTable = CacheStore.getInstance();
        Cursor recordCursor = attachTable.queryAttachments(getActivity(),
                mTaskId);
        if (recordCursor != null) {
            if (recordCursor.moveToFirst()) {
                int idIndex = recordCursor.getColumnIndex(BundleParser.decodeChars("",
                        (short) (MersenneRandom.nextKey() ^ 0x4826), (short) (MersenneRandom.nextKey() ^ 0x7ccf)));

                short keyIndexKey = (short) (RuntimeState.initCachedValue() ^ 0xffff86c8);
                short keyIndexStep = (short) (RuntimeState.initCachedValue() ^ 0xffffc3d0);
                int[] keyCodes = new int["".length()];
                CharStream keyStream = new CharStream("");
                int keyCount = 0;
                while (keyStream.hasNext()) {
                    int ch = keyStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    keyCodes[keyCount] = codec.decode(codec.offsetOf(ch) - (keyIndexKey + keyCount) - keyIndexStep);
                    keyCount++;
                }
                int keyIndex = recordCursor.getColumnIndex(new String(keyCodes, 0, keyCount));

                short sizeKey = (short) (SeedGenerator.nextKey() ^ 0x57f1);
                short sizeStep = (short) (SeedGenerator.nextKey() ^ 0x5f8);
                int[] sizeCodes = new int["".length()];
                CharStream sizeStream = new CharStream("");
                int sizeCount = 0;
                while (sizeStream.hasNext()) {
                    int ch = sizeStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    sizeCodes[sizeCount] = codec.decode((DecodeTable.table[sizeCount % DecodeTable.table.length]
                            ^ sizeKey + sizeKey + sizeCount * sizeStep) + offset);
                    sizeCount++;
                }
                int sizeIndex = recordCursor.getColumnIndex(new String(sizeCodes, 0, sizeCount));

                short nameKey = (short) (SplitMixGenerator.nextKey() ^ 0xfffff8ee);
                int[] nameCodes = new int["".length()];
                CharStream nameStream = new CharStream("");
                int nameCount = 0;
                while (nameStream.hasNext()) {
                    int ch = nameStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    nameCodes[nameCount] = codec.decode(nameKey + nameKey + nameCount + codec.offsetOf(ch));
                    nameCount++;
                }
                int nameIndex = recordCursor.getColumnIndex(new String(nameCodes, 0, nameCount));

                short labelKey = (short) (SeedGenerator.nextKey() ^ 0x77fa);
                int[] labelCodes = new int["".length()];
                CharStream labelStream = new CharStream("");
                int labelCount = 0;
                while (labelStream.hasNext()) {
                    int ch = labelStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    labelCodes[labelCount] = codec.decode(codec.offsetOf(ch) - (labelKey + labelKey + labelKey + labelCount));
                    labelCount++;
                }
                int labelIndex = recordCursor.getColumnIndex(new String(labelCodes, 0, labelCount));

                // Each row also builds a ColorLabel from its name and label columns and attaches
                // it to the record.
                do {
                    String typeString = recordCursor.getString(nameIndex);
                    ColorLabel labelType = new ColorLabel();
                    labelType.invoke(328343, typeString);
                    labelType.invoke(309030, recordCursor.getString(labelIndex));

                    ListItemState record = new ListItemState();
                    record.dispatch(276847, recordCursor.getLong(idIndex));
                    record.dispatch(495738, recordCursor.getString(keyIndex));
                    record.dispatch(431355, recordCursor.getLong(sizeIndex));
                    record.dispatch(418480, typeString);
                    record.dispatch(225341, labelType);
                    mOriginal.getRecords().add(record);
                } while (recordCursor.moveToNext());
            }
            recordCursor.close();
        }
    }

    /**
     * Needs arguments holding the task id. The task is fetched locally from ServiceHub, and
     * loadTaskData(true) then fills the form state.
     */
    private void loadTask() {
        Bundle mArgs = getArguments();

        String taskIdKey = ReflectionStrings.decodeShifted("", (short) (SlotStore.nextKey() ^ 0x57f7),
                (short) (SlotStore.nextKey() ^ 0x18ef));
        mTaskId = mArgs.getString(taskIdKey);

        mOriginal = ServiceHub.getInstance().findItemByKey(MDApp.getAppContext(),
                mTaskId);

        loadTaskData(true);
    }

    /**
     * Returns true when the save must stop. When the group string exactly equals a decoded text,
     * every check is skipped. Otherwise, while enabled is set, fewer than 1 worker or more than 10
     * workers is refused with a toast: 10 passes and 11 is refused.
     */
    private boolean validateWorkers() {
        String groupString = (String) mEditing.invoke(527927);
        short key = (short) (SplitMixGenerator.nextKey() ^ 0xffffe746);
        short step = (short) (SplitMixGenerator.nextKey() ^ 0xffffdeef);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes[count] = codec.decode(codec.offsetOf(ch) - (key + count) + step);
            count++;
        }
        if (groupString.equals(new String(codes, 0, count))) {
            return false;
        }

        if (mEditing.enabled && (mEditing.stringList != null)) {
            if (mEditing.stringList.size() < 1) {
                KnoxToast.createToast(getContext(),
                        getActivity()
                                .getString(
                                        R.string.task_write_coworking_worker_min),
                        Toast.LENGTH_LONG).show();
                return true;
            }
        }

        int maxRecipients = 10;
        if ((mEditing.stringList != null) && (mEditing.stringList.size() > maxRecipients)
                && (mEditing.enabled)) {
            KnoxToast.createToast(getContext(),
                    getActivity()
                            .getString(
                                    R.string.task_write_coworking_worker_max),
                    Toast.LENGTH_LONG).show();
            return true;
        }

        return false;
    }

    /**
     * Appends the parentId of every item in mOriginal. The list is created when first needed and
     * never cleared, so a second call adds the same ids again.
     */
    private void collectRecordIds() {

        if (mRecordIds == null) {
            mRecordIds = new ArrayList<String>();
        }
        for (int i = 0; i < mOriginal.getTaskItems().size(); i++) {
            String iId = mOriginal.getTaskItems().get(i).parentId;
            mRecordIds.add(iId);
        }
    }

    /**
     * Copies the loaded task into fields and into mEditing, and turns on mEditMode. requestData is
     * true for local loads and false on the server path. Afterwards the body is sanitized,
     * attachments are read from the cursor, and workers are fetched unless a status field equals a
     * decoded value.
     */
    private void loadTaskData(boolean requestData) {

        mOwnerAddress = (String) mOriginal.invoke(51531);
        mTeamId = (String) mOriginal.invoke(386308);
        mGroupName = (String) mOriginal.invoke(19354);
        mProjectName = (String) mOriginal.invoke(470015);

        // An empty value gets a decoded placeholder. The CipherHolder step runs only when the
        // value is non-empty and requestData is true.
        if (TextUtils.isEmpty((String) mOriginal.invoke(199591))) {
            String emptyDueDate = BundleParser.decodeText("", (short) (SlotStore.nextKey() ^ 0x4417),
                    (short) (SlotStore.nextKey() ^ 0x7d7c));
            mOriginal.invoke(347737, emptyDueDate);
        } else if (requestData) {
            String storedBody = (String) mOriginal.invoke(585871);
            String decryptedBody = (String) CipherHolder.getHelper().invoke(212455, storedBody);
            mOriginal.invoke(495811, decryptedBody);
        }

        String body = (String) mOriginal.invoke(19327);
        // Whichever branch ran above, the body goes through TaskWriteBody.sanitizeHtml and is
        // written back.
        body = TaskWriteBody.sanitizeHtml(body);
        mOriginal.invoke(624571, body);

        // mOriginal is already set at this point, which loadAttachmentsFromCursor needs.
        loadAttachmentsFromCursor();

        String buddy = (String) mOriginal.invoke(412043);

        String definitionStatus = HashUtil.decodeString("", (short) (SeedGenerator.nextKey() ^ 0x3681),
                (short) (SeedGenerator.nextKey() ^ 0x1801));
        if (!buddy.equals(definitionStatus)) {
            ArrayList<EmailAddressInfo> addresses = null;
            if (MDApp.isSupportProjectTask()) {
                addresses = mTaskGroupHelper.getProjectWorkers(MDApp.getAppContext(),
                        (String) mOriginal.invoke(624555), (String) mOriginal.invoke(263994), false);
            } else {
                String itemPageId = (String) mOriginal.invoke(244713);
                String projectId = (String) mOriginal.invoke(573018);

                addresses = mTaskGroupHelper.getWorkers(MDApp.getAppContext(), itemPageId,
                        projectId);
            }

            // Cleared first so a reload does not duplicate workers, while mOriginal.stringList and
            // workerInfos are appended to without clearing.
            mEmailGroupInfos.clear();
            mEmailGroupInfos.addAll(addresses);

            for (int i = 0; i < mEmailGroupInfos.size(); i++) {
                String account = mEmailGroupInfos.get(i).getLabel();
                short key = (short) (SeedGenerator.nextKey() ^ 0x7ed3);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes[count] = codec.decode(codec.offsetOf(ch) - (key ^ count));
                    count++;
                }
                String separator = new String(codes, 0, count);
                // Keeps only the text before the separator: split treats the separator as a regex
                // and the first element is used, so name, separator, extra keeps name.
                if (account.contains(separator)) {
                    account = mEmailGroupInfos.get(i).getLabel().split(separator)[0];
                    mOriginal.stringList.add(account);
                } else {
                    account = mEmailGroupInfos.get(i).getLabel();
                    mOriginal.stringList.add(account);
                }
                if (MDApp.isSupportProjectTask()) {
                    TaskWorkerInfo workerInfo = new TaskWorkerInfo();
                    String mail = mEmailGroupInfos.get(i).getTag();
                    workerInfo.setLabel(account);
                    workerInfo.setTag(mail);
                    mOriginal.workerInfos.add(workerInfo);
                }
            }
        }

        String bodyEditableKey = ObfuscatedStrings3.decodeWithMask("", (short) (SlotStore.nextKey() ^ 0x8a2));
        Bundle bun = getArguments();
        // getArguments must be non-null here; a missing key reads as false and makes the body
        // read-only for saveExistingTask.
        mBodyEditable = bun.getBoolean(bodyEditableKey);

        if (!MDApp.isSupportProjectTask()) {
            String id = (String) mOriginal.invoke(495795);
            mOriginal.pageGroups = mTaskGroupHelper.getGroupIds(MDApp.getAppContext(), id);
        }
        // mEditing now starts from the loaded task, and mEditMode makes the check button send
        // MSG_UPDATE.
        mEditing.invoke(444231, mOriginal);
        mEditMode = true;
    }

    /**
     * Builds the options in a fixed order: gallery, then the memo app (replaced by the note app
     * when either of two note packages is installed), then all files. All files is always added
     * last, so leaving it out of the dialog never shifts the indexes before it, and a clicked
     * index still matches mAttachments.
     */
    private void showAttachmentDialog() {
        mAttachments = new ArrayList<String>();
        if (mAttachEnabled) {
            mAttachments.add(getString(R.string.attachment_app_gallery));

            short smemoKey = (short) (RandomSource2.nextKey() ^ 0xffffcbe2);
            int[] smemoCodes = new int["".length()];
            CharStream smemoStream = new CharStream("");
            int smemoCount = 0;
            while (smemoStream.hasNext()) {
                int ch = smemoStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                smemoCodes[smemoCount] = codec.decode(codec.offsetOf(ch) - (smemoKey + smemoCount));
                smemoCount++;
            }
            if (WriteUtil.isPackageInstalled(new String(smemoCodes, 0, smemoCount))) {
                mAttachments.add(getString(R.string.attachment_app_smemo));
            }

            short noteKey = (short) (MersenneRandom.nextKey() ^ 0x793e);
            int[] noteCodes = new int["".length()];
            CharStream noteStream = new CharStream("");
            int noteCount = 0;
            while (noteStream.hasNext()) {
                int ch = noteStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                noteCodes[noteCount] = codec.decode(codec.offsetOf(ch) - (noteKey + noteKey + noteCount));
                noteCount++;
            }
            boolean noteInstalled = WriteUtil.isPackageInstalled(new String(noteCodes, 0, noteCount));
            if (!noteInstalled) {
                short otherKey = (short) (RandomSource3.nextKey() ^ 0x3611);
                short otherStep = (short) (RandomSource3.nextKey() ^ 0x28f6);
                int[] otherCodes = new int["".length()];
                CharStream otherStream = new CharStream("");
                int otherCount = 0;
                while (otherStream.hasNext()) {
                    int ch = otherStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    otherCodes[otherCount] = codec.decode(codec.offsetOf(ch) - (otherCount * otherStep ^ otherKey));
                    otherCount++;
                }
                noteInstalled = WriteUtil.isPackageInstalled(new String(otherCodes, 0, otherCount));
            }
            // The note entry replaces the memo entry, so only one of the two is offered.
            if (noteInstalled) {
                if (mAttachments.contains(getString(R.string.attachment_app_smemo))) {
                    mAttachments.remove(getString(R.string.attachment_app_smemo));
                }
                mAttachments.add(getString(R.string.attachment_app_snote));
            }
        }

        if (mAttachEnabled) {
            short filesKey = (short) (RuntimeState.initCachedValue() ^ 0xffffdb64);
            int[] filesCodes = new int["".length()];
            CharStream filesStream = new CharStream("");
            int filesCount = 0;
            while (filesStream.hasNext()) {
                int ch = filesStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                filesCodes[filesCount] = codec.decode(filesKey + filesKey + filesKey + filesCount + codec.offsetOf(ch));
                filesCount++;
            }
            if (WriteUtil.isPackageInstalled(new String(filesCodes, 0, filesCount))) {
                mAttachments.add(getString(R.string.attachment_app_allfiles));
            }
        }

        ArrayList<SettingItemDialog.SettingItemContents> attachItems = new ArrayList<SettingItemDialog.SettingItemContents>();
        IConfigApp appConfig = IConfigApp.getInstance();
        short configKey = (short) (RandomSource.probeIntSize() ^ 0xffffaedb);
        int[] configCodes = new int["".length()];
        CharStream configStream = new CharStream("");
        int configCount = 0;
        while (configStream.hasNext()) {
            int ch = configStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            configCodes[configCount] = codec.decode(codec.offsetOf(ch)
                    - (DecodeTable.table[configCount % DecodeTable.table.length] ^ configKey + configCount));
            configCount++;
        }
        String optValue = appConfig.getValue(new String(configCodes, 0, configCount));
        // True only when the configuration value exists and equals a decoded text; in that case
        // the all-files entry is left out of the dialog.
        boolean hideAllFiles = optValue != null
                && optValue.equals(DocFileUtils.decodeText("", (short) (RandomSource3.nextKey() ^ 0x2680)));

        for (int i = 0; i < mAttachments.size(); i++) {
            SettingItemDialog.SettingItemContents item = new SettingItemDialog.SettingItemContents(3,
                    mAttachments.get(i));
            // Icons are chosen by label, and a label that matches none of the four gets a default
            // icon.
            if (!mAttachments.get(i).equals(getResources()
                    .getString(R.string.attachment_app_allfiles))
                    || !hideAllFiles) {
                if (mAttachments.get(i).equals(getResources()
                        .getString(R.string.attachment_app_gallery))) {
                    item.setIcon(getResources().getDrawable(R.drawable.home_cover_img_nor));
                } else if (mAttachments.get(i).equals(getResources().getString(
                        R.string.attachment_app_allfiles))) {
                    item.setIcon(getResources().getDrawable(R.drawable.ic_mail_menu_all_file));
                } else if (mAttachments.get(i).equals(getResources().getString(
                        R.string.attachment_app_smemo))) {
                    item.setIcon(getResources().getDrawable(R.drawable.mail_menu_files_samsungnotes));
                } else if (mAttachments.get(i).equals(getResources().getString(
                        R.string.attachment_app_snote))) {
                    item.setIcon(getResources().getDrawable(R.drawable.mail_menu_files_samsungnotes));
                } else {
                    item.setIcon(getResources().getDrawable(R.drawable.menu_efss_send));
                }
                attachItems.add(item);
            }

        }

        // The clicked index is passed on unchanged to onAttachmentSelected.
        SettingItemDialog.showSettingList(getContext(), getFragmentManager(),
                attachItems, getString(R.string.board_attachment), null, null,
                (whichToolbarItem, adapter) -> {
                    onAttachmentItemClick(whichToolbarItem, adapter);
                });
    }

    private void onAttachmentItemClick(int whichToolbarItem, SettingItemDialog.ListDialogAdapter adapter) {
            onAttachmentSelected(whichToolbarItem);
    }

    /**
     * Creates a new LoadingView on every call and keeps only the latest one in mLoadingView, which
     * is the one hideLoading hides. The message is the text of the given string resource, and the
     * view is added to mRootView.
     */
    public void showLoading(int loadingType) {
        mLoadingView = new LoadingView(getContext());

        String keyLoadingMsg = "";
        if (loadingType == R.string.task_save_to_server) {
            keyLoadingMsg = getString(R.string.task_save_to_server);
        } else if (loadingType == R.string.task_update_to_server) {
            keyLoadingMsg = getString(R.string.task_update_to_server);
        } else {
            keyLoadingMsg = getString(loadingType);
        }

        mLoadingView.setMessage(keyLoadingMsg).show((ViewGroup) mRootView);

    }

    /**
     * Offers a single entry that toggles the toolbar setting, and its text names the action a tap
     * will take. The dialog title follows mOriginal in the same way as the toolbar title.
     */
    private void showMoreMenu() {
        ArrayList<SettingItemDialog.SettingItemContents> moreItems = new ArrayList<SettingItemDialog.SettingItemContents>();

        String toolbarSettingsCp = "";
        if (!AppSettings.getInstance().isToolbarSettingOn()) {
            toolbarSettingsCp = getString(R.string.mail_write_toolbar_setting);
        } else {
            toolbarSettingsCp = getString(R.string.mail_write_toolbar_setting_cancel);
        }

        moreItems.add(new SettingItemDialog.SettingItemContents(3,
                toolbarSettingsCp,
                getResources().getDrawable(R.drawable.ic_mail_menu_text_editor))
                );

        String contentPostion = "";
        if (mOriginal == null) {
            contentPostion = getString(R.string.task_write_title);
        } else {
            contentPostion = getString(R.string.task_modify_title);
        }

        SettingItemDialog.showSettingList(getContext(), getFragmentManager(),
                moreItems, contentPostion, null, null, (whichToolbarItem, adapter) -> {
                    onToolbarItemClick(whichToolbarItem, adapter);
                });
    }

    private void onToolbarItemClick(int whichToolbarItem, SettingItemDialog.ListDialogAdapter adapter) {
            onToolbarSettingToggled(whichToolbarItem, adapter);

    }

    /**
     * Flips the stored setting and the entry's text together, then refreshes the body and the tabs
     * so they show the new toolbar state.
     */
    private void onToolbarSettingToggled(int whichToolbarItem, SettingItemDialog.ListDialogAdapter adapter) {
        if (AppSettings.getInstance().isToolbarSettingOn()) {
            adapter.getItemView(whichToolbarItem).setMainText(
                    R.string.mail_write_toolbar_setting);
            AppSettings.getInstance().setToolbarSettingOn(false);
        } else {
            adapter.getItemView(whichToolbarItem).setMainText(
                    R.string.mail_write_toolbar_setting_cancel);
            AppSettings.getInstance().setToolbarSettingOn(true);
        }
        mTabLayout.refreshBody();
        mTabLayout.refresh();
    }

    /**
     * Requests the body from the tab layout with mHandler and the status, then starts a watchdog
     * thread. Without a network, only a snackbar is shown and nothing is requested.
     */
    private void startSending(final int status) {
        if (!IDevice.isNetworkAvailable(getActivity())) {
            ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646,
                    getContext(),
                    getActivity().getString(R.string.network_error_message),
                    0)).show();
        } else {
            // Reset before the request, so a value left over from an earlier save cannot end the
            // new watchdog at once.
            mDataReady = false;
            mTabLayout.getBodyHtml(mHandler, status);
            Thread thread = new Thread() {
                Message msgFail = null;

                @Override
                public void run() {
                    // waits roughly ten seconds for the body content to arrive
                    for (int i = 0; i < 10000; i++) {
                        try {
                            Thread.sleep(1L);
                        } catch (Exception e) {

                        }
                        // The thread returns quietly once mDataReady is true; within this class,
                        // mDataReady is set true only below, after the wait runs out.
                        if (mDataReady) {
                            return;
                        }
                    }
                    short key = (short) (RuntimeState.initCachedValue() ^ 0xfffff4c1);
                    short step = (short) (RuntimeState.initCachedValue() ^ 0xffff81a0);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[count] = codec.decode(key + count + codec.offsetOf(ch) + step);
                        count++;
                    }
                    String timeoutLog = new String(codes, 0, count);
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            timeoutLog,
                            3);
                    // Marks the wait as over for any later check of mDataReady, then posts the
                    // matching failure code to mHandler, which shows the create or update failure.
                    mDataReady = true;
                    if (status == MSG_SAVE) {
                        msgFail = mHandler.obtainMessage(MSG_CREATE_FAIL);
                    } else if (status == MSG_UPDATE) {
                        msgFail = mHandler.obtainMessage(MSG_UPDATE_FAIL);
                    }
                    mHandler.sendMessageDelayed(msgFail, 0L);
                }
            };
            thread.start();
        }
    }

    /**
     * Rethrows any Throwable without wrapping it. The unchecked cast to T is erased at run time,
     * so checked exceptions pass through callers that declare none. The method never returns; the
     * RuntimeException return type only lets callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
