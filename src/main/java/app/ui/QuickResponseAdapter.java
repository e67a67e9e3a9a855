package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

/**
 * The list of saved quick responses (QuickResponseListFragment): each row shows the response text and a
 * delete button (ItemDeleteClickListener) for the row's id. The cursor is the store's quick response
 * table, its first column the row id and its second the text.
 */
public class QuickResponseAdapter extends SimpleCursorAdapter {
    public final QuickResponseListFragment 主フラグメント;
    public boolean editable;

    public QuickResponseAdapter(QuickResponseListFragment fragment, Context context, int layout, Cursor cursor,
            String[] from, int[] to) {
        super(context, layout, cursor, from, to, 0);
        this.主フラグメント = fragment;
    }

    public boolean isEditable() {
        return editable;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        super.bindView(view, context, cursor);
        long itemId = cursor.getLong(0);
        TextView text = (TextView) view.findViewById(R.id.text1);
        if (text != null) {
            text.setText(cursor.getString(1));
        }
        ImageButton delete = (ImageButton) view.findViewById(R.id.quick_response_delete_icon);
        if (delete != null) {
            delete.setOnClickListener(new ItemDeleteClickListener(this, itemId));
        }
    }
}
