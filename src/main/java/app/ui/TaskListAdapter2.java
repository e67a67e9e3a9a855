/*
 * Shows task reports in a RecyclerView as a flat list of TreeNode rows, which are either plain
 * task rows or header nodes with their tasks, with an optional extra header view at position 0.
 * The public adapter callbacks and setters pass a numeric op code to the private handle method,
 * and its switch does nearly all of the work. The static accessStatic switch gives outside callers
 * two more entries. Binding a task row runs a fixed chain of populate steps, then the subclass
 * hooks, then background and listener setup that depends on the mode. viewMode and listMode
 * together decide grouping, check box behavior, highlighting and search marking, and checkedStates
 * holds the select-mode flags.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.tasks.TasksGroupInfo;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.adapter.SearchSpanUtil;
import com.lansabex.mms.ui.util.DisplayFontManager;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class TaskListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Receives checkedStates when select mode is entered (the setViewMode case) and is assigned by
     * the one-argument case that takes a MailListCallback; it may stay null, which that case
     * checks before calling.
     */
    public MailListCallback selectionListener;
    /**
     * Values for viewMode. The handle cases compare viewMode both to these constants and to the
     * same bare literals (1 for select, 2 for search, 99999 for none), so renumbering a constant
     * means changing those literals as well.
     */
    public static final int MODE_NONE = 99999;
    public static final int MODE_GROUP = 0;
    public static final int MODE_SELECT = 1;
    public static final int MODE_SEARCH = 2;

    /**
     * Current display mode; it is written by init and by the setViewMode case, and it is read on
     * every bind to choose visibility, background and check box behavior.
     */
    public int viewMode;
    /**
     * Source reports; updateItems replaces the reference, and the rows in items are rebuilt from
     * it by setupItems.
     */
    public List<TaskReport> tasks;
    /**
     * Flattened rows backing the adapter. In grouped form each header node is followed directly by
     * its task nodes. Adapter positions are shifted by one from indexes here while a header view
     * is shown.
     */
    public List<TreeNode> items;
    /**
     * Resource id of the theme's selectableItemBackground, resolved once in the constructor and
     * reused as the row background in select mode and in MODE_NONE.
     */
    public int selectedBackgroundRes;
    /**
     * hasHeader and headerView are set together by the setHeaderView case, and the header row is
     * counted only when both hold, so one check covers a null view.
     */
    public boolean hasHeader;
    public View headerView;
    /**
     * selectedId marks the row to highlight in split layout; pendingSelectId names a task to
     * pre-check the next time select mode is entered, and it is cleared once used.
     */
    public String selectedId, pendingSelectId;
    public Context context;
    public ListMode listMode;
    /**
     * Compared against a derived value by the row-title case when listMode is CUSTOM to choose
     * between two report fields.
     */
    public String currentFilter;
    /**
     * Header names whose following task rows the collapse case moves into the header node's
     * children; init creates it empty.
     */
    public ArrayList<String> expandedKeys;
    /**
     * One flag per task row, indexed the way the position-lookup case counts (task rows only,
     * headers skipped). It is null until select mode is first entered with rows present.
     */
    public boolean[] checkedStates;
    /**
     * searchQuery and searchMatchFlags gate search marking: marking happens only in search mode
     * with a non-empty query and when every bit asked for is set in searchMatchFlags. Example:
     * asked flags 1 and searchMatchFlags 3 gives 3 & 1 = 1, so it marks; searchMatchFlags 2 gives
     * 0, so it skips.
     */
    public String searchQuery;
    // The row last clicked and the task chosen by a long press.
    public TaskReport lastClickedItem;
    public String selectedTaskId;
    public int searchMatchFlags;
    /**
     * dateFormat and shortDateFormat are built in the constructor from pattern text produced at
     * runtime rather than from literals.
     */
    public SimpleDateFormat dateFormat;
    public SimpleDateFormat shortDateFormat;

    /**
     * Builds the two date formats, resolves the theme background by reflection, and only then runs
     * init, so selectedBackgroundRes is set before any row can bind. Any throwable raised here,
     * checked ones included, is rethrown unchanged through sneakyThrow.
     */
    public TaskListAdapter2(Context context, List<TaskReport> tasks, int viewMode, ListMode listMode, ArrayList<TasksGroupInfo> groupInfos, String currentFilter) {
        try {
            dateFormat = new SimpleDateFormat(IoUtils.unscrambleText("", (short) (RandomSource3.nextInt3() ^ 0x2ec8)));
            // The shortDateFormat pattern is built one code point at a time: each source code
            // point is mapped to a value, shifted by the key XOR its index, and mapped back.
            // patternLength counts the code points produced, and that count bounds the String made
            // at the end.
            short patternKey = (short) (RandomSource.probeIntSize() ^ 0xffffb7c0);
            // The array is sized by the source's char count, which is never less than its code
            // point count, so the loop cannot write past its end.
            int[] patternCodes = new int["".length()];
            CodePointReader patternReader = new CodePointReader("");
            int patternLength = 0;
            while (patternReader.hasNext()) {
                int codePoint = patternReader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                patternCodes[patternLength] = mapper.fromValue((patternKey ^ patternLength) + mapper.toValue(codePoint));
                patternLength++;
            }
            shortDateFormat = new SimpleDateFormat(new String(patternCodes, 0, patternLength));

            TypedValue typedValue = new TypedValue();
            Context appContext = MDApp.getAppContext();
            // The target class name is produced the same way, except that each value is lowered by
            // the key plus the index.
            short classKey = (short) (SlotStore.loadSeed32() ^ 0x3ca0);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                classCodes[classLength] = mapper.fromValue(mapper.toValue(codePoint) - (classKey + classLength));
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            // The method is looked up and invoked with no parameters, so both arrays are empty.
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            // The method name uses a doubled key plus the index as the amount subtracted from each
            // value.
            short methodKey = (short) (RuntimeState.initCachedValue() ^ 0xfffffbac);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                methodCodes[methodLength] = mapper.fromValue(mapper.toValue(codePoint) - (methodKey + methodKey + methodLength));
                methodLength++;
            }
            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object invoked;
            // The reflected method is called on the application context. InvocationTargetException
            // is unwrapped so that the outer catch rethrows the method's own exception and not the
            // reflection wrapper.
            try {
                method.setAccessible(true);
                invoked = method.invoke(appContext, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Resources.Theme) invoked).resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
            selectedBackgroundRes = typedValue.resourceId;
            // init runs last because it builds items, and row binding later depends on the fields
            // set above.
            init(context, tasks, viewMode, listMode, groupInfos, currentFilter);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Gets the row count as the Integer handle returns for this op code. The case marked
     * getItemCount adds one to items.size() when a header view is shown.
     */
    @Override
    public int getItemCount() {
        return (Integer) handle(444232);
    }

    /**
     * The view type comes from handle. The header view reports type 2, and other rows report their
     * node's own type, which onCreateViewHolder then switches on.
     */
    @Override
    public int getItemViewType(int position) {
        return (Integer) handle(141648, position);
    }

    /**
     * Walks items in order and collects the report of each node whose dispatch answer is 1. The
     * setViewMode case uses the size of this list to size checkedStates, so the flag array holds
     * one slot per node that passes this check.
     */
    public ArrayList<TaskReport> getSelectedItems() {
        ArrayList<TaskReport> selectedItems = new ArrayList<>();
        for (TreeNode node : items) {
            if (((Integer) node.dispatch(605176)).intValue() == 1) {
                selectedItems.add((TaskReport) node.dispatch(186705));
            }
        }
        return selectedItems;
    }

    /**
     * Subclass hook called by the task-row case after the adapter's first three populate steps and
     * before the fourth, so an override can adjust what those steps set on the holder.
     */
    public abstract void bindRowExtras(TaskViewHolder taskViewHolder);

    /**
     * Subclass hook called after every populate step of the task row. Mode-dependent visibility,
     * background and click listeners are applied after it, so those are set after the override.
     */
    public abstract void bindRowActions(TaskViewHolder taskViewHolder);


    /**
     * Creates the holder through handle: type 2 wraps a supplied view, type 0 inflates the
     * group-header row layout, and any other type inflates the task row layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handle(6467, parent, viewType);
    }

    /**
     * Binds through handle. The header view row at position 0 is left unbound, and other positions
     * are shifted down by one when that header is shown.
     */
    @Override // RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handle(283299, holder, position);
    }

    /**
     * Replaces the reports and rebuilds items. It then runs one extra step only when the same
     * check that setupItems uses to pick grouping is true, and finally notifies so the
     * RecyclerView redraws.
     */
    public void updateItems(ArrayList<TaskReport> groups, ListMode mode, ArrayList<TasksGroupInfo> headers) {
        this.tasks = groups;
        setupItems(mode, headers);
        if ((Boolean) handle(83758)) {
            handle(566603);
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds items without calling notifyDataSetChanged, so the caller must notify before the
     * RecyclerView reads the new list.
     */
    public void resetGroups(ListMode mode, ArrayList<TasksGroupInfo> headers) {
        setupItems(mode, headers);
    }

    /**
     * Public entry to handle's cases; an op code that maps to no case returns null.
     */
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    /**
     * expandedKeys must exist before setupItems runs because grouped rebuilds and the collapse
     * case read it.
     */
    private void init(Context context, List<TaskReport> tasks, int viewMode, ListMode listMode, ArrayList<TasksGroupInfo> headers, String currentFilter) {
        this.viewMode = viewMode;
        this.tasks = tasks;
        this.currentFilter = currentFilter;
        this.context = context;
        expandedKeys = new ArrayList<>();
        setupItems(listMode, headers);
    }

    /**
     * Each call makes a new items list, so a list obtained earlier through getItems no longer
     * reflects the adapter after a rebuild. A true grouping check builds header groups; otherwise
     * handle fills items in the other way.
     */
    private void setupItems(ListMode listMode, ArrayList<TasksGroupInfo> headers) {
        items = new ArrayList<>();
        this.listMode = listMode;
        if ((Boolean) handle(83758)) {
            buildGroupedItems(headers);
            return;
        }
        handle(624541);
    }

    /**
     * Builds one bucket per header, keyed by group id, in header order, since LinkedHashMap keeps
     * insertion order. If two headers share an id, the later bucket replaces the earlier one but
     * keeps the first one's place in the order.
     */
    private void buildGroupedItems(ArrayList<TasksGroupInfo> headers) {
        Map<String, ArrayList<TreeNode>> map = new LinkedHashMap<>();
        for (TasksGroupInfo header : headers) {
            ArrayList<TreeNode> list = new ArrayList<>();
            // Type 0 marks a header node. Putting it first in each bucket lets later steps count
            // the bucket's tasks as size minus one.
            list.add(new TreeNode(header.getGroupName(), 0));
            map.put(header.getGroupId(), list);
        }
        // Each report becomes a node marked with 1 and goes into the bucket whose key matches the
        // group key handle computes for it. A report with no matching bucket is dropped from the
        // list.
        for (TaskReport task : tasks) {
            TreeNode node = new TreeNode(task);
            node.dispatch(45073, 1);
            if (map.get((String) handle(264018, node)) != null) {
                map.get((String) handle(264018, node)).add(node);
            }
        }
        Iterator<String> it = map.keySet().iterator();
        while (it.hasNext()) {
            ArrayList<TreeNode> dept = map.get(it.next());
            // Each bucket was created holding its header node, so index 0 is that header.
            if (dept.get(0) != null) {
                TreeNode deptNode = dept.get(0);
                // The header title becomes its name, a separator, the task count and a suffix.
                // Example: a bucket holding the header and 3 tasks has size 4, so 3 is appended.
                StringBuilder builder = new StringBuilder().append((String) TreeNode.accessStatic(206025, dept.get(0)))
                        .append(SystemCheckUtils.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffc4e1), (short) (RuntimeState.initCachedValue() ^ 0xffffc7ca)))
                        .append(dept.size() - 1);
                // The suffix text is produced by shifting each source value by three times the key
                // plus its index.
                short key = (short) (SeedGenerator.nextInt() ^ 0x7a2f);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    codes[length] = mapper.fromValue(key + key + key + length + mapper.toValue(codePoint));
                    length++;
                }
                deptNode.dispatch(630929, builder.append(new String(codes, 0, length)).toString());
                // The header and its tasks are appended together, which keeps each group's tasks
                // directly after their header. The collapse case relies on this order.
                items.addAll(dept);
            }
        }
    }

    /**
     * Returns the adapter's live list and not a copy, so a caller sees changes until the next
     * rebuild swaps in a new list.
     */
    public static List getItems(TaskListAdapter2 adapter) {
        return adapter.items;
    }

    /**
     * Static counterpart of dispatch, forwarding to accessStatic.
     */
    public static Object dispatchStatic(int code, Object... args) {
        return accessStatic(code, args);
    }

    /**
     * The op code is reduced by a modulus derived at runtime. Case 52 hands out the checkedStates
     * array itself, case 53 returns the boolean that handle gives for a report, and any other
     * result yields null.
     */
    public static Object accessStatic(int op, Object... args) {
        Object result;
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 52:
                result = ((TaskListAdapter2) args[0]).checkedStates;
                break;
            case 53:
                result = ((Boolean) ((TaskListAdapter2) args[0]).handle(392781, (TaskReport) args[1])).booleanValue();
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * All instance work runs here. The op code is reduced by a modulus derived at runtime to pick
     * a case, cases with no value leave result null, unknown codes return null, and any throwable
     * is rethrown unchanged through sneakyThrow.
     */
    private Object handle(int op, Object... args) {
        try {
            Object result = null;
            switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                // Resets both lists to empty without notifying, so the caller must refresh the
                // view.
                case 2:
                    tasks = new ArrayList<TaskReport>();
                    items = new ArrayList<TreeNode>();
                    break;
                case 3:
                    // Counts source reports, not rows, so headers and dropped reports make it
                    // differ from items.size().
                    result = tasks.size();
                    break;
                case 4:
                    result = headerView;
                    break;
                // Example: 5 rows with a shown header view give 6.
                case 10: //getItemCount
                    result = items.size();
                    if (headerView != null && hasHeader) {
                        result = (Integer) result + 1;
                    }
                    break;
                // With a shown header view, position 0 is type 2, and position p reads items[p -
                // 1]. Example: position 3 reads items[2].
                case 12: { //getItemViewType
                    int position = (Integer) args[0];
                    if (headerView != null && hasHeader) {
                        if (position == 0) {
                            result = 2;
                        } else {
                            result = (Integer) items.get(position - 1).dispatch(70822);
                        }
                    } else {
                        result = (Integer) items.get(position).dispatch(70822);
                    }
                    break;
                }
                // Maps the adapter position back to an items index, then binds by node kind: 0
                // goes to the header populate case and 1 goes to the task populate case.
                case 27: { //onBindViewHolder
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                    int position = (Integer) args[1];
                    // No header view shown, so the position is already an items index.
                    if (headerView == null || !hasHeader) {
                    } else if (position != 0) {
                        position--;
                    } else {
                        // Position 0 is the header view itself, which the adapter does not bind.
                        break;
                    }
                    TreeNode node = items.get(position);
                    if (((Integer) TreeNode.accessStatic(218902, node)).intValue() == 0) {
                        handle(6503, node, holder);
                    } else if (1 == ((Integer) TreeNode.accessStatic(218902, node)).intValue()) {
                        dispatch(579459, node, holder);
                    }
                    break;
                }
                // viewType 2 wraps a view supplied by another case. Inflating with a null root
                // means layout parameters on the XML root are not applied.
                case 29: { //onCreateViewHolder
                    ViewGroup parent = (ViewGroup) args[0];
                    int viewType = (Integer) args[1];
                    if (viewType == 2) {
                        result = new ListItemHolder2(this, (View) dispatch(373408));
                    } else if (viewType == 0) {
                        View v = View.inflate(parent.getContext(), R.layout.task_recyclerview_header, null);
                        result = new IconTextViewHolder(this, v);
                    } else {
                        View v = View.inflate(parent.getContext(), R.layout.task_recyclerview_row, null);
                        result = new TaskViewHolder(v);
                    }
                    break;
                }
                // Stores the node's report on the holder and tags the row view with a report
                // string. It then runs the populate steps and subclass hooks in a fixed order,
                // because later steps read what earlier ones set.
                case 39: { //populateTaskRow
                    TreeNode item = (TreeNode) args[0];
                    TaskViewHolder taskHolder = (TaskViewHolder) args[1];
                    taskHolder.dispatch(251153, (TaskReport) item.dispatch(309027));
                    taskHolder.itemView.setTag((String) ((TaskReport) taskHolder.dispatch(264006)).dispatch(392787));
                    handle(6509, taskHolder);
                    handle(341281, taskHolder);
                    handle(128828, taskHolder);
                    bindRowExtras(taskHolder);
                    handle(450726, taskHolder);
                    bindRowActions(taskHolder);

                    // 8 and 0 are View.GONE and View.VISIBLE. Outside MODE_NONE one layout is
                    // hidden; in MODE_NONE another is shown and a group hidden.
                    if (this.viewMode != 99999) {
                        ((RelativeLayout) taskHolder.dispatch(605230)).setVisibility(8);
                    } else {
                        ((RelativeLayout) taskHolder.dispatch(470032)).setVisibility(0);
                        ((ViewGroup) taskHolder.dispatch(373454)).setVisibility(8);
                    }

                    dispatch(611653, taskHolder);

                    // The background and one indicator view depend on the mode. Select mode colors
                    // the row from its check box. Group and search modes highlight only the
                    // selected task in split layout. MODE_NONE uses the plain selectable
                    // background.
                    int mode = this.viewMode;
                    if (mode != 1) {
                        if (mode != MODE_NONE) {
                            // The highlighted row also posts FocusRunnable5 to the row view, so it
                            // runs after the current layout pass.
                            if (((String) ((TaskReport) taskHolder.dispatch(109494)).dispatch(328407)).equals(this.selectedId)
                                    && SplitCoordinatorLayout.isSplitLayout()) {
                                ((RelativeLayout) taskHolder.dispatch(77300)).setBackgroundResource(R.drawable.background_task_list_item_select);
                                taskHolder.itemView.post(new FocusRunnable5(this, taskHolder));
                            } else {
                                ((RelativeLayout) taskHolder.dispatch(251126)).setBackgroundResource(R.drawable.background_home_widget_order_item);
                            }
                            ((View) taskHolder.dispatch(309075)).setVisibility(View.INVISIBLE);
                        } else {
                            ((View) taskHolder.dispatch(135249)).setVisibility(View.INVISIBLE);
                            ((RelativeLayout) taskHolder.dispatch(225374)).setBackgroundResource(selectedBackgroundRes);
                        }
                    } else {
                        // Reads the check box as the earlier populate steps of this bind left it,
                        // so the background matches the shown check state.
                        boolean isSelected = ((CheckBox) taskHolder.dispatch(199625)).isChecked();
                        dispatch(553710, taskHolder.itemView, isSelected);
                        ((RelativeLayout) taskHolder.dispatch(515084)).setBackgroundResource(selectedBackgroundRes);
                        ((View) taskHolder.dispatch(598785)).setVisibility(View.VISIBLE);
                    }

                    // New listeners are set on every bind, which replaces those left on a recycled
                    // row view.
                    taskHolder.itemView.setOnClickListener(new ToggleClickListener9(this, taskHolder));
                    taskHolder.itemView.setOnLongClickListener(new ProjectTaskLongClickListener(this, taskHolder));
                    break;
                }
                // Sets every flag to the same value and redraws. Before select mode has created
                // the array, nothing changes and no notify happens.
                case 41: { // setAllCheckedStates
                    boolean checked = (Boolean) args[0];
                    boolean[] states = this.checkedStates;
                    if (states != null) {
                        Arrays.fill(states, checked);
                        notifyDataSetChanged();
                    }
                    break;
                }
                // A selected row gets the theme's selectedLightBlue color; otherwise its
                // background is cleared entirely, not reset to selectedBackgroundRes.
                case 42: { // setItemBackground
                    View view = (View) args[0];
                    if ((Boolean) args[1]) {
                        view.setBackgroundColor((Integer) ThemeResources.getInstance().dispatch(19318, this.context, R.attr.selectedLightBlue));
                        break;
                    }
                    view.setBackground(null);
                    break;
                }
                // The old listener is removed first, so the setChecked calls below do not fire a
                // listener left from the row this view showed before.
                case 43: { // populate the row check box
                    TaskViewHolder taskHolder = (TaskViewHolder) args[0];
                    CheckBox checkBox = (CheckBox) taskHolder.dispatch(592343);
                    View itemView = taskHolder.itemView;
                    checkBox.setOnCheckedChangeListener(null);
                    // In select mode the check drawable comes from a Resources object that a
                    // reflected no-argument call on the context returns.
                    if (this.viewMode == 1) {
                        Context context = this.context;
                        Class<?> targetClass = Class.forName(ObfuscatedStrings3.decodeWithKey("",
                                (short) (SeedProvider.seed() ^ 0xfffffcee)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short key = (short) (RuntimeState.initCachedValue() ^ 0xffffbcb5);
                        short step = (short) (RuntimeState.initCachedValue() ^ 0xffffec60);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ length * step + key));
                            length++;
                        }
                        Method method = targetClass.getMethod(new String(codes, 0, length), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        checkBox.setButtonDrawable(((Resources) invoked).getDrawable(R.drawable.ic_check_selector));
                        // The flag index comes from handle given the task's id, so it counts task
                        // rows only. The box is checked only when the array exists, covers that
                        // index and holds true; otherwise it is set false so a recycled view keeps
                        // no stale state.
                        int position = (Integer) handle(38689, (String) ((TaskReport) taskHolder.dispatch(12924)).dispatch(109515));
                        boolean[] states = this.checkedStates;
                        if (states != null && states.length > position && states[position]) {
                            checkBox.setChecked(true);
                        } else {
                            checkBox.setChecked(false);
                        }
                        checkBox.setVisibility(View.VISIBLE);
                        // The listener gets the row view and the flag index so it can update that
                        // slot and the row background.
                        checkBox.setOnCheckedChangeListener(new CheckChangeListener3(this, itemView, position));
                        break;
                    }
                    TextView nameView = (TextView) taskHolder.dispatch(218958);
                    // Outside select mode the box shows completion: it is checked when the status
                    // string equals a derived value.
                    checkBox.setClickable(true);
                    String status = (String) ((TaskReport) taskHolder.dispatch(579468)).dispatch(32247);
                    String matchValue = ReflectionStrings.decodeRange("", (short) (EntropySource.value() ^ 0xffff95ba), (short) (EntropySource.value() ^ 0xffffac29));
                    checkBox.setChecked(matchValue.equals(status));
                    String description;
                    // A second report field, compared with the same value, picks the accessibility
                    // text: mark_uncompleted when it matches, mark_completed otherwise. Each
                    // string is fetched by a reflected one-int call on the application context.
                    if (matchValue.equals((String) ((TaskReport) taskHolder.dispatch(605220)).dispatch(180321))) {
                        Context appContext = MDApp.getAppContext();
                        Class<?> targetClass = Class.forName(BundleParser.decodeSymbols("",
                                (short) (SlotStore.loadSeed32() ^ 0x3109), (short) (SlotStore.loadSeed32() ^ 0x1175)));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.mark_uncompleted};
                        Method method = targetClass.getMethod(StringMixer.unmix("", (short) (SeedGenerator.nextInt() ^ 0x1568),
                                (short) (SeedGenerator.nextInt() ^ 0xcff)), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        description = (String) invoked;
                    } else {
                        Context appContext = MDApp.getAppContext();
                        Class<?> targetClass = Class.forName(IoUtils.unscrambleText("",
                                (short) (RandomSource.probeIntSize() ^ 0xffffb9ae)));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.mark_completed};
                        Method method = targetClass.getMethod(ObfuscatedStrings3.decodeWithShift("", (short) (SeedGenerator.nextInt() ^ 0x90)), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        description = (String) invoked;
                    }
                    checkBox.setContentDescription(description);
                    // This listener also gets the name view, so toggling can restyle the task
                    // name.
                    checkBox.setOnCheckedChangeListener(new StrikethroughCheckListener(this, taskHolder, checkBox, nameView));
                    break;
                }
                // Assigns the view and sets hasHeader to whether it is non-null in one expression,
                // then redraws because the row count and positions shift by one.
                case 44: // setHeaderView
                    hasHeader = (headerView = (View) args[0]) != null;
                    notifyDataSetChanged();
                    break;
                // The new mode is stored in all cases, but only entering select mode with a
                // non-zero row count rebuilds checkedStates. Other changes keep the old array.
                case 45: // setViewMode
                    if ((this.viewMode = ((Integer) args[0]).intValue()) == MODE_SELECT && getItemCount() > 0) {
                        // Sized by the nodes getSelectedItems collects. The pending task's flag is
                        // set only when its index is found (above -1) and inside the array.
                        checkedStates = new boolean[getSelectedItems().size()];
                        int pos = (Integer) handle(38689, pendingSelectId);
                        if (pos > -1) {
                            boolean[] states = checkedStates;
                            if (pos < states.length) {
                                states[pos] = true;
                            }
                        }
                        MailListCallback listener = selectionListener;
                        if (listener != null) {
                            listener.setSelections(checkedStates);
                        }
                        // Cleared so the pre-selection applies only once.
                        pendingSelectId = null;
                    }
                    notifyDataSetChanged();
                    break;
                case 46:
                    selectionListener = (MailListCallback) args[0];
                    break;
                case 48: // setSearchQuery
                    searchQuery = (String) args[0];
                    searchMatchFlags = (Integer) args[1];
                    break;
                case 49:
                    selectedId = (String) args[0];
                    break;
                // Adds one node per report, in order and with no headers. It appends and does not
                // clear, so it relies on setupItems having made items fresh.
                case 55:
                    for (TaskReport task : tasks) {
                        TreeNode node = new TreeNode(task);
                        node.dispatch(534361, 1);
                        items.add(node);
                    }
                    break;
                // Prepends headerText to the view's current text and colors just that prefix.
                // Example: "AB" before "task" gives "ABtask" with chars 0 to 1 colored. 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at the edges is not colored.
                case 57: { // addHeaderText
                    TextView textView = (TextView) args[0];
                    String headerText = (String) args[1];
                    int color = (Integer) args[2];
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(headerText + textView.getText());
                    stringBuilder.setSpan(new ForegroundColorSpan(color), 0, headerText.length(), 33);
                    textView.setText(stringBuilder);
                    break;
                }
                // Marks matches of searchQuery in the given text through SearchSpanUtil, only
                // under the mode, query and flag conditions described at searchQuery.
                case 58: { // markSearchResults
                    int flags = (Integer) args[0];
                    CharSequence text = (CharSequence) args[1];
                    TextView view = (TextView) args[2];
                    if (this.viewMode == 2 && searchQuery != null && !searchQuery.equals("") && (searchMatchFlags & flags) == flags) {
                        SearchSpanUtil.iterateSearchSpan(view, text.toString(), searchQuery);
                    }
                    break;
                }
                // For each key, finds the first header node with that name and gives it a fresh
                // children list. It then moves each following task row out of items into those
                // children, stopping at the next header or the end. Example: [H1,a,b,H2,c] with
                // key H1 becomes [H1,H2,c] with H1 holding a and b.
                case 59: // collapse the expanded groups into their header nodes
                    for (String key : expandedKeys) {
                        int index = 0;
                        TreeNode parentNode = null;
                        while (true) {
                            if (index >= items.size()) {
                                index = -1;
                                break;
                            }
                            TreeNode item = items.get(index);
                            if (((Integer) item.dispatch(637366)).intValue() == 0 && ((String) TreeNode.accessStatic(206025, item)).equals(key)) {
                                item.setChildren(new ArrayList());
                                parentNode = item;
                                break;
                            }
                            index++;
                        }
                        while (items.size() > index + 1 && ((Integer) TreeNode.accessStatic(218902, items.get(index + 1))).intValue() == 1) {
                            if (parentNode.getChildren() != null) {
                                parentNode.getChildren().add(items.remove(index + 1));
                            }
                        }
                    }
                    break;
                // Returns a row's group title from the list mode. STATUS picks one of three string
                // resources by status fields; CUSTOM picks one of two report fields by comparing
                // currentFilter with a derived value; any other mode gives an empty string.
                case 60: { // getItemString
                    TreeNode item = (TreeNode) args[0];
                    if (this.listMode == ListMode.STATUS) {
                        String status = (String) ((TaskReport) item.dispatch(25755)).dispatch(302643);
                        short key = (short) (SlotStore.loadSeed32() ^ 0x5300);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + length));
                            length++;
                        }
                        // A status equal to the first derived value selects
                        // task_list_header_complete. The class used for the reflected one-int
                        // string call is itself built from KeyTable entries mixed with the key and
                        // index.
                        if (new String(codes, 0, length).equals(status)) {
                            Context appContext = MDApp.getAppContext();
                            short classKey = (short) (RuntimeState.initCachedValue() ^ 0xffff9764);
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                int value = mapper.toValue(codePoint);
                                classCodes[classLength] = mapper.fromValue((KeyTable.KEYS[classLength % KeyTable.KEYS.length] ^ classKey + classKey + classLength) + value);
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {R.string.task_list_header_complete};
                            Method method = targetClass.getMethod(ObfuscatedStrings3.decodeWithXor("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffe116)), parameterTypes);
                            Object invoked;
                            try {
                                method.setAccessible(true);
                                invoked = method.invoke(appContext, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            result = (String) invoked;
                            break;
                        }
                        // Otherwise, a second status field equal to another derived value selects
                        // task_list_header_not_started.
                        String groupStatus = (String) ((TaskReport) item.dispatch(611613)).dispatch(148131);
                        if (BundleParser.decodeChars("", (short) (SeedGenerator.nextInt() ^ 0x46fa), (short) (SeedGenerator.nextInt() ^ 0x1528)).equals(groupStatus)) {
                            Context appContext = MDApp.getAppContext();
                            Class<?> targetClass = Class.forName(CharShuffler.unshuffle("",
                                    (short) (RandomSource.probeIntSize() ^ 0xffffe807), (short) (RandomSource.probeIntSize() ^ 0xffff9962)));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {R.string.task_list_header_not_started};
                            Method method = targetClass.getMethod(CodeScrambler.descramble("", (short) (RuntimeState.initCachedValue() ^ 0xffff8825),
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffd102)), parameterTypes);
                            Object invoked;
                            try {
                                method.setAccessible(true);
                                invoked = method.invoke(appContext, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            result = (String) invoked;
                            break;
                        }
                        // Any remaining status falls through to task_list_header_in_progress, with
                        // the method name built using three times the key plus the index.
                        Context appContext = MDApp.getAppContext();
                        Class<?> targetClass = Class.forName(TokenDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffb352)));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.task_list_header_in_progress};
                        short methodKey = (short) (RandomSource.probeIntSize() ^ 0xffffc891);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            methodCodes[methodLength] = mapper.fromValue(mapper.toValue(codePoint) - (methodKey + methodKey + methodKey + methodLength));
                            methodLength++;
                        }
                        Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        result = (String) invoked;
                        break;
                    }
                    // A nested conditional: in CUSTOM mode the filter comparison chooses between
                    // two report fields; in other modes the result is the empty string.
                    result = this.listMode == ListMode.CUSTOM
                            ? ReflectionStrings.decodeXorSum("", (short) (SeedGenerator.nextInt() ^ 0xdc3), (short) (SeedGenerator.nextInt() ^ 0x8c0)).equals(this.currentFilter)
                            ? (String) ((TaskReport) item.dispatch(637365)).dispatch(206043)
                            : (String) ((TaskReport) item.dispatch(540795)).dispatch(431386) : "";
                    break;
                }
                // Returns the index among task rows only, which matches checkedStates indexing and
                // is not an adapter position. Example: [H1,a,b,H2,c] and c's id gives 2. An empty
                // or null id, or an id not found, gives -1.
                case 61: { // getItemPosition(taskId)
                    String taskId = (String) args[0];
                    int position = -1;
                    if (!TextUtils.isEmpty(taskId)) {
                        int index = 0;
                        for (TreeNode item : items) {
                            if (((Integer) item.dispatch(135202)).intValue() == 1) {
                                if (((String) ((TaskReport) item.dispatch(154515)).dispatch(212523)).equals(taskId)) {
                                    position = index;
                                    break;
                                }
                                // only task rows are counted
                                index++;
                            }
                        }
                    }
                    result = position;
                    break;
                }
                // Decides whether a report counts as adopted. The labeled block lets a missing
                // lookup jump straight to the result with false.
                case 63: { // isAdoptedTask(task)
                    TaskReport adoptedTask = (TaskReport) args[0];
                    boolean supportProjectTask = MDApp.isSupportProjectTask();
                    boolean adopted = true;
                    check:
                    {
                        // The checks apply only when project tasks are supported and a report
                        // field is non-empty; otherwise the report counts as adopted.
                        if (supportProjectTask && !TextUtils.isEmpty((String) adoptedTask.dispatch(83736))) {
                            // If either of two fields is empty, both are filled from the
                            // ServiceHub entry for the report. No entry means not adopted.
                            if (TextUtils.isEmpty((String) adoptedTask.dispatch(482893))
                                    || TextUtils.isEmpty((String) adoptedTask.dispatch(161016))) {
                                TaskGroupData data = ServiceHub.getInstance().findEntry((String) adoptedTask.dispatch(470016));
                                if (data == null) {
                                    adopted = false;
                                    break check;
                                }
                                adoptedTask.dispatch(528034, (String) data.dispatch(109457));
                                adoptedTask.dispatch(167530, (String) data.dispatch(341227));
                            }
                            short key = (short) (RandomSource2.nextInt2() ^ 0x719a);
                            short offset = (short) (RandomSource2.nextInt2() ^ 0x35e2);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + length) + offset);
                                length++;
                            }
                            // After filling, the report is adopted only if one of two fields
                            // equals its derived value.
                            if (!new String(codes, 0, length).equals((String) adoptedTask.dispatch(103075)) && !BundleParser.decodeSymbols("",
                                    (short) (RandomSource3.nextInt3() ^ 0x3a1f), (short) (RandomSource3.nextInt3() ^ 0x56a))
                                    .equals((String) adoptedTask.dispatch(257587))) {
                                adopted = false;
                            }
                        }
                    }
                    result = adopted;
                    break;
                }
                // Check boxes are offered in every list mode except PLAIN, and in every view mode
                // except search.
                case 64:
                    // shouldShowCheckboxes()
                    result = this.listMode != ListMode.PLAIN && this.viewMode != MODE_SEARCH;
                    break;
                // Binds a header node: gives it to the holder, sets the title and picks the arrow
                // by fold state. A null children list shows the up arrow, and a folded header
                // (children set by the collapse case) shows the other one. The click listener
                // toggles the group, and clicks are disabled in select mode.
                case 65: { // populateHeaderRow(item, holder)
                    TreeNode item = (TreeNode) args[0];
                    RecyclerView.ViewHolder rowHolder = (RecyclerView.ViewHolder) args[1];
                    IconTextViewHolder holder = (IconTextViewHolder) rowHolder;
                    holder.dispatch(579464, item);
                    holder.title.setText((String) item.dispatch(637363));
                    if (item.getChildren() == null) {
                        holder.icon.setImageResource(R.drawable.ic_dropdown_small_up_nor);
                    } else {
                        holder.icon.setImageResource(R.drawable.ic_dropdown_small_nor);
                    }
                    holder.itemView.setOnClickListener(new CategoryExpandClickListener(this, item, holder));
                    rowHolder.itemView.setClickable(this.viewMode != 1);
                    break;
                }
                // Outside MODE_NONE an icon is shown when the report has task items or a boolean
                // field is true, and is GONE otherwise. In MODE_NONE the icon is left as it is.
                case 66: {
                    TaskViewHolder taskHolder = (TaskViewHolder) args[0];
                    if (this.viewMode != MODE_NONE) {
                        ((ImageView) taskHolder.dispatch(141637)).setVisibility(((TaskReport) taskHolder.dispatch(598782)).getTaskItems().size() > 0 || ((Boolean) ((TaskReport) taskHolder.dispatch(283320)).dispatch(103083)).booleanValue() ? View.VISIBLE : View.GONE);
                    }
                    break;
                }
                // Outside MODE_NONE this sets an image's tag to whether a report string equals a
                // derived value and shows the status icon when either of two flags holds.
                // ProjectManager then applies the report's data to the icon. In MODE_NONE only
                // another image is hidden.
                case 67: { // populateStatus
                    TaskViewHolder taskHolder = (TaskViewHolder) args[0];
                    int hidden = View.GONE;
                    if (this.viewMode != MODE_NONE) {
                        ImageView iconView = (ImageView) taskHolder.dispatch(154558);
                        TaskReport task = (TaskReport) taskHolder.dispatch(167436);
                        ((ImageView) taskHolder.dispatch(489334))
                                .setTag(Boolean.valueOf(StringMixer.unmix("", (short) (SeedGenerator.nextInt() ^ 0x2e50),
                                        (short) (SeedGenerator.nextInt() ^ 0x6b15)).equals((String) task.dispatch(315487))));
                        iconView.setVisibility(((Boolean) task.dispatch(444227)).booleanValue()
                                || ((Boolean) task.dispatch(637368)).booleanValue() ? View.VISIBLE : hidden);
                        ((ProjectManager) ProjectManager.accessStatic(206033))
                                .dispatch(25765, (String) task.dispatch(206041), ((Integer) task.dispatch(592313)).intValue(), iconView);
                        // The icon takes clicks and long clicks only outside select mode and when
                        // handle approves the report. Otherwise all three interactions are
                        // switched off, so a recycled icon keeps no earlier listeners active.
                        if (this.viewMode != 1 && (Boolean) handle(585930, (TaskReport) taskHolder.dispatch(231816))) {
                            iconView.setClickable(true);
                            iconView.setEnabled(true);
                            iconView.setLongClickable(true);
                            iconView.setOnClickListener(new ActionClickListener7(this, task));
                            iconView.setOnLongClickListener(new ItemLongClickListener7(this, task));
                            break;
                        }
                        iconView.setClickable(false);
                        iconView.setEnabled(false);
                        iconView.setLongClickable(false);
                        break;
                    }
                    ((ImageView) taskHolder.dispatch(6484)).setVisibility(View.GONE);
                    break;
                }
                // Sets the date line's text size from the font level. Without project-task
                // support, the assignee equal to a derived value hides a view and stops before any
                // date text is set.
                case 68: { // populateDates
                    TaskViewHolder taskHolder = (TaskViewHolder) args[0];
                    TaskReport task = (TaskReport) taskHolder.dispatch(206064);
                    TextView dateView = (TextView) taskHolder.dispatch(527981);
                    ((TextView) taskHolder.dispatch(276899)).setTextSize(1, DisplayFontManager.getInstance().getSubFontSize(AppSettings.getInstance().getFontSizeLevel()));
                    String startDate = (String) task.dispatch(598790);
                    String dueDate = (String) task.dispatch(122342);
                    String assignee = (String) task.dispatch(161007);
                    boolean supportProjectTask = MDApp.isSupportProjectTask();
                    String matchValue = IoUtils.unscrambleText("", (short) (SlotStore.loadSeed32() ^ 0x691d));
                    if (!supportProjectTask) {
                        ((TextView) taskHolder.dispatch(103073)).setVisibility(matchValue.equals(assignee) ? View.GONE : View.VISIBLE);
                        if (matchValue.equals(assignee)) {
                            break;
                        }
                    }
                    // The dim theme color is applied before either text branch, so both the
                    // no-date text and formatted dates use it.
                    dateView.setTextColor(((Integer) ThemeResources.getInstance()
                            .dispatch(225334, MDApp.getAppContext(), Integer.valueOf(R.attr.listItemTextDimColor)))
                            .intValue());
                    // An empty or null due date shows the task_no_date string, fetched by a
                    // reflected one-int call; otherwise TaskTextFormatter builds relative text
                    // from both dates and the assignee match.
                    if (TextUtils.isEmpty(dueDate)) {
                        Context appContext = MDApp.getAppContext();
                        short key = (short) (RandomSource.probeIntSize() ^ 0xffff977b);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            codes[length] = mapper.fromValue((key ^ length) + mapper.toValue(codePoint));
                            length++;
                        }
                        Class<?> targetClass = Class.forName(new String(codes, 0, length));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.task_no_date};
                        Method method = targetClass.getMethod(KeyTable.decode("", (short) (EntropySource.value() ^ 0xffffd403)), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        dateView.setText((String) invoked);
                        break;
                    }
                    dateView.setText(TaskTextFormatter.formatRelativeDate(startDate, dueDate, matchValue.equals(assignee)));
                    break;
                }
                // Sets the name and font size, adds a colored priority label for the two
                // recognized priority values, styles completed tasks, asks for search marking, and
                // limits the number of lines.
                case 71: { // populateTaskName
                    TaskViewHolder taskHolder = (TaskViewHolder) args[0];
                    TextView nameView = (TextView) taskHolder.dispatch(128826);
                    String taskName = (String) ((TaskReport) taskHolder.dispatch(618096)).dispatch(328400);
                    String status = (String) ((TaskReport) taskHolder.dispatch(334824)).dispatch(592353);
                    ViewGroup priorityIcon = (ViewGroup) taskHolder.dispatch(238256);
                    String priority = (String) ((TaskReport) taskHolder.dispatch(373452)).dispatch(367004);
                    nameView.setText(taskName);
                    nameView.setTextSize(1, DisplayFontManager.getInstance().getPrimaryFontSize(AppSettings.getInstance().getFontSizeLevel()));
                    // A priority equal to one derived value gets prefix, task_priority_low and
                    // suffix in a dim color. A priority equal to a second derived value gets the
                    // high label in alertRed. Any other priority gets no label.
                    boolean isLow = ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0x1625)).equals(priority);
                    short suffixKey = (short) (SlotStore.loadSeed32() ^ 0x2bf7);
                    short suffixStep = (short) (SlotStore.loadSeed32() ^ 0x3439);
                    int[] suffixCodes = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        suffixCodes[suffixLength] = mapper.fromValue(mapper.toValue(codePoint) - (suffixLength * suffixStep ^ suffixKey));
                        suffixLength++;
                    }
                    String suffix = new String(suffixCodes, 0, suffixLength);
                    short prefixKey = (short) (SlotStore.loadSeed32() ^ 0x42dc);
                    int[] prefixCodes = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        prefixCodes[prefixLength] = mapper.fromValue(prefixKey + prefixKey + prefixKey + prefixLength + mapper.toValue(codePoint));
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    if (isLow) {
                        StringBuilder priorityBuilder = new StringBuilder(prefix);
                        Context context = this.context;
                        short classKey = (short) (EntropySource.value() ^ 0xffffb3b1);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            classCodes[classLength] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.KEYS[classLength % KeyTable.KEYS.length] ^ classKey + classLength));
                            classLength++;
                        }
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.task_priority_low};
                        short methodKey = (short) (SlotStore.loadSeed32() ^ 0x151a);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            methodCodes[methodLength] = mapper.fromValue((KeyTable.KEYS[methodLength % KeyTable.KEYS.length] ^ methodKey + methodKey + methodLength) + value);
                            methodLength++;
                        }
                        Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The view, the built label and the color go to handle, which puts the
                        // label ahead of the name.
                        handle(592353, nameView, priorityBuilder.append((String) invoked).append(suffix).toString(),
                                ((Integer) ThemeResources.getInstance().dispatch(366970, this.context, R.attr.listItemTextDimColor)).intValue());
                    } else {
                        short priorityKey = (short) (SeedProvider.seed() ^ 0xffffcdac);
                        int[] priorityCodes = new int["".length()];
                        CodePointReader priorityReader = new CodePointReader("");
                        int priorityLength = 0;
                        while (priorityReader.hasNext()) {
                            int codePoint = priorityReader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            priorityCodes[priorityLength] = mapper.fromValue(priorityKey + priorityLength + mapper.toValue(codePoint));
                            priorityLength++;
                        }
                        if (new String(priorityCodes, 0, priorityLength).equals(priority)) {
                            StringBuilder priorityBuilder = new StringBuilder(prefix);
                            Context context = this.context;
                            Class<?> targetClass = Class.forName(BundleParser.decodeChars("",
                                    (short) (SeedProvider.seed() ^ 0xffffad9a), (short) (SeedProvider.seed() ^ 0xffffa48b)));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {R.string.task_priority_high};
                            Method method = targetClass.getMethod(CharShuffler.unshuffle("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffcdf4), (short) (RuntimeState.initCachedValue() ^ 0xffffb16a)), parameterTypes);
                            Object invoked;
                            try {
                                method.setAccessible(true);
                                invoked = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            handle(592353, nameView, priorityBuilder.append((String) invoked).append(suffix).toString(),
                                    ((Integer) ThemeResources.getInstance().dispatch(431350, this.context, R.attr.alertRed)).intValue());
                        }
                    }
                    short statusKey = (short) (EntropySource.value() ^ 0xfffff383);
                    short statusStep = (short) (EntropySource.value() ^ 0xffffb9b6);
                    int[] statusCodes = new int["".length()];
                    CodePointReader statusReader = new CodePointReader("");
                    int statusLength = 0;
                    while (statusReader.hasNext()) {
                        int codePoint = statusReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        statusCodes[statusLength] = mapper.fromValue((KeyTable.KEYS[statusLength % KeyTable.KEYS.length] ^ statusKey + statusKey + statusLength * statusStep) + value);
                        statusLength++;
                    }
                    // A status equal to the derived value recolors the name by mode and strikes
                    // through the whole current text. Because the priority label was added first,
                    // the strike covers it too.
                    if (new String(statusCodes, 0, statusLength).equals(status)) {
                        if (this.viewMode != MODE_NONE) {
                            nameView.setTextColor(((Integer) ThemeResources.getInstance()
                                    .dispatch(482854, this.context, Integer.valueOf(R.attr.inputfieldLine))).intValue());
                        } else {
                            nameView.setTextColor(((Integer) ThemeResources.getInstance()
                                    .dispatch(354094, this.context, Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                        }
                        SpannableString content = new SpannableString(nameView.getText());
                        content.setSpan(new StrikethroughSpan(), 0, content.length(), 0);
                        nameView.setText(content);
                    } else {
                        nameView.setTextColor(((Integer) ThemeResources.getInstance()
                                .dispatch(341218, this.context, Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                    }
                    // Search marking reads the text as it stands after the label and strike,
                    // asking with flag 1.
                    CharSequence text = nameView.getText();
                    handle(25810, 1, text, nameView);

                    // Two lines are allowed only outside MODE_NONE when project tasks are
                    // unsupported; every other case gets one.
                    if (this.viewMode != MODE_NONE && !MDApp.isSupportProjectTask()) {
                        nameView.setMaxLines(2);
                        break;
                    }
                    nameView.setMaxLines(1);
                    break;
                }
                // A report with an empty field is supported. Otherwise it is supported when its
                // company id equals a config value read under a derived key, or when a boolean
                // report field is true.
                case 72: { // isSupportDetails(task)
                    TaskReport task = (TaskReport) args[0];
                    boolean supported;
                    if (!TextUtils.isEmpty((String) task.dispatch(379884))) {
                        String companyId = (String) ((CompanyInfo) task.dispatch(231805)).dispatch(12879);
                        IConfigApp config = IConfigApp.getInstance();
                        short key = (short) (RandomSource3.nextInt3() ^ 0x5b9d);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            codes[length] = mapper.fromValue(key + key + length + mapper.toValue(codePoint));
                            length++;
                        }
                        if (!companyId.equals(config.getString(new String(codes, 0, length))) && !(Boolean) task.dispatch(489368)) {
                            supported = false;
                        } else {
                            supported = true;
                        }
                    } else {
                        supported = true;
                    }
                    result = supported;
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }


    /**
     * The unchecked cast to T is erased, so the original throwable is thrown unchanged while the
     * signature declares nothing checked. The RuntimeException return type only lets callers write
     * throw sneakyThrow(t); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
