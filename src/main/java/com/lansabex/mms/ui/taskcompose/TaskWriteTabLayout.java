/*
 * Builds the task-compose header and tab pager inside a LinearLayout. It binds the subject editor,
 * tab strip and pager from a supplied root view, then fills a pager adapter with a general-info
 * tab, a body tab and, when project tasks are supported, a sub-task tab. The seven-argument
 * constructor runs setUp, which measures the root view, binds views, installs key handling,
 * prefills the subject in edit mode and builds the pager, so most other methods depend on that
 * order having completed. Page changes drive focus and soft-keyboard mode, collectTaskInfo gathers
 * the subject and general-info fields back into a TaskReport, and the remaining methods forward
 * calls to the tab fragments.
 */
package com.lansabex.mms.ui.taskcompose;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.data.tasks.TasksGroupInfo;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.FileAttachmentListUI;
import com.lansabex.mms.ui.view.LockableViewPager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.ui.AppSettings;
import app.ui.Codec;
import app.ui.CharStream;
import app.ui.CryptoUtils;
import app.ui.DateValue;
import app.ui.DocFileUtils;
import app.ui.BundleParser;
import app.ui.IoUtils;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.ObfuscatedStrings3;
import app.ui.RandomSource;
import app.ui.RandomSource3;
import app.ui.ReflectionStrings;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SettingsStore4;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.SubTaskFragment;
import app.ui.SystemCheckUtils;
import app.ui.TaskReport;
import app.ui.ThemeResources;

public class TaskWriteTabLayout extends LinearLayout implements TaskWriteTabFragmentListener {
    // Fields
    public View rootView;
    /**
     * Owning compose fragment; its fragment managers host the tab fragments and its activity
     * window receives the soft-input mode changes.
     */
    public TaskWriteFragment taskFragment;
    public LockableViewPager viewPager;
    public TabLayout tabLayout;
    public EditText subjectEditor;
    public TaskWriteBody bodyFragment;
    public TaskWriteTabPagerAdapter pagerAdapter;
    public ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Last page index reported by onPageScrolled; -1 means none yet, so the very first scroll
     * callback (position 0) counts as a change and triggers focus handling.
     */
    public int currentPage = -1;
    public ArrayList<TasksGroupInfo> tasksGroups;
    public ArrayList<EmailAddressInfo> emailAddresses;
    public TaskReport taskInfo;
    public TextView subjectLabel;
    public Context context;
    /**
     * Natural height of the root view, captured once in setUp and not refreshed afterwards.
     */
    public int measuredHeight;
    /**
     * Created in addGeneralInfoTab; the general-info delegates below and collectTaskInfo need it
     * non-null, so they only work after setUp.
     */
    public TaskWriteGeneralInfoFragment generalInfoFragment;
    public boolean editMode;
    public LinearLayout subjectLayout;
    /**
     * Set by refresh and cleared by onTabSelected; nothing else writes it.
     */
    public boolean subjectFocused;
    /**
     * Only created when project-task support is on, so the sub-task delegates need that mode or
     * they dereference null.
     */
    public SubTaskFragment subTaskFragment;

    /**
     * The standard view constructors skip setUp, so none of the views or fragments are bound when
     * one of these is used.
     */
    public TaskWriteTabLayout(Context context) {
        super(context);
    }

    public TaskWriteTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaskWriteTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TaskWriteTabLayout(
            Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // 생성자
    public TaskWriteTabLayout(
            Context context,
            View rootView,
            TaskWriteFragment taskFragment,
            TaskReport taskInfo,
            ArrayList<TasksGroupInfo> tasksGroups,
            ArrayList<EmailAddressInfo> emailAddresses,
            boolean editMode) {

        // Passes a null attribute set; the caller-provided rootView, not this layout's own
        // children, is where all child views are looked up.
        super(context, null);

		this.context = context;
		this.rootView = rootView;
        this.taskFragment = taskFragment;
        this.tasksGroups = tasksGroups;
        this.emailAddresses = emailAddresses;
        this.taskInfo = taskInfo;
        this.editMode = editMode;

        // setUp must run last because it reads rootView, taskInfo, editMode and taskFragment
        // assigned just above.
        setUp();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    // 가장 먼저 뷰를 연결
    private void setUp() {
        // Measuring with an unspecified spec (value 0) lets the root report its natural height
        // regardless of the parent's size; getHeaderHeight returns this snapshot.
        rootView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        measuredHeight = rootView.getMeasuredHeight();

        // Views must be bound before listeners, subject text and pager are set, since each of
        // those steps uses the bound fields.
        bindViews();
        setListeners();
        fillSubject();
        setupPager();
    }

    private void bindViews() {
        subjectLayout = rootView.findViewById(R.id.task_write_subject_layout);
        subjectEditor = rootView.findViewById(R.id.task_write_subject_editor);
        // Private IME options are only applied when the app's input mode setting is 0; other modes
        // leave the editor's IME options untouched.
        if (AppSettings.getInstance().getInputMode() == 0) {
            subjectEditor.setPrivateImeOptions(DocFileUtils.decodeText("",
                    (short) (RuntimeState.initCachedValue() ^ 0xffffe9e8)));
        }
        if (MDApp.isSupportProjectTask()) {
            // The hint depends on a string read from taskInfo: an empty value selects the
            // upper-task hint resource, any other value the lower-task hint; the result must be a
            // non-null String or the call throws.
            if (((String) taskInfo.invoke(315532)).isEmpty()) {
                subjectEditor.setHint(R.string.task_write_subject_upper_task_hint);
            } else {
                subjectEditor.setHint(R.string.task_write_subject_lower_task_hint);
            }
        }
        subjectLabel = rootView.findViewById(R.id.task_write_subject_editor);

        tabLayout = rootView.findViewById(R.id.task_header_tab);
        // Colours come from theme attributes resolved against this view's context, so the tab
        // strip and pager follow the current theme rather than fixed values.
        tabLayout.setBackgroundColor((int)ThemeResources.getInstance().dispatch(618052, getContext(), R.attr.listItemBackgroundColor));
        tabLayout.setSelectedTabIndicatorColor((int)ThemeResources.getInstance().dispatch(180268, getContext(), R.attr.listItemMainTextColor)); // 선택된 탭 밑에 그어지는 인디케이터 색상 변경
        viewPager = rootView.findViewById(R.id.task_tab_view_pager);
        viewPager.setBackgroundColor((int)ThemeResources.getInstance().dispatch(128764, getContext(), R.attr.listItemBackgroundColor));
    }

    public void setListeners() {
        subjectEditor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        // Consuming KEYCODE_ENTER (both down and up) keeps hardware Enter key events from reaching
        // the subject editor; every other key returns false and is handled normally.
        subjectEditor.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Resolves a class, a one-parameter method and a string argument by decoding, invokes that
     * method on the context and treats the result as the InputMethodManager; the keyboard is shown
     * at once only if the manager reports the subject editor active.
     */
    public void showSoftInputDelayed() {
        try {
            // Look up the input method manager reflectively
            Context context = getContext();
            String argument = ReflectionStrings.decodeXorSum("", (short) (SlotStore.loadSeed32() ^ 0xd3e), (short) (SlotStore.loadSeed32() ^ 0x5f2c));
            short shift = (short) (SplitMixGenerator.nextInt() ^ 0xffffa068);
            short offset = (short) (SplitMixGenerator.nextInt() ^ 0xffffe8a0);
            int[] classCodePoints = new int["".length()];
            CharStream classStream = new CharStream("");
            int classLength = 0;
            while (classStream.hasNext()) {
                int ch = classStream.next();
                Codec codec = Codec.of(ch);
                // Each source character is shifted back by shift plus its index and forward by
                // offset; for index 2 the value drops by shift+2 then gains offset. The array is
                // sized to the source length and classLength counts what was written.
                classCodePoints[classLength] = codec.toChar(codec.toValue(ch) - (shift + classLength) + offset);
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classCodePoints, 0, classLength));
            Class[] parameterTypes = {Class.forName(BundleParser.decodePair("", (short) (SlotStore.loadSeed32() ^ 0x3f1),
                    (short) (SlotStore.loadSeed32() ^ 0xb2)))};
            Object[] arguments = {argument};
            short base = (short) (SlotStore.loadSeed32() ^ 0x772d);
            short step = (short) (SlotStore.loadSeed32() ^ 0x2216);
            int[] nameCodePoints = new int["".length()];
            CharStream nameStream = new CharStream("");
            int nameLength = 0;
            while (nameStream.hasNext()) {
                int ch = nameStream.next();
                Codec codec = Codec.of(ch);
                // Here the index is added rather than subtracted: character at index 3 becomes its
                // value plus base + 3 + step.
                nameCodePoints[nameLength] = codec.toChar(base + nameLength + codec.toValue(ch) + step);
                nameLength++;
            }
            Method method = targetClass.getMethod(new String(nameCodePoints, 0, nameLength), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                // The method is invoked with the context as receiver and the single decoded string
                // as its argument.
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping InvocationTargetException makes the exception thrown inside the
                // invoked method propagate itself instead of the reflection wrapper.
                throw e.getCause();
            }
            InputMethodManager imm = (InputMethodManager) result;
            // A null manager or an editor not yet active falls through to the delayed retry rather
            // than returning.
            if (imm != null && imm.isActive(subjectEditor)) {
                imm.showSoftInput(subjectEditor, 0);
                return;
            }
            // Retry after a delay when the editor is not yet active
            subjectEditor.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Context context = TaskWriteTabLayout.this.getContext();
                        String argument = ObfuscatedStrings3.decodeWithAdjust("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffda8d));
                        Class<?> targetClass = Class.forName(SystemCheckUtils.decodeWithKeys("",
                                (short) (SlotStore.loadSeed32() ^ 0x6acc), (short) (SlotStore.loadSeed32() ^ 0x44b8)));
                        Class[] parameterTypes = {Class.forName(CryptoUtils.decodeSingleKey("", (short) (RandomSource3.nextInt3() ^ 0x484)))};
                        Object[] arguments = {argument};
                        short key = (short) (RuntimeState.initCachedValue() ^ 0xffffec3c);
                        int[] nameCodePoints = new int["".length()];
                        CharStream nameStream = new CharStream("");
                        int nameLength = 0;
                        while (nameStream.hasNext()) {
                            int ch = nameStream.next();
                            Codec codec = Codec.of(ch);
                            // Operator precedence makes this VALUES[i % length] ^ (key + i): the
                            // table index wraps around, and the XOR is taken with key plus the
                            // index before subtracting.
                            nameCodePoints[nameLength] = codec.toChar(codec.toValue(ch) - (KeyTable.VALUES[nameLength % KeyTable.VALUES.length] ^ key + nameLength));
                            nameLength++;
                        }
                        Method method = targetClass.getMethod(new String(nameCodePoints, 0, nameLength), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        InputMethodManager imm = (InputMethodManager) result;
                        if (imm != null) {
                            imm.showSoftInput(TaskWriteTabLayout.this.subjectEditor, 0);
                        }
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                // Same unchecked rethrow trick as the outer helper, redeclared here because the
                // anonymous Runnable cannot throw checked exceptions from run.
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }, 800L);
        } catch (Throwable throwable) {
            // Any failure, including the unwrapped reflection cause, is rethrown unchanged instead
            // of being caught or logged.
            throw sneakyThrow(throwable);
        }
    }

    public void fillSubject() {
        // The subject is prefilled only when editing an existing task; in new-task mode the editor
        // keeps its hint.
        if (editMode && taskInfo != null)
            subjectEditor.setText((String) taskInfo.invoke(167450));
    }

    public boolean isFragmentVisible(String title) {
        // Fragment를 태그로 검색합니다.
        Fragment fragment = taskFragment.getFragmentManager().findFragmentByTag(title);

        if (fragment != null ) {
            // 태그가 정확히 일치하면, 가시성 상태를 확인한다.
            return fragment.isVisible();
        } else {
            return false;
        }
    }

    /**
     * Looks up the attachment list by a decoded tag; a fragment stored under that tag must be a
     * FileAttachmentListUI or the cast throws ClassCastException.
     */
    public boolean isAttachmentListVisible() {
        // 원하는 화면 취하기
        FragmentManager fragmentManager = taskFragment.getFragmentManager();
        short shift = (short) (RandomSource3.nextInt3() ^ 0x3695);
        short offset = (short) (RandomSource3.nextInt3() ^ 0x5c0c);
        int[] tagCodePoints = new int["".length()];
        CharStream tagStream = new CharStream("");
        int tagLength = 0;
        while (tagStream.hasNext()) {
            int ch = tagStream.next();
            Codec codec = Codec.of(ch);
            // Unlike the decoding in showSoftInputDelayed, offset is subtracted as well: index 1
            // loses shift + 1 + offset from its value.
            tagCodePoints[tagLength] = codec.toChar(codec.toValue(ch) - (shift + tagLength) - offset);
            tagLength++;
        }
        FileAttachmentListUI fileAttachmentListUI = (FileAttachmentListUI) fragmentManager.
                findFragmentByTag(new String(tagCodePoints, 0, tagLength));

        // No fragment under the tag and a present but hidden one both give false.
        if (fileAttachmentListUI != null && fileAttachmentListUI.isVisible()) {
            // 첨부 파일 리스트 Fragment가 현재 표시되고 있는지 확인합니다.
            return true;
        } else {
            return false;
        }
    }

    public int getHeaderHeight() {
        return measuredHeight;
    }

    public boolean isGeneralInfoValid() {
        // Reports whatever the general-info fragment's isEditable returns.
        return generalInfoFragment.isEditable();
    }

    /**
     * Fills and returns the same report instance passed in, writing the trimmed subject first,
     * then the general-info fragment's fields, a decoded string value and a DateValue copied from
     * taskInfo; taskInfo must be non-null here.
     */
    public TaskReport collectTaskInfo(TaskReport report) {
        // Logs at level 3 before collecting.
        IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithIndex("", (short)(SeedGenerator.nextInt() ^ 0x4580)), 3);
        report.invoke(521615,
                subjectEditor.getText().toString().trim());

        // 일반 정보 수집
        generalInfoFragment.saveGeneralInfo(report);
        report.invoke(354210, BundleParser.decodeChars("", (short)(RandomSource3.nextInt3() ^ 0x1ec9), (short)(RandomSource3.nextInt3() ^ 0x5664)));

	    report.invoke(521601, (DateValue)taskInfo.invoke(83742));

        return report;
    }

    @Override
    public int getTabIndex() {
        // Returns the current pixel height of the subject layout, which is 0 before it has been
        // laid out.
        return subjectLayout.getHeight();
    }

    public void setSubject(String subject) {
        subjectEditor.setText(subject);
    }

    // Whether the subject header is shown above the tabs
    public boolean isExpanded() {
        // isShown also returns false when any ancestor is not visible, not only when the subject
        // layout itself is hidden.
        return subjectLayout.isShown();
    }

    public boolean isSubjectFocused() {
        return this.subjectFocused;
    }

    @Override
    public void refresh() {
        // Sets the flag before requesting focus so isSubjectFocused already reads true while focus
        // listeners run.
        this.subjectFocused = true;
        this.subjectEditor.requestFocus();
    }

    @Override
    public void onTabSelected() {
        this.subjectFocused = false;
        this.subjectEditor.clearFocus();
    }

    public TaskReport getTaskInfo() {
        return this.taskInfo;
    }
    
    public void refreshGeneralInfo() {
        // The four methods below forward to the general-info fragment, so each needs setUp to have
        // created it.
        generalInfoFragment.onResumeHook();
    }

    public int getGeneralInfoState() {
        return generalInfoFragment.getTotalSectionHeight();
    }

    public void saveGeneralInfo() {
        generalInfoFragment.updateAssignText();
    }

    public void setGeneralInfoText(String text) {
        generalInfoFragment.setSummaryText(text);
    }

    public void applyGeneralInfo(DateValue dateValue) {
        generalInfoFragment.setRecurrenceInfo(dateValue);
    }

    public String getBodyText() {
        return bodyFragment.getPlainText();
    }

    public String getBodyHtml(Handler handler, int what) {
        // The handler and message code are passed through; the returned string is whatever the
        // body fragment returns immediately.
        return bodyFragment.fetchContentAsync(handler, what);
    }

    // 페이지가 변경될때마다 raiseSoftKeyboard를 컨트롤하기위한 메소드.
    public void updateFocusForPage(int position) {
        try {
            // Throws IndexOutOfBoundsException for a position beyond the added tabs, which the
            // catch below rethrows unchanged.
            Fragment fragment = (Fragment) pagerAdapter.getFragments().get(position);
            // A page whose view is not created yet is logged at level 4 and skipped without
            // changing layout or focus.
            if (fragment.getView() == null) {
                IMDLog.push(MDApp.GLOBAL_TAG, IoUtils.decodeWithKey("", (short) (SlotStore.loadSeed32() ^ 0x757d)), 4);
                return;
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
            // Forces the pager to fill its parent in both directions on every handled page change.
            viewPager.setLayoutParams(params);

            if (position == 1) {
                // Focus the subject editor first, then the body web view
                subjectEditor.requestFocus();
                bodyFragment.getWebView().requestFocus();

                // Look up the input method manager reflectively
                Context context = getContext();
                short argumentKey = (short) (RandomSource.probeIntSize() ^ 0xffffe5d4);
                int[] argumentCodePoints = new int["".length()];
                CharStream argumentStream = new CharStream("");
                int argumentLength = 0;
                while (argumentStream.hasNext()) {
                    int ch = argumentStream.next();
                    Codec codec = Codec.of(ch);
                    // The key XOR the index is added: at index 2 the value grows by argumentKey ^
                    // 2.
                    argumentCodePoints[argumentLength] = codec.toChar((argumentKey ^ argumentLength) + codec.toValue(ch));
                    argumentLength++;
                }
                String argument = new String(argumentCodePoints, 0, argumentLength);
                short classKey = (short) (SeedGenerator.nextInt() ^ 0x1743);
                int[] classCodePoints = new int["".length()];
                CharStream classStream = new CharStream("");
                int classLength = 0;
                while (classStream.hasNext()) {
                    int ch = classStream.next();
                    Codec codec = Codec.of(ch);
                    // Subtracts classKey plus the index: index 4 loses classKey + 4.
                    classCodePoints[classLength] = codec.toChar(codec.toValue(ch) - (classKey + classLength));
                    classLength++;
                }
                Class<?> targetClass = Class.forName(new String(classCodePoints, 0, classLength));
                Class[] parameterTypes = new Class[1];
                short typeKey = (short) (SeedGenerator.nextInt() ^ 0x4b1e);
                int[] typeCodePoints = new int["".length()];
                CharStream typeStream = new CharStream("");
                int typeLength = 0;
                while (typeStream.hasNext()) {
                    int ch = typeStream.next();
                    Codec codec = Codec.of(ch);
                    // Subtracts twice typeKey plus the index: index 1 loses 2*typeKey + 1.
                    typeCodePoints[typeLength] = codec.toChar(codec.toValue(ch) - (typeKey + typeKey + typeLength));
                    typeLength++;
                }
                parameterTypes[0] = Class.forName(new String(typeCodePoints, 0, typeLength));
                Object[] arguments = {argument};
                short base = (short) (SeedGenerator.nextInt() ^ 0x237e);
                short step = (short) (SeedGenerator.nextInt() ^ 0x4bef);
                int[] nameCodePoints = new int["".length()];
                CharStream nameStream = new CharStream("");
                int nameLength = 0;
                while (nameStream.hasNext()) {
                    int ch = nameStream.next();
                    Codec codec = Codec.of(ch);
                    // Precedence makes this (i * step) ^ base, so index 0 subtracts just base and
                    // later indices scale step before the XOR.
                    nameCodePoints[nameLength] = codec.toChar(codec.toValue(ch) - (nameLength * step ^ base));
                    nameLength++;
                }
                Method method = targetClass.getMethod(new String(nameCodePoints, 0, nameLength), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                InputMethodManager imm = (InputMethodManager) result;

                if (imm != null) {
                    // The keyboard targets the body web view; a null manager just skips showing
                    // it.
                    imm.showSoftInput(bodyFragment.getWebView(), 0);
                }
                // Returning here skips the subject focus below, which applies to every other page.
                return;
            }
            subjectEditor.requestFocus();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public WebView getBodyWebView() {
        return this.bodyFragment.getWebView();
    }

	// 실제 프레그먼트가 들어가는 부분을 위한 페이져와 거기에 들어가는 탭 프레그먼트들을 생성
    public void setupPager() {
        // Prefers the fragment's child manager so tab fragments belong to the compose fragment;
        // the activity's manager is only used if that returns null.
        if (taskFragment.getChildFragmentManager() != null)
            pagerAdapter = new TaskWriteTabPagerAdapter(taskFragment.getChildFragmentManager());
        else
            pagerAdapter = new TaskWriteTabPagerAdapter(taskFragment.getActivity().getSupportFragmentManager());

        // Insertion order fixes the page indices: 0 general info, 1 body, 2 sub-task when
        // supported. updateFocusForPage and the scroll listener rely on these indices.
        addGeneralInfoTab(pagerAdapter);
        addBodyTab(pagerAdapter);
        if(MDApp.isSupportProjectTask()) {
            addSubTaskTab(pagerAdapter);
        }
        
        viewPager.setAdapter(pagerAdapter);
        if (MDApp.isSupportProjectTask()) {
            // With three pages, a limit of 3 keeps every tab's fragment alive while swiping;
            // without the sub-task tab the default limit of 1 already covers both pages.
            viewPager.setOffscreenPageLimit(3);
        }
        
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // onPageScrolled fires many times per swipe, so work runs only when the reported
                // page index differs from currentPage. The index is the leftmost visible page, so
                // swiping back from 2 changes it to 1 as soon as the drag starts.
                if (i != currentPage) {
                    currentPage = i;
                    updateFocusForPage(i);

                    // The sub-task page hides the keyboard and pans the window; the other pages
                    // switch to resize so the layout shrinks above the keyboard.
                    if (i == 2) {
                        taskFragment.getActivity()
                                .getWindow()
                                .setSoftInputMode(
                                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                    } else {
                        taskFragment.getActivity()
                                .getWindow()
                                .setSoftInputMode(
                                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.getTabCount();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewPager.setOnPageChangeListener(pageChangeListener);

        // Must follow setAdapter: the tab strip builds its tabs from the adapter's page titles and
        // keeps selection in sync with the pager.
        tabLayout.setupWithViewPager(viewPager);
    }

    public void addGeneralInfoTab(TaskWriteTabPagerAdapter pagerAdapter) {
        // Project-task compose fragments get the project-task variant of the general-info
        // fragment; any other fragment type gets the base class.
        if (!(taskFragment instanceof TaskWriteProjectTaskFragment)) {
            generalInfoFragment = new TaskWriteGeneralInfoFragment(taskFragment, 
                    taskInfo, tasksGroups, emailAddresses, editMode, this);
        } else {
            generalInfoFragment = new TaskWriteGeneralInfoFragmentProjectTask(taskFragment,
                    taskInfo, tasksGroups, emailAddresses, editMode, this);
        }

        Bundle bundle = new Bundle();
        // An empty argument bundle; the fragment receives its data through the constructor
        // arguments instead.
        generalInfoFragment.setArguments(bundle);

		// 생성된 프레그먼트
        pagerAdapter.addTab(generalInfoFragment, getResources().getString(R.string.task_header_general_info));
    }

    public void addBodyTab(TaskWriteTabPagerAdapter pagerAdapter) {
        bodyFragment = new TaskWriteBody(taskFragment, taskInfo);

        Bundle bundle = new Bundle();
        bodyFragment.setArguments(bundle);

        // Only the tab title differs between the two modes; the body fragment is built the same
        // way.
        if(MDApp.isSupportProjectTask()) {
            pagerAdapter.addTab(bodyFragment, getResources().getString(R.string.task_header_contents));
        } else {
            pagerAdapter.addTab(bodyFragment, getResources().getString(R.string.task_header_contents_v7));
        }
    }
    
    public void addSubTaskTab(TaskWriteTabPagerAdapter pagerAdapter) {
        subTaskFragment = new SubTaskFragment();
        // Hands the sub-task fragment the compose fragment before its arguments are set.
        subTaskFragment.showData(taskFragment);

        Bundle bundle = new Bundle();
        // The bundle carries three entries under decoded keys: the main frame view id as an int, a
        // null string, and false as a boolean.
        bundle.putInt(CryptoUtils.decodeStringB("", (short)(MersenneRandom.nextInt() ^ 0x14a0), (short)(MersenneRandom.nextInt() ^ 0x6ce5)), R.id.task_write_main_frame);
        bundle.putString(DocFileUtils.decodeLabel("",
                (short)(SplitMixGenerator.nextInt() ^ 0xfffffc42)), null);
        short key = (short) (RuntimeState.initCachedValue() ^ 0xffff891a);
        int[] keyCodePoints = new int["".length()];
        CharStream keyStream = new CharStream("");
        int keyLength = 0;
        while (keyStream.hasNext()) {
            int ch = keyStream.next();
            Codec codec = Codec.of(ch);
            // Subtracts three times the key plus the index: index 2 loses 3*key + 2.
            keyCodePoints[keyLength] = codec.toChar(codec.toValue(ch) - (key + key + key + keyLength));
            keyLength++;
        }
        bundle.putBoolean(new String(keyCodePoints, 0, keyLength), false);

        subTaskFragment.setArguments(bundle);
        pagerAdapter.addTab(subTaskFragment, getResources().getString(R.string.task_header_sub_task));
    }

    public void applyBodyTaskInfo(TaskReport report, ArrayList<String> list) {
        // The body and sub-task methods that follow forward to their fragments; the sub-task ones
        // need project-task mode so subTaskFragment exists.
        bodyFragment.bindAttachments(report, list);
    }
    
    public void bindSubTaskInfo(TaskReport report) {
        subTaskFragment.showEvent(report);
    } 

    public void refreshBody() {
        bodyFragment.updateToolbarVisibility();
    }

    public void updateSubTaskItem(int posIndex, String title) {
        subTaskFragment.setTitle(posIndex, title); 
    }

    public void sendSubTaskChange(SettingsStore4 settings) {
        subTaskFragment.updateEvent(taskInfo, settings);
    }

    public void updateSubTaskTitle(int currentTxtPosition, String title) {
        subTaskFragment.setMessage(currentTxtPosition, title);
    }

    public void bindSubTaskItem(int i, SettingsStore4 settings) {
        subTaskFragment.showItem(i, settings);
    }

    /**
     * Rethrows any Throwable without wrapping by casting to an erased type parameter, so checked
     * exceptions pass the compiler; declaring a RuntimeException result lets callers write throw
     * sneakyThrow(...) to end a branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Keeps fragments and titles in two parallel lists; addTab appends to both, so index i of
     * titles always names fragment i.
     */
    public class TaskWriteTabPagerAdapter extends FragmentPagerAdapter {
        /**
         * Positions are fixed by insertion order; the adapter never removes or reorders entries.
         */
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TaskWriteTabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addTab(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            // Throws IndexOutOfBoundsException for a position at or beyond getCount.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * Returns the live list, so changes made through it affect the adapter's own pages.
         */
        public List<Fragment> getFragments() {
            return fragments;
        }
    }
}
