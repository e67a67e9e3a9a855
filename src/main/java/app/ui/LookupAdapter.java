/*
 * Adapts a copied list of ContentModel entries, plus an optional leading header or recommendation
 * row, to a RecyclerView. Every RecyclerView callback and every public operation funnels through
 * dispatch, which picks a branch from the id and returns the branch's result as an Object;
 * branches that only change state return null. Shared state (item copy, per-position check flags,
 * search tags, choice mode, pin switch) lives in public fields that those branches read and write.
 * Helper objects built with this (click, check and pin callbacks) reach the fields and some
 * branches back through dispatchStatic. Checked exceptions raised by the reflective calls inside
 * branches escape unchanged through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Adapter for the lookup tab RecyclerView.
 * Binds employee rows, a search result header and a recommendation row,
 * and keeps the check states used for multi-select.
 */

public class LookupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Private copy of the caller's list, replaced wholesale by setItems; item indexes used in
     * binding are adapter positions minus one when a leading row is present.
     */
    public ArrayList<ContentModel> items;
    public Context context;
    /**
     * List kind passed to the constructor; the values 1000, 1004 and 1005 decide whether position
     * 0 is a header or recommendation row and which extra behaviour employee rows get.
     */
    public int listType;
    /**
     * One check flag per adapter position, so a leading row also owns slot 0; branches reallocate
     * it when its length differs from the item count, which discards earlier checks.
     */
    public boolean[] checkedStates;
    public PositionCallback selectListener;
    public FlagsTarget checkedListener;
    public View.OnLongClickListener longClickListener;
    /**
     * True only while a non-empty search word is set; it turns position 0 into a recommendation
     * row for list kinds 1000 and 1004.
     */
    public boolean searching = false;
    /**
     * Item index of the highlighted row, or -1 for none; binding compares it with each row's item
     * index when list kind is 1004 in split layout.
     */
    public int selectedPosition = -1;
    public String searchText;
    /**
     * Index into tags of the highlighted recommendation tag; a new search sets it from the caller
     * and clearing the search resets it to 0.
     */
    public int selectedTagIndex = 0;
    /**
     * Cleared on every search update; while false, binding the recommendation row rewrites its
     * no-result message, and outside helpers can set it through dispatchStatic.
     */
    public boolean noResultShown = false;
    /**
     * Pieces of the current search text after splitting it on the built separator; empty when no
     * search is active, which hides the recommendation row.
     */
    public ArrayList<String> tags = new ArrayList<>();

    /**
     * Parent width in pixels, recorded each time a holder is created and later used to decide
     * where recommendation tags wrap to a new line.
     */
    public int viewWidth = 0;
    /**
     * Whether more results exist beyond the loaded items; it adds extra text to the header and
     * arms the load-more trigger.
     */
    public boolean hasMore;
    public ViewCallback3 recommendListener;
    /**
     * When false, every employee row hides its pin button regardless of the item's own pin flags.
     */
    public boolean pinEnabled = true;

    /**
     * Selection mode; 30001 shows a checkbox on each employee row and any other value hides it.
     */
    public int choiceMode = 30000;
    /**
     * Adapter position to pre-check the next time multi-select is switched on with items present;
     * -1 means none and it is reset after use.
     */
    public int pendingCheckPosition = -1;

    /**
     * Stored here only and read by helpers through dispatchStatic; -1 is its starting value.
     */
    public int maxCheckCount = -1;

    public ForegroundColorSpan highlightSpan;
    /**
     * Text used to highlight rows and fill the no-result message; the setter normalises null or
     * empty input to an empty string, never null.
     */
    public String keyword;
    /**
     * When non-empty it replaces keyword as the highlight text on employee rows; also normalised
     * to an empty string.
     */
    public String fallbackText;

    /**
     * Photo mode for employee rows: 0 and 2 pass true as the second photo flag, every other value
     * passes false.
     */
    public int displayMode = 0;

    /**
     * Copies the list rather than keeping the caller's reference, then resolves the theme's
     * keyword colour once so the span can be reused for every row.
     */
    public LookupAdapter(Context context, int viewType, ArrayList<ContentModel> items) {
        this.context = context;
        listType = viewType;
        setItems(items);
        // The colour comes back as an Object from the theme dispatcher and is unboxed to int, so
        // the attribute must resolve to a colour value.
        int textColor = (int) ThemeResources.getInstance().dispatch(122326, context, R.attr.searchKeywordOrange);
        highlightSpan = new ForegroundColorSpan(textColor);
    }

    // Item count
    @Override
    public int getItemCount() {
        // Each RecyclerView callback delegates to dispatch with a fixed id and casts the returned
        // Object back, so the branch an id selects must return that exact type or a
        // ClassCastException follows.
        return (int) dispatch(122332);
    }

    // View type
    @Override
    public int getItemViewType(int position) {
        return (int) dispatch(572994, position);
    }

    // ViewHolder create
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) dispatch(611639, parent, viewType);
    }

    // ViewHolder binding
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        dispatch(611637, holder, position);
    }

    /**
     * Public entry that lets other classes run any dispatch branch with an arbitrary argument
     * list.
     */
    public Object call(int id, Object... args) {
        return dispatch(id, args);
    }

    /**
     * Replaces the list with a fresh copy so later edits to the caller's list do not change the
     * adapter; it does not notify RecyclerView, and a null argument makes addAll throw
     * NullPointerException.
     */
    public void setItems(ArrayList<ContentModel> items) {
        this.items = new ArrayList<>();
        this.items.addAll(items);
    }

    // Routes adapter operations by id; the id is reduced modulo a runtime key.
    public Object dispatch(int id, Object... args) {
        // Wrapping every branch in one try lets reflective lookups and invocations raise checked
        // exceptions without this method declaring them; they are rethrown unchanged below.
        try {
            // Ids whose remainder matches no case fall to default and return null; cases that end
            // in break also return null after the switch.
            switch (id % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
                case 1:
                    return selectedPosition;
                case 2:
                    // Sets every check flag to the given value, reallocating the array first if
                    // its length no longer matches the item count; with a leading row, slot 0 is
                    // skipped. Example: five positions with a leading row and true gives slots 1
                    // to 4 true and slot 0 unchanged.
                    boolean allChecked = (boolean) args[0];
                    int count = getItemCount();
                    if (checkedStates == null || checkedStates.length != count) {
                        checkedStates = new boolean[count];
                    }
                    if (checkedStates != null) {
                        for (int j = 0; j < checkedStates.length; j++) {
                            if ((boolean) dispatch(489362)) {
                                if (j != 0) {
                                    checkedStates[j] = allChecked;
                                }
                            } else {
                                checkedStates[j] = allChecked;
                            }
                        }
                        // Redraws all rows so checkboxes reflect the new flags, then runs the
                        // follow-up branch so listeners learn of the change.
                        notifyDataSetChanged();
                        dispatch(508682);
                    }
                    break;
                case 3:
                    // Grows the flag array when items were appended, keeping existing flags and
                    // leaving new slots false; a null array stays null and a longer array is never
                    // shrunk.
                    int itemCount = getItemCount();
                    if (checkedStates != null && checkedStates.length < itemCount) {
                        boolean[] temp = new boolean[itemCount];
                        int k = 0;
                        while (true) {
                            if (k >= checkedStates.length) {
                                break;
                            }
                            // Example: flags of length 3 and an item count of 5 give a new array
                            // holding the three old flags followed by two false slots.
                            temp[k] = checkedStates[k];
                            k++;
                        }
                        checkedStates = temp;
                    }
                    break;
                case 4:
                    // Checks the first maxCount checkable positions and clears the rest, skipping
                    // slot 0 when a leading row exists. Example: maxCount 2 over five positions
                    // with a leading row sets slots 1 and 2, clears 3 and 4, and leaves 0
                    // unchanged.
                    int maxCount = (int) args[0];
                    int count2 = getItemCount();
                    if (checkedStates == null || checkedStates.length != count2) {
                        checkedStates = new boolean[count2];
                    }
                    int checkedCount = 0;
                    for (int m = 0; m < checkedStates.length; m++) {
                        // The leading-row test is re-run on every iteration rather than once, so
                        // it must not depend on the flags being changed.
                        if ((boolean) dispatch(489362)) {
                            if (m != 0) {
                                if (checkedCount < maxCount) {
                                    checkedStates[m] = true;
                                    checkedCount++;
                                } else {
                                    checkedStates[m] = false;
                                }
                            }
                        } else {
                            if (checkedCount < maxCount) {
                                checkedStates[m] = true;
                                checkedCount++;
                            } else {
                                checkedStates[m] = false;
                            }
                        }
                    }
                    notifyDataSetChanged();
                    dispatch(508682);
                    break;
                case 5:
                    hasMore = (boolean) args[0];
                    break;
                case 10:
                    // Counts the loaded items, treating a null list as zero, and adds one slot
                    // when a leading row is present. Example: seven items with a leading row give
                    // eight adapter positions.
                    int total;
                    if (items != null) {
                        total = items.size();
                    } else {
                        total = 0;
                    }
                    int position = total;
                    if ((boolean) dispatch(489362)) {
                        return position + 1;
                    } else {
                        return position;
                    }
                case 12:
                    // Chooses the row type: only position 0 can be special, giving 3008 for the
                    // header layout or 3009 for the recommendation layout, and every other
                    // position gives 3000 for an employee row. Example: list kind 1000 not
                    // searching returns 3000 even at position 0.
                    int typePosition = (int) args[0];
                    int listKind = listType;
                    // For list kind 1004, position 0 is always special: a header while idle and
                    // recommendations while searching.
                    if (listKind == 1004) {
                        if (typePosition == 0) {
                            if (!searching) {
                                return 3008;
                            } else {
                                return 3009;
                            }
                        } else {
                            return 3000;
                        }
                    } else if (listKind == 1000) {
                        if (typePosition == 0 && searching) {
                            return 3009;
                        } else {
                            return 3000;
                        }
                    } else if (listKind == 1005 && typePosition == 0) {
                        return 3008;
                    } else {
                        return 3000;
                    }
                case 27:
                    // Binds according to the holder's class rather than the view type; nothing is
                    // bound when the item list or holder is null, and unknown holder classes are
                    // ignored.
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                    int position2 = (int) args[1];
                    if (items != null && holder != null) {
                        if (holder instanceof LookupViewHolder2) {
                            dispatch(450742, holder, position2);
                        } else if (holder instanceof ItemViewHolder14) {
                            dispatch(437867, holder);
                        } else if (holder instanceof RecommendViewHolder) {
                            dispatch(476496, holder);
                        }
                    }
                    break;
                case 29:
                    // Inflates the layout matching the view type, with attachToRoot false as
                    // RecyclerView requires; any type other than 3008 or 3009 becomes an employee
                    // row.
                    final ViewGroup parent = (ViewGroup) args[0];
                    int viewType2 = (int) args[1];
                    // Captured on every creation so tag wrapping uses the width of the most
                    // recently seen parent.
                    viewWidth = parent.getWidth();
                    if (viewType2 == 3008) {
                        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_title_row, parent, false);
                        return new ItemViewHolder14(this, view);
                    } else if (viewType2 == 3009) {
                        View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.lookup_tab_recycler_employee_recommend, parent, false);
                        return new RecommendViewHolder(this, view2);
                    } else {
                        View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.lookup_tab_recycler_employee_row, parent, false);
                        return new LookupViewHolder2(this, view3);
                    }
                case 40:
                    // Stores the mode; entering 30001 with at least one position allocates a fresh
                    // flag array, so earlier checks are dropped, and pre-checks the pending
                    // position when it is in range.
                    choiceMode = (int) args[0];
                    if (choiceMode == 30001) {
                        int itemCount2 = getItemCount();
                        if (itemCount2 > 0) {
                            checkedStates = new boolean[itemCount2];
                            if (pendingCheckPosition > -1 && pendingCheckPosition < checkedStates.length) {
                                checkedStates[pendingCheckPosition] = true;
                            }
                            // Listeners are told about the new flags before the pending position
                            // is cleared; with zero positions neither happens and the pending
                            // position survives for a later call.
                            dispatch(508682);
                            pendingCheckPosition = -1;
                        }
                    }
                    break;
                case 41:
                    maxCheckCount = (int) args[0];
                    break;
                case 42:
                    checkedListener = (FlagsTarget) args[0];
                    break;
                case 43:
                    selectListener = (PositionCallback) args[0];
                    break;
                case 44:
                    recommendListener = (ViewCallback3) args[0];
                    break;
                case 45:
                    longClickListener = (View.OnLongClickListener) args[0];
                    break;
                case 46:
                    // Updates search state; TextUtils.isEmpty treats both null and "" as no
                    // search, which clears text, tags and tag selection.
                    String searchWord = (String) args[0];
                    int searchPosition = (int) args[1];
                    if (TextUtils.isEmpty(searchWord)) {
                        searching = false;
                        searchText = null;
                        selectedTagIndex = 0;
                        tags.clear();
                    } else {
                        searching = true;
                        searchText = searchWord;
                        selectedTagIndex = searchPosition;
                        tags.clear();
                        // The separator is built from a code-point loop keyed by a runtime value
                        // and passed to String.split, which treats it as a regular expression.
                        short separatorKey = (short) (KeySource.value() ^ 0x8b);
                        int[] separatorCodes = new int["".length()];
                        CodePointReader separatorReader = new CodePointReader("");
                        int separatorLength = 0;
                        while (separatorReader.hasNext()) {
                            int code = separatorReader.next();
                            CharMapper mapper = CharMapper.forCode(code);
                            separatorCodes[separatorLength] = mapper.fromValue(separatorKey + separatorLength + mapper.toValue(code));
                            separatorLength++;
                        }
                        tags.addAll(Arrays.asList(searchText.split(new String(separatorCodes, 0, separatorLength))));
                    }
                    // Reset for both empty and non-empty words so the next bind of the
                    // recommendation row refreshes its message.
                    noResultShown = false;
                    break;
                case 47:
                    displayMode = (int) args[0];
                    break;
                case 48:
                    // Normalises both strings so later bind code can test them with
                    // TextUtils.isEmpty and never meets null.
                    String keywordTag = (String) args[0];
                    String keywordOffice = (String) args[1];
                    if (TextUtils.isEmpty(keywordTag)) {
                        keyword = "";
                    } else {
                        keyword = keywordTag;
                    }
                    if (TextUtils.isEmpty(keywordOffice)) {
                        fallbackText = "";
                    } else {
                        fallbackText = keywordOffice;
                    }
                    break;
                case 49:
                    selectedPosition = (int) args[0];
                    break;
                case 50:
                    pinEnabled = (boolean) args[0];
                    break;
                case 71:
                    // Load-more trigger: fires only when more data exists and the position equals
                    // exactly items.size() minus 10. Example: 50 items fire at position 40 only;
                    // with fewer than 10 items the threshold is negative and never matches a real
                    // position.
                    int scrollPosition = (int) args[0];
                    if (recommendListener != null) {
                        int threshold = items.size() - 10;
                        if (hasMore && scrollPosition == threshold) {
                            recommendListener.onFinished();
                        }
                    }
                    break;
                case 72:
                    // Builds one tag view showing tags.get(tagIndex) on a single line with end
                    // ellipsis; an index outside tags throws IndexOutOfBoundsException.
                    int tagIndex = (int) args[0];
                    TextView indexButton = new TextView(context);
                    indexButton.setText(tags.get(tagIndex));
                    indexButton.setSingleLine(true);
                    indexButton.setEllipsize(TextUtils.TruncateAt.END);
                    // The selected tag gets the selected drawable and a white text colour read
                    // from Resources; the Resources object comes from a no-argument method, found
                    // by reflection on a class named at runtime, invoked on context.
                    if (tagIndex == selectedTagIndex) {
                        indexButton.setBackgroundResource(R.drawable.lookup_recommend_sel);
                        Class<?> contextClass = Class.forName(ClassNameDecoder.decode("", (short) (SeedSource.value() ^ 0xffffb008)));
                        short key = (short) (MaskSource.value() ^ 0xffffc8ce);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharMapper mapper = CharMapper.forCode(code);
                            codes[length] = mapper.fromValue(mapper.toValue(code) - (KeyTable.keys[length % KeyTable.keys.length] ^ key + length));
                            length++;
                        }
                        Method method = contextClass.getMethod(new String(codes, 0, length), new Class[0]);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e) {
                            // Rethrows the invoked method's own exception instead of the
                            // reflection wrapper; the surrounding catch passes it on unchanged.
                            throw e.getCause();
                        }
                        indexButton.setTextColor(((Resources) resources).getColor(R.color.white));
                    } else {
                        indexButton.setBackgroundResource(R.drawable.lookup_recommend_nor);
                        // Unselected tags use the normal drawable and the theme's main list text
                        // colour.
                        indexButton.setTextColor((int) ThemeResources.getInstance().dispatch(70822, context, R.attr.listItemMainTextColor));
                    }
                    return indexButton;
                case 73:
                    // Counts set flags; a null flag array counts as zero.
                    int checkedTotal = 0;
                    if (checkedStates != null) {
                        for (int n = 0; n < checkedStates.length; n++) {
                            if (checkedStates[n]) {
                                checkedTotal++;
                            }
                        }
                    }
                    return checkedTotal;
                case 74:
                    // Whether the list starts with a header or recommendation row
                    int a25 = listType;
                    // Mirrors the view-type branch: for these list kinds position 0 is a header or
                    // recommendation row, so item indexes are shifted by one.
                    if (a25 == 1004 || a25 == 1000 && searching || a25 == 1005) {
                        return true;
                    } else {
                        return false;
                    }
                case 75:
                    // True when either CommonUtils check accepts the word; the second check runs
                    // only when the first returns false.
                    String word = (String) args[0];
                    return (boolean) CommonUtils.staticDispatch(167408, word)
                            || (boolean) CommonUtils.staticDispatch(19, word);
                case 76:
                    // Moves the tag highlight inside the container; re-selecting the current index
                    // does nothing and does not notify the listener.
                    LinearLayout container = (LinearLayout) args[0];
                    int selectIndex = (int) args[1];
                    if (selectedTagIndex == selectIndex) {
                        break;
                    }
                    // The new child is highlighted only if it exists and is a TextView; its white
                    // colour comes from Resources obtained by reflectively invoking a no-argument
                    // method on context.
                    if (selectIndex >= 0 && container.getChildAt(selectIndex) instanceof TextView) {
                        container.getChildAt(selectIndex).setBackgroundResource(R.drawable.lookup_recommend_sel);
                        TextView selectedView = (TextView) container.getChildAt(selectIndex);
                        short key = (short) (MaskSource.value() ^ 0xffffc0d3);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharMapper mapper = CharMapper.forCode(code);
                            int offset = mapper.toValue(code);
                            codes[length] = mapper.fromValue((KeyTable.keys[length % KeyTable.keys.length] ^ key + key + length) + offset);
                            length++;
                        }
                        Class<?> contextClass = Class.forName(new String(codes, 0, length));
                        Method method = contextClass.getMethod(TextDecoder.decode("", (short) (SaltSource.value() ^ 0x1636)), new Class[0]);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        selectedView.setTextColor(((Resources) resources).getColor(R.color.white));
                    }
                    int previousIndex = selectedTagIndex;
                    // The previously selected child is restored to the normal drawable and theme
                    // colour only when it is still a TextView in the container.
                    if (selectIndex != previousIndex && previousIndex >= 0 && container.getChildAt(previousIndex) instanceof TextView) {
                        container.getChildAt(selectedTagIndex).setBackgroundResource(R.drawable.lookup_recommend_nor);
                        ((TextView) container.getChildAt(selectedTagIndex)).setTextColor((int) ThemeResources.getInstance().dispatch(482854, context, R.attr.listItemMainTextColor));
                    }
                    // The index is stored before the listener runs, so a listener that queries the
                    // adapter already sees the new selection.
                    selectedTagIndex = selectIndex;
                    if (recommendListener != null) {
                        recommendListener.onMessage(selectIndex, tags.get(selectIndex));
                    }
                    break;
                case 77:
                    // Applies a focus background to the given view: on losing focus it resolves
                    // the theme's selectableItemBackground, on gaining focus it posts a FocusTask
                    // and uses the light-blue theme colour.
                    View container2 = (View) args[0];
                    boolean hasFocus = (boolean) args[1];
                    if (!hasFocus) {
                        TypedValue outValue = new TypedValue();
                        short classKey = (short) (KeyProvider.initCachedValue() ^ 0xffff895c);
                        short classStep = (short) (KeyProvider.initCachedValue() ^ 0xffff9926);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharMapper mapper = CharMapper.forCode(code);
                            codes[length] = mapper.fromValue((length * classStep ^ classKey) + mapper.toValue(code));
                            length++;
                        }
                        // The theme is fetched from context through a reflectively found
                        // no-argument method; resolveAttribute with true follows references so
                        // resourceId names the drawable.
                        Class<?> contextClass = Class.forName(new String(codes, 0, length));
                        short methodKey = (short) (SeedSource.value() ^ 0xffff85b3);
                        short methodOffset = (short) (SeedSource.value() ^ 0xffffd227);
                        int[] nameCodes = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int code = nameReader.next();
                            CharMapper mapper = CharMapper.forCode(code);
                            nameCodes[nameLength] = mapper.fromValue(mapper.toValue(code) - (methodKey + nameLength) - methodOffset);
                            nameLength++;
                        }
                        Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), new Class[0]);
                        Object theme;
                        try {
                            method.setAccessible(true);
                            theme = method.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((Resources.Theme) theme).resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                        container2.setBackgroundResource(outValue.resourceId);
                    } else {
                        // The task is posted so it runs after the current layout pass; the
                        // background colour is set immediately.
                        container2.post(new FocusTask(this, container2));
                        container2.setBackgroundColor((int) ThemeResources.getInstance().dispatch(495730, context, R.attr.selectedLightBlue));
                    }
                    break;
                case 78:
                    // Binds a row checkbox to its flag at the given adapter position; positions
                    // past the end of the array, or a null array, show unchecked.
                    int rowPosition = (int) args[0];
                    CheckBox checkBox = (CheckBox) args[1];
                    View rowView = (View) args[2];
                    if (choiceMode == 30001) {
                        // The old listener is removed before setChecked because a recycled view
                        // keeps the previous row's listener, which would otherwise record this
                        // programmatic change against the wrong position.
                        checkBox.setOnCheckedChangeListener(null);
                        if (checkedStates != null && checkedStates.length > rowPosition && checkedStates[rowPosition]) {
                            checkBox.setChecked(true);
                        } else {
                            checkBox.setChecked(false);
                        }
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE; the fresh listener
                        // captures this row's view and position.
                        checkBox.setVisibility(0);
                        checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this, rowView, rowPosition));
                    } else {
                        checkBox.setChecked(false);
                        checkBox.setVisibility(8);
                    }
                    break;
                case 79:
                    // Toggles the pin of the item at the given index through TaskQueue. An
                    // unpinned item is refused with a snackbar once the current pin count reaches
                    // the maximum; example: maximum 10 and current 10 shows the message formatted
                    // with 10.
                    Button pinButton = (Button) args[0];
                    int pinPosition = (int) args[1];
                    ContentModel pinItem = items.get(pinPosition);
                    if (!pinItem.pinned) {
                        int maxCount2 = (int) ((TaskQueue) TaskQueue.dispatchStatic(412067)).dispatch(296154);
                        int currentCount = (int) ((TaskQueue) TaskQueue.dispatchStatic(412067)).dispatch(206017);
                        if (currentCount >= maxCount2) {
                            Object[] formatArgs = {maxCount2};
                            // The limit message comes from a method taking an int resource id and
                            // an Object array, found by reflection and invoked on context, so the
                            // format argument fills the string resource.
                            Class<?> contextClass = Class.forName(ClassNameDecoder.decodeSalted("", (short) (SeedSource.value() ^ 0xffffc32c), (short) (SeedSource.value() ^ 0xffffb806)));
                            Class[] parameterTypes = {int.class, Object[].class};
                            Object[] callArgs = {R.string.setting_mypin_exceed_maximum, formatArgs};
                            short key = (short) (SeedSource.value() ^ 0xffffacef);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int code = reader.next();
                                CharMapper mapper = CharMapper.forCode(code);
                                codes[length] = mapper.fromValue(key + key + length + mapper.toValue(code));
                                length++;
                            }
                            Method method = contextClass.getMethod(new String(codes, 0, length), parameterTypes);
                            Object message;
                            try {
                                method.setAccessible(true);
                                message = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, context, (String) message, 0)).show();
                        } else {
                            ((TaskQueue) TaskQueue.dispatchStatic(412067)).dispatch(263968, pinItem, new PinSettingsCallback(this, pinPosition, maxCount2));
                        }
                    } else {
                        ((TaskQueue) TaskQueue.dispatchStatic(412067)).dispatch(212471, pinItem, new PinAddCallback(this, pinPosition));
                    }
                    // The button is re-enabled after whichever request branch ran; a null button
                    // is tolerated.
                    if (pinButton != null) {
                        pinButton.setEnabled(true);
                    }
                    break;
                case 80:
                    // Hands the current flag array, possibly null, to the registered check
                    // listener; without a listener the change is dropped.
                    FlagsTarget target = checkedListener;
                    if (target != null) {
                        target.applyFlags(checkedStates);
                    }
                    break;
                case 81:
                    // Shows the row checkbox only in multi-select mode, matching the rule used
                    // when checkboxes are bound.
                    LookupViewHolder2 boxHolder = (LookupViewHolder2) args[0];
                    if (choiceMode == 30001) {
                        ((CheckBox) LookupViewHolder2.accessView(379843, boxHolder)).setVisibility(0);
                    } else {
                        ((CheckBox) LookupViewHolder2.accessView(379843, boxHolder)).setVisibility(8);
                    }
                    break;
                case 82:
                    // Binds an employee row. The item index is the adapter position minus one when
                    // a leading row exists; example: position 3 under a header reads items[2].
                    RecyclerView.ViewHolder holder2 = (RecyclerView.ViewHolder) args[0];
                    int position3 = (int) args[1];
                    boolean flag = false;
                    if ((boolean) dispatch(489362)) {
                        flag = true;
                    }
                    int itemIndex = position3;
                    if (flag) {
                        itemIndex--;
                    }
                    ContentModel item = items.get(itemIndex);
                    LookupViewHolder2 viewHolder = (LookupViewHolder2) holder2;
                    ((EmployeeItemView) LookupViewHolder2.accessView(141680, viewHolder)).bindEmployee(item, true);
                    // Highlight text prefers fallbackText when it is non-empty and otherwise uses
                    // keyword, which is never null after the keyword setter runs.
                    if (TextUtils.isEmpty(fallbackText)) {
                        ((EmployeeItemView) LookupViewHolder2.accessView(141680, viewHolder)).highlightSearch(keyword);
                    } else {
                        ((EmployeeItemView) LookupViewHolder2.accessView(141680, viewHolder)).highlightSearch(fallbackText);
                    }
                    // Job keywords are shown only when the keyword passes the check run through
                    // dispatch.
                    if (((boolean) dispatch(540867, keyword))) {
                        ((EmployeeItemView) LookupViewHolder2.accessView(141680, viewHolder)).showJobKeywords(keyword);
                    }
                    if ((int) displayMode == 0 || (int) displayMode == 2) {
                        ((EmployeeItemView) LookupViewHolder2.accessView(141680, viewHolder)).updatePhoto(true, true);
                    } else {
                        ((EmployeeItemView) LookupViewHolder2.accessView(141680, viewHolder)).updatePhoto(true, false);
                    }
                    ((EmployeeItemView) LookupViewHolder2.accessView(141680, viewHolder)).updateStatus(true, false);
                    // The pin button is hidden when pinning is switched off or the item is marked
                    // hidden; otherwise its icon and accessibility text follow the pinned flag.
                    if (pinEnabled) {
                        if (item.pinHidden) {
                            ((Button) LookupViewHolder2.accessView(502209, viewHolder)).setVisibility(8);
                        } else {
                            ((Button) LookupViewHolder2.accessView(502209, viewHolder)).setVisibility(0);
                            if (item.pinned) {
                                ((Button) LookupViewHolder2.accessView(502209, viewHolder)).setBackgroundResource(R.drawable.ic_pin_sel);
                                // The content description is read from a string resource through a
                                // reflectively found single-int method invoked on context.
                                Button pinOnButton = (Button) LookupViewHolder2.accessView(502209, viewHolder);
                                short key = (short) (ShiftSource.value() ^ 0x7635);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int code = reader.next();
                                    CharMapper mapper = CharMapper.forCode(code);
                                    codes[length] = mapper.fromValue(mapper.toValue(code) - (key + key + key + length));
                                    length++;
                                }
                                Class<?> contextClass = Class.forName(new String(codes, 0, length));
                                Method method = contextClass.getMethod(StringDecoder.decodeXorSum("", (short) (KeySource.value() ^ 0x4922),
                                        (short) (KeySource.value() ^ 0x56a8)), new Class[]{int.class});
                                Object description;
                                try {
                                    method.setAccessible(true);
                                    description = method.invoke(context, new Object[]{R.string.lookup_mypin_on});
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                pinOnButton.setContentDescription((String) description);
                            } else {
                                ((Button) LookupViewHolder2.accessView(502209, viewHolder)).setBackgroundResource(R.drawable.ic_pin_nor);
                                Button pinOffButton = (Button) LookupViewHolder2.accessView(502209, viewHolder);
                                Class<?> contextClass = Class.forName(StringDecoder.decodeShiftSum("",
                                        (short) (MaskSource.value() ^ 0xffff8634), (short) (MaskSource.value() ^ 0xffff81fb)));
                                Method method = contextClass.getMethod(MethodNameDecoder.decodeText("", (short) (OffsetSource.value() ^ 0xffffc318),
                                        (short) (OffsetSource.value() ^ 0xffff957b)), new Class[]{int.class});
                                Object description;
                                try {
                                    method.setAccessible(true);
                                    description = method.invoke(context, new Object[]{R.string.lookup_mypin_off});
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                pinOffButton.setContentDescription((String) description);
                            }
                            ((Button) LookupViewHolder2.accessView(502209, viewHolder)).setEnabled(true);
                            ((Button) LookupViewHolder2.accessView(502209, viewHolder)).setOnClickListener(new DisableButtonClickListener(this, viewHolder, itemIndex));
                        }
                    } else {
                        ((Button) LookupViewHolder2.accessView(502209, viewHolder)).setVisibility(8);
                    }
                    // Click and pin listeners receive the item index, while the long-click
                    // delegate and checkbox bind below receive the adapter position, because check
                    // flags are indexed by adapter position.
                    viewHolder.itemView.setOnClickListener(new CheckableRowClickListener(this, viewHolder, itemIndex));
                    // In split layout, list kind 1004 marks the row whose item index equals
                    // selectedPosition.
                    if (listType == 1004 && SplitCoordinatorLayout.isSplitLayout()) {
                        dispatch(354167, viewHolder.itemView, selectedPosition == itemIndex);
                    }
                    // List kind 1005 adds long-click, binds the checkbox to its flag, tints the
                    // row by the checked state and sets checkbox visibility from the choice mode.
                    if (listType == 1005) {
                        viewHolder.itemView.setOnLongClickListener(new LongClickDelegate(this, position3));
                        CheckBox checkBox3 = (CheckBox) LookupViewHolder2.accessView(379843, viewHolder);
                        View view2 = viewHolder.itemView;
                        dispatch(431424, position3, checkBox3, view2);
                        dispatch(354167, viewHolder.itemView, ((CheckBox) LookupViewHolder2.accessView(379843, viewHolder)).isChecked());
                        dispatch(412113, viewHolder);
                    }
                    // The adapter position goes last to another branch after every row is bound.
                    dispatch(547301, position3);
                    break;
                case 83:
                    // Builds the header text from a label, a separator, the item count, optional
                    // more-results text and a suffix; the header text is hidden when no items are
                    // loaded.
                    ItemViewHolder14 headerHolder = (ItemViewHolder14) (RecyclerView.ViewHolder) args[0];
                    if (items.size() > 0) {
                        StringBuffer buffer = new StringBuffer();
                        // List kind 1005 uses the member label and every other kind uses the
                        // search-result label, each read through a reflectively found single-int
                        // method on context.
                        if (listType == 1005) {
                            Class<?> contextClass = Class.forName(TypeNameDecoder.decodeString("",
                                    (short) (OffsetSource.value() ^ 0xffff8446), (short) (OffsetSource.value() ^ 0xfffff042)));
                            Method method = contextClass.getMethod(LabelDecoder.decode("",
                                    (short) (OffsetSource.value() ^ 0xffffcbd4)), new Class[]{int.class});
                            Object label;
                            try {
                                method.setAccessible(true);
                                label = method.invoke(context, new Object[]{R.string.org_dept_member});
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            buffer.append((String) label);
                        } else {
                            short key = (short) (SeedProvider.loadSeed32() ^ 0x2274);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int code = reader.next();
                                CharMapper mapper = CharMapper.forCode(code);
                                codes[length] = mapper.fromValue((key ^ length) + mapper.toValue(code));
                                length++;
                            }
                            Class<?> contextClass = Class.forName(new String(codes, 0, length));
                            Method method = contextClass.getMethod(KeyTable.decode("", (short) (OffsetSource.value() ^ 0xffff8b0d)), new Class[]{int.class});
                            Object label;
                            try {
                                method.setAccessible(true);
                                label = method.invoke(context, new Object[]{R.string.search_result_header});
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            buffer.append((String) label);
                        }
                        // The item count is appended after the built separator text. Example: 12
                        // loaded items add the label, separator and 12.
                        buffer.append(TextDecoder.decodeShifted("", (short) (MaskSource.value() ^ 0xffffafab)) + items.size());
                        String moreText;
                        // The extra text is built and appended only while hasMore is true;
                        // otherwise nothing is added at this point.
                        if (hasMore) {
                            short moreKey = (short) (SeedSource.value() ^ 0xffffe7bf);
                            short moreStep = (short) (SeedSource.value() ^ 0xffffeb2d);
                            int[] moreCodes = new int["".length()];
                            CodePointReader moreReader = new CodePointReader("");
                            int moreLength = 0;
                            while (moreReader.hasNext()) {
                                int code = moreReader.next();
                                CharMapper mapper = CharMapper.forCode(code);
                                moreCodes[moreLength] = mapper.fromValue(mapper.toValue(code) - (moreLength * moreStep ^ moreKey));
                                moreLength++;
                            }
                            moreText = new String(moreCodes, 0, moreLength);
                        } else {
                            moreText = "";
                        }
                        buffer.append(moreText);
                        short suffixKey = (short) (ShiftSource.value() ^ 0x31fd);
                        int[] suffixCodes = new int["".length()];
                        CodePointReader suffixReader = new CodePointReader("");
                        int suffixLength = 0;
                        while (suffixReader.hasNext()) {
                            int code = suffixReader.next();
                            CharMapper mapper = CharMapper.forCode(code);
                            suffixCodes[suffixLength] = mapper.fromValue(suffixKey + suffixKey + suffixKey + suffixLength + mapper.toValue(code));
                            suffixLength++;
                        }
                        buffer.append(new String(suffixCodes, 0, suffixLength));
                        ((TextView) ItemViewHolder14.dispatchStatic(70819, headerHolder)).setText(buffer.toString());
                        ((TextView) ItemViewHolder14.dispatchStatic(70819, headerHolder)).setVisibility(0);
                    } else {
                        ((TextView) ItemViewHolder14.dispatchStatic(70819, headerHolder)).setVisibility(8);
                    }
                    break;
                case 84:
                    // Binds the recommendation row; with no tags the whole row is hidden and
                    // nothing else is touched.
                    RecommendViewHolder recomHolder = (RecommendViewHolder) (RecyclerView.ViewHolder) args[0];
                    if (tags.size() == 0) {
                        recomHolder.itemView.setVisibility(8);
                        break;
                    } else {
                        recomHolder.itemView.setVisibility(0);
                        ((LinearLayout) RecommendViewHolder.getFieldStatic(592343, recomHolder)).setVisibility(0);
                        // The extra label view is shown only for list kind 1004.
                        if ((int) listType == 1004) {
                            ((TextView) RecommendViewHolder.getFieldStatic(450661, recomHolder)).setVisibility(0);
                        } else {
                            ((TextView) RecommendViewHolder.getFieldStatic(450661, recomHolder)).setVisibility(8);
                        }
                        // The no-result message is rewritten only while noResultShown is false,
                        // using a string resource formatted with keyword through a reflectively
                        // found method on context.
                        if (!noResultShown) {
                            TextView noResultView = (TextView) RecommendViewHolder.getFieldStatic(540840, recomHolder);
                            Object[] formatArgs = {keyword};
                            Class<?> contextClass = Class.forName(StringDecoder.decodeXor("",
                                    (short) (OffsetSource.value() ^ 0xffffc527)));
                            Class[] parameterTypes = {int.class, Object[].class};
                            Object[] callArgs = {R.string.lookup_recommend_no_result, formatArgs};
                            short key = (short) (ShiftSource.value() ^ 0x48b3);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int code = reader.next();
                                CharMapper mapper = CharMapper.forCode(code);
                                int offset = mapper.toValue(code);
                                codes[length] = mapper.fromValue((KeyTable.keys[length % KeyTable.keys.length] ^ key + key + length) + offset);
                                length++;
                            }
                            Method method = contextClass.getMethod(new String(codes, 0, length), parameterTypes);
                            Object message;
                            try {
                                method.setAccessible(true);
                                message = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            noResultView.setText((String) message);
                        }
                        ((LinearLayout) RecommendViewHolder.getFieldStatic(540836, recomHolder)).removeAllViews();
                        ((LinearLayout) RecommendViewHolder.getFieldStatic(412077, recomHolder)).removeAllViews();
                        ((LinearLayout) RecommendViewHolder.getFieldStatic(186748, recomHolder)).removeAllViews();
                        ((LinearLayout) RecommendViewHolder.getFieldStatic(412077, recomHolder)).setVisibility(8);
                        ((LinearLayout) RecommendViewHolder.getFieldStatic(186748, recomHolder)).setVisibility(8);
                        // Lays tags out greedily over up to three line containers, which are
                        // emptied and the second and third hidden before filling. lineCount is the
                        // width used on the current line and breakLineCount the number of line
                        // breaks so far.
                        int lineCount = 0;
                        int breakLineCount = 0;
                        for (int i = 0; i < tags.size(); i++) {
                            TextView indexButton2 = (TextView) dispatch(115956, i);
                            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(-2, -2);
                            indexButton2.setLayoutParams(lparams);
                            // measure(0, 0) passes UNSPECIFIED specs, so the measured width is the
                            // tag's natural width with no parent limit.
                            indexButton2.measure(0, 0);
                            int width = indexButton2.getMeasuredWidth();
                            if (lineCount != 0) {
                                // Available width is viewWidth minus 64. Example: viewWidth 500
                                // leaves 436; tags 200 and 200 fill 412 with the 12-pixel gap, so
                                // a third tag of 100 exceeds the remaining 24 and starts the
                                // second line.
                                if (viewWidth - 64 - lineCount < width) {
                                    breakLineCount++;
                                    lineCount = 0;
                                } else {
                                    (lparams).setMarginStart(12);
                                    lineCount += 12;
                                }
                            }
                            // Every tag after the second break goes to the third container, so
                            // that last line can overflow rather than wrap again.
                            if (breakLineCount == 0) {
                                ((LinearLayout) RecommendViewHolder.getFieldStatic(540836, recomHolder)).addView(indexButton2);
                            } else if (breakLineCount == 1) {
                                ((LinearLayout) RecommendViewHolder.getFieldStatic(412077, recomHolder)).addView(indexButton2);
                                ((LinearLayout) RecommendViewHolder.getFieldStatic(412077, recomHolder)).setVisibility(0);
                            } else {
                                ((LinearLayout) RecommendViewHolder.getFieldStatic(186748, recomHolder)).addView(indexButton2);
                                ((LinearLayout) RecommendViewHolder.getFieldStatic(186748, recomHolder)).setVisibility(0);
                            }
                            lineCount += width;
                            // Each tag's click listener captures its index so selection can find
                            // the tag and its view later.
                            indexButton2.setOnClickListener(new ItemClickListener43(this, recomHolder, i));
                        }
                        break;
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Gives helper objects that hold an adapter access to its fields and to selected branches,
     * using the same id reduction as dispatch; ids that match no case return null.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
            case 55:
                return ((LookupAdapter) args[0]).checkedStates;
            case 56:
                return ((LookupAdapter) args[0]).context;
            case 57:
                return ((LookupAdapter) args[0]).choiceMode;
            case 58:
                return ((LookupAdapter) args[0]).maxCheckCount;
            case 59:
                return ((LookupAdapter) args[0]).selectListener;
            case 60:
                return ((LookupAdapter) args[0]).longClickListener;
            case 61:
                return ((LookupAdapter) args[0]).listType;
            case 63:
                LookupAdapter adapter = (LookupAdapter) args[0];
                int position = (int) args[1];
                // Only records the position; it takes effect the next time multi-select is
                // switched on with items present.
                adapter.pendingCheckPosition = position;
                break;
            case 64:
                LookupAdapter adapter2 = (LookupAdapter) args[0];
                boolean shown = (boolean) args[1];
                adapter2.noResultShown = shown;
                break;
            case 65:
                return (int) ((LookupAdapter) args[0]).dispatch(206089);
            case 66:
                LookupAdapter adapter3 = (LookupAdapter) args[0];
                ((LookupAdapter) adapter3).dispatch(392794, (LinearLayout) args[1], (int) args[2]);
                break;
            case 67:
                LookupAdapter adapter4 = (LookupAdapter) args[0];
                ((LookupAdapter) adapter4).dispatch(354167, (View) args[1], (boolean) args[2]);
                break;
            case 68:
                LookupAdapter adapter5 = (LookupAdapter) args[0];
                ((LookupAdapter) adapter5).dispatch(450739, (Button) args[1], (int) args[2]);
                break;
            case 69:
                LookupAdapter adapter6 = (LookupAdapter) args[0];
                ((LookupAdapter) adapter6).dispatch(508682);
                break;
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates unchanged
        // whether checked or not; the RuntimeException return type lets callers write throw
        // sneakyThrow(t) so the statement ends the method.
        throw (T) thrown;
    }
}
