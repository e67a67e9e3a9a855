/*
 * Builds one editable row of an Android approval-route list. The row has an autocomplete input,
 * order and status labels, drag, remove, clear and search icons, and a nested list of parallel
 * child rows of the same class. Most behaviour runs through invoke, which picks a case from a
 * numeric id reduced modulo a value derived from DispatchSeed. dispatch forwards to invoke for
 * instance callers, while access and dispatchStatic read or write fields and forward some
 * operations for other classes. The mode field (0, 1 or 99) decides which views and icons show,
 * and pendingKeyword carries typed or chosen text between a row, its parent and the children that
 * populate creates.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.AutoCompleteTextViewShowDropDownHeight;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Extends LinearLayout so the row layout can be inflated directly under this view; children of
 * parallelItemList are ApprovalRouteRow instances that point back here through parentRow, giving
 * one level of nesting.
 */
public class ApprovalRouteRow extends LinearLayout {
    public static final int MODE_NORMAL = 1;
    public static final int MODE_DISABLED = 0;
    /**
     * Matches the LengthFilter(100) installed during input setup, capping typed text at 100
     * characters.
     */
    public static final int MAX_INPUT_LENGTH = 100;
    /**
     * In this mode the icon case shows the search icon and hides the drag, remove and order views.
     */
    public static final int MODE_SEARCH = 99;
    public ImageView removeHandle;
    public LinearLayout parallelItemList;
    public View rowView;
    public RelativeLayout orderLayout;
    public ImageView dragHandle;
    public TextView infoText;
    public AutoCompleteTextViewShowDropDownHeight inputText;
    public EntryBuilder searchRequest;
    public RelativeLayout statusLayout;
    public View emptyDragHandle;
    public TextView orderText;
    public ImageView searchIcon;
    public View bottomDivider;
    public ImageView clearIcon;
    public TextView statusText;
    public ProfileData2 currentItem = null;
    /**
     * Value -1 marks a row not bound to a top-level position; the nested-row binding resets it to
     * -1, while the positional binding stores the caller's index here.
     */
    public int position = -1;
    public int itemIndex = 0;
    public String rowLabel;
    /**
     * Holds 0, 1 or 99 as in the MODE_ constants; constructors start it at 1, and the mode case
     * switches input visibility and enablement from it.
     */
    public int mode;
    public String keyword;
    public RecipientListManager recipientManager;
    public SuggestController suggestController;
    public ApprovalSelectHelper approvalHelper;
    public ScheduleItemCallbacks callbacks;
    public TaskSettings settings;
    public int lastIndex;
    /**
     * Text kept across rebinds: this row's typed or chosen text, or on a parent row a composite of
     * a child's phone, a computed piece and a display name, which populate splits apart again.
     */
    public String pendingKeyword;
    /**
     * Passed with each region search request so the reply is delivered back to this row.
     */
    public Handler handler;
    /**
     * Null for top-level rows; rows created by populate point at the row whose parallel list holds
     * them.
     */
    public ApprovalRouteRow parentRow;

    /**
     * Collects the phone of each nested row's item, read through dispatch and cast to
     * ProfileData2. Returns an empty list while the parallel list is not VISIBLE (0), which is the
     * case after view binding hides it.
     */
    public ArrayList<String> getChildNames() {
        ArrayList<String> names = new ArrayList<>();
        if (parallelItemList.getVisibility() == 0) {
            for (int i = 0; i < parallelItemList.getChildCount(); i++) {
                View child = parallelItemList.getChildAt(i);
                if (child instanceof ApprovalRouteRow) {
                    names.add(((ProfileData2) ((ApprovalRouteRow) child).dispatch(231772)).phone);
                }
            }
        }
        return names;
    }

    /**
     * Rebuilds nested rows from items in order. A starred item reveals the parallel list and
     * clears every row added so far; any other item becomes a child row with this row as parent.
     * For items [a, starred b, c], a's row is removed when b is reached, leaving only c's row.
     */
    public void populate(ArrayList<ProfileData2> items) {
        getChildNames();
        String kwBefore = null;
        String kwAfter = null;
        // Splits pendingKeyword around a separator built by the per-character CharCodec shift with
        // two keys from SplitSeed. The split happens only when the separator starts after index 0.
        // If it starts at index 3, kwBefore takes characters 0 to 2 and kwAfter starts at index 4,
        // one past the separator's first character.
        if (!TextUtils.isEmpty(pendingKeyword)) {
            String pending = pendingKeyword;
            if (pending != null) {
                short key1 = (short) (SplitSeed.get() ^ 0xffffcc16);
                short key2 = (short) (SplitSeed.get() ^ 0xffffd102);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    codes[n] = codec.fromIndex(codec.toIndex(c) - (key1 + n) - key2);
                    n++;
                }
                String separator = new String(codes, 0, n);
                if (pending.indexOf(separator) > 0) {
                    String before = pendingKeyword;
                    kwBefore = before.substring(0, before.indexOf(separator));
                    String after = pendingKeyword;
                    kwAfter = after.substring(after.indexOf(separator) + 1, pendingKeyword.length());
                }
            }
        }
        for (int i = 0; i < items.size(); i++) {
            ProfileData2 item = items.get(i);
            if (item.starred) {
                parallelItemList.setVisibility(0);
                parallelItemList.removeAllViewsInLayout();
            } else {
                // Child rows take i from the full list, so starred entries leave gaps: with items
                // [a, starred, c], c's row gets index 2.
                ApprovalRouteRow row = new ApprovalRouteRow(getContext(), i, item, settings, this);
                // Restores the split-off text into the child whose phone equals the prefix,
                // ignoring case, so a choice recorded for a child survives the list being rebuilt.
                if (item.phone.equalsIgnoreCase(kwBefore) && !TextUtils.isEmpty(kwAfter)) {
                    row.invoke(180325, kwAfter);
                }
                parallelItemList.addView(row);
            }
        }
    }

    /**
     * Public entry into the private invoke switch, letting listeners and other classes start row
     * operations by id.
     */
    public Object dispatch(int methodId, Object... args) {
        return invoke(methodId, args);
    }

    /**
     * Each constructor sets the same defaults, builds rowLabel with its own decoder and key, and
     * creates the handler before dispatching setup, so those fields hold their defaults when the
     * setup operation runs.
     */
    public ApprovalRouteRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.rowLabel = StringDecoder.decodeAlt("", (short) (LabelSeed.get() ^ 0x2e95), (short) (LabelSeed.get() ^ 0x2a5a));
        this.mode = 1;
        this.keyword = null;
        this.recipientManager = null;
        this.suggestController = null;
        this.approvalHelper = null;
        this.callbacks = null;
        this.settings = null;
        this.lastIndex = -1;
        this.pendingKeyword = null;
        this.handler = new ContextMessageHandler(this);
        dispatch(38635, context, attrs);
    }

    public ApprovalRouteRow(Context context) {
        super(context);
        short key = (short) (DispatchSeed.get() ^ 0xffffac1f);
        int[] codes = new int["\n".length()];
        StringCursor cursor = new StringCursor("\n");
        int n = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            codes[n] = codec.fromIndex(key + key + n + codec.toIndex(c));
            n++;
        }
        this.rowLabel = new String(codes, 0, n);
        this.mode = 1;
        this.keyword = null;
        this.recipientManager = null;
        this.suggestController = null;
        this.approvalHelper = null;
        this.callbacks = null;
        this.settings = null;
        this.lastIndex = -1;
        this.pendingKeyword = null;
        this.handler = new ContextMessageHandler(this);
        // Unlike the attribute constructors, this one passes a null AttributeSet to setup.
        dispatch(366973, context, null);
    }

    public ApprovalRouteRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.rowLabel = StringDecoder.decode("", (short) (MarkerSeed.get() ^ 0xffffe000), (short) (MarkerSeed.get() ^ 0xffffff58));
        this.mode = 1;
        this.keyword = null;
        this.recipientManager = null;
        this.suggestController = null;
        this.approvalHelper = null;
        this.callbacks = null;
        this.settings = null;
        this.lastIndex = -1;
        this.pendingKeyword = null;
        this.handler = new ContextMessageHandler(this);
        dispatch(251089, context, attrs);
    }

    /**
     * Used by populate for nested rows. The item is bound through dispatch before settings and
     * parentRow are assigned, so settings is still null and parentRow unset while that binding
     * runs.
     */
    public ApprovalRouteRow(Context context, int position, ProfileData2 item, TaskSettings settings, ApprovalRouteRow parent) {
        super(context);
        short key = (short) (LabelSeed.get() ^ 0x3396);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            codes[n] = codec.fromIndex(codec.toIndex(c) - (key + key + key + n));
            n++;
        }
        this.rowLabel = new String(codes, 0, n);
        this.mode = 1;
        this.keyword = null;
        this.recipientManager = null;
        this.suggestController = null;
        this.approvalHelper = null;
        this.callbacks = null;
        this.settings = null;
        this.lastIndex = -1;
        this.pendingKeyword = null;
        this.handler = new ContextMessageHandler(this);
        dispatch(32197, context, null);
        dispatch(469984, position, item);
        this.settings = settings;
        this.parentRow = parent;
    }

    // Field access for other classes, routed by an encoded operation id.
    public static Object dispatchStatic(int i, Object... args) {
        return access(i, args);
    }

    /**
     * Static counterpart of invoke: reduces methodId by the same DispatchSeed-derived value, then
     * reads a field of args[0], writes keyword from args[1], or forwards to an instance operation.
     * Setter and void cases leave result null, as does any unmatched remainder.
     */
    public static Object access(int methodId, Object... args) {
        Object result = null;
        switch (methodId % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 20:
                result = ((ApprovalRouteRow) args[0]).currentItem;
                break;
            case 21:
                result = ((ApprovalRouteRow) args[0]).recipientManager;
                break;
            case 22:
                result = ((ApprovalRouteRow) args[0]).rowLabel;
                break;
            case 23:
                result = ((ApprovalRouteRow) args[0]).position;
                break;
            case 24:
                result = ((ApprovalRouteRow) args[0]).callbacks;
                break;
            case 25:
                result = ((ApprovalRouteRow) args[0]).mode;
                break;
            case 26:
                result = ((ApprovalRouteRow) args[0]).searchRequest;
                break;
            case 27:
                result = ((ApprovalRouteRow) args[0]).suggestController;
                break;
            case 28:
                result = ((ApprovalRouteRow) args[0]).keyword;
                break;
            case 29:
                ((ApprovalRouteRow) args[0]).keyword = (String) args[1];
                break;
            case 30:
                ((ApprovalRouteRow) args[0]).invoke(309070);
                break;
            case 31:
                ((ApprovalRouteRow) args[0]).invoke(412079);
                break;
            case 33:
                result = (ContentModel) ((ApprovalRouteRow) args[0]).invoke(115933, ((Integer) args[1]).intValue());
                break;
            case 34:
                ((ApprovalRouteRow) args[0]).invoke(470025, (ContentModel) args[1]);
                break;
            case 35:
                // The forwarded Boolean is unboxed and boxed again, so a null result from that
                // operation would throw NullPointerException here.
                result = ((Boolean) ((ApprovalRouteRow) args[0]).invoke(367018)).booleanValue();
                break;
            case 37:
                ((ApprovalRouteRow) args[0]).invoke(302640, (ContentModel) args[1]);
                break;
            case 38:
                ((ApprovalRouteRow) args[0]).invoke(148129, (String) args[1]);
                break;
            case 39:
                ((ApprovalRouteRow) args[0]).invoke(64436);
                break;
            case 40:
                ((ApprovalRouteRow) args[0]).invoke(180325, (String) args[1]);
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Returns zero or one suggestion. When the adapter is an AddressSuggestAdapter, the entry at
     * index is added unless hidden, after its label is overwritten with rowLabel.
     */
    private ArrayList<ContentModel> getItemsAt(int index) {
        ArrayList<ContentModel> result = new ArrayList<>();
        // The adapter is fetched twice through dispatch, once for the type check and once for the
        // lookup.
        if ((ListAdapter) dispatch(57945) instanceof AddressSuggestAdapter) {
            ContentModel item = ((AddressSuggestAdapter) (ListAdapter) dispatch(495729)).getEntryAt(index);
            if (!item.hidden) {
                item.label = rowLabel;
                result.add(item);
            }
        }
        return result;
    }

    // Runs the operation selected by an encoded id.
    private Object invoke(int methodId, Object... args) {
        // Any Throwable from a case, including checked reflection exceptions, is rethrown
        // unchanged through sneakyThrow, so invoke needs no throws clause.
        try {
            Object result = null;
            // The remainder after dividing by the DispatchSeed-derived value picks the case, so
            // many large ids map onto these small case numbers; an unmatched remainder returns
            // null with no side effects.
            switch (methodId % (0x2d86ed1b ^ DispatchSeed.get())) {
                case 1:
                    inputText.clearFocus();
                    // Focus is cleared first and the keyboard hide is posted 150 ms later on the
                    // input's queue, so focus-change handling runs before it.
                    inputText.postDelayed(new KeyboardHider2(this), 150L);
                    break;
                case 2: {
                    Object source = args[0];
                    // Builds a profile from the argument and stamps it with this row's label as
                    // avatarUrl, a number from another operation as a decimal string in company,
                    // and a ClientInfo2 wrapping the current settings. Case 50 parses company back
                    // with Integer.parseInt, so the stored text must stay numeric.
                    ProfileData2 item = (ProfileData2) recipientManager.invoke(90140, source);
                    result = item;
                    item.avatarUrl = rowLabel;
                    item.company = Integer.toString(((Integer) invoke(379892)).intValue());
                    item.settings = new ClientInfo2(settings);
                    break;
                }
                case 3:
                    result = inputText.getAdapter();
                    break;
                case 4:
                    result = this.currentItem;
                    break;
                case 5:
                    result = rowLabel;
                    break;
                case 7: {
                    // Looks up a method by name on a class loaded by name, then calls it
                    // reflectively on the context with one string argument. The result is cast to
                    // LayoutInflater and inflates the row layout attached to this view.
                    // InvocationTargetException is unwrapped so that the original failure
                    // propagates.
                    Context context = (Context) args[0];
                    AttributeSet attrs = (AttributeSet) args[1];
                    String lookupKey = ArgumentDecoder.decode("", (short) (SplitSeed.get() ^ 0xffffb364),
                            (short) (SplitSeed.get() ^ 0xffffa936));
                    Class<?> targetClass = Class.forName(ClassNameDecoder.decode("", (short) (ReflectionSeed.get() ^ 0x6697)));
                    Class[] paramTypes = {Class.forName(StringDecoder.decodeWithKey("", (short) (ReflectionSeed.get() ^ 0x2e5)))};
                    Object[] callArgs = {lookupKey};
                    Method method = targetClass.getMethod(MethodNameDecoder.decode("", (short) (MethodSeed.get() ^ 0xffffa020)),
                            paramTypes);
                    Object service;
                    try {
                        method.setAccessible(true);
                        service = method.invoke(context, callArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The inflated root is kept in rowView and handed on to a further operation.
                    dispatch(90140,
                            rowView = ((LayoutInflater) service)
                            .inflate(R.layout.layout_approval_edit_route_row, this));
                    break;
                }
                case 8: {
                    View view = (View) args[0];
                    // The helper objects are built from the inflated root before the view lookups,
                    // since later cases use them on every bind. The parallel list ends this case
                    // GONE (8), so getChildNames returns nothing until populate reveals it.
                    recipientManager = new RecipientListManager(view);
                    suggestController = new SuggestController();
                    approvalHelper = new ApprovalSelectHelper(view);
                    dragHandle = (ImageView) view.findViewById(R.id.drag_handle);
                    emptyDragHandle = view.findViewById(R.id.empty_drag_handle);
                    removeHandle = (ImageView) view.findViewById(R.id.remove_handle);
                    orderLayout = (RelativeLayout) view.findViewById(R.id.layout_approval_edit_route_row_order);
                    orderText = (TextView) view.findViewById(R.id.approval_edit_route_row_order_text);
                    statusLayout = (RelativeLayout) view.findViewById(R.id.layout_approval_edit_route_row_status);
                    statusText = (TextView) view.findViewById(R.id.approval_edit_route_row_status_text);
                    infoText = (TextView) view.findViewById(R.id.approval_edit_route_row_info_text);
                    inputText = (AutoCompleteTextViewShowDropDownHeight) view.findViewById(R.id.approval_edit_route_row_input_text);
                    searchIcon = (ImageView) view.findViewById(R.id.approval_edit_route_row_search_icon);
                    clearIcon = (ImageView) view.findViewById(R.id.approval_edit_route_row_clear);
                    bottomDivider = view.findViewById(R.id.approval_edit_route_row_bottom_divider);
                    (parallelItemList = (LinearLayout) view.findViewById(R.id.parallel_item_list)).setVisibility(8);
                    break;
                }
                case 9: {
                    // 268435457 is 0x10000000 (EditorInfo.IME_FLAG_NO_EXTRACT_UI) plus 1
                    // (IME_ACTION_NONE), which keeps editing inline instead of in a full-screen
                    // extract view.
                    inputText.setImeOptions(268435457);
                    inputText.setTextColor(((Integer) ThemeResources.getInstance()
                            .dispatch(45070, getContext(), Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                    // -1 is View.NO_ID, which anchors the drop-down to the input view itself.
                    inputText.setDropDownAnchor(-1);
                    inputText.setDropDownVerticalOffset((Integer) DensityUtil.convertDensity(354093, 1.0));
                    // The space filter runs before the LengthFilter, whose 100 equals
                    // MAX_INPUT_LENGTH.
                    InputFilter[] filters = {new SpaceInputFilter(this), new InputFilter.LengthFilter(100)};
                    inputText.setFilters(filters);
                    // Fires action 3 (EditorInfo.IME_ACTION_SEARCH) on the field, which reaches
                    // whatever editor-action listener is attached at that moment.
                    inputText.onEditorAction(3);
                    inputText.setFocusable(true);
                    inputText.setFocusableInTouchMode(true);
                    inputText.setEnabled(true);
                    break;
                }
                case 10: {
                    // Binds a nested row: position is reset to -1 and the list index goes to
                    // itemIndex instead. dispatch receives mode value 1, the drag handle is
                    // hidden, and the remove handle gets a listener bound to this item.
                    int index = (Integer) args[0];
                    ProfileData2 item = (ProfileData2) args[1];
                    position = -1;
                    itemIndex = index;
                    this.currentItem = item;
                    infoText.setText((SpannableString) recipientManager.invoke(624496, item));
                    recipientManager.invoke(431362, this.orderText, item.avatarUrl, item.company);
                    dispatch(573000, item.avatarUrl);
                    dispatch(624501, 1);
                    dragHandle.setVisibility(8);
                    removeHandle.setOnClickListener(new HideOnClickListener(this, item));
                    // Re-applies pendingKeyword only when a computed marker occurs after its first
                    // character; the positional binding below applies the opposite test.
                    if (!TextUtils.isEmpty(pendingKeyword)) {
                        String pending = pendingKeyword;
                        short key = (short) (MarkerSeed.get() ^ 0xffffb7c1);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharCodec codec = CharCodec.of(c);
                            codes[n] = codec.fromIndex(key + n + codec.toIndex(c));
                            n++;
                        }
                        if (pending.indexOf(new String(codes, 0, n)) > 0) {
                            invoke(180325, pendingKeyword);
                        }
                    }
                    break;
                }
                case 11: {
                    // Without network the action is ignored, including the default dismiss.
                    // Actions 0 and 1, and action 3 in search mode only, go with the keyword to
                    // suggestController under separate ids. Action 9 sends the keyword to
                    // callbacks as the title for position, first clearing both fields when it
                    // equals the info text ignoring case; any other value dismisses the drop-down.
                    int action = (Integer) args[0];
                    if (!IDevice.isNetworkAvailable(getContext())) {
                        break;
                    }
                    switch (action) {
                        case 0:
                            suggestController.dispatch(206025, inputText, keyword);
                            break;
                        case 1:
                            suggestController.dispatch(450668, inputText, keyword);
                            break;
                        case 3:
                            if (this.mode == 99) {
                                suggestController.dispatch(238212, inputText, keyword);
                            }
                            break;
                        case 9:
                            if (this.callbacks != null) {
                                if (keyword.equalsIgnoreCase(infoText.getText().toString())) {
                                    infoText.setText("");
                                    inputText.setText("");
                                }
                                this.callbacks.setTitle(position, keyword);
                            }
                            break;
                        default:
                            inputText.dismissDropDown();
                            break;
                    }
                    break;
                }
                case 12:
                    this.callbacks = (ScheduleItemCallbacks) args[0];
                    break;
                case 13: {
                    // Binds a top-level row at newPosition with the caller's mode. pendingKeyword
                    // is re-applied when the computed marker is absent from it (indexOf < 0), the
                    // inverse of the nested-row binding.
                    int newPosition = (Integer) args[0];
                    ProfileData2 item = (ProfileData2) args[1];
                    int newMode = (Integer) args[2];
                    position = newPosition;
                    this.currentItem = item;
                    infoText.setText((SpannableString) recipientManager.invoke(244654, item));
                    recipientManager.invoke(489304, this.orderText, item.avatarUrl, item.company);
                    dispatch(360546, item.avatarUrl);
                    dispatch(502179, newMode);
                    if (!TextUtils.isEmpty(pendingKeyword)) {
                        String pending = pendingKeyword;
                        short key1 = (short) (DispatchSeed.get() ^ 0xffffc82d);
                        short key2 = (short) (DispatchSeed.get() ^ 0xfffff390);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharCodec codec = CharCodec.of(c);
                            codes[n] = codec.fromIndex((n * key2 ^ key1) + codec.toIndex(c));
                            n++;
                        }
                        if (pending.indexOf(new String(codes, 0, n)) < 0) {
                            invoke(180325, pendingKeyword);
                        }
                    }
                    break;
                }
                case 14:
                    // Posted 150 ms later on the input's queue, the same delay used by the hide
                    // path.
                    inputText.postDelayed(new ShowKeyboardTask(this), 150L);
                    break;
                case 15: {
                    // Mode 0 shows read-only info text and disables the input and its click
                    // targets. Mode 99 runs the search-setup steps and re-applies rowLabel. Any
                    // other value shows the input if it already has focus and the info text
                    // otherwise. Every mode then installs ButtonClickHandler2 on statusLayout and
                    // runs operation 64436.
                    int newMode = (Integer) args[0];
                    this.mode = newMode;
                    if (newMode != 0) {
                        if (newMode != 99) {
                            if (inputText.hasFocus()) {
                                infoText.setVisibility(8);
                                inputText.setVisibility(0);
                            } else {
                                infoText.setVisibility(0);
                                inputText.setVisibility(8);
                            }
                            infoText.setOnClickListener(new ReloadClickListener(this));
                            invoke(186762);
                        } else {
                            invoke(412079);
                            dispatch(263972);
                            invoke(186762);
                            dispatch(457116, rowLabel);
                        }
                    } else {
                        infoText.setVisibility(0);
                        inputText.setVisibility(8);
                        inputText.setFocusable(false);
                        inputText.setEnabled(false);
                        statusLayout.setOnClickListener(null);
                        clearIcon.setOnClickListener(null);
                        searchIcon.setOnClickListener(null);
                    }
                    statusLayout.setOnClickListener(new ButtonClickHandler2(this));
                    invoke(64436);
                    break;
                }
                case 17:
                    // A null argument is replaced by a fresh TaskSettings, so settings is non-null
                    // after this case.
                    if ((settings = (TaskSettings) args[0]) == null) {
                        settings = new TaskSettings();
                    }
                    break;
                case 18: {
                    // Stores the new label and pushes it to the status text, and, together with
                    // the current order text, to the order view.
                    String label = (String) args[0];
                    rowLabel = label;
                    recipientManager.invoke(16, statusText, label, null);
                    RecipientListManager manager = recipientManager;
                    TextView orderText = this.orderText;
                    manager.invoke(135214, orderText, label, orderText.getText().toString());
                    break;
                }
                case 19:
                    try {
                        // The drop-down is opened only while the input has focus. Any Exception it
                        // raises is logged at priority 5 under the global tag and swallowed.
                        if (inputText.hasFocus()) {
                            inputText.showDropDown();
                        }
                        break;
                    } catch (Exception e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, e.getMessage(), 5);
                        break;
                    }
                case 45: {
                    // Copies rowLabel onto the bound item's avatarUrl; does nothing when no item
                    // is bound.
                    ProfileData2 item = this.currentItem;
                    if (item != null) {
                        item.avatarUrl = rowLabel;
                    }
                    break;
                }
                case 46: {
                    // Skips when an item is bound and recipientManager rejects its phone; with no
                    // bound item it goes on.
                    ProfileData2 item = this.currentItem;
                    if (item != null && !(Boolean) recipientManager.invoke(51517, item.phone)) {
                        break;
                    }
                    String label = rowLabel;
                    // Advances the label through three computed values: the first becomes the
                    // second, the second the third, and the third wraps to the first. The hashCode
                    // switch only pre-filters and equals still decides; any other label leaves
                    // match at -1, so only the trailing operation runs.
                    int labelHash = label.hashCode();
                    short key1 = (short) (StatusSeed.get() ^ 0x1288);
                    short key2 = (short) (StatusSeed.get() ^ 0x53da);
                    int[] codes = new int["\t".length()];
                    StringCursor cursor = new StringCursor("\t");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        codes[n] = codec.fromIndex(key1 + n + codec.toIndex(c) - key2);
                        n++;
                    }
                    String thirdLabel = new String(codes, 0, n);
                    short key3 = (short) (DispatchSeed.get() ^ 0xffffcfdc);
                    short key4 = (short) (DispatchSeed.get() ^ 0xffff90c3);
                    int[] codes2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int n2 = 0;
                    while (cursor2.hasNext()) {
                        int c = cursor2.next();
                        CharCodec codec = CharCodec.of(c);
                        codes2[n2] = codec.fromIndex(key3 + n2 + codec.toIndex(c) + key4);
                        n2++;
                    }
                    String secondLabel = new String(codes2, 0, n2);
                    String firstLabel = StatusDecoder.decode("", (short) (ReflectionSeed.get() ^ 0x4579));
                    int match = -1;
                    switch (labelHash) {
                        case 49:
                            if (!label.equals(firstLabel)) {
                                break;
                            }
                            match = 0;
                            break;
                        case 50:
                            if (!label.equals(secondLabel)) {
                                break;
                            }
                            match = 1;
                            break;
                        case 57:
                            if (!label.equals(thirdLabel)) {
                                break;
                            }
                            match = 2;
                            break;
                        default:
                            break;
                    }
                    switch (match) {
                        case 0:
                            dispatch(302604, secondLabel);
                            break;
                        case 1:
                            dispatch(469992, thirdLabel);
                            break;
                        case 2:
                            dispatch(289728, firstLabel);
                            break;
                        default:
                            break;
                    }
                    invoke(186747);
                    break;
                }
                case 47: {
                    // An empty input first runs two setup operations. The bound item's nickname,
                    // or its phone when the nickname is empty, is then put into the field, and the
                    // input replaces the info text.
                    if (TextUtils.isEmpty(inputText.getText().toString())) {
                        dispatch(579429);
                        invoke(579479);
                    }
                    ProfileData2 item = this.currentItem;
                    if (item != null) {
                        if (TextUtils.isEmpty(item.nickname)) {
                            inputText.setText(this.currentItem.phone);
                        } else {
                            inputText.setText(this.currentItem.nickname);
                        }
                    }
                    infoText.setVisibility(8);
                    inputText.setVisibility(0);
                    break;
                }
                case 49: {
                    // Returns the suggestion at index, or null when the adapter is not an
                    // AddressSuggestAdapter.
                    int index = (Integer) args[0];
                    result = (ListAdapter) dispatch(244647) instanceof AddressSuggestAdapter
                            ? ((AddressSuggestAdapter) (ListAdapter) dispatch(309027)).getEntryAt(index)
                            : null;
                    break;
                }
                case 50: {
                    int index;
                    // Search rows number the next entry as one past either the callbacks' option
                    // label for 99 or, without callbacks, position; position 4 with no callbacks
                    // gives 5. Other rows parse the bound item's company, so "3" gives 3, and
                    // non-numeric text throws NumberFormatException.
                    if (this.mode == 99) {
                        int current = position;
                        ScheduleItemCallbacks callbacks = this.callbacks;
                        index = (callbacks != null ? Integer.parseInt(callbacks.getOptionLabel(99)) : current) + 1;
                    } else {
                        index = Integer.parseInt(this.currentItem.company);
                    }
                    result = index;
                    break;
                }
                case 51: {
                    ContentModel selected = (ContentModel) args[0];
                    // When the parent check holds, the pick goes to the parent's callbacks
                    // together with this row's item; otherwise this row's callbacks replace the
                    // entry at position. Focus is cleared afterwards in both branches.
                    if ((Boolean) invoke(367018)) {
                        parentRow.callbacks.onItemChanged(this.currentItem, selected);
                    } else {
                        ScheduleItemCallbacks callbacks = this.callbacks;
                        if (callbacks != null) {
                            callbacks.setItem(position, selected);
                        }
                    }
                    inputText.clearFocus();
                    break;
                }
                case 52: {
                    ApprovalRouteRow parent = parentRow;
                    // True only when this row is nested and its parent has callbacks.
                    result = parent != null && parent.callbacks != null;
                    break;
                }
                case 54: {
                    // Records the chosen display name directly on a top-level row. On a nested row
                    // it is stored on the parent as phone, a computed joiner and the name, the
                    // shape populate splits to find the child to restore. The input then shows
                    // this row's own pendingKeyword, and approvalHelper receives the key, the name
                    // and a ProfileUpdater.
                    ContentModel selected = (ContentModel) args[0];
                    ApprovalRouteRow parent = parentRow;
                    if (parent == null) {
                        pendingKeyword = selected.displayName;
                    } else {
                        StringBuilder builder = new StringBuilder().append(this.currentItem.phone);
                        short key = (short) (JoinSeed.get() ^ 0x7982);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharCodec codec = CharCodec.of(c);
                            codes[n] = codec.fromIndex((key ^ n) + codec.toIndex(c));
                            n++;
                        }
                        parent.pendingKeyword = builder.append(new String(codes, 0, n)).append(selected.displayName).toString();
                    }
                    infoText.setVisibility(8);
                    inputText.setVisibility(0);
                    inputText.setText(pendingKeyword);
                    approvalHelper.dispatch(373405, selected.key, selected.displayName, new ProfileUpdater(this, selected));
                    break;
                }
                case 55: {
                    // Sends a region search for query only when the network is up. The
                    // EntryBuilder is created once and reused, with requestType set to 2 on each
                    // call. The option string depends on whether AppSettings mode is 0, and the
                    // reply goes to this row's handler.
                    String query = (String) args[0];
                    if (!IDevice.isNetworkAvailable(getContext())) {
                        break;
                    }
                    if (searchRequest == null) {
                        searchRequest = new EntryBuilder();
                    }
                    searchRequest.requestType = 2;
                    String option;
                    if (AppSettings.getInstance().getMode() == 0) {
                        option = ModeDecoder.decode("", (short) (MarkerSeed.get() ^ 0xfffff125));
                    } else {
                        short key = (short) (LabelSeed.get() ^ 0x9b9);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharCodec codec = CharCodec.of(c);
                            codes[n] = codec.fromIndex(codec.toIndex(c) - (key + key + n));
                            n++;
                        }
                        option = new String(codes, 0, n);
                    }
                    ((Reporter) Reporter.dispatchStatic(148103)).notifyRegion(MDApp.getAppContext(), false, query, searchRequest, option, handler);
                    break;
                }
                case 56: {
                    // In mode 1 the manager's check on the item picks the drag handle or its empty
                    // placeholder; the placeholder is used only for non-starred items that pass.
                    // The order view shows, and while focused the remove handle gives way to the
                    // clear icon, which shows only when there is text. Mode 99 shows the search
                    // icon, plus clear for focused non-empty text. Mode 0 hides all icons but
                    // keeps the order view; other values change nothing.
                    int mode = this.mode;
                    if (mode == 1) {
                        if ((Boolean) recipientManager.invoke(296162, this.currentItem) && !this.currentItem.starred) {
                            dragHandle.setVisibility(8);
                            emptyDragHandle.setVisibility(0);
                        } else {
                            dragHandle.setVisibility(0);
                            emptyDragHandle.setVisibility(8);
                        }
                        orderLayout.setVisibility(0);
                        searchIcon.setVisibility(8);
                        if (inputText.hasFocus()) {
                            removeHandle.setVisibility(8);
                            if (inputText.getText().length() > 0) {
                                clearIcon.setVisibility(0);
                                break;
                            }
                            clearIcon.setVisibility(8);
                            break;
                        }
                        removeHandle.setVisibility(0);
                        clearIcon.setVisibility(8);
                        break;
                    }
                    if (mode == 99) {
                        if (inputText.hasFocus()) {
                            if (inputText.getText().length() > 0) {
                                clearIcon.setVisibility(0);
                            } else {
                                clearIcon.setVisibility(8);
                            }
                        } else {
                            clearIcon.setVisibility(8);
                        }
                        dragHandle.setVisibility(8);
                        emptyDragHandle.setVisibility(8);
                        removeHandle.setVisibility(8);
                        searchIcon.setVisibility(0);
                        orderLayout.setVisibility(8);
                        break;
                    }
                    if (mode == 0) {
                        dragHandle.setVisibility(8);
                        emptyDragHandle.setVisibility(8);
                        removeHandle.setVisibility(8);
                        clearIcon.setVisibility(8);
                        searchIcon.setVisibility(8);
                        orderLayout.setVisibility(0);
                    }
                    break;
                }
                case 57:
                    inputText.dismissDropDown();
                    dispatch(148075);
                    break;
                case 58:
                    inputText.setOnItemClickListener(new ListItemClickListener6(this));
                    break;
                case 59:
                    // Attaches the click, editor-action, focus and text listeners, then runs
                    // operation 521536. addTextChangedListener adds rather than replaces, so
                    // running this case again registers another watcher.
                    clearIcon.setOnClickListener(new ClearTextListener2(this));
                    searchIcon.setOnClickListener(new SubmitClickListener4(this));
                    inputText.setOnEditorActionListener(new EmailEditListener(this));
                    inputText.setOnFocusChangeListener(new SearchFocusListener(this));
                    inputText.addTextChangedListener(new SearchTextWatcher2(this));
                    invoke(521536);
                    break;
                case 60:
                    statusLayout.setOnClickListener(new ViewClickListener23(this));
                    break;
                case 61: {
                    // Empty text clears the pending text on the parent when nested, or on this row
                    // otherwise, then shows the input in search mode and the info text in other
                    // modes. Non-empty text is stored on this row itself and shown in the input.
                    String text = (String) args[0];
                    if (TextUtils.isEmpty(text)) {
                        ApprovalRouteRow parent = parentRow;
                        if (parent == null) {
                            pendingKeyword = null;
                        } else {
                            parent.pendingKeyword = null;
                        }
                        if (this.mode == 99) {
                            inputText.setVisibility(0);
                            infoText.setVisibility(8);
                            break;
                        }
                        inputText.setVisibility(8);
                        infoText.setVisibility(0);
                        break;
                    }
                    pendingKeyword = text;
                    inputText.setText(text);
                    inputText.setVisibility(0);
                    infoText.setVisibility(8);
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Pushes the new list to callbacks at position, passes the current mode to operation 77271,
     * then clears the pending text. Search rows also empty the input and drop the adapter, so
     * stale suggestions disappear.
     */
    private void notifyChanges(ArrayList<ContentModel> items) {
        ScheduleItemCallbacks callbacks = this.callbacks;
        if (callbacks != null) {
            callbacks.setItems(position, items);
        }
        dispatch(77271, mode);
        // The null is wrapped so args holds one null element; a bare null passed to a varargs
        // Object parameter would make args itself null.
        invoke(180325, new Object[]{null});
        if (mode == 99) {
            inputText.setText("");
            inputText.setAdapter(null);
        }
    }

    /**
     * Static bridges that let other classes reach the private notifyChanges and getItemsAt.
     */
    public static void notifyItemsChanged(ApprovalRouteRow row, ArrayList list) {
        row.notifyChanges(list);
    }

    public static ArrayList getItemsFrom(ApprovalRouteRow row, int index) {
        return row.getItemsAt(index);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) as a
        // terminating statement.
        throw (T) thrown;
    }
}
