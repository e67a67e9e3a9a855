/*
 * Row holder for a text-only dialog list; the row's `TextView` is found once here, so binding can
 * set text without a further lookup.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class DialogListViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;
    public final TextListAdapter owner;

    public DialogListViewHolder(final TextListAdapter adapter, View view) {
        super(view);
        this.owner = adapter;
        this.textView = view.findViewById(R.id.layout_dialog_list_recycler_only_text_text);
    }
}
