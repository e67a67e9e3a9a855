/*
 * Fragment that shows and edits the sub-task list of a task model. It inflates its layout, reads a
 * container id, a back-stack name and a read-only flag from its arguments, and binds a
 * SubTaskListAdapter to a RecyclerView. Every public method packs its arguments into one keyed
 * handler, whose cases add, update, remove or toggle entries in the report's subTasks list and
 * then either redraw through showEvent or call notifyChanged on the model. The list cases read
 * taskModel and its report, which the view-creation case tries to fill from a TaskDetailFragment2
 * parent when unset. Deletion goes through a confirmation bottom sheet, and text editing opens a
 * child fragment on the back stack.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.PageItemFragment;
import com.lansabex.mms.ui.taskcompose.TaskWriteFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class SubTaskFragment extends PageItemFragment implements ItemListener3, EmployeeSearchSource, ScheduleView2 {
    public String backStackName;
    public ViewGroup rootView;
    /**
     * Owns the subTasks list that the handler reads and changes. Most cases dereference it and its
     * report without a null check, so it must be set before they run.
     */
    public DataItem taskModel;
    public SubTaskListAdapter subTaskAdapter;
    /**
     * Read from the arguments and passed on unchanged to the editor fragment.
     */
    public boolean readOnly;

    public int taskPosition = 0;
    /**
     * Read only through staticDispatch.
     */
    public static int MAX_SUB_TASKS = 50;

    public Context appContext;
    public LinearLayout emptyLayout;
    public ImageView emptyImage;
    public TextView emptyText;
    public LinearLayout listLayout;
    public RecyclerView subTaskList;
    public TextView totalCountText;
    /**
     * View id that the editor fragment is added into, taken from the arguments.
     */
    public int containerId;
    public ThemeResources settings;

    public TextView addButton;
    public TaskWriteFragment taskWriteFragment;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (View) handle(173908, layoutInflater, viewGroup, bundle);
    }

    @Override
    public ArrayList<SettingsStore4> getItems() {
        // Returns the list held by the report itself, so the caller sees every later add, remove
        // or update the handler makes.
        return this.taskModel.getReport().subTasks;
    }

    @Override
    public void setMessage(int i, String str) {
        handle(370497, i, str);
    }

    public void replaceSubTaskAt(int i, SettingsStore4 settingsStore4) {
        handle(90135, i, settingsStore4);
    }

    @Override
    public void onItemHidden(int i) {
        handle(93052, i);
    }

    @Override
    public void updateEvent(TaskReport taskReport, SettingsStore4 settingsStore4) {
        handle(334650, taskReport, settingsStore4);
    }

    @Override
    public void setItemText(int i, String str) {
        handle(498798, i, str);
    }

    @Override
    public void setTitle(int i, String str) {
        handle(505114, i, str);
    }

    @Override
    public void showEvent(TaskReport taskReport) {
        handle(464106, taskReport);
    }

    @Override
    public String getItemText(int i) {
        return (String) handle(399617, i);
    }

    @Override
    public void showData(DataItem taskDetailModel2) {
        handle(407044, taskDetailModel2);
    }

    @Override
    public void onItemSelected(int i) {
        handle(586512, i);
    }

    @Override
    public void updateItemView(int i, boolean z, View view, TextView textView) {
        handle(463976, i, z, view, textView);
    }

    @Override
    public void showItem(int i, SettingsStore4 settingsStore4) {
        handle(303053, i, settingsStore4);
    }

    @Override
    public void onItemRemoved(int i) {
        handle(361060, i);
    }

    public void confirmDelete(int i) {
        handle(289712, i);
    }

    @Override
    public Fragment getFragment() {
        return (Fragment) handle(91820, new Object[0]);
    }

    public static final String SUB_TASK_KEY;
    public static final String SUB_TASK_TAG;
    public static final String SUB_TASK_EXTRA;

    static {
        SUB_TASK_KEY = DocFileUtils.decodeLabel("", (short) (RandomSource.nextInt() ^ 0x3444), (short) (RandomSource.nextInt() ^ 0x6750));
        SUB_TASK_TAG = IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x4b0c));
        short key = (short) (HashMixer.nextInt() ^ 0x6f4e);
        // The output array is sized to the input's length. Each code point is converted by its
        // CharMapper, lowered by three times the key plus its index, and converted back. When the
        // loop ends, i is the count of code points written.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharMapper mapper = CharMapper.forChar(c);
            codes[i] = mapper.fromValue(mapper.toValue(c) - (key + key + key + i));
            i++;
        }
        SUB_TASK_EXTRA = new String(codes, 0, i);
    }

    public static Object lookupInt(int code, Object... args) {
        return staticDispatch(code, args);
    }

    /**
     * Key 9 returns the taskPosition of the fragment passed first, and key 10 returns
     * MAX_SUB_TASKS, both boxed. Every other remainder returns null.
     */
    public static Object staticDispatch(int i, Object... objArr) {
        Integer integer;
        switch (i % (0x2d86ed1b ^ DispatchKey.nextInt())) {
            case 9:
                integer = ((SubTaskFragment) objArr[0]).taskPosition;
                break;
            case 10:
                integer = MAX_SUB_TASKS;
                break;
            default:
                return null;
        }
        return integer;
    }

    // Every call is routed here; the key is reduced by a runtime value to select the case.
    private Object handle(int i, Object... objArr) {
        // Any Throwable raised below, including checked ones from reflection, is passed to rethrow
        // and leaves unchecked.
        try {
            switch (i % (0x2d86ed1b ^ DispatchKey.nextInt())) {
                case 1: {
                    SettingsStore4 t = (SettingsStore4) objArr[0];
                    // The entry is appended and the list redrawn only when a report exists;
                    // otherwise the item is silently dropped.
                    if (this.taskModel.getReport() != null) {
                        this.taskModel.getReport().subTasks.add(t);
                        showEvent(this.taskModel.getReport());
                    }
                    return null;
                }
                case 2: {
                    int position = (Integer) objArr[0];
                    // An empty list or a position at or past the end is ignored. For example, with
                    // three entries, position 3 returns without changing anything.
                    if (this.taskModel.getReport().subTasks.isEmpty() || this.taskModel.getReport().subTasks.size() <= position) {
                        return null;
                    }
                    this.taskModel.getReport().subTasks.remove(position);
                    showEvent(this.taskModel.getReport());
                    // The success toast appears only after an entry was actually removed.
                    KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.sub_task_delete_success, 0).show();
                    return null;
                }
                case 3: {
                    int position = (Integer) objArr[0];
                    SettingsStore4 t = (SettingsStore4) objArr[1];
                    // A position of -1 means append a new entry. Any other position updates the
                    // existing entry in place, so views that hold that object see the change.
                    if (position == -1) {
                        this.taskModel.getReport().subTasks.add(t);
                        this.taskModel.notifyChanged();
                        return null;
                    }
                    SettingsStore4 existing = this.taskModel.getReport().subTasks.get(position);
                    existing.setFooter(t.getLabel());
                    // Both items are cast to TaskReport, so an item of another SettingsStore4 type
                    // fails with ClassCastException, which is rethrown unchecked.
                    TaskReport target = (TaskReport) existing;
                    TaskReport source = (TaskReport) t;
                    target.setWorkerInfos(source.getWorkerInfos());
                    // Two more values are copied across through keyed dispatch: each is read from
                    // the source and written into the target.
                    target.dispatch(399286, (String) source.dispatch(476468));
                    target.dispatch(244738, (String) source.dispatch(283292));
                    this.taskModel.notifyChanged();
                    return null;
                }
                case 4:
                    // The adapter is created once and reused, but it is attached to the
                    // RecyclerView on every run.
                    if (this.subTaskAdapter == null) {
                        this.subTaskAdapter = new SubTaskListAdapter(this, this.appContext, null);
                    }
                    this.subTaskList.setAdapter(this.subTaskAdapter);
                    // The list is redrawn only when the report has at least one sub-task; an empty
                    // or missing list leaves the views as they are.
                    if (this.taskModel.getReport() == null || this.taskModel.getReport().subTasks == null || this.taskModel.getReport().subTasks.size() <= 0) {
                        return null;
                    }
                    showEvent(this.taskModel.getReport());
                    return null;
                case 5: {
                    // The first argument becomes the delete button's listener and the second
                    // becomes the back button's listener.
                    DialogInterface.OnClickListener deleteListener = (DialogInterface.OnClickListener) objArr[0];
                    DialogInterface.OnClickListener backListener = (DialogInterface.OnClickListener) objArr[1];
                    MessageBottomSheetFragment newInstance = MessageBottomSheetFragment.newInstance(DialogType.CONFIRM, DialogStyle.NORMAL);
                    newInstance.dispatch(373608, getActivity().getString(R.string.task_delete_sub_task));
                    newInstance.dispatch(412220, R.string.task_sub_task_ask_delete_sub_task);
                    newInstance.dispatch(193325, 1);
                    Context context = getContext();
                    // A class name is decoded from key and step, where each code point is lowered
                    // by index times step xor key, and then loaded by name.
                    short key = (short) (BitMixer.nextInt() ^ 0xffff86a5);
                    short step = (short) (BitMixer.nextInt() ^ 0xffffe2cf);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        codes[count] = mapper.fromValue(mapper.toValue(c) - (count * step ^ key));
                        count++;
                    }
                    Class<?> cls = Class.forName(new String(codes, 0, count));
                    // A method with one int parameter is found by a decoded name and called on the
                    // context with the go_back resource id. Its result becomes the back button
                    // label.
                    Class<?>[] clsArr = {int.class};
                    Object[] objArr2 = {R.string.go_back};
                    short key2 = (short) (RandomSource.nextInt() ^ 0x298);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int count2 = 0;
                    while (reader2.hasNext()) {
                        int c = reader2.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        codes2[count2] = mapper.fromValue(key2 + key2 + key2 + count2 + mapper.toValue(c));
                        count2++;
                    }
                    Method method = cls.getMethod(new String(codes2, 0, count2), clsArr);
                    Object backLabel;
                    try {
                        method.setAccessible(true);
                        backLabel = method.invoke(context, objArr2);
                    } catch (InvocationTargetException e) {
                        // The wrapper is removed, so callers see the invoked method's own
                        // exception rather than InvocationTargetException.
                        throw e.getCause();
                    }
                    newInstance.dispatch(296339, (String) backLabel, backListener);
                    Context context2 = getContext();
                    Class<?> cls2 = Class.forName(ReflectionStrings.decodeName("", (short) (DispatchKey.nextInt() ^ 0xffff9367)));
                    Class<?>[] clsArr2 = {int.class};
                    Object[] objArr3 = {R.string.btn_deletion};
                    short key3 = (short) (HashMixer.nextInt() ^ 0x62b8);
                    int[] codes3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int count3 = 0;
                    while (reader3.hasNext()) {
                        int c = reader3.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        int value = mapper.toValue(c);
                        // The key stream index wraps with the modulo, so a name of any length can
                        // be decoded.
                        codes3[count3] = mapper.fromValue((DecodeTable.KEY_STREAM[count3 % DecodeTable.KEY_STREAM.length] ^ key3 + key3 + count3) + value);
                        count3++;
                    }
                    Method method2 = cls2.getMethod(new String(codes3, 0, count3), clsArr2);
                    Object deleteLabel;
                    try {
                        method2.setAccessible(true);
                        deleteLabel = method2.invoke(context2, objArr3);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The delete button is labelled from the btn_deletion resource through the
                    // same kind of reflective call, then the sheet is shown with a decoded tag.
                    newInstance.dispatch(605371, (String) deleteLabel, deleteListener);
                    newInstance.show(getFragmentManager(), MessageDecoder.decodeTag("", (short) (MersenneRandom.nextInt() ^ 0x5d6a)));
                    return null;
                }
                case 6:
                    // A count above zero shows the list and hides the three empty-state views. A
                    // count of zero does the reverse. 8 and 0 are View.GONE and View.VISIBLE.
                    if (this.subTaskAdapter.getItemCount() > 0) {
                        this.emptyLayout.setVisibility(8);
                        this.emptyImage.setVisibility(8);
                        this.emptyText.setVisibility(8);
                        this.listLayout.setVisibility(0);
                        return null;
                    }
                    this.emptyLayout.setVisibility(0);
                    this.emptyImage.setVisibility(0);
                    this.emptyText.setVisibility(0);
                    this.listLayout.setVisibility(8);
                    return null;
                case 13:
                    // Views are looked up in rootView, so the layout must already be inflated, as
                    // in the view-creation case, before this runs.
                    this.emptyLayout = (LinearLayout) this.rootView.findViewById(R.id.task_write_sub_task_empty_layout);
                    this.emptyImage = (ImageView) this.rootView.findViewById(R.id.task_write_sub_task_empty_img);
                    this.emptyText = (TextView) this.rootView.findViewById(R.id.task_write_sub_task_empty_text_only);
                    this.listLayout = (LinearLayout) this.rootView.findViewById(R.id.task_write_sub_task_listview_layout);
                    this.subTaskList = (RecyclerView) this.rootView.findViewById(R.id.task_sub_task_list);
                    this.subTaskList.setLayoutManager(new LinearLayoutManager(getContext()));
                    this.totalCountText = (TextView) this.rootView.findViewById(R.id.sub_task_size_total);
                    this.addButton = (TextView) this.rootView.findViewById(R.id.add_sub_task);
                    this.addButton.setOnClickListener(new AddSubTaskClickListener(this));
                    // A back-key listener is attached to the root view, and the click listener for
                    // adding a sub-task is attached just above.
                    this.rootView.setOnKeyListener(new BackKeyListener3(this));
                    dispatch(572986);
                    return null;
                case 82: {
                    LayoutInflater layoutInflater2 = (LayoutInflater) objArr[0];
                    ViewGroup viewGroup2 = (ViewGroup) objArr[1];
                    Bundle bundle = (Bundle) objArr[2];
                    // The layout is inflated without attaching it, so the container is used only
                    // for layout parameters and the fragment manager does the attaching.
                    this.rootView = (ViewGroup) layoutInflater2.inflate(R.layout.task_write_sub_task_list_layout, viewGroup2, false);
                    // getArguments must not be null here; otherwise reading the container id
                    // throws and the view is never created.
                    Bundle arguments = getArguments();
                    this.containerId = arguments.getInt(PayloadLoader.unpackAndDecodeWithMask("", (short) (HashMixer.nextInt() ^ 0x4aba)));
                    this.backStackName = arguments.getString(MessageDecoder.decodeKey("", (short) (SeedMixer.nextInt() ^ 0xffffe4da)));
                    this.readOnly = arguments.getBoolean(DecodeTable.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd34b)));
                    this.settings = ThemeResources.getInstance();
                    this.appContext = MDApp.getAppContext();
                    // When no model has been set, a log entry is written and the parent fragment
                    // is used as the model, but only if it is a TaskDetailFragment2.
                    if (this.taskModel == null) {
                        IMDLog.push(MDApp.GLOBAL_TAG, MessageDecoder.decodeMessage("", (short) (RandomSource.nextInt() ^ 0x49c0)), 4);
                        Fragment parentFragment = getParentFragment();
                        if (parentFragment instanceof TaskDetailFragment2) {
                            showData((TaskDetailFragment2) parentFragment);
                        }
                    }
                    // The view lookup and setup step runs before the root view is returned to the
                    // framework.
                    handle(276847);
                    return this.rootView;
                }
                case 440: {
                    int position = (Integer) objArr[0];
                    boolean finished = (Boolean) objArr[1];
                    View view = (View) objArr[2];
                    TextView textView = (TextView) objArr[3];
                    // The entry's visible flag is set from the finished value, the list is
                    // redrawn, and a toast matching the new state is shown.
                    this.taskModel.getReport().subTasks.get(position).setVisible(finished);
                    showEvent(this.taskModel.getReport());
                    if (finished) {
                        KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.sub_task_set_finished, 0).show();
                        return null;
                    }
                    KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.sub_task_set_unfinished, 0).show();
                    return null;
                }
                case 461: {
                    int position = (Integer) objArr[0];
                    // Position -1 stands for the task itself and returns its title. Any other
                    // position returns that sub-task's label.
                    if (position == -1) {
                        return this.taskModel.getTitle();
                    }
                    return this.taskModel.getReport().subTasks.get(position).getLabel();
                }
                case 467:
                    replaceSubTaskAt((Integer) objArr[0], (SettingsStore4) objArr[1]);
                    return null;
                case 532:
                    // Opens the delete confirmation with a choice listener bound to this position
                    // and an OK listener.
                    dispatch(51509, new ChoiceClickListener2(this, (Integer) objArr[0]), new DialogOkListener5(this));
                    return null;
                case 570: {
                    TaskReport taskReport = (TaskReport) objArr[0];
                    // The report is handed to the adapter and one more keyed step runs before the
                    // full adapter refresh.
                    this.subTaskAdapter.dispatch(128763, taskReport);
                    dispatch(618054);
                    this.subTaskAdapter.notifyDataSetChanged();
                    return null;
                }
                case 654: {
                    int position = (Integer) objArr[0];
                    // Negative positions are ignored. Otherwise the model opens the sub-task at
                    // that position, passing its label and the item.
                    if (position < 0) {
                        return null;
                    }
                    SettingsStore4 subTask = this.taskModel.getReport().subTasks.get(position);
                    String label = subTask.getLabel();
                    this.taskModel.openSubTask(position, label, subTask);
                    return null;
                }
                case 1450:
                    this.taskModel = (DataItem) objArr[0];
                    return null;
                case 1688:
                    return this;
                case 2920:
                    this.taskPosition = (Integer) objArr[0];
                    return null;
                case 2950: {
                    int position = (Integer) objArr[0];
                    String text = (String) objArr[1];
                    FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                    RuntimeCheck.run();
                    FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                    // The editor fragment receives the position, the text and the read-only flag
                    // under decoded keys.
                    Fragment fragment = (TaskMenuLabels) TaskMenuLabels.create(405772, this);
                    Bundle bundle2 = new Bundle();
                    String decodeXorSum = ReflectionStrings.decodeXorSum("", (short) (HashUtil.nextInt() ^ 0x4d5e), (short) (HashUtil.nextInt() ^ 0x2927));
                    bundle2.putInt(decodeXorSum, position);
                    String decodeShiftSum = ReflectionStrings.decodeShiftSum("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc4ca), (short) (SplitMixGenerator.nextInt() ^ 0xffffc0fe));
                    bundle2.putString(decodeShiftSum, text);
                    String decodeText = BundleParser.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x256c), (short) (MersenneRandom.nextInt() ^ 0x3b8b));
                    bundle2.putBoolean(decodeText, this.readOnly);
                    fragment.setArguments(bundle2);
                    // The editor is added rather than replaced, so the list stays underneath.
                    // Adding it to the named back stack lets Back pop the editor.
                    beginTransaction.add(this.containerId, fragment, TagDecoder.decode("", (short) (HashMixer.nextInt() ^ 0x2c43), (short) (HashMixer.nextInt() ^ 0x7586)));
                    beginTransaction.addToBackStack(this.backStackName);
                    // 4097 is FragmentTransaction.TRANSIT_FRAGMENT_OPEN.
                    beginTransaction.setTransition(4097);
                    // Committing with state loss allowed avoids an exception after the activity
                    // has saved its state, but the transaction may then be lost on restore.
                    beginTransaction.commitAllowingStateLoss();
                    return null;
                }
                case 3072: {
                    int position = (Integer) objArr[0];
                    String text = (String) objArr[1];
                    if (position == -1) {
                        // Position -1 creates a new sub-task from the text through the factory and
                        // appends it. Any other position only replaces that entry's footer.
                        SettingsStore4 created = (SettingsStore4) ProjectTaskFactory2.dispatchCreate(347656, false, text);
                        this.taskModel.getReport().subTasks.add(created);
                        this.taskModel.notifyChanged();
                        return null;
                    }
                    this.taskModel.getReport().subTasks.get(position).setFooter(text);
                    this.taskModel.notifyChanged();
                    return null;
                }
                case 3531:
                    setItemText((Integer) objArr[0], (String) objArr[1]);
                    return null;
                case 6312: {
                    TaskReport taskReport = (TaskReport) objArr[0];
                    // Only the item is forwarded; the report argument is read but not used.
                    dispatch(527917, (SettingsStore4) objArr[1]);
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int type, Object... args) {
        return handle(type, args);
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave without being declared.
     * Callers write throw rethrow(...) so the compiler sees the path end, though this method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
