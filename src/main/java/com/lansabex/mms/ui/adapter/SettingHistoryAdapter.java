package com.lansabex.mms.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.lang.ref.WeakReference;

import app.ui.DialogType;
import app.ui.DialogStyle;
import app.ui.MailStore;
import app.ui.MessageBottomSheetFragment;

/**
 * Search history for one search type: a header row, then one row per keyword from the store
 * cursor. The adapter owns the cursor and closes it on every refresh.
 */
public class SettingHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row 0 is the header, so item row n reads cursor position n - HEADER_COUNT.
     */
    public static final int HEADER_COUNT = 1;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    /**
     * These type codes are passed to the store as the key of the history.
     */
    public static final int SEARCH_TYPE_ALL = 0;
    public static final int SEARCH_TYPE_TOTAL = 1;
    public static final int SEARCH_TYPE_MAIL = 2;
    public static final int SEARCH_TYPE_APPROVAL = 3;
    public static final int SEARCH_TYPE_TASK = 4;
    public static final int SEARCH_TYPE_SCHEDULE = 5;
    public static final int SEARCH_TYPE_SETTING = 6;
    public static final int SEARCH_TYPE_BOARD = 7;
    public static final int SEARCH_TYPE_FAQ = 8;
    public static final int SEARCH_TYPE_ALL_EXCLUDE_SETTING = 9;
    public static final int SEARCH_TYPE_BRITY_DRIVE = 11;

    /**
     * A weak reference, so the adapter does not keep the activity alive. The dialog is skipped
     * once the context is gone.
     */
    public WeakReference<Context> mContextRefs;
    public Cursor mCursor;
    public int mType;
    public int titleIdx;
    public View.OnClickListener mClickListener;

    public SettingHistoryAdapter(Context context, int type) {
        mContextRefs = new WeakReference<>(context);
        mType = type;
        // A null cursor leaves the list empty. titleIdx is set only here; refreshCursor keeps the
        // column index from this first query.
        mCursor = ((MailStore) MailStore.dispatch(515111)).queryOne(type);
        if (mCursor == null) {
            return;
        }
        mCursor.moveToFirst();
        // Throws if the result has no keyword column.
        titleIdx = mCursor.getColumnIndexOrThrow("keyword");
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_setting_search_history_list_header, parent, false);
            return new HeaderViewHolder(rootView);
        }

        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_setting_search_history_list_item, parent, false);
        return new SearchHistoryItemHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (mCursor == null) {
            return;
        }
        if (viewHolder instanceof SearchHistoryItemHolder) {
            SearchHistoryItemHolder itemHolder = (SearchHistoryItemHolder) viewHolder;
            mCursor.moveToPosition(position - HEADER_COUNT);
            final String title = mCursor.getString(titleIdx);
            itemHolder.title.setText(title);
            // The keyword is stored as the row tag, so the shared click listener can tell which
            // entry was tapped.
            itemHolder.itemView.setTag(title);
            itemHolder.itemView.setOnClickListener(mClickListener);
            itemHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MailStore) MailStore.dispatch(515111)).updateStatus(title, mType);
                    refreshCursor();
                }
            });
        } else if (viewHolder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder)viewHolder;
            // getItemCount is 0 whenever there is no history, so the header is normally not bound
            // then. This keeps it hidden if it is.
            if (getItemCount() == 0) {
                headerViewHolder.itemView.setVisibility(View.GONE);
                return;
            }
            headerViewHolder.itemView.setVisibility(View.VISIBLE);

            headerViewHolder.deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDeleteDialog();
                }
            });
        }
    }

    /**
     * The old cursor is closed before it is replaced. notifyDataSetChanged then rebinds against
     * the new one, and a null result empties the list.
     */
    public void refreshCursor() {
        closeCursor();
        mCursor = ((MailStore) MailStore.dispatch(515111)).queryOne(mType);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: 3 history rows give 4 items. No rows give 0, so the header is not shown either.
        return (mCursor == null || mCursor.getCount() == 0) ? 0 : HEADER_COUNT + mCursor.getCount();
    }

    public static class SearchHistoryItemHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView deleteView;

        public SearchHistoryItemHolder(View v) {
            super(v);
            this.title = (TextView) v.findViewById(R.id.setting_search_history_title);
            this.deleteView = (ImageView) v.findViewById(R.id.image_setting_search_history_delete);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView deleteText;

        public HeaderViewHolder(View v) {
            super(v);
            this.title = (TextView) v.findViewById(R.id.setting_search_history_header_title);
            this.deleteText = (TextView) v.findViewById(R.id.setting_search_history_header_delete_text);
        }
    }

    /**
     * Safe to call repeatedly. Call it when the adapter is discarded so the cursor is released.
     */
    public void closeCursor() {
        if (mCursor != null && !mCursor.isClosed()) {
            mCursor.close();
        }
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.mClickListener = listener;
    }

    private void showDeleteDialog() {
        Context context = mContextRefs.get();

        // The dialog needs an AppCompatActivity for its fragment manager. With any other context,
        // or a collected one, nothing is shown.
        if (context instanceof AppCompatActivity) {
            MessageBottomSheetFragment bottomSheetDialogFragment = (MessageBottomSheetFragment) MessageBottomSheetFragment.buildInstance(528131, DialogType.CONFIRM, DialogStyle.DEFAULT);
            bottomSheetDialogFragment.dispatch(32393, R.string.title_search_history_delete);
            bottomSheetDialogFragment.dispatch(309212, R.string.message_search_history_delete);
            DialogInterface.OnClickListener sequenceListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // null deletes the whole history of this type
                    ((MailStore) MailStore.dispatch(515111)).updateStatus(null, mType);
                    refreshCursor();
                }
            };
            bottomSheetDialogFragment.dispatch(71016, R.string.btn_deletion, sequenceListener);
            bottomSheetDialogFragment.dispatch(109631, 1);
            bottomSheetDialogFragment.dispatch(309214, R.string.go_back, null);
            bottomSheetDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "delete_dialog");
        }
    }
}
