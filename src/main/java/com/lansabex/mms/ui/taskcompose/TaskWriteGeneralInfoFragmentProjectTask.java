/*
 * Extends the general-info tab of the task compose screen for tasks that belong to a project. On
 * view creation it shows the project block and retitles sections. initItems then fills in the
 * project name from the listener's project list and builds a second group picker from the task
 * groups that ServiceHub loads. onAttach starts a ProjectRequest whose messages arrive on a
 * Handler. Action 0 splits the loaded entries into two lists, derives a save mode from ownership,
 * membership and the fragment's flags, and then hides or disables views to match. saveGeneralInfo
 * writes both selected groups into the TaskReport.
 */
package com.lansabex.mms.ui.taskcompose;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.data.tasks.TasksGroupInfo;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.ui.AttachmentInfo3;
import app.ui.BaseSeed;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.DecodeTable;
import app.ui.KeyDecoder;
import app.ui.LabelEntry;
import app.ui.MaskSeed;
import app.ui.NameDecoder;
import app.ui.OffsetSeed;
import app.ui.P2pSettings;
import app.ui.ProjectRequest;
import app.ui.SaltSeed;
import app.ui.ServiceHub;
import app.ui.ShiftSeed;
import app.ui.StringDecoder;
import app.ui.TaskGroupData;
import app.ui.TaskReport;
import app.ui.ThemeResources;

public class TaskWriteGeneralInfoFragmentProjectTask extends TaskWriteGeneralInfoFragment {

    /**
     * Values returned by getSaveMode. applyMode hides the project views for MODE_NONE and
     * MODE_LOCKED_ALL, and disables editing for MODE_PROJECT_ONLY.
     */
    public static final int MODE_NONE         = 0;
    public static final int MODE_MEMBER       = 1;
    public static final int MODE_OWNER        = 2;
    public static final int MODE_WORKER       = 3;
    public static final int MODE_MY_GROUP     = 4;
    public static final int MODE_PROJECT_ONLY = 5;
    public static final int MODE_READ_ONLY    = 6;
    public static final int MODE_LOCKED_ALL   = 7;

    public TextView projectNameView;
    public ArrayList<LabelEntry> projectItems;
    /**
     * The entry of projectList whose id equals projectKey. It is left unchanged when no entry
     * matches.
     */
    public TaskGroupData selectedProject;
    public ProjectRequest projectLoader;
    public String projectKey;
    /**
     * One LabelEntry per task group, in the order ServiceHub returned them, so selectedGroupIndex
     * indexes this list directly.
     */
    public ArrayList<LabelEntry> groupItems2;
    public TextView groupSpinner;
    /**
     * Starts at 0. It is moved by initGroupSpinner to the task's current group and by
     * onGroupSelected2 to the user's choice.
     */
    public int selectedGroupIndex = 0;

    public boolean firstLoad = true;
    /**
     * Set by splitProjects. Once true it is never cleared there, so later entries and later loads
     * cannot turn it back off.
     */
    public boolean hasOwnProject = false;
    public boolean hasOtherProject = false;
    public int projectIndex;
    public ArrayList<TaskGroupData> projectList;
    /**
     * Entries whose flag read by splitProjects is nonzero. otherProjects holds those whose flag is
     * 0.
     */
    public ArrayList<AttachmentInfo3> myProjects;
    public ArrayList<AttachmentInfo3> otherProjects;

    /**
     * Passes everything to the parent. The project state is filled in later by initItems and
     * onAttach.
     */
    public TaskWriteGeneralInfoFragmentProjectTask(TaskWriteFragment fragment, TaskReport taskData, ArrayList<TasksGroupInfo> groupItems, ArrayList<EmailAddressInfo> emailAddresses, boolean isNewTask, TaskWriteTabFragmentListener tabFragmentListener) {
        super(fragment, taskData, groupItems, emailAddresses, isNewTask, tabFragmentListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent sets rootView, which setupProjectViews reads, so this call must come first.
        super.onCreateView(inflater, container, savedInstanceState);

        setupProjectViews();
        return this.rootView;
    }

    @Override
    public void initViews() {
        super.initViews();

        // loadProjectList writes into this view, so it must be looked up before initItems runs.
        projectNameView = (TextView)this.rootView.findViewById(R.id.task_write_project_name);
    }

    private void setupProjectViews() {
        // 프로젝트 layout 보여지기.
        (this.rootView.findViewById(R.id.task_write_project_layout)).setVisibility(View.VISIBLE);
        // 프로젝트 layout의 상단과 하단 선.
        (this.rootView.findViewById(R.id.task_write_project_space_divider_line)).setVisibility(View.VISIBLE);
        // "태스크" 텍스트를 "프로젝트"로 변경.
        TextView groupTitleTV = (TextView)this.rootView.findViewById(R.id.task_write_group_title);
        groupTitleTV.setText(R.string.task_title_project);
        (this.rootView.findViewById(R.id.task_write_group_space_divider_line)).setVisibility(View.VISIBLE);
        (this.rootView.findViewById(R.id.task_write_group_space_divider)).setVisibility(View.VISIBLE);

        // [기타] > [공동작업자 추가] 구역이 [관련 태스크 북마크하기] 로 바뀐다.
        TextView title = (TextView)this.rootView.findViewById(R.id.task_write_detail_title);
        title.setText(R.string.task_title_bookmark_task);
        // [공동작업자 추가] 버튼은 보여지지 않는다.
        (this.rootView.findViewById(R.id.task_write_co_work_layout)).setVisibility(View.GONE);
        // [대상 태스크그룹] Spinner 를 보여준다.
        (this.rootView.findViewById(R.id.task_write_my_group_layout)).setVisibility(View.VISIBLE);
    }

    @Override
    public void notifyEditedState() {
        // The cast throws ClassCastException unless taskFragment is a
        // TaskWriteProjectTaskFragment. selectedProject is passed as it stands and may be null if
        // loadProjectList found no match.
        TaskWriteProjectTaskFragment projectFragment = (TaskWriteProjectTaskFragment)taskFragment;
        short key1 = (short) (BaseSeed.get() ^ 0xe50);
        short key2 = (short) (BaseSeed.get() ^ 0x980);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            codes[index] = codec.fromValue(key1 + index + codec.toValue(ch) + key2);
            index++;
        }
        projectFragment.openReceiverAddList(new String(codes, 0, index), selectedProject);
    }

    @Override
    public void initItems() {
        super.initItems();

        // The project list is loaded before the group picker is built. Each part uses separate
        // fields.
        loadProjectList();
        initGroupSpinner();
    }

    @Override
    public String getSelectedGroupId() {
        // Returns an empty string when there is no task data, so callers never get null from this
        // branch.
        if (null != this.taskData)
            return (String)this.taskData.invoke(238246);
        else
            return "";
    }

    private void initGroupSpinner() {
        // If several groups share the task's id, the last match wins. If none matches, the index
        // keeps its earlier value, 0 at first. For example, with groups A, B, C and a task in B,
        // the index becomes 1.
        groupSpinner = (TextView) rootView.findViewById(R.id.task_write_my_spinner_group);

        groupItems2 = new ArrayList<>();
        ArrayList<TasksGroupInfo> tasksGroups = ServiceHub.getInstance().loadTaskGroups(MDApp.getAppContext());
        String projectId = "";
        if (null != taskData) {
            projectId = (String) taskData.invoke(592323);
        }

        for (int i = 0; i < tasksGroups.size(); ++i) {
            if (tasksGroups.get(i).getGroupId().equals(projectId)) {
                selectedGroupIndex = i;
            }
            groupItems2.add(new LabelEntry(tasksGroups.get(i).getGroupName(), tasksGroups.get(i).getGroupId()));
        }

        // With no groups, the label and the click listener stay unset. The dialog can therefore
        // only open on a non-empty list, which showGroupDialog2 relies on.
        if (groupItems2.size() > 0) {
            groupSpinner.setText((String) (groupItems2.get(selectedGroupIndex).invoke(302588)));
            groupSpinner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showGroupDialog2();
                }
            });
        }
    }

    @Override
    public void saveGeneralInfo(TaskReport taskData) {
        super.saveGeneralInfo(taskData);

        // Both indices must be in range before anything is written. For example, 3 picker groups
        // with selectedGroupIndex 2 pass the first check. Otherwise a warning at level 5 is
        // logged, and these four fields keep whatever the parent's save left in them.
        if (groupItems2.size() > selectedGroupIndex && groupItems.size() > groupIndex ) {
            taskData.invoke(547331, (String) groupItems2.get(selectedGroupIndex).invoke(77257));
            taskData.invoke(199680, (String) groupItems2.get(selectedGroupIndex).invoke(90134));
            // The first two calls store the picker group read from groupItems2. These two store
            // the parent's group at groupIndex.
            taskData.invoke(51619, (String) groupItems.get(groupIndex).invoke(521479));
            taskData.invoke(540908, (String) groupItems.get(groupIndex).invoke(521480));
        } else {
            short key1 = (short) (ShiftSeed.get() ^ 0xffffb81c);
            short key2 = (short) (ShiftSeed.get() ^ 0xffffedc1);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[index] = codec.fromValue(key1 + index + codec.toValue(ch) - key2);
                index++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, index), 5);
        }
    }

    /**
     * Builds one dialog row per group and checks the current one. get(selectedGroupIndex) needs a
     * non-empty list, which the click listener's guard ensures.
     */
    private void showGroupDialog2() {
        ArrayList<SettingItemDialog.SettingItemContents> contents = new ArrayList<>();
        for (int i = 0; i < groupItems2.size(); ++i) {
            contents.add(new SettingItemDialog.SettingItemContents(12, (String) groupItems2.get(i).invoke(399158)));
        }
        contents.get(selectedGroupIndex).setChecked2(true);
        SettingItemDialog.showSettingList(getContext(), taskFragment.getFragmentManager(), contents, getString(R.string.my_group), null, null,
                (position, adapter) -> onGroupSelected2(position, adapter));
    }

    private void onGroupSelected2(int position, SettingItemDialog.ListDialogAdapter ignore) {
        // Only the index and label change here. The task data is updated later, when
        // saveGeneralInfo reads this index.
        selectedGroupIndex = position;
        groupSpinner.setText((String) groupItems2.get(position).invoke(515042));
    }

    private void loadProjectList() {
        projectItems = new ArrayList<>();
        // Runs only when taskFragment implements the project listener. Otherwise projectList and
        // selectedProject stay unset.
        if (this.taskFragment instanceof TaskWriteProjectTaskFragmentListener) {
            TaskWriteProjectTaskFragmentListener projectListener = (TaskWriteProjectTaskFragmentListener) this.taskFragment;

            this.projectList = projectListener.getProjectList();
            this.projectKey = projectListener.getProjectId();
            // A linear search that stops at the first id match.
            for (int i = 0; i < this.projectList.size(); i++) {
                if (((String) this.projectList.get(i).dispatch(77265)).equals(this.projectKey)) {
                    this.selectedProject = this.projectList.get(i);
                    break;
                }
            }
            // Needs a matching project from the loop above, since selectedProject is dereferenced
            // here.
            this.projectNameView.setText((String) this.selectedProject.dispatch(495736));
            int color = ((Integer) ThemeResources.getInstance().invoke(296152, getContext(), Integer.valueOf(R.attr.smallToolBarBorder))).intValue();
            this.projectNameView.setTextColor(color);
        }
    }

    /**
     * The checks run in a fixed order and the first match wins. For example, hasOwnProject with
     * the user as a member returns MODE_MEMBER whatever the flags are. A member with editable
     * false and writeable true passes no check, because the hasOtherProject checks require a
     * non-member, so it gets the final MODE_READ_ONLY.
     */
    public int getSaveMode() {
        // 내가 멤버인가, 내가 owner 인가.
        boolean userIsMember = isCurrentUserMember();
        // The owner string is read from the task's settings object and compared with a value from
        // the app config.
        String pjnOwner = (String) ((P2pSettings)this.taskData.invoke(618085)).invoke(148077);
        IConfigApp instance = IConfigApp.getInstance();
        boolean userIsOwner = pjnOwner.equals(instance.getString(
                StringDecoder.decode("", (short) (MaskSeed.get() ^ 0xffff8b9f), (short) (MaskSeed.get() ^ 0xffffe005))));

        if (hasOwnProject && !userIsOwner && !userIsMember) {
            return MODE_NONE;
        }
        if (hasOwnProject && (userIsOwner || userIsMember)) {
            return MODE_MEMBER;
        }

        // editable comes from whether sub-tasks are shown, and writeable from whether attachments
        // can be added.
        boolean editable = taskFragment.getShowSubTasks();
        boolean writeable = taskFragment.getCanAddAttachments();

        if (userIsOwner && editable && writeable) {
            return MODE_OWNER;
        }

        if (userIsMember && editable && !writeable) {
            return MODE_WORKER;
        }

        if (userIsMember && editable&& writeable) {
            return MODE_MY_GROUP;
        }

        if (userIsMember && !editable && !writeable) {
            return MODE_PROJECT_ONLY;
        }

        if (hasOtherProject && !userIsOwner && !userIsMember && !editable) {
            return MODE_READ_ONLY;
        }

        if (hasOtherProject && !userIsOwner && !userIsMember && editable) {
            return MODE_LOCKED_ALL;
        }

        return MODE_READ_ONLY;
    }

    /**
     * Returns true as soon as any address tag equals the config value. An empty address list gives
     * false. The config value is looked up again for each address.
     */
    private boolean isCurrentUserMember() {
        for (EmailAddressInfo addressInfo : this.emailAddresses) {
            IConfigApp instance2 = IConfigApp.getInstance();
            short key1 = (short) (SaltSeed.get() ^ 0xffffad3b);
            short key2 = (short) (SaltSeed.get() ^ 0xffffebb5);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[index] = codec.fromValue(codec.toValue(ch) - (key1 + index) - key2);
                index++;
            }
            String myMailAddress = instance2.getString(new String(codes, 0, index));

            if (addressInfo.getTag().equals(myMailAddress)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only project tasks start the loader, and it is always started with isManaged false.
        if (this.taskFragment.isProjectTask()) {
            this.projectKey = ((TaskWriteProjectTaskFragmentListener)this.taskFragment).getProjectId();
            startProjectLoader(this.projectKey, false);
        }
    }

    /**
     * Configures a new ProjectRequest and then gets a Looper by calling a no-argument static
     * method found by name through reflection. It registers a Handler on that Looper with
     * ServiceHub.syncMessages, so loader messages reach handleLoaderMessage. Any Throwable is
     * rethrown unchecked through sneakyThrow.
     */
    private void startProjectLoader(String projectId, boolean isManaged) {
        try {
            this.projectLoader = new ProjectRequest();
            this.projectLoader.invoke(502206, projectId, isManaged);
            ServiceHub serviceHub = ServiceHub.getInstance();
            Context appContext = MDApp.getAppContext();
            ProjectRequest loader = this.projectLoader;
            short key1 = (short) (MaskSeed.get() ^ 0xffffbd92);
            short key2 = (short) (MaskSeed.get() ^ 0xffffed32);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                int value = codec.toValue(ch);
                codes[index] = codec.fromValue((DecodeTable.keys[index % DecodeTable.keys.length] ^ key1 + key1 + index * key2) + value);
                index++;
            }
            // Looper 는 이름으로 찾은 static 메서드를 통해 얻는다.
            Class<?> targetClass = Class.forName(new String(codes, 0, index));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            Method declaredMethod = targetClass.getDeclaredMethod(NameDecoder.decode("",
                    (short) (OffsetSeed.get() ^ 0x2ef5)), paramTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the exception the target method
                // itself threw.
                throw e.getCause();
            }
            Looper looper = (Looper) result;
            // The anonymous Handler keeps a reference to this fragment for as long as ServiceHub
            // holds it.
            serviceHub.syncMessages(appContext, loader, new Handler(looper) {
                @Override
                public void handleMessage(Message msg) {
                    TaskWriteGeneralInfoFragmentProjectTask.this.handleLoaderMessage(msg);
                }
            });
            try {
                // Blocks the calling thread for 300 ms after registration. An interruption is only
                // printed, and the method returns normally.
                Thread.sleep(300L);
            } catch (InterruptedException iex) {
                iex.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void handleLoaderMessage(Message msg) {
        // The action code is read from the message bundle, not from msg.what. It is logged at
        // level 3 with a prefix.
        int action = msg.getData().getInt(KeyDecoder.decode("", (short) (BaseSeed.get() ^ 0x166a)));
        int what = msg.what;
        short key1 = (short) (ShiftSeed.get() ^ 0xffffcba2);
        short key2 = (short) (ShiftSeed.get() ^ 0xffffa3e5);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            codes[index] = codec.fromValue((index * key2 ^ key1) + codec.toValue(ch));
            index++;
        }
        String logPrefix = new String(codes, 0, index);
        IMDLog.push(MDApp.EMMPUSH_TAG, logPrefix + action, 3);

        switch (action) {
            // Only action 0 is handled, and other codes are ignored. splitProjects must run first
            // because getSaveMode reads the two flags it sets.
            case 0:
                splitProjects();
                applyMode();
                break;
        }
    }

    /**
     * The two branches are independent. For example, MODE_NONE with sub-tasks hidden both hides
     * the project views and disables editing. hideSpinnerIfNeeded runs in every case.
     */
    private void applyMode() {
        int mode = getSaveMode();
        if (mode == MODE_NONE || mode == MODE_LOCKED_ALL) {
            hideProjectViews();
        }

        // Editing is also disabled whenever sub-tasks are hidden, whatever the mode.
        if (mode == MODE_PROJECT_ONLY || !taskFragment.getShowSubTasks()) {
            // 편집 항목들을 disable 처리한다.
            disableEditing();

            short key1 = (short) (OffsetSeed.get() ^ 0x2c42);
            short key2 = (short) (OffsetSeed.get() ^ 0xfea);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[index] = codec.fromValue(codec.toValue(ch) - (DecodeTable.keys[index % DecodeTable.keys.length] ^ index * key2 + key1));
                index++;
            }
            // Marks the task data as read-only with a string built just above.
            this.taskData.readOnlyMarker = new String(codes, 0, index);
        }
        hideSpinnerIfNeeded();
    }

    public void hideSpinnerIfNeeded() {
        // Hides the group row for project tasks that already have a group name. taskGroupName must
        // not be null here.
        if (taskFragment.isProjectTask() && !this.taskData.taskGroupName.isEmpty()) {
            groupLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Dims each field title but keeps each spinner's text at the enabled color, then removes the
     * spinners' click listeners. It also hides the tabs, locks swiping, blocks sub-task input,
     * hides the repeat and reminder rows, and hides the attach menu.
     */
    private void disableEditing() {
        // disable color.
        int dimTextColor = ((Integer)ThemeResources.getInstance().invoke(508606, getContext(), R.attr.listItemTextDimColor)).intValue();
        // enable color.
        int textColor = ((Integer)ThemeResources.getInstance().invoke(566548, getContext(), R.attr.smallToolBarBorder)).intValue();

        // [태스크] 항목 (프로젝트 항목으로 바뀌어 있음)
        TextView title = (TextView)this.rootView.findViewById(R.id.task_write_group_title);
        title.setTextColor(dimTextColor);
        // [프로젝트] Spinner
        TextView projectGroupSpinner = (TextView)this.rootView.findViewById(R.id.task_write_spinner_group);
        projectGroupSpinner.setTextColor(textColor); // disable 되었으나 색상은 활성화 상태일 때와 동일해야 한다.
        projectGroupSpinner.setOnClickListener(null); // disable

        // [담당자] 항목
        TextView worker = (TextView)this.rootView.findViewById(R.id.task_write_worker_title);
        worker.setTextColor(dimTextColor);
        // [담당자] > [추가] 버튼
        TextView workerAdd = (TextView)this.rootView.findViewById(R.id.task_write_add_worker_text);
        workerAdd.setTextColor(textColor); // disable 되었으나 색상은 활성화 상태일 때와 동일해야 한다.
        workerAdd.setOnClickListener(null); // disable

        // [담당자] 추가 이미지
        View workerAddImg = (View)this.rootView.findViewById(R.id.task_write_add_worker_img);
        workerAddImg.setOnClickListener(null);

        // [상태] 항목
        TextView status = (TextView)this.rootView.findViewById(R.id.task_write_status_title);
        status.setTextColor(dimTextColor);
        // [상태] Spinner
        TextView statusSpinner = (TextView)this.rootView.findViewById(R.id.task_write_spinner_status);
        statusSpinner.setTextColor(textColor); // disable 되었으나 색상은 활성화 상태일 때와 동일해야 한다.
        statusSpinner.setOnClickListener(null); // disable

        // [만기일] 항목
        TextView due = (TextView)this.rootView.findViewById(R.id.task_write_due_date_title);
        due.setTextColor(dimTextColor);
        // [만기일] Spinner
        TextView dueSpinner = (TextView)this.rootView.findViewById(R.id.task_write_spinner_due_date);
        dueSpinner.setTextColor(textColor); // disable 되었으나 색상은 활성화 상태일 때와 동일해야 한다.
        dueSpinner.setOnClickListener(null); // disable
        // [만기일] 항목 OnClickListener disable 처리
        LinearLayout dueLayout = (LinearLayout)this.rootView.findViewById(R.id.task_write_set_due_date_layout);
        dueLayout.setOnClickListener(null);

        // [진행근황] 항목
        TextView progress = (TextView)this.rootView.findViewById(R.id.task_write_progress_title);
        progress.setTextColor(dimTextColor);
        // [진행근황] Spinner
        TextView progressSpinner = (TextView)this.rootView.findViewById(R.id.task_write_spinner_progress);
        progressSpinner.setTextColor(textColor); // disable 되었으나 색상은 활성화 상태일 때와 동일해야 한다.
        progressSpinner.setOnClickListener(null); // disable

        // [우선순위] 항목
        TextView priority = (TextView)this.rootView.findViewById(R.id.task_write_priority_title);
        priority.setTextColor(dimTextColor);
        // [우선순위] Spinner
        TextView prioritySpinner = (TextView)this.rootView.findViewById(R.id.task_write_spinner_priority);
        prioritySpinner.setTextColor(textColor); // disable 되었으나 색상은 활성화 상태일 때와 동일해야 한다.
        prioritySpinner.setOnClickListener(null); // disable

        // 프로젝트 구분선
        this.rootView.findViewById(R.id.task_write_project_upper_divider).setVisibility(View.VISIBLE);

        // disable by code.
        TaskWriteTabLayoutPhase2Task tabLayout = (TaskWriteTabLayoutPhase2Task)taskFragment.getTabLayout();
        tabLayout.setTabVisibility(View.GONE);
        tabLayout.viewPager.setSwipeLocked(true);
        tabLayout.setSubTaskInputEnabled(false);

        this.repeatOptionLayout.setVisibility(View.GONE);
        this.reminderLayout.setVisibility(View.GONE);

        addWorkerLayout.setOnClickListener(null);

        ((TaskWriteProjectTaskFragment)taskFragment).setAttachMenuVisible(false);
    }

    /**
     * Hides the repeat, reminder and detail sections and the target-group picker. The project name
     * row stays visible.
     */
    private void hideProjectViews() {
        repeatOptionLayout.setVisibility(View.GONE);
        reminderLayout.setVisibility(View.GONE);
        detailLayout.setVisibility(View.GONE);

        (this.rootView.findViewById(R.id.task_write_my_group_layout)).setVisibility(View.GONE);
    }

    /**
     * Rebuilds both lists from the loader's entries and compares each manager id with a config
     * value. For example, an entry with flag 0 whose manager equals that value goes to
     * otherProjects and sets hasOwnProject. An entry with a nonzero flag goes to myProjects and
     * can set hasOtherProject.
     */
    private void splitProjects() {
        List<AttachmentInfo3> projects = this.projectLoader.getEntries();
        this.otherProjects = new ArrayList<>();

        this.myProjects = new ArrayList<>();
        IConfigApp instance = IConfigApp.getInstance();
        short key = (short) (ShiftSeed.get() ^ 0xffff8cb4);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            codes[index] = codec.fromValue(codec.toValue(ch) - (key + key + key + index));
            index++;
        }
        String user = instance.getString(new String(codes, 0, index));
        for (AttachmentInfo3 project : projects) {
            String managerId = (String)project.dispatch(141639);
            if (((Integer)project.dispatch(527920)).intValue() == 0) {
                this.otherProjects.add(project);
                // The short-circuit keeps a true value from being overwritten by a later
                // non-matching entry.
                if (!this.hasOwnProject) {
                    this.hasOwnProject = managerId.equals(user);
                }
            } else {
                this.myProjects.add(project);
                if (!this.hasOtherProject) {
                    this.hasOtherProject = managerId.equals(user);
                }
            }
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass without being declared. The method
        // never returns normally, so callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
