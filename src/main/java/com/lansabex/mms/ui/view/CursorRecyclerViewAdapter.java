/*
 * Adapts a database cursor to a RecyclerView, adding up to three extra positions around the cursor
 * rows: a top bar at position 0 whenever mTopBarView is set, a header view after it, and a loading
 * footer as the last position. getItemId, onBindViewHolder and getItemViewType strip these offsets
 * in the same order before reaching a cursor row. changeCursor keeps the selected row across
 * cursor swaps by remembering its column-0 id and searching the new cursor for it, choosing the
 * search direction by comparing the selection against the pinned-row count. The context is held
 * weakly, and once it is gone the extra view holders are no longer created and binding does
 * nothing.
 */
package com.lansabex.mms.ui.view;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import app.ui.ActionHost;
import app.ui.SkeletonLoader;

public abstract class CursorRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int VIEW_TYPE_DEFAULT = 0;
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_LOADING_FOOTER = 2;
    public static final int VIEW_TYPE_TOP_BAR = 3;

    /**
     * A cursor index rather than an adapter position; -1 means nothing is selected.
     */
    public int mSelectedCursorIndex = -1;
    public int mPinHeaderItemCount = 0;
    /**
     * The pin count from before the latest setPinHeaderItemCount call, which changeCursor reads.
     */
    public int mOldPinHeaderItemCount = 0;

    public boolean mDataValid;
    public View mHeaderView;
    public boolean mIsHeaderVisible;
    public View mTopBarView;
    public boolean mIsLoadingFooterVisible;
    public WeakReference<Context> mContextRef;
    public Cursor mCursor;
    public DataSetObserver mDataSetObserver;

    public CursorRecyclerViewAdapter(Context context, Cursor cursor) {
        this.mContextRef = new WeakReference<>(context);
        this.mCursor = cursor;
        this.mDataValid = cursor != null;
        this.mDataSetObserver = new NotifyingDataSetObserver();
        if (this.mCursor != null) {
            this.mCursor.registerDataSetObserver(this.mDataSetObserver);
        }

    }

    public Cursor getCursor() {
        return this.mCursor;
    }

    public Context getContext() {
        return this.mContextRef.get();
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;
        if (this.mDataValid && this.mCursor != null) {
            // Example: 10 cursor rows with a top bar, a visible header and the footer give 13.
            itemCount = this.mCursor.getCount() + getTopBarItemCount();
            if (mHeaderView != null && mIsHeaderVisible) {
                itemCount++;
            }
            if (mIsLoadingFooterVisible) {
                itemCount++;
            }
        }
        return itemCount;
    }

    @Override
    public long getItemId(int position) {
        int itemCount = getItemCount();
        if (itemCount <= position) {
            return -1L;
        }
        // The footer is checked before the leading offsets because it is always the final
        // position.
        if (mIsLoadingFooterVisible && position == itemCount - 1) {
            return -1L;
        }
        if (getTopBarItemCount() > 0) {
            if (position == 0) {
                return -1L;
            } else {
                position = position - 1;
            }
        }
        if (mHeaderView != null && mIsHeaderVisible) {
            if (position == 0) {
                return -1L;
            } else {
                position = position - 1;
            }
        }
        // Example: with a top bar and a header, position 2 becomes cursor row 0, and its id is
        // read from column 0.
        return this.mDataValid && this.mCursor != null && this.mCursor.moveToPosition(position) ? this.mCursor.getLong(0) : -1L;
    }


    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // Stable ids are always on, whatever the caller passes.
        super.setHasStableIds(true);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {


        // If the context has been cleared, every view type, including header, top bar and footer,
        // falls through to the subclass factory.
        Context context = mContextRef.get();
        if (context != null) {
            if (viewType == VIEW_TYPE_HEADER) {
                // The header and top-bar holders wrap the single view instances the adapter was
                // given.
                return (VH) new RecyclerView.ViewHolder(mHeaderView) {
                };
            }
            if (viewType == VIEW_TYPE_TOP_BAR) {
                return (VH) new RecyclerView.ViewHolder(mTopBarView) {
                };
            } else if (viewType == VIEW_TYPE_LOADING_FOOTER) {
                // The footer starts as an empty FrameLayout and is filled during binding.
                FrameLayout loadingFooter = new FrameLayout(context);
                return (VH) new RecyclerView.ViewHolder(loadingFooter) {
                };
            }
        }

        return onCreateViewHolder(parent);

    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        Context context = mContextRef.get();
        if (context != null) {
            // The footer first runs the onBindLoadingFooter hook, then has a SkeletonLoader
            // populate its FrameLayout.
            if (mIsLoadingFooterVisible && position == getItemCount() - 1) {
                onBindLoadingFooter();
                SkeletonLoader loading = new SkeletonLoader(context, ActionHost.DEFAULT);
                loading.dispatch(315470, (ViewGroup) holder.itemView);
                return;
            }

            if (getTopBarItemCount() > 0) {
                if (position == 0) {
                    // The top bar and header views are supplied ready-made, so their positions
                    // need no binding.
                    return;
                } else {
                    position = position - 1;
                }
            }

            if (mHeaderView != null && mIsHeaderVisible) {
                if (position == 0) {
                    return;
                } else {
                    position = position - 1;
                }
            }

            // Cursor rows need valid data and an in-range position; anything else throws.
            if (!this.mDataValid) {
                throw new IllegalStateException("this should only be called when the cursor is valid");
            } else if (!this.mCursor.moveToPosition(position)) {
                throw new IllegalStateException("couldn't move cursor to position " + position);
            } else {
                this.onBindViewHolder(holder, this.mCursor);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        int topBarItemCount = getTopBarItemCount();
        if (topBarItemCount > 0 && position == 0) {
            return VIEW_TYPE_TOP_BAR;
        }
        // The header is placed right after the top bar, at position 1 when a top bar exists and at
        // 0 otherwise.
        if (mHeaderView != null && mIsHeaderVisible && position == topBarItemCount) {
            return VIEW_TYPE_HEADER;
        }
        if (mIsLoadingFooterVisible && position == getItemCount() - 1) {
            return VIEW_TYPE_LOADING_FOOTER;
        }
        return VIEW_TYPE_DEFAULT;
    }

    public void setSelectedPosition(int position) {
        mSelectedCursorIndex = position;
    }

    public void setPinHeaderItemCount(int count) {
        // Shifts the current value into mOldPinHeaderItemCount; calling this with the new cursor's
        // count before changeCursor leaves the old cursor's count there for the comparison.
        mOldPinHeaderItemCount = mPinHeaderItemCount;
        mPinHeaderItemCount = count;
    }

    public void changeCursor(Cursor cursor) {
        long selectedItemId = -1;
        boolean isSelectedItemUnderPins = false;
        if (cursor != null) {
            // The selected row's id is captured from the old cursor before it is swapped out and
            // closed.
            if (mDataValid && this.mCursor != null && mSelectedCursorIndex > -1 && mSelectedCursorIndex < this.mCursor.getCount()) {
                this.mCursor.moveToPosition(mSelectedCursorIndex);
                selectedItemId = this.mCursor.getLong(0);
                // compared with the pin count that was in effect for the old cursor
                isSelectedItemUnderPins = mSelectedCursorIndex >= mOldPinHeaderItemCount;
            }
        }

        Cursor old = this.swapCursor(cursor);
        if (old != null) {
            old.close();
        }

        if (selectedItemId > -1 && mDataValid && cursor != null) {
            // A backward search finds the last row carrying the id and a forward search finds the
            // first, which matters when the id occurs both among pinned and unpinned rows.
            // Example: old pin count 2 and selection 5 search from the end. If the id is not
            // found, mSelectedCursorIndex keeps its old value.
            if (isSelectedItemUnderPins) {
                if (cursor.moveToLast()) {
                    do {
                        if (cursor.getLong(0) == selectedItemId) {
                            mSelectedCursorIndex = cursor.getPosition();
                            break;
                        }
                    } while (cursor.moveToPrevious());
                }
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        if (cursor.getLong(0) == selectedItemId) {
                            mSelectedCursorIndex = cursor.getPosition();
                            break;
                        }
                    } while (cursor.moveToNext());
                }
            }
        }
    }

    public boolean isSelectedItemUnderPins(int selectedItemIndex) {
        // Compares against the current pin count, not the one saved for the old cursor.
        if (selectedItemIndex >= mPinHeaderItemCount) {
            return true;
        } else {
            return false;
        }
    }

    public Cursor swapCursor(Cursor cursor) {
        // Returning null for the same cursor keeps changeCursor from closing a cursor that is
        // still in use.
        if (cursor == this.mCursor) {
            return null;
        } else {
            Cursor oldCursor = this.mCursor;
            if (oldCursor != null && this.mDataSetObserver != null) {
                oldCursor.unregisterDataSetObserver(this.mDataSetObserver);
            }

            this.mCursor = cursor;
            if (cursor != null) {
                if (this.mDataSetObserver != null) {
                    cursor.registerDataSetObserver(this.mDataSetObserver);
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

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setTopBarView(View topBar) {
        mTopBarView = topBar;
        notifyDataSetChanged();
    }

    public View getTopBarView() {
        return mTopBarView;
    }

    public int getTopBarItemCount() {
        // The top bar occupies a position exactly when its view is set.
        return mTopBarView != null ? 1 : 0;
    }

    public void setHeaderViewVisibility(boolean visibility) {
        // Neither this nor setLoadingFooterVisible notifies the adapter, so the caller must
        // request a refresh for the count to update on screen.
        mIsHeaderVisible = visibility;
    }

    public void setLoadingFooterVisible(boolean isVisible) {
        mIsLoadingFooterVisible = isVisible;
    }

    /**
     * Hook run just before the skeleton loader fills the footer; it does nothing by default.
     */
    public void onBindLoadingFooter() {

    }

    /**
     * Builds holders for cursor rows, and for every view type once the context is gone.
     */
    public abstract VH onCreateViewHolder(ViewGroup parent);

    /**
     * Called with the cursor already moved to the row being bound.
     */
    public abstract void onBindViewHolder(VH holder, Cursor cursor);

    /**
     * Keeps mDataValid in step with the cursor: a change marks the data valid, an invalidation
     * marks it invalid, and each case refreshes the list.
     */
    public class NotifyingDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            super.onChanged();
            CursorRecyclerViewAdapter.this.mDataValid = true;
            CursorRecyclerViewAdapter.this.notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            CursorRecyclerViewAdapter.this.mDataValid = false;
            CursorRecyclerViewAdapter.this.notifyDataSetChanged();
        }
    }
}
