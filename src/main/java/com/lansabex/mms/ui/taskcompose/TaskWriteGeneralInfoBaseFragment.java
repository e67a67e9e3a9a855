/*
 * Builds and runs the general-info section of the task compose screen. It binds the views under
 * rootView, fills the label lists for group, status, priority and progress, and reacts to dialog
 * taps and to callbacks from the picker fragments it pushes. initViews must run after rootView is
 * assigned and before initItems, because initItems and the show methods write to the bound
 * TextViews. Due-date and progress pickers are added as fragments over R.id.details and report
 * back through the listener methods here, which update dueDateValue or progressValue and their
 * labels. Status and progress are kept coupled: choosing one can rewrite the other, and
 * progressState swallows the callback such a forced change triggers.
 */
package com.lansabex.mms.ui.taskcompose;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.data.tasks.TasksGroupInfo;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.PageItemFragment;
import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.ui.HashUtil;
import app.ui.BufferAndMathUtils;
import app.ui.ReflectionStrings;
import app.ui.Codec;
import app.ui.DialogType;
import app.ui.CryptoUtils;
import app.ui.SlotStore;
import app.ui.PayloadLoader;
import app.ui.CharStream;
import app.ui.SplitMixGenerator;
import app.ui.RandomSource;
import app.ui.TaskCooperateTipsFragment;
import app.ui.SystemCheckUtils;
import app.ui.RandomSource2;
import app.ui.DocFileUtils;
import app.ui.BundleParser;
import app.ui.LabelEntry;
import app.ui.IoUtils;
import app.ui.RecyclerItemClickListener4;
import app.ui.RandomSource3;
import app.ui.SeedGenerator;
import app.ui.RuntimeState;
import app.ui.AlertDialogFragment;
import app.ui.MessageBottomSheetFragment;
import app.ui.MersenneRandom;
import app.ui.TaskReport;
import app.ui.DialogStyle;
import app.ui.DecodeTable;
import app.ui.ObfuscatedStrings3;
import app.ui.TaskTextFormatter;

/**
 * Implements the progress listener and both due-date listener interfaces so the pushed picker
 * fragments can call back into onProgressChanged, onDueDateChanged and onDatesSelected on this
 * instance.
 */
public class TaskWriteGeneralInfoBaseFragment
        extends PageItemFragment
        implements TaskWriteProgressFragamentListener,
        TaskWriteDueDateFragmentListener, TaskWriteDueDateFragmentProjectTaskListener {

    /**
     * progressState value in which onProgressChanged actually applies a selection; the other
     * handled states only move progressState along and return.
     */
    public static final int STATE_IDLE = 0;

    /**
     * Has the same value 3 as STATE_STATUS_DONE; in the switch of onProgressChanged the value 3 is
     * handled by the STATE_STATUS_DONE case.
     */
    public static final int STATE_PICK_DATE = 3;

    /**
     * selectType of the fifth progress list entry (position 4); onProgressChanged gives it a
     * computed progress string and status index 5.
     */
    public static final int STATE_CUSTOM = 4;

    /**
     * progressState value that makes the next onProgressChanged call step to STATE_PENDING instead
     * of applying anything, so two callbacks pass before one is applied.
     */
    public static final int STATE_RESET = -2;

    /**
     * selectType whose int argument is taken as the typed percentage; onProgressChanged also
     * stores this value into priorityValue in the STATE_CUSTOM case.
     */
    public static final int STATE_PROGRESS_INPUT = 5;
    /**
     * Set by the status dialog whenever it rewrites progress, so the next onProgressChanged
     * callback only returns progressState to STATE_IDLE rather than overwriting the forced value.
     */
    public static final int STATE_STATUS_DONE = 3;

    public static final int PRIORITY_MIDDLE = 2;

    public static final int PRIORITY_HIGH = 1;

    /**
     * Starting value of progressState; the first onProgressChanged call after construction only
     * moves it to STATE_IDLE.
     */
    public static final int STATE_PENDING = -1;
    /**
     * Value the constructor gives priorityValue.
     */
    public static final int PRIORITY_NONE = 0;

    /**
     * These five keys are computed once in the static initializer below, each from a short seed
     * built from a runtime mask.
     */
    public static final String ARG_KEY;
    public static final String EXTRA_KEY;
    public static final String BUNDLE_KEY;
    public static final String STATE_KEY;
    public static final String TAG_KEY;

    static {
        // Several seeds use the form ~a & b | ~b & a, or (a | b) & (~a | ~b) with equal constants,
        // which are both bitwise XOR of a and b written out.
        int i = 0x573b2f40 ^ 0x573b6bf8;
        int i1 = MersenneRandom.mask();
        ARG_KEY = ReflectionStrings.decode("", (short) (~i & i1 | ~i1 & i));
        int i2 = RandomSource.mask() ^ 0x461c64cf;
        EXTRA_KEY = DocFileUtils.decode("", (short) (RandomSource2.mask() ^ i2));
        BUNDLE_KEY = ObfuscatedStrings3.decode("", (short) (RandomSource3.mask() ^ (0x735e6598 ^ 0x735e135c)));
        int i3 = SplitMixGenerator.mask();
        int i4 = RandomSource2.mask() ^ (0x7ddfcfdf ^ 0xc35818f6);
        STATE_KEY = BundleParser.decode("", (short) (SeedGenerator.mask() ^ (i3 | 0xb4a7c540) & (~i3 | ~-1264073408)),
                (short) (SeedGenerator.mask() ^ i4));
        int i5 = 0x463c3d38 ^ 0x13e4d539;
        int i6 = MersenneRandom.mask();
        int i7 = ~290298755 & i6 | ~i6 & 0x114d9b83;
        short s = (short) (RuntimeState.mask() ^ (i5 | 0xaa274efc) & (~i5 | ~-1440264452));
        int i8 = RuntimeState.mask();
        TAG_KEY = BufferAndMathUtils.decode("", s, (short) ((i8 | i7) & (~i8 | ~i7)));
    }

    // --- Fragment reference ---
    public final TaskWriteFragment taskFragment;

    // --- View components ---
    public ViewGroup rootView;

    public LinearLayout expandLayout;
    public ImageView detailImage;
    public FrameLayout detailLayout;

    public FrameLayout unusedFrame;

    public FrameLayout groupLayout;
    public TextView groupText;
    public FrameLayout dueDateLayout;
    public TextView dueDateText;
    public FrameLayout progressOptionLayout;

    /**
     * Shows the label of statusItems at statusIndex; initViews presets it to the not-started
     * string only in project-task mode.
     */
    public TextView statusText;
    public FrameLayout progressLayout;
    public TextView progressText;
    public FrameLayout priorityLayout;
    public TextView priorityText;

    public FrameLayout repeatOptionLayout;
    public LinearLayout repeatLayout;
    public TextView repeatText;
    public FrameLayout reminderLayout;
    public LinearLayout reminderSetLayout;
    public TextView reminderText;

    public FrameLayout workerLayout;
    public LinearLayout addWorkerLayout;
    public TextView addWorkerText;
    public ImageView addWorkerImage;
    public FrameLayout coWorkLayout;
    public ImageView coWorkArrow;
    public CheckBox coWorkCheckBox;

    public LinearLayout setDueDateLayout;
    /**
     * Bound from the today radio-button id, but declared as a CheckBox, so the layout view must be
     * assignable to CheckBox.
     */
    public CheckBox todayCheckBox;

    public TextView infoText;
    public ColorStateList tintColors;

    // --- Data model ---
    public final TaskReport taskData;
    public final ArrayList<EmailAddressInfo> emailAddresses;

    // --- State fields ---
    public TaskWriteTabFragmentListener tabListener;
    /**
     * Due date in the raw pattern that formatDueDate parses; an empty string means no due date.
     * Both picker launchers pass it to the picker as the current value.
     */
    public String dueDateValue;
    /**
     * Raw selection string from onDatesSelected, handed back to the project-task picker so it can
     * reopen on the same choice; starts empty.
     */
    public String dueDateRaw = "";
    public boolean dueDateFlag;
    public boolean editFlag;
    /**
     * Current progress text without the suffix that is appended for display; set from a computed
     * default, from selectType * 25, or from the typed percentage.
     */
    public String progressValue;
    /**
     * Besides the constructor's PRIORITY_NONE, it is written by onProgressChanged
     * (STATE_PROGRESS_INPUT) and by the status dialog (the tapped status position); the status
     * dialog reads it for positions 1 to 3 to decide whether to restore previousProgressValue.
     */
    public int priorityValue;
    /**
     * Gate for onProgressChanged; see the switch there for how each value moves on.
     */
    public int progressState = -1;
    /**
     * Progress saved before the status dialog forces a value, so a later intermediate status can
     * put it back; it starts equal to the constructor's default progressValue.
     */
    public String previousProgressValue;

    // --- UI item lists ---
    public ArrayList<LabelEntry> groupItems;
    /**
     * Six entries built by initItems in the order not started, in progress, delayed, waiting,
     * under review, done; statusIndex and the status dialog positions index this order.
     */
    public ArrayList<LabelEntry> statusItems;
    /**
     * Four labels (nothing, today, tomorrow, select) with null keys; the due-date taps open a
     * picker fragment rather than a list of these.
     */
    public ArrayList<LabelEntry> dueDateItems;
    /**
     * Three entries in the order high, middle, low.
     */
    public ArrayList<LabelEntry> priorityItems;
    /**
     * Built only in project-task mode by initProgressItems with labels for 0, 25, 50, 75 and 100;
     * a position in this list is passed to onProgressChanged as its selectType.
     */
    public ArrayList<LabelEntry> progressItems;

    // --- Selected indices ---
    public int groupIndex = 0;
    /**
     * Starts at 1, the middle entry of priorityItems, so the priority dialog pre-checks the middle
     * item until the user picks another.
     */
    public int priorityIndex = 1;
    /**
     * Index into statusItems; within this class only applyStatus changes it.
     */
    public int statusIndex = 0;
    public int pendingIndex;
    /**
     * Index into progressItems pre-checked by showProgressDialog; set by that dialog and forced to
     * 0 or 4 by the status dialog.
     */
    public int progressIndex = 0;
    /**
     * When true, the next selectType 3 callback in onDueDateChanged is ignored once and the flag
     * is cleared; this class itself only clears it.
     */
    public boolean skipDueDateCallback = false;

    /**
     * Converts a date string from the stored raw pattern to the display pattern by parsing with
     * one SimpleDateFormat and formatting with another, both in the default locale. parse reads
     * from the start of the text and ignores trailing characters. Text that fails to parse yields
     * an empty string after the stack trace is printed, so the label goes blank instead of the
     * call throwing.
     */
    public String formatDueDate(String raw) {
        String rawDateFormat = DocFileUtils.unscramble("", (short) (RuntimeState.mask() ^ 0xffffc1b2));
        String uiDateFormat = ObfuscatedStrings3.unscramble("", (short) (RandomSource.mask() ^ 0xffff8035));

        // Fresh formatter instances are made on each call; SimpleDateFormat keeps mutable state
        // and is not thread-safe, so a shared instance would need synchronization.
        SimpleDateFormat raw_sdf = new SimpleDateFormat(rawDateFormat);
        SimpleDateFormat ui_sdf = new SimpleDateFormat(uiDateFormat);
        Date date = null;
        try {
            date = raw_sdf.parse(raw);
        } catch (ParseException e) {
            e.printStackTrace();

            return "";
        }

        return ui_sdf.format(date);
    }

    /**
     * Reads the group id from taskData through its dispatch call; with no task data it returns an
     * empty string, so initGroupItems keeps its default index unless some group id is itself
     * empty.
     */
    public String getSelectedGroupId() {

        if (taskData != null) {
            return (String) taskData.invoke(321927);
        }
        return "";
    }

    /**
     * Both picker launchers call onTabSelected on this result before opening, so tabListener must
     * be non-null by then.
     */
    public TaskWriteTabFragmentListener getTabListener() {
        return tabListener;
    }

    /**
     * Stores the owning compose fragment, task data, address list and tab listener; views are not
     * touched here because rootView is not bound yet.
     */
    public TaskWriteGeneralInfoBaseFragment(TaskWriteFragment fragment, TaskReport taskData,
                                            ArrayList<TasksGroupInfo> groupInfos,
                                            ArrayList<EmailAddressInfo> emailAddresses,
                                            boolean msgAddAddress,
                                            TaskWriteTabFragmentListener tabListener) {
        this.taskFragment = fragment;
        this.taskData = taskData;
        this.emailAddresses = emailAddresses;
        this.tabListener = tabListener;
        dueDateValue = "";
        // The starting progress string is computed from two masked seeds.
        progressValue = CryptoUtils.decode("", (short) (RandomSource2.mask() ^ 0xfffff942),
                (short) (RandomSource2.mask() ^ 0xffff8a08));
        priorityValue = PRIORITY_NONE;
        // Seeding the saved value with the same default means a restore before any change leaves
        // progress as it was.
        previousProgressValue = progressValue;
    }

    /**
     * Looks up every field view from rootView, so rootView must be assigned first. Project-task
     * mode retitles the group row, presets the status label and prepares the assignee arrow; the
     * other mode hides the detail row and its divider. The co-work row is hidden in both modes.
     */
    public void initViews() {

        groupLayout = rootView.findViewById(R.id.task_write_group_layout);
        groupText = rootView.findViewById(R.id.task_write_spinner_group);
        if (MDApp.isSupportProjectTask()) {
            TextView groupTitleText = rootView.findViewById(R.id.task_write_group_title);
            groupTitleText.setText(R.string.my_group);
        }

        dueDateLayout = rootView.findViewById(R.id.task_write_due_date_layout);
        dueDateText = rootView.findViewById(R.id.task_write_spinner_due_date);
        setDueDateLayout = rootView.findViewById(R.id.task_write_set_due_date_layout);

        detailLayout = rootView.findViewById(R.id.task_write_detail_layout);
        todayCheckBox = rootView.findViewById(R.id.task_write_task_today_radio_button);
        detailImage = rootView.findViewById(R.id.task_write_img_detail);
        // Outside project-task mode the detail row and its separator line are both removed from
        // layout, not just made invisible.
        if (!MDApp.isSupportProjectTask()) {
            detailLayout.setVisibility(View.GONE);
            rootView.findViewById(R.id.task_write_detail_layout_line).setVisibility(View.GONE);
        }

        expandLayout = rootView.findViewById(R.id.task_write_expand_layout);

        progressOptionLayout = rootView.findViewById(R.id.task_write_status_layout);
        statusText = rootView.findViewById(R.id.task_write_spinner_status);
        if (MDApp.isSupportProjectTask()) {
            statusText.setText(R.string.task_status_not_started);
        }

        progressLayout = rootView.findViewById(R.id.task_write_progress_layout);
        progressText = rootView.findViewById(R.id.task_write_spinner_progress);

        priorityLayout = rootView.findViewById(R.id.task_write_priority_layout);
        priorityText = rootView.findViewById(R.id.task_write_spinner_priority);

        repeatOptionLayout = rootView.findViewById(R.id.task_write_repeat_option_layout);

        repeatLayout = rootView.findViewById(R.id.task_write_set_repeat_layout);
        repeatText = rootView.findViewById(R.id.task_write_set_repeat_text);

        reminderLayout = rootView.findViewById(R.id.task_write_reminder_layout);
        reminderSetLayout = rootView.findViewById(R.id.task_write_set_reminder_layout);
        reminderText = rootView.findViewById(R.id.task_write_set_reminder_text);

        workerLayout = rootView.findViewById(R.id.task_write_worker_layout);
        addWorkerLayout = rootView.findViewById(R.id.task_write_add_worker_layout);
        addWorkerText = rootView.findViewById(R.id.task_write_add_worker_text);
        addWorkerImage = rootView.findViewById(R.id.task_write_add_worker_img);
        coWorkLayout = rootView.findViewById(R.id.task_write_co_work_layout);
        coWorkArrow = rootView.findViewById(R.id.task_co_work_info_arrow);
        coWorkCheckBox = rootView.findViewById(R.id.task_co_work_radio_button);

        // setupAssigneeArrow looks up its view from rootView as well, which is why it runs after
        // the other lookups.
        if (MDApp.isSupportProjectTask()) {
            setupAssigneeArrow();
        }

        // Hidden unconditionally here, so the co-work views bound above are only shown if
        // something sets the row visible later.
        coWorkLayout.setVisibility(View.GONE);
    }

    /**
     * Builds one LabelEntry per group from taskFragment.getGroupInfos(), pairing name and id, and
     * sets groupIndex to the position whose id equals the task's group id; with duplicate ids the
     * last match wins. Example: ids a, b, c with task group b give groupIndex 1 and the label of
     * the second entry.
     */
    public void initGroupItems() {
        groupItems = new ArrayList();
        ArrayList<TasksGroupInfo> groupInfos = this.taskFragment.getGroupInfos();
        String group_id = getSelectedGroupId();

        for (int i = 0; i < groupInfos.size(); i++) {
            if (groupInfos.get(i).getGroupId().equals(group_id)) {
                this.groupIndex = i;
            }

            this.groupItems.add(new LabelEntry(
                    groupInfos.get(i).getGroupName(),
                    groupInfos.get(i).getGroupId()
            ));
        }

        // With no groups neither the label nor the click handler is set, which keeps
        // showGroupDialog from being reached with an empty list where get(groupIndex) would throw.
        if (this.groupItems.size() > 0) {
            this.groupText.setText((String) groupItems.get(this.groupIndex).invoke(238208));
            this.groupText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TaskWriteGeneralInfoBaseFragment.this.showGroupDialog();
                }
            });
        }
    }

    /**
     * Fills the due-date, status and priority lists and wires their tap handlers; in project-task
     * mode it then builds the progress list and stops, otherwise the progress label opens the
     * typed-input picker. Status and progress labels come from a Resources object obtained
     * reflectively from the app context, and their keys are computed strings. Any Throwable,
     * checked or not, leaves through sneakyThrow unchanged.
     */
    public void initItems() {
        try {
            // Runs first, so groupText must already be bound by initViews.
            initGroupItems();

            this.dueDateItems = new ArrayList();
            this.dueDateItems.add(new LabelEntry(
                    getResources().getString(R.string.task_due_date_nothing),
                    null
            ));
            this.dueDateItems.add(new LabelEntry(
                    getResources().getString(R.string.task_due_date_today),
                    null
            ));
            this.dueDateItems.add(new LabelEntry(
                    getResources().getString(R.string.task_due_date_tomorrow),
                    null
            ));
            this.dueDateItems.add(new LabelEntry(
                    getResources().getString(R.string.task_due_date_select),
                    null
            ));
            // The label and the row around it open the same picker, so either tap target works.
            this.dueDateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TaskWriteGeneralInfoBaseFragment.this.showDueDatePicker();
                }
            });
            this.setDueDateLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TaskWriteGeneralInfoBaseFragment.this.showDueDatePicker();
                }
            });

            // Entries are appended in the fixed order the status dialog positions depend on.
            // Entries 0, 1 and 3 use the _v7 strings outside project-task mode, while delayed,
            // under review and done use the same strings in both modes.
            this.statusItems = new ArrayList();
            boolean supportProjectTask = MDApp.isSupportProjectTask();
            // The in-progress key is built before the branch so both label variants share it: each
            // character's index in its Codec is shifted by a value mixing a DecodeTable key, the
            // position and two masked shorts, then mapped back to a character. The array is sized
            // from the source length and the String is cut to the count actually produced.
            short s = (short) (RandomSource.mask() ^ 0xffffac8a);
            short s1 = (short) (RandomSource.mask() ^ 0xffffa7dd);
            int[] is = new int["".length()];
            CharStream stream = new CharStream("");
            int i = 0;
            while (stream.hasNext()) {
                int i1 = stream.next();
                Codec codec = Codec.forChar(i1);
                is[i] = codec.fromIndex(codec.toIndex(i1)
                        - (DecodeTable.KEYS[i % DecodeTable.KEYS.length] ^ i * s1 + s));
                i++;
            }
            String s2 = new String(is, 0, i);
            // Key shared by the not-started entry in both branches, so the stored key does not
            // depend on which label variant is shown.
            String s3 = ReflectionStrings.unscramble("", (short) (SlotStore.mask() ^ 0x1e32),
                    (short) (SlotStore.mask() ^ 0x1ae5));
            // Project-task labels: a class and a zero-argument method are resolved by name at
            // runtime, the method is invoked on the app context and its result is used as
            // Resources.
            if (supportProjectTask) {
                Context appContext = MDAppEX.getAppContext();
                short s4 = (short) (MersenneRandom.mask() ^ 0x279c);
                short s5 = (short) (MersenneRandom.mask() ^ 0x4bbd);
                int[] is1 = new int["".length()];
                CharStream stream1 = new CharStream("");
                int i1 = 0;
                while (stream1.hasNext()) {
                    int i2 = stream1.next();
                    Codec codec = Codec.forChar(i2);
                    is1[i1] = codec.fromIndex(s4 + i1 + codec.toIndex(i2) - s5);
                    i1++;
                }
                Class<?> c = Class.forName(new String(is1, 0, i1));
                Class[] cs = new Class[0];
                Object[] os = new Object[0];
                Method method = c.getMethod(HashUtil.decode("", (short) (RandomSource3.mask() ^ 0x26a1),
                        (short) (RandomSource3.mask() ^ 0x3a1a)), cs);
                Object o;
                // setAccessible is applied before invoke; invoke wraps anything the target throws
                // in InvocationTargetException, and the catch rethrows the inner cause so callers
                // see the original error rather than the wrapper.
                try {
                    method.setAccessible(true);
                    o = method.invoke(appContext, os);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Only the label resource differs by mode; the key passed alongside it is the same
                // s3 in both branches.
                String string4 = ((Resources) o).getString(R.string.task_status_not_started);
                this.statusItems.add(new LabelEntry(string4, s3));
                Context appContext1 = MDAppEX.getAppContext();
                short s6 = (short) (RuntimeState.mask() ^ 0xffffdaa7);
                int[] is2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int i2 = 0;
                while (stream2.hasNext()) {
                    int i3 = stream2.next();
                    Codec codec = Codec.forChar(i3);
                    is2[i2] = codec.fromIndex(codec.toIndex(i3) - (s6 ^ i2));
                    i2++;
                }
                Class<?> c1 = Class.forName(new String(is2, 0, i2));
                Class[] cs1 = new Class[0];
                Object[] os1 = new Object[0];
                short s7 = (short) (RuntimeState.mask() ^ 0xffffd6ad);
                int[] is3 = new int["".length()];
                CharStream stream3 = new CharStream("");
                int i3 = 0;
                while (stream3.hasNext()) {
                    int i4 = stream3.next();
                    Codec codec = Codec.forChar(i4);
                    is3[i3] = codec.fromIndex((s7 ^ i3) + codec.toIndex(i4));
                    i3++;
                }
                Method method1 = c1.getMethod(new String(is3, 0, i3), cs1);
                Object o1;
                try {
                    method1.setAccessible(true);
                    o1 = method1.invoke(appContext1, os1);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String string5 = ((Resources) o1).getString(R.string.task_status_in_progress);
                this.statusItems.add(new LabelEntry(string5, s2));
            } else {
                // Standard-mode labels, resolved the same reflective way, with the _v7 string
                // resources.
                Context appContext = MDAppEX.getAppContext();
                short s4 = (short) (SlotStore.mask() ^ 0x6c6c);
                int[] is1 = new int["".length()];
                CharStream stream1 = new CharStream("");
                int i1 = 0;
                while (stream1.hasNext()) {
                    int i2 = stream1.next();
                    Codec codec = Codec.forChar(i2);
                    is1[i1] = codec.fromIndex(codec.toIndex(i2) - (s4 + i1));
                    i1++;
                }
                Class<?> c = Class.forName(new String(is1, 0, i1));
                Class[] cs = new Class[0];
                Object[] os = new Object[0];
                Method method = c.getMethod(ObfuscatedStrings3.unmask("", (short) (SeedGenerator.mask() ^ 0xcf0)), cs);
                Object o;
                try {
                    method.setAccessible(true);
                    o = method.invoke(appContext, os);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String string4 = ((Resources) o).getString(R.string.task_status_not_started_v7);
                this.statusItems.add(new LabelEntry(string4, s3));
                Context appContext1 = MDAppEX.getAppContext();
                Class<?> c1 = Class.forName(SystemCheckUtils.decode("",
                        (short) (MersenneRandom.mask() ^ 0x7926), (short) (MersenneRandom.mask() ^ 0x6966)));
                Class[] cs1 = new Class[0];
                Object[] os1 = new Object[0];
                short s5 = (short) (RandomSource2.mask() ^ 0xffffc9a1);
                int[] is2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int i2 = 0;
                while (stream2.hasNext()) {
                    int i3 = stream2.next();
                    Codec codec = Codec.forChar(i3);
                    is2[i2] = codec.fromIndex(s5 + s5 + s5 + i2 + codec.toIndex(i3));
                    i2++;
                }
                Method method1 = c1.getMethod(new String(is2, 0, i2), cs1);
                Object o1;
                try {
                    method1.setAccessible(true);
                    o1 = method1.invoke(appContext1, os1);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String string5 = ((Resources) o1).getString(R.string.task_status_in_progress_v7);
                this.statusItems.add(new LabelEntry(string5, s2));
            }
            // The delayed entry is the same in both modes and is appended third, at index 2.
            Context appContext = MDAppEX.getAppContext();
            Class<?> c = Class.forName(ReflectionStrings.decode("",
                    (short) (RandomSource2.mask() ^ 0xfffff32d)));
            Class[] cs = new Class[0];
            Object[] os = new Object[0];
            Method method = c.getMethod(DocFileUtils.decode("", (short) (SplitMixGenerator.mask() ^ 0xffffe6c5)), cs);
            Object o;
            try {
                method.setAccessible(true);
                o = method.invoke(appContext, os);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String string4 = ((Resources) o).getString(R.string.task_status_delayed);
            // Key for the delayed entry.
            String s4 = ObfuscatedStrings3.decode("", (short) (MersenneRandom.mask() ^ 0x979));
            this.statusItems.add(new LabelEntry(string4, s4));
            // The waiting key s7 is computed once before branching so both label variants carry
            // it.
            boolean supportProjectTask1 = MDApp.isSupportProjectTask();
            short s5 = (short) (SeedGenerator.mask() ^ 0x4835);
            short s6 = (short) (SeedGenerator.mask() ^ 0x7804);
            int[] is1 = new int["".length()];
            CharStream stream1 = new CharStream("");
            int i1 = 0;
            while (stream1.hasNext()) {
                int i2 = stream1.next();
                Codec codec = Codec.forChar(i2);
                is1[i1] = codec.fromIndex((i1 * s6 ^ s5) + codec.toIndex(i2));
                i1++;
            }
            String s7 = new String(is1, 0, i1);
            // Waiting label, index 3 of statusItems, chosen per mode.
            if (supportProjectTask1) {
                Context appContext1 = MDAppEX.getAppContext();
                short s8 = (short) (SplitMixGenerator.mask() ^ 0xffffb706);
                short s9 = (short) (SplitMixGenerator.mask() ^ 0xffffba6e);
                int[] is2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int i2 = 0;
                while (stream2.hasNext()) {
                    int i3 = stream2.next();
                    Codec codec = Codec.forChar(i3);
                    is2[i2] = codec.fromIndex(codec.toIndex(i3) - (s8 + i2) - s9);
                    i2++;
                }
                Class<?> c1 = Class.forName(new String(is2, 0, i2));
                Class[] cs1 = new Class[0];
                Object[] os1 = new Object[0];
                Method method1 = c1.getMethod(CryptoUtils.decode("",
                        (short) (RandomSource2.mask() ^ 0xffffd39e), (short) (RandomSource2.mask() ^ 0xffffd608)), cs1);
                Object o1;
                try {
                    method1.setAccessible(true);
                    o1 = method1.invoke(appContext1, os1);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String string5 = ((Resources) o1).getString(R.string.task_status_waiting);
                this.statusItems.add(new LabelEntry(string5, s7));
            } else {
                Context appContext1 = MDAppEX.getAppContext();
                Class<?> c1 = Class.forName(DocFileUtils.unscramble("", (short) (SeedGenerator.mask() ^ 0x3938)));
                Class[] cs1 = new Class[0];
                Object[] os1 = new Object[0];
                short s8 = (short) (RandomSource3.mask() ^ 0x5c1b);
                int[] is2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int i2 = 0;
                while (stream2.hasNext()) {
                    int i3 = stream2.next();
                    Codec codec = Codec.forChar(i3);
                    is2[i2] = codec.fromIndex(codec.toIndex(i3) - (s8 + s8 + s8 + i2));
                    i2++;
                }
                Method method1 = c1.getMethod(new String(is2, 0, i2), cs1);
                Object o1;
                try {
                    method1.setAccessible(true);
                    o1 = method1.invoke(appContext1, os1);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String string5 = ((Resources) o1).getString(R.string.task_status_waiting_v7);
                this.statusItems.add(new LabelEntry(string5, s7));
            }
            // Under-review entry, index 4, identical in both modes.
            Context appContext1 = MDAppEX.getAppContext();
            Class<?> c1 = Class.forName(ReflectionStrings.unmask("",
                    (short) (MersenneRandom.mask() ^ 0x3bfc), (short) (MersenneRandom.mask() ^ 0x55ad)));
            Class[] cs1 = new Class[0];
            Object[] os1 = new Object[0];
            Method method1 = c1.getMethod(ReflectionStrings.unscramble("", (short) (MersenneRandom.mask() ^ 0x173a),
                    (short) (MersenneRandom.mask() ^ 0x26d3)), cs1);
            Object o1;
            try {
                method1.setAccessible(true);
                o1 = method1.invoke(appContext1, os1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String string5 = ((Resources) o1).getString(R.string.task_status_under_review);
            // Key for the under-review entry, computed from two masked seeds.
            String s8 = BundleParser.unscramble("", (short) (SplitMixGenerator.mask() ^ 0xffffb840),
                    (short) (SplitMixGenerator.mask() ^ 0xffff976f));
            this.statusItems.add(new LabelEntry(string5, s8));
            // Done entry, index 5, the last status; its key is built below from the position XORed
            // with a masked short and added to each character's Codec index.
            Context appContext2 = MDAppEX.getAppContext();
            short s9 = (short) (RandomSource3.mask() ^ 0x619c);
            short s10 = (short) (RandomSource3.mask() ^ 0x5a49);
            int[] is2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int i2 = 0;
            while (stream2.hasNext()) {
                int i3 = stream2.next();
                Codec codec = Codec.forChar(i3);
                is2[i2] = codec.fromIndex(s9 + i2 + codec.toIndex(i3) + s10);
                i2++;
            }
            Class<?> c2 = Class.forName(new String(is2, 0, i2));
            Class[] cs2 = new Class[0];
            Object[] os2 = new Object[0];
            Method method2 = c2.getMethod(IoUtils.decode("", (short) (RuntimeState.mask() ^ 0xffffe39d)), cs2);
            Object o2;
            try {
                method2.setAccessible(true);
                o2 = method2.invoke(appContext2, os2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String string6 = ((Resources) o2).getString(R.string.task_status_done);
            short s11 = (short) (RandomSource.mask() ^ 0xffff85c3);
            int[] is3 = new int["".length()];
            CharStream stream3 = new CharStream("");
            int i3 = 0;
            while (stream3.hasNext()) {
                int i4 = stream3.next();
                Codec codec = Codec.forChar(i4);
                is3[i3] = codec.fromIndex((s11 ^ i3) + codec.toIndex(i4));
                i3++;
            }
            String s12 = new String(is3, 0, i3);
            this.statusItems.add(new LabelEntry(string6, s12));
            // The status label opens the list dialog, which applies the status and then adjusts
            // progress to match.
            this.statusText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TaskWriteGeneralInfoBaseFragment.this.showStatusDialog();
                }
            });

            // Priority entries are appended high, middle, low, so the default priorityIndex of 1
            // selects middle.
            this.priorityItems = new ArrayList();
            String string7 = getResources().getString(R.string.task_priority_high);
            short s13 = (short) (RandomSource3.mask() ^ 0x72ad);
            int[] is4 = new int["".length()];
            CharStream stream4 = new CharStream("");
            int i4 = 0;
            while (stream4.hasNext()) {
                int i5 = stream4.next();
                Codec codec = Codec.forChar(i5);
                is4[i4] = codec.fromIndex(codec.toIndex(i5) - (s13 + i4));
                i4++;
            }
            // Key for the high entry, built by subtracting a masked short plus the position from
            // each character's Codec index.
            String s14 = new String(is4, 0, i4);
            this.priorityItems.add(new LabelEntry(string7, s14));
            String string8 = getResources().getString(R.string.task_priority_middle);
            short s15 = (short) (MersenneRandom.mask() ^ 0x7643);
            int[] is5 = new int["".length()];
            CharStream stream5 = new CharStream("");
            int i5 = 0;
            while (stream5.hasNext()) {
                int i6 = stream5.next();
                Codec codec = Codec.forChar(i6);
                is5[i5] = codec.fromIndex(codec.toIndex(i6) - (s15 + s15 + i5));
                i5++;
            }
            String s16 = new String(is5, 0, i5);
            this.priorityItems.add(new LabelEntry(string8, s16));
            String string9 = getResources().getString(R.string.task_priority_low);
            short s17 = (short) (RuntimeState.mask() ^ 0xffffbe2c);
            short s18 = (short) (RuntimeState.mask() ^ 0xffff99cd);
            int[] is6 = new int["".length()];
            CharStream stream6 = new CharStream("");
            int i6 = 0;
            while (stream6.hasNext()) {
                int i7 = stream6.next();
                Codec codec = Codec.forChar(i7);
                is6[i6] = codec.fromIndex(codec.toIndex(i7) - (i6 * s18 ^ s17));
                i6++;
            }
            String s19 = new String(is6, 0, i6);
            this.priorityItems.add(new LabelEntry(string9, s19));
            this.priorityText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TaskWriteGeneralInfoBaseFragment.this.showPriorityDialog();
                }
            });

            // In project-task mode progress is a five-item list dialog; the early return skips the
            // typed-input handler below so only one handler is installed on progressText.
            if (MDApp.isSupportProjectTask()) {
                initProgressItems();
                return;
            }
            // Outside project-task mode progress is edited in a separate picker fragment that
            // reports through onProgressChanged.
            this.progressText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TaskWriteGeneralInfoBaseFragment.this.showProgressInput();
                }
            });
        } catch (Throwable undeclared) {
            // Lets checked exceptions from the reflective lookups, such as ClassNotFoundException,
            // NoSuchMethodException and the causes unwrapped above, leave a method that declares
            // none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Hides the assignee info arrow and attaches a tap handler that hides the soft keyboard and
     * pushes a TaskCooperateTipsFragment over R.id.task_write_main_frame. A view set to GONE
     * receives no taps, so the handler runs only after the arrow is made visible again.
     */
    public void setupAssigneeArrow() {
        ImageView priorityInfoArrow = (ImageView) rootView.findViewById(R.id.task_assignee_info_arrow);
        priorityInfoArrow.setVisibility(View.GONE);
        priorityInfoArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The keyboard service is obtained reflectively from the fragment's context
                    // through a one-argument method given the computed string s1; the result is
                    // cast to InputMethodManager before hideSoftInputFromWindow.
                    Context context = TaskWriteGeneralInfoBaseFragment.this.getContext();
                    short s = (short) (RandomSource2.mask() ^ 0xffffcec3);
                    int[] is = new int["".length()];
                    CharStream stream = new CharStream("");
                    int i = 0;
                    while (stream.hasNext()) {
                        int i1 = stream.next();
                        Codec codec = Codec.forChar(i1);
                        is[i] = codec.fromIndex((s ^ i) + codec.toIndex(i1));
                        i++;
                    }
                    String s1 = new String(is, 0, i);
                    Class<?> c = Class.forName(DecodeTable.decode("", (short) (MersenneRandom.mask() ^ 0x2d76)));
                    Class[] cs = {Class.forName(ObfuscatedStrings3.unmask("",
                            (short) (MersenneRandom.mask() ^ 0x3265)))};
                    Object[] os = {s1};
                    short s2 = (short) (RandomSource.mask() ^ 0xffffdd6d);
                    short s3 = (short) (RandomSource.mask() ^ 0xffffcd9c);
                    int[] is1 = new int["".length()];
                    CharStream stream1 = new CharStream("");
                    int i1 = 0;
                    while (stream1.hasNext()) {
                        int i2 = stream1.next();
                        Codec codec = Codec.forChar(i2);
                        is1[i1] = codec.fromIndex(codec.toIndex(i2) - (i1 * s3 ^ s2));
                        i1++;
                    }
                    Method method = c.getMethod(new String(is1, 0, i1), cs);
                    Object o;
                    try {
                        method.setAccessible(true);
                        o = method.invoke(context, os);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ((InputMethodManager) o).hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // getActivity() is null once the fragment is detached, so this handler only
                    // works while it is attached.
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    // Called before each fragment transaction in this class.
                    PayloadLoader.ensureLoaded();
                    TaskCooperateTipsFragment taskCooperateTipsFragment;
                    FragmentTransaction fragmentTransaction = fragmentManager
                            .beginTransaction();
                    taskCooperateTipsFragment = (TaskCooperateTipsFragment) TaskCooperateTipsFragment
                            .newInstance(122327, Boolean.valueOf(false));
                    fragmentTransaction.add(R.id.task_write_main_frame, taskCooperateTipsFragment,
                            CryptoUtils.unscramble("", (short) (RandomSource2.mask() ^ 0xffffb3aa)));
                    // addToBackStack(null) lets Back pop the tips fragment; 4097 is
                    // FragmentTransaction.TRANSIT_FRAGMENT_OPEN.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.setTransition(4097);
                    // commitAllowingStateLoss commits even after the activity has saved its state,
                    // with the transaction lost if that state is restored.
                    fragmentTransaction.commitAllowingStateLoss();
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }
        });
    }

    @Override
    public void onDueDateChanged(int selectType, String dateString) {
        if (selectType != 0) {
            // Raw pattern used to store the computed date; formatDueDate later parses with its own
            // pattern, so both must describe the same layout for the label to show.
            String rawDateFormat = CryptoUtils.unscramble("", (short) (RuntimeState.mask() ^ 0xfffff1df));
            switch (selectType) {
                case 1:
                    SimpleDateFormat sdfDateToday = new SimpleDateFormat(rawDateFormat);
                    Calendar calendarToday = Calendar.getInstance();
                    dueDateValue = sdfDateToday.format(new Date(calendarToday.getTimeInMillis()));
                    dueDateText.setText(formatDueDate(dueDateValue));
                    return;
                case 2:
                    SimpleDateFormat sdfDateTomorrow = new SimpleDateFormat(rawDateFormat);
                    Calendar calendarTomorrow = Calendar.getInstance();
                    // Field 5 is Calendar.DATE, so this adds one day and rolls month and year
                    // over, for example 31 January becomes 1 February.
                    calendarTomorrow.add(5, 1);
                    dueDateValue = sdfDateTomorrow.format(new Date(calendarTomorrow.getTimeInMillis()));
                    dueDateText.setText(formatDueDate(dueDateValue));
                    return;
                case 3:
                    // A pending skip consumes exactly one selectType 3 callback and leaves both
                    // label and value untouched.
                    if (skipDueDateCallback) {
                        skipDueDateCallback = false;
                        return;
                    }

                    // The label is set before the value is stored, both from the same string;
                    // formatDueDate blanks the label if the string does not match the raw pattern,
                    // while dueDateValue still keeps it.
                    dueDateText.setText(formatDueDate(dateString));
                    dueDateValue = dateString;
                    return;
                default:
                    return;
            }
        }
        // Only reached for selectType 0. The saved due date is compared with a string built from
        // DecodeTable keys and a masked short; equals throws if the saved value is null.
        if (taskFragment.getTaskData() != null) {
            String savedDueDate = (String) taskFragment.getTaskData().invoke(618077);
            short s2 = (short) (RandomSource.mask() ^ 0xffff8c6b);
            int[] is = new int["".length()];
            CharStream stream = new CharStream("");
            int i1 = 0;
            while (stream.hasNext()) {
                int i2 = stream.next();
                Codec codec = Codec.forChar(i2);
                is[i1] = codec.fromIndex(codec.toIndex(i2)
                        - (DecodeTable.KEYS[i1 % DecodeTable.KEYS.length] ^ s2 + i1));
                i1++;
            }
            if (savedDueDate.equals(new String(is, 0, i1))) {
                dueDateText.setText(R.string.task_due_date_nothing);
                return;
            }
        }
        // Clearing to an empty string is what marks "no due date" for the pickers and
        // formatDueDate.
        dueDateValue = "";
        dueDateText.setText(R.string.task_due_date_nothing);
    }

    @Override
    public void onProgressChanged(int selectType, int progress) {
        switch (this.progressState) {
            case -2:
                this.progressState = -1;
                return;
            case -1:
                this.progressState = STATE_IDLE;
                return;
            case STATE_IDLE:
                switch (selectType) {
                    case 0:
                        // Position 0 sets a computed progress string and status index 0.
                        this.progressValue = ObfuscatedStrings3.decode("",
                                (short) (SplitMixGenerator.mask() ^ 0xffffa6ea));
                        applyStatus(0);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        // Example: selectType 3 gives 3 * 25 = 75, stored as the string "75".
                        this.progressValue = String.valueOf(selectType * 25);
                        // In create mode status moves to index 1 only when it is not already 2, 3
                        // or 4, so a delayed, waiting or under-review status survives a partial
                        // progress pick; in edit mode it always moves to 1.
                        if (!taskFragment.mEditMode) {
                            if (this.statusIndex != 2
                                    && this.statusIndex != 3
                                    && this.statusIndex != 4) {
                                applyStatus(1);
                            }
                        } else {
                            applyStatus(1);
                        }
                        break;
                    // Sets a computed progress string and status index 5, then stores 5 in
                    // priorityValue, which lets a later status pick at positions 1 to 3 restore
                    // previousProgressValue.
                    case STATE_CUSTOM /*4*/: {
                        short s = (short) (SlotStore.mask() ^ 0x139c);
                        int[] is = new int["".length()];
                        CharStream stream = new CharStream("");
                        int i3 = 0;
                        while (stream.hasNext()) {
                            int i4 = stream.next();
                            Codec codec = Codec.forChar(i4);
                            int i5 = codec.toIndex(i4);
                            is[i3] = codec.fromIndex((DecodeTable.KEYS[i3 % DecodeTable.KEYS.length] ^ s + s + i3) + i5);
                            i3++;
                        }
                        this.progressValue = new String(is, 0, i3);
                        applyStatus(5);
                        this.priorityValue = STATE_PROGRESS_INPUT;
                        break;
                    }
                    // Typed percentage: exactly 0 maps to status 0, exactly 100 to status 4 and
                    // anything else to status 1, for example 40 gives 1. The value is stored
                    // without a range check, so 150 or -5 also give status 1.
                    case STATE_PROGRESS_INPUT /*5*/:
                        this.progressValue = String.valueOf(progress);
                        if (progress == 0) {
                            applyStatus(0);
                        } else if (progress == 100) {
                            applyStatus(4);
                        } else {
                            applyStatus(1);
                        }
                        break;
                    default:
                        break;
                }
                short s = (short) (RandomSource2.mask() ^ 0xffff8035);
                short s1 = (short) (RandomSource2.mask() ^ 0xfffff40b);
                int[] is = new int["".length()];
                CharStream stream1 = new CharStream("");
                int i3 = 0;
                while (stream1.hasNext()) {
                    int i4 = stream1.next();
                    Codec codec = Codec.forChar(i4);
                    is[i3] = codec.fromIndex((i3 * s1 ^ s) + codec.toIndex(i4));
                    i3++;
                }
                // The suffix is added only for display; progressValue stays without it, which
                // matters because the status dialog passes progressValue to Integer.parseInt.
                this.progressText.setText(this.progressValue + new String(is, 0, i3));
                return;
            // Consumes the callback that follows a forced change from the status dialog.
            case STATE_STATUS_DONE /*3*/:
                this.progressState = STATE_IDLE;
                return;
            default:
                return;
        }
    }

    /**
     * Builds the five project-task progress entries in the order 0, 25, 50, 75, 100, each label
     * read through a reflectively obtained Resources object and each key a computed string. List
     * positions line up with the onProgressChanged selectTypes: 0 resets, 1 to 3 give 25, 50 and
     * 75, and 4 takes the STATE_CUSTOM branch. Finally the progress label is wired to the list
     * dialog.
     */
    public void initProgressItems() {
        try {
            this.progressItems = new ArrayList();
            Context appContext = MDAppEX.getAppContext();
            short s = (short) (RandomSource.mask() ^ 0xffffe719);
            short s1 = (short) (RandomSource.mask() ^ 0xffff9d9a);
            int[] is = new int["".length()];
            CharStream stream = new CharStream("");
            int i = 0;
            while (stream.hasNext()) {
                int i1 = stream.next();
                Codec codec = Codec.forChar(i1);
                is[i] = codec.fromIndex(codec.toIndex(i1) - (s + i) - s1);
                i++;
            }
            Class<?> c = Class.forName(new String(is, 0, i));
            Class[] cs = new Class[0];
            Object[] os = new Object[0];
            short s2 = (short) (SplitMixGenerator.mask() ^ 0xffff920e);
            short s3 = (short) (SplitMixGenerator.mask() ^ 0xffffa34e);
            int[] is1 = new int["".length()];
            CharStream stream1 = new CharStream("");
            int i1 = 0;
            while (stream1.hasNext()) {
                int i2 = stream1.next();
                Codec codec = Codec.forChar(i2);
                int i3 = codec.toIndex(i2);
                is1[i1] = codec.fromIndex((DecodeTable.KEYS[i1 % DecodeTable.KEYS.length] ^ s2 + s2 + i1 * s3) + i3);
                i1++;
            }
            Method method = c.getMethod(new String(is1, 0, i1), cs);
            Object o;
            try {
                method.setAccessible(true);
                o = method.invoke(appContext, os);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // First entry, position 0, which onProgressChanged maps to status 0.
            String string = ((Resources) o).getString(R.string.task_progress_zero);
            String s4 = DocFileUtils.unscramble("", (short) (RandomSource.mask() ^ 0xffff82b4));
            this.progressItems.add(new LabelEntry(string, s4));
            Context appContext1 = MDAppEX.getAppContext();
            Class<?> c1 = Class.forName(ObfuscatedStrings3.unscramble("",
                    (short) (RandomSource.mask() ^ 0xffff86a1)));
            Class[] cs1 = new Class[0];
            Object[] os1 = new Object[0];
            short s5 = (short) (SplitMixGenerator.mask() ^ 0xffff8cab);
            short s6 = (short) (SplitMixGenerator.mask() ^ 0xffff8c78);
            int[] is2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int i2 = 0;
            while (stream2.hasNext()) {
                int i3 = stream2.next();
                Codec codec = Codec.forChar(i3);
                is2[i2] = codec.fromIndex(codec.toIndex(i3)
                        - (DecodeTable.KEYS[i2 % DecodeTable.KEYS.length] ^ i2 * s6 + s5));
                i2++;
            }
            Method method1 = c1.getMethod(new String(is2, 0, i2), cs1);
            Object o1;
            try {
                method1.setAccessible(true);
                o1 = method1.invoke(appContext1, os1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String string1 = ((Resources) o1).getString(R.string.task_progress_25);
            short s7 = (short) (SplitMixGenerator.mask() ^ 0xffffbea4);
            short s8 = (short) (SplitMixGenerator.mask() ^ 0xffffa33a);
            int[] is3 = new int["".length()];
            CharStream stream3 = new CharStream("");
            int i3 = 0;
            while (stream3.hasNext()) {
                int i4 = stream3.next();
                Codec codec = Codec.forChar(i4);
                is3[i3] = codec.fromIndex(codec.toIndex(i4) - (s7 + i3) + s8);
                i3++;
            }
            String s9 = new String(is3, 0, i3);
            // Position 1, giving progress 25 in onProgressChanged.
            this.progressItems.add(new LabelEntry(string1, s9));
            Context appContext2 = MDAppEX.getAppContext();
            Class<?> c2 = Class.forName(BundleParser.unscramble("",
                    (short) (RandomSource.mask() ^ 0xffffcd0c), (short) (RandomSource.mask() ^ 0xffffac3c)));
            Class[] cs2 = new Class[0];
            Object[] os2 = new Object[0];
            short s10 = (short) (RandomSource2.mask() ^ 0xfffff2bd);
            short s11 = (short) (RandomSource2.mask() ^ 0xffff8340);
            int[] is4 = new int["".length()];
            CharStream stream4 = new CharStream("");
            int i4 = 0;
            while (stream4.hasNext()) {
                int i5 = stream4.next();
                Codec codec = Codec.forChar(i5);
                is4[i4] = codec.fromIndex(s10 + i4 + codec.toIndex(i5) + s11);
                i4++;
            }
            Method method2 = c2.getMethod(new String(is4, 0, i4), cs2);
            Object o2;
            try {
                method2.setAccessible(true);
                o2 = method2.invoke(appContext2, os2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String string2 = ((Resources) o2).getString(R.string.task_progress_50);
            short s12 = (short) (RuntimeState.mask() ^ 0xffff8535);
            int[] is5 = new int["".length()];
            CharStream stream5 = new CharStream("");
            int i5 = 0;
            while (stream5.hasNext()) {
                int i6 = stream5.next();
                Codec codec = Codec.forChar(i6);
                is5[i5] = codec.fromIndex(codec.toIndex(i6) - (s12 ^ i5));
                i5++;
            }
            String s13 = new String(is5, 0, i5);
            // Position 2, giving progress 50.
            this.progressItems.add(new LabelEntry(string2, s13));
            Context appContext3 = MDAppEX.getAppContext();
            Class<?> c3 = Class.forName(ObfuscatedStrings3.unshift("",
                    (short) (MersenneRandom.mask() ^ 0x1225)));
            Class[] cs3 = new Class[0];
            Object[] os3 = new Object[0];
            short s14 = (short) (RandomSource2.mask() ^ 0xfffff856);
            int[] is6 = new int["".length()];
            CharStream stream6 = new CharStream("");
            int i6 = 0;
            while (stream6.hasNext()) {
                int i7 = stream6.next();
                Codec codec = Codec.forChar(i7);
                is6[i6] = codec.fromIndex(codec.toIndex(i7) - (s14 + i6));
                i6++;
            }
            Method method3 = c3.getMethod(new String(is6, 0, i6), cs3);
            Object o3;
            try {
                method3.setAccessible(true);
                o3 = method3.invoke(appContext3, os3);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String string3 = ((Resources) o3).getString(R.string.task_progress_75);
            String s15 = ObfuscatedStrings3.unmask("", (short) (RandomSource.mask() ^ 0xffff9a40));
            // Position 3, giving progress 75.
            this.progressItems.add(new LabelEntry(string3, s15));
            Context appContext4 = MDAppEX.getAppContext();
            short s16 = (short) (MersenneRandom.mask() ^ 0x42f6);
            short s17 = (short) (MersenneRandom.mask() ^ 0x4961);
            int[] is7 = new int["".length()];
            CharStream stream7 = new CharStream("");
            int i7 = 0;
            while (stream7.hasNext()) {
                int i8 = stream7.next();
                Codec codec = Codec.forChar(i8);
                is7[i7] = codec.fromIndex(codec.toIndex(i8) - (i7 * s17 ^ s16));
                i7++;
            }
            Class<?> c4 = Class.forName(new String(is7, 0, i7));
            Class[] cs4 = new Class[0];
            Object[] os4 = new Object[0];
            Method method4 = c4.getMethod(CryptoUtils.unscramble("", (short) (RuntimeState.mask() ^ 0xffff815f)), cs4);
            Object o4;
            try {
                method4.setAccessible(true);
                o4 = method4.invoke(appContext4, os4);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String string4 = ((Resources) o4).getString(R.string.task_progress_100);
            short s18 = (short) (MersenneRandom.mask() ^ 0xd84);
            int[] is8 = new int["".length()];
            CharStream stream8 = new CharStream("");
            int i8 = 0;
            while (stream8.hasNext()) {
                int i9 = stream8.next();
                Codec codec = Codec.forChar(i9);
                is8[i8] = codec.fromIndex(codec.toIndex(i9)
                        - (DecodeTable.KEYS[i8 % DecodeTable.KEYS.length] ^ s18 + i8));
                i8++;
            }
            String s19 = new String(is8, 0, i8);
            // Position 4, the last entry, which the STATE_CUSTOM case turns into status 5 and
            // which the status dialog pre-selects for status 5.
            this.progressItems.add(new LabelEntry(string4, s19));
            // Replaces nothing set earlier, since initItems returns before installing the
            // typed-input handler in this mode.
            this.progressText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TaskWriteGeneralInfoBaseFragment.this.showProgressDialog();
                }
            });
        } catch (Throwable undeclared) {
            // Same undeclared rethrow as initItems, so a failed lookup surfaces as the original
            // exception.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * List-dialog callback: records the tapped position and refreshes groupText from that entry's
     * label.
     */
    private void onGroupSelected(int index, SettingItemDialog.ListDialogAdapter adapter) {
        this.groupIndex = index;
        this.groupText.setText((String) this.groupItems.get(this.groupIndex).invoke(527918));
    }

    /**
     * List-dialog callback for priority: records the position, which the next showPriorityDialog
     * pre-checks, and refreshes priorityText.
     */
    private void onPrioritySelected(int index, SettingItemDialog.ListDialogAdapter adapter) {
        this.priorityIndex = index;
        this.priorityText.setText((String) this.priorityItems.get(this.priorityIndex).invoke(515042));
    }

    /**
     * Keeps statusIndex and statusText in step; index must lie within statusItems, 0 to 5, or get
     * throws IndexOutOfBoundsException.
     */
    private void applyStatus(int index) {
        this.statusIndex = index;
        this.statusText.setText((String) this.statusItems.get(this.statusIndex).invoke(115886));
    }

    /**
     * Static entry point that applies a status the same way as the instance callers, for code
     * holding only a fragment reference.
     */
    public static void applyStatusOf(TaskWriteGeneralInfoBaseFragment fragment, int index) {
        fragment.applyStatus(index);
    }

    /**
     * Notifies the tab listener, hides the soft keyboard for the compose fragment's window, then
     * pushes the picker over R.id.details through taskFragment's fragment manager. Project-task
     * mode gets TaskWriteDueDateFragmentProjectTask with the raw and current values and the
     * edit-mode flag; the other mode gets TaskWriteDueDateFragment with only the current value.
     * The chosen picker reports back through the listener methods implemented here.
     */
    public void showDueDatePicker() {
        try {
            // tabListener must be non-null here, since the call is made on it directly.
            getTabListener().onTabSelected();

            Context context = getContext();
            short s = (short) (SplitMixGenerator.mask() ^ 0xffff997d);
            int[] is = new int["".length()];
            CharStream stream = new CharStream("");
            int i = 0;
            while (stream.hasNext()) {
                int i1 = stream.next();
                Codec codec = Codec.forChar(i1);
                int i2 = codec.toIndex(i1);
                is[i] = codec.fromIndex((DecodeTable.KEYS[i % DecodeTable.KEYS.length] ^ s + s + i) + i2);
                i++;
            }
            String s1 = new String(is, 0, i);
            short s2 = (short) (RuntimeState.mask() ^ 0xffff974b);
            int[] is1 = new int["".length()];
            CharStream stream1 = new CharStream("");
            int i1 = 0;
            while (stream1.hasNext()) {
                int i2 = stream1.next();
                Codec codec = Codec.forChar(i2);
                is1[i1] = codec.fromIndex(s2 + i1 + codec.toIndex(i2));
                i1++;
            }
            // Class, parameter type and method name are all resolved at runtime; the one-argument
            // method is invoked on the context with s1 and the result is used as
            // InputMethodManager.
            Class<?> c = Class.forName(new String(is1, 0, i1));
            Class[] cs = new Class[1];
            short s3 = (short) (SlotStore.mask() ^ 0x25fc);
            short s4 = (short) (SlotStore.mask() ^ 0x7bab);
            int[] is2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int i2 = 0;
            while (stream2.hasNext()) {
                int i3 = stream2.next();
                Codec codec = Codec.forChar(i3);
                is2[i2] = codec.fromIndex((i2 * s4 ^ s3) + codec.toIndex(i3));
                i2++;
            }
            cs[0] = Class.forName(new String(is2, 0, i2));
            Object[] os = {s1};
            Method method = c.getMethod(BufferAndMathUtils.decode("", (short) (MersenneRandom.mask() ^ 0x30e9),
                    (short) (MersenneRandom.mask() ^ 0x45f0)), cs);
            Object o;
            try {
                method.setAccessible(true);
                o = method.invoke(context, os);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            InputMethodManager imm = (InputMethodManager) o;
            // STATE_IDLE is 0 and serves here only as the flags argument; taskFragment's view must
            // exist to supply a window token.
            imm.hideSoftInputFromWindow(this.taskFragment.getView().getWindowToken(), STATE_IDLE);

            Fragment datePickerFragment;
            if (MDApp.isSupportProjectTask()) {
                datePickerFragment = TaskWriteDueDateFragmentProjectTask.createWithOptions(this, this.dueDateRaw,
                        this.dueDateValue, false, this.taskFragment.mEditMode);
            } else {
                datePickerFragment = TaskWriteDueDateFragment.newInstance(this, this.dueDateValue);
            }
            FragmentManager fragmentManager = this.taskFragment.getFragmentManager();
            PayloadLoader.ensureLoaded();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Being on the back stack lets Back close the picker and return to this screen.
            fragmentTransaction.addToBackStack(null);
            short s5 = (short) (MersenneRandom.mask() ^ 0x52d8);
            short s6 = (short) (MersenneRandom.mask() ^ 0x4ba0);
            int[] is3 = new int["".length()];
            CharStream stream3 = new CharStream("");
            int i3 = 0;
            while (stream3.hasNext()) {
                int i4 = stream3.next();
                Codec codec = Codec.forChar(i4);
                int i5 = codec.toIndex(i4);
                is3[i3] = codec.fromIndex((DecodeTable.KEYS[i3 % DecodeTable.KEYS.length] ^ s5 + s5 + i3 * s6) + i5);
                i3++;
            }
            // The tag comes from a string built from DecodeTable keys and masked shorts.
            fragmentTransaction.add(R.id.details, datePickerFragment, new String(is3, 0, i3));
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Shows one row per group with the current groupIndex pre-checked; a row tap goes to
     * onGroupSelected. It is reached only through the listener initGroupItems installs for a
     * non-empty list, so get(groupIndex) has an entry to check.
     */
    public void showGroupDialog() {
        ArrayList listItems = new ArrayList();
        for (int i = 0; i < this.groupItems.size(); i++) {
            listItems.add(new SettingItemDialog.SettingItemContents(12,
                    (String) this.groupItems.get(i).invoke(457100)));
        }
        ((SettingItemDialog.SettingItemContents) listItems.get(this.groupIndex)).setChecked2(true);
        SettingItemDialog.showSettingListDialog(getContext(), this.taskFragment.getFragmentManager(), listItems,
                getString(R.string.task_title_group), null, null,
                (position, listDialogAdapter) -> onGroupSelected(position, listDialogAdapter));
    }

    /**
     * Shows one row per priority with an icon chosen from the entry's key and priorityIndex
     * pre-checked; a row tap goes to onPrioritySelected.
     */
    public void showPriorityDialog() {
        ArrayList listItems = new ArrayList();
        for (int i = 0; i < this.priorityItems.size(); i++) {
            SettingItemDialog.SettingItemContents item = new SettingItemDialog.SettingItemContents(12,
                    (String) this.priorityItems.get(i).invoke(489290));
            // Keys equal to one computed marker get the low icon, keys equal to another get the
            // high icon, and every other key gets the medium icon.
            if (((String) this.priorityItems.get(i).invoke(135199))
                    .equals(DocFileUtils.unscramble("", (short) (SeedGenerator.mask() ^ 0x15e6)))) {
                item.setIcon(getResources().getDrawable(R.drawable.task_ic_priority_low));
            } else if (((String) this.priorityItems.get(i).invoke(19315))
                    .equals(ObfuscatedStrings3.unscramble("", (short) (RandomSource3.mask() ^ 0x55f5)))) {
                item.setIcon(getResources().getDrawable(R.drawable.task_ic_priority_high));
            } else {
                item.setIcon(getResources().getDrawable(R.drawable.task_ic_priority_medium));
            }
            listItems.add(item);
        }
        ((SettingItemDialog.SettingItemContents) listItems.get(this.priorityIndex)).setChecked2(true);
        SettingItemDialog.showSettingList(getContext(), this.taskFragment.getFragmentManager(), listItems,
                getString(R.string.task_edit_priority), null, null,
                (position, listDialogAdapter) -> onPrioritySelected(position, listDialogAdapter));
    }

    /**
     * Builds a list dialog from statusItems with statusIndex checked. A row tap applies the
     * status, then adjusts progress: position 0 forces the value s1 with progressIndex 0, position
     * 5 saves the current progress and forces s3 with progressIndex 4, position 4 replaces s3 with
     * s1, and positions 1 to 3 restore previousProgressValue when priorityValue lies outside 0 to
     * 4. Each forced rewrite sets progressState to STATE_STATUS_DONE so the echoed progress
     * callback is swallowed.
     */
    public void showStatusDialog() {
        ArrayList<SettingItemDialog.SettingItemContents> listItems = new ArrayList<>();
        for (int i = 0; i < this.statusItems.size(); i++) {
            listItems.add(new SettingItemDialog.SettingItemContents(12,
                    (String) this.statusItems.get(i).invoke(502166)));
        }
        listItems.get(this.statusIndex).setChecked2(true);
        SettingItemDialog.ListDialogAdapter adapter = new SettingItemDialog.ListDialogAdapter(getContext(), listItems);
        final AlertDialogFragment dialog = SettingItemDialog.newDialog(DialogType.LIST, DialogStyle.DEFAULT);
        RecyclerItemClickListener4 listener = new RecyclerItemClickListener4() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // Taps on child views other than the row are ignored and leave the dialog open.
                if (v.getId() != R.id.row_item_layout) {
                    return;
                }
                ((SettingItemDialog.ListDialogAdapter) recyclerView.getAdapter()).selectItem(position);
                // The status is applied before any progress rewrite, so statusText changes even
                // for taps that leave progress alone.
                applyStatus(position);
                String s = BundleParser.unscramble("", (short) (SlotStore.mask() ^ 0x7d6b),
                        (short) (SlotStore.mask() ^ 0x4c0f));
                String s1 = HashUtil.decode("", (short) (MersenneRandom.mask() ^ 0x561e),
                        (short) (MersenneRandom.mask() ^ 0x7cfe));
                TaskWriteGeneralInfoBaseFragment fragment = TaskWriteGeneralInfoBaseFragment.this;
                if (position != 0) {
                    if (position != 1 && position != 2 && position != 3) {
                        short s2 = (short) (RuntimeState.mask() ^ 0xffff953f);
                        int[] is = new int["".length()];
                        CharStream stream = new CharStream("");
                        int i1 = 0;
                        while (stream.hasNext()) {
                            int i2 = stream.next();
                            Codec codec = Codec.forChar(i2);
                            is[i1] = codec.fromIndex(codec.toIndex(i2) - (s2 ^ i1));
                            i1++;
                        }
                        String s3 = new String(is, 0, i1);
                        if (position != 4) {
                            if (position == 5) {
                                // Saved so that a later pick of positions 1 to 3 can restore it;
                                // progressIndex 4 is the last progressItems entry.
                                fragment.previousProgressValue = fragment.progressValue;
                                fragment.progressValue = s3;
                                fragment.progressState = STATE_STATUS_DONE;
                                fragment.progressIndex = 4;
                                fragment.progressText.setText(fragment.progressValue + s);
                            }
                        } else {
                            // Only progress equal to s3 is replaced with s1; any other progress is
                            // left as it was.
                            if (fragment.progressValue.equals(s3)) {
                                fragment.previousProgressValue = s1;
                                fragment.progressValue = s1;
                                fragment.progressState = STATE_STATUS_DONE;
                                fragment.progressText.setText(fragment.progressValue + s);
                            }
                            // Set even when progress was not rewritten, so the next
                            // onProgressChanged call is swallowed either way.
                            fragment.progressState = STATE_STATUS_DONE;
                        }
                    } else if (fragment.priorityValue != 1
                            && fragment.priorityValue != 2
                            && fragment.priorityValue != 3
                            && fragment.priorityValue != 4
                            && fragment.priorityValue != 0) {
                        // Restores the progress saved when status 5 was chosen.
                        fragment.progressValue = fragment.previousProgressValue;
                        // parseInt throws NumberFormatException if the restored text is not a
                        // plain integer; every branch of the chain below sets STATE_STATUS_DONE,
                        // so the parsed number only matters for that check.
                        int parseInt = Integer.parseInt(fragment.progressValue);
                        if (parseInt == 0) {
                            fragment.progressState = STATE_STATUS_DONE;
                        } else if (parseInt == 25) {
                            fragment.progressState = STATE_STATUS_DONE;
                        } else if (parseInt == 50) {
                            fragment.progressState = STATE_STATUS_DONE;
                        } else if (parseInt == 75) {
                            fragment.progressState = STATE_STATUS_DONE;
                        } else if (parseInt == 100) {
                            fragment.progressState = STATE_STATUS_DONE;
                        } else {
                            fragment.progressState = STATE_STATUS_DONE;
                        }
                        // Redraws the restored value with the same display suffix used elsewhere.
                        fragment.progressText.setText(fragment.progressValue + s);
                    }
                } else {
                    fragment.previousProgressValue = s1;
                    fragment.progressValue = s1;
                    fragment.progressState = STATE_STATUS_DONE;
                    fragment.progressIndex = 0;
                    fragment.progressText.setText(fragment.progressValue + s);
                }
                // Stored after the progress logic, so the check for positions 1 to 3 sees the
                // previous tap's position: tapping 5 and then 2 finds priorityValue 5, outside 0
                // to 4, and restores the saved progress.
                fragment.priorityValue = position;
                dialog.dismiss();
            }
        };
        // Only the title differs by mode; adapter and tap handling are the same.
        if (MDApp.isSupportProjectTask()) {
            SettingItemDialog.showDialog(getContext(), this.taskFragment.getFragmentManager(), dialog,
                    getResources().getString(R.string.task_title_status_write), null, null, adapter, listener);
            return;
        }
        SettingItemDialog.showDialog(getContext(), this.taskFragment.getFragmentManager(), dialog,
                getResources().getString(R.string.task_title_status_write_v7), null, null, adapter, listener);
    }

    /**
     * Notifies the tab listener, hides the soft keyboard the same reflective way as
     * showDueDatePicker, then pushes TaskWriteProgressFragment over R.id.details with the current
     * progressValue; the fragment reports back through onProgressChanged.
     */
    public void showProgressInput() {
        try {
            getTabListener().onTabSelected();

            Context context = getContext();
            String s = ReflectionStrings.unmask("", (short) (RandomSource2.mask() ^ 0xffffdb82),
                    (short) (RandomSource2.mask() ^ 0xfffff65b));
            Class<?> c = Class.forName(ReflectionStrings.unscramble("", (short) (SeedGenerator.mask() ^ 0x5b71),
                    (short) (SeedGenerator.mask() ^ 0x5338)));
            Class[] cs = new Class[1];
            short s1 = (short) (RandomSource.mask() ^ 0xffffae14);
            short s2 = (short) (RandomSource.mask() ^ 0xffffe922);
            int[] is = new int["".length()];
            CharStream stream = new CharStream("");
            int i = 0;
            while (stream.hasNext()) {
                int i1 = stream.next();
                Codec codec = Codec.forChar(i1);
                is[i] = codec.fromIndex(s1 + i + codec.toIndex(i1) - s2);
                i++;
            }
            cs[0] = Class.forName(new String(is, 0, i));
            Object[] os = {s};
            Method method = c.getMethod(HashUtil.decode("",
                    (short) (RandomSource.mask() ^ 0xffffacad), (short) (RandomSource.mask() ^ 0xffffa729)), cs);
            Object o;
            try {
                method.setAccessible(true);
                o = method.invoke(context, os);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            InputMethodManager imm = (InputMethodManager) o;
            // Needs taskFragment's view to exist for the window token; 0 is the flags argument.
            imm.hideSoftInputFromWindow(this.taskFragment.getView().getWindowToken(), STATE_IDLE);

            Fragment progressFragment = TaskWriteProgressFragment.newInstance(this, this.progressValue);
            FragmentManager fragmentManager = this.taskFragment.getFragmentManager();
            PayloadLoader.ensureLoaded();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.addToBackStack(null);
            // Tag from IoUtils.decode with a masked seed; added on top of the back stack so Back
            // closes the picker.
            fragmentTransaction.add(R.id.details, progressFragment,
                    IoUtils.decode("", (short) (RandomSource3.mask() ^ 0x5191)));
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Lists progressItems with progressIndex pre-checked. A row tap records the position, forces
     * progressState to STATE_IDLE and calls onProgressChanged directly with the position as
     * selectType, so the pick is applied at once whatever swallow state was pending. The -1
     * progress argument is not read, since positions 0 to 4 never reach the STATE_PROGRESS_INPUT
     * case.
     */
    public void showProgressDialog() {
        ArrayList<SettingItemDialog.SettingItemContents> listItems = new ArrayList<>();
        for (int i = 0; i < this.progressItems.size(); i++) {
            listItems.add(new SettingItemDialog.SettingItemContents(12,
                    (String) this.progressItems.get(i).invoke(540794)));
        }
        listItems.get(this.progressIndex).setChecked2(true);
        final SettingItemDialog.ListDialogAdapter adapter = new SettingItemDialog.ListDialogAdapter(getContext(), listItems);
        final AlertDialogFragment dialog = SettingItemDialog.newDialog(DialogType.LIST, DialogStyle.DEFAULT);
        RecyclerItemClickListener4 listener = new RecyclerItemClickListener4() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                if (v.getId() == R.id.row_item_layout) {
                    ((SettingItemDialog.ListDialogAdapter) recyclerView.getAdapter()).selectItem(position);
                    TaskWriteGeneralInfoBaseFragment.this.progressIndex = position;
                    TaskWriteGeneralInfoBaseFragment.this.progressState = STATE_IDLE;
                    TaskWriteGeneralInfoBaseFragment.this.onProgressChanged(position, -1);
                    dialog.dismiss();
                }
            }
        };
        SettingItemDialog.showDialog(getContext(), this.taskFragment.getFragmentManager(), dialog,
                getResources().getString(R.string.task_title_progress), null, null, adapter, listener);
    }

    @Override
    public void onDatesSelected(String rawDateSelected, String dueDate) {
        String tempDueDate;

        if (dueDate.isEmpty()) {
            tempDueDate = getString(R.string.task_due_date_nothing);
        } else {
            String startDate = "";
            String endDate = "";
            if (taskFragment.mEditMode) {
                startDate = (String) taskData.invoke(502199);
                endDate = (String) taskData.invoke(527937);
            }
            tempDueDate = (String) TaskTextFormatter.dispatchStatic(373420, getContext(), rawDateSelected, dueDate,
                    startDate, endDate);
        }

        // Stored even when dueDate is empty, so clearing the date also clears the value the picker
        // reopens with.
        dueDateRaw = rawDateSelected;
        dueDateValue = dueDate;
        dueDateText.setText(tempDueDate);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
