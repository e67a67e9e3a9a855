/*
 * RecyclerView adapter that lists keyword strings from a Cursor returned by MailStore. The
 * no-argument constructor loads queryOne(1) and shows at most 10 rows. The two-argument
 * constructor loads queryByTypeAndName and shows at most 100. Each constructor resolves the
 * keyword column once from a decoded name. Binding moves the cursor to the row's position and
 * reads that column. The reload paths swap in a new cursor but keep keywordColumn and maxCount.
 */
package app.ui;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class SearchHistoryAdapter extends RecyclerView.Adapter {

    // ===== 필드 =====
    public Cursor cursor;

    /**
     * Upper bound on the rows shown, whatever the cursor's count.
     */
    public int maxCount = 10;

    /**
     * Resolved against the constructor's cursor and reused after every reload, so reloaded cursors
     * must keep the same column layout.
     */
    public int keywordColumn;

    public 
    Object dispatch(int command, Object... args) {
        return handle(command, args);
    }

    // ===== 생성자 =====
    public SearchHistoryAdapter() {

        // The MailStore instance is obtained through its static dispatcher.
        this.cursor = ((MailStore) MailStore.dispatchStatic(515111)).queryOne(1);

        // A null cursor leaves keywordColumn at 0, and getItemCount then reports no rows.
        if (this.cursor == null) {
            return;
        }

        this.cursor.moveToFirst();

        // 인코딩된 컬럼 이름을 복원한다
        short salt = (short) (SlotStore.loadSeed32() ^ 0x258f);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int code = reader.nextCodePoint();
            CharMapper mapper = CharMapper.forCode(code);
            // Each code point is lowered by salt plus its index. With salt 4 and index 3, that is
            // 7.
            codes[count] = mapper.fromValue(mapper.toValue(code) - (salt + count));
            count++;
        }

        // Throws IllegalArgumentException if the cursor lacks the decoded column.
        this.keywordColumn = this.cursor.getColumnIndexOrThrow(new String(codes, 0, count));
    }

    // ===== 생성자 =====
    public SearchHistoryAdapter(int type, String keyword) {

        this.cursor = ((MailStore) MailStore.dispatchStatic(515111)).queryByTypeAndName(type, keyword);

        if (this.cursor == null) {
            return;
        }

        this.cursor.moveToFirst();

        // 인코딩된 컬럼 이름을 복원한다
        short salt = (short) (RuntimeState.initCachedValue() ^ 0xffff8da1);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int code = reader.nextCodePoint();
            CharMapper mapper = CharMapper.forCode(code);
            // salt counts twice here: each code point drops by 2 * salt + index.
            codes[count] = mapper.fromValue(mapper.toValue(code) - (salt + salt + count));
            count++;
        }

        this.keywordColumn = this.cursor.getColumnIndexOrThrow(new String(codes, 0, count));

        // Filtered searches may show up to 100 rows.
        this.maxCount = 100;
    }

    // Reads the history again after it changed.
    public void refreshCursor() {
        // The old cursor is closed before it is replaced. A null result from queryOne makes the
        // list report zero rows.
        if (this.cursor != null) {
            this.cursor.close();
        }
        this.cursor = ((MailStore) MailStore.dispatchStatic(515111)).queryOne(1);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handle(630953, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handle(624513, holder, position);
    }

    @Override
    public int getItemCount() {
        return (int) handle(618058);
    }

    private 
    Object handle(int command, Object... args) {
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                int position = (int) args[0];
                // Returns the keyword at position. A null cursor throws here.
                this.cursor.moveToPosition(position);
                return this.cursor.getString(this.keywordColumn);
            }
            case 2: {
                SearchHistoryViewHolder holder = (SearchHistoryViewHolder) args[0];
                int position = (int) args[1];
                // The cursor is repositioned on every bind because one cursor serves all rows.
                this.cursor.moveToPosition(position);
                String keyword = this.cursor.getString(this.keywordColumn);
                holder.keywordName.setText(keyword);
                break;
            }
            case 3: {
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (int) args[1];
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_layout_home_search_history_keyword_item, parent, false);
                return new SearchHistoryViewHolder(v);
            }
            case 4: {
                // Reloads the same query as refreshCursor.
                this.cursor = ((MailStore) MailStore.dispatchStatic(515111)).queryOne(1);
                notifyDataSetChanged();
                break;
            }
            case 5: {
                int type = (int) args[0];
                String keyword = (String) args[1];
                this.cursor = ((MailStore) MailStore.dispatchStatic(515111)).queryByTypeAndName(type, keyword);
                notifyDataSetChanged();
                break;
            }
            case 10: {
                if (this.cursor == null) {
                    return 0;
                } else {
                    // Caps the count: 37 rows with maxCount 10 gives 10, and 4 rows gives 4.
                    return this.cursor.getCount() > this.maxCount ? this.maxCount : this.cursor.getCount();
                }

            }
            case 27: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                int position = (int) args[1];
                // The cast throws ClassCastException for holders other than
                // SearchHistoryViewHolder.
                dispatch(334778, (SearchHistoryViewHolder) holder, position);
                break;
            }
            case 29:
                return (SearchHistoryViewHolder) dispatch(45069, (ViewGroup) args[0], ((Integer) args[1]).intValue());
        }
        return null;
    }
}
