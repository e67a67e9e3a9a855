/*
 * Backs a RecyclerView list with a fixed row order: two leading rows, then an ordered block of
 * favorite rows (type 4) or a single placeholder, then two more rows, then checkable saved rows
 * (type 7). Every adapter callback and public operation goes through handleAction, which reduces
 * an opcode by a runtime key and branches on the remainder; dispatch exposes the same switch to
 * other classes. items holds all rows, targetIds mirrors the order of the favorite block, and
 * savedIds the order of saved rows, so every insert, removal and move must update these lists
 * together. summaryItem carries the current favorite count shown in the subtitle row.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.data.schedule.JFavoriteItem;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;

public class ScheduleOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Dispatchable13 {

    /**
     * Row whose index field holds the current favorite count; it must be set through case 49
     * before cases 44, 45 or 48 run or a type-2 subtitle is bound, since all of these dereference
     * it.
     */
    public ComposeItem summaryItem;
    public Dispatchable4 itemListener;
    /**
     * Placeholder row of type 5, created lazily and then reused, so that later items.contains and
     * items.remove calls find this same instance.
     */
    public ComposeItem emptyItem;
    public final FavoriteOrderFragment host;
    public ViewActionCallback2 callback = null;
    /**
     * Target ids of the favorite rows in display order; entry i corresponds to the row at items
     * index i + 2.
     */
    public ArrayList<String> targetIds = new ArrayList<>();
    public ArrayList<ComposeItem> items = new ArrayList<>();
    /**
     * Target ids of saved rows in the order they were appended, used to locate a saved row by its
     * offset from the start of the saved block.
     */
    public ArrayList<String> savedIds = new ArrayList<>();

    @Override
    public Object dispatch(int opcode, Object... args) {
        // call proxy
        return handleAction(opcode, args);
    }

    /**
     * Collects the favorite payload of every type-4 row in list order and skips all other rows,
     * returning an empty list when there are none.
     */
    public ArrayList<JFavoriteItem> getFavoriteItems(){
        ArrayList<JFavoriteItem> favoriteItems = new ArrayList<>();
        for(int i = 0; i < items.size(); i++){
            if(items.get(i).type == 4){
                favoriteItems.add(items.get(i).favorite);
            }
        }
        return favoriteItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentView, int viewType) {
        // Like every adapter override here, this only forwards to handleAction, where the runtime
        // key reduces the opcode to a case.
        return (RecyclerView.ViewHolder) handleAction(463565, parentView, viewType);
    }

    @Override
    public int getItemCount() {
        return (Integer) handleAction(289720);
    }

    @Override
    public int getItemViewType(int position) {
        return (Integer) handleAction(482862, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderAbs, int index) {
        handleAction(270423, holderAbs, index);
    }

    /**
     * Copies the given rows into items without keeping the passed list itself; targetIds and
     * savedIds start empty whatever the rows contain.
     */
    public ScheduleOrderAdapter(FavoriteOrderFragment parent, ArrayList items) {
        host = parent;
        this.items.addAll(items);
    }

    @Override
    public boolean isEnabledFor(int itemType, int itemOrdinal) {
        return (Boolean) handleAction(447295, itemType, itemOrdinal);
    }

    /**
     * Static accessor for another class: remainder 50 returns the first argument's callback, 51
     * its itemListener, and any other remainder returns null.
     */
    public static Object readField(int opcode, Object... args) {
        Object result;
        switch (opcode % (0x2d86ed1b ^ RuntimeKey.get())) {
            case 50:
                result = ((ScheduleOrderAdapter) args[0]).callback;
                break;
            case 51:
                result = ((ScheduleOrderAdapter) args[0]).itemListener;
                break;
            default:
                return null;
        }
        return result;
    }

    private Object handleAction(int opcode, Object... args) {
        // Any Throwable, including the cause unwrapped from a reflective call, leaves through
        // sneakyThrow unchanged, so callers see the original exception.
        try {
            Object result = null;
            // Operation codes are reduced by a runtime key before they select a branch.
            switch (opcode % (0x2d86ed1b ^ RuntimeKey.get())) {
                // Appends a row at the end; a type-2 row is additionally passed on through
                // dispatch with another opcode.
                case 1:
                    {
                        ComposeItem headerItem = (ComposeItem) args[0];
                        items.add(headerItem);
                        if (headerItem.type == 2) {
                            dispatch(115933, headerItem);
                        }
                        break;
                    }
                case 2:
                    {
                        JFavoriteItem item = (JFavoriteItem) args[0];
                        // Inserts after the two leading rows and the existing favorites, then
                        // appends the id so targetIds stays aligned: with 3 favorites already
                        // present, the new row goes to index 5.
                        items.add(targetIds.size() + 2, new ComposeItem(host, 4, item));
                        targetIds.add(item.m_sTargetId);
                        break;
                    }
                case 3:
                    if (emptyItem == null) {
                        emptyItem = new ComposeItem(host, 5);
                    }
                    // The placeholder takes index 2, the slot where the first favorite row would
                    // otherwise be.
                    items.add(2, emptyItem);
                    break;
                case 4:
                    {
                        JFavoriteItem item = (JFavoriteItem) args[0];
                        savedIds.add(item.m_sTargetId);
                        // Saved rows are appended at the end and start selected when their target
                        // id is already among the favorites.
                        items.add(new ComposeItem(host, 7, item, targetIds.contains(item.m_sTargetId)));
                        break;
                    }
                case 5:
                    {
                        ComposeItem target = (ComposeItem) args[0];
                        result = items.contains(target);
                        break;
                    }
                case 10:
                    result = items.size();
                    break;
                case 12:
                    {
                        int position = (Integer) args[0];
                        result = items.get(position).type;
                        break;
                    }
                case 27:
                    {
                        RecyclerView.ViewHolder holderAbs = (RecyclerView.ViewHolder) args[0];
                        int index = (Integer) args[1];
                        // Rows with this holder need no binding.
                        if (holderAbs instanceof CompactViewHolder) {
                            break;
                        }
                        if (holderAbs instanceof FavoriteViewHolder2) {
                            FavoriteViewHolder2 holder = (FavoriteViewHolder2) holderAbs;
                            // A type-2 subtitle is formatted with summaryItem.index and the
                            // Integer returned by FavoriteOrderFragment.invokeStatic(476419); the
                            // other rows using this holder (view type 3) get a fixed subtitle.
                            if (items.get(index).type == 2) {
                                TextView subTitleView = holder.subTitleView;
                                Context appContext = MDAppEX.getAppContext();
                                // Resources is obtained by resolving a class and a no-argument
                                // method by name at runtime, invoking that method on the
                                // application context and casting the result.
                                Class<?> contextClass = Class.forName(StringDecoder.decode("",
                                        (short) (SeedSource.get() ^ 0xffff8552), (short) (SeedSource.get() ^ 0xffffc230)));
                                Class[] parameterTypes = new Class[0];
                                Object[] arguments = new Object[0];
                                Method getter = contextClass.getMethod(NameDecoder.decode("", (short) (SaltSource.get() ^ 0xffffbe1c),
                                        (short) (SaltSource.get() ^ 0xffff9943)), parameterTypes);
                                Object invoked;
                                try {
                                    getter.setAccessible(true);
                                    invoked = getter.invoke(appContext, arguments);
                                } catch (InvocationTargetException e) {
                                    // Rethrows the invoked method's own exception instead of the
                                    // InvocationTargetException wrapper.
                                    throw e.getCause();
                                }
                                subTitleView.setText(((Resources) invoked)
                                        .getString(R.string.schedule_tab_order_sub_title_index, Integer.toString(summaryItem.index),
                                        Integer.toString(((Integer) FavoriteOrderFragment.invokeStatic(476419)).intValue())));
                                break;
                            }
                            TextView subTitleView = holder.subTitleView;
                            Context appContext = MDAppEX.getAppContext();
                            short seed = (short) (MaskSource.get() ^ 0x59bd);
                            short step = (short) (MaskSource.get() ^ 0x25d6);
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                int value = mapper.toValue(codePoint);
                                codePoints[length] = mapper.fromValue((KeyTable.VALUES[length % KeyTable.VALUES.length] ^ seed + seed + length * step) + value);
                                length++;
                            }
                            // Same runtime lookup of Resources as above, with the class name
                            // assembled code point by code point before it is loaded.
                            Class<?> contextClass = Class.forName(new String(codePoints, 0, length));
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            Method getter = contextClass.getMethod(KeyedDecoder.decode("",
                                    (short) (SeedSource.get() ^ 0xffffaa0f)), parameterTypes);
                            Object invoked;
                            try {
                                getter.setAccessible(true);
                                invoked = getter.invoke(appContext, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            subTitleView.setText(((Resources) invoked).getString(R.string.schedule_favorite_sub_title));
                            break;
                        }
                        if (holderAbs instanceof EmployeeViewHolder4) {
                            EmployeeViewHolder4 holder = (EmployeeViewHolder4) holderAbs;
                            // 8 is View.GONE. The checkbox is not clickable, so its checked state
                            // and the layout's selected state only mirror the row's selected flag.
                            holder.jobDescriptionView.setVisibility(8);
                            holder.employeeView.setItem(items.get(index).favorite);
                            holder.employeeView.setOptions(true, true);
                            holder.checkBox.setClickable(false);
                            holder.checkBox.setChecked(items.get(index).selected);
                            holder.paddingLayout.setSelected(items.get(index).selected);
                            // The spacer is shown (0, VISIBLE) only when the dispatched query on
                            // this index returns true; otherwise it is GONE.
                            holder.bottomSpaceView.setVisibility(!((Boolean) dispatch(25793, Integer.valueOf(index))).booleanValue() ? 8
                                    : 0);
                            break;
                        }
                        if (holderAbs instanceof EmployeeViewHolder3) {
                            // Favorite rows get a new remove-button listener and a new touch
                            // listener on the move icon at each bind, both holding this adapter
                            // and holder.
                            EmployeeViewHolder3 holder = (EmployeeViewHolder3) holderAbs;
                            holder.jobDescription.setVisibility(8);
                            holder.employeeView.setItem(items.get(index).favorite);
                            holder.employeeView.setOptions(true, true);
                            holder.bottomSpace.setVisibility(!((Boolean) dispatch(605213, Integer.valueOf(index))).booleanValue() ? 8
                                    : 0);
                            holder.removeButton.setOnClickListener(new ItemClickListener34(this, holder));
                            holder.moveIcon.setOnTouchListener(new TouchDispatcher2(this, holder));
                            break;
                        }
                        if (holderAbs instanceof ListItemHolder) {
                            // Loading rows fill their item view through a SkeletonLoader built
                            // with ActionHost.LIST_SINGLE_ITEM.
                            new SkeletonLoader(host.getContext(), ActionHost.LIST_SINGLE_ITEM).dispatch(57950, (ViewGroup) holderAbs.itemView);
                        }
                        break;
                    }
                case 29:
                    {
                        // Builds a holder for a view type. The LayoutInflater comes from a method
                        // resolved by name at runtime and invoked on the parent's context with one
                        // String argument, and inflating with attachToRoot false leaves attaching
                        // the view to RecyclerView.
                        ViewGroup parentView = (ViewGroup) args[0];
                        int viewType = (Integer) args[1];
                        Context context = parentView.getContext();
                        short shift = (short) (ShiftSource.get() ^ 0xffffc64e);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (shift + shift + shift + length));
                            length++;
                        }
                        String methodArgument = new String(codePoints, 0, length);
                        short base = (short) (ShiftSource.get() ^ 0xfffff670);
                        short step = (short) (ShiftSource.get() ^ 0xfffff495);
                        int[] classCodePoints = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            classCodePoints[classLength] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.VALUES[classLength % KeyTable.VALUES.length] ^ classLength * step + base));
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodePoints, 0, classLength));
                        Class[] parameterTypes = new Class[1];
                        short offset = (short) (OffsetSource.get() ^ 0x79a4);
                        short extra = (short) (OffsetSource.get() ^ 0x10e);
                        int[] typeCodePoints = new int["".length()];
                        CodePointReader typeReader = new CodePointReader("");
                        int typeLength = 0;
                        while (typeReader.hasNext()) {
                            int codePoint = typeReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            typeCodePoints[typeLength] = mapper.fromValue(mapper.toValue(codePoint) - (offset + typeLength) + extra);
                            typeLength++;
                        }
                        parameterTypes[0] = Class.forName(new String(typeCodePoints, 0, typeLength));
                        Object[] arguments = {methodArgument};
                        Method method = contextClass.getMethod(StringDecoder.unscramble("", (short) (RuntimeKey.get() ^ 0xffff93c3),
                                (short) (RuntimeKey.get() ^ 0xffffe196)), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        LayoutInflater inflater = (LayoutInflater) invoked;
                        // Type 1 maps to CompactViewHolder, types 2 and 3 to FavoriteViewHolder2,
                        // 7 to EmployeeViewHolder4, 4 to EmployeeViewHolder3, 6 to
                        // SearchViewHolder, 8 to ListItemHolder, and 5 and 9 to ActionRowHolder
                        // with different layouts.
                        if (viewType == 1) {
                            View layoutView = inflater.inflate(R.layout.schedule_tab_order_header, parentView, false);
                            result = new CompactViewHolder(this, layoutView);
                            break;
                        }
                        if (viewType != 2 && viewType != 3) {
                            if (viewType == 7) {
                                View layoutView = inflater.inflate(R.layout.schedule_tab_order_favorite_row, parentView, false);
                                result = new EmployeeViewHolder4(this, layoutView);
                                break;
                            }
                            if (viewType == 4) {
                                View layoutView = inflater.inflate(R.layout.schedule_tab_order_saved_row, parentView, false);
                                result = new EmployeeViewHolder3(this, layoutView);
                                break;
                            }
                            if (viewType == 6) {
                                View layoutView = inflater.inflate(R.layout.schedule_tab_order_favorite_empty, parentView, false);
                                result = new SearchViewHolder(this, layoutView);
                                break;
                            }
                            if (viewType == 8) {
                                View layoutView = inflater.inflate(R.layout.schedule_option_row_loading, parentView, false);
                                result = new ListItemHolder(this, layoutView);
                                break;
                            }
                            if (viewType == 5) {
                                View layoutView = inflater.inflate(R.layout.schedule_tab_order_saved_empty, parentView, false);
                                result = new ActionRowHolder(this, layoutView);
                                break;
                            }
                            if (viewType == 9) {
                                View layoutView = inflater.inflate(R.layout.schedule_tab_order_web_title, parentView, false);
                                result = new ActionRowHolder(this, layoutView);
                                break;
                            }
                            // An unrecognised view type yields a null holder.
                            result = null;
                            break;
                        }
                        View layoutView = inflater.inflate(R.layout.schedule_tab_order_sub_title, parentView, false);
                        result = new FavoriteViewHolder2(this, layoutView);
                        break;
                    }
                case 40:
                    {
                        int position = (Integer) args[0];
                        result = items.get(position);
                        break;
                    }
                case 41:
                    {
                        int itemPosition = (Integer) args[0];
                        boolean isLastItem = false;
                        // A position counts as last only when it equals size minus one: with 10
                        // rows, only position 9 returns true.
                        if (items != null) {
                            isLastItem = (itemPosition == items.size() - 1);
                        }
                        result = isLastItem;
                        break;
                    }
                case 42:
                    {
                        int position = (Integer) args[0];
                        // Unlike case 44, this removal by index leaves targetIds and summaryItem
                        // unchanged.
                        items.remove(position);
                        break;
                    }
                case 43:
                    {
                        ComposeItem target = (ComposeItem) args[0];
                        // ArrayList.remove(Object) drops the first equal row and changes nothing
                        // if the row is absent.
                        items.remove(target);
                        break;
                    }
                case 44:
                    {
                        int position = (Integer) args[0];
                        // Removes the favorite row at this position, drops its id, updates the
                        // count, and clears the selected flag of the saved row with the same id.
                        String targetId = items.get(position).favorite.m_sTargetId;
                        int targetIndex = targetIds.indexOf(targetId);
                        items.remove(position);
                        targetIds.remove(targetIndex);
                        summaryItem.index = targetIds.size();
                        // When the last favorite is gone and the placeholder is not present,
                        // another opcode is dispatched with no arguments.
                        if (summaryItem.index == 0 && !items.contains(emptyItem)) {
                            dispatch(83697);
                        }
                        int count = summaryItem.index;
                        // The saved block starts after the two leading rows, the favorite block
                        // (or one slot for the placeholder when it is empty) and two more rows:
                        // with 3 favorites left it starts at 7, and with none it starts at 5.
                        int savedStart = (count == 0 ? 1 : count) + 4;
                        int savedIndex = savedIds.indexOf(targetId);
                        items.get(savedStart + savedIndex).selected = false;
                        notifyDataSetChanged();
                        break;
                    }
                case 45:
                    {
                        int position = (Integer) args[0];
                        boolean checked = (Boolean) args[1];
                        // Handles a saved row's checkbox. Checking is refused when the count
                        // already equals the Integer from invokeStatic(476419); a toast naming
                        // that number is shown and no state changes.
                        if (checked && summaryItem.index == ((Integer) FavoriteOrderFragment.invokeStatic(476419)).intValue()) {
                            Context context = host.getContext();
                            Context appContext = MDAppEX.getAppContext();
                            short offset = (short) (OffsetSource.get() ^ 0x7d47);
                            short extra = (short) (OffsetSource.get() ^ 0x7bb0);
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                codePoints[length] = mapper.fromValue(offset + length + mapper.toValue(codePoint) + extra);
                                length++;
                            }
                            Class<?> contextClass = Class.forName(new String(codePoints, 0, length));
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            Method getter = contextClass.getMethod(ShortDecoder.decode("", (short) (OffsetSource.get() ^ 0x2880)), parameterTypes);
                            Object invoked;
                            try {
                                getter.setAccessible(true);
                                invoked = getter.invoke(appContext, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            AppToast.make(context,
                                    ((Resources) invoked)
                                    .getString(R.string.schedule_tab_order_over_max,
                                    Integer.toString(((Integer) FavoriteOrderFragment.invokeStatic(476419)).intValue())), 1).show();
                            break;
                        }
                        // The first visible position and the first child's top are read before the
                        // list changes, so the scroll position can be restored after a row is
                        // inserted or removed above it.
                        int firstVisiblePosition = ((LinearLayoutManager) FavoriteOrderFragment.invokeStatic(193144, host))
                                .findFirstVisibleItemPosition();
                        int top = ((RecyclerView) FavoriteOrderFragment.invokeStatic(51509, host)).getChildAt(0).getTop();
                        items.get(position).selected = checked;
                        int scrollPosition;
                        if (checked) {
                            // A new JFavoriteItem filled through CopyToMe backs the new favorite
                            // row, and inserting at targetIds.size() + 1 after the add makes it
                            // the last favorite: with 2 favorites before, the row goes to index 4.
                            JFavoriteItem item = new JFavoriteItem();
                            item.CopyToMe(items.get(position).favorite);
                            ComposeItem favoriteItem = new ComposeItem(host, 4, item);
                            targetIds.add(item.m_sTargetId);
                            items.add(targetIds.size() + 1, favoriteItem);
                            scrollPosition = firstVisiblePosition + 1;
                        } else {
                            // The favorite row for this id sits at its targetIds index plus 2: an
                            // id at index 1 removes items index 3.
                            String targetId = items.get(position).favorite.m_sTargetId;
                            int targetIndex = targetIds.indexOf(targetId);
                            items.remove(targetIndex + 2);
                            targetIds.remove(targetIndex);
                            scrollPosition = firstVisiblePosition - 1;
                        }
                        // The placeholder is dropped as soon as at least one favorite exists.
                        if (targetIds.size() > 0) {
                            if (emptyItem != null && items.contains(emptyItem)) {
                                items.remove(emptyItem);
                            }
                        }
                        summaryItem.index = targetIds.size();
                        if (summaryItem.index == 0 && !items.contains(emptyItem)) {
                            dispatch(148077);
                        }
                        // Restores the scroll only once the list is scrolled past its first two
                        // rows, shifting the position by one to match the inserted or removed row.
                        if (firstVisiblePosition > 1) {
                            ((LinearLayoutManager) FavoriteOrderFragment.invokeStatic(193144, host)).scrollToPositionWithOffset(scrollPosition, top);
                        }
                        notifyDataSetChanged();
                        break;
                    }
                case 46:
                    callback = (ViewActionCallback2) args[0];
                    break;
                case 47:
                    itemListener = (Dispatchable4) args[0];
                    break;
                case 48:
                    {
                        int count = (Integer) args[0];
                        // Sets the count shown by the subtitle and redraws every row.
                        summaryItem.index = count;
                        notifyDataSetChanged();
                        break;
                    }
                case 49:
                    summaryItem = (ComposeItem) args[0];
                    break;
                case 3073:
                    {
                        // Handles a drag from one row to another. The move happens only when the
                        // destination is a favorite row: both ids are located and swapped in
                        // targetIds, the rows are swapped in items, and the result tells whether a
                        // move happened. For example, moving row 3 onto row 4 swaps targetIds
                        // entries 1 and 2.
                        int fromIndex = (Integer) args[0];
                        int toIndex = (Integer) args[1];
                        boolean moved;
                        if (items != null && targetIds != null && items.get(toIndex).type == 4) {
                            String fromTargetId = items.get(fromIndex).favorite.m_sTargetId;
                            String toTargetId = items.get(toIndex).favorite.m_sTargetId;

                            int fromIdx = targetIds.indexOf(fromTargetId);
                            int toIdx = targetIds.indexOf(toTargetId);

                            Collections.swap(targetIds, fromIdx, toIdx);
                            Collections.swap(items, fromIndex, toIndex);

                            notifyItemMoved(fromIndex, toIndex);
                            moved = true;
                        } else {
                            moved = false;
                        }
                        result = moved;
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
     * Because the cast to T is erased, the original Throwable is rethrown without wrapping, and
     * the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
