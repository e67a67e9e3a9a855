/*
 * Binds a cursor of task rows into an expandable RecyclerView list made of group header rows and
 * task rows, styling each row's title, due date, priority, icons, subtask counts and checkbox
 * according to the current mode. The three adapter callbacks and the public dispatch method all
 * hand an action number to dispatchAction, which reduces it by a runtime divisor and switches on
 * the remainder; codes it does not handle go on to dispatchFallback, and the bind case calls back
 * into dispatchAction for each per-view formatting step. The actions share state held in fields:
 * mode, checkedStates, pendingCheckPosition, searchKeyword with searchFlags, and selectedTaskId.
 * checkedStates exists only after the mode-setting case has run in select mode with at least one
 * item, and until then the selection reads return null. dispatchStatic gives outside code field
 * access and one action on a given adapter instance.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.primitives.Longs;
import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.util.DisplayFontManager;
import com.lansabex.mms.ui.view.CursorExpandableRecyclerViewAdapter;
import com.lansabex.mms.ui.view.ListSizeManager;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * The group bookkeeping arrays mVisibleGroupStates and mSplitIDList are not declared here, so they
 * come from the base adapter. Most state is held in public fields, and the dispatch cases read and
 * write those fields directly without synchronization.
 */
public class TaskListAdapter3 extends CursorExpandableRecyclerViewAdapter<RecyclerView.ViewHolder> {

    /**
     * Holds the context passed to the constructor. The fallback cases use it as the receiver of
     * their reflective resource lookups and for theme colors, while the constructor, the group
     * headers and the subtask icons use MDApp.getAppContext() instead.
     */
    public Context context;
    /**
     * Holds the current mode. MODE_SELECT shows checkboxes and selection backgrounds, and
     * MODE_PLAIN uses the single-line compact row branch. The value 2 turns headers off and is the
     * only mode in which keywords are highlighted. Any other value takes the full row branch with
     * headers decided by preference.
     */
    public int mode;
    public static final int MODE_SELECT = 1;
    public static final int MODE_PLAIN = 99999;

    /**
     * Both formats are built once in the constructor and shared by every bind. parseFormat reads
     * the raw due-date column, and displayFormat writes the text that is shown.
     */
    public SimpleDateFormat parseFormat;
    public SimpleDateFormat displayFormat;

    /**
     * The keyword and flags are always written together by the search setter case. The flags form
     * a bit mask tested against the field bit passed to the highlight case, and the title bind
     * passes bit 1.
     */
    public String searchKeyword;
    public int searchFlags;
    /**
     * Resource id resolved from the theme's selectableItemBackground in the constructor. Task rows
     * use it as their background in select mode and plain mode.
     */
    public int selectableBackgroundId;
    /**
     * When this is empty and the mode is not plain, each row shows its own project label from
     * cursor column 3. Otherwise the project label view is hidden.
     */
    public String projectName;
    public boolean filterEnabled;
    public boolean headerEnabled;
    /**
     * Receives the newly allocated checkedStates array each time select mode is entered on a
     * non-empty list. It is set through its own setter case.
     */
    public SelectionListener2 selectionCallback;
    public int position;
    /**
     * Index into checkedStates that is pre-checked when select mode starts. The value -1 means
     * none. Values outside the array are ignored, and the field is reset to -1 once select mode
     * has been entered.
     */
    public int pendingCheckPosition;
    /**
     * A task row whose id equals this value gets the selected background, but only while
     * SplitCoordinatorLayout reports a split layout. In a single-pane layout every row gets the
     * ordinary background.
     */
    public String selectedTaskId;

    /**
     * Read once from AppSettings when the adapter is built, so later changes to the setting are
     * not picked up by this instance.
     */
    public final float textScale;

    public long lastUpdateTime;

    /**
     * Holds one flag per selectable row and skips the two header positions when headers are on. It
     * is null until select mode is entered with items, and both the select-all case and the
     * checked-ids case treat null as nothing to do.
     */
    public boolean[] checkedStates;

    public TaskListAdapter3(
            Context context,
            Cursor cursor,
            ArrayList<Integer> splitList,
            String projectName,
            int mode) {
        // The cursor and splitList go to the base adapter first, because the Java language
        // requires the super call to come before the rest of the body.
        super(context, cursor, splitList);
        // The whole body is wrapped so that any Throwable, including the checked exceptions thrown
        // by the reflection calls below, leaves the constructor unchanged through sneakyThrow
        // rather than wrapped.
        try {
            short parseKey = (short) (CipherSeed.value() ^ 0x5aee);
            short parseStep = (short) (CipherSeed.value() ^ 0x45de);
            // The array is sized from the source string's length, so each code point read yields
            // at most one output character. parseLength counts how many of those slots are
            // actually filled.
            int[] parseCodes = new int["".length()];
            CodePointReader parseReader = new CodePointReader("");
            int parseLength = 0;
            while (parseReader.hasNext()) {
                int codePoint = parseReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Each output code point is the CharMapper index of the input, shifted by the
                // position times the step XOR the key, then mapped back to a code point by the
                // same mapper.
                parseCodes[parseLength] = mapper.fromIndex((parseLength * parseStep ^ parseKey) + mapper.toIndex(codePoint));
                parseLength++;
            }
            String parsePattern = new String(parseCodes, 0, parseLength);
            // The assembled pattern drives every later parse of the due-date column. A pattern
            // SimpleDateFormat cannot accept throws IllegalArgumentException, and that exception
            // escapes the constructor.
            parseFormat = new SimpleDateFormat(parsePattern);
            short displayKey = (short) (CipherSalt.value() ^ 0x2b18);
            short displayStep = (short) (CipherSalt.value() ^ 0x4aaa);
            int[] displayCodes = new int["".length()];
            CodePointReader displayReader = new CodePointReader("");
            int displayLength = 0;
            while (displayReader.hasNext()) {
                int codePoint = displayReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // The display pattern uses a different transform: it subtracts the key plus the
                // position, and then the step, from each mapper index.
                displayCodes[displayLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (displayKey + displayLength) - displayStep);
                displayLength++;
            }
            String displayPattern = new String(displayCodes, 0, displayLength);
            displayFormat = new SimpleDateFormat(displayPattern);
            // Setting the field to -1 means that entering select mode pre-checks nothing until a
            // caller stores a real index here.
            pendingCheckPosition = -1;
            TypedValue tv = new TypedValue();
            Context appContext = MDApp.getAppContext();
            short themeKey = (short) (CipherMask.value() ^ 0xffffc060);
            short themeStep = (short) (CipherMask.value() ^ 0xffffbb8b);
            int[] themeCodes = new int["".length()];
            CodePointReader themeReader = new CodePointReader("");
            int themeLength = 0;
            while (themeReader.hasNext()) {
                int codePoint = themeReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                // Each index is offset by a KeyTable.KEY entry, chosen cyclically by position,
                // XORed with the key added to itself plus the position times the step.
                themeCodes[themeLength] = mapper.fromIndex((KeyTable.KEY[themeLength % KeyTable.KEY.length] ^ themeKey + themeKey + themeLength * themeStep) + index);
                themeLength++;
            }
            // The loaded class is looked up by the assembled name, and a method on it is then
            // invoked with the application context as the receiver.
            Class<?> clazz = Class.forName(new String(themeCodes, 0, themeLength));
            Class<?>[] paramTypes = new Class<?>[0];
            Object[] args = new Object[0];
            Method method = clazz.getMethod(TextDecoder.decode("", (short) (CipherShift.value() ^ 0xffffcfd8)),
                    paramTypes);
            Object instance;
            try {
                // setAccessible(true) lets the call go through even if the method is not public,
                // and getMethod has already limited the lookup to public methods.
                method.setAccessible(true);
                instance = method.invoke(appContext, args);
            } catch (InvocationTargetException e) {
                // Unwrapping InvocationTargetException rethrows the exception the invoked method
                // itself raised, so the outer catch sees that exception rather than the reflection
                // wrapper.
                throw e.getCause();
            }
            ((Resources.Theme) instance).resolveAttribute(android.R.attr.selectableItemBackground, tv, true);
            selectableBackgroundId = tv.resourceId;
            this.context = context;
            this.projectName = projectName;
            this.mode = mode;
            // Recalculates the shared list size values each time an adapter is constructed.
            ListSizeManager.getInstance().calculateSizes();
            textScale = AppSettings.getInstance().getTextScale();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Public entry point that lets other classes run any action through the same routing as the
     * overridden callbacks.
     */
    public Object dispatch(int action, Object... params) {
        return dispatchAction(action, params);
    }

    @Override
    public boolean isItemHeader() {
        // The routed case must return a Boolean, because a null result would throw
        // NullPointerException when unboxed here.
        return (Boolean) dispatchAction(341255);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor, int position) {
        // Row binding goes entirely through the dispatcher, which receives the holder, the cursor
        // and the position.
        dispatchAction(19356, holder, cursor, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The returned holder comes from the routed case. A null result would be handed straight
        // back to RecyclerView.
        return (RecyclerView.ViewHolder) dispatchAction(527945, parent, viewType);
    }

    // Action codes are reduced by a runtime modulus before being routed to their handler.
    private Object dispatchAction(int action, Object... params) {
        // The try wraps every case, so exceptions from casts, reflection and cursor access rethrow
        // unchanged through sneakyThrow. Setter-style cases leave result as null.
        try {
            Object result = null;
            // Java's % operator takes the sign of the dividend, so every positive action literal
            // gives a non-negative code whatever the sign of the divisor. A code with no case here
            // is passed on, already reduced, to dispatchFallback.
            int code = action % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (code) {
                // Creates holders by view type. Type 1 wraps the base adapter's header view, type
                // 2 inflates the group header layout, and any other type inflates a task row.
                case 29: {
                    ViewGroup parent = (ViewGroup) params[0];
                    int viewType = (Integer) params[1];
                    if (viewType == 1) {
                        result = new ItemViewHolder15(this, getHeaderView());
                        break;
                    }
                    if (viewType == 2) {
                        // The layout is inflated with a null root, so the view is not attached to
                        // the parent and its layout parameters are not resolved against it.
                        View view = View.inflate(parent.getContext(), R.layout.task_recyclerview_header, null);
                        result = new FilterViewHolder2(this, view);
                        break;
                    }
                    View view = View.inflate(parent.getContext(), R.layout.task_recyclerview_row, null);
                    result = new TaskItemViewHolder(this, view);
                    break;
                }
                // Headers are shown only when the mode is neither plain nor 2 and the list
                // preference enables them. For example, mode 1 with the preference on gives true,
                // while mode 2 always gives false.
                case 41: {
                    int currentMode = mode;
                    result = currentMode != MODE_PLAIN && currentMode != 2
                            ? ListPreferences.getInstance().isHeaderEnabled() : false;
                    break;
                }
                // Binds one row. Group header holders get a title, an arrow and a click listener,
                // and task holders are filled from the cursor columns.
                case 42: {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) params[0];
                    Cursor cursor = (Cursor) params[1];
                    int position = (Integer) params[2];
                    short markedKey = (short) (RuntimeState.initCachedValue() ^ 0xffffb724);
                    int[] markedCodes = new int["".length()];
                    CodePointReader markedReader = new CodePointReader("");
                    int markedLength = 0;
                    while (markedReader.hasNext()) {
                        int codePoint = markedReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // The marked value is built once for each bind and later compared
                        // case-insensitively with the importance column, both for the item flag
                        // and for the importance icon.
                        markedCodes[markedLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (KeyTable.KEY[markedLength % KeyTable.KEY.length] ^ markedKey + markedLength));
                        markedLength++;
                    }
                    String markedValue = new String(markedCodes, 0, markedLength);
                    // Only FilterViewHolder2 holders take the header branch. Every other holder is
                    // cast to TaskItemViewHolder further down, so a holder of any third type would
                    // throw ClassCastException inside the bind block.
                    boolean isGroupHeader = holder instanceof FilterViewHolder2;
                    boolean clickable = true;
                    if (isGroupHeader) {
                        FilterViewHolder2 headerHolder = (FilterViewHolder2) holder;
                        // Group 0 gets the not-started title and every other group gets the
                        // complete title. For example, in a two-group list, position 0 reads not
                        // started and position 1 reads complete.
                        if (position == 0) {
                            TextView titleView = headerHolder.titleView;
                            Context appContext = MDApp.getAppContext();
                            short classKey = (short) (CipherShift.value() ^ 0xffffd734);
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                int index = mapper.toIndex(codePoint);
                                classCodes[classLength] = mapper.fromIndex((KeyTable.KEY[classLength % KeyTable.KEY.length] ^ classKey + classKey + classLength) + index);
                                classLength++;
                            }
                            Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
                            Class<?>[] paramTypes = {int.class};
                            Object[] args = {R.string.task_list_header_not_started};
                            Method method = clazz.getMethod(LabelDecoder.decode("", (short) (CipherOffset.value() ^ 0xffff8ae0)),
                                    paramTypes);
                            Object headerText;
                            try {
                                method.setAccessible(true);
                                // The title text comes from a method with one int parameter,
                                // invoked reflectively on the app context with the string resource
                                // id, and its result is cast to String.
                                headerText = method.invoke(appContext, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            titleView.setText((String) headerText);
                        } else {
                            TextView titleView = headerHolder.titleView;
                            Context appContext = MDApp.getAppContext();
                            short classKey = (short) (RuntimeState.initCachedValue() ^ 0xffffb39a);
                            short classStep = (short) (RuntimeState.initCachedValue() ^ 0xffffd192);
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                classCodes[classLength] = mapper.fromIndex((classLength * classStep ^ classKey) + mapper.toIndex(codePoint));
                                classLength++;
                            }
                            Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
                            Class<?>[] paramTypes = {int.class};
                            Object[] args = {R.string.task_list_header_complete};
                            short nameKey = (short) (CipherBias.value() ^ 0x26e9);
                            short nameStep = (short) (CipherBias.value() ^ 0x5e0e);
                            int[] nameCodes = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameLength = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                nameCodes[nameLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (nameKey + nameLength) - nameStep);
                                nameLength++;
                            }
                            Method method = clazz.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                            Object headerText;
                            try {
                                method.setAccessible(true);
                                // Uses the same reflective pattern as the first group, but with
                                // the complete resource id and with a class name and method name
                                // assembled by a different transform.
                                headerText = method.invoke(appContext, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            titleView.setText((String) headerText);
                        }
                        // mVisibleGroupStates is indexed by the header position: an expanded group
                        // shows the up arrow and a collapsed one shows the down arrow.
                        if (mVisibleGroupStates[position]) {
                            headerHolder.iconView.setImageResource(R.drawable.ic_dropdown_small_up_nor);
                        } else {
                            headerHolder.iconView.setImageResource(R.drawable.ic_dropdown_small_nor);
                        }
                        // A new listener is created on every bind, so each recycled header view
                        // always carries the position and holder of its current group.
                        headerHolder.itemView.setOnClickListener(new GroupHeaderClickListener(this, position, headerHolder));
                        // clickable is never changed from true, so headers can be clicked in every
                        // mode except MODE_SELECT.
                        headerHolder.itemView.setClickable(mode == MODE_SELECT ? false : clickable);
                        break;
                    }
                    Exception error;
                    // Each try block that fails stores its exception and breaks out of the
                    // labelled block to the printStackTrace below. A normal unlabelled break
                    // inside the block leaves the whole switch instead, so stack traces are
                    // printed only on failure.
                    bind: {
                        TaskReport item;
                        TaskItemViewHolder itemHolder;
                        String title;
                        String dueDate;
                        String priority;
                        String taskType;
                        String mailId;
                        String projectLabel;
                        String chatFlag;
                        String status;
                        String badgeCount;
                        String subtaskTotal;
                        String subtaskDone;
                        String importance;
                        int fontSizeIndex;
                        String taskId;
                        try {
                            // A null or closed cursor leaves the switch without touching the
                            // holder, so a recycled row keeps whatever it showed before.
                            if (cursor == null || cursor.isClosed()) {
                                break;
                            }
                            item = new TaskReport();
                            itemHolder = (TaskItemViewHolder) holder;
                            ValueHolder formatter = new ValueHolder();
                            // Columns are read by fixed index: 4 title, 8 due date, 9 priority, 12
                            // type, 10 mail id, 3 project label, 2 task code, 15 chat flag, 11
                            // status, 19 badge count, 20 and 21 subtask counts, 18 importance, 0
                            // row id and 1 task id. The query's column order must match these
                            // indices.
                            title = cursor.getString(4);
                            if (!TextUtils.isEmpty(title)) {
                                // The title is run through ValueHolder only when it is non-empty,
                                // so a null or empty title passes through unchanged.
                                title = (String) formatter.dispatch(238207, title);
                            }
                            dueDate = cursor.getString(8);
                            priority = cursor.getString(9);
                            taskType = cursor.getString(12);
                            mailId = cursor.getString(10);
                            projectLabel = cursor.getString(3);
                            String taskCode = cursor.getString(2);
                            chatFlag = cursor.getString(15);
                            status = cursor.getString(11);
                            badgeCount = cursor.getString(19);
                            subtaskTotal = cursor.getString(20);
                            subtaskDone = cursor.getString(21);
                            importance = cursor.getString(18);
                            fontSizeIndex = AppSettings.getInstance().getFontSizeIndex();
                            // Narrowing the long to an int keeps only the low 32 bits. For
                            // example, a row id of 4294967297 becomes 1.
                            int rowId = (int) cursor.getLong(0);
                            taskId = cursor.getString(1);
                            item.dispatch(605299, rowId);
                            item.dispatch(154613, taskCode);
                            item.dispatch(128904, taskId);
                            item.dispatch(334859, taskType);
                            item.dispatch(122453, status);
                            item.dispatch(199691, priority);
                            // equalsIgnoreCase returns false for a null importance value, so rows
                            // without that column value are never flagged.
                            item.dispatch(367107, markedValue.equalsIgnoreCase(importance));
                            item.dispatch(32290, chatFlag);
                        } catch (Exception e) {
                            error = e;
                            break bind;
                        }
                        // The comparison is made on the constant string, so a null chat flag
                        // column simply gives false instead of throwing. The boolean result is
                        // stored as the tag of the holder's chat indicator image.
                        String chatFlagValue = NameDecoder.decode("", (short) (CipherSalt.value() ^ 0x7d60), (short) (CipherSalt.value() ^ 0x6856));
                        int currentMode;
                        try {
                            boolean chatEnabled = chatFlagValue.equals(chatFlag);
                            item.dispatch(373493, cursor.getInt(17));
                            // The holder receives the fully populated item before the view tweaks
                            // below. The row view is then tagged with the task id so that
                            // listeners can recover which task was touched.
                            itemHolder.dispatch(12877, item);
                            itemHolder.itemView.setTag(taskId);
                            ((ImageView) TaskItemViewHolder.getField(315508, itemHolder)).setTag(chatEnabled);
                            ((TextView) TaskItemViewHolder.getField(527977, itemHolder)).setTextSize(1, DisplayFontManager.getInstance().getSubFontSize(fontSizeIndex));
                            // The same text view whose font size was just set to the sub size is
                            // passed to the due-date action, together with the raw date string and
                            // the status.
                            dispatchAction(424976, MDApp.getAppContext(), (TextView) TaskItemViewHolder.getField(527977, itemHolder), dueDate, status);
                            currentMode = mode;
                        } catch (Exception e) {
                            error = e;
                            break bind;
                        }
                        // When the status equals this value, the date view and the view stored
                        // under 489341 are hidden together in the full branch, and only the date
                        // view is hidden in the plain branch.
                        String dateHiddenStatus = TextDecoder.decode("", (short) (CipherSalt.value() ^ 0x487d));
                        // The full branch and the plain branch fill different view sets for the
                        // same data. The full branch allows two title lines and shows the priority
                        // label, the type icon, the badge and the chat indicator. The plain branch
                        // allows one line and hides those views.
                        if (currentMode != MODE_PLAIN) {
                            try {
                                // Subtask counts are passed as strings: the total first, then the
                                // done count. The target layout, icon and text view differ between
                                // the two branches.
                                dispatchAction(109519, (LinearLayout) TaskItemViewHolder.getField(77311, itemHolder), (ImageView) TaskItemViewHolder.getField(463595, itemHolder),
                                        (TextView) TaskItemViewHolder.getField(386337, itemHolder), subtaskTotal, subtaskDone);
                                // The title action gets the row's priority here, so low and high
                                // priorities get a colored label prefix.
                                dispatchAction(32264, (TextView) TaskItemViewHolder.getField(58004, itemHolder), title,
                                        (RelativeLayout) TaskItemViewHolder.getField(264007, itemHolder), status, priority);
                                ((TextView) TaskItemViewHolder.getField(58004, itemHolder)).setMaxLines(2);
                                if (dateHiddenStatus.equals(status)) {
                                    ((TextView) TaskItemViewHolder.getField(527977, itemHolder)).setVisibility(View.GONE);
                                    ((View) TaskItemViewHolder.getField(489341, itemHolder)).setVisibility(View.GONE);
                                } else {
                                    ((TextView) TaskItemViewHolder.getField(527977, itemHolder)).setVisibility(View.VISIBLE);
                                    ((View) TaskItemViewHolder.getField(489341, itemHolder)).setVisibility(View.VISIBLE);
                                }
                                ((RelativeLayout) TaskItemViewHolder.getField(276888, itemHolder)).setVisibility(View.GONE);
                                ((View) TaskItemViewHolder.getField(186767, itemHolder)).setVisibility(View.GONE);
                                // The full branch then sets the importance icon, the task type
                                // icon, the unread badge and the chat indicator in that order.
                                // Each of them reads values already pulled from the cursor.
                                dispatchAction(624561, (ImageView) TaskItemViewHolder.getField(90195, itemHolder), markedValue.equalsIgnoreCase(importance));
                                dispatchAction(173897, (ImageView) TaskItemViewHolder.getField(618100, itemHolder), taskType, mailId, status);
                                dispatchAction(418534, (ImageView) TaskItemViewHolder.getField(141680, itemHolder), badgeCount);
                                dispatchAction(90198, (ImageView) TaskItemViewHolder.getField(315508, itemHolder), item, status);
                            } catch (Exception e) {
                                error = e;
                                break bind;
                            }
                        } else {
                            try {
                                dispatchAction(109519, (LinearLayout) TaskItemViewHolder.getField(283328, itemHolder), (ImageView) TaskItemViewHolder.getField(161010, itemHolder),
                                        (TextView) TaskItemViewHolder.getField(199636, itemHolder), subtaskTotal, subtaskDone);
                                // Passing null as the priority means neither priority comparison
                                // in the title action can match, so plain rows never get a
                                // priority prefix.
                                dispatchAction(32264, (TextView) TaskItemViewHolder.getField(58004, itemHolder), title, (ViewGroup) TaskItemViewHolder.getField(566592, itemHolder),
                                        status, null);
                                ((TextView) TaskItemViewHolder.getField(58004, itemHolder)).setMaxLines(1);
                                ((View) TaskItemViewHolder.getField(186767, itemHolder)).setVisibility(View.VISIBLE);
                                ((ImageView) TaskItemViewHolder.getField(315508, itemHolder)).setVisibility(View.GONE);
                                ((ImageView) TaskItemViewHolder.getField(618100, itemHolder)).setVisibility(View.GONE);
                                ((TextView) TaskItemViewHolder.getField(289761, itemHolder)).setVisibility(View.GONE);
                                ((View) TaskItemViewHolder.getField(489341, itemHolder)).setVisibility(View.GONE);
                                ((RelativeLayout) TaskItemViewHolder.getField(276888, itemHolder)).setVisibility(View.VISIBLE);
                                ((RelativeLayout) TaskItemViewHolder.getField(264007, itemHolder)).setVisibility(View.GONE);
                                if (dateHiddenStatus.equals(status)) {
                                    ((TextView) TaskItemViewHolder.getField(527977, itemHolder)).setVisibility(View.GONE);
                                } else {
                                    ((TextView) TaskItemViewHolder.getField(527977, itemHolder)).setVisibility(View.VISIBLE);
                                }
                                // Plain rows show the importance flag on a different image view
                                // than full rows do.
                                dispatchAction(624561, (ImageView) TaskItemViewHolder.getField(592360, itemHolder), markedValue.equalsIgnoreCase(importance));
                            } catch (Exception e) {
                                error = e;
                                break bind;
                            }
                        }
                        try {
                            // The project label is shown only when the adapter is not limited to
                            // one project, the row has a label and the mode is not plain. In every
                            // other case the label and the view stored under 489341 are hidden.
                            if (TextUtils.isEmpty(projectName) && !TextUtils.isEmpty(projectLabel) && mode != MODE_PLAIN) {
                                dispatchAction(77325, (TextView) TaskItemViewHolder.getField(289761, itemHolder), projectLabel);
                            } else {
                                ((TextView) TaskItemViewHolder.getField(289761, itemHolder)).setVisibility(View.GONE);
                                ((View) TaskItemViewHolder.getField(489341, itemHolder)).setVisibility(View.GONE);
                            }
                            // The checkbox action receives the cursor's position rather than the
                            // adapter position, and it adjusts that value for collapsed groups
                            // before using it as an index into checkedStates.
                            dispatchAction(154579, cursor.getPosition(), itemHolder, status);
                            int bindMode = mode;
                            // The row background depends on the mode. In non-select, non-plain
                            // modes, the split-layout selected row gets a highlight and every
                            // other row gets the ordinary item background. Plain mode hides the
                            // chat indicator and uses the theme's selectable background.
                            if (bindMode != MODE_SELECT) {
                                if (bindMode != MODE_PLAIN) {
                                    if (taskId.equals(selectedTaskId) && SplitCoordinatorLayout.isSplitLayout()) {
                                        ((RelativeLayout) TaskItemViewHolder.getField(64425, itemHolder))
                                                .setBackgroundResource(R.drawable.background_task_list_item_select);
                                    } else {
                                        ((RelativeLayout) TaskItemViewHolder.getField(64425, itemHolder))
                                                .setBackgroundResource(R.drawable.background_home_widget_order_item);
                                    }
                                    ((View) TaskItemViewHolder.getField(103058, itemHolder)).setVisibility(View.INVISIBLE);
                                    // This break, like the others in the block, leaves the switch
                                    // and skips the error printing.
                                    break;
                                }
                                ((ImageView) TaskItemViewHolder.getField(315508, itemHolder)).setVisibility(View.GONE);
                                ((View) TaskItemViewHolder.getField(103058, itemHolder)).setVisibility(View.INVISIBLE);
                                ((RelativeLayout) TaskItemViewHolder.getField(64425, itemHolder)).setBackgroundResource(selectableBackgroundId);
                                break;
                            }
                            // The checkbox state read here has just been set by the checkbox
                            // action, so the row's highlight color always matches its checked flag
                            // in select mode.
                            boolean checked = ((CheckBox) TaskItemViewHolder.getField(534401, itemHolder)).isChecked();
                            dispatchAction(367031, itemHolder.itemView, checked);
                            ((RelativeLayout) TaskItemViewHolder.getField(64425, itemHolder)).setBackgroundResource(selectableBackgroundId);
                            ((View) TaskItemViewHolder.getField(103058, itemHolder)).setVisibility(View.VISIBLE);
                            break;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    // This line is reached only through break bind, so error has always been
                    // assigned by one of the catch blocks.
                    error.printStackTrace();
                    break;
                }
                case 47:
                    // Converts the checked flags into item ids. With headers on, flags skip the
                    // two header positions. For example, if the first visible group has 3 items,
                    // flag 0 maps to item 1 and flag 3 maps to item 5.
                    if (checkedStates != null) {
                        ArrayList<Long> checkedIds = new ArrayList<>();
                        for (int i = 0; i < checkedStates.length; i++) {
                            if (checkedStates[i]) {
                                if (isItemHeader()) {
                                    if (i < getFirstListVisibleItemCount()) {
                                        checkedIds.add(getItemId(i + 1));
                                    } else {
                                        checkedIds.add(getItemId(i + 2));
                                    }
                                } else {
                                    checkedIds.add(getItemId(i));
                                }
                            }
                        }
                        // Longs.toArray unboxes the collected ids in flag order. When
                        // checkedStates is null, the result is null rather than an empty array.
                        result = Longs.toArray(checkedIds);
                        break;
                    }
                    result = null;
                    break;
                case 48: {
                    // Sets every flag to the given value and redraws the list. Before select mode
                    // has allocated the array, the call does nothing at all, including no redraw.
                    boolean checked = (Boolean) params[0];
                    boolean[] states = checkedStates;
                    if (states != null) {
                        Arrays.fill(states, checked);
                        notifyDataSetChanged();
                    }
                    break;
                }
                case 49:
                    // The mode is always stored, even when the condition below is false. Leaving
                    // select mode does not clear checkedStates.
                    if ((mode = (Integer) params[0]) == MODE_SELECT && getItemCount() > 0) {
                        int itemCount = getItemCount();
                        // The array is sized two smaller when headers are on. For example, 10
                        // items with headers give 8 flags, and 10 items without headers give 10.
                        boolean[] states = new boolean[isItemHeader() ? itemCount - 2 : itemCount];
                        checkedStates = states;
                        int pending = pendingCheckPosition;
                        // A pending index is honored only inside the new array. For example,
                        // pending 3 with 8 flags checks flag 3, while pending 9 is ignored.
                        if (pending > -1 && pending < states.length) {
                            states[pending] = true;
                        }
                        SelectionListener2 listener = selectionCallback;
                        if (listener != null) {
                            // The listener is handed the live array, so later changes to the flags
                            // are visible through that same reference.
                            listener.onSelectionsChanged(states);
                        }
                        pendingCheckPosition = -1;
                    }
                    // The list redraws on every mode change, so rows pick up the new layout branch
                    // and checkbox visibility.
                    notifyDataSetChanged();
                    break;
                case 50:
                    selectionCallback = (SelectionListener2) params[0];
                    break;
                case 51: {
                    String keyword = (String) params[0];
                    int flags = (Integer) params[1];
                    searchKeyword = keyword;
                    searchFlags = flags;
                    break;
                }
                case 52:
                    selectedTaskId = (String) params[0];
                    break;
                case 61: {
                    // Prepends the label to the view's current text and colors only the label's
                    // characters. The value 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. For example,
                    // the label "[High] " before "Report" colors characters 0 to 7.
                    TextView textView = (TextView) params[0];
                    String label = (String) params[1];
                    int labelColor = (Integer) params[2];
                    String text = label + textView.getText();
                    SpannableStringBuilder builder = new SpannableStringBuilder(text);
                    builder.setSpan(new ForegroundColorSpan(labelColor), 0, label.length(), 33);
                    textView.setText(builder);
                    break;
                }
                case 63: {
                    int searchField = (Integer) params[0];
                    CharSequence text = (CharSequence) params[1];
                    TextView textView = (TextView) params[2];
                    // Keywords are only highlighted in search mode.
                    if (mode == 2) {
                        String keyword = searchKeyword;
                        // The flags must contain every bit of the field. For example, flags 3 with
                        // field 1 highlights, while flags 2 with field 1 does not. An empty or
                        // null keyword skips highlighting.
                        if (keyword != null && !keyword.equals("") && (searchFlags & searchField) == searchField) {
                            // The match is case-insensitive and marks only the first occurrence.
                            // For example, keyword "rep" in "Weekly Report" starts at 7 and ends
                            // at 10, which colors "Rep".
                            int start = text.toString().toLowerCase().indexOf(searchKeyword.toLowerCase());
                            if (start < 0) {
                                break;
                            }
                            int end = searchKeyword.length() + start;
                            // Building the SpannableString from the current text keeps the spans
                            // already on it, such as the priority color or the strikethrough.
                            SpannableString spannable = new SpannableString(text);
                            int highlightColor = (Integer) ThemeResources.getInstance().dispatch(263962, context, R.attr.searchKeywordOrange);
                            spannable.setSpan(new ForegroundColorSpan(highlightColor), start, end, 0);
                            textView.setText(spannable);
                        }
                    }
                    break;
                }
                default:
                    return dispatchFallback(code, params);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles the codes dispatchAction does not. Reapplying the same modulus leaves an
     * already-reduced code unchanged, because a remainder is always smaller in magnitude than its
     * divisor. Unknown codes return null.
     */
    private Object dispatchFallback(int action, Object... params) throws Throwable {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 64: {
                ImageView badgeView = (ImageView) params[0];
                String count = (String) params[1];
                try {
                    // The badge shows only for a count that parses above zero. For example, "3"
                    // shows it, while "0", "-2", null and "abc" all hide it, the last one through
                    // the NumberFormatException handler.
                    if (count != null && Integer.parseInt(count) > 0) {
                        badgeView.setVisibility(View.VISIBLE);
                        break;
                    }
                    badgeView.setVisibility(View.GONE);
                    break;
                } catch (NumberFormatException e) {
                    badgeView.setVisibility(View.GONE);
                    break;
                }
            }
            case 65: {
                View itemView = (View) params[0];
                // A checked row gets the theme's light blue background. An unchecked row has its
                // background cleared entirely instead of restored to a drawable.
                if ((Boolean) params[1]) {
                    itemView.setBackgroundColor((Integer) ThemeResources.getInstance().dispatch(321904, this.context, R.attr.selectedLightBlue));
                    break;
                }
                itemView.setBackground(null);
                break;
            }
            case 66: {
                ImageView chatIndicator = (ImageView) params[0];
                TaskReport item = (TaskReport) params[1];
                String status = (String) params[2];
                // The indicator is always made visible here, and CategoryManager then styles it
                // from two values read off the item.
                chatIndicator.setVisibility(View.VISIBLE);
                ((CategoryManager) CategoryManager.getInstance(206033))
                        .invokeOp(540805, (String) item.dispatch(566569), (Integer) item.dispatch(611627), chatIndicator);
                // In select mode, taps and long presses on the indicator are disabled so that they
                // do not compete with row selection. In other modes, fresh listeners bound to this
                // item replace any old ones.
                if (mode == MODE_SELECT) {
                    chatIndicator.setClickable(false);
                    chatIndicator.setLongClickable(false);
                    break;
                }
                chatIndicator.setOnClickListener(new ItemClickListener25(this, item));
                chatIndicator.setOnLongClickListener(new LongClickHandler2(this, item));
                break;
            }
            case 67: {
                int position = (Integer) params[0];
                TaskItemViewHolder holder = (TaskItemViewHolder) params[1];
                String status = (String) params[2];
                CheckBox checkbox = (CheckBox) TaskItemViewHolder.getField(534401, holder);
                View container = holder.itemView;
                // Clearing the listener before setChecked stops the state restore below from
                // firing a listener left over from the row this recycled view showed before.
                checkbox.setOnCheckedChangeListener(null);
                if (mode == MODE_SELECT) {
                    // Skip collapsed groups to find the index into checkedStates.
                    int actualGroupPosition = position;
                    // The loop counts collapsed groups before this position and subtracts them.
                    // For example, at position 4 with two collapsed entries among indices 0 to 3,
                    // the flag index becomes 2.
                    for (int i = 0; i < position; i++) {
                        if (!mVisibleGroupStates[mSplitIDList.get(i)]) {
                            actualGroupPosition--;
                        }
                    }
                    Class<?> clazz = Class.forName(LabelDecoder.unmask("", (short) (CipherBias.value() ^ 0x6b53)));
                    Class<?>[] paramTypes = new Class<?>[0];
                    Object[] args = new Object[0];
                    short nameKey = (short) (CipherOffset.value() ^ 0xffff8139);
                    short nameStep = (short) (CipherOffset.value() ^ 0xffffe761);
                    int[] nameCodes = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        nameCodes[nameLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (KeyTable.KEY[nameLength % KeyTable.KEY.length] ^ nameLength * nameStep + nameKey));
                        nameLength++;
                    }
                    Method method = clazz.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                    Object instance;
                    try {
                        method.setAccessible(true);
                        instance = method.invoke(this.context, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The reflective call on this.context is expected to return Resources, and the
                    // check-selector drawable is read from it.
                    checkbox.setButtonDrawable(((Resources) instance).getDrawable(R.drawable.ic_check_selector));
                    boolean[] states = checkedStates;
                    // The checkbox is checked only when the flag exists and lies within the array.
                    // A missing array or an index past its end leaves it unchecked.
                    if (states != null && states.length > actualGroupPosition && states[actualGroupPosition]) {
                        checkbox.setChecked(true);
                    } else {
                        checkbox.setChecked(false);
                    }
                    checkbox.setVisibility(View.VISIBLE);
                    // The listener is given the row view and the adjusted index, so toggling
                    // updates the same flag the restore step just read.
                    checkbox.setOnCheckedChangeListener(new CheckedChangeHandler(this, container, actualGroupPosition));
                    break;
                }
                TextView tv_title = (TextView) TaskItemViewHolder.getField(58004, holder);
                checkbox.setClickable(true);
                // Outside select mode, the box is checked exactly when the status equals the
                // assembled value, and its listener is given the title view and the position.
                checkbox.setChecked(TokenDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff8e50),
                        (short) (RuntimeState.initCachedValue() ^ 0xffffcc75)).equals(status));
                checkbox.setOnCheckedChangeListener(new StrikeCheckListener(this, tv_title, position));
                break;
            }
            case 68: {
                Context context = (Context) params[0];
                TextView textView = (TextView) params[1];
                String dateStr = (String) params[2];
                String status = (String) params[3];
                // One status value returns at once, before any text or color is set on the date
                // view.
                if (PhraseDecoder.decode("", (short) (CipherPepper.value() ^ 0x2065), (short) (CipherPepper.value() ^ 0x2e74)).equals(status)) {
                    break;
                }
                // Dim is the default color, and it stays only when the date is neither overdue,
                // due today, nor matched by the delayed status.
                textView.setTextColor((Integer) ThemeResources.getInstance()
                        .dispatch(45070, this.context, R.attr.listItemTextDimColor));
                if (TextUtils.isEmpty(dateStr)) {
                    Class<?> clazz = Class.forName(SymbolDecoder.decode("",
                            (short) (CipherShift.value() ^ 0xffffb7a3), (short) (CipherShift.value() ^ 0xffff938d)));
                    Class<?>[] paramTypes = {int.class};
                    Object[] args = {R.string.task_no_date};
                    short nameKey = (short) (RuntimeState.initCachedValue() ^ 0xffffdb27);
                    int[] nameCodes = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        nameCodes[nameLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (nameKey ^ nameLength));
                        nameLength++;
                    }
                    Method method = clazz.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                    Object instance;
                    try {
                        method.setAccessible(true);
                        instance = method.invoke(context, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // An empty date shows the no-date string, which is fetched by a reflective
                    // one-int call on the passed context.
                    dateStr = (String) instance;
                } else {
                    try {
                        Date srcDate = parseFormat.parse(dateStr);
                        dateStr = displayFormat.format(srcDate);
                        // The day count uses integer division by 86400000, the number of
                        // milliseconds in a day. For example, 36 hours past gives 1 and shows the
                        // delayed-days text in red, 20 hours past gives 0, and future dates give 0
                        // or less.
                        long diffInDays = (new Date().getTime() - srcDate.getTime()) / 86400000L;
                        if (diffInDays > 0L) {
                            Object[] formatArgs = new Object[]{diffInDays};
                            String className = LabelDecoder.reveal("", (short) (CipherShift.value() ^ 0xffffaa3c));
                            Class<?> clazz = Class.forName(className);
                            Class<?>[] paramTypes = new Class<?>[]{int.class, Object[].class};
                            Object[] args = new Object[]{R.string.task_delayed_day, formatArgs};
                            String methodName = KeyTable.decode("", (short) (CipherSeed.value() ^ 0x1b0f));
                            Method method = clazz.getMethod(methodName, paramTypes);
                            Object instance;
                            try {
                                method.setAccessible(true);
                                instance = method.invoke(context, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            textView.setText((String) instance);
                            textView.setTextColor((Integer) ThemeResources.getInstance()
                                    .dispatch(386284, this.context, R.attr.mailTypeRed));
                            break;
                        }
                        // A date that is not a whole day past but falls today shows the
                        // until-today text in blue. This check comes after the overdue check, so a
                        // date more than a day past never reaches it.
                        if (DateUtils.isToday(srcDate.getTime())) {
                            String className = LabelDecoder.unscramble("", (short) (CipherShift.value() ^ 0xffffd6aa));
                            Class<?> clazz = Class.forName(className);
                            Class<?>[] paramTypes = new Class<?>[]{int.class};
                            Object[] args = new Object[]{R.string.until_today};
                            short nameKey = (short) (CipherShift.value() ^ 0xffffb775);
                            short nameStep = (short) (CipherShift.value() ^ 0xffff838e);
                            int[] nameCodes = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameLength = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                nameCodes[nameLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (nameLength * nameStep ^ nameKey));
                                nameLength++;
                            }
                            String methodName = new String(nameCodes, 0, nameLength);
                            Method method = clazz.getMethod(methodName, paramTypes);
                            Object instance;
                            try {
                                method.setAccessible(true);
                                instance = method.invoke(context, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            textView.setText((String) instance);
                            textView.setTextColor((Integer) ThemeResources.getInstance()
                                    .dispatch(283276, this.context, R.attr.primaryBlue));
                            break;
                        }
                        short statusKey = (short) (RuntimeState.initCachedValue() ^ 0xffffac9e);
                        int[] statusCodes = new int["".length()];
                        CodePointReader statusReader = new CodePointReader("");
                        int statusLength = 0;
                        while (statusReader.hasNext()) {
                            int codePoint = statusReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            statusCodes[statusLength] = mapper.fromIndex(statusKey + statusKey + statusKey + statusLength + mapper.toIndex(codePoint));
                            statusLength++;
                        }
                        String delayedStatus = new String(statusCodes, 0, statusLength);
                        // A date that is neither overdue nor today can still show the delayed text
                        // in red when the status equals the assembled delayed value.
                        if (delayedStatus.equals(status)) {
                            String className = TokenDecoder.unmask("", (short) (CipherSeed.value() ^ 0x2f6));
                            Class<?> clazz = Class.forName(className);
                            Class<?>[] paramTypes = new Class<?>[]{int.class};
                            Object[] args = new Object[]{R.string.task_delayed};
                            String methodName = TextDecoder.unmask("", (short) (CipherSalt.value() ^ 0xe53));
                            Method method = clazz.getMethod(methodName, paramTypes);
                            Object instance;
                            try {
                                method.setAccessible(true);
                                instance = method.invoke(context, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            textView.setText((String) instance);
                            textView.setTextColor((Integer) ThemeResources.getInstance()
                                    .dispatch(206020, this.context, R.attr.mailTypeRed));
                            break;
                        }
                    } catch (ParseException e) {
                        // After a parse failure, dateStr still holds the raw column value, and
                        // that value is shown below in the dim color.
                        e.printStackTrace();
                    }
                }
                // Reached for empty dates, for future dates without the delayed status, and after
                // a parse failure, with dateStr holding the no-date string, the formatted date or
                // the raw value respectively.
                textView.setText(dateStr);
                break;
            }
            case 69: {
                TextView tv_project = (TextView) params[0];
                tv_project.setText((String) params[1]);
                // The project label is shown whenever this action runs. Hiding it is left to the
                // caller's else branch.
                tv_project.setVisibility(View.VISIBLE);
                break;
            }
            case 70: {
                TextView textView = (TextView) params[0];
                String priority = (String) params[1];
                // The priority prefix is built as prefix, localized priority name and suffix. Low
                // priorities get the dim color, high priorities get the alert red, and any other
                // priority leaves the text untouched.
                boolean isLowPriority = LabelDecoder.decode("", (short) (CipherSeed.value() ^ 0x5424)).equals(priority);
                String suffix = PhraseDecoder.unmask("", (short) (CipherPepper.value() ^ 0x47fe), (short) (CipherPepper.value() ^ 0x2bbc));
                short prefixKey = (short) (CipherBias.value() ^ 0x5cee);
                short prefixStep = (short) (CipherBias.value() ^ 0x5916);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    prefixCodes[prefixLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (prefixKey + prefixLength) - prefixStep);
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                if (isLowPriority) {
                    StringBuilder builder = new StringBuilder(prefix);
                    short classKey = (short) (CipherPepper.value() ^ 0x4477);
                    short classStep = (short) (CipherPepper.value() ^ 0x6209);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int index = mapper.toIndex(codePoint);
                        classCodes[classLength] = mapper.fromIndex((KeyTable.KEY[classLength % KeyTable.KEY.length] ^ classKey + classKey + classLength * classStep) + index);
                        classLength++;
                    }
                    Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
                    Class<?>[] paramTypes = {int.class};
                    Object[] args = {R.string.task_priority_low};
                    short nameKey = (short) (CipherPepper.value() ^ 0x330a);
                    int[] nameCodes = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        nameCodes[nameLength] = mapper.fromIndex(nameKey + nameKey + nameLength + mapper.toIndex(codePoint));
                        nameLength++;
                    }
                    Method method = clazz.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                    Object instance;
                    try {
                        method.setAccessible(true);
                        instance = method.invoke(this.context, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The text view, the assembled label and a theme color are handed to another
                    // action, which prepends the label to the existing text.
                    dispatchAction(154573, textView, builder.append((String) instance).append(suffix).toString(),
                            (Integer) ThemeResources.getInstance().dispatch(225334, this.context, R.attr.listItemTextDimColor));
                    break;
                }
                if (LabelDecoder.unmask("", (short) (RuntimeState.initCachedValue() ^ 0xffffc42c)).equals(priority)) {
                    StringBuilder builder = new StringBuilder(prefix);
                    short classKey = (short) (CipherSalt.value() ^ 0x231a);
                    short classStep = (short) (CipherSalt.value() ^ 0x6eb3);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        classCodes[classLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (KeyTable.KEY[classLength % KeyTable.KEY.length] ^ classLength * classStep + classKey));
                        classLength++;
                    }
                    Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
                    Class<?>[] paramTypes = {int.class};
                    Object[] args = {R.string.task_priority_high};
                    Method method = clazz.getMethod(TokenDecoder.decode("", (short) (CipherPepper.value() ^ 0x4eef),
                            (short) (CipherPepper.value() ^ 0x58c3)), paramTypes);
                    Object instance;
                    try {
                        method.setAccessible(true);
                        instance = method.invoke(this.context, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    dispatchAction(154573, textView, builder.append((String) instance).append(suffix).toString(),
                            (Integer) ThemeResources.getInstance().dispatch(315466, this.context, R.attr.alertRed));
                }
                break;
            }
            case 71: {
                ImageView typeIcon = (ImageView) params[0];
                String taskType = (String) params[1];
                String mailId = (String) params[2];
                String status = (String) params[3];
                // The icon checks run in a fixed order: a matching status hides the icon, then the
                // first task type, then the second task type, then a non-empty mail id. When none
                // of them match, the icon is hidden.
                if (PhraseDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffa9c0), (short) (RuntimeState.initCachedValue() ^ 0xffffbc34))
                        .equals(status)) {
                    typeIcon.setVisibility(View.GONE);
                    break;
                }
                short typeKey = (short) (CipherPepper.value() ^ 0x715d);
                short typeStep = (short) (CipherPepper.value() ^ 0x354f);
                int[] typeCodes = new int["".length()];
                CodePointReader typeReader = new CodePointReader("");
                int typeLength = 0;
                while (typeReader.hasNext()) {
                    int codePoint = typeReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    typeCodes[typeLength] = mapper.fromIndex(typeKey + typeLength + mapper.toIndex(codePoint) + typeStep);
                    typeLength++;
                }
                if (new String(typeCodes, 0, typeLength).equals(taskType)) {
                    short classKey = (short) (RuntimeState.initCachedValue() ^ 0xffffc5ea);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        classCodes[classLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (classKey ^ classLength));
                        classLength++;
                    }
                    Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
                    Class<?>[] paramTypes = {int.class};
                    Object[] args = {R.drawable.ic_task_tasks_sent_for_allocation};
                    short nameKey = (short) (RuntimeState.initCachedValue() ^ 0xffff93f0);
                    int[] nameCodes = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        nameCodes[nameLength] = mapper.fromIndex((nameKey ^ nameLength) + mapper.toIndex(codePoint));
                        nameLength++;
                    }
                    Method method = clazz.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                    Object instance;
                    try {
                        method.setAccessible(true);
                        instance = method.invoke(this.context, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Each matching branch sets the drawable and makes the icon visible in the
                    // same step, so a recycled row never shows a stale icon with the wrong
                    // visibility.
                    typeIcon.setImageDrawable((Drawable) instance);
                    typeIcon.setVisibility(View.VISIBLE);
                    break;
                }
                if (KeyTable.decode("", (short) (CipherMask.value() ^ 0xffffbdb4)).equals(taskType)) {
                    short classKey = (short) (CipherShift.value() ^ 0xffff8c8d);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        classCodes[classLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (classKey + classKey + classLength));
                        classLength++;
                    }
                    Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
                    Class<?>[] paramTypes = {int.class};
                    Object[] args = {R.drawable.ic_task_allocated_tasks};
                    Method method = clazz.getMethod(WordDecoder.decode("", (short) (CipherSalt.value() ^ 0x4f53),
                            (short) (CipherSalt.value() ^ 0x767d)), paramTypes);
                    Object instance;
                    try {
                        method.setAccessible(true);
                        instance = method.invoke(this.context, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    typeIcon.setImageDrawable((Drawable) instance);
                    typeIcon.setVisibility(View.VISIBLE);
                    break;
                }
                if (!TextUtils.isEmpty(mailId)) {
                    Class<?> clazz = Class.forName(NameDecoder.unmask("", (short) (CipherSalt.value() ^ 0x266d)));
                    Class<?>[] paramTypes = {int.class};
                    Object[] args = {R.drawable.ic_todo_mail};
                    Method method = clazz.getMethod(TokenDecoder.unmask("", (short) (CipherMask.value() ^ 0xffffc362)), paramTypes);
                    Object instance;
                    try {
                        method.setAccessible(true);
                        instance = method.invoke(this.context, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    typeIcon.setImageDrawable((Drawable) instance);
                    typeIcon.setVisibility(View.VISIBLE);
                    break;
                }
                typeIcon.setVisibility(View.GONE);
                break;
            }
            case 72: {
                TextView groupText = (TextView) params[0];
                ViewGroup viewGroup = (ViewGroup) params[1];
                String status = (String) params[2];
                // Uses the same status-based styling as the title action: a matching status
                // strikes through the whole text and hides the companion group, with a line color
                // outside plain mode and the main color inside it.
                if (TextDecoder.unmask("", (short) (CipherSalt.value() ^ 0x60f6)).equals(status)) {
                    if (mode != MODE_PLAIN) {
                        groupText.setTextColor((Integer) ThemeResources.getInstance()
                                .dispatch(154516, this.context, R.attr.inputfieldLine));
                    } else {
                        groupText.setTextColor((Integer) ThemeResources.getInstance()
                                .dispatch(283276, this.context, R.attr.listItemMainTextColor));
                    }
                    SpannableString spannable = new SpannableString(groupText.getText());
                    spannable.setSpan(new StrikethroughSpan(), 0, spannable.length(), 0);
                    groupText.setText(spannable);
                    viewGroup.setVisibility(View.GONE);
                    break;
                }
                groupText.setTextColor((Integer) ThemeResources.getInstance()
                        .dispatch(560110, this.context, R.attr.listItemMainTextColor));
                viewGroup.setVisibility(View.VISIBLE);
                break;
            }
            case 73: {
                LinearLayout layout_fav_cnt = (LinearLayout) params[0];
                ImageView iv_mail_icon = (ImageView) params[1];
                TextView tv_fav_cnt = (TextView) params[2];
                String fav_all_cnt = (String) params[3];
                String fav_my_cnt = (String) params[4];
                try {
                    // The checks short-circuit, so empty strings never reach parseInt. The row
                    // hides when the total is 0 or less or the own count is -1 or less. For
                    // example, "5" and "0" show "0", then the separator, then "5".
                    if (TextUtils.isEmpty(fav_all_cnt) || TextUtils.isEmpty(fav_my_cnt) || Integer.parseInt(fav_all_cnt) <= 0
                            || Integer.parseInt(fav_my_cnt) <= -1) {
                        layout_fav_cnt.setVisibility(View.GONE);
                        break;
                    }
                    layout_fav_cnt.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder().append(fav_my_cnt);
                    short separatorKey = (short) (CipherShift.value() ^ 0xffffba07);
                    int[] separatorCodes = new int["".length()];
                    CodePointReader separatorReader = new CodePointReader("");
                    int separatorLength = 0;
                    while (separatorReader.hasNext()) {
                        int codePoint = separatorReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        separatorCodes[separatorLength] = mapper.fromIndex(separatorKey + separatorLength + mapper.toIndex(codePoint));
                        separatorLength++;
                    }
                    String separator = new String(separatorCodes, 0, separatorLength);
                    tv_fav_cnt.setText(builder.append(separator).append(fav_all_cnt).toString());
                    // When project tasks are supported, the subtask icon is set and the text color
                    // is left unchanged, because the branch ends before the color checks.
                    if (MDApp.isSupportProjectTask()) {
                        Context appContext = MDApp.getAppContext();
                        short classKey = (short) (CipherPepper.value() ^ 0x7a09);
                        short classStep = (short) (CipherPepper.value() ^ 0x63d3);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            classCodes[classLength] = mapper.fromIndex((classLength * classStep ^ classKey) + mapper.toIndex(codePoint));
                            classLength++;
                        }
                        Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
                        Class<?>[] paramTypes = new Class<?>[0];
                        Object[] args = new Object[0];
                        String methodName = ValueDecoder.decode("", (short) (CipherSeed.value() ^ 0x50e), (short) (CipherSeed.value() ^ 0x623a));
                        Method method = clazz.getMethod(methodName, paramTypes);
                        Object instance;
                        try {
                            method.setAccessible(true);
                            instance = method.invoke(appContext, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        iv_mail_icon.setImageDrawable(((Resources) instance).getDrawable(R.drawable.ic_task_subtask));
                        break;
                    }
                    // The comparison is between the strings, not the numbers. For example, "5" and
                    // "5" turn green with the done icon, while "05" and "5" take the hint-color
                    // branch.
                    if (fav_all_cnt.equals(fav_my_cnt)) {
                        tv_fav_cnt.setTextColor((Integer) ThemeResources.getInstance()
                                .dispatch(495730, this.context, R.attr.notiBadgeGreen));
                        Context appContext = MDApp.getAppContext();
                        short classKey = (short) (CipherOffset.value() ^ 0xffffe1f9);
                        short classStep = (short) (CipherOffset.value() ^ 0xfffff0a6);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int index = mapper.toIndex(codePoint);
                            classCodes[classLength] = mapper.fromIndex((KeyTable.KEY[classLength % KeyTable.KEY.length] ^ classKey + classKey + classLength * classStep) + index);
                            classLength++;
                        }
                        Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
                        Class<?>[] paramTypes = new Class<?>[0];
                        Object[] args = new Object[0];
                        short nameKey = (short) (CipherSalt.value() ^ 0x6e1a);
                        int[] nameCodes = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            nameCodes[nameLength] = mapper.fromIndex(nameKey + nameKey + nameLength + mapper.toIndex(codePoint));
                            nameLength++;
                        }
                        String methodName = new String(nameCodes, 0, nameLength);
                        Method method = clazz.getMethod(methodName, paramTypes);
                        Object instance;
                        try {
                            method.setAccessible(true);
                            instance = method.invoke(appContext, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        iv_mail_icon.setImageDrawable(((Resources) instance)
                                .getDrawable(R.drawable.ic_task_detail_done_nor));
                        break;
                    }
                    tv_fav_cnt.setTextColor((Integer) ThemeResources.getInstance()
                            .dispatch(38632, this.context, R.attr.listItemHintTextColor));
                    Context appContext = MDApp.getAppContext();
                    short classKey = (short) (RuntimeState.initCachedValue() ^ 0xffffb7d9);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        classCodes[classLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (classKey + classKey + classKey + classLength));
                        classLength++;
                    }
                    Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
                    Class<?>[] paramTypes = new Class<?>[0];
                    Object[] args = new Object[0];
                    String methodName = TokenDecoder.unscramble("", (short) (CipherSalt.value() ^ 0x5f75),
                            (short) (CipherSalt.value() ^ 0x5d4f));
                    Method method = clazz.getMethod(methodName, paramTypes);
                    Object instance;
                    try {
                        method.setAccessible(true);
                        instance = method.invoke(appContext, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    iv_mail_icon.setImageDrawable(((Resources) instance)
                            .getDrawable(R.drawable.ic_mail_todo_done_nor));
                    break;
                } catch (NumberFormatException e) {
                    // Counts that cannot be parsed hide the row below.
                }
                // Reached only from the NumberFormatException handler, because every other path
                // inside the try ends with its own break.
                layout_fav_cnt.setVisibility(View.GONE);
                break;
            }
            case 74: {
                TextView maintext = (TextView) params[0];
                String title = (String) params[1];
                ViewGroup viewGroup = (ViewGroup) params[2];
                String status = (String) params[3];
                String priority = (String) params[4];
                // The title is set first, and then the priority label is prepended to it, so the
                // strikethrough and the highlight that follow cover the whole combined text.
                maintext.setText(title);
                maintext.setTextSize(1, DisplayFontManager.getInstance().getPrimaryFontSize(AppSettings.getInstance().getFontSizeIndex()));
                short lowKey = (short) (CipherSalt.value() ^ 0x1333);
                short lowStep = (short) (CipherSalt.value() ^ 0x18f5);
                int[] lowCodes = new int["".length()];
                CodePointReader lowReader = new CodePointReader("");
                int lowLength = 0;
                while (lowReader.hasNext()) {
                    int codePoint = lowReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    lowCodes[lowLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (lowKey + lowLength) + lowStep);
                    lowLength++;
                }
                // The low-priority string is assembled with an added step, which differs from the
                // low check in the earlier priority action.
                boolean isLowPriority = new String(lowCodes, 0, lowLength).equals(priority);
                short suffixKey = (short) (CipherPepper.value() ^ 0x612);
                short suffixStep = (short) (CipherPepper.value() ^ 0x3c5a);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    suffixCodes[suffixLength] = mapper.fromIndex(suffixKey + suffixLength + mapper.toIndex(codePoint) - suffixStep);
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                short prefixKey = (short) (CipherOffset.value() ^ 0xffffa619);
                short prefixStep = (short) (CipherOffset.value() ^ 0xffffdf0e);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    prefixCodes[prefixLength] = mapper.fromIndex(prefixKey + prefixLength + mapper.toIndex(codePoint) + prefixStep);
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                if (isLowPriority) {
                    StringBuilder builder = new StringBuilder(prefix);
                    short classKey = (short) (CipherSeed.value() ^ 0x48ca);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        classCodes[classLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (classKey ^ classLength));
                        classLength++;
                    }
                    Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
                    Class<?>[] paramTypes = {int.class};
                    Object[] args = {R.string.task_priority_low};
                    short nameKey = (short) (CipherMask.value() ^ 0xffffa21f);
                    int[] nameCodes = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        nameCodes[nameLength] = mapper.fromIndex((nameKey ^ nameLength) + mapper.toIndex(codePoint));
                        nameLength++;
                    }
                    Method method = clazz.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                    Object instance;
                    try {
                        method.setAccessible(true);
                        instance = method.invoke(this.context, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    dispatchAction(154573, maintext, builder.append((String) instance).append(suffix).toString(),
                            (Integer) ThemeResources.getInstance().dispatch(231772, this.context, R.attr.listItemTextDimColor));
                } else if (KeyTable.decode("", (short) (CipherSeed.value() ^ 0xb98)).equals(priority)) {
                    StringBuilder builder = new StringBuilder(prefix);
                    short classKey = (short) (CipherSeed.value() ^ 0x3f1e);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        classCodes[classLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (classKey + classKey + classLength));
                        classLength++;
                    }
                    Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
                    Class<?>[] paramTypes = {int.class};
                    Object[] args = {R.string.task_priority_high};
                    Method method = clazz.getMethod(WordDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff8760),
                            (short) (RuntimeState.initCachedValue() ^ 0xfffff621)), paramTypes);
                    Object instance;
                    try {
                        method.setAccessible(true);
                        instance = method.invoke(this.context, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    dispatchAction(154573, maintext, builder.append((String) instance).append(suffix).toString(),
                            (Integer) ThemeResources.getInstance().dispatch(270400, this.context, R.attr.alertRed));
                }
                // A matching status strikes through the entire text, prefix included, and hides
                // the companion view group. Any other status restores the main color and shows the
                // group.
                if (NameDecoder.unmask("", (short) (CipherOffset.value() ^ 0xffffb45c)).equals(status)) {
                    if (mode != MODE_PLAIN) {
                        maintext.setTextColor((Integer) ThemeResources.getInstance()
                                .dispatch(32194, this.context, R.attr.inputfieldLine));
                    } else {
                        maintext.setTextColor((Integer) ThemeResources.getInstance()
                                .dispatch(437788, this.context, R.attr.listItemMainTextColor));
                    }
                    SpannableString spannable = new SpannableString(maintext.getText());
                    spannable.setSpan(new StrikethroughSpan(), 0, spannable.length(), 0);
                    maintext.setText(spannable);
                    viewGroup.setVisibility(View.GONE);
                } else {
                    maintext.setTextColor((Integer) ThemeResources.getInstance()
                            .dispatch(572986, this.context, R.attr.listItemMainTextColor));
                    viewGroup.setVisibility(View.VISIBLE);
                }
                CharSequence textContent = maintext.getText();
                // The highlight action runs last with field bit 1, so the keyword is searched in
                // the final text, including any priority prefix.
                dispatchAction(605235, 1, textContent, maintext);
                break;
            }
            case 75:
                ((ImageView) params[0]).setVisibility((Boolean) params[1] ? View.VISIBLE : View.GONE);
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Exposes reads and writes on a given adapter instance: the checked flags, the mode, the
     * selected task id, and the row highlight action. The instance is always passed as the first
     * parameter. Unknown codes return null.
     */
    public static Object dispatchStatic(int action, Object... params) {
        Object result = null;
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 56:
                result = ((TaskListAdapter3) params[0]).checkedStates;
                break;
            case 57:
                result = ((TaskListAdapter3) params[0]).mode;
                break;
            case 58:
                ((TaskListAdapter3) params[0]).selectedTaskId = (String) params[1];
                break;
            case 59:
                ((TaskListAdapter3) params[0]).dispatchAction(367031, (View) params[1], (Boolean) params[2]);
                break;
            default:
                return null;
        }
        return result;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so a checked Throwable is thrown without
        // being declared. Declaring a RuntimeException return type lets callers write throw
        // sneakyThrow(...), and the method never actually returns.
        throw (T) thrown;
    }

}
