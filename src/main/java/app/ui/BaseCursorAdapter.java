/*
 * Adapts a Cursor into a paged, card-style RecyclerView section. Every public method routes
 * through dispatchCommand, which picks a case from the remainder of the command code and passes
 * unknown indices to the superclass dispatch. The cursor is replaced and counted under the
 * adapter's own lock. Rows are copied into a sorted TimedName list that a later command checks by
 * name and time. A feature flag read through getPrefKey collapses the section to a single row, and
 * the static spanCount is shared by every instance.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public abstract class BaseCursorAdapter extends HomePagerAdapter {

    /**
     * Shared by all instances. It stays -1 until dispatchStatic stores a value, and any value of 4
     * or more is stored as 3.
     */
    public static int spanCount = -1;
    /**
     * Null until the row-copying case first runs, and reused afterwards. The name check treats a
     * null list as not dismissed.
     */
    public ArrayList<TimedName> entries;
    /**
     * Owned by the adapter: the cursor-swap case closes the previous cursor before replacing it.
     */
    public Cursor cursor;

    public void refreshCounts() {
        dispatchCommand(367005);
    }

    @Override
    public int getHeaderCount() {
        return (Integer) dispatchCommand(103009);
    }

    /** Number of rows in the cursor (the count shown on the card). */
    public int getCursorCount() {
        return getHeaderCount();
    }

    /**
     * getCount, getBadgeCount and getDisplayCount all return getHeaderCount, so changing that
     * method changes all three.
     */
    public int getCount() {
        return getHeaderCount();
    }

    public int getBadgeCount() {
        return getHeaderCount();
    }

    public int getDisplayCount() {
        return getHeaderCount();
    }

    @Override
    public Object dispatch(int paramInt, Object... paramVarArgs) {
        return this.dispatchCommand(paramInt, paramVarArgs);
    }

    @Override
    public int getItemCount() {
        return (Integer) dispatchCommand(386290);
    }

    @Override
    public int getItemViewType(int position) {
        return (Integer) dispatchCommand(12, position);
    }

    @Override
    public int getSpanCount() {
        return (Integer) dispatchCommand(83696);
    }

    @Override
    public int getDataCount() {
        return (Integer) dispatchCommand(70821);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        dispatchCommand(276861, holder, position);
    }

    private Object dispatchCommand(int paramInt, Object... paramVarArgs) {
        Object result = null;
        // The index is computed once, and the same reduced value, not the original code, reaches
        // super.dispatch in the default branch.
        int index = paramInt % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (index) {
            case 1:
                {
                    Cursor current = this.cursor;
                    // A null cursor counts as 0 rows.
                    result = current != null ? current.getCount() : 0;
                    break;
                }
            case 2:
                result = spanCount;
                break;
            case 3:
                {
                    int listCount;
                    // This lock is the one the cursor-swap case holds, so the cursor cannot be
                    // closed or replaced between the null check and getCount.
                    synchronized (this) {
                        if (this.cursor != null) {
                            // With the flag on and 7 rows, the list count is 1; with the flag off
                            // it is 7; with 0 rows it is 0 either way.
                            if (FeatureSettings.getInstance().isFeatureEnabled(getPrefKey()) && this.cursor.getCount() > 0) {
                                listCount = 1;
                            } else {
                                listCount = this.cursor.getCount();
                            }
                        } else {
                            listCount = 0;
                        }
                    }
                    result = listCount;
                    break;
                }
            case 10:
                {
                    // One page plus one per four items, at most five
                    int pageCount;
                    synchronized (this) {
                        int dataCount = getDataCount();
                        pageCount = 1;
                        // Below 5 items there is one page. For example, 5 gives 1+2=3, 12 gives
                        // 1+3=4, 16 gives 1+4=5, and 20 gives 6, which is capped at 5.
                        if (dataCount >= 5) {
                            pageCount = 1 + (dataCount / 4 + (dataCount % 4 == 0 ? 0 : 1));
                            if (pageCount >= 5) {
                                pageCount = 5;
                            }
                        }
                    }
                    result = pageCount;
                    break;
                }
            case 12:
                {
                    int position = (Integer) paramVarArgs[0];
                    // View type 0 marks the collapsed single-row form. It is used only when the
                    // flag is on and at least one item exists; otherwise the superclass chooses.
                    result = FeatureSettings.getInstance().isFeatureEnabled(getPrefKey()) && getItemCount() > 0 ? 0 : super.getItemViewType(position);
                    break;
                }
            case 27:
                {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) paramVarArgs[0];
                    int position = (Integer) paramVarArgs[1];
                    // Tagged holders only receive a click listener; they get no inner list.
                    if (holder instanceof TaggedItemViewHolder) {
                        holder.itemView.setOnClickListener(new ButtonClickListener2(this));
                        break;
                    }
                    // Every other holder must be an ItemViewHolder12, or this cast throws
                    // ClassCastException.
                    ItemViewHolder12 viewHolder = (ItemViewHolder12) holder;
                    viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
                    // A new vertical layout manager and a new inner adapter for this position are
                    // created on every bind.
                    viewHolder.recyclerView.setAdapter(createInnerAdapter(holder.itemView.getContext(), position));
                    break;
                }
            case 39:
                {
                    ArrayList<TimedName> list = entries;
                    // The existing list object is reused after clearing, so any holder of the
                    // reference sees the new rows.
                    if (list == null) {
                        entries = new ArrayList<TimedName>();
                    } else {
                        list.clear();
                    }
                    Cursor current = this.cursor;
                    // The list is left empty for a null cursor or when moveToFirst fails.
                    if (current != null && current.moveToFirst() && this.cursor.getCount() > 0) {
                        int titleIdx = getTitleColumn();
                        int timeIdx = getTimeColumn();
                        do {
                            // A negative column index means the column is absent: the title
                            // becomes null and the time becomes 0.
                            String title = titleIdx >= 0 ? this.cursor.getString(titleIdx) : null;
                            long time = timeIdx >= 0 ? this.cursor.getLong(timeIdx) : 0L;
                            entries.add(new TimedName(title, time));
                        } while (this.cursor.moveToNext());
                    }
                    // Sorting uses TimedName's natural ordering, so the last element checked by
                    // the name test is the last one in that order.
                    Collections.sort(entries);
                    break;
                }
            case 45:
                {
                    Cursor newCursor = (Cursor) paramVarArgs[0];
                    synchronized (this) {
                        Cursor current = this.cursor;
                        // An already closed cursor is not closed twice.
                        if (current != null && !current.isClosed()) {
                            this.cursor.close();
                        }
                        this.cursor = newCursor;
                        // Load time, count refresh and change notification all run inside the
                        // lock, right after the new cursor is stored.
                        lastLoadTime = System.currentTimeMillis();
                        refreshCounts();
                        notifyDataSetChanged();
                        break;
                    }
                }
            case 46:
                {
                    String paramString = (String) paramVarArgs[0];
                    long paramLong = (Long) paramVarArgs[1];
                    boolean skipNameCheck = (Boolean) paramVarArgs[2];
                    ArrayList<TimedName> list = entries;
                    boolean dismiss;
                    // The result is false for a null list. It is true when the name check finds
                    // the name, or when the check is skipped and fewer than 16 entries exist.
                    // Otherwise the list is scanned again: true on a match, false when empty, and
                    // false when the last entry's long value exceeds paramLong.
                    decided: {
                        if (list != null) {
                            dismiss = true;
                            notFound: {
                                if (!skipNameCheck) {
                                    Iterator<TimedName> iterator = list.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break notFound;
                                        }
                                    } while (!((String) iterator.next().dispatch(2)).equals(paramString));
                                    break decided;
                                }
                                // For example, with the check skipped and 10 entries the result is
                                // true at once; with 20 entries it goes on to the second scan.
                                if (list.size() < 16) {
                                    break decided;
                                }
                            }
                            if (entries.size() > 0) {
                                Iterator<TimedName> iterator = entries.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        ArrayList<TimedName> all = entries;
                                        // For example, with the name absent and the last entry's
                                        // value at 500, paramLong 400 gives false and paramLong
                                        // 600 leaves true.
                                        if ((Long) all.get(all.size() - 1).dispatch(354093) > paramLong) {
                                            dismiss = false;
                                        }
                                        break;
                                    }
                                } while (!((String) iterator.next().dispatch(19316)).equals(paramString));
                            } else {
                                dismiss = false;
                            }
                        } else {
                            dismiss = false;
                        }
                    }
                    result = dismiss;
                    break;
                }
            default:
                return super.dispatch(index, paramVarArgs);
        }
        return result;
    }

    public static Object dispatchStatic(int paramInt, Object... paramVarArgs) {
        switch (paramInt % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 54:
                // For example, 6 is stored as 3 and 2 is stored as 2. Other codes store nothing.
                if ((spanCount = (Integer) paramVarArgs[0]) >= 4) {
                    spanCount = 3;
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * A negative return means the column is absent, and titles are then stored as null.
     */
    public abstract int getTitleColumn();

    /**
     * A negative return means the column is absent, and times are then stored as 0.
     */
    public abstract int getTimeColumn();

    public abstract String getSectionKey();

    /**
     * Called on every bind of an ItemViewHolder12, so it should return a fresh adapter for that
     * position.
     */
    public abstract RecyclerView.Adapter createInnerAdapter(Context context, int position);

    public abstract void bindActivity(MainActivity activity);

    /**
     * The key is passed to FeatureSettings.isFeatureEnabled to decide whether the section
     * collapses to one row.
     */
    public abstract String getPrefKey();
}
