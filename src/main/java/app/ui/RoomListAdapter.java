/*
 * RecyclerView adapter showing two kinds of rows from one list of Selector items: room rows, whose
 * items carry an AppConfig2 source, and filter rows, whose items carry a ServiceConfig target,
 * chosen by each item's type. The framework callbacks for count, view type, creation and binding
 * all go through dispatch under an integer key, so the case that runs depends on a modulus
 * computed at runtime. applyFilter rebuilds the rows by matching a keyword against each item's
 * text and sets filtering and keyword, which binding reads to color the matched span. Bookmark
 * changes are queued on a shared TaskQueue with notifiers built from the adapter and the row
 * position, and messages go to the MeetingListFragment callback when one is set.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.util.SoundSearcher;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

public class RoomListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Activity used during binding and formatting for string lookups, the theme passed to
     * getDrawable, and the keyword highlight color.
     */
    public Activity activity;


    /**
     * Rows currently shown, in display order. The constructor copies the list, applyFilter
     * replaces its contents, and the insert, add, remove and clear cases change it without
     * notifying the RecyclerView, so callers must notify after those changes.
     */
    public ArrayList<Selector> items;


    /**
     * Listener set through dispatch and exposed to other classes through callStatic; it stays null
     * until set.
     */
    public ViewActionListener itemListener = null;
    /**
     * Chooses which ServiceConfig text filter rows show and match against. It is compared with two
     * strings built at runtime, and any other value falls back to a third text call.
     */
    public String filterType;
    /**
     * Second listener, set through dispatch and read through callStatic; it stays null until set.
     */
    public ItemClickCallback2 filterListener = null;
    /**
     * May be null; the refresh and message cases then do nothing.
     */
    public MeetingListFragment filterCallback;

    /**
     * Set true by applyFilter. It is cleared only when a null or empty keyword is set through
     * dispatch, and while it is true binding colors the keyword inside the row text.
     */
    public boolean filtering = false;
    /**
     * Keyword used for highlighting; binding adds its length to the match start to get the span
     * end.
     */
    public String keyword = "";


    /**
     * position must be between 0 and the current size or addAll throws IndexOutOfBoundsException;
     * the RecyclerView is not notified.
     */
    public void insertItems(int position, ArrayList<Selector> itemList){
        items.addAll(position, itemList);
    }
    /**
     * Appends without notifying the RecyclerView.
     */
    public void addItems(ArrayList<Selector> itemList){
        items.addAll(itemList);
    }


    /**
     * Copies itemList into a new list, so later additions to or removals from the caller's list do
     * not change the rows, although the Selector objects are shared. filterType starts empty until
     * set through dispatch.
     */
    public RoomListAdapter(Activity activity, ArrayList<Selector> itemList, MeetingListFragment filterCallback){
        items = new ArrayList<>();
        items.addAll(itemList);
        this.activity = activity;

        filterType = "";

        this.filterCallback = filterCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The creation case returns a holder only for TYPE_FIRST and TYPE_SECOND; for any other
        // view type the result is null.
        return (RecyclerView.ViewHolder) dispatch(579449, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        dispatch(193167, holder, position);
    }

    public Object call(int method, Object... args) {
        return dispatch(method, args);
    }

    // Every operation is routed by key; the key is reduced modulo a value known only at runtime.
    // Class, method and service names used through reflection are decoded at runtime.
    public Object dispatch(int method, Object... args) {
        // Any Throwable, including checked reflection exceptions and causes unwrapped from
        // InvocationTargetException, leaves through rethrow as an unchecked throw.
        try {
            Object result = null;
            switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                // Inserts one item at position without notifying the view; the position must be at
                // most the current size.
                case 1: {
                    int position = (Integer) args[0];
                    Selector item = (Selector) args[1];
                    items.add(position, item);
                    break;
                }
                case 2: {
                    Selector item = (Selector) args[0];
                    items.add(item);
                    break;
                }
                case 5:
                    items.clear();
                    break;
                case 10:
                    result = items.size();
                    break;
                // The view type is the item's type field, which the creation case compares with
                // TYPE_FIRST and TYPE_SECOND.
                case 12: {
                    int position = (Integer) args[0];
                    result = items.get(position).type;
                    break;
                }
                // Binding case: it fills a RoomViewHolder from the item's AppConfig2 source, or a
                // FilterViewHolder3 from its ServiceConfig target. Any other holder type is left
                // untouched.
                case 27: {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                    int position = (Integer) args[1];

                    if(holder instanceof RoomViewHolder){
                        RoomViewHolder holder2 = (RoomViewHolder)holder;

                        // The item is fetched through call under another key rather than read from
                        // items directly.
                        Selector itemData = (Selector) call(51543, position);
                        AppConfig2 roomValue = itemData.source;


                        boolean isFiltering = filtering;
                        if (isFiltering) {
                            // Both the name and the keyword are lowercased before matching, so the
                            // match ignores case. A negative index means no match, and the span is
                            // then placed at the start of the text.
                            int startIndex = SoundSearcher.indexOfPattern(((String) roomValue.call(148083, Locale.getDefault())).toLowerCase(), this.keyword.toLowerCase());
                            if (startIndex < 0) {
                                startIndex = 0;
                            } else {
                                ((String) roomValue.call(225339, Locale.getDefault())).substring(0, startIndex);
                            }
                            // The span end is exclusive. For example, if the match starts at 4 and
                            // the keyword has 3 characters, the end is 7 and characters 4 to 6 are
                            // colored. The indexes come from one name call but are applied to the
                            // text fetched by another.
                            int endIndex = startIndex + this.keyword.length();
                            String text = (String) roomValue.call(186711, Locale.getDefault());
                            SpannableStringBuilder spanBuilder = new SpannableStringBuilder(text);
                            // The highlight color comes from the searchKeywordOrange theme
                            // attribute, resolved against the activity.
                            int orgColor = (Integer) ThemeResources.getInstance().call(341218, activity, R.attr.searchKeywordOrange);
                            spanBuilder.setSpan(new ForegroundColorSpan(orgColor), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ((TextView) RoomViewHolder.callStatic(283319, holder2)).setText(spanBuilder);
                        } else {
                            ((TextView) RoomViewHolder.callStatic(283319, holder2)).setText((String) roomValue.call(32199, Locale.getDefault()));
                        }



                        // A bookmarked room gets the selected star drawable, otherwise the normal
                        // star. Both branches first get a Resources object by invoking a
                        // no-argument method, found by reflection, on the application context.
                        if(roomValue.bookmarked) {
                            ImageButton bookmarkButton = (ImageButton) RoomViewHolder.callStatic(347696, holder2);
                            Context appContext = MDAppEX.getAppContext();
                            // The class that declares the method is loaded by a name built at
                            // runtime from two keys derived from MaskSeed.
                            Class<?> contextClass = Class.forName(ClassNameDecoder.decode("",
                                    (short) (MaskSeed.value() ^ 0xffff87ac), (short) (MaskSeed.value() ^ 0xffff80ad)));
                            Class[] paramTypes = new Class[0];
                            Object[] params = new Object[0];
                            short nameKey = (short) (RuntimeState.initCachedValue() ^ 0xffffad1a);
                            short nameStep = (short) (RuntimeState.initCachedValue() ^ 0xfffff8e3);
                            int[] nameCodes = new int["".length()];
                            CodePointIterator nameIterator = new CodePointIterator("");
                            int nameLength = 0;
                            // Each code point is shifted down by the key plus its index and then
                            // by the step, so the same character maps to different values at
                            // different positions.
                            while (nameIterator.hasNext()) {
                                int codePoint = nameIterator.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                nameCodes[nameLength] = shifter.fromValue(shifter.toValue(codePoint) - (nameKey + nameLength) - nameStep);
                                nameLength++;
                            }
                            Method invokedMethod = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                            Object invoked;
                            try {
                                invokedMethod.setAccessible(true);
                                invoked = invokedMethod.invoke(appContext, params);
                            } catch (InvocationTargetException e) {
                                // Unwrapping the cause lets the exception the invoked method threw
                                // propagate as itself rather than wrapped, and the outer catch
                                // passes it on.
                                throw e.getCause();
                            }
                            // The invoked result is cast to Resources; the drawable is resolved
                            // with the activity's theme.
                            bookmarkButton.setImageDrawable(((Resources) invoked).getDrawable(com.lansabex.core.R.drawable.meeting_ic_star_sel, activity.getTheme()));
                        } else {
                            ImageButton bookmarkButton = (ImageButton) RoomViewHolder.callStatic(347696, holder2);
                            Context appContext = MDAppEX.getAppContext();
                            // This branch builds the class name with a different scheme, keyed by
                            // ShiftSeed and a shared key table.
                            short classKey = (short) (ShiftSeed.value() ^ 0x6d0f);
                            short classStep = (short) (ShiftSeed.value() ^ 0x5c59);
                            int[] classCodes = new int["".length()];
                            CodePointIterator classIterator = new CodePointIterator("");
                            int classLength = 0;
                            while (classIterator.hasNext()) {
                                int codePoint = classIterator.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                int value = shifter.toValue(codePoint);
                                // Because + binds tighter than ^, the key table entry, indexed by
                                // position modulo the table length, is XORed with classKey +
                                // classKey + index * classStep, and that result is then added to
                                // the code point value.
                                classCodes[classLength] = shifter.fromValue((KeyTable.KEYS[classLength % KeyTable.KEYS.length] ^ classKey + classKey + classLength * classStep) + value);
                                classLength++;
                            }
                            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] paramTypes = new Class[0];
                            Object[] params = new Object[0];
                            short nameKey = (short) (SaltSeed.value() ^ 0x3ca7);
                            int[] nameCodes = new int["".length()];
                            CodePointIterator nameIterator = new CodePointIterator("");
                            int nameLength = 0;
                            while (nameIterator.hasNext()) {
                                int codePoint = nameIterator.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                // The key is counted twice and the index once, so each position is
                                // shifted by a different amount.
                                nameCodes[nameLength] = shifter.fromValue(nameKey + nameKey + nameLength + shifter.toValue(codePoint));
                                nameLength++;
                            }
                            Method invokedMethod = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                            Object invoked;
                            try {
                                invokedMethod.setAccessible(true);
                                invoked = invokedMethod.invoke(appContext, params);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            bookmarkButton.setImageDrawable(((Resources) invoked).getDrawable(com.lansabex.core.R.drawable.ic_meeting_star_nor, activity.getTheme()));
                        }


                        // Loads the room image into the row's icon through the icon case, which
                        // shows a placeholder first when needed.
                        call(412082, roomValue.imageUrl, (ImageView) RoomViewHolder.callStatic(122368, holder2));

                        // When all three flags are false, the container and both labels are
                        // hidden. Otherwise the container is shown and each label is set
                        // separately by its own flag call.
                        if(!(Boolean) roomValue.call(276850) && !(Boolean) roomValue.call(399176) && !(Boolean) roomValue.call(573001)){
                            ((LinearLayout) RoomViewHolder.callStatic(482899, holder2)).setVisibility(View.GONE);
                            ((TextView) RoomViewHolder.callStatic(527968, holder2)).setVisibility(View.GONE);
                            ((TextView) RoomViewHolder.callStatic(302634, holder2)).setVisibility(View.GONE);

                        }else{
                            ((LinearLayout) RoomViewHolder.callStatic(482899, holder2)).setVisibility(View.VISIBLE);

                            if((Boolean) roomValue.call(96586)){
                                ((TextView) RoomViewHolder.callStatic(302634, holder2)).setVisibility(View.VISIBLE);
                            }else{
                                ((TextView) RoomViewHolder.callStatic(302634, holder2)).setVisibility(View.GONE);
                            }

                            if((Boolean) roomValue.call(515060)){
                                ((TextView) RoomViewHolder.callStatic(527968, holder2)).setVisibility(View.VISIBLE);
                            }else{
                                ((TextView) RoomViewHolder.callStatic(527968, holder2)).setVisibility(View.GONE);
                            }

                            // Restriction details appear only when this flag holds; otherwise both
                            // restriction labels are hidden, so a recycled row never keeps stale
                            // ones.
                            if((Boolean) roomValue.call(173845)){
                                // The floor restriction label shows only when restrictCode is
                                // non-empty and equals a code built at runtime from ShiftSeed.
                                if(!TextUtils.isEmpty(roomValue.restrictCode) && CodeDecoder.decode("", (short) (ShiftSeed.value() ^ 0x4819)).equals(roomValue.restrictCode)){
                                    ((TextView) RoomViewHolder.callStatic(19364, holder2)).setVisibility(View.VISIBLE);
                                    ((TextView) RoomViewHolder.callStatic(19364, holder2)).setText(R.string.schedule_meeting_room_type_restrict_floor);
                                }else{
                                    ((TextView) RoomViewHolder.callStatic(19364, holder2)).setVisibility(View.GONE);
                                }

                                // The limit label shows only for a positive limit value. Its text
                                // comes from one of two formatting calls, chosen by whether
                                // itemType equals typeSingle.
                                if((Float) roomValue.call(405605) > 0.0F){
                                    ((TextView) RoomViewHolder.callStatic(515091, holder2)).setVisibility(View.VISIBLE);
                                    if(AppConfig2.typeSingle.equals(roomValue.itemType)){
                                        ((TextView) RoomViewHolder.callStatic(515091, holder2)).setText((String) call(373444, roomValue));
                                    }else{
                                        ((TextView) RoomViewHolder.callStatic(515091, holder2)).setText((String) call(231808, roomValue));
                                    }
                                }else{
                                    ((TextView) RoomViewHolder.callStatic(515091, holder2)).setVisibility(View.GONE);
                                }

                            }else{
                                ((TextView) RoomViewHolder.callStatic(515091, holder2)).setVisibility(View.GONE);
                                ((TextView) RoomViewHolder.callStatic(19364, holder2)).setVisibility(View.GONE);
                            }
                        }

                        ((ImageButton) RoomViewHolder.callStatic(347696, holder2)).setClickable(false);
                        ((LinearLayout) RoomViewHolder.callStatic(160995, holder2)).setOnClickListener(new DebouncedClickListener6(this, roomValue, position));

                    }else if(holder instanceof FilterViewHolder3){
                        // Filter row branch; the item's ServiceConfig target supplies the text.
                        Selector item = (Selector) call(618087, position);
                        ServiceConfig roomValue = item.target;


                        FilterViewHolder3 holder2 = (FilterViewHolder3)holder;

                        boolean isFiltering = filtering;
                        // Both reference strings are built at runtime and compared with filterType
                        // to pick the row text: the first gives a name call, the second gives the
                        // label, and anything else gives a third call.
                        String secondFilterType = FilterTypeDecoder.decode("", (short) (OffsetSeed.value() ^ 0x5384),
                                (short) (OffsetSeed.value() ^ 0x1044));
                        String firstFilterType = FilterTypeDecoder.decodeAlternate("", (short) (ShiftSeed.value() ^ 0x6770),
                                (short) (ShiftSeed.value() ^ 0x749f));
                        if(isFiltering) {
                            String text;
                            if(filterType.equals(firstFilterType)){
                                text = (String) roomValue.call(392722, Locale.getDefault());
                            }else if(filterType.equals(secondFilterType)){
                                text = roomValue.label;
                            }else {
                                text = (String) roomValue.call(328341, Locale.getDefault());
                            }
                            // Highlighting works as for room rows: it ignores case, falls back to
                            // the start when there is no match, and ends the span at start plus
                            // keyword length.
                            int startIndex = SoundSearcher.indexOfPattern(text.toLowerCase(), keyword.toLowerCase());
                            if(startIndex < 0) {
                                startIndex = 0;
                            } else {
                                text.substring(0, startIndex);
                            }
                            int endIndex = startIndex + keyword.length();

                            SpannableStringBuilder spanBuilder = new SpannableStringBuilder(text);
                            int orgColor = (Integer) ThemeResources.getInstance().call(624490, activity, R.attr.searchKeywordOrange);

                            spanBuilder.setSpan(new ForegroundColorSpan(orgColor), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ((TextView) FilterViewHolder3.callStatic(579464, holder2)).setText(spanBuilder);
                        }else {
                            // Without filtering, the same three-way choice of text is shown plain,
                            // with no span.
                            if(filterType.equals(firstFilterType)){
                                ((TextView) FilterViewHolder3.callStatic(579464, holder2)).setText((String) roomValue.call(64384, Locale.getDefault()));
                            }else if(filterType.equals(secondFilterType)){
                                ((TextView) FilterViewHolder3.callStatic(579464, holder2)).setText(roomValue.label);
                            }else {
                                ((TextView) FilterViewHolder3.callStatic(579464, holder2)).setText((String) roomValue.call(521481, Locale.getDefault()));
                            }
                        }
                    }
                    break;
                }
                // Creation case: it gets the LayoutInflater by reflectively invoking a
                // one-argument method on the parent's context. The service name, class name,
                // method name and parameter type are all built at runtime.
                case 29: {
                    ViewGroup parent = (ViewGroup) args[0];
                    int viewType = (Integer) args[1];
                    View itemView;

                    Context context = parent.getContext();
                    short serviceKey = (short) (OffsetSeed.value() ^ 0x49e6);
                    short serviceStep = (short) (OffsetSeed.value() ^ 0x1ef2);
                    int[] serviceCodes = new int["".length()];
                    CodePointIterator serviceIterator = new CodePointIterator("");
                    int serviceLength = 0;
                    while (serviceIterator.hasNext()) {
                        int codePoint = serviceIterator.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        // The service name shifts each code point by the key plus its index, minus
                        // the step.
                        serviceCodes[serviceLength] = shifter.fromValue(serviceKey + serviceLength + shifter.toValue(codePoint) - serviceStep);
                        serviceLength++;
                    }
                    String serviceName = new String(serviceCodes, 0, serviceLength);
                    short classKey = (short) (PadSeed.value() ^ 0xffffd911);
                    short classStep = (short) (PadSeed.value() ^ 0xffffcbcb);
                    int[] classCodes = new int["".length()];
                    CodePointIterator classIterator = new CodePointIterator("");
                    int classLength = 0;
                    while (classIterator.hasNext()) {
                        int codePoint = classIterator.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        // The class name shifts each code point by the key, its index and the step
                        // added together.
                        classCodes[classLength] = shifter.fromValue(classKey + classLength + shifter.toValue(codePoint) + classStep);
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] paramTypes = {Class.forName(TypeNameDecoder.decode("", (short) (MixSeed.value() ^ 0x4bf4)))};
                    Object[] params = {serviceName};
                    short nameKey = (short) (ShiftSeed.value() ^ 0x763b);
                    int[] nameCodes = new int["".length()];
                    CodePointIterator nameIterator = new CodePointIterator("");
                    int nameLength = 0;
                    while (nameIterator.hasNext()) {
                        int codePoint = nameIterator.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        // The parentheses make the key XOR the index before the code point value
                        // is added, so the shift changes with each position.
                        nameCodes[nameLength] = shifter.fromValue((nameKey ^ nameLength) + shifter.toValue(codePoint));
                        nameLength++;
                    }
                    Method invokedMethod = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                    Object invoked;
                    try {
                        invokedMethod.setAccessible(true);
                        invoked = invokedMethod.invoke(context, params);
                    } catch (InvocationTargetException e) {
                        // The cause of a failed invocation is thrown as itself and then passed on
                        // through rethrow.
                        throw e.getCause();
                    }
                    // The invoked result is used directly as the inflater, so that method must
                    // return a LayoutInflater or the cast throws ClassCastException.
                    LayoutInflater inflater = (LayoutInflater) invoked;

                    if(viewType == Selector.TYPE_FIRST){
                        // attachToRoot is false because the RecyclerView attaches row views
                        // itself; attaching here would give the view a parent too early.
                        itemView = inflater.inflate(R.layout.meeting_room_list_row, parent, false);
                        result = new RoomViewHolder(this, itemView);
                    }else if(viewType == Selector.TYPE_SECOND){
                        itemView = inflater.inflate(R.layout.meeting_filter_list_row, parent, false);
                        result = new FilterViewHolder3(this, itemView);
                    }
                    break;
                }
                // Returns the item at index; an out-of-range index throws
                // IndexOutOfBoundsException.
                case 39: {
                    int index = (Integer) args[0];
                    result = items.get(index);
                    break;
                }
                // Formats the limit text. One hour or more uses the hour string with text from
                // another call. Below one hour, the value is converted to whole minutes,
                // truncating: 0.5 gives 30 and 0.99 gives 59, since 59.4 is cut to 59.
                case 40: {
                    AppConfig2 roomValue = (AppConfig2) args[0];
                    float limitHours = (Float) roomValue.call(180275);
                    String limitText;
                    if (limitHours >= 1.0F) {
                        limitText = activity.getString(R.string.schedule_meeting_room_type_limit_value_hour,
                                (String) roomValue.call(244656));
                    } else {
                        limitText = activity.getString(R.string.schedule_meeting_room_type_limit_value_min,
                                Integer.valueOf((int) (limitHours * 60.0F)));
                    }
                    // The limit text is wrapped in the restrict template when itemType equals
                    // typeSingle, otherwise in the recommend template.
                    result = AppConfig2.typeSingle.equals(roomValue.itemType)
                            ? activity.getString(R.string.schedule_meeting_room_type_limit_type_restrict, limitText)
                            : activity.getString(R.string.schedule_meeting_room_type_limit_type_recommand, limitText);
                    break;
                }
                // Asks the list fragment to refresh; this is a no-op without a callback.
                case 41: {
                    MeetingListFragment filterCallback = this.filterCallback;
                    if (filterCallback != null) {
                        filterCallback.refreshList();
                    }
                    break;
                }
                case 42: {
                    // pos is unboxed to int so that remove(int) runs and removes by index; keeping
                    // it an Integer would call remove(Object) and look for an equal element
                    // instead.
                    int pos = (Integer) args[0];
                    items.remove(pos);
                    break;
                }
                // Removes the first element equal to item, if any, without notifying the view.
                case 43: {
                    Selector item = (Selector) args[0];
                    items.remove(item);
                    break;
                }
                // Shows the adding-bookmark message, then queues the add on the shared TaskQueue
                // instance. The queued work gets the room and a notifier that holds this adapter
                // and the row position.
                case 44: {
                    AppConfig2 roomValue = (AppConfig2) args[0];
                    int position = (Integer) args[1];
                    call(180317, R.string.schedule_meeting_adding_bookmark);
                    ((TaskQueue) TaskQueue.staticDispatch(412067)).dispatch(424920, roomValue, new PinLimitNotifier(this, position));
                    break;
                }
                // Same flow as adding, but with the removing-bookmark message, a different queue
                // key and a ResultNotifier.
                case 45: {
                    AppConfig2 roomValue = (AppConfig2) args[0];
                    int position = (Integer) args[1];
                    call(83747, R.string.schedule_meeting_removing_bookmark);
                    ((TaskQueue) TaskQueue.staticDispatch(412067)).dispatch(585877, roomValue, new ResultNotifier(this, position));
                    break;
                }
                case 47:
                    this.filterType = (String) args[0];
                    break;
                case 48:
                    itemListener = (ViewActionListener) args[0];
                    break;
                case 49:
                    filterListener = (ItemClickCallback2) args[0];
                    break;
                // Icon case: when the URL is non-empty and the loader's check for it returns true,
                // the bitmap is set at once. Otherwise the placeholder is set first, so a recycled
                // holder never keeps the previous row's image.
                case 50: {
                    String url = (String) args[0];
                    ImageView icImageView = (ImageView) args[1];
                    if(!TextUtils.isEmpty(url) && (boolean) ImageLoader.getInstance().dispatch(624487, url)){
                        icImageView.setImageBitmap((Bitmap) ImageLoader.getInstance().dispatch(566553, url));
                    }else{
                        icImageView.setImageResource(R.drawable.ic_profile_room_44);

                        ImageLoadCallback2 call2 = new ImageLoadCallback2(this, icImageView, url);
                        // A load is requested only for a non-empty URL; the callback holds the
                        // target ImageView and the URL.
                        if(!TextUtils.isEmpty(url)){
                            ImageLoader.getInstance().dispatch(515047, url, ListViewType.DEFAULT, call2);
                        }
                    }
                    break;
                }
                // Sets the bookmarked flag on the item at pos and redraws every row. pos must
                // still be a valid index when this runs.
                case 51: {
                    int pos = (Integer) args[0];
                    boolean value = (Boolean) args[1];
                    ((Selector) call(32229, pos)).source.bookmarked = value;
                    notifyDataSetChanged();
                    break;
                }
                case 52: {
                    String keyword = (String) args[0];
                    this.keyword = keyword;
                    // A non-empty keyword is stored but does not turn filtering on; only a null or
                    // empty keyword turns it off.
                    if (keyword != null && !keyword.equals("")) {
                        break;
                    }
                    filtering = false;
                    break;
                }
                // Message case: it resolves messageId to text through a Resources object obtained
                // by reflection from the application context. The text is passed to the callback
                // only when a callback exists.
                case 53: {
                    int messageId = (Integer) args[0];
                    MeetingListFragment filterCallback = this.filterCallback;
                    if (filterCallback != null) {
                        Context appContext = MDAppEX.getAppContext();
                        short classKey = (short) (CipherSeed.value() ^ 0xffffc10f);
                        short classStep = (short) (CipherSeed.value() ^ 0xffffb618);
                        int[] classCodes = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classLength = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            CharShifter shifter = CharShifter.of(codePoint);
                            // Multiplication binds tighter than XOR, so index * step is XORed with
                            // the key before being subtracted from the code point value.
                            classCodes[classLength] = shifter.fromValue(shifter.toValue(codePoint) - (classLength * classStep ^ classKey));
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] paramTypes = new Class[0];
                        Object[] params = new Object[0];
                        short nameKey = (short) (OffsetSeed.value() ^ 0x1684);
                        int[] nameCodes = new int["".length()];
                        CodePointIterator nameIterator = new CodePointIterator("");
                        int nameLength = 0;
                        while (nameIterator.hasNext()) {
                            int codePoint = nameIterator.next();
                            CharShifter shifter = CharShifter.of(codePoint);
                            nameCodes[nameLength] = shifter.fromValue(nameKey + nameKey + nameKey + nameLength + shifter.toValue(codePoint));
                            nameLength++;
                        }
                        Method invokedMethod = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                        Object invoked;
                        try {
                            invokedMethod.setAccessible(true);
                            invoked = invokedMethod.invoke(appContext, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The invoked result is cast to Resources before the string lookup.
                        filterCallback.call(96748, ((Resources) invoked).getString(messageId));
                    }
                    break;
                }
                // Same count as the size case above.
                case 54:
                    result = items.size();
                    break;
                // A key that reaches no case does nothing and returns null.
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int getItemCount() {
        // The key must reach a case that returns the size, because unboxing a null result throws
        // NullPointerException.
        return (Integer) dispatch(315472);
    }

    @Override
    public int getItemViewType(int position) {
        // The returned type is compared with TYPE_FIRST and TYPE_SECOND when holders are created.
        return (Integer) dispatch(611622, position);
    }

    /**
     * Static alias that simply forwards to callStatic.
     */
    public static Object dispatchStatic(int i, Object... args) {
        return callStatic(i, args);
    }

    /**
     * Static accessors for the two listener fields of the adapter passed as args[0]; any other key
     * returns null.
     */
    public static Object callStatic(int method, Object... args) {
        Object result;
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 55:
                result = ((RoomListAdapter) args[0]).itemListener;
                break;
            case 56:
                result = ((RoomListAdapter) args[0]).filterListener;
                break;
            default:
                return null;
        }
        return result;
    }


    /**
     * originItems must be a separate list from items, since items is cleared first and the loop
     * would then find nothing to copy.
     */
    public void applyFilter(ArrayList<Selector> originItems, String keyword){
        // filtering and keyword are set before the rebuild so the bind after notifyDataSetChanged
        // highlights the new keyword.
        filtering = true;
        this.keyword = keyword;

        items.clear();
        String type;
        for(int i = 0 ; i < originItems.size() ; i++){
            Selector item = originItems.get(i);
            // Room items match on their lowercased name, so the match ignores case.
            if(item.type == Selector.TYPE_FIRST){
                String roomName = (String) item.source.call(57951, Locale.getDefault());
                String tempFilterKeyword = keyword.toLowerCase();
                String tempRoomName = roomName.toLowerCase();

                if (SoundSearcher.matchesPattern(tempRoomName, tempFilterKeyword)) {
                    items.add(item);
                }
            }else if(item.type == Selector.TYPE_SECOND){
                // Filter items pick their match text by filterType, in the same way as binding, by
                // comparing it with two strings built at runtime.
                short firstKey = (short) (RuntimeState.initCachedValue() ^ 0xffffb544);
                int[] firstCodes = new int["".length()];
                CodePointIterator firstIterator = new CodePointIterator("");
                int firstLength = 0;
                while (firstIterator.hasNext()) {
                    int codePoint = firstIterator.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    firstCodes[firstLength] = shifter.fromValue(shifter.toValue(codePoint) - (firstKey + firstLength));
                    firstLength++;
                }
                if(this.filterType.equals(new String(firstCodes, 0, firstLength))){
                    type = (String) item.target.call(122326, Locale.getDefault());
                }else {
                    short secondKey = (short) (OffsetSeed.value() ^ 0x3aaa);
                    int[] secondCodes = new int["".length()];
                    CodePointIterator secondIterator = new CodePointIterator("");
                    int secondLength = 0;
                    while (secondIterator.hasNext()) {
                        int codePoint = secondIterator.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        secondCodes[secondLength] = shifter.fromValue(shifter.toValue(codePoint) - (secondKey + secondKey + secondLength));
                        secondLength++;
                    }
                    // The second reference string selects the label; any other filterType uses a
                    // third text call.
                    type = this.filterType.equals(new String(secondCodes, 0, secondLength))
                            ? item.target.label
                            : (String) item.target.call(495729, Locale.getDefault());
                }

                String roomName = type;
                String tempFilterKeyword = keyword.toLowerCase();
                String tempRoomName = roomName.toLowerCase();

                // Items that fail to match are dropped; items of any other type are never
                // re-added.
                if (SoundSearcher.matchesPattern(tempRoomName, tempFilterKeyword)) {
                    items.add(item);
                }
            }
        }
        // One full notify after the rebuild, because rows may have been both removed and kept.
        notifyDataSetChanged();
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked Throwables pass without a
     * throws clause. The method never returns normally, and writing throw at the call site
     * satisfies the compiler's flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
