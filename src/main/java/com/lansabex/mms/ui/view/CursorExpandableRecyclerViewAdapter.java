/*
 * Adapts a database cursor to a RecyclerView whose rows are split into two groups by a parallel
 * list of group indices, and lets each group be shown or skipped through mVisibleGroupStates.
 * Adapter positions are laid out as an optional header view, then (when isItemHeader is true) a
 * first item-header row, the visible group-0 rows, a second item-header row, and the remaining
 * visible rows. getItemId, onBindViewHolder and getItemViewType peel off these extra rows in the
 * same order before getOrgPosition maps what is left to a cursor row. A NotifyingDataSetObserver
 * registered on the current cursor toggles mDataValid and refreshes the list, and swapCursor moves
 * it to each new cursor.
 */
package com.lansabex.mms.ui.view;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class CursorExpandableRecyclerViewAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {
    public static final int VIEW_TYPE_DEFAULT = 0;
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_ITEM_HEADER = 2;

    public boolean mDataValid;
    public View mHeaderView;
    public boolean mIsHeaderVisible;
    public Cursor mCursor;
    /**
     * One entry per cursor row, in cursor order, naming that row's group; each value indexes
     * mVisibleGroupStates, so it must be 0 or 1, and the list must be as long as the cursor.
     */
    public ArrayList<Integer> mSplitIDList;
    /**
     * Indexed by group number; a false entry drops every row of that group from the counts and
     * position mapping.
     */
    public boolean[] mVisibleGroupStates;

    public static final int HEADER_COUNT = 1;

    public final NotifyingDataSetObserver mDataSetObserver;

    public CursorExpandableRecyclerViewAdapter(Context context, Cursor cursor, ArrayList<Integer> splitList) {

        this.mCursor = cursor;
        this.mDataValid = (cursor != null);
        this.mDataSetObserver = new NotifyingDataSetObserver();
        if (this.mCursor != null)
            this.mCursor.registerDataSetObserver(this.mDataSetObserver);
        // With no split list supplied, every row is put in group 0.
        if (splitList == null && cursor != null) {
            mSplitIDList = new ArrayList<Integer>();
            for (int i = 0; i <  cursor.getCount(); i++) {
                mSplitIDList.add(0);
            }
        } else {
            mSplitIDList = splitList;
        }

        // Exactly two groups exist, and both start out visible.
        mVisibleGroupStates = new boolean[2];
        resetVisibleGroupState();
    }

    public void resetVisibleGroupState() {
        for (int i = 0; i < mVisibleGroupStates.length; i++) {
            mVisibleGroupStates[i] = true;
        }
    }

    public Cursor getCursor() {
        return this.mCursor;
    }

    @Override
    public int getItemCount() {
        // Example: header shown, item headers on, split list [0,0,1] with both groups visible
        // gives 1 + 2 + 3 = 6.
        int headerCount = 0;

        if (this.mDataValid) {
            if (mHeaderView != null && mIsHeaderVisible) {
                headerCount = HEADER_COUNT;
            }
            if(mVisibleGroupStates != null) {
                if(isItemHeader()) {
                    headerCount += 2; // add header_list_item count.
                }
                for(int i=0; i<mSplitIDList.size(); i++) {
                    // Counts only rows whose group is currently visible.
                    if(mVisibleGroupStates[mSplitIDList.get(i)]) {
                        headerCount++;
                    }
                }
            }
        }
        return headerCount;

    }

    @Override
    public long getItemId(int position) {
        // Positions at or past the count, the header view and the item-header rows have no cursor
        // row, so they report -1.
        if (getItemCount() <= position) {
            return -1L;
        } else {
            if (mHeaderView != null && mIsHeaderVisible) {
                if (position == 0) {
                    return -1;
                } else {
                    position = position - 1;
                }
            }

            if (isItemHeader()) {
                if (position == 0) {
                    return -1L;
                }else {
                    position = position - 1; //listitem will be less started with 0,so position will also be less by -1
                    int itemCount = getFirstListVisibleItemCount();
                    if (position == itemCount) {
                        return -1L;
                    }else if (position > itemCount) {
                        position = position - 2;//both item headers come before this item, so position is reduced by 2
                    }
                }

            }

            int orgPosition = getOrgPosition(position);
            // The row id is read from column 0; a failed move also yields -1.
            return this.mCursor.moveToPosition(orgPosition) ? this.mCursor.getLong(0) : -1L;
        }
    }

    /**
     * Returns the cursor index of the position-th row whose group is visible, skipping rows of
     * hidden groups. Example: split [0,1,0] with group 1 hidden, position 1 skips row 0, passes
     * hidden row 1 and returns 2. A position past the visible rows returns the list size.
     */
    private int getOrgPosition(int position) {
        int orgPosition = 0;
        for (int i = 0; i < mSplitIDList.size(); i++) {
            if(mVisibleGroupStates[mSplitIDList.get(i)] ) {
                if (position == 0) {
                    return orgPosition;
                }
                position = position - 1;
            }
            orgPosition = orgPosition + 1;
        }
        return orgPosition;
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // Stable ids are always on, whatever the caller passes.
        super.setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(VH viewHolder, int position) {
        if (!this.mDataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        } else {
            if (mHeaderView != null && mIsHeaderVisible) {
                if (position == 0) {
                    return; // header View will binded by parts.
                } else {
                    position = position - 1;
                }
            }

            // Item-header rows get dividerType 0 or 1 and the cursor is not moved for them, so it
            // stays wherever it last was.
            if (isItemHeader()) {
                if (position == 0) {
                    // first  header view will binded by parts.
                    onBindViewHolder(viewHolder, mCursor, 0);
                    return;
                }else {
                    position = position - 1; //listitem will be less started with 0,so position will also be less by -1
                    int itemCount = getFirstListVisibleItemCount();
                    if (position == itemCount) {
                        // second  header view will binded by parts.
                        onBindViewHolder(viewHolder, mCursor, 1);
                        return;
                    }else if (position > itemCount) {
                        position = position - 2;//both item headers come before this item, so position is reduced by 2
                    }
                }

            }

            int orgPosition = getOrgPosition(position);
            if (!this.mCursor.moveToPosition(orgPosition)) {
                throw new IllegalStateException("couldn't move cursor to position " + (position - 1));
            } else {
                // dividerType -1 marks a cursor row, with the cursor already moved to that row.
                onBindViewHolder(viewHolder, mCursor, -1);
            }
        }
    }


    @Override
    public int getItemViewType(int position) {

        if (mHeaderView != null && mIsHeaderVisible) {
            if (position == 0) {
                return VIEW_TYPE_HEADER;
            } else {
                position = position - 1;
            }
        }

        if (isItemHeader()) {
            // After the header view is removed, the second item header sits after the first item
            // header and the visible group-0 rows. Example: three visible group-0 rows put it at
            // index 4.
            if (position == 0 || position == (getFirstListVisibleItemCount() + HEADER_COUNT)) {
                return VIEW_TYPE_ITEM_HEADER;
            } else {
                return VIEW_TYPE_DEFAULT;
            }
        }

        return VIEW_TYPE_DEFAULT;
    }

    @Override
    public abstract VH onCreateViewHolder(ViewGroup viewGroup, int viewType);

    /**
     * dividerType is 0 or 1 for the item-header rows and -1 for a data row.
     */
    public abstract void onBindViewHolder(VH viewHolder, Cursor cursor, int dividerType);

    /**
     * Decides whether the two item-header rows take part in counting and position mapping.
     */
    public abstract boolean isItemHeader();


    public void changeCursor(Cursor cursor, ArrayList<Integer> splitIDList) {
        // The split list is replaced before the swap, so it already matches the new cursor when
        // the change is notified.
        mSplitIDList = splitIDList;
        Cursor old = this.swapCursor(cursor);

        // swapCursor returns null for the same cursor, so a cursor that stays in use is not
        // closed.
        if (old != null) {
            old.close();
        }
    }

    public Cursor swapCursor(Cursor newCursor) {
        if (newCursor == this.mCursor) {
            return null;
        } else {
            Cursor oldCursor = this.mCursor;
            // Moves the observer so that only the current cursor can change mDataValid.
            if (oldCursor != null && this.mDataSetObserver != null) {
                oldCursor.unregisterDataSetObserver(this.mDataSetObserver);
            }

            this.mCursor = newCursor;
            if (newCursor != null) {
                if (this.mDataSetObserver != null) {
                    newCursor.registerDataSetObserver(this.mDataSetObserver);
                }

                this.mDataValid = true;
                this.notifyDataSetChanged();
            } else {
                this.mDataValid = false;
                this.notifyDataSetChanged();
            }

            return oldCursor;
        }
    }

    public void setHeaderView(View view) {
        mHeaderView = view;
        mIsHeaderVisible = mHeaderView != null;
        notifyDataSetChanged();
    }

    public int getFirstListVisibleItemCount() {
        // Counts only the leading run of group-0 entries, so the group-0 rows must come first.
        // Example: [0,0,1,0] gives 2.
        if(!mVisibleGroupStates[0]) {
            return 0;
        }
        int firstListNum = 0;
        Integer result;
        for(int i=0; i<mSplitIDList.size(); i++) {
            result = mSplitIDList.get(i);
            if(result == 0) {
                firstListNum++;
            } else {
                break;
            }
        }
        return firstListNum;
    }

    public int getFirstListItemCount() {
        int firstListNum = 0;
        Integer result;
        for(int i=0; i<mSplitIDList.size(); i++) {
            result = mSplitIDList.get(i);
            if(result == 0) {
                firstListNum++;
            } else {
                break;
            }
        }
        return firstListNum;
    }

    public int getSecondListItemCount() {
        // Everything after the leading group-0 run counts as the second list. Example: [0,0,1,0]
        // gives 2.
        return mSplitIDList.size() - getFirstListItemCount();
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setHeaderViewVisibility(boolean visibility) {
        // Does not notify, so the item count changes without a refresh until the caller requests
        // one.
        mIsHeaderVisible = visibility;
    }

    public boolean[] getVisiblePositionArray() {
        // One flag per cursor row, telling whether that row's group is currently visible.
        boolean[] positionArray = new boolean[mSplitIDList.size()];

        for(int i=0; i<mSplitIDList.size(); i++) {
            positionArray[i] = mVisibleGroupStates[mSplitIDList.get(i)];
        }
        return positionArray;
    }


    /**
     * Keeps mDataValid in step with the cursor: a change marks the data valid, an invalidation
     * marks it invalid, and each case refreshes the list.
     */
    public class NotifyingDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            super.onChanged();
            CursorExpandableRecyclerViewAdapter.this.mDataValid = true;
            CursorExpandableRecyclerViewAdapter.this.notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            CursorExpandableRecyclerViewAdapter.this.mDataValid = false;
            CursorExpandableRecyclerViewAdapter.this.notifyDataSetChanged();
        }
    }
}
