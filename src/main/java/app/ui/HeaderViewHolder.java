package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

/**
 * Title row (search_title_row) that heads the lookup results of a LookupAdapter.
 */
public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final LookupAdapter adapter;
    public TextView titleView;

    public static Object getTitleView(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return ((HeaderViewHolder) objArr[0]).titleView;
            default:
                return null;
        }
    }

    public HeaderViewHolder(LookupAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        titleView = view.findViewById(R.id.title);
    }
}
