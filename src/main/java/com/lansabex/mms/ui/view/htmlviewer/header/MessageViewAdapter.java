/*
 * Backs a list of overlay items and finds them by message id, tag, position or view.
 * addMessageViewHeader appends a MessageHeaderItem whose callback builds its view. getView creates
 * a view only when none is passed in, then always binds it, which records the view as the item's
 * root. getViewPosition climbs from any child to the view tagged as an item root and matches it
 * against those roots. MessageHeaderItem measures its root against the parent's width to store its
 * height and reports expansion and spacer changes to its callback.
 */
package com.lansabex.mms.ui.view.htmlviewer.header;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.BaseAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MessageViewAdapter extends BaseAdapter {
    /**
     * getViewPosition compares tags by reference, so root views must carry this exact constant, as
     * createView sets it.
     */
    public static final String OVERLAY_ITEM_ROOT_TAG = "overlay_item_root";

    public static final int VIEW_TYPE_MESSAGE_HEADER = 0;
    public static final int VIEW_TYPE_COUNT = 1;

    public @interface MessageViewType {
    }

    public static final String LOG_TAG = MessageViewAdapter.class.getSimpleName();

    public final LayoutInflater mInflater;
    public final List<MessageViewOverlayItem> mItems;

    /**
     * Held weakly: once the context is gone, getView stops creating views and binds whatever view
     * it was passed, which may be null.
     */
    public WeakReference<Context> mContextRef;

    public MessageViewAdapter(Context context) {
        mContextRef = new WeakReference<Context>(context);
        mInflater = LayoutInflater.from(context);
        mItems = new ArrayList<MessageViewOverlayItem>();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        final MessageViewOverlayItem item = mItems.get(position);
        return item.getType();
    }

    @Override
    public MessageViewOverlayItem getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so they shift when items are removed.
        return position;
    }

    /**
     * Linear scan that returns the first header item with this message id, or null.
     */
    public MessageViewOverlayItem getMessageHeaderItem(long id) {
        for (MessageViewOverlayItem item : mItems) {
            if (item instanceof MessageHeaderItem && ((MessageHeaderItem) item).getMessageId() == id
            ) {
                return item;
            }
        }
        return null;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        return getView(getItem(position), view, parent, false);
    }

    public View getView(
            MessageViewOverlayItem item, View view, ViewGroup parent, boolean isRebind) {

        Context context =
                mContextRef.get();
        if (view == null && context != null) {
            view = item.createView(context, mInflater, parent);
        }
        item.bindView(view, isRebind);
        return view;
    }

    public LayoutInflater getLayoutInflater() {
        return mInflater;
    }

    public int addItem(MessageViewOverlayItem item) {
        final int position = mItems.size();
        // The item learns the index it is about to take; for example, the third item added gets 2.
        item.setPosition(position);
        mItems.add(item);
        return position;
    }

    @SuppressWarnings("unused")
    public void removeItem(long tag) {
        // Walk backwards so removals do not shift the indices still to be visited
        for (int i = mItems.size() - 1; i >= 0; i--) {
            // Removes every item with a matching tag, not just the first.
            if (mItems.get(i).getTag() == tag) {
                mItems.remove(i);
            }
        }
    }

    public void clear() {
        mItems.clear();
        // Unlike addItem and removeItem, clear notifies observers itself.
        notifyDataSetChanged();
    }

    public int addMessageViewHeader(
            long messageId,
            IContainerCallback callback,
            boolean allowLoadingWarning) {

        return addItem(new MessageHeaderItem(
                messageId,
                callback,
                allowLoadingWarning));
    }

    public void focusFirstMessageHeader() {
        // Index 0 is skipped, so at least two items are needed; the item at index 1 takes focus if
        // it has a focusable view.
        if (mItems.size() <= 1) {
            return;
        }

        View view = mItems.get(1).getFocusableView();
        if (view != null) {
            view.requestFocus();
        }
    }

    public int getViewPosition(View view) {
        // Tags are compared with != by reference. The loop climbs until it reaches the root tag,
        // or returns -1 once the parent is no longer a View.
        while (view.getTag() != MessageViewAdapter.OVERLAY_ITEM_ROOT_TAG) {
            ViewParent parent = view.getParent();
            if (!(parent instanceof View)) return -1;
            view = (View) parent;
        }

        for (int i = 0; i < mItems.size(); i++) {
            // Matches by identity against each item's bound root view.
            if (mItems.get(i).mRootView == view) return i;
        }
        return -1;
    }

    public int getMessageViewHeaderPosition(long id) {
        for (int i = 0; i < mItems.size(); i++) {
            final MessageViewOverlayItem item = mItems.get(i);
            if (item instanceof MessageHeaderItem
                    && ((MessageHeaderItem) item).getMessageId() == id) {

                return i;
            }
        }
        return -1;
    }

    public View getNextOverlayView(int position, boolean forwardFocus) {

        // Find the next focusable view in direction as the position of next item
        // of the reference item of reference view.
        int i = position;
        // A negative position with forwardFocus falls into the backward branch, where i starts
        // below zero and nothing is found.
        if (forwardFocus && position >= 0) {
            // Forward
            for (i++; i < mItems.size(); i++) {
                // Forward scan from position + 1 to the end for the first non-null focusable view.
                final View itemView = mItems.get(i).getFocusableView();
                if (itemView != null && itemView.isFocusable()) {
                    return itemView;
                }
            }
        } else {
            // Backward:
            for (i--; i >= 0; i--) {
                // Backward scan from position - 1 down to 0.
                final View itemView = mItems.get(i).getFocusableView();
                if (itemView != null && itemView.isFocusable()) {
                    return itemView;
                }
            }
        }

        return null;
    }

    public static int measureViewHeight(View view, ViewGroup parent) {
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        int lpHorizontalMargin = 0;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) lp;
            lpHorizontalMargin = margins.leftMargin + margins.rightMargin;
        }

        // Width is exact: the parent's width minus its horizontal padding and the view's margins.
        // Height is unbounded. For example, a parent 1080 wide with padding 16 + 16 and margins 8
        // + 8 gives an exact child width of 1032.
        view.measure(
                ViewGroup.getChildMeasureSpec(
                        View.MeasureSpec.makeMeasureSpec(
                                parent.getWidth(), View.MeasureSpec.EXACTLY),
                        parent.getPaddingLeft() + parent.getPaddingRight() + lpHorizontalMargin,
                        ViewGroup.LayoutParams.MATCH_PARENT),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        return view.getMeasuredHeight();
    }

    public class MessageHeaderItem extends MessageViewOverlayItem {
        public final long mMessageId;
        public final IContainerCallback mCallback;
        /**
         * Top until setGravity changes it; getGravity reports it.
         */
        public int mGravity = Gravity.TOP;

        public MessageHeaderItem(
                long messageId,
                IContainerCallback callback,
                boolean allowLoadingWarning) {

            super();
            mMessageId = messageId;
            mCallback = callback;
            // allowLoadingWarning ends up in the inherited mDebug field.
            mDebug = allowLoadingWarning;
        }

        @Override
        @MessageViewType
        public int getType() {
            return VIEW_TYPE_MESSAGE_HEADER;
        }

        @Override
        public View createView(Context context, LayoutInflater inflater, ViewGroup parent) {
            // The callback tags the view with the message id, but that tag is replaced by the root
            // tag so getViewPosition can find it; the callback is then given the finished view.
            View view = mCallback.createMessageHeader(inflater, parent, mMessageId);

            if (view != null) {
                view.setTag(MessageViewAdapter.OVERLAY_ITEM_ROOT_TAG);

                mCallback.updateMessageHeader(view, mMessageId);
            }
            return view;
        }

        @Override
        public void bindView(View view, boolean isRebind) {
            // Binding only records the view as root; isRebind is ignored.
            mRootView = view;
        }

        @Override
        public void rebindView(View view) {
            mRootView = view;
        }

        public void setGravity(int gravity) { mGravity = gravity; }

        @Override
        public int getGravity() { return mGravity; }

        @Override
        public boolean isContiguous() {
            return false;
        }

        public long getMessageId() {
            return mMessageId;
        }

        public View getRootView() {
            return mRootView;
        }

        public void toggleMessageDetails(boolean expand) {
            // A mail-type MessageContainerCallback stores the item height before measuring. Both
            // paths then measure, store the height again through updateSpacerHeight, and pass the
            // measured height to setMessageDetailsExpanded. The mail branch needs no null check
            // because instanceof already fails on null.
            if (mCallback instanceof MessageContainerCallback &&
                ((MessageContainerCallback) mCallback).getmMessageType() == MessageContainerCallback.MESSAGE_TYPE_MAIL) {
                updateItemHeight();

                final int height = measureHeight();
                updateSpacerHeight();

                mCallback.setMessageDetailsExpanded(this, expand, height);
                return;
            }

            final int height = measureHeight();

            updateSpacerHeight();
            if (mCallback != null) {
                mCallback.setMessageDetailsExpanded(this, expand, height);
            }
        }

        public void updateSpacerHeight() {
            // Measures, stores the height on the item, then reports the same value to the callback
            // as the spacer height.
            final int height = updateItemHeight();
            if (mCallback != null) {
                mCallback.setMessageSpacerHeight(this, height);
            }
        }

        public int updateItemHeight() {
            final int height = measureHeight();

            setHeight(height);
            return height;
        }

        private int measureHeight() {
            final ViewParent viewParent = getRootView() == null? null: mRootView.getParent();
            final ViewGroup parent = viewParent == null? null: (ViewGroup) viewParent;

            // Without a root view or a parent, the last stored height is returned, so a detached
            // item keeps its previous size.
            if (parent == null) return getHeight();

            return measureViewHeight(mRootView, parent);
        }
    }
}
